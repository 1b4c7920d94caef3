/*
 * Confirm and edit booking callbacks, both receiving ResponseConfirmBooking, with the same
 * signatures as in ICreateBookingSummaryView and ICreateBookingAssignView.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseConfirmBooking;

public interface ISummaryView extends IView{
    public void onConfirmBookingSuccess(ResponseConfirmBooking response);
    public void onEditBookingSuccess(ResponseConfirmBooking response);
}
