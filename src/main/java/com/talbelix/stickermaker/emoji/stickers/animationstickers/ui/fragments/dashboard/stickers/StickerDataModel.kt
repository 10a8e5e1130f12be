/*
 * Holds one sticker row: its title, which is also its asset folder name, its see-more text and
 * four GIF file names.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.fragments.dashboard.stickers

import androidx.annotation.Keep

@Keep
data class StickerDataModel(
    val txtTitle: String,
    val txtSeeMore: String,
    val imagesOne: String,
    val imagesTwo: String,
    val imagesThree: String,
    val imagesFour: String

)
