/*
 * Supplies activity-scoped view model pieces chosen by index: 0 gives the store, 1 gives the
 * default creation extras, and any other value gives the default factory.
 */
package verify;

import androidx.fragment.app.*;
import kotlin.jvm.functions.Function0;

public final class SignViewModelProducer implements Function0 {
    private final Fragment fragment;
    private final int index;

    public SignViewModelProducer(Fragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public Object invoke() {
        FragmentActivity activity = fragment.requireActivity();
        return index == 0 ? activity.getViewModelStore()
                : index == 1 ? activity.getDefaultViewModelCreationExtras() : activity.getDefaultViewModelProviderFactory();
    }
}
