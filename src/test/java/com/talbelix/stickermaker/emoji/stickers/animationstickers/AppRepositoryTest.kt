/*
 * Tests the repository assembled from AppModule's providers against a MockWebServer. repository()
 * sets api.base.url to the server before building Retrofit, so each test calls it before any
 * request. emitted() collects the first two values of a LiveData, loading and then the result. One
 * test loads both category files, checks the Cache-Control header sent with each request and then
 * reads stickers from the cache while the server would answer 500. The other test checks that a
 * 500 answer and a refused connection both become errors.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers

import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.talbelix.stickermaker.emoji.stickers.animationstickers.data.remote.response.ApiStickerResponse
import com.talbelix.stickermaker.emoji.stickers.animationstickers.data.repo.AppRepository
import com.talbelix.stickermaker.emoji.stickers.animationstickers.di.AppModule
import com.talbelix.stickermaker.emoji.stickers.animationstickers.utils.Resource
import Q5.Connection
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppRepositoryTest {
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /** The repository as Hilt's graph builds it, from AppModule's providers. */
    private fun repository(): AppRepository {
        // Must run before provideRetrofit so the base URL is the mock server's.
        System.setProperty("api.base.url", server.url("/").toString())
        val client = AppModule.provideOKHttpClient(
            AppModule.providesHttpLoggingInterceptor(),
            AppModule.provideAuthorizationInterceptor(Connection()),
            ApplicationProvider.getApplicationContext()
        )
        val retrofit = AppModule.provideRetrofit(client, AppModule.provideGson())
        return AppModule.provideRepository(AppModule.provideRemoteDataSource(AppModule.provideAppService(retrofit)))
    }

    private fun emitted(liveData: LiveData<Resource<ApiStickerResponse>>): List<Resource<ApiStickerResponse>> {
        val seen = mutableListOf<Resource<ApiStickerResponse>>()
        // observeForever activates the liveData block without a lifecycle owner, so the call
        // starts.
        liveData.observeForever { seen.add(it) }
        // LiveData delivers on the main looper, which Robolectric runs only when it is idled, so
        // awaitMain pumps it until the result arrives.
        awaitMain { seen.size == 2 }
        assertEquals(Resource.Status.LOADING, seen[0].status)
        return seen
    }

    @Test
    fun categoriesLoadThroughTheOfflineInterceptor() = runBlocking {
        val repository = repository()
        for ((path, call) in listOf("stickers.json" to repository::getAllCATEGORYStickers, "gifs.json" to repository::getAllCATEGORYGifs)) {
            server.enqueue(MockResponse().setBody(File("stubs/api/" + path).readText()))
            val result = emitted(call())[1]
            assertEquals(Resource.Status.SUCCESS, result.status)
            assertEquals("See more", result.data!!.categories[0].txtSeeMore)
            val request = server.takeRequest()
            assertEquals("/" + path, request.path)
            // max-stale=2419200 seconds is 28 × 86400, so the cache may answer with a response up
            // to 28 days stale.
            assertEquals("public, max-stale=2419200", request.getHeader("Cache-Control"))
        }
        server.enqueue(MockResponse().setResponseCode(500))
        val cached = emitted(repository.getAllCATEGORYStickers())[1]
        assertEquals(Resource.Status.SUCCESS, cached.status)
        // The queued 500 is never taken: the stickers come from the cache, so the server saw only
        // the two earlier requests.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun serverErrorsAndFailedCallsGiveErrors() = runBlocking {
        val repository = repository()
        server.enqueue(MockResponse().setResponseCode(500))
        val answered = emitted(repository.getAllCATEGORYStickers())[1]
        assertEquals(Resource.Status.ERROR, answered.status)
        assertTrue(answered.message!!.contains("500"))
        // With the server down the gifs call cannot connect, and getResult turns the exception
        // into an error message.
        server.shutdown()
        val failed = emitted(repository.getAllCATEGORYGifs())[1]
        assertEquals(Resource.Status.ERROR, failed.status)
        assertTrue(failed.message!!.isNotEmpty())
    }
}
