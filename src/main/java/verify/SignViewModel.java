/*
 * Loads the API's methods for the current phone into LiveData and holds the countdown timer.
 */
package verify;

import android.os.CountDownTimer;
import androidx.lifecycle.*;
import base.AppViewModel;
import java.util.List;

public class SignViewModel extends ViewModel {
    public CountDownTimer countDownTimer;
    public MutableLiveData<List<String>> methods = new MutableLiveData<>();

    public void load(AppViewModel appViewModel) {
        // setValue must be called on the main thread.
        methods.setValue(appViewModel.api.methods(appViewModel.getPhoneNumber()));
    }
}
