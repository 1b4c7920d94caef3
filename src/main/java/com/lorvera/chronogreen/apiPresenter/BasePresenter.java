/*
 * Holds the view a presenter reports to, and turns an HTTP error body into one view callback.
 */
package com.lorvera.chronogreen.apiPresenter;

import com.lorvera.chronogreen.interfaces.IView;

import org.json.JSONObject;

import retrofit2.Response;

public abstract class BasePresenter<I extends IView> {

    /**
     * Null until setView is called; getView returns it as stored.
     */
    private I iView;

    /**
     * Returns true whenever an error body exists, after telling the view: active false opens the
     * dialog, other parsed bodies go to onError, and a missing message key or bad JSON gives
     * onError(null). Returns false with no callback otherwise.
     */
    boolean handleError(Response response) {
        if (response.errorBody() != null) {
            try {
                String errStr = response.errorBody().string();
                JSONObject errObj = new JSONObject(errStr);
                String errMsg = errObj.getString("message");
                if (errObj.has("active") && !errObj.getBoolean("active")) {
                    getView().dialogAccountDeactivate(errMsg.isEmpty() ? "" : errMsg);
                }
                else {
                    getView().onError(errMsg.isEmpty() ? null : errMsg);
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                getView().onError(null);
                return true;
            }
        }
        return false;
    }

    public I getView() {
        return iView;
    }

    public void setView(I iView) {
        this.iView = iView;
    }

}
