/*
 * Receives the method list, swaps it into the adapter and redraws all rows, then stops and hides
 * the shimmer so the loaded list takes its place.
 */
package callbacks;

import adapter.VerifyMethodAdapter;
import android.view.View;
import id.lanmerio.whitelabel.view.sign.SignVerifyMethodFragment;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MethodsCallback implements Function1<List<String>, Unit> {
    private final VerifyMethodAdapter adapter;
    private final SignVerifyMethodFragment fragment;

    public MethodsCallback(VerifyMethodAdapter adapter, int index, SignVerifyMethodFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List<String> methods) {
        adapter.methods = methods;
        // This call is needed because assigning methods alone does not tell the RecyclerView that
        // the data changed.
        adapter.notifyDataSetChanged();
        fragment.mViewShimer.stopShimmer();
        fragment.mViewShimer.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
