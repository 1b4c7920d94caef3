/*
 * Fetches general settings for the maintenance screen, sending a multipart map with only the app
 * version added and no header map. Replies are sorted like in the other presenters: a 401 body can
 * flag token expiry, which calls onSettingDataSuccess with null, or deactivation, which opens the
 * deactivation dialog. Other readable 401 text goes to onError, a 200 delivers the body, and
 * anything else is a generic error. Timeouts call getSettingData again until the static counter
 * reaches 3.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.IAppMaintenanceView;
import com.lorvera.chronogreen.models.ResponseSettingData;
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

public class AppMaintenancePresenter extends BasePresenter<IAppMaintenanceView> {
    /**
     * Shared by all instances; it is reset to 0 on any reply and on every failure that is not a
     * timeout.
     */
    public static int retryCount;

    public void getSettingData(final Context context, HashMap<String, RequestBody> map) {
        map.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        // Shown on every attempt, including each timeout retry, and hidden only on a reply or when
        // retrying stops.
        getView().enableLoadingBar(true,"");

        Call<ResponseSettingData> call = AppController.getInstance().getApiInterface().getGeneralSettings(map);
        call.enqueue(new Callback<ResponseSettingData>() {
            @Override
            public void onResponse(Call<ResponseSettingData> call, Response<ResponseSettingData> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;

                boolean isTokenExpired = false;
                boolean isDeactivated = true;
                String errorMsg = "";
                if (response.code() == 401) {
                    if (response.errorBody() != null) {
                        try {
                            // Read before parsing, so an unparsable 401 body still reaches onError
                            // as raw text.
                            errorMsg = response.errorBody().string();
                            JSONObject js_data = new JSONObject(errorMsg);
                            if (js_data.has("refresh_token") && js_data.getBoolean("refresh_token")){
                                isTokenExpired = true; //access token expires
                            }else if(js_data.has("active") && !js_data.getBoolean("active"))
                                isDeactivated =false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Null marks token expiry for the view; this is checked first because errorMsg is
                // also non-empty in that case.
                if(isTokenExpired){
                    getView().onSettingDataSuccess(null);
                } else  if (!isDeactivated) {
                    //account deactivated
                    getView().dialogAccountDeactivate(!errorMsg.isEmpty() ? errorMsg : "");
                } else  if (!errorMsg.isEmpty()) {
                    getView().onError(errorMsg);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onSettingDataSuccess(response.body());
                } else {
                    // Catches a 401 without a body, other error codes, and any 2xx other than 200.
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseSettingData> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Connection timeout error
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // For example, three timeouts in a row give 1 (retry), 2 (retry) and 3, which
                    // stops with the unable-to-connect message and resets the counter.
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        getSettingData(context, map);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                }
                //Network error
                else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onError(context.getString(R.string.text_network_error));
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
