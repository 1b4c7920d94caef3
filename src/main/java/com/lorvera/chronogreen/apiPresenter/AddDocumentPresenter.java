/*
 * Sends three multipart requests (a file upload, a document add or edit, and a booking image
 * delete) through the shared API interface, and turns each outcome into one view callback. Each
 * method first writes the app version, the language code, a fixed app id and, when the session has
 * a selected client, that client's id into the caller's map. It then shows the loading bar and
 * enqueues the call. All three sort replies the same way: a 401 body is parsed for token expiry or
 * deactivation, timeouts re-run the same method, and other failures report an error and hide the
 * bar. The static retryCount is shared by all three methods.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.IAddDocumentView;
import com.lorvera.chronogreen.models.ModelFile;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseAddDocument;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.utils.AppLanguageSetting;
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

public class AddDocumentPresenter extends BasePresenter<IAddDocumentView> {
    /**
     * Counts timeouts in a row. It is static, so one counter serves every instance and all three
     * methods here, and any reply or non-timeout failure sets it back to 0.
     */
    public static int retryCount;

    /**
     * The caller's map is changed in place and kept by the callback, so a retry resends the same
     * parts, with the stamped fields written again under the same keys.
     */
    public void uploadImagePdf(final Context context, HashMap<String, RequestBody> map, @Part MultipartBody.Part imageFile, HashMap<String, String> header) {
        // Stamped fields are added to whatever the caller already put in the map, and a caller
        // entry with the same key is overwritten.
        map.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        map.put("lc", RequestBody.create(AppLanguageSetting.getDefaultLanguageCode(), MediaType.parse("multipart/form-data")));
        map.put("app_id", RequestBody.create("1", MediaType.parse("multipart/form-data")));
        ModelUserDetail modelUserDetail = SessionManager.getUserDetail(context);
        // A selected client id of -1 is taken as no client selected, and a null user detail also
        // skips the field.
        if (modelUserDetail != null && modelUserDetail.getSelectedClientId() != -1)
            map.put("client_user_id", RequestBody.create(String.valueOf(modelUserDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        getView().enableLoadingBar(true, "");

        // The file part and header map go with the same call; the callback captures both and
        // passes them unchanged to a retry.
        Call<ModelFile> call = AppController.getInstance().getApiInterface().uploadImagePdf(map, imageFile, header);
        call.enqueue(new Callback<ModelFile>() {
            @Override
            public void onResponse(Call<ModelFile> call, Response<ModelFile> response) {
                // Any HTTP reply, even an error status, counts as a finished attempt, so the bar
                // is hidden and the timeout counter cleared before the result is sorted.
                getView().enableLoadingBar(false, "");
                retryCount = 0;

                boolean isTokenExpired = false;
                // Despite its name, true means the account is treated as active; it turns false
                // only when a 401 body has active set to false.
                boolean isDeactivated = true;
                String errorMsg = "";
                if (response.code() == 401) {
                    if (response.errorBody() != null) {
                        try {
                            // errorMsg holds the raw body before parsing, so if the JSON parse
                            // fails the raw text still reaches onError below; for example, a 401
                            // whose body is the plain word Unauthorized ends in onError with that
                            // word.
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

                // Branch order matters: a 401 whose body has refresh_token true also leaves
                // errorMsg non-empty, so the token check must come before the errorMsg check. A
                // null body is what tells the view the token expired.
                if (isTokenExpired) {
                    getView().onUploadImagePdfSuccess(null);
                } else if (!isDeactivated) {
                    //account deactivated
                    getView().dialogAccountDeactivate(!errorMsg.isEmpty() ? errorMsg : "");
                } else if (!errorMsg.isEmpty()) {
                    // Reached for any 401 that had a body but set neither flag; for example, a
                    // body with refresh_token false and no active key is passed on as the raw JSON
                    // text.
                    getView().onError(errorMsg);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onUploadImagePdfSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    // A 500, or a 401 whose error body is null (errorMsg stays empty), ends here
                    // as a generic error. A 2xx other than 200 matches none of these branches and
                    // produces no view callback.
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ModelFile> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Connection timeout error
                if (t instanceof TimeoutException || t instanceof java.net.SocketTimeoutException) {
                    // Trace: the first timeout makes 1 and retries, the second makes 2 and
                    // retries, the third makes 3 and gives up, so at most three attempts are made
                    // in a row. The bar stays visible across retries because each retry shows it
                    // again.
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // Re-entering the whole method stamps the fields again and builds a fresh
                        // Call rather than reusing this one.
                        uploadImagePdf(context, map, imageFile, header);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false, "");
                    }
                }
                //Network error
                else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // These failures are not retried; the user sees the network message at once.
                    getView().onError(context.getString(R.string.text_network_error));
                    // The counter is set back to 0, so a later timeout is retried again.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
                //other errors
                else {
                    // Any other throwable, such as a non-socket I/O error or a body conversion
                    // failure, reports a generic error.
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Follows the same flow as uploadImagePdf without a file part; success and token expiry both
     * go to onAddDocumentSuccess, with null marking expiry.
     */
    public void addEditDocument(final Context context, HashMap<String, RequestBody> map, HashMap<String, String> header) {
        map.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        map.put("lc", RequestBody.create(AppLanguageSetting.getDefaultLanguageCode(), MediaType.parse("multipart/form-data")));
        map.put("app_id", RequestBody.create("1", MediaType.parse("multipart/form-data")));
        ModelUserDetail modelUserDetail = SessionManager.getUserDetail(context);
        if (modelUserDetail != null && modelUserDetail.getSelectedClientId() != -1)
            map.put("client_user_id", RequestBody.create(String.valueOf(modelUserDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        getView().enableLoadingBar(true, "");

        Call<ResponseAddDocument> call = AppController.getInstance().getApiInterface().addEditDocument(map, header);
        call.enqueue(new Callback<ResponseAddDocument>() {
            @Override
            public void onResponse(Call<ResponseAddDocument> call, Response<ResponseAddDocument> response) {
                getView().enableLoadingBar(false, "");
                retryCount = 0;

                boolean isTokenExpired = false;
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

                if (isTokenExpired) {
                    getView().onAddDocumentSuccess(null);
                } else if (!isDeactivated) {
                    //account deactivated
                    getView().dialogAccountDeactivate(!errorMsg.isEmpty() ? errorMsg : "");
                } else if (!errorMsg.isEmpty()) {
                    getView().onError(errorMsg);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onAddDocumentSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseAddDocument> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Connection timeout error
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The retry uses the class-wide static counter, so timeouts counted by
                        // another method of this class still in flight add to the same total.
                        addEditDocument(context, map, header);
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

    /**
     * Stamps the map and sorts replies like the other two methods; only the loading-bar handling
     * on a reply differs.
     */
    public void deleteBookingImage(final Context context, HashMap<String, RequestBody> map, HashMap<String, String> header) {
        map.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        map.put("lc", RequestBody.create(AppLanguageSetting.getDefaultLanguageCode(), MediaType.parse("multipart/form-data")));
        map.put("app_id", RequestBody.create("1", MediaType.parse("multipart/form-data")));
        ModelUserDetail modelUserDetail = SessionManager.getUserDetail(context);
        if (modelUserDetail != null && modelUserDetail.getSelectedClientId() != -1)
            map.put("client_user_id", RequestBody.create(String.valueOf(modelUserDetail.getSelectedClientId()), MediaType.parse("multipart/form-data")));
        getView().enableLoadingBar(true, "");

        Call<ResponseDefault> call = AppController.getInstance().getApiInterface().deleteBookingImage(map, header);
        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                // A 200 goes to onDeleteBookingImageSuccess, which hides the bar once every
                // pending delete has answered; any other reply hides it here.
                if (!(response.isSuccessful() && response.code() == 200))
                    getView().enableLoadingBar(false, "");
                // Cleared for every reply, including the 200 case where hiding the bar is left to
                // the view.
                retryCount = 0;

                boolean isTokenExpired = false;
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

                if (isTokenExpired) {
                    // Expiry reuses the success callback with null; since the bar is kept only for
                    // a 200, it was already hidden above for this 401.
                    getView().onDeleteBookingImageSuccess(null);
                } else if (!isDeactivated) {
                    //account deactivated
                    getView().dialogAccountDeactivate(!errorMsg.isEmpty() ? errorMsg : "");
                } else if (!errorMsg.isEmpty()) {
                    getView().onError(errorMsg);
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onDeleteBookingImageSuccess(response.body());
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

                // Connection timeout error
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The retry calls enableLoadingBar(true) again at the start of the method.
                        deleteBookingImage(context, map, header);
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
