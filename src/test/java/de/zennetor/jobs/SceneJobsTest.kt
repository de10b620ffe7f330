package de.zennetor.jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.devices.control.detailview.scenes.SceneDetailsFragment
import de.zennetor.ui.onboarding.OnboardingTooltipActivity
import de.zennetor.ui.scenes.details.SceneConfigurationFragment
import de.zennetor.ui.scenes.list.SceneOverviewFragment
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 36 to 38 and 43: scenes. */
@RunWith(HostLikeTestRunner::class)
class SceneJobsTest {

    private fun AppDriver.openScenes() = apply {
        click("action_scenes").until("scenes") { shown<SceneOverviewFragment>() && shows("Good morning") }
    }

    /** Opens a scene's details; the first-use tooltip over them is tapped away. */
    private fun AppDriver.openScene(name: String) = apply {
        tapText(name).until("details of $name") {
            if (activity is OnboardingTooltipActivity) click("uiTouchInterceptor")
            shown<SceneDetailsFragment>() && shows(name)
        }
    }

    /** Clicks the view [idName] in the list row that shows [text]. */
    private fun AppDriver.clickInRow(text: String, idName: String) = apply {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        var row = views().last { it is TextView && it.text.toString() == text }.parent as View
        while (row.findViewById<View>(id) == null) row = row.parent as View
        row.findViewById<View>(id).performClick()
        run()
    }

    /** Swipes the swipe button [idName] from its start to its end, as a finger does. */
    private fun AppDriver.swipe(idName: String) = apply {
        val button = view<View>(idName)
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) = MotionEvent.obtain(time, time, action, x, button.height / 2f, 0)
            .also { button.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 1f)
        touch(MotionEvent.ACTION_MOVE, button.width * 0.5f)
        touch(MotionEvent.ACTION_MOVE, button.width * 0.9f)
        touch(MotionEvent.ACTION_UP, button.width * 0.9f)
        run(1000)
    }

    private fun AppDriver.scenes(): List<JsonNode> = ObjectMapper().readTree(gateway.read("scenes"))["scenes"].toList()
    private fun AppDriver.scene(id: Int): JsonNode = scenes().first { it["sid"].asInt() == id }
    private fun AppDriver.device(id: Int): JsonNode =
        ObjectMapper().readTree(gateway.read("devices"))["devices"].first { it["did"].asInt() == id }["statusesMap"]

    @Test
    fun browseScenesByGroupAndDeleteOne() {
        val app = AppDriver().reachMain().openScenes()
        app.menu("menu_scene_delete").clickInRow("Good night", "uiSceneBtnDelete").clickText("scene_remove_confirm_yes")
            .until("deleted") { app.scenes().none { it["sid"].asInt() == 2 } && !app.shows("Good night") }
        app.tapText("Away").until("the group's scenes") { app.shows("Holiday") && !app.shows("Good morning") }
    }

    @Test
    fun runDeactivateAndEditAScene() {
        val app = AppDriver().reachMain().openScenes().openScene("Good morning")
        println("DETAILS: " + app.texts())
        app.swipe("uiStartSceneSwipeableBtn")
            .also { println("CALLS: " + app.gateway.calls.toList()) }.until("scene run") { app.device(1)["Position"].asInt() == 100 && app.device(2)["Position"].asInt() == 0 }
        app.click("uiAutomationToggle").until("deactivated") { app.scene(1)["active"].asInt() == 0 }
        app.click("uiSettingsButton").until("editor") { app.shown<SceneConfigurationFragment>() }
        println("EDITOR: " + app.texts())
    }

    @Test
    fun explore() {
        val app = AppDriver().reachMain().openScenes()
        app.tapText("scene_list_category_automations").until("automations") { app.shows("Sun protection") }
        app.run(3000)
        app.tapText("Sun protection").run(3000)
        if (app.activity is OnboardingTooltipActivity) app.click("uiTouchInterceptor")
        app.run(3000)
        println("AUTOMATION: " + app.texts() + " " + app.fragments().map { it.javaClass.simpleName })
    }
}
