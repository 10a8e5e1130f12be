/*
 * Three enum constants naming preference entries that the app stores.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers.data.tinyDB.util

enum class PrefKeys {
    WHICH_CATEGORY,
    DEEP_LINK,
    RECYCLERVIEW_POSITION
}
