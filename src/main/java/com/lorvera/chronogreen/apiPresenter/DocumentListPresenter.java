/*
 * Deletes a document through one asynchronous multipart request and reports the result to
 * IDocumentListView. Before the call it adds the app version, a language code, a fixed app_id and,
 * when a client is selected, client_user_id to the caller's body map. The callback hides the
 * loading bar, checks the body of a 401 for token-refresh or deactivation flags, and calls the
 * success callback, the deactivation dialog or onError. A timeout re-sends the same request, up to
 * three attempts in a row, counted by the static retryCount.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.text.TextUtils;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.IDocumentListView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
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
 * @class DocumentListPresenter
 * used for delete document API presenter
 */
public class DocumentListPresenter extends BasePresenter<IDocumentListView> {

    /**
     * Shared by all instances. It is reset by any response, incremented per timeout, and reset
     * by other failures and on giving up.
     */
    public static int retryCount = 0;

    /**
     * To delete document
     *
     * @param context
     * @param body
     * @param headerMap
     */
    public void deleteDocument(final Context context, HashMap<String, RequestBody> body, HashMap<String, String> headerMap) {
        // Each part is put by key, so a retry that passes this same map back overwrites these
        // parts rather than adding them twice.
        body.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        // The language code comes from AppLanguageSetting at the time of each attempt, so a retry
        // sends the current value.
        body.put("lc", RequestBody.create(AppLanguageSetting.getDefaultLanguageCode(), MediaType.parse("multipart/form-data")));
        // The app_id value is the fixed string "1" on every call.
        body.put("app_id", RequestBody.create("1", MediaType.parse("multipart/form-data")));
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        // client_user_id is included only for a stored user whose selected client id is not -1.
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            body.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        String message = "";
        getView().enableLoadingBar(true, message);
        Call<ResponseDefault> responseCall = AppController.getInstance().getApiInterface().deleteDocument(body, headerMap);
        responseCall.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                String errorMessage = "";
                boolean isRefreshToken = false, isActive = true;
                // Only a 401 body is examined. For any other status errorMessage stays empty and
                // the status alone decides the branch.
                if (response.code() == 401) {
                    if (response.errorBody() != null) {
                        try {
                            errorMessage = response.errorBody().string();
                            JSONObject jObjError = new JSONObject(errorMessage);
                            if (jObjError.has("refresh_token") && jObjError.getBoolean("refresh_token")) {
                                isRefreshToken = true;
                            } else if (jObjError.has("active") && !jObjError.getBoolean("active")) {
                                isActive = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Example: a 401 with {"refresh_token":true} gives onDeleteDocumentSuccess(null).
                // A 401 with {"active":false} opens the deactivation dialog. Any other 401 body
                // text, even if it is not JSON, goes to onError as it is.
                if (isRefreshToken) {
                    getView().onDeleteDocumentSuccess(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(!errorMessage.isEmpty() ? errorMessage : "");
                } else if (!TextUtils.isEmpty(errorMessage)) {
                    getView().onError(errorMessage);
                } else if (response.isSuccessful() && response.code() == 200) {
                    // Needs exactly status 200. A 2xx status other than 200 calls nothing on the
                    // view after the bar is hidden.
                    getView().onDeleteDocumentSuccess(response.body());
                } else if (!response.isSuccessful()) {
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
                // Trace: timeouts one and two raise the count to 1 and 2 and retry. Timeout three
                // raises it to 3, shows the cannot-connect message and resets it to 0.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The retry runs deleteDocument again, which turns the loading bar back on
                        // and re-puts the same parts into the map.
                        deleteDocument(context, body, headerMap);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onError(context.getString(R.string.text_network_error));
                    // With the counter back at 0, a timeout on a later call is retried again.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    // Any other Throwable gets the generic message, with the counter reset and the
                    // bar hidden, and there is no retry.
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
