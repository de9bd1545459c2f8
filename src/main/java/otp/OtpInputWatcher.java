/*
 * Moves focus to the second field after one character, and spreads longer text, such as a pasted
 * code, one character per field.
 */
package otp;

import android.widget.EditText;
import watcher.TextChangedWatcher;

public final class OtpInputWatcher extends TextChangedWatcher {
    public OtpInputWatcher(EditText... fields) {
        super(text -> {
            if (text.length() == 1) { return fields[1].requestFocus(); }
            for (int i = 0; i < text.length(); i++) {
                fields[i].setText(text.substring(i, i + 1));
            }
            return null;
        });
    }
}
