/*
 * Implements ILocalDataSource by passing every call straight to DataDao, adding nothing.
 */
package com.zendador.add_ons.core.repository.local

import com.zendador.add_ons.core.models.entity.SavedItem
import javax.inject.Inject

/** The saved items, kept in Room. */
class LocalDataSource @Inject constructor(private val dataDao: DataDao) : ILocalDataSource {
    /**
     * Reads return Room's Flows as they are, so collectors see later inserts, updates and deletes.
     */
    override fun getAllSavedItem() = dataDao.getAllSavedItem()
    override fun getSavedItemByItemId(itemId: String) = dataDao.getSavedItemByItemId(itemId)
    override fun getSavedItemByTypeId(typeId: String) = dataDao.getSavedItemByTypeId(typeId)
    /**
     * Replaces an existing row with the same itemId, per the DAO's conflict rule.
     */
    override suspend fun insertItem(item: SavedItem) = dataDao.insertItem(item)
    override suspend fun updateItem(item: SavedItem) = dataDao.updateItem(item)
    override suspend fun deleteItem(itemId: String) = dataDao.deleteItem(itemId)
}
