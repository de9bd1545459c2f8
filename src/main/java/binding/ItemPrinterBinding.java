/*
 * Binding for a printer row that holds its image, its card and two text views.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.*;
import androidx.cardview.widget.CardView;
import id.lanmerio.whitelabel.R;

public final class ItemPrinterBinding extends BaseBinding {
    /**
     * Maps view ids to slots in the bindings array: R.id.image goes to slot 5 and R.id.icon to
     * slot 6.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final ImageView image;
    public final CardView cardView;
    public final TextView secondText, firstText;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.image, 5);
        VIEWS_WITH_IDS.put(R.id.icon, 6);
    }

    public ItemPrinterBinding(View root, ImageView image, CardView cardView, TextView secondText, TextView firstText) {
        super(root);
        this.image = image;
        this.cardView = cardView;
        this.secondText = secondText;
        this.firstText = firstText;
    }

    public static void mapBindings(View root, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        // The library call walks root and returns a new array of bindings.length entries, and
        // copying that array back leaves the caller's array holding the found views.
        System.arraycopy(mapBindings(null, root, bindings.length, null, viewsWithIds), 0, bindings, 0, bindings.length);
    }

    @Override
    public void requestRebind() { super.requestRebind(); }
}
