/*
 * Handles the outcome of a Dexter permission request for calling the driver from the tour detail
 * screen. On grant it reads the saved settings: if Twilio calling is on and the activity's canCall
 * flag is true, it starts the call and opens the Twilio bottom sheet, otherwise it shows a toast
 * asking the user to answer the incoming call on their mobile; if Twilio is off it dials the
 * driver's mobile directly.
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

class TourDetailCallPermissionFallbackListener(private val tourDetailActivity: TourDetailActivity) : PermissionListener
{
    override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse)
    {
        if (SessionManager.getSettingData(tourDetailActivity.context).isCallWithTwilio)
        {
            if (tourDetailActivity.canCall)
            {
                tourDetailActivity.callDriver()
                TwilioCallBottomSheet(tourDetailActivity)
            }
            else
            {
                CustomToastNotification(tourDetailActivity.context, "Répondez à l'appel entrant vers votre mobile (numéro renseigné sur votre compte) pour joindre votre correspondant.")
            }
        }
        else
        {
            // bookingDetail is asserted non-null, so the booking must be loaded before the
            // permission is granted.
            Utils.callToNumber(tourDetailActivity, tourDetailActivity.bookingDetail!!.driverDetails.mobile)
        }
    }

    override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse)
    {

    }

    override fun onPermissionRationaleShouldBeShown(permissionRequest: PermissionRequest, permissionToken: PermissionToken)
    {
        // Continuing the token lets the system permission prompt appear without showing a custom
        // rationale first.
        permissionToken.continuePermissionRequest()
    }
}
