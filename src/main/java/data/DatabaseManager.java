package data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import database.DatabaseHelper;

/**
 * Looks up Indian mobile-number series in the prefix database. initialize opens it once the
 * helper has put the file in place.
 */
public final class DatabaseManager {
    public final DatabaseHelper databaseHelper;
    public SQLiteDatabase database;

    public DatabaseManager(Context context) {
        this.databaseHelper = new DatabaseHelper(context);
    }

    public final void initialize() {
        database = databaseHelper.openDataBase();
    }

    /**
     * Rows of the series, columns in this order: series, operator, circle, state, latitude,
     * longitude.
     */
    public final Cursor getNumberDetails(String series) {
        return database.rawQuery("SELECT series, operator, circle, state, latitude, longitude FROM number_series WHERE series = ?",
                new String[]{series});
    }
}
