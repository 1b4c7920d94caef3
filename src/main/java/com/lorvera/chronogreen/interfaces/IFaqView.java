/*
 * One callback that hands an implementer the FAQ list response.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseFaqList;

public interface IFaqView extends IView {
    void onFaqListSuccess(ResponseFaqList response);
}
