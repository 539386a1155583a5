/*
 * Binds a fixed list of Item into cards that are each half the screen wide, showing title,
 * download count and an image loaded with Glide. Taps on a card are passed to onItemClick.
 */
package com.zendador.add_ons.ui.popular

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zendador.add_ons.R
import com.zendador.add_ons.core.models.Item
import com.zendador.add_ons.databinding.LayoutPopularItemViewBinding
import com.zendador.add_ons.ui.base.DataBindingViewHolder
import com.zendador.add_ons.utils.ScreenUtils.Companion.dpToPx
import com.zendador.add_ons.utils.ScreenUtils.Companion.getScreenWidth
import com.zendador.add_ons.utils.click

/**
 * The list is never changed here, so showing different items needs a new adapter.
 */
class PopularItemAdapter(private val data: List<Item>, internal val onItemClick: (Item) -> Unit) :
    RecyclerView.Adapter<PopularItemAdapter.ItemViewHolder>() {
    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getOrNull leaves the holder unbound for a position outside data instead of throwing.
        data.getOrNull(position)?.let {
            holder.bindData(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent, LayoutInflater.from(parent.context))
    }

    /**
     * It is inner so bindData can read the adapter's itemCount and onItemClick; parent supplies
     * the context for the screen width.
     */
    inner class ItemViewHolder(val parent: ViewGroup, inflater: LayoutInflater) :
        DataBindingViewHolder<LayoutPopularItemViewBinding>(
            inflater,
            parent,
            R.layout.layout_popular_item_view
        ) {

        fun bindData(data: Item) {
            // Each item takes half of the screen width
            val width = getScreenWidth(parent.context) / 2
            val params =
                LinearLayout.LayoutParams(
                    width,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            // Outer edges get 8dp and inner sides 4dp, so neighbours sit 8dp apart. With 3 items:
            // 8/4, 4/4, 4/8. With one item, position 0 matches first, giving 8 left and 4 right.
            when (layoutPosition) {
                0 -> binding.rootView.setPadding(
                    dpToPx(8).toInt(),
                    0,
                    dpToPx(4).toInt(),
                    0
                )
                itemCount - 1 -> binding.rootView.setPadding(
                    dpToPx(4).toInt(),
                    0,
                    dpToPx(8).toInt(),
                    0
                )
                else -> binding.rootView.setPadding(
                    dpToPx(4).toInt(),
                    0,
                    dpToPx(4).toInt(),
                    0
                )
            }
            // These params replace the inflated layout's own params on every bind.
            binding.rootView.layoutParams = params
            binding.tvTitle.text = data.itemName
            binding.tvContent.text = data.downloadCount
            Glide.with(context)
                .load(data.imageUrl)
                .placeholder(R.drawable.img_place_holder)
                .into(binding.ivGameImage)
            // The listener is set again on every bind, so a recycled holder reports the item
            // currently bound to it.
            itemView.click {
                onItemClick.invoke(data)
            }
        }
    }
}
