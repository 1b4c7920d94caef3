/*
 * Appends an item from AddNewMerchantBottomSheet to CreateBookingGoodsActivity's list and adds its
 * weight to the running total. It swaps the empty-state layout for the list.
 */
package com.lorvera.chronogreen.activities

import android.view.View
import com.lorvera.chronogreen.models.ModelMerchandise
import com.lorvera.chronogreen.sheets.AddNewMerchantBottomSheet

class MerchandiseAddListener(
    val activity: CreateBookingGoodsActivity
) : AddNewMerchantBottomSheet.AddMerchandiseClickListener {
    override fun addClicked(merchandise: ModelMerchandise?) {
        if (merchandise != null) {
            val weight = merchandise.weight
            if (!weight.isNullOrEmpty())
                // A null or empty weight adds nothing; any other value must be a plain integer
                // string for toInt.
                activity.totalSelectedWeight += weight.toInt()

            activity.merchandiseList.add(merchandise)
            activity.binding.rvMerchandise.visibility = View.VISIBLE
            activity.binding.llAddMerchandise.visibility = View.VISIBLE
            activity.binding.llNoMerchandise.visibility = View.GONE
            activity.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The add path has no item to delete, so this does nothing.
     */
    override fun onDeleteClicked() {

    }
}
