/*
 * Deletes, adds and edits booked goods through three multipart requests that share one
 * request-and-response flow. Each method first writes app_version and, when the session has a
 * selected client, client_user_id into the caller's map. It then shows the loading bar and
 * enqueues its call. Its callback maps a 401 body with refresh_token or active flags, a 200 reply
 * or an error to that operation's view method. A timeout is retried by calling the same method
 * again with the same map and headers, counted in the one static retryCount. Delete returns
 * ResponseDefault, while add and edit both return ResponseGoodsAdded.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.IHistoryMerchandiseView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseGoodsAdded;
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

public class HistoryMerchandisePresenter extends BasePresenter<IHistoryMerchandiseView> {
    /**
     * Static and shared by all three methods and all instances. A response to any of them resets
     * it to 0, even while another call is still retrying. Non-timeout failures and giving up
     * reset it to 0 too.
     */
    public static int retryCount;


    /**
     * The map is mutated for the caller and reused by each retry. Re-putting the same keys
     * replaces their parts, but a client_user_id written by an earlier attempt is not removed if
     * the selected client later becomes -1.
     */
    public void deleteBookingGoods(Context context, final HashMap<String, RequestBody> multipartParams, HashMap<String, String> header) {

        multipartParams.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            multipartParams.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        // The loading bar goes on here and, during timeout retries, is turned on again without
        // ever going off in between.
        getView().enableLoadingBar(true, "");
        AppController.getInstance().getApiInterface().deleteBookingGoods(multipartParams, header).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                boolean refreshToken = false;
                boolean shouldLogout = false;
                String message = "";
                // Only a 401 carrying a body is examined. message holds the raw body before JSON
                // parsing, so an unparsable body is swallowed as an exception and still reaches
                // onError as text.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        message = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(message);
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                            shouldLogout = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Priority follows the chain. With {"refresh_token":true} the view gets
                // onGoodsDeleteSuccess(null), so it must accept a null body. With {"active":false}
                // it gets the deactivation dialog with that JSON. Any other 401 body is passed to
                // onError.
                if (refreshToken) {
                    getView().onGoodsDeleteSuccess(null);
                } else if (shouldLogout) {
                    getView().dialogAccountDeactivate(!message.isEmpty() ? message : "");
                } else if (!message.isEmpty()) {
                    getView().onError(message);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onGoodsDeleteSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable error) {
                try {
                    error.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Because the counter is shared, interleaving changes the limit. If delete has
                // timed out twice (count 2) and an add response arrives, the count returns to 0
                // and delete may be sent three more times before giving up.
                if (error instanceof TimeoutException || error instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        deleteBookingGoods(context, multipartParams, header);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (error instanceof NetworkErrorException || error instanceof SocketException) {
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
     * Same preparation as deleteBookingGoods: the common parts are put into the caller's map,
     * which is passed unchanged to any retry, so the goods fields supplied by the caller are sent
     * again on every attempt.
     */
    public void addBookingGoods(Context context, final HashMap<String, RequestBody> multipartParams, HashMap<String, String> header) {
        multipartParams.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            multipartParams.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        getView().enableLoadingBar(true, "");
        // The result type is ResponseGoodsAdded, the same type editBookingGoods uses, and is
        // handed to onGoodsAddedSuccess.
        AppController.getInstance().getApiInterface().addBookingGoods(multipartParams, header).enqueue(new Callback<ResponseGoodsAdded>() {
            @Override
            public void onResponse(Call<ResponseGoodsAdded> call, Response<ResponseGoodsAdded> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                boolean refreshToken = false;
                boolean shouldLogout = false;
                String message = "";
                // The raw 401 body is captured before parsing. If the parse fails, the text is
                // later shown as the error message rather than dropped.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        message = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(message);
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                            shouldLogout = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A refresh_token flag makes onGoodsAddedSuccess receive null instead of a parsed
                // body. A false active flag opens the deactivation dialog, and any other readable
                // 401 body becomes the error text.
                if (refreshToken) {
                    getView().onGoodsAddedSuccess(null);
                } else if (shouldLogout) {
                    getView().dialogAccountDeactivate(!message.isEmpty() ? message : "");
                } else if (!message.isEmpty()) {
                    getView().onError(message);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onGoodsAddedSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseGoodsAdded> call, Throwable error) {
                try {
                    error.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Timeout trace: counts 1 and 2 show the slow-internet message and call
                // addBookingGoods again, which re-adds the common parts and re-enqueues. Count 3
                // reports that the server cannot be reached, resets the counter and hides the bar.
                if (error instanceof TimeoutException || error instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        addBookingGoods(context, multipartParams, header);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (error instanceof NetworkErrorException || error instanceof SocketException) {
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
     * Mirrors addBookingGoods, including the ResponseGoodsAdded result, but calls the edit
     * endpoint and reports to onGoodsEditSuccess. The caller's map gains app_version and possibly
     * client_user_id, and it is reused as is on retry.
     */
    public void editBookingGoods(Context context, final HashMap<String, RequestBody> multipartParams, HashMap<String, String> header) {
        multipartParams.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            multipartParams.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        getView().enableLoadingBar(true, "");
        // The bar shown here stays on through up to two timeout retries. A response or a final
        // failure hides it.
        AppController.getInstance().getApiInterface().editBookingGoods(multipartParams, header).enqueue(new Callback<ResponseGoodsAdded>() {
            @Override
            public void onResponse(Call<ResponseGoodsAdded> call, Response<ResponseGoodsAdded> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                boolean refreshToken = false;
                boolean shouldLogout = false;
                String message = "";
                // Reading errorBody consumes the stream once, and the text is kept in message so
                // that both flag parsing and a later onError can use it.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        message = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(message);
                        if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                            refreshToken = true;
                        } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                            shouldLogout = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // onGoodsEditSuccess can get null when the server asks for a token refresh, so the
                // view must not assume a body. The deactivation dialog receives the raw JSON text
                // of the 401.
                if (refreshToken) {
                    getView().onGoodsEditSuccess(null);
                } else if (shouldLogout) {
                    getView().dialogAccountDeactivate(!message.isEmpty() ? message : "");
                } else if (!message.isEmpty()) {
                    getView().onError(message);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onGoodsEditSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseGoodsAdded> call, Throwable error) {
                try {
                    error.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // A response from any of the three methods clears the shared counter, so an edit
                // that has timed out twice may start counting again from zero. Otherwise the third
                // consecutive timeout stops, resets the counter and hides the bar.
                if (error instanceof TimeoutException || error instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        editBookingGoods(context, multipartParams, header);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (error instanceof NetworkErrorException || error instanceof SocketException) {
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
