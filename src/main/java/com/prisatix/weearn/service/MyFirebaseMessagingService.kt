/*
 * Turns incoming Firebase Cloud Messaging data payloads into system notifications.
 * onMessageReceived hands the payload to the main looper, and the companion's showNotification
 * then chooses a picture from the "Channel" value. On Android O and later it registers the shared
 * channel id "Channel", then builds a big-picture notification from the "Title" and "Message"
 * values and makes a tap open SplashActivity. Two pieces of state are shared: the instance's
 * bitmap, written just before the notification is built, and a static id counter that cycles, so
 * at most ten of these notifications stay visible at once.
 */
package com.prisatix.weearn.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import app.weearn.R

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.prisatix.weearn.SplashActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Written only by showNotification right after a channel matches, so it is always set before
     * the builder reads it.
     */
    private lateinit var bitmap: Bitmap

    companion object {

        /**
         * Lives in the companion, so every service instance shares it until the process dies; a
         * new process starts again at 11.
         */
        private var notificationId = 11

        private fun showNotification(context: MyFirebaseMessagingService, data: Map<String, String>) {

            // Each known channel has its own picture; messages for any other channel are not shown
            val icon = when {
                // The second argument turns off ignoreCase, so "wallet" matches nothing; a missing
                // "Channel" key gives null, which equals no literal and falls through to the early
                // return.
                data["Channel"].equals("Wallet", false) -> {
                    R.drawable.icon_money
                }
                data["Channel"].equals("News", false) -> {
                    R.drawable.icon_news
                }
                data["Channel"].equals("Horoscope", false) -> {
                    R.drawable.icon_horoscope
                }
                data["Channel"].equals("DailyQuote", false) -> {
                    R.drawable.icon_daily_quote
                }
                data["Channel"].equals("Scratch", false) -> {
                    R.drawable.icon_scratch
                }
                data["Channel"].equals("Capture", false) -> {
                    R.drawable.icon_capture
                }
                data["Channel"].equals("DailyJoke", false) -> {
                    R.drawable.icon_joke
                }
                data["Channel"].equals("SpinWin", false) -> {
                    R.drawable.icon_spin_win
                }
                data["Channel"].equals("AppSetting", false) -> {
                    R.drawable.icon_setting
                }
                data["Channel"].equals("SMS", false) -> {
                    R.drawable.icon_sms
                }
                else -> return
            }
            // The same decoded bitmap serves as both the big picture and the expanded large icon.
            context.bitmap = BitmapFactory.decodeResource(context.resources, icon)

            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationManager: NotificationManager =
                context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Every message uses the id "Channel", so all categories share one channel;
                // re-creating an existing channel does not change the importance, lights or
                // vibration it was first given.
                val notificationChannel = NotificationChannel(
                    "Channel",
                    data["Channel"],
                    importance
                )
                notificationChannel.description = "This is my channel"
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.RED
                notificationChannel.enableVibration(true)
                // Android reads this as alternating wait and vibrate times in milliseconds,
                // starting with a wait.
                notificationChannel.vibrationPattern = longArrayOf(
                    100,
                    200,
                    300,
                    400,
                    500,
                    400,
                    300,
                    200,
                    400
                )
                notificationChannel.setShowBadge(false)
                notificationManager.createNotificationChannel(notificationChannel)
            }

            val sound: Uri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // The builder uses the same "Channel" id as the channel above; below Android O the id
            // is ignored, so the sound and colour set here apply directly.
            val notificationBuilder = NotificationCompat.Builder(context, "Channel")
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_ic_notification)
                .setContentTitle(data["Title"])
                .setContentText(data["Message"])
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setStyle(NotificationCompat.BigPictureStyle().bigPicture(context.bitmap).bigLargeIcon(context.bitmap))
                .setSound(sound)

            val intent = Intent(context, SplashActivity::class.java)

            val taskStackBuilder =
                TaskStackBuilder.create(context)
            // Adds the parents declared for SplashActivity in the manifest, so pressing Back from
            // the opened screen follows that hierarchy.
            taskStackBuilder.addParentStack(SplashActivity::class.java)
            taskStackBuilder.addNextIntent(intent)
            // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
            // PendingIntent, which is updated rather than duplicated.
            val pendingIntent = taskStackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            notificationBuilder.setContentIntent(pendingIntent)
            // Posting with an id already shown replaces that notification, which is what limits
            // visible ones to ten.
            notificationManager.notify(notificationId, notificationBuilder.build())

            // Ids run from 11 to 20 and then start over at 11
            if (notificationId == 20) {
                // Setting 10 and then incrementing leaves 11, so after id 20 is posted the next
                // message uses 11.
                notificationId = 10
                notificationId++
            } else {
                notificationId++
            }
        }
    }


    /**
     * FCM calls this off the main thread; posting to the main looper runs showNotification later
     * on the UI thread with this payload's data map.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Handler(Looper.getMainLooper()).post {
            showNotification(this, remoteMessage.data)
        }
    }

}
