/*
 * Profile screen callbacks for logout and send-mail results, both typed as ResponseDefault.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseDefault;

public interface IMyProfileView extends IView{
    void onLogoutSuccess(ResponseDefault response);
    void onSendMailSuccess(ResponseDefault response);
}
