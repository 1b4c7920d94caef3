/*
 * Sends the main screen's multipart requests through the app-wide Retrofit interface and turns
 * each outcome into a call on the attached IMainView. Each public method adds shared form fields
 * to the caller's map, may raise or lower the loading bar, and enqueues one asynchronous call,
 * returning at once. Each onResponse sorts the reply the same way: a 401 body asking for a token
 * refresh (checked by all but the advertisement callback), a 401 body marking the account
 * inactive, any other 401 body, a 200, or another failure code. Each onFailure retries timeouts by
 * calling its own method again, counting through the static retryCount that every request shares.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.IMainView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseAdvertisementList;
import com.lorvera.chronogreen.models.ResponseBookingList;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSettingData;
import com.lorvera.chronogreen.models.ResponseUnreadNotification;
import com.lorvera.chronogreen.models.ResponseUploadImage;
import com.lorvera.chronogreen.models.ResponseVehicleType;
import com.lorvera.chronogreen.models.ResponseViewProfile;
import com.lorvera.chronogreen.models.chkAddressPermissionModel;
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
 * Presenter bound to IMainView through BasePresenter; the inherited getView() supplies the view
 * that every callback below reports to. It keeps no per-instance state, only the static counter,
 * so several instances still share one retry count.
 */
public class MainPresenter extends BasePresenter<IMainView>
{
    // Shared counter of retries after timeouts; requests are retried while it stays below 3
    public static int retryCount;

    /**
     * Requests the signed-in user's profile and reports it through onViewProfileSuccess. The
     * caller's fields map is changed in place: client_user_id is added only when a stored user
     * exists with a selected client id other than -1, and app_version is always added. The same
     * map object is passed again on each retry, and because HashMap.put replaces the value under
     * an existing key, repeated attempts overwrite these two entries rather than adding copies.
     */
    public void getUserDetails(final Context context, HashMap<String, RequestBody> fields, final HashMap<String, String> headers)
    {
        // A null result only skips the client id; the request is still sent without it.
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null)
        {
            // -1 is the value that means no selected client; any other id, for example 42, is sent
            // as the text part "42".
            if (userDetail.getSelectedClientId() != -1)
                fields.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }

        // Added on every call, so each attempt, including a retry, carries the current version
        // name.
        fields.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        // Passes false, so this method lowers the loading bar instead of raising it before the
        // profile request; a bar raised earlier by another request is cleared here.
        getView().enableLoadingBar(false, "");
        // enqueue returns at once; Retrofit on Android delivers onResponse or onFailure later on
        // the main thread by default, so the view calls inside them run on the UI thread.
        AppController.getInstance().getApiInterface()
                .getUserDetails(fields, headers)
                .enqueue(new Callback<ResponseViewProfile>()
                {
                    // Runs for every HTTP reply, whatever its status code; only transport and
                    // conversion errors go to onFailure. Resetting retryCount here means any
                    // reply, even an error status, ends the timeout streak for all requests.
                    @Override
                    public void onResponse(Call<ResponseViewProfile> call, Response<ResponseViewProfile> response)
                    {
                        getView().enableLoadingBar(false, "");
                        retryCount = 0;
                        // errorResponse stays empty unless a 401 body is read. The two int flags
                        // have opposite defaults: isRefreshToken 0 means no refresh asked for,
                        // isDeactivated 1 means the account still counts as active.
                        String errorResponse = "";
                        int isRefreshToken = 0;
                        int isDeactivated = 1;
                        try
                        {
                            // Only a 401 that has a body is inspected. Other non-2xx codes, such
                            // as 403 or 500, leave errorResponse empty and fail the 200 check
                            // below, so they reach onError as a general error.
                            if (response.code() == 401 && response.errorBody() != null)
                            {
                                // The error body can be read only once, so its text is kept in
                                // errorResponse for the branches below. It is assigned before
                                // parsing, so a body that is not JSON is still kept.
                                errorResponse = response.errorBody().string();
                                // A body that is not JSON, or is empty, throws here; the catch
                                // leaves both flags at their defaults, so a non-empty raw text
                                // still reaches onError below. Example: a plain-text body
                                // "Unauthorized" ends as onError("Unauthorized").
                                JSONObject jsonObject = new JSONObject(errorResponse);
                                // has() guards getBoolean, which throws on a missing key; a value
                                // that cannot be read as a boolean also throws and lands in the
                                // catch. refresh_token is tested first, so a body with
                                // refresh_token true and active false counts only as a refresh.
                                if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token"))
                                {
                                    isRefreshToken = 1;
                                }
                                else if(jsonObject.has("active") && !jsonObject.getBoolean("active"))
                                {
                                    // Set only after the body text was stored, so the deactivation
                                    // branch always has that text to pass on.
                                    isDeactivated = 0;
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        // The refresh case wins over every other branch; the view receives null
                        // instead of a body, and that null is the only mark of this case it gets.
                        if(isRefreshToken != 0)
                        {
                            getView().onViewProfileSuccess(null);
                        }
                        else if(isDeactivated == 0)
                        {
                            // errorResponse cannot be empty when isDeactivated is 0, so the dialog
                            // gets the full raw JSON text of the 401 body rather than one field of
                            // it.
                            String message = errorResponse.isEmpty() ? "" : errorResponse;
                            getView().dialogAccountDeactivate(message);
                        }
                        else
                        {
                            // Reached for a 401 whose JSON set neither flag, or whose body failed
                            // to parse; the raw body text is shown as the error.
                            if (!errorResponse.isEmpty())
                            {
                                getView().onError(errorResponse);
                            }
                            else if (response.isSuccessful() && response.code() == 200)
                            {
                                getView().onViewProfileSuccess(response.body());
                            }
                            else if (!response.isSuccessful())
                            {
                                getView().onError(context.getString(R.string.text_something_went_wrong));
                            }
                        }
                    }

                    // Called when no usable HTTP reply was obtained, such as a timeout, a refused
                    // connection or a body that could not be converted; the cause is matched by
                    // type below.
                    @Override
                    public void onFailure(Call<ResponseViewProfile> call, Throwable t)
                    {
                        try
                        {
                            t.printStackTrace();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        // Worked count: the first timeout sets retryCount to 1 and retries, the
                        // second sets 2 and retries, the third reaches 3 and gives up, so at most
                        // three attempts run in a row. Because the counter is static, timeouts on
                        // other requests add to the same count.
                        if (t instanceof TimeoutException || t instanceof SocketTimeoutException)
                        {
                            retryCount++;
                            if (retryCount < 3)
                            {
                                getView().onError(context.getString(R.string.text_internet_seems_slow));
                                // The retry restarts the whole method, so the fields are put again
                                // and the loading-bar call at its top runs again before the new
                                // request is queued.
                                getUserDetails(context, fields, headers);
                            }
                            else
                            {
                                // Giving up reports a server-connection message and clears the
                                // counter, so the next timeout on any request starts again from
                                // zero.
                                getView().onError(context.getString(R.string.text_unable_connect_server));
                                retryCount = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        }
                        else if (t instanceof NetworkErrorException || t instanceof SocketException)
                        {
                            getView().onError(context.getString(R.string.text_network_error));
                            // Setting the counter to 0 gives a later timeout, on any request, its
                            // full retries again.
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                        else
                        {
                            // Everything else, including conversion errors and unknown hosts, gets
                            // the generic message once, with no retry.
                            getView().onError(context.getString(R.string.text_something_went_wrong));
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }

    /**
     * Sends the logout request with the same field handling as getUserDetails. onLogoutSuccess is
     * reached both for a 200, with the body, and for a refresh-token 401, with null.
     */
    public void logoutUser(final Context context, HashMap<String, RequestBody> fields, final HashMap<String, String> headers)
    {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null)
        {
            if (userDetail.getSelectedClientId() != -1)
                fields.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        fields.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        // Raised before the call; onResponse lowers it first thing, each onFailure branch that
        // stops lowers it, and a retry leaves it up and passes through this line again.
        getView().enableLoadingBar(true, "");
        AppController.getInstance().getApiInterface()
                .logoutUser(fields, headers)
                .enqueue(new Callback<ResponseDefault>()
                {
                    @Override
                    public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response)
                    {
                        // Lowered before any branching so that every reply, success or error,
                        // clears the bar.
                        getView().enableLoadingBar(false, "");
                        retryCount = 0;
                        String errorResponse = "";
                        int isRefreshToken = 0;
                        int isDeactivated = 1;
                        try
                        {
                            if (response.code() == 401 && response.errorBody() != null)
                            {
                                // Read once into a string; a second read of the same body would
                                // find it consumed.
                                errorResponse = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorResponse);
                                // Example: a 401 body of {"refresh_token":true} sets
                                // isRefreshToken to 1 and skips the active check.
                                if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token"))
                                {
                                    isRefreshToken = 1;
                                }
                                else if(jsonObject.has("active") && !jsonObject.getBoolean("active"))
                                {
                                    isDeactivated = 0;
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        // A refresh-token 401 on logout still reports through onLogoutSuccess,
                        // with null as the only sign.
                        if(isRefreshToken != 0)
                        {
                            getView().onLogoutSuccess(null);
                        }
                        else if(isDeactivated == 0)
                        {
                            String message = errorResponse.isEmpty() ? "" : errorResponse;
                            // The dialog receives the raw 401 body text, never an empty string,
                            // since the flag is set only after that text was read.
                            getView().dialogAccountDeactivate(message);
                        }
                        else
                        {
                            if (!errorResponse.isEmpty())
                            {
                                // A 401 body with neither flag, for example {"message":"x"}, is
                                // shown to the user as the literal JSON text.
                                getView().onError(errorResponse);
                            }
                            else if (response.isSuccessful() && response.code() == 200)
                            {
                                getView().onLogoutSuccess(response.body());
                            }
                            else if (!response.isSuccessful())
                            {
                                getView().onError(context.getString(R.string.text_something_went_wrong));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseDefault> call, Throwable t)
                    {
                        try
                        {
                            t.printStackTrace();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        // The three-attempt budget is shared through the static counter: if a
                        // profile request timed out once and its retry is still pending, this
                        // logout starts at 1 and gets two attempts instead of three.
                        if (t instanceof TimeoutException || t instanceof SocketTimeoutException)
                        {
                            retryCount++;
                            if (retryCount < 3)
                            {
                                getView().onError(context.getString(R.string.text_internet_seems_slow));
                                // The retry reuses the caller's maps; client_user_id and
                                // app_version are put again under the same keys.
                                logoutUser(context, fields, headers);
                            }
                            else
                            {
                                getView().onError(context.getString(R.string.text_unable_connect_server));
                                retryCount = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        }
                        else if (t instanceof NetworkErrorException || t instanceof SocketException)
                        {
                            getView().onError(context.getString(R.string.text_network_error));
                            // Gives the next timeout on any request its full retries again.
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                        else
                        {
                            // Any other throwable ends the logout attempt with the generic
                            // message.
                            getView().onError(context.getString(R.string.text_something_went_wrong));
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }

    /**
     * Fetches the booking list with client id and app version added. Flow matches logoutUser, with
     * onBookingListSuccess as the handler for both a 200 body and the refresh-token null.
     */
    public void getBookingList(final Context context, HashMap<String, RequestBody> fields, final HashMap<String, String> headers)
    {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null)
        {
            if (userDetail.getSelectedClientId() != -1)
                fields.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        fields.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        // Raised here and again on each retry; the reply or the final failure lowers it.
        getView().enableLoadingBar(true, "");
        AppController.getInstance().getApiInterface()
                .getBookingList(fields, headers)
                .enqueue(new Callback<ResponseBookingList>()
                {
                    @Override
                    public void onResponse(Call<ResponseBookingList> call, Response<ResponseBookingList> response)
                    {
                        // Cleared before the status is inspected, so even a deactivation dialog
                        // appears with the bar already down.
                        getView().enableLoadingBar(false, "");
                        retryCount = 0;
                        String errorResponse = "";
                        int isRefreshToken = 0;
                        int isDeactivated = 1;
                        try
                        {
                            // Only a 401 with a body is decoded; other error codes produce a
                            // general error.
                            if (response.code() == 401 && response.errorBody() != null)
                            {
                                // Kept as text first so that a parse failure on the next line
                                // still leaves a message for onError.
                                errorResponse = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorResponse);
                                // refresh_token true wins even if the same body also says active
                                // is false.
                                if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token"))
                                {
                                    isRefreshToken = 1;
                                }
                                else if(jsonObject.has("active") && !jsonObject.getBoolean("active"))
                                {
                                    isDeactivated = 0;
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        if(isRefreshToken != 0)
                        {
                            // The list handler is called with null for a refresh request, so it
                            // must accept a missing body.
                            getView().onBookingListSuccess(null);
                        }
                        else if(isDeactivated == 0)
                        {
                            String message = errorResponse.isEmpty() ? "" : errorResponse;
                            // Raw 401 text is handed to the deactivation dialog unchanged.
                            getView().dialogAccountDeactivate(message);
                        }
                        else
                        {
                            if (!errorResponse.isEmpty())
                            {
                                // A 401 that parsed but set neither flag, or did not parse, is
                                // shown as its raw text.
                                getView().onError(errorResponse);
                            }
                            else if (response.isSuccessful() && response.code() == 200)
                            {
                                // Exactly code 200 passes the converted booking list to the view.
                                getView().onBookingListSuccess(response.body());
                            }
                            else if (!response.isSuccessful())
                            {
                                // Non-2xx codes other than a 401 with a body end with the generic
                                // message.
                                getView().onError(context.getString(R.string.text_something_went_wrong));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBookingList> call, Throwable t)
                    {
                        try
                        {
                            t.printStackTrace();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        // Same timeout budget as every other request; the third consecutive
                        // timeout across the class stops the retries.
                        if (t instanceof TimeoutException || t instanceof SocketTimeoutException)
                        {
                            retryCount++;
                            if (retryCount < 3)
                            {
                                getView().onError(context.getString(R.string.text_internet_seems_slow));
                                // Re-enters getBookingList with the same maps, which re-puts the
                                // client id and app version and raises the bar again.
                                getBookingList(context, fields, headers);
                            }
                            else
                            {
                                // After the last timeout the user sees the connection message, the
                                // counter returns to 0 and the bar is lowered.
                                getView().onError(context.getString(R.string.text_unable_connect_server));
                                retryCount = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        }
                        else if (t instanceof NetworkErrorException || t instanceof SocketException)
                        {
                            getView().onError(context.getString(R.string.text_network_error));
                            // Resets the counter, so a timeout on any request right after this is
                            // retried.
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                        else
                        {
                            // No retry for unrecognised failures.
                            getView().onError(context.getString(R.string.text_something_went_wrong));
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }

    /**
     * Sends the user's location with client id and app version added. It never raises the loading
     * bar, and its onResponse never touches it; only the onFailure branches that stop lower it,
     * which hides whatever bar is up at that moment.
     */
    public void updateUserLocation(final Context context, HashMap<String, RequestBody> fields, final HashMap<String, String> headers)
    {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null)
        {
            if (userDetail.getSelectedClientId() != -1)
                fields.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        fields.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        // No enableLoadingBar(true) here, unlike most requests above, so no spinner covers this
        // call.
        AppController.getInstance().getApiInterface()
                .updateUserLocation(fields, headers)
                .enqueue(new Callback<ResponseDefault>()
                {
                    @Override
                    public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response)
                    {
                        // Resets the shared counter even though this reply shows nothing on
                        // success, so a location reply also clears timeouts counted by other
                        // requests.
                        retryCount = 0;
                        String errorResponse = "";
                        int isRefreshToken = 0;
                        int isDeactivated = 1;
                        try
                        {
                            if (response.code() == 401 && response.errorBody() != null)
                            {
                                // Read once and stored before parsing, as in the other callbacks.
                                errorResponse = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorResponse);
                                if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token"))
                                {
                                    isRefreshToken = 1;
                                }
                                else if(jsonObject.has("active") && !jsonObject.getBoolean("active"))
                                {
                                    isDeactivated = 0;
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        if(isRefreshToken != 0)
                        {
                            // A refresh-token 401 reaches onUserLocationUpdateSuccess with null.
                            getView().onUserLocationUpdateSuccess(null);
                        }
                        else if(isDeactivated == 0)
                        {
                            String message = errorResponse.isEmpty() ? "" : errorResponse;
                            // Deactivation from this background request still opens the dialog
                            // with the raw body.
                            getView().dialogAccountDeactivate(message);
                        }
                        else
                        {
                            if (!errorResponse.isEmpty())
                            {
                                // Other 401 text is shown through onError.
                                getView().onError(errorResponse);
                            }
                            else if (response.isSuccessful() && response.code() == 200)
                            {
                                // Only a 200 reply passes the body on.
                                getView().onUserLocationUpdateSuccess(response.body());
                            }
                            else if (!response.isSuccessful())
                            {
                                getView().onError(context.getString(R.string.text_something_went_wrong));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseDefault> call, Throwable t)
                    {
                        try
                        {
                            t.printStackTrace();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        if (t instanceof TimeoutException || t instanceof SocketTimeoutException)
                        {
                            retryCount++;
                            if (retryCount < 3)
                            {
                                getView().onError(context.getString(R.string.text_internet_seems_slow));
                                // A timed-out location update is resent up to twice more, each
                                // time first posting the slow-internet message through onError.
                                updateUserLocation(context, fields, headers);
                            }
                            else
                            {
                                // The final timeout posts the connection message and lowers the
                                // bar even though this method never raised it.
                                getView().onError(context.getString(R.string.text_unable_connect_server));
                                retryCount = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        }
                        else if (t instanceof NetworkErrorException || t instanceof SocketException)
                        {
                            getView().onError(context.getString(R.string.text_network_error));
                            // Connection failures are reported once and clear the shared counter.
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                        else
                        {
                            getView().onError(context.getString(R.string.text_something_went_wrong));
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }

    /**
     * Loads general settings with only the caller's fields plus app_version: no client id and no
     * headers map, so this request sends no per-user headers from here. Each retry calls the
     * method again with the same two arguments.
     */
    public void getSettingData(final Context context, HashMap<String, RequestBody> fields)
    {
        // The only field this method adds to the caller's map.
        fields.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        // getGeneralSettings takes the fields alone, without headers.
        AppController.getInstance().getApiInterface()
                .getGeneralSettings(fields)
                .enqueue(new Callback<ResponseSettingData>()
                {
                    @Override
                    public void onResponse(Call<ResponseSettingData> call, Response<ResponseSettingData> response)
                    {
                        // Lowers the loading bar although this method never raises it; a bar
                        // raised by another request is cleared when this reply arrives.
                        getView().enableLoadingBar(false, "");
                        retryCount = 0;
                        String errorResponse = "";
                        int isRefreshToken = 0;
                        int isDeactivated = 1;
                        try
                        {
                            // The 401 checks still run even with no headers sent; a refresh-token
                            // 401 yields onSettingDataSuccess(null).
                            if (response.code() == 401 && response.errorBody() != null)
                            {
                                errorResponse = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorResponse);
                                if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token"))
                                {
                                    isRefreshToken = 1;
                                }
                                else if(jsonObject.has("active") && !jsonObject.getBoolean("active"))
                                {
                                    isDeactivated = 0;
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        if(isRefreshToken != 0)
                        {
                            // Null marks the refresh case for the settings handler.
                            getView().onSettingDataSuccess(null);
                        }
                        else if(isDeactivated == 0)
                        {
                            String message = errorResponse.isEmpty() ? "" : errorResponse;
                            // Raw 401 body text goes to the dialog.
                            getView().dialogAccountDeactivate(message);
                        }
                        else
                        {
                            if (!errorResponse.isEmpty())
                            {
                                getView().onError(errorResponse);
                            }
                            else if (response.isSuccessful() && response.code() == 200)
                            {
                                // Exactly 200 passes the settings model to the view.
                                getView().onSettingDataSuccess(response.body());
                            }
                            else if (!response.isSuccessful())
                            {
                                // Other non-2xx codes give the generic message.
                                getView().onError(context.getString(R.string.text_something_went_wrong));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseSettingData> call, Throwable t)
                    {
                        try
                        {
                            t.printStackTrace();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        if (t instanceof TimeoutException || t instanceof SocketTimeoutException)
                        {
                            retryCount++;
                            if (retryCount < 3)
                            {
                                getView().onError(context.getString(R.string.text_internet_seems_slow));
                                // Retry with the same fields map; app_version is put again under
                                // the same key.
                                getSettingData(context, fields);
                            }
                            else
                            {
                                // Third consecutive timeout across the class: connection message,
                                // counter back to 0, bar lowered.
                                getView().onError(context.getString(R.string.text_unable_connect_server));
                                retryCount = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        }
                        else if (t instanceof NetworkErrorException || t instanceof SocketException)
                        {
                            getView().onError(context.getString(R.string.text_network_error));
                            // Reset so the next timeout anywhere gets the full three attempts.
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                        else
                        {
                            getView().onError(context.getString(R.string.text_something_went_wrong));
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }

    /**
     * Asks for the unread notification count with client id and app version added. Like
     * updateUserLocation it raises no loading bar, but its onResponse still lowers it, so a reply
     * here can clear a bar raised by another pending request.
     */
    public void getUnreadNotificationCount(final Context context, HashMap<String, RequestBody> fields, final HashMap<String, String> headers)
    {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null)
        {
            if (userDetail.getSelectedClientId() != -1)
                fields.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        fields.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        AppController.getInstance().getApiInterface()
                .getUnreadNotificationCount(fields, headers)
                .enqueue(new Callback<ResponseUnreadNotification>()
                {
                    @Override
                    public void onResponse(Call<ResponseUnreadNotification> call, Response<ResponseUnreadNotification> response)
                    {
                        // Lowered even though this method raised nothing.
                        getView().enableLoadingBar(false, "");
                        retryCount = 0;
                        String errorResponse = "";
                        int isRefreshToken = 0;
                        int isDeactivated = 1;
                        try
                        {
                            if (response.code() == 401 && response.errorBody() != null)
                            {
                                // Body text is stored before parsing so it survives a parse
                                // failure.
                                errorResponse = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorResponse);
                                if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token"))
                                {
                                    isRefreshToken = 1;
                                }
                                else if(jsonObject.has("active") && !jsonObject.getBoolean("active"))
                                {
                                    isDeactivated = 0;
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        if(isRefreshToken != 0)
                        {
                            // The count handler receives null for a refresh-token 401 and must
                            // accept it.
                            getView().onUnreadNotificationCount(null);
                        }
                        else if(isDeactivated == 0)
                        {
                            String message = errorResponse.isEmpty() ? "" : errorResponse;
                            // Raw 401 text is passed to the deactivation dialog.
                            getView().dialogAccountDeactivate(message);
                        }
                        else
                        {
                            if (!errorResponse.isEmpty())
                            {
                                // Other 401 bodies are shown as their raw text.
                                getView().onError(errorResponse);
                            }
                            else if (response.isSuccessful() && response.code() == 200)
                            {
                                // Only a 200 passes the unread-count model on.
                                getView().onUnreadNotificationCount(response.body());
                            }
                            else if (!response.isSuccessful())
                            {
                                getView().onError(context.getString(R.string.text_something_went_wrong));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseUnreadNotification> call, Throwable t)
                    {
                        try
                        {
                            t.printStackTrace();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        if (t instanceof TimeoutException || t instanceof SocketTimeoutException)
                        {
                            retryCount++;
                            if (retryCount < 3)
                            {
                                getView().onError(context.getString(R.string.text_internet_seems_slow));
                                // The count request is resent while the shared counter stays below
                                // 3.
                                getUnreadNotificationCount(context, fields, headers);
                            }
                            else
                            {
                                // Final timeout ends with the connection message and a reset
                                // counter.
                                getView().onError(context.getString(R.string.text_unable_connect_server));
                                retryCount = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        }
                        else if (t instanceof NetworkErrorException || t instanceof SocketException)
                        {
                            getView().onError(context.getString(R.string.text_network_error));
                            // Network failures are reported without retry.
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                        else
                        {
                            getView().onError(context.getString(R.string.text_something_went_wrong));
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }

    /**
     * Posts the caller's fields to handlingRequest, with client id and app version added; results
     * go to onHandlingRequestSuccess. Loading bar and retry behave as in logoutUser.
     */
    public void handlingRequest(final Context context, HashMap<String, RequestBody> fields, final HashMap<String, String> headers)
    {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null)
        {
            if (userDetail.getSelectedClientId() != -1)
                fields.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        fields.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        // Raised before the call and again on each retry.
        getView().enableLoadingBar(true, "");
        AppController.getInstance().getApiInterface()
                .handlingRequest(fields, headers)
                .enqueue(new Callback<ResponseDefault>()
                {
                    @Override
                    public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response)
                    {
                        // Every reply lowers the bar before it is classified.
                        getView().enableLoadingBar(false, "");
                        retryCount = 0;
                        String errorResponse = "";
                        int isRefreshToken = 0;
                        int isDeactivated = 1;
                        try
                        {
                            if (response.code() == 401 && response.errorBody() != null)
                            {
                                // Stored as text first; a later parse failure still leaves a
                                // message to show.
                                errorResponse = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorResponse);
                                if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token"))
                                {
                                    isRefreshToken = 1;
                                }
                                else if(jsonObject.has("active") && !jsonObject.getBoolean("active"))
                                {
                                    isDeactivated = 0;
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        if(isRefreshToken != 0)
                        {
                            // Refresh-token 401 is signalled by a null body to the success
                            // handler.
                            getView().onHandlingRequestSuccess(null);
                        }
                        else if(isDeactivated == 0)
                        {
                            String message = errorResponse.isEmpty() ? "" : errorResponse;
                            // The dialog receives the raw 401 text.
                            getView().dialogAccountDeactivate(message);
                        }
                        else
                        {
                            if (!errorResponse.isEmpty())
                            {
                                // Unrecognised 401 text is shown to the user.
                                getView().onError(errorResponse);
                            }
                            else if (response.isSuccessful() && response.code() == 200)
                            {
                                // Exactly 200 delivers the body.
                                getView().onHandlingRequestSuccess(response.body());
                            }
                            else if (!response.isSuccessful())
                            {
                                getView().onError(context.getString(R.string.text_something_went_wrong));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseDefault> call, Throwable t)
                    {
                        try
                        {
                            t.printStackTrace();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        if (t instanceof TimeoutException || t instanceof SocketTimeoutException)
                        {
                            retryCount++;
                            if (retryCount < 3)
                            {
                                getView().onError(context.getString(R.string.text_internet_seems_slow));
                                // The retry sends the same caller maps again.
                                handlingRequest(context, fields, headers);
                            }
                            else
                            {
                                // Third consecutive timeout across the class stops the retries.
                                getView().onError(context.getString(R.string.text_unable_connect_server));
                                retryCount = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        }
                        else if (t instanceof NetworkErrorException || t instanceof SocketException)
                        {
                            getView().onError(context.getString(R.string.text_network_error));
                            // Connection failures clear the shared counter.
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                        else
                        {
                            getView().onError(context.getString(R.string.text_something_went_wrong));
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }

    /**
     * Uploads one multipart file part together with the text fields, with client id and app
     * version added; the file part is passed unchanged to the API call and again to each retry.
     * Results go to onUploadImageSuccess.
     */
    public void uploadImage(final Context context, HashMap<String, RequestBody> fields, @Part MultipartBody.Part file, final HashMap<String, String> headers)
    {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null)
        {
            if (userDetail.getSelectedClientId() != -1)
                fields.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        fields.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        // Raised before the upload and again on each retry.
        getView().enableLoadingBar(true, "");
        AppController.getInstance().getApiInterface()
                .uploadImage(fields, file, headers)
                .enqueue(new Callback<ResponseUploadImage>()
                {
                    @Override
                    public void onResponse(Call<ResponseUploadImage> call, Response<ResponseUploadImage> response)
                    {
                        // Lowered as soon as any reply arrives.
                        getView().enableLoadingBar(false, "");
                        retryCount = 0;
                        String errorResponse = "";
                        int isRefreshToken = 0;
                        int isDeactivated = 1;
                        try
                        {
                            if (response.code() == 401 && response.errorBody() != null)
                            {
                                // Stored before parsing so a non-JSON 401 body still reaches
                                // onError.
                                errorResponse = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorResponse);
                                if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token"))
                                {
                                    isRefreshToken = 1;
                                }
                                else if(jsonObject.has("active") && !jsonObject.getBoolean("active"))
                                {
                                    isDeactivated = 0;
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        if(isRefreshToken != 0)
                        {
                            // Refresh-token 401 reaches the upload handler as null.
                            getView().onUploadImageSuccess(null);
                        }
                        else if(isDeactivated == 0)
                        {
                            String message = errorResponse.isEmpty() ? "" : errorResponse;
                            // Raw 401 text goes to the dialog.
                            getView().dialogAccountDeactivate(message);
                        }
                        else
                        {
                            if (!errorResponse.isEmpty())
                            {
                                // Other 401 bodies appear as raw text in onError.
                                getView().onError(errorResponse);
                            }
                            else if (response.isSuccessful() && response.code() == 200)
                            {
                                // Only code 200 passes the upload result on.
                                getView().onUploadImageSuccess(response.body());
                            }
                            else if (!response.isSuccessful())
                            {
                                getView().onError(context.getString(R.string.text_something_went_wrong));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseUploadImage> call, Throwable t)
                    {
                        try
                        {
                            t.printStackTrace();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        if (t instanceof TimeoutException || t instanceof SocketTimeoutException)
                        {
                            retryCount++;
                            if (retryCount < 3)
                            {
                                getView().onError(context.getString(R.string.text_internet_seems_slow));
                                // The same file Part object is sent again; a retry only carries
                                // the file if its body can be written a second time.
                                uploadImage(context, fields, file, headers);
                            }
                            else
                            {
                                // After three consecutive timeouts the upload is abandoned with
                                // the connection message.
                                getView().onError(context.getString(R.string.text_unable_connect_server));
                                retryCount = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        }
                        else if (t instanceof NetworkErrorException || t instanceof SocketException)
                        {
                            getView().onError(context.getString(R.string.text_network_error));
                            // Connection failures are not retried.
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                        else
                        {
                            getView().onError(context.getString(R.string.text_something_went_wrong));
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }

    /**
     * Fetches the advertisement list with client id and app version added. Its onResponse checks
     * only the active flag, so a 401 asking for a token refresh is shown as an error with the raw
     * body text instead of reaching onAdvertisementListSuccess.
     */
    public void getAdvertisementList(final Context context, HashMap<String, RequestBody> fields, final HashMap<String, String> headers)
    {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null)
        {
            if (userDetail.getSelectedClientId() != -1)
                fields.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        fields.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        // Raised here and on every retry.
        getView().enableLoadingBar(true, "");
        AppController.getInstance().getApiInterface()
                .getAdvertisementList(fields, headers)
                .enqueue(new Callback<ResponseAdvertisementList>()
                {
                    @Override
                    public void onResponse(Call<ResponseAdvertisementList> call, Response<ResponseAdvertisementList> response)
                    {
                        getView().enableLoadingBar(false, "");
                        retryCount = 0;
                        String errorResponse = "";
                        // This callback keeps no refresh flag; isDeactivated is the only marker
                        // read from a 401.
                        int isDeactivated = 1;
                        try
                        {
                            if (response.code() == 401 && response.errorBody() != null)
                            {
                                // Read once and kept for the error and dialog branches.
                                errorResponse = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorResponse);
                                // Example: a body of {"refresh_token":true} has no active key, so
                                // isDeactivated stays 1 and the text goes to onError.
                                if(jsonObject.has("active") && !jsonObject.getBoolean("active"))
                                {
                                    isDeactivated = 0;
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        if(isDeactivated == 0)
                        {
                            String message = errorResponse.isEmpty() ? "" : errorResponse;
                            // The dialog receives the raw body text.
                            getView().dialogAccountDeactivate(message);
                        }
                        else
                        {
                            if (!errorResponse.isEmpty())
                            {
                                // Any other 401 body, including a refresh request, is shown as raw
                                // text.
                                getView().onError(errorResponse);
                            }
                            else if (response.isSuccessful() && response.code() == 200)
                            {
                                // Exactly 200 passes the advertisement list on.
                                getView().onAdvertisementListSuccess(response.body());
                            }
                            else if (!response.isSuccessful())
                            {
                                getView().onError(context.getString(R.string.text_something_went_wrong));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseAdvertisementList> call, Throwable t)
                    {
                        try
                        {
                            t.printStackTrace();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        if (t instanceof TimeoutException || t instanceof SocketTimeoutException)
                        {
                            retryCount++;
                            if (retryCount < 3)
                            {
                                getView().onError(context.getString(R.string.text_internet_seems_slow));
                                // Retries while the shared counter stays below 3.
                                getAdvertisementList(context, fields, headers);
                            }
                            else
                            {
                                // Final timeout: connection message, counter reset, bar lowered.
                                getView().onError(context.getString(R.string.text_unable_connect_server));
                                retryCount = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        }
                        else if (t instanceof NetworkErrorException || t instanceof SocketException)
                        {
                            getView().onError(context.getString(R.string.text_network_error));
                            // Reset keeps a full retry budget for the next timeout anywhere.
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                        else
                        {
                            getView().onError(context.getString(R.string.text_something_went_wrong));
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }

    /**
     * Fetches vehicle types with client id and app version added; the flow matches getBookingList,
     * with onVehicleTypeListSuccess as the handler for both a 200 body and the refresh-token null.
     */
    public void getVehicleTypeList(final Context context, HashMap<String, RequestBody> fields, final HashMap<String, String> headers)
    {
        ModelUserDetail userDetail = SessionManager.getUserDetail(context);
        if (userDetail != null)
        {
            if (userDetail.getSelectedClientId() != -1)
                fields.put("client_user_id", RequestBody.create(String.valueOf(userDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        }
        fields.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        // Raised here and on each retry; replies and final failures lower it.
        getView().enableLoadingBar(true, "");
        AppController.getInstance().getApiInterface()
                .getVehicleTypeList(fields, headers)
                .enqueue(new Callback<ResponseVehicleType>()
                {
                    @Override
                    public void onResponse(Call<ResponseVehicleType> call, Response<ResponseVehicleType> response)
                    {
                        getView().enableLoadingBar(false, "");
                        retryCount = 0;
                        String errorResponse = "";
                        int isRefreshToken = 0;
                        int isDeactivated = 1;
                        try
                        {
                            if (response.code() == 401 && response.errorBody() != null)
                            {
                                // Stored as text before parsing.
                                errorResponse = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorResponse);
                                // refresh_token true takes priority over active false in the same
                                // body.
                                if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token"))
                                {
                                    isRefreshToken = 1;
                                }
                                else if(jsonObject.has("active") && !jsonObject.getBoolean("active"))
                                {
                                    isDeactivated = 0;
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        if(isRefreshToken != 0)
                        {
                            // Null marks the refresh case for the vehicle-type handler.
                            getView().onVehicleTypeListSuccess(null);
                        }
                        else if(isDeactivated == 0)
                        {
                            String message = errorResponse.isEmpty() ? "" : errorResponse;
                            // Raw 401 text goes to the dialog.
                            getView().dialogAccountDeactivate(message);
                        }
                        else
                        {
                            if (!errorResponse.isEmpty())
                            {
                                // Other 401 text is shown through onError.
                                getView().onError(errorResponse);
                            }
                            else if (response.isSuccessful() && response.code() == 200)
                            {
                                // Only code 200 passes the vehicle types on.
                                getView().onVehicleTypeListSuccess(response.body());
                            }
                            else if (!response.isSuccessful())
                            {
                                getView().onError(context.getString(R.string.text_something_went_wrong));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseVehicleType> call, Throwable t)
                    {
                        try
                        {
                            t.printStackTrace();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        if (t instanceof TimeoutException || t instanceof SocketTimeoutException)
                        {
                            retryCount++;
                            if (retryCount < 3)
                            {
                                getView().onError(context.getString(R.string.text_internet_seems_slow));
                                // The retry re-puts the same two fields into the caller's map and
                                // resends.
                                getVehicleTypeList(context, fields, headers);
                            }
                            else
                            {
                                // Third consecutive timeout across the class ends the attempts.
                                getView().onError(context.getString(R.string.text_unable_connect_server));
                                retryCount = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        }
                        else if (t instanceof NetworkErrorException || t instanceof SocketException)
                        {
                            getView().onError(context.getString(R.string.text_network_error));
                            // Connection failures clear the shared counter.
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                        else
                        {
                            getView().onError(context.getString(R.string.text_something_went_wrong));
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }

    /**
     * Reports an opened notification, sending app_version and a fixed app_id but no client id; the
     * reply is a chkAddressPermissionModel handed to onChkAddressPermissionSuccess.
     */
    public void openNotification(final Context context, HashMap<String, RequestBody> fields, final HashMap<String, String> headers)
    {
        // Raised before the fields are added; each retry raises it again.
        getView().enableLoadingBar(true, "");
        fields.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        // app_id is always the text "1", replacing any app_id the caller put in the map.
        fields.put("app_id", RequestBody.create("1", MediaType.parse("multipart/form-data")));
        AppController.getInstance().getApiInterface()
                .openNotification(fields, headers)
                .enqueue(new Callback<chkAddressPermissionModel>()
                {
                    @Override
                    public void onResponse(Call<chkAddressPermissionModel> call, Response<chkAddressPermissionModel> response)
                    {
                        // Lowered as soon as any reply arrives.
                        getView().enableLoadingBar(false, "");
                        retryCount = 0;
                        String errorResponse = "";
                        int isRefreshToken = 0;
                        int isDeactivated = 1;
                        try
                        {
                            if (response.code() == 401 && response.errorBody() != null)
                            {
                                // Stored before parsing so a non-JSON body still reaches onError.
                                errorResponse = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errorResponse);
                                if (jsonObject.has("refresh_token") && jsonObject.getBoolean("refresh_token"))
                                {
                                    isRefreshToken = 1;
                                }
                                else if(jsonObject.has("active") && !jsonObject.getBoolean("active"))
                                {
                                    isDeactivated = 0;
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        if(isRefreshToken != 0)
                        {
                            // Refresh-token 401 reaches onChkAddressPermissionSuccess with null.
                            getView().onChkAddressPermissionSuccess(null);
                        }
                        else if(isDeactivated == 0)
                        {
                            String message = errorResponse.isEmpty() ? "" : errorResponse;
                            // The dialog gets the raw 401 text.
                            getView().dialogAccountDeactivate(message);
                        }
                        else
                        {
                            if (!errorResponse.isEmpty())
                            {
                                // Other 401 text is shown to the user.
                                getView().onError(errorResponse);
                            }
                            else if (response.isSuccessful() && response.code() == 200)
                            {
                                // Exactly code 200 passes the model on.
                                getView().onChkAddressPermissionSuccess(response.body());
                            }
                            else if (!response.isSuccessful())
                            {
                                getView().onError(context.getString(R.string.text_something_went_wrong));
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<chkAddressPermissionModel> call, Throwable t)
                    {
                        try
                        {
                            t.printStackTrace();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        // Timeouts share the same static budget as every other request in this
                        // class.
                        if (t instanceof TimeoutException || t instanceof SocketTimeoutException)
                        {
                            retryCount++;
                            if (retryCount < 3)
                            {
                                getView().onError(context.getString(R.string.text_internet_seems_slow));
                                // The retry puts app_version and app_id again under the same keys
                                // and resends.
                                openNotification(context, fields, headers);
                            }
                            else
                            {
                                // The third consecutive timeout ends with the connection message
                                // and a reset counter.
                                getView().onError(context.getString(R.string.text_unable_connect_server));
                                retryCount = 0;
                                getView().enableLoadingBar(false, "");
                            }
                        }
                        else if (t instanceof NetworkErrorException || t instanceof SocketException)
                        {
                            getView().onError(context.getString(R.string.text_network_error));
                            // Connection failures are reported once, with no retry.
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                        else
                        {
                            // Unrecognised failures get the generic message and lower the bar.
                            getView().onError(context.getString(R.string.text_something_went_wrong));
                            retryCount = 0;
                            getView().enableLoadingBar(false, "");
                        }
                    }
                });
    }
}
