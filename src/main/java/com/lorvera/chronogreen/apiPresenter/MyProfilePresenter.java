/*
 * Sends the logout and send-mail requests for the profile view, and both are built the same way.
 * The caller's multipart map gets the app version, plus the client id when the session has a
 * selected client. The loading bar is then shown and the call is enqueued. Both response callbacks
 * read a 401 error body the same way and pass null to their success callback when it asks for a
 * token refresh. Both methods share the static retryCount, so while a chain of retries is running,
 * a timeout on one counts against the other.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.IMyProfileView;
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

public class MyProfilePresenter extends BasePresenter<IMyProfileView> {
    /**
     * One counter for both logoutUser and sendMail. A response to either resets it to 0, and a
     * timeout on one adds to retries already counted for the other. A non-timeout failure or
     * giving up resets it to 0 too.
     */
    public static int retryCount = 0;

    /**
     * Adds client_user_id before app_version, the reverse of sendMail; in a HashMap the order
     * makes no difference to the parts sent.
     */
    public void logoutUser(final Context context, final HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        ModelUserDetail detail = SessionManager.getUserDetail(context);
        if (detail != null && detail.getSelectedClientId() != -1)
            params.put("client_user_id", RequestBody.create(String.valueOf(detail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        // Running again on a timeout retry replaces the same key, so the version part is never
        // duplicated.
        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        getView().enableLoadingBar(true, "");
        Call<ResponseDefault> call = AppController.getInstance().getApiInterface().logoutUser(params, headers);
        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                String errorMsg = "";
                boolean isTokenRefresh = false;
                boolean isActive = true;
                // Only a 401 with an error body is decoded; a 401 without one falls to the generic
                // message at the end.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorMsg = response.errorBody().string();
                        JSONObject object = new JSONObject(errorMsg);
                        // refresh_token is tested first, so a body with refresh_token true and
                        // active false counts as a token refresh; getBoolean throws when a value
                        // cannot be read as a boolean, and the catch then leaves errorMsg as the
                        // raw text.
                        if (object.has("refresh_token") && object.getBoolean("refresh_token"))
                            isTokenRefresh = true;
                        else if (object.has("active") && !object.getBoolean("active"))
                            isActive = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (isTokenRefresh) {
                    // null, not a parsed body, is what marks the token-refresh case for
                    // onLogoutSuccess.
                    getView().onLogoutSuccess(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(!errorMsg.isEmpty() ? errorMsg : "");
                } else if (!errorMsg.isEmpty()) {
                    // Reached for a 401 body that had neither flag set or was not valid JSON; the
                    // raw body text is shown as is.
                    getView().onError(errorMsg);
                } else if (response.isSuccessful()) {
                    // A 2xx other than 200 ends with no callback after the bar is hidden.
                    if (response.code() == 200) {
                        getView().onLogoutSuccess(response.body());
                    }
                } else {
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

                // TimeoutException comes from java.util.concurrent and SocketTimeoutException from
                // java.net; either one adds one to the shared count.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // With the count at 0, this allows the first call plus two retries; if
                    // sendMail has already timed out once in a running chain, logout gets one
                    // retry fewer.
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // Re-enters with the same maps, which already hold the added parts.
                        logoutUser(context, params, headers);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    // SocketTimeoutException is not a SocketException, so only non-timeout socket
                    // errors get the network message.
                    if (t instanceof NetworkErrorException || t instanceof SocketException) {
                        getView().onError(context.getString(R.string.text_network_error));
                    } else {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                    // Restores the attempt budget for the next request.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Same flow as logoutUser but against the send-mail endpoint; the local named request holds
     * the stored user detail.
     */
    public void sendMail(final Context context, final HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        ModelUserDetail request = SessionManager.getUserDetail(context);
        if (request != null && request.getSelectedClientId() != -1)
            params.put("client_user_id", RequestBody.create(String.valueOf(request.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        getView().enableLoadingBar(true, "");
        Call<ResponseDefault> call = AppController.getInstance().getApiInterface().sendMail(params, headers);
        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                String errorMsg = "";
                boolean isTokenRefresh = false;
                boolean isActive = true;
                // Decoded exactly as in logoutUser: refresh_token first, then active, with the raw
                // body kept if parsing fails.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorMsg = response.errorBody().string();
                        JSONObject object = new JSONObject(errorMsg);
                        if (object.has("refresh_token") && object.getBoolean("refresh_token"))
                            isTokenRefresh = true;
                        else if (object.has("active") && !object.getBoolean("active"))
                            isActive = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (isTokenRefresh) {
                    // null again stands for the token-refresh case, so onSendMailSuccess receives
                    // either null or the parsed body.
                    getView().onSendMailSuccess(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(!errorMsg.isEmpty() ? errorMsg : "");
                } else if (!errorMsg.isEmpty()) {
                    getView().onError(errorMsg);
                } else if (response.isSuccessful()) {
                    // A 204 or any other non-200 success delivers nothing to the view.
                    if (response.code() == 200) {
                        getView().onSendMailSuccess(response.body());
                    }
                } else {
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
                    // Shares the count with logoutUser: a timeout here while a logout chain stands
                    // at 2 makes 3 and gives up at once.
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The retry shows the loading bar again, so it is not hidden on this path.
                        sendMail(context, params, headers);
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
