/*
 * Supplies one Moshi that maps Kotlin classes by reflection through KotlinJsonAdapterFactory.
 */
package com.zendador.add_ons.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import retrofit2.converter.moshi.MoshiConverterFactory
import javax.inject.Singleton

@Module
class CoreDataModule {
    @Singleton
    @Provides
    internal fun provideMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Unscoped: each injection wraps the shared Moshi in a new factory.
     */
    @Provides
    fun provideMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory = MoshiConverterFactory.create(moshi)
}
