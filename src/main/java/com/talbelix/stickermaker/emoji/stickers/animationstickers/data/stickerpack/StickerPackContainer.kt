/*
 * Collects sticker packs together with Android and iOS store links, which stay null when the empty
 * constructor is used.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers.data.stickerpack

import androidx.annotation.Keep

import com.talbelix.stickermaker.emoji.stickers.animationstickers.sticker.StickerPack

@Keep
class StickerPackContainer {
    private var androidPlayStoreLink: String? = null
    private var iosAppStoreLink: String? = null
    private var stickerPacks: MutableList<StickerPack> = mutableListOf()

    /**
     * Appends to the current list. After the three-argument constructor that is the caller's own
     * list, so the new pack shows up there too.
     */
    fun addStickerPack(stickerPack: StickerPack) {
        stickerPacks.add(stickerPack)
    }

    constructor() {
    }

    constructor(
        androidPlayStoreLink: String,
        iosAppStoreLink: String,
        stickerPacks: MutableList<StickerPack>
    ) {
        this.androidPlayStoreLink = androidPlayStoreLink
        this.iosAppStoreLink = iosAppStoreLink
        this.stickerPacks = stickerPacks
    }
}
