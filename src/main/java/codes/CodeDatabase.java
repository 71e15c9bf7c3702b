package codes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Read access to one code list. createDatabase on dbHelper must run before open.
 */
public class CodeDatabase {
    public final CodeDatabaseHelper dbHelper;
    public SQLiteDatabase database;

    public CodeDatabase(Context context, String databaseName) {
        this.dbHelper = new CodeDatabaseHelper(context, databaseName);
    }

    public final void open() {
        database = dbHelper.openDatabase();
    }

    /**
     * All rows in name order, column 0 the name and column 1 the code.
     */
    public final Cursor getAllCodes() {
        return database.rawQuery("SELECT name, code FROM codes ORDER BY name", null);
    }

    public final void close() {
        if (database != null) {
            database.close();
        }
    }
}
