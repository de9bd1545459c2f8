/*
 * Binding that wraps a root view and exposes no child views.
 */
package binding;

import android.view.View;

public final class CameraLayoutBinding extends BaseBinding {
    public CameraLayoutBinding(View root) { super(root); }
}
