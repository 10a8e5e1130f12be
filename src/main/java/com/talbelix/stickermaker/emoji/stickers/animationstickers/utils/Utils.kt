/*
 * Toast and click helpers; each safe listener keeps its own last-click time.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers.utils

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.Toast

object Utils {
    private const val SAFE_CLICK_INTERVAL = 1000L

    fun showToast(context: Context, text: String?) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /** Runs action on a click, ignoring repeat clicks within SAFE_CLICK_INTERVAL ms. */
    fun setSafeOnClickListener(action: () -> Unit, view: View) {
        // Starting at minus the interval lets the first click through even soon after boot: at now
        // = 500, 500 - (-1000) = 1500, which is at least 1000.
        var lastClickTime = -SAFE_CLICK_INTERVAL
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime >= SAFE_CLICK_INTERVAL) {
                lastClickTime = now
                action()
            }
        }
    }
}
