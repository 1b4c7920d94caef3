/*
 * Handles a multi-permission result for CreateTourAddressActivity. Once every permission is
 * granted, it reads the last known location from the activity's fused location client. It then
 * passes the coordinates to getAddressFromLatLng with an empty third argument.
 */
package com.lorvera.chronogreen.activities

import android.annotation.SuppressLint

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class CreateTourAddressLocationPermissionListener(val activity: CreateTourAddressActivity) :
    MultiplePermissionsListener {
    /**
     * The lint warning is suppressed because the grant is checked in code at the start of the
     * method.
     */
    @SuppressLint("MissingPermission")
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        // Nothing is requested unless the permissions were granted. If lastLocation yields null, nothing happens.
        if (!multiplePermissionsReport.areAllPermissionsGranted()) return
        activity.fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            location?.let {
                activity.getAddressFromLatLng(location.latitude, location.longitude, "")
            }
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>,
        permissionToken: PermissionToken
    ) {
        // Continues the request straight away, with no rationale shown to the user.
        permissionToken.continuePermissionRequest()
    }

}
