/*
 * Drives the scene list, a scene's details and the scene editor, and checks the results in the
 * gateway's stored scenes JSON, parsed with Jackson by the scenes and scene helpers. Extension
 * functions on AppDriver return the driver so navigation reads as one chain: openScenes, then
 * openScene, then closeTooltips before any click a first-use tooltip could cover. Each test builds
 * its own driver. Edits are saved when the editor is left with back, so the saved state is awaited
 * after the last back.
 */
package de.zennetor.jobs

import android.view.View
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.devices.control.detailview.scenes.SceneDetailsFragment
import de.zennetor.ui.onboarding.OnboardingTooltipActivity
import de.zennetor.ui.scenes.details.SceneConfigurationFragment
import de.zennetor.ui.scenes.list.SceneOverviewFragment
import android.webkit.WebView
import de.zennetor.ui.MainActivity
import de.zennetor.ui.automations.list.SceneAutomationHelpActivity
import de.zennetor.ui.target_select.presentation.TargetConfigurationFragment
import de.zennetor.ui.target_select.presentation.TargetSelectOverviewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith

/** Scenes. */
@RunWith(HostLikeTestRunner::class)
class SceneJobsTest {

    private fun AppDriver.openScenes() = apply {
        // Waits for a known scene as well as the fragment, so the list has loaded and not only
        // opened.
        click("action_scenes").until("scenes") { shown<SceneOverviewFragment>() && shows("Good morning") }
    }

    /** Opens a scene's details; the first-use tooltip over them is tapped away. */
    private fun AppDriver.openScene(name: String) = apply {
        // The condition itself clicks a tooltip away whenever one is in front, so it holds only
        // once none covers the details.
        tapText(name).until("details of $name") {
            if (activity is OnboardingTooltipActivity) click("uiTouchInterceptor")
            activity !is OnboardingTooltipActivity && shown<SceneDetailsFragment>() && shows("detaillevelone_scene_headline_elements")
        }
    }

    /** Taps away the first-use tooltips that come up over the details. */
    private fun AppDriver.closeTooltips() = apply {
        // Gives tooltips that come up after a delay time to appear before the check starts.
        run(500)
        until("no tooltip") {
            if (activity is OnboardingTooltipActivity) click("uiTouchInterceptor")
            activity !is OnboardingTooltipActivity
        }
    }

    /** Flips the switch of the switch view [idName]. */
    private fun AppDriver.toggle(idName: String) = apply {
        closeTooltips()
        // The switch is found inside the named view by the shared id uiDebouncedSwitch and tapped
        // directly.
        tap(view<View>(idName).findViewById(de.zennetor.R.id.uiDebouncedSwitch))
        run(1500)
    }

    /**
     * Parses the gateway's stored scenes anew on each call, so waits always see the latest state.
     */
    private fun AppDriver.scenes(): List<JsonNode> = ObjectMapper().readTree(gateway.read("scenes"))["scenes"].toList()
    /**
     * first throws when no scene has the sid, which fails the test.
     */
    private fun AppDriver.scene(id: Int): JsonNode = scenes().first { it["sid"].asInt() == id }

    @Test
    fun browseScenesByGroupAndDeleteOne() {
        val app = AppDriver().reachMain().openScenes()
        // Deletes the scene in the row of Good night, whose sid is 2 as the check on the stored
        // scenes shows.
        app.menu("menu_scene_delete").clickInRow("Good night", "uiSceneBtnDelete").clickText("scene_remove_confirm_yes")
            .until("deleted") { app.scenes().none { it["sid"].asInt() == 2 } && !app.shows("Good night") }
        // Tapping a group filters the list to that group's scenes only.
        app.tapText("Away").until("the group's scenes") { app.shows("Holiday") && !app.shows("Good morning") }
    }

    @Test
    fun runDeactivateAndEditAScene() {
        val app = AppDriver().reachMain().openScenes().openScene("Good morning")
        app.swipe("uiStartSceneSwipeableBtn")
            .until("scene run") { app.status(1, "Position") == 100 && app.status(2, "Position") == 0 }
        // Deactivation is read back from the stored scene as active 0.
        app.toggle("uiAutomationToggle").until("deactivated") { app.scene(1)["active"].asInt() == 0 }
        app.closeTooltips().click("uiSettingsButton").until("editor") { app.shown<SceneConfigurationFragment>() }
    }

    @Test
    fun backWhileTheEditorLoadsLeavesIt() {
        val app = AppDriver().reachMain().openScenes().openScene("Good morning").closeTooltips()
        // the gateway answers late: the editor is still loading the scene
        synchronized(app.gateway) {
            app.click("uiSettingsButton").until("editor") { app.shown<SceneConfigurationFragment>() }
            app.back()
        }
        app.until("details again") { app.activity is MainActivity && app.shown<SceneDetailsFragment>() }
    }

    @Test
    fun createASceneWithADeviceTargetAndKeepTheNameWhenItIsCleared() {
        val app = AppDriver().reachMain().openScenes()
        app.menu("menu_scene_new").until("new scene") { app.shown<SceneConfigurationFragment>() && app.shows("New scene") }
        app.type("uiSceneConfigName", "Movie night").type("uiSceneConfigDescription", "Dim the lights")
        app.click("uiSceneEditBtn").until("targets to choose") { app.shown<TargetSelectOverviewFragment>() && app.shows("Cellar light") }
        // A device is picked on the first tab and a group on the groups tab, so both kinds end up
        // among the executables.
        app.tapText("Cellar light").tapText("scene_edit_select_tab_groups").slid().until("groups to choose") { app.shows("Blinds") }
        app.tapText("Blinds").back().until("targets chosen") { app.shown<SceneConfigurationFragment>() && app.shows("Cellar light") && app.shows("Blinds") }
        app.click("uiSceneVoiceControl").until("assistants") { app.shows("Google Assistant") }
        app.tapText("Google Assistant").back().until("assistant chosen") { app.shown<SceneConfigurationFragment>() && app.shows("Google Assistant") }
        // Leaving the editor with back saves the new scene.
        app.back().until("saved") { app.scenes().any { it["name"].asText() == "Movie night" } }
        val saved = app.scenes().single { it["name"].asText() == "Movie night" }
        assertEquals("Dim the lights", saved["description"].asText())
        // Executables keep the order they were picked in: the device (id 7) before the group (id
        // 2).
        assertEquals(listOf("DEVICE" to 7, "DEVICEGROUP" to 2), saved["executables"].map { it["type"].asText() to it["id"].asInt() })
        assertEquals("google", saved["voice_controlled"].asText())

        // a cleared name keeps the scene's name
        app.until("scenes again") { app.activity is MainActivity }
        app.openScene("Good night").closeTooltips().click("uiSettingsButton")
            .until("editor") { app.shown<SceneConfigurationFragment>() && app.shows("Good night") }
        // The name is typed empty and the description changed: only the description changes in the
        // stored scene, and the old name stays.
        app.type("uiSceneConfigName", "").type("uiSceneConfigDescription", "Everything off").back()
            .until("saved") { app.scene(2)["description"].asText() == "Everything off" }
        assertEquals("Good night", app.scene(2)["name"].asText())
    }

    @Test
    fun aPositionSetAfterPickingACommandIsSavedAsThePosition() {
        val app = AppDriver().reachMain().openScenes().openScene("Good morning")
        app.closeTooltips().click("uiSettingsButton").until("editor") { app.shown<SceneConfigurationFragment>() }
        // scrollTo brings the row on screen before it is tapped.
        app.scrollTo("Living room blind").tapText("Living room blind").until("the blind's states") { app.shown<TargetConfigurationFragment>() }
        app.scrollTo("scene_config_target_up_cmd_title").tapText("scene_config_target_up_cmd_title")
        // One increase on the slider after picking the up command; the saved values become a
        // single "1" and the capability type a position command.
        app.click("uiSlider1Increase")
        app.back().until("editor again") { app.shown<SceneConfigurationFragment>() }
        // Reads the blind's executable (id 2) in scene 1 anew each time it is called.
        fun blind() = app.scene(1)["executables"].single { it["id"].asInt() == 2 }
        app.back().until("saved") { blind()["values"].map { it.asText() } == listOf("1") }
        assertEquals("GOTO_POS_CMD", blind()["capability_type"].asText())
    }

    @Test
    fun theHelpShowsTheBrandsHelpPage() {
        val app = AppDriver().reachMain().openScenes()
        app.menu("menu_scene_help").until("help") { app.activity is SceneAutomationHelpActivity }
        // The help page's URL carries the brand as a query parameter.
        assertEquals("https://help-pages.example/scenes-and-automations?brand=rdm", shadowOf(app.view<WebView>("uiWebView")).lastLoadedUrl)
    }
}
