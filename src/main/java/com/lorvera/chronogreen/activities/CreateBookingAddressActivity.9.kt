package com.lorvera.chronogreen.activities

import androidx.activity.result.ActivityResult
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.CreateBookingAddressListAdapter
import com.lorvera.chronogreen.interfaces.ICreateBookingAddressView
import com.lorvera.chronogreen.models.ModelBookingAddress
import com.lorvera.chronogreen.models.ModelSavedAddress
import com.lorvera.chronogreen.models.chkAddressPermissionModel
import com.lorvera.chronogreen.utils.CustomToastNotification
import com.google.android.gms.maps.model.LatLng
import java.util.ArrayList

/**
 * Hosts the booking address list: source slots first, then destination slots, then one return
 * slot, all kept in allAddressList in that order.
 */
class CreateBookingAddressActivity : BaseActivity(), ICreateBookingAddressView {

    /**
     * Number of source slots in allAddressList; destination slots start at this index.
     */
    private var currentSources = 1
    private var currentDestination = 0
    private var currentReturn = 0
    /**
     * Source slot being filled, or -1 when no source slot is active. Only one of the three
     * selected indices is expected to be non-negative at a time, because favoriteAddressAdapter
     * checks them in source, destination, return order.
     */
    private var currentSelectedSource = 0
    /**
     * Destination index relative to the first destination slot, so its list index is
     * currentSources plus this value.
     */
    private var currentSelectedDestination = -1
    private var currentSelectedReturn = -1
    private var bookingType = ""
    private val favoriteAddresses = ArrayList<ModelSavedAddress>()
    var allAddressList: ArrayList<ModelBookingAddress> = ArrayList<ModelBookingAddress>()
    private lateinit var allAddressAdapter: CreateBookingAddressListAdapter
    var allAddresses: ArrayList<ModelBookingAddress> = ArrayList()

    /**
     * Records which action was waiting for the address permission check, so the success callback
     * can resume it.
     */
    var checkPermission: String = ""

    /**
     * Row in favoriteAddresses or the recent list that triggered the pending check.
     */
    var clickPosition: Int = -1


    // from ChAddressPermission
    override fun onChkAddressPermissionSuccess(body: chkAddressPermissionModel?) {

        // A null body does nothing, and so does an unmatched checkPermission value.
        if (body != null) {
            if (body.address_match){
                when(checkPermission){
                    "resultData"->{
                        // results is lateinit, so it must be assigned before "resultData" is
                        // requested or this throws UninitializedPropertyAccessException.
                        resultData(results)

                        println("printData 23   ${results.resultCode}")
                    }
                    "favoriteAddressAdapter"->{
                        favoriteAddressAdapter(clickPosition)
                        println("printData 25   ${clickPosition}")
                    }
                    "recentAddressAdapter"->{
                        recentAddressAdapter(clickPosition)
                        println("printData 24   ${clickPosition}")

                    }

                }
            }
            else{
                showCustomDialog()
            }

        }
    }


    /**
     * Held until the permission check returns so resultData can run afterwards.
     */
    private lateinit var results : ActivityResult


    /**
     * Fills the active slot with the favourite at position, then advances the selection. position
     * must be a valid index into favoriteAddresses.
     */
    fun favoriteAddressAdapter(position: Int){
        if (currentSelectedSource != -1) {
            // Rejects an address equal to a neighbouring slot, so two consecutive stops never
            // share an address. Slot 0 has no previous entry, and the next entry is compared only
            // when it exists.
            if ((allAddressList.size > 1 && currentSelectedSource == 0 && favoriteAddresses[position].address == allAddressList[currentSelectedSource + 1].bookingAddress)
                || (currentSelectedSource != 0 && favoriteAddresses[position].address == allAddressList[currentSelectedSource - 1].bookingAddress)
                || (currentSelectedSource != 0 && allAddressList.size > currentSelectedSource + 1 && favoriteAddresses[position].address == allAddressList[currentSelectedSource + 1].bookingAddress)) {
                CustomToastNotification(
                    this,
                    getString(R.string.text_simultaneous_same_address_error)
                )
            } else {
                saveAddress(
                    favoriteAddresses[position].googlePlaceId,
                    favoriteAddresses[position].address,
                    favoriteAddresses[position].city,
                    favoriteAddresses[position].latitude,
                    favoriteAddresses[position].longitude,
                    favoriteAddresses[position].id,
                    1,
                    favoriteAddresses[position].placeName
                )

                val bookingAddress = ModelBookingAddress("FromAddress")
                bookingAddress.isAddressSelected = true
                bookingAddress.bookingAddress = favoriteAddresses[position].address
                bookingAddress.addressLat = favoriteAddresses[position].latitude
                bookingAddress.addressLng = favoriteAddresses[position].longitude
                bookingAddress.addressCity = favoriteAddresses[position].city
                bookingAddress.placeName = favoriteAddresses[position].placeName
                bookingAddress.placeId = favoriteAddresses[position].googlePlaceId.toString()

                // Put the address into the selected slot of the list
                allAddressList[currentSelectedSource] = bookingAddress

                // Moves to the next source slot while any remain. After the last one, selection
                // switches to destination 0. At most five source slots are handled, indices 0 to
                // 4.
                when (currentSelectedSource) {
                    0 -> {
                        if (currentSources > 1) {
                            currentSelectedSource = 1
                        } else {
                            currentSelectedSource = -1
                            currentSelectedDestination = 0
                        }

                        // Add Destination
                        if (currentDestination == 0) {
                            currentDestination = 1
                            allAddressList.add(ModelBookingAddress("DestinationAddress"))
                        }
                    }

                    1 -> {
                        if (currentSources > 2) {
                            currentSelectedSource = 2
                        } else {
                            currentSelectedSource = -1
                            currentSelectedDestination = 0
                        }

                        // Add Destination
                        if (currentDestination == 0) {
                            currentDestination = 1
                            allAddressList.add(ModelBookingAddress("DestinationAddress"))
                        }
                    }

                    2 -> {
                        if (currentSources > 3) {
                            currentSelectedSource = 3
                        } else {
                            currentSelectedSource = -1
                            currentSelectedDestination = 0
                        }

                        // Add Destination
                        if (currentDestination == 0) {
                            currentDestination = 1
                            allAddressList.add(ModelBookingAddress("DestinationAddress"))
                        }
                    }

                    3 -> {
                        if (currentSources > 4) {
                            currentSelectedSource = 4
                        } else {
                            currentSelectedSource = -1
                            currentSelectedDestination = 0
                        }

                        // Add Destination
                        if (currentDestination == 0) {
                            currentDestination = 1
                            allAddressList.add(ModelBookingAddress("DestinationAddress"))
                        }
                    }

                    4 -> {
                        currentSelectedSource = -1
                        currentSelectedDestination = 0

                        // Add Destination
                        if (currentDestination == 0) {
                            currentDestination = 1
                            allAddressList.add(ModelBookingAddress("DestinationAddress"))
                        }
                    }
                }

                // Updated Destination Address Count
                allAddressAdapter.updateDestinationAddressCount(currentDestination)

                allAddressAdapter.notifyDataSetChanged()

                // Only filled slots count toward the map; empty placeholder slots are skipped.
                val selectedAddressList: ArrayList<ModelBookingAddress> = ArrayList()
                for (address in allAddressList) {
                    if (address.isAddressSelected) {
                        selectedAddressList.add(address)
                    }
                }

                // One address gets markers and the date picker; two or more get a route. The
                // inequality compares the lists element by element, so an unchanged selection is
                // not redrawn.
                if (selectedAddressList.size <= 1) {
                    if (allAddresses != selectedAddressList) {
                        allAddresses = selectedAddressList
                        addAllMarkers()
                    }
                    showDateSelection()
                } else {
                    if (allAddresses != selectedAddressList) {
                        allAddresses = selectedAddressList
                        drawPath()
                    }
                }
            }
        } else if  (currentSelectedDestination != -1) {
            // Index currentSources + currentSelectedDestination - 1 is the previous stop, which is
            // the last source for destination 0. The next stop is compared only when it lies
            // inside the list.
            if ((favoriteAddresses[position].address == allAddressList[currentSources + currentSelectedDestination - 1].bookingAddress)
                || (allAddressList.size > currentSources + currentSelectedDestination + 1 && favoriteAddresses[position].address == allAddressList[currentSources + currentSelectedDestination + 1].bookingAddress)) {
                CustomToastNotification(
                    this,
                    getString(R.string.text_simultaneous_same_address_error)
                )
            } else {
                saveAddress(
                    favoriteAddresses[position].googlePlaceId,
                    favoriteAddresses[position].address,
                    favoriteAddresses[position].city,
                    favoriteAddresses[position].latitude,
                    favoriteAddresses[position].longitude,
                    favoriteAddresses[position].id,
                    1,
                    favoriteAddresses[position].placeName
                )

                val bookingAddress = ModelBookingAddress("DestinationAddress")
                bookingAddress.isAddressSelected = true
                bookingAddress.bookingAddress = favoriteAddresses[position].address
                bookingAddress.addressLat = favoriteAddresses[position].latitude
                bookingAddress.addressLng = favoriteAddresses[position].longitude
                bookingAddress.addressCity = favoriteAddresses[position].city
                bookingAddress.placeName = favoriteAddresses[position].placeName
                bookingAddress.placeId = favoriteAddresses[position].googlePlaceId.toString()

                // Put the address into the selected slot of the list
                allAddressList[currentSources + currentSelectedDestination] = bookingAddress

                val latLng = LatLng(favoriteAddresses[position].latitude, favoriteAddresses[position].longitude)


                when (currentSelectedDestination) {
                    0 -> {
                        // "ADD" bookings never open a return slot. They just advance or clear the
                        // destination selection.
                        if (bookingType == "ADD") {
                            currentSelectedDestination = if (currentDestination > 1) {
                                1
                            } else {
                                -1
                            }
                        } else {
                            // Other booking types open the return slot once the last destination
                            // is filled. currentReturn is set to 1 on the first destination pick
                            // even if more destinations remain.
                            if (currentDestination > 1) {
                                currentSelectedDestination = 1
                            } else {
                                currentSelectedDestination = -1

                                // Add Return
                                currentSelectedReturn = 0
                                showReturnAddress()
                            }

                            // Add Return
                            if (currentReturn == 0) {
                                currentReturn = 1
                            }
                        }
                    }

                    1 -> {
                        if (bookingType == "ADD") {
                            currentSelectedDestination = if (currentDestination > 2) {
                                2
                            } else {
                                -1
                            }
                        } else {
                            if (currentDestination > 2) {
                                currentSelectedDestination = 2
                            } else {
                                currentSelectedDestination = -1

                                // Add Return
                                currentSelectedReturn = 0
                                showReturnAddress()
                            }

                            // Add Return
                            if (currentReturn == 0) {
                                currentReturn = 1
                            }
                        }
                    }

                    2 -> {
                        if (bookingType == "ADD") {
                            currentSelectedDestination = if (currentDestination > 3) {
                                3
                            } else {
                                -1
                            }
                        } else {
                            if (currentDestination > 3) {
                                currentSelectedDestination = 3
                            } else {
                                currentSelectedDestination = -1

                                // Add Return
                                currentSelectedReturn = 0
                                showReturnAddress()
                            }

                            // Add Return
                            if (currentReturn == 0) {
                                currentReturn = 1
                            }
                        }
                    }

                    3 -> {
                        if (bookingType == "ADD") {
                            currentSelectedDestination = if (currentDestination > 4) {
                                4
                            } else {
                                -1
                            }
                        } else {
                            if (currentDestination > 4) {
                                currentSelectedDestination = 4
                            } else {
                                currentSelectedDestination = -1

                                // Add Return
                                currentSelectedReturn = 0
                                showReturnAddress()
                            }

                            // Add Return
                            if (currentReturn == 0) {
                                currentReturn = 1
                            }
                        }

                    }

                    // At the fifth destination, only "EXCHANGE" opens the return slot. Any other
                    // type just clears the selection.
                    4 -> {
                        currentSelectedDestination = -1
                        if (bookingType == "EXCHANGE") {
                            // Add Return
                            currentSelectedReturn = 0
                            showReturnAddress()
                            if (currentReturn == 0) {
                                currentReturn = 1
                            }
                        }
                    }
                }

                allAddressAdapter.notifyDataSetChanged()

                val selectedAddressList: ArrayList<ModelBookingAddress> = ArrayList()
                for (address in allAddressList) {
                    if (address.isAddressSelected) {
                        selectedAddressList.add(address)
                    }
                }

                if (selectedAddressList.size <= 1) {
                    if (allAddresses != selectedAddressList) {
                        allAddresses = selectedAddressList
                        addAllMarkers()
                    }
                    showDateSelection()
                } else {
                    if (allAddresses != selectedAddressList) {
                        allAddresses = selectedAddressList
                        drawPath()
                    }
                }
            }
        } else if (currentSelectedReturn != -1) {
            // The return address must differ from the last destination at index currentSources +
            // currentDestination - 1. A match shows the same-address error instead.
            if (favoriteAddresses[position].address != allAddressList[currentSources + currentDestination - 1].bookingAddress) {
                saveAddress(
                    favoriteAddresses[position].googlePlaceId,
                    favoriteAddresses[position].address,
                    favoriteAddresses[position].city,
                    favoriteAddresses[position].latitude,
                    favoriteAddresses[position].longitude,
                    favoriteAddresses[position].id,
                    1,
                    favoriteAddresses[position].placeName
                )

                val bookingAddress = ModelBookingAddress("ReturnAddress")
                bookingAddress.isAddressSelected = true
                bookingAddress.bookingAddress = favoriteAddresses[position].address
                bookingAddress.addressLat = favoriteAddresses[position].latitude
                bookingAddress.addressLng = favoriteAddresses[position].longitude
                bookingAddress.addressCity = favoriteAddresses[position].city
                bookingAddress.placeName = favoriteAddresses[position].placeName
                bookingAddress.placeId = favoriteAddresses[position].googlePlaceId.toString()

                // Put the address into the return slot of the list
                allAddressList[currentSources + currentDestination] = bookingAddress

                val latLng = LatLng(favoriteAddresses[position].latitude, favoriteAddresses[position].longitude)


                allAddressAdapter.notifyDataSetChanged()

                val selectedAddressList: ArrayList<ModelBookingAddress> = ArrayList()
                for (address in allAddressList) {
                    if (address.isAddressSelected) {
                        selectedAddressList.add(address)
                    }
                }

                if (selectedAddressList.size <= 1) {
                    if (allAddresses != selectedAddressList) {
                        allAddresses = selectedAddressList
                        addAllMarkers()
                    }
                    showDateSelection()
                } else {
                    if (allAddresses != selectedAddressList) {
                        allAddresses = selectedAddressList
                        drawPath()
                    }
                }
            } else {
                CustomToastNotification(
                    this,
                    getString(R.string.text_simultaneous_same_address_error)
                )
            }
        }
    }

}
