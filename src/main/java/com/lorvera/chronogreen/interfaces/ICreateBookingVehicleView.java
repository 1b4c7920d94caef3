/*
 * Vehicle step callbacks for the vehicle type list and for a profile edit result, the latter typed
 * as ResponseDefault.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseVehicleType;

public interface ICreateBookingVehicleView extends IView{
    void onVehicleTypeListSuccess(ResponseVehicleType response);
    void onEditProfileSuccess(ResponseDefault response);
}
