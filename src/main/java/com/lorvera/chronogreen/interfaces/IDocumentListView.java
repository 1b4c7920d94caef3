/*
 * One callback for a document deletion result, typed as ResponseDefault.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseDefault;

public interface IDocumentListView extends IView{
    void onDeleteDocumentSuccess(ResponseDefault response);
}
