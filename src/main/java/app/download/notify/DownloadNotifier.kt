/*
 * Posts download notifications for a Service. showRunning puts the service in the foreground with
 * a "Running" notification and an optional progress bar. showComplete posts a separate "Complete"
 * notification. Both build their notification through buildNotification. On Android O and later,
 * that method first registers a high-importance channel with lights but no sound or vibration, and
 * on older versions it uses the channel-less builder. Each notification opens inIntent as an
 * activity when tapped and is auto-cancelled.
 */
package app.download.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import com.lanmetec.common.R

class DownloadNotifier {
    val channelId = "com.lanmetec.downloader.notify"
    val channelName = "download notification"

    fun showComplete(service: Service, inIntent: Intent, info: String) {
        val notifyManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = buildNotification(notifyManager, service, inIntent, "Complete", info, -1)
        // Id 1235 differs from the foreground id 1234 used in showRunning, so the completion
        // notice is posted as a separate notification.
        notifyManager.notify(1235, builder.build())
    }

    fun buildNotification(notifyManager: NotificationManager, service: Service, inIntent: Intent, title: String, des: String, i1: Int): Notification.Builder {
        // Wraps inIntent so that tapping the notification starts it as an activity.
        val contentIntent = PendingIntent.getActivity(service, 0, inIntent, 0x08000000 or PendingIntent.FLAG_IMMUTABLE)
        val builder: Notification.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = channelName
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(
                channelId,
                name,
                importance.toInt()
            )
            mChannel.enableLights(true)
            mChannel.lightColor = Color.YELLOW
            mChannel.setSound(null, null)
            mChannel.enableVibration(false)
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            notifyManager.createNotificationChannel(mChannel)
            Notification.Builder(
                service,
                channelId
            )
        } else {
            Notification.Builder(service)
        }
        builder.setContentTitle(title)
        // The bar is measured against a max of 100 and shown only for positive i1: a value of 40
        // draws it at 40 of 100, while showComplete's -1 or a 0 draws no bar.
        if (i1 > 0) {
            builder.setProgress(100, i1, false)
        }
        builder.setAutoCancel(true)
        builder.setContentText(des)
        builder.setOngoing(false)
        builder.setSmallIcon(R.drawable.i)
        builder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS)
        builder.setSound(null)
        builder.setVibrate(longArrayOf(0))
        builder.setContentIntent(contentIntent)
        return builder
    }

    fun showRunning(service: Service, inIntent: Intent, totalSize: String, i1: Int) {
        val notifyManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = buildNotification(notifyManager, service, inIntent, "Running", totalSize, i1)
        // Later calls reuse id 1234, so each new progress value updates the same foreground
        // notification.
        service.startForeground(1234, builder.build())
    }
}
