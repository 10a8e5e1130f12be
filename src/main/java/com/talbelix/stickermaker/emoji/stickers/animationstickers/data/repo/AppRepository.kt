/*
 * Exposes the GIF and sticker category fetches of RemoteDataSource. Each is wrapped by liveResult
 * into a LiveData of Resource<ApiStickerResponse> that the UI can observe.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers.data.repo

import androidx.annotation.Keep
import androidx.lifecycle.LiveData

import com.talbelix.stickermaker.emoji.stickers.animationstickers.data.remote.RemoteDataSource
import com.talbelix.stickermaker.emoji.stickers.animationstickers.data.remote.response.ApiStickerResponse
import com.talbelix.stickermaker.emoji.stickers.animationstickers.utils.Resource
import com.talbelix.stickermaker.emoji.stickers.animationstickers.utils.liveResult

import javax.inject.Inject

@Keep
class AppRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) {

    /**
     * Both functions are suspend, so callers must invoke them from a coroutine or another suspend
     * function.
     */
    suspend fun getAllCATEGORYGifs(): LiveData<Resource<ApiStickerResponse>> =
        liveResult { remoteDataSource.getAllCATEGORYGifs() }

    suspend fun getAllCATEGORYStickers(): LiveData<Resource<ApiStickerResponse>> =
        liveResult { remoteDataSource.getAllCATEGORYStickers() }

}
