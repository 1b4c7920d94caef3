/*
 * Launcher screen that asks the server for settings on every resume and routes the user from the
 * answer. The response is stored in the session. In maintenance it opens the maintenance screen
 * without finishing, so coming back here resumes it and sends the request again. Otherwise it
 * picks login, client selection or the home screen from the stored token and user.
 */
package com.lorvera.chronogreen.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.apiPresenter.AppMaintenancePresenter;
import com.lorvera.chronogreen.interfaces.IAppMaintenanceView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseSettingData;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.sheets.SelectClientBottomSheet;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Launcher. Reads the settings first: in maintenance it opens AppMaintenanceActivity, which comes
 * back here when maintenance ends, and the settings are read again. Otherwise it opens login, the
 * client choice of a super client with no client chosen, or the home screen.
 */
public class SplashActivity extends BaseActivity implements IAppMaintenanceView {

    private AppMaintenancePresenter presenter;
    /**
     * Set once the client sheet has been opened and never cleared, so later resumes that reach the
     * same branch do not stack a second sheet.
     */
    private boolean clientSheetOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        presenter = new AppMaintenancePresenter();
        presenter.setView(this);
    }

    @Override
    protected void onResume() {
        // The request sits in onResume, not onCreate, so it is repeated whenever this screen comes
        // back to the front.
        super.onResume();
        if (NetworkAlertUtility.isInternetConnected(this)) {
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("lc", RequestBody.create(AppLanguageSetting.getDefaultLanguageCode(), MediaType.parse("multipart/form-data")));
            map.put("app_id", RequestBody.create("1", MediaType.parse("multipart/form-data")));
            presenter.getSettingData(this, map);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onSettingDataSuccess(ResponseSettingData response) {
        if (response == null) return;
        SessionManager.setSettingData(this, response);
        if (response.isAppInMaintenance()) {
            // This screen is not finished, so it stays underneath and resumes when the maintenance
            // screen returns to it.
            startActivity(new Intent(this, AppMaintenanceActivity.class));
            return;
        }
        ResponseSocialLogin session = SessionManager.getAuthorizationToken(this);
        ModelUserDetail user = SessionManager.getUserDetail(this);
        // No token leads to login. A super client whose stored user has selected client id -1 gets
        // the client sheet. Every other case, including a null user, goes to MainActivity.
        if (session == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if (session.isSuperClient() && user != null && user.getSelectedClientId() == -1) {
            // Choosing a client opens MainActivity and closes this screen (see the sheet).
            if (!clientSheetOpen) new SelectClientBottomSheet(this, user, 0);
            clientSheetOpen = true;
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * No progress indicator is shown on this screen.
     */
    @Override
    public void enableLoadingBar(boolean enable, String msg) {
    }

    @Override
    public void onError(String msg) {
        // An error only shows a toast. The request is tried again only on the next resume.
        new CustomToastNotification(this, msg);
    }

    /**
     * The deactivation message is ignored here.
     */
    @Override
    public void dialogAccountDeactivate(String msg) {
    }
}
