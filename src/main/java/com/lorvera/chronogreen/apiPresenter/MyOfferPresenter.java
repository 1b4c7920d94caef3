/*
 * Sends the offer-list request and routes its outcome to the attached view. getOfferList adds the
 * app version to the caller's multipart map, and also the client id when the session has a
 * selected client. It then shows the loading bar and enqueues the call. A 401 error body is
 * decoded to pick a token-refresh signal, an account-deactivated dialog or a raw error text.
 * Timeouts re-run getOfferList with the same maps while the shared retryCount stays below 3.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.IMyOfferView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseOffer;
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

public class MyOfferPresenter extends BasePresenter<IMyOfferView> {
    /**
     * One counter for every call made through this class, not one per request. Any response resets
     * it to 0, and so do a non-timeout failure and giving up.
     */
    public static int retryCount = 0;

    public void getOfferList(final Context context, final HashMap<String, RequestBody> params, HashMap<String, String> headers) {
        // params is changed in place, and a retry passes the same map back in; HashMap.put
        // replaces by key, so these parts are overwritten rather than added twice.
        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        ModelUserDetail detail = SessionManager.getUserDetail(context);
        // A selected client id of -1 means none is chosen, so client_user_id is left out.
        if (detail != null && detail.getSelectedClientId() != -1)
            params.put("client_user_id", RequestBody.create(String.valueOf(detail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        getView().enableLoadingBar(true, "");
        Call<ResponseOffer> call = AppController.getInstance().getApiInterface().getOfferList(params, headers);
        call.enqueue(new Callback<ResponseOffer>() {
            @Override
            public void onResponse(Call<ResponseOffer> call, Response<ResponseOffer> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                String errorMsg = "";
                boolean isTokenRefresh = false;
                boolean isActive = true;
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        // errorMsg gets the raw body before parsing, so a non-JSON body is still
                        // shown through onError below; if reading the body fails, errorMsg stays
                        // empty and the generic message is used.
                        errorMsg = response.errorBody().string();
                        JSONObject object = new JSONObject(errorMsg);
                        if (object.has("refresh_token") && object.getBoolean("refresh_token"))
                            isTokenRefresh = true;
                        else if (object.has("active") && !object.getBoolean("active"))
                            isActive = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (isTokenRefresh) {
                    // A null body signals a token refresh, while a real success passes the parsed
                    // body.
                    getView().onOfferListSuccess(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(!errorMsg.isEmpty() ? errorMsg : "");
                } else if (!errorMsg.isEmpty()) {
                    getView().onError(errorMsg);
                } else if (response.isSuccessful()) {
                    // Only 200 delivers the body; another 2xx code reaches no view callback.
                    if (response.code() == 200) {
                        getView().onOfferListSuccess(response.body());
                    }
                } else {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseOffer> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Counting from 0, the first timeout makes 1 and retries, the second makes 2 and
                // retries, and the third makes 3 and gives up, so at most three attempts are sent.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The bar stays on, since this call shows it again.
                        getOfferList(context, params, headers);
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
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
