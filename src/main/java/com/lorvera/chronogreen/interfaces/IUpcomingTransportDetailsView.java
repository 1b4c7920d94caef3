/*
 * Declares the same eight callbacks with the same signatures as ITourDetailView, so one class can
 * implement both with a single set of methods. Only the details callback has its own response
 * type; the rest share ResponseDefault and differ by method alone.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseBookingDetails;
import com.lorvera.chronogreen.models.ResponseDefault;

public interface IUpcomingTransportDetailsView extends IView{
    void onBookingDetailSuccess(ResponseBookingDetails responseBookingDetails);
    void onHandlingRequestSuccess(ResponseDefault response);
    void onManageBookingStatusSuccess(ResponseDefault response);
    void onMakeCallSuccess(ResponseDefault response);
    void onEditBookingDirectionSuccess(ResponseDefault response);
    void onAddRatingSuccess(ResponseDefault response);
    void onSaveContactSuccess(ResponseDefault response);
    void onSendMailSuccess(ResponseDefault response);
}
