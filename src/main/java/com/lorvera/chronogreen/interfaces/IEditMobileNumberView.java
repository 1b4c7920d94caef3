/*
 * One callback for a mobile number edit result, typed as ResponseDefault.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseDefault;

public interface IEditMobileNumberView extends IView{
    void onEditNumberSuccess(ResponseDefault response);
}
