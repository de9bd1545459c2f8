/*
 * Binding that wraps its root view and has no child view fields.
 */
package binding;

import android.view.View;

public final class PurchasePrabayarPostpaidBinding extends BaseBinding {
    public PurchasePrabayarPostpaidBinding(View root) { super(root); }
}
