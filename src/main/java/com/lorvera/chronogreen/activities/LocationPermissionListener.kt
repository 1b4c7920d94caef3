/*
 * Handles the result of a Dexter multi-permission request. On full grant it asks the activity's
 * location client for the last location and writes the looked-up address and the raw coordinates
 * onto the activity. When a rationale would be due, it just lets the request go on.
 */
package com.lorvera.chronogreen.activities

import android.annotation.SuppressLint
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

// Once permissions are checked, resolves the address of the last known location
class LocationPermissionListener(private val activity: CreateBookingAddressActivity) :
    MultiplePermissionsListener {
    /**
     * The last-location lookup runs only when all requested permissions are granted.
     */
    @SuppressLint("MissingPermission")
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        if (!multiplePermissionsReport.areAllPermissionsGranted()) return
        // The lookup is asynchronous, and a null result leaves the activity's address and
        // coordinates as they were.
        activity.fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            location?.let {
                activity.getAddressFromLatLng(it.latitude, it.longitude)
                activity.currentLatitude = it.latitude
                activity.currentLongitude = it.longitude
            }
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest?>?,
        permissionToken: PermissionToken
    ) {
        permissionToken.continuePermissionRequest()
    }
}
