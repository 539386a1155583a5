/*
 * Holds the popular screen's data. Each time fetchData toggles fetch, switchMap asks the
 * repository again for items of each type sorted by download count, and the screen observes the
 * newest answer.
 */
package com.zendador.add_ons.ui.popular

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.zendador.add_ons.core.models.Item
import com.zendador.add_ons.core.models.entity.Type
import com.zendador.add_ons.core.repository.Repository
import com.zendador.add_ons.livedata.ToggleLiveData
import com.zendador.add_ons.ui.base.BaseViewModel
import com.zendador.add_ons.ui.explore.SortType
import javax.inject.Inject

class PopularViewModel @Inject constructor(private val repository: Repository) : BaseViewModel() {
    /**
     * A new value from it, not the value itself, starts each reload.
     */
    private val fetch = ToggleLiveData()

    /** The most downloaded items of each type; null when the catalog can't be reached. */
    val popularItemByTypes: LiveData<List<Pair<Type, List<Item>>>?> = fetch.switchMap {
        repository.getItemsOfEachType(SortType.SORT_BY_DOWNLOAD_COUNT.value)
    }

    fun fetchData() = fetch.toggle()
}
