/*
 * Drives the automations of the scenes tab: browsing and filtering them, switching, starting and
 * stopping, creating and deleting, editing a step's trigger, name, weekdays, message and targets,
 * and the one-step details of firmware 5.5. Extension functions on AppDriver chain the way there:
 * openAutomations from the dashboard, openAutomation to the details, and openEditor on to the
 * configuration activity. Results are checked on the gateway's automations record. automations()
 * parses it with Jackson anew on each call, so every check sees the gateway's current state.
 */
package de.zennetor.jobs

import android.view.View
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.automations.list.AutomationOverviewFragment
import de.zennetor.ui.devices.control.detailview.automations.MultiStepAutomationDetailsFragment
import de.zennetor.ui.devices.control.detailview.automations.SingleStepAutomationDetailsFragment
import de.zennetor.ui.onboarding.OnboardingTooltipActivity
import de.zennetor.ui.scenes.list.SceneOverviewFragment
import de.zennetor.ui.MainActivity
import de.zennetor.ui.automations.details.AutomationConfigurationActivity
import de.zennetor.ui.automations.details.AutomationDL4EventConfigFragment
import de.zennetor.ui.automations.details.AutomationDL4EventSelectFragment
import de.zennetor.ui.automations.details.MultiStepAutomationDL2Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Automations. */
@RunWith(HostLikeTestRunner::class)
class AutomationJobsTest {

    /**
     * Answers the notification prompt, so the dashboard comes up and its first poll stores the devices (the target
     * picker ticks a step's targets among them), as on a user's start; then the scenes tab's automations.
     */
    private fun AppDriver.openAutomations() = apply {
        answerPermissions().until("devices stored") { sensorsStored() }
        click("action_scenes").until("scenes") { shown<SceneOverviewFragment>() && shows("Good morning") }
        tapText("scene_list_category_automations").slid().until("automations") { shown<AutomationOverviewFragment>() && shows("Sun protection") }
    }

    /** Opens an automation's details; the first-use tooltip over them is tapped away. */
    private fun AppDriver.openAutomation(name: String) = apply {
        // The tooltip activity is clicked away inside the wait, because it comes up while the
        // details open. The condition holds only once it is gone and the details show their if
        // section.
        tapText(name).until("details of $name") {
            if (activity is OnboardingTooltipActivity) click("uiTouchInterceptor")
            activity !is OnboardingTooltipActivity && shown<MultiStepAutomationDetailsFragment>() && shows("automation_details_if_section_title")
        }
    }

    /**
     * Reads and parses the gateway's automations record on every call; the list throws if the
     * automations field is missing.
     */
    private fun AppDriver.automations(): List<JsonNode> = ObjectMapper().readTree(gateway.read("automations"))["automations"].toList()
    /**
     * first throws NoSuchElementException when no automation has that id.
     */
    private fun AppDriver.automation(id: Int): JsonNode = automations().first { it["id"].asInt() == id }

    /** Flips the switch of the switch view [idName]. */
    private fun AppDriver.toggle(idName: String) = apply {
        // Taps the debounced switch inside the view, then runs the app on, so the switched state
        // can reach the gateway before callers check it.
        tap(view<View>(idName).findViewById(de.zennetor.R.id.uiDebouncedSwitch))
        run(1500)
    }

    @Test
    fun browseSwitchStartStopCreateAndDeleteAutomations() {
        val app = AppDriver().reachMain().openAutomations()
        app.tapText("automations_filter_sun").until("sun automations") { app.shows("Sun protection") && !app.shows("Leaving home") }
        app.tapText("automations_filter_all").until("all") { app.shows("Leaving home") }

        // Sun protection is automation 2 and Leaving home is automation 3 in the gateway's data;
        // the checks below go by those ids.
        app.openAutomation("Sun protection").toggle("uiSwitchInput")
            .until("switched off") { !app.automation(2)["is_enabled"].asBoolean() }
        app.back().until("list again") { !app.shown<MultiStepAutomationDetailsFragment>() }

        app.openAutomation("Leaving home").swipe("uiSwipeableBtn")
            .until("started") { app.automation(3)["active_step"].asInt() == 1 && app.shows("detaillevelone_automation_slider_stoppable") }
        app.run(2500)
        app.swipe("uiSwipeableBtn").until("stopped") { app.automation(3)["active_step"].asInt() == 0 }
        app.back().until("list again") { !app.shown<MultiStepAutomationDetailsFragment>() }

        // A new automation is stored on the gateway as soon as the editor opens, under the default
        // name's text.
        app.menu("menu_automation_new").until("editor of the new automation") { app.activity is AutomationConfigurationActivity }
        assertTrue(app.automations().any { it["name"].asText() == "automation_config_default_automation_name" })
        app.back().until("list again") { app.activity is MainActivity }

        // The delete menu puts a delete button in each row, and the confirmation removes id 2 from
        // the gateway.
        app.menu("menu_automation_delete").scrollTo("Sun protection").clickInRow("Sun protection", "uiAutomationBtnDelete")
            .clickText("automations_delete_confirmation_button_yes")
            .until("deleted") { app.automations().none { it["id"].asInt() == 2 } }
    }

    @Test
    fun aNewAutomationOffersToAddItsEvent() {
        val app = AppDriver().reachMain().openAutomations()
        // the new automation has no event yet (the gateway keeps it null)
        app.menu("menu_automation_new").until("editor offers an event") { app.shown<MultiStepAutomationDL2Fragment>() && app.shows("automation_edit_if_add_event") }
        app.tapText("automation_edit_if_add_event").until("event groups") { app.shown<AutomationDL4EventSelectFragment>() }
    }

    @Test
    fun aOneStepAutomationStartsFromItsDetails() {
        val app = AppDriver().reachMain().openAutomations()
        // Wake up lies further down the list; its one step switches device 1 to position 100.
        app.scrollTo("Wake up").openAutomation("Wake up").swipe("uiSwipeableBtn")
            .until("Kitchen light on") { app.status(1, "Position") == 100 }
    }

    @Test
    fun theDetailsShowTriggerStepAndMessageAndRunTheAutoConfiguration() {
        val app = AppDriver().reachMain().openAutomations().openAutomation("Sun protection")
        // The details show the trigger device, its state, the target blind, its position and the
        // message title.
        listOf("Sun sensor", "Bright", "Living room blind", "80 %", "automation_details_notification_title").forEach {
            assertTrue(it, app.shows(it))
        }
        app.click("uiDetailsAlarmIcon").until("auto-configuration offered") { app.shows("automation_auto_config_dialog_perform") }
        app.clickText("automation_auto_config_dialog_perform")
            .until("auto-configured") { app.shows("automation_auto_config_dialog_message_done") && !app.automation(2)["auto_config"].asBoolean() }
        app.clickText("automation_auto_config_dialog_ok").until("dialog closed") { !app.shows("automation_auto_config_dialog_message_done") }
    }

    /**
     * Opens the details and then the editor, waiting until the editor shows [shown].
     */
    private fun AppDriver.openEditor(name: String, shown: String) = apply {
        openAutomation(name).click("uiSettingsButton")
            .until("editor of $name") { activity is AutomationConfigurationActivity && shows(shown) }
    }

    @Test
    fun editTheTriggerAndNameThenDuplicate() {
        val app = AppDriver().reachMain().openAutomations().openEditor("Sun protection", "Sun sensor")
        app.type("uiAutomName", "Midday shade")
        // the editor lists its rows anew with the name taken (the rows shown before are gone)
        app.run()
        // In the trigger, the threshold Bright is swapped for Very bright, which the editor then
        // lists.
        app.tapText("Sun sensor").until("event") { app.shown<AutomationDL4EventConfigFragment>() }
        app.scrollTo("Bright").tapText("Bright").until("thresholds") { app.shows("Very bright") }
        app.tapText("Very bright").back().until("event again") { app.shown<AutomationDL4EventConfigFragment>() }
        app.scrollTo("Very bright")
        app.back().until("editor again") { app.shown<MultiStepAutomationDL2Fragment>() && app.shows("Very bright") }
        // Duplicating saves the edits first, so the original and the copy both carry the new name.
        // The original's stored event value then reads "2".
        app.menu("menu_automation_duplicate")
            .until("saved and copied") { app.automations().count { it["name"].asText() == "Midday shade" } == 2 }
        assertEquals("2", app.automation(2)["steps"][0]["event"]["value"].asText())
        app.until("editor of the copy") { app.activity is AutomationConfigurationActivity && app.shows("Midday shade") }
    }

    @Test
    fun anEmptyNameIsRefusedByTheGatewayAndTheEditorStays() {
        val app = AppDriver().reachMain().openAutomations().openEditor("Sun protection", "Sun sensor")
        // The empty name is sent, and the gateway refuses it with the editor's error. Returning to
        // editing leaves the stored name unchanged.
        app.type("uiAutomName", "").back().until("refused") { app.shows("automation_edit_error") }
        app.clickText("automation_config_save_back_to_edit").until("editor") { app.shown<MultiStepAutomationDL2Fragment>() }
        assertEquals("Sun protection", app.automation(2)["name"].asText())
    }

    @Test
    fun onFirmware55AnAutomationHasOneStepAndNoManualStart() {
        val app = AppDriver()
        // The system record reports firmware 5.5.0 before startup. This gives one-step details,
        // and no text starting with the slider key appears.
        app.gateway.write("system", """{"version": "5.5.0"}""")
        app.reachMain().openAutomations()
        app.tapText("Leaving home").until("one-step details") {
            if (app.activity is OnboardingTooltipActivity) app.click("uiTouchInterceptor")
            app.activity !is OnboardingTooltipActivity && app.shown<SingleStepAutomationDetailsFragment>() && app.shows("automation_details_if_section_title")
        }
        assertTrue(app.shows("Holiday"))
        assertTrue(app.texts().none { it.startsWith("detaillevelone_automation_slider") })
    }

    @Test
    fun editTheWeekdaysMessageAndTargetsOfAStep() {
        val app = AppDriver().reachMain().openAutomations().openEditor("Sun protection", "Sun sensor")
        // Walks up from the day_of_week view to its first clickable ancestor; the walk fails if no
        // ancestor is clickable.
        var days: View? = app.views().first { it.contentDescription == "day_of_week" }
        while (!days!!.isClickable) days = days.parent as View
        app.tap(days)
        app.until("weekdays") { app.shows("automation_details_days_monday") }
        app.tapText("automation_details_days_monday").tapText("automation_details_days_wednesday").back()
        app.tapText("automation_details_notification_title").until("message") { app.shows("The blind goes down") }
        app.type("uiAutomMessageSubject", "Shade").back()
        app.tapText("automation_edit_then_add_remove_executables").until("targets") { app.shows("Cellar light") }
        app.tapText("Cellar light").back().until("editor again") { app.shown<MultiStepAutomationDL2Fragment>() && app.shows("Cellar light") }
        // Back saves, and the wait is for target 7 to appear in the first step.
        app.back().until("saved") { app.automation(2)["steps"][0]["executables"].any { it["id"].asInt() == 7 } }

        val step = app.automation(2)["steps"][0]
        // the blind the step had stays beside the light added
        assertEquals(listOf(2, 7), step["executables"].map { it["id"].asInt() }.sorted())
        assertEquals("Shade", step["push_message"]["subject"].asText())
        // single throws unless exactly one condition belongs to the day-of-week group.
        val weekdays = step["conditions"].single { it["group"].asText() == "INTERNAL_DAYOFWEEK" }["days_of_week"].map { it.asText() }
        // a step without days runs every day: the two days tapped are taken off
        assertEquals(listOf("TUE", "THU", "FRI", "SAT", "SUN"), weekdays)
    }

    @Test
    fun aStepTakesAGroupWithTheIdOfItsDevice() {
        val app = AppDriver().reachMain().openAutomations().openEditor("Sun protection", "Sun sensor")
        app.tapText("automation_edit_then_add_remove_executables").until("targets") { app.shows("Cellar light") }
        app.tapText("scene_edit_select_tab_groups").slid().until("groups to choose") { app.shows("Blinds") }
        app.tapText("Blinds").back().until("editor again") { app.shown<MultiStepAutomationDL2Fragment>() && app.shows("Blinds") }
        // The blind and the group both have id 2, so each id is checked paired with its type.
        app.back().until("saved") { app.automation(2)["steps"][0]["executables"].size() == 2 }
        // the group Blinds (2) stands beside the blind (device 2) the step had
        assertEquals(setOf("DEVICE" to 2, "DEVICEGROUP" to 2),
            app.automation(2)["steps"][0]["executables"].map { it["type"].asText() to it["id"].asInt() }.toSet())
    }
}
