/*
 * Shows a full-height bottom sheet that greets the signed-in user and lists client groups fetched
 * through SelectClientPresenter, which reports back through the ISelectClientView callbacks this
 * class implements. Choosing a user inside a group copies that user's id, name, company and
 * thumbnail into the current user's selected-client fields. It then saves them to the session and
 * dismisses the sheet, and the dismiss listener routes onward by the host activity's type. A
 * logout link sends a logout request; on success the host disconnects from Firebase, the session
 * is cleared and the app restarts at login. The host activity also supplies the progress bar that
 * is toggled during requests.
 */
package com.lorvera.chronogreen.sheets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.activities.LoginActivity;
import com.lorvera.chronogreen.activities.MainActivity;
import com.lorvera.chronogreen.activities.SplashActivity;
import com.lorvera.chronogreen.activities.VerificationActivity;
import com.lorvera.chronogreen.adapters.SelectClientMainAdapter;
import com.lorvera.chronogreen.apiPresenter.SelectClientPresenter;
import com.lorvera.chronogreen.databinding.LayoutBottomSheetSelectClientBinding;
import com.lorvera.chronogreen.interfaces.ISelectClientView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseClientList;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
import com.lorvera.chronogreen.utils.NetworkAlertUtility;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;
import com.lorvera.chronogreen.utils.CustomToastNotification;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectClientBottomSheet implements ISelectClientView {

    /**
     * Host activity. Its concrete type chooses the progress bar and where dismissal leads, and
     * only VerificationActivity, MainActivity and SplashActivity are handled.
     */
    private final Activity activity;
    private final LayoutBottomSheetSelectClientBinding binding;
    private final SelectClientPresenter presenter;
    /**
     * Holds only groups whose user list is non-empty. It is handed to the adapter once, then
     * cleared and refilled in place, followed by notifyDataSetChanged.
     */
    private final ArrayList<ModelUserDetail> clientList = new ArrayList<>();
    private final SelectClientMainAdapter adapter;
    /**
     * Changed by the selection callback and written back to the session; its id also keys the
     * Firebase node that is blanked on logout.
     */
    private final ModelUserDetail currentUser;

    public SelectClientBottomSheet(Activity activity, ModelUserDetail currentUser, int skipOption) {
        this.activity = activity;
        this.currentUser = currentUser;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.activity, R.style.AppBottomSheetDialogOpenKeyBoardTheme);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.layout_bottom_sheet_select_client, null, false);
        presenter = new SelectClientPresenter();
        // The view is registered before any request, so loading, error and success callbacks reach
        // this sheet.
        presenter.setView(this);
        binding.tvWelcomeUser.setText("Bonjour ".concat(currentUser.getFirstName()).concat(","));
        // clientIndex points into the filtered clientList and userIndex into that group's user
        // list, so both are positions as displayed, not as returned by the server.
        adapter = new SelectClientMainAdapter(this.activity, clientList, (clientIndex, userIndex) -> {
            ModelUserDetail selectedClient = clientList.get(clientIndex).getUserList().get(userIndex);
            currentUser.setSelectedClientId(selectedClient.getId());
            // Stored as first name, one space, then last name.
            currentUser.setSelectedClientName(selectedClient.getFirstName().concat(" ").concat(selectedClient.getLastName()));
            currentUser.setSelectedClientCompanyName(selectedClient.getCompanyName());
            currentUser.setSelectedClientImage(selectedClient.getProfileThumbPic());
            // The selection is saved before dismissal, because dismissal immediately triggers the
            // host routing set up below.
            SessionManager.setUserDetail(this.activity, currentUser);
            bottomSheetDialog.dismiss();
        });
        binding.rvClients.setLayoutManager(new LinearLayoutManager(this.activity));
        binding.rvClients.setItemAnimator(new DefaultItemAnimator());
        binding.rvClients.setAdapter(adapter);
        binding.tvLogout.setOnClickListener(v -> logoutUser());
        bottomSheetDialog.setContentView(binding.getRoot());
        Utils.setupFullHeight(this.activity, bottomSheetDialog);
        // With skipOption 0 the sheet is made non-draggable through Utils; any other value leaves
        // the dialog's usual drag behaviour.
        if (skipOption == 0) {
            Utils.setBottomsheetNonDraggable(this.activity, bottomSheetDialog);
        }
        // Runs on every dismissal, whether from a selection or any other way the dialog closes.
        // From verification or splash it opens MainActivity and finishes this activity and those
        // beneath it with the same affinity; inside MainActivity it only refreshes the selected
        // client.
        bottomSheetDialog.setOnDismissListener(dialog -> {
            if (this.activity instanceof VerificationActivity) {
                activity.startActivity(new Intent(this.activity, MainActivity.class));
                activity.finishAffinity();
            } else if (activity instanceof MainActivity) {
                ((MainActivity) activity).updateSelectedClient();
            } else if (this.activity instanceof SplashActivity) {
                activity.startActivity(new Intent(this.activity, MainActivity.class));
                activity.finishAffinity();
            }
        });
        bottomSheetDialog.show();
        // The list is requested after show(), and results fill the adapter already attached above.
        getUserClientList();
    }

    private void getUserClientList() {
        // Offline, a network alert is shown and nothing is requested. With no stored token,
        // nothing is sent and no message appears.
        if (NetworkAlertUtility.isInternetConnected(activity)) {
            ResponseSocialLogin responseSocialLogin = SessionManager.getAuthorizationToken(activity);
            if (responseSocialLogin != null) {
                HashMap<String, RequestBody> data = new HashMap<>();
                // Both fields are sent as multipart text parts: the app's default language code
                // and a fixed app_id.
                data.put("lc", RequestBody.create(AppLanguageSetting.getDefaultLanguageCode(), MediaType.parse("multipart/form-data")));
                data.put("app_id", RequestBody.create("1", MediaType.parse("multipart/form-data")));
                HashMap<String, String> headers = new HashMap<>();
                // The header value is the stored token type, a space, then the access token.
                headers.put("Authorization", responseSocialLogin.getTokenType() + " " + responseSocialLogin.getAccessToken());
                presenter.getUserClientList(activity, data, headers);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void logoutUser() {
        if (NetworkAlertUtility.isInternetConnected(activity)) {
            ResponseSocialLogin responseSocialLogin = SessionManager.getAuthorizationToken(activity);
            if (responseSocialLogin != null) {
                HashMap<String, RequestBody> data = new HashMap<>();
                data.put("lc", RequestBody.create(AppLanguageSetting.getDefaultLanguageCode(), MediaType.parse("multipart/form-data")));
                // The device token, platform name and Android ID tell the server which device is
                // being signed out.
                data.put("device_token", RequestBody.create(SessionManager.getDeviceToken(activity), MediaType.parse("multipart/form-data")));
                data.put("device_type", RequestBody.create("Android", MediaType.parse("multipart/form-data")));
                data.put("device_id", RequestBody.create(Utils.getAndroidId(activity), MediaType.parse("multipart/form-data")));
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", responseSocialLogin.getTokenType() + " " + responseSocialLogin.getAccessToken());
                presenter.logoutUser(activity, data, headers);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    @Override
    public void enableLoadingBar(boolean enable, String method) {
        if (activity instanceof VerificationActivity) {
            if (enable) {
                ((VerificationActivity)activity).loadProgressBar(activity);
            } else {
                ((VerificationActivity)activity).dismissProgressBar();
            }
        } else if (activity instanceof MainActivity) {
            if (enable) {
                ((MainActivity)activity).loadProgressBar(activity);
            } else {
                ((MainActivity)activity).dismissProgressBar();
            }
        } else if (activity instanceof SplashActivity) {
            if (enable) {
                ((SplashActivity)activity).loadProgressBar(activity);
            } else {
                ((SplashActivity)activity).dismissProgressBar();
            }
        }
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void onError(String code) {
        // The received code is passed unchanged to the toast.
        new CustomToastNotification(activity, code);
    }

    @Override
    public void dialogAccountDeactivate(String message) {
        // Clears the local session without a server call, then opens login with show_popup set to
        // false and finishes the current activities.
        SessionManager.logoutUser(activity);
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("show_popup", false);
        activity.startActivity(intent);
        activity.finishAffinity();
    }

    @Override
    public void onUserClientListSuccess(ResponseClientList model) {
        // A null model leaves the current list and its visibility untouched.
        if (model != null) {
            clientList.clear();
            // Groups with a null or empty user list are dropped; for example, three groups where
            // one is empty leave two rows. If none remain, the empty-state layout replaces the
            // list.
            for (int i = 0; i < model.getData().size(); i++) {
                if (model.getData().get(i).getUserList() != null && model.getData().get(i).getUserList().size() > 0) {
                    clientList.add(model.getData().get(i));
                }
            }
            adapter.notifyDataSetChanged();
            if (clientList.isEmpty()) {
                binding.rvClients.setVisibility(View.GONE);
                binding.clNoClients.setVisibility(View.VISIBLE);
            } else {
                binding.clNoClients.setVisibility(View.GONE);
                binding.rvClients.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLogoutSuccess(ResponseDefault model) {
        // Only a non-null response logs out; otherwise the user stays signed in on this screen.
        if (model != null) {
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).disconnectFromFirebase();
            } else if (activity instanceof VerificationActivity) {
                ((VerificationActivity) activity).disconnectFromFirebase();
            }
            // Blanks device_id under users_live/<user id> in the Realtime Database before the
            // local session is cleared.
            FirebaseDatabase.getInstance().getReference().child("users_live").child(String.valueOf(currentUser.getId())).child("device_id").setValue("");
            SessionManager.logoutUser(activity);
            Intent intent = new Intent(activity, LoginActivity.class);
            // LoginActivity starts and finishAffinity removes the activities beneath it, so back
            // cannot return to the signed-in screens.
            activity.startActivity(intent);
            activity.finishAffinity();
        }
    }
}
