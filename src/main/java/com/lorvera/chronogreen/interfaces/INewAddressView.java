/*
 * Saved address callbacks for listing, favorite toggling, deletion and saving.
 * ICreateBookingAddressView has the same set plus a permission check, but writes its favorite
 * callback as UnFavorite with a capital F.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSavedAddress;

public interface INewAddressView extends IView{
    void onSavedAddressListSuccess(ResponseSavedAddress response);
    void onFavoriteUnfavoriteAddressSuccess(ResponseDefault response);
    void onDeleteSavedAddressSuccess(ResponseDefault response);
    void onSaveAddressSuccess(ResponseDefault response);

}
