// Stand-in for the ads/billing library's PremiumHelper (com.zipoapps, not served by any registry).
// It keeps the Application and the configuration it is given; it starts no ads and no billing,
// and the user is never premium.
package com.zipoapps.premiumhelper

import android.app.Application
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration

class PremiumHelper(
    val application: Application,
    val configuration: PremiumHelperConfiguration
) {
    companion object C {
        @Volatile
        var E: PremiumHelper? = null

        /** Stands for the library's start-up; the stand-in has nothing to start. */
        fun e(premiumHelper: PremiumHelper) {
        }
    }
}
