/*
 * Contract for saved-item storage: Flow queries for all rows, by itemId and by typeId, plus
 * suspend insert, update and delete by itemId.
 */
package com.zendador.add_ons.core.repository.local

import com.zendador.add_ons.core.models.entity.SavedItem
import kotlinx.coroutines.flow.Flow

interface ILocalDataSource {
    fun getAllSavedItem(): Flow<List<SavedItem>>
    fun getSavedItemByItemId(itemId: String): Flow<List<SavedItem>>
    fun getSavedItemByTypeId(typeId: String): Flow<List<SavedItem>>
    suspend fun insertItem(item: SavedItem)
    suspend fun updateItem(item: SavedItem)
    suspend fun deleteItem(itemId: String)
}
