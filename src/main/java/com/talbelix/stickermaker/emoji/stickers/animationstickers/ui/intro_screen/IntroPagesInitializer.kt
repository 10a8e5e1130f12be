/*
 * Reads the three intro titles and descriptions from string resources once, at construction, so
 * they follow the given context's locale; IntroPagerAdapter takes its page count from this list's
 * size.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.intro_screen

import android.content.Context
import com.talbelix.stickermaker.emoji.stickers.animationstickers.R

class IntroPagesInitializer(context: Context) {
    /** The intro pages as (title, description) pairs. */
    val pagesList = listOf(
        Pair(context.getString(R.string.intro_title_1), context.getString(R.string.intro_description_1)),
        Pair(context.getString(R.string.intro_title_2), context.getString(R.string.intro_description_2)),
        Pair(context.getString(R.string.intro_title_3), context.getString(R.string.intro_description_3))
    )
}
