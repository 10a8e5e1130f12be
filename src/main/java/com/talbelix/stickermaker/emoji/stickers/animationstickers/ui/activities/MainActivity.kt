/*
 * The launcher activity shows nothing: onCreate starts the intro screen and finishes at once, so
 * pressing back in the intro does not return here.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.activities

import android.content.Intent
import android.os.Bundle
import com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.base.BaseActivity
import com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.intro_screen.IntroScreenActivity

class MainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, IntroScreenActivity::class.java))
        finish()
    }
}
