/*
 * Extended by each of the other view interfaces. An implementer supplies a Context, a loading bar
 * toggle with a message, an error handler and an account deactivation dialog.
 */
package com.lorvera.chronogreen.interfaces;

import android.content.Context;

public interface IView {
    Context getContext();
    void enableLoadingBar(boolean enable, String msg);
    void onError(String msg);
    void dialogAccountDeactivate(String msg);


}
