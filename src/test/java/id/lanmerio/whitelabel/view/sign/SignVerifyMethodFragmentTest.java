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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SignVerifyMethodFragmentTest {
    private static final String PHONE = System.getProperty("phone", "0812");
    private ActivityController<SignActivity> controller;
    private SignVerifyMethodFragment fragment;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(SignActivity.class, new Intent().putExtra("phone", PHONE)).setup();
        fragment = (SignVerifyMethodFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        idleMainLooper();
    }

    @Test
    public void startShowsTheMethodsForThePhone() {
        assertEquals("WhatsApp ke " + PHONE, ((TextView) method(1)).getText());
        assertFalse(fragment.mViewShimer.isShown() || fragment.signConfirm.isShown());
    }

    @Test
    public void aSentCodeIsTypedAndCheckedWhileTheTimerRuns() {
        method(1).performClick();
        String code = ShadowLog.getLogsForTag("SignApi").get(0).msg.replaceAll(".*: ", "");
        EditText first = fragment.editTextNumber1, last = fragment.editTextNumber6;
        assertEquals("Kode dikirim lewat WhatsApp", fragment.mTextMessage.getText());
        assertEquals("Kirim ulang dalam 60 detik", countDown());
        first.setText("1");
        fragment.editTextNumber2.setText("2");
        fragment.editTextNumber3.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_DEL));
        assertTrue(fragment.editTextNumber2.isFocused());
        last.setText("6");
        assertNull(fragment.loadingSheet.message);
        first.setText(code.substring(0, 5) + (code.charAt(5) == '0' ? 1 : 0));
        idleMainLooper();
        assertTrue(fragment.loadingSheet.isAdded() && fragment.loadingSheet.title.equals("Gagal"));
        assertEquals("", "" + first.getText() + last.getText());
        first.setText(code);
        assertTrue(fragment.getAppViewModel().signedIn.getValue());
        idleMainLooper(10, SECONDS);
        controller.pause();
        idleMainLooper(60, SECONDS);
        assertEquals("Kirim ulang dalam 50 detik", countDown());
        controller.resume();
        assertEquals("Kirim ulang dalam 60 detik", countDown());
        controller.pause().stop().destroy();
        assertNull(fragment.getSignViewModel().countDownTimer);
    }

    @Test
    public void theMapperBindsItsLayoutsAndRefusesOthers() {
        LayoutInflater inflater = controller.get().getLayoutInflater();
        ItemPrinterBinding binding = inflate(inflater, R.layout.item_printer, null, false);
        assertSame(binding, getBinding(binding.cardView));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = inflater.inflate(R.layout.item_printer, null);
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_camera));
        assertEquals("view must have a tag", assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, binding.cardView, R.layout.item_printer)).getMessage());
    }

    private View method(int row) { return ((ViewGroup) controller.get().findViewById(R.id.recycler_method)).getChildAt(row); }

    private String countDown() {
        idleMainLooper();
        return "" + ((TextView) controller.get().findViewById(R.id.text_count_down)).getText();
    }
}
