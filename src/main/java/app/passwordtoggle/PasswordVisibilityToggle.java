package app.passwordtoggle;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import l7.a0_2;

/**
 * Toggles masking of the target's field. The target must be an a0_2, or onClick throws.
 */
public final class PasswordVisibilityToggle implements View.OnClickListener {

    public final Object target;

    public PasswordVisibilityToggle(Object target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        a0_2 passwordField = (a0_2) this.target;

        if (passwordField.f != null) {
            // Read before the transformation switches, so the cursor returns to the same offset.
            int selectionEnd = passwordField.f.getSelectionEnd();

            boolean isHidden = passwordField.f != null && passwordField.f.getTransformationMethod() instanceof PasswordTransformationMethod;

            if (isHidden) {
                passwordField.f.setTransformationMethod(null);
            } else {
                passwordField.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            // -1 means there is no selection.
            if (selectionEnd >= 0) {
                passwordField.f.setSelection(selectionEnd);
            }
            passwordField.q();
        }
    }
}
