/*
 * Requests a vehicle list and a vehicle type list as multipart calls and passes each result or
 * error to the view. Both methods follow the same path. They put client_user_id and app_version
 * into the caller's map, show the loading bar and queue the call. The callback then hides the bar
 * and calls at most one result method, chosen from the status code and any 401 body. After a
 * timeout, a method calls itself with the same arguments until three attempts have timed out. Both
 * methods count in the one static retryCount, so a response or a non-timeout failure in one also
 * clears a count the other is building.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.INewRequestView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseVehicleList;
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

public class NewRequestPresenter extends BasePresenter<INewRequestView> {
    /**
     * Any response resets it to 0, each timeout adds 1, and other failures and giving up reset
     * it to 0.
     */
    public static int retryCount=0;

    /**
     * The map is changed in place and is reused by retries, so a repeated put replaces the part
     * under the same key. client_user_id is sent only when a user detail exists and its selected
     * client id is not -1.
     */
    public void getVehicleList(Context context, HashMap<String, RequestBody> map, HashMap<String, String> header) {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail!=null && userDetail.getSelectedClientId()!=-1){
            map.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()),
                    MediaType.parse("multipart/form-data")));
        }
        map.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        getView().enableLoadingBar(true,"");
        // enqueue returns at once, and onResponse or onFailure runs later, after this method has
        // returned.
        AppController.getInstance().getApiInterface().getVehicleList(map, header).enqueue(new Callback<ResponseVehicleList>() {
            @Override
            public void onResponse(Call<ResponseVehicleList> call, Response<ResponseVehicleList> response) {
                getView().enableLoadingBar(false,"");
                retryCount = 0;
                int accountActive = 1;
                boolean refreshToken = false;
                String error = "";
                // Only a 401 body is read. For other failed codes, error stays empty, so the chain
                // below ends at the general error text.
                if (response.code()==401){
                    if (response.errorBody()!=null) {
                        try {
                            // The text is stored before it is parsed, so a 401 body that is not
                            // JSON still reaches onError as raw text after the catch.
                            error = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(error);
                            // A true refresh_token is checked first and overrides an active flag
                            // in the same body.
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
                    // null tells the view this is the refresh-token case, not a parsed list.
                    getView().onVehicleListSuccess(null);
                }else if (accountActive==0) {
                    getView().dialogAccountDeactivate(!error.isEmpty()?error:"");
                }else if (!error.isEmpty()){
                    // A parsed 401 body with neither flag, for example {"message":"x"}, is shown
                    // exactly as received.
                    getView().onError(error);
                } else if (response.isSuccessful() && response.code() == 200) {
                    // A successful code other than 200, such as 204, matches neither this branch
                    // nor the next. The view then gets no result callback, and only the loading
                    // bar is hidden.
                    getView().onVehicleListSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseVehicleList> call, Throwable t) {
                try{
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // Worked count: the first and second timeouts leave 1 and 2, both below 3, so
                    // the list is requested again. The third timeout leaves 3, so the method gives
                    // up and sets the count back to 0.
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The loading bar is left on here. The repeated call turns it on again,
                        // and that call's own callbacks turn it off.
                        getVehicleList(context, map, header);
                    }else{
                        // Hiding the bar happens here because no further call will be made.
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false,"");
                    }
                }else{
                    // Timeouts never reach this branch. A refused connection raises
                    // ConnectException, a SocketException subclass, and so gets the network error
                    // text.
                    if (t instanceof NetworkErrorException || t instanceof SocketException) {
                        getView().onError(context.getString(R.string.text_network_error));
                    } else {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                    // Gives any later timeout its full retries again.
                    retryCount=0;
                    getView().enableLoadingBar(false,"");
                }
            }
        });
    }

    /**
     * Puts app_version before reading the user detail, the reverse of getVehicleList. The two puts
     * use different keys, so the order does not change the parts sent. The map is changed in
     * place, and retries reuse it.
     */
    public void getVehicleTypeList(Context context, HashMap<String, RequestBody>map, HashMap<String, String> header){
        map.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail!=null && userDetail.getSelectedClientId()!=-1){
            map.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()),
                    MediaType.parse("multipart/form-data")));
        }
        getView().enableLoadingBar(true,"");
        AppController.getInstance().getApiInterface().getVehicleTypeList(map, header).enqueue(new Callback<ResponseVehicleType>() {
            @Override
            public void onResponse(Call<ResponseVehicleType> call, Response<ResponseVehicleType> response) {
                getView().enableLoadingBar(false,"");
                // retryCount is shared, so a response here also clears a timeout count left by
                // getVehicleList, and the reverse.
                retryCount = 0;
                int accountActive = 1;
                boolean refreshToken = false;
                String error = "";
                if (response.code()==401){
                    if (response.errorBody()!=null) {
                        try {
                            // As in getVehicleList, the raw text is kept even when it fails to
                            // parse as JSON, and it is later shown through onError.
                            error = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(error);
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
                    // null marks the refresh-token case, as in getVehicleList.
                    getView().onVehicleTypeListSuccess(null);
                }else if (accountActive==0) {
                    getView().dialogAccountDeactivate(!error.isEmpty()?error:"");
                }else if (!error.isEmpty()){
                    getView().onError(error);
                } else if (response.isSuccessful() && response.code() == 200) {
                    // Reached only for exactly 200. Other successful codes produce no result
                    // callback.
                    getView().onVehicleTypeListSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseVehicleType> call, Throwable t) {
                try{
                    t.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // The limit is the same three attempts, but it is counted on the shared field.
                    // A timeout streak can therefore span both methods when their calls overlap:
                    // one timeout in each method and then a third in either gives up.
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The bar stays on, and the repeated call turns it on again.
                        getVehicleTypeList(context, map, header);
                    }else{
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false,"");
                    }
                }else{
                    if (t instanceof NetworkErrorException || t instanceof SocketException) {
                        getView().onError(context.getString(R.string.text_network_error));
                    } else {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                    // Clears the shared count for both methods, not only this one.
                    retryCount=0;
                    getView().enableLoadingBar(false,"");
                }
            }
        });
    }

}
