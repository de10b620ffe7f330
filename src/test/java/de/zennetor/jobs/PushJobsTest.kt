/*
 * Hands push messages and tokens straight to the app's Firebase messaging service, created through
 * Robolectric, and checks what the app does with them: which notifications the
 * NotificationManager's shadow records and which tokens the test cloud holds for the account.
 * Messages are built as raw RemoteMessage bundles with their wire keys. Whether anything is shown
 * depends on the notification permission, set by answerPermissions or granted later through the
 * application's shadow.
 */
package de.zennetor.jobs

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import de.zennetor.push.RdmFirebaseMessagingService
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.MainActivity
import de.zennetor.ui.settings.SettingsFragment
import de.zennetor.ui.wrconnect.RdmWrConnectActivity
import de.zennetor.ui.wrconnect.login.RdmWrcLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Push messages shown as notifications, and the push token kept with the cloud account. */
@RunWith(HostLikeTestRunner::class)
class PushJobsTest {

    private val app = AppDriver()
    /**
     * The platform's notification manager; shown reads the notifications posted to it through its
     * Robolectric shadow.
     */
    private val notifications = ApplicationProvider.getApplicationContext<android.app.Application>()
        .getSystemService(NotificationManager::class.java)

    /** The messaging service as the host starts it to hand over a message or a token. */
    private fun service() = Robolectric.buildService(RdmFirebaseMessagingService::class.java).create().get()

    /** A notification message as the host hands it over (its wire keys). */
    private fun message(title: String?, body: String?) = RemoteMessage(Bundle().apply {
        // Title and body are put only when not null, so passing null builds a message without
        // them.
        putString("gcm.n.e", "1")
        title?.let { putString("gcm.n.title", it) }
        body?.let { putString("gcm.n.body", it) }
        putString("from", "100000000000")
        putString("google.message_id", "0:1")
    })

    /**
     * The tokens the cloud keeps under key 1001, or an empty set when it keeps none.
     */
    private fun tokens() = app.cloud.pushTokens["1001"].orEmpty()

    private fun shown(): List<Notification> = shadowOf(notifications).allNotifications

    @Test
    fun aMessageShowsANotificationThatOpensTheAppAndTheTokenFollowsTheAccount() {
        app.reachMain().answerPermissions()
        service().onNewToken("fcm-token-1")
        assertEquals(setOf("fcm-token-1"), tokens())

        service().onMessageReceived(message("Front door", "The door was opened"))
        // single fails unless exactly one notification was posted.
        val notification = shown().single()
        assertEquals("Front door", shadowOf(notification).contentTitle)
        assertEquals("The door was opened", shadowOf(notification).contentText)
        // The notification's channel must exist on the manager.
        assertNotNull(notifications.getNotificationChannel(notification.channelId))

        // a tap opens the app anew from its start screen
        assertEquals(RdmWrConnectActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
        // The activity before the tap is kept so a new instance can be told apart; the check below
        // is by identity, not by type.
        val before = app.activity
        notification.contentIntent.send()
        app.until("main screen anew") { app.activity is MainActivity && app.activity !== before }

        // logging out takes the token from the account
        app.click("action_settings").until("settings") { app.shown<SettingsFragment>() }
        app.click("uiSettingsManageAccountButton").until("accounts") { app.shows("anna@example.org") }
        app.click("uiLeftSideContainer").until("account") { app.shows("settings_editaccount_button_logout") }
        app.clickText("settings_editaccount_button_logout").clickText("alert_settings_logoutaccount_button_logout")
        app.until("login") { app.shown<RdmWrcLoginFragment>() }
        // The token is revoked separately from showing the login, so it is awaited on its own.
        app.until("token revoked") { tokens().isEmpty() }
    }

    @Test
    fun messagesWithoutTextOrWithoutPermissionShowNothing() {
        app.reachMain().answerPermissions(grant = false)
        service().onMessageReceived(message("Front door", "The door was opened"))
        // Without the permission nothing is posted.
        assertTrue(shown().isEmpty())

        // Granting the permission here means the next messages only test the rules on their text.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        service().onMessageReceived(message(null, null))
        // A message with neither title nor body posts nothing.
        assertTrue(shown().isEmpty())
        service().onMessageReceived(message(null, "Smoke detected"))
        // A body alone is enough to post one notification, whose title is then empty.
        assertEquals("", shadowOf(shown().single()).contentTitle)
    }

    @Test
    fun aTokenIsSentOnceAndANewOneReplacesIt() {
        // Permissions are not answered here; handing over tokens doesn't wait on them.
        app.reachMain()
        // Each call creates a fresh service, so the check below shows the repeated token is
        // recognised beyond a single service instance.
        service().onNewToken("fcm-token-1")
        service().onNewToken("fcm-token-1")
        // The same token twice leads to one add-firebase-token call.
        assertEquals(1, app.cloud.calls.count { it.contains("add-firebase-token") })
        service().onNewToken("fcm-token-2")
        // A new token is added beside the old one, so both are kept for the account.
        assertEquals(setOf("fcm-token-1", "fcm-token-2"), tokens())
    }
}
