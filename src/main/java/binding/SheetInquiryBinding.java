/*
 * Binding that holds only its root view and no child views.
 */
package binding;

import android.view.View;

public final class SheetInquiryBinding extends BaseBinding {
    public SheetInquiryBinding(View root) { super(root); }
}
