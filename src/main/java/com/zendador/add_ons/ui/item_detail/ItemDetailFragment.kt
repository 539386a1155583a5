/*
 * Shows one Item handed in through the arguments bundle and offers download, install and remove
 * actions, which are passed to MainActivity. initViews puts the argument item into the view
 * model's item LiveData. subscribeUI then renders every item emission into the views. It also
 * watches savedItem, which the view model queries by the item's id, and writes the stored record
 * back into item, so database state replaces the argument copy once it loads. Users who are not
 * premium get a banner ad, and a later purchase event that makes them premium clears it.
 */
package com.zendador.add_ons.ui.item_detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.applovin.mediation.ads.MaxAdView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.zendador.add_ons.AddOnApplication
import com.zendador.add_ons.R
import com.zendador.add_ons.core.models.DownloadStatus
import com.zendador.add_ons.core.models.Item
import com.zendador.add_ons.di.Injectable
import com.zendador.add_ons.ui.base.BaseFragment
import com.zendador.add_ons.ui.mainComponent.MainActivity
import com.zendador.add_ons.ui.widget.ToolbarNavigator
import com.zendador.add_ons.utils.PurchaseMessageEvent
import com.zendador.add_ons.utils.click
import androidx.lifecycle.ViewModelProvider
import com.zendador.add_ons.databinding.ItemDetailFragmentBinding
import javax.inject.Inject

class ItemDetailFragment : BaseFragment<ItemDetailFragmentBinding>() , Injectable {
    companion object {
        const val KEY_PUT_ITEM_DATA = "key_put_item_data"
        /**
         * The bundle key here must match the one read back with requireArguments in initViews, or
         * the item arrives as null.
         */
        fun newBundle(itemApi: Item): Bundle {
            return Bundle().apply {
                putParcelable(KEY_PUT_ITEM_DATA, itemApi)
            }
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * viewModels is lazy, so factory only has to be injected before the first access to viewModel,
     * not at construction.
     */
    private val viewModel by viewModels<ItemDetailViewModel> { factory }
    private var adView: MaxAdView? = null

    /**
     * The banner view comes from the application with a large size and goes into adContainer, the
     * same container that onMessageEvent empties.
     */
    private fun initAdmobBannerAd() {
        if (!(requireActivity().application as AddOnApplication).isPremium) {
            val adView = (requireActivity().application as AddOnApplication).getBannerAdView(
                requireContext(),
                AdSize.LARGE_BANNER
            )
            binding.adContainer.addView(adView)
            adView.loadAd(AdRequest.Builder().build())
        }
    }

    override fun getResLayoutId() = R.layout.item_detail_fragment

    override fun initViews() {
        with(binding) {
            toolbar.setupUI(getString(R.string.text_detail), R.drawable.ic_arrow_back)
            toolbar.setOnToolbarClickListener(object : ToolbarNavigator {
                override fun leftButtonClick() {
                    parentFragmentManager.popBackStack()
                }

                override fun rightButtonClick() {

                }
            })
            // Setting the value here also starts the saved-item query, because savedItem switches
            // on this item's id.
            viewModel.item.value =
                requireArguments().getParcelable(KEY_PUT_ITEM_DATA)

            // Each button acts on whatever item is current at click time, which may already be the
            // database copy; a null item makes the click do nothing.
            btnDownload.click {
                viewModel.item.value?.let {
                    (requireActivity() as MainActivity).requestWriteExternalPermissionThenDownloadFile(
                        it
                    )
                }
            }
            btnInstall.click {
                viewModel.item.value?.let {
                    (requireActivity() as MainActivity).installItem(
                        it
                    )
                }
            }
            btnRemove.click {
                viewModel.item.value?.let {
                    (requireActivity() as MainActivity).removeItem(
                        it
                    )
                }
            }
            // The application flag picks the ad network: AdMob when showAdmobBannerAd is true,
            // AppLovin otherwise.
            if (!(requireActivity().application as AddOnApplication).isPremium) {
                if((requireActivity().application as AddOnApplication).showAdmobBannerAd) initAdmobBannerAd()
                else  initApplovinBannerAd("YOUR_APPLOVIN_AD_UNIT_ID", binding.adContainer)
            }

        }
    }

    override fun onMessageEvent(event: PurchaseMessageEvent) {
        super.onMessageEvent(event)
        // Premium is read again after super has handled the event, so only a purchase that now
        // makes the user premium strips the banner from adContainer.
        if((requireActivity().application as AddOnApplication).isPremium) {
            adView?.visibility = View.GONE
            adView?.stopAutoRefresh()
            binding.adContainer.removeAllViews()
        }
    }

    override fun subscribeUI() {
        with(binding) {
            viewModel.item.observe(viewLifecycleOwner, { item ->
                tvTitle.text = item?.itemName ?: ""
                tvAuthor.text = getString(R.string.text_author, item?.authorName ?: "")
                tvContent.text = getString(R.string.text_download_count, item?.downloadCount ?: "")

                Glide.with(requireActivity())
                    .load(item?.imageUrl ?: "")
                    .placeholder(R.drawable.img_place_holder)
                    .into(ivGameImage)

                tvDescription.text = item?.description ?: ""

                // Only these three statuses change the buttons. For example, DOWNLOADED shows
                // Install alone, and INSTALLED shows Install and Remove. Any other value, or a
                // null item, leaves the buttons as they were.
                when (item?.downloadStatus) {
                    DownloadStatus.NOT_DOWNLOAD_YET.value -> {
                        btnDownload.visibility = View.VISIBLE
                        btnInstall.visibility = View.GONE
                        btnRemove.visibility = View.GONE
                    }
                    DownloadStatus.DOWNLOADED.value -> {
                        btnDownload.visibility = View.GONE
                        btnInstall.visibility = View.VISIBLE
                        btnRemove.visibility = View.GONE
                    }
                    DownloadStatus.INSTALLED.value -> {
                        btnDownload.visibility = View.GONE
                        btnInstall.visibility = View.VISIBLE
                        btnRemove.visibility = View.VISIBLE
                    }
                }
            })
        }

        // Each saved-item emission writes item again; the query keeps running, as the item id is
        // the same. When the list is empty, the current item is mutated in place and re-posted so
        // its status resets to not downloaded.
        viewModel.savedItem.observe(viewLifecycleOwner, { savedItemList ->
            val savedItem = savedItemList.firstOrNull()
            if (savedItem == null) {
                viewModel.item.value = viewModel.item.value?.apply {
                    downloadStatus = DownloadStatus.NOT_DOWNLOAD_YET.value
                }
            } else {
                // The stored copy replaces the item wholesale, so the title, image and status all
                // come from the database row.
                viewModel.item.value = savedItem.toItem()
            }
        })

    }
}
