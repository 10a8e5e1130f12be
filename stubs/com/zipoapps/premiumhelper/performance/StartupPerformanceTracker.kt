// Stand-in for the ads/billing library's start-up timing (com.zipoapps, not served by any
// registry). It only records the timestamp it is given.
package com.zipoapps.premiumhelper.performance

class StartupPerformanceTracker {
    class StartupData {
        var startTimestamp = 0L

        fun setPhStartTimestamp(timestamp: Long) {
            startTimestamp = timestamp
        }
    }

    val a: StartupData? = StartupData()

    companion object a_2 {
        private val tracker = StartupPerformanceTracker()

        fun a() = tracker
    }
}
