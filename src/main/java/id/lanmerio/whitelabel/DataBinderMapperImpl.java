/*
 * Maps layout resource ids to their generated binding classes for the data binding runtime. A
 * static table turns each known layout id into a small internal number from 1 to 5. getDataBinder
 * uses that number to choose a binding class, but only after the root view's tag equals the
 * expected "layout/<name>_0" string. getLayoutId goes the other way, from a tag to a layout id, by
 * reading the matching field of R.layout through reflection and returning it only if the table
 * knows it.
 */
package id.lanmerio.whitelabel;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.List;

import binding.CameraLayoutBinding;
import binding.ItemPrinterBinding;
import binding.PurchasePascabayarBinding;
import binding.PurchasePrabayarPostpaidBinding;
import binding.SheetInquiryBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the internal case numbers used in getDataBinder.
     * SparseIntArray.get returns 0 for a missing key, so 0 means "not handled here".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, 1);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_sheet_inquiry, 2);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_pascabayar, 3);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_prabayar_postpaid, 4);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_printer, 5);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Returns exactly one dependency mapper, the base adapters mapper from the data binding
        // library.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a layout outside the table this yields 0, the branch below is skipped, and the
        // method returns null instead of throwing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: layoutId R.layout.df_sheet_inquiry maps to 2, so the tag must equal
            // "layout/df_sheet_inquiry_0" to get a SheetInquiryBinding. Any other non-null tag
            // throws IllegalArgumentException.
            switch (localizedLayoutId) {
                case  1: {
                    if ("layout/activity_camera_0".equals(tag)) {
                        return new CameraLayoutBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/df_sheet_inquiry_0".equals(tag)) {
                        return new SheetInquiryBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for df_sheet_inquiry is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/fragment_purchase_pascabayar_0".equals(tag)) {
                        return new PurchasePascabayarBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_purchase_pascabayar is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/fragment_purchase_prabayar_postpaid_0".equals(tag)) {
                        return new PurchasePrabayarPostpaidBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_purchase_prabayar_postpaid is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/item_printer_0".equals(tag)) {
                        // mapBindings fills the seven slots from the view tree, using the ids in
                        // VIEWS_WITH_IDS. The casts below rely on each slot index holding a view
                        // of that type.
                        Object[] bindings = new Object[7];
                        ItemPrinterBinding.mapBindings(view, bindings, ItemPrinterBinding.VIEWS_WITH_IDS, true);
                        ImageView image = (ImageView) bindings[5];
                        CardView card = (CardView) bindings[0];
                        LinearLayout layout = (LinearLayout) bindings[1];
                        ImageView icon = (ImageView) bindings[6];
                        TextView thirdText = (TextView) bindings[4];
                        TextView secondText = (TextView) bindings[3];
                        TextView firstText = (TextView) bindings[2];
                        ItemPrinterBinding binding = new ItemPrinterBinding(view, image, card, secondText, firstText);
                        // The flags stay at -1 while setup is in progress. They are reset to 1
                        // under the binding's own monitor, just before requestRebind() asks for a
                        // bind pass.
                        binding.dirtyFlags = -1L;
                        binding.cardView.setTag(null);
                        // the binding is kept as a tag on its root view
                        view.setTag(2131362107, binding);
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_printer is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every layout and every views array, so no layout here is bound from
        // more than one root view.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        try {
            // Example: "layout/item_printer_0" becomes "item_printer", its R.layout field value is
            // read, the table maps it to 5, and the id is returned. If the regex does not match,
            // the tag is used unchanged. A field that does not exist raises a
            // ReflectiveOperationException, which gives 0.
            int layoutId = R.layout.class.getField(tag.replaceFirst("^layout/(.+)_0$", "$1")).getInt(null);
            return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Returns null for every id.
        return null;
    }
}
