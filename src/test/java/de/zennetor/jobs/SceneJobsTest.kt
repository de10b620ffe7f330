package de.zennetor.jobs

import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.scenes.list.SceneOverviewFragment
import de.zennetor.ui.automations.list.AutomationOverviewFragment
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 36 to 38 and 43: scenes. */
@RunWith(HostLikeTestRunner::class)
class SceneJobsTest {

    @Test
    fun browseScenes() {
        val app = AppDriver().reachMain()
        app.click("action_scenes").until("scenes") { app.shown<SceneOverviewFragment>() && app.shows("Good morning") }
        println("SCENES: " + app.texts())
        app.tapText("scene_list_category_automations").until("automations") { app.shown<AutomationOverviewFragment>() && app.shows("Wake up") }
        println("AUTOMATIONS: " + app.texts())
    }
}
