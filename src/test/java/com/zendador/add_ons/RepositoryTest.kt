/*
 * Tests Repository against a real Retrofit RemoteDataSource and an in-memory Room LocalDataSource.
 * Catalog calls return LiveData of Result, which await observes until a final value arrives.
 * Saved-item calls return Flows, which are read with first() inside runBlocking.
 */
package com.zendador.add_ons

import androidx.lifecycle.LiveData
import androidx.room.Room
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zendador.add_ons.catalog.CatalogServer
import com.zendador.add_ons.core.api.BaseDataSource
import com.zendador.add_ons.core.api.RetrofitService
import com.zendador.add_ons.core.data.AppDatabase
import com.zendador.add_ons.core.data.Result
import com.zendador.add_ons.core.models.DownloadStatus
import com.zendador.add_ons.core.models.Item
import com.zendador.add_ons.core.repository.Repository
import com.zendador.add_ons.core.repository.local.LocalDataSource
import com.zendador.add_ons.core.repository.remote.RemoteDataSource
import com.zendador.add_ons.di.AppModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The repository against the catalog server and Room. */
class RepositoryTest : AppTest() {
    /**
     * JUnit builds a new instance for each test method, so every test starts with an empty
     * database.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    /**
     * Moshi decodes responses by reflection over Kotlin classes through KotlinJsonAdapterFactory,
     * and the plain OkHttpClient adds no interceptors.
     */
    private val repository = Repository(
        RemoteDataSource(
            AppModule().provideRetrofit(Moshi.Builder().add(KotlinJsonAdapterFactory()).build(), OkHttpClient())
                .create(RetrofitService::class.java)
        ),
        LocalDataSource(database.dataDao())
    )

    /**
     * The empty observer makes the LiveData active and is never removed. The check skips Loading,
     * so the first Success or Failure is returned, and value cannot be null once that check has
     * passed.
     */
    private fun <T> LiveData<Result<T>>.await(): Result<T> {
        observeForever {}
        idleUntil("result") { value != null && value !is Result.Loading }
        return value!!
    }

    /**
     * A Failure here throws ClassCastException, so the test fails on the cast rather than on an
     * assertion.
     */
    private fun <T> LiveData<Result<List<T>>>.data() = (await() as Result.Success).data

    @Test
    fun catalogCallsReturnTheServersDataAndFailuresTheirCause() {
        assertEquals(listOf("Mods", "Maps", "Textures", "Skins"), repository.getTypes().data().map { it.typeName })
        // Type 1 has six items, and "newest" returns them by descending id. Page 0 holds five of
        // them (6 to 2) and page 1 holds the one left (1).
        assertEquals(listOf("6", "5", "4", "3", "2"), repository.getItemsByType("1", 0, "newest").data().map { it.itemId })
        assertEquals(listOf("1"), repository.getItemsByType("1", 1, "newest").data().map { it.itemId })
        assertEquals(listOf("8", "7", "9"), repository.getItemsByType("2", 0, "download_count").data().map { it.itemId })
        assertEquals(listOf("Castle Adventure"), repository.searchItem("castle", 0).data().map { it.itemName })
        assertEquals(emptyList<Any>(), repository.searchItem("xyz", 0).data())
        // The Success carries the item as the server returns it after counting the download, here
        // with 89 downloads.
        assertEquals(89L, (repository.downloadItem("13").await() as Result.Success).data.downloadCount)

        // An unknown sort value is refused with HTTP 400. The Failure holds that status as the
        // string "400" and a message that mentions sort.
        val refused = repository.getItemsByType("1", 0, "sideways").await() as Result.Failure
        assertEquals("400", refused.code)
        assertTrue(refused.errorMessage.contains("sort"))

        // Once the server is stopped the connection fails, and the call reports the IO_EXCEPTION
        // code instead of an HTTP status.
        CatalogServer.stop()
        val unreachable = repository.getTypes().await() as Result.Failure
        assertEquals(BaseDataSource.ApiErrorCode.IO_EXCEPTION.stringValue, unreachable.code)
    }

    @Test
    fun savedItemsRoundTripThroughRoom() = runBlocking {
        // downloadStatus is left at its default, so the saved row differs from this item only in
        // that field.
        val item = Item("12", "4", "Ninja Skin", "ShadowInk", "1570", "image", "A skin.", "file", filePath = "/files/12.png")
        repository.saveItemDownload(item)
        // saveItemDownload stores the item as DOWNLOADED, and toItem turns the row back into an
        // equal Item.
        assertEquals(item.copy(downloadStatus = DownloadStatus.DOWNLOADED.value), repository.getAllSavedItem().first().single().toItem())
        // The item's row is written back with INSTALLED, and the lookups below read it by itemId
        // and by typeId.
        repository.updateItem(item.toSavedItem(DownloadStatus.INSTALLED))
        assertEquals(DownloadStatus.INSTALLED.value, repository.getSavedItemByItemId("12").first().single().downloadStatus)
        assertEquals(listOf("12"), repository.getSavedItemByTypeId("4").first().map { it.itemId })
        assertEquals(emptyList<Any>(), repository.getSavedItemByTypeId("1").first())
        // Removal goes by itemId, which leaves the table empty.
        repository.removeSavedItem("12")
        assertEquals(emptyList<Any>(), repository.getAllSavedItem().first())
    }
}
