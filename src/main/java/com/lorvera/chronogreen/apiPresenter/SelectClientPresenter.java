/*
 * Loads the user's client list and logs the user out through the app's Retrofit API, reporting
 * each outcome to an ISelectClientView. Both methods put app_version, and client_user_id when the
 * stored selected client id is not -1, into the caller's params map, switch the loading bar on and
 * enqueue the call. Their callbacks share one order of checks: a 401 JSON body with refresh_token
 * true gives a null success, active false opens the deactivation dialog and other read body text
 * becomes the error. Otherwise only HTTP 200 succeeds, while every other status gives the generic
 * error. Timeouts re-run the same method, counted by the static retryCount both methods share.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.ISelectClientView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseClientList;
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

/**
 * getView() from BasePresenter gives the view that both requests report to; the callbacks use it
 * directly with no null check.
 */
public class SelectClientPresenter extends BasePresenter<ISelectClientView> {

    /**
     * This counter is static, so all instances and both calls here share it. A response, a
     * non-timeout failure or giving up after timeouts resets it to 0, and each timeout adds 1.
     */
    public static int retryCount;

    /**
     * Requests the list of clients available to the user. params is the caller's map and is
     * changed in place; the timeout retry hands the same map back, so the puts below overwrite
     * their earlier entries.
     */
    public void getUserClientList(final Context context,
                                  final HashMap<String, RequestBody> params, final HashMap<String, String> head) {
        ModelUserDetail userdetails = SessionManager.getUserDetail(context);
        if (userdetails != null) {
            // An id of -1 leaves client_user_id out, as does a missing stored user detail; any
            // other id is sent as decimal text.
            if (userdetails.getSelectedClientId() != -1) {
                params.put("client_user_id", RequestBody.create(String.valueOf(userdetails.getSelectedClientId()), MediaType.parse("multipart/form-data")));
            }
        }

        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));

        // Shown before the call and again on each retry; every callback path except a retrying
        // timeout hides it.
        getView().enableLoadingBar(true,"");

        AppController.getInstance().getApiInterface().userClientList(params, head).enqueue(new Callback<ResponseClientList>() {
            @Override
            public void onResponse(Call<ResponseClientList> call, Response<ResponseClientList> response) {
                getView().enableLoadingBar(false,"");

                retryCount = 0;

                String message = "";
                boolean refresh_token = false;
                boolean active = true;

                // Only a 401 body is inspected. Traced: {"refresh_token":true} gives
                // onUserClientListSuccess(null); {"active":false} gives the deactivation dialog
                // with the body text; {"error":"x"} keeps both defaults and reaches onError with
                // the whole JSON text.
                if (response.code() == 401) {
                    if (response.errorBody() != null) {
                        try {
                            // Stored before parsing, so an unparsable body is caught below yet
                            // still reaches onError as raw text; if reading fails, message stays
                            // empty and the 401 ends in the generic error.
                            message = response.errorBody().string();

                            JSONObject jsonObject = new JSONObject(message);

                            if (jsonObject.has("refresh_token")) {
                                refresh_token = jsonObject.getBoolean("refresh_token");
                            } else {
                                refresh_token = false;
                            }

                            if (jsonObject.has("active")) {
                                active = jsonObject.getBoolean("active");
                            } else {
                                active = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    refresh_token = false;
                    active = true;
                }

                // refresh_token wins over active, so a body with both refresh_token true and
                // active false calls onUserClientListSuccess(null); the view must accept a null
                // list response.
                if (refresh_token) {
                    getView().onUserClientListSuccess(null);
                } else if (!active) {
                    getView().dialogAccountDeactivate(!message.isEmpty() ? message : "");
                } else if (!message.isEmpty()) {
                    getView().onError(message);
                } else {
                    // Only a 200 reaches the view as a result. Any other status reaches it as an
                    // error.
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onUserClientListSuccess(response.body());
                    } else {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseClientList> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // The first and second timeouts retry, and the third brings the count to 3 and
                    // stops, so one run makes at most three attempts. Stopping resets the counter
                    // to 0.
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // Re-running the method repeats the session lookup, the puts and the
                        // loading-bar call, then enqueues a fresh request with the same maps.
                        getUserClientList(context, params, head);
                    } else {
                        retryCount = 0;
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        getView().enableLoadingBar(false,"");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onError(context.getString(R.string.text_network_error));
                    retryCount = 0;
                    getView().enableLoadingBar(false,"");
                } else {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false,"");
                }
            }
        });
    }

    /**
     * Sends the logout request with the same parameter handling, loading-bar use and 401 rules as
     * the client list request; results arrive through onLogoutSuccess.
     */
    public void logoutUser(final Context context,
                           final HashMap<String, RequestBody> params, final HashMap<String, String> head) {
        // The two puts touch different keys, so doing app_version first here has the same effect
        // as the order used in getUserClientList.
        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        ModelUserDetail userdetails = SessionManager.getUserDetail(context);
        if (userdetails != null) {
            if (userdetails.getSelectedClientId() != -1) {
                params.put("client_user_id", RequestBody.create(String.valueOf(userdetails.getSelectedClientId()), MediaType.parse("multipart/form-data")));
            }
        }

        getView().enableLoadingBar(true,"");

        AppController.getInstance().getApiInterface().logoutUser(params, head).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false,"");
                retryCount = 0;

                String message = "";
                boolean refresh_token = false;
                boolean active = true;

                // A 401 body with refresh_token true calls onLogoutSuccess(null), so that callback
                // also runs with no body; active false opens the deactivation dialog instead.
                if (response.code() == 401) {
                    if (response.errorBody() != null) {
                        try {
                            message = response.errorBody().string();

                            JSONObject jsonObject = new JSONObject(message);

                            if (jsonObject.has("refresh_token")) {
                                refresh_token = jsonObject.getBoolean("refresh_token");
                            } else {
                                refresh_token = false;
                            }

                            if (jsonObject.has("active")) {
                                active = jsonObject.getBoolean("active");
                            } else {
                                active = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    refresh_token = false;
                    active = true;
                }

                if (refresh_token) {
                    getView().onLogoutSuccess(null);
                } else if (!active) {
                    getView().dialogAccountDeactivate(!message.isEmpty() ? message : "");
                } else if (!message.isEmpty()) {
                    getView().onError(message);
                } else {
                    // Example: a 204 is successful but not 200, so it ends in onError with the
                    // generic message rather than onLogoutSuccess.
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onLogoutSuccess(response.body());
                    } else {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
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
                        // Logout retries count against the same counter as the client list
                        // request. A timeout in one therefore narrows the retries left for the
                        // other while both are in flight.
                        logoutUser(context, params, head);
                    } else {
                        retryCount = 0;
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        getView().enableLoadingBar(false,"");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onError(context.getString(R.string.text_network_error));
                    // A network error ends the attempt at once without retrying; resetting the
                    // counter leaves the full retry allowance for the next timeout.
                    retryCount = 0;
                    getView().enableLoadingBar(false,"");
                }  else {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                    retryCount = 0;
                    // Any throwable not matched above ends with the generic error and no retry.
                    getView().enableLoadingBar(false,"");
                }
            }
        });
    }

}
