/*
 * Contact picker callbacks for the contact list and for a save-contact result typed as
 * ResponseDefault.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseContactList;
import com.lorvera.chronogreen.models.ResponseDefault;

public interface ISelectContactView extends IView {
    void onContactListSuccess(ResponseContactList response);

    void onSaveContactSuccess(ResponseDefault response);
}
