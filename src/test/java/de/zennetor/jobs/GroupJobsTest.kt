/*
 * Tests device groups and scene groups through AppDriver extension helpers that return the driver
 * via apply, so steps can be chained. openGroups must come before openGroup, because openGroup
 * taps a name on the groups list. drag acts on the single control of the open group details. The
 * tests then check device status values or the gateway's groups section, parsed with Jackson.
 */
package de.zennetor.jobs

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import de.telreren.core.ui.controlview.BaseControlView
import de.telreren.core.ui.controlview.hue.colorpicker.hsv.HsvColorPickerControlView
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.groups.device.detailsview.GroupDetailsFragment
import de.zennetor.ui.groups.device.overview.DeviceGroupOverviewFragment
import de.zennetor.ui.onboarding.OnboardingTooltipActivity
import de.zennetor.ui.groups.configuration.GroupConfigurationFragment
import de.zennetor.ui.groups.configuration.SelectGroupItemsFragment
import de.zennetor.ui.groups.scene.SceneGroupManagementActivity
import de.zennetor.ui.scenes.list.SceneOverviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Device groups and scene groups. */
@RunWith(HostLikeTestRunner::class)
class GroupJobsTest {

    private fun AppDriver.openGroups() = apply {
        // the devices' list comes in first (the groups show their members from it)
        devicesTab()
        // The groups category is tapped and then slid before the list is checked. The condition
        // also expects the member count text.
        tapText("device_list_category_groups").slid()
        until("groups") { shown<DeviceGroupOverviewFragment>() && shows("android_number_of_device 2") }
    }

    /** Opens a group's details; the first-use tooltip over them is tapped away. */
    private fun AppDriver.openGroup(name: String) = apply {
        // On first use a tooltip activity covers the details. Each check taps its interceptor
        // until the details show with a control.
        tapText(name).until("details of $name") {
            if (activity is OnboardingTooltipActivity) click("uiTouchInterceptor")
            shown<GroupDetailsFragment>() && views().any { it is BaseControlView }
        }
    }

    /** Drags the group's control to its end (down / on / warmest) or to its start, and lets go. */
    private fun AppDriver.drag(toEnd: Boolean) = apply {
        // single() throws unless exactly one BaseControlView is shown. A distance of 10 000 is
        // used both ways to move the control to its end or start.
        val control = views().filterIsInstance<BaseControlView>().single()
        if (toEnd) control.increase(10_000f) else control.decrease(10_000f)
        // setPositionCallback stands for letting go, and run follows so the resulting command goes
        // out before the caller's condition is checked.
        control.setPositionCallback()
        run()
    }


    /**
     * Parses the groups section and returns the elements of the array under key. The key must be
     * present, or the indexing yields null.
     */
    private fun AppDriver.groups(key: String): List<JsonNode> = ObjectMapper().readTree(gateway.read("groups"))[key].toList()

    @Test
    fun browseAndControlGroups() {
        val app = AppDriver().reachMain().openGroups().openGroup("Blinds")
        assertTrue(app.shows("Living room blind"))
        // The blind's status is read from device 2. All lights must bring both devices 1 and 7 to
        // 100.
        app.drag(toEnd = true).until("blind down") { app.status(2, "Position") == 100 }
        app.back().until("list again") { !app.shown<GroupDetailsFragment>() }

        app.openGroup("All lights").drag(toEnd = true)
            .until("lights on") { app.status(1, "Position") == 100 && app.status(7, "Position") == 100 }
        app.back().until("list again") { !app.shown<GroupDetailsFragment>() }

        app.scrollTo("Heating").openGroup("Heating").drag(toEnd = true)
        // The condition expects the heating device's position to reach 280 after the drag to the
        // end.
        app.until("warmest") { app.status(5, "Position") == 280 }
        app.back().until("list again") { !app.shown<GroupDetailsFragment>() }

        app.openGroup("Colour lights")
        // HSV 240° at full saturation and value is pure blue, which is #0000FF.
        app.views().filterIsInstance<HsvColorPickerControlView>().single().clickOnColor(floatArrayOf(240f, 1f, 1f))
        // Compared ignoring case, so either hex casing passes.
        app.until("blue") { (app.status(6, "rgb") as String).equals("#0000FF", ignoreCase = true) }
        // the group is read again 2 s after a colour command
        app.run(3000)
    }

    @Test
    fun createRenameAndDeleteADeviceGroup() {
        val app = AppDriver().reachMain().openGroups()
        app.menu("menu_add").until("new group") { app.shown<GroupConfigurationFragment>() }
        app.type("uiGroupName", "Upstairs").click("uiGroupDevicesEdit")
            .until("devices to choose") { app.shown<SelectGroupItemsFragment>() && app.shows("Cellar light") }
        app.tapText("Cellar light").back()
            .until("chosen") { app.shown<GroupConfigurationFragment>() && app.shows("devicegroup_edit_label_devices 1") }
        // The new group must be saved with exactly one device, 7.
        app.back().until("saved") { app.groups("devicegroups").any { it["name"].asText() == "Upstairs" } }
        assertEquals(listOf(7), app.groups("devicegroups").single { it["name"].asText() == "Upstairs" }["devices"].map { it.asInt() })

        // a blank name is saved as the default name
        app.until("new group listed") { app.activity !is de.zennetor.ui.groups.configuration.GroupConfigurationActivity }
        app.scrollTo("Upstairs").openGroup("Upstairs").click("uiSettingsButton")
            .until("group to edit") { app.shown<GroupConfigurationFragment>() && app.shows("devicegroup_edit_label_devices 1") }
        // A single blank is typed as the name. The condition expects the default name to be saved
        // in its place.
        app.type("uiGroupName", " ").back()
            .until("renamed") { app.groups("devicegroups").any { it["name"].asText() == "devicegroup_create_default_name" } }

        app.until("back at the list") { app.activity is de.zennetor.ui.MainActivity }
        app.back().until("list again") { !app.shown<GroupDetailsFragment>() }
        // The remove menu shows the delete buttons in each row. Deletion needs the confirm answer
        // and must vanish both from the gateway and from the screen.
        app.menu("menu_group_remove").scrollTo("Heating").clickInRow("Heating", "uiBtnGroupDelete")
            .clickText("devicegroup_remove_confirm_yes")
            .until("deleted") { app.groups("devicegroups").none { it["name"].asText() == "Heating" } && !app.texts().contains("Heating") }
    }

    @Test
    fun createEditAndDeleteSceneGroups() {
        val app = AppDriver().reachMain()
        app.click("action_scenes").until("scenes") { app.shown<SceneOverviewFragment>() && app.shows("Every day") }
        app.menu("menu_scene_group_add").until("new scene group") { app.shown<GroupConfigurationFragment>() }
        app.type("uiGroupName", "Weekend").click("uiGroupDevicesEdit")
            .until("scenes to choose") { app.shown<SelectGroupItemsFragment>() && app.shows("Holiday") }
        app.tapText("Holiday").back()
            .until("chosen") { app.shown<GroupConfigurationFragment>() && app.shows("android_group_scene_count_title 1") }
        app.back().until("saved") { app.groups("scenegroups").any { it["name"].asText() == "Weekend" } }
        // The new scene group must hold exactly scene 3.
        assertEquals(listOf(3), app.groups("scenegroups").single { it["name"].asText() == "Weekend" }["sids"].map { it.asInt() })

        app.until("back at the scenes") { app.activity is de.zennetor.ui.MainActivity && app.shows("Weekend") }
        // The edit menu opens the management activity, which lists the existing scene groups.
        // Every day holds two scenes.
        app.menu("menu_scene_group_edit").until("groups to edit") { app.activity is SceneGroupManagementActivity && app.shows("Every day") }
        app.tapText("Every day").until("group to edit") { app.shown<GroupConfigurationFragment>() && app.shows("android_group_scene_count_title 2") }
        app.type("uiGroupName", "Daily").back()
            .until("renamed") { app.groups("scenegroups").any { it["name"].asText() == "Daily" } }
        app.until("back at the groups") { app.activity is SceneGroupManagementActivity && app.shows("Daily") }
        app.back().until("scenes again") { app.activity is de.zennetor.ui.MainActivity }

        app.menu("menu_scene_group_delete").until("groups to delete") { app.activity is SceneGroupManagementActivity && app.shows("Away") }
        // The delete button is found in the Away row. The confirm answer removes the group from
        // the gateway's scene groups.
        app.clickInRow("Away", "uiSceneGroupBtnDelete").clickText("scenegroup_remove_confirm_yes")
            .until("deleted") { app.groups("scenegroups").none { it["name"].asText() == "Away" } }
    }
}
