/*
 * Tour detail callbacks. Booking details arrive as ResponseBookingDetails, and the seven other
 * results (handling, status, call, direction edit, rating, contact save and mail) each come as
 * ResponseDefault. IUpcomingTransportDetailsView declares the identical set.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseBookingDetails;
import com.lorvera.chronogreen.models.ResponseDefault;

public interface ITourDetailView extends IView{
    void onBookingDetailSuccess(ResponseBookingDetails responseBookingDetails);
    void onHandlingRequestSuccess(ResponseDefault response);
    void onManageBookingStatusSuccess(ResponseDefault response);
    void onMakeCallSuccess(ResponseDefault response);
    void onEditBookingDirectionSuccess(ResponseDefault response);
    void onAddRatingSuccess(ResponseDefault response);
    void onSaveContactSuccess(ResponseDefault response);
    void onSendMailSuccess(ResponseDefault response);
}
