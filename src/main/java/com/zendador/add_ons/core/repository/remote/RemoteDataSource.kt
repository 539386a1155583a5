/*
 * Implements IRemoteDataSource by passing each Retrofit call to BaseDataSource.getResult, which
 * converts the response into a Result.
 */
package com.zendador.add_ons.core.repository.remote

import com.zendador.add_ons.core.api.BaseDataSource
import com.zendador.add_ons.core.api.RetrofitService

/** The catalog server, reached through Retrofit. */
class RemoteDataSource(private val service: RetrofitService) : BaseDataSource(), IRemoteDataSource {
    /**
     * An HTTP error status or a network IOException comes back as a Failure rather than an
     * exception; for example, a 500 gives code "500".
     */
    override suspend fun getTypes() = getResult { service.getTypes() }

    override suspend fun getItemsByType(typeId: String, page: Int, sort: String) =
        getResult { service.getItemsByType(typeId, page, sort) }

    override suspend fun searchItem(keyword: String, page: Int) = getResult { service.searchItem(keyword, page) }

    override suspend fun downloadItem(itemId: String) = getResult { service.downloadItem(itemId) }
}
