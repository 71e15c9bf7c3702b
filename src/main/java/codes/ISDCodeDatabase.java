package codes;

import android.content.Context;

/**
 * International dialling codes, one row per country.
 */
public final class ISDCodeDatabase extends CodeDatabase {
    public static final String DATABASE_NAME = "isd_codes.db";

    public ISDCodeDatabase(Context context) {
        super(context, DATABASE_NAME);
    }
}
