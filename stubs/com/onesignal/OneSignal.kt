// Stands in for the OneSignal push SDK (not served): registers nothing and is granted no permission.
package com.onesignal

import android.content.Context
import com.onesignal.debug.LogLevel

object OneSignal {
    object Debug {
        var logLevel: LogLevel? = null
    }

    object Notifications {
        suspend fun requestPermission(fallbackToSettings: Boolean): Boolean = false
    }

    fun initWithContext(context: Context, appId: String) {
    }
}
