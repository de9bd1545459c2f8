package otp;

import android.view.*;
import android.widget.EditText;

public final class OtpKeyListener implements View.OnKeyListener {
    private final EditText field;
    private final EditText previous;

    public OtpKeyListener(EditText field, EditText previous) {
        this.field = field;
        this.previous = previous;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && field.length() == 0 && previous.requestFocus();
    }
}
