/*
 * Sends one multipart request through the API's sendMail call and reports the outcome to the
 * attached INewRepairView. It adds client_user_id and app_version parts to the caller's map, shows
 * the loading bar and enqueues the call. The callback hides the bar, reads a 401 body for
 * refresh_token or active flags, and picks the success callback, the deactivation dialog, onError
 * with the raw text, or a fixed message. Timeouts re-run sendMail with the same maps, up to three
 * requests, counted in a static field of this class.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.INewRepairView;
import com.lorvera.chronogreen.models.ModelUserDetail;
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

public class NewRepairPresenter extends BasePresenter<INewRepairView> {

    // global variable to keep count for number of retry
    public static int retryCount;

    public NewRepairPresenter() {
    }

    /**
     * Writes into the caller's fields map. A retry hands the same map back, where put replaces the
     * two added keys instead of adding duplicates.
     */
    public void sendMail(final Context context, final HashMap<String, RequestBody> fields, final HashMap<String, String> headers) {

        ModelUserDetail userData = SessionManager.getUserDetail(context);
        if (userData != null && userData.getSelectedClientId() != -1) {
            // Put only when a session user exists and its selected client id is not -1; otherwise
            // the caller's own value, if any, stays.
            fields.put("client_user_id", RequestBody.create(String.valueOf(userData.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        fields.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));


        getView().enableLoadingBar(true, "");
        // Exactly one of onResponse or onFailure runs for each enqueued call.
        AppController.getInstance().getApiInterface().sendMail(fields, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                boolean isAuthError = false;
                boolean isActive = true;
                String errMessage = "";
                // Only a 401 with a body is examined. Other error codes get a general error
                // through onError. A body that is not JSON still reaches onError as
                // raw text.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errMessage = response.errorBody().string();
                        JSONObject object = new JSONObject(errMessage);
                        // refresh_token wins over active when both are present. A non-boolean
                        // value makes getBoolean throw, which leaves the flags at their defaults.
                        if (object.has("refresh_token") && object.getBoolean("refresh_token")) {
                            isAuthError = true;
                        } else if (object.has("active") && !object.getBoolean("active")) {
                            isActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                if (isAuthError) {
                    // null, not a body, marks the token-refresh case for the view.
                    getView().onSendMailSuccess(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(!errMessage.isEmpty() ? errMessage : "");
                } else if (!errMessage.isEmpty()) {
                    // error
                    getView().onError(errMessage);
                } else {
                    // A successful code other than 200 reaches no view callback; the bar is
                    // already hidden.
                    if (response.isSuccessful() && response.code() == 200) {
                        // no error
                        getView().onSendMailSuccess(response.body());
                    } else if (!response.isSuccessful()) {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable throwable) {
                try {
                    throwable.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Check for network error
                if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException) {
                    // Counts 1, 2, 3 across consecutive timeouts. The first two re-run sendMail
                    // with the bar still shown, and the third shows the unable-to-connect message
                    // and stops.
                    retryCount++;

                    if (retryCount < 3) {
                        // show message to slow internet connection
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // retry call
                        sendMail(context, fields, headers);
                    } else {
                        // else show message to try again later
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        // also hide loading
                        getView().enableLoadingBar(false, "");
                    }
                } else if (throwable instanceof NetworkErrorException || throwable instanceof SocketException) {
                    // Handle network error
                    getView().onError(context.getString(R.string.text_network_error));
                    // After this, a later timeout gets its full retries again.
                    retryCount = 0;
                    // ConnectException, raised when a connection is refused, is a SocketException
                    // and lands here.
                    getView().enableLoadingBar(false, "");
                } else {
                    // Handle unknown error
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                    // Other throwables end here, such as UnknownHostException, which is neither a
                    // socket timeout nor a SocketException.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

}
