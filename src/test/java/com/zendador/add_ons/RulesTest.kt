/*
 * Tests the rules the app's features rely on: paging in ExploreDataViewModel, ad placement from
 * Constants.mapWithAdsItem, generated binding classes, SingleLiveEvent delivery and pack building
 * in ShareViewModel. Tests that need the app call startApp first and take view models from
 * activity.factory. Pack tests download files from CatalogServer over HTTP into the external files
 * folder. They then collect every rezipResult emission and wait for its count to grow.
 */
package com.zendador.add_ons

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.zendador.add_ons.catalog.CatalogServer
import com.zendador.add_ons.core.data.Result
import com.zendador.add_ons.core.models.Item
import com.zendador.add_ons.livedata.SingleLiveEvent
import com.zendador.add_ons.ui.explore.ExploreDataViewModel
import com.zendador.add_ons.ui.mainComponent.ShareViewModel
import com.zendador.add_ons.utils.Constants
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.net.URL
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

/** The rules the jobs rest on: paging, ads between rows, one-shot events, building packs. */
class RulesTest : AppTest() {
    /**
     * Every test item has typeId "1", a download count of "0" and empty strings elsewhere.
     */
    private fun item(id: String, name: String) = Item(id, "1", name, "", "0", "", "", "")

    @Test
    fun pagingStopsAfterAnEmptyPageWaitsForALoadingPageAndRestartsOnRefresh() {
        startApp()
        val viewModel = activity.factory.create(ExploreDataViewModel::class.java)
        // The type has to be set before getItems, since the pages requested belong to it.
        viewModel.typeId.value = "1"
        val pages = ArrayList<Pair<Int, Int>>()
        // Only Success results are recorded, as pairs of page number and item count.
        viewModel.getItemsPage.observeForever { (page, result) ->
            if (result is Result.Success) pages += page to result.data.size
        }
        viewModel.getItems(true)
        idleUntil("page 0") { pages.size == 1 }
        // Two calls in a row while page 1 is loading must give a single page 1, because the list
        // below allows only one entry per page.
        viewModel.getItems(false)
        viewModel.getItems(false)
        idleUntil("page 1") { pages.size == 2 }
        viewModel.getItems(false)
        idleUntil("page 2") { pages.size == 3 }
        // After the empty page 2, a further call must request nothing. The sleep and idle give any
        // stray response time to arrive, so the assertion would catch it.
        viewModel.getItems(false)
        Thread.sleep(300)
        idle()
        assertEquals(listOf(0 to 5, 1 to 1, 2 to 0), pages)

        // Passing true restarts paging, so page 0 with five items arrives again after the empty
        // page.
        viewModel.getItems(true)
        idleUntil("page 0 again") { pages.size == 4 }
        assertEquals(0 to 5, pages.last())
    }

    @Test
    fun adsGoAfterEveryFourItemsStartingOneFurtherOnEachPage() {
        val ads = List(3) { object : NativeAd() {} }
        val items = (1..9).map { item("$it", "Item $it") }
        // With offset 0, items 1 to 4 take indices 0 to 3 and ads[0] comes at 4. Items 5 to 8 take
        // indices 5 to 8 and ads[1] comes at 9, while item 9 has no fourth item after it and gets
        // no ad.
        val first = Constants.mapWithAdsItem(ads, items, 0)
        assertEquals(listOf(4, 9), first.indices.filter { first[it] is NativeAd })
        assertSame(ads[0], first[4])
        assertSame(ads[1], first[9])
        assertEquals(items, first.filterIsInstance<Item>())
        // Offset 1 moves the starting ad along, so the same slots take ads[1] and ads[2].
        val second = Constants.mapWithAdsItem(ads, items, 1)
        assertSame(ads[1], second[4])
        assertSame(ads[2], second[9])
        assertEquals(items, Constants.mapWithAdsItem(null, items, 0))
    }

    @Test
    fun everyLayoutInflatesThroughItsOwnBinding() {
        startApp()
        val mapper = DataBinderMapperImpl()
        // Only layouts that DataBinderMapperImpl knows under the key "layout/<name>_0" count, and
        // there must be exactly 24 of them.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        assertEquals(24, layouts.size)
        for (layout in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layout.getInt(null), null, false)
            // A layout named a_b must inflate to ABBindingImpl, with each underscore part
            // capitalised and then joined.
            val name = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
            assertEquals(name + "BindingImpl", binding.javaClass.simpleName)
        }
    }

    @Test
    fun singleLiveEventDeliversEachValueOnce() {
        startApp()
        val event = SingleLiveEvent<String>()
        val seen = ArrayList<String>()
        event.observe(activity) { seen += "first:$it" }
        event.value = "a"
        // The second observer gets no replay of "a", and "b" reaches only the first observer. Each
        // value is handed out once, not once per observer.
        event.observe(activity) { seen += "second:$it" }
        event.value = "b"
        assertEquals(listOf("first:a", "first:b"), seen)
    }

    private fun share() = activity.factory.create(ShareViewModel::class.java)

    /**
     * Every emitted value is kept, so the waits below assume one emission per call.
     */
    private fun results(share: ShareViewModel) = ArrayList<Result<Item>>().also { list ->
        share.rezipResult.observeForever { list += it }
    }

    private fun download(id: String, ext: String) = File(activity.getExternalFilesDir(null), "$id.$ext").apply {
        writeBytes(URL("http://localhost:${CatalogServer.PORT}/files/$id.$ext").readBytes())
    }

    private fun packs() = File(activity.getExternalFilesDir(null), "packs")

    private fun entries(path: String) = ZipFile(path).use { zip -> zip.entries().toList().map { it.name } }

    @Test
    fun reZipRebuildsASingleFolderArchiveAndKeepsOneWithSeveralEntries() {
        startApp()
        val share = share()
        val results = results(share)
        val single = download("6", "zip")
        // A single-folder archive ends as packs/6.mcpack with manifest.json at its root. Both the
        // downloaded zip and the folder it was unpacked into are deleted.
        share.reZipFile(item("6", "Pet Dogs"), single.path, File(packs(), "6").path, ".mcpack")
        idleUntil("single folder") { results.size == 1 }
        val pack = (results[0] as Result.Success).data.filePath!!
        assertEquals(File(packs(), "6.mcpack").path, pack)
        assertTrue(entries(pack).contains("manifest.json"))
        assertFalse(single.exists())
        assertFalse(File(packs(), "6").exists())

        val several = download("1", "zip")
        // An archive with several top-level folders is not rebuilt. The result points at the
        // downloaded file, which is kept.
        share.reZipFile(item("1", "Dragon Mounts"), several.path, File(packs(), "1").path, ".mcpack")
        idleUntil("two folders") { results.size == 2 }
        assertEquals(several.path, (results[1] as Result.Success).data.filePath)
        assertTrue(several.exists())
    }

    @Test
    fun anArchiveEntryThatEscapesTheTargetFolderIsRefused() {
        startApp()
        val share = share()
        val results = results(share)
        val archive = File(activity.getExternalFilesDir(null), "evil.zip")
        ZipOutputStream(archive.outputStream()).use {
            // Unpacking this entry into packs/9 would land at packs/escaped.txt, so the call must
            // fail without writing that file.
            it.putNextEntry(ZipEntry("../escaped.txt"))
            it.write("x".toByteArray())
        }
        share.reZipFile(item("9", "Evil"), archive.path, File(packs(), "9").path, ".mcpack")
        idleUntil("refused") { results.size == 1 }
        assertTrue(results.single() is Result.Failure)
        assertFalse(File(packs(), "escaped.txt").exists())
    }

    @Test
    fun aSkinImageBecomesASkinPack() {
        startApp()
        val share = share()
        val results = results(share)
        val image = download("12", "png")
        packs().mkdirs()
        // The image and manifest go under a folder named after the item. The image is named
        // id_name.jpg even though the source is a PNG.
        share.generateSkin(item("12", "Ninja Skin"), image.path, File(packs(), "12").path, ".mcpack")
        idleUntil("skin pack") { results.size == 1 }
        val pack = (results[0] as Result.Success).data.filePath!!
        assertEquals(File(packs(), "12.mcpack").path, pack)
        assertTrue(entries(pack).containsAll(listOf("Ninja Skin/12_Ninja Skin.jpg", "Ninja Skin/skins.json", "Ninja Skin/manifest.json")))
        val skins = ZipFile(pack).use { zip -> zip.getInputStream(zip.getEntry("Ninja Skin/skins.json")).reader().readText() }
        // The texture in skins.json must match the image's file name inside the pack.
        assertEquals("12_Ninja Skin.jpg", JSONObject(skins).getJSONArray("skins").getJSONObject(0).getString("texture"))
    }
}
