package de.zennetor.jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.automations.list.AutomationOverviewFragment
import de.zennetor.ui.devices.control.detailview.automations.MultiStepAutomationDetailsFragment
import de.zennetor.ui.onboarding.OnboardingTooltipActivity
import de.zennetor.ui.scenes.list.SceneOverviewFragment
import de.zennetor.ui.MainActivity
import de.zennetor.ui.automations.details.AutomationConfigurationActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 40 to 42: automations. */
@RunWith(HostLikeTestRunner::class)
class AutomationJobsTest {

    private fun AppDriver.openAutomations() = apply {
        click("action_scenes").until("scenes") { shown<SceneOverviewFragment>() && shows("Good morning") }
        tapText("scene_list_category_automations").until("automations") { shown<AutomationOverviewFragment>() && shows("Sun protection") }
    }

    /** Opens an automation's details; the first-use tooltip over them is tapped away. */
    private fun AppDriver.openAutomation(name: String) = apply {
        tapText(name).until("details of $name") {
            if (activity is OnboardingTooltipActivity) click("uiTouchInterceptor")
            activity !is OnboardingTooltipActivity && shown<MultiStepAutomationDetailsFragment>() && shows("automation_details_if_section_title")
        }
    }

    /** Swipes the swipe button [idName] from its start to its end, as a finger does. */
    private fun AppDriver.swipe(idName: String) = apply {
        val button = view<View>(idName)
        until("$idName laid out") { button.width > 0 }
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) = MotionEvent.obtain(time, time, action, x, button.height / 2f, 0)
            .also { button.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 1f)
        touch(MotionEvent.ACTION_MOVE, button.width * 0.5f)
        touch(MotionEvent.ACTION_MOVE, button.width * 0.9f)
        touch(MotionEvent.ACTION_UP, button.width * 0.9f)
        run(1000)
    }

    /** Clicks the view [idName] in the list row that shows [text]. */
    private fun AppDriver.clickInRow(text: String, idName: String) = apply {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        var row = views().last { it is TextView && it.text.toString() == text }.parent as View
        while (row.findViewById<View>(id) == null) row = row.parent as View
        row.findViewById<View>(id).performClick()
        run()
    }

    private fun AppDriver.automations(): List<JsonNode> = ObjectMapper().readTree(gateway.read("automations"))["automations"].toList()
    private fun AppDriver.automation(id: Int): JsonNode = automations().first { it["id"].asInt() == id }

    /** Flips the switch of the switch view [idName]. */
    private fun AppDriver.toggle(idName: String) = apply {
        view<View>(idName).findViewById<View>(de.zennetor.R.id.uiDebouncedSwitch).performClick()
        run(1500)
    }

    @Test
    fun browseSwitchStartStopCreateAndDeleteAutomations() {
        val app = AppDriver().reachMain().openAutomations()
        app.tapText("automations_filter_sun").until("sun automations") { app.shows("Sun protection") && !app.shows("Leaving home") }
        app.tapText("automations_filter_all").until("all") { app.shows("Leaving home") }

        app.openAutomation("Sun protection").toggle("uiSwitchInput")
            .until("switched off") { !app.automation(2)["is_enabled"].asBoolean() }
        app.back().until("list again") { !app.shown<MultiStepAutomationDetailsFragment>() }

        app.openAutomation("Leaving home").swipe("uiSwipeableBtn")
            .until("started") { app.automation(3)["active_step"].asInt() == 1 && app.shows("detaillevelone_automation_slider_stoppable") }
        app.run(2500)
        app.swipe("uiSwipeableBtn").until("stopped") { app.automation(3)["active_step"].asInt() == 0 }
        app.back().until("list again") { !app.shown<MultiStepAutomationDetailsFragment>() }

        app.menu("menu_automation_new").until("editor of the new automation") { app.activity is AutomationConfigurationActivity }
        assertTrue(app.automations().any { it["name"].asText() == "automation_config_default_automation_name" })
        app.back().until("list again") { app.activity is MainActivity }

        app.menu("menu_automation_delete").clickInRow("Sun protection", "uiAutomationBtnDelete")
            .clickText("automations_delete_confirmation_button_yes")
            .until("deleted") { app.automations().none { it["id"].asInt() == 2 } }
    }

    @Test
    fun explore() {
        val app = AppDriver().reachMain().openAutomations().openAutomation("Sun protection")
        app.run(2000)
        println("SUN: " + app.texts())
        app.click("uiDetailsAlarmIcon").run(3000)
        println("AUTOCONFIG: " + app.texts() + app.fragments().map { it.javaClass.simpleName })
        println("CALLS: " + app.gateway.calls.toList().takeLast(6))
        app.back().back()
        app.openAutomation("Leaving home").click("uiSettingsButton").run(3000)
        println("EDITOR: " + app.texts() + app.fragments().map { it.javaClass.simpleName })
    }
}
