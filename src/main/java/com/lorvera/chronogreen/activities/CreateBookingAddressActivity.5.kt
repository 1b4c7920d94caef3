package com.lorvera.chronogreen.activities

import android.location.Address
import android.location.Geocoder
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.CreateBookingAddressListAdapter
import com.lorvera.chronogreen.interfaces.ICreateBookingAddressView
import com.lorvera.chronogreen.models.ModelBookingAddress
import com.lorvera.chronogreen.utils.CustomToastNotification
import java.io.IOException
import java.util.Locale

/**
 * Booking address screen. allAddressList holds the from slots first (indices 0 until
 * currentSources), then the destination slots, then one return slot at currentSources +
 * currentDestination.
 */
class CreateBookingAddressActivity : BaseActivity(), ICreateBookingAddressView {

    /**
     * Number of from slots; starts with one.
     */
    private var currentSources = 1
    /**
     * Number of destination slots. It stays 0 until the first from address is chosen.
     */
    private var currentDestination = 0
    private var currentReturn = 0
    /**
     * Selection starts on from slot 0, and -1 marks a selection index as inactive.
     */
    private var currentSelectedSource = 0
    private var currentSelectedDestination = -1
    private var currentSelectedReturn = -1
    /**
     * Compared against "ADD" and "EXCHANGE" to decide whether a return address follows the
     * destinations.
     */
    private var bookingType = ""
    private var allAddressList = ArrayList<ModelBookingAddress>()
    var allAddresses = ArrayList<ModelBookingAddress>()
    private lateinit var allAddressAdapter: CreateBookingAddressListAdapter

    // Places a chosen address into the current from, destination or return slot,
    // resolving the city (and the place name) with the geocoder when no city is given.
    private fun getAddressFromLatLng(
        latitude: Double,
        longitude: Double,
        placeId: String,
        address: String,
        addressCity1: String?,
        addresName: String?
    ) {
        var addressCity: String = addressCity1 ?: ""
        var placeName = addresName
        // A caller-supplied city skips the geocoder. The place name then stays as given.
        if (addressCity.isEmpty()) {
            // getFromLocation blocks while it looks up the location and can throw IOException. In
            // that case the address is dropped and no slot changes.
            val geocoder = Geocoder(this, Locale.getDefault())
            try {
                val addresses: List<Address>? = geocoder.getFromLocation(
                    latitude, longitude, 1
                )
                if (addresses == null) {
                    // With no geocoder result the chosen address is not placed at all.
                    return
                }
                addressCity = if (!addresses[0].locality.isNullOrEmpty()) { // fall back to sub-locality, then admin area, when locality is missing
                    addresses[0].locality
                } else if (!addresses[0].subLocality.isNullOrEmpty()) {
                    addresses[0].subLocality
                } else if (addresses[0].adminArea != null) {
                    addresses[0].adminArea
                } else {
                    ""
                }

                // use the feature name when no place name was given
                if (placeName!! == "") {
                    placeName = addresses[0].featureName
                }

            } catch (e: IOException) {
                e.printStackTrace()
                return
            }
        }

        // At most one of the three selection indices is active (not -1), and they are tried in the
        // order from, destination, return.
        if (currentSelectedSource != -1) {
            when (currentSelectedSource) {
                0 -> {
                    if (allAddressList.size > 1) {
                        // From slot 0 has no previous entry, so only the following entry is
                        // compared, and only once the list has one.
                        if (address == allAddressList[currentSelectedSource + 1].bookingAddress) {
                            CustomToastNotification(
                                this,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                            return
                        }
                    }
                }
                1 -> {
                    // Two adjacent stops may not share the same address. The previous entry and,
                    // if present, the next one are checked.
                    if (address == allAddressList[currentSelectedSource - 1].bookingAddress) {
                        CustomToastNotification(
                            this,
                            getString(R.string.text_simultaneous_same_address_error)
                        )
                        return
                    } else if (allAddressList.size > currentSelectedSource + 1) {
                        if (address == allAddressList[currentSelectedSource + 1].bookingAddress) {
                            CustomToastNotification(
                                this,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                            return
                        }
                    }
                }
                2 -> {
                    if (address == allAddressList[currentSelectedSource - 1].bookingAddress) {
                        CustomToastNotification(
                            this,
                            getString(R.string.text_simultaneous_same_address_error)
                        )
                        return
                    } else if (allAddressList.size > currentSelectedSource + 1) {
                        if (address == allAddressList[currentSelectedSource + 1].bookingAddress) {
                            CustomToastNotification(
                                this,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                            return
                        }
                    }
                }
                3 -> {
                    if (address == allAddressList[currentSelectedSource - 1].bookingAddress) {
                        CustomToastNotification(
                            this,
                            getString(R.string.text_simultaneous_same_address_error)
                        )
                        return
                    } else if (allAddressList.size > currentSelectedSource + 1) {
                        if (address == allAddressList[currentSelectedSource + 1].bookingAddress) {
                            CustomToastNotification(
                                this,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                            return
                        }
                    }
                }
                else -> {
                    if (address == allAddressList[currentSelectedSource - 1].bookingAddress) {
                        CustomToastNotification(
                            this,
                            getString(R.string.text_simultaneous_same_address_error)
                        )
                        return
                    } else if (allAddressList.size > currentSelectedSource + 1) {
                        if (address == allAddressList[currentSelectedSource + 1].bookingAddress) {
                            CustomToastNotification(
                                this,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                            return
                        }
                    }
                }
            }
            // It is saved only after the duplicate checks pass, so a rejected address is neither
            // stored nor shown.
            saveAddress(
                placeId,
                address,
                addressCity,
                latitude,
                longitude,
                placeName!!
            )
            val addressForm = ModelBookingAddress("FromAddress")
            addressForm.apply {
                isAddressSelected = true
                bookingAddress = address
                addressLat = latitude
                addressLng = longitude
                this.addressCity = addressCity
                this.placeName = placeName
            }
            // The slot gets a new model object rather than an edited one, so the adapter sees the
            // new values on refresh.
            allAddressList[currentSelectedSource] = addressForm
            // This advances the selection to the next from slot while currentSources has more.
            // Otherwise it hands over to destination 0. The first time, it also appends an empty
            // destination entry so that slot exists. The chain stops at from index 4.
            when (currentSelectedSource) {
                0 -> {
                    if (currentSources > 1) {
                        currentSelectedSource = 1
                    } else {
                        currentSelectedSource = -1
                        currentSelectedDestination = 0
                    }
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
                    if (currentDestination == 0) {
                        currentDestination = 1
                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                    }
                }
                4 -> {
                    currentSelectedSource = -1
                    currentSelectedDestination = 0
                    if (currentDestination == 0) {
                        currentDestination = 1
                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                    }
                }
            }
            // The adapter gets the new destination count before the refresh, so the appended
            // destination row is drawn.
            allAddressAdapter.updateDestinationAddressCount(currentDestination)
            allAddressAdapter.notifyDataSetChanged()

            // Selected entries are collected in list order: from, destinations, return.
            val tempList = ArrayList<ModelBookingAddress>()
            for (addressList in allAddressList) {
                if (addressList.isAddressSelected) {
                    tempList.add(addressList)
                }
            }
            // Two or more selected points are drawn as a path. One or none gets only markers, and
            // the date picker is shown.
            if (tempList.size > 1) {
                // List equality compares element by element, so the map is redrawn only when the
                // selected entries changed.
                if (allAddresses != tempList) {
                    allAddresses = tempList
                    drawPath()
                }
            } else {
                if (allAddresses != tempList) {
                    allAddresses = tempList
                    addAllMarkers()
                }
                showDateSelection()
            }
        } else if (currentSelectedDestination != -1) {
            // The previous list entry is compared; for destination 0 that is the last source. With
            // 2 sources and destination 0 this reads index 1.
            if (address == allAddressList[currentSources + currentSelectedDestination - 1].bookingAddress) {
                CustomToastNotification(
                    this,
                    getString(R.string.text_simultaneous_same_address_error)
                )
                return
            } else if (allAddressList.size > currentSelectedDestination + 1) {
                if (address ==
                    allAddressList[currentSources + currentSelectedSource + 1].bookingAddress
                ) {
                    CustomToastNotification(
                        this,
                        getString(R.string.text_simultaneous_same_address_error)
                    )
                    return
                }
            }
            saveAddress(
                placeId,
                address,
                addressCity,
                latitude,
                longitude,
                addresName!!
            )
            val addressForm = ModelBookingAddress("DestinationAddress")
            addressForm.apply {
                isAddressSelected = true
                bookingAddress = address
                addressLat = latitude
                addressLng = longitude
                this.addressCity = addressCity
                this.placeName = placeName!!
            }
            // Destination slot k lives at currentSources + k; with 2 sources, destination 0 is
            // written to index 2.
            allAddressList[currentSources + currentSelectedDestination] = addressForm
            // For "ADD" bookings the selection just moves to the next destination or ends at -1.
            // Other types move on to the return slot after the last destination and switch the
            // return view on.
            when (currentSelectedDestination) {
                0 -> {
                    if (bookingType == "ADD")
                        currentSelectedDestination =
                            if (currentDestination > 1) {
                                1
                            } else -1
                    else {
                        if (currentDestination > 1) {
                            currentSelectedDestination = 1
                        } else {
                            currentSelectedDestination = -1
                            currentSelectedReturn = 0
                            showReturnAddress()
                        }
                        // The return count becomes 1 as soon as a non-"ADD" destination is chosen,
                        // even before the return slot is selected.
                        if (currentReturn == 0) {
                            currentReturn = 1
                        }
                    }
                }
                1 -> {
                    if (bookingType == "ADD")
                        currentSelectedDestination =
                            if (currentDestination > 2) {
                                2
                            } else -1
                    else {
                        if (currentDestination > 2) {
                            currentSelectedDestination = 2
                        } else {
                            currentSelectedDestination = -1
                            currentSelectedReturn = 0
                            showReturnAddress()
                        }
                        if (currentReturn == 0) {
                            currentReturn = 1
                        }
                    }
                }
                2 -> {
                    if (bookingType == "ADD")
                        currentSelectedDestination =
                            if (currentDestination > 3) {
                                3
                            } else -1
                    else {
                        if (currentDestination > 3) {
                            currentSelectedDestination = 3
                        } else {
                            currentSelectedDestination = -1
                            currentSelectedReturn = 0
                            showReturnAddress()
                        }
                        if (currentReturn == 0) {
                            currentReturn = 1
                        }
                    }
                }
                3 -> {
                    if (bookingType == "ADD")
                        currentSelectedDestination =
                            if (currentDestination > 4) {
                                4
                            } else -1
                    else {
                        if (currentDestination > 4) {
                            currentSelectedDestination = 4
                        } else {
                            currentSelectedDestination = -1
                            currentSelectedReturn = 0
                            showReturnAddress()
                        }
                        if (currentReturn == 0) {
                            currentReturn = 1
                        }
                    }
                }
                // After destination 4 only "EXCHANGE" goes on to the return slot; any other type
                // ends with nothing selected.
                4 -> {
                    currentSelectedDestination = -1
                    if (bookingType == "EXCHANGE") {
                        currentSelectedReturn = 0
                        showReturnAddress()
                        if (currentReturn == 0) {
                            currentReturn = 1
                        }
                    }
                }
            }
            allAddressAdapter.notifyDataSetChanged()

            val tempList = ArrayList<ModelBookingAddress>()
            for (addressList in allAddressList) {
                if (addressList.isAddressSelected) {
                    tempList.add(addressList)
                }
            }
            if (tempList.size > 1) {
                if (allAddresses != tempList) {
                    allAddresses = tempList
                    drawPath()
                }
            } else {
                if (allAddresses != tempList) {
                    allAddresses = tempList
                    addAllMarkers()
                }
                showDateSelection()
            }
        } else if (currentSelectedReturn != -1) {
            // The return must differ from the last destination; with 2 sources and 1 destination
            // that is index 2.
            if (address == allAddressList[currentSources + currentDestination - 1].bookingAddress) {
                CustomToastNotification(
                    this,
                    getString(R.string.text_simultaneous_same_address_error)
                )
                return
            }
            saveAddress(
                placeId,
                address,
                addressCity,
                latitude,
                longitude,
                placeName!!
            )
            val addressForm = ModelBookingAddress("ReturnAddress")
            addressForm.apply {
                isAddressSelected = true
                bookingAddress = address
                addressLat = latitude
                addressLng = longitude
                this.addressCity = addressCity
                this.placeName = placeName
            }
            // The return slot sits right after the last destination; with 2 sources and 1
            // destination it is index 3.
            allAddressList[currentSources + currentDestination] = addressForm
            allAddressAdapter.notifyDataSetChanged()

            val tempList = ArrayList<ModelBookingAddress>()
            for (addressList in allAddressList) {
                if (addressList.isAddressSelected) {
                    tempList.add(addressList)
                }
            }
            if (tempList.size > 1) {
                if (allAddresses != tempList) {
                    allAddresses = tempList
                    drawPath()
                }
            } else {
                if (allAddresses != tempList) {
                    allAddresses = tempList
                    addAllMarkers()
                }
                showDateSelection()
            }
        }
    }

}
