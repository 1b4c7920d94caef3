/*
 * Login screen callbacks for a social login result, setting data, the user's profile and a device
 * management result, each with its own response type. IView adds context, loading and error
 * handling.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseSettingData;
import com.lorvera.chronogreen.models.ResponseSocialLogin;
import com.lorvera.chronogreen.models.ResponseViewProfile;

public interface ILoginView extends IView {
    void onSocialLoginSuccess(ResponseSocialLogin response);

    void onSettingDataSuccess(ResponseSettingData response);

    void onViewProfileSuccess(ResponseViewProfile response);

    void onManageDeviceSuccess(ResponseDefault responseDefault);
}
