package sheet;

import android.app.*;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import androidx.fragment.app.DialogFragment;

public final class LoadingSheet extends DialogFragment {
    public String title = "Memuat", message, type;

    public LoadingSheet() {}

    public LoadingSheet(Context context) {}

    public void prepare() { type = "loading"; }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        String color = "error".equals(type) ? "red" : "black";
        return new AlertDialog.Builder(requireContext()).setMessage(message)
                .setTitle(Html.fromHtml("<font color=" + color + ">" + title + "</font>")).create();
    }
}
