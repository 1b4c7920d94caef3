/*
 * One result callback for saving a contact, on top of IView's members.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseDefault;

public interface IAddNewContactView extends IView {
    void onSaveContactSuccess(ResponseDefault response);
}
