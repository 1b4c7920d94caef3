/*
 * Summary step callbacks. A toll price result arrives as a plain ResponseDefault, while confirm
 * and edit share ResponseConfirmBooking.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseConfirmBooking;
import com.lorvera.chronogreen.models.ResponseDefault;

public interface ICreateBookingSummaryView extends IView{
    void onTollPriceSuccess(ResponseDefault response);
    void onConfirmBookingSuccess(ResponseConfirmBooking response);
    void onEditBookingSuccess(ResponseConfirmBooking response);
}
