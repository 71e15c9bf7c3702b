package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The mobile-number prefix database. Its content comes from the asset of the same name, which
 * copyDataBase copies over the file in the database folder; the table is
 * number_series(series TEXT, operator TEXT, circle TEXT, state TEXT, latitude REAL, longitude REAL).
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "mobileNumberfinderdatabase.db";
    /**
     * The database folder, ending in "/". Set when the first helper is made.
     */
    public static String DB_PATH;

    public final Context context;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // The content is copied from the asset, so an empty database needs no tables.
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Replaces the database file with the asset. The copy is written beside the file and renamed
     * over it, so a database still open elsewhere keeps reading its old file.
     */
    public final void copyDataBase() throws IOException {
        File target = new File(DB_PATH + DB_NAME);
        File folder = target.getParentFile();
        if (folder != null && !folder.exists() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        File partial = new File(DB_PATH + DB_NAME + ".part");
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        if (!partial.renameTo(target)) {
            partial.delete();
            throw new IOException("Cannot replace " + target);
        }
    }

    public final SQLiteDatabase openDataBase() {
        return SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
    }
}
