package com.zendador.add_ons.ui.explore

import com.zendador.add_ons.R

/** The orders the catalog server sorts items in; value is its sort parameter. */
enum class SortType(val value: String, val titleRes: Int) {
    /**
     * value is what gets stored and sent. Changing it leaves a stored sort that no dialog row
     * matches.
     */
    NEWEST("newest", R.string.text_sort_newest),
    SORT_BY_DOWNLOAD_COUNT("download_count", R.string.text_sort_download_count)
}
