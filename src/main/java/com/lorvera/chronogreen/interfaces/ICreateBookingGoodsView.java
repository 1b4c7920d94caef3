/*
 * Single callback that takes the result of an image upload, plus IView's members.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseUploadImage;

public interface ICreateBookingGoodsView extends IView{
    void onUploadImageSuccess(ResponseUploadImage response);
}
