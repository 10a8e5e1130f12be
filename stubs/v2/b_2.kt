// Stand-in for a library call that App.kt makes after PremiumHelper is created; the library is
// not served by any registry and the sources don't show what it does, so it does nothing here.
package v2

import android.app.Application

object b_2 {
    fun a(application: Application) {
    }
}
