/*
 * Checks timed and prompted behaviour. The device list's poll runs on a TestScheduler that the
 * test advances, so its interval, and its stop in the background, are checked without waiting in
 * real time. Returning to the app checks the login with the cloud. The review prompt depends on
 * the first-use time kept in the app's review preferences, and the detail dialogs show their
 * tooltips once. The clock goes into the app's poll manager when the test instance is built,
 * before any screen starts polling.
 */
package de.zennetor.jobs

import android.content.Intent
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import de.zennetor.R
import de.zennetor.RdmApplication
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.onboarding.OnboardingTooltipActivity
import de.zennetor.ui.wrconnect.login.RdmWrcLoginFragment
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import zendesk.support.Support

/** Polling while a screen shows, the review prompt, the first-use tooltips. */
@RunWith(HostLikeTestRunner::class)
class BackgroundJobsTest {

    private val app = AppDriver()
    /**
     * The running application's foundation holds the poll manager and the review preferences used
     * below.
     */
    private val foundation = ApplicationProvider.getApplicationContext<RdmApplication>().hpFoundation

    /** The poll's clock, which the test moves on. */
    private val clock = TestScheduler().also { foundation.pollManager.setPollScheduler(it) }

    /**
     * Counts the gateway's actuator device reads, one for each poll.
     */
    private fun polls() = app.gateway.calls.count { it == "GET v4/devices?devtype=Actuator" }

    /** Sets the dimmer's position in the gateway's home, as its own switch would. */
    private fun dimTo(from: Int, to: Int) =
        app.gateway.write("devices", app.gateway.read("devices").replace("\"Position\":$from,", "\"Position\":$to,"))

    /** The device list (DeviceScreens' openDevices) with the dimmer's row shown, its first loads over. */
    private fun openDevicesAtTheDimmer() = app.openDevices().apply {
        // Scrolls to the 40 % row on each check until it shows. The run afterwards lets the first
        // loads finish, so later poll counts start from rest.
        until("dimmer") { scrollTo("40 %").shows("40 %") }
        run(2000)
    }

    @Test
    fun theDeviceListPollsEvery20SecondsInTheForegroundOnly() {
        openDevicesAtTheDimmer()
        // The poll count once the list has settled; the interval checks below compare against it.
        val polled = polls()
        dimTo(40, 70)
        // After 19 s of clock no poll has run; the 20th second brings exactly one poll, which
        // shows the 70 % change.
        clock.advanceTimeBy(19, TimeUnit.SECONDS)
        app.run(500)
        assertEquals(polled, polls())
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        app.until("polled change") { app.shows("70 %") }
        assertEquals(polled + 1, polls())

        // In the background, 60 s of clock bring no poll.
        app.home()
        dimTo(70, 10)
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        app.run(500)
        assertEquals(polled + 1, polls())

        val accountChecks = app.cloud.calls.count { it == "GET api/v1/account/" }
        // Reopening the app checks the account with the cloud. Polling then resumes, and 20 s more
        // show the 10 % set while the app was away.
        app.reopen()
        app.until("account checked on return") { app.cloud.calls.count { it == "GET api/v1/account/" } > accountChecks }
        clock.advanceTimeBy(20, TimeUnit.SECONDS)
        app.until("polled again") { app.shows("10 %") }
    }

    @Test
    fun backInTheForegroundALoginTheCloudNoLongerKnowsIsLoggedOut() {
        openDevicesAtTheDimmer()
        app.home()
        app.cloud.reset() // the cloud has dropped every login (e.g. the password was changed elsewhere)
        app.reopen()
        app.until("login") { app.shown<RdmWrcLoginFragment>() }
    }

    private val reviewPrefs get() = foundation.appReviewDialogPreferences

    /** The app was first used [days] days ago: the date as the app keeps it. */
    private fun firstUsed(days: Long) {
        // Stores a first-use time [days] before now, in milliseconds; 15 days back is
        // 1,296,000,000 ms earlier.
        reviewPrefs.appFirstUseTimestamp = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)
    }

    /**
     * The dimmer's controls count as shown once the up command button exists.
     */
    private fun controlsShown() = app.views().any { it.id == R.id.uiActuatorCommandUp }

    /** Dims the dining room's light up in its dialog and closes the dialog. */
    private fun useTheDimmer() = app.apply {
        openDetails("Dining room dimmer")
        until("dimmer controls") { hintAway(); controlsShown() }.click("uiActuatorCommandUp")
        // Waits for the PUT on device 3, so the use has reached the gateway before the dialog is
        // closed.
        until("command sent") { gateway.calls.contains("PUT devices/3") }
        run(500)
        click("uiDetailsCloseButton")
    }

    /** Picks the item [text] of the review dialog's list (the app runs on with the next step). */
    private fun pick(text: String) {
        val list = app.view<ListView>("uiAppReviewDialogList")
        // Position of the first adapter item equal to [text]; first throws when there is none.
        val position = (0 until list.count).first { list.adapter.getItem(it) == text }
        // Clicks through the list with the row view, its position and, as id, the position again.
        list.performItemClick(app.reachable(list.getChildAt(position)), position, position.toLong())
    }

    @Test
    fun afterTwoWeeksOfUseTheFeedbackGoesToTheSupportAccount() {
        openDevicesAtTheDimmer()
        firstUsed(days = 15)
        useTheDimmer()
        app.until("review prompt") { app.shows("app_review_dialog_message") }
        // Dislike leads on to the feedback form.
        pick("app_review_dialog_dislike")
        app.run()
        app.until("feedback form") { app.shows("app_review_dialog_feedback_title") }
        app.type("uiAppReviewDialogFeedbackInput", "Please add a timer to the dimmer.")
        app.clickText("app_review_dialog_send_button")
        // Sending without a contact is refused with a toast.
        assertEquals("app_review_dialog_contact_missing_error", ShadowToast.getTextOfLatestToast())
        app.type("uiAppReviewDialogContactInput", "anna@example.org").clickText("app_review_dialog_send_button")

        // Exactly one request reached the support provider. Its description carries the message
        // and contact in fixed German labels, and the contact is its requester.
        val request = Support.INSTANCE.provider()!!.requestProvider().sentRequests.single()
        assertTrue(request.subject.startsWith("Feedback - HomeControl-App/5.7.33 (Android/"))
        assertEquals("Nachricht:\nPlease add a timer to the dimmer.\n\nKontakt:\nanna@example.org", request.description)
        assertEquals("anna@example.org", request.requesterEmail)
        assertTrue(reviewPrefs.appReviewDialogWasShown)
        app.until("form closed") { !app.shows("app_review_dialog_feedback_title") }

        // asked once only
        useTheDimmer()
        // Runs the app on after the second use; the prompt must stay away, since it has been shown
        // once.
        app.run(1000)
        assertFalse(app.shows("app_review_dialog_message"))
    }

    @Test
    fun aLikeOpensTheAppsStorePage() {
        openDevicesAtTheDimmer()
        firstUsed(days = 15)
        useTheDimmer()
        app.until("review prompt") { app.shows("app_review_dialog_message") }
        pick("app_review_dialog_like")
        // Like starts a view intent on the app's store page, aimed at the store app's package.
        val store = shadowOf(ApplicationProvider.getApplicationContext<RdmApplication>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=de.zennetor", store.dataString)
        assertEquals("com.android.vending", store.`package`)
        assertTrue(reviewPrefs.appReviewDialogWasShown)
    }

    @Test
    fun noPromptBeforeTwoWeeksAndLaterWaitsTwoWeeksMore() {
        openDevicesAtTheDimmer()
        useTheDimmer() // first used today, as the app noted at its start
        app.run(1000)
        assertFalse(app.shows("app_review_dialog_message"))

        // At 15 days the prompt comes. Later defers it, so the next use shows nothing.
        firstUsed(days = 15)
        useTheDimmer()
        app.until("review prompt") { app.shows("app_review_dialog_message") }
        app.clickText("app_review_dialog_later_button")
        useTheDimmer()
        app.run(1000)
        assertFalse(app.shows("app_review_dialog_message"))
    }

    @Test
    fun theDetailDialogsShowEachTooltipOnceTheAwningsOneAfterTheFavouriteOne() {
        openDevicesAtTheDimmer()
        app.filter("device_list_filter_blinds")
        app.until("blinds") { app.shows("Living room blind") }
        // The first blind dialog shows the favourite tooltip, and tapping it away brings the
        // awnings tooltip.
        app.tapText("Living room blind").until("favourite tooltip") { app.activity is OnboardingTooltipActivity }
        assertTrue(app.shows("detaillevelone_favourite_onboarding"))
        app.click("uiTouchInterceptor").until("awnings tooltip") { app.shows("detaillevelone_automation_state_onboarding") }
        app.back().until("dialog") { app.activity !is OnboardingTooltipActivity }
        app.click("uiDetailsCloseButton")

        // Opened again, the blind's dialog shows no tooltip, and neither does a dimmer's dialog.
        app.tapText("Living room blind").until("blind dialog") { controlsShown() }
        app.run(1000)
        assertFalse(app.activity is OnboardingTooltipActivity)
        app.click("uiDetailsCloseButton").filter("device_list_filter_dimmers")
        app.tapText("Dining room dimmer").until("dimmer dialog") { controlsShown() }
        assertFalse(app.activity is OnboardingTooltipActivity)
    }
}
