// Stand-in for the ads/billing library's PremiumHelperConfiguration and its builder a_2
// (com.zipoapps, not served by any registry). It only keeps what App.kt sets.
package com.zipoapps.premiumhelper.configuration.appconfig

import android.os.Bundle
import com.zipoapps.premiumhelper.configuration.Configuration
import com.zipoapps.premiumhelper.ui.rate.f_2

class PremiumHelperConfiguration(
    val mainActivityClass: Class<*>,
    val introActivityClass: Class<*>?,
    val unused3: Any?,
    val rateDialogLayout: Int?,
    val startLikeProLayouts: IntArray,
    val unused6: Any?,
    val unused7: Any?,
    val relaunchPremiumLayouts: IntArray,
    val relaunchOneTimeLayouts: IntArray,
    val unused10: Boolean,
    val flagK: Boolean,
    val skipLayoutChecks: Boolean,
    val rateStyle: f_2?,
    val extras: Bundle,
    val values: Map<String, String>
) {
    class a_2(mode: Int) {
        val b = HashMap<String, String>()
        var c: Int? = null
        var d = IntArray(0)
        var g = IntArray(0)
        var h = IntArray(0)
        var i: Class<*>? = null
        var j: Class<*>? = null
        var k = false
        var l = false
        var m: f_2? = null
        val n = Bundle()

        /** Stores a value under its key's name, as text (enums by name). */
        fun <T> a(key: Configuration.Key<T>, value: T) {
            b[key.a] = value.toString()
        }
    }
}
