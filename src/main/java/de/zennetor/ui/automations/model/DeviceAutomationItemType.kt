/*
 * Maps each kind of automation to a fixed icon drawable and, for a given DeviceAutomationState, to
 * a string resource describing it, with one lookup for the device view and one for the scene view.
 * Each constant overrides both abstract lookups with an exhaustive when over the four states, so a
 * caller passes a state and gets back a resource id or null. Null always comes back for INVISIBLE,
 * for CURRENTLY_RUNNING in every scene lookup, and for CURRENTLY_RUNNING in the device lookup of
 * seven of the eleven constants.
 */
package de.zennetor.ui.automations.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.zennetor.R

enum class DeviceAutomationItemType(@DrawableRes val iconResource: Int) {
    /**
     * Device lookup: ACTIVE picks the _blue string and DEACTIVATED the _grey one. The when has no
     * else branch, so adding a value to DeviceAutomationState makes this and every other override
     * fail to compile until the new case is mapped.
     */
    DAWN(R.drawable.ic_automation_dawn) {
        override fun getDescriptionFor(state: DeviceAutomationState): Int? {
            return when (state) {
                // CURRENTLY_RUNNING and INVISIBLE share this branch, so DAWN has no device text
                // for either state.
                DeviceAutomationState.CURRENTLY_RUNNING, DeviceAutomationState.INVISIBLE -> null
                DeviceAutomationState.ACTIVE -> R.string.automation_state_dawn_blue
                DeviceAutomationState.DEACTIVATED -> R.string.automation_state_dawn_grey
            }
        }

        // Scene lookup mirrors the device lookup but uses the detaillevelone_scene_ strings;
        // CURRENTLY_RUNNING yields null here in every constant.
        override fun getSceneDescriptionFor(state: DeviceAutomationState): Int? {
            return when (state) {
                DeviceAutomationState.CURRENTLY_RUNNING, DeviceAutomationState.INVISIBLE -> null
                DeviceAutomationState.ACTIVE -> R.string.detaillevelone_scene_automation_state_dawn_blue
                DeviceAutomationState.DEACTIVATED -> R.string.detaillevelone_scene_automation_state_dawn_grey
            }
        }
    },
    /**
     * DUSK, TIME, MOTION, SMOKE, TEMPERATURE and AREA follow the DAWN pattern exactly and differ
     * only in icon and string ids.
     */
    DUSK(R.drawable.ic_automation_dusk) {
        override fun getDescriptionFor(state: DeviceAutomationState): Int? {
            return when (state) {
                DeviceAutomationState.CURRENTLY_RUNNING, DeviceAutomationState.INVISIBLE -> null
                DeviceAutomationState.ACTIVE -> R.string.automation_state_dusk_blue
                DeviceAutomationState.DEACTIVATED -> R.string.automation_state_dusk_grey
            }
        }

        override fun getSceneDescriptionFor(state: DeviceAutomationState): Int? {
            return when (state) {
                DeviceAutomationState.CURRENTLY_RUNNING, DeviceAutomationState.INVISIBLE -> null
                DeviceAutomationState.ACTIVE -> R.string.detaillevelone_scene_automation_state_dusk_blue
                DeviceAutomationState.DEACTIVATED -> R.string.detaillevelone_scene_automation_state_dusk_grey
            }
        }
    },
    /**
     * WIND is one of four constants, with RAIN, SUN and CLOSING_CONTACT, whose device lookup
     * returns text for CURRENTLY_RUNNING.
     */
    WIND(R.drawable.ic_automation_wind) {
        override fun getDescriptionFor(state: DeviceAutomationState): Int? {
            return when (state) {
                // INVISIBLE has its own null branch here, unlike the DAWN-style constants that
                // merge it with CURRENTLY_RUNNING.
                DeviceAutomationState.INVISIBLE -> null
                // Example: WIND.getDescriptionFor(CURRENTLY_RUNNING) returns
                // automation_state_wind_yellow, while DAWN.getDescriptionFor(CURRENTLY_RUNNING)
                // returns null.
                DeviceAutomationState.CURRENTLY_RUNNING -> R.string.automation_state_wind_yellow
                DeviceAutomationState.ACTIVE -> R.string.automation_state_wind_blue
                DeviceAutomationState.DEACTIVATED -> R.string.automation_state_wind_grey
            }
        }

        override fun getSceneDescriptionFor(state: DeviceAutomationState): Int? {
            return when (state) {
                // Unlike the device lookup above, the running state gives null here, so a running
                // WIND automation has device text but no scene text.
                DeviceAutomationState.CURRENTLY_RUNNING, DeviceAutomationState.INVISIBLE -> null
                DeviceAutomationState.ACTIVE -> R.string.detaillevelone_scene_automation_state_wind_blue
                DeviceAutomationState.DEACTIVATED -> R.string.detaillevelone_scene_automation_state_wind_grey
            }
        }
    },
    /**
     * RAIN follows the WIND pattern, with text for CURRENTLY_RUNNING in the device lookup only.
     */
    RAIN(R.drawable.ic_automation_rain) {
        override fun getDescriptionFor(state: DeviceAutomationState): Int? {
            return when (state) {
                DeviceAutomationState.INVISIBLE -> null
                DeviceAutomationState.CURRENTLY_RUNNING -> R.string.automation_state_rain_yellow
                DeviceAutomationState.ACTIVE -> R.string.automation_state_rain_blue
                DeviceAutomationState.DEACTIVATED -> R.string.automation_state_rain_grey
            }
        }

        override fun getSceneDescriptionFor(state: DeviceAutomationState): Int? {
            return when (state) {
                DeviceAutomationState.CURRENTLY_RUNNING, DeviceAutomationState.INVISIBLE -> null
                DeviceAutomationState.ACTIVE -> R.string.detaillevelone_scene_automation_state_rain_blue
                DeviceAutomationState.DEACTIVATED -> R.string.detaillevelone_scene_automation_state_rain_grey
            }
        }
    },
    /**
     * SUN follows the WIND pattern, with running text in the device lookup and null in the scene
     * lookup.
     */
    SUN(R.drawable.ic_automation_sun) {
        override fun getDescriptionFor(state: DeviceAutomationState): Int? {
            return when (state) {
                DeviceAutomationState.INVISIBLE -> null
                DeviceAutomationState.CURRENTLY_RUNNING -> R.string.automation_state_sun_yellow
                DeviceAutomationState.ACTIVE -> R.string.automation_state_sun_blue
                DeviceAutomationState.DEACTIVATED -> R.string.automation_state_sun_grey
            }
        }

        override fun getSceneDescriptionFor(state: DeviceAutomationState): Int? {
            return when (state) {
                DeviceAutomationState.CURRENTLY_RUNNING, DeviceAutomationState.INVISIBLE -> null
                DeviceAutomationState.ACTIVE -> R.string.detaillevelone_scene_automation_state_sun_blue
                DeviceAutomationState.DEACTIVATED -> R.string.detaillevelone_scene_automation_state_sun_grey
            }
        }
    },
    /**
     * TIME follows the DAWN pattern, so it has no running text in either lookup.
     */
    TIME(R.drawable.ic_automation_time) {
        override fun getDescriptionFor(state: DeviceAutomationState): Int? {
            return when (state) {
                DeviceAutomationState.CURRENTLY_RUNNING, DeviceAutomationState.INVISIBLE -> null
                DeviceAutomationState.ACTIVE -> R.string.automation_state_time_blue
                DeviceAutomationState.DEACTIVATED -> R.string.automation_state_time_grey
            }
        }

        override fun getSceneDescriptionFor(state: DeviceAutomationState): Int? {
            return when (state) {
                DeviceAutomationState.CURRENTLY_RUNNING, DeviceAutomationState.INVISIBLE -> null
                DeviceAutomationState.ACTIVE -> R.string.detaillevelone_scene_automation_state_time_blue
                DeviceAutomationState.DEACTIVATED -> R.string.detaillevelone_scene_automation_state_time_grey
            }
        }
    },
    /**
     * CLOSING_CONTACT follows the WIND pattern; its icon resource is named ic_automation_contact
     * rather than after the constant.
     */
    CLOSING_CONTACT(R.drawable.ic_automation_contact) {
        override fun getDescriptionFor(state: DeviceAutomationState): Int? {
            return when (state) {
                DeviceAutomationState.INVISIBLE -> null
                DeviceAutomationState.CURRENTLY_RUNNING -> R.string.automation_state_closingcontact_yellow
                DeviceAutomationState.ACTIVE -> R.string.automation_state_closingcontact_blue
                DeviceAutomationState.DEACTIVATED -> R.string.automation_state_closingcontact_grey
            }
        }

        override fun getSceneDescriptionFor(state: DeviceAutomationState): Int? {
            return when (state) {
                DeviceAutomationState.CURRENTLY_RUNNING, DeviceAutomationState.INVISIBLE -> null
                DeviceAutomationState.ACTIVE -> R.string.detaillevelone_scene_automation_state_closingcontact_blue
                DeviceAutomationState.DEACTIVATED -> R.string.detaillevelone_scene_automation_state_closingcontact_grey
            }
        }
    },
    /**
     * MOTION follows the DAWN pattern, so a running MOTION automation gets the same null as an
     * invisible one.
     */
    MOTION(R.drawable.ic_automation_motion) {
        override fun getDescriptionFor(state: DeviceAutomationState): Int? {
            return when (state) {
                DeviceAutomationState.CURRENTLY_RUNNING, DeviceAutomationState.INVISIBLE -> null
                DeviceAutomationState.ACTIVE -> R.string.automation_state_motion_blue
                DeviceAutomationState.DEACTIVATED -> R.string.automation_state_motion_grey
            }
        }

        override fun getSceneDescriptionFor(state: DeviceAutomationState): Int? {
            return when (state) {
                DeviceAutomationState.CURRENTLY_RUNNING, DeviceAutomationState.INVISIBLE -> null
                DeviceAutomationState.ACTIVE -> R.string.detaillevelone_scene_automation_state_motion_blue
                DeviceAutomationState.DEACTIVATED -> R.string.detaillevelone_scene_automation_state_motion_grey
            }
        }
    },
    /**
     * SMOKE follows the DAWN pattern, with ACTIVE mapped to automation_state_smoke_blue and
     * DEACTIVATED to automation_state_smoke_grey.
     */
    SMOKE(R.drawable.ic_automation_smoke) {
        override fun getDescriptionFor(state: DeviceAutomationState): Int? {
            return when (state) {
                DeviceAutomationState.CURRENTLY_RUNNING, DeviceAutomationState.INVISIBLE -> null
                DeviceAutomationState.ACTIVE -> R.string.automation_state_smoke_blue
                DeviceAutomationState.DEACTIVATED -> R.string.automation_state_smoke_grey
            }
        }

        override fun getSceneDescriptionFor(state: DeviceAutomationState): Int? {
            return when (state) {
                DeviceAutomationState.CURRENTLY_RUNNING, DeviceAutomationState.INVISIBLE -> null
                DeviceAutomationState.ACTIVE -> R.string.detaillevelone_scene_automation_state_smoke_blue
                DeviceAutomationState.DEACTIVATED -> R.string.detaillevelone_scene_automation_state_smoke_grey
            }
        }
    },
    TEMPERATURE(R.drawable.ic_automation_temperature) {
        override fun getDescriptionFor(state: DeviceAutomationState): Int? {
            return when (state) {
                DeviceAutomationState.CURRENTLY_RUNNING, DeviceAutomationState.INVISIBLE -> null
                DeviceAutomationState.ACTIVE -> R.string.automation_state_temperature_blue
                DeviceAutomationState.DEACTIVATED -> R.string.automation_state_temperature_grey
            }
        }

        override fun getSceneDescriptionFor(state: DeviceAutomationState): Int? {
            return when (state) {
                DeviceAutomationState.CURRENTLY_RUNNING, DeviceAutomationState.INVISIBLE -> null
                DeviceAutomationState.ACTIVE -> R.string.detaillevelone_scene_automation_state_temperature_blue
                DeviceAutomationState.DEACTIVATED -> R.string.detaillevelone_scene_automation_state_temperature_grey
            }
        }
    },
    /**
     * AREA is the last constant, and the semicolon after its body ends the constant list before
     * the abstract members.
     */
    AREA(R.drawable.ic_automation_area) {
        override fun getDescriptionFor(state: DeviceAutomationState): Int? {
            return when (state) {
                DeviceAutomationState.CURRENTLY_RUNNING, DeviceAutomationState.INVISIBLE -> null
                DeviceAutomationState.ACTIVE -> R.string.automation_state_area_blue
                DeviceAutomationState.DEACTIVATED -> R.string.automation_state_area_grey
            }
        }

        override fun getSceneDescriptionFor(state: DeviceAutomationState): Int? {
            return when (state) {
                DeviceAutomationState.CURRENTLY_RUNNING, DeviceAutomationState.INVISIBLE -> null
                DeviceAutomationState.ACTIVE -> R.string.detaillevelone_scene_automation_state_area_blue
                DeviceAutomationState.DEACTIVATED -> R.string.detaillevelone_scene_automation_state_area_grey
            }
        }
    };

    @StringRes
    abstract fun getDescriptionFor(state: DeviceAutomationState): Int?

    @StringRes
    abstract fun getSceneDescriptionFor(state: DeviceAutomationState): Int?
}
