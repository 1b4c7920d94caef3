/*
 * Sends two asynchronous multipart requests through the AppController API interface: the vehicle
 * type list and a profile edit. Results go to ICreateBookingVehicleView. Each method adds
 * app_version to the caller's body map, and only getVehicleTypeList also adds client_user_id. Each
 * method shows the loading bar before enqueueing the call and hides it in the callback. A 401 body
 * is parsed for refresh_token and active flags to choose between the success callback with null,
 * the deactivation dialog and an error. Timeouts re-invoke the same method, limited to three
 * attempts in a row by the static retryCount that both methods share.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.text.TextUtils;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.ICreateBookingVehicleView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseVehicleType;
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
 * @class CreateBookingVehiclePresenter
 * used for get vehicle type list and edit profile API presenter
 */
public class CreateBookingVehiclePresenter extends BasePresenter<ICreateBookingVehicleView> {

    /**
     * Shared by both request methods and all instances of this class. It is reset to 0 by any
     * response, by a failure that is not a timeout and on giving up after timeouts.
     */
    public static int retryCount = 0;

    /**
     * To get vehicle type list
     *
     * @param context
     * @param body
     * @param headerMap
     */
    public void getVehicleTypeList(final Context context, HashMap<String, RequestBody> body, HashMap<String, String> headerMap) {
        // Mutates the caller's map. Because put replaces by key, a retry that passes the same map
        // back does not duplicate this part.
        body.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        // The client part is added only for a stored user whose selected client id is not -1.
        if (userDetail != null && userDetail.getSelectedClientId() != -1) {
            body.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }

        String message = "";
        // Not hidden before a timeout retry, because the retry calls this method again and shows
        // it anew.
        getView().enableLoadingBar(true, message);
        Call<ResponseVehicleType> responseCall = AppController.getInstance().getApiInterface().getVehicleTypeList(body, headerMap);
        responseCall.enqueue(new Callback<ResponseVehicleType>() {
            @Override
            public void onResponse(Call<ResponseVehicleType> call, Response<ResponseVehicleType> response) {
                getView().enableLoadingBar(false, "");
                // Any response clears the shared counter, so timeouts on an earlier call do not
                // reduce the retries left for the next one.
                retryCount = 0;
                boolean isRefreshToken = false, isActive = true;
                String errorMessage = "";
                // Only a 401 body is read. Any other error status leaves errorMessage empty and
                // falls to the generic message below.
                if (response.code() == 401) {
                    if (response.errorBody() != null) {
                        try {
                            // Stored before parsing, so a 401 body that is not JSON is still shown
                            // through onError as raw text.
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
                // Example: a 401 body of {"refresh_token":true} calls
                // onVehicleTypeListSuccess(null), so the view must handle a null list response.
                if (isRefreshToken) {
                    getView().onVehicleTypeListSuccess(null);
                } else if (!isActive) {
                    // The dialog gets the entire error body text.
                    getView().dialogAccountDeactivate(!errorMessage.isEmpty() ? errorMessage : "");
                } else if(!TextUtils.isEmpty(errorMessage)) {
                    getView().onError(errorMessage);
                } else if (response.isSuccessful() && response.code() == 200) {
                    // Needs status 200 exactly. Another 2xx status reaches no branch, and the view
                    // only sees the loading bar turned off.
                    getView().onVehicleTypeListSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseVehicleType> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Timeouts in a row take the count to 1 and 2, and each time the request is sent
                // again. The third takes it to 3, shows the cannot-connect message and resets it
                // to 0.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The new attempt reuses the map filled in by this one, along with the
                        // same headers.
                        getVehicleTypeList(context, body, headerMap);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onError(context.getString(R.string.text_network_error));
                    // Putting the counter back at 0 lets the next timeout retry.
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
     * To edit profile
     *
     * @param context
     * @param body
     * @param headerMap
     */
    public void editProfile(final Context context, HashMap<String, RequestBody> body, HashMap<String, String> headerMap) {
        // Unlike getVehicleTypeList, this adds only app_version. No client_user_id is sent, even
        // when a client is selected.
        body.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));

        String message = "";
        getView().enableLoadingBar(true, message);
        // The response is parsed as ResponseDefault, and that object goes unchanged to
        // onEditProfileSuccess.
        Call<ResponseDefault> responseCall = AppController.getInstance().getApiInterface().editProfile(body, headerMap);
        responseCall.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;
                boolean isRefreshToken = false, isActive = true;
                String errorMessage = "";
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
                // The same 401 handling as the vehicle list applies. A refresh request gives
                // onEditProfileSuccess(null), which the view must not treat as a saved profile.
                if (isRefreshToken) {
                    getView().onEditProfileSuccess(null);
                } else if (!isActive) {
                    getView().dialogAccountDeactivate(!errorMessage.isEmpty() ? errorMessage : "");
                } else if(!TextUtils.isEmpty(errorMessage)) {
                    getView().onError(errorMessage);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onEditProfileSuccess(response.body());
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
                // This timeout counter is the same static as the vehicle list's. A timeout there
                // that was not yet cleared counts toward these three attempts.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The slow-connection message is shown, then the profile edit is sent
                        // again with the same map and headers.
                        editProfile(context, body, headerMap);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onError(context.getString(R.string.text_network_error));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    // Any other Throwable, such as a failure to convert the response, gets the
                    // generic message and ends the attempt with no retry.
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}
