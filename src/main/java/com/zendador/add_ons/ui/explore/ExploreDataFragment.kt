/*
 * Shows a paged list of items for one type id, mixed with native ads, and reloads it on swipe, on
 * scrolling to the end, on reconnecting and when the saved sort order changes. initViews seeds the
 * view model from the arguments only once, so a recreated view reuses the items the view model
 * already holds. subscribeUI routes page results, ad lists and saved items from the view model
 * into the adapter. Ads and items can arrive in either order: each page is merged with whatever
 * ads exist, and a later ad list is merged only if no ads are in the list yet. Row taps and
 * buttons are handed to MainActivity.
 */
package com.zendador.add_ons.ui.explore

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.nativead.NativeAd
import com.zendador.add_ons.R
import com.zendador.add_ons.core.api.BaseDataSource
import com.zendador.add_ons.core.models.Item
import com.zendador.add_ons.databinding.ExploreDataFragmentBinding
import com.zendador.add_ons.di.Injectable
import com.zendador.add_ons.livedata.ConnectionLiveData
import com.zendador.add_ons.ui.base.BaseFragment
import com.zendador.add_ons.ui.item_detail.ItemDetailFragment
import com.zendador.add_ons.ui.mainComponent.MainActivity
import com.zendador.add_ons.utils.Constants
import com.zendador.add_ons.utils.PurchaseMessageEvent
import com.zendador.add_ons.utils.SPUtils
import jp.eplus.backyard.utils.NetworkUtil
import javax.inject.Inject

class ExploreDataFragment : BaseFragment<ExploreDataFragmentBinding>(), Injectable {
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    @Inject
    lateinit var spUtils: SPUtils
    lateinit var exploreAdapter: ExploreAdapter
    private val connectionLiveData by lazy { ConnectionLiveData(requireContext()) }
    // the first connection state emission to each view is skipped
    private var isFirstLoad = true
    /**
     * Scoped to this fragment, so typeId, allItems and nativeAds outlive a recreated view or a
     * configuration change.
     */
    private val viewModel: ExploreDataViewModel by viewModels { factory }
    /**
     * Stays true from initViews until the first successful page; while true and allItems is not
     * empty, that page is ignored and the cached allItems fill the new adapter instead.
     */
    private var isInit = false
    override fun getResLayoutId(): Int {
        return R.layout.explore_data_fragment
    }

    override fun initViews() {
        isInit = true
        // A null typeId means the view model is new; on a recreated view it is already set, so no
        // items, ads or banner are requested again.
        if (viewModel.typeId.value == null) {
            viewModel.typeId.value = requireArguments().getString(KEY_PUT_TYPE_ID)
            // The type id also selects the saved items whose status the rows show.
            viewModel.getDownloadedItems.value = requireArguments().getString(KEY_PUT_TYPE_ID)
            getNativeAds()
            viewModel.getItems(true)
            initApplovinBannerAd()
        }
        // A new adapter is built for every view, so its rows come back only through the observers
        // set up in subscribeUI. The four callbacks are, in order: open details after an
        // interstitial, download after the write permission, install, and remove.
        exploreAdapter = ExploreAdapter(onClickItem = { item ->
            val activity = requireActivity() as MainActivity
            activity.showInterstitialAd {
                val itemDetailFragment = ItemDetailFragment().apply {
                    arguments = ItemDetailFragment.newBundle(item)
                }
                activity.addFragment(itemDetailFragment)
            }
        }, { item ->
            (requireActivity() as MainActivity).requestWriteExternalPermissionThenDownloadFile(item)
        }, { item ->
            (requireActivity() as MainActivity).installItem(item)
        }, { item ->
            (requireActivity() as MainActivity).removeItem(item)
        })
        binding.rvExplore.adapter = exploreAdapter
        // When offline no result will arrive to end the refresh, so the spinner is stopped here.
        binding.refreshLayout.setOnRefreshListener {
            if (NetworkUtil.isConnectedToInternet(requireContext())) {
                getNativeAds()
                viewModel.getItems(true)
            } else {
                (requireActivity() as MainActivity).showDialogNoInternet()
                binding.refreshLayout.isRefreshing = false
            }
        }
        binding.rvExplore.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = binding.rvExplore.layoutManager as LinearLayoutManager
                // check if the last item is completely visible
                if (layoutManager.findLastCompletelyVisibleItemPosition() == exploreAdapter.itemCount - 1) {
                    if (NetworkUtil.isConnectedToInternet(requireContext())){
                        // a scroll callback may run inside a layout, where the list must not change: load on the next frame
                        recyclerView.post { viewModel.getItems(false) }
                    } else (requireActivity() as MainActivity).showDialogNoInternet()
                }
            }
        })
    }

    override fun isShowLoading(): Boolean {
        // The loading state is read back from the overlay's visibility and not kept in a field.
        return binding.lnLoading.visibility == View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // a configuration change keeps the view model, whose ads the new screen shows
        if (!requireActivity().isChangingConfigurations) viewModel.nativeAds.value?.forEach {
            it.destroy()
        }
    }

    /**
     * A purchase can change whether ads may show, so the ad list is fetched or emptied again.
     */
    override fun onMessageEvent(event: PurchaseMessageEvent) {
        super.onMessageEvent(event)
        getNativeAds()
    }

    override fun onResume() {
        super.onResume()
        checkSortItem()
    }

    /**
     * Runs on each resume and from onSortItemChange. The new sort type is stored even when
     * offline, so a later resume will not retry; the reload then comes from the connection
     * observer.
     */
    private fun checkSortItem() {
        if (spUtils.sortType != viewModel.sortType) {
            viewModel.sortType = spUtils.sortType
            if (NetworkUtil.isConnectedToInternet(requireContext())) {
                viewModel.getItems(true)
            } else {
                (requireActivity() as MainActivity).showDialogNoInternet()
            }
        }
    }

    fun onSortItemChange() {
        checkSortItem()
    }

    /**
     * The old ads are destroyed only inside the callback, once their replacement has arrived, so
     * rows keep showing live ads until then.
     */
    private fun getNativeAds() {
        if ((requireActivity() as MainActivity).isShowNativeAds()) {
            val oldAds = viewModel.nativeAds.value
            if (oldAds.isNullOrEmpty().not()) {
                viewModel.nativeAds.postValue(listOf())
            }
            (requireActivity() as MainActivity).getNativeAds {
                oldAds?.forEach { nativeAd ->
                    nativeAd.destroy()
                }
                viewModel.nativeAds.postValue(it)
            }
        } else {
            // Ads are turned off, so an empty list is posted.
            viewModel.nativeAds.postValue(arrayListOf())
        }
    }

    override fun showLoading(isShow: Boolean) {
        binding.lnLoading.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun subscribeUI() {
        // An empty list is ignored. Otherwise the ads are merged into the current items only when
        // allItems holds no NativeAd yet, using page index 0.
        viewModel.nativeAds.observe(viewLifecycleOwner, {
            if (!it.isNullOrEmpty()) {
                if (viewModel.allItems.filterIsInstance<NativeAd>().isNotEmpty()) {
                    // all ads were merged with items, so have nothing to do
                } else {
                    val allItems = Constants.mapWithAdsItem(it, viewModel.allItems.filterIsInstance<Item>(), 0)
                    viewModel.setAllItem(allItems)
                    exploreAdapter.setData(allItems)
                }
            }
        })
        isFirstLoad = true
        // This holds the current connection state, so each new view gets one emission at once;
        // isFirstLoad (reset just above) swallows it so only real changes cause a dialog or a
        // reload.
        connectionLiveData.observe(viewLifecycleOwner, {
            val isConnected = NetworkUtil.isConnectedToInternet(requireContext())
            if (isFirstLoad) {
                isFirstLoad = false
            } else {
                if (isConnected) {
                    (requireActivity() as MainActivity).hideDialogNoInternet()
                    // The reload waits 2000 ms after reconnecting, and ads are fetched only if
                    // none are held.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // a fragment left within the delay has no activity to load into
                        if (!isAdded) return@postDelayed
                        if ( viewModel.nativeAds.value.isNullOrEmpty() ) {
                            getNativeAds()
                        }
                        viewModel.getItems(true)
                    }, 2000)
                } else {
                    (requireActivity() as MainActivity).showDialogNoInternet()
                }
            }
        })
        // Each emission pairs a page index with a network result. Page 0 replaces allItems and the
        // adapter, later pages are appended, and each page's items are merged with the current ads
        // using its page index. Saved-item status is applied again afterwards so new rows also
        // show it.
        viewModel.getItemsPage.observe(viewLifecycleOwner, Observer {
            val page = it.first
            handleNetworkResult(it.second, success = {
                showLoading(false)
                if (binding.refreshLayout.isRefreshing) binding.refreshLayout.isRefreshing = false
                val items = it.data
                val result = Constants.mapWithAdsItem(viewModel.nativeAds.value, items.map { itemApi -> itemApi.toItem() }, page)
                if (isInit && viewModel.allItems.isNotEmpty()) {
                    exploreAdapter.setData(viewModel.allItems)
                } else if (page == 0) {
                    viewModel.setAllItem(result)
                    exploreAdapter.setData(result)
                } else {
                    viewModel.addAllItems(result)
                    exploreAdapter.addData(result)
                }
                isInit = false
                viewModel.downloadedItems.value?.let {
                    exploreAdapter.setDownloadStatus(it.map { itemEntity -> itemEntity.toItem() })
                }
            }, error = {
                showLoading(false)
                if (binding.refreshLayout.isRefreshing) binding.refreshLayout.isRefreshing = false
                if (it.code == BaseDataSource.ApiErrorCode.IO_EXCEPTION.stringValue) (requireActivity() as MainActivity).showDialogNoInternet() else (requireActivity() as MainActivity).showErrorDialog(getString(R.string.text_error), it.message)
            }, loading = {
                showLoading(true)
            })
        })
        // Runs whenever the saved items change, for example after a download or removal, and
        // updates the status of rows already in the adapter.
        viewModel.downloadedItems.observe(viewLifecycleOwner, Observer {
            exploreAdapter.setDownloadStatus(it.map { it.toItem() })
        })
    }

    private fun initApplovinBannerAd() {
        // The banner unit is chosen by type id; ids other than "3" to "6", or a null id, fall back
        // to the default unit.
        val adId = when (viewModel.typeId.value) {
            "3" -> {
                "YOUR_APPLOVIN_BANNER_AD_UNIT_ID_3"
            }
            "4" -> {
                "YOUR_APPLOVIN_BANNER_AD_UNIT_ID_4"
            }
            "5" -> {
                "YOUR_APPLOVIN_BANNER_AD_UNIT_ID_5"
            }
            "6" -> {
                "YOUR_APPLOVIN_BANNER_AD_UNIT_ID_6"
            }
            else -> "YOUR_APPLOVIN_BANNER_AD_UNIT_ID"
        }
        initApplovinBannerAd(adId, binding.adContainer)
    }

    companion object {
        const val KEY_PUT_TYPE_ID = "key_put_type_id"

        /**
         * The type id is stored under KEY_PUT_TYPE_ID, where initViews reads it with
         * requireArguments, which throws if the fragment has no arguments.
         */
        fun newInstance(typeId: String): ExploreDataFragment {
            return ExploreDataFragment().apply {
                val args = Bundle()
                args.putString(KEY_PUT_TYPE_ID, typeId)
                arguments = args
            }
        }
    }


}
