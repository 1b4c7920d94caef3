/*
 * One callback that receives an image upload result as ResponseUploadImage.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseUploadImage;

public interface INewRequest03View extends IView{
    void onUploadImageSuccess(ResponseUploadImage response);
}
