/*
 * Client selection callbacks. The user's client list arrives as ResponseClientList and a logout
 * result as ResponseDefault.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseClientList;
import com.lorvera.chronogreen.models.ResponseDefault;

public interface ISelectClientView extends IView{
    void onUserClientListSuccess(ResponseClientList response);
    void onLogoutSuccess(ResponseDefault response);
}
