/*
 * Loads, edits and deletes the user's profile for the settings view. Each method puts the app
 * version into the caller's multipart map and enqueues one call. Only getUserDetails also adds the
 * selected client id, and only editProfile and deleteAccount show the loading bar first, though
 * every response and every final failure hides it. The response callbacks decode a 401 body the
 * same way, passing null to the matching success callback for a token refresh. Timeouts re-run the
 * same method with the same arguments until the shared retryCount reaches 3.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.IMyProfileSettingView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseViewProfile;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Part;

public class MyProfileSettingPresenter extends BasePresenter<IMyProfileSettingView> {

    /**
     * Shared by getUserDetails, editProfile and deleteAccount. A response to any of them resets it
     * to 0, as do a non-timeout failure and giving up. Timeouts from all three count toward the
     * same limit.
     */
    public static int retryCount = 0;

    /**
     * Does not turn the loading bar on itself, but its callbacks still turn it off.
     */
    public void getUserDetails(final Context context, final HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        // A selected client id of -1 means no client, and the part is then left out; editProfile
        // and deleteAccount never add it.
        if (userDetail != null && userDetail.getSelectedClientId() != -1)
            params.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        // put replaces by key, so the retry path that calls back into this method does not
        // duplicate the version part.
        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));

        Call<ResponseViewProfile> call = AppController.getInstance().getApiInterface().getUserDetails(params, headers);
        call.enqueue(new Callback<ResponseViewProfile>() {
            @Override
            public void onResponse(Call<ResponseViewProfile> call, Response<ResponseViewProfile> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                String errorMsg = "";
                boolean isTokenRefresh = false;
                boolean isActive = true;
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // The raw body is stored before parsing, so if parsing fails, onError
                        // below shows that text; if reading the body throws, errorMsg stays empty
                        // and the 401 ends with the generic message.
                        errorMsg = response.errorBody().string();
                        JSONObject object = new JSONObject(errorMsg);
                        // refresh_token is tested before active, so a body carrying both
                        // refresh_token true and active false counts only as a token refresh.
                        if (object.has("refresh_token") && object.getBoolean("refresh_token"))
                            isTokenRefresh = true;
                        else if (object.has("active") && !object.getBoolean("active"))
                            isActive = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (isTokenRefresh) {
                    // null stands for the token-refresh case; a loaded profile comes through the
                    // same callback with the parsed body.
                    getView().onViewProfileSuccess(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(!errorMsg.isEmpty() ? errorMsg : "");
                } else if (!errorMsg.isEmpty()) {
                    getView().onError(errorMsg);
                } else if (response.isSuccessful()) {
                    // Any other 2xx code, such as 204, reaches no view callback.
                    if (response.code() == 200) {
                        getView().onViewProfileSuccess(response.body());
                    }
                } else {
                    // Covers every non-2xx code except a 401 with a body, and so includes a 401
                    // whose error body is null.
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseViewProfile> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // Counting from 0, the first two timeouts make 1 and 2 and are each retried,
                    // and the third makes 3 and gives up, so there are three attempts at most.
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The retry runs without turning the bar on, but the response and the
                        // final failure branches still turn it off.
                        getUserDetails(context, params, headers);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    // SocketTimeoutException is not a subclass of SocketException, so timeouts
                    // never reach this check.
                    if (t instanceof NetworkErrorException || t instanceof SocketException) {
                        getView().onError(context.getString(R.string.text_network_error));
                    } else {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                    // Any other failure restores the attempt budget.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * file goes unchanged to the API call and is handed again to each retry; no client id is added
     * for this request.
     */
    public void editProfile(final Context context, final HashMap<String, RequestBody> params, @Part MultipartBody.Part file, HashMap<String, String> headers) {
        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        // Turned off in every response and in each failure branch that stops retrying; a retry
        // turns it on again.
        getView().enableLoadingBar(true, "");

        Call<ResponseDefault> call = AppController.getInstance().getApiInterface().editProfile(params, file, headers);
        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                String errorMsg = "";
                boolean isTokenRefresh = false;
                boolean isActive = true;
                // Same 401 decoding as getUserDetails, and the raw body is kept as errorMsg
                // whether or not it parses.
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
                    // A null result signals a token refresh rather than a saved profile.
                    getView().onEditProfileSuccess(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(!errorMsg.isEmpty() ? errorMsg : "");
                } else if (!errorMsg.isEmpty()) {
                    getView().onError(errorMsg);
                } else if (response.isSuccessful()) {
                    // Only 200 passes the body on; a 2xx with another code ends with no callback.
                    if (response.code() == 200) {
                        getView().onEditProfileSuccess(response.body());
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
                    // Timeouts from getUserDetails and deleteAccount feed this same count, so if
                    // another method's chain already stands at 2, a timeout here gives up at once.
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // Re-sends with the same params, file and headers; params already holds
                        // the version part from the first pass.
                        editProfile(context, params, file, headers);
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

    /**
     * Sends only the caller's parts plus the app version; unlike getUserDetails, it adds no client
     * id.
     */
    public void deleteAccount(final Context context, final HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        getView().enableLoadingBar(true, "");

        Call<ResponseDefault> call = AppController.getInstance().getApiInterface().deleteAccount(params, headers);
        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                String errorMsg = "";
                boolean isTokenRefresh = false;
                boolean isActive = true;
                // A 401 with a body is decoded for refresh_token and then active; any other status
                // skips straight to the checks below.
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
                    // null marks the token-refresh case for onDeleteAccountSuccess, while a
                    // completed call passes the parsed body.
                    getView().onDeleteAccountSuccess(null);
                } else if (!isActive) {
                    // Reached only when the body parsed and active was false without refresh_token
                    // being true.
                    getView().dialogAccountDeactivate(!errorMsg.isEmpty() ? errorMsg : "");
                } else if (!errorMsg.isEmpty()) {
                    getView().onError(errorMsg);
                } else if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        // 200 is the only code that calls onDeleteAccountSuccess with a body;
                        // other 2xx codes call nothing.
                        getView().onDeleteAccountSuccess(response.body());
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
                    retryCount++;
                    // Below 3, the slow-connection message is shown and the same delete request is
                    // sent again, so it may go out up to three times.
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        deleteAccount(context, params, headers);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    // NetworkErrorException comes from Android's account framework, and
                    // SocketException covers socket errors other than timeouts; both map to the
                    // network message.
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
