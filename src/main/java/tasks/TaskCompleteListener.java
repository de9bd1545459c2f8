/*
 * When the token task completes, registers its result for the current phone and then marks the
 * user signed in.
 */
package tasks;

import base.AppViewModel;
import com.google.android.gms.tasks.*;
import id.lanmerio.whitelabel.view.sign.SignVerifyMethodFragment;

public final class TaskCompleteListener implements OnCompleteListener<String> {
    private final SignVerifyMethodFragment fragment;

    public TaskCompleteListener(int index, SignVerifyMethodFragment fragment) { this.fragment = fragment; }

    @Override
    public void onComplete(Task<String> task) {
        AppViewModel app = fragment.getAppViewModel();
        // getResult throws if the task failed, and then neither step runs.
        app.api.register(app.getPhoneNumber(), task.getResult());
        app.setSignedIn(Boolean.TRUE);
    }
}
