/*
 * Called with the sixth field's text. It joins the first five fields with that text and verifies
 * the result only when it is exactly six digits. A match fetches the token, and a mismatch shows
 * an error and clears the code.
 */
package functions;

import base.AppViewModel;
import id.lanmerio.whitelabel.view.sign.SignVerifyMethodFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentCallback implements Function1<String, Unit> {
    private final SignVerifyMethodFragment fragment;

    public FragmentCallback(int index, SignVerifyMethodFragment fragment) { this.fragment = fragment; }

    @Override
    public Unit invoke(String lastDigit) {
        SignVerifyMethodFragment f = fragment;
        String code = "" + f.editTextNumber1.getText() + f.editTextNumber2.getText() + f.editTextNumber3.getText()
                + f.editTextNumber4.getText() + f.editTextNumber5.getText() + lastDigit;
        // Fields 1 to 5 plus "6" give 123456, which is checked. One empty field leaves five
        // characters, and then nothing happens.
        if (code.matches("\\d{6}")) {
            AppViewModel app = f.getAppViewModel();
            if (app.api.verify(app.getPhoneNumber(), code)) {
                SignVerifyMethodFragment.fetchToken(f);
            } else {
                SignVerifyMethodFragment.showError(f, "Kode salah");
                SignVerifyMethodFragment.clearCode(f);
            }
        }
        return Unit.INSTANCE;
    }
}
