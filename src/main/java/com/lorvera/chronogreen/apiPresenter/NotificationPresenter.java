/*
 * Loads the notification list and sends a request to open a notification, passing each result or
 * error to the view. Each method puts form fields into the caller's map, shows the loading bar and
 * queues a call. Its callback hides the bar, reads a 401 body for a refresh-token or
 * inactive-account flag, and then calls at most one result method of the view. After a timeout, a
 * method calls itself with the same arguments until three attempts have timed out, while any other
 * failure is reported once. Both methods count timeouts in the one static retryCount.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.INotificationView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseNotificationList;
import com.lorvera.chronogreen.models.chkAddressPermissionModel;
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

public class NotificationPresenter extends BasePresenter<INotificationView> {
    /**
     * Static, so every instance and both methods share one count. A response or a non-timeout
     * failure in either method resets a timeout streak in the other. Worked case: two timeouts
     * leave 2, and a third makes 3, which stops the retries and sets the count back to 0.
     */
    public static int retryCount=0;

    /**
     * client_user_id is put only when a user detail exists with a selected client id other than
     * -1, and app_version is put on every call. The map is changed in place, and the retry passes
     * it back, so these keys are overwritten rather than added twice.
     */
    public void getNotificationList(Context context, HashMap<String, RequestBody> map, HashMap<String, String> header) {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail!=null && userDetail.getSelectedClientId()!=-1){
            map.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()),
                    MediaType.parse("multipart/form-data")));
        }
        map.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        getView().enableLoadingBar(true,"");
        // enqueue returns at once, and onResponse or onFailure runs when the call completes.
        AppController.getInstance().getApiInterface().getNotificationList(map, header)
                .enqueue(new Callback<ResponseNotificationList>() {
            @Override
            public void onResponse(Call<ResponseNotificationList> call, Response<ResponseNotificationList> response) {
                getView().enableLoadingBar(false,"");
                retryCount = 0;
                int accountActive = 1;
                boolean refreshToken = false;
                String errorString = "";
                // Failed status codes other than 401 reach onError as a general error once the
                // loading bar is hidden.
                if (response.code()==401){
                    if (response.errorBody()!=null) {
                        try {
                            // Stored before it is parsed, so a 401 body that is not JSON still
                            // reaches onError as raw text after the catch.
                            errorString = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(errorString);
                            // A true refresh_token is checked first and overrides any active flag
                            // in the same body. A false or missing refresh_token falls through to
                            // the active check.
                            if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")){
                                refreshToken = true;
                            }else if (jsonObject.has("active")){
                                if (!jsonObject.getBoolean("active"))accountActive = 0;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (refreshToken){
                    // A null list tells the view this is the refresh-token case.
                    getView().onNotificationListSuccess(null);
                }else if (accountActive==0) {
                    // accountActive only becomes 0 after the body text was read, so the dialog
                    // gets that non-empty text.
                    getView().dialogAccountDeactivate(!errorString.isEmpty()?errorString:"");
                }else if (!errorString.isEmpty()){
                    getView().onError(errorString);
                } else if (response.isSuccessful() && response.code() == 200) {
                    // A successful code other than 200 passes neither this test nor the next, so
                    // no result method is called for it.
                    getView().onNotificationListSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseNotificationList> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // Counts 1 and 2 send the request again and show the slow-connection message
                    // each time. Count 3 gives up.
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The loading bar is not hidden before the retry. The new call turns it on
                        // again, and its callbacks turn it off.
                        getNotificationList(context, map, header);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false,"");
                    }
                } else {
                    // Timeouts never reach this branch. A refused connection raises
                    // ConnectException, a SocketException subclass, and so gets the network error
                    // text.
                    if (t instanceof NetworkErrorException || t instanceof SocketException) {
                        getView().onError(context.getString(R.string.text_network_error));
                    } else {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                    // Other failures are not retried. The counter is set back to 0, so a following
                    // timeout in either method is retried again.
                    retryCount = 0;
                    getView().enableLoadingBar(false,"");
                }
            }
        });
    }

    /**
     * Unlike getNotificationList, this method sends no client_user_id and adds app_id with the
     * fixed value 1. The loading bar is shown before the fields are put, and the map is changed in
     * place and reused by retries.
     */
    public void openNotification(Context context, HashMap<String, RequestBody> map, HashMap<String, String> header) {
        getView().enableLoadingBar(true,"");
        map.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        map.put("app_id",RequestBody.create("1",MediaType.parse("multipart/form-data")));
        AppController.getInstance().getApiInterface().openNotification(map, header)
                .enqueue(new Callback<chkAddressPermissionModel>() {
            @Override
            public void onResponse(Call<chkAddressPermissionModel> call, Response<chkAddressPermissionModel> response) {
                getView().enableLoadingBar(false,"");
                // Because the counter is shared, this response also clears a timeout count that
                // getNotificationList may have built.
                retryCount = 0;
                int accountActive = 1;
                boolean refreshToken = false;
                String errorString = "";
                if (response.code()==401){
                    if (response.errorBody()!=null) {
                        try {
                            // Parsed as in getNotificationList: the raw text is kept even when it
                            // is not JSON, and it is later shown through onError.
                            errorString = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(errorString);
                            if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")){
                                refreshToken = true;
                            }else if (jsonObject.has("active")){
                                if (!jsonObject.getBoolean("active"))accountActive = 0;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The same success handler serves two cases: null for a refresh-token 401, and the
                // parsed body for a 200.
                if (refreshToken) getView().onChkAddressPermissionSuccess(null);
                else if (accountActive==0) {
                    getView().dialogAccountDeactivate(!errorString.isEmpty()?errorString:"");
                }else if (!errorString.isEmpty()){
                    // A 401 whose body had neither flag, or was not JSON, is shown as its raw
                    // text.
                    getView().onError(errorString);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onChkAddressPermissionSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<chkAddressPermissionModel> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The same three-attempt limit, counted on the shared field, so timeouts in both
                // methods add to one streak.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The bar stays on, and the repeated call turns it on again.
                        openNotification(context, map, header);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false,"");
                    }
                } else {
                    if (t instanceof NetworkErrorException || t instanceof SocketException) {
                        getView().onError(context.getString(R.string.text_network_error));
                    } else {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                    // Non-timeout failures are not retried. Resetting the shared count gives
                    // either method its full retries on a later timeout.
                    retryCount = 0;
                    getView().enableLoadingBar(false,"");
                }
            }
        });
    }

}
