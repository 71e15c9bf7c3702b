// Stand-in for Material's password-toggle end-icon delegate (shortened name): its edit field f and its refresh q().
package l7;

import android.widget.EditText;

public abstract class a0_2 {
    public EditText f;

    public abstract void q();
}
