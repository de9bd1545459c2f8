/*
 * Counts down 60 seconds in one-second ticks, showing the seconds left and, at the end, a prompt
 * to choose a method again.
 */
package verify;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;
import id.lanmerio.whitelabel.view.sign.SignVerifyMethodFragment;

public final class VerifyCountDownTimer extends CountDownTimer {
    private final TextView text;

    public VerifyCountDownTimer(View view, TextView text, SignVerifyMethodFragment fragment, int index) {
        super(60000, 1000);
        this.text = text;
    }

    @Override
    public void onTick(long millisLeft) { text.setText("Kirim ulang dalam " + (millisLeft + 999) / 1000 + " detik"); }

    @Override
    public void onFinish() { text.setText("Pilih metode lagi untuk kode baru"); }
}
