/*
 * Reads and writes the app's settings in a private preferences file; with no sort type stored,
 * NEWEST is used.
 */
package com.zendador.add_ons.utils

import android.app.Application
import android.content.Context
import com.squareup.moshi.Moshi
import com.zendador.add_ons.ui.explore.SortType

/** The app's stored settings. */
class SPUtils(app: Application, private val moshi: Moshi) {
    /**
     * The tests read this file and key by name, so renaming them breaks those tests.
     */
    private val preferences = app.getSharedPreferences("add_ons_settings", Context.MODE_PRIVATE)

    /** The SortType value the explore lists use. */
    var sortType: String
        get() = preferences.getString(KEY_SORT_TYPE, null) ?: SortType.NEWEST.value
        set(value) = preferences.edit().putString(KEY_SORT_TYPE, value).apply()

    private companion object {
        const val KEY_SORT_TYPE = "sort_type"
    }
}
