/*
 * Sends seven booking-related multipart requests through the shared API interface from
 * AppController and turns each reply into calls on the attached ITourDetailView. Every public
 * method follows the same path. It adds the selected client id (when the session has one) and the
 * app version to the caller's part map, turns on the loading bar and enqueues the call. The
 * callback turns off the bar, reads any 401 body for token and account flags, and calls at most
 * one view method. A timeout resends the same request with the same maps, counted in the static
 * retryCount, which all seven methods and all instances share.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.ITourDetailView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseBookingDetails;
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
 * The callbacks call getView() when the reply arrives, not when the request starts, so they report
 * to whichever view is attached at that moment.
 */
public class TourDetailPresenter extends BasePresenter<ITourDetailView> {
    /**
     * Static, so one counter serves every method of this class and every presenter instance. It
     * counts timeouts in a row and returns to 0 on any HTTP reply, on a non-timeout failure, or
     * after the third timeout. Timeouts from different requests add to the same count.
     */
    public static int retryCount;

    /**
     * Asks for one booking's details; the result reaches the caller only through the view. The
     * view gets a ResponseBookingDetails on a 200, or null when a 401 body asks for a token
     * refresh. part is changed in place and kept by the callback, so any resend sends this same
     * map again.
     */
    public void getBookingDetails(final Context context, HashMap<String, RequestBody> part, HashMap<String, String> header) {
        // A null user detail, or a selected client id of -1, leaves client_user_id out of the
        // form; only app_version is then added.
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            // The id is sent as its decimal text, so 42 becomes the part "42". put replaces any
            // earlier client_user_id, so a resend, or a caller that already set one, ends with a
            // single entry holding the session value.
            part.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        // app_version is always set, and it overwrites anything the caller put under that key.
        part.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        // The bar goes on before enqueue. Every path of onResponse and every final branch of
        // onFailure turn it off. A timeout resend leaves it on, because the repeated call turns it
        // on again.
        getView().enableLoadingBar(true, "");
        // enqueue returns at once; the outcome arrives later in exactly one of the two callbacks
        // below.
        AppController.getInstance().getApiInterface().getBookingDetails(part, header).enqueue(new Callback<ResponseBookingDetails>() {
            @Override
            public void onResponse(Call<ResponseBookingDetails> call, Response<ResponseBookingDetails> response) {
                // The bar is turned off first, so no branch below leaves it showing, including the
                // case in which no view method is called.
                getView().enableLoadingBar(false, "");
                // Any HTTP reply, good or bad, ends a timeout chain, so the next timeout again
                // gets two resends.
                retryCount = 0;
                // These defaults mean that, unless a 401 body says otherwise, the reply is treated
                // as neither a token refresh nor a deactivated account.
                boolean refreshToken = false, active = true;
                // Stays empty unless a 401 body was read. Being empty is what lets every other
                // status code skip the three body-based branches below.
                String errorBody = "";
                //on 401, read the error body for the refresh_token and active flags.
                if (response.code() == 401 && response.errorBody() != null) {
                    // A body that is not JSON, or whose flags cannot be read as booleans, throws
                    // inside this block. The catch keeps whatever text was already read, so a
                    // plain-text 401 body still reaches onError as the message.
                    try {
                        // string() consumes the OkHttp body stream, so it can be read only once;
                        // the text is kept in errorBody for every later branch.
                        errorBody = response.errorBody().string();
                        JSONObject obj = new JSONObject(errorBody);
                        // refresh_token takes precedence: when it is true, active is never looked
                        // at. For example, {"refresh_token":true,"active":false} takes the refresh
                        // path, not the deactivation dialog.
                        if (obj.has("refresh_token") && obj.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (obj.has("active") && !obj.getBoolean("active")) {
                            // Set only when active is present and false; a missing active key
                            // keeps the default true.
                            active = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (refreshToken) {//token has to be refreshed, the view gets null.
                    getView().onBookingDetailSuccess(null);
                } else if (!active) {//in case account is deactivated
                    // active can be false only after the body was parsed as JSON, so errorBody is
                    // not empty here and the dialog receives the whole raw body text.
                    getView().dialogAccountDeactivate(!errorBody.isEmpty() ? errorBody : "");
                } else if (!errorBody.isEmpty()) {//in case any other error message.
                    // Reached by a 401 whose JSON matched neither flag, such as
                    // {"message":"expired"}, and by a 401 body that failed to parse. The view is
                    // given the raw text, not a field taken from it.
                    getView().onError(errorBody);
                } else if (response.isSuccessful() && response.code() == 200) {//success
                    // The same view method got null on the refresh path above, so
                    // onBookingDetailSuccess receives null for a refresh and the parsed body here.
                    getView().onBookingDetailSuccess(response.body());
                } else if (!response.isSuccessful()) {//in case any other error status.
                    // Covers non-2xx codes such as 404 or 500, and a 401 that came with no error
                    // body. In these cases the server's text is not shown.
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseBookingDetails> call, Throwable t) {
                // The stack trace is the only record of the failure. It is wrapped in its own try,
                // so nothing thrown while printing stops the branching below.
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // SocketTimeoutException extends InterruptedIOException, not SocketException, so
                // it can match only here. This branch is the only one that resends.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // Worked count from 0: the first timeout makes 1 and the second makes 2, and
                    // both resend. The third makes 3, fails the test and ends the chain, so at
                    // most one call plus two resends go out.
                    retryCount++;
                    if (retryCount < 3) {
                        // The slow-network message is shown on every resend, before the new
                        // request starts.
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // Runs the whole method again with the same part and header maps, which
                        // adds the session fields again and turns the bar back on. retryCount is
                        // not reset on this path, so the count carries into the resend's own
                        // callbacks.
                        getBookingDetails(context, part, header);
                    } else {
                        // Final timeout: show the message, turn off the bar, then reset so a later
                        // request again gets its full set of tries.
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                        retryCount = 0;
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // NetworkErrorException here is the android.accounts type. ConnectException
                    // and other SocketException subclasses also land in this branch without any
                    // resend.
                    getView().onError(context.getString(R.string.text_network_error));
                    // The counter is set back to 0, so the next request that times out is
                    // retried again.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    // Any throwable that is neither a timeout nor a network error ends here
                    // without a retry, and it clears the counter in the same way as a network
                    // error.
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Sends a mail request and reports to onSendMailSuccess: null when a 401 asks for a token
     * refresh, and the parsed ResponseDefault on a 200. Error display, resends and the loading bar
     * follow the same rules as the booking-details request.
     */
    public void sendMail(final Context context, HashMap<String, RequestBody> part, HashMap<String, String> header) {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            part.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        part.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        getView().enableLoadingBar(true, "");
        // header is forwarded untouched; only part gets the session fields, so every header value
        // comes from the caller alone.
        AppController.getInstance().getApiInterface().sendMail(part, header).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                // Reset here too, so a reply to this request also ends a timeout chain that was
                // started by another method.
                retryCount = 0;
                boolean refreshToken = false, active = true;
                String errorBody = "";
                //on 401, read the error body for the refresh_token and active flags.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorBody = response.errorBody().string();
                        JSONObject obj = new JSONObject(errorBody);
                        if (obj.has("refresh_token") && obj.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (obj.has("active") && !obj.getBoolean("active")) {
                            active = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (refreshToken) {//token has to be refreshed, the view gets null.
                    // This branch calls the success callback, so a null argument to
                    // onSendMailSuccess marks the refresh case.
                    getView().onSendMailSuccess(null);
                } else if (!active) {//in case account is deactivated
                    getView().dialogAccountDeactivate(!errorBody.isEmpty() ? errorBody : "");
                } else if (!errorBody.isEmpty()) {//in case any other error message.
                    getView().onError(errorBody);
                } else if (response.isSuccessful() && response.code() == 200) {//success
                    getView().onSendMailSuccess(response.body());
                } else if (!response.isSuccessful()) {//in case any other error status.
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
                        // Resending through sendMail, rather than by cloning the call, reads the
                        // session again. A selected client id or app version that has changed
                        // since the first attempt is therefore what the resend carries.
                        sendMail(context, part, header);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                        retryCount = 0;
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // There is no resend here, even if the connection comes back a moment later;
                    // the user sees the network message and the request ends.
                    getView().onError(context.getString(R.string.text_network_error));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    // UnknownHostException and other IOExceptions outside SocketException end up
                    // here. With Retrofit, so does a reply whose body could not be converted into
                    // ResponseDefault, because conversion errors go to onFailure rather than
                    // onResponse.
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Sends a booking status change and reports to onManageBookingStatusSuccess: null on the
     * refresh path, and the parsed ResponseDefault on a 200. Failures follow the same branches and
     * counter as the other requests.
     */
    public void manageBookingStatus(final Context context, HashMap<String, RequestBody> part, HashMap<String, String> header) {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            part.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        part.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        getView().enableLoadingBar(true, "");
        // The callback keeps context until the reply arrives, because the error strings are looked
        // up only then, not when the request is sent.
        AppController.getInstance().getApiInterface().manageBookingStatus(part, header).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                boolean refreshToken = false, active = true;
                String errorBody = "";
                //on 401, read the error body for the refresh_token and active flags.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorBody = response.errorBody().string();
                        // JSONObject accepts only an object at the top level, so a 401 body that
                        // is a JSON array or a bare string throws and is treated like non-JSON
                        // text.
                        JSONObject obj = new JSONObject(errorBody);
                        if (obj.has("refresh_token") && obj.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (obj.has("active") && !obj.getBoolean("active")) {
                            active = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (refreshToken) {//token has to be refreshed, the view gets null.
                    getView().onManageBookingStatusSuccess(null);
                } else if (!active) {//in case account is deactivated
                    getView().dialogAccountDeactivate(!errorBody.isEmpty() ? errorBody : "");
                } else if (!errorBody.isEmpty()) {//in case any other error message.
                    getView().onError(errorBody);
                } else if (response.isSuccessful() && response.code() == 200) {//success
                    // This is the only place a non-null ResponseDefault reaches
                    // onManageBookingStatusSuccess; every other reply either passes null or goes
                    // to onError or the dialog.
                    getView().onManageBookingStatusSuccess(response.body());
                } else if (!response.isSuccessful()) {//in case any other error status.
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
                        // The resend is a new call to this method, so it again adds client_user_id
                        // and app_version and queues a fresh request; the earlier call object is
                        // simply dropped.
                        manageBookingStatus(context, part, header);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                        retryCount = 0;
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
     * Sends a rating and reports to onAddRatingSuccess: null on the refresh path, and the parsed
     * ResponseDefault on a 200.
     */
    public void addRating(final Context context, HashMap<String, RequestBody> part, HashMap<String, String> header) {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            part.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        part.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        getView().enableLoadingBar(true, "");
        // On a resend, the caller's other parts are the same RequestBody objects as on the first
        // attempt; only the two session fields are built again.
        AppController.getInstance().getApiInterface().addRating(part, header).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                boolean refreshToken = false, active = true;
                String errorBody = "";
                //on 401, read the error body for the refresh_token and active flags.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorBody = response.errorBody().string();
                        JSONObject obj = new JSONObject(errorBody);
                        if (obj.has("refresh_token") && obj.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (obj.has("active") && !obj.getBoolean("active")) {
                            active = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (refreshToken) {//token has to be refreshed, the view gets null.
                    getView().onAddRatingSuccess(null);
                } else if (!active) {//in case account is deactivated
                    getView().dialogAccountDeactivate(!errorBody.isEmpty() ? errorBody : "");
                } else if (!errorBody.isEmpty()) {//in case any other error message.
                    getView().onError(errorBody);
                } else if (response.isSuccessful() && response.code() == 200) {//success
                    getView().onAddRatingSuccess(response.body());
                } else if (!response.isSuccessful()) {//in case any other error status.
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
                        // The same part map is passed back in, so the two session entries are
                        // replaced by put and the map does not grow with each resend.
                        addRating(context, part, header);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                        retryCount = 0;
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
     * Sends a request through handlingRequest and reports to onHandlingRequestSuccess: null on the
     * refresh path, and the parsed ResponseDefault on a 200.
     */
    public void handlingRequest(final Context context, HashMap<String, RequestBody> part, HashMap<String, String> header) {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            part.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        part.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        getView().enableLoadingBar(true, "");
        AppController.getInstance().getApiInterface().handlingRequest(part, header).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                boolean refreshToken = false, active = true;
                String errorBody = "";
                //on 401, read the error body for the refresh_token and active flags.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorBody = response.errorBody().string();
                        JSONObject obj = new JSONObject(errorBody);
                        if (obj.has("refresh_token") && obj.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (obj.has("active") && !obj.getBoolean("active")) {
                            active = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (refreshToken) {//token has to be refreshed, the view gets null.
                    getView().onHandlingRequestSuccess(null);
                } else if (!active) {//in case account is deactivated
                    getView().dialogAccountDeactivate(!errorBody.isEmpty() ? errorBody : "");
                } else if (!errorBody.isEmpty()) {//in case any other error message.
                    getView().onError(errorBody);
                } else if (response.isSuccessful() && response.code() == 200) {//success
                    getView().onHandlingRequestSuccess(response.body());
                } else if (!response.isSuccessful()) {//in case any other error status.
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
                        // Because the count is shared, a timeout here may start from another
                        // request's count. For example, if it is already 1, the first timeout here
                        // makes 2 and the second makes 3, so this request gets one resend instead
                        // of two.
                        handlingRequest(context, part, header);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                        retryCount = 0;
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
     * Sends a change to a booking's direction and reports to onEditBookingDirectionSuccess: null
     * on the refresh path, and the parsed ResponseDefault on a 200.
     */
    public void editBookingDirection(final Context context, HashMap<String, RequestBody> part, HashMap<String, String> header) {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            part.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        part.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        getView().enableLoadingBar(true, "");
        AppController.getInstance().getApiInterface().editBookingDirection(part, header).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                boolean refreshToken = false, active = true;
                String errorBody = "";
                //on 401, read the error body for the refresh_token and active flags.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorBody = response.errorBody().string();
                        JSONObject obj = new JSONObject(errorBody);
                        if (obj.has("refresh_token") && obj.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (obj.has("active") && !obj.getBoolean("active")) {
                            active = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (refreshToken) {//token has to be refreshed, the view gets null.
                    // The presenter does not request a new token or resend this request itself;
                    // the null passed here is all it does for a refresh.
                    getView().onEditBookingDirectionSuccess(null);
                } else if (!active) {//in case account is deactivated
                    getView().dialogAccountDeactivate(!errorBody.isEmpty() ? errorBody : "");
                } else if (!errorBody.isEmpty()) {//in case any other error message.
                    getView().onError(errorBody);
                } else if (response.isSuccessful() && response.code() == 200) {//success
                    getView().onEditBookingDirectionSuccess(response.body());
                } else if (!response.isSuccessful()) {//in case any other error status.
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
                        editBookingDirection(context, part, header);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                        retryCount = 0;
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
     * Sends a makeCall request and reports to onMakeCallSuccess: null on the refresh path, and the
     * parsed ResponseDefault on a 200.
     */
    public void makeCall(final Context context, HashMap<String, RequestBody> part, HashMap<String, String> header) {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            part.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        part.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        getView().enableLoadingBar(true, "");
        AppController.getInstance().getApiInterface().makeCall(part, header).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                boolean refreshToken = false, active = true;
                String errorBody = "";
                //on 401, read the error body for the refresh_token and active flags.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorBody = response.errorBody().string();
                        JSONObject obj = new JSONObject(errorBody);
                        if (obj.has("refresh_token") && obj.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (obj.has("active") && !obj.getBoolean("active")) {
                            active = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (refreshToken) {//token has to be refreshed, the view gets null.
                    getView().onMakeCallSuccess(null);
                } else if (!active) {//in case account is deactivated
                    getView().dialogAccountDeactivate(!errorBody.isEmpty() ? errorBody : "");
                } else if (!errorBody.isEmpty()) {//in case any other error message.
                    getView().onError(errorBody);
                } else if (response.isSuccessful() && response.code() == 200) {//success
                    // A successful reply whose code is 200 but whose flags were never read,
                    // because they are read only on a 401, always ends here.
                    getView().onMakeCallSuccess(response.body());
                } else if (!response.isSuccessful()) {//in case any other error status.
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
                        makeCall(context, part, header);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                        retryCount = 0;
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
     * Sends a contact to be saved and reports to onSaveContactSuccess: null on the refresh path,
     * and the parsed ResponseDefault on a 200.
     */
    public void saveContact(final Context context, HashMap<String,
            RequestBody> part, HashMap<String, String> header) {
        // Here app_version goes in before the client id. A HashMap does not keep insertion order,
        // so the resulting form is the same as in the other methods.
        part.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            part.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        getView().enableLoadingBar(true, "");
        AppController.getInstance().getApiInterface().saveContact(part, header).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                boolean refreshToken = false, active = true;
                String errorBody = "";
                //on 401, read the error body for the refresh_token and active flags.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorBody = response.errorBody().string();
                        JSONObject obj = new JSONObject(errorBody);
                        if (obj.has("refresh_token") && obj.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (obj.has("active") && !obj.getBoolean("active")) {
                            active = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (refreshToken) {//token has to be refreshed, the view gets null.
                    getView().onSaveContactSuccess(null);
                } else if (!active) {//in case account is deactivated
                    getView().dialogAccountDeactivate(!errorBody.isEmpty() ? errorBody : "");
                } else if (!errorBody.isEmpty()) {//in case any other error message.
                    getView().onError(errorBody);
                } else if (response.isSuccessful() && response.code() == 200) {//success
                    getView().onSaveContactSuccess(response.body());
                } else if (!response.isSuccessful()) {//in case any other error status.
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
                        // Resending with the same maps means a contact the caller built once is
                        // sent again unchanged, apart from the session fields.
                        saveContact(context, part, header);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                        retryCount = 0;
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onError(context.getString(R.string.text_network_error));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                    retryCount = 0;
                    // Turned off only after the error message, as in the other final branches, so
                    // the bar and the message are never both absent while the request is still
                    // running.
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
