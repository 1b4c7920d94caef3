/*
 * Shows offers as cards with a title, subtitle, description and image, and opens the WebView
 * activity for offers that have a link. The adapter starts that activity itself from the given
 * context, so it has no click callback to a host.
 */
package com.lorvera.chronogreen.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.activities.WebView
import com.lorvera.chronogreen.databinding.RowOfferBinding
import com.lorvera.chronogreen.models.ModelOffer
import com.lorvera.chronogreen.utils.glide.ImageLoadInView

class OfferListAdapter(
    private val context: Context,
    private val offerList: ArrayList<ModelOffer>
) : RecyclerView.Adapter<OfferListAdapter.ViewHolder>() {

    class ViewHolder(var binding: RowOfferBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        DataBindingUtil.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.row_offer, parent, false)
        )!!
    )

    override fun getItemCount(): Int = offerList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val offer = offerList[position]
        holder.binding.tvTitle.text = offer.title
        holder.binding.tvSubTitle.text = offer.subTitle
        holder.binding.tvDescription.text = offer.description
        // A null or empty url hides the Learn More row, and only a non-empty url shows it.
        if (offer.url != null && offer.url!!.isNotEmpty()) {
            holder.binding.llLearnMore.visibility = View.VISIBLE
        } else {
            holder.binding.llLearnMore.visibility = View.GONE
        }
        // The image is loaded with the vehicle loader of ImageLoadInView, while the pager uses the
        // merchandise loader.
        ImageLoadInView.setVehicleImageUrl(holder.binding.ivOffer, offer.image)
        // The listener is set on every bind and passes the offer's title and url to WebView as
        // extras under PARAM_WEBVIEW_TITLE and PARAM_WEBVIEW_URL.
        holder.binding.llLearnMore.setOnClickListener {
            context.startActivity(
                Intent(context, WebView::class.java).apply {
                    putExtra("PARAM_WEBVIEW_TITLE", offer.title)
                    putExtra("PARAM_WEBVIEW_URL", offer.url)
                }
            )
        }
    }
}
