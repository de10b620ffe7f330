/*
 * Runs user journeys over the device list, the controls in a device's details and the confirmation
 * of a device's alarm, each through the one AppDriver in app. Every test starts from openDevices,
 * then acts by taps, slides or raw touches. Results are checked mostly in the gateway's stored
 * devices JSON through status and homeDevice, and otherwise by the latest toast and the fragments
 * shown. Some tests rewrite that JSON or the system record first, so the gateway refuses a
 * command, no longer holds an error or reports another firmware.
 */
package de.zennetor.jobs

import android.view.View
import androidx.test.core.app.ApplicationProvider
import de.zennetor.RdmApplication
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.MainActivity
import de.zennetor.ui.devices.alarms.AlarmConfirmationFragment
import de.zennetor.ui.devices.control.detailview.DetailsFragment
import de.zennetor.ui.onboarding.TooltipType
import de.zennetor.ui.settings.HpDeviceVisibilitySettingsFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** The device list, an actuator's controls, and an actuator's error confirmed. */
@RunWith(HostLikeTestRunner::class)
class DeviceJobsTest {

    /**
     * JUnit builds a new instance for each test, so each test drives its own AppDriver.
     */
    private val app = AppDriver()

    /**
     * True once the onboarding helper has stored the tooltip of [type] as shown, looked up by its
     * preferenceKey.
     */
    private fun hintSeen(type: TooltipType) = ApplicationProvider.getApplicationContext<RdmApplication>()
        .hpFoundation.onboardingDataHelper.getOnboardingTooltipWasShown(type.preferenceKey)


    @Test
    fun browseTheDevicesByTypeAndShowTheHiddenOnes() {
        app.openDevices()
        app.filter("device_list_filter_switches")
        // Waits until the switches filter has taken effect, seen by the kitchen light being
        // listed.
        app.until("switches") { app.listed("Kitchen light") }
        assertFalse(app.listed("Garage door"))
        // The cellar light is hidden and stays out of the list until the visibility switch further
        // down is turned on.
        assertFalse("hidden device listed", app.listed("Cellar light"))
        app.filter("device_list_filter_sensors")
        // reveal scrolls the lists both ways, so the contact is found even when it sits off
        // screen.
        app.reveal("Front door contact")
        assertFalse(app.listed("Kitchen light"))

        // gateway settings › device visibility: show all devices
        app.click("action_settings").click("uiSettingsHomePilotButton")
        app.filter("homepilot_settings_device_visibility")
        app.until("visibility setting") { app.shown<HpDeviceVisibilitySettingsFragment>() }
        // uiSwitch toggles whether hidden devices are shown; the two back steps leave the
        // visibility setting and the gateway settings.
        app.click("uiSwitch").back().back()
        app.until("main screen") { app.activity is MainActivity }
        app.click("action_devices")
        app.filter("device_list_filter_switches")
        app.reveal("Cellar light")
    }

    @Test
    fun switchTheLightOnAndDriveTheBlind() {
        app.openDevices()
        app.openDetails("Kitchen light")
        // Puts a finger on the centre of the switch's thumb as last drawn and moves it 10 px to
        // the right in two steps before lifting it.
        app.slideSwitch(10f)
        // Reads statusesMap of the device whose did is 1 at the gateway; 100 is the position this
        // check takes as on.
        app.until("light on") { app.status(1, "Position") == 100 }
        app.back()

        app.openDetails("Living room blind")
        // the favourite hint seen, the blind's dialog shows a hint on its automations half a second after it
        // opens (and on each refresh until it is seen): it is tapped away before the controls are used
        app.until("automations hint") { app.hintAway(); app.activity is MainActivity && hintSeen(TooltipType.DL_ONE_AWNINGS) }
        app.click("uiActuatorCommandDown")
        app.until("blind down") { app.status(2, "Position") == 100 }
        app.click("uiBlindSlatPositionUp")
        app.until("slats turned") { app.status(2, "slatposition") == 60 }
        // its automations off: the blind is in manual mode
        app.click("uiDebouncedSwitch")
        app.until("manual mode") { app.status(2, "Manuellbetrieb") == 100 }
    }

    @Test
    fun dimTheLampAndSetTheHeatingsTargetTemperature() {
        app.openDevices()
        app.openDetails("Dining room dimmer")
        app.click("uiActuatorCommandUp")
        app.until("dimmer up") { app.status(3, "Position") == 100 }
        app.back()

        app.openDetails("Bathroom heating")
        val dial = app.control()
        // drawn first draws the dial into a bitmap, so the fields it reads by reflection hold the
        // values of a drawn frame.
        val centreX = drawn(dial, "translateX") as Float
        val centreY = drawn(dial, "translateY") as Float
        val radius = drawn(dial, "innerArcRadius") as Float
        // Touches the top of the inner arc, one radius above the centre, without moving.
        app.touch(dial, centreX, centreY - radius)
        // The position the dial took from that touch; the gateway's device 5 must reach the same
        // value.
        val target = dial.controlModel.commonPosition
        assertNotEquals(215, target)
        app.until("target temperature") { app.status(5, "Position") == target }
    }

    @Test
    fun aGatewayOfFirmware4TakesTheCommandsAtDeviceajax() {
        // Written before the app starts, so the app reads this firmware version from the system
        // record.
        app.gateway.write("system", """{"version": "4.3.1"}""")
        app.openDevices()
        app.openDetails("Kitchen light")
        app.slideSwitch(10f)
        app.until("light on") { app.status(1, "Position") == 100 }
        // The gateway logs each request as method and path; a POST to deviceajax.do must be among
        // them.
        assertTrue(app.gateway.calls.any { it == "POST deviceajax.do" })
    }

    @Test
    fun aCommandTheGatewayRefusesIsReported() {
        app.openDevices()
        app.openDetails("Kitchen light")
        // meanwhile the light was taken out of the home
        app.gateway.write("devices", JSONObject(app.gateway.read("devices")).apply {
            // Drops the first entry of the devices list, the kitchen light here, while its details
            // stay open.
            put("devices", getJSONArray("devices").apply { remove(0) })
        }.toString())
        app.slideSwitch(10f)
        app.until("error shown") { ShadowToast.getTextOfLatestToast() == "toast_dl1_no_connection" }
    }

    @Test
    fun confirmTheGarageDoorsBlockage() {
        app.openDevices()
        app.filter("device_list_filter_doors")
        app.reveal("Garage door").tapText("Garage door")
        // Tapping the door opens the alarm confirmation with the blockage headline instead of the
        // plain details.
        app.until("alarm shown") { app.shown<AlarmConfirmationFragment>() && app.listed("alarmmode_blockage_headline") }
        app.click("uiConfirmAlarmBtn")
        // After confirming, the details open and may be covered by the first-use hint, so it is
        // tapped away on each pass.
        app.until("door controls") { app.hintAway(); !app.shown<AlarmConfirmationFragment>() && app.shown<DetailsFragment>() }
        // Confirming clears the door's messages and its hasErrors count at the gateway.
        assertEquals(0, app.homeDevice(4)!!.getJSONArray("messages").length())
        assertEquals(0, app.homeDevice(4)!!.getInt("hasErrors"))
    }

    @Test
    fun aConfirmationTheGatewayRefusesCanBeTriedAgain() {
        app.openDevices()
        app.filter("device_list_filter_doors")
        app.reveal("Garage door").tapText("Garage door")
        app.until("alarm shown") { app.shown<AlarmConfirmationFragment>() && app.listed("alarmmode_blockage_headline") }
        // the error is gone from the gateway before the user confirms it
        app.changeHomeDevice(4) { put("messages", org.json.JSONArray()) }
        app.click("uiConfirmAlarmBtn")
        app.until("error shown") { ShadowToast.getTextOfLatestToast() == "toast_undefined_error" }
        // A refused confirmation keeps the dialog open with its button enabled, so the user can
        // try again.
        assertTrue(app.shown<AlarmConfirmationFragment>())
        assertTrue(app.view<View>("uiConfirmAlarmBtn").isEnabled)
    }
}
