/*
 * Shows a list of merchandise items in a RecyclerView in one of two modes chosen by type. With
 * type 0 rows can be swiped and the last row carries the add and scan buttons; with any other type
 * dragging is locked and each row shows a select mark. Each bind fills in name, quantity and
 * weight, marks the row as selected when the item's deliveryAddress equals currentAddress, and
 * reports every tap to the OnItemClick host, which owns the list and any changes to it.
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
import com.lorvera.chronogreen.databinding.RowAddMerchandiseBinding
import com.lorvera.chronogreen.models.ModelMerchandise
import com.lorvera.chronogreen.utils.swipe.ViewBinderHelper

class AddMerchandiseListAdapter(
    private val context: Context,
    private val type: Int,
    private val currentAddress: Int,
    private val merchandiseList: ArrayList<ModelMerchandise>,
    private val onItemClick: OnItemClick
) : RecyclerView.Adapter<AddMerchandiseListAdapter.ViewHolder>() {

    /**
     * Shared by all rows and filled in onBindViewHolder, which registers each row's swipe layout
     * under a key.
     */
    private val viewBinderHelper = ViewBinderHelper()

    /**
     * Row callbacks receive the adapter position first and the item's own position field second,
     * and the two need not be equal.
     */
    interface OnItemClick {
        fun onAddClicked()
        fun onScannerClicked()
        fun onDeleteClicked(position: Int, actualPosition: Int)
        fun onEditClicked(position: Int, actualPosition: Int)
        fun onSelectClicked(position: Int, actualPosition: Int)
    }

    class ViewHolder(var binding: RowAddMerchandiseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        DataBindingUtil.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.row_add_merchandise, parent, false)
        )!!
    )

    override fun getItemCount(): Int = merchandiseList.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val merchandise = merchandiseList[position]
        // The key is built from the item's position field, not from the adapter position.
        viewBinderHelper.bind(holder.binding.swipeRevealLayout, merchandise.position.toString())
        viewBinderHelper.setOpenOnlyOne(true)
        // Example in type 0 with 3 items: only position 2 shows llButtons, so the add and scan
        // buttons sit under the last row.
        if (type == 0) {
            holder.binding.ivSelect.visibility = View.GONE
            if (position == merchandiseList.size - 1) {
                holder.binding.llButtons.visibility = View.VISIBLE
            } else {
                holder.binding.llButtons.visibility = View.GONE
            }
            holder.binding.swipeRevealLayout.setLockDrag(false)
        } else {
            holder.binding.ivSelect.visibility = View.VISIBLE
            holder.binding.llButtons.visibility = View.GONE
            holder.binding.swipeRevealLayout.setLockDrag(true)
        }
        holder.binding.tvItemName.text = merchandise.name
        // Quantity is compared as text, so "1" hides the count while "3" shows "3x"; the text is
        // set in both cases.
        if (merchandise.quantity == "1") {
            holder.binding.tvQuantity.visibility = View.GONE
        } else {
            holder.binding.tvQuantity.visibility = View.VISIBLE
        }
        holder.binding.tvQuantity.text = merchandise.quantity + "x"
        // An empty weight hides the label, and "12.5" shows as "12.5 Kg".
        if (merchandise.weight.isEmpty()) {
            holder.binding.tvWeight.visibility = View.GONE
        } else {
            holder.binding.tvWeight.visibility = View.VISIBLE
            holder.binding.tvWeight.text = merchandise.weight + " Kg"
        }
        // The check image is set in every mode, but ivSelect is only visible when type is not 0.
        if (merchandise.deliveryAddress == currentAddress) {
            holder.binding.ivSelect.setImageResource(R.drawable.ic_check_selected)
        } else {
            holder.binding.ivSelect.setImageResource(R.drawable.ic_check_unselected)
        }
        // Listeners are set again on each bind because holders are reused, and each one captures
        // the position it had at bind time.
        holder.binding.ivDelete.setOnClickListener {
            onItemClick.onDeleteClicked(position, merchandise.position)
        }
        holder.binding.ivSelect.setOnClickListener {
            onItemClick.onSelectClicked(position, merchandise.position)
        }
        holder.binding.llAdd.setOnClickListener {
            onItemClick.onAddClicked()
        }
        holder.binding.llScan.setOnClickListener {
            onItemClick.onScannerClicked()
        }
        holder.binding.llRowMerch.setOnClickListener {
            onItemClick.onEditClicked(position, merchandise.position)
        }
    }
}
