/*
 * One callback that hands an implementer the offer list response.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseOffer;

public interface IMyOfferView extends IView {
    void onOfferListSuccess(ResponseOffer response);
}
