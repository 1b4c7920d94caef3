/*
 * Sends address requests to the app's Retrofit API as multipart parts and reports each outcome to
 * an ICreateBookingAddressView. Each public method adds an app_version part to the caller's params
 * map and enqueues one call. Its callback hides the loading bar and sends the result to a success
 * callback, the account-deactivation dialog or onError. For a 401, the error body is parsed as
 * JSON: a refresh_token flag turns into a null success, and a false active flag opens the dialog.
 * On a timeout, a method calls itself again with the same maps, limited by the static retryCount
 * that all five methods share.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.ICreateBookingAddressView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSavedAddress;
import com.lorvera.chronogreen.models.chkAddressPermissionModel;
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
 * Holds no per-instance fields; the only state is the static retryCount, and every view update
 * goes through getView() inside the Retrofit callbacks.
 */
public class CreateBookingAddressPresenter extends BasePresenter<ICreateBookingAddressView> {

    /**
     * Static, so one counter covers every request of every instance. Any response resets it to 0.
     * A timeout adds 1 and retries only while the count stays below 3. From 0, timeouts give 1
     * (retry), 2 (retry), 3 (stop), so there are at most three attempts. Stopping and other
     * failures reset it to 0, so a later request gets its full retries again.
     */
    public static int retryCount = 0;

    /*
     * Save address API call
     * */
    public void saveAddress(Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        // The caller's map is changed in place. HashMap.put replaces an existing key, so when the
        // timeout branch passes this same map back in, app_version is overwritten instead of added
        // a second time.
        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));

        // client_user_id is added only when a session user exists and its selected client id is
        // not -1. Example: a selected id of 42 is sent as the text part "42", while -1 or no user
        // sends no such part at all.
        ModelUserDetail userModel = SessionManager.getUserDetail((context));
        if (userModel != null)
            if (userModel.getSelectedClientId() != -1)
                params.put("client_user_id", RequestBody.create(String.valueOf(userModel.getSelectedClientId()), MediaType.parse("multipart/form-data")));

        Call<ResponseDefault> call = AppController.getInstance().getApiInterface()
                .saveAddress(params, headers);

        // enqueue returns at once, so this method ends before any result; every later view call
        // happens in one of the two callbacks below.
        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                // Hides the loading bar. saveAddress itself never turns the bar on, whereas the
                // other four methods call enableLoadingBar(true) before enqueueing.
                getView().enableLoadingBar(false, "");
                retryCount = 0;

                // Both flags start at the values that mean no special 401 handling, so only a
                // parsed 401 body can change them.
                boolean is401 = false;
                boolean isActive = true;
                // Stays empty unless a 401 body is read, and the branches below use its emptiness
                // to choose onError. Example: a 401 body of {"refresh_token":false} sets no flag,
                // but the text is not empty, so onError receives that raw JSON.
                String error_message = "";

                // Only a 401 that has an error body is parsed. A 401 without a body leaves
                // error_message empty, fails isSuccessful below, and ends in the generic
                // something-went-wrong message.
                if (response.code() == 401 && response.errorBody() != null)
                    try {
                        // The body text is stored before parsing. If the JSON parse then throws,
                        // the catch keeps that text, so a 401 body that is not JSON still reaches
                        // onError unchanged.
                        error_message = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(error_message);
                        // A missing key leaves its flag untouched. A value that is not a boolean
                        // makes getBoolean throw, and the catch keeps any flag already set.
                        // Example: {"refresh_token":true,"active":"x"} still sets is401.
                        if (jsonObject.has("refresh_token"))
                            if (jsonObject.getBoolean("refresh_token")) {
                                is401 = true;
                            }
                        if (jsonObject.has("active"))
                            if (!jsonObject.getBoolean("active")) {
                                isActive = false;
                            }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                // refresh_token is checked before active. A body of
                // {"refresh_token":true,"active":false} therefore yields
                // onSaveAddressSuccess(null) rather than the deactivation dialog, and the view
                // receives null instead of a body.
                if (is401)
                    getView().onSaveAddressSuccess(null);
                else if (!isActive)
                    getView().dialogAccountDeactivate(!error_message.isEmpty() ? error_message : "" );
                else if (!error_message.isEmpty())
                    getView().onError(error_message);
                else{
                    // Only a 200 reaches the success callback. Other 2xx codes end with no view
                    // call, and non-401 errors reach onError.
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            getView().onSaveAddressSuccess(response.body());
                        }
                    } else {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                // onFailure runs when no HTTP response arrived, so the counter is not cleared up
                // front; each branch below decides what happens to it.
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // TimeoutException here is the java.util.concurrent type. SocketTimeoutException
                // covers socket connect and read timeouts, and either one counts toward the retry
                // limit.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // Example: three timeouts in a row give counts of 1 and 2, which retry and
                    // show the slow-internet message twice, and then 3, which goes to the else
                    // branch.
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // Builds a new Call from the same context and maps, re-adding the parts.
                        // The bar is not hidden between attempts, so it stays up until a later
                        // response or a final failure hides it.
                        saveAddress(context, params,headers);
                    } else {
                        // This is the last timeout of the chain: the unable-to-connect message is
                        // shown, and the counter is cleared before the bar is hidden.
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // SocketException also covers refused or reset connections, since
                    // ConnectException is one of its subclasses.
                    getView().onError(context.getString(R.string.text_network_error));
                    // Resetting the counter lets a timeout that arrives later retry again.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    // Anything else lands here. Retrofit routes converter failures while reading a
                    // 2xx body to onFailure, so those end here as well.
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /*
     * Get saved address list
     * */
    public void getSavedAddresses(Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        // Builds the same parts as saveAddress, with the same replace-on-retry behaviour for the
        // reused map.
        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));

        ModelUserDetail userModel = SessionManager.getUserDetail((context));
        if (userModel != null)
            if (userModel.getSelectedClientId() != -1)
                params.put("client_user_id", RequestBody.create(String.valueOf(userModel.getSelectedClientId()), MediaType.parse("multipart/form-data")));

        // Shown before the call is enqueued. It is hidden first in onResponse, and in onFailure on
        // every path except a retry, where the next call shows it again.
        getView().enableLoadingBar(true, "");
        Call<ResponseSavedAddress> call = AppController.getInstance().getApiInterface()
                .getSavedAddresses(params, headers);

        call.enqueue(new Callback<ResponseSavedAddress>() {
            @Override
            public void onResponse(Call<ResponseSavedAddress> call, Response<ResponseSavedAddress> response) {

                getView().enableLoadingBar(false, "");
                retryCount = 0;

                boolean is401 = false;
                boolean isActive = true;
                String error_message = "";

                // Same 401 parsing as in saveAddress: the body text is kept even if the JSON is
                // invalid, and a 401 without a body falls through to the generic error.
                if (response.code() == 401 && response.errorBody() != null)
                    try {
                        error_message = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(error_message);
                        if (jsonObject.has("refresh_token"))
                            if (jsonObject.getBoolean("refresh_token")) {
                                is401 = true;
                            }
                        if (jsonObject.has("active"))
                            if (!jsonObject.getBoolean("active")) {
                                isActive = false;
                            }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                // A refresh request passes null to onSavedAddressListSuccess, so the list callback
                // must cope with a null argument.
                if (is401)
                    getView().onSavedAddressListSuccess(null);
                else if (!isActive)
                    getView().dialogAccountDeactivate(!error_message.isEmpty() ? error_message : "" );
                else if (!error_message.isEmpty())
                    getView().onError(error_message);
                else{
                    if (response.isSuccessful()) {
                        // A 2xx other than 200, such as 204, calls neither success nor error; the
                        // bar is already hidden, so the view shows nothing further.
                        if (response.code() == 200) {
                            getView().onSavedAddressListSuccess(response.body());
                        }
                    } else {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseSavedAddress> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The failed Call is dropped and a new one is created by the recursive
                        // call; the counter value carries over because it is static.
                        getSavedAddresses(context, params,headers);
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

    /*
     * Favorite or unfavorite address API call
     * */
    public void favoriteUnFavoriteAddress(Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        // The favorite toggle request gets the same app_version and optional client_user_id parts
        // as the other address calls.
        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));

        ModelUserDetail userModel = SessionManager.getUserDetail((context));
        if (userModel != null)
            if (userModel.getSelectedClientId() != -1)
                params.put("client_user_id", RequestBody.create(String.valueOf(userModel.getSelectedClientId()), MediaType.parse("multipart/form-data")));

        // Shows the loading bar before enqueueing, and a retry shows it again.
        getView().enableLoadingBar(true, "");
        Call<ResponseDefault> call = AppController.getInstance().getApiInterface()
                .favoriteUnfavoriteAddress(params, headers);

        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false, "");
                retryCount = 0;

                boolean is401 = false;
                boolean isActive = true;
                String error_message = "";

                if (response.code() == 401 && response.errorBody() != null)
                    try {
                        error_message = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(error_message);
                        if (jsonObject.has("refresh_token"))
                            if (jsonObject.getBoolean("refresh_token")) {
                                is401 = true;
                            }
                        if (jsonObject.has("active"))
                            if (!jsonObject.getBoolean("active")) {
                                isActive = false;
                            }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                // The same precedence applies here: a refresh flag gives
                // onFavoriteUnFavoriteAddressSuccess(null) even if the body also says the account
                // is inactive.
                if (is401)
                    getView().onFavoriteUnFavoriteAddressSuccess(null);
                else if (!isActive)
                    getView().dialogAccountDeactivate(!error_message.isEmpty() ? error_message : "" );
                else if (!error_message.isEmpty())
                    getView().onError(error_message);
                else{
                    if (response.isSuccessful()) {
                        // Only a 200 passes the body on; the body may still be null if the server
                        // sent no content.
                        if (response.code() == 200) {
                            getView().onFavoriteUnFavoriteAddressSuccess(response.body());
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
                    // The counter is shared, so other requests affect it. Example: this call times
                    // out (count 1), a list call then gets a response (count 0), and this call
                    // times out again (count 1), so it keeps retrying past its own third attempt.
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // Re-sends the same toggle request with the maps as they are now.
                        favoriteUnFavoriteAddress(context, params,headers);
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

    /*
     * Delete saved address API call
     * */
    public void deleteSavedAddress(Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        // Parts are built the same way as for the other calls; the server receives whatever the
        // caller put in params, plus these entries.
        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));

        ModelUserDetail userModel = SessionManager.getUserDetail((context));
        if (userModel != null)
            if (userModel.getSelectedClientId() != -1)
                params.put("client_user_id", RequestBody.create(String.valueOf(userModel.getSelectedClientId()), MediaType.parse("multipart/form-data")));

        // Shown here and hidden in onResponse, or in a final failure branch.
        getView().enableLoadingBar(true, "");
        Call<ResponseDefault> call = AppController.getInstance().getApiInterface()
                .deleteSavedAddress(params, headers);

        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false, "");
                retryCount = 0;

                boolean is401 = false;
                boolean isActive = true;
                String error_message = "";

                if (response.code() == 401 && response.errorBody() != null)
                    try {
                        error_message = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(error_message);
                        if (jsonObject.has("refresh_token"))
                            if (jsonObject.getBoolean("refresh_token")) {
                                is401 = true;
                            }
                        if (jsonObject.has("active"))
                            if (!jsonObject.getBoolean("active")) {
                                isActive = false;
                            }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                // A refresh request calls onDeleteSavedAddressSuccess(null), and a 200 passes the
                // parsed body.
                if (is401)
                    getView().onDeleteSavedAddressSuccess(null);
                else if (!isActive)
                    getView().dialogAccountDeactivate(!error_message.isEmpty() ? error_message : "" );
                else if (!error_message.isEmpty())
                    getView().onError(error_message);
                else{
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            getView().onDeleteSavedAddressSuccess(response.body());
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
                        // Sends the same delete parameters again on a timeout, within the shared
                        // limit of three.
                        deleteSavedAddress(context, params,headers);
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
     * Differs from the other four in three ways: it shows the loading bar before building parts,
     * it sends an app_id part, and it never reads the session user, so no client_user_id is added.
     */
    public void chkAddressPermission(Context context, HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        getView().enableLoadingBar(true, "");
        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        // A fixed text part. Because put replaces the key, a retry still sends only one app_id.
        params.put("app_id", RequestBody.create("1", MediaType.parse("multipart/form-data")));


        // The response body is parsed into chkAddressPermissionModel rather than ResponseDefault.
        Call<chkAddressPermissionModel> call = AppController.getInstance().getApiInterface().chkAddressPermission(params, headers);

        call.enqueue(new Callback<chkAddressPermissionModel>() {
            @Override
            public void onResponse(Call<chkAddressPermissionModel> call, Response<chkAddressPermissionModel> response) {

                getView().enableLoadingBar(false, "");
                retryCount = 0;

                boolean is401 = false;
                boolean isActive = true;
                String error_message = "";

                if (response.code() == 401 && response.errorBody() != null)
                    try {
                        error_message = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(error_message);
                        if (jsonObject.has("refresh_token"))
                            if (jsonObject.getBoolean("refresh_token")) {
                                is401 = true;
                            }
                        if (jsonObject.has("active"))
                            if (!jsonObject.getBoolean("active")) {
                                isActive = false;
                            }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                // The same 401 precedence applies: refresh first, then inactive account, then any
                // raw error text.
                if (is401)
                    getView().onChkAddressPermissionSuccess(null);
                else if (!isActive)
                    getView().dialogAccountDeactivate(!error_message.isEmpty() ? error_message : "" );
                else if (!error_message.isEmpty())
                    getView().onError(error_message);
                else{
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            // Only a 200 passes the parsed permission model to the view; other 2xx
                            // codes end silently.
                            getView().onChkAddressPermissionSuccess(response.body());
                        }
                    } else {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<chkAddressPermissionModel> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // Each timeout retry re-puts both app_version and app_id into the same map
                        // and enqueues a new call.
                        chkAddressPermission(context, params, headers);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        // Clearing the counter here lets the next permission check start with its
                        // full set of attempts.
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
