/*
 * Schedules the daily MyAlarmReceiver broadcast. It computes tomorrow at NOTIFICATION_HOUR on the
 * local calendar and hands AlarmManager an alarm that wakes the device.
 */
package com.zendador.add_ons.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.zendador.add_ons.ui.mainComponent.MyAlarmReceiver
import java.util.Calendar

class AlarmManagerHelper {
    /** Arms MyAlarmReceiver for tomorrow at NOTIFICATION_HOUR; arming again replaces the alarm. */
    fun setAlarmNextDay(context: Context) {
        // The same request code and intent on every call, so the pending intent, and with it the
        // alarm, is reused.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, Intent(context, MyAlarmReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT
        )
        val time = Calendar.getInstance().apply {
            // The alarm is set for the next day whatever the current hour: called at 08:00 or
            // 23:30 on day N, it fires at 19:00:00.000 on day N+1.
            add(Calendar.DAY_OF_YEAR, 1)
            set(Calendar.HOUR_OF_DAY, NOTIFICATION_HOUR)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC_WAKEUP, time.timeInMillis, pendingIntent)
    }

    private companion object {
        const val NOTIFICATION_HOUR = 19
    }
}
