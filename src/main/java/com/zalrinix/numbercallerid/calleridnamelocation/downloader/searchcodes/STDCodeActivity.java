/*
 * Shows the STD code list. onCreate prepares the database through STDCodeDatabase, turns every row
 * returned by getAllCodes into a CodeItem, and binds the resulting list to an STDCodeAdapter on
 * the RecyclerView. An STDCodeActivitySearchListener shares that adapter, so SearchView input
 * filters the visible rows. onCreate also fills codeMap from the AppGlobals STD arrays. The cursor
 * and database opened during onCreate remain open until onDestroy releases them.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.searchcodes;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import util.AppGlobals;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import codes.CodeItem;
import codes.STDCodeAdapter;
import codes.STDCodeDatabase;
import util.ActivityHelper;

public class STDCodeActivity extends AppCompatActivity {
    /**
     * Maps each distinct city name from AppGlobals to its code and is filled once in onCreate.
     */
    public HashMap<String, String> codeMap;
    /**
     * Left null when getAllCodes throws. Otherwise it remains open until onDestroy.
     */
    public Cursor cursor;
    public STDCodeDatabase database;
    public RecyclerView recyclerView;
    /**
     * The adapter's backing list. It is populated from the cursor before the adapter exists.
     */
    public ArrayList<CodeItem> codeList = new ArrayList<>();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_stdcode);
        App.isNetworkAvailable(this);
        LinearLayout topLayout = (LinearLayout) findViewById(R.id.top_ll);
        ImageView backButton = findViewById(R.id.back);
        this.recyclerView = (RecyclerView) findViewById(R.id.rcy_dataget);
        this.database = new STDCodeDatabase(this);
        // If the database cannot be created, the error is logged and rethrown as an Error,
        // aborting onCreate.
        try {
            this.database.dbHelper.createDatabase();
        } catch (IOException ex) {
            Log.e("error", ex.toString() + "  UnableToCreateDatabase");
            throw new Error("UnableToCreateDatabase");
        }
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // An open failure is only printed. If getAllCodes then throws, cursor remains null and the
        // list shows nothing.
        try {
            this.database.open();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.cursor = this.database.getAllCodes();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // A null cursor and a zero-row result are both skipped, leaving codeList empty.
        if (this.cursor != null && this.cursor.getCount() > 0) {
            int count = this.cursor.getCount();
            this.cursor.moveToFirst();
            // Rows are counted down from getCount, not driven by moveToNext. A count of 2 reads
            // rows 0 and 1.
            while (count > 0) {
                CodeItem item = new CodeItem();
                // Column 0 becomes the city name and column 1 the code. Both must be non-null,
                // since trim is applied unchecked.
                item.name = this.cursor.getString(0).trim();
                item.code = this.cursor.getString(1).trim();
                this.codeList.add(item);
                this.cursor.moveToNext();
                count--;
            }
        }
        // This adapter is also handed to the search listener below, so its filtered list drives
        // the RecyclerView.
        STDCodeAdapter codeAdapter = new STDCodeAdapter(this, this.codeList);
        this.recyclerView.setAdapter(codeAdapter);
        new ActivityHelper(this);
        // The back icon calls onBackPressed, which finishes the activity.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                STDCodeActivity.this.onBackPressed();
            }
        });
        // Both loops index stdCodes and stdCityNames from 0 to 2645, so each array must hold at least 2646
        // entries or an ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < 2646; i++) {
            String[] strArr = AppGlobals.stdCodes;
            strArr[i] = strArr[i];
        }
        // Pairs each entry of the first code table with the matching entry of the second
        this.codeMap = new HashMap<>();
        // put replaces on a repeated key, so a duplicate in stdCityNames keeps the value from its last
        // index.
        for (int i2 = 0; i2 < 2646; i2++) {
            this.codeMap.put(AppGlobals.stdCityNames[i2], AppGlobals.stdCodes[i2]);
            this.codeMap.size();
            new ArrayAdapter<>(this, R.layout.text, AppGlobals.stdCityNames).setDropDownViewResource(R.layout.text);
        }
        ((SearchView) findViewById(R.id.lay_search)).setOnQueryTextListener(new STDCodeActivitySearchListener(codeAdapter));
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // The cursor is released before the database. database.close is called even if open failed
        // earlier.
        if (this.cursor != null) {
            this.cursor.close();
        }
        this.database.close();
        super.onDestroy();
    }
}
