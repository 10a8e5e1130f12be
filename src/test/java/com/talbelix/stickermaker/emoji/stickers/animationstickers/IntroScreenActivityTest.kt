/*
 * Drives IntroScreenActivity with Robolectric. The controller is built and created in a field
 * initializer, so each test begins after onCreate. One test checks the defaults written to the
 * default preferences file, then walks the three pages with the button into the dashboard. The
 * other checks that back needs a second press to exit.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers

import android.content.Context
import com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.dashboard.DashboardActivity
import com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.intro_screen.IntroPagesInitializer
import com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.intro_screen.IntroScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class IntroScreenActivityTest {
    private val controller = Robolectric.buildActivity(IntroScreenActivity::class.java).create()
    private val activity = controller.get()

    @Test
    fun pagesWriteDefaultsMoveOnAndProceedToTheDashboard() {
        // packageName + "_preferences" is the file that PreferenceManager's default preferences
        // use.
        val preferences = activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)
        assertEquals("Stickers", preferences.getString("WHICH_CATEGORY", null))
        assertEquals("no", preferences.getString("DEEP_LINK", null))
        assertEquals(1, preferences.getInt("RECYCLERVIEW_POSITION", 0))

        val pages = IntroPagesInitializer(activity).pagesList
        // Checked before start(), so onCreate alone already shows page one's title.
        assertEquals(pages[0].first, activity.binding.titleText.text.toString())
        controller.start().resume().visible()
        for (page in 0..2) {
            assertEquals(page, activity.binding.pager.currentItem)
            assertEquals(pages[page].first, activity.binding.titleText.text.toString())
            assertEquals(pages[page].second, activity.binding.descriptionText.text.toString())
            assertEquals(activity.getString(if (page == 2) R.string.txt_proceed else R.string.next), activity.binding.nextButton.text.toString())
            assertFalse(activity.isFinishing)
            // On pages 0 and 1 this moves to the next page; on page 2 it finishes and starts the
            // dashboard.
            activity.binding.nextButton.performClick()
        }
        assertTrue(activity.isFinishing)
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun backOnceToastsTwiceWithinTwoSecondsExits() {
        controller.start().resume().visible()
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.please_go_back), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // Two seconds of main-looper time close the first press's window, so the next press only
        // toasts again and the third, inside the new window, exits.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
