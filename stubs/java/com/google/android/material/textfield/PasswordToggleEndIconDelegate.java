// Stand-in for Material's password-toggle end-icon delegate (shortened name): its edit field f and its refresh q().
package com.google.android.material.textfield;

import android.widget.EditText;

public abstract class PasswordToggleEndIconDelegate {
    public EditText editText;

    public abstract void refreshIconState();
}
