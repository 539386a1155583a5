/*
 * Shows a vertical list of sections, each pairing a Type with its items. Each row shows the type
 * name, a button that passes that type to onClickMore, and a nested horizontal list built by
 * PopularItemAdapter whose item clicks go to onClickItem. updateData replaces the whole list and
 * redraws every row.
 */
package com.zendador.add_ons.ui.popular

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendador.add_ons.R
import com.zendador.add_ons.core.models.Item
import com.zendador.add_ons.core.models.entity.Type
import com.zendador.add_ons.databinding.LayoutPopularItemBinding
import com.zendador.add_ons.ui.base.DataBindingViewHolder
import com.zendador.add_ons.utils.click

class PopularAdapter(
    private val onClickItem: (Item) -> Unit,
    private val onClickMore: (Type) -> Unit
) : RecyclerView.Adapter<PopularAdapter.PopularViewHolder>() {

    /**
     * Each entry is one row: its type and the items shown horizontally under it.
     */
    private val data = mutableListOf<Pair<Type, List<Item>>>()

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: PopularViewHolder, position: Int) {
        // getOrNull lets bindData take null; a null pair binds an empty name, no items, and a more
        // button that does nothing.
        holder.bindData(data.getOrNull(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PopularViewHolder(inflater, parent)
    }

    fun updateData(pairs: List<Pair<Type, List<Item>>>) {
        if (data.isNotEmpty()) {
            data.clear()
        }
        data.addAll(pairs)
        // Every row is rebound after any update, because no per-row change is computed.
        notifyDataSetChanged()
    }

    inner class PopularViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<LayoutPopularItemBinding>(
            inflater, parent, R.layout.layout_popular_item
        ) {
        fun bindData(data: Pair<Type, List<Item>>?) {
            val type = data?.first
            val list = data?.second.orEmpty()

            binding.tvType.text = type?.typeName.orEmpty()
            binding.btnMore.click {
                if (type != null) {
                    onClickMore(type)
                }
            }


            // A new nested adapter and layout manager are set on each bind, so a recycled holder
            // shows only the current row's items.
            binding.rvItems.adapter = PopularItemAdapter(list) {
                onClickItem.invoke(it)
            }
            binding.rvItems.layoutManager = LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
    }
}
