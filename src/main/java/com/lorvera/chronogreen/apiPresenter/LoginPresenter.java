/*
 * Sends four multipart API requests (general settings, login, device management and user details)
 * through the API interface held by AppController, and reports each outcome to the attached
 * ILoginView. Each method adds entries to the caller's params map, enqueues the call, and
 * classifies the result in the callback. On a 401 the body's refresh_token, active and (for login)
 * is_register flags choose between a null success call, the deactivation dialog or an error. Only
 * an exact 200 hands the parsed body to the view. Timeouts re-issue the same request through the
 * same method until the class-wide static retryCount reaches 3, while other transport failures map
 * to a network or general error message.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.ILoginView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSettingData;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.models.ResponseViewProfile;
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

public class LoginPresenter extends BasePresenter<ILoginView> {
    /**
     * Static, so one timeout counter is shared by every method and every instance of this class.
     * Any response, a failure other than a timeout, or giving up resets it to 0.
     */
    public static int retryCount = 0;

    /**
     * Requests the general settings. params is changed in place: "app_version" is put on every
     * call, and because HashMap.put replaces the value under an existing key, a retry that passes
     * the same map back still sends one app_version part, not two. The loading bar is shown here
     * and hidden either on a response or when the call finally gives up, so it stays visible
     * through retries.
     */
    public void getSettingData(final Context context, final HashMap<String, RequestBody> params) {
        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));

        getView().enableLoadingBar(true, "");
        Call<ResponseSettingData> call = AppController.getInstance().getApiInterface()
                .getGeneralSettings(params);
        call.enqueue(new Callback<ResponseSettingData>() {
            @Override
            public void onResponse(Call<ResponseSettingData> call, Response<ResponseSettingData> response) {
                getView().enableLoadingBar(false, "");
                // Runs on every response, including 401 and 500, so a streak of timeouts ends as
                // soon as the server answers at all.
                retryCount = 0;

                boolean refreshToken = false;
                String errorMessage = "";
                boolean isAccountActive = true;
                // Only a 401 body is read and parsed. Any other status reaches the checks below
                // with errorMessage empty and both flags at their defaults.
                if (response.code() == 401) {
                    if(response.errorBody() != null){
                        try {
                            // If the body is not valid JSON, errorMessage keeps the raw text and
                            // is passed to onError below. If reading the body throws, errorMessage
                            // stays empty and a general error is shown.
                            errorMessage = response.errorBody().string();

                            // Parse the error body as JSON
                            JSONObject errorJson = new JSONObject(errorMessage);
                            // Worked cases: {"refresh_token":true,"active":false} sets only
                            // refreshToken, because the else-if is skipped. {"active":false}
                            // clears isAccountActive. {"message":"x"} changes neither flag, so the
                            // raw text goes to onError. A value that is not a boolean makes
                            // getBoolean throw, which lands in the catch with the raw text already
                            // kept.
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

                // Checks run in this order: refresh_token beats active, a deactivated account
                // beats a plain error, and any other non-empty 401 body is shown as an error. A
                // response that is neither 401 nor exactly 200, such as 204 or 500, is shown as
                // a general error.
                if (refreshToken){
                    // The refresh case passes null instead of a body, so a null argument to
                    // onSettingDataSuccess means a token refresh was requested, not an empty
                    // settings result.
                    getView().onSettingDataSuccess(null);
                } else if (!isAccountActive) {
                    // isAccountActive only turns false after the body parsed as JSON, so the
                    // dialog receives the whole raw JSON text rather than a single field. The
                    // empty check yields the same string in either branch.
                    getView().dialogAccountDeactivate(errorMessage.isEmpty() ? "" : errorMessage);
                } else if (!errorMessage.isEmpty()) {
                    getView().onError(errorMessage);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onSettingDataSuccess(response.body());
                } else {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseSettingData> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // SocketTimeoutException is an IOException but not a SocketException, so every
                // timeout lands here and never reaches the network-error branch below.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // Worked count starting from 0: the first timeout makes it 1 and retries, the
                    // second makes it 2 and retries, the third makes it 3 and stops, so there are
                    // at most three attempts.
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // Calls this method again with the same context and params, which re-shows
                        // the loading bar and enqueues a fresh call. The counter is not reset, so
                        // the next timeout continues from the current value.
                        getSettingData(context, params);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    // ConnectException is a SocketException, so a refused connection shows the
                    // network message. Anything else, including a failure Retrofit reports while
                    // converting the response body, shows the general message.
                    if (t instanceof NetworkErrorException || t instanceof SocketException) {
                        getView().onError(context.getString(R.string.text_network_error));
                    } else {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                    // With the counter back at 0, a later timeout is retried again.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Follows the same flow as getSettingData but never shows the loading bar itself; both
     * callbacks only hide it. app_version is put on every call, replacing any earlier value under
     * the same key.
     */
    public void loginUser(final Context context, final HashMap<String, RequestBody> params) {
        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));

        Call<ResponseSocialLogin> call = AppController.getInstance().getApiInterface().userLogin(params);
        call.enqueue(new Callback<ResponseSocialLogin>() {
            @Override
            public void onResponse(Call<ResponseSocialLogin> call, Response<ResponseSocialLogin> response) {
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
                            if (errorJson.has("refresh_token") && errorJson.getBoolean("refresh_token")) {
                                // refresh_token is true
                                refreshToken = true;
                            } else if ((errorJson.has("active") && !errorJson.getBoolean("active")) || (errorJson.has("is_register") && !errorJson.getBoolean("is_register"))) {
                                // active or is_register is false - show the account deactivated dialog
                                isAccountActive = false;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }

                if (refreshToken){
                    // null signals the refresh case to onSocialLoginSuccess. A real login response
                    // only arrives through the exact-200 branch below.
                    getView().onSocialLoginSuccess(null);
                } else if (!isAccountActive) {
                    getView().dialogAccountDeactivate(errorMessage.isEmpty() ? "" : errorMessage);
                } else if (!errorMessage.isEmpty()) {
                    getView().onError(errorMessage);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onSocialLoginSuccess(response.body());
                } else {
                    // Reached by a 401 with no error body, and by any non-401 status other than
                    // 200, for example 201 or 503.
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseSocialLogin> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // Re-sends the login with the same params map. The counter is shared with
                        // the other three methods, so timeouts in different requests add up toward
                        // the limit of 3.
                        loginUser(context, params);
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
     * Registers or updates the device with the server. In this method onResponse neither shows nor
     * hides the loading bar; only the two failure exits hide it.
     */
    public void manageDevice(final Context context, final HashMap<String, RequestBody> params) {
        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));

        Call<ResponseDefault> call = AppController.getInstance().getApiInterface().manageDevice(params);
        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                // Reset on any answer, so a later timeout in any of the four methods starts
                // counting from 0 again.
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
                    // null tells onManageDeviceSuccess that a token refresh was requested. The
                    // exact-200 branch passes the parsed ResponseDefault.
                    getView().onManageDeviceSuccess(null);
                } else if (!isAccountActive) {
                    getView().dialogAccountDeactivate(errorMessage.isEmpty() ? "" : errorMessage);
                } else if (!errorMessage.isEmpty()) {
                    getView().onError(errorMessage);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onManageDeviceSuccess(response.body());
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
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // Re-enqueues the same device request with the same params map, after
                        // telling the view the connection seems slow.
                        manageDevice(context, params);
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
     * Reads the stored user through SessionManager and adds "client_user_id" only when a user
     * exists and its selected client id is not -1. For example, id 42 is sent as the text "42",
     * while -1 or no stored user adds nothing. header is passed to the API call as a separate map,
     * not as a form part.
     */
    public void getUserDetails(final Context context, final HashMap<String, RequestBody> params, final HashMap<String, String> header) {
        ModelUserDetail userData = SessionManager.getUserDetail(context);
        if (userData != null && userData.getSelectedClientId() != -1){
            params.put("client_user_id", RequestBody.create(String.valueOf(userData.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));

        getView().enableLoadingBar(true, "");
        Call<ResponseViewProfile> call = AppController.getInstance().getApiInterface().getUserDetails(params, header);
        call.enqueue(new Callback<ResponseViewProfile>() {
            @Override
            public void onResponse(Call<ResponseViewProfile> call, Response<ResponseViewProfile> response) {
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
                            // Same precedence as the other methods: a true refresh_token is
                            // checked first, then active false. is_register is not consulted here.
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
                    // null marks the refresh case for onViewProfileSuccess, distinct from the
                    // profile body delivered on an exact 200.
                    getView().onViewProfileSuccess(null);
                } else if (!isAccountActive) {
                    getView().dialogAccountDeactivate(errorMessage.isEmpty() ? "" : errorMessage);
                } else if (!errorMessage.isEmpty()) {
                    getView().onError(errorMessage);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onViewProfileSuccess(response.body());
                } else {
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
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The retry re-reads the session, so client_user_id reflects the client
                        // selected at retry time and overwrites the earlier value in params.
                        getUserDetails(context, params, header);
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
