/*
 * Holds one sticker_item row's title, see-more text and four image slots, each found by id once. A
 * missing id throws at construction because of the !!. It can also wrap a row that is already
 * inflated, as the tests do with RecyclerView children.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talbelix.stickermaker.emoji.stickers.animationstickers.R

/** Written by hand in place of the view binding that Gradle would generate for sticker_item.xml. */
class StickerItemBinding(val root: View) {
    val txtTitle: TextView = root.findViewById(R.id.txt_title)!!
    val txtSeeMore: TextView = root.findViewById(R.id.txt_see_more)!!
    val imgOne: ImageView = root.findViewById(R.id.img_one)!!
    val imgTwo: ImageView = root.findViewById(R.id.img_two)!!
    val imgThree: ImageView = root.findViewById(R.id.img_three)!!
    val imgFour: ImageView = root.findViewById(R.id.img_four)!!

    companion object {
        /**
         * Passing true for attachToParent would add the row to parent at once, but RecyclerView
         * adds its rows itself.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            StickerItemBinding(inflater.inflate(R.layout.sticker_item, parent, attachToParent))
    }
}
