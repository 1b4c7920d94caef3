/*
 * Shows two notification switches, first from the copy cached in the session and then from a fresh
 * profile request. Each toggle sends only the changed key, as "1" or "0", through editProfile. On
 * success the profile is requested again, merged with the locally chosen client, stored in the
 * session and redrawn on the switches. The presenter reports back through the
 * INotificationSettingsView callbacks. Every request first checks connectivity and needs a stored
 * token; with no token it is skipped without a message.
 */
package com.lorvera.chronogreen.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.apiPresenter.NotificationSettingsPresenter;
import com.lorvera.chronogreen.databinding.ActivityNotificationsSettingsBinding;
import com.lorvera.chronogreen.interfaces.INotificationSettingsView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.models.ResponseViewProfile;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The user's notification switches (notification, announcements), read with viewProfile and
 * saved one by one with editSetting.
 */
public class NotificationsSettingsActivity extends BaseActivity implements INotificationSettingsView {

    private ActivityNotificationsSettingsBinding binding;
    private NotificationSettingsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications_settings);
        presenter = new NotificationSettingsPresenter();
        presenter.setView(this);
        binding.topAppBar.setNavigationOnClickListener(v -> finish());

        ModelUserDetail userDetail = SessionManager.getUserDetail(this);
        if (userDetail != null) showSettings(userDetail);
        getUserDetail();
    }

    private void showSettings(ModelUserDetail userDetail) {
        // Listeners are removed before setChecked so that setting the switches from data does not
        // fire editSetting and send a save. They are attached again afterwards.
        binding.scNotification.setOnCheckedChangeListener(null);
        binding.scAnnouncements.setOnCheckedChangeListener(null);
        binding.scNotification.setChecked(userDetail.isNotification());
        binding.scAnnouncements.setChecked(userDetail.isAnnouncements());
        binding.scNotification.setOnCheckedChangeListener((b, checked) -> editSetting("notification", checked));
        binding.scAnnouncements.setOnCheckedChangeListener((b, checked) -> editSetting("announcements", checked));
    }

    /**
     * Builds the Authorization header as token type, a space, then the access token, for example
     * "Bearer abc". It returns null when no token is stored, and callers then send nothing.
     */
    private HashMap<String, String> headers() {
        ResponseSocialLogin token = SessionManager.getAuthorizationToken(this);
        if (token == null) return null;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", token.getTokenType() + " " + token.getAccessToken());
        return headers;
    }

    private void getUserDetail() {
        if (!NetworkAlertUtility.isInternetConnected(this)) {
            NetworkAlertUtility.showNetworkFailureAlert(this);
            return;
        }
        HashMap<String, String> headers = headers();
        if (headers == null) return;
        HashMap<String, RequestBody> params = new HashMap<>();
        // The language code goes as a multipart text part named lc.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        presenter.getUserDetails(this, params, headers);
    }

    private void editSetting(String key, boolean checked) {
        if (!NetworkAlertUtility.isInternetConnected(this)) {
            NetworkAlertUtility.showNetworkFailureAlert(this);
            return;
        }
        HashMap<String, String> headers = headers();
        if (headers == null) return;
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        // For example, turning announcements off sends announcements = "0" along with lc.
        params.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), checked ? "1" : "0"));
        presenter.editProfile(this, params, null, headers);
    }

    @Override
    public void onEditProfileSuccess(ResponseDefault response) {
        // The saved profile is read back so the session holds the new switches.
        if (response != null) getUserDetail();
    }

    @Override
    public void onViewProfileSuccess(ResponseViewProfile response) {
        if (response == null) return;
        ModelUserDetail userDetail = response.getUserDetail();
        // A super client keeps the client picked on this device.
        ModelUserDetail currentUser = SessionManager.getUserDetail(this);
        if (userDetail.isSuperClient() && currentUser != null) {
            userDetail.setSelectedClientId(currentUser.getSelectedClientId());
            userDetail.setSelectedClientName(currentUser.getSelectedClientName());
            userDetail.setSelectedClientCompanyName(currentUser.getSelectedClientCompanyName());
            userDetail.setSelectedClientImage(currentUser.getSelectedClientImage());
        }
        // The merged copy replaces the session user, so other screens read the same switches and
        // client choice.
        SessionManager.setUserDetail(this, userDetail);
        showSettings(userDetail);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void enableLoadingBar(boolean enable, String msg) {
        // The message argument is not used; only the progress bar is shown or dismissed.
        if (enable) loadProgressBar(this);
        else dismissProgressBar();
    }

    @Override
    public void onError(String msg) {
        Utils.showErrorMessage(binding.getRoot(), msg);
    }

    @Override
    public void dialogAccountDeactivate(String msg) {
        // The session is cleared and login opens with show_popup false. finishAffinity closes this
        // task's activities, so back cannot return to them.
        SessionManager.logoutUser(this);
        Intent loginIntent = new Intent(this, LoginActivity.class);
        loginIntent.putExtra("show_popup", false);
        startActivity(loginIntent);
        finishAffinity();
    }
}
