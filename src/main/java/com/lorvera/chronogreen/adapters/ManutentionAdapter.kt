/*
 * Lists selectable options, each with a title and a price shown as a surcharge, and reports a tap
 * to the OnItemClick host by adapter position only. A divider separates the rows and is hidden
 * under the last one.
 */
package com.lorvera.chronogreen.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.databinding.ManutetionRowBinding
import com.lorvera.chronogreen.models.settingData.ManutentionType
import com.lorvera.chronogreen.utils.swipe.ViewBinderHelper
import java.util.Locale

class ManutentionAdapter(
    private val context: Context,
    private val list: ArrayList<ManutentionType>,
    private val onItemClick: OnItemClick
) : RecyclerView.Adapter<ManutentionAdapter.ViewHolder>() {

    private val viewBinderHelper = ViewBinderHelper()

    interface OnItemClick {
        fun onSelectClicked(position: Int)
    }

    class ViewHolder(var binding: ManutetionRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.bind(
                LayoutInflater.from(context)
                    .inflate(R.layout.manutetion_row, parent, false)
            )!!
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTitle.text = list[position].title
        // The price is formatted to two decimals in the device locale with a plus sign and a euro
        // sign, so 4.5 becomes "+4.50€", or "+4,50€" where the comma is the decimal separator.
        holder.binding.tvPrice.text = "+" + String.format(Locale.getDefault(), "%.2f", list[position].price) + "€"
        // No divider under the last row
        if (list.size == position + 1) {
            holder.binding.lineView.visibility = View.GONE
        } else {
            holder.binding.lineView.visibility = View.VISIBLE
        }
        // Only the adapter position is passed, so the host looks up the option in its own list.
        holder.itemView.setOnClickListener {
            onItemClick.onSelectClicked(position)
        }
    }
}
