/*
 * Holds shared string keys and file names for sticker packs, and builds the app-specific external
 * storage paths where packs live. The three path helpers append fixed subfolders to
 * getExternalFilesDir(null), so custom and downloaded packs sit under the same AnimatedStickers
 * root.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers.data.constants

import android.content.Context

import androidx.annotation.Keep

@Keep
object Constants {
    const val STICKER_PACK = "stickerPack"
    const val CONTENT_JSON = "contents.json"
    const val KEY_VALIDATION_ERROR = "validation_error"
    const val EXTRA_STICKER_PACK_ID = "sticker_pack_id"
    const val EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority"
    const val EXTRA_STICKER_PACK_NAME = "sticker_pack_name"
    const val EXTRA_STICKER_NAME = "U29jaWFsIE1lZGlhIEFwcCBTdHVkaW8="

    /**
     * Every returned path ends with a slash, so callers can append a file name directly.
     */
    fun getAppStickerPackDirectory(context: Context): String {
        return context.getExternalFilesDir(null).toString() + "/" + "AnimatedStickers/"

    }

    fun getCustomStickerPackDirectory(context: Context): String {
        return context.getExternalFilesDir(null).toString() + "/" + "AnimatedStickers/stickerPacks/"
    }

    fun getDownloadedStickerPackDirectory(context: Context): String {
        return context.getExternalFilesDir(null).toString() + "/" + "AnimatedStickers/downloadedPacks/"
    }


}
