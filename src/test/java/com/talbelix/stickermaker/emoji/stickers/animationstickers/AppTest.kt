/*
 * Runs the app under Robolectric and checks what its start-up leaves behind. The first test checks
 * the configuration held by PremiumHelper.E. The second checks that the launcher activity hands
 * over to the intro screen.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.activities.MainActivity
import com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.intro_screen.IntroScreenActivity
import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.configuration.Configuration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun appStartBuildsThePremiumHelperConfiguration() {
        // The !! fails the test if application start stored no PremiumHelper in E.
        val config = PremiumHelper.E!!.configuration
        assertEquals(MainActivity::class.java, config.mainActivityClass)
        assertEquals(IntroScreenActivity::class.java, config.introActivityClass)
        // values is keyed by each key's name, a, and holds text, so the enum stored under o0
        // compares as "STARS".
        assertEquals(app.getString(R.string.test_sku_main_premium_v2), config.values[Configuration.k.a])
        assertEquals("STARS", config.values[Configuration.o0.a])
        assertEquals(app.getString(R.string.email_rate_bad), config.values[Configuration.p0.a])
        assertEquals(app.getString(R.string.banner_home_footer), config.values[Configuration.n.a])
    }

    @Test
    fun launcherOpensTheIntroAndFinishes() {
        // Reads the launcher entry from the merged manifest, as the system would.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // setup() runs onCreate, where MainActivity has already started the intro and called
        // finish.
        assertTrue(activity.isFinishing)
        assertEquals(IntroScreenActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
