package com.applovin.impl

import android.app.NotificationChannel
import android.app.NotificationManager

/** Builds the download service's foreground channel (API 26+ only; the caller checks). */
object jz_2 {
    @JvmStatic
    fun a(name: String): NotificationChannel = NotificationChannel("foreground", name, NotificationManager.IMPORTANCE_LOW)
}
