/*
 * Wires networking through Hilt: a Retrofit instance built on one OkHttp client feeds AppService,
 * which backs a single RemoteDataSource and then AppRepository. The client has a 10 MB disk cache
 * and an interceptor that pings a host before each request. When the ping succeeds, the
 * interceptor adds headers and retries 504 responses; when it fails, it asks for stale cached
 * data. Two SharedPreferences files are also provided, one unqualified and one named SystemLevel.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers.di

import Q5.Connection
import E5.LetStackPreference
import I5.ApiConfig

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.annotation.Keep

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.talbelix.stickermaker.emoji.stickers.animationstickers.data.remote.AppService
import com.talbelix.stickermaker.emoji.stickers.animationstickers.data.remote.RemoteDataSource
import com.talbelix.stickermaker.emoji.stickers.animationstickers.data.repo.AppRepository
import com.talbelix.stickermaker.emoji.stickers.animationstickers.utils.NetworkConnectivityError

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import okhttp3.Cache
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

@Keep
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Singleton
    @Provides
    fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // Level NONE makes this interceptor pass traffic through without logging anything.
        return HttpLoggingInterceptor().also { it.level = HttpLoggingInterceptor.Level.NONE }
    }

    @Provides
    fun provideLetStackPreference(preferences: SharedPreferences): LetStackPreference {
        return LetStackPreference(preferences)
    }

    @Provides
    fun providePreferences(@ApplicationContext context: Context): SharedPreferences {
        // This runs on each injection, but Android returns the same instance per file name; for a
        // package a.b the file is a.b_preferences.
        return context.getSharedPreferences(
            context.packageName + "_preferences", Context.MODE_PRIVATE
        )
    }

    @Singleton
    @Provides
    fun provideAuthorizationInterceptor(connection: Connection): Interceptor {
        return Interceptor { chain: Interceptor.Chain ->
            val builder: Request.Builder = chain.request().newBuilder()
            val cacheControlSec=CacheControl.Builder().maxAge(60, TimeUnit.SECONDS).build()
            // Connectivity is probed by pinging a public host once per request
            val hasConnection: Boolean = try {
                // A zero exit status from ping counts as online. A nonzero status, or any
                // exception such as the process failing to start, sends the request down the
                // offline branch.
                val process: Process = Runtime.getRuntime().exec("ping -c 1 www.google.com")
                process.waitFor() == 0
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (hasConnection) {
                builder.addHeader("X-Requested-With", "XMLHttpRequest")
                builder.addHeader("Authorization", "Bearer " + "//token here")
                builder.addHeader("Content-Type", "application/json")
                builder.header("Cache-Control", "public, max-age=30");
                // cacheControl rewrites the Cache-Control header, so the request leaves with
                // max-age=60 rather than the 30 set just above.
                builder.cacheControl(cacheControlSec)
                val requestNew: Request=builder.build()

                var count: Int = 0
                var response: Response = chain.proceed(requestNew)
                var responseCode: Int = response.code
                // Retry gateway timeouts up to three more times
                while (!response.isSuccessful && count < 3 && responseCode == 504) {
                    Log.d("intercept", "Request is not successful - $count")
                    // Closing the previous response releases its body and connection before the
                    // same request is sent again.
                    count++
                    response.close()
                    response = chain.proceed(requestNew)
                    responseCode = response.code

                }
                // This is reached when the fourth attempt still returns 504. Any other failed
                // status, such as 500, skips the loop and is returned to the caller unchanged.
                if (!response.isSuccessful && responseCode == 504) {
                    throw NetworkConnectivityError()
                }
                response
            } else {
                // Offline requests take cached data up to 28 days stale (28 × 86400 = 2419200
                // seconds); only a cache miss goes to the network.
                builder.header(
                    "Cache-Control",
                    "public, max-stale=" + TimeUnit.DAYS.toSeconds(
                        28
                    )
                )
                chain.proceed(builder.build())
            }
        }
    }

    @Singleton
    @Provides
    fun provideOKHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        authInterceptor: Interceptor,
        @ApplicationContext context: Context
    ): OkHttpClient {
        // The offline branch of the interceptor relies on this cache to serve max-stale responses.
        val cache = Cache(context.cacheDir, 10 * 1024 * 1024) // 10 MB
        val builder = OkHttpClient.Builder()
        builder.run {
            // The call timeout spans the whole call, so the ping and any 504 retries share this
            // one-minute budget.
            callTimeout(1, TimeUnit.MINUTES)
            readTimeout(15, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            // Both the logging interceptor and the authorization interceptor are attached here.
            addInterceptor(loggingInterceptor)
            addInterceptor(authInterceptor)
            // Application interceptors run before OkHttp's cache step, so the cache sees the
            // Cache-Control headers the authorization interceptor set.
            cache(cache)
        }
        return builder.build()
    }

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so ApiConfig.baseUrl() must
     * return one.
     */
    @Singleton
    @Provides
    fun provideRetrofit(
        okhttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit = Retrofit.Builder().baseUrl(ApiConfig.baseUrl()).addConverterFactory(
        GsonConverterFactory.create(gson)
    ).client(okhttpClient).build()

    /**
     * The SystemLevel name keeps this AllStickerPack file apart from the unqualified preferences;
     * callers must request it with the same qualifier.
     */
    @Named("SystemLevel")
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "AllStickerPack",
            Context.MODE_PRIVATE
        )
    }

    @Provides
    fun provideAppService(retrofit: Retrofit): AppService = retrofit.create(AppService::class.java)

    /**
     * Not scoped, so each injection builds a new Gson with default settings.
     */
    @Provides
    fun provideGson(): Gson = GsonBuilder().create()


    @Singleton
    @Provides
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory =
        GsonConverterFactory.create(gson)

    @Singleton
    @Provides
    fun provideRemoteDataSource(
        appService: AppService
    ) = RemoteDataSource(appService)

    /**
     * RemoteDataSource above and this repository are both singletons, so one instance of each is
     * shared app-wide.
     */
    @Singleton
    @Provides
    fun provideRepository(
        remoteDataSource: RemoteDataSource
    ) = AppRepository(remoteDataSource)

}
