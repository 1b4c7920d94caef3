/*
 * Notification setting callbacks. The profile arrives as ResponseViewProfile and a profile edit
 * result as ResponseDefault.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseViewProfile;

public interface INotificationSettingsView extends IView{
    void onEditProfileSuccess(ResponseDefault response);
    void onViewProfileSuccess(ResponseViewProfile response);
}
