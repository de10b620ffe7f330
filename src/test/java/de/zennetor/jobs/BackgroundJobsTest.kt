package de.zennetor.jobs

import androidx.test.core.app.ApplicationProvider
import de.zennetor.RdmApplication
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.devices.DeviceOverviewFragment
import de.zennetor.ui.wrconnect.login.RdmWrcLoginFragment
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 65 to 67: polling while a screen shows, the review prompt, the first-use tooltips. */
@RunWith(HostLikeTestRunner::class)
class BackgroundJobsTest {

    private val app = AppDriver()
    private val foundation = ApplicationProvider.getApplicationContext<RdmApplication>().hpFoundation

    /** The poll's clock, which the test moves on. */
    private val clock = TestScheduler().also { foundation.pollManager.setPollScheduler(it) }

    private fun polls() = app.gateway.calls.count { it == "GET v4/devices?devtype=Actuator" }

    /** Sets the dimmer's position in the gateway's home, as its own switch would. */
    private fun dimTo(from: Int, to: Int) =
        app.gateway.write("devices", app.gateway.read("devices").replace("\"Position\":$from,", "\"Position\":$to,"))

    private fun openDevices() = app.apply {
        reachMain()
        click("action_devices").until("devices") { shown<DeviceOverviewFragment>() }
        until("dimmer") { shows("40 %") }
        run(2000)
    }

    @Test
    fun theDeviceListPollsEvery20SecondsInTheForegroundOnly() {
        openDevices()
        val polled = polls()
        dimTo(40, 70)
        clock.advanceTimeBy(19, TimeUnit.SECONDS)
        app.run(500)
        assertEquals(polled, polls())
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        app.until("polled change") { app.shows("70 %") }
        assertEquals(polled + 1, polls())

        app.home()
        dimTo(70, 10)
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        app.run(500)
        assertEquals(polled + 1, polls())

        val accountChecks = app.cloud.calls.count { it == "GET api/v1/account/" }
        app.reopen()
        app.until("account checked on return") { app.cloud.calls.count { it == "GET api/v1/account/" } > accountChecks }
        clock.advanceTimeBy(20, TimeUnit.SECONDS)
        app.until("polled again") { app.shows("10 %") }
    }

    @Test
    fun backInTheForegroundALoginTheCloudNoLongerKnowsIsLoggedOut() {
        openDevices()
        app.home()
        app.cloud.reset() // the cloud has dropped every login (e.g. the password was changed elsewhere)
        app.reopen()
        app.until("login") { app.shown<RdmWrcLoginFragment>() }
    }
}
