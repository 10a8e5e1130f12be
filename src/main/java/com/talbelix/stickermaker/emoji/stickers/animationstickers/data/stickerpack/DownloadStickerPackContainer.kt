/*
 * Holds a mutable list of sticker packs with optional Play Store and App Store links. It is filled
 * either through the full constructor or one pack at a time with addStickerPack.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers.data.stickerpack

import androidx.annotation.Keep

import com.talbelix.stickermaker.emoji.stickers.animationstickers.sticker.StickerPack

@Keep
class DownloadStickerPackContainer {
    private var androidPlayStoreLink: String? = null
    private var iosAppStoreLink: String? = null
    private var stickerPacks: MutableList<StickerPack> =
        mutableListOf()

    fun addStickerPack(stickerPack: StickerPack) {
        stickerPacks.add(stickerPack)
    }

    constructor() {}

    constructor(androidPlayStoreLink: String, iosAppStoreLink: String,
                stickerPacks: MutableList<StickerPack>) {
        this.androidPlayStoreLink = androidPlayStoreLink
        this.iosAppStoreLink = iosAppStoreLink
        // The caller's list is kept by reference, not copied, so later addStickerPack calls also
        // change that list.
        this.stickerPacks = stickerPacks
    }
}
