/*
 * A fragment that shows a paged list of items for one type, with native ads mixed into the list.
 * initViews reads the type from its arguments and starts the first load only when the view model
 * has no result yet. It then wires the toolbar, the adapter callbacks, pull-to-refresh and
 * scroll-to-end paging to the view model. subscribeUI observes connectivity, native ads, page
 * results and downloaded items, and keeps the view model's allItems and the adapter's data in
 * step. Native ads are held in the view model and are destroyed when they are replaced, or when
 * the fragment is destroyed outside a configuration change.
 */
package com.zendador.add_ons.ui.more_popular

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.zendador.add_ons.R
import com.zendador.add_ons.core.api.BaseDataSource
import com.zendador.add_ons.core.models.Item
import com.zendador.add_ons.core.models.entity.Type
import com.zendador.add_ons.databinding.MorePopularFragmentBinding
import com.zendador.add_ons.di.Injectable
import com.zendador.add_ons.livedata.ConnectionLiveData
import com.zendador.add_ons.ui.base.BaseFragment
import com.zendador.add_ons.ui.explore.ExploreAdapter
import com.zendador.add_ons.ui.item_detail.ItemDetailFragment
import com.zendador.add_ons.ui.mainComponent.MainActivity
import com.zendador.add_ons.ui.widget.ToolbarNavigator
import com.zendador.add_ons.utils.Constants
import jp.eplus.backyard.utils.NetworkUtil
import javax.inject.Inject

class MorePopularFragment : BaseFragment<MorePopularFragmentBinding>(), Injectable {

    companion object {
        const val KEY_PUT_TYPE_ID = "key_put_type_id"
        const val KEY_PUT_TYPE_NAME = "key_put_type_name"
        /**
         * Stores the type's id and name under the two keys that initViews reads back.
         */
        fun newBundle(type: Type): Bundle {
            val bundle = Bundle()
            bundle.putString(KEY_PUT_TYPE_ID, type.typeId)
            bundle.putString(KEY_PUT_TYPE_NAME, type.typeName)

            return bundle
        }
    }

    @Inject
    lateinit var factory : ViewModelProvider.Factory

    /**
     * The view model is built with the injected factory, so injection must finish before initViews
     * first reads viewModel.
     */
    private val viewModel : MorePopularViewModel by viewModels{factory}

    private lateinit var itemAdapter: ExploreAdapter

    /**
     * Set on every initViews and cleared after the next successful result, so the first result a
     * recreated view receives is drawn from the cached allItems instead of being mapped again.
     */
    internal var isInit = false

    private val connectionLiveData by lazy {
        ConnectionLiveData(requireContext())
    }

    /**
     * Lets the connection observer skip the state it reports as soon as it is observed.
     */
    private var isFirstLoad = true

    override fun initViews() {
        isInit = true

        // Missing arguments fall back to empty strings, which then become the type and the title.
        val typeId = arguments?.getString(KEY_PUT_TYPE_ID) ?: ""
        val typeName = arguments?.getString(KEY_PUT_TYPE_NAME) ?: ""

        // A null itemsData means this view model has not loaded yet; a view model kept across a
        // configuration change keeps its data and sends no new request.
        if (viewModel.itemsData.value == null) {
            viewModel.type.value = Type(typeId, typeName)
            viewModel.getDownloadedItems.value = typeId
            getNativeAds()
            viewModel.getData(isFirst = true)
        }

        binding.toolbar.setupUI(typeName, R.drawable.ic_arrow_back)

        binding.toolbar.setOnToolbarClickListener(object : ToolbarNavigator {
            override fun leftButtonClick() {
                parentFragmentManager.popBackStack()
            }

            override fun rightButtonClick() {
            }
        })

        // Each of the four callbacks hands the item to MainActivity: show an interstitial and then
        // open the detail screen, download after asking for write permission, install, or remove.
        // The cast means the fragment only works when hosted by MainActivity.
        itemAdapter = ExploreAdapter(
            { item ->
                (requireActivity() as MainActivity).showInterstitialAd {
                    (requireActivity() as MainActivity).addFragment(
                        ItemDetailFragment().apply {
                            arguments = ItemDetailFragment.newBundle(item)
                        }
                    )
                }
            },
            { item ->
                (requireActivity() as MainActivity).requestWriteExternalPermissionThenDownloadFile(item)
            },
            { item ->
                (requireActivity() as MainActivity).installItem(item)
            },
            { item ->
                (requireActivity() as MainActivity).removeItem(item)
            }
        )
        binding.rvItems.adapter = itemAdapter

        // A refresh fetches new ads and reloads from the first page; when offline it stops the
        // spinner itself, because no result will arrive to stop it.
        binding.refreshLayout.setOnRefreshListener {
            if (NetworkUtil.isConnectedToInternet(requireContext())) {
                getNativeAds()
                viewModel.getData(isFirst = true)
            } else {
                (requireActivity() as MainActivity).showDialogNoInternet()
                binding.refreshLayout.isRefreshing = false
            }
        }

        binding.rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = binding.rvItems.layoutManager as LinearLayoutManager

                // load the next page once the last item is fully visible
                if (layoutManager.findLastCompletelyVisibleItemPosition() == itemAdapter.itemCount -1) {
                    // Paging continues only while online; otherwise the no-internet dialog is
                    // shown.
                    if (NetworkUtil.isConnectedToInternet(requireContext())) {
                        viewModel.getData(isFirst = false)
                    } else {
                        (requireActivity() as MainActivity).showDialogNoInternet()
                        binding.refreshLayout.isRefreshing = false
                    }
                }
            }
        })

        initApplovinBannerAd("YOUR_APPLOVIN_AD_UNIT_ID", binding.adContainer)
    }

    /**
     * Does nothing unless the activity allows native ads. The view model's ads are first set to
     * empty, which the ads observer ignores. The old ads are destroyed only once the new ones
     * arrive, and the new list is then posted.
     */
    private fun getNativeAds() {
        if ((requireActivity() as MainActivity).isShowNativeAds()) {
            val oldAds = viewModel.nativeAds.value
            if (!oldAds.isNullOrEmpty()) viewModel.nativeAds.postValue(emptyList())// clear old ads
            (requireActivity() as MainActivity).getNativeAds {listAd->
                oldAds?.forEach {
                    it.destroy()
                }
                viewModel.nativeAds.postValue(listAd)
            }
        }
    }

    override fun getResLayoutId() = R.layout.more_popular_fragment

    override fun onDestroy() {
        super.onDestroy()

        // Ads live in the view model, so they are released here with the fragment rather than when
        // the view is destroyed.
        // a configuration change keeps the view model, whose ads the new screen shows
        if (!requireActivity().isChangingConfigurations) viewModel.nativeAds.value?.forEach { it.destroy() }
    }

    override fun subscribeUI() {
        // a new view gets the current state again, which is no change
        isFirstLoad = true
        // On reconnecting, the dialog is hidden and the reload waits 2000 ms.
        connectionLiveData.observe(viewLifecycleOwner, {
            val isConnected = NetworkUtil.isConnectedToInternet(requireContext())
            // the first emission only reports the initial state
            if (isFirstLoad) {
                isFirstLoad = false
            } else if (isConnected) {
                (requireActivity() as MainActivity).hideDialogNoInternet()
                Handler(Looper.getMainLooper()).postDelayed({
                    // a fragment left within the delay has no activity to load into
                    if (!isAdded) return@postDelayed
                    // Ads are fetched again only when none are held, and then page 0 is reloaded.
                    if (viewModel.nativeAds.value.isNullOrEmpty()) getNativeAds()
                    viewModel.getData(true)
                }, 2000)

            } else (requireActivity() as MainActivity).showDialogNoInternet()
        })

        // Ads are mapped into the list only while allItems holds no NativeAd. For example, when
        // ads arrive after the first page has loaded without them, the plain Items are mapped
        // again from page 0 and replace both lists.
        viewModel.nativeAds.observe(viewLifecycleOwner, {nativeAds->
            if (nativeAds.isNullOrEmpty()) return@observe

            if (viewModel.allItems.filterIsInstance<NativeAd>().isEmpty()) {
                val listData = viewModel.allItems.filterIsInstance<Item>()
                val listMappedWithAds = Constants.mapWithAdsItem(nativeAds, listData, 0)
                viewModel.setAllItem(listMappedWithAds)
                itemAdapter.setData(listMappedWithAds)
            }
        })

        // Each result carries the page it belongs to together with the network result.
        viewModel.itemsData.observe(viewLifecycleOwner, {(page, result) ->
            handleNetworkResult(
                result,
                success =  {response->
                    showLoading(false)
                    if (binding.refreshLayout.isRefreshing) binding.refreshLayout.isRefreshing = false
                    if (isInit && viewModel.allItems.isNotEmpty()) {
                        // After the view is recreated, allItems already holds the mapped items and
                        // ads, so it is shown as it is.
                        itemAdapter.setData(viewModel.allItems)
                    } else {
                        val nativeAds = viewModel.nativeAds.value
                        val listData = response.data.map { it.toItem() }
                        // Page 0 replaces both the view model's list and the adapter's data; any
                        // later page is appended to both, so the two lists stay equal.
                        val listMappedWithAds = Constants.mapWithAdsItem(nativeAds, listData, page)
                        if (page == 0) {
                            viewModel.setAllItem(listMappedWithAds)
                            itemAdapter.setData(listMappedWithAds)
                        } else {
                            viewModel.addAllItems(listMappedWithAds)
                            itemAdapter.addData(listMappedWithAds)
                        }

                    }
                    isInit = false

                    viewModel.downloadedItems.value?.map { it.toItem() }?.also { itemAdapter.setDownloadStatus(it) }
                },
                error = {error->
                    if (binding.refreshLayout.isRefreshing) binding.refreshLayout.isRefreshing = false
                    showLoading(false)
                    if (error.code == BaseDataSource.ApiErrorCode.IO_EXCEPTION.stringValue) {
                        (requireActivity() as MainActivity).showDialogNoInternet()

                    } else (requireActivity() as MainActivity).showErrorDialog(getString(R.string.text_error), error.message)
                },
                loading = {
                    showLoading(true)
                }
            )

        })

        // Refreshes the download markers whenever the stored downloads change, in addition to
        // after each successful page load.
        viewModel.downloadedItems.observe(viewLifecycleOwner, {
            itemAdapter.setDownloadStatus(it.map { db -> db.toItem() })

        })
    }

}
