/*
 * Opens DashboardActivity against a MockWebServer and checks the list it builds. open() queues the
 * answer and sets api.base.url before building the activity, so the injected client is created
 * with the mock server's URL. It returns the RecyclerView that the activity set as its content
 * view.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.talbelix.stickermaker.emoji.stickers.animationstickers.databinding.StickerItemBinding
import com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.dashboard.DashboardActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    private fun open(answer: MockResponse): RecyclerView {
        server.enqueue(answer)
        System.setProperty("api.base.url", server.url("/").toString())
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        return activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as RecyclerView
    }

    @Test
    fun categoriesShowAsRowsOfGifs() {
        val list = open(MockResponse().setBody(File("stubs/api/stickers.json").readText()))
        // Waits for both rows and for the fourth image of the first row to hold a GifDrawable,
        // since Glide decodes the GIFs off the main thread.
        awaitMain { list.childCount == 2 && StickerItemBinding(list.getChildAt(0)).imgFour.drawable is GifDrawable }
        val rows = listOf(StickerItemBinding(list.getChildAt(0)), StickerItemBinding(list.getChildAt(1)))
        assertEquals(listOf("Cats", "Hearts"), rows.map { it.txtTitle.text.toString() })
        assertEquals("See more", rows[1].txtSeeMore.text.toString())
        assertTrue(listOf(rows[0].imgOne, rows[0].imgTwo, rows[0].imgThree).all { it.drawable is GifDrawable })
        // Clicking a row's root toasts its title through the adapter's click callback.
        rows[1].root.performClick()
        assertEquals("Hearts", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun errorAnswerToastsItsMessageAndShowsNoRows() {
        val list = open(MockResponse().setResponseCode(500))
        awaitMain { ShadowToast.getLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("500"))
        // On error no adapter is set, so the list has no children.
        assertEquals(0, list.childCount)
    }
}
