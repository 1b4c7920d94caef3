package com.lorvera.chronogreen.activities

import androidx.activity.result.ActivityResult
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.adapters.CreateBookingAddressListAdapter
import com.lorvera.chronogreen.interfaces.ICreateBookingAddressView
import com.lorvera.chronogreen.models.ModelBookingAddress
import com.lorvera.chronogreen.models.ResponseDefault
import com.lorvera.chronogreen.utils.CustomToastNotification

/**
 * Lets the user fill an ordered list of booking addresses: source slots first, then destination
 * slots, then one return slot. In allAddressList, sources sit at 0 until currentSources - 1,
 * destination d at currentSources + d, and the return at currentSources + currentDestination. For
 * example, with 2 sources and 1 destination, the destination is at index 2 and the return at index
 * 3.
 */
class CreateBookingAddressActivity : BaseActivity(), ICreateBookingAddressView {

    /**
     * Index of the source slot being filled. It starts at 0 so the first result goes to the first
     * source, and -1 means the source step is over.
     */
    var currentSelectedSource = 0
    private var allAddressList = ArrayList<ModelBookingAddress>()
    /**
     * Index among destinations, not in allAddressList. -1 means no destination slot is being
     * filled.
     */
    var currentSelectedDestination = -1
    var currentSelectedReturn = -1
    /**
     * Count of source slots. The index arithmetic in resultData depends on it matching the number
     * of source entries at the front of allAddressList.
     */
    private var currentSources = 1
    /**
     * Stays 0 until the first source is stored. The first destination slot is then appended
     * exactly once.
     */
    private var currentDestination = 0
    private var currentReturn = 0
    private var bookingType = ""

    /**
     * The stops last sent to the map. Comparing against it avoids redrawing markers or the path
     * when nothing changed.
     */
    private var allAddresses = ArrayList<ModelBookingAddress>()
    private lateinit var allAddressAdapter: CreateBookingAddressListAdapter

    /**
     * Handles the picked-address result. Results with "id" go straight into the active slot.
     * Results with only "google_place_id" are first passed to getAddressFromLatLng. Any other
     * result goes there with coordinates alone. Missing coordinates become 0.0.
     */
    fun resultData(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val latitude: Double = data?.getDoubleExtra("latitude",0.00) ?: 0.0
            val longitude: Double = data?.getDoubleExtra("longitude",0.00) ?: 0.0

            // Only one of the source, destination or return step runs per result. Which one is
            // decided by the first selector that is not -1, in that order.
            if (data != null && data.hasExtra("id")) {
                val placeId = data.getStringExtra("place_id")
                val address:String? = data.getStringExtra("address")
                val placeName = if(data.hasExtra("address_name")) data.getStringExtra("address_name").toString() else ""
                val city = if(data.hasExtra("city")) data.getStringExtra("city").toString() else ""
                val id = data.getIntExtra("id", -1)
                val favStatus = data.getIntExtra("fav_status", 0)
                // Fails when no address was returned
                try {
                    address!!.contains(placeName)
                } catch (e: Exception) {
                    address!!
                }
                println("skjhdfskj    "+placeName+"  print  "+address)
                if (currentSelectedSource != -1){
                    if (currentSelectedSource == 0) {
                        // The first source may not repeat the entry right after it. The size check
                        // keeps index 1 in range while the list holds only this slot.
                        if (allAddressList.size > 1 && address == allAddressList[currentSelectedSource + 1].bookingAddress)
                            CustomToastNotification(
                                this@CreateBookingAddressActivity,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                        else {
                            if (placeId != null && address != null)
                                // saveAddress runs only when both placeId and address exist. The
                                // slot below is filled either way.
                                saveAddress(placeId, address, city, latitude, longitude,id,favStatus,placeName)
                            val bookingAddressObj = ModelBookingAddress("FromAddress")
                            bookingAddressObj.isAddressSelected = true
                            bookingAddressObj.bookingAddress = address
                            bookingAddressObj.addressLat = latitude
                            bookingAddressObj.addressLng = longitude
                            bookingAddressObj.addressCity = city
                            bookingAddressObj.placeName = placeName
                            bookingAddressObj.placeId = placeId
                            // Sources start at index 0, so the source index is also the list
                            // index.
                            allAddressList[currentSelectedSource] = bookingAddressObj
                            // Each branch moves to the next source slot if one exists, otherwise
                            // to the first destination. At most five source slots (0 to 4) are
                            // walked. After slot 4, control always passes to the destinations.
                            when (currentSelectedSource) {
                                0 -> {
                                    if(currentSources > 1)
                                        currentSelectedSource = 1
                                    else {
                                        currentSelectedSource = -1
                                        currentSelectedDestination = 0
                                    }
                                    if (currentDestination == 0) {
                                        currentDestination = 1
                                        // Appended, not set, so the list grows by exactly one
                                        // destination placeholder. currentDestination guards
                                        // against adding a second one.
                                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                    }
                                }
                                1 -> {
                                    if(currentSources > 2)
                                        currentSelectedSource = 2
                                    else {
                                        currentSelectedSource = -1
                                        currentSelectedDestination = 0
                                    }
                                    if (currentDestination == 0) {
                                        currentDestination = 1
                                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                    }
                                }
                                2 -> {
                                    if(currentSources > 3)
                                        currentSelectedSource = 3
                                    else {
                                        currentSelectedSource = -1
                                        currentSelectedDestination = 0
                                    }
                                    if (currentDestination == 0) {
                                        currentDestination = 1
                                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                    }
                                }
                                3 -> {
                                    if(currentSources > 4)
                                        currentSelectedSource = 4
                                    else {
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
                            // The adapter must learn the new destination count before it is told
                            // to redraw. Otherwise the appended placeholder would not match its
                            // layout.
                            allAddressAdapter.updateDestinationAddressCount(currentDestination)
                            allAddressAdapter.notifyDataSetChanged()
                            // Only entries marked selected are stops for the map. Placeholders
                            // added above are not marked here.
                            val bookingList = ArrayList<ModelBookingAddress>()
                            for (addressData in allAddressList) {
                                if (addressData.isAddressSelected)
                                    bookingList.add(addressData)
                            }

                            // With one stop or none, there is no route: only markers are shown,
                            // and date selection opens each time. Two or more stops draw a path
                            // instead.
                            if (bookingList.size <= 1) {
                                if (allAddresses != bookingList) {
                                    allAddresses = bookingList
                                    addAllMarkers()
                                }
                                showDateSelection()
                            } else if (allAddresses != bookingList) {
                                allAddresses = bookingList
                                drawPath()
                            }
                        }
                    } else {
                        // A later source may not equal its neighbour on either side. The size
                        // check guards the lookup of the next entry.
                        if (address == allAddressList[currentSelectedSource-1].bookingAddress || allAddressList.size > (currentSelectedSource + 1) && address == allAddressList[currentSelectedSource + 1].bookingAddress)
                            CustomToastNotification(
                                this@CreateBookingAddressActivity,
                                getString(R.string.text_simultaneous_same_address_error)
                            )
                        else {
                            if (placeId != null && address != null)
                                saveAddress(placeId, address, city, latitude, longitude,id,favStatus,placeName)
                            val bookingAddressObj = ModelBookingAddress("FromAddress")
                            bookingAddressObj.isAddressSelected = true
                            bookingAddressObj.bookingAddress = address
                            bookingAddressObj.addressLat = latitude
                            bookingAddressObj.addressLng = longitude
                            bookingAddressObj.addressCity = city
                            bookingAddressObj.placeName = placeName
                            bookingAddressObj.placeId = placeId
                            allAddressList[currentSelectedSource] = bookingAddressObj
                            when (currentSelectedSource) {
                                0 -> {
                                    if(currentSources > 1)
                                        currentSelectedSource = 1
                                    else {
                                        currentSelectedSource = -1
                                        currentSelectedDestination = 0
                                    }
                                    if (currentDestination == 0) {
                                        currentDestination = 1
                                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                    }

                                }
                                1 -> {
                                    if(currentSources > 2)
                                        currentSelectedSource = 2
                                    else {
                                        currentSelectedSource = -1
                                        currentSelectedDestination = 0
                                    }
                                    if (currentDestination == 0) {
                                        currentDestination = 1
                                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                    }
                                }
                                2 -> {
                                    if(currentSources > 3)
                                        currentSelectedSource = 3
                                    else {
                                        currentSelectedSource = -1
                                        currentSelectedDestination = 0
                                    }
                                    if (currentDestination == 0) {
                                        currentDestination = 1
                                        allAddressList.add(ModelBookingAddress("DestinationAddress"))
                                    }
                                }
                                3 -> {
                                    if(currentSources > 4)
                                        currentSelectedSource = 4
                                    else {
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
                            allAddressAdapter.updateDestinationAddressCount(currentDestination)
                            allAddressAdapter.notifyDataSetChanged()
                            val bookingList = ArrayList<ModelBookingAddress>()
                            for (addressData in allAddressList) {
                                if (addressData.isAddressSelected)
                                    bookingList.add(addressData)
                            }

                            if (bookingList.size <= 1) {
                                if (allAddresses != bookingList) {
                                    allAddresses = bookingList
                                    addAllMarkers()
                                }
                                showDateSelection()
                            } else if (allAddresses != bookingList) {
                                allAddresses = bookingList
                                drawPath()
                            }
                        }
                    }
                } else if (currentSelectedDestination != -1){
                    // A destination may not repeat the entry just before it, which for destination
                    // 0 is the last source.
                    if (address == allAddressList[currentSelectedDestination+currentSources-1].bookingAddress || allAddressList.size > (currentSelectedDestination + 1) && address == allAddressList[currentSelectedSource + currentSources + 1].bookingAddress)
                        CustomToastNotification(
                            this@CreateBookingAddressActivity,
                            getString(R.string.text_simultaneous_same_address_error)
                        )
                    else {
                        if (placeId != null && address != null)
                            saveAddress(placeId, address, city, latitude, longitude,id,favStatus,placeName)
                        val bookingAddressObj = ModelBookingAddress("DestinationAddress")
                        bookingAddressObj.isAddressSelected = true
                        bookingAddressObj.bookingAddress = address
                        bookingAddressObj.addressLat = latitude
                        bookingAddressObj.addressLng = longitude
                        bookingAddressObj.addressCity = city
                        bookingAddressObj.placeName = placeName
                        bookingAddressObj.placeId = placeId
                        // Destination d is stored after all sources. For example, with 3 sources,
                        // destination 0 goes to index 3.
                        allAddressList[currentSources + currentSelectedDestination] = bookingAddressObj
                        // With bookingType "ADD", filling the last destination ends selection with
                        // no return step. For other types in slots 0 to 3, the return slot is
                        // opened next and shown.
                        when (currentSelectedDestination) {
                            0 -> {
                                if (bookingType == "ADD") {
                                    if (currentDestination > 1)
                                        currentSelectedDestination = 1
                                    else
                                        currentSelectedDestination = -1
                                }
                                else {
                                    if (currentDestination > 1)
                                        currentSelectedDestination = 1
                                    else {
                                        currentSelectedDestination =  -1
                                        currentSelectedReturn =  0
                                        showReturnAddress()
                                    }
                                    // Only the counter changes here. No return placeholder is
                                    // appended to allAddressList.
                                    if (currentReturn == 0) {
                                        currentReturn = 1
                                    }
                                }
                            }
                            1 -> {
                                if (bookingType == "ADD") {
                                    if (currentDestination > 2)
                                        currentSelectedDestination = 2
                                    else
                                        currentSelectedDestination = -1
                                }
                                else {
                                    if (currentDestination > 2)
                                        currentSelectedDestination = 2
                                    else {
                                        currentSelectedDestination =  -1
                                        currentSelectedReturn =  0
                                        showReturnAddress()
                                    }
                                    if (currentReturn == 0) {
                                        currentReturn = 1
                                    }
                                }
                            }
                            2 -> {
                                if (bookingType == "ADD") {
                                    if (currentDestination > 3)
                                        currentSelectedDestination = 3
                                    else
                                        currentSelectedDestination = -1
                                }
                                else {
                                    if (currentDestination > 3)
                                        currentSelectedDestination = 3
                                    else {
                                        currentSelectedDestination =  -1
                                        currentSelectedReturn =  0
                                        showReturnAddress()
                                    }
                                    if (currentReturn == 0) {
                                        currentReturn = 1
                                    }
                                }
                            }
                            3 -> {
                                if (bookingType == "ADD") {
                                    if (currentDestination > 4)
                                        currentSelectedDestination = 4
                                    else
                                        currentSelectedDestination = -1
                                }
                                else {
                                    if (currentDestination > 4)
                                        currentSelectedDestination = 4
                                    else {
                                        currentSelectedDestination =  -1
                                        currentSelectedReturn =  0
                                        showReturnAddress()
                                    }
                                    if (currentReturn == 0) {
                                        currentReturn = 1
                                    }
                                }
                            }
                            // Slot 4 is the last destination. Here the return step opens only for
                            // "EXCHANGE", not for every type other than "ADD" as in the slots
                            // above.
                            4 -> {
                                currentSelectedDestination = -1
                                if (bookingType == "EXCHANGE") {
                                    currentSelectedReturn =  0
                                    showReturnAddress()
                                    if (currentReturn == 0) {
                                        currentReturn = 1
                                    }
                                }
                            }
                        }
                        // The destination count is unchanged in this branch, so the adapter is
                        // only asked to redraw.
                        allAddressAdapter.notifyDataSetChanged()
                        val bookingList = ArrayList<ModelBookingAddress>()

                        for (addressData in allAddressList) {
                            if (addressData.isAddressSelected)
                                bookingList.add(addressData)
                        }

                        if (bookingList.size <= 1) {
                            if (allAddresses != bookingList) {
                                allAddresses = bookingList
                                addAllMarkers()
                            }
                            showDateSelection()
                        } else if (allAddresses != bookingList) {
                            allAddresses = bookingList
                            drawPath()
                        }
                    }
                }
                else if (currentSelectedReturn != -1){
                    // The return address may not equal the last destination, at index
                    // currentSources + currentDestination - 1. For example, with 1 source and 2
                    // destinations, that is index 2.
                    if (address != allAddressList[currentSources+currentDestination-1].bookingAddress) {
                        if (placeId != null && address != null)
                            saveAddress(placeId, address, city, latitude, longitude,id,favStatus,placeName)
                        val bookingAddressObj = ModelBookingAddress("ReturnAddress")
                        bookingAddressObj.isAddressSelected = true
                        bookingAddressObj.bookingAddress = address
                        bookingAddressObj.addressLat = latitude
                        bookingAddressObj.addressLng = longitude
                        bookingAddressObj.addressCity = city
                        bookingAddressObj.placeName = placeName
                        bookingAddressObj.placeId = placeId
                        // The return slot comes right after the last destination.
                        allAddressList[currentSources + currentDestination] = bookingAddressObj
                        allAddressAdapter.notifyDataSetChanged()
                        val bookingList = ArrayList<ModelBookingAddress>()

                        for (addressData in allAddressList) {
                            if (addressData.isAddressSelected)
                                bookingList.add(addressData)
                        }

                        if (bookingList.size <= 1) {
                            if (allAddresses != bookingList) {
                                allAddresses = bookingList
                                addAllMarkers()
                            }
                            showDateSelection()
                        } else if (allAddresses != bookingList) {
                            allAddresses = bookingList
                            drawPath()
                        }
                    } else
                        CustomToastNotification(this@CreateBookingAddressActivity, getString(R.string.text_simultaneous_same_address_error))
                }
            }
            else if (data != null && data.hasExtra("google_place_id")){
                val googlePlaceId = data.getStringExtra("google_place_id")
                val address:String? = data.getStringExtra("address")
                val placeName = if(data.hasExtra("address_name")) data.getStringExtra("address_name").toString() else ""
                // Fails when no address was returned
                try {
                    address!!.contains(placeName)
                } catch (e: Exception) {
                    address!!
                }
                println("skjhdfskj else   "+placeName+"  print  "+address)
                val city = if(data.hasExtra("city")) data.getStringExtra("city").toString() else ""
                // Place id and address are passed on only when both are present. Otherwise the
                // address is looked up from the coordinates alone.
                if (googlePlaceId != null && address != null)
                    getAddressFromLatLng(latitude, longitude,googlePlaceId,address,city,placeName)
                else
                    getAddressFromLatLng(latitude, longitude)
            }
            else
                getAddressFromLatLng(latitude, longitude)
        }
    }

    /**
     * The save reply is not used. The local list has already been updated before saveAddress
     * finishes.
     */
    override fun onSaveAddressSuccess(body: ResponseDefault) {}

    /**
     * Errors and deactivation notices produce no feedback on this screen.
     */
    override fun onError(reason: String) {}
    override fun dialogAccountDeactivate(reason: String) {}
}
