/*
 * Passes the full text to the callback after each change, while the before and during hooks do
 * nothing. The callback's return value is ignored, so subclasses may return anything.
 */
package watcher;

import android.text.*;
import kotlin.jvm.functions.Function1;

public class TextChangedWatcher implements TextWatcher {
    private final Function1<String, ?> callback;

    public TextChangedWatcher(Function1<String, ?> callback) { this.callback = callback; }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable text) { callback.invoke(text.toString()); }
}
