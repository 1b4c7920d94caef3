/*
 * Uploads one image file with multipart form fields and reports the result to the view.
 * uploadImage puts the selected client id and the app version into the caller's map, shows the
 * loading bar and queues the call. The response callback hides the bar and chooses an outcome from
 * the status code and any 401 body. The failure callback either resends the same map, file and
 * header after a timeout, or reports an error and hides the bar. The static retryCount carries the
 * timeout count from one attempt to the next.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.INewRequest03View;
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

/**
 * Sends image uploads and routes each outcome to at most one view callback. Successful status
 * codes other than 200 get none.
 */
public class NewRequest03Presenter extends BasePresenter<INewRequest03View> {
    /**
     * Shared by every call in this class. A response resets it to 0, a timeout raises it, and any
     * other failure or giving up resets it to 0.
     */
    public static int retryCount = 0;
    /**
     * Changes the caller's map in place. client_user_id is put only when a stored user detail
     * exists and its selected client id is not -1, and app_version is put every time. Retries pass
     * the same map back in, so these puts replace the parts under the same keys and add none.
     */
    public void uploadImage(final Context context, HashMap<String, RequestBody> map, @Part MultipartBody.Part imageFile, HashMap<String, String> header) {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail!=null && userDetail.getSelectedClientId()!=-1){
            map.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()),
                    MediaType.parse("multipart/form-data")));
        }
        map.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        getView().enableLoadingBar(true,"");
        // enqueue returns at once and the callbacks run later, so the loading bar turned on above
        // stays on until a callback turns it off.
        AppController.getInstance().getApiInterface().uploadImage(map, imageFile, header).enqueue(new Callback<ResponseUploadImage>() {
            @Override
            public void onResponse(Call<ResponseUploadImage> call, Response<ResponseUploadImage> response) {
                getView().enableLoadingBar(false,"");
                retryCount = 0;
                int accountActive = 1;
                boolean refreshToken = false;
                String errorString="";
                // Only a 401 body is read. Any other failed status reaches onError as a general
                // error.
                if (response.code() == 401){
                    if (response.errorBody()!=null) {
                        try {
                            // The raw text is kept before it is parsed. If the body is not JSON,
                            // the catch leaves errorString set, and that text reaches onError.
                            errorString = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(errorString);
                            // A true refresh_token is checked first, so it wins even when the same
                            // body also holds active false. A false or missing refresh_token falls
                            // through to the active check.
                            if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token")){
                                refreshToken = true;
                            }else if (jsonObject.has("active")){
                                if (!jsonObject.getBoolean("active"))accountActive = 0;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (refreshToken){
                    // A null body tells the view's success handler that this is the refresh-token
                    // case, not a parsed upload result.
                    getView().onUploadImageSuccess(null);
                }else if (accountActive==0) {
                    // accountActive only becomes 0 after the body text was read and parsed, so the
                    // dialog receives that non-empty text, for example {"active":false}.
                    getView().dialogAccountDeactivate(!errorString.isEmpty()?errorString:"");
                }else if (!errorString.isEmpty()){
                    // A 401 body that parsed but held neither flag, or that was not JSON, is shown
                    // here as raw text.
                    getView().onError(errorString);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onUploadImageSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    // Besides other failed codes, this branch also covers a 401 whose error body
                    // is null, because errorString then stays empty.
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }

            }

            @Override
            public void onFailure(Call<ResponseUploadImage> call, Throwable t) {
                try{
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // This allows at most three attempts: timeouts 1 and 2 retry, and the third
                    // gives up.
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The loading bar is not turned off before the resend. The new call turns
                        // it on again, and that call's callbacks turn it off.
                        uploadImage(context, map,imageFile, header);
                    }else{
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false,"");
                    }
                }else{
                    // Timeouts are caught by the branch above. A refused connection raises
                    // ConnectException, which is a SocketException, so it gets the network error
                    // text here.
                    if (t instanceof NetworkErrorException || t instanceof SocketException) {
                        getView().onError(context.getString(R.string.text_network_error));
                    } else {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                    retryCount=0;
                    getView().enableLoadingBar(false,"");
                }
            }
        });
    }
}
