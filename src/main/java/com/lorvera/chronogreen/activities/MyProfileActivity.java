/*
 * Runs the profile screen. On creation it may first open one randomly chosen advertisement tagged
 * for this screen, then it links each row of the layout to settings screens, help sheets, web
 * pages, the store page, a bug-report dialog or logout. User details are reloaded from
 * SessionManager in onResume, so changes made in screens opened from here appear when the user
 * comes back. Logout and bug reports turn the stored token into an Authorization header, pack
 * their fields as multipart parts and hand both to MyProfilePresenter, which answers through the
 * IMyProfileView callbacks. Camera and gallery results arrive in onActivityResult and are sent to
 * UCrop.
 */
package com.lorvera.chronogreen.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.CustomBottomSheetDialog;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.apiPresenter.MyProfilePresenter;
import com.lorvera.chronogreen.databinding.ActivityMyProfileBinding;
import com.lorvera.chronogreen.interfaces.IMyProfileView;
import com.lorvera.chronogreen.models.ModelAdvertisement;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSettingData;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.sheets.ContactUsBottomSheet;
import com.lorvera.chronogreen.sheets.FaqsBottomSheet;
import com.lorvera.chronogreen.sheets.VideosBottomSheet;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.lorvera.chronogreen.utils.glide.ImageLoadInView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.yalantis.ucrop.UCrop;

import im.crisp.client.Crisp;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the presenter's view and as the listener for the camera and gallery choices of the
 * bottom sheet.
 */
public class MyProfileActivity extends BaseActivity implements IMyProfileView, CustomBottomSheetDialog.BottmsheetListener {

    private ActivityMyProfileBinding binding;
    /**
     * Holds this activity itself, so the lambdas and helpers can share one reference.
     */
    private Activity context;
    private MyProfilePresenter presenter;
    private ResponseSettingData settingData;
    /**
     * Stays null until the first onResume runs setUpData, and is reread from the session on every
     * resume after that.
     */
    private ModelUserDetail userDetail;
    /**
     * Carries the trimmed bug-report text from the dialog's Send button to sendMail, which reads
     * it when building the request.
     */
    private String message = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_profile);
        context = this;
        // Keeps only the cached advertisements whose display tags include showOnMyProfile, so
        // other screens' ads are never shown here.
        ArrayList<ModelAdvertisement> advertisementList = SessionManager.getAdvertisementList(this);
        ArrayList<ModelAdvertisement> filteredAdvertisementList = new ArrayList<>();

        if (advertisementList != null) {
            for (int i = 0; i < advertisementList.size(); i++) {
                ModelAdvertisement advertisement = advertisementList.get(i);
                if (advertisement.getDisplayTags().contains("showOnMyProfile")) {
                    filteredAdvertisementList.add(advertisement);
                }
            }
        }

        if (!filteredAdvertisementList.isEmpty()) {
            Random rn = new Random();

            // nextInt(size) returns 0 to size minus one. With three matching ads it picks 0, 1 or
            // 2, and the same index feeds all four extras so they describe one ad.
            int randomNum = rn.nextInt(filteredAdvertisementList.size());
            Intent adIntent = new Intent(this, AdvertisementActivity.class);
            adIntent.putExtra("type", filteredAdvertisementList.get(randomNum).getAdType());
            adIntent.putExtra("video", filteredAdvertisementList.get(randomNum).getVideo());
            adIntent.putExtra("image", filteredAdvertisementList.get(randomNum).getAndroidFullWidthImage());
            adIntent.putExtra("url", filteredAdvertisementList.get(randomNum).getUrl());
            // The ad is started before setUpUI, so this screen is still built and waits underneath
            // the ad activity.
            startActivity(adIntent);
        }

        setUpUI();
    }


    private void setUpUI() {
        // The view must be attached before any presenter call, because the presenter reports
        // loading, success and errors back through it.
        presenter = new MyProfilePresenter();
        presenter.setView(this);
        settingData = SessionManager.getSettingData(context);

        String versionName = Utils.getAppVersionName(context);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Each placeholder in the string resource is replaced in turn with the installed version
        // name, the app mode from the cached settings and the current year.
        String versionAndVopyright = getString(R.string.text_version_and_copyright).replace("##VERSION##", versionName).replace("##APP_MODE##", settingData.getDisplayApp()).replace("##YEAR##", String.valueOf(year));
        binding.tvVersionAndCopyright.setText(versionAndVopyright);

        binding.clSettings.setOnClickListener(view -> {
            Intent returnIntent = new Intent(context, MyProfileSettingsActivity.class);
            startActivity(returnIntent);
        });

        // This icon works as the back button, not as a link to settings.
        binding.imageViewSettings.setOnClickListener(view -> onBackPressed());

        binding.clNotifications.setOnClickListener(view -> {
            Intent returnIntent = new Intent(context, NotificationsSettingsActivity.class);
            startActivity(returnIntent);
        });

        binding.tvLogout.setOnClickListener(view -> showLogoutDialog());

        // Creating the sheet is the whole action, and no reference to it is kept.
        binding.clVideos.setOnClickListener(view -> new VideosBottomSheet(context));

        binding.clContactUs.setOnClickListener(view -> new ContactUsBottomSheet(context));

        binding.clFAQ.setOnClickListener(view -> new FaqsBottomSheet(context));

        binding.clBug.setOnClickListener(view -> bugDialog());

        // The URL is read from the cached settings at click time. websiteDialog does nothing when
        // it is null or empty.
        binding.clWebsite.setOnClickListener(view -> websiteDialog(settingData.getWebUrl()));

        binding.clRate.setOnClickListener(view -> rateApp());

        binding.clConditions.setOnClickListener(v -> {
            String url = settingData.getTermsAndConditions();
            // The user id is added as a last path segment when known. A base ending in /terms with
            // user id 42 becomes /terms/42.
            if (userDetail != null) {
                url = url.concat("/").concat(String.valueOf(userDetail.getId()));
            }
            Intent web = new Intent(context, WebView.class)
                    .putExtra("PARAM_WEBVIEW_TITLE", getString(R.string.text_general_sales_conditions))
                    .putExtra("PARAM_WEBVIEW_URL", url);
            context.startActivity(web);
            // The terms are marked as read and saved to the session, so the red dot disappears
            // when onResume runs setUpData after the web page closes.
            userDetail.setTermsConditionReadStatus(true);
            SessionManager.setUserDetail(MyProfileActivity.this, userDetail);
        });

        binding.clConfidentiality.setOnClickListener(v -> {
            String url = settingData.getConfidentiality();
            if (userDetail != null) {
                url = url.concat("/").concat(String.valueOf(userDetail.getId()));
            }
            Intent web = new Intent(context, WebView.class)
                    .putExtra("PARAM_WEBVIEW_TITLE", getString(R.string.text_confidentiality))
                    .putExtra("PARAM_WEBVIEW_URL", url);
            context.startActivity(web);
            // Same as the terms row: the saved read flag hides the confidentiality dot on the next
            // resume.
            userDetail.setConfidentialityReadStatus(true);
            SessionManager.setUserDetail(MyProfileActivity.this, userDetail);
        });
    }

    private void setUpData() {
        userDetail = SessionManager.getUserDetail(context);
        // Identifies the Crisp chat user as first and last name followed by " (Client)". The email
        // is passed only when present.
        Crisp.setUserNickname(userDetail.getFirstName().concat(" ").concat(userDetail.getLastName()).concat(" (Client)"));
        if (userDetail.getEmail() != null) {
            Crisp.setUserEmail(userDetail.getEmail());
        }
        ImageLoadInView.setProfileSrcUrl(binding.ivUser, userDetail.getProfileThumbPic());
        binding.textViewName.setText(userDetail.getFirstName().trim().concat(" ").concat(userDetail.getLastName()));
        binding.tvProfileName.setText(userDetail.getEmail());

        // Each dot stays visible until its document's read flag has been saved as true by the
        // matching row click.
        if (!userDetail.isConfidentialityReadStatus()) binding.ivConfidentialityDot.setVisibility(View.VISIBLE);
        else binding.ivConfidentialityDot.setVisibility(View.GONE);

        if (!userDetail.isTermsConditionReadStatus()) binding.ivConditionsDot.setVisibility(View.VISIBLE);
        else binding.ivConditionsDot.setVisibility(View.GONE);
    }

    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setTitle(R.string.warning);
        builder.setMessage(R.string.are_you_sure_you_want_to_logout_);
        // Logout runs only after the user confirms, and the network call starts after the dialog
        // is dismissed.
        builder.setPositiveButton(R.string.sign_out, (dialog, which) -> {
            dialog.dismiss();
            logoutUser();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    private void websiteDialog(String url) {
        // Null or empty URLs are ignored, so no viewer is launched for them.
        if (url != null && !url.isEmpty()) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            context.startActivity(i);
        }
    }

    private void bugDialog() {
        // Not cancelable, so only Send or Cancel can close it, and both hide the keyboard first.
        final androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.AlertDialogTheme).create();
        alertDialog.setTitle(context.getString(R.string.report_a_bug));
        alertDialog.setMessage(context.getString(R.string.help_us_improve_the_app_));
        alertDialog.setCancelable(false);

        LayoutInflater li = context.getLayoutInflater();
        // Inflated without a parent because the dialog becomes its container through setView.
        @SuppressLint("InflateParams") View convertView = li.inflate(R.layout.layout_edittext, null);
        alertDialog.setView(convertView);

        final EditText commentEdit = (EditText) convertView.findViewById(R.id.edt_comment);
        commentEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // The trimmed text is kept in the message field. If only spaces were typed, the trim
        // leaves it empty and no request is sent.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.send), (dialog, which) -> {
            message = commentEdit.getText().toString().trim();
            if (!message.isEmpty()) {
                Utils.hideSofthKeyboaard(context, commentEdit);
                dialog.dismiss();
                sendMail();
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, which) -> {
            Utils.hideSofthKeyboaard(context, commentEdit);
            dialog.dismiss();
        });
        commentEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so the user can type into the focused field right away.
        imm.toggleSoftInputFromWindow(binding.clBug.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        alertDialog.show();
        // AlertDialog only creates its buttons during show(), so these lookups must come after the
        // previous line.
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
        // Both buttons share one LayoutParams object with weight 10, which gives them equal
        // widths.
        layoutParams.weight = 10;
        positiveButton.setLayoutParams(layoutParams);
        negativeButton.setLayoutParams(layoutParams);

        // Send stays disabled until some text is entered
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final Button okButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                // Send is enabled for any text, including only spaces, while the check at Send
                // time trims the text first.
                okButton.setEnabled(String.valueOf(s).length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Nothing is sent when no token is stored. When offline, the network alert is shown instead.
     */
    private void logoutUser() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin mLoginResponse = SessionManager.getAuthorizationToken(context);
            if (mLoginResponse != null) {
                HashMap<String, RequestBody> params = new HashMap<>();
                // Every form field is sent as a plain text part with the multipart/form-data type.
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                params.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), SessionManager.getDeviceToken(context)));
                params.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));
                params.put("device_id", RequestBody.create(MediaType.parse("multipart/form-data"), Utils.getAndroidId(context)));
                HashMap<String, String> headers = new HashMap<>();
                // Builds the header from the token type and the access token joined by a space,
                // for example "Bearer abc".
                headers.put("Authorization", mLoginResponse.getTokenType() + " " + mLoginResponse.getAccessToken());
                presenter.logoutUser(context, params, headers);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    private void sendMail() {
        if (NetworkAlertUtility.isInternetConnected(context)) {
            ResponseSocialLogin mLoginResponse = SessionManager.getAuthorizationToken(context);
            if (mLoginResponse != null) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                params.put("message", RequestBody.create(MediaType.parse("multipart/form-data"), message));
                // mail_for marks the request as a bug report. The user's text travels in the
                // message part.
                params.put("mail_for", RequestBody.create(MediaType.parse("multipart/form-data"), "bug_report"));
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", mLoginResponse.getTokenType() + " " + mLoginResponse.getAccessToken());
                presenter.sendMail(context, params, headers);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    public void rateApp() {
        try {
            // Tries the store app's market scheme first. If no app handles it, the
            // ActivityNotFoundException falls back to the web page of the store.
            Intent rateIntent = rateIntentForUrl("market://details");
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details");
            startActivity(rateIntent);
        }
    }

    private Intent rateIntentForUrl(String url) {
        // Adds the package name as the id query, giving details?id= followed by the package name.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in its own task.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        intent.addFlags(flags);
        return intent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, which is what first fills userDetail and the profile
        // views.
        setUpData();
    }

    @Override
    public void onLogoutSuccess(ResponseDefault response) {
        // A null response is ignored, so the user stays signed in and on this screen.
        if (response != null) {
            disconnectFromFirebase();
            DatabaseReference myRef;

            myRef = FirebaseDatabase.getInstance().getReference();
            // Clears the device_id stored under users_live for this user id in the realtime
            // database.
            myRef.child("users_live").child(String.valueOf(userDetail.getId())).child("device_id").setValue("");

            SessionManager.logoutUser(context);
            Intent loginIntent = new Intent(context, LoginActivity.class);
            startActivity(loginIntent);
            // finishAffinity closes every activity of this task, so Back cannot return to the
            // signed-in screens from the login screen.
            finishAffinity();
        }
    }

    @Override
    public void onSendMailSuccess(ResponseDefault response) {
        if (response != null) {
            new CustomToastNotification(context, response.getMessage());
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void enableLoadingBar(boolean enable, String message) {
        // The message argument is not used. Only the enable flag chooses between showing and
        // dismissing the progress bar.
        if (enable) loadProgressBar(context);
        else dismissProgressBar();
    }

    @Override
    public void dialogAccountDeactivate(String message) {
        // Clears the session and goes to login without a server call, passing show_popup as false.
        SessionManager.logoutUser(context);
        Intent loginIntent = new Intent(context, LoginActivity.class);
        loginIntent.putExtra("show_popup", false);
        startActivity(loginIntent);
        finishAffinity();
    }

    @Override
    public void onError(String message) {
        new CustomToastNotification(this, message);
    }

    @Override
    public void onButtonClicked(View id) {
        // Gets the id of the view tapped in the bottom sheet. Ids other than the camera and
        // gallery rows are ignored.
        int viewId = id.getId();
        if (viewId == R.id.llCamera) {
            openCamera();
        } else if (viewId == R.id.llGallery) {
            openGallery();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001: camera capture, 10002: gallery pick
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            Uri uri = null;
            try {
                // Announces the captured file's URI to the content resolver before it is opened
                // for cropping.
                getContentResolver().notifyChange(captureMediaFile, null);
                uri = captureMediaFile;

                // The timestamp in the name means each crop writes a new file in the cache
                // directory instead of overwriting the last one.
                String getOriginalFilePath = "profile" + System.currentTimeMillis() + ".png";
                File finalFile = new File(getCacheDir(), getOriginalFilePath);  // set output file here

                // Crop frame is 468:582.
                UCrop.of(uri, Uri.fromFile(finalFile))
                        .withAspectRatio(468, 582)
                        .withOptions(Utils.getOptions(context))
                        .start(context);

            } catch (Exception e) {
                // Any failure is only printed, and no crop screen opens.
                e.printStackTrace();
            }

        } else if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
            // The picked image's URI is saved in captureMediaFile and cropped the same way as a
            // camera capture.
            captureMediaFile = data.getData();
            String getOriginalFilePath = "profile" + System.currentTimeMillis() + ".png";
            File finalFile = new File(getCacheDir(), getOriginalFilePath);  // set output file here
            UCrop.of(captureMediaFile, Uri.fromFile(finalFile))
                    .withAspectRatio(468, 582)
                    .withOptions(Utils.getOptions(context))
                    .start(context);
        }
    }
}
