/*
 * Checks how the app keeps its link to the gateway: relaying through the cloud when the phone is
 * off the home network, finding a gateway that moved, renewing sessions and tokens, blocking the
 * screen without network, and comparing firmware with the app. Each test builds an AppDriver and
 * brings it to the main screen's work with reachWork. It then changes the test gateway or cloud,
 * and waits with until for the app to react, often for up to 45 seconds. awayFromHome moves the
 * phone onto mobile data and takes the gateway's local address down. It brings that address back
 * in a finally block, and proxied picks out the requests the cloud relayed.
 */
package de.zennetor.jobs

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.AppIncompatibleAlertDialogFragment
import de.zennetor.ui.MainActivity
import de.zennetor.ui.feedback.BlockingScreenActivity
import de.zennetor.ui.settings.hplogin.HpLoginDialogFragment
import de.zennetor.ui.wrconnect.login.RdmWrcLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.gateway.Gateway

/** The connection to the gateway, its tokens, the phone offline, app and firmware that don't match. */
@RunWith(HostLikeTestRunner::class)
class ConnectionJobsTest {

    /**
     * The application context is needed only to reach the shadow that records which activity was
     * started next.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The user answers the main screen's request for notifications; the screen then starts its work. */
    private fun AppDriver.reachWork(register: Boolean = false) = reachMain(register = register).answerPermissions()

    /**
     * Only requests whose path contains "app-v2-proxy/" count, which are the ones relayed through
     * the cloud.
     */
    private fun AppDriver.proxied() = cloud.calls.filter { it.contains("app-v2-proxy/") }

    /**
     * The phone leaves the home's Wi-Fi for mobile data, where the gateway's local address doesn't
     * answer (the stand-in stops listening; the cloud still reaches it). [away] runs there; the
     * gateway then listens at home again.
     */
    private fun AppDriver.awayFromHome(away: () -> Unit) {
        // The address is saved before stopping, so that the gateway restarts where the app expects
        // it.
        val home = gateway.address
        network(ConnectivityManager.TYPE_MOBILE)
        gateway.stop()
        try {
            away()
        } finally {
            // The gateway is restarted on port 80 at its home address even when [away] throws or
            // its wait fails.
            gateway.start(80, home)
        }
    }

    // The app polls the gateway every 20 s: the next poll meets the changed gateway or cloud.

    @Test
    fun onMobileDataTheAppReachesTheGatewayThroughTheCloud() {
        val app = AppDriver().reachWork(register = true)
        // While the phone is at home, no request may have gone through the cloud proxy yet.
        assertTrue(app.proxied().isEmpty())
        app.awayFromHome {
            app.changeHomeDevice(17) { getJSONObject("readings").put("temperature_primary", 21.5) }   // the weather station
            // 45 seconds covers more than two of the 20-second polls, so the change is met even
            // when it lands just after a poll.
            app.until("relayed data shown", seconds = 45) { app.shows("21.5 °C") }
        }
        // The relay needs a proxy token for this gateway's uid, and the app must have asked the
        // cloud for it.
        assertTrue(app.cloud.calls.contains("POST api/v1/device/${app.gateway.uid}/proxyToken"))
    }

    @Test
    @Config(shadows = [NsdManagerStoppingLater::class])
    fun aGatewayThatMovedIsFoundAgainOnTheNetwork() {
        val app = AppDriver().reachWork()
        val home = app.gateway.address
        app.gateway.stop()
        app.gateway.start(80, "127.0.21.1")
        try {
            // The call log is cleared, so that only device requests made after the move can
            // satisfy the wait.
            app.gateway.calls.clear()
            app.announceGateway("127.0.21.1")
            app.until("gateway at its new address", seconds = 45) { app.gateway.calls.any { it.startsWith("GET v4/devices") } }
        } finally {
            // The original address is put back whatever the outcome.
            app.gateway.stop()
            app.gateway.start(80, home)
        }
    }

    @Test
    fun aGatewaySessionThatEndedIsRenewedWithTheStoredPassword() {
        val app = AppDriver().reachWork()
        // Ending the sessions makes the app's next request need a new login.
        app.gateway.endSessions()
        app.gateway.calls.clear()
        app.until("logged in again", seconds = 45) { app.gateway.calls.contains("POST authentication/login") }
        // Two more seconds let any dialog appear; a renewal with the stored password must not ask
        // the user.
        app.run(2000)
        assertFalse(app.shown<HpLoginDialogFragment>())
    }

    @Test
    fun aGatewayPasswordChangedElsewhereIsAskedFor() {
        val app = AppDriver().reachWork()
        // The gateway now expects the hash of a new password, so the stored one is rejected and
        // the user has to type it.
        app.gateway.passwordHash = Gateway.sha256("Gateway-Pass-2")
        app.gateway.endSessions()
        app.until("gateway login", seconds = 45) { app.shown<HpLoginDialogFragment>() }
        app.type("uiLoginInput", "Gateway-Pass-2").click("uiLoginButton")
        app.until("logged in") { !app.shown<HpLoginDialogFragment>() }
    }

    @Test
    fun expiredCloudTokensAreRenewed() {
        val app = AppDriver().reachWork(register = true)
        // Only the access token expires here, so the app can renew it with its refresh token,
        // which the token endpoint check confirms.
        app.cloud.expireTokens()
        app.cloud.calls.clear()
        // Away from home, requests can only go through the cloud, which forces the app to use its
        // tokens.
        app.awayFromHome {
            app.until("through the cloud", seconds = 45) { app.proxied().any { it.contains("service/") } }
        }
        assertTrue(app.cloud.calls.contains("POST oauth/v2/token"))
    }

    @Test
    fun aRevokedLoginLogsTheAccountOut() {
        val app = AppDriver().reachWork(register = true)
        // With the refresh token expired too, no renewal can succeed, and the app falls back to
        // the login screen.
        app.cloud.expireTokens(refreshToo = true)
        app.awayFromHome {
            app.until("login", seconds = 45) { app.shown<RdmWrcLoginFragment>() }
        }
    }

    @Test
    fun withoutNetworkTheScreenIsBlockedUntilItReturns() {
        val app = AppDriver().reachWork()
        // network(null) leaves the phone with no network at all. Turning Wi-Fi back on returns the
        // app to MainActivity.
        app.network(null).until("blocked") { app.activity is BlockingScreenActivity }
        app.network(ConnectivityManager.TYPE_WIFI).until("main screen") { app.activity is MainActivity }
    }

    @Test
    fun aGatewayFirmwareNewerThanTheAppAsksForAnUpdate() {
        val app = AppDriver()
        // The firmware version is written before the app first reaches the gateway, so the very
        // first check sees 6.2.14.
        app.gateway.write("system", """{"version": "6.2.14"}""")
        app.reachWork()
        app.until("incompatible") { app.shown<AppIncompatibleAlertDialogFragment>() }
        // reachable gives a view that can be clicked directly, which here is the dialog's OK
        // button.
        app.reachable(app.view("uiAppIncompatOkButton")).performClick()
        // The OK button must start an activity for the app's market page.
        assertEquals("market://details?id=de.zennetor", shadowOf(context as android.app.Application).nextStartedActivity.dataString)
    }

    @Test
    fun aMatchingFirmwareAsksNothing() {
        val app = AppDriver().reachWork()   // the stand-in's firmware, 5.7.4, is one this app (5.7) works with
        // Two seconds of run time give the version check its chance to show a dialog.
        app.run(2000)
        assertFalse(app.shown<AppIncompatibleAlertDialogFragment>())
    }
}
