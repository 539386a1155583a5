/*
 * Drives each job of the app end to end through MainActivity, clicking views and waiting on the
 * main looper with the AppTest helpers, against the catalog server that AppTest starts before each
 * test. The first helpers find the explore lists, fire a pull-to-refresh, open an item's detail,
 * fetch the view model a screen holds and seed the database through ShareViewModel. The assertions
 * rely on the catalog's fixed data and its order, such as Pet Dogs being newest. ErrorServer takes
 * the catalog's port where a test needs the catalog to fail.
 */
package com.zendador.add_ons

import android.Manifest
import android.app.AlarmManager
import android.app.Dialog
import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.PlaceholderNativeAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.revenuecat.purchases.Purchases
import com.zendador.add_ons.catalog.CatalogServer
import com.zendador.add_ons.core.models.DownloadStatus
import com.zendador.add_ons.core.models.Item
import com.zendador.add_ons.ui.explore.ExploreDataFragment
import com.zendador.add_ons.ui.explore.ExploreFragment
import com.zendador.add_ons.ui.guide.GuideFragment
import com.zendador.add_ons.ui.item_detail.ItemDetailFragment
import com.zendador.add_ons.ui.item_detail.ItemDetailViewModel
import com.zendador.add_ons.ui.mainComponent.MyAlarmReceiver
import com.zendador.add_ons.ui.mainComponent.ShareViewModel
import com.zendador.add_ons.ui.mainComponent.dialog.SimpleDialogFragment
import com.zendador.add_ons.ui.manager.ManagerFragment
import com.zendador.add_ons.ui.more_popular.MorePopularFragment
import com.zendador.add_ons.ui.more_popular.MorePopularViewModel
import com.zendador.add_ons.ui.popular.PopularFragment
import com.zendador.add_ons.ui.search.SearchFragment
import com.zendador.add_ons.ui.search.SearchViewModel
import com.zendador.add_ons.ui.settings.SettingsFragment
import com.zendador.add_ons.ui.upgrade.UpgradeActivity
import com.zendador.add_ons.ui.upgrade.UpgradeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.net.URL
import java.util.Calendar

/** One test for each job the app offers, driven as a user would. */
class JobsTest : AppTest() {

    /**
     * The explore section keeps its tabs in its child manager, and the visible child is the
     * selected tab.
     */
    private fun exploreData(): ExploreDataFragment {
        val explore = screen() as ExploreFragment
        idleUntil("explore tab") { explore.childFragmentManager.fragments.any { it.isVisible } }
        // The cast holds because each explore tab is an ExploreDataFragment.
        return explore.childFragmentManager.fragments.first { it.isVisible } as ExploreDataFragment
    }

    private fun exploreList(): RecyclerView {
        val list = exploreData().binding.rvExplore
        // Five rows means the first page has bound, ads or not.
        idleUntil("first page") { list.adapter!!.itemCount >= 5 }
        return list
    }

    private fun RecyclerView.count() = adapter!!.itemCount

    /** Pulls as a user would: the spinner shows, then the list's listener runs. */
    private fun pullToRefresh(layout: SwipeRefreshLayout) {
        layout.isRefreshing = true
        // setRefreshing doesn't notify the listener, so the private listener field is read by
        // reflection and called as a user's pull would call it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Lets the reload's first step post before the caller starts waiting.
        idle()
    }

    private fun openDetailOfFirstRow(): ItemDetailFragment {
        // The detail may come only after an interstitial, so the screen is polled.
        exploreList().row(0).performClick()
        idleUntil("detail") { screen() is ItemDetailFragment }
        // One more pass lets the detail bind its views before they are read.
        idle()
        return screen() as ItemDetailFragment
    }

    /** The view model a screen holds. */
    private inline fun <reified M : ViewModel> Fragment.model(factory: ViewModelProvider.Factory) = ViewModelProvider(this, factory)[M::class.java]

    /**
     * Each ad is a PlaceholderNativeAd, which records whether destroy was called.
     */
    private fun destroyed(ads: List<NativeAd>) = ads.map { (it as PlaceholderNativeAd).isDestroyed }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Reads the catalog's raw JSON for a search by name, spaces encoded as %20, to check counts
     * the server keeps.
     */
    private fun serverItem(name: String) = URL("http://localhost:${CatalogServer.PORT}/search?keyword=${name.replace(" ", "%20")}").readText()

    /**
     * Id 6 ties this item to the file 6.zip and the pack 6.mcpack the tests check.
     */
    private val petDogs = Item(
        "6", "1", "Pet Dogs", "PuppyLove", "510", "http://localhost:18089/images/6.png", "", "http://localhost:18089/files/6.zip"
    )

    /** Saves Pet Dogs with a file, through the app's own ShareViewModel. */
    private fun seedSavedItem(status: DownloadStatus): Item {
        // A ShareViewModel built from the activity's injected factory.
        val share = activity.factory.create(ShareViewModel::class.java)
        // Writes a small file where a real download of this item would land, addons/6.zip.
        val file = File(activity.getExternalFilesDir(null), "addons/6.zip").apply { parentFile!!.mkdirs(); writeText("pack") }
        val item = petDogs.copy(filePath = file.path)
        share.saveDownloadedItem(item)
        // Saving runs off the main thread, so the database is polled until the row appears.
        idleUntil("saved") { savedItems().isNotEmpty() }
        // Installed is reached in a second step, as after an install.
        if (status == DownloadStatus.INSTALLED) {
            share.updateToInstalled(item)
            idleUntil("installed") { savedItems().single().downloadStatus == status.value }
        }
        return item
    }

    @Test
    fun startInjectsTheAppAndShowsTheHomeSections() {
        // A fresh start with nothing bought, so the home screen opens on explore and the paywall
        // launches.
        startApp()
        val explore = screen() as ExploreFragment
        // Tabs come from the catalog's types, so their count is awaited.
        idleUntil("tabs") { explore.binding.tabLayout.tabCount == 4 }
        val tabs = (0 until 4).map { explore.binding.tabLayout.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("Mods", "Maps", "Textures", "Skins"), tabs)
        // Five sections: explore, popular, search, manager and settings.
        assertEquals(5, activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.size())
        // the injected SPUtils gave the tab its stored sort: newest first
        assertEquals("Pet Dogs", exploreList().titles(1).single())
        // The first activity started on a fresh start is the paywall, since the user isn't
        // premium.
        assertEquals(UpgradeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun exploreListsPagesRefreshesAndFollowsTheStoredSort() {
        startApp()
        val list = exploreList()
        // A first page of five items with an ad after the fourth: items 0 to 3, ad, item 4, so six
        // rows.
        idleUntil("native ad row") { list.count() == 6 }
        // Row 4 is the ad and has no title, so five rows yield four titles.
        assertEquals(listOf("Pet Dogs", "Guns Mod", "Zombie Apocalypse", "Car Pack"), list.titles(5))
        // The ad row is recognised by its headline view.
        assertNotNull(list.row(4).findViewById<TextView>(R.id.tv_headline))

        // Reaching the end asks for the next page.
        list.scrollToEnd()
        // The second page here holds one item, fewer than four, so it adds no ad: seven rows.
        idleUntil("second page") { list.count() == 7 }
        list.scrollToPosition(6)
        assertEquals("Dragon Mounts", text(list.row(6), R.id.tv_title))

        // The pull is fired while a load may still be under way.
        val refresh = exploreData().binding.refreshLayout
        pullToRefresh(refresh)
        // a pull replaces any load under way, so only the reloaded first page clears the spinner
        idleUntil("refreshed first page") { !refresh.isRefreshing }
        assertEquals("Pet Dogs", list.titles(1).single())

        // The sort button lives in the explore section that hosts the tabs.
        exploreData().requireParentFragment().requireView().findViewById<View>(R.id.btn_sort).performClick()
        val sortDialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 1 is the second sort option, by downloads.
        sortDialog.listView.performItemClick(null, 1, 1)
        // Dragon Mounts leads once the list is sorted by download count.
        idleUntil("sorted by downloads") { list.titles(1).firstOrNull() == "Dragon Mounts" }
        // The choice is stored under sort_type, where SPUtils reads it.
        assertEquals("download_count", app.getSharedPreferences("add_ons_settings", Context.MODE_PRIVATE).getString("sort_type", null))
    }

    @Test
    fun popularShowsARowPerTypeAndMoreOpensTheWholeType() {
        startApp()
        navigate(R.id.nav_popular)
        val rows = (screen() as PopularFragment).binding.rvPopular
        // Four rows, one for each type.
        idleUntil("popular rows") { rows.count() == 4 }
        val mods = rows.row(0)
        assertEquals("Mods", text(mods, R.id.tv_type))
        // Each row's first item is that type's most downloaded.
        assertEquals("Dragon Mounts", mods.findViewById<RecyclerView>(R.id.rv_items).titles(1).single())

        // More opens the whole type as a separate screen on the back stack.
        mods.findViewById<View>(R.id.btn_more).performClick()
        idleUntil("more popular") { screen() is MorePopularFragment }
        val more = (screen() as MorePopularFragment).binding.rvItems
        // Five items and one ad.
        idleUntil("type items with an ad") { more.count() == 6 }

        // a next page that fails is fetched by the next scroll
        CatalogServer.stop()
        ErrorServer.start()
        try {
            more.scrollToEnd()
            // A failed page shows the error dialog under the tag error.
            idleUntil("error dialog") { activity.supportFragmentManager.findFragmentByTag("error") != null }
        } finally {
            ErrorServer.stop()
        }
        CatalogServer.start()
        // Scrolling back up then down again gives the list a fresh scroll that reaches its end,
        // which asks for the failed page once more.
        more.scrollBy(0, -more.height)
        more.scrollToEnd()
        idleUntil("second page") { more.count() == 7 }
        // Rows 0 to 4 hold four items and the ad, giving four titles.
        assertEquals(listOf("Dragon Mounts", "Zombie Apocalypse", "More Furniture", "Car Pack"), more.titles(5))

        // turning the device keeps the list and its ads alive
        val moreAds = (screen() as MorePopularFragment).let { it.model<MorePopularViewModel>(it.factory).nativeAds.value!! }
        rotate()
        val turned = screen() as MorePopularFragment
        // The same list after rotation shows the view model outlived the screen.
        assertSame(moreAds, turned.model<MorePopularViewModel>(turned.factory).nativeAds.value)
        // All three ads are still alive after the turn.
        assertEquals(listOf(false, false, false), destroyed(moreAds))
    }

    @Test
    fun searchSuggestsKeywordsAndListsResultsPaged() {
        startApp()
        navigate(R.id.nav_search)
        val search = screen() as SearchFragment
        val suggestion = search.binding.rvSuggestions.row(0)
        // The first suggestion is a keyword shown with a hash sign.
        assertEquals("#dragon", text(suggestion, R.id.tv_suggestion))
        // Tapping a suggestion runs the search for it.
        suggestion.findViewById<View>(R.id.tv_suggestion).performClick()
        val results = search.binding.rvSearchResult
        idleUntil("results") { results.visibility == View.VISIBLE && results.count() > 0 }
        // That keyword matches one item here.
        assertEquals(listOf("Dragon Mounts"), results.titles())
        // Gives the ad load, which starts after the results, time to begin.
        settle()
        val searchAds = search.model<SearchViewModel>(search.factory).nativeAds
        idleUntil("ads") { !searchAds.value.isNullOrEmpty() }
        val firstAds = searchAds.value!!

        // Submits a new query; its results replace the first search's.
        search.binding.searchView.setQuery("a", true)
        idleUntil("first page") { results.count() >= 5 }
        // the first search's ads are released once the new ones arrive
        idleUntil("new ads") { !searchAds.value.isNullOrEmpty() && searchAds.value !== firstAds }
        // All three of the first search's ads were destroyed once replaced.
        assertEquals(listOf(true, true, true), destroyed(firstAds))
        val firstPage = results.count()
        results.scrollToEnd()
        // Scrolling to the end of the results asks for their next page.
        idleUntil("second page") { results.count() > firstPage }
    }

    @Test
    fun itemDetailShowsTheItemAndButtonsThatFollowTheDatabase() {
        startApp()
        val screen = openDetailOfFirstRow()
        val detail = screen.binding
        assertEquals("Pet Dogs", detail.tvTitle.text.toString())
        assertEquals("By PuppyLove", detail.tvAuthor.text.toString())
        // Author and downloads are shown with their labels; the count here is 510.
        assertEquals("510 downloads", detail.tvContent.text.toString())
        assertEquals(View.VISIBLE, detail.btnDownload.visibility)
        // Nothing is saved yet, so only download is offered.
        assertEquals(View.GONE, detail.btnInstall.visibility)
        // the saved-item query answers once, not again for each answer it gives
        val answers = ArrayList<Any>()
        // observeForever watches without a lifecycle, so every answer the query gives is counted.
        screen.model<ItemDetailViewModel>(screen.factory).savedItem.observeForever { answers.add(it) }
        settle()
        // One answer after the settle shows the query doesn't re-fire on its own answer.
        assertEquals(1, answers.size)

        seedSavedItem(DownloadStatus.DOWNLOADED)
        // The buttons follow the database row: a downloaded item offers install.
        idleUntil("install button") { detail.btnInstall.visibility == View.VISIBLE }
        assertEquals(View.GONE, detail.btnDownload.visibility)
        // Remove is hidden until the item is installed.
        assertEquals(View.GONE, detail.btnRemove.visibility)
    }

    @Test
    fun downloadAsksForStorageThenSavesTheFileWithProgress() {
        startApp()
        val detail = openDetailOfFirstRow().binding
        // The permission isn't held, so this asks for it and keeps the item pending.
        detail.btnDownload.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions.single())
        // Nothing is saved before the answer.
        assertTrue(savedItems().isEmpty())

        // The grant is recorded first so that later permission checks pass.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The answer is delivered by hand, with the request code the activity used.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The dialog downloadFile opened.
        val progress = ShadowDialog.getLatestDialog() as ProgressDialog
        idleUntil("download") { detail.btnInstall.visibility == View.VISIBLE }
        // The last byte update put the bar at 100.
        assertEquals(100, progress.progress)
        val saved = savedItems().single()
        assertEquals(DownloadStatus.DOWNLOADED.value, saved.downloadStatus)
        assertTrue(File(saved.filePath!!).length() > 0)
        // downloadResult closed the dialog.
        assertFalse(progress.isShowing)
        // The catalog's count went from 510 to 511 after the download was reported.
        idleUntil("server count") { serverItem("Pet Dogs").contains("\"downloadCount\":511") }
    }

    @Test
    fun installBuildsThePackAndHandsItToTheGame() {
        startApp()
        // Granted up front, so the click downloads at once.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val detail = openDetailOfFirstRow().binding
        detail.btnDownload.performClick()
        idleUntil("download") { detail.btnInstall.visibility == View.VISIBLE }
        val downloaded = File(savedItems().single().filePath!!)

        // The downloaded zip is rebuilt into a pack, then handed to the game.
        detail.btnInstall.performClick()
        // Remove appears once the row is marked installed.
        idleUntil("installed") { detail.btnRemove.visibility == View.VISIBLE }
        // Skips earlier started activities, such as the paywall, to reach the view intent.
        val intent = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        // The pack is shared through the FileProvider under packs, named by item id.
        assertEquals("content://com.zendador.add_ons.fileprovider/files/packs/6.mcpack", intent.data.toString())
        val saved = savedItems().single()
        assertEquals(DownloadStatus.INSTALLED.value, saved.downloadStatus)
        // The saved row now points at the pack file, which exists.
        assertTrue(saved.filePath!!.endsWith("packs/6.mcpack") && File(saved.filePath!!).exists())
        // The downloaded zip no longer exists once the pack is built.
        assertFalse(downloaded.exists())
    }

    @Test
    fun removeDeletesTheFileAndTheSavedRow() {
        startApp()
        navigate(R.id.nav_manager)
        // Seeded after the manager shows, so the list picks up the new row.
        val item = seedSavedItem(DownloadStatus.INSTALLED)
        val manager = (screen() as ManagerFragment).binding
        // Remove on a manager row deletes the file and the saved row.
        manager.rvManager.row(0).findViewById<View>(R.id.btn_remove).performClick()
        idleUntil("removed") { savedItems().isEmpty() }
        assertFalse(File(item.filePath!!).exists())
        // With no rows left, the empty view shows.
        idleUntil("empty view") { manager.emptyView.visibility == View.VISIBLE }
        assertEquals(0, manager.rvManager.count())
    }

    @Test
    fun managerListsSavedItemsAndOpensTheirDetail() {
        startApp()
        navigate(R.id.nav_manager)
        val manager = (screen() as ManagerFragment).binding
        // A fresh database has no saved items.
        idleUntil("empty view") { manager.emptyView.visibility == View.VISIBLE }

        seedSavedItem(DownloadStatus.DOWNLOADED)
        // The list follows the database without a reload.
        idleUntil("listed") { manager.rvManager.count() == 1 }
        assertEquals(View.GONE, manager.emptyView.visibility)
        val row = manager.rvManager.row(0)
        // A downloaded row offers install, not remove.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.btn_install).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.btn_remove).visibility)
        // A row opens that item's detail.
        row.performClick()
        idleUntil("detail") { screen() is ItemDetailFragment }
    }

    @Test
    fun settingsOffersUpgradeGuideShareRatePrivacyTermsAndFeedback() {
        startApp()
        navigate(R.id.nav_settings)
        val rows = (screen() as SettingsFragment).binding.rvSettings
        // Seven options while the user isn't premium.
        idleUntil("options") { rows.count() == 7 }
        assertEquals("Upgrade to Pro", text(rows.row(0), R.id.tv_title))
        // Drops the paywall launch so each next started activity is the one a row opened.
        shadowOf(activity).clearNextStartedActivities()

        // Share sends text that contains the store listing.
        rows.row(2).performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id="))
        // Rate opens the store app's scheme for this package.
        rows.row(3).performClick()
        assertEquals("market://details?id=com.zendador.add_ons", shadowOf(activity).nextStartedActivity.data.toString())
        // Feedback opens a chooser whose wrapped intent is a mail address.
        rows.row(6).performClick()
        val feedback = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:feedback@company.example", feedback.data.toString())
        // Privacy shows a web page in a bottom sheet.
        rows.row(4).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        // The web view is the first child of the sheet's content.
        val web = sheet.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!.let { it as android.view.ViewGroup }.getChildAt(0)
        assertEquals("https://studio.example/privacy-policy.html", shadowOf(web as WebView).lastLoadedUrl)
        // Guide opens the how-to screen.
        rows.row(1).performClick()
        idleUntil("guide") { screen() is GuideFragment }
    }

    @Test
    fun paywallShowsPricesAndTheStoreAnswersUnpaid() {
        startApp()
        navigate(R.id.nav_settings)
        (screen() as SettingsFragment).binding.rvSettings.row(0).performClick()
        // The upgrade screen opens over settings.
        idleUntil("upgrade screen") { screen() is UpgradeFragment }
        val upgrade = (screen() as UpgradeFragment).binding
        // Prices come from the store's current offering.
        idleUntil("prices") { upgrade.lifetimePrice.text.toString() == "$29.99" }
        assertEquals("$7.99 / month", upgrade.monthlyPrice.text.toString())
        assertTrue(upgrade.weeklyDescription.text.contains("$2.99"))

        // The monthly purchase is refused by the store here, which shows the error dialog.
        upgrade.monthly.performClick()
        idleUntil("store answer") { activity.supportFragmentManager.findFragmentByTag("error") != null }
        // A refused purchase doesn't make the user premium.
        assertFalse(app.isPremium)
        upgrade.btnClose.performClick()
        idleUntil("back to settings") { screen() is SettingsFragment }
        val settings = screen() as SettingsFragment
        // Still seven options: the upgrade row stays while the user isn't premium.
        idleUntil("upgrade row stays") { settings.binding.rvSettings.count() == 7 }
        // A banner still shows for a user who isn't premium.
        assertTrue(settings.binding.adContainer.getChildAt(0) is MaxAdView)

        // The paywall activity, built on its own as the app starts it.
        val paywall = Robolectric.buildActivity(UpgradeActivity::class.java).setup().get()
        idleUntil("weekly price") { paywall.findViewById<TextView>(R.id.weekly_description).text.contains("$2.99") }
        paywall.findViewById<View>(R.id.weekly).performClick()
        idle()
        assertFalse(app.isPremium)
        // A refused purchase leaves the paywall open.
        assertFalse(paywall.isFinishing)
    }

    @Test
    fun dailyNotificationIsArmedForTomorrowAndPostedWhenItFires() {
        startApp()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // The app armed the alarm when it started.
        val alarm = alarms.peekNextScheduledAlarm()!!
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        // Compares days only: the alarm is for the next day.
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR))

        // Cancels the alarm so the receiver's own arming can be seen.
        app.getSystemService(AlarmManager::class.java).cancel(alarm.operation)
        assertNull(alarms.peekNextScheduledAlarm())
        // Fires the receiver by hand with the intent the alarm would deliver.
        MyAlarmReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // The receiver posts the day's notification.
        assertEquals("New add-ons today", notifications.single().extras.getString("android.title"))
        // The receiver arms the next day's alarm.
        assertNotNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun noInternetDialogFollowsTheConnectionAndServerErrorsShowTheErrorDialog() {
        startApp()
        // Waits for the first page so no startup load is still under way.
        exploreList()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Kept so the connection can be restored later.
        val online = connectivity.activeNetworkInfo
        // A Wi-Fi network that reports itself disconnected.
        val offline = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED
        )
        val network = ShadowNetwork.newInstance(1)
        // Switches the active network and tells each registered callback, as the system would.
        fun connect(on: Boolean) {
            shadowOf(connectivity).setActiveNetworkInfo(if (on) online else offline)
            shadowOf(connectivity).networkCallbacks.forEach { if (on) it.onAvailable(network) else it.onLost(network) }
            idle()
        }
        connect(false)
        // Losing the connection shows the no-internet dialog.
        assertTrue(noInternetDialogShowing())
        connect(true)
        // The wait after reconnecting lets the reload run and the dialog go.
        idle(3)
        assertFalse(noInternetDialogShowing())

        // a premium user's screens, turned within the reload's wait, let the old screens' reload go
        Purchases.sharedInstance.grantEntitlementForTest("Pro")
        // The restore makes the user premium before the popular screen opens.
        activity.restorePurchase()
        navigate(R.id.nav_popular)
        connect(false)
        connect(true)
        // Turns the device within the reload's wait; the old screens' reload is let go.
        rotate()
        idle(3)
        val rows = (screen() as PopularFragment).binding.rvPopular
        // The rebuilt screen still loads its rows.
        idleUntil("popular rows") { rows.count() == 4 }
        rows.row(0).findViewById<View>(R.id.btn_more).performClick()
        idleUntil("more popular") { screen() is MorePopularFragment }
        connect(false)
        connect(true)
        rotate()
        idle(3)
        // Back from the whole type to the popular section.
        activity.popBackStack()
        navigate(R.id.nav_explore)

        CatalogServer.stop()
        ErrorServer.start()
        try {
            // The refresh meets the failing server.
            pullToRefresh(exploreData().binding.refreshLayout)
            idleUntil("error dialog") { activity.supportFragmentManager.findFragmentByTag("error") != null }
            val dialog = (activity.supportFragmentManager.findFragmentByTag("error") as SimpleDialogFragment).dialog as AlertDialog
            assertTrue(dialog.isShowing)
            // The dialog shows the server's own message from the error body.
            assertEquals("Catalog under maintenance", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        } finally {
            ErrorServer.stop()
        }
    }

    private fun noInternetDialogShowing(): Boolean {
        // Found by the no_internet tag; it counts only while its dialog is up.
        val dialog = activity.supportFragmentManager.findFragmentByTag("no_internet") as SimpleDialogFragment?
        return dialog?.dialog?.isShowing == true
    }

    @Test
    fun adsShowBeforeDetailAndInListsButNoneForPremium() {
        startApp()
        // The explore tab shows a banner for a user who isn't premium.
        assertTrue(exploreData().binding.adContainer.getChildAt(0) is MaxAdView)
        val list = exploreList()
        // Five items and an ad row.
        idleUntil("native ad row") { list.count() == 6 }
        list.row(0).performClick()
        // Flushes pending screen changes: the detail isn't there yet, since the interstitial comes
        // first.
        activity.supportFragmentManager.executePendingTransactions()
        assertFalse(screen() is ItemDetailFragment)
        // The detail opens once the interstitial has closed.
        idleUntil("detail after the interstitial") { screen() is ItemDetailFragment }
        // The detail shows its own banner.
        assertTrue((screen() as ItemDetailFragment).binding.adContainer.getChildAt(0) is AdView)
        activity.popBackStack()

        navigate(R.id.nav_settings)
        (screen() as SettingsFragment).binding.rvSettings.row(0).performClick()
        idleUntil("upgrade screen") { screen() is UpgradeFragment }
        // The store now reports the Pro entitlement as active.
        Purchases.sharedInstance.grantEntitlementForTest("Pro")
        (screen() as UpgradeFragment).binding.tvRestorePurchases.performClick()
        idleUntil("premium") { app.isPremium && screen() is SettingsFragment }
        val settings = screen() as SettingsFragment
        // Six options: the upgrade row is gone for a premium user.
        idleUntil("upgrade row hidden") { settings.binding.rvSettings.count() == 6 }
        // No banner for a premium user.
        assertEquals(0, settings.binding.adContainer.childCount)
        // No native ad rows either.
        assertFalse(activity.isShowNativeAds())

        navigate(R.id.nav_explore)
        exploreList().row(0).performClick()
        // For a premium user the detail opens at once, with no interstitial.
        activity.supportFragmentManager.executePendingTransactions()
        // And with no banner.
        assertEquals(0, (screen() as ItemDetailFragment).binding.adContainer.childCount)
    }

    @Test
    fun guideShowsHowToUseTheAppAndGoesBack() {
        startApp()
        navigate(R.id.nav_settings)
        (screen() as SettingsFragment).binding.rvSettings.row(1).performClick()
        idleUntil("guide") { screen() is GuideFragment }
        val guide = (screen() as GuideFragment).requireView()
        // The guide lists numbered steps, one of them about downloading.
        assertTrue(texts(guide).any { it.startsWith("1. ") && it.contains("Download") })
        // The toolbar title is set through CustomToolbar.
        assertEquals("Guide", text(guide, R.id.tv_toolbar_title))
        // The toolbar's left button goes back to settings.
        guide.findViewById<View>(R.id.btn_toolbar_left).performClick()
        idleUntil("back") { screen() is SettingsFragment }
    }
}
