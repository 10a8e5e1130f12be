package com.talbelix.stickermaker.emoji.stickers.animationstickers.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers

/** Emits loading, then the result of call, which runs off the main thread. */
fun <T> liveResult(call: suspend () -> Resource<T>): LiveData<Resource<T>> =
    liveData(Dispatchers.IO) {
        // Loading goes first, so observers see two values: loading, then the result.
        emit(Resource.loading())
        emit(call())
    }
