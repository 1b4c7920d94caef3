/*
 * Contact list callbacks. The list arrives as ResponseContactList and a deletion result as
 * ResponseDefault.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseContactList;
import com.lorvera.chronogreen.models.ResponseDefault;

public interface IMyContactView extends IView {
    void onContactListSuccess(ResponseContactList response);

    void onDeleteSuccess(ResponseDefault response);
}
