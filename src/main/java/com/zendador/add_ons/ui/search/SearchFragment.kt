/*
 * Runs a search screen that shows a suggestion list until a query is submitted, then shows paged
 * results mixed with native ads. Submitting a query or tapping a suggestion fetches fresh native
 * ads and asks the view model for the first page. Scrolling to the end asks for further pages. The
 * itemsData observer then either replaces or appends rows, using Constants.mapWithAdsItem to place
 * ads, and switches visibility between the two lists. The view model's allItems and nativeAds
 * outlive the view, so a rebuilt view can show the cached list again. Ads are destroyed when they
 * are replaced or when the fragment is destroyed outside a configuration change.
 */
package com.zendador.add_ons.ui.search

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.zendador.add_ons.R
import com.zendador.add_ons.core.api.BaseDataSource
import com.zendador.add_ons.core.models.Item
import com.zendador.add_ons.databinding.SearchFragmentBinding
import com.zendador.add_ons.di.Injectable
import com.zendador.add_ons.livedata.ConnectionLiveData
import com.zendador.add_ons.ui.base.BaseFragment
import com.zendador.add_ons.ui.explore.ExploreAdapter
import com.zendador.add_ons.ui.item_detail.ItemDetailFragment
import com.zendador.add_ons.ui.mainComponent.MainActivity
import com.zendador.add_ons.utils.Constants
import com.zendador.add_ons.utils.KeyboardUtils
import com.zendador.add_ons.utils.click
import jp.eplus.backyard.utils.NetworkUtil
import javax.inject.Inject

class SearchFragment : BaseFragment<SearchFragmentBinding>(), Injectable {

    override fun getResLayoutId(): Int = R.layout.search_fragment

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private val viewModel: SearchViewModel by viewModels { factory }
    /**
     * Set in initViews and cleared only after a non-empty result is handled. While it is set and
     * allItems holds rows, a result shows the cached allItems instead of the page just delivered.
     */
    var isInit = false

    /**
     * Lazy, so requireContext is only called once the view is observed and the fragment is
     * attached.
     */
    private val connectionLiveData by lazy {
        ConnectionLiveData(requireContext())
    }

    /**
     * The current ads are captured before the list is cleared, so the callback can still destroy
     * them once replacements arrive.
     */
    private fun getNativeAds() {
        if ((requireActivity() as MainActivity).isShowNativeAds()) {
            val oldAds = viewModel.nativeAds.value
            // Until new ads arrive, the itemsData observer passes an empty list to mapWithAdsItem.
            // The nativeAds observer ignores empty lists, so clearing does not rebuild rows.
            if (!oldAds.isNullOrEmpty()) viewModel.nativeAds.postValue(listOf())

            (requireActivity() as MainActivity).getNativeAds { ads ->
                oldAds?.forEach {
                    it.destroy()
                }
                // The ads held before this request are destroyed before being replaced, since each
                // NativeAd keeps its own resources until destroy is called.
                viewModel.nativeAds.postValue(ads)
            }

        }
    }

    companion object {
        fun newInstance(): SearchFragment {
            return SearchFragment()
        }
    }

    private lateinit var itemAdapter: ExploreAdapter
    private lateinit var searchSuggestAdapter: SearchSuggestAdapter

    override fun initViews() {
        isInit = true

        val array = resources.getStringArray(R.array.search_suggestions)
        // setQuery with submit true goes through onQueryTextSubmit as if the user had typed the
        // keyword. isIconified false first expands the view so the query is visible.
        searchSuggestAdapter = SearchSuggestAdapter(array.toCollection(ArrayList())) { keyword ->
            binding.searchView.apply {
                isIconified = false
                setQuery(keyword, true)
                clearFocus()

            }
        }
        binding.rvSuggestions.adapter = searchSuggestAdapter

        // Callbacks in order: open details (only once showInterstitialAd calls back), download
        // behind a write permission request, install, remove.
        itemAdapter = ExploreAdapter({ item ->
            (requireActivity() as MainActivity).showInterstitialAd {
                (requireActivity() as MainActivity).addFragment(
                    ItemDetailFragment().apply {
                        arguments = ItemDetailFragment.newBundle(item)
                    })
            }
        }, {
            (requireActivity() as MainActivity).requestWriteExternalPermissionThenDownloadFile(it)
        }, {
            (requireActivity() as MainActivity).installItem(it)
        }, {
            (requireActivity() as MainActivity).removeItem(it)
        })
        binding.rvSearchResult.adapter = itemAdapter

        binding.rvSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The last completely visible position equals itemCount - 1 only once the final
                // row is fully on screen, which is what triggers loading the next page. Every
                // scroll event while at the bottom calls getData(false) again.
                val lastVisibleItemPosition = (binding.rvSearchResult.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // With an empty adapter both sides are -1, RecyclerView.NO_POSITION, so the
                // condition also holds then.
                if (lastVisibleItemPosition == itemAdapter.itemCount - 1) {
                    if (NetworkUtil.isConnectedToInternet(requireContext())) {
                        viewModel.getData(false)
                    } else {
                        (requireActivity() as MainActivity).showDialogNoInternet()
                    }
                }
            }
        })

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Null or blank queries do nothing. True is still returned, so the SearchView's
                // default submit handling never runs. Ads are requested before the first page so
                // they can be merged into it.
                query?.let { keyword ->
                    if (keyword.isNotBlank()) {
                        if (NetworkUtil.isConnectedToInternet(requireContext())) {
                            getNativeAds()
                            viewModel.getData(true, keyword.trim())
                        } else {
                            (requireActivity() as MainActivity).showDialogNoInternet()
                        }
                    }
                }

                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // Clearing the text returns to suggestions. Typing non-blank text does not search
                // until submit.
                if (query.isNullOrBlank()) {
                    binding.rvSuggestions.visibility = View.VISIBLE
                    binding.rvSearchResult.visibility = View.GONE
                }
                return true
            }
        })

        // Expands a collapsed SearchView when the widget is tapped anywhere, not only on its icon.
        binding.searchView.click {
            if (binding.searchView.isIconified) binding.searchView.isIconified = false
        }
        initApplovinBannerAd("YOUR_APPLOVIN_AD_UNIT_ID", binding.adContainer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once per fragment instance rather than once per view, so a rebuilt view does not
        // toggle it again.
        viewModel.getDownloadedItems.toggle()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ads are destroyed in onDestroy rather than onDestroyView, so they outlive view
        // recreation and the observer can reuse them.
        // a configuration change keeps the view model, whose ads the new screen shows
        if (!requireActivity().isChangingConfigurations) viewModel.nativeAds.value?.forEach {
            it.destroy()
        }
    }

    override fun subscribeUI() {
        // The emitted isConnected value is ignored and connectivity is checked again through
        // NetworkUtil. After a reconnect, ads are fetched 2000 ms later, only if none are held and
        // results are visible.
        connectionLiveData.observe(viewLifecycleOwner) { isConnected ->
            if (NetworkUtil.isConnectedToInternet(requireContext())) {
                (requireActivity() as MainActivity).hideDialogNoInternet()
                Handler(Looper.getMainLooper()).postDelayed({
                    // a fragment left within the delay has no activity to load into
                    if (!isAdded) return@postDelayed
                    val nativeAds = viewModel.nativeAds.value
                    if (nativeAds.isNullOrEmpty() && binding.rvSearchResult.isVisible) {
                        getNativeAds()
                    }
                }, 2000)
            } else {
                (requireActivity() as MainActivity).showDialogNoInternet()
            }

        }

        viewModel.nativeAds.observe(viewLifecycleOwner) { ads ->
            if (!ads.isNullOrEmpty()) {
                // If allItems already contains NativeAd rows, ads were merged earlier, and merging
                // again would insert a second set. Otherwise the plain Item rows are re-merged
                // with page 0, as for a first page.
                val hasNativeAds = viewModel.allItems.any { it is NativeAd }

                if (!hasNativeAds) {
                    val items = Constants.mapWithAdsItem(ads, viewModel.allItems.filterIsInstance<Item>(), 0)
                    viewModel.setAllItem(items)
                    itemAdapter.setData(items)
                }
            }
        }

        // Each emission pairs the page number with the result. handleNetworkResult sends it to the
        // success, error or loading branch.
        viewModel.itemsData.observe(viewLifecycleOwner) { (page, result) ->
            handleNetworkResult(result, success = { result ->
                showLoading(false)
                val nativeAds = viewModel.nativeAds.value
                val items = Constants.mapWithAdsItem(nativeAds, result.data.map {
                    it.toItem()
                }, page)

                if (page == 0 && result.data.isNullOrEmpty()) {
                    binding.rvSuggestions.visibility = View.VISIBLE
                    binding.rvSearchResult.visibility = View.GONE
                } else {
                    if (isInit && viewModel.allItems.isNotEmpty()) {
                        // Re-shows rows kept across view recreation, including ads already merged
                        // in, rather than only the latest page.
                        itemAdapter.setData(viewModel.allItems)
                    } else {
                        if (page == 0) {
                            //Nếu đổi http params thì reload cả list
                            viewModel.setAllItem(items)
                            itemAdapter.setData(items)
                            // A new query replaces the list, so the view returns to the top rather
                            // than staying at the old offset.
                            binding.rvSearchResult.smoothScrollToPosition(0)
                        } else {
                            //Nếu scroll trên param cũ thì add thêm
                            viewModel.addAllItems(items)
                            itemAdapter.addData(items)
                        }
                    }
                    // Cleared here, so later pages take the normal replace-or-append path.
                    isInit = false
                    binding.rvSuggestions.visibility = View.GONE
                    binding.rvSearchResult.visibility = View.VISIBLE
                    // Rows were just replaced or added, so download flags are applied again from
                    // the latest downloaded list.
                    viewModel.downloadedItems.value?.let { items ->
                        itemAdapter.setDownloadStatus(items.map {
                            it.toItem()
                        })
                    }
                }

                binding.searchView.clearFocus()
                KeyboardUtils.hideSoftInput(requireActivity())
            }, error = { error ->
                showLoading(false)
                if (error.code == BaseDataSource.ApiErrorCode.IO_EXCEPTION.stringValue) {
                    (requireActivity() as MainActivity).showDialogNoInternet()
                } else {
                    (requireActivity() as MainActivity).showErrorDialog(
                        getString(R.string.text_error),
                        error.message
                    )
                }
            }, loading = {
                showLoading(true)
            })
        }

        // Keeps download flags current whenever the downloaded list changes, independent of search
        // results.
        viewModel.downloadedItems.observe(viewLifecycleOwner) { items ->
            itemAdapter.setDownloadStatus(items.map {
                it.toItem()
            })
        }
    }
}
