/*
 * Forwards each LiveData value to the wrapped function and does not store the index argument.
 */
package callbacks;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
    private final Function1 callback;

    public CallbackObserver(Function1 callback, int index) { this.callback = callback; }

    @Override
    public void onChanged(Object value) { callback.invoke(value); }
}
