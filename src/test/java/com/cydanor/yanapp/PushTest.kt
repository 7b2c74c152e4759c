/*
 * Feeds FCMService, built and created by Robolectric, a RemoteMessage whose bundle carries
 * notification title and body keys, then reads the posted notifications from the shadow
 * NotificationManager. A message with only those keys must post exactly one notification that
 * carries them, and adding any data entry must post none.
 */
package com.cydanor.yanapp

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.cydanor.yanapp.services.FCMService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A push message becomes a notification. */
class PushTest : AppTest() {

    /**
     * Each pair becomes one more string entry in the bundle, which RemoteMessage exposes as data.
     */
    private fun message(vararg extra: Pair<String, String>) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.n.title", "Alerta")
        putString("gcm.n.body", "Revisa tu círculo")
        extra.forEach { (key, value) -> putString(key, value) }
    })

    private fun notifications() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun aMessageWithoutDataShowsItsNotification() {
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(message())
        // single() also fails when more than one notification was posted.
        val shown = notifications().single()
        assertEquals("Alerta", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Revisa tu círculo", shown.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun aMessageWithDataShowsNothing() {
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(message("kind" to "data"))
        assertTrue(notifications().isEmpty())
    }
}
