/*
 * Requests a ResponseELearning from the API's getClientELearning endpoint and delivers the result
 * to an IVideoFragmentView. The method adds the selected client id and the app version to the
 * caller's form-part map, shows the loading bar and enqueues the call. The callback hides the bar
 * and sorts the reply into refresh-token, deactivated-account, error or success handling. On a
 * timeout it calls getClientELearning again with the same arguments, and the static retryCount
 * links those resends together.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.IVideoFragmentView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseELearning;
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

public class VideoFragmentPresenter extends BasePresenter<IVideoFragmentView> {
    /**
     * Static and shared across instances. Reset to 0 on any response, raised only by timeouts, and
     * reset to 0 by other failures and on giving up.
     */
    public static int retryCount = 0;


    /**
     * args is changed in place. Since put replaces by key, each resend overwrites client_user_id
     * and app_version instead of stacking copies. A null session or a selected id of -1 sends no
     * client_user_id.
     */
    public void getClientELearning(Context context, HashMap<String, RequestBody> args, HashMap<String, String> header) {

        ModelUserDetail objUD = SessionManager.getUserDetail(context);

        if (objUD != null && objUD.getSelectedClientId() != -1) {

            args.put("client_user_id", RequestBody.create(String.valueOf(objUD.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }

        // pass app version
        args.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        getView().enableLoadingBar(true, "");
        AppController.getInstance().getApiInterface().getClientELearning(args, header).enqueue(new Callback<ResponseELearning>() {
            @Override
            public void onResponse(Call<ResponseELearning> call, Response<ResponseELearning> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;

                String errorResponse = "";
                boolean refresh_token = false;
                boolean isActive = true;

                // Only a 401 with a body is examined. Other error codes reach the general error
                // below.
                if (response.code() == 401 && response.errorBody() != null) {
                    try {
                        errorResponse = response.errorBody().string();
                        JSONObject data = new JSONObject(errorResponse);

                        if (data.has("refresh_token") && data.getBoolean("refresh_token")) {
                            refresh_token = true;
                        } else if (data.has("active")) {

                            isActive = data.getBoolean("active");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // One callback fires per reply, tried in this order. A 401 body of
                // {"refresh_token":true} yields onClientELearningSuccess(null), and
                // {"active":false} opens the deactivation dialog with the raw body. Any other
                // readable 401 body goes to onError as raw text. Only a 200 passes the parsed body
                // on.
                if (refresh_token) {
                    // Refresh Token Required
                    getView().onClientELearningSuccess(null);
                } else if (!isActive) {
                    // Open Deactivate dialog
                    getView().dialogAccountDeactivate(!errorResponse.isEmpty() ? errorResponse : "");
                } else if (!errorResponse.isEmpty()) {
                    // Something Went wrong
                    getView().onError(errorResponse);
                } else if (response.isSuccessful() && response.code() == 200) {
                    // successWithResult
                    getView().onClientELearningSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseELearning> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only timeouts resend. A count of 1 or 2 tries again and a count of 3 stops, so a
                // request is tried at most three times before the unable-to-connect message.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {

                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The slow-connection message comes before the resend. The repeated call
                        // runs enableLoadingBar(true) again while the bar is still shown.
                        getClientELearning(context, args, header);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }

                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onError(context.getString(R.string.text_network_error));
                    // Resets the count, so a following timeout resends again.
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
