package com.talbelix.stickermaker.emoji.stickers.animationstickers.data

/**
 * The root has no trailing slash, so joined asset paths need one.
 */
object AssetPaths {
    /** The root that Glide loads the app's assets from. */
    fun root() = "file:///android_asset"
}
