/*
 * On a delete key press in an empty field, moves focus to the previous field and consumes the key
 * when focus moves. Other keys pass through.
 */
package otp;

import android.view.*;
import android.widget.EditText;

public final class OtpKeyListener implements View.OnKeyListener {
    private final EditText previous;

    public OtpKeyListener(EditText field, EditText previous) { this.previous = previous; }

    @Override
    public boolean onKey(View field, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && ((EditText) field).length() == 0 && previous.requestFocus();
    }
}
