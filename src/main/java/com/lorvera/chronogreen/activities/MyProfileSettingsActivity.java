/*
 * Loads the signed-in user's profile from the server into an editable form, then sends edits, a
 * new profile photo or an account deletion back through MyProfileSettingPresenter. Each request
 * carries an "lc" language part and an Authorization header built from the stored token. Results
 * come back through the IMyProfileSettingView callbacks. onCreate starts a profile fetch, and only
 * onViewProfileSuccess saves the user to SessionManager and calls setUpUI. After a successful
 * edit, isEdit makes the same callback close the screen instead. Photos come from a bottom sheet
 * or an image chooser, are cropped with UCrop, and are uploaded only when the form is saved.
 */
package com.lorvera.chronogreen.activities;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.CustomBottomSheetDialog;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.apiPresenter.MyProfileSettingPresenter;
import com.lorvera.chronogreen.databinding.ActivityMyProfileSettingsBinding;
import com.lorvera.chronogreen.interfaces.IMyProfileSettingView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.models.ResponseViewProfile;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.Constants;
import com.lorvera.chronogreen.utils.FileUtil;
import com.lorvera.chronogreen.utils.KeyboardHeightProvider;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.yalantis.ucrop.UCrop;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts both as the presenter's view and as the listener for the photo-source bottom sheet.
 */
public class MyProfileSettingsActivity extends BaseActivity implements IMyProfileSettingView , CustomBottomSheetDialog.BottmsheetListener{

    /**
     * Holds this same activity, so listeners and helper calls can pass it as a Context.
     */
    private Activity context;
    private ActivityMyProfileSettingsBinding binding;
    private MyProfileSettingPresenter presenter;

    private String firstName, lastName, email;
    /**
     * Snapshot read from SessionManager in setUpUI; the edit-number intent takes its phone values
     * from it.
     */
    private ModelUserDetail userDetail;
    /**
     * Output of the last successful crop; editProfile uploads it only while it is non-null.
     */
    private Uri resultUri;
    /**
     * Set by onEditProfileSuccess so the profile refetch that follows closes the screen instead of
     * rebuilding the form.
     */
    private boolean isEdit = false;
    private String dob;
    /**
     * Sent as the "gender" part even when empty, so a user who never picks one submits "".
     */
    private String genderType="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any listener below touches its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_profile_settings);
        context = this;
        presenter = new MyProfileSettingPresenter();
        // Registers this activity so the presenter's success, error and loading callbacks reach
        // it.
        presenter.setView(this);

        // Taps on either gender button restyle both buttons, so exactly one looks selected.
        binding.female.setOnClickListener(v -> {
            binding.female.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_edit_text_white_drawable));
            binding.male.setBackgroundDrawable(getResources().getDrawable(R.drawable.radio_color_unselected));
            genderType = "Female";

        });
        binding.male.setOnClickListener(v -> {
            binding.male.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_edit_text_white_drawable));
            binding.female.setBackgroundDrawable(getResources().getDrawable(R.drawable.radio_color_unselected));
            genderType = "Male";
        });

        // Only starts the fetch; the form is filled later, in onViewProfileSuccess.
        getUserDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setUpUI() {
        // Reads the detail that onViewProfileSuccess saved just before calling this method.
        userDetail = SessionManager.getUserDetail(context);

        binding.etLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The highlight follows the whole field length, so it stays while any text
                // remains.
                binding.rlLastName.setBackground(AppCompatResources.getDrawable(context, s.length() > 0 ? R.drawable.edit_text_background_selected : R.drawable.edit_text_background));
                // The label turns the accent color and the check icon appears while the field is
                // non-empty; an empty field returns both to grey and hidden.
                binding.tvLastName.setTextColor(getColor(s.length() > 0 ? R.color.color_42E2B8 : R.color.color808080));
                binding.ivLastName.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.rlFirstName.setBackground(AppCompatResources.getDrawable(context, s.length() > 0 ? R.drawable.edit_text_background_selected : R.drawable.edit_text_background));
                binding.tvFirstName.setTextColor(getColor(s.length() > 0 ? R.color.color_42E2B8 : R.color.color808080));
                binding.ivFirstName.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Unlike the name fields, the highlight here follows validity rather than length,
                // so a half-typed address stays grey until the validator accepts it.
                if (Utils.emailValidator(s.toString())) {
                    binding.rlEmail.setBackground(AppCompatResources.getDrawable(context, R.drawable.edit_text_background_selected));
                    binding.tvEmail.setTextColor(getColor(R.color.color_42E2B8));
                    binding.ivEmail.setVisibility(View.VISIBLE);
                } else {
                    binding.rlEmail.setBackground(AppCompatResources.getDrawable(context, R.drawable.edit_text_background));
                    binding.tvEmail.setTextColor(getColor(R.color.color808080));
                    binding.ivEmail.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etDob.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Computed once per tap, so the 13-year limit moves with the current date.
                final Calendar c = Calendar.getInstance();
                // latest selectable birth date is 13 years ago
                c.set(Calendar.YEAR, c.get(Calendar.YEAR) - 13);
                // Launch Date Picker Dialog
                DatePickerDialog dpd = new DatePickerDialog(MyProfileSettingsActivity.this, R.style.MySpinnerDatePickerStyle,
                        new DatePickerDialog.OnDateSetListener() {
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based, hence the +1. Picking 5 March 2010
                                // gives "2010-3-5" before formatBirthDate formats it.
                                String dateStr = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                // The formatted text in etDob is also what editProfile sends as
                                // "dob".
                                String formatDate = Utils.formatBirthDate(dateStr);
                                binding.etDob.setText(formatDate);
                                binding.etDob.getText().toString();
                                binding.ivDob.setVisibility(View.VISIBLE);
                                binding.tvDob.setTextColor(getColor(R.color.color_42E2B8));
                                binding.rlDob.setBackground(AppCompatResources.getDrawable(context, R.drawable.edit_text_background_selected));

                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // The upper bound uses the same shifted calendar as the initial selection, so the
                // picker opens on the latest date it allows.
                dpd.getDatePicker().setMaxDate(c.getTimeInMillis());
                dpd.show();


                // AlertDialog buttons exist only after show(), so recoloring them has to follow
                // it.
                dpd.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.color_6D9BA4));
                dpd.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.color_6D9BA4));
            }
        });

        // The button styling and genderType are restored here from the stored gender, so
        // editProfile sends it unless the user taps Male or Female.
        if (!userDetail.getGender().equals("")) {
            // Any stored value other than "Male" gets the female styling.
            genderType = userDetail.getGender();
            if (userDetail.getGender().equals("Male")) {
                binding.male.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_edit_text_white_drawable));
                binding.female.setBackgroundDrawable(getResources().getDrawable(R.drawable.radio_color_unselected));
            }else {
                binding.female.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_edit_text_white_drawable));
                binding.male.setBackgroundDrawable(getResources().getDrawable(R.drawable.radio_color_unselected));
            }
        }

        // A null dob leaves the field empty and unhighlighted.
        if (userDetail.getDob() !=null) {
            String formatDate = Utils.formatBirthDate(userDetail.getDob());
            binding.etDob.setText(formatDate);
            binding.ivDob.setVisibility(View.VISIBLE);
            binding.tvDob.setTextColor(getColor(R.color.color_42E2B8));
            binding.rlDob.setBackground(AppCompatResources.getDrawable(context, R.drawable.edit_text_background_selected));
        }

        // The watchers were attached above, so filling the fields here also triggers their
        // highlight logic for any non-empty stored value.
        binding.etLastName.setText(userDetail.getLastName().trim());
        binding.etFirstName.setText(userDetail.getFirstName().trim());
        // Country code and number are joined behind a "+" and formatted with French numbering
        // rules; national number "33" and mobile "612345678" become "+33612345678" before
        // formatting.
        binding.etPhone.setText(PhoneNumberUtils.formatNumber("+".concat(userDetail.getNationalNumber()).concat(userDetail.getMobile()), "FR"));
        binding.etEmail.setText(userDetail.getEmail());
        ImageLoadInView.setProfileSrcUrl(binding.ivUser, userDetail.getProfileThumbPic());


        // Hides the keyboard first so it does not stay open over the previous screen.
        binding.imageView.setOnClickListener(v -> {
            Utils.hideSofthKeyboaard(context, binding.getRoot());
            onBackPressed();
        });
        // The avatar and the "change photo" text open the same sheet; its choice comes back
        // through onButtonClicked.
        binding.ivUser.setOnClickListener(v -> {
            Utils.hideSofthKeyboaard(context, binding.getRoot());

            CustomBottomSheetDialog bottomSheet = new CustomBottomSheetDialog();
            bottomSheet.show(getSupportFragmentManager(), "examplebottomsheet");
        });
        binding.tvChangePhoto.setOnClickListener(v -> {
            Utils.hideSofthKeyboaard(context, binding.getRoot());
            CustomBottomSheetDialog bottomSheet = new CustomBottomSheetDialog();
            bottomSheet.show(getSupportFragmentManager(), "examplebottomsheet");
        });
        // Passes the current numbers along; this screen reads no result back from that activity.
        binding.tvEditNumber.setOnClickListener(v -> {
            Utils.hideSofthKeyboaard(context, binding.getRoot());
            Intent intent = new Intent(context, EditMobileNumberActivity.class);
            intent.putExtra("national_number", userDetail.getNationalNumber());
            intent.putExtra("mobile", userDetail.getMobile());
            startActivity(intent);
        });
        // Validates the form and starts the edit request.
        binding.tvRecord.setOnClickListener(v -> {

            // Stored in fields because editProfile reads them, so they must be assigned before it
            // runs.
            lastName = binding.etLastName.getText().toString().trim();
            firstName = binding.etFirstName.getText().toString().trim();
            email = binding.etEmail.getText().toString().trim();

            //dismiss keypad if it is open.
            Utils.hideSofthKeyboaard(context, binding.getRoot());

            // Checks run in this order and only the first failure is shown, e.g. an empty last
            // name hides every email error.
            if (lastName.isEmpty()) {
                Utils.showErrorMessage(binding.getRoot(), getResources().getString(R.string.empty_last_name));
            } else if (firstName.isEmpty()) {
                Utils.showErrorMessage(binding.getRoot(), getResources().getString(R.string.empty_first_name));
            } else if (email.isEmpty()) {
                Utils.showErrorMessage(binding.getRoot(), getResources().getString(R.string.empty_email));
            } else if (!Utils.emailValidator(email)) {
                Utils.showErrorMessage(binding.getRoot(), getResources().getString(R.string.invalid_email));
            } else {
                editProfile();
            }

        });


        binding.llAddress.setOnClickListener(v -> {
            Utils.hideSofthKeyboaard(context, binding.getRoot());

            // These fields decide what the returned Place carries; the result handler reads its
            // name, address and ID.
            List<Place.Field> fields = Arrays.asList(
                    Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

            // Suggestions are limited to France; the chosen place comes back to onActivityResult
            // under AUTOCOMPLETE_REQUEST_CODE.
            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                    .setCountry("FR")
                    .build(context);
            startActivityForResult(intent, Constants.AUTOCOMPLETE_REQUEST_CODE);
        });
        // Taps on the address text reuse the container's handler, so both open the same search.
        binding.etAddress.setOnClickListener(v -> binding.llAddress.performClick());

        // Only asks for confirmation; no request is sent until the dialog's delete button is
        // pressed.
        binding.llDeleteAccount.setOnClickListener(v -> {
            deleteAccount();
        });

        // Called whenever the keyboard height changes.
        KeyboardHeightProvider keyboardHeightProvider = new KeyboardHeightProvider(context, context.getWindowManager(), binding.linearLayout, (keyboardHeight, portrait, orientation) -> {

            int mHeight = (keyboardHeight);
            // Bottom padding equal to the keyboard height keeps the form scrollable above it.
            binding.linearLayout.setPadding(0, 0, 0, mHeight);
            // A height of zero or less means the keyboard closed, so focus moves to the root
            // layout.
            if (keyboardHeight <= 0) {
                binding.clMain.requestFocus();
            }
            binding.etLastName.clearFocus();
        });
    }

    /**
     * Asks for camera and storage access together through Dexter.
     */
    private void requestCameraPermission() {
        Dexter.withActivity(context)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {

                // check if all permissions are granted
                if (report.areAllPermissionsGranted()) {
                    // Request code 200 is the one onActivityResult handles for the chooser result;
                    // if any permission is refused, nothing is opened.
                    context.startActivityForResult(Utils.getPickImageChooserIntent(context), 200);
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continuing the request lets the system permission prompt appear again instead of
                // stopping at the rationale.
                token.continuePermissionRequest();
            }
        }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
            }
        }).onSameThread().check();
    }

    private void deleteAccount() {

        // The account is deleted only through the positive button; cancel just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setTitle(R.string.warning);
        builder.setMessage(R.string.are_you_sure_you_want_to_delete_your_account_);

        builder.setPositiveButton(R.string.delete_my_account, (dialog, which) -> {
            dialog.dismiss();
            callDeleteAccountApi();
        });
        builder.setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    private void callDeleteAccountApi() {
        if (NetworkAlertUtility.isInternetConnected(context)) {

            ResponseSocialLogin responseToken = SessionManager.getAuthorizationToken(context);
            // With no stored token, no request is sent and no message is shown; the same holds in
            // editProfile and getUserDetail.
            if (responseToken != null) {
                HashMap<String, RequestBody> map1 = new HashMap<>();
                // The body carries only the language code; the user is identified by the
                // Authorization header.
                map1.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

                HashMap<String, String> map = new HashMap<>();
                // Token type and access token are joined by one space, e.g. "Bearer abc123".
                String auth = responseToken.getTokenType() + " " + responseToken.getAccessToken();
                map.put("Authorization", auth);


                // Success arrives in onDeleteAccountSuccess.
                presenter.deleteAccount(context, map1, map);
            }

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }

    }

    private void editProfile() {
        if (NetworkAlertUtility.isInternetConnected(context)) {

            ResponseSocialLogin responseToken = SessionManager.getAuthorizationToken(context);
            if (responseToken != null) {
                // Stays null unless a cropped photo is present and its file can be read and
                // compressed.
                MultipartBody.Part profilePic = null;
                HashMap<String, RequestBody> map1 = new HashMap<>();
                map1.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                map1.put("first_name", RequestBody.create(MediaType.parse("multipart/form-data"), firstName));
                map1.put("last_name", RequestBody.create(MediaType.parse("multipart/form-data"), lastName));
                // Either the value restored from the stored profile in setUpUI or the last button
                // tapped.
                map1.put("gender", RequestBody.create(MediaType.parse("multipart/form-data"), genderType));
                map1.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), email));
                // Sends the text exactly as shown in the field, as produced by
                // Utils.formatBirthDate.
                map1.put("dob", RequestBody.create(MediaType.parse("multipart/form-data"), binding.etDob.getText().toString()));
                // Sent with every edit request from this screen.
                map1.put("post_for", RequestBody.create(MediaType.parse("multipart/form-data"), "editSetting"));

                if (resultUri != null) {
                    File orignalFile = null;
                    try {
                        // Copies the cropped image behind the URI into a File so Compressor can
                        // read it.
                        orignalFile = FileUtil.from(this, resultUri);
                        // Writes a compressed copy at quality 100; the copy, not the crop output,
                        // is uploaded.
                        File compressedImage = new Compressor(this)
                                .setQuality(100)
                                .compressToFile(orignalFile);
                        Uri imageUri = Uri.fromFile(compressedImage);
                        profilePic = MultipartBody.Part.createFormData("profile_pic", FileUtil.getFileName(this, imageUri), RequestBody.create(MediaType.parse("image/*"), compressedImage));
                    } catch (IOException e) {
                        // If copying or compression fails, the profile is still submitted, just
                        // without a photo.
                        e.printStackTrace();
                    }

                }

                HashMap<String, String> map = new HashMap<>();
                String auth = responseToken.getTokenType() + " " + responseToken.getAccessToken();
                map.put("Authorization", auth);


                // Success arrives in onEditProfileSuccess, which triggers a fresh profile fetch.
                presenter.editProfile(context, map1, profilePic, map);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    private void getUserDetail() {
        // Without a connection only the alert is shown, so setUpUI never runs and the form stays
        // unfilled.
        if (NetworkAlertUtility.isInternetConnected(context)) {

            ResponseSocialLogin responseToken = SessionManager.getAuthorizationToken(context);
            if (responseToken != null) {
                HashMap<String, RequestBody> map1 = new HashMap<>();
                map1.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

                HashMap<String, String> map = new HashMap<>();
                String auth = responseToken.getTokenType() + " " + responseToken.getAccessToken();
                map.put("Authorization", auth);


                // Answered through onViewProfileSuccess, both for the first load and for the
                // refetch after an edit.
                presenter.getUserDetails(context, map1, map);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is ignored for every request code, including a cancelled crop.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        if (requestCode == UCrop.REQUEST_CROP) {
            // The crop is only previewed here; it is uploaded when the user saves the form.
            resultUri = UCrop.getOutput(data);
            ImageLoadInView.setProfileSrcUri(binding.ivUser, resultUri);
        }

        if (requestCode == 200 && resultCode == RESULT_OK) {
            // The chooser can return a URI or, from some camera apps, only a bitmap in the extras;
            // the branches below handle each case.
            if (Utils.getPickImageResultUri(data, context) != null) {
                // the image picked can be used directly.
                Uri picUri = Utils.getPickImageResultUri(data, context);
                // The current time in milliseconds makes each crop target a new cache file, so
                // earlier crops are not overwritten.
                String destinationFileName = "profile" + System.currentTimeMillis() + ".png";
                // Crops to a square; the finished crop returns under UCrop.REQUEST_CROP.
                UCrop.of(picUri, Uri.fromFile(new File(getCacheDir(), destinationFileName)))
                        .withAspectRatio(1, 1)
                        .withOptions(Utils.getOptions(context))
                        .start(context);
            } else {
                // the image would be a bitmap.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                // Saves the bitmap so UCrop can take it as a URI.
                Uri picUri = Utils.getImageUri(context, photo);
                String destinationFileName = "profile" + System.currentTimeMillis() + ".png";
                UCrop.of(picUri, Uri.fromFile(new File(getCacheDir(), destinationFileName)))
                        .withAspectRatio(1, 1)
                        .withOptions(Utils.getOptions(context))
                        .start(context);
            }
        }

        // Hides the keyboard again, since focus returns to this screen.
        if (requestCode == Constants.AUTOCOMPLETE_REQUEST_CODE && resultCode == RESULT_OK) {
            Utils.hideSofthKeyboaard(context, binding.getRoot());
            Place place = Autocomplete.getPlaceFromIntent(data);
            // The address is shown only when the place has a non-empty name, even though the text
            // shown is the address.
            if (place.getName() != null && !place.getName().isEmpty()) {
                binding.etAddress.setText(place.getAddress());
            }
            Log.i("iiiRes...", "Place: " + place.getAddress() + ", " + place.getId());

        }

        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {

            try {
                // Tells the content resolver that captureMediaFile changed before it is handed to
                // UCrop.
                getContentResolver().notifyChange(captureMediaFile, null);


                String destinationFileName = "profile" + System.currentTimeMillis() + ".png";
                File imageFileFolder = new File(getCacheDir(), destinationFileName);

                // This path and request code 10002 crop to a 468:582 ratio, unlike the square crop
                // used for request code 200.
                UCrop.of(captureMediaFile, Uri.fromFile(imageFileFolder))
                        .withAspectRatio(468, 582)
                        .withOptions(Utils.getOptions(context))
                        .start(context);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {

            // Stores the returned URI in captureMediaFile and crops it the same way as the 10001
            // path.
            Uri selectedImage = data.getData();
            captureMediaFile = selectedImage;
            String destinationFileName = "profile" + System.currentTimeMillis() + ".png";
            File imageFileFolder = new File(getCacheDir(), destinationFileName);

            UCrop.of(captureMediaFile, Uri.fromFile(imageFileFolder))
                    .withAspectRatio(468, 582)
                    .withOptions(Utils.getOptions(context))
                    .start(context);
        }


    }

    /**
     * Every profile fetch ends here; a null response changes nothing.
     */
    @Override
    public void onViewProfileSuccess(ResponseViewProfile responseViewProfile) {

        if (responseViewProfile != null) {
            // For a super client, the selected-client fields of the stored user are copied onto
            // the fresh detail, so saving it below keeps the current client choice.
            if (responseViewProfile.getUserDetail().isSuperClient()) {
                ModelUserDetail currentUser = SessionManager.getUserDetail(context);
                responseViewProfile.getUserDetail().setSelectedClientId(currentUser.getSelectedClientId());
                responseViewProfile.getUserDetail().setSelectedClientName(currentUser.getSelectedClientName());
                responseViewProfile.getUserDetail().setSelectedClientCompanyName(currentUser.getSelectedClientCompanyName());
                responseViewProfile.getUserDetail().setSelectedClientImage(currentUser.getSelectedClientImage());
            }

            // Must be saved before setUpUI, which reads the user back from SessionManager.
            SessionManager.setUserDetail(context, responseViewProfile.getUserDetail());

            // After an edit the refreshed profile is stored and the screen closes; otherwise the
            // form is built for the first time.
            if (isEdit) {
                onBackPressed();
            } else {
                setUpUI();
            }
        }

    }

    @Override
    public void onDeleteAccountSuccess(ResponseDefault responseDefault) {
        if (responseDefault != null) {
            // Runs before the session is cleared.
            disconnectFromFirebase();
            SessionManager.logoutUser(context);
            startActivity(new Intent(context, LoginActivity.class));
            // Closes every activity in this task, so back cannot return to the logged-out screens.
            finishAffinity();
        }
    }


    @Override
    public void onEditProfileSuccess(ResponseDefault responseDefault) {
        if (responseDefault != null) {
            // Set before the refetch so its callback closes the screen.
            isEdit = true;
            getUserDetail();
        }
    }

    @Override
    public void enableLoadingBar(boolean isLoading, String messsage) {
        if (isLoading) {
            // The message argument is not used; only the flag picks show or dismiss.
            loadProgressBar(context);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void onError(String message) {
        // Server and network errors are shown as a custom toast; the form keeps its current input.
        new CustomToastNotification(this, message);
    }

    @Override
    public void dialogAccountDeactivate(String message) {
        // Logs out like account deletion but skips disconnectFromFirebase, and opens login with
        // "show_popup" set to false.
        SessionManager.logoutUser(context);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("show_popup", false);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void onButtonClicked(View view) {
        // Called by the bottom sheet; taps on other views are ignored.
        switch (view.getId()) {
            case R.id.llCamera:
                openCamera();
                break;
            case R.id.llGallery:
                openGallery();
                break;
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, the same object held in context.
        return MyProfileSettingsActivity.this;
    }
}
