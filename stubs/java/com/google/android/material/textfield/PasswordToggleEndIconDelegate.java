// Stand-in for Material's PasswordToggleEndIconDelegate: its edit field and its icon-state refresh.
package com.google.android.material.textfield;

import android.widget.EditText;

public abstract class PasswordToggleEndIconDelegate {
    public EditText editText;

    public abstract void refreshIconState();
}
