/*
 * Chains activities: each intent is built with setup(), and the intent that activity started
 * becomes the next one, until one starts nothing. Screens with a next_button are printed and
 * clicked until they finish. A DashboardActivity is printed once rows or a toast appear, followed
 * by any toast text. print walks the view tree depth first.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.dashboard.DashboardActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The app's start under Robolectric, its host; not a test, and left out of `mvn test`. It opens the
 * manifest's launcher activity as Android would, follows each screen it starts, presses the intro's
 * Next/Proceed and prints what every screen shows. README: `mvn -q test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // Ends when nextStartedActivity is null, that is, when the last activity started nothing.
        while (intent != null) {
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            println("== " + activityClass.simpleName + (if (activity.isFinishing) " (finished)" else ""))
            val next = activity.findViewById<Button?>(R.id.next_button)
            // Skipped when there is no next_button or when onCreate already finished the activity,
            // as MainActivity's does.
            while (next != null && !activity.isFinishing) {
                print(activity.findViewById<View>(android.R.id.content)!!)
                next.performClick()
                // Idling runs work that the click posted before isFinishing is checked again.
                shadowOf(activity.mainLooper).idle()
            }
            if (activity is DashboardActivity) {
                val list = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as RecyclerView
                // Either outcome of the request ends the wait: rows on success, a toast on error.
                awaitMain { ShadowToast.getLatestToast() != null || list.childCount > 0 }
                Thread.sleep(500) // the GIF previews load off the main thread
                shadowOf(activity.mainLooper).idle()
                print(list)
                ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
            }
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun print(view: View) {
        // Branch order matters: ViewPager2 is a ViewGroup, so it is matched before the ViewGroup
        // branch and prints its position instead of its pages. Button is handled inside the
        // TextView branch. currentItem + 1 turns the zero-based index into a page number, so index
        // 0 of 3 prints page 1 of 3.
        when (view) {
            is TextView -> println("  " + (if (view is Button) "[" + view.text + "]" else view.text))
            is ImageView -> view.drawable?.let { println("  <image " + it.javaClass.simpleName + ">") }
            is ViewPager2 -> println("  <page " + (view.currentItem + 1) + " of " + view.adapter!!.itemCount + ">")
            is ViewGroup -> for (i in 0 until view.childCount) print(view.getChildAt(i))
        }
    }
}
