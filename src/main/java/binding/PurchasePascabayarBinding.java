/*
 * Binding that only wraps its root view and exposes no child views.
 */
package binding;

import android.view.View;

public final class PurchasePascabayarBinding extends BaseBinding {
    public PurchasePascabayarBinding(View root) { super(root); }
}
