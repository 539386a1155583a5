/*
 * Screen that lists the user's stored items and lets them open, install or remove one. initViews
 * builds the adapter with callbacks that hand each action to the hosting MainActivity, and
 * onCreate asks the view model to load. subscribeUI maps the stored entities to Item with toItem
 * and feeds them to the adapter. managerAdapter is lateinit, so initViews must have run before the
 * observer in subscribeUI delivers a value.
 */
package com.zendador.add_ons.ui.manager

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zendador.add_ons.R
import com.zendador.add_ons.databinding.ManagerFragmentBinding
import com.zendador.add_ons.di.Injectable
import com.zendador.add_ons.ui.base.BaseFragment
import com.zendador.add_ons.ui.item_detail.ItemDetailFragment
import com.zendador.add_ons.ui.mainComponent.MainActivity
import javax.inject.Inject

class ManagerFragment : BaseFragment<ManagerFragmentBinding>(), Injectable {

    companion object {
        fun newInstance(): ManagerFragment {
            return ManagerFragment()
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var managerAdapter: ManagerAdapter

    /**
     * Created lazily with the injected factory, so the view model must not be touched before
     * injection has set factory.
     */
    private val viewModel by viewModels<ManagerViewModel> { factory }

    override fun getResLayoutId(): Int {
        return R.layout.manager_fragment
    }

    override fun initViews() {
        managerAdapter = ManagerAdapter(
            onItemClick = { selectedItem ->
                (requireActivity() as MainActivity).showInterstitialAd {
                    (requireActivity() as MainActivity).addFragment(ItemDetailFragment().apply {
                        arguments = ItemDetailFragment.newBundle(selectedItem)
                    })
                }
            },
            onInstallClick = { selectedItem ->
                (requireActivity() as MainActivity).installItem(selectedItem)
            },
            onRemoveClick = {selectedItem ->
                (requireActivity() as MainActivity).removeItem(selectedItem)
            }
        )
        binding.rvManager.apply {
            adapter = managerAdapter
        }

        initApplovinBannerAd(
            "YOUR_APPLOVIN_BANNER_AD_UNIT_ID",
            binding.adContainer
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before the view exists; LiveData keeps the latest list until the observer
        // in subscribeUI attaches.
        viewModel.getData()
    }

    override fun subscribeUI() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume with a
        // new view.
        viewModel.savedItems.observe(viewLifecycleOwner) { items ->
            if (items.isNullOrEmpty()) {
                managerAdapter.setData(listOf())
                binding.emptyView.visibility = View.VISIBLE
            } else {
                managerAdapter.setData(items.map { it.toItem() })
                binding.emptyView.visibility = View.GONE
            }
        }
    }
}
