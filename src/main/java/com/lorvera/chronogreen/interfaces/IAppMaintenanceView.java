/*
 * Takes setting data as a ResponseSettingData, plus IView's context, loading and error members.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseSettingData;

public interface IAppMaintenanceView extends IView {
    void onSettingDataSuccess(ResponseSettingData response);
}
