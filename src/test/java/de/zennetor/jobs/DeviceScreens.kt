package de.zennetor.jobs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import de.telreren.core.ui.controlview.BaseControlView
import de.telreren.core.ui.controlview.switches.BaseSwitchControlView
import de.telreren.hpfoundation.modules.devices.sensors.SensorRepository
import de.zennetor.RdmApplication
import de.zennetor.start.AppDriver
import de.zennetor.ui.MainActivity
import de.zennetor.ui.devices.DeviceOverviewFragment
import de.zennetor.ui.onboarding.OnboardingTooltipActivity
import java.util.concurrent.Executors
import org.json.JSONObject

// The device screens as a user goes through them, for the device, sensor and alarm-system jobs.

/** The device [id] as the gateway keeps it now, or null. */
internal fun AppDriver.homeDevice(id: Int): JSONObject? = JSONObject(gateway.read("devices")).getJSONArray("devices")
    .let { list -> (0 until list.length()).map { list.getJSONObject(it) }.firstOrNull { it.getInt("did") == id } }

/** The status [key] of the device [id] as the gateway keeps it now. */
internal fun AppDriver.status(id: Int, key: String): Any = homeDevice(id)!!.getJSONObject("statusesMap").get(key)

/** Changes the device [id] in the gateway's home as [change] says. */
internal fun AppDriver.changeHomeDevice(id: Int, change: JSONObject.() -> Unit) {
    val home = JSONObject(gateway.read("devices"))
    val list = home.getJSONArray("devices")
    (0 until list.length()).map { list.getJSONObject(it) }.first { it.getInt("did") == id }.change()
    gateway.write("devices", home.toString())
}

/** From the launcher to the Devices tab, its list loaded. */
internal fun AppDriver.openDevices() = reachMain().answerPermissions().devicesTab()

/** A tap on the Devices tab, until its list is complete (a later poll adds the heating's filter, which moves the filters). */
internal fun AppDriver.devicesTab() = click("action_devices").until("device list") { shown<DeviceOverviewFragment>() }.reveal("Bathroom heating")

internal fun AppDriver.listed(text: String) = texts().any { it.equals(text, ignoreCase = true) }

/**
 * Scrolls the shown lists (the filters, the devices) through, both ways, until [text] is shown (or
 * [found] holds, e.g. a field is shown), as a user looks for it.
 */
internal fun AppDriver.reveal(text: String, found: () -> Boolean = { listed(text) }): AppDriver = until("\"$text\" in a list") {
    views().filterIsInstance<RecyclerView>().any { list ->
        (0 until (list.adapter?.itemCount ?: 0)).any { i -> found() || false.also { list.scrollToPosition(i); run(50) } }
    } || found()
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

/** The shown control of the type [T] (a switch, a dimmer, a dial). */
internal inline fun <reified T : View> AppDriver.control(): T = views().filterIsInstance<T>().first()

internal fun AppDriver.control(): BaseControlView = control<BaseControlView>()

/**
 * The field at [path] (dot-separated, e.g. a thumb's area) of the control [view] as it is drawn: the
 * controls place their thumbs while drawing a frame.
 */
internal fun drawn(view: View, path: String): Any {
    view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
    return path.split('.').fold(view as Any) { owner, name ->
        val types = generateSequence<Class<*>>(owner.javaClass) { it.superclass }
        types.firstNotNullOfOrNull { type -> runCatching { type.getDeclaredField(name) }.getOrNull() }
            ?.apply { isAccessible = true }?.get(owner)
            ?: types.firstNotNullOfOrNull { type -> runCatching { type.getDeclaredField("$name\$delegate") }.getOrNull() }
                ?.apply { isAccessible = true }?.let { (it.get(owner) as Lazy<*>).value }
            ?: types.firstNotNullOfOrNull { type -> runCatching { type.getDeclaredMethod("get" + name.replaceFirstChar(Char::uppercase)) }.getOrNull() }
                ?.apply { isAccessible = true }?.invoke(owner)
            ?: throw AssertionError("no $name in ${owner.javaClass}")
    }
}

/** A finger put down at ([x], [y]) on [view], moved by ([dx], [dy]) and lifted. */
internal fun AppDriver.touch(view: View, x: Float, y: Float, dx: Float = 0f, dy: Float = 0f) {
    reachable(view, android.graphics.Point(x.toInt(), y.toInt()))
    val time = SystemClock.uptimeMillis()
    fun send(action: Int, fraction: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x + dx * fraction, y + dy * fraction, 0))
    send(MotionEvent.ACTION_DOWN, 0f)
    send(MotionEvent.ACTION_MOVE, 0.5f)
    send(MotionEvent.ACTION_MOVE, 1f)
    send(MotionEvent.ACTION_UP, 1f)
    run(300)
}

/** Slides the thumb at [path] of the control [view] by [dx]. */
internal fun AppDriver.slide(view: View, path: String, dx: Float) {
    val thumb = drawn(view, path) as RectF
    touch(view, thumb.centerX(), thumb.centerY(), dx = dx)
}

/** Slides the switch's thumb to the other side. */
internal fun AppDriver.slideSwitch(dx: Float) = slide(control<BaseSwitchControlView>(), "switchThumb", dx)

/** The node and the nodes below it. */
private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

/** The tappable elements that the shown Compose screens hold, by the texts inside them. */
internal fun AppDriver.composeTargets(): List<Pair<String, () -> Unit>> = views().filterIsInstance<ViewRootForTest>().flatMap { root ->
    root.semanticsOwner.rootSemanticsNode.all().mapNotNull { node ->
        val click = node.config.getOrNull(SemanticsActions.OnClick)?.action ?: return@mapNotNull null
        val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }.orEmpty()
        text to {
            // where a finger taps it: the element's centre, inside the window and on the Compose screen
            val place = IntArray(2).also { root.view.getLocationInWindow(it) }
            val centre = node.boundsInWindow.center
            reachable(root.view, android.graphics.Point(centre.x.toInt() - place[0], centre.y.toInt() - place[1]))
            click(); Unit
        }
    }
}

/** Taps the element of a Compose screen that shows [text]. */
internal fun AppDriver.tapCompose(text: String): AppDriver {
    (composeTargets().firstOrNull { it.first == text } ?: throw AssertionError("no \"$text\" to tap in ${composeTargets().map { it.first }}")).second()
    run()
    return this
}

/** The texts the shown Compose screens show. */
internal fun AppDriver.composeTexts(): List<String> = views().filterIsInstance<ViewRootForTest>().flatMap { root ->
    root.semanticsOwner.unmergedRootSemanticsNode.all().mapNotNull { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
    }
}

/** True once the first poll has stored every sensor with its reading (the alarm system's comes last). */
internal fun sensorsStored(): Boolean = Executors.newSingleThreadExecutor().submit<Boolean> {
    ApplicationProvider.getApplicationContext<RdmApplication>().hpFoundation.repositoriesFactory
        .getRepo<SensorRepository>(SensorRepository::class).getSensorRaw(19)?.isEmpty() == false
}.get()
