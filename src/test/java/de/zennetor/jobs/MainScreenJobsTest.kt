/*
 * Drives the main screen end to end through one AppDriver: each test reaches the main screen,
 * answers the notification permission, then checks which fragment or view shows after a tab click,
 * a change to the test gateway or a quick-open call. The gateway's state (its maintenance data,
 * its sessions, its password hash) is changed between steps, and each reaction is checked with
 * until, whose label names the awaited state. Tab clicks go through the tab extension, which
 * returns the driver so an until can follow in the same chain.
 */
package de.zennetor.jobs

import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.zennetor.R
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.MainActivity
import de.zennetor.ui.dashboard.DashboardFragment
import de.zennetor.ui.devices.DevicesFragment
import de.zennetor.ui.devices.control.detailview.sensors.SimpleSensorDetailsFragment
import de.zennetor.ui.news.NewsFragment
import de.zennetor.ui.onboarding.OnboardingTooltipActivity
import de.zennetor.ui.quickopen.DetailLevel1QuickOpenInfo
import de.zennetor.ui.quickopen.FilteredScenesQuickOpenDTO
import de.zennetor.ui.scenes.list.ScenesFragment
import de.zennetor.ui.settings.SettingsFragment
import de.zennetor.ui.settings.hplogin.HpLoggedOutFragment
import de.zennetor.ui.settings.hplogin.HpLoginDialogFragment
import de.telreren.core.model.quickopen.QuickOpenTargetType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import standin.gateway.Gateway

/**
 * The main screen, its tabs, the notification permission it asks for, its badges, its
 * blocking while the gateway's login is lost, and the quick opens other screens and the widget
 * start it with.
 */
@RunWith(HostLikeTestRunner::class)
class MainScreenJobsTest {

    private val app = AppDriver()

    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Clicks the view named idName and returns the driver itself through apply, so a tab click
     * chains straight into an until.
     */
    private fun AppDriver.tab(idName: String) = apply { click(idName) }

    /**
     * True when some view with id uiIconStatus has the settings tab's item as its grandparent, so
     * only a status icon inside that item counts; the cast fails the test if the item is not a
     * ViewGroup.
     */
    private fun settingsBadgeShown(): Boolean =
        (app.view<View>("action_settings") as ViewGroup).let { item -> app.views().any { it.id == R.id.uiIconStatus && it.parent?.parent == item } }

    @Test
    fun theTabsOpenTheirScreensOnceThePermissionIsAnswered() {
        app.reachMain()
        // No tab content exists before the permission is answered, so the dashboard must be absent
        // here even though the main screen was reached.
        assertFalse("no tab before the permission is answered", app.shown<DashboardFragment>())
        app.answerPermissions(grant = false).until("dashboard") { app.shown<DashboardFragment>() }
        // the first poll stores the sensors, then their readings; the device list is opened after it
        app.until("sensors stored") { sensorsStored() }

        // Every tab is visited once, and the last click goes back to the dashboard, so the run
        // ends on the screen it started from.
        app.tab("action_devices").until("devices") { app.shown<DevicesFragment>() }
        app.tab("action_scenes").until("scenes") { app.shown<ScenesFragment>() }
        app.tab("action_news").until("news") { app.shown<NewsFragment>() }
        app.tab("action_settings").until("settings") { app.shown<SettingsFragment>() }
        app.tab("action_dashboard").until("dashboard") { app.shown<DashboardFragment>() }
    }

    @Test
    fun anUpdateOfTheGatewayMarksTheSettingsTab() {
        // The available update is written before start-up, so the app's first read of the
        // maintenance data already reports it.
        app.gateway.write("maintenance", """{"update": {"new_version": "6.3.0", "release_notes": "Faster scenes",
            "update_status": "UPDATE_AVAILABLE", "download_progress": 0, "auto_update": false}}""")
        app.reachMain().answerPermissions().until("update badge") { settingsBadgeShown() }
    }

    @Test
    fun aLostGatewayLoginBlocksEveryTabButSettingsUntilTheUserLogsIn() {
        app.reachMain().answerPermissions().until("dashboard") { app.shown<DashboardFragment>() }
        // the gateway ends its sessions, and its password was changed elsewhere: the dashboard's next poll finds the app logged out
        app.gateway.reset()
        // With a different hash the password the app holds no longer logs in; the same text is
        // typed later to log in again.
        app.gateway.passwordHash = Gateway.sha256("Changed-Pass-2")

        app.until("logged out") { app.shown<HpLoggedOutFragment>() && app.shown<HpLoginDialogFragment>() }
        // Cancelling only puts the login off: the logged-out screen stays in place of each blocked
        // tab.
        app.answerDialog("all_cancel").until("login put off") { !app.shown<HpLoginDialogFragment>() }
        app.tab("action_scenes").until("still logged out") { app.shown<HpLoggedOutFragment>() }
        // The scenes content must not sit behind the logged-out screen either.
        assertFalse(app.shown<ScenesFragment>())
        // Settings is the one tab that still opens while the login is lost.
        app.tab("action_settings").until("settings stay open") { app.shown<SettingsFragment>() }

        app.tab("action_devices").until("logged out") { app.shown<HpLoggedOutFragment>() }
        app.click("uiLoginButton").until("login") { app.shown<HpLoginDialogFragment>() }
        app.type("uiLoginInput", "Changed-Pass-2").click("uiLoginButton")
        app.until("logged in") { !app.shown<HpLoginDialogFragment>() }
        // Both halves are needed: the devices list is back and the logged-out screen is gone.
        app.tab("action_devices").until("devices again") { app.shown<DevicesFragment>() && !app.shown<HpLoggedOutFragment>() }
    }

    @Test
    fun aQuickOpenShowsTheDetailOrTheFilteredScenes() {
        app.reachMain().answerPermissions().until("dashboard") { app.shown<DashboardFragment>() }

        // a widget's tile: the contact sensor's detail over the dashboard
        context.startActivity(MainActivity.quickOpenDetailLevel1Intent(DetailLevel1QuickOpenInfo(10, QuickOpenTargetType.SENSOR_CONTACT), context))
        // The first quick open of a detail comes up behind a tooltip activity; clicking its touch
        // interceptor dismisses it before the detail is checked.
        app.until("first-use tooltip") { app.activity is OnboardingTooltipActivity }
        app.click("uiTouchInterceptor").until("detail") { app.shown<SimpleSensorDetailsFragment>() && app.shows("Front door contact") }

        // a device's configuration: the scenes that use it
        MainActivity.quickOpenFilteredScenes(FilteredScenesQuickOpenDTO(listOf(1), "Kitchen light"), context)
        app.until("scenes tab") { app.shown<ScenesFragment>() }
        // The quick open must move the bottom navigation's selection too, not only swap the
        // fragment.
        assertEquals(R.id.action_scenes, app.view<BottomNavigationView>("uiBottomNavigationMain").selectedItemId)
    }
}
