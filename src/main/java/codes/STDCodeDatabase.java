package codes;

import android.content.Context;

/**
 * Indian STD codes, one row per city or town.
 */
public final class STDCodeDatabase extends CodeDatabase {
    public static final String DATABASE_NAME = "std_codes.db";

    public STDCodeDatabase(Context context) {
        super(context, DATABASE_NAME);
    }
}
