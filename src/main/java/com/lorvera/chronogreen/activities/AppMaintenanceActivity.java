/*
 * Shows the maintenance screen and leaves it once maintenance is over. Two paths can end it. One
 * is a Firebase Realtime Database listener on maintenance_live, attached in onResume and removed
 * in onPause. The other is a try-again button that asks AppMaintenancePresenter for the setting
 * data, which calls back onSettingDataSuccess. Either path closes the screen with onBackPressed.
 */
package com.lorvera.chronogreen.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.apiPresenter.AppMaintenancePresenter;
import com.lorvera.chronogreen.interfaces.IAppMaintenanceView;
import com.lorvera.chronogreen.models.ResponseSettingData;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AppMaintenanceActivity extends BaseActivity implements IAppMaintenanceView {

    private ValueEventListener maintenanceEventListener;
    private DatabaseReference maintenanceReference;

    private AppMaintenancePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_maintenance);

        presenter = new AppMaintenancePresenter();
        presenter.setView(this);

        findViewById(R.id.tvTryAgain).setOnClickListener(v -> getSettingData());

        maintenanceEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Closes only when the node exists with a value and app_in_maintenance is absent
                // or false; a missing node keeps the screen open.
                if (snapshot.exists() && snapshot.getValue() != null && (!snapshot.hasChild("app_in_maintenance") || !(boolean) snapshot.child("app_in_maintenance").getValue())) {
                    AppMaintenanceActivity.this.onBackPressed();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };

        maintenanceReference = FirebaseDatabase.getInstance().getReference("maintenance_live");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Adding the listener here and removing it in onPause keeps it live only while the screen
        // is in front.
        maintenanceReference.addValueEventListener(maintenanceEventListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        maintenanceReference.removeEventListener(maintenanceEventListener);
    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void enableLoadingBar(boolean value, String error) {
        // The error argument is not used; only the flag decides whether the progress bar is shown
        // or hidden.
        if (value) {
            loadProgressBar(this);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void onError(String error) {
        new CustomToastNotification(this, error);
    }

    @Override
    public void onSettingDataSuccess(ResponseSettingData responseSettingData) {
        // Stores the fetched settings in SessionManager even when maintenance is still on, so
        // other screens see the latest values; a null response changes nothing.
        if (responseSettingData != null) {
            SessionManager.setSettingData(this, responseSettingData);
            if (!responseSettingData.isAppInMaintenance()) {
                onBackPressed();
            }
        }
    }

    /**
     * Sends the language code and app id 1 as multipart parts; without a connection the network
     * alert is shown and no request is made.
     */
    private void getSettingData() {
        if (NetworkAlertUtility.isInternetConnected(this)) {
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            map.put("app_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
            presenter.getSettingData(this, map);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }
}
