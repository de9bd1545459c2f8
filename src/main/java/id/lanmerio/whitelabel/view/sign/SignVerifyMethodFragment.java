/*
 * Runs the verify-method screen: the user picks a verification method from a list and types a
 * six-digit code into six separate fields. onCreate prepares a loading sheet. onViewCreated reads
 * the phone number from the app view model, binds the views, and chains the six fields with
 * focus-moving watchers and key listeners. It then feeds the method list from
 * SignViewModel.methods and calls load(). The count-down timer is kept in SignViewModel, so the
 * lifecycle methods cancel or restart it there. The static helpers take the fragment as an
 * argument and read its fields, so they need onCreate and onViewCreated to have run first.
 */
package id.lanmerio.whitelabel.view.sign;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

import adapter.VerifyMethodAdapter;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;
import base.Sheets;

import callbacks.CallbackObserver;
import callbacks.ItemClickCallback;
import callbacks.MethodsCallback;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import functions.FragmentCallback;

import id.lanmerio.whitelabel.model.ApplicationClient;
import id.lanmerio.whitelabel.model.UserClient;

import input.NextFieldWatcher;

import otp.OtpInputWatcher;
import otp.OtpKeyListener;

import sheet.LoadingSheet;

import tasks.TaskCompleteListener;

import verify.SignViewModel;
import verify.SignViewModelProducer;
import verify.VerifyCountDownTimer;

import watcher.TextChangedWatcher;

public final class SignVerifyMethodFragment extends BaseFragment {
    /**
     * Assigned in onCreate, so it is null until then.
     */
    public LoadingSheet loadingSheet;
    public ShimmerFrameLayout mViewShimer;
    public Group signConfirm;
    public EditText editTextNumber1;
    public EditText editTextNumber2;
    public EditText editTextNumber3;
    public EditText editTextNumber4;
    public EditText editTextNumber5;
    public EditText editTextNumber6;
    public TextView mTextInfo;
    public TextView mTextMessage;
    /**
     * The model is built on the first getValue() from the three producer objects, which are told
     * apart only by index 0, 1 and 2. Later calls return the same instance.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignViewModel.class), new SignViewModelProducer(this, 0), new SignViewModelProducer(this, 1), new SignViewModelProducer(this, 2));

    /**
     * Reads fields set in onViewCreated, so calling this before that throws a
     * NullPointerException.
     */
    public static final void clearCode(SignVerifyMethodFragment fragment) {
        fragment.editTextNumber1.setText("");
        fragment.editTextNumber2.setText("");
        fragment.editTextNumber3.setText("");
        fragment.editTextNumber4.setText("");
        fragment.editTextNumber5.setText("");
        fragment.editTextNumber6.setText("");
    }

    public static final void fetchToken(SignVerifyMethodFragment fragment) {
        // The application context is used for the Firebase app lookup, not the fragment's own
        // context.
        Context context = fragment.requireContext().getApplicationContext();
        // When FirebaseApp.getApps() is not empty, the Firebase token is requested and the flow continues in
        // TaskCompleteListener. Otherwise the user is marked signed in at once.
        if (!FirebaseApp.getApps(context).isEmpty()) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TaskCompleteListener(11, fragment));
        } else {
            fragment.getAppViewModel().setSignedIn(Boolean.TRUE);
        }
    }

    public static final void showError(SignVerifyMethodFragment fragment, String message) {
        Fragment sheetFragment = fragment.loadingSheet;
        // The error is shown only when a loading sheet exists and its isAdded() returns false. Otherwise
        // the message is dropped without notice.
        if (sheetFragment != null && !sheetFragment.isAdded()) {
            LoadingSheet sheet = fragment.loadingSheet;
            if (sheet != null) {
                // The sheet gets the fixed title "Gagal", the caller's message and the "error"
                // style before it is shown.
                Sheets.setContent(sheet, "Gagal", message, "error");
            }
            DialogFragment dialog = fragment.loadingSheet;
            if (dialog != null) {
                dialog.show(fragment.requireActivity().getSupportFragmentManager(), "sheet_loading");
            }
        }
    }

    public static final void startCountDown(SignVerifyMethodFragment fragment, View view) {
        // The text view is looked up in the view passed in, not in the fragment's root.
        TextView countdownText = (TextView) view.findViewById(2131362385);
        // The new timer takes the view model's single slot and replaces any timer already stored
        // there; that one is not cancelled here.
        fragment.getSignViewModel().countDownTimer = new VerifyCountDownTimer(view, countdownText, fragment, 0);
        CountDownTimer timer = fragment.getSignViewModel().countDownTimer;
        if (timer != null) {
            timer.start();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
        // prepare() runs before the sheet is stored, so showError always finds a prepared sheet.
        LoadingSheet sheet = new LoadingSheet(requireContext());
        sheet.prepare();
        loadingSheet = sheet;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(2131558533, group, false);
    }

    @Override
    public final void onDestroy() {
        // This cancels the timer and removes it from the view model, so onResume() later finds null and
        // does not restart it.
        super.onDestroy();
        if (getSignViewModel().countDownTimer != null) {
            CountDownTimer timer = getSignViewModel().countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            getSignViewModel().countDownTimer = null;
        }
    }

    @Override
    public final void onPause() {
        // This cancels the timer but keeps it, so onResume() can start it again.
        super.onPause();
        if (getSignViewModel().countDownTimer != null) {
            CountDownTimer timer = getSignViewModel().countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // a kept timer is started again from its full duration
        if (getSignViewModel().countDownTimer != null) {
            CountDownTimer timer = getSignViewModel().countDownTimer;
            if (timer != null) {
                timer.start();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The phone number stays null when there is no application client or no user info. Both
        // the adapter and the click callback below then receive null.
        ApplicationClient client = (ApplicationClient) getAppViewModel().getApplicationClient().getValue();
        UserClient userInfo;
        String phoneNumber;
        if (client != null && (userInfo = client.getUserInfo()) != null) {
            phoneNumber = userInfo.getPhoneNumber();
        } else {
            phoneNumber = null;
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(2131362432);
        mViewShimer = (ShimmerFrameLayout) view.findViewById(2131362435);
        signConfirm = (Group) view.findViewById(2131362734);
        mTextInfo = (TextView) view.findViewById(2131362889);
        mTextMessage = (TextView) view.findViewById(2131362481);
        // The confirm group starts hidden here.
        signConfirm.setVisibility(View.GONE);
        editTextNumber1 = (EditText) view.findViewById(2131362605);
        editTextNumber2 = (EditText) view.findViewById(2131362606);
        editTextNumber3 = (EditText) view.findViewById(2131362607);
        editTextNumber4 = (EditText) view.findViewById(2131362608);
        editTextNumber5 = (EditText) view.findViewById(2131362609);
        editTextNumber6 = (EditText) view.findViewById(2131362610);

        // typing moves the focus forward through the six digit fields
        editTextNumber1.addTextChangedListener(new OtpInputWatcher(editTextNumber1, editTextNumber2, editTextNumber3, editTextNumber4, editTextNumber5, editTextNumber6));
        editTextNumber2.addTextChangedListener(new NextFieldWatcher(editTextNumber2, editTextNumber3));
        editTextNumber3.addTextChangedListener(new NextFieldWatcher(editTextNumber3, editTextNumber4));
        editTextNumber4.addTextChangedListener(new NextFieldWatcher(editTextNumber4, editTextNumber5));
        editTextNumber5.addTextChangedListener(new NextFieldWatcher(editTextNumber5, editTextNumber6));
        // Only the sixth field has this watcher, so the callback is driven by changes to the last
        // digit.
        FragmentCallback lastDigitCallback = new FragmentCallback(4, this);
        editTextNumber6.addTextChangedListener(new TextChangedWatcher(lastDigitCallback));

        // key presses move the focus back to the previous field
        editTextNumber2.setOnKeyListener(new OtpKeyListener(editTextNumber2, editTextNumber1));
        editTextNumber3.setOnKeyListener(new OtpKeyListener(editTextNumber3, editTextNumber2));
        editTextNumber4.setOnKeyListener(new OtpKeyListener(editTextNumber4, editTextNumber3));
        editTextNumber5.setOnKeyListener(new OtpKeyListener(editTextNumber5, editTextNumber4));
        editTextNumber6.setOnKeyListener(new OtpKeyListener(editTextNumber6, editTextNumber5));

        // The click callback gets the root view and the phone number, along with the fragment.
        ItemClickCallback itemClickCallback = new ItemClickCallback(this, view, phoneNumber, 6);
        VerifyMethodAdapter adapter = new VerifyMethodAdapter(phoneNumber, itemClickCallback);
        recyclerView.setAdapter(adapter);
        MutableLiveData methods = getSignViewModel().methods;
        MethodsCallback methodsCallback = new MethodsCallback(adapter, 5, this);
        // Using the view lifecycle owner stops delivery when the view is destroyed. This keeps a
        // recreated view from adding a second live observer.
        methods.observe(getViewLifecycleOwner(), new CallbackObserver(methodsCallback, 2));
        // The observer is already attached, so the list is filled from whatever load() posts to
        // methods.
        getSignViewModel().load(getAppViewModel());
    }

    public final SignViewModel getSignViewModel() {
        // Every call goes through Lazy.getValue(), so the first call anywhere in the fragment
        // creates the model.
        return (SignViewModel) viewModel.getValue();
    }
}
