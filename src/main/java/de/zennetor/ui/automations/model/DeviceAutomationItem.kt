/*
 * Turns a device's or a scene's properties into a fixed-order list of automation rows. Each row
 * pairs a DeviceAutomationItemType with a DeviceAutomationState produced by the matching
 * conversion in DeviceAutomationState. Both factories emit one row per automation kind, whatever
 * its state, and never filter rows out. The scene list is the device list plus one AREA row
 * between TIME and CLOSING_CONTACT, so the two lists line up by type but not by index after TIME.
 */
package de.zennetor.ui.automations.model

import de.zennetor.ui.automations.model.DeviceAutomationItemType.AREA
import de.zennetor.ui.automations.model.DeviceAutomationItemType.CLOSING_CONTACT
import de.zennetor.ui.automations.model.DeviceAutomationItemType.DAWN
import de.zennetor.ui.automations.model.DeviceAutomationItemType.DUSK
import de.zennetor.ui.automations.model.DeviceAutomationItemType.MOTION
import de.zennetor.ui.automations.model.DeviceAutomationItemType.RAIN
import de.zennetor.ui.automations.model.DeviceAutomationItemType.SMOKE
import de.zennetor.ui.automations.model.DeviceAutomationItemType.SUN
import de.zennetor.ui.automations.model.DeviceAutomationItemType.TEMPERATURE
import de.zennetor.ui.automations.model.DeviceAutomationItemType.TIME
import de.zennetor.ui.automations.model.DeviceAutomationItemType.WIND
import de.zennetor.ui.automations.model.DeviceAutomationState.Companion.fromDeviceProperty
import de.zennetor.ui.automations.model.DeviceAutomationState.Companion.fromSceneProperty
import de.telreren.core.model.devices.domain.DeviceProperties
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneProperties

/**
 * As a data class, two items are equal when both type and state are equal, so whole lists compare
 * equal only when every position matches.
 */
data class DeviceAutomationItem(
    val type: DeviceAutomationItemType,
    val state: DeviceAutomationState,
) {
    /**
     * Holds only the two factories and no state, so each call builds a fresh list.
     */
    companion object {

        /**
         * Returns 10 items in this order: DAWN, DUSK, WIND, RAIN, SUN, TIME, CLOSING_CONTACT,
         * MOTION, SMOKE, TEMPERATURE. Each property goes through fromDeviceProperty, and there is
         * no AREA item. For example, CLOSING_CONTACT is at index 6 here but at index 7 in the
         * scene list.
         */
        fun fromDeviceProperties(properties: DeviceProperties) = listOf(
            DeviceAutomationItem(
                type = DAWN,
                state = fromDeviceProperty(properties.dawn),
            ),
            DeviceAutomationItem(
                type = DUSK,
                state = fromDeviceProperty(properties.dusk),
            ),
            DeviceAutomationItem(
                type = WIND,
                state = fromDeviceProperty(properties.wind),
            ),
            DeviceAutomationItem(
                type = RAIN,
                state = fromDeviceProperty(properties.rain),
            ),
            DeviceAutomationItem(
                type = SUN,
                state = fromDeviceProperty(properties.sun),
            ),
            DeviceAutomationItem(
                type = TIME,
                state = fromDeviceProperty(properties.time),
            ),
            DeviceAutomationItem(
                type = CLOSING_CONTACT,
                state = fromDeviceProperty(properties.closingContact),
            ),
            DeviceAutomationItem(
                type = MOTION,
                state = fromDeviceProperty(properties.motion),
            ),
            DeviceAutomationItem(
                type = SMOKE,
                state = fromDeviceProperty(properties.smoke),
            ),
            DeviceAutomationItem(
                type = TEMPERATURE,
                state = fromDeviceProperty(properties.temperature),
            ),
        )

        /**
         * Returns 11 items, with AREA at index 6 right after TIME, converted from the scene's
         * smartphone property. Every property goes through fromSceneProperty rather than
         * fromDeviceProperty, so the two sources may map to states differently.
         */
        fun fromSceneProperties(properties: SceneProperties) = listOf(
            DeviceAutomationItem(
                type = DAWN,
                state = fromSceneProperty(properties.dawn)
            ),
            DeviceAutomationItem(
                type = DUSK,
                state = fromSceneProperty(properties.dusk)
            ),
            DeviceAutomationItem(
                type = WIND,
                state = fromSceneProperty(properties.wind)
            ),
            DeviceAutomationItem(
                type = RAIN,
                state = fromSceneProperty(properties.rain)
            ),
            DeviceAutomationItem(
                type = SUN,
                state = fromSceneProperty(properties.sun)
            ),
            DeviceAutomationItem(
                type = TIME,
                state = fromSceneProperty(properties.time)
            ),
            DeviceAutomationItem(
                type = AREA,
                state = fromSceneProperty(properties.smartphone)
            ),
            DeviceAutomationItem(
                type = CLOSING_CONTACT,
                state = fromSceneProperty(properties.closingContact)
            ),
            DeviceAutomationItem(
                type = MOTION,
                state = fromSceneProperty(properties.motion)
            ),
            DeviceAutomationItem(
                type = SMOKE,
                state = fromSceneProperty(properties.smoke)
            ),
            DeviceAutomationItem(
                type = TEMPERATURE,
                state = fromSceneProperty(properties.temperature)
            ),
        )

    }
}
