/*
 * Open AppCompatActivity base for MainActivity and, through Hilt's generated parent,
 * DashboardActivity.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.base

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
