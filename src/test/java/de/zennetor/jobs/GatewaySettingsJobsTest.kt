/*
 * Drives the app through the gateway's settings screens, with one AppDriver both acting on the UI
 * and reading or seeding the gateway's stored sections through app.gateway. Each test calls
 * openGatewaySettings first, because the later row taps look for rows on the gateway settings
 * list. Tests then open rows by their text, type into fields found by tag or hint, and check the
 * JSON text the gateway holds. The helpers field, typeInto and error share one field lookup, so an
 * error is read from the same field that was typed into.
 */
package de.zennetor.jobs

import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import de.zennetor.R
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.MainActivity
import de.zennetor.ui.homepilot.AddHomePilotFragment
import de.zennetor.ui.homepilot.RegisterHomePilotFragment
import de.zennetor.ui.settings.EditHomePilotFragment
import de.zennetor.ui.settings.HomePilotSettingsFragment
import de.zennetor.ui.settings.HpBackupDialogFragment
import de.zennetor.ui.settings.HpDeviceInformationSettingsFragment
import de.zennetor.ui.settings.HpDeviceVisibilitySettingsFragment
import de.zennetor.ui.settings.HpLedSettingsFragment
import de.zennetor.ui.settings.HpMaintenanceSettingsFragment
import de.zennetor.ui.settings.HpWrConnectSettingsFragment
import de.zennetor.ui.settings.ManageHomePilotFragment
import de.zennetor.ui.settings.SettingsFragment
import de.zennetor.ui.settings.holidays.HpHolidaysSettingsFragment
import de.zennetor.ui.settings.hplogin.HpLoginDialogFragment
import de.zennetor.ui.settings.hplogin.HpLoginSettingsFragment
import de.zennetor.ui.settings.maintenance.HpFirmwareUpdateDialogFragment
import de.zennetor.ui.settings.network.HpEthernetNetworkSettingsFragment
import de.zennetor.ui.settings.network.HpNetworkSettingsFragment
import de.zennetor.ui.settings.network.HpWifiNetworkSettingsFragment
import de.zennetor.ui.settings.timelocation.HpLocationTimeSettingsFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The gateway's settings (firmware 5 or later, expert mode): network, firmware update, backup. */
@RunWith(HostLikeTestRunner::class)
class GatewaySettingsJobsTest {

    /**
     * JUnit 4 makes a new test-class instance for each test method, so each test gets its own
     * driver.
     */
    private val app = AppDriver()

    /**
     * Each click is followed by a condition on the new screen, so the next button is looked for
     * only once the previous screen is up. The last condition waits for the network row, so
     * callers can tap rows straight away.
     */
    private fun openGatewaySettings() {
        app.reachMain()
        app.click("action_settings").until("settings") { app.shown<SettingsFragment>() }
        app.click("uiSettingsHomePilotButton").until("gateway settings") { app.shown<HomePilotSettingsFragment>() }
        app.until("rows") { app.shows("homepilot_settings_network") }
    }

    /**
     * Scrolls the row into view before tapping its text, and returns the driver so the caller can
     * chain a condition.
     */
    private fun open(row: String): AppDriver { app.scrollTo(row); return app.tapText(row) }

    /** The text field [name]: its input type (IP, SUBNET, …) or, where it has one, its hint. */
    private fun field(name: String): EditText {
        // A field matches by its tag or by the hint of its TextInputLayout. TextInputLayout wraps
        // its EditText in an inner frame, so the layout is the field's grandparent.
        fun find() = app.views().filterIsInstance<EditText>().firstOrNull { edit ->
            edit.tag?.toString() == name || (edit.parent?.parent as? TextInputLayout)?.hint == name
        }
        // There are at most 20 tries. Each miss scrolls every RecyclerView down by 300 and runs
        // the driver, so up to 20 × 300 = 6000 px are searched before giving up.
        for (step in 0 until 20) {
            find()?.let { return it }
            app.views().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 300) }
            app.run(100)
        }
        // The failure lists the texts on screen, to show which screen was up.
        throw AssertionError("no field $name shown; the screen shows ${app.texts()}")
    }

    /** Types [text] into the field [name] as a user does, the field focused. */
    private fun typeInto(name: String, text: String) = app.typeInto(field(name), text)

    /**
     * Works only for fields inside a TextInputLayout. It returns null when the layout shows no
     * error.
     */
    private fun error(name: String) = (field(name).parent.parent as TextInputLayout).error?.toString()

    /**
     * Resolves a string resource through the current activity. The maintenance tests use it to
     * find rows by their resolved text.
     */
    private fun str(id: Int) = app.activity.getString(id)

    @Test
    fun theGatewaySettingsOpenEachOfTheirScreens() {
        openGatewaySettings()
        // Pairs a settings row with the fragment class that the row must open.
        val screens = listOf(
            "homepilot_settings_network" to HpNetworkSettingsFragment::class.java,
            "homepilot_settings_maintenance" to HpMaintenanceSettingsFragment::class.java,
            "homepilot_settings_location_time" to HpLocationTimeSettingsFragment::class.java,
            "homepilot_settings_holidays" to HpHolidaysSettingsFragment::class.java,
            "homepilot_settings_wr_connect" to HpWrConnectSettingsFragment::class.java,
            "homepilot_settings_hp_login" to HpLoginSettingsFragment::class.java,
            "homepilot_settings_device_visibility" to HpDeviceVisibilitySettingsFragment::class.java,
            "homepilot_settings_device_information_title" to HpDeviceInformationSettingsFragment::class.java,
            "homepilot_settings_led_title" to HpLedSettingsFragment::class.java,
        )
        // Each screen is left with back, and the list must be shown again before the next row is
        // opened, because open scrolls and taps on the current screen.
        for ((row, screen) in screens) {
            open(row).until(row) { app.fragments().any { screen.isInstance(it) } }
            app.back().until("settings list again") { app.shown<HomePilotSettingsFragment>() }
        }
    }

    @Test
    fun aBridgeHasNoWifiAndNoHolidays() {
        // Seeds the system section before the settings are opened, so the list is built for this
        // platform. The checks expect the time row, no holidays row and a differently keyed
        // network row.
        app.gateway.write("system", """{"sw_platform": "rdmbridge"}""")
        openGatewaySettings()
        assertTrue(app.shows("homepilot_settings_time"))
        assertFalse(app.shows("homepilot_settings_holidays"))
        open("homepilot_settings_network_no_wifi").until("network") { app.shows("homepilot_settings_network_item_title_ethernet") }
        assertTrue(app.shows("homepilot_settings_network_no_wifi_infobox"))
        assertFalse(app.shows("homepilot_settings_network_item_title_wifi"))
        // Checks the recorded gateway calls, not only the screen: no request may touch the wifi
        // interface.
        assertFalse(app.gateway.calls.any { it.contains("interfaces/wifi") })
    }

    @Test
    fun renameTheGatewayOnTheNetworkAndGiveItsEthernetAStaticAddress() {
        openGatewaySettings()
        open("homepilot_settings_network").until("network") { app.shows("homepilot_settings_network_item_title_ethernet") }
        // a host name with a blank and a '!': the field says so and the screen stays
        typeInto("homepilot_settings_network_hint_hostname", "garden gw!")
        // Back attempts to leave, but the invalid host name keeps the screen open and sets the
        // field's error.
        app.back()
        assertEquals("homepilot_settings_network_hostname_invalid", error("homepilot_settings_network_hint_hostname"))
        assertTrue(app.shown<HpNetworkSettingsFragment>())
        typeInto("homepilot_settings_network_hint_hostname", "garden-gw")

        open("homepilot_settings_network_item_title_ethernet").until("ethernet") { app.shown<HpEthernetNetworkSettingsFragment>() }
        // Clicks the screen's switch before typing the address. The final check expects the
        // ethernet mode to be static.
        app.click("uiSwitch")
        // an address beyond 255: the field says so and the screen stays
        typeInto("IP", "192.168.178.300")
        app.back()
        assertEquals("homepilot_settings_network_ip_invalid", error("IP"))
        assertTrue(app.shown<HpEthernetNetworkSettingsFragment>())
        typeInto("IP", "192.168.178.50")
        typeInto("DNS2", "9.9.9.9")
        app.back()
        // Leaving with changes asks for confirmation, and the OK answer saves. The next condition
        // expects the ethernet row's status to read static.
        app.answerDialog("homepilot_settings_network_confirm_save_ok")
        app.until("network again") { app.shown<HpNetworkSettingsFragment>() && app.shows("homepilot_settings_network_item_status_static") }
        app.back()
        // The network screen asks again on leaving, because the host name was changed there.
        app.answerDialog("homepilot_settings_network_confirm_save_ok")
        app.until("settings list again") { app.shown<HomePilotSettingsFragment>() }

        val network = app.gateway.read("network")
        assertTrue(network, network.contains("\"nodename\":\"garden-gw\""))
        // The whole ethernet object is compared as exact text, so key order and every value,
        // including netmask, gateway and the first DNS server that the test does not type, must
        // match.
        assertTrue(network, network.contains("\"ethernet\":{\"mode\":\"static\",\"address\":\"192.168.178.50\",\"netmask\":\"255.255.255.0\",\"gateway\":\"192.168.178.1\",\"dns\":[\"192.168.178.1\",\"9.9.9.9\"]}"))
    }

    @Test
    fun switchTheWifiOffAndOnAndJoinAnotherNetworkWithAStaticAddress() {
        openGatewaySettings()
        open("homepilot_settings_network").until("network") { app.shows("homepilot_settings_network_item_title_wifi") }
        open("homepilot_settings_network_item_title_wifi").until("wifi") { app.shown<HpWifiNetworkSettingsFragment>() }
        // Toggling wifi needs no save dialog: the network section is checked for wifi_enabled
        // right after the name row hides or shows.
        app.tap(wifiSwitch())
        app.until("wifi off") { !app.shows("homepilot_settings_network_item_title_wifi_name") }
        assertTrue(app.gateway.read("network").contains("\"wifi_enabled\":false"))
        app.tap(wifiSwitch())
        app.until("wifi on") { app.shows("homepilot_settings_network_item_title_wifi_name") }
        assertTrue(app.gateway.read("network").contains("\"wifi_enabled\":true"))

        // Kitchen comes from the networks that the gateway reports in reach.
        open("homepilot_settings_network_item_title_wifi_name").until("networks in reach") { app.shows("Kitchen") }
        // Tapping a network and going back returns to the wifi screen with that network shown.
        app.tapText("Kitchen").back()
        app.until("wifi again") { app.shown<HpWifiNetworkSettingsFragment>() && app.shows("Kitchen") }
        typeInto("homepilot_settings_network_hint_password", "Hot-Stove-4")
        app.scrollTo("homepilot_settings_network_item_title_wifi_static_address")
        // The static address switch is found inside its row by the row's text, because other rows
        // hold switches with the same id.
        app.clickInRow("homepilot_settings_network_item_title_wifi_static_address", "uiSettingsSwitch")
        typeInto("IP", "192.168.178.60")
        app.back()
        app.answerDialog("homepilot_settings_network_confirm_save_ok")
        app.until("network again") { app.shown<HpNetworkSettingsFragment>() }

        val network = app.gateway.read("network")
        // Both checks look for a key named wifi: one holds the connection state with the chosen
        // essid, the other holds the static address settings.
        assertTrue(network, network.contains("\"wifi\":{\"essid\":\"Kitchen\",\"wpa_state\":\"COMPLETED\"}"))
        assertTrue(network, network.contains("\"wifi\":{\"mode\":\"static\",\"address\":\"192.168.178.60\""))
    }

    /**
     * Looked up afresh for each tap rather than kept in a field.
     */
    private fun wifiSwitch() = app.inRow<CompoundButton>("homepilot_settings_network_item_title_turn_on_wifi", "uiSettingsSwitch")

    @Test
    fun theWifiPasswordGivenForADeletedGatewayIsForgotten() {
        openGatewaySettings()
        open("homepilot_settings_network").until("network") { app.shows("homepilot_settings_network_item_title_wifi") }
        open("homepilot_settings_network_item_title_wifi").until("wifi") { app.shown<HpWifiNetworkSettingsFragment>() }
        open("homepilot_settings_network_item_title_wifi_name").until("networks in reach") { app.shows("Kitchen") }
        app.tapText("Kitchen").back()
        app.until("wifi again") { app.shown<HpWifiNetworkSettingsFragment>() && app.shows("Kitchen") }
        typeInto("homepilot_settings_network_hint_password", "Hot-Stove-4")
        app.back()
        app.answerDialog("homepilot_settings_network_confirm_save_ok")
        app.until("network again") { app.shown<HpNetworkSettingsFragment>() }

        // the gateway deleted and added again
        app.back().until("settings list again") { app.shown<HomePilotSettingsFragment>() }
        app.back().until("settings") { app.shown<SettingsFragment>() }
        // The gateway is removed and added again through the management screens, so the app drops
        // its stored data for it.
        app.click("uiSettingsManageHomePilotButton").until("gateways") { app.shown<ManageHomePilotFragment>() && app.shows("Home") }
        app.clickInRow("Home", "uiHomePilotInfoIcon").until("gateway details") { app.shown<EditHomePilotFragment>() }
        app.click("uiEditHpDeleteButton")
        app.answerDialog("alert_settings_deletehps_button_ok")
        // Slower steps pass 60 to until in place of its default.
        app.until("add gateway", 60) { app.shown<AddHomePilotFragment>() }
        // The gateway is added again with its own address and the same name, Home.
        app.type("uiAddHomePilotAddressInput", app.gateway.address).type("uiAddHomePilotFriendlyNameInput", "Home")
        app.click("uiAddHomePilotSubmit").until("gateway login") { app.shown<HpLoginDialogFragment>() }
        app.type("uiLoginInput", "Gateway-Pass-1").click("uiLoginButton")
        app.until("register prompt", 60) { app.shown<RegisterHomePilotFragment>() }
        app.click("uiRegisterHomePilotSkip").until("main screen", 60) { app.activity is MainActivity }

        app.click("action_settings").until("settings") { app.shown<SettingsFragment>() }
        app.click("uiSettingsHomePilotButton").until("gateway settings") { app.shown<HomePilotSettingsFragment>() }
        open("homepilot_settings_network").until("network") { app.shows("homepilot_settings_network_item_title_wifi") }
        open("homepilot_settings_network_item_title_wifi").until("wifi") { app.shown<HpWifiNetworkSettingsFragment>() && app.shows("Kitchen") }
        // The wifi screen shows Kitchen again, but the password field is empty, so the password
        // was not kept for the re-added gateway.
        assertEquals("", field("homepilot_settings_network_hint_password").text.toString())
    }

    @Test
    fun updateTheFirmwareAfterReadingTheChangelogAndTurnOnAutomaticUpdates() {
        // Seeds an available update with auto update off. Release notes text and version are what
        // the later conditions look for.
        app.gateway.write("maintenance", """{"update": {"new_version": "5.7.9", "release_notes": "Faster scenes",
            "update_status": "UPDATE_AVAILABLE", "download_progress": 0, "auto_update": false}}""")
        openGatewaySettings()
        open("homepilot_settings_maintenance").until("maintenance") { app.shows("5.7.9") }
        open(str(R.string.homepilot_settings_maintenance_changelog)).until("changelog") { app.shows("Faster scenes") }
        // Closes the changelog dialog with the platform's OK text.
        app.answerDialog(str(android.R.string.ok))

        open(str(R.string.homepilot_settings_maintenance_update)).until("update dialog") { app.shown<HpFirmwareUpdateDialogFragment>() }
        app.click("uiFirmwareUpdatePositiveButton")
        val seen = mutableSetOf<String>()
        // Gathers every text seen on each check, because the installing title may show only
        // briefly before the dialog closes.
        app.until("updated", 60) { seen += app.texts(); !app.shown<HpFirmwareUpdateDialogFragment>() }
        assertTrue(seen.toString(), seen.contains("android_firmware_update_dialog_installing_update_title"))
        // The update row disappears once the new firmware is in place. The version row and the
        // system section must then both carry 5.7.9.
        app.until("new firmware shown") { !app.shows(str(R.string.homepilot_settings_maintenance_update)) }
        assertEquals("5.7.9", app.inRow<TextView>(str(R.string.homepilot_settings_maintenance_firmware_version), "uiStatus").text.toString())
        assertTrue(app.gateway.read("system").contains("\"version\":\"5.7.9\""))

        app.clickInRow(str(R.string.homepilot_settings_maintenance_auto_update), "uiSettingsSwitch")
        // The switch writes to the gateway directly, with no save step.
        app.until("automatic updates on") { app.gateway.read("maintenance").contains("\"auto_update\":true") }
    }

    @Test
    fun backUpTheGatewayToAFile() {
        openGatewaySettings()
        open("homepilot_settings_maintenance").until("maintenance") { app.shows(str(R.string.homepilot_settings_maintenance_backup)) }
        // the first backup called off: the gateway drops it
        open(str(R.string.homepilot_settings_maintenance_backup)).until("backing up") { app.shown<HpBackupDialogFragment>() }
        app.click("uiBackupCancelButton").until("called off") { !app.shown<HpBackupDialogFragment>() }
        // A cancelled backup leaves the gateway's backup state at 0 with no file.
        assertTrue(app.gateway.read("maintenance").contains("\"backup\":{\"state\":0,\"file\":null"))

        open(str(R.string.homepilot_settings_maintenance_backup)).until("backing up") { app.shown<HpBackupDialogFragment>() }
        app.until("backed up", 30) { !app.shown<HpBackupDialogFragment>() }
        // The expected name joins the gateway uid and today's date. LocalDate.toString gives the
        // ISO form year-month-day, for example ...-<uid>-YYYY-MM-DD.dat under filesDir/backup.
        val file = File(app.activity.filesDir, "backup/homepilot-${app.gateway.uid}-${java.time.LocalDate.now()}.dat")
        // The backup content must hold the gateway's node name.
        assertTrue(file.readText().contains("\"nodename\":\"homepilot\""))
    }
}
