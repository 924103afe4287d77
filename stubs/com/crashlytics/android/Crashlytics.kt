// Stand-in for Fabric's Crashlytics (com.crashlytics.android), which no registry here serves:
// the two calls the app makes write to the log instead of a crash-report service.
package com.crashlytics.android

import android.util.Log

object Crashlytics {
    private const val TAG = "Crashlytics"

    @JvmStatic
    fun logException(throwable: Throwable) {
        Log.w(TAG, throwable.message, throwable)
    }

    @JvmStatic
    fun setString(key: String, value: String) {
        Log.i(TAG, "$key=$value")
    }
}
