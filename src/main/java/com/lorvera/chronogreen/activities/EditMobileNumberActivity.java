/*
 * Lets a user replace their phone number in two steps, tracked in currentScreen: step 1 takes a
 * dial code and local number, and step 2 takes the SMS code. Pressing continue on step 1 asks
 * Firebase to send a code. onCodeSent stores the verification id and switches to step 2. An
 * auto-completed credential or a typed code both go through signInWithPhoneAuthCredential. On
 * success it keeps the Firebase uid and posts the new number through EditMobileNumberPresenter,
 * which answers through the IEditMobileNumberView callbacks. The screen closes once the server
 * returns a response.
 */
package com.lorvera.chronogreen.activities;

import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.apiPresenter.EditMobileNumberPresenter;
import com.lorvera.chronogreen.databinding.ActivityEditMobileNumberBinding;
import com.lorvera.chronogreen.interfaces.IEditMobileNumberView;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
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

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts both as the click listener for the back, continue and country views and as the view that
 * EditMobileNumberPresenter reports to.
 */
public class EditMobileNumberActivity extends BaseActivity implements View.OnClickListener, IEditMobileNumberView {

    private ActivityEditMobileNumberBinding binding;
    /**
     * A value of 1 shows the number entry form and any other value shows the code entry form.
     * setUpUi reads it, while onCodeSent and the back button change it.
     */
    private int currentScreen = 1;
    /**
     * Region used to format the number while the user types. It starts as FR and is replaced in
     * onCreate when a country's dial code matches the stored dial code. Picking another country in
     * the picker does not change it.
     */
    private String countryISOCode = "FR";
    /**
     * nationalNumber holds the dial code digits without the plus sign, as in 33 for +33. mobile
     * holds the local part. The two are joined after a plus to form the full number that is
     * verified and displayed.
     */
    private String nationalNumber, mobile;
    private FirebaseAuth firebaseAuth;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    private PhoneAuthProvider.ForceResendingToken token;
    /**
     * verificationId is set in onCodeSent and is needed to turn the typed code into a credential.
     * uid is set after a successful sign-in and is sent to the server as dudid.
     */
    private String verificationId, uid;
    private EditMobileNumberPresenter presenter;

    /**
     * Flips on every afterTextChanged call, so a user edit and the setText it triggers are handled
     * as a pair. It starts true so that the first change, including the prefill in onCreate, is
     * reformatted.
     */
    private boolean fromUser = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_mobile_number);

        presenter = new EditMobileNumberPresenter();
        presenter.setView(this);

        if (getIntent().hasExtra("national_number"))
            nationalNumber = getIntent().getStringExtra("national_number");

        if (getIntent().hasExtra("mobile"))
            mobile = getIntent().getStringExtra("mobile");

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // More than 8 characters, counting any separators the formatter inserted, counts
                // as a filled-in number. The frame and label switch to the selected style and the
                // icon appears. With 8 or fewer characters the plain style comes back and the icon
                // is hidden.
                boolean isEmptyPhone = length <= 8;
                binding.rlPhone.setBackground(AppCompatResources.getDrawable(EditMobileNumberActivity.this,
                        isEmptyPhone ? R.drawable.edit_text_background : R.drawable.edit_text_background_selected));
                binding.textViewTelephone.setTextColor(getColor(
                        isEmptyPhone ? R.color.color808080 : R.color.color_42E2B8));
                binding.imageViewTelephone.setVisibility(isEmptyPhone ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reformatting calls setText, which fires this again; skip that nested call
                if (fromUser) {
                    fromUser = false;

                    String phone = editable.toString();

                    // Only one leading zero is dropped, so 0612345678 becomes 612345678. The dial
                    // code is added separately whenever the full number is built.
                    if (phone.startsWith("0")) {
                        phone = phone.substring(1);
                    }

                    // formatNumber can return null or an empty string when it cannot format the
                    // text for the region. In that case the stripped text is written back
                    // unformatted.
                    String formattedNumber = PhoneNumberUtils.formatNumber(phone, countryISOCode);
                    if (formattedNumber != null && !formattedNumber.isEmpty()) {
                        binding.etPhone.setText(formattedNumber);
                    } else {
                        binding.etPhone.setText(phone);
                    }
                    // setText leaves the cursor at the start of the field, so it is moved to the
                    // end and typing continues after the last digit.
                    binding.etPhone.setSelection(binding.etPhone.getText().length());
                } else {
                    fromUser = true;
                }
            }
        });

        // Looks up the stored dial code in the picker's country list to set the flag label and the
        // formatting region. The loop stops at the first match, so when several countries share a
        // dial code, the first one in list order is used.
        for (Country country : Country.getAllCountries()) {
            if (country.getDialCode().equals("+" + nationalNumber)) {
                binding.tvCountry.setText(country.getFlag().concat(" ").concat(country.getDialCode()));
                countryISOCode = country.getCode();
                break;
            }
        }

        // Writing the stored number fires the TextWatcher, which applies the leading-zero rule and
        // reformats the text for countryISOCode.
        binding.etPhone.setText(PhoneNumberUtils.formatNumber(mobile, "FR"));

        firebaseAuth = FirebaseAuth.getInstance();
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(@NonNull PhoneAuthCredential credential) {
                // This callback will be invoked in two situations:
                // 1 - Instant verification. In some cases the phone number can be instantly
                //     verified without needing to send or enter a verification code.
                // 2 - Auto-retrieval. On some devices Google Play services can automatically
                //     detect the incoming verification SMS and perform verification without
                //     user action.
                signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onVerificationFailed(@NonNull FirebaseException e) {
                // This callback is invoked if an invalid request for verification is made,
                // for instance if the phone number format is not valid.
                dismissProgressBar();
                // Each failure hides the progress bar first. An invalid number gets the app's own
                // message, and any other error shows Firebase's localized text.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    String msg = getString(R.string.text_your_phone_number_seems_incorrect);
                    new CustomToastNotification(EditMobileNumberActivity.this, msg);
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    new CustomToastNotification(EditMobileNumberActivity.this, e.getLocalizedMessage());
                } else {
                    new CustomToastNotification(EditMobileNumberActivity.this, e.getLocalizedMessage());
                }
            }

            @Override
            public void onCodeSent(@NonNull String vId, @NonNull PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.

                // Save verification ID and resending token so we can use them later
                verificationId = vId;
                token = forceResendingToken;
                dismissProgressBar();

                // Step 2 is shown only from here, so the code entry form appears only after a code
                // has been sent.
                currentScreen = 2;
                setUpUi();
            }
        };

        // currentScreen is still 1 here, so the number entry form is shown first.
        setUpUi();

        binding.ivBack.setOnClickListener(this);
        binding.tvContinue.setOnClickListener(this);
        binding.tvCountry.setOnClickListener(this);
        // Filling every box of the code field submits it at once, the same as pressing continue on
        // step 2.
        binding.otpView.setOtpCompletionListener(otp -> verifyOtpCode());
    }

    /**
     * Both branches set the same titles, the visibility of the number form, number label and code
     * field, and the button text, so switching back and forth leaves no views from the other step
     * showing.
     */
    private void setUpUi() {
        if (currentScreen == 1) {
            binding.tvToolbarTitle.setText(R.string.text_change_your_number);
            binding.tvTitle.setText(R.string.text_edit_number_title);
            binding.tvNumber.setVisibility(View.GONE);
            binding.clNumberView.setVisibility(View.VISIBLE);
            binding.otpView.setVisibility(View.GONE);
            binding.tvContinue.setText(R.string.text_continue);
        } else {
            binding.tvToolbarTitle.setText(R.string.text_number_verification);

            // Rebuilds the full number for display; for example, 33 and 612345678 give
            // +33612345678, which is then formatted for the FR region.
            String number_ = "+".concat(nationalNumber).concat(mobile);
            number_ = PhoneNumberUtils.formatNumber(number_, "FR");

            String title = getString(R.string.text_verify_number_title);
            // The placeholder in the title is removed rather than filled, because the number is
            // shown in tvNumber just below.
            title = title.replace("##NUMBER##", "");

            binding.tvTitle.setText(title);
            binding.tvNumber.setText(number_);
            binding.tvNumber.setVisibility(View.VISIBLE);
            binding.clNumberView.setVisibility(View.GONE);
            binding.otpView.setVisibility(View.VISIBLE);
            binding.tvContinue.setText(R.string.text_check_number);
        }
    }

    /**
     * Used both for automatic verification and for a typed code. On success the server update
     * starts. On failure the progress bar is hidden and the error message is shown.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        // Sign in success, update UI with the signed-in user's information
                        FirebaseUser user = task.getResult().getUser();

                        if (user != null) {
                            // The uid is kept for editMobileNumber, which sends it as dudid
                            // together with the new number.
                            uid = user.getUid();
                            editMobileNumber();
                        }
                    } else {
                        // Sign in failed, display a message and update the UI
                        dismissProgressBar();
                        if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                            new CustomToastNotification(EditMobileNumberActivity.this, task.getException().getLocalizedMessage());
                        } else if (task.getException() != null) {
                            new CustomToastNotification(EditMobileNumberActivity.this, task.getException().getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     * Sends the new number as multipart form fields, with an Authorization header made of the
     * token type and access token joined by a space. Without a connection it shows an alert
     * instead, and without a stored session nothing is sent.
     */
    private void editMobileNumber() {
        if (NetworkAlertUtility.isInternetConnected(this)) {
            ResponseSocialLogin model = SessionManager.getAuthorizationToken(this);

            if (model != null) {

                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                // mobile is the text as entered on step 1, including any separators the formatter
                // inserted.
                params.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"), mobile));
                params.put("country_code", RequestBody.create(MediaType.parse("multipart/form-data"), "+".concat(nationalNumber)));
                params.put("national_number", RequestBody.create(MediaType.parse("multipart/form-data"), nationalNumber));
                params.put("dudid", RequestBody.create(MediaType.parse("multipart/form-data"), uid));

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", model.getTokenType() + " " + model.getAccessToken());

                // The server's answer comes back through onEditNumberSuccess or the other view
                // callbacks.
                presenter.editMobileNUmber(this, params, header);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Depends on onCodeSent having run, because verificationId is only set there.
     */
    private void verifyOtpCode() {
        Utils.hideSofthKeyboaard(this, binding.getRoot());
        String code = binding.otpView.getText().toString().trim();
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        // This progress bar is hidden by signInWithPhoneAuthCredential on failure, or later
        // through enableLoadingBar.
        loadProgressBar(this);
        signInWithPhoneAuthCredential(credential);
    }

    @Override
    public void onClick(View view) {
        // Back on step 2 returns to the number form and keeps what was typed. Back on step 1
        // leaves the screen.
        if (view.getId() == R.id.ivBack) {
            if (currentScreen == 1)
                onBackPressed();
            else {
                currentScreen = 1;
                setUpUi();
            }
        } else if (view.getId() == R.id.tvContinue) {
            if (currentScreen == 1) {
                // requireNonNull throws if the field has no text object, instead of treating it as
                // empty.
                mobile = Objects.requireNonNull(binding.etPhone.getText()).toString().trim();

                if (mobile.isEmpty()) {
                    new CustomToastNotification(this, getString(R.string.text_add_phone_number));
                } else {
                    Utils.hideSofthKeyboaard(this, binding.getRoot());

                    loadProgressBar(this);

                    // The verified number is a plus, the dial code and the typed local part.
                    // Firebase waits up to 60 seconds for automatic code retrieval and reports
                    // through mCallbacks.
                    PhoneAuthOptions options = PhoneAuthOptions.newBuilder(firebaseAuth)
                            .setPhoneNumber("+".concat(nationalNumber).concat(mobile))       // Phone number to verify
                            .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                            .setActivity(this)                 // Activity for callback binding
                            .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                            .build();

                    PhoneAuthProvider.verifyPhoneNumber(options);
                }
            } else {
                verifyOtpCode();
            }
        } else if (view.getId() == R.id.tvCountry) {
            // Picking a country updates only the dial code and its label. countryISOCode keeps the
            // region used for formatting while typing.
            final CountryPicker picker = CountryPicker.newInstance(getString(R.string.select_country));  // dialog title
            picker.setListener((name, code, dialCode, flagDrawableResID) -> {
                // The picker returns the dial code with its plus, as in +33. It is stored as 33 to
                // match how the other code adds the plus back.
                nationalNumber = dialCode.replace("+", "");
                binding.tvCountry.setText(flagDrawableResID.concat(" ").concat(dialCode));
                picker.dismiss();
            });
            picker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
        }
    }

    @Override
    public void onEditNumberSuccess(ResponseDefault model) {
        // Any non-null response closes the screen, and a null one leaves it open.
        if (model != null) {
            onBackPressed();
        }
    }

    @Override
    public void enableLoadingBar(boolean isLoading, String message) {
        if (isLoading) {
            loadProgressBar(this);
        } else {
            dismissProgressBar();
        }
    }

    /**
     * An account-deactivated notice triggers no action on this screen.
     */
    @Override
    public void dialogAccountDeactivate(String message) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Error messages from the presenter are not shown on this screen.
     */
    @Override
    public void onError(String message) {
    }
}
