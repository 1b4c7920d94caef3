/*
 * Implements the address list's click callbacks for map and merchandise taps, both left empty.
 */
package com.lorvera.chronogreen.activities

import com.lorvera.chronogreen.adapters.TourDetailAddressAdapter

class TourDetailAddressItemClick : TourDetailAddressAdapter.OnItemClick
{
    override fun onMapClicked(item: Int) {

    }

    override fun onMerchandiseClicked(item: Int) {

    }
}
