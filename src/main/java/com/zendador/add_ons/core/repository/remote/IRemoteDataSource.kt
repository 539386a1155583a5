/*
 * Contract for the catalog server calls the Repository uses: types, items by type and page, search
 * and download, each a suspend function returning a Result.
 */
package com.zendador.add_ons.core.repository.remote

import com.zendador.add_ons.core.data.Result
import com.zendador.add_ons.core.models.entity.Type
import com.zendador.add_ons.core.models.response.ItemApi

interface IRemoteDataSource {
    suspend fun getTypes(): Result<List<Type>>
    suspend fun getItemsByType(typeId: String, page: Int, sort: String): Result<List<ItemApi>>
    suspend fun searchItem(keyword: String, page: Int): Result<List<ItemApi>>
    suspend fun downloadItem(itemId: String): Result<ItemApi>
}
