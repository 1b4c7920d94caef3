/*
 * Sends three multipart API requests (booking list, image upload and a handling request) through
 * the app's shared API interface and reports each outcome to the attached view. Each method adds
 * the app version and, when a client is selected, the client id to the caller's map, shows the
 * loading bar and enqueues the call. Every response hides the bar, reads a 401 body for
 * token-refresh or deactivation flags, and otherwise passes the body or an error message to the
 * view. Timeouts call the same method again until the shared retryCount reaches 3.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.IMyTransportView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseBookingList;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseUploadImage;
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
 * The three request methods share one structure, so a change to error handling or retries in one
 * usually has to be made in the other two as well.
 */
public class MyTransportPresenter extends BasePresenter<IMyTransportView> {

    /**
     * Shared by all three requests and every instance. Any response resets it to 0. A non-timeout
     * failure or giving up resets it to 0 too, so a timeout after that is retried again.
     */
    public static int retryCount = 0;

    /**
     * The caller's map is changed in place. A retry passes the same map back in, and put replaces
     * the same keys, so repeated attempts never add a part twice.
     */
    public void getBookingList(final Context context, final HashMap<String, RequestBody> hashMap, final HashMap<String, String> headers) {
        // This runs on every attempt, retries included. Each time, the app_version value replaces
        // the one from the previous attempt.
        hashMap.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null) {
            // A selected client id of -1 sends no client_user_id. A value put into this map by an
            // earlier call is left in place, because nothing here removes it.
            if (userDetail.getSelectedClientId() != -1)
                hashMap.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        // The bar is shown again on each retry. It is hidden only in onResponse or on a failure
        // that does not retry.
        getView().enableLoadingBar(true, "");
        // The call is asynchronous: this method returns right away, and one of the two callbacks
        // runs later.
        AppController.getInstance().getApiInterface().getBookingList(hashMap, headers).enqueue(new Callback<ResponseBookingList>() {
            @Override
            public void onResponse(Call<ResponseBookingList> call, Response<ResponseBookingList> response) {

                getView().enableLoadingBar(false, "");
                // A response of any kind shows the server was reached, so the shared timeout count
                // starts over for the next failure.
                retryCount = 0;

                // error_message stays empty unless a 401 body is read. The two flags choose which
                // branch below runs.
                String error_message = "";
                boolean refresh = false;
                boolean active = true;
                // Only a 401 body is read. Any other failed status, such as 500, gets the generic
                // error message through onError.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // The error body is read into a String here, and the rest of this callback
                        // works from that String.
                        error_message = response.errorBody().string();
                        // A body that is not JSON throws here. The exception is caught and the
                        // flags keep their defaults, but error_message still holds the raw text.
                        // For example, a body of "Unauthorized" ends up as
                        // onError("Unauthorized").
                        JSONObject error = new JSONObject(error_message);
                        // refresh_token is tested first, so a body with refresh_token true and
                        // active false only sets refresh. A flag that is not a boolean makes
                        // getBoolean throw, and the flags are left unchanged.
                        if (error.has("refresh_token") && error.getBoolean("refresh_token")) {
                            refresh = true;
                        } else if (error.has("active") && !error.getBoolean("active")) {
                            active = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Branch order matters here. In the refresh case the view's success callback gets
                // null instead of a body, so the view must handle null.
                if (refresh) {
                    getView().onBookingListSuccess(null);
                } else if (!active) {
                    // The dialog receives the whole raw 401 body text, not a single field taken
                    // from it.
                    getView().dialogAccountDeactivate(error_message.isEmpty() ? "" : error_message);
                } else if (!error_message.isEmpty()) {
                    getView().onError(error_message);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onBookingListSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseBookingList> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Trace: the first timeout sets the count to 1 and retries, the second sets it to
                // 2 and retries, and the third reaches 3 and gives up. That is at most three
                // attempts, with a "slow" message before each retry. Because the count is static,
                // a timeout from another request in between adds to the same count.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount = retryCount + 1;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // Re-entering the method puts the map entries again, shows the bar again
                        // and enqueues a fresh call with the same map and headers.
                        getBookingList(context, hashMap, headers);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        // Resetting here lets the next request start again with two retries
                        // available.
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onError(context.getString(R.string.text_network_error));
                    // Network and other errors do not retry. They reset the shared counter to 0.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    // Catches every remaining Throwable, for example a response body that Retrofit
                    // fails to convert.
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Works the same way as getBookingList, but also sends the given file part with the multipart
     * map.
     */
    public void uploadImage(final Context context, final HashMap<String, RequestBody> hashMap, @Part MultipartBody.Part file, final HashMap<String, String> headers) {
        hashMap.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null) {
            if (userDetail.getSelectedClientId() != -1)
                hashMap.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        getView().enableLoadingBar(true, "");
        // The view receives onUploadImageSuccess, and the same 401 rules apply: refresh passes
        // null, and deactivation opens the dialog.
        AppController.getInstance().getApiInterface().uploadImage(hashMap, file, headers).enqueue(new Callback<ResponseUploadImage>() {
            @Override
            public void onResponse(Call<ResponseUploadImage> call, Response<ResponseUploadImage> response) {

                getView().enableLoadingBar(false, "");
                retryCount = 0;

                String error_message = "";
                boolean refresh = false;
                boolean active = true;
                // Only a 401 body is read here. Other failed statuses reach the generic message at
                // the last branch.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        error_message = response.errorBody().string();
                        JSONObject error = new JSONObject(error_message);
                        if (error.has("refresh_token") && error.getBoolean("refresh_token")) {
                            refresh = true;
                        } else if (error.has("active") && !error.getBoolean("active")) {
                            active = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Refresh is tested before deactivation and before the raw-message branch, as in
                // getBookingList.
                if (refresh) {
                    getView().onUploadImageSuccess(null);
                } else if (!active) {
                    getView().dialogAccountDeactivate(error_message.isEmpty() ? "" : error_message);
                } else if (!error_message.isEmpty()) {
                    getView().onError(error_message);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onUploadImageSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseUploadImage> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Shares retryCount with the other two requests, so a timeout here counts toward
                // the same limit of 3.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount = retryCount + 1;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The retry sends the same file part object again, along with the same map
                        // and headers.
                        uploadImage(context, hashMap, file, headers);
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

    /**
     * Same flow as getBookingList, but for the handling request, which reports results through
     * onHandlingRequestSuccess.
     */
    public void handlingRequest(final Context context, final HashMap<String, RequestBody> hashMap, final HashMap<String, String> headers) {
        hashMap.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null) {
            if (userDetail.getSelectedClientId() != -1)
                hashMap.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        getView().enableLoadingBar(true, "");
        AppController.getInstance().getApiInterface().handlingRequest(hashMap, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false, "");
                retryCount = 0;

                String error_message = "";
                boolean refresh = false;
                boolean active = true;
                // As in the other two methods, only a 401 body is parsed, and a body that is not
                // JSON is passed on as a plain error message.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        error_message = response.errorBody().string();
                        JSONObject error = new JSONObject(error_message);
                        if (error.has("refresh_token") && error.getBoolean("refresh_token")) {
                            refresh = true;
                        } else if (error.has("active") && !error.getBoolean("active")) {
                            active = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // In the refresh case onHandlingRequestSuccess gets null, so the view must check
                // for null before using the body.
                if (refresh) {
                    getView().onHandlingRequestSuccess(null);
                } else if (!active) {
                    getView().dialogAccountDeactivate(error_message.isEmpty() ? "" : error_message);
                } else if (!error_message.isEmpty()) {
                    getView().onError(error_message);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onHandlingRequestSuccess(response.body());
                } else if (!response.isSuccessful()) {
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
                // Three timeouts in a row, counted across all three requests, end the retries with
                // the "unable to connect" message.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount = retryCount + 1;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        handlingRequest(context, hashMap, headers);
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
                    // Like every non-retrying failure, this hides the bar and resets the shared
                    // count so the next request starts again from zero.
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

}
