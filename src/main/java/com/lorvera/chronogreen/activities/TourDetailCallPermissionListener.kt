/*
 * Reacts to the Dexter permission request for calling the driver from the tour detail screen. On
 * grant, with Twilio calling enabled in saved settings, it starts the call through the activity
 * and opens the Twilio sheet when canCall is true, otherwise it shows a toast asking the user to
 * answer the incoming call; with Twilio off it dials the driver's mobile. The sheet and the dialer
 * receive BaseActivity.getActivity() instead of the stored activity.
 */
package com.lorvera.chronogreen.activities

import com.lorvera.chronogreen.sheets.TwilioCallBottomSheet
import com.lorvera.chronogreen.utils.CustomToastNotification
import com.lorvera.chronogreen.utils.SessionManager
import com.lorvera.chronogreen.utils.Utils
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class TourDetailCallPermissionListener(private val tourDetailActivity: TourDetailActivity) : PermissionListener
{
    override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse)
    {
        if (SessionManager.getSettingData(tourDetailActivity.context).isCallWithTwilio)
        {
            if (tourDetailActivity.canCall)
            {
                tourDetailActivity.callDriver()
                TwilioCallBottomSheet(BaseActivity.getActivity())
            }
            else
            {
                CustomToastNotification(tourDetailActivity.context, "Répondez à l'appel entrant vers votre mobile (numéro renseigné sur votre compte) pour joindre votre correspondant.")
            }
        }
        else
        {
            // bookingDetail is asserted non-null, so the booking must already be loaded when the
            // grant arrives.
            Utils.callToNumber(BaseActivity.getActivity(), tourDetailActivity.bookingDetail!!.driverDetails.mobile)
        }
    }

    override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse)
    {

    }

    override fun onPermissionRationaleShouldBeShown(permissionRequest: PermissionRequest, permissionToken: PermissionToken)
    {
        // Continuing the token shows the system prompt directly, without a custom rationale.
        permissionToken.continuePermissionRequest()
    }
}
