package com.applovin.impl

import android.app.NotificationChannel
import android.app.NotificationManager

/** Builds the channel for downloads waiting in the queue (API 26+ only; the caller checks). */
object kz_2 {
    @JvmStatic
    fun a(name: CharSequence): NotificationChannel = NotificationChannel("pending", name, NotificationManager.IMPORTANCE_LOW)
}
