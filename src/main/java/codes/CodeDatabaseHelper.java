package codes;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps a code list as an SQLite file in the app's database folder, copied once from the asset
 * of the same name. Each file holds one table, codes(name TEXT, code TEXT).
 */
public final class CodeDatabaseHelper {
    public final Context context;
    public final String databaseName;

    public CodeDatabaseHelper(Context context, String databaseName) {
        this.context = context;
        this.databaseName = databaseName;
    }

    /**
     * Copies the asset into the database folder unless the file is already there.
     */
    public final void createDatabase() throws IOException {
        File target = context.getDatabasePath(databaseName);
        if (target.exists()) {
            return;
        }
        File folder = target.getParentFile();
        if (folder != null && !folder.exists() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        // The copy is written beside the target and renamed, so a failed copy leaves no
        // half-written database behind.
        File partial = new File(target.getPath() + ".part");
        try (InputStream in = context.getAssets().open(databaseName);
             OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        if (!partial.renameTo(target)) {
            partial.delete();
            throw new IOException("Cannot create " + target);
        }
    }

    public final SQLiteDatabase openDatabase() {
        return SQLiteDatabase.openDatabase(context.getDatabasePath(databaseName).getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }
}
