package de.zennetor.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import de.zennetor.ui.MainActivity
import de.zennetor.ui.homepilot.AddHomePilotFragment
import de.zennetor.ui.settings.hplogin.HpLoginDialogFragment
import de.zennetor.ui.wrconnect.RdmWrConnectActivity
import de.zennetor.ui.wrconnect.login.RdmWrcLoginFragment
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.StandIns

/**
 * Drives the app as a user does, with Robolectric as its host: starts the stand-ins and the
 * launcher activity, starts each activity that the app starts (and puts the one below it in the
 * background), and finds, types into and clicks the views that the screens show.
 */
class AppDriver {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val stack = mutableListOf<ActivityController<out Activity>>()

    val gateway get() = StandIns.gateway
    val cloud get() = StandIns.cloud

    /** The activity in front (finished ones are dropped). */
    val activity: Activity get() = dropFinished().let { stack.last().get() }

    /** Starts the app from its launcher (the test runner has started the stand-ins). */
    fun launch(): AppDriver {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).setClassName(app, RdmWrConnectActivity::class.java.name)
        stack += Robolectric.buildActivity(RdmWrConnectActivity::class.java, intent).setup()
        return this
    }

    /** Lets the app run (main looper and background threads) for [ms] of clock and real time. */
    fun run(ms: Long = 100) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + ms
        do {
            looper.idleFor(Duration.ofMillis(50))
            followStartedActivities()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** Runs the app until [condition] holds, or fails after [seconds] with [what] and the screen. */
    fun until(what: String, seconds: Int = 20, condition: () -> Boolean): AppDriver {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            run(100)
            if (runCatching(condition).getOrDefault(false)) return this
        }
        fail("$what: not reached in $seconds s; ${activity.javaClass.simpleName} shows ${texts()}")
        return this
    }

    private fun followStartedActivities() {
        val started = shadowOf(app).nextStartedActivity ?: return
        val name = started.component?.className ?: return
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<out Activity>
        if (started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.reversed().forEach { runCatching { it.pause().stop().destroy() } }
            stack.clear()
        } else {
            stack.lastOrNull()?.let { runCatching { it.pause().stop() } }
        }
        stack += Robolectric.buildActivity(type, started).setup()
    }

    /** Drops finished activities and brings the one below back to the front. */
    private fun dropFinished() {
        while (stack.size > 1 && stack.last().get().isFinishing) {
            runCatching { stack.removeAt(stack.size - 1).pause().stop().destroy() }
            runCatching { stack.last().restart().resume() }
        }
    }

    /** The roots that are shown: the activity's window and the open dialog, if any. */
    private fun roots(): List<View> {
        dropFinished()
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return listOfNotNull(dialog?.window?.decorView, activity.window.decorView)
    }

    private fun walk(view: View, found: MutableList<View>) {
        if (!view.isShown) return
        found += view
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), found)
    }

    fun views(): List<View> = roots().flatMap { root -> mutableListOf<View>().also { walk(root, it) } }

    /** The texts shown, dialogs first: labels, buttons, the hints of empty fields in brackets. */
    fun texts(): List<String> = views().mapNotNull { view ->
        when {
            view is EditText && view.text.isNullOrBlank() -> view.hint?.let { "[$it]" }
            view is TextView && !view.text.isNullOrBlank() -> view.text.toString()
            else -> null
        }
    }

    fun shows(text: String) = texts().any { it.contains(text, ignoreCase = true) }

    /** The shown view with the id named [idName] (R.id.<idName>). */
    fun <T : View> view(idName: String): T {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        @Suppress("UNCHECKED_CAST")
        return views().firstOrNull { it.id == id } as T?
            ?: throw AssertionError("no view $idName shown; the screen shows ${texts()}")
    }

    fun type(idName: String, text: String): AppDriver {
        view<EditText>(idName).setText(text)
        return this
    }

    fun click(idName: String): AppDriver {
        view<View>(idName).performClick()
        run()
        return this
    }

    /** Clicks the shown view whose text is [text]. */
    fun clickText(text: String): AppDriver {
        val target = views().lastOrNull { it is TextView && it.text.toString().equals(text, ignoreCase = true) }
            ?: throw AssertionError("no \"$text\" shown; the screen shows ${texts()}")
        target.performClick()
        run()
        return this
    }

    /** Presses the device's back button. */
    fun back(): AppDriver {
        activity.onBackPressed()
        run()
        return this
    }

    /** The fragments shown in front, the nested ones included. */
    fun fragments() = AppStart.shownFragments(activity)

    inline fun <reified T> shown() = fragments().any { it is T }

    /**
     * From the launcher to the main screen as a new user goes: the cloud login (the stand-in's
     * account [email]), the "account added" note, then the gateway at the stand-in's address,
     * which asks for its password.
     */
    fun reachMain(email: String = "anna@example.org", password: String = "Sunny-Day-7",
                  gatewayPassword: String = "Gateway-Pass-1"): AppDriver {
        launch().until("login") { shown<RdmWrcLoginFragment>() }
        run(2500) // the splash hands over
        type("uiWrcLoginEmailInput", email).type("uiWrcLoginPasswordInput", password).click("uiWrcLoginSubmitButton")
        until("account added") { shows("alert_accountadded_button_ok") }
        clickText("alert_accountadded_button_ok")
        until("add gateway") { shown<AddHomePilotFragment>() }
        type("uiAddHomePilotAddressInput", gateway.address).type("uiAddHomePilotFriendlyNameInput", "Home")
        click("uiAddHomePilotSubmit")
        until("gateway login") { shown<HpLoginDialogFragment>() }
        type("uiLoginInput", gatewayPassword).click("uiLoginButton")
        return until("main screen") { activity is MainActivity }
    }
}
