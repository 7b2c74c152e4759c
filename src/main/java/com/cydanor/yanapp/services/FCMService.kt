/*
 * Receives Firebase Cloud Messaging pushes and turns notification-only messages into a system
 * notification. onMessageReceived filters the message and hands its title and body to
 * sendNotification, which makes sure the "Yanapp" channel exists before posting to it. Messages
 * that carry a data payload are dropped without being shown. onNewToken only logs the new
 * registration token.
 */
package com.cydanor.yanapp.services

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cydanor.yanapp.R

class FCMService: FirebaseMessagingService() {
    @SuppressLint("LongLogTag")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only notification messages (without a data payload) are shown.
        if (remoteMessage.data.isEmpty()) {
            // Title and body may each be null when the message has no notification part; they are
            // passed through unchanged.
            sendNotification(remoteMessage.notification?.title,remoteMessage.notification?.body)
        }
    }

    private fun sendNotification(notificationTitle:String?,messageBody: String?) {
        // The same id must be used for the channel and for the builder, or on Oreo and later the
        // notification is posted to a channel that does not exist.
        val channelId = "Yanapp"

        // If the device is running Oreo or a higher version, create the notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            // This runs on every message; creating a channel whose id already exists does not
            // reset the user's settings for it.
            NotificationChannel(channelId, "Yanapp default", importance).apply {
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(this)
            }
        }

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_logo_at_top)
            .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setContentTitle(notificationTitle)
            .setContentText(messageBody)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
            .setColorized(true)

        // Acquire Notification Manager
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).apply {
            // The fixed id 0 makes each new push replace the previous notification instead of
            // stacking them.
            notify(0, notificationBuilder.build())
        }
    }

    @SuppressLint("LongLogTag")
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("NEW TOKEN", token)
    }
}
