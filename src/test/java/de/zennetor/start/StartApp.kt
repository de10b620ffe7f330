package de.zennetor.start

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command runs this (it is no test of the suite: its name does not end in
 * Test). The test runner starts the gateway and cloud stand-ins on loopback and points the app at
 * them; the app then starts as its host starts it, and goes the way a new user goes: the cloud
 * login with the stand-in's account, the gateway at the stand-in's address with its password, to
 * the main screen, whose request for notifications it allows as a user does, so that the dashboard
 * shows (`-Dstart.until=login` stops at the login). It prints the visible texts and the
 * shown fragments, and writes `app/target/start/screen.png`.
 */
@RunWith(HostLikeTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = AppDriver()
        if (System.getProperty("start.until") == "login") {
            app.atLogin()
        } else {
            app.reachMain().answerPermissions().run(3000)
        }
        val shot = AppStart.screenshot(app.activity, File("target/start/screen.png"))
        println("== screen of ${app.activity.javaClass.simpleName}")
        println("fragments: " + app.fragments().joinToString { it.javaClass.simpleName })
        app.texts().forEach { println("  $it") }
        println("screenshot: " + (shot?.absolutePath ?: "not drawn here"))
    }
}
