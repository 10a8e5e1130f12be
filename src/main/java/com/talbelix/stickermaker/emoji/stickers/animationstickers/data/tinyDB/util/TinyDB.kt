/*
 * Writes single string or int values into the injected SharedPreferences; each put opens its own
 * editor and saves asynchronously with apply.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers.data.tinyDB.util

import android.content.SharedPreferences
import javax.inject.Inject

class TinyDB @Inject constructor(private val preferences: SharedPreferences) {

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }
}
