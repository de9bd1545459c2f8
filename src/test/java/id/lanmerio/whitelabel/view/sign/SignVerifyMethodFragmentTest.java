/*
 * Robolectric tests that start SignActivity with a phone extra and check the verification
 * fragment. They cover the method list, typing and verifying the code the API logs, the resend
 * countdown across pause and resume, cleanup on destroy, and the data binding mapper for the
 * printer row.
 */
package id.lanmerio.whitelabel.view.sign;

import static android.view.KeyEvent.*;
import static androidx.databinding.DataBindingUtil.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.view.*;
import android.widget.*;
import binding.ItemPrinterBinding;
import id.lanmerio.whitelabel.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SignVerifyMethodFragmentTest {
    /**
     * Can be set with -Dphone and defaults to 0812.
     */
    private static final String PHONE = System.getProperty("phone", "0812");
    private ActivityController<SignActivity> controller;
    private SignVerifyMethodFragment fragment;
    private View row;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(SignActivity.class, new Intent().putExtra("phone", PHONE)).setup();
        fragment = (SignVerifyMethodFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        row = fragment.getLayoutInflater().inflate(R.layout.item_printer, null);
    }

    @Test
    public void startShowsTheMethodsForThePhone() {
        // SignApi returns SMS then WhatsApp, so child 1 is the WhatsApp row.
        assertEquals("WhatsApp ke " + PHONE, ((TextView) method()).getText());
        assertFalse(fragment.mViewShimer.isShown() || fragment.signConfirm.isShown());
    }

    @Test
    public void aSentCodeIsTypedAndCheckedWhileTheTimerRuns() {
        method().performClick();
        // The greedy pattern strips everything up to the last ": " of the log line, which leaves
        // the six digits.
        String code = ShadowLog.getLogsForTag("SignApi").get(0).msg.replaceAll(".*: ", "");
        EditText first = fragment.editTextNumber1, last = fragment.editTextNumber6;
        assertEquals("Kode dikirim lewat WhatsApp", fragment.mTextMessage.getText());
        first.setText("1");
        fragment.editTextNumber2.setText("2");
        // Delete in the empty third field moves focus back to the second field.
        fragment.editTextNumber3.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_DEL));
        assertTrue(fragment.editTextNumber2.isFocused());
        last.setText("6");
        // Fields 3 to 5 are empty, so no check runs and no error message is set.
        assertNull(fragment.loadingSheet.message);
        // Spreads a code that differs only in the last digit, so 123457 becomes 123450, and
        // verification fails.
        first.setText(code.substring(0, 5) + (code.charAt(5) == '0' ? 1 : 0));
        // Runs the posted work so the error sheet is added.
        idleMainLooper();
        assertTrue(fragment.loadingSheet.isAdded() && fragment.loadingSheet.title.equals("Gagal"));
        // The wrong code cleared the fields, so the first and last are empty.
        assertEquals("", "" + first.getText() + last.getText());
        first.setText(code);
        assertTrue(fragment.getAppViewModel().signedIn.getValue());
        // The test expects pausing to hold the countdown at 50 for the whole paused minute and
        // resuming to restart it from 60.
        idleMainLooper(10, SECONDS);
        controller.pause();
        idleMainLooper(60, SECONDS);
        assertEquals("Kirim ulang dalam 50 detik", countDown());
        controller.resume();
        idleMainLooper();
        assertEquals("Kirim ulang dalam 60 detik", countDown());
        controller.pause().stop().destroy();
        // Destroy must drop the timer and remove the methods observer.
        assertNull(fragment.getSignViewModel().countDownTimer);
        assertFalse(fragment.getSignViewModel().methods.hasObservers());
    }

    @Test
    public void dataBindingUtilBindsThePrinterRow() {
        // bind stores the binding on the row, so getBinding returns the same object.
        ItemPrinterBinding binding = bind(row);
        assertSame(binding, getBinding(row));
        assertSame(row.findViewById(R.id.image), binding.image);
    }

    @Test
    public void theMapperRefusesOtherTagsAndLayouts() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // A known layout id paired with a view tagged for another layout is rejected.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, row, R.layout.activity_camera));
        // A layout id the mapper does not handle gives null.
        assertNull(mapper.getDataBinder(null, row, R.layout.fragment_sign_verify_method));
        row.setTag(null);
        // Without a tag the mapper throws before looking at the layout id.
        assertEquals("view must have a tag", assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, row, R.layout.item_printer)).getMessage());
    }

    private View method() { return ((ViewGroup) controller.get().findViewById(R.id.recycler_method)).getChildAt(1); }

    private CharSequence countDown() { return ((TextView) controller.get().findViewById(R.id.text_count_down)).getText(); }
}
