/*
 * Runs when a method row is tapped. It asks the API to send a code, shows the reply and a prompt
 * naming the phone, reveals the confirm area, calls clearCode, focuses the first digit field and
 * starts the resend countdown.
 */
package callbacks;

import android.view.View;
import id.lanmerio.whitelabel.view.sign.SignVerifyMethodFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickCallback implements Function1<String, Unit> {
    private final SignVerifyMethodFragment fragment;
    private final String phoneNumber;

    public ItemClickCallback(SignVerifyMethodFragment fragment, View view, String phoneNumber, int index) {
        this.fragment = fragment;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public Unit invoke(String method) {
        // The string that send returns becomes the message line.
        fragment.mTextMessage.setText(fragment.getAppViewModel().api.send(phoneNumber, method));
        fragment.mTextInfo.setText("Masukkan kode untuk " + phoneNumber);
        fragment.signConfirm.setVisibility(View.VISIBLE);
        SignVerifyMethodFragment.clearCode(fragment);
        fragment.editTextNumber1.requestFocus();
        SignVerifyMethodFragment.startCountDown(fragment, fragment.requireView());
        return Unit.INSTANCE;
    }
}
