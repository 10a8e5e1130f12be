package com.talbelix.stickermaker.emoji.stickers.animationstickers.data.remote.response

import androidx.annotation.Keep
import com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.fragments.dashboard.stickers.StickerDataModel

/** The sticker categories, one StickerDataModel per row; Gson fills the fields by name. */
@Keep
data class ApiStickerResponse(
    val categories: ArrayList<StickerDataModel>
)
