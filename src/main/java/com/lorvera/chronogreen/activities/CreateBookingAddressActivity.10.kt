package com.lorvera.chronogreen.activities

import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.CreateBookingAddressListAdapter
import com.lorvera.chronogreen.interfaces.ICreateBookingAddressView
import com.lorvera.chronogreen.models.ModelBookingAddress
import com.lorvera.chronogreen.models.ModelSavedAddress
import com.lorvera.chronogreen.utils.CustomToastNotification
import com.google.android.gms.maps.model.LatLng

// This file is an excerpt of CreateBookingAddressActivity. It holds the code that applies a recent
// address chosen by the user to the source, destination or return slot of the booking.
// Members used here and declared elsewhere in the class:
//   private fun addAllMarkers()
//   private fun drawPath()
//   private fun showDateSelection()
//   private fun showReturnAddress()
//   private fun saveAddress(id: String, address: String, city: String, latitude: Double, longitude: Double, addressId: Int, favStatus: Int, placeName: String)
class CreateBookingAddressActivity : BaseActivity(), ICreateBookingAddressView {

    /**
     * Number of destination slots added to allAddressList so far. It stays 0 until the first
     * source is filled; at that point one "DestinationAddress" slot is appended.
     */
    private var currentDestination = 0
    /**
     * Set to 1 the first time a non-"ADD" booking moves past its destinations. Nothing here raises
     * it above 1.
     */
    private var currentReturn = 0
    /**
     * Index of the source slot awaiting an address, or -1 once every source is filled. Starting at
     * 0 sends the first pick to the first source.
     */
    private var currentSelectedSource = 0
    /**
     * Number of source slots at the head of allAddressList. Destinations start at this index, and
     * the return slot sits at currentSources + currentDestination. For example, with 2 sources and
     * 1 destination, the list is [src0, src1, dst0, return].
     */
    private var currentSources = 1
    /**
     * Index among destinations, offset by currentSources in allAddressList; -1 means no
     * destination is awaiting input.
     */
    private var currentSelectedDestination = -1
    /**
     * 0 while the return slot awaits input, -1 otherwise. It only matters once both the source and
     * destination cursors are -1.
     */
    private var currentSelectedReturn = -1
    private var bookingType = ""

    private lateinit var allAddressAdapter: CreateBookingAddressListAdapter

    private val recentAddresses = java.util.ArrayList<ModelSavedAddress>()
    private var allAddressList = java.util.ArrayList<ModelBookingAddress>()
    /**
     * Snapshot of the selected entries last sent to the map. The map is redrawn only when a new
     * snapshot differs from it.
     */
    var allAddresses = ArrayList<ModelBookingAddress>()

    /**
     * Applies recentAddresses[position] to whichever slot is waiting for input, checked in this
     * order: source, then destination, then return. If all three cursors are -1, nothing happens.
     * position must be a valid index into recentAddresses, or the lookup throws. On success the
     * picked place is stored through saveAddress with favStatus 0, written into allAddressList,
     * and the map is refreshed.
     */
    fun recentAddressAdapter(position: Int) {
        if (currentSelectedSource != -1) {
            if (currentSelectedSource == 0) {
                // At source 0 the only neighbour is the entry after it. That entry exists only
                // once the list holds more than one item, hence the size guard before indexing.
                if (allAddressList.size > 1 && recentAddresses[position].address == allAddressList[currentSelectedSource + 1].bookingAddress) {
                    CustomToastNotification(
                        this,
                        getString(R.string.text_simultaneous_same_address_error)
                    )
                } else {
                    // saveAddress runs only after the duplicate check passes, so a rejected pick
                    // is neither stored nor placed in the list.
                    saveAddress(
                        recentAddresses[position].googlePlaceId, recentAddresses[position].address,
                        recentAddresses[position].city, recentAddresses[position].latitude,
                        recentAddresses[position].longitude, recentAddresses[position].id, 0, recentAddresses[position].placeName
                    )
                    val addAddress = ModelBookingAddress("FromAddress")
                    addAddress.isAddressSelected = true
                    addAddress.bookingAddress = recentAddresses[position].address
                    addAddress.addressLat = recentAddresses[position].latitude
                    addAddress.addressLng = recentAddresses[position].longitude
                    addAddress.addressCity = recentAddresses[position].city
                    addAddress.placeName = recentAddresses[position].placeName
                    addAddress.placeId = recentAddresses[position].googlePlaceId.toString()
                    // Replaces an existing slot. ArrayList.set throws if currentSelectedSource is
                    // not already a valid index.
                    allAddressList[currentSelectedSource] = addAddress
                    LatLng(
                        recentAddresses[position].latitude, recentAddresses[position].longitude
                    )
                    run {
                        // Moves the cursor to the next source if one exists. After the last source
                        // it clears the source cursor and selects destination 0. Cursor values
                        // above 4 match no branch and leave the cursor unchanged.
                        when (currentSelectedSource) {
                            0 -> {
                                if (currentSources > 1) {
                                    currentSelectedSource = 1
                                } else {
                                    currentSelectedSource = -1
                                    currentSelectedDestination = 0
                                }
                                // The first destination slot is appended only once, the first time
                                // any source is filled. Later source picks never add another.
                                if (currentDestination == 0) {
                                    currentDestination += 1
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
                                    currentDestination += 1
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
                                    currentDestination += 1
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
                                    currentDestination += 1
                                    allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                }
                            }

                            4 -> {
                                currentSelectedSource = -1
                                currentSelectedDestination = 0
                                if (currentDestination == 0) {
                                    currentDestination += 1
                                    allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                }
                            }
                        }
                    }
                    // The adapter receives the updated destination count before the full refresh.
                    // Both calls happen on every accepted source pick.
                    allAddressAdapter.updateDestinationAddressCount(currentDestination)
                    allAddressAdapter.notifyDataSetChanged()
                    // Only entries flagged isAddressSelected count toward markers or a route.
                    // Untouched slots are left out.
                    val newAddressListSelected = ArrayList<ModelBookingAddress>()
                    for (item in allAddressList) {
                        if (item.isAddressSelected) {
                            newAddressListSelected.add(item)
                        }
                    }
                    // With zero or one selected address there is no route, so only markers are
                    // placed. Date selection is shown on every such pick, even when the markers
                    // are not redrawn.
                    if (newAddressListSelected.size <= 1) {
                        if (allAddresses != newAddressListSelected) {
                            allAddresses = newAddressListSelected
                            addAllMarkers()
                        }
                        showDateSelection()
                    } else {
                        // ArrayList equality compares elements in order. The path is redrawn only
                        // when the selected entries differ from the stored snapshot.
                        if (allAddresses != newAddressListSelected) {
                            allAddresses = newAddressListSelected
                            drawPath()
                        }
                    }
                }
            } else {
                // For later sources, the previous entry always exists because
                // currentSelectedSource is at least 1. The next entry is checked only when the
                // list extends past it, so neither adjacent stop can repeat the picked address.
                if (recentAddresses[position].address == allAddressList[currentSelectedSource - 1].bookingAddress || allAddressList.size > currentSelectedSource + 1 && recentAddresses[position].address == allAddressList[currentSelectedSource + 1].bookingAddress) {
                    CustomToastNotification(
                        this,
                        getString(R.string.text_simultaneous_same_address_error)
                    )
                } else {
                    saveAddress(
                        recentAddresses[position].googlePlaceId, recentAddresses[position].address,
                        recentAddresses[position].city, recentAddresses[position].latitude,
                        recentAddresses[position].longitude, recentAddresses[position].id, 0, recentAddresses[position].placeName
                    )
                    val addAddress = ModelBookingAddress("FromAddress")
                    addAddress.isAddressSelected = true
                    addAddress.bookingAddress = recentAddresses[position].address
                    addAddress.addressLat = recentAddresses[position].latitude
                    addAddress.addressLng = recentAddresses[position].longitude
                    addAddress.addressCity = recentAddresses[position].city
                    addAddress.placeName = recentAddresses[position].placeName
                    addAddress.placeId = recentAddresses[position].googlePlaceId.toString()
                    allAddressList[currentSelectedSource] = addAddress
                    LatLng(
                        recentAddresses[position].latitude, recentAddresses[position].longitude
                    )
                    run {
                        when (currentSelectedSource) {
                            0 -> {
                                if (currentSources > 1) {
                                    currentSelectedSource = 1
                                } else {
                                    currentSelectedSource = -1
                                    currentSelectedDestination = 0
                                }
                                if (currentDestination == 0) {
                                    currentDestination += 1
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
                                    currentDestination += 1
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
                                    currentDestination += 1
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
                                    currentDestination += 1
                                    allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                }
                            }

                            4 -> {
                                currentSelectedSource = -1
                                currentSelectedDestination = 0
                                if (currentDestination == 0) {
                                    currentDestination += 1
                                    allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                }
                            }
                        }
                    }
                    allAddressAdapter.updateDestinationAddressCount(currentDestination)
                    allAddressAdapter.notifyDataSetChanged()
                    val newAddressListSelected = ArrayList<ModelBookingAddress>()
                    for (item in allAddressList) {
                        if (item.isAddressSelected) {
                            newAddressListSelected.add(item)
                        }
                    }
                    if (newAddressListSelected.size <= 1) {
                        if (allAddresses != newAddressListSelected) {
                            allAddresses = newAddressListSelected
                            addAllMarkers()
                        }
                        showDateSelection()
                    } else {
                        if (allAddresses != newAddressListSelected) {
                            allAddresses = newAddressListSelected
                            drawPath()
                        }
                    }
                }
            }
        } else if (currentSelectedDestination != -1) {
            // Checks the entries on either side of the destination slot. For destination 0 the
            // previous entry is the last source. With 2 sources, destination 0 sits at index 2 and
            // is compared with index 1, and with index 3 when present.
            if (recentAddresses[position].address == allAddressList[currentSources + currentSelectedDestination - 1].bookingAddress || allAddressList.size > currentSources + currentSelectedDestination + 1 && recentAddresses[position].address == allAddressList[currentSources + currentSelectedDestination + 1].bookingAddress) {
                CustomToastNotification(this, getString(R.string.text_simultaneous_same_address_error))
            } else {
                saveAddress(
                    recentAddresses[position].googlePlaceId, recentAddresses[position].address,
                    recentAddresses[position].city, recentAddresses[position].latitude,
                    recentAddresses[position].longitude, recentAddresses[position].id, 0, recentAddresses[position].placeName)
                val addAddress = ModelBookingAddress("DestinationAddress")
                addAddress.isAddressSelected = true
                addAddress.bookingAddress = recentAddresses[position].address
                addAddress.addressLat = recentAddresses[position].latitude
                addAddress.addressLng = recentAddresses[position].longitude
                addAddress.addressCity = recentAddresses[position].city
                addAddress.placeName = recentAddresses[position].placeName
                addAddress.placeId = recentAddresses[position].googlePlaceId.toString()
                // Destination slots start right after the sources. The slot must already exist, or
                // set throws.
                allAddressList[currentSources + currentSelectedDestination] = addAddress
                LatLng(recentAddresses[position].latitude, recentAddresses[position].longitude)
                run {
                    // Advances to the next destination while more exist. When none remain, "ADD"
                    // bookings just clear the cursor. Other types open the return slot instead:
                    // the return cursor is set to 0, showReturnAddress is called, and
                    // currentReturn is raised to 1 if it was 0.
                    when (currentSelectedDestination) {
                        0 -> {
                            // In this method, "ADD" bookings never select a return slot.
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
                                // Runs whether or not the cursor moved to the return slot, so
                                // after any non-"ADD" destination pick currentReturn is at least
                                // 1.
                                if (currentReturn == 0) {
                                    currentReturn += 1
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
                                    currentReturn += 1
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
                                    currentReturn += 1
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
                                    currentReturn += 1
                                }
                            }
                        }

                        // At destination index 4 the cursor always clears. Only "EXCHANGE" then
                        // opens the return slot; every other type, including non-"ADD" ones, ends
                        // without selecting it.
                        4 -> {
                            currentSelectedDestination = -1
                            if (bookingType == "EXCHANGE") {
                                currentSelectedReturn = 0
                                showReturnAddress()
                                if (currentReturn == 0) {
                                    currentReturn += 1
                                }
                            }
                        }
                    }
                }
                // Unlike the source path, the adapter's destination count is not updated here;
                // only the list is refreshed.
                allAddressAdapter.notifyDataSetChanged()
                val newAddressListSelected = ArrayList<ModelBookingAddress>()
                for (item in allAddressList) {
                    if (item.isAddressSelected) {
                        newAddressListSelected.add(item)
                    }
                }
                if (newAddressListSelected.size <= 1) {
                    if (allAddresses != newAddressListSelected) {
                        allAddresses = newAddressListSelected
                        addAllMarkers()
                    }
                    showDateSelection()
                } else {
                    if (allAddresses != newAddressListSelected) {
                        allAddresses = newAddressListSelected
                        drawPath()
                    }
                }
            }
        } else {
            if (currentSelectedReturn != -1) {
                // The return address is compared only with the last destination, at index
                // currentSources + currentDestination - 1. It may still match a source or an
                // earlier destination.
                if (recentAddresses[position].address != allAddressList[currentSources + currentDestination - 1].bookingAddress) {
                    saveAddress(
                        recentAddresses[position].googlePlaceId, recentAddresses[position].address,
                        recentAddresses[position].city, recentAddresses[position].latitude,
                        recentAddresses[position].longitude, recentAddresses[position].id, 0, recentAddresses[position].placeName)
                    val addAddress = ModelBookingAddress("ReturnAddress")
                    addAddress.isAddressSelected = true
                    addAddress.bookingAddress = recentAddresses[position].address
                    addAddress.addressLat = recentAddresses[position].latitude
                    addAddress.addressLng = recentAddresses[position].longitude
                    addAddress.addressCity = recentAddresses[position].city
                    addAddress.placeName = recentAddresses[position].placeName
                    addAddress.placeId = recentAddresses[position].googlePlaceId.toString()
                    // The return slot follows the last destination; for example, with 2 sources
                    // and 1 destination it is index 3. The slot must already exist in the list, or
                    // set throws.
                    allAddressList[currentSources + currentDestination] = addAddress
                    LatLng(recentAddresses[position].latitude, recentAddresses[position].longitude)
                    // The return cursor is not advanced, so a later pick replaces this same return
                    // slot.
                    allAddressAdapter.notifyDataSetChanged()
                    val newAddressListSelected = ArrayList<ModelBookingAddress>()
                    for (item in allAddressList) {
                        if (item.isAddressSelected) {
                            newAddressListSelected.add(item)
                        }
                    }
                    if (newAddressListSelected.size <= 1) {
                        if (allAddresses != newAddressListSelected) {
                            allAddresses = newAddressListSelected
                            addAllMarkers()
                        }
                        showDateSelection()
                    } else {
                        if (allAddresses != newAddressListSelected) {
                            allAddresses = newAddressListSelected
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
}
