/*
 * Wraps each AppService call in getResult, which maps a successful response with a body to success
 * and anything else to an error message.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers.data.remote

import com.talbelix.stickermaker.emoji.stickers.animationstickers.data.remote.response.ApiStickerResponse
import com.talbelix.stickermaker.emoji.stickers.animationstickers.utils.Resource
import retrofit2.Response

class RemoteDataSource(private val appService: AppService) {

    suspend fun getAllCATEGORYGifs(): Resource<ApiStickerResponse> =
        getResult { appService.getAllCATEGORYGifs() }

    suspend fun getAllCATEGORYStickers(): Resource<ApiStickerResponse> =
        getResult { appService.getAllCATEGORYStickers() }

    private suspend fun <T> getResult(call: suspend () -> Response<T>): Resource<T> {
        return try {
            val response = call()
            val body = response.body()
            // A 2xx answer with a null body is an error too; a 500 answer gives "Network call
            // failed: HTTP 500".
            if (response.isSuccessful && body != null) {
                Resource.success(body)
            } else {
                Resource.error("Network call failed: HTTP " + response.code())
            }
        } catch (e: Exception) {
            // An exception from the call, such as a refused connection, reaches callers only as
            // its message.
            Resource.error(e.message ?: e.toString())
        }
    }
}
