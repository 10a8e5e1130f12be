// Stand-in for the ads/billing library's rate dialog types (com.zipoapps, not served by any
// registry): the rate mode, the rate configuration e_2 and the rate style f_2 with its builder.
// They only keep values; no dialog is shown.
package com.zipoapps.premiumhelper.ui.rate

import com.zipoapps.premiumhelper.configuration.Configuration

object RateHelper {
    enum class RateMode { VALIDATE_INTENT }
}

class e_2 {
    var a: Configuration.RateDialogType? = null
    var b: RateHelper.RateMode? = null
    var c: f_2? = null
    var d: String? = null
    var e: String? = null
    var f: Int? = null
    var g: Int? = null
}

class f_2(val a: Int, val b: Int?, val c: Int?, val d: Int?, val e: Int?, val f: Int?) {
    class a_2 {
        var a = 0
        var b: Int? = null
        var c: Int? = null
        var d: Int? = null
        var e: Int? = null
        var f: Int? = null
    }
}
