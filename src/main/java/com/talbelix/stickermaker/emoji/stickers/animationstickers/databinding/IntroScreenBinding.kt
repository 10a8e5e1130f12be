/*
 * Finds the intro screen's title, description, pager, dots indicator and button once, by id, so
 * callers use fields instead of repeated lookups. The !! on each lookup makes a layout that lacks
 * any of these ids fail right at construction.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.talbelix.stickermaker.emoji.stickers.animationstickers.R

/** Written by hand in place of the view binding that Gradle would generate for intro_screen.xml. */
class IntroScreenBinding(val root: View) {
    val titleText: TextView = root.findViewById(R.id.title_text)!!
    val descriptionText: TextView = root.findViewById(R.id.description_text)!!
    val pager: ViewPager2 = root.findViewById(R.id.pager)!!
    val indicator: DotsIndicator = root.findViewById(R.id.indicator)!!
    val nextButton: Button = root.findViewById(R.id.next_button)!!

    companion object {
        /**
         * With no parent, the root's XML layout params are dropped and nothing is attached here.
         */
        fun inflate(inflater: LayoutInflater) =
            IntroScreenBinding(inflater.inflate(R.layout.intro_screen, null, false))
    }
}
