/*
 * Runs the onboarding pager, then opens DashboardActivity. On creation it resets three TinyDB
 * preferences, shows the first page's text, and attaches the adapter, the indicator and
 * pageCallback to the pager. The next button moves forward one page until index 2, which it treats
 * as the last page. There it launches the dashboard and finishes this activity. pageCallback keeps
 * the title, the description and the button label in step with the selected page. Closing the app
 * by back takes two presses within two seconds.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.intro_screen

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.talbelix.stickermaker.emoji.stickers.animationstickers.R
import com.talbelix.stickermaker.emoji.stickers.animationstickers.data.tinyDB.util.PrefKeys
import com.talbelix.stickermaker.emoji.stickers.animationstickers.data.tinyDB.util.TinyDB
import com.talbelix.stickermaker.emoji.stickers.animationstickers.databinding.IntroScreenBinding
import com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.base.BaseActivity
import com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.dashboard.DashboardActivity
import com.talbelix.stickermaker.emoji.stickers.animationstickers.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class IntroScreenActivity : Hilt_IntroScreenActivity() {

    lateinit var binding: IntroScreenBinding

    @Inject
    lateinit var tinyDB: TinyDB
    var backPressedOnce = false
    /**
     * The list is built lazily on first use in onCreate, when the activity can serve as a context.
     * Each entry pairs a title with a description.
     */
    private val pages by lazy { IntroPagesInitializer(this).pagesList }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IntroScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // These writes run on every creation, so any stored category, deep-link flag or list
        // position is replaced by these defaults.
        tinyDB.putString(PrefKeys.WHICH_CATEGORY.toString(), "Stickers")

        tinyDB.putString(PrefKeys.DEEP_LINK.toString(), "no")

        tinyDB.putInt(PrefKeys.RECYCLERVIEW_POSITION.toString(), 1)




        // At start the title takes the first element and the description the second, as
        // onPageSelected does later.
        binding.titleText.text = pages[START_INDEX].first
        binding.descriptionText.text = pages[START_INDEX].second

        binding.pager.adapter = IntroPagerAdapter(this)
        binding.indicator.attachTo(binding.pager)
        binding.pager.registerOnPageChangeCallback(pageCallback)


        binding.nextButton.setOnClickListener {

            // On index 2 the button has the proceed label set by pageCallback. On any earlier
            // index it advances one page, which fires onPageSelected.
            when (binding.pager.currentItem) {
                2 -> {
                    startActivity(Intent(this, DashboardActivity::class.java))
                    finish()
                }

                else -> binding.pager.currentItem += 1
            }
        }

    }

    @SuppressLint("CheckResult")
    override fun onBackPressed() {
        // A second press while the flag is set closes this activity and every activity below it in
        // the task.
        if (backPressedOnce) {
            finishAffinity()
        } else {
            backPressedOnce = true
            Utils.showToast(this, getString(R.string.please_go_back))
            // The flag clears after 2000 ms, so two presses further apart just show the toast
            // again.
            Handler(Looper.getMainLooper()).postDelayed(
                { backPressedOnce = false },
                2 * 1000L
            )
        }
    }


    /**
     * The field is created before onCreate assigns binding. This is fine because binding is read
     * only when a page is selected.
     */
    val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.titleText.text = pages[position].first
            binding.descriptionText.text = pages[position].second
            // The label changes to proceed only on index 2, matching where the next button
            // launches the dashboard.
            binding.nextButton.text =
                if (position == 2) getText(R.string.txt_proceed) else getText(R.string.next)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in onCreate, so the pager stops calling into this
        // activity.
        binding.pager.unregisterOnPageChangeCallback(pageCallback)
    }

    private companion object {
        /**
         * Page 0 is also where ViewPager2 starts, so the first texts match the first page shown.
         */
        const val START_INDEX = 0
    }
}
