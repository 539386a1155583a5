/*
 * Shows a list of setting titles in a RecyclerView and reports the tapped row's position to the
 * caller's onItemClick lambda. The list passed in is the adapter's own backing data.
 * showUpgradeItem removes the first entry from that same list and redraws, so every later row's
 * position drops by one after that call.
 */
package com.zendador.add_ons.ui.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendador.add_ons.R
import com.zendador.add_ons.databinding.LayoutSettingItemBinding
import com.zendador.add_ons.ui.base.DataBindingViewHolder
import com.zendador.add_ons.utils.click

class SettingAdapter(
    private val options: List<String>,
    val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<SettingAdapter.OptionViewHolder>() {

    /**
     * Guards showUpgradeItem so the first entry is removed at most once; without it, each call
     * with false would drop another title.
     */
    private var isUpgradeItemRemoved = false

    override fun getItemCount() = options.size

    override fun onBindViewHolder(
        holder: SettingAdapter.OptionViewHolder,
        position: Int
    ) {
        // getOrNull gives null for a position past the end of the list, and bindData shows that as
        // an empty title.
        holder.bindData(options.getOrNull(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return OptionViewHolder(inflater, parent)
    }

    fun showUpgradeItem(isShow: Boolean) {
        // The upgrade entry is the first option and is dropped only once
        if (!isShow && !isUpgradeItemRemoved) {
            (options as ArrayList<String>).removeAt(0)
            isUpgradeItemRemoved = true
            notifyDataSetChanged()
        }
    }

    inner class OptionViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : DataBindingViewHolder<LayoutSettingItemBinding>(
        inflater,
        parent,
        R.layout.layout_setting_item
    ) {
        fun bindData(data: String?) {
            binding.apply {
                tvTitle.text = data ?: ""
                itemView.click {
                    // layoutPosition is read when the tap happens, so after a removal the index
                    // matches the shortened list; for example, the row that was at 1 reports 0.
                    onItemClick(layoutPosition)
                }
            }
        }
    }
}
