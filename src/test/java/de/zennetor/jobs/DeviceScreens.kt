package de.zennetor.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.zennetor.start.AppDriver
import de.zennetor.ui.MainActivity
import de.zennetor.ui.devices.DeviceOverviewFragment
import de.zennetor.ui.onboarding.OnboardingTooltipActivity
import org.json.JSONObject

// The device screens as a user goes through them, for the device, sensor and alarm-system jobs.

/** The device [id] as the gateway keeps it now. */
internal fun AppDriver.homeDevice(id: Int): JSONObject = JSONObject(gateway.read("devices")).getJSONArray("devices")
    .let { list -> (0 until list.length()).map { list.getJSONObject(it) }.first { it.getInt("did") == id } }

/** Changes the device [id] in the gateway's home as [change] says. */
internal fun AppDriver.changeHomeDevice(id: Int, change: JSONObject.() -> Unit) {
    val home = JSONObject(gateway.read("devices"))
    val list = home.getJSONArray("devices")
    (0 until list.length()).map { list.getJSONObject(it) }.first { it.getInt("did") == id }.change()
    gateway.write("devices", home.toString())
}

/** From the launcher to the Devices tab, its list loaded. */
internal fun AppDriver.openDevices() = apply {
    reachMain().answerPermissions()
    click("action_devices").until("device list") { shown<DeviceOverviewFragment>() && shows("Bathroom heating") }
}

internal fun AppDriver.listed(text: String) = texts().any { it.equals(text, ignoreCase = true) }

/** Scrolls the shown lists (the filters, the devices) until [text] is shown, as a user looks for it. */
internal fun AppDriver.reveal(text: String): AppDriver = until("\"$text\" in a list") {
    views().filterIsInstance<RecyclerView>().any { list ->
        (0 until (list.adapter?.itemCount ?: 0)).any { i -> listed(text) || false.also { list.scrollToPosition(i); run(50) } }
    } || listed(text)
}

internal fun AppDriver.filter(name: String) = reveal(name).tapText(name)

/** Taps away the hint shown over a device's details the first time. */
internal fun AppDriver.hintAway() {
    if (activity is OnboardingTooltipActivity) click("uiTouchInterceptor")
}

/** Opens the details of the device [name] from the list; the first-use hint is tapped away. */
internal fun AppDriver.openDetails(name: String) {
    reveal(name).tapText(name)
    until("details of $name") {
        hintAway()
        activity is MainActivity && view<TextView>("uiDetailsName").text.isNotEmpty()
    }
}
