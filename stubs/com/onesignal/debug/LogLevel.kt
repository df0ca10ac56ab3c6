// Stands in for OneSignal's com.onesignal.debug.LogLevel (SDK not served).
package com.onesignal.debug

enum class LogLevel { VERBOSE }
