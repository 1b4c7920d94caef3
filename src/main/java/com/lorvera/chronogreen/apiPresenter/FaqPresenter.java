/*
 * Fetches the FAQ list with a multipart request and reports the result to the attached view.
 * getFaqList fills in shared form parts, switches the loading bar on and enqueues the call. The
 * response handler reads a 401 body for token-refresh or deactivation flags before treating the
 * reply as success or error. The failure handler retries timeouts by re-entering getFaqList,
 * counting attempts in the static retryCount, and ends other failures with a message.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.IFaqView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseFaqList;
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

public class FaqPresenter extends BasePresenter<IFaqView> {

    /**
     * Static and shared by all instances. A response resets it to 0, a timeout adds 1, and a
     * non-timeout failure or giving up resets it to 0 as well.
     */
    public static int retryCount;

    /**
     * app_version and, when a client is selected, client_user_id are written into the caller's
     * map. A timeout retry reuses that map, so put overwrites these parts, while other entries,
     * including an earlier client_user_id, remain.
     */
    public void getFaqList(Context context, HashMap<String, RequestBody> multipartParams, HashMap<String, String> token) {
        multipartParams.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            multipartParams.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        // Each retry shows the bar again while it is still visible. It is hidden only by a
        // response, by a non-timeout failure or by giving up after the third timeout.
        getView().enableLoadingBar(true, "");
        AppController.getInstance().getApiInterface().faqList(multipartParams, token).enqueue(new Callback<ResponseFaqList>() {
            @Override
            public void onResponse(Call<ResponseFaqList> call, Response<ResponseFaqList> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                boolean refreshToken = false;
                boolean shouldLogout = false;
                String message = "";
                // The body text is kept even when JSON parsing fails, because message is assigned
                // before the parse. Non-JSON 401 text therefore reaches onError unchanged.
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

                // onFaqListSuccess receives null when the server sets refresh_token to true, so
                // implementations must handle a null list response. A 401 with active set to false
                // shows the deactivation dialog with the raw JSON instead.
                if (refreshToken) {
                    getView().onFaqListSuccess(null);
                } else if (shouldLogout) {
                    getView().dialogAccountDeactivate(!message.isEmpty() ? message : "");
                } else if (!message.isEmpty()) {
                    getView().onError(message);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onFaqListSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseFaqList> call, Throwable error) {
                try {
                    error.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Attempts are counted so that the third consecutive timeout stops. Counts 1 and 2
                // show the slow-internet message and call getFaqList again, and count 3 shows the
                // cannot-connect message and resets to 0.
                if (error instanceof TimeoutException || error instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        getFaqList(context, multipartParams, token);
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
