/*
 * Sends three asynchronous multipart requests through the shared API interface from AppController:
 * confirm booking, edit booking and toll price. Each method first adds app_version, and
 * client_user_id when a client is selected, to the caller's body map. It then shows the loading
 * bar and enqueues the call. The callback hides the bar and inspects the body of a 401 response
 * before choosing a view callback: success, account deactivation or error. A timeout makes the
 * method call itself again with the same arguments. The static retryCount, shared by all three
 * methods, caps this at three attempts in a row.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.text.TextUtils;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.ICreateBookingSummaryView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseConfirmBooking;
import com.lorvera.chronogreen.models.ResponseDefault;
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
 * @class CreateBookingSummaryPresenter
 * used for confirm booking, get toll price, edit booking API presenter
 */
public class CreateBookingSummaryPresenter extends BasePresenter<ICreateBookingSummaryView> {

    /**
     * Shared by every instance and every request method of this class. It counts consecutive
     * timeouts and is reset to 0 by any HTTP response, by any other failure and on giving up.
     */
    public static int retryCount = 0;

    /**
     * To confirm booking
     *
     * @param context
     * @param body
     * @param sound
     * @param headerMap
     */
    public void confirmBooking(final Context context, HashMap<String, RequestBody> body,
                               @Part MultipartBody.Part sound, HashMap<String, String> headerMap) {
        // This writes into the caller's own map. put replaces an existing key, so a retry that
        // passes the same map back in overwrites app_version and client_user_id instead of adding
        // them twice.
        body.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        // client_user_id is sent only when a stored user detail exists and its selected client id
        // is not -1; otherwise the part is left out and the rest of the body is unchanged.
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            body.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        String message = "";
        // The bar stays visible across timeout retries, because the retry path calls this method
        // again and turns it on once more. Every other outcome turns it off.
        getView().enableLoadingBar(true, message);
        // enqueue runs the request asynchronously, so this method returns at once and all results
        // reach the view only through the callback below.
        Call<ResponseConfirmBooking> responseCall = AppController.getInstance().getApiInterface().confirmBooking(body, sound, headerMap);
        responseCall.enqueue(new Callback<ResponseConfirmBooking>() {
            @Override
            public void onResponse(Call<ResponseConfirmBooking> call, Response<ResponseConfirmBooking> response) {
                getView().enableLoadingBar(false, "");
                // Any HTTP response, even an error status, counts as reaching the server. Clearing
                // the shared counter here means an earlier run of timeouts does not shorten the
                // retries of a later call.
                retryCount = 0;
                boolean isRefreshToken = false, isActive = true;
                String errorMessage = "";
                // Only a 401 body is read. For every other status errorMessage stays empty, so the
                // later branches decide on the status alone.
                if (response.code() == 401) {
                    if (response.errorBody() != null) {
                        try {
                            // The raw text is kept before parsing. If the body is not JSON, the
                            // exception is caught and the text still reaches onError. For example,
                            // a 401 body of plain text "Unauthorized" is shown as that text.
                            errorMessage = response.errorBody().string();
                            JSONObject jObjError = new JSONObject(errorMessage);
                            // refresh_token is checked first, and active only when refresh_token
                            // is missing or false. A body of {"refresh_token":true,"active":false}
                            // is therefore treated as a token refresh.
                            if (jObjError.has("refresh_token") && jObjError.getBoolean("refresh_token")) {
                                isRefreshToken = true;
                            } else if (jObjError.has("active") && !jObjError.getBoolean("active")) {
                                isActive = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The first matching branch wins. Example: a 401 with {"refresh_token":true} gives
                // onConfirmBookingSuccess(null), so the view must accept a null response. A 401
                // with {"active":false} opens the deactivation dialog. A 401 with {"message":"x"}
                // shows that whole JSON text as the error.
                if (isRefreshToken) {
                    getView().onConfirmBookingSuccess(null);
                } else if (!isActive) {
                    // The dialog receives the full error body text, not one field of the JSON.
                    getView().dialogAccountDeactivate(!errorMessage.isEmpty() ? errorMessage : "");
                } else if(!TextUtils.isEmpty(errorMessage)) {
                    getView().onError(errorMessage);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onConfirmBookingSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseConfirmBooking> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Trace of timeouts in a row: the first raises the count to 1 and the second to 2,
                // and both retry. The third raises it to 3, shows the cannot-connect message and
                // resets to 0. That gives at most three attempts in total.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The retry reuses the same context, body map, sound part and headers, and
                        // it shows the slow-connection message before each new attempt.
                        confirmBooking(context, body, sound, headerMap);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        // The counter goes back to 0 when giving up, so the next request starts
                        // with its full three attempts.
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onError(context.getString(R.string.text_network_error));
                    // With the counter back at 0, a timeout on a later call gets its full retries.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    // Any other Throwable, such as a failure to convert the response body, gets
                    // the generic message and ends the attempt without a retry.
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * To edit booking
     *
     * @param context
     * @param body
     * @param sound
     * @param headerMap
     */
    public void editBooking(final Context context, HashMap<String, RequestBody> body,
                            @Part MultipartBody.Part sound, HashMap<String, String> headerMap) {
        // Builds the body and handles the response exactly as confirmBooking does. Only the
        // endpoint differs, and results go to onEditBookingSuccess.
        body.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));

        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            body.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }

        String message = "";
        getView().enableLoadingBar(true, message);
        // The endpoint uses the same ResponseConfirmBooking model as confirmBooking, so the view
        // gets the same response type for both.
        Call<ResponseConfirmBooking> responseCall = AppController.getInstance().getApiInterface().editBooking(body, sound, headerMap);
        responseCall.enqueue(new Callback<ResponseConfirmBooking>() {
            @Override
            public void onResponse(Call<ResponseConfirmBooking> call, Response<ResponseConfirmBooking> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                boolean isRefreshToken = false, isActive = true;
                String errorMessage = "";
                if (response.code() == 401) {
                    if (response.errorBody() != null) {
                        try {
                            errorMessage = response.errorBody().string();
                            JSONObject jObjError = new JSONObject(errorMessage);
                            if (jObjError.has("refresh_token") && jObjError.getBoolean("refresh_token")) {
                                isRefreshToken = true;
                            } else if (jObjError.has("active") && !jObjError.getBoolean("active")) {
                                isActive = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (isRefreshToken) {
                    // A 401 asking for a token refresh reaches the edit callback with null, not
                    // onError. The view has to tell this apart from a real result.
                    getView().onEditBookingSuccess(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(!errorMessage.isEmpty() ? errorMessage : "");
                } else if(!TextUtils.isEmpty(errorMessage)) {
                    getView().onError(errorMessage);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onEditBookingSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseConfirmBooking> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This counter is shared with confirmBooking and getTollPrice. A timeout on one of
                // them, if no response or other failure cleared it first, counts toward the three
                // attempts here.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The retry calls editBooking again, not confirmBooking, with the map
                        // already filled in by the first attempt.
                        editBooking(context, body, sound, headerMap);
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
     * To get toll price
     *
     * @param context
     * @param body
     * @param headerMap
     */
    public void getTollPrice(final Context context, HashMap<String, RequestBody> body, HashMap<String, String> headerMap) {
        // Takes no sound part. Apart from that, the body gets the same app_version and optional
        // client_user_id parts as the booking calls.
        body.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));

        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            body.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }

        String message = "";
        getView().enableLoadingBar(true, message);
        // The response is parsed as ResponseDefault, and that object goes to onTollPriceSuccess
        // unchanged.
        Call<ResponseDefault> responseCall = AppController.getInstance().getApiInterface().getTollPrice(body, headerMap);
        responseCall.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                boolean isRefreshToken = false, isActive = true;
                String errorMessage = "";
                if (response.code() == 401) {
                    if (response.errorBody() != null) {
                        try {
                            errorMessage = response.errorBody().string();
                            JSONObject jObjError = new JSONObject(errorMessage);
                            if (jObjError.has("refresh_token") && jObjError.getBoolean("refresh_token")) {
                                isRefreshToken = true;
                            } else if (jObjError.has("active") && !jObjError.getBoolean("active")) {
                                isActive = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (isRefreshToken) {
                    // A token-refresh 401 gives onTollPriceSuccess(null), so the view must check
                    // for null before reading a price.
                    getView().onTollPriceSuccess(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(!errorMessage.isEmpty() ? errorMessage : "");
                } else if(!TextUtils.isEmpty(errorMessage)) {
                    getView().onError(errorMessage);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onTollPriceSuccess(response.body());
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
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The slow-connection message is shown, then the toll price request is
                        // sent again with the same body and headers.
                        getTollPrice(context, body, headerMap);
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
                    // This is the last branch of the class. Whatever kind of failure it was, the
                    // counter and the loading bar are left reset for the next call.
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
