/*
 * Request callbacks for two lists: vehicles as ResponseVehicleList and vehicle types as
 * ResponseVehicleType.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseVehicleList;
import com.lorvera.chronogreen.models.ResponseVehicleType;

public interface INewRequestView extends IView{
    void onVehicleListSuccess(ResponseVehicleList response);
    void onVehicleTypeListSuccess(ResponseVehicleType response);
}
