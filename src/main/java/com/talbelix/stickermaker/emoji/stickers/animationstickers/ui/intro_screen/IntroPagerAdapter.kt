/*
 * Supplies the intro ViewPager2 with one ImageView per page, created in code and sized
 * MATCH_PARENT because ViewPager2 rejects pages that do not fill it. The page count is the size of
 * IntroPagesInitializer's list, and onBindViewHolder pairs each position with the drawable at the
 * same index in images.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.intro_screen

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.talbelix.stickermaker.emoji.stickers.animationstickers.R

class IntroPagerAdapter(private val activity: Activity) :
    RecyclerView.Adapter<IntroPagerAdapter.ViewHolder>() {

    private val pages = IntroPagesInitializer(activity).pagesList
    private val images = intArrayOf(R.drawable.intro_1, R.drawable.intro_2, R.drawable.intro_3)

    class ViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val image = ImageView(activity)
        image.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ViewHolder(image)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // images needs an entry for every position below pages.size, or binding throws.
        holder.image.setImageResource(images[position])
    }

    override fun getItemCount(): Int {
        return pages.size
    }
}
