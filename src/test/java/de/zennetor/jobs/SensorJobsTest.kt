/*
 * Opens the details of each sensor kind from the device list and checks the texts they show, then
 * checks how a low battery and an invalid status appear as warnings. The expected texts of each
 * sensor are listed together and checked one sensor at a time, going back to the list after each.
 */
package de.zennetor.jobs

import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The readings of each kind of sensor, in its details. */
@RunWith(HostLikeTestRunner::class)
class SensorJobsTest {

    private val app = AppDriver()

    /**
     * Checks each text with listed and, on failure, puts all current texts into the message.
     */
    private fun assertShown(vararg texts: String) = texts.forEach { assertTrue("$it not shown: ${app.texts()}", app.listed(it)) }

    @Test
    fun theReadingsOfEverySensorKind() {
        app.openDevices()
        val readings = mapOf(
            "Front door contact" to listOf("contactsensor_notdetected"),
            "Hall motion" to listOf("movementsensor_detected"),
            "Smoke alarm" to listOf("smokesensor_notdetected"),
            "Sun sensor" to listOf("sunsensor_detected"),
            "Terrace sun and wind" to listOf("sunsensor_detected", "windsensor_notdetected"),
            "Awning sun and vibration" to listOf("sunsensor_notdetected", "vibrationsensor_detected"),
            "Home presence" to listOf("areasensor_detected"),
            "Weather station" to listOf("12000 lx", "environmentsensor_rain_notdetected", "environmentsensor_direction_s (190°)", "35°", "18.5 °C", "4 m/s"),
            "Bathroom thermostat" to listOf("21.5 °C", "19.8 °C", "20.1 °C"),
        )
        // Going back after each sensor returns to the device list before the next one opens.
        for ((sensor, shown) in readings) {
            app.openDetails(sensor)
            assertShown(*shown.toTypedArray())
            app.back()
        }
    }

    @Test
    fun aLowBatteryAndAnOfflineSensorAreShownAsWarnings() {
        // Device 10 is the front door contact, opened by that id in the quick-open test; marking
        // its status invalid before the list loads is what gives the offline warning checked last.
        app.changeHomeDevice(10) { put("statusValid", false) }
        app.openDevices()
        app.openDetails("Smoke alarm")
        assertShown("15 %")
        // The alarm icon shows the warning text next to the battery level.
        app.click("uiDetailsAlarmIcon")
        assertShown("warning_battery 15 %")
        app.back()

        app.openDetails("Front door contact")
        app.click("uiDetailsAlarmIcon")
        assertShown("warning_offline")
    }
}
