/*
 * Sends four multipart API requests for saved addresses (save, list, favorite/unfavorite, delete)
 * and reports each outcome to the attached INewAddressView. Every method follows one path. It adds
 * client_user_id and app_version parts to the caller's map, shows the loading bar and enqueues the
 * call. The callback then hides the bar and sorts the result into a token-refresh signal, an
 * account-deactivated dialog, raw server text, a response body or a fixed error string. Timeouts
 * are retried by calling the same method again with the same maps, counted in one static
 * retryCount that all four methods share.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.INewAddressView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSavedAddress;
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

public class NewAddressPresenter extends BasePresenter<INewAddressView> {

    // global variable to keep count for number of retry
    public static int retryCount;

    public NewAddressPresenter() {
    }

    /**
     * Adds its parts to the caller's fields map in place, so the caller sees them afterwards. A
     * retry passes the same map back in, and because HashMap.put replaces an existing key, the
     * parts are overwritten rather than duplicated.
     */
    public void saveAddress(final Context context, final HashMap<String, RequestBody> fields, final HashMap<String, String> headers) {

        ModelUserDetail userData = SessionManager.getUserDetail(context);
        // client_user_id is put only when a session user exists and its selected client id is not
        // -1. Otherwise any client_user_id the caller already put stays as it was, or the part is
        // not sent at all.
        if (userData != null && userData.getSelectedClientId() != -1) {
            fields.put("client_user_id", RequestBody.create(String.valueOf(userData.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        // app_version is always written, replacing any value the caller set under that key.
        fields.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        // Shown before enqueue. Every callback path hides it again except the timeout retry, where
        // the repeated call shows it once more.
        getView().enableLoadingBar(true, "");


        // The call runs asynchronously, and Retrofit invokes exactly one of onResponse or
        // onFailure when it ends.
        AppController.getInstance().getApiInterface().saveAddress(fields, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                // Hidden first so that every response clears the bar, including a 2xx other than
                // 200 that reaches no other view call below.
                getView().enableLoadingBar(false, "");
                // The server answered, so the timeout count starts over for the next failure.
                retryCount = 0;
                boolean isAuthError = false;
                boolean isActive = true;
                String errMessage = "";
                // Only a 401 with a body is examined. Other non-2xx codes leave errMessage empty
                // and fall to the last branch, where they reach onError as a general error.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // string() reads the body once, and the text is kept even if parsing
                        // fails. A 401 body of plain text such as Unauthorized makes new
                        // JSONObject throw, the flags keep their defaults, and onError receives
                        // Unauthorized.
                        errMessage = response.errorBody().string();
                        JSONObject object = new JSONObject(errMessage);
                        // refresh_token is tested before active, so
                        // {"refresh_token":true,"active":false} counts only as an auth error. A
                        // key holding a non-boolean makes getBoolean throw, which ends the same
                        // way as unparsable text.
                        if (object.has("refresh_token") && object.getBoolean("refresh_token")) {
                            isAuthError = true;
                        } else if (object.has("active") && !object.getBoolean("active")) {
                            isActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // Branch order sets the priority: token refresh, then deactivated account, then
                // the raw 401 text, then the status code. A 401 JSON body with neither flag
                // therefore shows its JSON text through onError.
                if (isAuthError) {
                    // The success callback is given null instead of a body to signal the
                    // token-refresh case.
                    getView().onSaveAddressSuccess(null);
                } else if (!isActive) {
                    // isActive turns false only after the body parsed as JSON, so errMessage holds
                    // that JSON text here.
                    getView().dialogAccountDeactivate(!errMessage.isEmpty() ? errMessage : "");
                } else if (!errMessage.isEmpty()) {
                    // error
                    getView().onError(errMessage);
                } else {
                    // Only 200 counts as success. A 201 or 204 is successful yet matches neither
                    // branch, so apart from the hidden bar the view gets no call.
                    if (response.isSuccessful() && response.code() == 200) {
                        // no error
                        getView().onSaveAddressSuccess(response.body());
                    } else if (!response.isSuccessful()) {
                        // Reached for any non-2xx code other than a 401 with a body, for example
                        // 404 or 500, and also for a 401 without a body.
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable throwable) {
                // Only logs the throwable; the branches below decide what the view sees.
                try {
                    throwable.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Check for network error
                if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException) {
                    // Trace from 0: the first timeout gives 1 and a retry, the second gives 2 and
                    // a retry, and the third gives 3 and the unable-to-connect message. One action
                    // therefore makes at most three requests. The count is shared, so a timeout in
                    // another method here in between also uses up a try.
                    retryCount++;

                    // The bar stays shown on this branch because the repeated call shows it again.
                    if (retryCount < 3) {
                        // show message to slow internet connection
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // retry call
                        saveAddress(context, fields, headers);
                    } else {
                        // else show message to try again later
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        // Reset so the next action gets its three tries.
                        retryCount = 0;
                        // also hide loading
                        getView().enableLoadingBar(false, "");
                    }
                } else if (throwable instanceof NetworkErrorException || throwable instanceof SocketException) {
                    // Handle network error
                    getView().onError(context.getString(R.string.text_network_error));
                    // Setting 0 gives a later timeout its full retries again.
                    retryCount = 0;
                    // ConnectException, a SocketException subclass raised when a connection is
                    // refused, also lands here. SocketTimeoutException is not a SocketException,
                    // so it was already taken by the timeout branch above.
                    getView().enableLoadingBar(false, "");
                } else {
                    // Handle unknown error
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                    // Any other throwable ends here, for example UnknownHostException, an
                    // IOException that falls outside both branches above.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Same flow as saveAddress against the getSavedAddresses endpoint, with a ResponseSavedAddress
     * body. Putting app_version before client_user_id makes no difference in a HashMap.
     */
    public void getSavedAddresses(final Context context, final HashMap<String, RequestBody> fields, final HashMap<String, String> headers) {

        fields.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));

        ModelUserDetail userData = SessionManager.getUserDetail(context);
        if (userData != null && userData.getSelectedClientId() != -1) {
            fields.put("client_user_id", RequestBody.create(String.valueOf(userData.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        getView().enableLoadingBar(true, "");
        AppController.getInstance().getApiInterface().getSavedAddresses(fields, headers).enqueue(new Callback<ResponseSavedAddress>() {
            @Override
            public void onResponse(Call<ResponseSavedAddress> call, Response<ResponseSavedAddress> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                boolean isAuthError = false;
                boolean isActive = true;
                String errMessage = "";

                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errMessage = response.errorBody().string();
                        JSONObject object = new JSONObject(errMessage);
                        if (object.has("refresh_token") && object.getBoolean("refresh_token")) {
                            isAuthError = true;
                        } else if (object.has("active") && !object.getBoolean("active")) {
                            isActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                if (isAuthError) {
                    // null tells the list callback that this is the token-refresh case, as in
                    // saveAddress.
                    getView().onSavedAddressListSuccess(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(!errMessage.isEmpty() ? errMessage : "");
                } else if (!errMessage.isEmpty()) {
                    // error
                    getView().onError(errMessage);
                } else {
                    // Only code 200 delivers the list; any other 2xx reaches no view callback.
                    if (response.isSuccessful() && response.code() == 200) {
                        // no error
                        getView().onSavedAddressListSuccess(response.body());

                    } else if (!response.isSuccessful()) {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseSavedAddress> call, Throwable throwable) {
                try {
                    throwable.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Check for network error
                if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException) {
                    // Same three-request limit as saveAddress, on the shared counter. A
                    // saveAddress timeout (1) followed by a timeout here (2) leaves one more retry
                    // before the third timeout stops it.
                    retryCount++;

                    if (retryCount < 3) {
                        // show message to slow internet connection
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // retry call
                        getSavedAddresses(context, fields, headers);
                    } else {
                        // else show message to try again later
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        // also hide loading
                        getView().enableLoadingBar(false, "");
                    }
                } else if (throwable instanceof NetworkErrorException || throwable instanceof SocketException) {
                    // Handle network error
                    getView().onError(context.getString(R.string.text_network_error));
                    // As in saveAddress, this gives later timeouts in every method their full
                    // retries.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    // Handle unknown error
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                    // Also reached by UnknownHostException and other failures that are neither
                    // timeouts nor socket errors.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Same flow as saveAddress against the favoriteUnfavoriteAddress endpoint. The request content
     * other than the two added parts comes from the caller's fields.
     */
    public void favoriteUnfavoriteAddress(final Context context, final HashMap<String, RequestBody> fields, final HashMap<String, String> headers) {

        fields.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));


        ModelUserDetail userData = SessionManager.getUserDetail(context);
        if (userData != null && userData.getSelectedClientId() != -1) {
            fields.put("client_user_id", RequestBody.create(String.valueOf(userData.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        getView().enableLoadingBar(true, "");
        AppController.getInstance().getApiInterface().favoriteUnfavoriteAddress(fields, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                boolean isAuthError = false;
                boolean isActive = true;
                String errMessage = "";

                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errMessage = response.errorBody().string();
                        JSONObject object = new JSONObject(errMessage);
                        if (object.has("refresh_token") && object.getBoolean("refresh_token")) {
                            isAuthError = true;
                        } else if (object.has("active") && !object.getBoolean("active")) {
                            isActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                if (isAuthError) {
                    // null, not a body, marks the token-refresh case for the view.
                    getView().onFavoriteUnfavoriteAddressSuccess(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(!errMessage.isEmpty() ? errMessage : "");
                } else if (!errMessage.isEmpty()) {
                    // error
                    getView().onError(errMessage);
                } else {
                    // A successful code other than 200 gets no view callback here either.
                    if (response.isSuccessful() && response.code() == 200) {
                        // no error
                        getView().onFavoriteUnfavoriteAddressSuccess(response.body());

                    } else if (!response.isSuccessful()) {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable throwable) {
                try {
                    throwable.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Check for network error
                if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException) {
                    // Shares the counter with the other three methods, so their timeouts count
                    // toward this limit of three requests.
                    retryCount++;

                    if (retryCount < 3) {
                        // show message to slow internet connection
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // retry call
                        favoriteUnfavoriteAddress(context, fields, headers);
                    } else {
                        // else show message to try again later
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        // also hide loading
                        getView().enableLoadingBar(false, "");
                    }
                } else if (throwable instanceof NetworkErrorException || throwable instanceof SocketException) {
                    // Handle network error
                    getView().onError(context.getString(R.string.text_network_error));
                    // This gives later timeouts in every method their full retries.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    // Handle unknown error
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Same flow as saveAddress against the deleteSavedAddress endpoint, with the same
     * ResponseDefault handling.
     */
    public void deleteSavedAddress(final Context context, final HashMap<String, RequestBody> fields, final HashMap<String, String> headers) {

        fields.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));


        ModelUserDetail userData = SessionManager.getUserDetail(context);
        if (userData != null && userData.getSelectedClientId() != -1) {
            fields.put("client_user_id", RequestBody.create(String.valueOf(userData.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        getView().enableLoadingBar(true, "");
        AppController.getInstance().getApiInterface().deleteSavedAddress(fields, headers).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                boolean isAuthError = false;
                boolean isActive = true;
                String errMessage = "";

                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errMessage = response.errorBody().string();
                        JSONObject object = new JSONObject(errMessage);
                        if (object.has("refresh_token") && object.getBoolean("refresh_token")) {
                            isAuthError = true;
                        } else if (object.has("active") && !object.getBoolean("active")) {
                            isActive = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                if (isAuthError) {
                    // null, not a body, marks the token-refresh case for the view.
                    getView().onDeleteSavedAddressSuccess(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(!errMessage.isEmpty() ? errMessage : "");
                } else if (!errMessage.isEmpty()) {
                    // error
                    getView().onError(errMessage);
                } else {
                    if (response.isSuccessful() && response.code() == 200) {
                        // no error
                        getView().onDeleteSavedAddressSuccess(response.body());
                    } else if (!response.isSuccessful()) {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable throwable) {
                try {
                    throwable.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Check for network error
                if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException) {
                    // Counts 1, 2, 3 on the shared counter: the first two timeouts re-run
                    // deleteSavedAddress, and the third stops with the unable-to-connect message.
                    retryCount++;

                    if (retryCount < 3) {
                        // show message to slow internet connection
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // retry call
                        deleteSavedAddress(context, fields, headers);
                    } else {
                        // else show message to try again later
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        // also hide loading
                        getView().enableLoadingBar(false, "");
                    }
                } else if (throwable instanceof NetworkErrorException || throwable instanceof SocketException) {
                    // Handle network error
                    getView().onError(context.getString(R.string.text_network_error));
                    // This gives later timeouts in every method their full retries.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    // Handle unknown error
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                    // Reset so that no earlier timeouts count against the next action in any of
                    // the four methods.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

}
