/*
 * Binds each StickerDataModel to a sticker card: it shows the title and see-more text, loads four
 * animated GIFs with Glide, and reports the title to itemClick when the card is tapped. The GIF
 * paths are built from AssetPaths.root(), a fixed folder, the row's title and one image name, so
 * the title also acts as the folder key. onCreateViewHolder inflates a new binding for each
 * holder. onBindViewHolder reads only from that holder's binding.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.fragments.dashboard.stickers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talbelix.stickermaker.emoji.stickers.animationstickers.data.AssetPaths
import com.talbelix.stickermaker.emoji.stickers.animationstickers.databinding.StickerItemBinding
import com.talbelix.stickermaker.emoji.stickers.animationstickers.utils.Utils

class AdapterSticker(
    private var context: Context,
    private var dataList: ArrayList<StickerDataModel>,
    private val itemClick: (String) -> (Unit),
) : RecyclerView.Adapter<AdapterSticker.ViewHolder>() {

    /**
     * Holds the most recently inflated binding only; binding code uses holder.binding instead.
     */
    private lateinit var binding: StickerItemBinding

    class ViewHolder(internal val binding: StickerItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.txtTitle.text = dataList[position].txtTitle
        holder.binding.txtSeeMore.text = dataList[position].txtSeeMore


        /**
         * For example, with title "Cats" and imagesOne "a.gif" this gives root() +
         * "/sticker_new_app/Cats/a.gif".
         */
        val imagePathOne =
            AssetPaths.root() + "/sticker_new_app/" + dataList[position].txtTitle + "/" + dataList[position].imagesOne
        val imagePathTwo =
            AssetPaths.root() + "/sticker_new_app/" + dataList[position].txtTitle + "/" + dataList[position].imagesTwo
        val imagePathThree =
            AssetPaths.root() + "/sticker_new_app/" + dataList[position].txtTitle + "/" + dataList[position].imagesThree
        val imagePathFour =
            AssetPaths.root() + "/sticker_new_app/" + dataList[position].txtTitle + "/" + dataList[position].imagesFour


        /**
         * Each request is tied to the context's lifecycle, decodes the file as an animated GIF and
         * center-crops it into its ImageView.
         */
        Glide.with(context)
            .asGif()
            .load(imagePathOne)
            .centerCrop()
            .into(holder.binding.imgOne)
        Glide.with(context)
            .asGif()
            .load(imagePathTwo)
            .centerCrop()
            .into(holder.binding.imgTwo)
        Glide.with(context)
            .asGif()
            .load(imagePathThree)
            .centerCrop()
            .into(holder.binding.imgThree)
        Glide.with(context)
            .asGif()
            .load(imagePathFour)
            .centerCrop()
            .into(holder.binding.imgFour)

        /**
         * The position is captured at bind time, and the lambda passes that row's title as the
         * folder key.
         */
        Utils.setSafeOnClickListener({
            itemClick(dataList[position].txtTitle)
        }, holder.itemView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = StickerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // One row per model, in list order.
        return dataList.size
    }
}
