package de.zennetor.jobs

import android.widget.TextView
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.MainActivity
import de.zennetor.ui.homepilot.AddHomePilotFragment
import de.zennetor.ui.onboarding.UpdatedAppInfoScreenActivity
import de.zennetor.ui.wrconnect.WrcConfirmAccountFragment
import de.zennetor.ui.wrconnect.login.RdmWrcLoginFragment
import de.zennetor.ui.wrconnect.login.WrcForgotPasswordFragment
import de.zennetor.ui.wrconnect.register.WrcRegisterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** Jobs 1–7: start-up and the cloud accounts. */
@RunWith(HostLikeTestRunner::class)
class StartUpJobsTest {

    private val app = AppDriver()

    private fun AppDriver.atLogin() = launch().until("login") { shown<RdmWrcLoginFragment>() && splashOver() }

    private fun AppDriver.logIn(email: String, password: String) =
        type("uiWrcLoginEmailInput", email).type("uiWrcLoginPasswordInput", password).click("uiWrcLoginSubmitButton")

    private fun AppDriver.error(layoutIdName: String) = view<TextInputLayout>(layoutIdName).error?.toString()

    @Test
    fun aSecondStartWithAStoredAccountAndGatewayGoesStraightToTheMainScreen() {
        app.reachMain().back()
        val again = AppDriver().launch()
        again.until("main screen") { again.activity is MainActivity }
        assertFalse(again.shown<RdmWrcLoginFragment>())
    }

    @Test
    fun afterAnUpgradeFromVersion3WhatsNewIsShownOnce() {
        // version 3 kept the chosen gateway's host name in the default preferences
        @Suppress("DEPRECATION") PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .edit().putString("pref_homepilot", "homepilot").commit()
        app.launch().until("what's new") { app.activity is UpdatedAppInfoScreenActivity }
        app.click("uiDismissButton").until("login") { app.shown<RdmWrcLoginFragment>() && app.splashOver() }

        app.back()
        val again = AppDriver().launch()
        again.until("login") { again.shown<RdmWrcLoginFragment>() }
        assertFalse(again.activity is UpdatedAppInfoScreenActivity)
    }

    @Test
    fun aWrongPasswordOrAnEmptyFieldKeepsTheLogin() {
        app.atLogin().logIn("", "Sunny-Day-7")
        assertEquals("form_error_validation_email_empty", app.error("uiWrcLoginEmailLayout"))
        assertFalse(app.cloud.calls.any { it.startsWith("POST oauth") })

        app.logIn("anna@example.org", "Sunny-Day-8").until("login failed") { app.shows("alert_loginfailed_headline") }
        app.clickText("alert_loginfailed_button_ok")
        assertTrue(app.shown<RdmWrcLoginFragment>())
        app.logIn("anna@example.org", "Sunny-Day-7").until("account added") { app.shows("alert_accountadded_button_ok") }
    }

    @Test
    fun createAnAccountThenConfirmIt() {
        app.atLogin().click("uiWrcLoginCreateAccountButton").until("register") { app.shown<WrcRegisterFragment>() }
        app.type("uiWrcRegisterEmailInput", "carla@example.org").type("uiWrcRegisterRepeatEmailInput", "carla@example.org")
            .type("uiWrcRegisterPasswordInput", "Misty-Day-10").type("uiWrcRegisterRepeatPasswordInput", "Misty-Day-10")
            .click("uiWrcRegisterTermsAndConditionsCheckbox").click("uiWrcRegisterSubmitButton")
        app.until("confirm account") { app.shown<WrcConfirmAccountFragment>() }
        assertTrue(app.cloud.read().contains("carla@example.org"))
        assertTrue(app.shows("carla@example.org"))

        app.cloud.confirm("carla@example.org")
        app.click("uiConfirmAccountSubmit").until("account added") { app.shows("alert_accountadded_button_ok") }
        app.clickText("alert_accountadded_button_ok").until("add gateway") { app.shown<AddHomePilotFragment>() }
    }

    @Test
    fun anEmailAlreadyInUseOrAMismatchIsAnsweredOnTheRegisterForm() {
        app.atLogin().click("uiWrcLoginCreateAccountButton").until("register") { app.shown<WrcRegisterFragment>() }
        app.type("uiWrcRegisterEmailInput", "anna@example.org").type("uiWrcRegisterRepeatEmailInput", "anna@example.com")
            .type("uiWrcRegisterPasswordInput", "Misty-Day-10").type("uiWrcRegisterRepeatPasswordInput", "Misty-Day-10")
            .click("uiWrcRegisterTermsAndConditionsCheckbox").click("uiWrcRegisterSubmitButton")
        assertEquals("form_error_validation_repeatemail_different", app.error("uiWrcRegisterRepeatEmailLayout"))

        app.type("uiWrcRegisterRepeatEmailInput", "anna@example.org").click("uiWrcRegisterSubmitButton")
        app.until("in use") { app.shows("alert_mail_already_in_use_text") }
    }

    @Test
    fun aPendingAccountIsConfirmedOrLoggedOut() {
        app.atLogin().logIn("ben@example.org", "Rainy-Day-8").until("confirm account") { app.shown<WrcConfirmAccountFragment>() }
        app.click("uiConfirmAccountSubmit").until("still pending") { app.view<TextView>("uiConfirmAccountError").isShown }

        app.click("uiConfirmAccountLogout").until("login") { app.shown<RdmWrcLoginFragment>() }
        assertEquals("ben@example.org", app.view<TextView>("uiWrcLoginEmailInput").text.toString())
    }

    @Test
    fun resetAForgottenPassword() {
        app.atLogin().type("uiWrcLoginEmailInput", "anna@example.org").click("uiWrcLoginForgotPasswordButton")
        app.until("forgot password") { app.shown<WrcForgotPasswordFragment>() }
        assertEquals("anna@example.org", app.view<TextView>("uiWrcForgotPasswordEmailInput").text.toString())
        app.click("uiWrcForgotPasswordSubmitButton").until("back at login") { !app.shown<WrcForgotPasswordFragment>() }
        assertEquals(listOf("anna@example.org"), app.cloud.passwordResets)
        assertEquals("toast_forgot_password_successful", ShadowToast.getTextOfLatestToast())
    }
}
