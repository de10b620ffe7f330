/*
 * Covers start-up and the first-run path: the cloud login, creating and confirming an account,
 * resetting a password, adding a gateway by address or by network discovery, the gateway's
 * password, and registering the gateway with the account. Helper extensions chain from the login
 * (atLogin) to the add-gateway form (atAddGateway), and addGateway fills and submits that form.
 * The test cloud and gateway keep calls and state, so tests check both the screens and what
 * reached them. Discovery is driven by announceGateway through Robolectric's NsdManager shadow,
 * which NsdManagerStoppingLater makes post the end of a search to the main looper.
 */
package de.zennetor.jobs

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.MainActivity
import de.zennetor.ui.homepilot.AddHomePilotErrorFragment
import de.zennetor.ui.homepilot.AddHomePilotFragment
import de.zennetor.ui.homepilot.ChooseHomePilotFragment
import de.zennetor.ui.homepilot.RegisterHomePilotFragment
import de.zennetor.ui.homepilot.SelectDiscoveredHomePilotFragment
import de.zennetor.ui.onboarding.UpdatedAppInfoScreenActivity
import de.zennetor.ui.settings.hplogin.HpInitPasswordDialogFragment
import de.zennetor.ui.settings.hplogin.HpLoginDialogFragment
import de.zennetor.ui.wrconnect.WrcConfirmAccountFragment
import de.zennetor.ui.wrconnect.login.ChooseAccountFragment
import de.zennetor.ui.wrconnect.login.RdmWrcLoginFragment
import de.zennetor.ui.wrconnect.login.WrcForgotPasswordFragment
import de.zennetor.ui.wrconnect.register.WrcRegisterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.net.InetAddress
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNsdManager
import org.robolectric.shadows.ShadowToast
import standin.gateway.Gateway

/** Start-up, the cloud accounts, adding, logging in to, choosing and registering the gateway. */
@RunWith(HostLikeTestRunner::class)
class StartUpJobsTest {

    private val app = AppDriver()

    /**
     * The error text of a TextInputLayout, or null when none is set.
     */
    private fun AppDriver.error(layoutIdName: String) = view<TextInputLayout>(layoutIdName).error?.toString()

    /** From the launcher to the form that adds a gateway, as anna. */
    /** The confirmation screen of an account whose e-mail is not confirmed yet, the login's failure note tapped away. */
    private fun AppDriver.confirmPending() = until("confirm account") { shown<WrcConfirmAccountFragment>() && shows("alert_loginfailed_headline") }
        .answerDialog("alert_loginfailed_button_ok")

    /**
     * Logs in with an account that is added at once and goes on to the add-gateway form, which is
     * where most gateway tests start.
     */
    private fun AppDriver.atAddGateway() = atLogin().logIn("anna@example.org", "Sunny-Day-7").apply {
        until("account added") { shows("alert_accountadded_button_ok") }
        clickText("alert_accountadded_button_ok").until("add gateway") { shown<AddHomePilotFragment>() }
    }

    /**
     * Fills in address and name and submits; the caller awaits whichever outcome it expects.
     */
    private fun AppDriver.addGateway(address: String) =
        type("uiAddHomePilotAddressInput", address).type("uiAddHomePilotFriendlyNameInput", "Home").click("uiAddHomePilotSubmit")

    @Test
    fun aSecondStartWithAStoredAccountAndGatewayGoesStraightToTheMainScreen() {
        // A first run up to the main screen, then back leaves it; clearing the cloud's call log
        // means only the second start's calls are checked.
        app.reachMain().back()
        app.cloud.calls.clear()
        // A new driver launches the app again while the stored account and gateway remain.
        val again = AppDriver().launch()
        again.until("main screen") { again.activity is MainActivity }
        // No token request on the second start, so the stored login is used as it is.
        assertFalse(app.cloud.calls.contains("POST oauth/v2/token"))
    }

    @Test
    fun afterAnUpgradeFromVersion3WhatsNewIsShownOnce() {
        // version 3 kept the chosen gateway's host name in the default preferences
        @Suppress("DEPRECATION") PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .edit().putString("pref_homepilot", "homepilot").commit()
        // The old preference makes the start show what's new before the login.
        app.launch().until("what's new") { app.activity is UpdatedAppInfoScreenActivity }
        app.click("uiDismissButton").until("login") { app.shown<RdmWrcLoginFragment>() && app.splashOver() }

        app.back()
        // The second launch goes straight to the login, so the info screen is shown only once.
        val again = AppDriver().launch()
        again.until("login") { again.shown<RdmWrcLoginFragment>() }
        assertFalse(again.activity is UpdatedAppInfoScreenActivity)
    }

    @Test
    fun aWrongPasswordOrAnEmptyFieldKeepsTheLogin() {
        // An empty e-mail is caught on the form: an error on its layout and no oauth request at
        // all.
        app.atLogin().logIn("", "Sunny-Day-7")
        assertEquals("form_error_validation_email_empty", app.error("uiWrcLoginEmailLayout"))
        assertFalse(app.cloud.calls.any { it.startsWith("POST oauth") })

        // A wrong password gets the failure alert; after OK the login stays, and the right
        // password then succeeds.
        app.logIn("anna@example.org", "Sunny-Day-8").until("login failed") { app.shows("alert_loginfailed_headline") }
        app.clickText("alert_loginfailed_button_ok")
        assertTrue(app.shown<RdmWrcLoginFragment>())
        app.logIn("anna@example.org", "Sunny-Day-7").until("account added") { app.shows("alert_accountadded_button_ok") }
    }

    @Test
    fun whenTheAccountsGatewaysCannotBeLoadedTheGatewayChoiceIsShown() {
        app.atLogin().logIn("anna@example.org", "Sunny-Day-7").until("account added") { app.shows("alert_accountadded_button_ok") }
        // With the cloud stopped, the account's gateways can't be loaded once the alert is
        // confirmed.
        app.cloud.stop()
        app.clickText("alert_accountadded_button_ok").until("gateways") { app.shown<ChooseHomePilotFragment>() }
    }

    @Test
    fun createAnAccountThenConfirmIt() {
        app.atLogin().click("uiWrcLoginCreateAccountButton").until("register") { app.shown<WrcRegisterFragment>() }
        app.type("uiWrcRegisterEmailInput", "carla@example.org").type("uiWrcRegisterRepeatEmailInput", "carla@example.org")
            .type("uiWrcRegisterPasswordInput", "Misty-Day-10").type("uiWrcRegisterRepeatPasswordInput", "Misty-Day-10")
            .click("uiWrcRegisterTermsAndConditionsCheckbox").click("uiWrcRegisterSubmitButton")
        app.until("confirm account") { app.shown<WrcConfirmAccountFragment>() }
        // The new account is stored in the cloud and its e-mail is shown on the confirm screen.
        assertTrue(app.cloud.read().contains("carla@example.org"))
        assertTrue(app.shows("carla@example.org"))

        // Confirming on the cloud's side first lets the submit find the account confirmed.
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
        // The mismatch of the two addresses is caught on the form.
        assertEquals("form_error_validation_repeatemail_different", app.error("uiWrcRegisterRepeatEmailLayout"))

        app.type("uiWrcRegisterRepeatEmailInput", "anna@example.org").click("uiWrcRegisterSubmitButton")
        // With matching addresses the cloud answers that the e-mail is already in use.
        app.until("in use") { app.shows("alert_mail_already_in_use_text") }
    }

    @Test
    fun aPendingAccountIsConfirmedOrLoggedOut() {
        // An account not yet confirmed lands on the confirm screen once the failure note is tapped
        // away.
        app.atLogin().logIn("ben@example.org", "Rainy-Day-8").confirmPending()
        // Submitting while still unconfirmed shows the error on the same screen.
        app.click("uiConfirmAccountSubmit").until("still pending") { app.view<TextView>("uiConfirmAccountError").isShown }

        app.click("uiConfirmAccountLogout").until("login") { app.shown<RdmWrcLoginFragment>() }
        // Logging out keeps the e-mail filled in on the login form.
        assertEquals("ben@example.org", app.view<TextView>("uiWrcLoginEmailInput").text.toString())
    }

    @Test
    fun resetAForgottenPassword() {
        app.atLogin().type("uiWrcLoginEmailInput", "anna@example.org").click("uiWrcLoginForgotPasswordButton")
        app.until("forgot password") { app.shown<WrcForgotPasswordFragment>() }
        // The e-mail typed on the login is carried into the reset form.
        assertEquals("anna@example.org", app.view<TextView>("uiWrcForgotPasswordEmailInput").text.toString())
        app.type("uiWrcForgotPasswordEmailInput", "anna.example.org").click("uiWrcForgotPasswordSubmitButton")
        // An address without its at-sign fails validation and no reset is sent.
        assertEquals("form_error_validation_email", app.error("uiWrcForgotPasswordEmailLayout"))
        assertTrue(app.cloud.passwordResets.isEmpty())

        app.type("uiWrcForgotPasswordEmailInput", "anna@example.org").click("uiWrcForgotPasswordSubmitButton").until("back at login") { !app.shown<WrcForgotPasswordFragment>() }
        assertEquals(listOf("anna@example.org"), app.cloud.passwordResets)
        assertEquals("toast_forgot_password_successful", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun chooseAnotherStoredAccount() {
        // Logging out from the add form returns to the login; a second account is then logged in
        // and left pending, so two accounts are stored.
        app.atAddGateway().click("uiAddHomePilotLogout").until("login") { app.shown<RdmWrcLoginFragment>() }
        app.logIn("ben@example.org", "Rainy-Day-8").confirmPending()
        app.click("uiConfirmAccountLogout").until("login") { app.shown<RdmWrcLoginFragment>() }

        // The choice lists the stored accounts, and picking one fills the login's e-mail.
        app.click("uiWrcLoginChooseAccountButton").until("accounts") { app.shown<ChooseAccountFragment>() && app.shows("anna@example.org") }
        app.tapText("anna@example.org").until("login as anna") {
            app.shown<RdmWrcLoginFragment>() && app.view<TextView>("uiWrcLoginEmailInput").text.toString() == "anna@example.org"
        }
        app.type("uiWrcLoginPasswordInput", "Sunny-Day-7").click("uiWrcLoginSubmitButton").until("add gateway") { app.shown<AddHomePilotFragment>() }
    }

    @Test
    @Config(shadows = [NsdManagerStoppingLater::class])
    fun addTheGatewayFoundOnTheNetwork() {
        // The address the test gateway listens on is announced through discovery.
        app.atAddGateway().announceGateway(app.gateway.address)
        // The found gateway's uid is shown and its address fills the form.
        app.until("found") { app.shows("addhp_hp_hostname_uid homepilot ${app.gateway.uid}") }
        assertEquals(app.gateway.address, app.view<TextView>("uiAddHomePilotAddressInput").text.toString())
        app.click("uiStatus").until("found list") { app.shown<SelectDiscoveredHomePilotFragment>() && app.shows(app.gateway.address) }
        app.back().until("form again") { app.shown<AddHomePilotFragment>() && !app.shown<SelectDiscoveredHomePilotFragment>() }

        // Submitting opens the gateway's login dialog.
        app.click("uiAddHomePilotSubmit").until("gateway login") { app.shown<HpLoginDialogFragment>() }
        app.type("uiLoginInput", "Gateway-Pass-1").click("uiLoginButton")
        app.until("register prompt") { app.shown<RegisterHomePilotFragment>() }
    }

    @Test
    fun anAddressThatDoesNotAnswerShowsTheErrorScreen() {
        // Nothing answers at this address, so adding ends on the error screen, and trying again
        // only adds a toast.
        app.atAddGateway().addGateway("127.0.21.99").until("error screen") { app.shown<AddHomePilotErrorFragment>() }
        app.click("uiAddHomePilotErrorTryAgain").until("still no answer") { ShadowToast.shownToastCount() > 0 }
        assertTrue(app.shown<AddHomePilotErrorFragment>())
    }

    @Test
    fun aWrongGatewayPasswordIsAnsweredInTheDialog() {
        app.atAddGateway().addGateway(app.gateway.address).until("gateway login") { app.shown<HpLoginDialogFragment>() }
        app.type("uiLoginInput", "Gateway-Pass-2").click("uiLoginButton")
        // A wrong gateway password shows its error on the input, and the dialog stays open.
        app.until("wrong password") { app.view<TextView>("uiLoginInput").error?.toString() == "homepilot_settings_hp_login_invalid_pass" }
        app.type("uiLoginInput", "Gateway-Pass-1").click("uiLoginButton").until("register prompt") { app.shown<RegisterHomePilotFragment>() }
    }

    @Test
    fun setTheNewGatewaysFirstPassword() {
        // A gateway with no hash and not initialised makes adding ask for a first password.
        app.gateway.passwordHash = null
        app.gateway.passwordInitialised = false
        app.atAddGateway().addGateway(app.gateway.address).until("first password") { app.shown<HpInitPasswordDialogFragment>() }
        app.type("uiInitPassInput", "Home-Pass-22").type("uiInitPassRepeatInput", "Home-Pass-23").click("uiInitPassSaveButton")
        // Mismatched entries are caught on the form and nothing is set on the gateway.
        assertEquals("form_error_validation_repeatpassword_different", app.error("uiInitPassRepeatInputLayout"))

        app.type("uiInitPassRepeatInput", "Home-Pass-22").click("uiInitPassSaveButton")
        app.until("register prompt") { app.shown<RegisterHomePilotFragment>() }
        // The gateway stores the SHA-256 of the chosen password.
        assertEquals(Gateway.sha256("Home-Pass-22"), app.gateway.passwordHash)
    }

    @Test
    fun skipTheNewGatewaysFirstPassword() {
        app.gateway.passwordHash = null
        app.gateway.passwordInitialised = false
        app.atAddGateway().addGateway(app.gateway.address).until("first password") { app.shown<HpInitPasswordDialogFragment>() }
        app.click("uiInitPassCancelButton").until("register prompt") { app.shown<RegisterHomePilotFragment>() }
        // Skipping still marks the password as initialised, with no hash stored.
        assertTrue(app.gateway.passwordInitialised)
        assertEquals(null, app.gateway.passwordHash)
    }

    @Test
    fun chooseTheGatewayAmongTheAccountsGateways() {
        // The gateway's cloud connection is written as enabled before the login.
        app.gateway.write("system", """{"wrc": {"status": "enabled", "registration_token": null}}""")
        app.atLogin().logIn("dora@example.org", "Windy-Day-9").until("account added") { app.shows("alert_accountadded_button_ok") }
        // This account holds more than one gateway, so the choice is shown.
        app.clickText("alert_accountadded_button_ok").until("gateways") { app.shown<ChooseHomePilotFragment>() && app.shows("Cottage") }
        // Choosing one goes to the main screen, where the gateway's own login is then asked for.
        app.tapText("Home").until("main screen") { app.activity is MainActivity }
        app.until("gateway login") { app.shown<HpLoginDialogFragment>() }
        app.type("uiLoginInput", "Gateway-Pass-1").click("uiLoginButton")
        app.until("logged in") { !app.shown<HpLoginDialogFragment>() }
    }

    @Test
    fun registerTheGatewayWithTheAccount() {
        // With register = true the way to the main screen registers the gateway; the cloud then
        // holds its uid and the gateway's system data reads enabled.
        app.reachMain(register = true)
        assertTrue(app.cloud.read().contains(app.gateway.uid))
        assertTrue(app.gateway.read("system").contains("\"status\":\"enabled\""))
    }

    @Test
    fun aRegistrationTheCloudDoesNotTakeIsShownAndCanBeSkipped() {
        app.atAddGateway().addGateway(app.gateway.address).until("gateway login") { app.shown<HpLoginDialogFragment>() }
        app.type("uiLoginInput", "Gateway-Pass-1").click("uiLoginButton").until("register prompt") { app.shown<RegisterHomePilotFragment>() }
        // Stopping the cloud makes the registration fail; the error is shown and skipping still
        // reaches the main screen.
        app.cloud.stop()
        app.click("uiRegisterHomePilotSubmit").until("error") { app.view<TextView>("uiRegisterHomePilotError").isShown }
        app.click("uiRegisterHomePilotSkip").until("main screen") { app.activity is MainActivity }
    }
}

/** The gateway answers the app's search on the network (NSD, through Robolectric's shadow) from [address]. */
internal fun AppDriver.announceGateway(address: String) {
    // The shadow behind the platform's NsdManager, where the app's discovery and resolve listeners
    // are kept.
    val nsd = Shadow.extract<ShadowNsdManager>(ApplicationProvider.getApplicationContext<Context>().getSystemService(NsdManager::class.java))
    // Waits up to 45 seconds until the app has started discovery for the service type; before that
    // there is no listener to tell.
    until("search", seconds = 45) { !nsd.getDiscoveryListeners("_homepilot._tcp.").isNullOrEmpty() }
    // The found service carries the gateway's uid in its name.
    val found = NsdServiceInfo().apply { serviceName = "rdmgateway ${gateway.uid}"; serviceType = "_homepilot._tcp." }
    // Each discovery listener registered for the type is told of the service.
    nsd.getDiscoveryListeners("_homepilot._tcp.")!!.forEach { it.onServiceFound(found) }
    // The app asks to resolve the service it found, and only then is a resolve listener
    // registered.
    until("resolve") { !nsd.getResolveListeners(found).isNullOrEmpty() }
    val resolved = NsdServiceInfo().apply {
        serviceName = found.serviceName
        // The host keeps the name homepilot.local but takes the address bytes of the given
        // address.
        host = InetAddress.getByAddress("homepilot.local", InetAddress.getByName(address).address)
    }
    nsd.getResolveListeners(found)!!.forEach { it.onServiceResolved(resolved) }
}

/**
 * Android reports the end of a network search later, from the NSD manager's handler; Robolectric's
 * shadow reports it at once, inside stopServiceDiscovery. The app stops its search and then hands
 * on what it found, so the report is posted here as Android posts it.
 */
@Implements(NsdManager::class)
class NsdManagerStoppingLater : ShadowNsdManager() {
    @Implementation
    override fun stopServiceDiscovery(listener: NsdManager.DiscoveryListener) {
        // A listener the shadow doesn't know fails here at once, before anything is posted.
        requireNotNull(getDiscoveryListenerServiceType(listener)) { "listener not registered" }
        // The shadow's stop runs later from the main looper, and any exception it throws then is
        // dropped.
        Handler(Looper.getMainLooper()).post { runCatching { super.stopServiceDiscovery(listener) } }
    }
}
