package de.zennetor.jobs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import de.telreren.core.ui.controlview.BaseControlView
import de.zennetor.RdmApplication
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.MainActivity
import de.zennetor.ui.devices.DeviceOverviewFragment
import de.zennetor.ui.devices.alarms.AlarmConfirmationFragment
import de.zennetor.ui.devices.control.detailview.DetailsFragment
import de.zennetor.ui.onboarding.OnboardingTooltipActivity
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

/** Jobs 21, 22 and 24: the device list, an actuator's controls, and an actuator's error confirmed. */
@RunWith(HostLikeTestRunner::class)
class DeviceJobsTest {

    private val app = AppDriver()

    /** The device [id] as the gateway keeps it now. */
    private fun home(id: Int): JSONObject = JSONObject(app.gateway.read("devices")).getJSONArray("devices")
        .let { list -> (0 until list.length()).map { list.getJSONObject(it) }.first { it.getInt("did") == id } }

    private fun status(id: Int, key: String) = home(id).getJSONObject("statusesMap").get(key)

    private fun openDevices() = app.apply {
        reachMain().answerPermissions()
        click("action_devices").until("device list") { shown<DeviceOverviewFragment>() && shows("Bathroom heating") }
    }

    private fun listed(text: String) = app.texts().any { it.equals(text, ignoreCase = true) }

    /** Scrolls the shown lists (the filters, the devices) until [text] is shown, as a user looks for it. */
    private fun reveal(text: String): AppDriver = app.until("\"$text\" in a list") {
        app.views().filterIsInstance<RecyclerView>().any { list ->
            (0 until (list.adapter?.itemCount ?: 0)).any { i -> listed(text) || false.also { list.scrollToPosition(i); app.run(50) } }
        } || listed(text)
    }

    private fun filter(name: String) = reveal(name).tapText(name)

    /** Taps away the hint shown over a device's details the first time. */
    private fun hintAway() {
        (app.activity as? OnboardingTooltipActivity)?.let { app.click("uiTouchInterceptor") }
    }

    private fun hintSeen(type: TooltipType) = ApplicationProvider.getApplicationContext<RdmApplication>()
        .hpFoundation.onboardingDataHelper.getOnboardingTooltipWasShown(type.preferenceKey)

    /** Opens the details of the device [name] from the list; the first-use hint is tapped away. */
    private fun openDetails(name: String) {
        reveal(name).tapText(name)
        app.until("details of $name") {
            hintAway()
            app.activity is MainActivity && app.view<View>("uiDetailsName").let { (it as android.widget.TextView).text.isNotEmpty() }
        }
    }

    private fun control(): BaseControlView = app.views().filterIsInstance<BaseControlView>().single()

    /** The control's field [name] (a thumb's area, a dial's centre) as the last frame drew it. */
    private fun drawn(view: View, name: String): Any {
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        var type: Class<*>? = view.javaClass
        while (type != null) {
            runCatching { return type!!.getDeclaredField(name).apply { isAccessible = true }.get(view)!! }
            type = type.superclass
        }
        throw AssertionError("no $name in ${view.javaClass}")
    }

    /** A finger put down at ([x], [y]) on [view], moved by ([dx], [dy]) and lifted. */
    private fun touch(view: View, x: Float, y: Float, dx: Float = 0f, dy: Float = 0f) {
        val time = SystemClock.uptimeMillis()
        fun send(action: Int, fraction: Float) =
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x + dx * fraction, y + dy * fraction, 0))
        send(MotionEvent.ACTION_DOWN, 0f)
        send(MotionEvent.ACTION_MOVE, 0.5f)
        send(MotionEvent.ACTION_MOVE, 1f)
        send(MotionEvent.ACTION_UP, 1f)
        app.run(300)
    }

    /** Slides the switch's thumb to the other side. */
    private fun slideSwitch(dx: Float) {
        val thumb = drawn(control(), "switchThumb") as RectF
        touch(control(), thumb.centerX(), thumb.centerY(), dx = dx)
    }

    @Test
    fun browseTheDevicesByTypeAndShowTheHiddenOnes() {
        openDevices()
        filter("device_list_filter_switches")
        app.until("switches") { listed("Kitchen light") }
        assertFalse(listed("Garage door"))
        assertFalse("hidden device listed", listed("Cellar light"))
        filter("device_list_filter_sensors")
        reveal("Front door contact")
        assertFalse(listed("Kitchen light"))

        // gateway settings › device visibility: show all devices
        app.click("action_settings").click("uiSettingsHomePilotButton")
        filter("homepilot_settings_device_visibility")
        app.until("visibility setting") { app.shown<HpDeviceVisibilitySettingsFragment>() }
        app.click("uiSwitch").back().back()
        app.until("main screen") { app.activity is MainActivity }
        app.click("action_devices")
        filter("device_list_filter_switches")
        reveal("Cellar light")
    }

    @Test
    fun switchTheLightOnAndDriveTheBlind() {
        openDevices()
        openDetails("Kitchen light")
        slideSwitch(10f)
        app.until("light on") { status(1, "Position") == 100 }
        app.back()

        openDetails("Living room blind")
        // the favourite hint seen, the blind's dialog shows its automations hint half a second after it opens
        app.until("automations hint tapped away") { hintAway(); app.activity is MainActivity && hintSeen(TooltipType.DL_ONE_AWNINGS) }
        app.click("uiActuatorCommandDown")
        app.until("blind down") { status(2, "Position") == 100 }
        app.click("uiBlindSlatPositionUp")
        app.until("slats turned") { status(2, "slatposition") == 60 }
        // its automations off: the blind is in manual mode
        app.click("uiDebouncedSwitch")
        app.until("manual mode") { status(2, "Manuellbetrieb") == 100 }
    }

    @Test
    fun dimTheLampAndSetTheHeatingsTargetTemperature() {
        openDevices()
        openDetails("Dining room dimmer")
        app.click("uiActuatorCommandUp")
        app.until("dimmer up") { status(3, "Position") == 100 }
        app.back()

        openDetails("Bathroom heating")
        val dial = control()
        val centreX = drawn(dial, "translateX") as Float
        val centreY = drawn(dial, "translateY") as Float
        val radius = drawn(dial, "innerArcRadius") as Float
        touch(dial, centreX, centreY - radius)
        val target = dial.controlModel.commonPosition
        assertNotEquals(215, target)
        app.until("target temperature") { status(5, "Position") == target }
    }

    @Test
    fun aGatewayOfFirmware4TakesTheCommandsAtDeviceajax() {
        app.gateway.write("system", """{"version": "4.3.1"}""")
        openDevices()
        openDetails("Kitchen light")
        slideSwitch(10f)
        app.until("light on") { status(1, "Position") == 100 }
        assertTrue(app.gateway.calls.any { it == "POST deviceajax.do" })
    }

    @Test
    fun aCommandTheGatewayRefusesIsReported() {
        openDevices()
        openDetails("Kitchen light")
        // meanwhile the light was taken out of the home
        app.gateway.write("devices", JSONObject(app.gateway.read("devices")).apply {
            put("devices", getJSONArray("devices").apply { remove(0) })
        }.toString())
        slideSwitch(10f)
        app.until("error shown") { ShadowToast.getTextOfLatestToast() == "toast_dl1_no_connection" }
    }

    @Test
    fun confirmTheGarageDoorsBlockage() {
        openDevices()
        filter("device_list_filter_doors")
        reveal("Garage door").tapText("Garage door")
        app.until("alarm shown") { app.shown<AlarmConfirmationFragment>() && listed("alarmmode_blockage_headline") }
        app.click("uiConfirmAlarmBtn")
        app.until("door controls") { hintAway(); !app.shown<AlarmConfirmationFragment>() && app.shown<DetailsFragment>() }
        assertEquals(0, home(4).getJSONArray("messages").length())
        assertEquals(0, home(4).getInt("hasErrors"))
    }

    @Test
    fun aConfirmationTheGatewayRefusesCanBeTriedAgain() {
        openDevices()
        filter("device_list_filter_doors")
        reveal("Garage door").tapText("Garage door")
        app.until("alarm shown") { app.shown<AlarmConfirmationFragment>() && listed("alarmmode_blockage_headline") }
        // the error is gone from the gateway before the user confirms it
        app.gateway.write("devices", JSONObject(app.gateway.read("devices")).apply {
            getJSONArray("devices").getJSONObject(3).put("messages", org.json.JSONArray())
        }.toString())
        app.click("uiConfirmAlarmBtn")
        app.until("error shown") { ShadowToast.getTextOfLatestToast() == "toast_undefined_error" }
        assertTrue(app.shown<AlarmConfirmationFragment>())
        assertTrue(app.view<View>("uiConfirmAlarmBtn").isEnabled)
    }
}
