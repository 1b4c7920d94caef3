/*
 * Runs the same steps as MerchandiseAddListener for a second add path. It adds the item's integer
 * weight to the total, appends the item, hides the empty state and redraws the whole list.
 */
package com.lorvera.chronogreen.activities

import android.view.View
import com.lorvera.chronogreen.models.ModelMerchandise
import com.lorvera.chronogreen.sheets.AddNewMerchantBottomSheet

class SecondMerchandiseAddListener(
    val activity: CreateBookingGoodsActivity
) : AddNewMerchantBottomSheet.AddMerchandiseClickListener {
    override fun addClicked(merchandise: ModelMerchandise?) {
        if (merchandise != null) {
            val weight = merchandise.weight
            if (!weight.isNullOrEmpty())
                activity.totalSelectedWeight += weight.toInt()

            activity.merchandiseList.add(merchandise)
            activity.binding.rvMerchandise.visibility = View.VISIBLE
            activity.binding.llAddMerchandise.visibility = View.VISIBLE
            activity.binding.llNoMerchandise.visibility = View.GONE
            activity.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Nothing happens on delete from this add path.
     */
    override fun onDeleteClicked() {

    }
}
