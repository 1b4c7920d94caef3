/*
 * Applies edits and deletions from AddNewMerchantBottomSheet to one entry of
 * CreateBookingGoodsActivity's list, keeping totalSelectedWeight in step. An edit adds the new
 * weight and subtracts the weight recorded at construction. A delete subtracts the entry's current
 * weight. The position is fixed when the listener is built, so it only points at the right entry
 * while earlier removals have not shifted the list.
 */
package com.lorvera.chronogreen.activities

import android.view.View
import com.lorvera.chronogreen.models.ModelMerchandise
import com.lorvera.chronogreen.sheets.AddNewMerchantBottomSheet

class MerchandiseEditListener(
    val activity: CreateBookingGoodsActivity, val position: Int
) : AddNewMerchantBottomSheet.AddMerchandiseClickListener {
    // The edit sheet writes into this same model before addClicked, so the weight counted so far
    // is read when the sheet opens.
    private val weightBeforeEdit: String? = activity.merchandiseList[position].weight

    override fun addClicked(merchandise: ModelMerchandise?) {
        if (merchandise != null) {
            var weight = merchandise.weight
            // Weight may carry a "Kg" suffix
            if (weight?.endsWith("Kg") == true)
                weight = weight.substring(0, weight.length - 2).trim()

            if (!weight.isNullOrEmpty())
                activity.totalSelectedWeight +=  weight.toInt()

            // Example: editing "10 Kg" to "15" adds 15, then subtracts 10, for a net change of +5.
            var oldWeight = weightBeforeEdit
            if (oldWeight?.endsWith("Kg") == true)
                oldWeight = oldWeight.substring(0, oldWeight.length - 2).trim()
            if (!oldWeight.isNullOrEmpty())
                activity.totalSelectedWeight -=  oldWeight.toInt()

            activity.merchandiseList[position] = merchandise;
            activity.adapter?.notifyItemChanged(position)
        }
    }

    override fun onDeleteClicked() {
        var weight = activity.merchandiseList[position].weight
        if (weight?.endsWith("Kg") == true)
            weight = weight.substring(0, weight.length - 2).trim()

        if (!weight.isNullOrEmpty())
            activity.totalSelectedWeight -=  weight.toInt()

        // The removal comes after the weight is read, because the weight is fetched from the list
        // by this position.
        activity.merchandiseList.removeAt(position)
        // An empty list switches to the empty-state layout instead of animating the removal.
        if (activity.merchandiseList.isEmpty()) {
            activity.binding.rvMerchandise.visibility = View.GONE
            activity.binding.llAddMerchandise.visibility = View.GONE
            activity.binding.llNoMerchandise.visibility = View.VISIBLE
        } else {
            activity.adapter?.notifyItemRemoved(position)
        }
    }
}
