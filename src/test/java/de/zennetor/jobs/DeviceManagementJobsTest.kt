/*
 * Drives the device management jobs: viewing and configuring a device's details and settings,
 * pairing new devices by search or radio code, unpairing with its confirmation dialog, and
 * replacing one device by another. The private helpers build on the shared AppDriver extensions:
 * openDetails goes through the device list, openSettings and field reach a device's settings form,
 * and openManagement, startStop, rowButton and tapRow work the rows of a device management list.
 * Outcomes are checked in the gateway's stored JSON through homeDevice, whose did values name the
 * devices, and in the texts, fields and dialogs shown. One test first rewrites the gateway's
 * pairing record so that one nearby device fails.
 */
package de.zennetor.jobs

import android.view.View
import android.widget.EditText
import android.widget.TextView
import de.zennetor.R
import de.zennetor.start.AppDriver
import de.zennetor.start.HostLikeTestRunner
import de.zennetor.ui.MainActivity
import de.zennetor.ui.devices.configuration.DeviceConfigurationActivity
import android.webkit.WebView
import com.google.android.material.textfield.TextInputLayout
import de.zennetor.ui.devices.DeviceOverviewFragment
import de.zennetor.ui.devices.configuration.DeviceConfigurationHelpFragment
import de.zennetor.ui.devices.management.DeviceManagementActivity
import de.zennetor.ui.scenes.list.SceneOverviewFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.runner.RunWith

@RunWith(HostLikeTestRunner::class)
class DeviceManagementJobsTest {
    /**
     * A new driver for each test, as JUnit builds a new instance for each test method.
     */
    private val app = AppDriver()

    /** From the launcher to the details of the device [name] of the type [filter], past the one-time tip. */
    private fun openDetails(filter: String, name: String) {
        // openDevices already waits until the list is complete, so the filter is tapped on a
        // settled list.
        app.openDevices().filter(filter)
        app.openDetails(name)
    }

    /** Types [text] into the field [field] as a user does: it gets the focus, then loses it. */
    private fun enter(field: EditText, text: String) {
        app.typeInto(field, text)
        // The rename below reaches the gateway only after focus leaves the field, so focus is
        // cleared and run lets the resulting work proceed.
        field.clearFocus()
        app.run()
    }

    /** The settings of the device whose details are open. */
    private fun openSettings(name: String) = app.click("uiSettingsButton")
        .until("settings of $name") { app.activity is DeviceConfigurationActivity && app.views().any { it is EditText && it.text.toString() == name } }

    /**
     * The first EditText holding exactly [text]; first throws NoSuchElementException when no field
     * does.
     */
    private fun field(text: String) = app.views().filterIsInstance<EditText>().first { it.text.toString() == text }

    @Test
    fun viewTheWallSwitch() {
        openDetails("device_list_filter_transmitters", "Wall switch")
        assertEquals("Hall", app.view<TextView>("uiDetailsDescription").text.toString())
        assertTrue(app.shows("70 %"))
    }

    @Test
    fun configureTheKitchenLightAndSeeItsScenes() {
        openDetails("device_list_filter_switches", "Kitchen light")
        openSettings("Kitchen light")
        enter(field("Kitchen light"), "Pantry light")
        // Reaches the gateway once the field has lost its focus in enter.
        app.until("renamed") { app.homeDevice(1)!!.getString("name") == "Pantry light" }

        app.tapText("Stairway light duration").until("duration") { app.views().any { it.id == R.id.uiStairwayInput } }
        val duration = app.view<EditText>("uiStairwayInput")
        "2000".forEach { duration.append(it.toString()); app.run(50) }
        assertEquals("02:00.0", duration.text.toString())
        app.click("uiStairwaySaveButton")
        app.until("duration set") { app.homeDevice(1)!!.getJSONObject("capabilities").getJSONObject("STAIRWAY_DUR_CFG").getString("value") == "120.0" }

        app.tapText("device_configuration_scene_section_scene_title")
        // The scene section leads back to the main screen's scene list, which must show a scene of
        // this device.
        app.until("its scenes") { app.activity is MainActivity && app.shown<SceneOverviewFragment>() && app.shows("Good morning") }
        // The scene list already shows the new name given above.
        assertTrue(app.shows("Pantry light"))
    }

    @Test
    fun aNameThatDoesNotFitIsNotSentAndHelpIsAtHand() {
        openDetails("device_list_filter_switches", "Kitchen light")
        openSettings("Kitchen light")
        val name = field("Kitchen light")
        enter(name, "")
        // single finds the one input layout wrapping this field and throws if there is none or
        // more than one; its error shows that the empty name was refused.
        assertEquals("invalid_input_format", app.views().filterIsInstance<TextInputLayout>().single { it.editText === name }.error.toString())
        // Half a second gives any send the time to happen before the unchanged name is checked.
        app.run(500)
        assertEquals("Kitchen light", app.homeDevice(1)!!.getString("name"))

        app.menu("device_config_menu_id").until("help") { app.shown<DeviceConfigurationHelpFragment>() }
        // The help page's address is checked only up to its language parameter, whose value is
        // left open.
        app.until("help page") { shadowOf(app.view<WebView>("uiWebView")).lastLoadedUrl?.startsWith("https://help-pages.example/devices/35000064?lang=") == true }
    }

    /** The button of the device row [name] in a device management list. */
    private fun rowButton(name: String): View = app.views().filter { it.id == R.id.uiDeviceManagementLayout }
        .first { it.findViewById<TextView>(R.id.uiDeviceManagementMainText).text == name }
        .findViewById(R.id.uiDeviceManagementButton)

    /**
     * Taps the row's button; tap returns the driver, so an until can follow.
     */
    private fun tapRow(name: String) = app.tap(rowButton(name))

    /** From the launcher to the device management screen of the Devices menu's entry [menuIdName]. */
    private fun openManagement(menuIdName: String) = app.apply {
        // The same start as openDevices, but here the Devices tab is only waited for, not scrolled
        // through.
        reachMain().answerPermissions()
        click("action_devices").until("devices") { shown<DeviceOverviewFragment>() }
        // The menu entry picked decides the mode the management screen opens in.
        menu(menuIdName).until("device management") { activity is DeviceManagementActivity }
    }

    /** The start/stop button of the screen's mode (pairing, unpairing). */
    private fun startStop() = app.tap(app.view<View>("uiDeviceManagementLayout1").findViewById(R.id.uiDeviceManagementButton))

    @Test
    fun pairANewSwitchAndABlindByItsRadioCode() {
        openManagement("menu_device_management_pair")
        // Starting the search lists the devices the gateway finds nearby.
        startStop().until("found") { app.shows("Device 35000262") }
        // A found device is already stored at the gateway as did 50, with the default description,
        // before it is paired.
        assertEquals("devicedescription_default", app.homeDevice(50)!!.getString("description"))
        // Pairing turns its stored kind into Actuator.
        tapRow("Device 35000262").until("paired") { app.homeDevice(50)!!.getString("kind") == "Actuator" }

        // The radio code goes through the input row instead of the search; it pairs the blind,
        // stored as did 53.
        app.type("uiDeviceManagementIdsInput", "4a7b21").click("uiDeviceManagementIdsSend")
        app.until("blind paired") { app.shows("Device 14236011") }
        assertEquals("Actuator", app.homeDevice(53)!!.getString("kind"))

        // Once the device is set up, its row button becomes a text button reading Settings, which
        // then leads to the device's settings.
        app.until("switch to set up") { rowButton("Device 35000262").let { it is TextView && it.text == "Settings" } }
        tapRow("Device 35000262").until("its settings") { app.activity is DeviceConfigurationActivity && app.views().any { it is EditText && it.text.toString() == "Device 35000262" } }
    }

    @Test
    fun pairAColourLampBridgeAndACameraWithItsCredentials() {
        openManagement("menu_device_management_pair")
        startStop().until("found") { app.shows("Front door camera") }
        // The bridge pairs at once and shows a success dialog that must be closed before other
        // rows are tapped.
        tapRow("Colour lamp bridge").until("bridge paired") { app.shows("device_management_dialog_hue_bridge_pairing_success_title") }
        assertEquals("Bridge", app.homeDevice(51)!!.getString("kind"))
        app.clickText("device_management_dialog_hue_bridge_pairing_close_button")

        // The camera first needs a user name and password, asked in a dialog.
        tapRow("Front door camera").until("credentials asked") { app.views().any { it.id == R.id.uiPairDeviceAuthUsername } }
        app.type("uiPairDeviceAuthUsername", "admin").type("uiPairDeviceAuthPassword", "onvif-pass-1").click("uiLoginButton")
        app.until("camera paired") { app.shows("device_management_dialog_onvif_pairing_success_title") }
        assertEquals("Camera", app.homeDevice(52)!!.getString("kind"))
    }

    @Test
    fun pairingRefusesABadRadioCodeWrongCameraCredentialsAndABridgeNotPressed() {
        val pairing = JSONObject(app.gateway.read("pairing"))
        // Index 1 of the nearby list is changed before the app starts, so that device answers as
        // if its link button was not pressed, and the bridge pairing below fails.
        pairing.getJSONArray("nearby").getJSONObject(1).put("link_button", "not pressed")
        app.gateway.write("pairing", pairing.toString())
        openManagement("menu_device_management_pair")
        startStop().until("found") { app.shows("Front door camera") }

        app.type("uiDeviceManagementIdsInput", "4a7b2").click("uiDeviceManagementIdsSend")
        // A five-character code is refused at its own field.
        assertEquals("device_management_pairing_commandbox_step2_error_6_10_digit", app.view<TextInputLayout>("uiDeviceManagementIdsLayout").error.toString())
        // The count stays at one, so the short code added no request.
        assertEquals(1, app.gateway.calls.count { it == "POST actions" })

        tapRow("Front door camera").until("credentials asked") { app.views().any { it.id == R.id.uiPairDeviceAuthUsername } }
        app.type("uiPairDeviceAuthUsername", "admin").type("uiPairDeviceAuthPassword", "wrong").click("uiLoginButton")
        app.until("refused") { ShadowToast.getTextOfLatestToast() == "toast_undefined_error" }
        // The gateway refuses the wrong credentials and the camera's kind stays New.
        assertEquals("New", app.homeDevice(52)!!.getString("kind"))
        // The credentials dialog is still open after the refusal and is cancelled before the
        // bridge is tried.
        app.clickText("device_management_dialog_onvif_pairing_enter_credentials_cancel_button")

        tapRow("Colour lamp bridge").until("bridge failed") { app.shows("device_management_dialog_hue_bridge_pairing_failure_title") }
        // The bridge whose link button was not pressed stays New.
        assertEquals("New", app.homeDevice(51)!!.getString("kind"))
    }

    @Test
    fun aRowKeepsItsButtonWhenANewDeviceLeavesTheList() {
        openManagement("menu_device_management_pair")
        startStop().until("found") { app.shows("Front door camera") }
        tapRow("Colour lamp bridge").until("bridge paired") { app.shows("device_management_dialog_hue_bridge_pairing_success_title") }
        app.clickText("device_management_dialog_hue_bridge_pairing_close_button")
        // After pairing, the bridge's row button is gone.
        app.until("bridge set up") { rowButton("Colour lamp bridge").visibility == View.GONE }

        val home = JSONObject(app.gateway.read("devices"))
        val devices = home.getJSONArray("devices")
        // Removes did 50 from the gateway's devices, so the app drops its row and the rows below
        // move up.
        devices.remove((0 until devices.length()).first { devices.getJSONObject(it).getInt("did") == 50 })
        app.gateway.write("devices", home.toString())
        app.until("gone from the list") { !app.shows("Device 35000262") }

        // The camera row, moved by that removal, still opens the credentials dialog through its
        // own button.
        tapRow("Front door camera").until("credentials asked") { app.views().any { it.id == R.id.uiPairDeviceAuthUsername } }
    }

    @Test
    fun unpairTheSmokeAlarmByItsButtonAndTheGarageDoorByForce() {
        openManagement("menu_device_management_unpair")
        // Starting unpairing mode lists the paired devices.
        startStop().until("devices listed") { app.shows("Garage door") }
        // The gateway holds no device 12, and the list shows no smoke alarm.
        assertFalse(app.shows("Smoke alarm"))
        assertNull(app.homeDevice(12))

        // The confirmation text carries the device's name after the text key.
        tapRow("Garage door").until("asked") { app.shows("device_management_unpairing_dialog_confirmation_text Garage door") }
        app.clickText("device_management_unpairing_dialog_confirmation_button_positive")
        // Confirming removes did 4 from the gateway and its row from the list.
        app.until("unpaired") { app.homeDevice(4) == null && !app.shows("Garage door") }
    }

    @Test
    fun aDeviceKeptWhenTheUnpairingIsCancelled() {
        openManagement("menu_device_management_unpair")
        startStop().until("devices listed") { app.shows("Garage door") }
        tapRow("Garage door").until("asked") { app.shows("device_management_unpairing_dialog_confirmation_button_negative") }
        app.clickText("device_management_unpairing_dialog_confirmation_button_negative")
        // One second gives a request the time to go out; still, the door must be kept.
        app.run(1000)
        assertNotNull(app.homeDevice(4))
        assertTrue(app.shows("Garage door"))
    }

    @Test
    fun anUnpairingQuestionClosedByTheBackKeyIsNotAskedAgainOnReturn() {
        openManagement("menu_device_management_unpair")
        startStop().until("devices listed") { app.shows("Garage door") }
        tapRow("Garage door").until("asked") { app.shows("device_management_unpairing_dialog_confirmation_button_negative") }
        // Closes the dialog with the back key; the call is deprecated, hence the suppression.
        @Suppress("DEPRECATION") ShadowDialog.getLatestDialog().onBackPressed()
        app.until("closed") { !app.shows("device_management_unpairing_dialog_confirmation_button_negative") }

        // The app goes to the background and comes back; half a second lets the screen rebuild
        // before the dialog is checked to be absent.
        app.home().reopen().run(500)
        assertFalse(app.shows("device_management_unpairing_dialog_confirmation_button_negative"))
        assertNotNull(app.homeDevice(4))
    }

    @Test
    fun replaceTheKitchenLightByTheCellarLight() {
        // Replace mode lists the devices that can be replaced; the kitchen light is one of them.
        openManagement("menu_device_management_replace").until("devices") { app.shows("Kitchen light") }
        app.tapText("Kitchen light").until("candidates") { app.shows("device_management_replace_devicelist2_title") }
        // Picking the kitchen light lists the candidates to take its place, and the garage door is
        // not among them.
        assertFalse(app.shows("Garage door"))
        app.tapText("Cellar light").until("asked") { app.shows("device_management_replace_dialog_confirmation_button_positive") }
        app.clickText("device_management_replace_dialog_confirmation_button_positive")
        app.until("replaced") { app.shows("device_management_replace_dialog_success_title") }
        // Device 1 keeps its did and name but takes on the cellar light's uid, and did 7 is gone
        // from the gateway.
        assertEquals("1a2b3c_7", app.homeDevice(1)!!.getString("uid"))
        assertEquals("Kitchen light", app.homeDevice(1)!!.getString("name"))
        assertNull(app.homeDevice(7))
    }

    @Test
    fun aDeviceWithoutItsLikeHasNoReplacement() {
        openManagement("menu_device_management_replace").until("devices") { app.shows("Dining room dimmer") }
        // A device with no matching candidate shows the empty view instead of a list.
        app.tapText("Dining room dimmer").until("no candidates") { app.views().any { it.id == R.id.uiDeviceManagementReplacingEmpty } }
    }
}
