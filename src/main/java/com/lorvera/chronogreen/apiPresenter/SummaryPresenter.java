/*
 * Sends a booking, with an optional multipart file, to the API as either a new booking or an edit,
 * and reports the outcome to an ISummaryView. Both public methods follow the same path. They add
 * the selected client id and the app version to the caller's form-part map, show the loading bar
 * and enqueue the call. The callback then hides the bar and sorts the reply into a refresh-token,
 * deactivated-account, error or success callback. Timeouts resend the same request through the
 * same method, counted by the static retryCount.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.ISummaryView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseConfirmBooking;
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

public class SummaryPresenter extends BasePresenter<ISummaryView> {

    /**
     * Static, so the count is shared by every instance and by both confirmBooking and editBooking.
     * A response, or a failure that stops retrying, resets it to 0, so each new request starts
     * with its full retries.
     */
    public static int retryCount = 0;


    /**
     * args is changed in place, so the two parts added here stay in the caller's map afterwards.
     * HashMap.put replaces by key, so a timeout resend that runs this method again overwrites
     * client_user_id and app_version instead of adding copies.
     */
    public void confirmBooking(Context context, HashMap<String, RequestBody> args, @Part MultipartBody.Part file, HashMap<String, String> header) {


        ModelUserDetail objUD = SessionManager.getUserDetail(context);

        // A missing session or a selected client id of -1 leaves client_user_id out of the
        // request. Any other id, for example 42, is sent as the text "42".
        if (objUD != null && objUD.getSelectedClientId() != -1) {

            args.put("client_user_id", RequestBody.create(String.valueOf(objUD.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }

        // pass app version
        args.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));

        // The bar is hidden in onResponse or on a failure that stops retrying. A timeout resend
        // calls this method again, so the bar is set visible again while it is still showing.
        getView().enableLoadingBar(true, "");
        AppController.getInstance().getApiInterface().confirmBooking(args, file, header).enqueue(new Callback<ResponseConfirmBooking>() {
            @Override
            public void onResponse(Call<ResponseConfirmBooking> call, Response<ResponseConfirmBooking> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;

                String errorResponse = "";
                boolean refresh_token = false;
                boolean isActive = true;

                // Only a 401 with an error body is inspected. Other non-2xx codes leave
                // errorResponse empty and reach onError as a general error.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorResponse = response.errorBody().string();
                        // errorResponse is assigned before parsing. Malformed JSON therefore still
                        // reaches onError with the raw text. An empty body throws here and reaches
                        // the general error.
                        JSONObject data = new JSONObject(errorResponse);

                        // A refresh_token value of true takes priority over active. getBoolean
                        // throws on a non-boolean value, which the catch swallows while
                        // errorResponse already holds the raw text, so such a body ends in
                        // onError. Example: {"refresh_token":false,"active":false} fails the first
                        // test and sets isActive to false.
                        if (data.has("refresh_token") && data.getBoolean("refresh_token")) {
                            refresh_token = true;
                        } else if (data.has("active")) {

                            isActive = data.getBoolean("active");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The branches are tried in this order, so at most one view callback fires per
                // reply. For a 401, {"refresh_token":true} gives the success callback null,
                // {"active":false} opens the deactivation dialog with the raw body, and
                // {"active":true} or {} reaches onError with the raw body. A 200 passes the parsed
                // body to the success callback. Other non-2xx codes, and a 401 without a body, get
                // the general error string. Success is reported only for exactly 200.
                if (refresh_token) {
                    // Refresh Token Required
                    getView().onConfirmBookingSuccess(null);
                } else if (!isActive) {
                    // Open Deactivate dialog
                    getView().dialogAccountDeactivate(!errorResponse.isEmpty() ? errorResponse : "");
                } else if (!errorResponse.isEmpty()) {
                    // Something Went wrong
                    getView().onError(errorResponse);
                } else if (response.isSuccessful() && response.code() == 200) {
                    // successWithResult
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

                // Only timeouts are retried. The count rises before the test, so the first and
                // second timeouts (count 1 and 2) resend and the third (count 3) gives up. That
                // allows at most three attempts in all.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {

                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // Resends the same args, file and header objects. The slow-connection
                        // message is shown first, while the new call is in flight.
                        confirmBooking(context, args, file, header);
                    } else {
                        // This is the only timeout branch that hides the bar that each resend
                        // switched on again.
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }

                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onError(context.getString(R.string.text_network_error));
                    // Resetting the count to 0 lets the next request start with its full
                    // timeout retries.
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
     * Same flow as confirmBooking, using the editBooking endpoint and onEditBookingSuccess. The
     * 401 parsing, branch order and limit of three attempts are identical, and a timeout resend
     * re-enters this method rather than confirmBooking.
     */
    public void editBooking(Context context, HashMap<String, RequestBody> args, @Part MultipartBody.Part file, HashMap<String, String> header) {


        ModelUserDetail objUD = SessionManager.getUserDetail(context);

        if (objUD != null && objUD.getSelectedClientId() != -1) {

            args.put("client_user_id", RequestBody.create(String.valueOf(objUD.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }

        // pass app version
        args.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));

        getView().enableLoadingBar(true, "");
        AppController.getInstance().getApiInterface().editBooking(args, file, header).enqueue(new Callback<ResponseConfirmBooking>() {
            @Override
            public void onResponse(Call<ResponseConfirmBooking> call, Response<ResponseConfirmBooking> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;

                String errorResponse = "";
                boolean refresh_token = false;
                boolean isActive = true;

                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorResponse = response.errorBody().string();
                        JSONObject data = new JSONObject(errorResponse);

                        if (data.has("refresh_token") && data.getBoolean("refresh_token")) {
                            refresh_token = true;
                        } else if (data.has("active")) {

                            isActive = data.getBoolean("active");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A null result passed to onEditBookingSuccess here signals that a token refresh
                // is needed, not an edited booking.
                if (refresh_token) {
                    // Refresh Token Required
                    getView().onEditBookingSuccess(null);
                } else if (!isActive) {
                    // Open Deactivate dialog
                    getView().dialogAccountDeactivate(!errorResponse.isEmpty() ? errorResponse : "");
                } else if (!errorResponse.isEmpty()) {
                    // Something Went wrong
                    getView().onError(errorResponse);
                } else if (response.isSuccessful() && response.code() == 200) {
                    // successWithResult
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

                // Counts the same way as confirmBooking: it resends on the first and second
                // timeout and gives up on the third.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {

                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        editBooking(context, args, file, header);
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
