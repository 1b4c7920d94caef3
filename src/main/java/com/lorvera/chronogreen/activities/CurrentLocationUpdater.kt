/*
 * Location callback that copies a non-null fix's latitude and longitude onto the activity and
 * ignores a null one.
 */
package com.lorvera.chronogreen.activities

import android.location.Location

class CurrentLocationUpdater(private val activity: CreateBookingAddressActivity) :
    (Location?) -> Unit {
    override fun invoke(location: Location?) {
        if (location != null) {
            activity.currentLatitude = location.latitude
            activity.currentLongitude = location.longitude
        }
    }
}
