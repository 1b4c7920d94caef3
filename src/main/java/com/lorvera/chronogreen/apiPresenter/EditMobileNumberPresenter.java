/*
 * Sends a multipart request to change the user's mobile number and turns the outcome into calls on
 * the attached view. editMobileNUmber adds common form parts to the caller's map, shows the
 * loading bar and enqueues the request. The callback either classifies the HTTP response or, on a
 * transport failure, handles it by type, retrying a timeout by calling editMobileNUmber again with
 * the same map and headers. The static retryCount is the only state carried between attempts.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.IEditMobileNumberView;
import com.lorvera.chronogreen.models.ModelUserDetail;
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

public class EditMobileNumberPresenter extends BasePresenter<IEditMobileNumberView> {
    /**
     * Static, so every instance shares it. Any response resets it to 0 and each timeout adds 1.
     * Other failures and giving up also reset it, so a later timeout retries again.
     */
    public static int retryCount;


    /**
     * The caller's map is changed in place. On a retry the same keys are put again and replace the
     * earlier parts, but a client_user_id added by an earlier attempt stays even if the session
     * later has no selected client.
     */
    public void editMobileNUmber(Context context, HashMap<String, RequestBody> multipartParams, HashMap<String, String> header) {
        multipartParams.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            multipartParams.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        // The bar stays on across timeout retries. Only a response, a non-timeout failure or the
        // third timeout turns it off.
        getView().enableLoadingBar(true, "");
        AppController.getInstance().getApiInterface().editMobileNUmber(multipartParams, header).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                boolean refreshToken = false;
                boolean shouldLogout = false;
                String message = "";
                // Only a 401 with a body is inspected. The raw body is stored in message before
                // parsing, so if it is not JSON the exception is swallowed and that raw text is
                // later shown through onError.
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

                // Branch order decides the outcome: refresh beats deactivation, and both beat
                // showing the body. For example, {"refresh_token":true} gives
                // onEditNumberSuccess(null), so the view must accept null; {"active":false} opens
                // the deactivation dialog with that JSON text; any other 401 body goes to onError
                // verbatim.
                if (refreshToken) {
                    getView().onEditNumberSuccess(null);
                } else if (shouldLogout) {
                    getView().dialogAccountDeactivate(!message.isEmpty() ? message : "");
                } else if (!message.isEmpty()) {
                    getView().onError(message);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onEditNumberSuccess(response.body());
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
                // Trace: the first timeout sets the counter to 1 and retries, and the second sets
                // it to 2 and retries. The third sets it to 3 and gives up, so a run sends at most
                // three requests unless another response resets the shared counter.
                if (error instanceof TimeoutException || error instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        editMobileNUmber(context, multipartParams, header);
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
