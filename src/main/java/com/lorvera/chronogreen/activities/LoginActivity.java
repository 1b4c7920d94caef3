/*
 * Runs the phone-number sign-in screen: after an optional splash animation it sets up the country
 * dial code, the phone field and Firebase phone verification, then registers the device and loads
 * settings through LoginPresenter. Pressing continue asks Firebase to verify the dial code plus
 * number; when a code is sent, VerificationActivity opens, and an instant verification signs in
 * here and posts the Firebase user id with the number to the login call. Once that screen is open,
 * hasMovedForward makes each Firebase callback go out as a FIREBASE_CALLBACK broadcast instead,
 * until onResume clears it. The presenter answers through the ILoginView methods, which build the
 * legal links, store the session and move on to MainActivity.
 */
package com.lorvera.chronogreen.activities;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.apiPresenter.LoginPresenter;
import com.lorvera.chronogreen.databinding.ActivityLoginBinding;
import com.lorvera.chronogreen.interfaces.ILoginView;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSettingData;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.models.ResponseViewProfile;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.lorvera.chronogreen.utils.countryPicker.Country;
import com.lorvera.chronogreen.utils.countryPicker.CountryPicker;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as both the click handler for its three buttons and the view that LoginPresenter reports
 * results to.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, ILoginView {

    private static final String TAG = LoginActivity.class.getSimpleName();
    private ActivityLoginBinding binding;
    private LoginPresenter presenter;
    private Activity context;
    /**
     * Dial code of the chosen country, such as "+33"; stays null when the device region matches no
     * known country, and continue then asks for a country.
     */
    private String countryCode;
    /**
     * Region code such as "FR", used to format the typed number and to find the starting country.
     */
    private String countryTextCode = "";
    /**
     * Null until the Firebase messaging token request succeeds, which happens in the background.
     */
    private String deviceToken;
    private FirebaseAuth firebaseAuth;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    /**
     * True once VerificationActivity has been started, so later Firebase callbacks are relayed to
     * it by broadcast rather than handled here.
     */
    private boolean hasMovedForward = false;
    private String phoneNumber;
    /**
     * Firebase user id, set only after a successful credential sign-in and sent as the "dudid"
     * login field.
     */
    private String uid;
    /**
     * Guards the phone TextWatcher against its own setText calls, which would otherwise re-enter
     * it without end.
     */
    private boolean fromUser = true;
    /**
     * Stays null until the settings request succeeds; until then the request-access button does
     * nothing.
     */
    private ResponseSettingData settingData;

    /**
     * Read from the "show_animation" extra, but reset to false as soon as the splash starts so it
     * only shapes the first layout.
     */
    private boolean shouldShowAnimation = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        context = LoginActivity.this;

        if (getIntent().hasExtra("show_animation")) {
            shouldShowAnimation = getIntent().getBooleanExtra("show_animation", false);
        }

        // With the splash, setUpUI waits for the animations; without it, the screen is set up at
        // once.
        if (shouldShowAnimation) {
            binding.clAnimationLayout.setVisibility(View.VISIBLE);
            // Type 0 paints the bars black to match the splash background.
            setStatusBarColor(0);
            shouldShowAnimation = false;
            binding.lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    Animation animation = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.splash_animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // setUpUI runs 500 ms after the second animation starts, so it
                            // overlaps the exit animation rather than waiting for its end.
                            new Handler().postDelayed(() -> {
                                setUpUI();
                            }, 500);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    binding.lottieAnimationView.startAnimation(animation);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        } else {
            setUpUI();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        hasMovedForward = false;
    }

    /**
     * Builds the presenter before any request, so manageDevice and getSettingData at the end must
     * stay after presenter.setView.
     */
    private void setUpUI() {
        setStatusBarColor(1);
        binding.clAnimationLayout.setVisibility(View.GONE);

        presenter = new LoginPresenter();
        presenter.setView(this);

        //Set Country Code
        countryTextCode = Locale.getDefault().getCountry();
        // An empty locale country falls back to France, so "FR" selects its entry from the country
        // list.
        if (countryTextCode.isEmpty()) countryTextCode = "FR";
        Country country = null;
        for (Country cntry : Country.getAllCountries()) {
            if (countryTextCode.equals(cntry.getCode())) {
                country = cntry;
                break;
            }
        }
        // If no country matches, countryCode stays null and the dial-code label keeps its layout
        // text.
        if (country != null) {
            countryCode = country.getDialCode();
            binding.tvCountryCode.setText(country.getFlag().concat(" ").concat(country.getDialCode()));
        }

        //Get FCM Token
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            deviceToken = token;
            SessionManager.setDeviceToken(context, token);
        });

        firebaseAuth = FirebaseAuth.getInstance();
        // Firebase calls these once verifyPhoneNumber runs; each of the three cases either acts
        // here or forwards its data as a broadcast, with "type" 1 for a credential, 2 for a
        // failure and 3 for a sent code.
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(@NonNull PhoneAuthCredential phoneAuthCredential) {
                // Automatic verification can finish after the code screen is already open, so the
                // credential is handed to that screen instead of signing in here.
                if (hasMovedForward) {
                    Intent intent = new Intent("FIREBASE_CALLBACK");
                    // Limiting the broadcast to this package keeps the credential and ids inside
                    // the app.
                    intent.setPackage(getPackageName());
                    intent.putExtra("type", 1);
                    intent.putExtra("credential", phoneAuthCredential);
                    sendBroadcast(intent);
                } else {
                    signInWithPhoneAuthCredential(phoneAuthCredential);
                }
            }

            @Override
            public void onVerificationFailed(@NonNull FirebaseException e) {
                if (hasMovedForward) {
                    Intent intent = new Intent("FIREBASE_CALLBACK");
                    intent.setPackage(getPackageName());
                    intent.putExtra("type", 2);
                    intent.putExtra("error", e.getMessage());
                    sendBroadcast(intent);
                } else {
                    // The progress bar was shown on continue, so every failure path here must
                    // dismiss it.
                    dismissProgressBar();
                    if (e instanceof FirebaseAuthInvalidCredentialsException) {
                        new CustomToastNotification(context, getString(R.string.text_your_phone_number_seems_incorrect));
                    } else if (e instanceof FirebaseTooManyRequestsException) {
                        // Rate-limit errors and all other errors both show Firebase's own
                        // localized message; only invalid numbers get the app's string.
                        new CustomToastNotification(context, e.getLocalizedMessage());
                    } else {
                        new CustomToastNotification(context, e.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void onCodeSent(@NonNull String verificationId,
                                   @NonNull PhoneAuthProvider.ForceResendingToken token) {
                // Dismissed before the branch, so the bar closes whether the code goes to the new
                // screen or by broadcast.
                dismissProgressBar();
                if (hasMovedForward) {
                    Intent intent = new Intent("FIREBASE_CALLBACK");
                    intent.setPackage(getPackageName());
                    intent.putExtra("type", 3);
                    intent.putExtra("verification_id", verificationId);
                    intent.putExtra("resend_token", token);
                    sendBroadcast(intent);
                } else {
                    // The verification screen gets everything it needs to check or resend the code
                    // and to call login later.
                    Intent intent = new Intent(context, VerificationActivity.class);
                    intent.putExtra("verification_id", verificationId);
                    intent.putExtra("resend_token", token);
                    intent.putExtra("country_code", countryCode);
                    intent.putExtra("phone_number", phoneNumber);
                    startActivity(intent);
                    // Set after startActivity, so any later callback of this same request goes by
                    // broadcast.
                    hasMovedForward = true;
                }
            }
        };

        binding.tvCountryCode.setOnClickListener(this);
        binding.textViewContinue.setOnClickListener(this);
        binding.tvRequestAccess.setOnClickListener(this);

        binding.editTextTelephone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The user edit strips one leading zero and reformats; setText then fires this
                // method again with fromUser false, which only resets the flag. For "0612345678"
                // with "FR", "612345678" is formatted for France and the cursor moved to the end.
                if (fromUser) {
                    fromUser = false;
                    String phone = editable.toString();
                    if (phone.startsWith("0")) {
                        phone = phone.substring(1);
                    }
                    String formattedNumber = PhoneNumberUtils.formatNumber(
                            phone,
                            countryTextCode);
                    // formatNumber can return null for input it cannot format, so the
                    // zero-stripped text is kept unformatted.
                    if (formattedNumber == null || formattedNumber.isEmpty()) {
                        binding.editTextTelephone.setText(phone);
                    } else {
                        binding.editTextTelephone.setText(formattedNumber);
                    }
                    binding.editTextTelephone.setSelection(binding.editTextTelephone.getText().length());
                } else {
                    fromUser = true;
                }
            }
        });

        manageDevice();
        getSettingData();
    }

    /**
     * Requests the app settings; the reply comes back in onSettingDataSuccess.
     */
    private void getSettingData() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            params.put("app_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
            presenter.getSettingData(context, params);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * Called only after a Firebase sign-in has set uid; the fields identify the device, the
     * Firebase user and the phone number.
     */
    private void loginUser() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            // Before this screen's token request answers, the token stored by an earlier one is sent
            String token = deviceToken != null ? deviceToken : SessionManager.getDeviceToken(context);
            params.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), token == null ? "" : token));
            params.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));
            params.put("device_id", RequestBody.create(MediaType.parse("multipart/form-data"), Utils.getAndroidId(context)));
            params.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            params.put("dudid", RequestBody.create(MediaType.parse("multipart/form-data"), uid));
            params.put("social_type", RequestBody.create(MediaType.parse("multipart/form-data"), "DeviceId"));
            params.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"), phoneNumber));
            // Drops the first character of the dial code, so "+33" is sent as "33".
            params.put("national_number", RequestBody.create(MediaType.parse("multipart/form-data"), countryCode.substring(1)));
            params.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "password"));
            params.put("app_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
            presenter.loginUser(context, params);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * Registers this device with the server on each setup; the reply handler does nothing with the
     * result.
     */
    private void manageDevice(){
        if (NetworkAlertUtility.isInternetConnected(context)) {
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("lc", RequestBody.create(AppLanguageSetting.getDefaultLanguageCode(), MediaType.parse("multipart/form-data")));
            params.put("device_type", RequestBody.create("Android", MediaType.parse("multipart/form-data")));
            params.put("device_id", RequestBody.create(Utils.getAndroidId(context), MediaType.parse("multipart/form-data")));
            params.put("app_id", RequestBody.create("1", MediaType.parse("multipart/form-data")));
            presenter.manageDevice(context, params);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * Signs in to Firebase with an instantly verified credential and, on success, continues to the
     * server login with the new uid.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        Log.d(TAG, "signInWithCredential:success");
                        FirebaseUser user = task.getResult().getUser();
                        // A successful task with no user leaves the progress bar up and sends no
                        // login.
                        if (user != null) {
                            uid = user.getUid();
                            loginUser();
                        }
                    } else {
                        Log.w(TAG, "signInWithCredential:failure", task.getException());
                        dismissProgressBar();
                        if (task.getException() != null) {
                            new CustomToastNotification(context, task.getException().getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     * Type 0 is the splash's black; any other value follows night mode with black or white bars.
     */
    private void setStatusBarColor(int type) {
        if (type == 0) {
            getWindow().setStatusBarColor(getColor(R.color.black));
            getWindow().setNavigationBarColor(getColor(R.color.black));
        } else {
            if (isNightMode(this)) {
                getWindow().setStatusBarColor(getColor(R.color.color_000000));
                getWindow().setNavigationBarColor(getColor(R.color.color_000000));
            } else {
                getWindow().setStatusBarColor(getColor(R.color.colorWhite));
                getWindow().setNavigationBarColor(getColor(R.color.colorWhite));
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvCountryCode) {
            CountryPicker picker = CountryPicker.newInstance(context.getString(R.string.select_country));
            // The picker reports the region code, dial code and a flag string, which replace the
            // defaults chosen from the locale.
            picker.setListener((name, code, dialCode, flagDrawableResID) -> {
                countryTextCode = code;
                countryCode = dialCode;
                binding.tvCountryCode.setText(flagDrawableResID.concat(" ").concat(dialCode));
                picker.dismiss();
            });
            picker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
        } else if (view.getId() == R.id.textViewContinue) {
            // The text may include the separators added by the formatter; only surrounding spaces
            // are trimmed.
            phoneNumber = Objects.requireNonNull(binding.editTextTelephone.getText()).toString().trim();
            if (phoneNumber.isEmpty()) {
                new CustomToastNotification(context, getString(R.string.text_add_phone_number));
            } else if (countryCode == null) {
                new CustomToastNotification(context, getString(R.string.select_country));
            } else {
                Utils.hideSofthKeyboaard(context, binding.getRoot());
                loadProgressBar(context);
                // Firebase gets the dial code and number joined, such as "+33" and "612345678" as
                // "+33612345678", and reports through mCallbacks within the 60-second timeout.
                PhoneAuthOptions options = PhoneAuthOptions.newBuilder(firebaseAuth)
                        .setPhoneNumber(countryCode.concat(phoneNumber))
                        .setTimeout(60L, TimeUnit.SECONDS)
                        .setActivity(this)
                        .setCallbacks(mCallbacks)
                        .build();
                PhoneAuthProvider.verifyPhoneNumber(options);
            }
        } else if (view.getId() == R.id.tvRequestAccess) {
            if (settingData != null) {
                // Opens an email to the contact address from the settings with a fixed French
                // subject and an empty body.
                Utils.shareTextToEmail(context, new String[]{settingData.getContactEmail()}, "Demande de contact", "");
            }
        }
    }

    @Override
    public void onSettingDataSuccess(ResponseSettingData responseSettingData) {
        if (responseSettingData != null) {
            settingData = responseSettingData;
            SessionManager.setSettingData(context, settingData);
            String legal = context.getString(R.string.text_legal_login);
            String spanText1 = context.getString(R.string.text_legal_login_span_1);
            String spanText2 = context.getString(R.string.text_legal_login_span_2);
            // Both phrases must occur in the legal text; indexOf returns -1 otherwise and setSpan
            // rejects the negative range.
            int startSelection1 = legal.indexOf(spanText1);
            int startSelection2 = legal.indexOf(spanText2);
            int endSelection1 = spanText1.length() + startSelection1;
            int endSelection2 = spanText2.length() + startSelection2;

            SpannableString spannableString = new SpannableString(legal);

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(context, WebView.class)
                            .putExtra("PARAM_WEBVIEW_TITLE", spanText1)
                            .putExtra("PARAM_WEBVIEW_URL", settingData.getTermsAndConditions()));
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Colour, font and no underline override the default link look, which would
                    // use the link colour and an underline.
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(context, R.color.color_42E2B8));
                    ds.setTypeface(ResourcesCompat.getFont(context, R.font.montserrat_medium));
                    ds.setUnderlineText(false);
                }
            }, startSelection1, endSelection1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(context, WebView.class)
                            .putExtra("PARAM_WEBVIEW_TITLE", spanText2)
                            .putExtra("PARAM_WEBVIEW_URL", settingData.getConfidentiality()));
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(context, R.color.color_42E2B8));
                    ds.setTypeface(ResourcesCompat.getFont(context, R.font.montserrat_medium));
                    ds.setUnderlineText(false);
                }
            }, startSelection2, endSelection2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            binding.textViewTC.setText(spannableString);
            // A transparent highlight hides the background flash when a link is tapped.
            binding.textViewTC.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));
            // Without LinkMovementMethod the spans would draw but not react to taps.
            binding.textViewTC.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void onSocialLoginSuccess(ResponseSocialLogin responseSocialLogin) {
        if (responseSocialLogin != null) {
            SessionManager.setAuthorizationToken(context, responseSocialLogin);
            startActivity(new Intent(context, MainActivity.class));
            finishAffinity();
        }
    }

    @Override
    public void onManageDeviceSuccess(ResponseDefault response) {

    }

    @Override
    public void onViewProfileSuccess(ResponseViewProfile responseViewProfile) {

    }

    @Override
    public void enableLoadingBar(boolean isLoading, String msg) {
        if (shouldShowAnimation) {
            dismissProgressBar();
        } else {
            if (isLoading) {
                loadProgressBar(context);
            } else {
                dismissProgressBar();
            }
        }
    }

    @Override
    public void onError(String message) {
        new CustomToastNotification(context, message);
    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
