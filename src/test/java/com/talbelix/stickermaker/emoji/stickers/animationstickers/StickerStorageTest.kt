/*
 * Checks that Constants places the app's sticker directories under the external files directory,
 * and that both pack containers add a pack to the list passed in.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.talbelix.stickermaker.emoji.stickers.animationstickers.data.constants.Constants
import com.talbelix.stickermaker.emoji.stickers.animationstickers.data.stickerpack.DownloadStickerPackContainer
import com.talbelix.stickermaker.emoji.stickers.animationstickers.data.stickerpack.StickerPackContainer
import com.talbelix.stickermaker.emoji.stickers.animationstickers.sticker.StickerPack
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StickerStorageTest {
    @Test
    fun directoriesSitUnderTheExternalFilesDirectory() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The expected paths keep a trailing slash, such as
        // <external>/AnimatedStickers/stickerPacks/, so the exact string compare also checks the
        // separator.
        val root = context.getExternalFilesDir(null).toString() + "/AnimatedStickers/"
        assertEquals(root, Constants.getAppStickerPackDirectory(context))
        assertEquals(root + "stickerPacks/", Constants.getCustomStickerPackDirectory(context))
        assertEquals(root + "downloadedPacks/", Constants.getDownloadedStickerPackDirectory(context))
    }

    @Test
    fun containersAddPacksToTheCallersList() {
        val pack = StickerPack()
        val packs = mutableListOf<StickerPack>()
        val downloaded = mutableListOf<StickerPack>()
        StickerPackContainer("play", "ios", packs).addStickerPack(pack)
        DownloadStickerPackContainer("play", "ios", downloaded).addStickerPack(pack)
        // Each container adds into the caller's own list rather than a copy, so the caller sees
        // the pack.
        assertEquals(listOf(pack), packs)
        assertEquals(listOf(pack), downloaded)
    }
}
