/*
 * Whenever this receiver gets a broadcast, it makes sure the high-importance notification channel
 * exists, posts a notification that opens MainActivity, and then calls
 * AlarmManagerHelper.setAlarmNextDay. The steps in onReceive run in a fixed order. On Android O
 * and later, the channel has to exist before the notification is posted to it.
 */
package com.zendador.add_ons.ui.mainComponent

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zendador.add_ons.R
import com.zendador.add_ons.utils.AlarmManagerHelper
import kotlin.random.Random

class MyAlarmReceiver : BroadcastReceiver() {

    /**
     * The same id is used when creating the channel and when building the notification, so that on
     * Android O and later the notification is posted to this channel.
     */
    private val CHANNEL_ID = "Addons"

    private fun initNotificationChannel(context: Context) {
        // Notification channels exist only from API 26; on older versions, importance comes from
        // the builder priority set further down instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel is created only on the first run, so later alarms reuse it instead of
            // creating it again.
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    "Addons Chanel",
                    NotificationManager.IMPORTANCE_HIGH
                )
                manager.createNotificationChannel(channel)
            }
        }
    }

    private fun showNotification(context: Context) {
        val intent = Intent(context, MainActivity::class.java).apply {
            // NEW_TASK is required to start an activity from a receiver's context; CLEAR_TASK
            // makes MainActivity the root of a fresh task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        val pendingIntent = PendingIntent.getActivity(context, 1, intent, 0)

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.getString(R.string.notification_title))
            .setContentText(context.getString(R.string.notification_content))
            .setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.notification_content)))
            .setAutoCancel(true)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.priority = NotificationCompat.PRIORITY_MAX
        }
        val notification = builder.build()
        // A random id means each alarm adds a new notification instead of replacing the previous
        // one.
        val notificationId = Random.nextInt()
        NotificationManagerCompat.from(context).notify(notificationId, notification)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // add notification
        initNotificationChannel(context)
        showNotification(context)

        // schedule the alarm again for the next day
        val helper = AlarmManagerHelper()
        helper.setAlarmNextDay(context)
    }
}
