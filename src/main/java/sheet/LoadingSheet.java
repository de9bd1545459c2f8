/*
 * Dialog whose title, message and type are set through public fields before it is shown. The title
 * defaults to Memuat, and the type "error" paints it red.
 */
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
        return new AlertDialog.Builder(requireContext()).setMessage(message)
                .setTitle("error".equals(type) ? Html.fromHtml("<font color=red>" + title) : title).create();
    }
}
