/*
 * Main screen callbacks, the widest set here: booking list, settings, vehicle types, image upload,
 * advertisements, profile, handling request, location update, unread count, address permission and
 * logout. Handling request, location update and logout all take a bare ResponseDefault, so an
 * implementer tells them apart only by which method receives the result.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseAdvertisementList;
import com.lorvera.chronogreen.models.ResponseBookingList;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSettingData;
import com.lorvera.chronogreen.models.ResponseUnreadNotification;
import com.lorvera.chronogreen.models.ResponseUploadImage;
import com.lorvera.chronogreen.models.ResponseVehicleType;
import com.lorvera.chronogreen.models.ResponseViewProfile;
import com.lorvera.chronogreen.models.chkAddressPermissionModel;

public interface IMainView extends IView {

    void onBookingListSuccess(ResponseBookingList responseBookingList);

    void onSettingDataSuccess(ResponseSettingData responseSettingData);

    void onVehicleTypeListSuccess(ResponseVehicleType response);

    void onUploadImageSuccess(ResponseUploadImage response);

    void onAdvertisementListSuccess(ResponseAdvertisementList response);

    void onViewProfileSuccess(ResponseViewProfile response);

    void onHandlingRequestSuccess(ResponseDefault response);

    void onUserLocationUpdateSuccess(ResponseDefault response);

    /**
     * Unlike its siblings, this callback's name has no Success suffix. It still receives the
     * unread notification response.
     */
    void onUnreadNotificationCount(ResponseUnreadNotification response);


    void onChkAddressPermissionSuccess(chkAddressPermissionModel chkAddressPermissionModel);

    void onLogoutSuccess(ResponseDefault response);
}
