/*
 * Feeds a ViewPager2 with one page per image URL, and loads each page's image through
 * ImageLoadInView when that page is bound.
 */
package com.lorvera.chronogreen.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lorvera.chronogreen.databinding.ImageItemBinding
import com.lorvera.chronogreen.utils.glide.ImageLoadInView

class ImageViewPagerAdapter(
    private val imageUrlList: List<String>,
    private val viewPager: ViewPager2
) : RecyclerView.Adapter<ImageViewPagerAdapter.ViewPagerViewHolder>() {

    inner class ViewPagerViewHolder(val binding: ImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(imageUrl: String) {
            ImageLoadInView.setMerchandiseImageUrl(binding.tivFullScreen, imageUrl)
        }
    }

    override fun getItemCount(): Int = imageUrlList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {
        val view = ImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // This runs once per created holder, not on each bind, so every page's image view is
        // handed the same pager that was passed to the adapter.
        view.tivFullScreen.setViewPager2(viewPager)
        return ViewPagerViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        holder.setData(imageUrlList[position])
    }
}
