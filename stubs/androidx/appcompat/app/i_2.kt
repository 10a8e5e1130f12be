// Stand-in for an obfuscated library call that App.kt makes around its set-up; the sources don't
// show what it does, so it does nothing here.
package androidx.appcompat.app

object i_2 {
    fun A() {
    }
}
