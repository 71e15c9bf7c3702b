package codes;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Country names with their international dialling codes.
 */
public final class ISDCodeAdapter extends CodeAdapter {
    public ISDCodeAdapter(Activity activity, ArrayList<CodeItem> codes) {
        super(activity, codes);
    }
}
