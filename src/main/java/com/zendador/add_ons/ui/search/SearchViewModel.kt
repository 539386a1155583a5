/*
 * Runs a paged keyword search: getData sets the keyword and page, then posts the keyword into
 * search. The data flow turns that keyword into a repository search for the current page. The
 * collector in init posts each result, paired with its page, to itemsData. The page and
 * isCanLoadMore values are shared by getData and the collector. allItems keeps the screen's
 * accumulated list, and downloadedItems reloads saved items each time getDownloadedItems toggles.
 */
package com.zendador.add_ons.ui.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.nativead.NativeAd
import com.zendador.add_ons.core.data.Result
import com.zendador.add_ons.core.models.response.ItemApi
import com.zendador.add_ons.core.repository.Repository
import com.zendador.add_ons.livedata.ToggleLiveData
import com.zendador.add_ons.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    private val repository: Repository,
) : BaseViewModel() {
    var page = 0
    var keyword = ""
    var allItems: ArrayList<Any> = ArrayList()

    fun addAllItems(data: List<Any>) {
        allItems.apply {
            // Items already present move to the end instead of appearing twice, e.g. [a, b] plus
            // [a, c] gives [b, a, c].
            removeAll(data)
            addAll(data)
        }
    }

    val itemsData = MutableLiveData<Pair<Int, Result<List<ItemApi>>>>()
    val nativeAds = MutableLiveData<List<NativeAd>>()
    private val search = MutableLiveData<String>()

    /**
     * flatMapLatest drops an unfinished search when a new keyword arrives, and page is read when
     * the search starts, not when the keyword is posted.
     */
    var data: Flow<Result<List<ItemApi>>> = search.asFlow().flatMapLatest {
        repository.searchItem(it, page).asFlow()
    }
    private var isCanLoadMore = true

    init {
        // An empty page means there is nothing more to load
        viewModelScope.launch {
            data.collect {
                if (it is Result.Success) {
                    if (it.data.isEmpty()) {
                        isCanLoadMore = false
                    }
                }
                itemsData.postValue(Pair(page, it))
                // a failed page is fetched again by the next load-more
                if (it is Result.Failure) page--
            }
        }
    }

    fun getData(isRefresh: Boolean, keyword: String? = null) {
        if (isRefresh) {
            this.keyword = keyword.orEmpty()
            isCanLoadMore = true
            page = 0
        } else {
            page++
        }
        // After an empty page, only a refresh sets this back to true.
        if (isCanLoadMore) {
            search.postValue(this.keyword)

        }
    }

    /**
     * Replaces the contents but keeps the same list instance.
     */
    fun setAllItem(data: List<Any>) {
        if (allItems.isNotEmpty()) {
            allItems.clear()
        }
        allItems.addAll(data)

    }

    val getDownloadedItems = ToggleLiveData()
    /**
     * Each toggle starts a new subscription to the saved items.
     */
    val downloadedItems = getDownloadedItems.switchMap {
        repository.getAllSavedItem().asLiveData(viewModelScope.coroutineContext)
    }

}
