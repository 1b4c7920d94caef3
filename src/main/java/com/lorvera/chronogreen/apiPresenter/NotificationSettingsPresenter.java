/*
 * Sends two profile requests through the app's Retrofit API, a user-details fetch and a multipart
 * profile edit, and reports each outcome to an INotificationSettingsView. Both methods put
 * app_version, and client_user_id when the stored selected client id is not -1, into the caller's
 * params map before enqueuing the call. Their callbacks first hide the loading bar and reset
 * retryCount. They then read a 401 body as JSON for refresh_token and active flags, which choose
 * between a null success, the deactivation dialog and an error. Otherwise a 200 is passed on as
 * success and a failed status becomes the generic error. Timeouts re-run the same method through
 * the static retryCount, and other failures end with an error message.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.INotificationSettingsView;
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

/**
 * Extends BasePresenter, from which getView() supplies the view that every callback below reports
 * to; none of the callbacks checks that result for null before using it.
 */
public class NotificationSettingsPresenter extends BasePresenter<INotificationSettingsView> {

    /**
     * This counter is static, so every instance of this presenter and both calls below share it.
     * Any response resets it to 0, a timeout adds 1, and any other failure or giving up resets it
     * to 0.
     */
    public static int retryCount;

    public NotificationSettingsPresenter() {}

    /**
     * Fetches user details. The caller's params map is changed in place, and a timeout retry
     * passes the same map back in, where HashMap.put replaces the client_user_id and app_version
     * entries rather than adding copies. This method does not switch the loading bar on itself;
     * its callbacks only switch it off.
     */
    public void getUserDetails(final Context context, final HashMap<String, RequestBody> params,
        final HashMap<String, String> head) {

        ModelUserDetail userdetails = SessionManager.getUserDetail(context);

        if (userdetails != null) {
            // A selected client id of -1, or no stored user detail, leaves client_user_id out; any
            // other id is sent as its decimal text, for example 42 becomes the part "42".
            if (userdetails.getSelectedClientId() != -1) {
                params.put("client_user_id", RequestBody.create(String.valueOf(userdetails.getSelectedClientId()), MediaType.parse("multipart/form-data")));
            }
        }

        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));

        // enqueue runs the request asynchronously, so this method returns at once and the outcome
        // arrives later through onResponse or onFailure.
        AppController.getInstance().getApiInterface().getUserDetails(params, head).enqueue(new Callback<ResponseViewProfile>() {
            @Override
            public void onResponse(Call<ResponseViewProfile> call, Response<ResponseViewProfile> response) {
                getView().enableLoadingBar(false,"");
                retryCount = 0;

                String message = "";
                boolean refresh_token = false;
                boolean active = true;

                // Only a 401 has its body read. Traced cases: a body {"refresh_token":true} ends
                // in onViewProfileSuccess(null); {"active":false} opens the deactivation dialog
                // with that body text; a JSON body with neither key keeps both defaults and ends
                // in onError with the raw text.
                if (response.code() == 401) {
                    if (response.errorBody() != null) {
                        try {
                            // The text is stored before parsing, so a body that is not valid JSON
                            // is caught below and still reaches onError as raw text. If reading
                            // the body itself throws, message stays empty and the 401 ends in the
                            // generic error, because the response is not successful.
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

                // refresh_token is tested before active, so a body with refresh_token true and
                // active false yields the null success rather than the dialog; a view receiving
                // onViewProfileSuccess has to cope with a null result.
                if (refresh_token) {
                    getView().onViewProfileSuccess(null);
                } else if (!active) {
                    getView().dialogAccountDeactivate(!message.isEmpty() ? message : "");
                } else if (!message.isEmpty()) {
                    getView().onError(message);
                } else {
                    // Only a 200 reaches the view here. Other 2xx codes end with no view
                    // callback and non-401 errors reach onError; the loading bar has already been
                    // hidden above.
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            getView().onViewProfileSuccess(response.body());
                        }
                    } else {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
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
                    // This counts timeouts since the last response or final failure. The first
                    // and second timeouts retry, and the third brings the count to 3 and gives up,
                    // so one run makes at most three attempts.
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The retry re-runs the whole method, repeating the session lookup and
                        // both puts on the same map. The loading bar is not touched on this path,
                        // so it keeps whatever state it had.
                        getUserDetails(context, params, head);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false,"");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onError(context.getString(R.string.text_network_error));
                    // With the counter set back to 0, a later timeout is retried again.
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
     * Sends profile fields plus one image part as a multipart request. Both the params map and
     * imageFile are captured by the callback and sent again unchanged on a timeout retry.
     */
    public void editProfile(final Context context,  final HashMap<String, RequestBody> params,
                            @Part MultipartBody.Part imageFile, final HashMap<String, String> head) {
        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));

        ModelUserDetail userdetails = SessionManager.getUserDetail(context);
        if (userdetails != null) {
            if (userdetails.getSelectedClientId() != -1) {
                params.put("client_user_id", RequestBody.create(String.valueOf(userdetails.getSelectedClientId()), MediaType.parse("multipart/form-data")));
            }
        }

        // Switched on before the call and again on each retry; every callback path except a
        // retrying timeout switches it off.
        getView().enableLoadingBar(true,"");

        AppController.getInstance().getApiInterface().editProfile(params, imageFile, head).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false,"");
                retryCount = 0;
                String message = "";
                boolean refresh_token = false;
                boolean active = true;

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

                // Same precedence as the profile fetch: a 401 body with refresh_token true gives
                // onEditProfileSuccess(null) before active or the message text are considered.
                if (refresh_token) {
                    getView().onEditProfileSuccess(null);
                } else if (!active) {
                    getView().dialogAccountDeactivate(!message.isEmpty() ? message : "");
                } else if (!message.isEmpty()) {
                    getView().onError(message);
                } else {
                    // Example: a 204 passes isSuccessful, fails the 200 check and calls no view
                    // method, leaving the hidden loading bar as the only visible result.
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            getView().onEditProfileSuccess(response.body());
                        }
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
                        // Re-entering editProfile re-puts the same two entries and shows the
                        // loading bar again before enqueuing a new call with the same image part.
                        editProfile(context, params, imageFile, head);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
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
}
