/*
 * Reads the phone extra from the launching intent, stores it as the shared view model's client and
 * adds the verification fragment as the screen content.
 */
package id.lanmerio.whitelabel.view.sign;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import base.AppViewModel;
import id.lanmerio.whitelabel.model.*;

public final class SignActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UserClient user = new UserClient(getIntent().getStringExtra("phone"));
        new ViewModelProvider(this).get(AppViewModel.class).getApplicationClient().setValue(new ApplicationClient(user));
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores it and adding again would stack a second one.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SignVerifyMethodFragment()).commit();
        }
    }
}
