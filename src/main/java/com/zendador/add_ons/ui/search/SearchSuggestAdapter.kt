/*
 * Shows a fixed list of suggestion strings in a RecyclerView, each row prefixed with "#", and
 * passes the tapped string without the prefix to the onItemClick callback. Each row's holder
 * inflates the suggestion layout through DataBindingViewHolder.
 */
package com.zendador.add_ons.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendador.add_ons.R
import com.zendador.add_ons.databinding.LayoutItemSearchSuggestionBinding
import com.zendador.add_ons.ui.base.DataBindingViewHolder
import com.zendador.add_ons.utils.click

class SearchSuggestAdapter(private val suggestions: List<String>,private val onItemClick:(String)->Unit):
    RecyclerView.Adapter<SearchSuggestAdapter.SuggestionViewHolder>(){
    override fun getItemCount(): Int {
        return suggestions.size
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        // getOrNull yields null past the end of the list, and bindData then shows just "#".
        holder.bindData(suggestions.getOrNull(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SuggestionViewHolder(inflater, parent)
    }

    /**
     * An inner class, so each holder can reach the adapter's onItemClick.
     */
    inner class SuggestionViewHolder(inflater: LayoutInflater, parent: ViewGroup): DataBindingViewHolder<LayoutItemSearchSuggestionBinding>(inflater, parent, R.layout.layout_item_search_suggestion) {

        fun bindData(data: String?) {
            binding.tvSuggestion.text = "#"+data.orEmpty()
            // The listener is set again on every bind, so a recycled row reports its current text.
            binding.tvSuggestion.click {
                onItemClick.invoke(data.orEmpty())
            }
        }
    }
}
