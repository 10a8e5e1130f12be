/*
 * Holds a SharedPreferences instance as a public property and nothing else.
 */
package E5

import android.content.SharedPreferences

class LetStackPreference(val preferences: SharedPreferences)
