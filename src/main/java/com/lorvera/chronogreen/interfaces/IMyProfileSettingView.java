/*
 * Profile setting callbacks. The profile arrives as ResponseViewProfile, while edit and account
 * deletion results both come as ResponseDefault.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseViewProfile;

public interface IMyProfileSettingView extends IView{
    void onViewProfileSuccess(ResponseViewProfile response);
    void onEditProfileSuccess(ResponseDefault response);
    void onDeleteAccountSuccess(ResponseDefault response);
}
