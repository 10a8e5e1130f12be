/*
 * Exposes DEBUG as a compile-time constant, fixed to true here.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers

object BuildConfig {
    const val DEBUG = true
}
