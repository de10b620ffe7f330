/*
 * Drives the alarm system, device 19 in the main gateway's home, through its PIN screen into its
 * details. The tests arm and disarm it, arm a zone, handle a defect override and read the history
 * and error logs. The helpers read the capabilities the gateway stores for the device, or count
 * its PUT calls, so each check covers what reached the gateway and not only the screen. Every test
 * first opens the device and enters the PIN, then waits for the details to be drawn before it
 * touches them.
 */
package de.zennetor.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import de.zennetor.R
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.devices.TyxalAlarmPinEnterActivity
import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmEventLogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The alarm system armed, disarmed and its zones set with its PIN; its history and error logs. */
@RunWith(HostLikeTestRunner::class)
class AlarmJobsTest {

    private val app = AppDriver()

    /**
     * Reads one capability's value from device 19 as the gateway holds it now; it throws if the
     * device or capability is missing.
     */
    private fun capability(name: String) = app.homeDevice(19)!!.getJSONObject("capabilities").getJSONObject(name).getString("value")

    /**
     * Each PIN entered is checked with a PUT on the device, so this count is the number of PIN
     * checks.
     */
    private fun pinCheck() = app.gateway.calls.count { it == "PUT devices/19" }

    /** Opens the alarm system from the device list: its PIN screen first. */
    private fun openAlarmSystem() {
        app.openDevices().reveal("Alarm system").tapText("Alarm system")
        // Also waits for compose targets, since the PIN keys are tapped by their compose text.
        app.until("PIN screen") { app.activity is TyxalAlarmPinEnterActivity && app.composeTargets().isNotEmpty() }
    }

    /**
     * One tap per digit, so "123456" gives six taps.
     */
    private fun enterPin(pin: String) = pin.forEach { app.tapCompose(it.toString()) }

    /** The alarm system's details are drawn (not only created while the PIN screen stood in front). */
    private fun detailsShown() = app.views().any { it.id == R.id.uiEnableAlarmSwitchInput && it.width > 0 }

    /** Taps the switch in the zone list's row named [zone]. */
    private fun switchZone(zone: String) {
        // Takes the first TextView whose text is the zone's name; the zone's switch is looked up
        // in that view's parent row.
        val title = app.views().first { it is TextView && it.text == zone }
        app.tap((title.parent as ViewGroup).findViewById(R.id.uiSettingsSwitch))
    }

    @Test
    fun armTheAlarmSystemAndAZoneThenDisarmIt() {
        openAlarmSystem()
        enterPin("123456")
        app.until("alarm system") { app.hintAway(); detailsShown() }
        assertTrue(app.listed("alarm_system_alarm_mode_monitoring_off"))

        app.click("uiEnableAlarmSwitchInput")
        app.until("armed") { capability("ALARM_MODE_CFG") == "ON" }
        app.until("shown armed") { app.listed("alarm_system_alarm_mode_monitoring_on") }

        switchZone("Upstairs")
        app.until("zone armed") { capability("ZONE_2_STATE_CFG") == "ON" }
        // Only zone 2 is armed; zone 1 stays OFF.
        assertEquals("OFF", capability("ZONE_1_STATE_CFG"))

        // Once a zone is armed the main switch also shows checked, so the wait is for that before
        // it is tapped to disarm.
        app.until("shown by zone") { app.view<android.widget.CompoundButton>("uiEnableAlarmSwitchInput").isChecked }
        app.click("uiEnableAlarmSwitchInput")
        app.until("disarmed") { capability("ALARM_MODE_CFG") == "OFF" }
    }

    @Test
    fun aWrongPinIsAskedAgain() {
        openAlarmSystem()
        enterPin("111111")
        // The wrong PIN is checked once, and after a short run the PIN screen is still in front.
        app.until("PIN checked") { pinCheck() == 1 }
        app.run(500)
        assertTrue(app.activity is TyxalAlarmPinEnterActivity)

        enterPin("123456")
        app.until("alarm system") { app.hintAway(); detailsShown() }
        // The correct PIN makes the second check, two in total.
        assertEquals(2, pinCheck())
    }

    @Test
    fun armingWhileADefectIsReportedAsksToForceIt() {
        // The battery defect event is set before the device is opened, so arming runs into a
        // reported defect.
        app.changeHomeDevice(19) { getJSONObject("capabilities").getJSONObject("SYST_BATTERY_DEFECT_EVT").put("value", "true") }
        openAlarmSystem()
        enterPin("123456")
        app.until("alarm system") { app.hintAway(); detailsShown() }
        app.click("uiEnableAlarmSwitchInput")
        app.until("override asked") { app.listed("alert_alarm_system_alarm_mode_override_headline") }
        // Until the override is confirmed, the alarm mode stays OFF on the gateway.
        assertEquals("OFF", capability("ALARM_MODE_CFG"))
        app.clickText("alert_alarm_system_alarm_mode_override_button_ok")
        app.until("armed anyway") { capability("ALARM_MODE_CFG") == "ON" }
    }

    @Test
    fun readTheHistoryAndAcknowledgeTheErrors() {
        openAlarmSystem()
        enterPin("123456")
        app.until("alarm system") { app.hintAway(); detailsShown() }

        app.click("uiHistoryLogBtn")
        app.until("history") { app.activity is TyxalAlarmEventLogActivity && "alarm_system_event_intrusion" in app.composeTexts() }
        assertTrue(app.composeTexts().containsAll(listOf("alarm_system_event_complete_activation", "alarm_system_event_off", "PIR Hall detector")))
        app.tapText("event_log_select_tab_activation")
        // The activation tab drops the intrusion events and keeps the off events.
        app.until("switched on and off only") { "alarm_system_event_intrusion" !in app.composeTexts() && "alarm_system_event_off" in app.composeTexts() }
        app.back()

        app.until("alarm system again") { detailsShown() }
        app.click("uiErrorLogBtn")
        app.until("error log") { app.activity is TyxalAlarmEventLogActivity && "alarm_system_event_intrusion" in app.composeTexts() }
        app.back()
        // Leaving the error log asks to acknowledge its errors. Confirming clears the
        // unacknowledged-event flag on the gateway.
        app.until("acknowledge asked") { app.listed("event_log_acknowledge_alert_message") }
        app.clickText("event_log_acknowledge_alert_button_confirm")
        app.until("acknowledged") { capability("UNACKED_EVENT_EVT") == "false" }
        app.until("alarm system again") { app.activity !is TyxalAlarmEventLogActivity && detailsShown() }
    }
}
