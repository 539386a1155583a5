/*
 * Single entry point for the screens. Remote calls are wrapped in LiveData that first reports
 * Loading, while saved-item reads and writes pass through to LocalDataSource. Each remote method
 * returns a new LiveData, so each one that is observed makes its own request.
 */
package com.zendador.add_ons.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zendador.add_ons.core.data.Result
import com.zendador.add_ons.core.models.DownloadStatus
import com.zendador.add_ons.core.models.Item
import com.zendador.add_ons.core.models.entity.SavedItem
import com.zendador.add_ons.core.models.entity.Type
import com.zendador.add_ons.core.repository.local.LocalDataSource
import com.zendador.add_ons.core.repository.remote.IRemoteDataSource
import javax.inject.Inject

/** The catalog server and the saved items behind one API. */
class Repository @Inject constructor(
    private val remoteDataSource: IRemoteDataSource,
    private val localDataSource: LocalDataSource
) {
    /** Emits Loading, then the call's result. */
    private fun <T> load(call: suspend () -> Result<T>): LiveData<Result<T>> = liveData {
        // The liveData block starts only when an observer becomes active, so no request goes out
        // before that.
        emit(Result.Loading)
        emit(call())
    }

    fun getTypes() = load { remoteDataSource.getTypes() }

    fun getItemsByType(typeId: String, page: Int, sort: String) =
        load { remoteDataSource.getItemsByType(typeId, page, sort) }

    fun searchItem(keyword: String, page: Int) = load { remoteDataSource.searchItem(keyword, page) }

    fun downloadItem(itemId: String) = load { remoteDataSource.downloadItem(itemId) }

    /** The first page of each type in the given sort; null when the types can't be had. */
    fun getItemsOfEachType(sort: String): LiveData<List<Pair<Type, List<Item>>>?> = liveData {
        // A Failure or SuccessEmptyBody for the types makes the whole result null; no Loading is
        // emitted here.
        val types = remoteDataSource.getTypes() as? Result.Success
        emit(types?.data?.map { type ->
            val items = remoteDataSource.getItemsByType(type.typeId, 0, sort) as? Result.Success
            type to items?.data.orEmpty().map { it.toItem() }
        })
    }

    fun getSavedItemByItemId(itemId: String) = localDataSource.getSavedItemByItemId(itemId)

    fun getSavedItemByTypeId(typeId: String) = localDataSource.getSavedItemByTypeId(typeId)

    fun getAllSavedItem() = localDataSource.getAllSavedItem()

    /**
     * The row's status is DOWNLOADED (1) whatever the item carries; inserting the same itemId
     * again replaces the old row.
     */
    suspend fun saveItemDownload(item: Item) =
        localDataSource.insertItem(item.toSavedItem(DownloadStatus.DOWNLOADED))

    suspend fun updateItem(item: SavedItem) = localDataSource.updateItem(item)

    suspend fun removeSavedItem(itemId: String) = localDataSource.deleteItem(itemId)
}
