/*
 * Displays incoming Firebase Cloud Messaging pushes. Messages whose data contain "mp_message" are
 * handed to Mixpanel's renderer with icon and colour extras added. Any other message that carries
 * a notification payload becomes a local notification that opens SplashActivity when tapped.
 * Data-only messages without that key show nothing.
 */
package com.obsavo.vitesse.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.obsavo.vitesse.ui.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService
import com.vitesserunning.R

class MessagingService : MixpanelFCMMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data.containsKey("mp_message")) {
            // The extras are added to the intent before hand-off so Mixpanel's display picks them
            // up.
            val newIntent = remoteMessage.toIntent()
            newIntent.putExtra("mp_icnm", "notification_ic")
            newIntent.putExtra("mp_color", "#FD2541")
            MixpanelFCMMessagingService.showPushNotification(applicationContext, newIntent)
        } else {
            val notificationIntent = Intent(this, SplashActivity::class.java)
            // A fixed request code with FLAG_UPDATE_CURRENT makes every such push reuse one
            // PendingIntent, updating it instead of creating a new one.
            val contentIntent = PendingIntent.getActivity(this, 4, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            val notification = remoteMessage.notification

            notification?.let {
                val CHANNEL_ID = "VitesseNotificationsChannelId"

                // The channel id given to the builder must match the channel created below; before
                // Android O it is ignored.
                val mBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle(notification.title)
                    .setContentText(notification.body)
                    .setSmallIcon(R.drawable.notification_ic)
                    .setColor(androidx.core.content.ContextCompat.getColor(applicationContext, R.color.gradientAnimationColor))
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true)
                    .build()

                val notificationManager = this.getSystemService(NOTIFICATION_SERVICE) as? NotificationManager

                // Runs on every push; creating a channel whose id already exists does not change
                // its importance, so edits to these values do not reach existing installs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val CHANNEL_NAME = "VitesseNotificationsChannel"
                    val IMPORTANCE = NotificationManager.IMPORTANCE_HIGH

                    val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, IMPORTANCE)
                    notificationChannel.enableLights(true)
                    notificationChannel.enableVibration(true)
                    notificationManager?.createNotificationChannel(notificationChannel)
                }
                // The fixed id 1 makes each new push replace the previous notification instead of
                // stacking.
                notificationManager?.notify(1, mBuilder)
            }
        }
    }

    /**
     * Only delegates to Mixpanel's service.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
