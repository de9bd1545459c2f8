/*
 * Holds the sign-in state shared by one activity's fragments: the API client, the signed-in flag
 * and the current client.
 */
package base;

import androidx.lifecycle.*;
import api.SignApi;
import id.lanmerio.whitelabel.model.ApplicationClient;

public class AppViewModel extends ViewModel {
    public final SignApi api = new SignApi();
    public final MutableLiveData<Boolean> signedIn = new MutableLiveData<>();
    private final MutableLiveData<ApplicationClient> applicationClient = new MutableLiveData<>();

    public MutableLiveData<ApplicationClient> getApplicationClient() { return applicationClient; }

    public void setSignedIn(Boolean value) { signedIn.setValue(value); }

    /**
     * Throws NullPointerException if no client has been set yet.
     */
    public String getPhoneNumber() { return applicationClient.getValue().getUserInfo().getPhoneNumber(); }
}
