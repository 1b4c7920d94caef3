/*
 * Wraps several booking-related server calls in one shared pattern. Each public method adds the
 * selected client id and the app version to the caller's multipart map, shows the view's loading
 * bar and enqueues a Retrofit call. Its callback hides the bar and reports back to the view. A 401
 * body is parsed as JSON to choose one of three outcomes: a refresh-token signal (the success
 * callback gets null), an account-deactivated dialog, or the body text shown as an error. A
 * timeout re-invokes the same public method with the same maps until a static counter, shared by
 * all methods, reaches three. Other failures map to a network message or a generic message.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.IUpcomingTransportDetailsView;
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
 * Every public method here repeats the same request, response and failure handling. They differ
 * only in which API method is called, the response type, and which success callback of
 * IUpcomingTransportDetailsView receives the result. A change to the 401 or retry rules must be
 * made in every method to keep them alike.
 */
public class UpcomingTransportDetailsPresenter extends BasePresenter<IUpcomingTransportDetailsView> {

    /**
     * Static, so one counter is shared by every request method and every instance of this
     * presenter. Any response, of any status, sets it to 0. A timeout adds 1. Any other failure
     * or giving up sets it to 0.
     */
    public static int retryCount;

    /**
     * Sends the booking-details request and delivers a ResponseBookingDetails to
     * onBookingDetailSuccess. paramsPart holds the multipart parts and params is the second map
     * handed to the API method. Both belong to the caller, are changed in place here, and are sent
     * again if a timeout triggers a retry.
     */
    public void getBookingDetails(Context context, HashMap<String, RequestBody> paramsPart, HashMap<String, String> params) {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        // A missing session user, or a selected client id of -1, sends no client_user_id part. Any
        // other id, including 0, is sent as its decimal text, so id 42 becomes the part "42".
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            // Putting under a fixed key means a retry replaces this part instead of adding a
            // second one. Nothing removes it, so a client_user_id put by an earlier attempt stays
            // in the map if the id has become -1 by the time of a retry.
            paramsPart.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        // app_version is added on every attempt, whatever the session state. On a retry it also
        // replaces its earlier part.
        paramsPart.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        // Shown before the call is enqueued. Each retry shows it again without hiding it in
        // between. It is hidden only in onResponse, on the third counted timeout, or on a
        // non-timeout failure.
        getView().enableLoadingBar(true, "");
        Call<ResponseBookingDetails> call = AppController.getInstance().getApiInterface().getBookingDetails(paramsPart, params);
        // enqueue returns at once, and every result reaches the view later from this callback, so
        // the method itself reports nothing to its caller.
        call.enqueue(new Callback<ResponseBookingDetails>() {
            @Override
            public void onResponse(Call<ResponseBookingDetails> call, Response<ResponseBookingDetails> response) {
                getView().enableLoadingBar(false, "");
                // Any response, even a 401 or 500, ends the run of timeouts, so the next timeout
                // anywhere starts counting from 1 again.
                retryCount = 0;

                boolean refreshTokenFlag = false;
                boolean accountStatus = true;
                String error = "";
                // Only 401 bodies are read. A 403 or 500 with a body skips this block and leaves
                // error empty, so it ends in the generic message below.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // The body text is stored in error before parsing. If the body is not
                        // JSON, for example plain text "Unauthorized", the parse throws, the flags
                        // keep their defaults, and onError receives "Unauthorized".
                        error = response.errorBody().string();
                        final JSONObject jsonObject = new JSONObject(error);

                        // The refresh check runs first, so a body of
                        // {"refresh_token":true,"active":false} takes the refresh path and the
                        // active flag is never read. A false or absent refresh_token falls through
                        // to the active check.
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            refreshTokenFlag = true;

                        } else if (jsonObject.has("active")) {
                            // Only an explicit false marks the account inactive. With "active":
                            // true, or with neither key present, the flags stay unchanged but
                            // error still holds the body, so the view gets the raw JSON through
                            // onError.
                            if (!jsonObject.getBoolean("active")) {
                                accountStatus = false;
                            }
                        }

                    } catch (Exception e) {
                        // A value that getBoolean cannot read as a boolean also throws and lands
                        // here. Because error already holds the body, that case ends in onError
                        // with the body text as well.
                        e.printStackTrace();
                    }
                }

                // The order of these branches matters: refresh first, then deactivation, then any
                // 401 text. Only when error is still empty are the status codes checked.
                if (refreshTokenFlag) {
                    // The success callback gets null instead of a body to signal that a token
                    // refresh is needed, so the view's handler must treat null as that case and
                    // not as a result.
                    getView().onBookingDetailSuccess(null);
                } else if (!accountStatus) {
                    // accountStatus can only turn false after the body parsed, so in this branch
                    // error holds the raw JSON text, and the dialog receives it as its message.
                    getView().dialogAccountDeactivate(!error.isEmpty() ? error : "");
                } else if (!error.isEmpty()) {
                    // Reached for a 401 whose body set neither flag, including an unparsable body;
                    // the text is shown as it arrived. A 401 with an empty body leaves error empty
                    // and gets the generic message instead, because parsing "" throws before
                    // anything is set.
                    getView().onError(error);
                } else {
                    // Only status 200 reaches the view as a result. Other 2xx codes produce no
                    // callback beyond hiding the loading bar; non-401 errors reach onError.
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onBookingDetailSuccess(response.body());
                    } else if (!response.isSuccessful()) {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBookingDetails> call, Throwable t) {
                // The logging is wrapped so that an exception thrown while printing cannot stop
                // the retry and error handling below.
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only timeouts are retried, up to three attempts
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // Traced from 0: the first timeout makes 1 and retries, the second makes 2 and
                    // retries, and the third makes 3 and gives up. That is one original call plus
                    // two retries.
                    retryCount++;
                    if (retryCount < 3) {
                        // Shown on each retried timeout, so the view can get this message twice
                        // before the final unable-to-connect message.
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The re-call reads the session again, puts both parts again and builds a
                        // new Call. It is a plain call from inside the callback, so no delay
                        // separates the attempts.
                        getBookingDetails(context, paramsPart, params);
                    } else {
                        // Reached on the third timeout counted since the last reset. Timeouts from
                        // other methods that share the counter can be among those three.
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        // Reset so that the next request of any method starts with its full three
                        // attempts.
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    // NetworkErrorException and SocketException, which covers refused or reset
                    // connections, get the network message. SocketTimeoutException is not a
                    // SocketException, which is why the timeout branch above catches it. An
                    // UnknownHostException is neither kind and gets the generic message.
                    if (t instanceof NetworkErrorException || t instanceof SocketException) {
                        getView().onError(context.getString(R.string.text_network_error));
                    } else {
                        // Every other failure lands here, including exceptions Retrofit reports
                        // while converting the response body.
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                    // Setting 0 here gives a later timeout, in any method, its full retries again.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Sends the mail request and reports a ResponseDefault to onSendMailSuccess. It uses the same
     * parameter handling, 401 parsing and timeout retries as getBookingDetails.
     */
    public void sendMail(Context context, HashMap<String, RequestBody> paramsPart, HashMap<String, String> params) {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            paramsPart.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        paramsPart.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        // The loading bar is shown again on every retry, because each retry comes back through
        // this method.
        getView().enableLoadingBar(true, "");
        Call<ResponseDefault> call = AppController.getInstance().getApiInterface().sendMail(paramsPart, params);
        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;

                boolean refreshTokenFlag = false;
                boolean accountStatus = true;
                String error = "";
                // Example: a 401 with {"active":false} opens the deactivation dialog with that
                // JSON, while a 401 with {"message":"expired"} is shown through onError as that
                // raw text.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        error = response.errorBody().string();
                        final JSONObject jsonObject = new JSONObject(error);

                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            refreshTokenFlag = true;

                        } else if (jsonObject.has("active")) {
                            if (!jsonObject.getBoolean("active")) {
                                accountStatus = false;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (refreshTokenFlag) {
                    // Null marks the refresh-token case for onSendMailSuccess too, so its handler
                    // must not read fields from it.
                    getView().onSendMailSuccess(null);
                } else if (!accountStatus) {
                    getView().dialogAccountDeactivate(!error.isEmpty() ? error : "");
                } else if (!error.isEmpty()) {
                    getView().onError(error);
                } else {
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onSendMailSuccess(response.body());
                    } else if (!response.isSuccessful()) {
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
                        // A retry sends the same maps again. The server may already have received
                        // the attempt that timed out, so after a timeout the mail request can
                        // reach it more than once.
                        sendMail(context, paramsPart, params);
                    } else {
                        // Reached on the third counted timeout; the counter is cleared right after
                        // so that later requests are not refused a retry.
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
                    // Gives later timeouts in every method their full retries again.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Sends the booking-status request and reports the ResponseDefault to
     * onManageBookingStatusSuccess. Whatever the caller put in the two maps is sent as is, plus
     * the client id and app version parts.
     */
    public void manageBookingStatus(Context context, HashMap<String, RequestBody> paramsPart, HashMap<String, String> params) {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            paramsPart.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        paramsPart.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        getView().enableLoadingBar(true, "");
        // A new Call is made on each invocation, which is what lets the timeout branch re-run this
        // method.
        Call<ResponseDefault> call = AppController.getInstance().getApiInterface().manageBookingStatus(paramsPart, params);
        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;

                boolean refreshTokenFlag = false;
                boolean accountStatus = true;
                String error = "";
                // As in the other methods, only a 401 with a body is parsed. Any other status
                // leaves error empty.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        error = response.errorBody().string();
                        final JSONObject jsonObject = new JSONObject(error);

                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            refreshTokenFlag = true;

                        } else if (jsonObject.has("active")) {
                            if (!jsonObject.getBoolean("active")) {
                                accountStatus = false;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (refreshTokenFlag) {
                    // Null signals the refresh-token case to onManageBookingStatusSuccess, not a
                    // result.
                    getView().onManageBookingStatusSuccess(null);
                } else if (!accountStatus) {
                    // Receives the raw 401 JSON text as the dialog message.
                    getView().dialogAccountDeactivate(!error.isEmpty() ? error : "");
                } else if (!error.isEmpty()) {
                    getView().onError(error);
                } else {
                    // Only a 200 is passed on. Non-401 error statuses reach onError as a general
                    // error.
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onManageBookingStatusSuccess(response.body());
                    } else if (!response.isSuccessful()) {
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
                    // Counter example: suppose getBookingDetails timed out once and no response or
                    // other failure has arrived since. A first timeout here then makes 2, and a
                    // second one gives up after only one retry of this method.
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // Retries reuse paramsPart, so the earlier client_user_id and app_version
                        // parts are replaced rather than duplicated.
                        manageBookingStatus(context, paramsPart, params);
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
                    // Any non-timeout failure clears the count, even one left behind by timeouts
                    // of a different method.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Sends the rating request and reports the ResponseDefault to onAddRatingSuccess, with the
     * same parts, 401 rules and retry flow as the methods above.
     */
    public void addRating(Context context, HashMap<String, RequestBody> paramsPart, HashMap<String, String> params) {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            paramsPart.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        paramsPart.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        getView().enableLoadingBar(true, "");
        // The caller's params map goes to the API method as the second argument, next to the
        // multipart map.
        Call<ResponseDefault> call = AppController.getInstance().getApiInterface().addRating(paramsPart, params);
        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;

                boolean refreshTokenFlag = false;
                boolean accountStatus = true;
                String error = "";
                // A 401 body is read here; the text is kept even if it turns out not to be JSON.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        error = response.errorBody().string();
                        final JSONObject jsonObject = new JSONObject(error);

                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            refreshTokenFlag = true;

                        } else if (jsonObject.has("active")) {
                            if (!jsonObject.getBoolean("active")) {
                                accountStatus = false;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (refreshTokenFlag) {
                    // Null tells onAddRatingSuccess that a token refresh is needed.
                    getView().onAddRatingSuccess(null);
                } else if (!accountStatus) {
                    getView().dialogAccountDeactivate(!error.isEmpty() ? error : "");
                } else if (!error.isEmpty()) {
                    // Shows the raw 401 body text when it set neither the refresh flag nor an
                    // inactive account.
                    getView().onError(error);
                } else {
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onAddRatingSuccess(response.body());
                    } else if (!response.isSuccessful()) {
                        // Any non-2xx status that was not handled as a 401 above reaches this
                        // generic message.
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
                        // At most two retries follow the first attempt.
                        addRating(context, paramsPart, params);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        // After the third timeout the bar is hidden here, because no further
                        // attempt will hide it.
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
     * Sends this request and reports the ResponseDefault to onHandlingRequestSuccess, following
     * the same sequence as every other method in the class.
     */
    public void handlingRequest(Context context, HashMap<String, RequestBody> paramsPart, HashMap<String, String> params) {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            paramsPart.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        paramsPart.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        // The loading bar stays visible until the callback hides it, or until the timeout branch
        // gives up.
        getView().enableLoadingBar(true, "");
        Call<ResponseDefault> call = AppController.getInstance().getApiInterface().handlingRequest(paramsPart, params);
        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;

                boolean refreshTokenFlag = false;
                boolean accountStatus = true;
                String error = "";
                // Only 401 responses with an error body take the parsing path.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        error = response.errorBody().string();
                        final JSONObject jsonObject = new JSONObject(error);

                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            refreshTokenFlag = true;

                        } else if (jsonObject.has("active")) {
                            if (!jsonObject.getBoolean("active")) {
                                accountStatus = false;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (refreshTokenFlag) {
                    // The success handler receives null as the refresh-token signal.
                    getView().onHandlingRequestSuccess(null);
                } else if (!accountStatus) {
                    getView().dialogAccountDeactivate(!error.isEmpty() ? error : "");
                } else if (!error.isEmpty()) {
                    // The raw 401 text is shown as is, for example a JSON object with only a
                    // message field.
                    getView().onError(error);
                } else {
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onHandlingRequestSuccess(response.body());
                    } else if (!response.isSuccessful()) {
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
                        // Re-entering this method puts the two parts again and shows the bar again
                        // before the new attempt is enqueued.
                        handlingRequest(context, paramsPart, params);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    if (t instanceof NetworkErrorException || t instanceof SocketException) {
                        // Connection-level failures get the network message; timeouts never reach
                        // this branch.
                        getView().onError(context.getString(R.string.text_network_error));
                    } else {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                    // Clearing the count here gives the next timeout of any method its full three
                    // attempts.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Sends the booking-direction edit and reports the ResponseDefault to
     * onEditBookingDirectionSuccess. Parameter handling, 401 parsing and retries are the same as
     * in the other methods.
     */
    public void editBookingDirection(Context context, HashMap<String, RequestBody> paramsPart, HashMap<String, String> params) {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            paramsPart.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        paramsPart.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        getView().enableLoadingBar(true, "");
        // The API method gets the mutated paramsPart, so the client_user_id and app_version parts
        // are part of every edit request.
        Call<ResponseDefault> call = AppController.getInstance().getApiInterface().editBookingDirection(paramsPart, params);
        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;

                boolean refreshTokenFlag = false;
                boolean accountStatus = true;
                String error = "";
                // A 401 whose body cannot be read or parsed still leaves whatever text was read in
                // error.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        error = response.errorBody().string();
                        final JSONObject jsonObject = new JSONObject(error);

                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            refreshTokenFlag = true;

                        } else if (jsonObject.has("active")) {
                            if (!jsonObject.getBoolean("active")) {
                                accountStatus = false;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (refreshTokenFlag) {
                    // Null means a token refresh is needed, not that the edit returned nothing.
                    getView().onEditBookingDirectionSuccess(null);
                } else if (!accountStatus) {
                    // The inactive-account case shows a dialog instead of an error message.
                    getView().dialogAccountDeactivate(!error.isEmpty() ? error : "");
                } else if (!error.isEmpty()) {
                    getView().onError(error);
                } else {
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onEditBookingDirectionSuccess(response.body());
                    } else if (!response.isSuccessful()) {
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
                        // The retry repeats the whole edit with the same maps, right after the
                        // slow-connection message.
                        editBookingDirection(context, paramsPart, params);
                    } else {
                        // Third counted timeout: the give-up message is shown, then the count is
                        // cleared and the bar hidden.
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
     * Sends this request and reports the ResponseDefault to onMakeCallSuccess, with the same flow
     * as every other method here.
     */
    public void makeCall(Context context, HashMap<String, RequestBody> paramsPart, HashMap<String, String> params) {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            paramsPart.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        paramsPart.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        getView().enableLoadingBar(true, "");
        // Each invocation creates its own Call from the shared API interface of AppController.
        Call<ResponseDefault> call = AppController.getInstance().getApiInterface().makeCall(paramsPart, params);
        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;

                boolean refreshTokenFlag = false;
                boolean accountStatus = true;
                String error = "";
                // Same 401 parsing: the refresh flag takes precedence, then an explicit active
                // false.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        error = response.errorBody().string();
                        final JSONObject jsonObject = new JSONObject(error);

                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            refreshTokenFlag = true;

                        } else if (jsonObject.has("active")) {
                            if (!jsonObject.getBoolean("active")) {
                                accountStatus = false;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (refreshTokenFlag) {
                    // Null is the refresh-token signal for onMakeCallSuccess.
                    getView().onMakeCallSuccess(null);
                } else if (!accountStatus) {
                    getView().dialogAccountDeactivate(!error.isEmpty() ? error : "");
                } else if (!error.isEmpty()) {
                    getView().onError(error);
                } else {
                    if (response.isSuccessful() && response.code() == 200) {
                        // The body comes straight from Retrofit's conversion of the 200 response.
                        getView().onMakeCallSuccess(response.body());
                    } else if (!response.isSuccessful()) {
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
                        // Shares the static counter. A timeout here right after a non-timeout
                        // failure elsewhere counts 1 and is retried.
                        makeCall(context, paramsPart, params);
                    } else {
                        // The final message after three counted timeouts; the bar is hidden
                        // because no further attempt is made.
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
                    // Resets the count shared with every other method in the class.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Sends the contact and reports the ResponseDefault to onSaveContactSuccess. Here app_version
     * is put before the client id, unlike the other methods. The two parts use distinct keys, so
     * the map ends up with the same entries either way.
     */
    public void saveContact(Context context, HashMap<String, RequestBody> paramsPart, HashMap<String, String> params) {
        paramsPart.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            paramsPart.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        getView().enableLoadingBar(true, "");
        // As elsewhere, the mutated paramsPart and the caller's params map are passed to the API
        // method.
        Call<ResponseDefault> call = AppController.getInstance().getApiInterface().saveContact(paramsPart, params);
        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;

                boolean refreshTokenFlag = false;
                boolean accountStatus = true;
                String error = "";
                // Only a 401 with a body is parsed. Other error statuses fall through to the
                // generic message.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        error = response.errorBody().string();
                        final JSONObject jsonObject = new JSONObject(error);

                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            refreshTokenFlag = true;

                        } else if (jsonObject.has("active")) {
                            if (!jsonObject.getBoolean("active")) {
                                accountStatus = false;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (refreshTokenFlag) {
                    // Null marks the refresh-token case for onSaveContactSuccess.
                    getView().onSaveContactSuccess(null);
                } else if (!accountStatus) {
                    // The raw 401 JSON body becomes the dialog message.
                    getView().dialogAccountDeactivate(!error.isEmpty() ? error : "");
                } else if (!error.isEmpty()) {
                    getView().onError(error);
                } else {
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onSaveContactSuccess(response.body());
                    } else if (!response.isSuccessful()) {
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
                        // The retry reads the session again and re-puts both parts before
                        // enqueuing a fresh Call.
                        saveContact(context, paramsPart, params);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        // Cleared after giving up so that later requests get their full three
                        // attempts.
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else {
                    if (t instanceof NetworkErrorException || t instanceof SocketException) {
                        getView().onError(context.getString(R.string.text_network_error));
                    } else {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                    // Resets the counter to 0, so later timeouts are retried again.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
