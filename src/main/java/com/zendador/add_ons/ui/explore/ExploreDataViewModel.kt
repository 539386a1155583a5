package com.zendador.add_ons.ui.explore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.nativead.NativeAd
import com.zendador.add_ons.core.data.Result
import com.zendador.add_ons.core.models.entity.SavedItem
import com.zendador.add_ons.core.models.response.ItemApi
import com.zendador.add_ons.core.repository.Repository
import com.zendador.add_ons.livedata.ToggleLiveData
import com.zendador.add_ons.ui.base.BaseViewModel
import com.zendador.add_ons.utils.SPUtils
import javax.inject.Inject

/** One type's items, a page at a time, in the stored sort order. */
class ExploreDataViewModel @Inject constructor(
    private val repository: Repository,
    private val spUtils: SPUtils
) : BaseViewModel() {
    val typeId = MutableLiveData<String>()

    /** The sort the pages are loaded in; the fragment sets it from the stored one. */
    var sortType: String? = null

    /**
     * The last page requested; getItems moves it before each fetch.
     */
    private var page = 0
    private var isCanLoadMore = true
    private var isLoadingPage = false

    val nativeAds = MutableLiveData<List<NativeAd>>()
    var allItems = ArrayList<Any>()

    private val fetchData = ToggleLiveData()

    /** Each result paired with the page it belongs to. An empty page ends the paging. */
    val getItemsPage: LiveData<Pair<Int, Result<List<ItemApi>>>> = fetchData.switchMap {
        // Captured so the result is paired with the page that was asked for, even if page changes
        // while it loads.
        val requestedPage = page
        // The sortType set by the fragment wins over the stored one. A missing typeId is sent as
        // an empty string.
        repository.getItemsByType(typeId.value.orEmpty(), requestedPage, sortType ?: spUtils.sortType).map {
            // Any finished result, success or failure, lets the next load-more go ahead.
            if (it !is Result.Loading) isLoadingPage = false
            if (it is Result.Success && it.data.isEmpty()) isCanLoadMore = false
            // a failed page is fetched again by the next load-more
            if (it is Result.Failure) page = requestedPage - 1
            requestedPage to it
        }
    }

    val getDownloadedItems = MutableLiveData<String>()
    /**
     * This type's saved items, collected in viewModelScope.
     */
    val downloadedItems: LiveData<List<SavedItem>> = getDownloadedItems.switchMap {
        repository.getSavedItemByTypeId(it).asLiveData(viewModelScope.coroutineContext)
    }

    /** A refresh starts again at page 0; otherwise the next page loads, unless one is loading or the end was reached. */
    fun getItems(isRefresh: Boolean) {
        // A refresh goes ahead even while a page is loading; switchMap drops the older source.
        if (isRefresh) {
            page = 0
            isCanLoadMore = true
        } else if (isCanLoadMore && !isLoadingPage) {
            // Example: after pages 0 and 1, a load-more asks for page 2. If that fails, page drops
            // back to 1, so the next load-more asks for page 2 again.
            page++
        } else {
            return
        }
        // Set before the toggle, so a second load-more made before the result arrives is ignored.
        isLoadingPage = true
        fetchData.toggle()
    }

    fun addAllItems(data: List<Any>) {
        // An element that is already present is removed and added again, so it moves to the end
        // rather than appearing twice.
        allItems.removeAll(data)
        allItems.addAll(data)
    }

    fun setAllItem(data: List<Any>) {
        allItems.clear()
        allItems.addAll(data)
    }
}
