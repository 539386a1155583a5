package com.zendador.add_ons.core.api

import com.zendador.add_ons.core.models.entity.Type
import com.zendador.add_ons.core.models.response.ItemApi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The catalog server's API. */
interface RetrofitService {
    @GET("types")
    suspend fun getTypes(): Response<List<Type>>

    /**
     * page is sent as given; Repository treats 0 as the first page.
     */
    @GET("items")
    suspend fun getItemsByType(
        @Query("typeId") typeId: String,
        @Query("page") page: Int,
        @Query("sort") sort: String
    ): Response<List<ItemApi>>

    /**
     * Paged like items; keyword is sent as a query value, and Retrofit URL-encodes it.
     */
    @GET("search")
    suspend fun searchItem(@Query("keyword") keyword: String, @Query("page") page: Int): Response<List<ItemApi>>

    /** Tells the server the item was downloaded; it answers with the item and its new count. */
    @POST("items/{itemId}/download")
    suspend fun downloadItem(@Path("itemId") itemId: String): Response<ItemApi>
}
