package de.zennetor.start

import de.zennetor.ui.wrconnect.login.RdmWrcLoginFragment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command runs this (it is no test of the suite: its name does not end in
 * Test). It starts the app as its host does, waits until a screen after the splash is shown
 * (or `-Dstart.seconds`, default 20, pass), prints the visible texts and the shown fragments, and
 * writes `app/target/start/screen.png`.
 */
@RunWith(HostLikeTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val seconds = System.getProperty("start.seconds")?.toLongOrNull() ?: 20
        val activity = AppStart.launch(seconds * 1000) { activity ->
            AppStart.shownFragments(activity).any { it is RdmWrcLoginFragment }
        }
        val shot = AppStart.screenshot(activity, File("target/start/screen.png"))
        println("== screen of ${activity.javaClass.simpleName}")
        println("fragments: " + AppStart.shownFragments(activity).joinToString { it.javaClass.simpleName })
        AppStart.visibleTexts(activity).forEach { println("  $it") }
        println("screenshot: " + (shot?.absolutePath ?: "not drawn here"))
    }
}
