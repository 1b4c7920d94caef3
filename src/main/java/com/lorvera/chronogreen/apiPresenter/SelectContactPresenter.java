/*
 * Fetches the contact list and saves a contact through the app's Retrofit API, reporting each
 * outcome to an ISelectContactView. Both methods put app_version, and client_user_id when the
 * stored selected client id is not -1, into the caller's params map, show the loading bar and
 * enqueue the call. Their callbacks hide the bar, then check a 401 JSON body: refresh_token true
 * gives a null success, active false opens the deactivation dialog and other body text becomes the
 * error. Without those, a 200 is passed on as success, a failed status gives the generic error and
 * a non-200 2xx calls nothing further. Timeouts re-run the same method, counted by the static
 * retryCount both methods share.
 */
package com.lorvera.chronogreen.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.chronogreen.AppController;
import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.interfaces.ISelectContactView;
import com.lorvera.chronogreen.models.ModelUserDetail;
import com.lorvera.chronogreen.models.ResponseContactList;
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

/**
 * getView() from BasePresenter supplies the view for both requests; callbacks use it without a
 * null check.
 */
public class SelectContactPresenter extends BasePresenter<ISelectContactView>{

    /**
     * This counter is static, so every instance and both calls share it. Responses and failures
     * that end a request reset it to 0, and timeouts add 1.
     */
    public static int retryCount;

    /**
     * Loads the contact list. The caller's params map gains client_user_id and app_version in
     * place; a timeout retry passes the same map back, where put replaces those entries.
     */
    public void getContactList(final Context context,
                                 final HashMap<String, RequestBody> params, final HashMap<String, String> head) {
        ModelUserDetail userdetails = SessionManager.getUserDetail(context);
        if (userdetails != null) {
            // An id of -1 or a missing stored user detail omits client_user_id; other ids are sent
            // as decimal text.
            if (userdetails.getSelectedClientId() != -1) {
                params.put("client_user_id", RequestBody.create(String.valueOf(userdetails.getSelectedClientId()), MediaType.parse("multipart/form-data")));
            }
        }

        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));

        // Shown before the call and on each retry; any response, and any failure that does not
        // retry, hides it again.
        getView().enableLoadingBar(true,"");

        AppController.getInstance().getApiInterface().contactList(params, head).enqueue(new Callback<ResponseContactList>() {
            @Override
            public void onResponse(Call<ResponseContactList> call, Response<ResponseContactList> response) {
                getView().enableLoadingBar(false,"");
                retryCount = 0;

                String message = "";
                boolean refresh_token = false;
                boolean active = true;

                // Only a 401 body is read. Traced: {"refresh_token":true} gives
                // onContactListSuccess(null); {"active":false} gives the deactivation dialog with
                // the body text; a JSON body with neither key reaches onError as raw text.
                if (response.code() == 401) {
                    if (response.errorBody() != null) {
                        try {
                            // Saved before parsing so non-JSON text still reaches onError after
                            // the parse exception is caught; a failed read leaves message empty
                            // and the 401 ends in the generic error.
                            message = response.errorBody().string();

                            JSONObject jsonObject = new JSONObject(message);

                            if (jsonObject.has("refresh_token")) {
                                refresh_token = jsonObject.getBoolean("refresh_token");
                            } else {
                                refresh_token = false;
                            }

                            if (jsonObject.has("active")) {
                                active = jsonObject.getBoolean("active");
                            } else {
                                active = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    refresh_token = false;
                    active = true;
                }

                // refresh_token is checked ahead of active, so onContactListSuccess may be handed
                // null even when the body also says active is false.
                if (refresh_token) {
                    getView().onContactListSuccess(null);
                } else if (!active) {
                    getView().dialogAccountDeactivate(!message.isEmpty() ? message : "");
                } else if (!message.isEmpty()) {
                    getView().onError(message);
                } else {
                    // Success needs exactly 200. Any other failed status apart from 401 reaches
                    // onError as a general error.
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            getView().onContactListSuccess(response.body());
                        }
                    } else {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseContactList> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Timeouts here add to the same count as timeouts in saveContact, so while both
                // requests are in flight the third timeout across the two gives up.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // The retry re-enters getContactList, repeating the lookup, the puts and
                        // the loading-bar call with the same maps.
                        getContactList(context, params, head);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false,"");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onError(context.getString(R.string.text_network_error));
                    // The counter returns to 0, so a following request starts its retries afresh.
                    retryCount = 0;
                    getView().enableLoadingBar(false,"");
                }  else {
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false,"");
                }
            }
        });
    }

    /**
     * Saves a contact using the params the caller built, adding app_version and client_user_id the
     * same way as getContactList; results reach onSaveContactSuccess.
     */
    public void saveContact(final Context context,
                               final HashMap<String, RequestBody> params,
                               final HashMap<String, String> head) {

        params.put("app_version", RequestBody.create(Utils.getAppVersionName(context), MediaType.parse("multipart/form-data")));
        ModelUserDetail userdetails = SessionManager.getUserDetail(context);
        if (userdetails != null) {
            if (userdetails.getSelectedClientId() != -1) {
                params.put("client_user_id", RequestBody.create(String.valueOf(userdetails.getSelectedClientId()), MediaType.parse("multipart/form-data")));
            }
        }

        // Shown before each attempt; a response or any non-retrying failure hides it.
        getView().enableLoadingBar(true,"");

        AppController.getInstance().getApiInterface().saveContact(params, head).enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false,"");
                retryCount = 0;

                String message = "";
                boolean refresh_token = false;
                boolean active = true;

                // A 401 body with refresh_token true calls onSaveContactSuccess(null) before
                // active or the message text are looked at; active false opens the deactivation
                // dialog with the body text.
                if (response.code() == 401) {
                    if (response.errorBody() != null) {
                        try {
                            message = response.errorBody().string();

                            JSONObject jsonObject = new JSONObject(message);

                            if (jsonObject.has("refresh_token")) {
                                refresh_token = jsonObject.getBoolean("refresh_token");
                            } else {
                                refresh_token = false;
                            }

                            if (jsonObject.has("active")) {
                                active = jsonObject.getBoolean("active");
                            } else {
                                active = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    refresh_token = false;
                    active = true;
                }

                if (refresh_token) {
                    getView().onSaveContactSuccess(null);
                } else if (!active) {
                    getView().dialogAccountDeactivate(!message.isEmpty() ? message : "");
                } else if (!message.isEmpty()) {
                    getView().onError(message);
                } else {
                    // Example: a 204 passes isSuccessful but fails the 200 check, so no view
                    // method runs and only the hidden loading bar shows the request ended.
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            getView().onSaveContactSuccess(response.body());
                        }
                    } else {
                        getView().onError(context.getString(R.string.text_something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    if (retryCount < 3) {
                        getView().onError(context.getString(R.string.text_internet_seems_slow));
                        // saveContact is resent with the same map, so the earlier puts are
                        // overwritten rather than duplicated.
                        saveContact(context, params, head);
                    } else {
                        getView().onError(context.getString(R.string.text_unable_connect_server));
                        retryCount = 0;
                        getView().enableLoadingBar(false,"");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onError(context.getString(R.string.text_network_error));
                    retryCount = 0;
                    getView().enableLoadingBar(false,"");
                }  else {
                    // Any throwable not matched above ends with the generic error and no retry.
                    getView().onError(context.getString(R.string.text_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false,"");
                }
            }
        });
    }
}
