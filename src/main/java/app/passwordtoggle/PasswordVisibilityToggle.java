/*
 * Flips the delegate's edit text between masked and plain text on click and keeps the cursor where
 * it was. It then asks the delegate to refresh its icon so the icon matches the new state.
 */
package app.passwordtoggle;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

/**
 * Toggles masking of the target's field. The target must be a PasswordToggleEndIconDelegate, or onClick throws.
 */
public final class PasswordVisibilityToggle implements View.OnClickListener {

    public final Object target;

    public PasswordVisibilityToggle(Object target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        PasswordToggleEndIconDelegate passwordField = (PasswordToggleEndIconDelegate) this.target;

        // With no edit text attached the click does nothing, not even the icon refresh.
        if (passwordField.editText != null) {
            int selectionEnd = passwordField.editText.getSelectionEnd();

            boolean isHidden = passwordField.editText != null && passwordField.editText.getTransformationMethod() instanceof PasswordTransformationMethod;

            if (isHidden) {
                passwordField.editText.setTransformationMethod(null);
            } else {
                passwordField.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            // Changing the transformation method can move the cursor, so the earlier end is put
            // back; getSelectionEnd gives -1 when there is no selection, and that case is skipped.
            if (selectionEnd >= 0) {
                passwordField.editText.setSelection(selectionEnd);
            }
            passwordField.refreshIconState();
        }
    }
}
