/*
 * Builds the settings screen. It loads the option titles from a string array, hands them to a
 * SettingAdapter, and maps each tapped position to an action on the hosting MainActivity or to a
 * share or email intent. The upgrade row's visibility follows the application's isPremium flag,
 * which is checked on each resume and each purchase event. For premium users the click handler
 * adds one to the position, so the same action indexes still apply once the first row is gone.
 */
package com.zendador.add_ons.ui.settings

import android.content.Intent
import android.net.Uri
import com.zendador.add_ons.AddOnApplication
import com.zendador.add_ons.R
import com.zendador.add_ons.databinding.SettingsFragmentBinding
import com.zendador.add_ons.di.Injectable
import com.zendador.add_ons.ui.base.BaseFragment
import com.zendador.add_ons.ui.guide.GuideFragment
import com.zendador.add_ons.ui.mainComponent.MainActivity
import com.zendador.add_ons.utils.PurchaseMessageEvent

class SettingsFragment : BaseFragment<SettingsFragmentBinding>(),
    Injectable {

    private lateinit var settingAdapter: SettingAdapter

    companion object {
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    private fun sendFeedbackViaEmail() {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email addresses.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:feedback@company.example")
        startActivity(Intent.createChooser(intent, "Send feedback"))
    }

    private fun shareApp() {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            getString(
                R.string.text_share_app,
                "com.rostudio.addons"
            )
        )
        sharingIntent.type = "text/plain"
        // The share text is built from a string resource with the package id filled into its
        // placeholder.
        startActivity(sharingIntent)
    }

    override fun subscribeUI() {
    }

    override fun getResLayoutId() = R.layout.settings_fragment

    override fun initViews() {
        // A mutable ArrayList is passed because the adapter removes the upgrade row from this same
        // list.
        val array = resources.getStringArray(R.array.settings_options).toCollection(ArrayList())
        settingAdapter = SettingAdapter(array, onItemClick = { position ->
            val isPremium = (requireActivity().application as AddOnApplication).isPremium
            // Premium users have no upgrade item, so their positions are shifted by one
            val positionItemClick = if (isPremium) position + 1 else position
            when (positionItemClick) {
                // Index 0 is the upgrade row. For a premium user a tap at position 0 becomes 1 and
                // opens the guide, and position 5 becomes 6 and sends feedback.
                0 -> (requireActivity() as MainActivity).showUpgrade {
                }

                1 -> (requireActivity() as MainActivity).addFragment(GuideFragment())
                2 -> shareApp()
                3 -> (requireActivity() as MainActivity).showRateApp()
                4 -> (requireActivity() as MainActivity).showWebViewBottomSheet("https://studio.example/privacy-policy.html")
                5 -> (requireActivity() as MainActivity).showWebViewBottomSheet("https://studio.example/terms-of-service.html")
                6 -> sendFeedbackViaEmail()
            }
        })

        binding.apply {
            rvSettings.adapter = settingAdapter
            initApplovinBannerAd(
                "YOUR_APPLOVIN_BANNER_AD_UNIT_ID",
                adContainer
            )
        }
    }

    override fun onMessageEvent(event: PurchaseMessageEvent) {
        super.onMessageEvent(event)
        // Purchase events come from the upgrade screen. Passing the negated premium flag hides the
        // upgrade row once the flag is true, and showUpgradeItem ignores repeat calls.
        settingAdapter.showUpgradeItem(!(requireActivity().application as AddOnApplication).isPremium)
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on each resume, so a premium flag set while this screen was not visible also
        // removes the row.
        settingAdapter.showUpgradeItem(!(requireActivity().application as AddOnApplication).isPremium)
    }
}
