/*
 * Drives the app end to end through the settings screens for cloud accounts and gateways, with one
 * AppDriver per test that holds the app, the main gateway and the cloud. A second Gateway object
 * gets its own system record and is started on a neighbouring loopback host, but only by the tests
 * that need it; stopCottage shuts it down after every test. Each step waits with until for a
 * screen or a server-side effect before the next tap, because the app answers asynchronously.
 * Tests then assert on shown texts, radio and icon state, toasts, dialogs, and the calls or data
 * that the gateway and cloud objects recorded.
 */
package de.zennetor.jobs

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.MainActivity
import de.zennetor.ui.homepilot.AddHomePilotFragment
import de.zennetor.ui.homepilot.RegisterHomePilotFragment
import de.zennetor.ui.settings.EditAccountFragment
import de.zennetor.ui.settings.EditHomePilotFragment
import de.zennetor.ui.settings.ManageAccountFragment
import de.zennetor.ui.settings.ManageHomePilotFragment
import de.zennetor.ui.settings.SettingsFragment
import de.zennetor.ui.settings.hplogin.HpLoginDialogFragment
import de.zennetor.ui.wrconnect.login.RdmWrcLoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.gateway.Gateway

/**
 * The cloud accounts and the gateways, managed from the settings. A second
 * gateway, "Cottage", answers on the next loopback network (Ben's home, or Anna's second home).
 */
@RunWith(HostLikeTestRunner::class)
class AccountsAndGatewaysJobsTest {

    /**
     * JUnit builds a new instance for each test, so this driver and its servers carry no state
     * from one test into the next.
     */
    private val app = AppDriver()
    /**
     * The second gateway's system record holds a MAC of its own, which differs from the main
     * gateway's uid, and is written before it is ever started.
     */
    private val cottage = Gateway().apply { write("system", """{"mac": "00:1A:22:0B:3C:99"}""") }

    /** 127.0.0.N -> 127.0.(1+[step]).N: another address of this machine, as another home's gateway has. */
    private fun nextHost(step: Int = 1) = app.gateway.address.split('.').let { "${it[0]}.${it[1]}.${it[2].toInt() + step}.${it[3]}" }

    private fun startCottage(): String {
        cottage.start(80, nextHost())
        return cottage.address
    }

    /**
     * Runs after each test, failed ones too, so the second gateway is not left listening into the
     * next test.
     */
    @After
    fun stopCottage() = cottage.stop()

    /**
     * Opens the settings from the main screen's action, waits for SettingsFragment, then clicks
     * the named entry. Callers wait for the screen that follows themselves.
     */
    private fun openSettings(button: String) {
        app.click("action_settings").until("settings") { app.shown<SettingsFragment>() }
        app.click(button)
    }

    /** Types [text] into the field [idName] as a user does, the field focused. */
    /** The gateway at [address] typed in, named [name], and its password given. */
    private fun addGateway(address: String, name: String) {
        // Expects the add form to come up. It fills in the address and name, submits, waits for
        // the gateway's login dialog and enters its password. It does not wait for the login to
        // finish: callers wait for whatever screen comes next.
        app.until("add gateway") { app.shown<AddHomePilotFragment>() }
        app.type("uiAddHomePilotAddressInput", address).type("uiAddHomePilotFriendlyNameInput", name)
        app.click("uiAddHomePilotSubmit")
        app.until("gateway login") { app.shown<HpLoginDialogFragment>() }
        app.type("uiLoginInput", "Gateway-Pass-1").click("uiLoginButton")
    }

    @Test
    fun addAnAccountRenameItSwitchAccountsLogItOutAndRemoveIt() {
        app.reachMain()
        // The second gateway must already listen when the new account's setup reaches the
        // add-gateway form below.
        val cottageAddress = startCottage()
        // The second login is marked confirmed in the cloud before it is used, so logging in with
        // it below succeeds.
        app.cloud.confirm("ben@example.org")
        openSettings("uiSettingsManageAccountButton")
        app.until("accounts") { app.shows("anna@example.org") }
        app.menu("menu_add")
        app.logIn("ben@example.org", "Rainy-Day-8")
        // Adding an account is slow, hence the longer limit on this wait and on the following
        // main-screen waits.
        app.until("account added", 60) { app.shows("alert_accountadded_button_ok") }
        app.clickText("alert_accountadded_button_ok")
        // The new account has no gateway yet, so its setup continues to the add-gateway form,
        // where the second gateway is added.
        addGateway(cottageAddress, "Cottage")
        app.until("register prompt", 60) { app.shown<RegisterHomePilotFragment>() }
        // Skipping registration ends the setup on the main screen, now for the newly added
        // account.
        app.click("uiRegisterHomePilotSkip").until("main screen", 60) { app.activity is MainActivity }

        openSettings("uiSettingsManageAccountButton")
        app.until("both accounts") { app.shows("anna@example.org") && app.shows("ben@example.org") }
        // The account just added is the current one, which its row shows with a checked radio.
        assertTrue(app.inRow<RadioButton>("ben@example.org", "uiRadio").isChecked)
        app.tapText("ben@example.org").until("account details") { app.shown<EditAccountFragment>() }
        // Back leaves the details and saves the typed name. The list row then shows that name
        // instead of the login.
        app.type("uiSettingsTextInput", "Ben at home").back()
        app.until("renamed") { !app.shown<EditAccountFragment>() && app.shows("Ben at home") }

        // Tapping another account's radio asks for confirmation. Confirming restarts the app into
        // the main screen and reports success in a toast.
        app.tap(app.inRow<RadioButton>("anna@example.org", "uiRadio"))
        app.answerDialog("alert_settings_changeaccount_button_ok")
        app.until("main screen of the other account", 60) { app.activity is MainActivity }
        assertEquals("toast_settings_manageaccount_switch_account_successful", ShadowToast.getTextOfLatestToast())

        openSettings("uiSettingsManageAccountButton")
        app.until("accounts") { app.shows("Ben at home") }
        assertTrue(app.inRow<RadioButton>("anna@example.org", "uiRadio").isChecked)
        // the current account once more: nothing to confirm
        app.tap(app.inRow<RadioButton>("anna@example.org", "uiRadio"))
        assertFalse(app.shows("alert_settings_changeaccount_headline"))

        // The details screen is found through the login text, which the row still shows below the
        // renamed title.
        app.tapText("ben@example.org").until("account details") { app.shown<EditAccountFragment>() }
        app.clickText("settings_editaccount_button_logout")
        app.answerDialog("alert_settings_logoutaccount_button_logout")
        app.until("logged out") { !app.shown<EditAccountFragment>() && app.shows("settings_manageaccount_listitem_status_loggedout") }
        // A logged-out account stays in the list with its status text changed, and the cloud has
        // received a token revoke.
        assertEquals("settings_manageaccount_listitem_status_loggedout", app.inRow<TextView>("ben@example.org", "uiAccountLoggingState").text)
        assertTrue(app.cloud.calls.contains("POST oauth/v2/revoke"))

        app.tapText("ben@example.org").until("account details") { app.shown<EditAccountFragment>() }
        // Once the account is logged out, its details offer only removal.
        assertFalse(app.shows("settings_editaccount_button_logout"))
        app.clickText("settings_editaccount_button_remove")
        app.answerDialog("alert_settings_deleteaccount_button_ok")
        // Removing the account returns to the main screen, and the list then holds the first
        // account alone.
        app.until("main screen", 60) { app.activity is MainActivity }
        openSettings("uiSettingsManageAccountButton")
        app.until("one account") { app.shows("anna@example.org") }
        assertFalse(app.shows("ben@example.org"))
    }

    @Test
    fun deleteTheAccountForGood() {
        app.reachMain()
        openSettings("uiSettingsManageAccountButton")
        app.until("accounts") { app.shows("anna@example.org") }
        app.tapText("anna@example.org").until("account details") { app.shown<EditAccountFragment>() }
        // The permanent delete button sits further down, so it is scrolled to first. The same text
        // labels both the button and the dialog's confirm button.
        app.scrollTo("alert_settings_delete_account_permanently_button_delete")
        app.clickText("alert_settings_delete_account_permanently_button_delete")
        app.answerDialog("alert_settings_delete_account_permanently_button_delete")
        // With its only account deleted, the app falls back to the login screen, and the cloud's
        // data no longer contains that login.
        app.until("login", 60) { app.shown<RdmWrcLoginFragment>() }
        assertFalse(app.cloud.read().contains("anna@example.org"))
    }

    @Test
    fun addASecondGatewaySwitchBetweenThemFollowOneToItsNewAddressAndDeleteTheOther() {
        app.reachMain()
        // Started before the add form is reached, so the app can contact it while adding.
        startCottage()
        openSettings("uiSettingsManageHomePilotButton")
        app.until("gateways") { app.shown<ManageHomePilotFragment>() && app.shows("Home") }
        app.click("uiAddHomePilot")
        addGateway(cottage.address, "Cottage")
        // A newly added gateway becomes the current one at once.
        app.until("both gateways", 60) { !app.shown<AddHomePilotFragment>() && app.shows("Cottage") }
        assertTrue(isCurrent("Cottage"))
        assertFalse(isCurrent("Home"))

        switchTo("Home")
        assertTrue(isCurrent("Home"))
        assertFalse(isCurrent("Cottage"))

        // the cottage's gateway got another address: the user types it in
        cottage.stop()
        cottage.start(80, nextHost(2))
        app.clickInRow("Cottage", "uiHomePilotInfoIcon")
        app.until("gateway details") { app.shown<EditHomePilotFragment>() }
        app.type("uiEditHpAddressInput", cottage.address)
        // Back saves the edited address, and the gateway's row shows it.
        app.back().until("moved", 30) { !app.shown<EditHomePilotFragment>() && app.shows(cottage.address) }
        // Calls are cleared so that the wait below counts only requests made after the switch. The
        // gateway now listens only at its new address.
        cottage.calls.clear()
        switchTo("Cottage")
        assertTrue(isCurrent("Cottage"))
        app.until("reached at its new address") { cottage.calls.isNotEmpty() }

        app.clickInRow("Home", "uiHomePilotInfoIcon")
        app.until("gateway details") { app.shown<EditHomePilotFragment>() }
        app.click("uiEditHpDeleteButton")
        app.answerDialog("alert_settings_deletehps_button_ok")
        // Deleting the gateway that is not current leaves only the second one listed.
        app.until("deleted") { !app.shown<EditHomePilotFragment>() && app.shows("Cottage") && !app.shows("Home") }
        assertEquals("toast_settings_edithp_delete_successful", ShadowToast.getTextOfLatestToast())
    }

    /**
     * A gateway is current when its row's check icon is VISIBLE; invisible or gone both count as
     * not current.
     */
    private fun isCurrent(gateway: String) = app.inRow<View>(gateway, "uiHomePilotCheckIcon").visibility == View.VISIBLE

    /** Taps the gateway's row. */
    private fun switchTo(gateway: String) {
        // The toast is reset first, so a toast with the same text left from an earlier switch
        // cannot end the wait.
        ShadowToast.reset()
        app.tapText(gateway)
        app.until("switched", 60) { ShadowToast.getTextOfLatestToast() == "toast_settings_managehps_switch_hp_successful" }
    }

    @Test
    fun aGatewayTheCloudReportsOfflineIsChosenWithoutAStreamOfTokenRequests() {
        // Before login, the main gateway's system record reports remote access as enabled without
        // a registration token.
        app.gateway.write("system", """{"wrc": {"status": "enabled", "registration_token": null}}""")
        // atLogin starts at the login screen. The account's gateways then follow the account-added
        // dialog.
        app.atLogin().logIn("dora@example.org", "Windy-Day-9").until("account added") { app.shows("alert_accountadded_button_ok") }
        app.clickText("alert_accountadded_button_ok").until("gateways") { app.shows("Cottage") }
        // Choosing the main gateway asks for its password first.
        app.tapText("Home").until("gateway login") { app.shown<HpLoginDialogFragment>() }
        app.type("uiLoginInput", "Gateway-Pass-1").click("uiLoginButton").until("logged in") { !app.shown<HpLoginDialogFragment>() }
        openSettings("uiSettingsManageHomePilotButton")
        app.until("gateways") { app.shown<ManageHomePilotFragment>() && app.shows("Cottage") }
        // dora's second gateway, B01F81B07D98, has no stand-in here: the cloud reports it offline
        switchTo("Cottage")
        // The app runs on for a while, so a repeating token request would pile up calls.
        app.run(8000)
        assertTrue(app.shows("B01F81B07D98 | settings_managehps_reachability_offline"))
        // Counts the proxy token requests for the gateway reported offline; at most two are
        // accepted.
        val tokenRequests = app.cloud.calls.count { it == "POST api/v1/device/B01F81B07D98/proxyToken" }
        assertTrue("$tokenRequests token requests", tokenRequests <= 2)
    }

    @Test
    fun theGatewaysDeleteConfirmationIsShownOnceAfterReturningToTheApp() {
        app.reachMain()
        openSettings("uiSettingsManageHomePilotButton")
        app.until("gateways") { app.shown<ManageHomePilotFragment>() && app.shows("Home") }
        app.clickInRow("Home", "uiHomePilotInfoIcon")
        app.until("gateway details") { app.shown<EditHomePilotFragment>() }
        // Waits until the delete confirmation is up.
        app.click("uiEditHpDeleteButton").until("confirmation") { app.shows("alert_settings_deletehps_button_cancel") }
        // home sends the app to the background and reopen brings it back. Exactly one dialog may
        // be showing afterwards.
        app.home().reopen()
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
    }

    @Test
    fun registerTheGatewayAndRenameIt() {
        app.reachMain()
        openSettings("uiSettingsManageHomePilotButton")
        app.until("gateways") { app.shown<ManageHomePilotFragment>() && app.shows("Home") }
        app.clickInRow("Home", "uiHomePilotInfoIcon")
        app.until("gateway details") { app.shown<EditHomePilotFragment>() }
        // Tapping the remote access item opens registration.
        app.click("uiRemoteAccessKeyValueItem").until("register") { app.shown<RegisterHomePilotFragment>() }
        app.click("uiRegisterHomePilotSubmit")
        app.until("registered", 60) { !app.shown<RegisterHomePilotFragment>() && app.shows("settings_edithps_listitem_remoteaccess_registered_online") }
        // The cloud's data then lists the gateway by its uid together with its current name.
        assertTrue(app.cloud.read().contains("\"devices\":[{\"uid\":\"001A220B3C4D\",\"friendly_name\":\"Home\"}]"))

        // an address that is none: the field says so and the screen stays
        app.type("uiEditHpFriendlyNameInput", "Main house")
        // An invalid address blocks saving: back leaves the details screen up, and the address
        // layout shows the validation error.
        app.type("uiEditHpAddressInput", "no address!")
        app.back()
        assertEquals("form_error_validation_ip_hostname_invalid", app.view<TextInputLayout>("uiEditHpAddressLayout").error)
        assertTrue(app.shown<EditHomePilotFragment>())
        // With the gateway's own address back in the field, back saves both fields, and the
        // cloud's device entry takes the new name.
        app.type("uiEditHpAddressInput", app.gateway.address)
        app.back().until("renamed", 30) { !app.shown<EditHomePilotFragment>() && app.shows("Main house") }
        assertTrue(app.cloud.read().contains("\"devices\":[{\"uid\":\"001A220B3C4D\",\"friendly_name\":\"Main house\"}]"))
    }
}
