/*
 * Result callbacks for adding a document: a save result, an uploaded image or PDF as ModelFile,
 * and an image deletion result, plus IView's members.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ModelFile;
import com.lorvera.chronogreen.models.ResponseAddDocument;
import com.lorvera.chronogreen.models.ResponseDefault;

public interface IAddDocumentView extends IView{
    void onAddDocumentSuccess(ResponseAddDocument response);
    void onUploadImagePdfSuccess(ModelFile response);
    void onDeleteBookingImageSuccess(ResponseDefault response);
}
