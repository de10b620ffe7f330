/*
 * Drives the gateway's own settings through the app: LEDs, device counts, device visibility, the
 * login password, remote access, location, time zone and date, holidays, and restoring a backup
 * file opened from outside. Each test makes its own AppDriver, reaches the main screen and goes to
 * one setting row, mostly through openGatewaySetting. The other private helpers read whole lists,
 * find a location field, read a row's status, pick a date and hand a file to the app. Results are
 * checked in the gateway's settings and system records as text, in its stored password hash and in
 * the cloud record, besides what the screens show. Several settings reach the gateway only when
 * their screen is left, so those tests go back before checking.
 */
package de.zennetor.jobs

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.MainActivity
import de.zennetor.ui.settings.HomePilotSettingsFragment
import de.zennetor.ui.settings.HpRestoreFragment
import de.zennetor.ui.settings.SettingsFragment
import de.zennetor.ui.settings.holidays.EditUserHolidayFragment
import de.zennetor.ui.settings.holidays.HpHolidaysSettingsFragment
import de.zennetor.ui.settings.hplogin.HpChangePasswordDialogFragment
import de.zennetor.ui.settings.timelocation.HpLocationTimeSettingsFragment
import de.zennetor.ui.settings.timelocation.HpTimeZoneSelectSettingsFragment
import de.zennetor.ui.wrconnect.RdmWrConnectActivity
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.gateway.Gateway.Companion.sha256

/** The gateway's own settings, reached from Settings › gateway settings (expert mode is on). */
@RunWith(HostLikeTestRunner::class)
class GatewayAdminJobsTest {

    /** Settings › gateway settings › the row titled [title] (the list scrolled to it). */
    private fun AppDriver.openGatewaySetting(title: String) = apply {
        // Each step waits for its screen, so the next click finds its view.
        click("action_settings").until("settings") { shown<SettingsFragment>() }
        click("uiSettingsHomePilotButton").until("gateway settings") { shown<HomePilotSettingsFragment>() }
        // The title row may be off screen, so the list is scrolled to it first.
        reveal(title).tapText(title)
    }

    /** The texts of the lists in front, scrolled through from top to bottom. */
    private fun AppDriver.listed(): Set<String> {
        // Only lists that scroll up and down are walked; any other list is read as it stands.
        val lists = views().filterIsInstance<RecyclerView>().filter { it.layoutManager?.canScrollVertically() == true }
        // Starts every list at its top so that rows above the current scroll are included.
        lists.forEach { it.scrollToPosition(0) }
        run()
        // Texts are collected at every step, since a RecyclerView only holds views for the rows
        // near its visible part.
        val seen = texts().toMutableSet()
        // Ends once no list can scroll further down; each pass moves every list that still can by
        // 200 px.
        while (lists.any { it.canScrollVertically(1) }) {
            lists.filter { it.canScrollVertically(1) }.forEach { it.scrollBy(0, 200) }
            seen += texts()
        }
        return seen
    }

    /** The field of the location row whose hint is [hint]. */
    private fun AppDriver.locationInput(hint: String): EditText {
        // Finds the input layout by its hint and returns the text field inside it, or null while
        // that row is not built.
        fun field() = views().filterIsInstance<TextInputLayout>().firstOrNull { it.hint == hint }?.editText
        // Scrolls until the field itself exists, not only a text equal to the hint.
        reveal(hint) { field() != null }
        return field()!!
    }

    /** The status shown in the row titled [title]. */
    private fun AppDriver.rowStatus(title: String): String {
        // Takes the last text view showing the title and uses its parent as the row, whose
        // uiStatus holds the value.
        val row = views().last { it is TextView && it.text.toString() == title }.parent as ViewGroup
        return row.findViewById<TextView>(de.zennetor.R.id.uiStatus).text.toString()
    }

    /** Picks [date] in the date dialog that is open. */
    private fun AppDriver.pickDate(date: LocalDate) = apply {
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // The date picker counts months from zero, so May goes in as 4.
            updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
            // Confirms the dialog by a tap on its positive button.
            tap(getButton(DialogInterface.BUTTON_POSITIVE))
        }
    }

    /** A file manager opens the file [name] holding [content] with the app. */
    private fun AppDriver.openFile(name: String, content: String) = openWith(Intent(Intent.ACTION_VIEW)
        .setDataAndType(Uri.fromFile(File(activity.cacheDir, name).apply { writeText(content) }), "application/octet-stream"))

    @Test
    fun theLedsGoOffAndOn() {
        val app = AppDriver().reachMain().openGatewaySetting("homepilot_settings_led_title")
        // The switch first shows the gateway's current state, on.
        app.until("LEDs shown on") { app.view<CompoundButton>("uiSwitch").isChecked }
        // Each toggle is checked in the gateway's settings text, first off and then on.
        app.click("uiSwitch").until("LEDs off at the gateway") { app.gateway.read("settings").contains("\"leds\":\"disabled\"") }
        app.click("uiSwitch").until("LEDs on at the gateway") { app.gateway.read("settings").contains("\"leds\":\"enabled\"") }
    }

    @Test
    fun theNumberOfPairedDevicesByKind() {
        val app = AppDriver().reachMain().openGatewaySetting("homepilot_settings_device_information_title")
        app.until("counts") { app.shows("homepilot_settings_device_information_total") }
        // Each count is the status of its row: 7 devices in all, and 4 and 1 in the two kinds
        // checked.
        assertEquals("7", app.rowStatus("homepilot_settings_device_information_total"))
        assertEquals("4", app.rowStatus("homepilot_settings_device_information_duofern_real"))
        assertEquals("1", app.rowStatus("homepilot_settings_device_information_cameras"))
        // A kind with no paired device gets no row.
        assertFalse("no row for a kind of which none is paired", app.shows("homepilot_settings_device_information_zwave"))
    }

    @Test
    fun hiddenDevicesAreShownOnceSwitchedOn() {
        val app = AppDriver().reachMain()
        // listed() here scrolls through the whole device list, so a device below the fold still
        // counts.
        app.click("action_devices").until("devices") { "Kitchen light" in app.listed() }
        assertFalse("Cellar light" in app.listed())

        app.openGatewaySetting("homepilot_settings_device_visibility")
        // The switch makes hidden devices shown; backing out twice returns to the main screen.
        app.click("uiSwitch").back().back().until("main screen") { app.activity is MainActivity }
        // The Devices tab is opened again so the list is rebuilt with the hidden device.
        app.click("action_devices").until("the hidden device listed") { "Cellar light" in app.listed() }
    }

    @Test
    fun theGatewayPasswordIsChangedSwitchedOffAndOnAgain() {
        val app = AppDriver().reachMain().openGatewaySetting("homepilot_settings_hp_login")
        app.until("login on") { app.shows("Change password") }

        app.tapText("Change password")
        val save = app.view<TextView>("uiChangePassSaveButton")
        // Save must show its label and be laid out wider than zero; the message gives both if the
        // check fails.
        assertTrue("Save shows its word: \"${save.text}\", ${save.width} px", save.text.toString() == "all_save" && save.width > 0)
        app.type("uiChangePassOldInput", "Gateway-Pass-1").type("uiChangePassInput", "Gateway-Pass-2")
            .type("uiChangePassNewRepeatInput", "Gateway-Pass-2").click("uiChangePassSaveButton")
        // The gateway keeps only a SHA-256 hash of the password, so the new one is checked by
        // hashing it the same way.
        app.until("new password at the gateway") { app.gateway.passwordHash == sha256("Gateway-Pass-2") }

        app.until("dialog closed") { !app.shown<HpChangePasswordDialogFragment>() }
        app.tapText("Deactivate password")
        app.type("uiDisablePassInput", "Gateway-Pass-2").click("uiDisablePassSaveButton")
        // A null hash means the gateway asks for no password.
        app.until("login off at the gateway") { app.gateway.passwordHash == null }
        // With login off, only the entry that switches it on is offered.
        app.until("only switching it on offered") { app.shows("Activate password") && !app.shows("Deactivate password") }

        app.tapText("Activate password")
        app.type("uiEnablePassInput", "Gateway-Pass-3").type("uiEnablePassRepeatInput", "Gateway-Pass-3").click("uiEnablePassSaveButton")
        // Switching login on again stores the third password's hash.
        app.until("login on at the gateway") { app.gateway.passwordHash == sha256("Gateway-Pass-3") }
        app.until("change offered again") { app.shows("Change password") }
    }

    @Test
    fun aWrongCurrentPasswordIsShownAtItsFieldAndChangesNothingUntilCorrected() {
        val app = AppDriver().reachMain().openGatewaySetting("homepilot_settings_hp_login")
        app.until("login on") { app.shows("Change password") }

        app.tapText("Change password")
        app.type("uiChangePassOldInput", "Wrong-Pass-9").type("uiChangePassInput", "Gateway-Pass-2")
            .type("uiChangePassNewRepeatInput", "Gateway-Pass-2").click("uiChangePassSaveButton")
        app.until("error at the old password") {
            // A wrong current password is shown at the layout of its own field.
            app.view<TextInputLayout>("uiChangePassOldInputLayout").error == "homepilot_settings_hp_login_change_pass_invalid_old_pass"
        }
        // The gateway still holds the first password's hash.
        assertEquals(sha256("Gateway-Pass-1"), app.gateway.passwordHash)
        // Only the old field is retyped; the other two fields still hold the new password.
        app.type("uiChangePassOldInput", "Gateway-Pass-1").click("uiChangePassSaveButton")
        app.until("new password at the gateway") { app.gateway.passwordHash == sha256("Gateway-Pass-2") }
        app.until("dialog closed") { !app.shown<HpChangePasswordDialogFragment>() }

        app.tapText("Deactivate password")
        app.type("uiDisablePassInput", "Wrong-Pass-9").click("uiDisablePassSaveButton")
        app.until("error at the password") {
            // Here the error is set on the text field itself, not on a surrounding layout.
            app.view<EditText>("uiDisablePassInput").error == "homepilot_settings_hp_login_invalid_pass"
        }
        // The refused attempt leaves the second password in force.
        assertEquals(sha256("Gateway-Pass-2"), app.gateway.passwordHash)
    }

    @Test
    fun remoteAccessIsRegisteredSwitchedOffAndUnregistered() {
        val app = AppDriver().reachMain().openGatewaySetting("homepilot_settings_wr_connect")
        app.until("not registered") { app.shows("homepilot_settings_wr_connect_connection_item_status_idle") }

        app.clickText("homepilot_settings_wr_connect_register_button_title")
        // Registered means that the gateway's system record says enabled and that the cloud record
        // holds the gateway's uid.
        app.until("registered with the account") { app.gateway.read("system").contains("\"status\":\"enabled\"") && app.cloud.read().contains(app.gateway.uid) }
        app.until("shown enabled") { app.shows("homepilot_settings_wr_connect_connection_item_status_enabled") }

        // The switch turns remote access off while the registration stays.
        app.click("uiSettingsSwitch")
        app.until("disabled at the gateway") { app.gateway.read("system").contains("\"status\":\"disabled\"") }
        app.until("shown disabled") { app.shows("homepilot_settings_wr_connect_connection_item_status_disabled") }

        // Unregistering takes two taps: the button, then the confirmation.
        app.clickText("homepilot_settings_wr_connect_unregister_button_title")
        app.clickText("homepilot_settings_wr_connect_unregister_confirmation_btn_unregister")
        // Both records must drop the registration: status idle at the gateway and the uid gone
        // from the cloud.
        app.until("unregistered") { app.gateway.read("system").contains("\"status\":\"idle\"") && !app.cloud.read().contains(app.gateway.uid) }
        app.until("shown not registered") { app.shows("homepilot_settings_wr_connect_register_button_title") }
    }

    @Test
    fun locationTimeZoneAndDateAreSavedOnLeaving() {
        val app = AppDriver().reachMain().openGatewaySetting("homepilot_settings_location_time")
        app.until("loaded") { app.shows("settings_location_title_dawn") }
        // The fields are typed into without saving; the screen sends its changes only when it is
        // left.
        app.typeInto(app.locationInput("settings_location_title_longitude"), "10")
        app.typeInto(app.locationInput("settings_location_title_latitude"), "48")

        app.reveal("settings_location_title_timezone").tapText("settings_location_title_timezone")
        app.until("time zones") { app.shown<HpTimeZoneSelectSettingsFragment>() && app.shows("Europe/London") }
        // Once a zone is tapped, back leaves the zone list.
        app.tapText("Europe/London").back()
        // reveal scrolls the settings list again so that the chosen zone's row is in view.
        app.until("the zone chosen") { app.shown<HpLocationTimeSettingsFragment>() && app.reveal("Europe/London").shows("Europe/London") }

        app.reveal("settings_location_title_date").tapText("settings_location_title_date")
        app.pickDate(LocalDate.of(2031, 5, 20))
        // The chosen date is shown as day.month.year.
        app.until("the date chosen") { app.shows("20.05.2031") }
        // Going back saves the screen's changes and returns to the gateway settings.
        app.back().until("saved and left") { app.shown<HomePilotSettingsFragment>() }

        val settings = app.gateway.read("settings")
        // The typed whole numbers arrive as decimals, so 10 and 48 are stored as 10.0 and 48.0.
        assertTrue(settings, settings.contains("\"location\":{\"latitude\":48.0,\"longitude\":10.0}"))
        assertTrue(settings, settings.contains("\"timezone\":\"Europe/London\""))
        // The gateway keeps the date as a clock offset in seconds; the regex takes that number
        // with its sign.
        val offset = Regex("\"clock_offset_seconds\":(-?\\d+)").find(settings)!!.groupValues[1].toLong()
        // Adding the offset to the current instant in the system zone must land on the picked day;
        // a day one ahead gives an offset of about 86400.
        assertEquals(LocalDate.of(2031, 5, 20), Instant.now().plusSeconds(offset).atZone(ZoneId.systemDefault()).toLocalDate())
    }

    @Test
    fun aPlaceOffTheGlobeIsRefusedAndTheScreenStaysForEditing() {
        val app = AppDriver().reachMain().openGatewaySetting("homepilot_settings_location_time")
        app.until("loaded") { app.shows("settings_location_title_dawn") }
        // 95 lies beyond the 90 degrees a latitude can reach.
        app.typeInto(app.locationInput("settings_location_title_latitude"), "95")
        // Leaving with this value shows an error dialog instead of saving.
        app.back().until("error") { app.shows("settings_edit_error") }
        // Choosing to edit again keeps the location screen open.
        app.clickText("group_config_save_back_to_edit")
        assertTrue(app.shown<HpLocationTimeSettingsFragment>())
        // The gateway still holds its earlier location.
        assertTrue(app.gateway.read("settings").contains("\"location\":{\"latitude\":52.52,\"longitude\":13.405}"))
    }

    @Test
    fun holidaysOfAnotherCountryAndAPeriodOfTheUsersOwn() {
        val app = AppDriver().reachMain().openGatewaySetting("homepilot_settings_holidays")
        // Waits for the gateway's calendar: its country, its region and a period of the user's
        // own.
        app.until("the gateway's calendar") { app.shows("Germany") && app.shows("Berlin") && app.shows("Summer") }

        app.click("uiHolidayConfCountryText").until("countries") { app.shows("France") }
        app.tapText("France").back()
        // France has no regions here, so the region row disappears.
        app.until("France chosen, without regions") { app.shows("France") && !app.shows("Berlin") }

        app.click("uiAddUserHolidayBtn").until("new period") { app.shown<EditUserHolidayFragment>() }
        app.type("uiHolidayName", "Autumn")
        // Start and end each open a date dialog, answered through pickDate.
        app.click("uiHolidayStartDate").pickDate(LocalDate.of(2030, 10, 1))
        app.click("uiHolidayEndDate").pickDate(LocalDate.of(2030, 10, 3))
        // Backing out of the period's screen adds the period to the list.
        app.back().until("period listed") { app.shown<HpHolidaysSettingsFragment>() && app.shows("Autumn") }

        app.tapText("Summer").until("period opened") { app.shown<EditUserHolidayFragment>() && app.shows("Summer") }
        // Deleting the existing period from its own screen returns to the list.
        app.click("menu_delete").until("period gone") { app.shown<HpHolidaysSettingsFragment>() && !app.shows("Summer") }

        // Leaving the holiday screen sends everything; the checks then read the gateway's settings
        // text.
        app.back().until("saved and left") { app.shown<HomePilotSettingsFragment>() }
        val settings = app.gateway.read("settings")
        // The country is stored as a lower-case code, with empty region and city codes.
        assertTrue(settings, settings.contains("\"holiday\":{\"country_code\":\"fr\",\"state_code\":\"\",\"city_code\":\"\""))
        // The new period is stored with every day from its start to its end, three days here, and
        // the deleted one is gone, leaving one set.
        assertTrue(settings, settings.contains("\"holiday_sets\":[{\"id\":2,\"name\":\"Autumn\",\"date_list\":[\"2030-10-01\",\"2030-10-02\",\"2030-10-03\"]}]"))
    }

    @Test
    fun aPeriodEndingBeforeItStartsIsOfferedForCorrection() {
        val app = AppDriver().reachMain().openGatewaySetting("homepilot_settings_holidays")
        app.until("loaded") { app.shows("Summer") }
        app.click("uiAddUserHolidayBtn").until("new period") { app.shown<EditUserHolidayFragment>() }
        app.click("uiHolidayStartDate").pickDate(LocalDate.of(2030, 10, 3))
        app.click("uiHolidayEndDate").pickDate(LocalDate.of(2030, 10, 1))
        // An end before the start is not saved; a dialog offers to correct it.
        app.back().until("offer to correct") { app.shows("settings_edit_user_holiday_retry_dialog_message") }

        // Confirming returns to the period's screen for editing.
        app.clickText("settings_edit_user_holiday_retry_dialog_confirm_btn")
        assertTrue(app.shown<EditUserHolidayFragment>())
        app.click("uiHolidayEndDate").pickDate(LocalDate.of(2030, 10, 4))
        // The corrected period is listed by its start, in a short day.month.year form.
        app.back().until("period listed") { app.shown<HpHolidaysSettingsFragment>() && app.shows("03.10.30") }
        // Two days, from start to end, are stored.
        assertTrue(app.gateway.read("settings").contains("[\"2030-10-03\",\"2030-10-04\"]"))
    }

    @Test
    fun theGatewayIsRestoredFromABackupFileOpenedWithTheApp() {
        val app = AppDriver().reachMain()
        // The file name carries the gateway's uid, and the content names the same uid and a
        // settings area with the LEDs off.
        app.openFile("homepilot-${app.gateway.uid}-2030-01-01.dat",
            """{"uid": "${app.gateway.uid}", "firmware": "5.7.4", "areas": {"settings": {"leds": "disabled"}}}""")
        // The restore screen opens for the gateway named in the file.
        app.until("the gateway to restore") { app.shown<HpRestoreFragment>() && app.shows("Home") }

        app.click("uiStartButton")
        // Checking the backup may take long, hence the longer wait.
        app.until("backup checked", seconds = 40) { app.shows("homepilot_restore_possible_dialog_restore_confirm_btn_restore") }
        // The number of activities opened so far; only those opened after confirming are looked
        // at.
        val opened = AppDriver.opened.size
        app.clickText("homepilot_restore_possible_dialog_restore_confirm_btn_restore")
        // the start screen may hand on to the main screen between two looks, so its opening counts
        app.until("app started anew", seconds = 40) { AppDriver.opened.drop(opened).any { it.get() is RdmWrConnectActivity } }
        // The restored settings turn the LEDs off at the gateway.
        assertTrue(app.gateway.read("settings").contains("\"leds\":\"disabled\""))
    }

    @Test
    fun aFileThatIsNoBackupIsRefused() {
        val app = AppDriver().reachMain()
        // A file whose name is not shaped like a backup is refused by the app before anything is
        // sent.
        app.openFile("notes.txt", "shopping list")
        app.until("refused") { app.shows("homepilot_restore_invalid_file_type_dialog_message") }
        app.clickText("homepilot_restore_invalid_file_type_dialog_abort_btn")
        app.until("closed") { app.activity is MainActivity }

        // A backup-shaped name whose content is no backup gets past the app's check of the name.
        app.openFile("homepilot-${app.gateway.uid}-2030-01-01.dat", "no backup")
        app.until("the gateway to restore") { app.shows("Home") }
        // The gateway refuses that content, reported by a toast.
        app.click("uiStartButton").until("gateway refuses the file") { ShadowToast.getTextOfLatestToast() == "toast_undefined_error" }
        // The restore screen stays ready to start again, and the LEDs remain on.
        assertTrue(app.shown<HpRestoreFragment>() && app.shows("Start"))
        assertTrue(app.gateway.read("settings").contains("\"leds\":\"enabled\""))
    }
}
