/*
 * Callbacks for assigning transport. The driver list arrives as ResponseTransportDrivers, and
 * confirming or editing a booking both return ResponseConfirmBooking.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseConfirmBooking;
import com.lorvera.chronogreen.models.ResponseTransportDrivers;

public interface ICreateBookingAssignView extends IView{
    public void onTransportDriversSuccess(ResponseTransportDrivers response);
    public void onConfirmBookingSuccess(ResponseConfirmBooking response);
    public void onEditBookingSuccess(ResponseConfirmBooking response);
}
