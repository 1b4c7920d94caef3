/*
 * Callbacks for the booking address step: saving an address, listing saved ones, toggling a
 * favorite, deleting one, and an address permission check result.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSavedAddress;
import com.lorvera.chronogreen.models.chkAddressPermissionModel;

public interface ICreateBookingAddressView extends IView{
    void onSaveAddressSuccess(ResponseDefault response);
    void onSavedAddressListSuccess(ResponseSavedAddress response);
    void onFavoriteUnFavoriteAddressSuccess(ResponseDefault response);
    void onDeleteSavedAddressSuccess(ResponseDefault response);
    /**
     * The parameter has the same name as its type, so inside an implementation that name refers to
     * the parameter, not the type.
     */
    void onChkAddressPermissionSuccess(chkAddressPermissionModel chkAddressPermissionModel);
}
