/*
 * Hosts the screens in R.id.container, starting with HomeFragment, and does the jobs its fragments
 * call into: stacking screens, downloading and installing items, dialogs, ads and purchases.
 * Downloads and pack building run in ShareViewModel. subscribeUI observes their results to move
 * the progress dialog, show errors and hand a built pack to the game through a content URI. A
 * purchase sets app.isPremium, posts a sticky PurchaseMessageEvent and pops the upgrade screen. A
 * PurchaseCallbackMessageEvent from the bus runs the callback that showUpgrade stored.
 */
package com.zendador.add_ons.ui.mainComponent

import android.Manifest
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith
import com.revenuecat.purchases.restorePurchasesWith
import com.zendador.add_ons.AddOnApplication
import com.zendador.add_ons.R
import com.zendador.add_ons.core.data.Result
import com.zendador.add_ons.core.models.Item
import com.zendador.add_ons.databinding.ActivityMainBinding
import com.zendador.add_ons.ui.base.HasSupportFragmentInjectorActivity
import com.zendador.add_ons.ui.home.HomeFragment
import com.zendador.add_ons.ui.mainComponent.dialog.SimpleDialogFragment
import com.zendador.add_ons.ui.upgrade.UpgradeActivity
import com.zendador.add_ons.ui.upgrade.UpgradeFragment
import com.zendador.add_ons.utils.AlarmManagerHelper
import com.zendador.add_ons.utils.PurchaseCallbackMessageEvent
import com.zendador.add_ons.utils.PurchaseMessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import javax.inject.Inject

/**
 * Hosts the screens (the home screen first) and does for them what involves the whole app:
 * downloads, installing into the game, dialogs, ads and purchases.
 */
class MainActivity : HasSupportFragmentInjectorActivity(), SimpleDialogFragment.EventListener {
    /**
     * shareViewModel is created lazily from this factory on first use, so the factory must be
     * injected before that first use.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private val shareViewModel: ShareViewModel by viewModels { factory }

    private val app get() = application as AddOnApplication
    /**
     * Holds the item while the storage permission answer is awaited; onRequestPermissionsResult
     * clears it.
     */
    private var pendingDownload: Item? = null
    /**
     * The progress dialog of the download under way, or null when none shows.
     */
    private var downloadDialog: ProgressDialog? = null
    /**
     * Non-null while the no-internet dialog is up, so showDialogNoInternet doesn't stack a second
     * one.
     */
    private var noInternetDialog: SimpleDialogFragment? = null
    /**
     * Runs once when the upgrade screen reports closing, then is dropped.
     */
    private var upgradeCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        // Only on a fresh start: after recreation the fragment manager restores the screens, and
        // the paywall isn't opened again.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, HomeFragment()).commit()
            if (!app.isPremium) startActivity(Intent(this, UpgradeActivity::class.java))
        }
        // Runs on every creation; arming again replaces the earlier alarm instead of adding a
        // second one.
        AlarmManagerHelper().setAlarmNextDay(this)
        subscribeUI()
        // Registered after the observers are set; onDestroy unregisters it, so the bus keeps no
        // destroyed activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun subscribeUI() {
        // Turns bytes into the dialog's 0 to 100 scale: 512 of 2048 bytes gives 25. A zero total
        // leaves the bar as it is.
        shareViewModel.bytesDownloadedLiveData.observe(this) { (downloaded, total) ->
            if (total > 0) downloadDialog?.progress = (downloaded * 100 / total).toInt()
        }
        // Every finished download, good or failed, closes the progress dialog; only a failure
        // shows the error.
        shareViewModel.downloadResult.observe(this) { result ->
            downloadDialog?.dismiss()
            downloadDialog = null
            if (result is Result.Failure) showErrorDialog(getString(R.string.text_error), result.errorMessage)
        }
        // Observed so that each finished download is reported to the server.
        shareViewModel.downloadedItemData.observe(this) {}
        // A built pack goes straight to the game; a failure shows the error dialog, and other
        // states are ignored.
        shareViewModel.rezipResult.observe(this) { result ->
            when (result) {
                is Result.Success -> handToGame(result.data)
                is Result.Failure -> showErrorDialog(getString(R.string.text_error), result.errorMessage)
                else -> {}
            }
        }
    }

    /**
     * Replaces the whole container and records the step, so back or popBackStack returns to the
     * screen underneath.
     */
    fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun popBackStack() = supportFragmentManager.popBackStack()

    /**
     * Downloads at once if the storage permission is held. Otherwise it keeps the item and asks,
     * and onRequestPermissionsResult resumes the download.
     */
    fun requestWriteExternalPermissionThenDownloadFile(item: Item) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            downloadFile(item)
        } else {
            pendingDownload = item
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_WRITE_STORAGE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Answers for other request codes, or with nothing pending, are ignored. A denial drops
        // the pending item, and only the first grant result is checked.
        val item = pendingDownload
        if (requestCode != REQUEST_WRITE_STORAGE || item == null) return
        pendingDownload = null
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) downloadFile(item)
    }

    private fun downloadFile(item: Item) {
        // A 0 to 100 bar that can't be cancelled; the bytes observer moves it and downloadResult
        // dismisses it.
        downloadDialog = ProgressDialog(this).apply {
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            max = 100
            setMessage(getString(R.string.text_downloading))
            setCancelable(false)
            show()
        }
        // The file is named after the last path part of its URL: a fileUrl ending in /files/6.zip
        // is saved as addons/6.zip.
        shareViewModel.downloadFile(item, folder(DOWNLOAD_FOLDER).path, item.fileUrl.substringAfterLast('/'))
    }

    /** Builds the pack (a skin from its image, otherwise from the archive), then hands it to the game. */
    fun installItem(item: Item) {
        // Nothing to install until the item has a file.
        val filePath = item.filePath ?: return
        // The built pack goes under packs, named by item id, with PACK_EXTENSION passed along; the
        // tests find item 6 at packs/6.mcpack.
        val destination = File(folder(PACK_FOLDER).apply { mkdirs() }, item.itemId).path
        when {
            // A file already ending in .mcpack needs no building and goes to the game as is.
            filePath.endsWith(PACK_EXTENSION) -> handToGame(item)
            filePath.endsWith(SKIN_IMAGE_EXTENSION) -> shareViewModel.generateSkin(item, filePath, destination, PACK_EXTENSION)
            else -> shareViewModel.reZipFile(item, filePath, destination, PACK_EXTENSION)
        }
    }

    private fun handToGame(item: Item) {
        // The authority must match the app's FileProvider declaration; the read flag lets the
        // receiving app open the file.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", File(item.filePath.orEmpty()))
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, PACK_MIME_TYPE)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The item is marked installed only after some app accepted the intent; with none, the
        // error dialog shows instead.
        try {
            startActivity(intent)
            shareViewModel.updateToInstalled(item)
        } catch (e: ActivityNotFoundException) {
            showErrorDialog(getString(R.string.text_error), getString(R.string.text_game_not_installed))
        }
    }

    fun removeItem(item: Item) {
        // Deletes the file when there is one, then removes the saved record either way.
        item.filePath?.let { shareViewModel.removeFile(it) }
        shareViewModel.removeItem(item)
    }

    /**
     * A folder in the app's own external files directory.
     */
    private fun folder(name: String) = File(getExternalFilesDir(null), name)

    fun showDialogNoInternet() {
        // A second call is a no-op until the dialog is hidden or its button clears the field.
        if (noInternetDialog != null) return
        noInternetDialog = SimpleDialogFragment.createDialog(
            titleRes = R.string.text_no_internet_title,
            messageRes = R.string.text_no_internet,
            positiveRes = R.string.text_ok
        ).also { it.show(supportFragmentManager, TAG_NO_INTERNET) }
    }

    fun hideDialogNoInternet() {
        // Allowing state loss lets this run even after the activity's state has been saved.
        noInternetDialog?.dismissAllowingStateLoss()
        noInternetDialog = null
    }

    fun showErrorDialog(title: String, message: String) {
        SimpleDialogFragment.createDialog(title = title, message = message, positiveRes = R.string.text_ok)
            .show(supportFragmentManager, TAG_ERROR)
    }

    override fun onClickButtonOfSimpleDialogFragment(fragmentTag: String, button: SimpleDialogFragment.Choice) {
        // The no-internet dialog was closed by its own button, so a later loss of connection may
        // show it again.
        if (fragmentTag == TAG_NO_INTERNET) noInternetDialog = null
    }

    /**
     * Native ad rows are for users who aren't premium.
     */
    fun isShowNativeAds() = !app.isPremium

    fun getNativeAds(callback: (List<NativeAd>) -> Unit) {
        // Collects ads as they load. callback gets the list once NATIVE_ADS_COUNT have arrived,
        // and isn't called with fewer.
        val ads = ArrayList<NativeAd>()
        AdLoader.Builder(this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID")
            .forNativeAd { ad ->
                ads.add(ad)
                if (ads.size == NATIVE_ADS_COUNT) callback(ads)
            }
            .build()
            .loadAds(AdRequest.Builder().build(), NATIVE_ADS_COUNT)
    }

    /** Runs then once the interstitial has closed, or at once for a premium user. */
    fun showInterstitialAd(then: () -> Unit) {
        // Premium users skip the ad and go on at once.
        if (app.isPremium) return then()
        InterstitialAd.load(this, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        // then runs after the user closes the ad, and also when no ad loads, so
                        // the caller's next step still happens.
                        override fun onAdDismissedFullScreenContent() = then()
                    }
                    ad.show(this@MainActivity)
                }

                override fun onAdFailedToLoad(error: LoadAdError) = then()
            })
    }

    /** Shows the upgrade screen; callback runs when it closes. */
    fun showUpgrade(callback: () -> Unit) {
        // A second call before the screen closes replaces the earlier callback.
        upgradeCallback = callback
        addFragment(UpgradeFragment())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpgradeClosed(event: PurchaseCallbackMessageEvent) {
        // Delivered on the main thread; clearing the field makes the callback run at most once per
        // showUpgrade.
        upgradeCallback?.invoke()
        upgradeCallback = null
    }

    fun getOfferings(callback: (Offering) -> Unit) {
        // Errors show the error dialog. callback gets only the current offering, and nothing runs
        // when there is none.
        Purchases.sharedInstance.getOfferingsWith({ error ->
            showErrorDialog(getString(R.string.text_error), error.message)
        }) { offerings ->
            offerings.current?.let(callback)
        }
    }

    fun purchaseItem(aPackage: Package?) {
        // A null package does nothing.
        aPackage ?: return
        Purchases.sharedInstance.purchasePackageWith(this, aPackage, { error, _ ->
            showErrorDialog(getString(R.string.text_error), error.message)
        }) { _, _ ->
            app.isPremium = true
            completePayment()
        }
    }

    fun restorePurchase() {
        Purchases.sharedInstance.restorePurchasesWith({ error ->
            showErrorDialog(getString(R.string.text_error), error.message)
        }) { purchaserInfo: PurchaserInfo ->
            app.isPremium = purchaserInfo.entitlements[ENTITLEMENT_PRO]?.isActive == true
            completePayment()
        }
    }

    /** Tells the screens, then closes the upgrade screen. */
    private fun completePayment() {
        // Sticky, so screens that register later still receive it; the pop then closes the upgrade
        // screen.
        EventBus.getDefault().postSticky(PurchaseMessageEvent())
        popBackStack()
    }

    fun showWebViewBottomSheet(url: String) {
        val webView = WebView(this).apply {
            // A plain WebViewClient keeps pages loading inside this view instead of a browser.
            webViewClient = WebViewClient()
            loadUrl(url)
        }
        BottomSheetDialog(this).apply {
            setContentView(webView)
            show()
        }
    }

    fun showRateApp() {
        try {
            // Tries the store app's scheme first; if no app handles it, opens the web page of the
            // same listing.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    private companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise the storage request.
         */
        const val REQUEST_WRITE_STORAGE = 1
        const val TAG_NO_INTERNET = "no_internet"
        const val TAG_ERROR = "error"
        const val DOWNLOAD_FOLDER = "addons"
        const val PACK_FOLDER = "packs"
        const val PACK_EXTENSION = ".mcpack"
        const val SKIN_IMAGE_EXTENSION = ".png"
        const val PACK_MIME_TYPE = "application/octet-stream"
        const val NATIVE_ADS_COUNT = 3
        const val ENTITLEMENT_PRO = "Pro"
    }
}
