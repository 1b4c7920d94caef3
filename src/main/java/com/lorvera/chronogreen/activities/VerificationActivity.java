/*
 * Verifies a phone number by SMS code and then logs the user in to the app's own backend. Extras
 * from the launching intent supply the country code, number, verification id and resend token. A
 * typed code is combined with the current verification id into a Firebase credential, and a
 * successful Firebase sign-in passes the user's uid to LoginPresenter. The presenter's callbacks
 * (onSocialLoginSuccess, onViewProfileSuccess, onError) then decide the next screen.
 * verificationId and resendToken are shared state that the intent, a FIREBASE_CALLBACK broadcast
 * or a resend can each replace, and a one-second Handler countdown decides when a resend is
 * allowed.
 */
package com.lorvera.chronogreen.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.apiPresenter.LoginPresenter;
import com.lorvera.chronogreen.databinding.ActivityVerificationBinding;
import com.lorvera.chronogreen.interfaces.ILoginView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSettingData;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.models.ResponseViewProfile;
import com.lorvera.chronogreen.sheets.SelectClientBottomSheet;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Acts as the ILoginView for LoginPresenter, so backend results come back through the overridden
 * view methods at the end of the class rather than as return values.
 */
public class VerificationActivity extends BaseActivity implements View.OnClickListener, ILoginView {

    private static final String TAG = VerificationActivity.class.getSimpleName();

    private ActivityVerificationBinding binding;

    private Context context;
    private LoginPresenter presenter;
    /**
     * Profile from the last view-profile response; it is stored in the session and handed to the
     * client picker sheet.
     */
    private ModelUserDetail currentUser;

    private String countryCode, phoneNumber;

    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    private PhoneAuthProvider.ForceResendingToken resendToken;

    private FirebaseAuth firebaseAuth;
    /**
     * uid is the Firebase uid of the signed-in user, set just before loginUser sends it to the
     * backend as dudid.
     */
    private String verificationId = "", uid;

    private Handler mHandler;
    /**
     * Tick period in milliseconds for mStatusChecker.
     */
    private int mInterval = 1000;
    /**
     * Seconds left before a resend is allowed; onCodeSent puts it back to 30.
     */
    private int time = 30;

    /**
     * Set only when the countdown ends and cleared by onCodeSent; taps on the resend text do
     * nothing while it is false.
     */
    private boolean canResendCode = false;

    /**
     * Receives FIREBASE_CALLBACK broadcasts while the activity is resumed. The int extra "type"
     * picks the action; a missing type defaults to -1, which matches no case and is ignored.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int type = intent.getIntExtra("type", -1);
            switch (type) {
                case 1:
                    // Type 1 carries a ready credential, which is signed in directly without a
                    // typed code.
                    PhoneAuthCredential credential = intent.getParcelableExtra("credential");
                    signInWithPhoneAuthCredential(credential);
                    break;

                case 2:
                    // Type 2 only shows the error text and changes no state.
                    String error = intent.getStringExtra("error");
                    new CustomToastNotification(VerificationActivity.this, error);
                    break;

                case 3:
                    // Type 3 replaces the id and token the same way onCodeSent does, so the next
                    // typed code and the next resend use them.
                    verificationId = intent.getStringExtra("verification_id");
                    resendToken = intent.getParcelableExtra("resend_token");
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_verification);
        context = this;

        // setUpUI reads the extras and creates the presenter and Firebase objects before the
        // countdown starts.
        setUpUI();

        mHandler = new Handler();
        // Calls the runnable directly, so the first tick happens at once instead of one interval
        // later.
        startRepeatingTask();
    }

    @Override protected void onResume() {
        super.onResume();
        // Registered only while the activity is in the foreground, and paired with the unregister
        // in onPause on the same application context. Not exported, so only this app's own
        // broadcasts reach it: below Android 13 the sender must hold the app's signature
        // permission, as ContextCompat.registerReceiver does it (it needs androidx.core 1.9,
        // which this build can't link).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            getApplicationContext().registerReceiver(broadcastReceiver, new IntentFilter("FIREBASE_CALLBACK"), Context.RECEIVER_NOT_EXPORTED);
        else
            getApplicationContext().registerReceiver(broadcastReceiver, new IntentFilter("FIREBASE_CALLBACK"), getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
    }

    @Override protected void onPause() {
        super.onPause();
        getApplicationContext().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopRepeatingTask();
    }

    /**
     * Because the next tick is posted in finally, after updateStatus returns, it is scheduled even
     * on the tick where updateStatus called stopRepeatingTask. That keeps the loop alive, so
     * resetting time in onCodeSent restarts the countdown. Only the removal in onDestroy, made
     * outside a tick, ends it.
     */
    private Runnable mStatusChecker = new Runnable() {
        @Override
        public void run() {
            try {
                updateStatus();
            } finally {
                mHandler.postDelayed(mStatusChecker, mInterval);
            }
        }
    };

    private void updateStatus() {
        // Trace: time starts at 30, so the first tick shows 29 sec, and each later tick lowers it
        // by one down to 1 sec. The following tick finds time equal to 1 and enables resend, about
        // 29 seconds after the start.
        if (time > 1) {
            time -= 1;
            binding.tvResendCode.setTextColor(ContextCompat.getColor(VerificationActivity.this, R.color.color_BFBFBF));
            binding.tvResendCode.setText("Renvoyer le code (" + time + " sec)");
        } else {
            canResendCode = true;
            binding.tvResendCode.setTextColor(ContextCompat.getColor(VerificationActivity.this, R.color.color_42E2B8));
            binding.tvResendCode.setText("Renvoyer le code");
            stopRepeatingTask();
        }
    }

    void startRepeatingTask() {
        mStatusChecker.run();
    }

    void stopRepeatingTask() {
        // Removes only ticks already posted; a tick that is running when this is called still
        // posts its successor in finally.
        mHandler.removeCallbacks(mStatusChecker);
    }

    private void setUpUI() {
        presenter = new LoginPresenter();
        presenter.setView(this);

        // Each extra is checked here, but countryCode and phoneNumber are concatenated below, so
        // both must be present or setUpUI throws a NullPointerException.
        if (getIntent().hasExtra("verification_id"))
            verificationId = getIntent().getStringExtra("verification_id");

        if (getIntent().hasExtra("country_code"))
            countryCode = getIntent().getStringExtra("country_code");

        if (getIntent().hasExtra("phone_number"))
            phoneNumber = getIntent().getStringExtra("phone_number");

        if (getIntent().hasExtra("resend_token"))
            resendToken = getIntent().getParcelableExtra("resend_token");

        // The number is shown as country code plus local number; "FR" is the region formatNumber
        // assumes for a number without an international prefix.
        binding.tvPhoneNumber.setText(PhoneNumberUtils.formatNumber(countryCode.concat(phoneNumber), "FR"));
        binding.otpView.requestFocus();
        Utils.showSofthKeyboaard(context, binding.otpView);

        firebaseAuth = FirebaseAuth.getInstance();
        // Only resendOtp registers these callbacks, so they report on resent codes; the first
        // verification id arrives as an intent extra.
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                // This callback will be invoked in two situations:
                // 1 - Instant verification. In some cases the phone number can be instantly
                //     verified without needing to send or enter a verification code.
                // 2 - Auto-retrieval. On some devices Google Play services can automatically
                //     detect the incoming verification SMS and perform verification without
                //     user action.
                Log.d(TAG, "onVerificationCompleted:" + credential);
                // An auto-retrieved or instant credential goes straight to sign-in, bypassing
                // otpView.
                signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                // This callback is invoked in an invalid request for verification is made,
                // for instance if the the phone number format is not valid.
                Log.w(TAG, "onVerificationFailed", e);
                // Hides the spinner that resendOtp showed.
                dismissProgressBar();
                // All three branches show the same localized message; the split only marks the
                // cause.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    // Invalid request
                    new CustomToastNotification(context, e.getLocalizedMessage());
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    // The SMS quota for the project has been exceeded
                    new CustomToastNotification(context, e.getLocalizedMessage());
                } else {
                    new CustomToastNotification(context, e.getLocalizedMessage());
                }
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.
                Log.d(TAG, "onCodeSent:" + verificationId);
                // Hides the spinner that resendOtp showed.
                dismissProgressBar();
                // Store the newest id and token so the next entered code is checked against the
                // latest SMS. The countdown restarts from 30 and resend waits for it again.
                VerificationActivity.this.verificationId = verificationId;
                VerificationActivity.this.resendToken = forceResendingToken;
                time = 30;
                canResendCode = false;
            }
        };

        binding.textViewVerify.setOnClickListener(this);
        binding.imageViewBack.setOnClickListener(this);
        binding.tvResendCode.setOnClickListener(this);

        // A complete OTP entry verifies at once; the verify button runs the same path.
        binding.otpView.setOtpCompletionListener(otp -> verifyOtpCode());
    }

    private void verifyOtpCode() {
        Utils.hideSofthKeyboaard(context, binding.getRoot());
        // The code is checked against whatever verificationId holds right now. A wrong code ends
        // in the failure branch of signInWithPhoneAuthCredential, which shows a toast.
        String code = binding.otpView.getText().toString().trim();
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);

        // The spinner is dismissed on sign-in failure; on success this class leaves it for the
        // presenter's enableLoadingBar calls.
        loadProgressBar(context);
        signInWithPhoneAuthCredential(credential);
    }

    private void resendOtp() {
        loadProgressBar(context);
        // The 60-second timeout bounds the wait for auto-retrieval, and the resend token asks
        // Firebase for a fresh SMS to the same number. Results arrive through mCallbacks.
        PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(firebaseAuth)
                .setPhoneNumber(countryCode.concat(phoneNumber))
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(this)                 // Activity (for callback binding)
                .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                .setForceResendingToken(resendToken)     // ForceResendingToken from callbacks
                .build());
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // Binding the listener to the activity makes Tasks drop it when the activity stops, so no
        // result is delivered to a stopped screen.
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in user's information
                            Log.d(TAG, "signInWithCredential:success");

                            FirebaseUser user = task.getResult().getUser();
                            // With a null user nothing further happens, and no backend login is
                            // attempted.
                            if (user != null) {
                                uid = user.getUid();
                                loginUser();
                            }
                        } else {
                            // Sign in failed, display a message and update the UI
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            dismissProgressBar();
                            if (task.getException() != null) {
                                new CustomToastNotification(context, task.getException().getLocalizedMessage());
                            }
                        }
                    }
                });
    }

    private void loginUser() {
        // Without connectivity only an alert is shown; the Firebase sign-in stands, but the
        // backend login is not attempted.
        if (NetworkAlertUtility.isInternetConnected(context)) {

            // Every field is sent as a multipart form part with the same media type and a plain
            // string value.
            HashMap<String, RequestBody> mHashMap = new HashMap<>();
            mHashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            mHashMap.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), SessionManager.getDeviceToken(context)));
            mHashMap.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));
            mHashMap.put("device_id", RequestBody.create(MediaType.parse("multipart/form-data"), Utils.getAndroidId(context)));
            mHashMap.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            mHashMap.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "CLIENT_SECRET_PLACEHOLDER"));

            // dudid carries the Firebase uid, which ties the backend login to the verified number.
            mHashMap.put("dudid", RequestBody.create(MediaType.parse("multipart/form-data"), uid));
            mHashMap.put("social_type", RequestBody.create(MediaType.parse("multipart/form-data"), "DeviceId"));
            // Spaces are stripped, e.g. "6 12 34 56 78" becomes "612345678".
            mHashMap.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"), phoneNumber.replace(" ", "")));
            // substring(1) drops the first character of the country code, e.g. "+33" gives "33";
            // an empty country code throws here.
            mHashMap.put("national_number", RequestBody.create(MediaType.parse("multipart/form-data"), countryCode.substring(1)));

            mHashMap.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "password"));
            mHashMap.put("app_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));

            // The response comes back through onSocialLoginSuccess or onError.
            presenter.loginUser(context, mHashMap);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    private void getUserDetail() {
        if (NetworkAlertUtility.isInternetConnected(context)) {

            // Reads the token that onSocialLoginSuccess stored. If none is stored, nothing is sent
            // and no message is shown.
            ResponseSocialLogin authInfo = SessionManager.getAuthorizationToken(context);
            if (authInfo != null) {
                HashMap<String, RequestBody> mHashMap = new HashMap<>();
                mHashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

                HashMap<String, String> mHashMapHeader = new HashMap<>();
                // For example, token type "Bearer" and access token "abc" give the header "Bearer
                // abc".
                mHashMapHeader.put("Authorization", authInfo.getTokenType() + " " + authInfo.getAccessToken());

                presenter.getUserDetails(context, mHashMap, mHashMapHeader);
            }

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imageViewBack) {
            onBackPressed();

        } else if (view.getId() == R.id.textViewVerify) {
            verifyOtpCode();

        }  else if (view.getId() == R.id.tvResendCode) {
            // Taps before the countdown ends are ignored.
            if (canResendCode)
                resendOtp();
        }
    }

    @Override
    public void onSocialLoginSuccess(ResponseSocialLogin responseSocialLogin) {
        if (responseSocialLogin != null) {
            // Saved first because getUserDetail reads the token back from SessionManager.
            SessionManager.setAuthorizationToken(context, responseSocialLogin);

            // A super client fetches its profile and then picks a client. Any other user goes to
            // MainActivity, and finishAffinity closes this activity and those below it in the
            // task, so back does not return here.
            if (responseSocialLogin.isSuperClient()) {
                getUserDetail();
            } else {
                startActivity(new Intent(context, MainActivity.class));
                finishAffinity();
            }
        }
    }

    @Override
    public void onViewProfileSuccess(ResponseViewProfile responseViewProfile) {
        if (responseViewProfile != null) {
            // The same user object is stored and handed to the sheet.
            currentUser = responseViewProfile.getUserDetail();
            SessionManager.setUserDetail(this, currentUser);

            new SelectClientBottomSheet(this, currentUser, 0);
        }
    }

    @Override
    public void onError(String errorMsg) {
        new CustomToastNotification(context, errorMsg);
    }

    @Override
    public void enableLoadingBar(boolean isShow, String message) {
        // The message argument is ignored; only the spinner is toggled.
        if (isShow)
            loadProgressBar(context);
        else
            dismissProgressBar();
    }

    @Override
    public void onManageDeviceSuccess(ResponseDefault responseDefault) {

    }

    @Override
    public void onSettingDataSuccess(ResponseSettingData responseSettings) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * bodyMsg is expected to be JSON with a "message" field. If parsing fails, only the stack
     * trace is printed, and logout and the return to LoginActivity happen either way.
     */
    @Override
    public void dialogAccountDeactivate(String bodyMsg) {
        try {
            JSONObject jsonObject = new JSONObject(bodyMsg);
            String message = jsonObject.getString("message");
            new CustomToastNotification(context, message);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SessionManager.logoutUser(context);
        Intent loginScreen = new Intent(context, LoginActivity.class);
        loginScreen.putExtra("show_popup", false);
        startActivity(loginScreen);
        finishAffinity();
    }

}
