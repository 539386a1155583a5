/*
 * Shows popular items grouped by type, loads them through PopularViewModel, and opens detail or
 * "more" screens inside MainActivity when the user taps. Loading starts in onCreate. subscribeUI
 * then passes each emitted list to PopularAdapter, sorted by type, and clears the loading
 * indicator and the pull-to-refresh spinner. Connectivity changes from ConnectionLiveData either
 * schedule a refetch or show MainActivity's no-internet dialog, and pull-to-refresh checks the
 * network before fetching. Every navigation and dialog call casts the host to MainActivity, so the
 * fragment only works when attached to that activity.
 */
package com.zendador.add_ons.ui.popular

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zendador.add_ons.R
import com.zendador.add_ons.databinding.PopularFragmentBinding
import com.zendador.add_ons.di.Injectable
import com.zendador.add_ons.livedata.ConnectionLiveData
import com.zendador.add_ons.ui.base.BaseFragment
import com.zendador.add_ons.ui.item_detail.ItemDetailFragment
import com.zendador.add_ons.ui.mainComponent.MainActivity
import com.zendador.add_ons.ui.more_popular.MorePopularFragment
import javax.inject.Inject
import jp.eplus.backyard.utils.NetworkUtil

class PopularFragment : BaseFragment<PopularFragmentBinding>(), Injectable {
    companion object {
        fun newInstance() = PopularFragment()
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * The view model is first read in onCreate, so factory must already be injected by then.
     */
    private val viewModel: PopularViewModel by viewModels { factory }
    private lateinit var popularAdapter: PopularAdapter
    /**
     * Lazy because requireContext needs an attached fragment; the object is first built when
     * subscribeUI observes it.
     */
    private val connectionLiveData: ConnectionLiveData by lazy { ConnectionLiveData(requireContext()) }
    private var isFirstLoad = true

    override fun getResLayoutId(): Int = R.layout.popular_fragment

    override fun initViews() {
        // The detail screen is pushed only inside MainActivity's interstitial callback, with the
        // tapped item packed into its arguments.
        popularAdapter = PopularAdapter(onClickItem = {item ->
            (requireActivity() as MainActivity).showInterstitialAd {
                (requireActivity() as MainActivity).addFragment(
                    ItemDetailFragment().apply {
                        arguments = ItemDetailFragment.newBundle(
                            item
                        )
                    }
                )
            }
        }, onClickMore = { type ->
            if (type != null) {
                (requireActivity() as MainActivity)
                    .addFragment(MorePopularFragment().apply {
                        arguments = MorePopularFragment.newBundle(type)
                    })
            }
        })
        binding.rvPopular.adapter = popularAdapter
        // In the offline branch no new list will arrive to stop the spinner and loading indicator,
        // so they are cleared here.
        binding.refreshLayout.setOnRefreshListener {
            showLoading(true)
            if (NetworkUtil.isConnectedToInternet(requireContext())) {
                viewModel.fetchData()
            } else {
                (requireActivity() as MainActivity).showDialogNoInternet()
                binding.refreshLayout.isRefreshing = false
                showLoading(false)
            }
        }

        initApplovinBannerAd("YOUR_APPLOVIN_AD_UNIT_ID", binding.adContainer)
    }

    /**
     * onCreate runs once per fragment instance, so a recreated view does not refetch; its new
     * observer receives the latest LiveData value instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading(true)
        viewModel.fetchData()
    }

    override fun subscribeUI() {
        // The first emission to each view is the current state on subscribe, not a change, so it is
        // skipped; only later connectivity changes refetch or show the dialog.
        isFirstLoad = true
        connectionLiveData.observe(viewLifecycleOwner) {
            // The emitted value is not used; connectivity is queried again through NetworkUtil.
            val isConnected = NetworkUtil.isConnectedToInternet(requireContext())
            when {
                isFirstLoad -> {
                    isFirstLoad = false
                }
                isConnected -> {
                    // After a reconnect the refetch waits 2000 ms before it runs.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // a fragment left within the delay has no activity to load into
                        if (!isAdded) return@postDelayed
                        (requireActivity() as MainActivity).hideDialogNoInternet()
                        showLoading(true)
                        viewModel.fetchData()
                    }, 2000)
                }
                else -> {
                    (requireActivity() as MainActivity).showDialogNoInternet()
                }
            }
        }
        viewModel.popularItemByTypes.observe(viewLifecycleOwner, Observer {
            // A null result empties the list.
            if (it == null) {
                popularAdapter.updateData(listOf())
            } else {
                popularAdapter.updateData(
                    it.sortedBy { it.first.typeId })
                showLoading(false)
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.isRefreshing = false
                }
                // The dialog is shown again if the device is offline when the data arrives.
                if (!NetworkUtil.isConnectedToInternet(requireContext())) {
                    (requireActivity() as MainActivity).showDialogNoInternet()
                }
            }
        })
    }
}
