/*
 * Uploads one image file as a multipart request through the app's API interface and reports the
 * result to an ICreateBookingGoodsView. It adds app_version to the caller's params map, and also
 * client_user_id when a client is selected, then shows the loading bar and enqueues the call. A
 * 401 body is sorted into a token-refresh signal (null passed to onUploadImageSuccess), an account
 * deactivation or a raw error message, and a 200 body goes to onUploadImageSuccess. Timeouts
 * re-run the upload with the same arguments, up to three attempts in all.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.ICreateBookingGoodsView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseUploadImage;
import com.lorvera.chronogreen.utils.SessionManager;
import com.lorvera.chronogreen.utils.Utils;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Part;

public class CreateBookingGoodsPresenter extends BasePresenter<ICreateBookingGoodsView> {

    /**
     * Separate from CreateBookingAssignPresenter.retryCount, but shared by every instance of this
     * class. Any HTTP response or final failure resets it to 0.
     */
    public static int retryCount = 0;

    /**
     * The params map is changed in place, so the caller's map keeps the added parts afterwards. A
     * retry puts them again under the same keys.
     */
    public void uploadImage(Context mContext, HashMap<String, RequestBody> params, @Part MultipartBody.Part img_file, HashMap<String, String> headers) {
        RequestBody mAppVers = RequestBody.create(Utils.getAppVersionName(mContext), MediaType.parse("multipart/form-data"));
        params.put("app_version", mAppVers);

        ModelUserDetail userDetail = SessionManager.getUserDetail(mContext);
        // A selected client id of -1 means none is chosen, and the part is then left out.
        if (userDetail != null && userDetail.getSelectedClientId() != -1)
            params.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));

        getView().enableLoadingBar(true, "");
        Call<ResponseUploadImage> call = AppController.getInstance().getApiInterface().uploadImage(params, img_file, headers);
        call.enqueue(new Callback<ResponseUploadImage>() {
            @Override
            public void onResponse(Call<ResponseUploadImage> call, Response<ResponseUploadImage> response) {
                getView().enableLoadingBar(false, "");
                // Any response clears the count before it is sorted, whatever its status.
                retryCount = 0;
                boolean valid = true;
                boolean active = true;
                String errorMsg = "";
                if (response.code() == 401) {
                    if (response.errorBody() != null) {
                        try {
                            errorMsg = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(errorMsg);
                            // With {"refresh_token":true,"active":false} the refresh path wins:
                            // onUploadImageSuccess(null) is called and the deactivation dialog is
                            // not shown.
                            if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")) {
                                valid = false;
                            } else if (jsonObject.has("active") && !jsonObject.getBoolean("active")) {
                                active = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (!valid) {
                    getView().onUploadImageSuccess(null);
                } else if (!active) {
                    getView().dialogAccountDeactivate(errorMsg.isEmpty() ? "" : errorMsg);
                } else if (!errorMsg.isEmpty()) {
                    getView().onError(errorMsg);
                } else if (response.isSuccessful() && (response.code() == 200)) {
                    getView().onUploadImageSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    // Reached for non-2xx statuses that left errorMsg empty. A 201 or 204 reaches
                    // no branch, so the view gets no callback after the bar is hidden.
                    getView().onError(mContext.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseUploadImage> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    // From a count of 0, the first two timeouts retry. The third shows the
                    // unable-to-connect message and sets the count back to 0, so a later upload
                    // starts with all three attempts.
                    retryCount = retryCount + 1;
                    if (retryCount < 3) {
                        getView().onError(mContext.getString(R.string.text_internet_seems_slow));
                        uploadImage(mContext, params, img_file, headers);
                    } else {
                        getView().onError(mContext.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // ConnectException, being a SocketException, is reported here, while
                    // UnknownHostException reaches the generic branch.
                    getView().onError(mContext.getString(R.string.text_network_error));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onError(mContext.getString(R.string.text_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }

            }
        });

    }
}
