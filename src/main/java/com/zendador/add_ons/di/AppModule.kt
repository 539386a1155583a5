/*
 * Builds the app-wide objects that Dagger injects: the HTTP stack, the Room database and helpers
 * on top of them. A request passes through the OkHttp client, which sets the default headers and
 * then logs. It then reaches Retrofit, whose service backs the remote data source. The database's
 * DAO backs the local data source, and Moshi from CoreDataModule feeds SPUtils. Singleton
 * providers build once per component; the logging interceptor, local data source, SPUtils and
 * coroutine scope are built again for each injection.
 */
package com.zendador.add_ons.di

import android.app.Application
import androidx.room.Room
import com.squareup.moshi.Moshi
import com.zendador.add_ons.core.api.RetrofitService
import com.zendador.add_ons.core.data.AppDatabase
import com.zendador.add_ons.core.repository.local.DataDao
import com.zendador.add_ons.core.repository.local.ILocalDataSource
import com.zendador.add_ons.core.repository.local.LocalDataSource
import com.zendador.add_ons.core.repository.remote.IRemoteDataSource
import com.zendador.add_ons.core.repository.remote.RemoteDataSource
import com.zendador.add_ons.utils.Constants
import com.zendador.add_ons.utils.SPUtils
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import javax.inject.Singleton

@Module
class AppModule {
    /**
     * Request.Builder.header replaces any value already set under the same name, so each request
     * carries exactly one Accept and one X-Package-Name.
     */
    @Singleton
    @Provides
    fun provideDefaultHeadersInterceptor(app: Application): Interceptor = Interceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("X-Package-Name", app.packageName)
                .build()
        )
    }

    /**
     * BASIC logs only the request and response lines, never headers or bodies.
     */
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    /**
     * Application interceptors run in the order they are added, so the logger sees each request
     * after the default headers are on it.
     */
    @Singleton
    @Provides
    fun provideOkHttp(defaultHeadersInterceptor: Interceptor, loggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(defaultHeadersInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()

    /**
     * Service paths resolve against Constants.BASE_URL, and Retrofit rejects a base URL that does
     * not end in a slash.
     */
    @Singleton
    @Provides
    fun provideRetrofit(moshi: Moshi, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(Constants.BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    /**
     * Retrofit creates the service implementation at run time; Singleton makes that happen once.
     */
    @Singleton
    @Provides
    internal fun provideService(retrofit: Retrofit): RetrofitService = retrofit.create(RetrofitService::class.java)

    @Singleton
    @Provides
    fun provideRemoteDataSource(retrofitService: RetrofitService): IRemoteDataSource = RemoteDataSource(retrofitService)

    /**
     * Singleton, so every DAO and data source shares one database instance over the add_ons.db
     * file.
     */
    @Singleton
    @Provides
    fun provideDb(app: Application, moshi: Moshi): AppDatabase =
        Room.databaseBuilder(app, AppDatabase::class.java, "add_ons.db").build()

    @Singleton
    @Provides
    fun provideGameDao(database: AppDatabase): DataDao = database.dataDao()

    /**
     * Unscoped: each injection gets a new LocalDataSource, all over the one shared DAO.
     */
    @Provides
    fun provideLocalDataSource(dataDao: DataDao): ILocalDataSource = LocalDataSource(dataDao)

    @Provides
    internal fun provideSPUtils(app: Application, moshi: Moshi): SPUtils = SPUtils(app, moshi)

    /**
     * A fresh scope for each injection; SupervisorJob keeps one failing child from cancelling its
     * siblings, and Dispatchers.IO keeps the work off the main thread.
     */
    @Provides
    fun provideCoroutineScopeIO(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
