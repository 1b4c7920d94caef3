package com.lorvera.chronogreen.activities

import android.location.Address
import android.location.Geocoder
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.CreateBookingAddressListAdapter
import com.lorvera.chronogreen.interfaces.ICreateBookingAddressView
import com.lorvera.chronogreen.models.ModelBookingAddress
import com.lorvera.chronogreen.utils.CustomToastNotification
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.util.Locale

class CreateBookingAddressActivity : BaseActivity(), ICreateBookingAddressView {
    /**
     * Slot counts for sources, destinations and the return. allAddressList keeps them in that
     * order: sources from 0 up to currentSources, then destinations, then the return slot. With 2
     * sources and 2 destinations, the destinations sit at 2 and 3 and the return at 4.
     */
    private var currentSources = 1
    private var currentDestination = 0
    private var currentReturn = 0

    /**
     * Index of the slot within its own group that the next geocoded point fills, or -1 when that
     * group is not being filled. Sources start active at slot 0. getAddressFromLatLng checks
     * source, then destination, then return, so the first selector that is not -1 wins.
     */
    private var currentSelectedSource = 0
    private var currentSelectedDestination = -1
    private var currentSelectedReturn = -1

    private var bookingType = ""

    private lateinit var allAddressAdapter: CreateBookingAddressListAdapter

    private var allAddressList = ArrayList<ModelBookingAddress>()

    var allAddresses = ArrayList<ModelBookingAddress>()

    // Resolves a position into an address and places it into the selected source,
    // destination or return slot, then refreshes the list and the map.
    internal fun getAddressFromLatLng(latitude: Double, longitude: Double) {
        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            // Only the first match is requested. A null or empty result leaves every slot
            // unchanged. An IOException, for example when the geocoding service cannot be reached,
            // is printed and also changes nothing.
            val addresses: List<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
            if (!addresses.isNullOrEmpty()) {
                val addressResponse: String = addresses[0].getAddressLine(0)
                var cityResponse: String? = addresses[0].locality

                // The city falls back from locality to subLocality to adminArea and ends as an
                // empty string, so addressCity is never null.
                if (cityResponse.isNullOrEmpty()) {
                    cityResponse = addresses[0].subLocality
                }
                if (cityResponse.isNullOrEmpty()) {
                    cityResponse = addresses[0].adminArea
                }
                if (cityResponse == null) {
                    cityResponse = ""
                }

                val placeNameResponse: String? = addresses[0].featureName
                // A source may not share its address line with the entry on either side of it. On
                // a match a toast is shown and no state changes.
                if (currentSelectedSource != -1) {
                    if (currentSelectedSource == 0) {
                        // Slot 0 has no predecessor, so only the next entry is compared, and only
                        // when the list holds one.
                        if (allAddressList.size > 1) {
                            if (addressResponse == allAddressList[currentSelectedSource + 1].bookingAddress) {
                                CustomToastNotification(
                                    this,
                                    getString(R.string.text_simultaneous_same_address_error)
                                )
                                return
                            }
                        }
                    } else {
                        if (addressResponse == allAddressList[currentSelectedSource - 1].bookingAddress ||
                            (allAddressList.size > (currentSelectedSource + 1) && addressResponse == allAddressList[currentSelectedSource + 1].bookingAddress)) {
                            CustomToastNotification(
                                this,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                            return
                        }
                    }
                    val modelBookingAddress = ModelBookingAddress("FromAddress")
                    modelBookingAddress.isAddressSelected = true
                    modelBookingAddress.bookingAddress = addressResponse
                    modelBookingAddress.addressLat = latitude
                    modelBookingAddress.addressLng = longitude
                    modelBookingAddress.addressCity = cityResponse
                    modelBookingAddress.placeName = placeNameResponse
                    allAddressList[currentSelectedSource] = modelBookingAddress
                    LatLng(latitude, longitude)
                    // Moves to the next source slot while more exist. After the last source,
                    // selection moves to destination 0. The first stored source appends one empty
                    // destination placeholder, because currentDestination goes from 0 to 1 only
                    // once.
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
                    // The adapter is given the destination count before the refresh, so it can lay
                    // out the placeholder just appended.
                    allAddressAdapter.updateDestinationAddressCount(currentDestination)
                    allAddressAdapter.notifyDataSetChanged()

                    // Only filled slots reach the map. With at most one filled, markers are placed
                    // and date selection is shown. With two or more, a path is drawn. Markers or
                    // path are redone only when the filled list differs from allAddresses under
                    // element-wise list equality.
                    val tempAddressList = ArrayList<ModelBookingAddress>()
                    for (address in allAddressList) {
                        if (address.isAddressSelected) {
                            tempAddressList.add(address)
                        }
                    }
                    if (tempAddressList.size <= 1) {
                        if (allAddresses != tempAddressList) {
                            allAddresses = tempAddressList
                            addAllMarkers()
                        }
                        showDateSelection()
                    } else {
                        if (allAddresses != tempAddressList) {
                            allAddresses = tempAddressList
                            drawPath()
                        }
                    }
                } else if (currentSelectedDestination != -1) {
                    // The slot before destination 0 is the last source, so a first destination
                    // equal to the final source is rejected.
                    if (addressResponse == allAddressList[currentSources + (currentSelectedDestination - 1)].bookingAddress ||
                        (allAddressList.size > (currentSelectedDestination + 1) && addressResponse == allAddressList[currentSources + (currentSelectedSource + 1)].bookingAddress)) {
                        CustomToastNotification(
                            this,
                            getString(R.string.text_simultaneous_same_address_error)
                        )
                        return
                    }
                    val modelBookingAddress = ModelBookingAddress("DestinationAddress")
                    modelBookingAddress.isAddressSelected = true
                    modelBookingAddress.bookingAddress = addressResponse
                    modelBookingAddress.addressLat = latitude
                    modelBookingAddress.addressLng = longitude
                    modelBookingAddress.addressCity = cityResponse
                    modelBookingAddress.placeName = placeNameResponse
                    // Destinations are offset by currentSources. With 2 sources, destination 1 is
                    // stored at index 3.
                    allAddressList[currentSources + currentSelectedDestination] = modelBookingAddress
                    LatLng(latitude, longitude)
                    // For ADD bookings the destinations end the flow and the selector becomes -1.
                    // For any other type, once the last destination is filled, return slot 0 is
                    // selected and shown. In those types currentReturn is set to 1 on every
                    // destination step. At slot 4 the return step follows only for EXCHANGE.
                    when (currentSelectedDestination) {
                        0 -> {
                            if (bookingType == "ADD") {
                                currentSelectedDestination = if (currentDestination > 1) 1 else -1
                            } else {
                                if (currentDestination > 1) {
                                    currentSelectedDestination = 1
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
                        1 -> {
                            if (bookingType == "ADD") {
                                currentSelectedDestination = if (currentDestination > 2) 2 else -1
                            } else {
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
                            if (bookingType == "ADD") {
                                currentSelectedDestination = if (currentDestination > 3) 3 else -1
                            } else {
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
                            if (bookingType == "ADD") {
                                currentSelectedDestination = if (currentDestination > 4) 4 else -1
                            } else {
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

                    val tempAddressList = ArrayList<ModelBookingAddress>()
                    for (address in allAddressList) {
                        if (address.isAddressSelected) {
                            tempAddressList.add(address)
                        }
                    }
                    if (tempAddressList.size <= 1) {
                        if (allAddresses != tempAddressList) {
                            allAddresses = tempAddressList
                            addAllMarkers()
                        }
                        showDateSelection()
                    } else {
                        if (allAddresses != tempAddressList) {
                            allAddresses = tempAddressList
                            drawPath()
                        }
                    }
                } else if (currentSelectedReturn != -1) {
                    // The return address must differ from the last destination, which sits just
                    // before the return slot. On a match only a toast is shown.
                    if (addressResponse != allAddressList[currentSources + currentDestination - 1].bookingAddress) {
                        val modelBookingAddress = ModelBookingAddress("ReturnAddress")
                        modelBookingAddress.isAddressSelected = true
                        modelBookingAddress.bookingAddress = addressResponse
                        modelBookingAddress.addressLat = latitude
                        modelBookingAddress.addressLng = longitude
                        modelBookingAddress.addressCity = cityResponse
                        modelBookingAddress.placeName = placeNameResponse
                        // ArrayList.set needs the return entry to exist already and throws
                        // IndexOutOfBoundsException otherwise. currentSelectedReturn is left at 0,
                        // so later points replace the return address.
                        allAddressList[currentSources + currentDestination] = modelBookingAddress
                        LatLng(latitude, longitude)

                        allAddressAdapter.notifyDataSetChanged()
                        val tempAddressList = ArrayList<ModelBookingAddress>()
                        for (address in allAddressList) {
                            if (address.isAddressSelected) {
                                tempAddressList.add(address)
                            }
                        }
                        if (tempAddressList.size <= 1) {
                            if (allAddresses != tempAddressList) {
                                allAddresses = tempAddressList
                                addAllMarkers()
                            }
                            showDateSelection()
                        } else {
                            if (allAddresses != tempAddressList) {
                                allAddresses = tempAddressList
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
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }
}
