/*
 * Transport list callbacks for the booking list, a handling request result typed as
 * ResponseDefault, and an image upload result. IMainView declares the same three signatures.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseBookingList;
import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseUploadImage;

public interface IMyTransportView extends IView{
    void onBookingListSuccess(ResponseBookingList responseBookingList);
    void onHandlingRequestSuccess(ResponseDefault response);
    void onUploadImageSuccess(ResponseUploadImage response);
}
