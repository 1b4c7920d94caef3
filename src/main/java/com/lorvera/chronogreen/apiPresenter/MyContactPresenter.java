/*
 * Loads the contact list and deletes a contact through multipart requests, reporting the results
 * to an IMyContactView. Each method adds app_version and, when a client is selected in the stored
 * session, client_user_id to the caller's params. It then shows the loading bar and enqueues the
 * call. Responses are classified the same way as in the login requests: 401 flags pick a null
 * success call, the deactivation dialog or an error, and an exact 200 delivers the body. Timeouts
 * are retried through this class's own static retryCount, which is separate from LoginPresenter's,
 * so timeouts in one presenter never count toward the other's limit of 3.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.IMyContactView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseContactList;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyContactPresenter extends BasePresenter<IMyContactView> {

    /**
     * Any response resets it to 0 and each timeout raises it by 1. Any other failure, or giving
     * up after timeouts, resets it to 0 as well.
     */
    public static int retryCount = 0;

    /**
     * params is changed in place. client_user_id is added only for a stored user whose selected
     * client id is not -1, and app_version on every call. Both use HashMap.put, so a retry with
     * the same map replaces these values instead of adding duplicates.
     */
    public void getContactList(final Context context, final HashMap<String, RequestBody> params, final HashMap<String, String> header) {
        ModelUserDetail userData = SessionManager.getUserDetail(context);
        if (userData != null && userData.getSelectedClientId() != -1){
            params.put("client_user_id", RequestBody.create(String.valueOf(userData.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));

        getView().enableLoadingBar(true, "");
        Call<ResponseContactList> call = AppController.getInstance().getApiInterface()
                .contactList(params, header);
        call.enqueue(new Callback<ResponseContactList>() {
            @Override
            public void onResponse(Call<ResponseContactList> call, Response<ResponseContactList> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;

                boolean refreshToken = false;
                String errorMessage = "";
                boolean isAccountActive = true;
                // Other statuses skip body parsing, leaving errorMessage empty so that only the
                // status checks below decide the outcome.
                if (response.code() == 401) {
                    if(response.errorBody() != null){
                        try {
                            // A body that is not JSON keeps its raw text and is shown through
                            // onError. If reading the body fails, a general error is shown.
                            errorMessage = response.errorBody().string();

                            // Parse the error body as JSON
                            JSONObject errorJson = new JSONObject(errorMessage);
                            // Worked case: a body of {"refresh_token":false,"active":false} fails
                            // the first test and clears isAccountActive, so the deactivation
                            // dialog shows with the full body text.
                            if (errorJson.has("refresh_token") && errorJson.getBoolean("refresh_token")) {
                                // refresh_token is true
                                refreshToken = true;
                            } else if (errorJson.has("active") && !errorJson.getBoolean("active")) {
                                // active is false - show the account deactivated dialog
                                isAccountActive = false;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }

                // refresh_token beats active, and active beats a plain error. Only exactly 200
                // counts as success, and any other failed non-401 status is shown as a general
                // error.
                if (refreshToken){
                    // null tells onContactListSuccess that a token refresh was requested. A real
                    // list only comes from the exact-200 branch.
                    getView().onContactListSuccess(null);
                } else if (!isAccountActive) {
                    getView().dialogAccountDeactivate(errorMessage.isEmpty() ? "" : errorMessage);
                } else if (!errorMessage.isEmpty()) {
                    getView().onError(errorMessage);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onContactListSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseContactList> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // Re-sends the request with the same params and header maps, keeping the
                        // loading bar visible until a response or the third timeout.
                        getContactList(context, params, header);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    if (t instanceof NetworkErrorException || t instanceof SocketException) {
                        getView().onError(context.getString(R.string.text_network_error));
                    } else {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                    // With the counter back at 0, a later timeout in either method retries again.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });

    }
    /**
     * Both puts go into a HashMap, so putting app_version before client_user_id here, instead of
     * after it, changes nothing in the sent parts. The same rules apply as in getContactList:
     * client_user_id only for a stored user whose selected client id is not -1.
     */
    public void deleteContact(final Context context, final HashMap<String, RequestBody> params, final HashMap<String, String> header) {
        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        ModelUserDetail userData = SessionManager.getUserDetail(context);
        if (userData != null && userData.getSelectedClientId() != -1){
            params.put("client_user_id", RequestBody.create(String.valueOf(userData.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }

        getView().enableLoadingBar(true, "");
        Call<ResponseDefault> call = AppController.getInstance().getApiInterface()
                .deleteContact(params, header);
        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;

                boolean refreshToken = false;
                String errorMessage = "";
                boolean isAccountActive = true;
                if (response.code() == 401) {
                    if(response.errorBody() != null){
                        try {
                            errorMessage = response.errorBody().string();

                            // Parse the error body as JSON
                            JSONObject errorJson = new JSONObject(errorMessage);
                            // A true refresh_token wins even when active is false in the same
                            // body, because the else-if is never evaluated.
                            if (errorJson.has("refresh_token") && errorJson.getBoolean("refresh_token")) {
                                // refresh_token is true
                                refreshToken = true;
                            } else if (errorJson.has("active") && !errorJson.getBoolean("active")) {
                                // active is false - show the account deactivated dialog
                                isAccountActive = false;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }

                if (refreshToken){
                    // null to onDeleteSuccess stands for the refresh case, not for a confirmed
                    // deletion.
                    getView().onDeleteSuccess(null);
                } else if (!isAccountActive) {
                    getView().dialogAccountDeactivate(errorMessage.isEmpty() ? "" : errorMessage);
                } else if (!errorMessage.isEmpty()) {
                    getView().onError(errorMessage);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onDeleteSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    // As in getContactList, a successful non-200 status reaches no branch and
                    // produces no view callback.
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // Retries the delete with the same params and header after warning that
                        // the connection seems slow. The counter continues from its current value.
                        deleteContact(context, params, header);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    if (t instanceof NetworkErrorException || t instanceof SocketException) {
                        getView().onError(context.getString(R.string.text_network_error));
                    } else {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
