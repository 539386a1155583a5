/*
 * Paywall screen that plays a looping video background, fills in prices for weekly, monthly and
 * lifetime packages, and starts a purchase when one of the three option views is tapped. initViews
 * wires the close, restore and legal-link views to MainActivity and registers this fragment as the
 * click listener for the options. onResume asks the activity for offerings and stores the matching
 * packages in fields that onClick later reads. Until offerings arrive those fields are null, and
 * they are handed to purchaseItem as they are. When the fragment is destroyed, an event is posted
 * on the default EventBus.
 */
package com.zendador.add_ons.ui.upgrade

import android.net.Uri
import android.view.View

import com.zendador.add_ons.R
import com.zendador.add_ons.databinding.UpgradeFragmentBinding
import com.zendador.add_ons.di.Injectable
import com.zendador.add_ons.ui.base.BaseFragment
import com.zendador.add_ons.ui.mainComponent.MainActivity
import com.zendador.add_ons.utils.PurchaseCallbackMessageEvent
import com.zendador.add_ons.utils.click
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType

import org.greenrobot.eventbus.EventBus

class UpgradeFragment : BaseFragment<UpgradeFragmentBinding>(), Injectable, View.OnClickListener {
    /**
     * These three package fields are filled in only by the offerings callback in onResume.
     */
    private var weeklyPackage: Package? = null
    private var monthlyPackage: Package? = null
    private var lifetimePackage: Package? = null
    override fun getResLayoutId(): Int {
        return R.layout.upgrade_fragment
    }

    override fun initViews() {
        binding.btnClose.click {
            (requireActivity() as MainActivity).popBackStack()
        }
        binding.tvRestorePurchases.click {
            (requireActivity() as MainActivity).restorePurchase()
        }
        binding.tvPrivacy.click {
            (requireActivity() as MainActivity).showWebViewBottomSheet("https://app.example/privacy-policy.html")
        }
        binding.tvTermAndServices.click {
            (requireActivity() as MainActivity).showWebViewBottomSheet("https://app.example/terms-of-service.html")
        }
        // The static background stays visible until the video is prepared and is then hidden;
        // looping is set on the player passed to the listener.
        binding.videoView.setOnPreparedListener {
            it.isLooping = true
            binding.upgradeBackground.visibility = View.GONE
        }

        // This builds an android.resource URI from the app's package name and the raw resource id,
        // a form that VideoView can play.
        val path = "android.resource://" + requireContext().packageName + "/" + R.raw.video_bg_5


// Use URI parsing
        binding.videoView.setVideoURI(Uri.parse(path))
        binding.videoView.start()


        binding.lifetime.setOnClickListener(this)
        binding.weekly.setOnClickListener(this)
        binding.monthly.setOnClickListener(this)


    }

    /**
     * Dispatches by view id; only the lifetime, weekly and monthly views register this listener,
     * so other ids fall through with no action.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.weekly -> {
                (requireActivity() as MainActivity).purchaseItem(weeklyPackage)
            }

            R.id.monthly -> {
                (requireActivity() as MainActivity).purchaseItem(monthlyPackage)
            }

            R.id.lifetime -> {
                (requireActivity() as MainActivity).purchaseItem(lifetimePackage)
            }

        }
    }

    override fun subscribeUI() {
    }

    override fun onDestroy() {
        // The event is posted before super.onDestroy on every destroy, whether or not a purchase
        // was made.
        EventBus.getDefault().post(PurchaseCallbackMessageEvent())
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pausing here and starting again in onResume keeps the video from playing while the
        // fragment is not in the foreground.
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.start()

        (requireActivity() as MainActivity).getOfferings {
            it.availablePackages.forEach {
                when (it.packageType) {
                    PackageType.LIFETIME -> {
                        binding.lifetimePrice.text = it.product.price
                        lifetimePackage =it
                    }

                    PackageType.WEEKLY -> {
                        // Each price string is inserted into a formatted string resource rather
                        // than shown bare.
                        binding.weeklyDescription.text = getString(R.string.new_upgrade_try_free_subtitle, it.product.price)
                        weeklyPackage = it
                    }

                    PackageType.MONTHLY -> {
                        binding.monthlyPrice.text = getString(R.string.new_upgrade_price_per_month, it.product.price)
                        monthlyPackage = it
                    }

                    else -> {}
                }
            }
        }

    }
}
