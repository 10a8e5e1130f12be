/*
 * Shows the sticker categories in a vertical RecyclerView built in code. On creation it asks the
 * injected repository for the stickers LiveData and observes it with the activity as lifecycle
 * owner. A success installs an AdapterSticker over the categories, and a click on a row toasts
 * that row's title. An error toasts the message, and loading changes nothing.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.dashboard

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talbelix.stickermaker.emoji.stickers.animationstickers.data.repo.AppRepository
import com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.base.BaseActivity
import com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.fragments.dashboard.stickers.AdapterSticker
import com.talbelix.stickermaker.emoji.stickers.animationstickers.utils.Resource
import com.talbelix.stickermaker.emoji.stickers.animationstickers.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt generates Hilt_DashboardActivity as a BaseActivity subclass; its onCreate injects
 * appRepository, so the field is set once super.onCreate returns.
 */
@AndroidEntryPoint(BaseActivity::class)
class DashboardActivity : Hilt_DashboardActivity() {

    @Inject
    lateinit var appRepository: AppRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val stickerList = RecyclerView(this)
        stickerList.layoutManager = LinearLayoutManager(this)
        setContentView(stickerList)

        lifecycleScope.launch {
            appRepository.getAllCATEGORYStickers().observe(this@DashboardActivity) {
                when (it.status) {
                    // data!! holds because Resource.success is only built with a non-null body.
                    Resource.Status.SUCCESS -> stickerList.adapter =
                        AdapterSticker(this@DashboardActivity, it.data!!.categories) { title ->
                            Utils.showToast(this@DashboardActivity, title)
                        }

                    Resource.Status.ERROR -> Utils.showToast(this@DashboardActivity, it.message)
                    Resource.Status.LOADING -> {}
                }
            }
        }
    }
}
