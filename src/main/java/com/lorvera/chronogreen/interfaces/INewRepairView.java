/*
 * One callback for a send-mail result, typed as ResponseDefault.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseDefault;

public interface INewRepairView extends IView{
    void onSendMailSuccess(ResponseDefault response);
}
