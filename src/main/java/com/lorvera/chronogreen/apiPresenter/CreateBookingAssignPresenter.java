/*
 * Sends three requests through the app's API interface and reports each outcome to an
 * ICreateBookingAssignView: confirming a booking, editing a booking and fetching transport
 * drivers. Each method puts an app_version part into the caller's params map, and the two booking
 * methods also put a client_user_id part. It then shows the loading bar and enqueues the call. On
 * a response the bar is hidden, a 401 body is sorted into a token-refresh signal, an account
 * deactivation or a plain error text, and a 200 body goes to the matching success method. A
 * timeout calls the same method again with the same arguments, counted in the static retryCount,
 * while other failures show a message and hide the bar.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.ICreateBookingAssignView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseConfirmBooking;
import com.lorvera.chronogreen.models.ResponseTransportDrivers;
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

public class CreateBookingAssignPresenter extends BasePresenter<ICreateBookingAssignView> {

    /**
     * Static, so one count is shared by every instance and by all three requests here. Any HTTP
     * response resets it to 0, and so do network and other failures and the final timeout.
     */
    public static int retryCount = 0;

    /**
     * The params map is changed in place: app_version, and client_user_id when set, are put into
     * it, replacing any parts the caller stored under those keys. A retry passes the same map back
     * in, so these keys are just written again and no extra parts pile up.
     */
    public void confirmBooking(Context mContext, HashMap<String, RequestBody> params, @Part MultipartBody.Part sound_file, HashMap<String, String> headers) {
        // The version name goes as a plain text part typed multipart/form-data, like every other
        // field built here.
        RequestBody mAppVers = RequestBody.create(Utils.getAppVersionName(mContext), MediaType.parse("multipart/form-data"));
        params.put("app_version", mAppVers);

        ModelUserDetail userDetail = SessionManager.getUserDetail(mContext);
        // -1 marks no selected client, so the part is left out then; a stored id of 42, for
        // example, is sent as the text "42".
        if (userDetail != null && userDetail.getSelectedClientId() != -1)
            params.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));

        // The bar is switched on for every attempt, retries included, and every ending of the
        // callbacks except a retry switches it off.
        getView().enableLoadingBar(true, "");
        // A fresh Call is built on each attempt because a Retrofit Call can be executed only once,
        // which is why a retry re-enters the whole method instead of re-enqueueing this call.
        Call<ResponseConfirmBooking> call = AppController.getInstance().getApiInterface().confirmBooking(params, sound_file, headers);
        call.enqueue(new Callback<ResponseConfirmBooking>() {
            @Override
            public void onResponse(Call<ResponseConfirmBooking> call, Response<ResponseConfirmBooking> response) {
                // Hiding the bar and clearing the count come first, so they happen for every
                // status code, a 500 included.
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                // valid goes false only when the server asks for a token refresh, and active only
                // when it reports the account as inactive. Both start true, so any other response
                // skips those branches.
                boolean valid = true;
                boolean active = true;
                String errorMsg = "";
                // Only a 401 body is read. Its text is stored in errorMsg before JSON parsing, so
                // a non-JSON body still reaches onError as raw text. If reading the body throws,
                // errorMsg stays empty and the generic error is reported.
                if (response.code() == 401) {
                    if (response.errorBody() != null) {
                        try {
                            // The error body can be read only once, so its text is kept in
                            // errorMsg for every later branch.
                            errorMsg = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(errorMsg);
                            // refresh_token is checked first, so a body with refresh_token true
                            // and active false only takes the refresh path. For example,
                            // {"refresh_token":true} sets valid false, {"active":false} sets
                            // active false, and {"message":"x"} changes neither flag and later
                            // reaches onError as that whole JSON text.
                            if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                                valid = false;
                            } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                                active = false;
                            }
                        } catch (Exception e) {
                            // A JSONException from a flag that is not a boolean also lands here,
                            // and both flags then stay true.
                            e.printStackTrace();
                        }
                    }
                }

                // A null body here signals a token refresh, so the view must check for null.
                // Responses other than 200 and 401, such as 500, report the generic error.
                if (!valid) {
                    getView().onConfirmBookingSuccess(null);
                } else if (!active) {
                    // The whole raw body text is passed, not a single field of it. errorMsg cannot
                    // be empty here, because active is cleared only after the body was read.
                    getView().dialogAccountDeactivate(errorMsg.isEmpty() ? "" : errorMsg);
                } else if (!errorMsg.isEmpty()) {
                    getView().onError(errorMsg);
                } else if (response.isSuccessful() && (response.code() == 200)) {
                    getView().onConfirmBookingSuccess(response.body());
                } else {
                    getView().onError(mContext.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseConfirmBooking> call, Throwable t) {
                // Wrapping the logging keeps anything it throws from stopping the retry and error
                // handling below.
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // From a count of 0, timeouts 1 and 2 retry and timeout 3 gives up, so there are
                // at most three attempts. Giving up, or a network error, sets the count back to 0.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount = retryCount + 1;
                    if (retryCount < 3) {
                        // The slow-connection message is shown on each retry while the next
                        // attempt starts, and the loading bar stays on through it.
                        getView().onError(mContext.getString(R.string.text_internet_seems_slow));
                        confirmBooking(mContext, params, sound_file, headers);
                    } else {
                        getView().onError(mContext.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // ConnectException lands here because it is a SocketException, but
                    // UnknownHostException is not one and takes the generic branch below.
                    getView().onError(mContext.getString(R.string.text_network_error));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onError(mContext.getString(R.string.text_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }

            }
        });

    }

    /**
     * Follows the same steps as confirmBooking against the edit endpoint and sends results to
     * onEditBookingSuccess. The params map is changed in place the same way.
     */
    public void editBooking(Context mContext, HashMap<String, RequestBody> params, @Part MultipartBody.Part sound_file, HashMap<String, String> headers) {
        RequestBody mAppVers = RequestBody.create(Utils.getAppVersionName(mContext), MediaType.parse("multipart/form-data"));
        params.put("app_version", mAppVers);

        ModelUserDetail userDetail = SessionManager.getUserDetail(mContext);
        if (userDetail != null && userDetail.getSelectedClientId() != -1)
            params.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));

        getView().enableLoadingBar(true, "");
        Call<ResponseConfirmBooking> call = AppController.getInstance().getApiInterface().editBooking(params, sound_file, headers);
        call.enqueue(new Callback<ResponseConfirmBooking>() {
            @Override
            public void onResponse(Call<ResponseConfirmBooking> call, Response<ResponseConfirmBooking> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                boolean valid = true;
                boolean active = true;
                String errorMsg = "";
                if (response.code() == 401) {
                    if (response.errorBody() != null) {
                        try {
                            errorMsg = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(errorMsg);
                            if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                                valid = false;
                            } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                                active = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (!valid) {
                    // As in confirmBooking, a null argument is the token-refresh signal, so
                    // onEditBookingSuccess must handle null.
                    getView().onEditBookingSuccess(null);
                } else if (!active) {
                    getView().dialogAccountDeactivate(errorMsg.isEmpty() ? "" : errorMsg);
                } else if (!errorMsg.isEmpty()) {
                    getView().onError(errorMsg);
                } else if (response.isSuccessful() && (response.code() == 200)) {
                    getView().onEditBookingSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    // Reached for any non-2xx status that left errorMsg empty, including a 401
                    // whose body could not be read. A 201 or 204 matches no branch, so after the
                    // bar is hidden the view gets no call at all.
                    getView().onError(mContext.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseConfirmBooking> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Shares retryCount with the other two requests, so an earlier timeout in
                // confirmBooking with no response or final failure since leaves fewer retries here.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount = retryCount + 1;
                    if (retryCount < 3) {
                        getView().onError(mContext.getString(R.string.text_internet_seems_slow));
                        editBooking(mContext, params, sound_file, headers);
                    } else {
                        getView().onError(mContext.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onError(mContext.getString(R.string.text_network_error));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onError(mContext.getString(R.string.text_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }

            }
        });

    }

    /*
     * get transport drivers
     * */
    public void getTransportDrivers(Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        // Only app_version is added here; there is no client_user_id and no file part.
        RequestBody mAppVers = RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data"));
        params.put("app_version", mAppVers);

        getView().enableLoadingBar(true, "");
        Call<ResponseTransportDrivers> call = AppController.getInstance().getApiInterface().getTransportDrivers(params, headers);
        call.enqueue(new Callback<ResponseTransportDrivers>() {
            @Override
            public void onResponse(Call<ResponseTransportDrivers> call, Response<ResponseTransportDrivers> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                boolean valid = true;
                boolean active = true;
                String errorMsg = "";
                if (response.code() == 401) {
                    if (response.errorBody() != null) {
                        try {
                            errorMsg = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(errorMsg);
                            if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                                valid = false;
                            } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                                active = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (!valid) {
                    // A null argument here is the token-refresh signal rather than an empty driver
                    // list.
                    getView().onTransportDriversSuccess(null);
                } else if (!active) {
                    getView().dialogAccountDeactivate(errorMsg.isEmpty() ? "" : errorMsg);
                } else if (!errorMsg.isEmpty()) {
                    getView().onError(errorMsg);
                } else if (response.isSuccessful() && (response.code() == 200)) {
                    getView().onTransportDriversSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    // As in editBooking, a 2xx other than 200 reaches no branch, so the view hears
                    // nothing beyond the bar being hidden.
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseTransportDrivers> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount = retryCount + 1;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The retry passes the same params and headers maps, so the caller's
                        // headers are sent again unchanged.
                        getTransportDrivers(context, params, headers);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onError(context.getString(R.string.text_network_error));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }

            }
        });

    }
}
