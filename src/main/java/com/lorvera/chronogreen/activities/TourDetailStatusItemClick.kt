/*
 * Implements the status list's item click callback with an empty handler.
 */
package com.lorvera.chronogreen.activities

import com.lorvera.chronogreen.adapters.HistoryStatusListAdapter

class TourDetailStatusItemClick : HistoryStatusListAdapter.OnItemClick
{
    override fun onItemClick(item: Int) {

    }
}
