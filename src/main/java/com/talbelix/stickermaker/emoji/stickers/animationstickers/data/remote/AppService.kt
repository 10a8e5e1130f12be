/*
 * Retrofit interface with two suspend GETs, gifs.json and stickers.json, resolved against the base
 * URL; each returns the raw Response so the caller can check it.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers.data.remote

import com.talbelix.stickermaker.emoji.stickers.animationstickers.data.remote.response.ApiStickerResponse
import retrofit2.Response
import retrofit2.http.GET

interface AppService {
    @GET("gifs.json")
    suspend fun getAllCATEGORYGifs(): Response<ApiStickerResponse>

    @GET("stickers.json")
    suspend fun getAllCATEGORYStickers(): Response<ApiStickerResponse>
}
