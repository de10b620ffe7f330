package de.zennetor.jobs

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import de.telreren.core.ui.controlview.BaseControlView
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.groups.device.detailsview.GroupDetailsFragment
import de.zennetor.ui.groups.device.overview.DeviceGroupOverviewFragment
import de.zennetor.ui.onboarding.OnboardingTooltipActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 34, 35 and 39: device groups and scene groups. */
@RunWith(HostLikeTestRunner::class)
class GroupJobsTest {

    private fun AppDriver.openGroups() = apply {
        click("action_devices").tapText("device_list_category_groups")
            .until("groups") { shown<DeviceGroupOverviewFragment>() && shows("android_number_of_device 2") }
    }

    /** Opens a group's details; the first-use tooltip over them is tapped away. */
    private fun AppDriver.openGroup(name: String) = apply {
        tapText(name).until("details of $name") {
            if (activity is OnboardingTooltipActivity) click("uiTouchInterceptor")
            shown<GroupDetailsFragment>() && views().any { it is BaseControlView }
        }
    }

    /** Drags the group's control to its end (down / on / warmest) or to its start, and lets go. */
    private fun AppDriver.drag(toEnd: Boolean) = apply {
        val control = views().filterIsInstance<BaseControlView>().single()
        if (toEnd) control.increase(10_000f) else control.decrease(10_000f)
        control.setPositionCallback()
        run()
    }

    private fun AppDriver.device(id: Int): JsonNode =
        ObjectMapper().readTree(gateway.read("devices"))["devices"].first { it["did"].asInt() == id }["statusesMap"]

    @Test
    fun browseAndControlGroups() {
        val app = AppDriver().reachMain().openGroups().openGroup("Blinds")
        println("DETAILS: " + app.texts())
        assertTrue(app.shows("Living room blind"))
        app.drag(toEnd = true).until("blind down") { app.device(2)["Position"].asInt() == 100 }
        app.back().until("list again") { !app.shown<GroupDetailsFragment>() }

        app.openGroup("All lights").drag(toEnd = true)
            .until("lights on") { app.device(1)["Position"].asInt() == 100 && app.device(7)["Position"].asInt() == 100 }
        app.back().until("list again") { !app.shown<GroupDetailsFragment>() }
        println("LIST: " + app.texts())
    }
}
