/*
 * Runs the paywall screen. On each resume it asks Purchases for the current offering, keeps its
 * weekly package and shows that package's price; a tap on the weekly view buys it. A successful
 * purchase or restore sets the application's isPremium flag, posts a sticky PurchaseMessageEvent
 * and closes the screen, while every exit through onDestroy posts a PurchaseCallbackMessageEvent.
 * Each store call shows the loading overlay first and hides it again in its callbacks. The close
 * button stays hidden until the application's upgradeDelay has passed.
 */
package com.zendador.add_ons.ui.upgrade

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.zendador.add_ons.AddOnApplication
import com.zendador.add_ons.R
import com.zendador.add_ons.databinding.ActivityUpgradeBinding
import com.zendador.add_ons.utils.PurchaseCallbackMessageEvent
import com.zendador.add_ons.utils.PurchaseMessageEvent
import com.zendador.add_ons.utils.click
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith
import com.revenuecat.purchases.restorePurchasesWith
import org.greenrobot.eventbus.EventBus

class UpgradeActivity : AppCompatActivity(),
    View.OnClickListener {
    private lateinit var binding: ActivityUpgradeBinding

    /**
     * weeklyPackage is filled from the current offering in onResume; a tap before that arrives
     * finds null, and purchaseItem then does nothing.
     */
    private var weeklyPackage: Package? = null
    private var monthlyPackage: Package? = null
    private var lifetimePackage: Package? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upgrade)
        hideStatusBar()
        initViews()
    }

    override fun onDestroy() {
        // Posted on every exit, whether or not anything was bought, so subscribers learn the
        // screen has closed.
        EventBus.getDefault().post(PurchaseCallbackMessageEvent())
        super.onDestroy()
    }

    private fun completePayment() {
        // Sticky, so a subscriber that registers after this point, such as a screen resuming
        // behind this one, still receives the event.
        EventBus.getDefault().postSticky(PurchaseMessageEvent())
        finish()
    }

    private fun hideStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Lets the layout draw under the status bar, which the next line makes transparent.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun initViews() {
        binding.apply {
            val delayTimeAfterClickExit = (application as AddOnApplication).upgradeDelay
            // postDelayed takes milliseconds; an upgradeDelay of 3000 shows the close button three
            // seconds after the views are set up.
            Handler(Looper.getMainLooper()).postDelayed({
                btnClose.visibility = View.VISIBLE
            }, delayTimeAfterClickExit)
            btnClose.click {
                finish()
            }
            (weekly.background as AnimationDrawable).apply {
                // The cast assumes the layout gives the weekly view an AnimationDrawable
                // background; start makes that animation run.
                start()
            }
            weekly.setOnClickListener(this@UpgradeActivity)
        }
    }

    private fun onError(error: PurchasesError) {
        showLoading(false)
        showMessage(error.message)
    }

    private fun onSuccess(purchaserInfo: PurchaserInfo) {
        // Premium becomes true only when the restored purchaser info holds an active "Pro"
        // entitlement; a missing entitlement gives false, and completePayment follows in both
        // cases.
        showLoading(false)
        (application as AddOnApplication).isPremium = purchaserInfo.entitlements["Pro"]?.isActive == true
        completePayment()
    }

    fun showLoading(isShow: Boolean) {
        // Store callbacks can arrive before binding is set, and reading an uninitialised lateinit
        // property would throw, so the call returns early.
        if (!::binding.isInitialized) return
        with(binding.lnLoading) {
            val isVisible = visibility == View.VISIBLE
            if (isVisible != isShow) {
                visibility = if (isShow) View.VISIBLE else View.GONE
            }
        }
    }

    fun restorePurchase() {
        showLoading(true)
        Purchases.sharedInstance.restorePurchasesWith(
            ::onError,
            ::onSuccess
        )
    }

    fun getOfferings(callback: (Offering) -> Unit) {
        showLoading(true)
        // Only a non-null current offering reaches the callback; with none, the overlay is just
        // hidden.
        Purchases.sharedInstance.getOfferingsWith({ error ->
            showMessage(error.message)
            showLoading(false)
        }) { offerings ->
            offerings.current?.let { offering ->
                callback.invoke(offering)
            }
            showLoading(false)
        }
    }

    fun purchaseItem(aPackage: Package?) {
        if (aPackage != null) {
            showLoading(true)
            // The error lambda only logs and hides the overlay. The success lambda marks the user
            // premium without reading entitlements and then completes the payment.
            Purchases.sharedInstance.purchasePackageWith(this, aPackage, { purchasesError, b ->
                Log.d("err", purchasesError.message)
                showLoading(false)

            }, { purchase, purchaseInfo ->
                if (application != null) {
                    (application as AddOnApplication).isPremium = true
                    completePayment()
                }
                showLoading(false)
            })
        }
    }

    private fun showMessage(message: String) {
        val snackBar = Snackbar.make(
            findViewById(android.R.id.content), message,
            Snackbar.LENGTH_LONG
        )
        snackBar.show()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.weekly -> purchaseItem(weeklyPackage)
            R.id.monthly -> purchaseItem(monthlyPackage)
            R.id.lifetime -> purchaseItem(lifetimePackage)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the store's purchase flow fetches the offering
        // again and refreshes the shown price.
        getOfferings { offering ->
            offering.availablePackages.forEach { otherPackage ->
                when (otherPackage.packageType) {
                    // Only the weekly package is kept and priced; other package types fall into
                    // the empty branch.
                    PackageType.WEEKLY -> {
                        binding.weeklyDescription.text =
                            getString(R.string.new_upgrade_try_free_subtitle, otherPackage.product.price)
                        weeklyPackage = otherPackage
                    }

                    else -> {}
                }
            }
        }
    }

}
