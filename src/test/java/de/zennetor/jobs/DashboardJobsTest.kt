/*
 * Checks the favourites dashboard: every kind of favourite shown as a tile, the toolbar readings,
 * the empty and update screens, commands sent from tiles, the edit mode, and the favourite star of
 * a detail dialog. Favourites are written straight into the app's dashboard repository, and what
 * the repository stores is read back off the main thread, because that is where the app uses its
 * database. The list helpers all work on the RecyclerView the same way: tile scrolls position by
 * position until a shown child carries the wanted text. clickInTile, tapInList and drag then act
 * on the found tile. Results are checked either as the gateway's stored state or as the
 * repository's element list.
 */
package de.zennetor.jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import de.zennetor.RdmApplication
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.dashboard.DashboardFragment
import de.zennetor.ui.devices.control.detailview.sensors.SimpleSensorDetailsFragment
import de.zennetor.ui.onboarding.OnboardingTooltipActivity
import de.zennetor.ui.settings.SettingsActivity
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardElement
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType.ACTUATOR
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType.AUTOMATION
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType.CAMERA
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType.GROUP
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType.HUE_LAMP
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType.SCENE
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType.SENSOR
import de.telreren.hpfoundation.modules.settings.dashboard.TileType
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The favourites dashboard, its tiles' commands, its edit mode, and marking
 * favourites from a detail dialog. The favourites are the app's own (its database), by account
 * and gateway.
 */
@RunWith(HostLikeTestRunner::class)
class DashboardJobsTest {

    /**
     * Each test gets its own AppDriver, since JUnit makes a new instance for each test method.
     */
    private val app = AppDriver()

    /**
     * The getter reads the foundation from the application each time it is used, rather than
     * keeping it from construction.
     */
    private val foundation get() = ApplicationProvider.getApplicationContext<RdmApplication>().hpFoundation

    /** Runs [work] off the main thread, where the app reads and writes its database. */
    private fun <T> inBackground(work: () -> T): T = Executors.newSingleThreadExecutor().submit(work).get()

    /** A favourite as the star of a detail dialog stores it (DashboardRepository.addElement). */
    private fun favourite(id: Int, type: DashboardItemType) =
        foundation.dashboardRepository.addElement(id, type).subscribeOn(Schedulers.io()).blockingAwait()

    /**
     * The repository's element list is read on a new single-thread executor, and the calling
     * thread blocks until it is done.
     */
    private fun stored(): List<DashboardElement> = inBackground { foundation.dashboardRepository.getElementList() }

    /**
     * This reads the gateway's current JSON for a named area such as "scenes" or "automations".
     */
    private fun home(area: String) = JSONObject(app.gateway.read(area))

    private fun position(deviceId: Int) = app.status(deviceId, "Position")

    /**
     * The view is looked up on every use, so it always belongs to the current activity.
     */
    private val list get() = app.view<RecyclerView>("uiDashboardRecyclerView")

    /** The tile (or row) of the dashboard that shows [text], scrolled into view. */
    private fun tile(text: String): View {
        // Only laid-out children that are shown count, and the text must match exactly, not as a
        // prefix.
        fun find(): View? = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { child ->
            child.isShown && child.texts().any { it == text }
        }
        var found: View? = null
        // First the currently laid-out children are checked. Failing that, each adapter position
        // in turn is scrolled to, with 50 ms for layout, and the first match is kept. A tile at
        // position 7 that is off screen is found after scrolling through positions 0 to 7.
        app.until("tile \"$text\"") {
            found = find() ?: (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                app.run(50)
                find()
            }
            found != null
        }
        // found is set whenever the until condition holds.
        return found!!
    }

    /**
     * Texts are gathered depth first. Hidden children and their subtrees are skipped, and views
     * that are neither text nor group add nothing.
     */
    private fun View.texts(): List<String> = when {
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).takeIf { child -> child.isShown }?.texts().orEmpty() }
        else -> emptyList()
    }

    /** Clicks the view [idName] of the tile that shows [text]. */
    private fun clickInTile(text: String, idName: String) {
        // The id is resolved by its name at run time, from the current activity's resources.
        val id = app.activity.resources.getIdentifier(idName, "id", app.activity.packageName)
        // where a finger taps: the innermost view that takes the tap (a round button's own button)
        fun innermost(view: View): View = (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).map { group.getChildAt(it) }.filter { it.isShown }
                .firstNotNullOfOrNull { child -> innermost(child).takeIf { it.isClickable } }
        } ?: view
        // The lambda is run again on each attempt, so the tile is looked up again after any
        // scrolling or rebinding.
        app.tapFound {
            val target = tile(text).findViewById<View>(id)
            // A view that is missing fails this check too, because a null target gives null, not
            // true.
            assertTrue("$idName shown on \"$text\"", target?.isShown == true)
            // When no shown descendant is clickable, the found view itself is tapped.
            innermost(target)
        }
    }

    /** Taps the text [text] of the dashboard's list (a button or switch of a row), scrolled into view. */
    private fun tapInList(text: String) {
        // This searches the tile depth first for a TextView whose text equals [text] exactly, and
        // hidden views are searched too.
        fun View.withText(): View? = when {
            this is TextView && this.text.toString() == text -> this
            this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText() }
            else -> null
        }
        // The tile was found by its shown text, so a matching TextView is expected inside it.
        app.tap(tile(text).withText()!!)
    }

    /** Every text of the dashboard, its tiles scrolled through. */
    private fun dashboardTexts(): Set<String> {
        val seen = mutableSetOf<String>()
        // Every adapter position is visited with 100 ms of run time, and the set merges texts that
        // appear on several tiles. An empty adapter gives an empty set.
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            app.run(100)
            seen += app.texts()
        }
        return seen
    }

    private fun AppDriver.onDashboard() = apply {
        // The dashboard waits for the notification permission to be answered before it shows.
        answerPermissions().until("dashboard") { shown<DashboardFragment>() }
    }

    @Test
    fun theDashboardShowsEveryKindOfFavouriteAsATile() {
        // The main screen is reached first, because favourites are stored per account and gateway.
        app.reachMain()
        // Id 1 is used for a group and for an automation, so the type tells the two favourites
        // apart.
        listOf(3 to ACTUATOR, 5 to ACTUATOR, 6 to HUE_LAMP, 10 to SENSOR, 14 to SENSOR, 17 to SENSOR, 18 to SENSOR,
            19 to SENSOR, 30 to CAMERA, 1 to GROUP, 2 to SCENE, 1 to AUTOMATION).forEach { (id, type) -> favourite(id, type) }
        val expected = listOf("Dining room dimmer", "40 %", "Bathroom heating", "21.5 °C", "Sofa lamp", "60 %",
            "Front door contact", "contactsensor_notdetected", "Terrace sun and wind", "Weather station",
            "Bathroom thermostat", "19.8 °C", "Alarm system", "alarm_system_alarm_mode_monitoring_off", "Garden camera",
            "All lights", "android_number_of_device 2", "Good night", "Wake up", "dashboard_edit_button")
        var texts = emptySet<String>()
        // Every check scrolls through the whole list again, so tiles that bind late are still
        // caught within the 30-second limit.
        app.onDashboard().until("every tile", 30) { texts = dashboardTexts(); texts.containsAll(expected) }
        assertTrue("a greeting for the time of day", texts.any { it.startsWith("dashboard_header_greeting_") })
        // the environment sensor's readings in the toolbar
        assertTrue(app.shows("12000 lx") && app.shows("4 m/s"))
    }

    @Test
    fun aWeatherStationWithoutWindLeavesTheToolbarReadingsOut() {
        // Wind speed is removed from device 17's readings before the app starts, so the app never
        // sees a value for it.
        app.gateway.write("devices", home("devices").apply {
            val devices = getJSONArray("devices")
            (0 until devices.length()).map { devices.getJSONObject(it) }.first { it.getInt("did") == 17 }
                .getJSONObject("readings").remove("wind_speed")
        }.toString())
        app.reachMain()
        favourite(10, SENSOR)
        app.onDashboard().until("tile and sensors") { app.shows("Front door contact") && sensorsStored() }
        // A second more gives the toolbar the chance to show readings, had they been shown.
        app.run(1000)
        // the readings need all three values: without wind they stay out of the toolbar
        assertFalse(app.shows("12000 lx"))
    }

    @Test
    fun withoutFavouritesTheDashboardShowsHowToAddThem() {
        app.reachMain().onDashboard()
        app.until("empty dashboard") { app.view<View>("uiOnboardingEmptyDashboard").isShown }
        // With nothing to show, the header greeting is left out as well.
        assertFalse(app.texts().any { it.startsWith("dashboard_header_greeting_") })
    }

    @Test
    fun aGatewayWithoutDevicesShowsItsOwnOnboarding() {
        // Devices, scenes and both group lists are all emptied before the app starts.
        app.gateway.write("devices", """{"devices": []}""")
        app.gateway.write("scenes", """{"scenes": []}""")
        app.gateway.write("groups", """{"devicegroups": [], "scenegroups": []}""")
        app.reachMain().onDashboard()
        app.until("empty gateway") { app.view<View>("uiOnboardingEmptyHomePilot").isShown }
    }

    @Test
    fun anUpdateWaitingOnTheGatewayIsRemindedOfAndLeadsToItsMaintenance() {
        // An update waiting on the gateway, with auto-update off, should bring up the reminder.
        app.gateway.write("maintenance", """{"update": {"new_version": "5.7.9", "release_notes": "Faster scenes",
            "update_status": "UPDATE_AVAILABLE", "download_progress": 0, "auto_update": false}}""")
        app.reachMain()
        favourite(10, SENSOR)
        app.onDashboard().until("update reminder") { app.views().any { it.id == de.zennetor.R.id.uiReminderUpdateBtn } }
        app.click("uiReminderUpdateBtn").until("maintenance settings") { app.activity is SettingsActivity }
    }

    @Test
    fun theTilesCommandDevicesScenesGroupsAndAutomations() {
        app.reachMain()
        // Devices 1 and 2, group 2, scene 2 and automation 1 each get a tile.
        listOf(1 to ACTUATOR, 2 to ACTUATOR, 2 to GROUP, 2 to SCENE, 1 to AUTOMATION).forEach { (id, type) -> favourite(id, type) }
        app.onDashboard().until("tiles") { app.shows("Kitchen light") }

        clickInTile("Kitchen light", "uiActuatorCommandSwitch")
        app.until("kitchen light on") { position(1) == 100 }
        clickInTile("Living room blind", "uiActuatorCommandDown")
        app.until("blind down") { position(2) == 100 }
        clickInTile("Blinds", "uiActuatorCommandUp")
        app.until("blinds up") { position(2) == 0 }
        // Good night: the lights of the group off, the blind down
        clickInTile("Good night", "uiDashboardTileSceneCommand")
        // Running the scene switches devices 1 and 7 off and moves device 2 to 100.
        app.until("scene run") { position(1) == 0 && position(7) == 0 && position(2) == 100 }
        clickInTile("Good night", "uiDashboardTileSceneEnableSwitch")
        // The scene's active flag is checked in the gateway's stored scenes, where it is the
        // second entry.
        app.until("scene off") { home("scenes").getJSONArray("scenes").getJSONObject(1).getInt("active") == 0 }
        // an inactive scene is not run from its tile
        app.until("scene command hidden") { !tile("Good night").findViewById<View>(de.zennetor.R.id.uiDashboardTileSceneCommand).isShown }
        clickInTile("Wake up", "uiDashboardTileAutomationEnableSwitch")
        // The automation's is_enabled flag is read from the gateway's stored automations, where it
        // is the first entry.
        app.until("automation off") { !home("automations").getJSONArray("automations").getJSONObject(0).getBoolean("is_enabled") }
    }

    @Test
    fun theEditModeReordersResizesRemovesAndHidesGreetingAndReadings() {
        app.reachMain()
        listOf(10 to SENSOR, 11 to SENSOR, 12 to SENSOR).forEach { (id, type) -> favourite(id, type) }
        app.onDashboard().until("tiles") { app.shows("Front door contact") && app.shows("Hall motion") && app.shows("12000 lx") }

        tapInList("dashboard_edit_button")
        drag("Front door contact", "Smoke alarm")
        // The starting order is 10, 11, 12, and dragging device 10 onto device 12's tile moves it
        // to the end.
        app.until("new order stored") { order() == listOf(11, 12, 10) }
        clickInTile("Front door contact", "uiDashboardEditEnlargeTile")
        app.until("big tile stored") { stored().first { it.deviceId == 10 }.tileType == TileType.BIG }
        clickInTile("Hall motion", "uiDashboardEditDeleteTile")
        app.until("tile removed") { order() == listOf(12, 10) }
        // After the removal, the positions left are renumbered to 0 and 1 with no gap.
        assertEquals(listOf(0, 1), stored().sortedBy { it.listPosition }.map { it.listPosition })
        tapInList("dashboard_settings_enable_greeting")
        tapInList("dashboard_settings_enable_env_sensor_data")
        tapInList("dashboard_done_button")
        // Waiting for the edit button again shows that edit mode has ended.
        tile("dashboard_edit_button")

        // The whole list is scrolled through, so that the removed tile cannot be hiding off
        // screen.
        assertFalse(dashboardTexts().contains("Hall motion"))
        assertFalse(app.texts().any { it.startsWith("dashboard_header_greeting_") })
        assertFalse(app.shows("12000 lx"))
    }

    @Test
    fun theToolbarArrowEndsEditModeAndABigSceneTileListsItsDevices() {
        app.reachMain()
        favourite(1, SCENE)
        app.onDashboard().until("tile") { app.shows("Good morning") }

        tapInList("dashboard_edit_button")
        clickInTile("Good morning", "uiDashboardEditEnlargeTile")
        app.until("big tile stored") { stored().single().tileType == TileType.BIG }
        // The toolbar's ImageButton child is the arrow that leaves edit mode.
        val toolbar = app.views().filterIsInstance<Toolbar>().first { it.isShown }
        app.tapFound { (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton } }
        tile("dashboard_edit_button")
        // Once enlarged and out of edit mode, the scene tile lists its devices and a position.
        assertTrue(tile("Good morning").texts().containsAll(listOf("Kitchen light", "Living room blind", "0 %")))
    }

    /**
     * The stored device ids are returned in their list order.
     */
    private fun order() = stored().sortedBy { it.listPosition }.map { it.deviceId }

    /** Drags the tile [from] onto the tile [onto] as a finger does: a long press, a move, a lift. */
    private fun drag(from: String, onto: String) {
        // left and top are relative to the list, which is where the list's own touch events are
        // measured.
        fun center(view: View) = floatArrayOf(view.left + view.width / 2f, view.top + view.height / 2f)
        val start = center(tile(from))
        // a little past the other tile's middle, where the helper swaps them
        val end = center(tile(onto)).let { floatArrayOf(it[0] + (it[0] - start[0]) / 8, it[1] + (it[1] - start[1]) / 8) }
        // All events of one gesture share the down time, so they are read as a single touch
        // sequence.
        val downTime = SystemClock.uptimeMillis()
        fun send(action: Int, at: FloatArray) {
            val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, at[0], at[1], 0)
            list.dispatchTouchEvent(event)
            // Each event goes back to the MotionEvent pool once it has been dispatched.
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, start)
        // Holding for 1000 ms outlasts the platform's long-press timeout, so the press starts a
        // drag.
        app.run(1000)
        for (step in 1..10) {
            // The move is split into ten equal steps, with 50 ms between them. Step 5 lands
            // halfway between start and end.
            send(MotionEvent.ACTION_MOVE, floatArrayOf(start[0] + (end[0] - start[0]) * step / 10, start[1] + (end[1] - start[1]) * step / 10))
            app.run(50)
        }
        send(MotionEvent.ACTION_UP, end)
        // The run after the lift lets the list settle and store the new order.
        app.run()
    }

    @Test
    fun aFavouriteIsMarkedAndUnmarkedInItsDetailDialog() {
        app.reachMain().onDashboard()
        // The sensors have to be stored before the sensor's detail screen is opened.
        app.until("sensors stored") { sensorsStored() }
        app.devicesTab()
        app.filter("device_list_filter_sensors")
        app.until("sensor list") { app.scrollTo("Front door contact").shows("Front door contact") }
        // The first time a sensor is opened, the tooltip comes before its details.
        app.tapText("Front door contact").until("first-use tooltip") { app.activity is OnboardingTooltipActivity }
        app.click("uiTouchInterceptor").until("details") { app.shown<SimpleSensorDetailsFragment>() }
        // The star must store device 10 as a sensor favourite.
        app.click("uiDetailsFavouriteBtn").until("favourite stored") { stored().any { it.deviceId == 10 && it.dashboardItemType == SENSOR } }
        app.click("uiDetailsCloseButton").click("action_dashboard").until("tile") { app.shows("Front door contact") }

        // the tile opens the same dialog, whose star takes the favourite off again
        app.tapText("Front door contact").until("details") { app.shown<SimpleSensorDetailsFragment>() }
        // The star shows as on because the favourite is stored.
        app.until("star on") { app.view<ToggleButton>("uiDetailsFavouriteBtn").isChecked }
        app.click("uiDetailsFavouriteBtn").until("favourite removed") { stored().isEmpty() }
        // With its only favourite gone, the dashboard goes back to showing how to add favourites.
        app.click("uiDetailsCloseButton").until("empty dashboard") { app.view<View>("uiOnboardingEmptyDashboard").isShown }
    }
}
