/*
 * Holds a mixed list in which NativeAd entries become ad rows and every other entry is bound as an
 * Item. setData replaces the list, addData appends a page, and setDownloadStatus swaps in the
 * saved items. As each item row binds, its item's download status and file path are overlaid with
 * the saved item's. The click callbacks receive that merged item, so handlers see the saved state
 * and path.
 */
package com.zendador.add_ons.ui.explore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.zendador.add_ons.R
import com.zendador.add_ons.core.models.DownloadStatus
import com.zendador.add_ons.core.models.Item
import com.zendador.add_ons.databinding.LayoutExploreItemBinding
import com.zendador.add_ons.databinding.LayoutNativeAdsItemBinding
import com.zendador.add_ons.ui.base.DataBindingViewHolder
import com.zendador.add_ons.utils.click

/**
 * Rows of items, with native ads between them. Each item row shows the buttons of its download
 * status, taken from the saved items.
 */
class ExploreAdapter(
    private val onClickItem: (Item) -> Unit,
    private val onDownloadClick: (Item) -> Unit,
    private val onInstallClick: (Item) -> Unit,
    private val onRemoveClick: (Item) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Item and NativeAd entries in display order; an adapter position indexes straight into it.
     */
    private val data = ArrayList<Any>()
    /**
     * Matched by itemId when a row binds; empty until setDownloadStatus is called.
     */
    private var savedItems: List<Item> = emptyList()

    override fun getItemCount() = data.size

    /**
     * Only NativeAd entries are ads; any other entry is cast to Item when it binds.
     */
    override fun getItemViewType(position: Int) = if (data[position] is NativeAd) TYPE_AD else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_AD) AdViewHolder(inflater, parent) else ItemViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type follows from getItemViewType, so each cast matches the entry at that
        // position.
        when (holder) {
            is ItemViewHolder -> holder.bindData(data[position] as Item)
            is AdViewHolder -> holder.bindData(data[position] as NativeAd)
        }
    }

    fun setData(items: List<Any>) {
        data.clear()
        data.addAll(items)
        // The whole list may have changed, so every row is redrawn.
        notifyDataSetChanged()
    }

    fun addData(items: List<Any>) {
        // Example: with 20 entries and a page of 10, positions 20 to 29 are reported as inserted
        // and the first 20 rows keep their views.
        val start = data.size
        data.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    fun setDownloadStatus(savedItems: List<Item>) {
        this.savedItems = savedItems
        // The status is stored only in savedItems, so every row is rebound to pick up the new
        // value.
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<LayoutExploreItemBinding>(inflater, parent, R.layout.layout_explore_item) {
        fun bindData(data: Item) {
            // Example: a row for itemId 7 with a saved itemId 7 whose status is INSTALLED binds a
            // copy with that status and the saved filePath; with no match, the item binds as it
            // is.
            val item = savedItems.find { it.itemId == data.itemId }
                ?.let { data.copy(downloadStatus = it.downloadStatus, filePath = it.filePath) } ?: data
            with(binding) {
                tvTitle.text = item.itemName
                tvContent.text = context.getString(R.string.text_download_count, item.downloadCount)
                Glide.with(context).load(item.imageUrl).placeholder(R.drawable.img_place_holder).into(ivGameImage)
                val status = item.downloadStatus
                // Download and Install never show together; Remove shows only for INSTALLED, next
                // to Install.
                btnDownload.visibility = visibleIf(status == DownloadStatus.NOT_DOWNLOAD_YET.value)
                btnInstall.visibility = visibleIf(status != DownloadStatus.NOT_DOWNLOAD_YET.value)
                btnRemove.visibility = visibleIf(status == DownloadStatus.INSTALLED.value)
                // Listeners are set again on every bind, so a recycled row calls back with its
                // current merged item.
                btnDownload.click { onDownloadClick(item) }
                btnInstall.click { onInstallClick(item) }
                btnRemove.click { onRemoveClick(item) }
            }
            itemView.click { onClickItem(item) }
        }

        private fun visibleIf(isVisible: Boolean) = if (isVisible) View.VISIBLE else View.GONE
    }

    inner class AdViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<LayoutNativeAdsItemBinding>(inflater, parent, R.layout.layout_native_ads_item) {
        fun bindData(ad: NativeAd) {
            binding.tvHeadline.text = ad.headline
        }
    }

    private companion object {
        /**
         * View type ids from getItemViewType; they only need to differ from each other.
         */
        const val TYPE_ITEM = 0
        const val TYPE_AD = 1
    }
}
