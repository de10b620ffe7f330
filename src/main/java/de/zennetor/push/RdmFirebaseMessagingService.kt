/*
 * Handles Firebase Cloud Messaging callbacks. A message that carries a notification part becomes a
 * local notification that opens RdmWrConnectActivity, and a refreshed token is passed to the
 * foundation's message repository. Dependencies are injected in onCreate, which must run before
 * any callback reaches hpFoundation. Notification ids come from a counter shared across the
 * process, so successive pushes do not overwrite each other.
 */
package de.zennetor.push

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import de.zennetor.R
import de.zennetor.ui.wrconnect.RdmWrConnectActivity
import de.telreren.core.common.extensions.getActivityCompatPendingIntent
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.loge
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.config.FoundationConfiguration
import de.telreren.hpfoundation.modules.push.RdmFirebaseMessageRepository
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

internal class RdmFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Set by AndroidInjection in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var hpFoundation: HpFoundation

    private val notificationChannelId: String by lazy {
        FoundationConfiguration.notificationChannelId
    }

    /**
     * Resolved through hpFoundation on every access rather than cached.
     */
    private val rdmFirebaseMessageRepository: RdmFirebaseMessageRepository
        get() = hpFoundation.rdmFirebaseMessageRepository

    override fun onCreate() {
        // Injection comes before super.onCreate so the fields are ready before any other service
        // setup.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        logd("Push Message from= " + remoteMessage.from)
        logd("Push Message data payload= " + remoteMessage.data)
        // Data-only messages have a null notification and are only logged; no notification is
        // shown.
        remoteMessage.notification?.also { notification ->
            val title = notification.title
            val body = notification.body
            logd("Received Push Message Notification: title= $title, body= $body")
            // Only a push with both parts missing is dropped; if only one is missing, it becomes
            // an empty string. For example, title null and body "Door open" shows an empty title
            // with "Door open".
            if (title == null && body == null) {
                loge("Ignoring incomplete push message (missing title & body)")
            } else {
                onShowNotification(title ?: "", body ?: "")
            }
        }
    }

    override fun onNewToken(token: String) {
        logd("Refreshed Push token")
        try {
            // blockingGet waits for the repository's reactive result; any thrown error is logged
            // and swallowed so the service keeps running.
            rdmFirebaseMessageRepository.onNewToken(token).blockingGet()
        } catch (fallback: Throwable) {
            loge("Failed to handle onNewToken", fallback)
        }
    }

    private fun onShowNotification(title: String, message: String) {
        val intent = Intent(this, RdmWrConnectActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK makes
            // the activity the root of a fresh task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Every push uses request code 0 and an equal intent, so all notifications open the same
        // target.
        val pendingIntent = getActivityCompatPendingIntent(0, intent, 0)
        val notificationBuilder = NotificationCompat.Builder(applicationContext, notificationChannelId)
            .setSmallIcon(R.drawable.ic_widget_logo)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
        val manager = NotificationManagerCompat.from(applicationContext)
        val hasPostNotificationsPermission = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        val notificationsEnabled = manager.areNotificationsEnabled()
        // The notification is posted only if app notifications are enabled and POST_NOTIFICATIONS
        // is granted; otherwise it is silently dropped.
        if (notificationsEnabled && hasPostNotificationsPermission) {
            manager.notify(getNotificationId(), notificationBuilder.build())
        }
    }

    companion object {

        /**
         * Starts at 0, so the first id is 1; it resets when the process restarts and wraps to
         * negative after Int.MAX_VALUE.
         */
        private val counter = AtomicInteger(0)

        private fun getNotificationId(): Int {
            return counter.incrementAndGet()
        }
    }
}
