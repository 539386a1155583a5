package com.zendador.add_ons.ui.more_popular

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.nativead.NativeAd
import com.zendador.add_ons.core.data.Result
import com.zendador.add_ons.core.models.entity.SavedItem
import com.zendador.add_ons.core.models.entity.Type
import com.zendador.add_ons.core.models.response.ItemApi
import com.zendador.add_ons.core.repository.Repository
import com.zendador.add_ons.livedata.ToggleLiveData
import com.zendador.add_ons.ui.base.BaseViewModel
import com.zendador.add_ons.ui.explore.SortType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class MorePopularViewModel @Inject constructor(
    private val repository: Repository
) : BaseViewModel() {

    /**
     * Zero-based page index sent with every fetch; it is read again when the result arrives, so a
     * later getData call can change the page paired with that result.
     */
    var page = 0
    /**
     * Cleared once a successful fetch returns an empty list; only a refresh sets it back to true.
     */
    private var isCanLoadMore = true
    val itemsData = MutableLiveData<Pair<Int, Result<List<ItemApi>>>>()

    var type = MutableLiveData<Type>()

    val nativeAds = MutableLiveData<List<NativeAd>>()
    var allItems = ArrayList<Any>()

    private val fetchData = ToggleLiveData()

    /**
     * Removing the items first moves any already present to the end instead of duplicating them.
     */
    fun addAllItems(data: List<Any>) {
        this.allItems.removeAll(data)
        this.allItems.addAll(data)
    }

    fun setAllItem(data: List<Any>) {
        if (allItems.isNotEmpty()) {
            allItems.clear()
        }
        allItems.addAll(data)
    }

    // Every toggle of fetchData reloads the current page for the selected type
    @FlowPreview
    @ExperimentalCoroutinesApi
    var data: Flow<Result<List<ItemApi>>> = fetchData.asFlow()
        .transformLatest {
            // transformLatest cancels an unfinished request when fetchData toggles again, so only
            // the newest page is emitted.
            emitAll(
                repository.getItemsByType(
                    type.value?.typeId.orEmpty(),
                    page,
                    SortType.SORT_BY_DOWNLOAD_COUNT.value
                ).asFlow()
            )
        }

    /**
     * Loading the next page always advances page, even after the end is reached, so page can grow
     * past the last real page while no fetch is made. A failed page steps page back, so the next
     * call fetches it again.
     */
    fun getData(isFirst: Boolean) {
        if (isFirst) {
            page = 0
            isCanLoadMore = true
        } else {
            ++page
        }
        if (isCanLoadMore) {
            fetchData.toggle()
        }
    }


    val getDownloadedItems = MutableLiveData<String>()
    val downloadedItems: LiveData<List<SavedItem>> = getDownloadedItems.switchMap {
        repository.getSavedItemByTypeId(it).asLiveData(viewModelScope.coroutineContext)
    }

    init {
        viewModelScope.launch {
            data.collect {

                // An empty successful page marks the end of the list; errors leave paging enabled
                // and step page back, so the next call retries the failed page.
                if (it is Result.Success) {
                    if (it.data.isEmpty()) {
                        isCanLoadMore = false
                    }
                }
                // postValue keeps this safe off the main thread, but quick posts can merge so that
                // observers see only the last one.
                itemsData.postValue(Pair(page, it))
                if (it is Result.Failure) page--
            }
        }
    }
}
