/*
 * Notification callbacks for the notification list and for an address permission check result,
 * which IMainView and ICreateBookingAddressView also declare.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseNotificationList;
import com.lorvera.chronogreen.models.chkAddressPermissionModel;

public interface INotificationView extends IView{
    void onNotificationListSuccess(ResponseNotificationList response);

    void onChkAddressPermissionSuccess(chkAddressPermissionModel chkAddressPermissionModel);
}
