/*
 * Shows saved items in a RecyclerView, one row per item with its name, download count, image and a
 * remove button. The owning screen passes in three click callbacks and swaps the whole list
 * through setData, which copies the items into an internal list and redraws every row. Each holder
 * reads its item by position from that list and wires the callbacks to the row, the install button
 * and the remove button.
 */
package com.zendador.add_ons.ui.manager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zendador.add_ons.R
import com.zendador.add_ons.core.models.DownloadStatus
import com.zendador.add_ons.core.models.Item
import com.zendador.add_ons.databinding.LayoutManagerItemBinding
import com.zendador.add_ons.ui.base.DataBindingViewHolder
import com.zendador.add_ons.utils.click

class ManagerAdapter(
    private val onItemClick: (item: Item) -> Unit,
    private val onInstallClick: (item: Item) -> Unit,
    private val onRemoveClick: (item: Item) -> Unit
) : RecyclerView.Adapter<ManagerAdapter.ManagerViewHolder>() {

    /**
     * Backing list for all rows; only setData changes it, so getItemCount and binding always agree
     * with the last list passed in.
     */
    private val savedItems: ArrayList<Item> = ArrayList()

    override fun getItemCount(): Int {
        return savedItems.size
    }

    override fun onBindViewHolder(holder: ManagerViewHolder, position: Int) {
        // getOrNull turns an out-of-range position into null, which binds a blank row instead of
        // throwing.
        holder.bindData(savedItems.getOrNull(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManagerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ManagerViewHolder(
            parent = parent,
            inflater = layoutInflater
        )
    }

    /**
     * Replaces the contents rather than the list object; an empty input leaves zero rows, and
     * notifyDataSetChanged rebinds every visible row without item animations.
     */
    fun setData(data: List<Item>) {
        if (savedItems.isNotEmpty()) {
            savedItems.clear()
        }
        savedItems.addAll(data)
        notifyDataSetChanged()
    }

    inner class ManagerViewHolder(
        val parent: ViewGroup,
        inflater: LayoutInflater
    ) : DataBindingViewHolder<LayoutManagerItemBinding>(
        inflater,
        parent,
        R.layout.layout_manager_item
    ) {
        fun bindData(data: Item?) {
            with(binding) {
                tvTitle.text = data?.itemName ?: ""
                tvContent.text =
                    parent.context.getString(R.string.text_download_count, data?.downloadCount ?: "")
                Glide.with(parent.context)
                    .load(data?.imageUrl ?: "")
                    .placeholder(R.drawable.img_place_holder)
                    .into(ivGameImage)

                // The remove button shows only when the status string equals
                // DownloadStatus.INSTALLED.value; a null item or null status hides it.
                btnRemove.visibility = if (data?.downloadStatus?.equals(DownloadStatus.INSTALLED.value) == true) View.VISIBLE else View.GONE
            }

            // Listeners are attached only for a non-null item, and each lambda captures that item
            // for its callback.
            data?.let {
                itemView.click { onItemClick.invoke(data) }
                binding.btnInstall.click { onInstallClick.invoke(data) }
                binding.btnRemove.click { onRemoveClick.invoke(data) }
            }
        }
    }
}
