/*
 * Saves a contact by posting a multipart map through the shared API interface and reporting the
 * outcome to an IAddNewContactView. Before the call, only the app version and, when a client is
 * selected, the client id are added to the caller's map. Replies are sorted like in the other
 * presenters: a 401 body is checked for token expiry and deactivation, and every other non-200
 * reply falls into a final else that shows a generic error. Timeouts re-run saveContact until the
 * static counter reaches 3; other failures report the error and hide the bar.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.IAddNewContactView;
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

public class AddNewContactPresenter extends BasePresenter<IAddNewContactView> {
    /**
     * One counter serves all instances of this class, and each reply or non-timeout failure resets
     * it.
     */
    public static int retryCount;

    public void saveContact(final Context context, HashMap<String, RequestBody> map, HashMap<String, String> header) {
        map.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        ModelUserDetail modelUserDetail = SessionManager.getUserDetail(context);
        if (modelUserDetail != null && modelUserDetail.getSelectedClientId() != -1)
            map.put("client_user_id", RequestBody.create(String.valueOf(modelUserDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        getView().enableLoadingBar(true, "");

        Call<ResponseDefault> call = AppController.getInstance().getApiInterface().saveContact(map, header);
        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;

                boolean isTokenExpired = false;
                // True means not deactivated; only a 401 body with active set to false clears it.
                boolean isDeactivated = true;
                String errorMsg = "";
                if (response.code() == 401) {
                    if (response.errorBody() != null) {
                        try {
                            errorMsg = response.errorBody().string();
                            JSONObject js_data = new JSONObject(errorMsg);
                            if (js_data.has("refresh_token") && js_data.getBoolean("refresh_token")) {
                                isTokenExpired = true; //access token expires
                            } else if (js_data.has("active") && !js_data.getBoolean("active"))
                                isDeactivated = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // A 401 body with refresh_token true goes to the success callback with null, ahead
                // of the errorMsg branch its raw text would otherwise reach.
                if (isTokenExpired) {
                    getView().onSaveContactSuccess(null);
                } else if (!isDeactivated) {
                    //account deactivated
                    getView().dialogAccountDeactivate(!errorMsg.isEmpty() ? errorMsg : "");
                } else if (!errorMsg.isEmpty()) {
                    getView().onError(errorMsg);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onSaveContactSuccess(response.body());
                } else {
                    // This plain else covers every other case, including a 401 without a body and
                    // any 2xx other than 200.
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

                // Connection timeout error
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // Three timeouts in a row end the chain: counts 1 and 2 retry, and 3 gives up
                    // and resets to 0.
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The same map is reused, and app_version and client_user_id are put again
                        // under the same keys.
                        saveContact(context, map, header);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                }
                //Network error
                else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onError(context.getString(R.string.text_network_error));
                    // The counter returns to 0, so later timeouts are retried again.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
                //other errors
                else {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
