/*
 * Takes the choice from ManutentionBottomSheets and shows its title and price on
 * CreateBookingGoodsActivity. It saves the choice to SessionManager and reveals the handling
 * section.
 */
package com.lorvera.chronogreen.activities

import android.view.View
import com.lorvera.chronogreen.models.settingData.ManutentionType
import com.lorvera.chronogreen.sheets.ManutentionBottomSheets
import com.lorvera.chronogreen.utils.SessionManager

import java.util.Locale

class ManutentionSelectListener(
    val activity: CreateBookingGoodsActivity
) : ManutentionBottomSheets.ManutentionClickListener {
    override fun addClicked(title: String?, id: Int, price: Float?) {
        activity.binding.tvTitle.text = title
        // Formats to two decimals in the device locale, so 12.5 gives "+12.50€", or "+12,50€" in a
        // comma locale.
        activity.binding.tvPrice.text =
            "+" + String.format(Locale.getDefault(), "%.2f", price) + "€"

        val manutentionType = ManutentionType()
        manutentionType.title = title
        manutentionType.id = id
        manutentionType.price = price

        SessionManager.setManutention(activity.context, manutentionType)

        activity.binding.clHandlingData.visibility = View.VISIBLE
        activity.binding.tvHandlingText.text = "Manutention"
        activity.binding.tvHandlingAmount.visibility = View.GONE
        // Scrolls to the end so the section just made visible is in view.
        activity.binding.nsvCreateBooking.fullScroll(View.FOCUS_DOWN);
    }
}
