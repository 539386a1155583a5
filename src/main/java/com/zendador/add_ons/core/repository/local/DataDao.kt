/*
 * Room access to saved_item; the read queries return Flows that emit again whenever the table
 * changes.
 */
package com.zendador.add_ons.core.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zendador.add_ons.core.models.entity.SavedItem
import kotlinx.coroutines.flow.Flow

@Dao
interface DataDao {
    @Query("SELECT * FROM saved_item")
    fun getAllSavedItem(): Flow<List<SavedItem>>

    /**
     * The list is empty when the item isn't saved and holds at most one row, because itemId is the
     * key.
     */
    @Query("SELECT * FROM saved_item WHERE itemId = :itemId")
    fun getSavedItemByItemId(itemId: String): Flow<List<SavedItem>>

    @Query("SELECT * FROM saved_item WHERE typeId = :typeId")
    fun getSavedItemByTypeId(typeId: String): Flow<List<SavedItem>>

    /**
     * A row with the same itemId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(item: SavedItem)

    @Update
    suspend fun updateItem(item: SavedItem)

    @Query("DELETE FROM saved_item WHERE itemId = :itemId")
    suspend fun deleteItem(itemId: String)
}
