package codes;

import android.app.Activity;

import java.util.ArrayList;

/**
 * City names with their STD codes.
 */
public final class STDCodeAdapter extends CodeAdapter {
    public STDCodeAdapter(Activity activity, ArrayList<CodeItem> codes) {
        super(activity, codes);
    }
}
