package com.talbelix.stickermaker.emoji.stickers.animationstickers

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until condition holds, for work done off the main thread; fails after 10 s. */
fun awaitMain(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Idling delivers posted results. The sleep gives background threads time between checks.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
