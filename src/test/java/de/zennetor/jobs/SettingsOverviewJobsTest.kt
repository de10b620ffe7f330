/*
 * Opens the settings overview and reads its items as TitleSubtitleStatusViewItem views, checking
 * subtitles, status texts and the status icon against the account, the gateway and the gateway's
 * maintenance data. Expert mode is switched off through its own screen, after which the gateway
 * item must be gone from the view tree. The legal pages test points the app at a base URL through
 * a system property and clears it in finally, so later tests see no override.
 */
package de.zennetor.jobs

import android.webkit.WebView
import de.zennetor.R
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.common.TitleSubtitleStatusViewItem
import de.zennetor.ui.settings.SettingsFragment
import de.zennetor.ui.settings.WebViewFragment
import de.zennetor.ui.settings.expertmode.ExpertModeSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The settings overview, expert mode and the legal pages. */
@RunWith(HostLikeTestRunner::class)
class SettingsOverviewJobsTest {

    private fun AppDriver.openSettings() = apply {
        click("action_settings").until("settings") { shown<SettingsFragment>() }
    }

    private fun AppDriver.settingsItem(idName: String) = view<TitleSubtitleStatusViewItem>(idName)

    @Test
    fun theOverviewShowsAccountGatewayExpertModeAndTheUpdateBadge() {
        val app = AppDriver()
        // The available update, written before start-up, is what sets the gateway item's status
        // icon.
        app.gateway.write("maintenance", """{"update": {"new_version": "5.7.9", "release_notes": "Faster scenes",
            "update_status": "UPDATE_AVAILABLE", "download_progress": 0, "auto_update": false}}""")
        app.reachMain().openSettings()

        assertEquals("anna@example.org", app.settingsItem("uiSettingsManageAccountButton").subtitle.toString())
        assertEquals("Home", app.settingsItem("uiSettingsManageHomePilotButton").subtitle.toString())
        // The gateway item shows the gateway's address as its status.
        assertEquals(app.gateway.address, app.settingsItem("uiSettingsManageHomePilotButton").textStatus.toString())
        assertEquals("settings_expertmode_on", app.settingsItem("uiSettingsExpertModeButton").textStatus.toString())
        assertEquals("5.7.33", app.settingsItem("uiSettingsAppVersion").subtitle.toString())
        // The icon is compared by its drawable resource id.
        app.until("update badge") { app.settingsItem("uiSettingsHomePilotButton").iconStatus == R.drawable.ic_action_settings_software_update }
    }

    @Test
    fun expertModeOffHidesTheGatewaySettings() {
        val app = AppDriver().reachMain().openSettings()
        // Expert mode starts on here, so the gateway item is shown at first.
        assertTrue(app.settingsItem("uiSettingsHomePilotButton").isShown)

        app.click("uiSettingsExpertModeButton").until("expert mode screen") { app.shown<ExpertModeSettingsFragment>() }
        app.click("uiSettingsSwitch").back().until("overview again") { app.shown<SettingsFragment>() }

        assertEquals("settings_expertmode_off", app.settingsItem("uiSettingsExpertModeButton").textStatus.toString())
        // No view with the gateway item's id is left among the views.
        assertFalse(app.views().any { it.id == R.id.uiSettingsHomePilotButton })
    }

    @Test
    fun theLegalPagesLoadWhereTheSettingPointsAndTheNoticesFromTheApp() {
        // The base only has to show up in the loaded URLs, with each remote page's path appended;
        // the pages themselves are never checked.
        System.setProperty("zennetor.legalBaseUrl", "http://127.0.0.1:9/legal")
        try {
            val app = AppDriver().reachMain().openSettings()
            val pages = mapOf(
                "uiSettingsPrivacyDeclarationButton" to "http://127.0.0.1:9/legal/privacy-rdm",
                "uiSettingsTermsOfUseButton" to "http://127.0.0.1:9/legal/terms-rdm",
                "uiSettingsImprintButton" to "http://127.0.0.1:9/legal/imprint-rdm",
                "uiSettingsLegalButton" to "file:///android_asset/legals.html",
            )
            // Each button opens the web view fragment, its URL is read from the WebView shadow,
            // and back returns to the overview before the next one.
            for ((button, url) in pages) {
                app.click(button).until("web page") { app.shown<WebViewFragment>() }
                assertEquals(url, shadowOf(app.view<WebView>("uiWebView")).lastLoadedUrl)
                app.back().until("overview again") { app.shown<SettingsFragment>() }
            }
        } finally {
            // Cleared even when an assertion fails, so the property can't leak into other tests.
            System.clearProperty("zennetor.legalBaseUrl")
        }
    }
}
