/*
 * Moves focus to the next field once the watched text is exactly one character long.
 */
package input;

import android.widget.EditText;
import watcher.TextChangedWatcher;

public final class NextFieldWatcher extends TextChangedWatcher {
    public NextFieldWatcher(EditText field, EditText next) { super(text -> text.length() == 1 && next.requestFocus()); }
}
