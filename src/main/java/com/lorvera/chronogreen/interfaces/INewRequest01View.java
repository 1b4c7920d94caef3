/*
 * Declares only a send-mail result callback, with the same signature as INewRepairView's.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseDefault;

public interface INewRequest01View extends IView{
    void onSendMailSuccess(ResponseDefault response);
}
