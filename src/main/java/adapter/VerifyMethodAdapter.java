/*
 * Lists verification methods as one-line rows, so method SMS and phone 0812 show "SMS ke 0812",
 * and passes the tapped method string to the callback. The list starts empty and is replaced whole
 * by assigning methods, and whoever assigns it must call notifyDataSetChanged because nothing here
 * does.
 */
package adapter;

import android.view.*;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.*;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VerifyMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String phoneNumber;
    private final Function1<String, Unit> callback;
    public List<String> methods = List.of();

    public VerifyMethodAdapter(String phoneNumber, Function1<String, Unit> callback) {
        this.phoneNumber = phoneNumber;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is the TextView at the root of simple_list_item_1, which onBindViewHolder casts.
        return new RecyclerView.ViewHolder(View.inflate(parent.getContext(), android.R.layout.simple_list_item_1, null)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String method = methods.get(position);
        ((TextView) holder.itemView).setText(method + " ke " + phoneNumber);
        holder.itemView.setOnClickListener(view -> callback.invoke(method));
    }

    @Override
    public int getItemCount() { return methods.size(); }
}
