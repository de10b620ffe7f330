/*
 * Starts the app through AppStart under the host-like runner, then checks that the cloud login
 * fragment is shown and that the screen's texts include a login button and a mail field.
 */
package de.zennetor.start

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import de.zennetor.RdmApplication
import de.zennetor.ui.wrconnect.login.RdmWrcLoginFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The app starts as its host starts it and, with no account stored, shows the cloud login. */
@RunWith(HostLikeTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RdmAppStartTest {

    /**
     * Finds the login fragment among the resumed, visible fragments, nested ones included; it
     * serves both as launch's stop condition and as the final check.
     */
    private fun loginShown(activity: Activity) =
        AppStart.shownFragments(activity).any { it is RdmWrcLoginFragment }

    @Test
    fun withNoAccountStoredTheAppShowsTheCloudLogin() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is RdmApplication)

        // launch also returns at its 30-second default timeout when the login never shows, so the
        // assertions below report that failure together with the texts on screen.
        val activity = AppStart.launch(until = ::loginShown)

        val texts = AppStart.visibleTexts(activity)
        assertTrue("login screen not shown; the screen shows $texts", loginShown(activity))
        assertTrue("no login button among $texts", "Log in" in texts)
        // An empty field adds its hint in brackets, so either the hint or typed text can match;
        // case is ignored.
        assertTrue("no e-mail field among $texts", texts.any { it.contains("mail", ignoreCase = true) })
    }
}
