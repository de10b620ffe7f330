/*
 * Maps domain sensor readings, alarm modes and sun directions to Android drawable or string
 * resource ids, and builds display text for readings. The public icon getters pick a colour table:
 * the dashboard, widget and detail-level getters go through the blue table, and the device
 * overview goes through the white table. Each lookup switches on the reading's type tag, casts the
 * reading to the matching subclass, then switches on its detected flag or state. Readings that
 * hold two measurements need a SensorResType to choose one, and give null without it. Reading
 * types that have no branch throw IllegalArgumentException.
 */
package de.zennetor.ui.devices

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import de.zennetor.R
import de.telreren.core.model.sensors.AreaSensorReading
import de.telreren.core.model.sensors.CardinalSunDirection
import de.telreren.core.model.sensors.ContactSensorReading
import de.telreren.core.model.sensors.ContactState
import de.telreren.core.model.sensors.MovementSensorReading
import de.telreren.core.model.sensors.ReadingType
import de.telreren.core.model.sensors.SensorReading
import de.telreren.core.model.sensors.SmokeSensorReading
import de.telreren.core.model.sensors.SunSensorReading
import de.telreren.core.model.sensors.SunVibrationSensorReading
import de.telreren.core.model.sensors.SunWindSensorReading
import de.telreren.core.model.sensors.ThermostatSensorReading
import de.telreren.core.model.sensors.TyxalAlarmMode
import de.telreren.core.ui.FormatUtils

/**
 * Resources for Domain layer sensor model.
 */
object SensorResProvider {

    /**
     * Picks which measurement of a combined reading to resolve: SUN or WIND for SUN_WIND_READING,
     * and SUN or VIBRATION for SUN_VIBRATION_READING. Every other reading type ignores it. A value
     * that does not fit the reading, such as WIND on a sun-vibration reading, gives null.
     */
    enum class SensorResType {
        SUN,
        WIND,
        VIBRATION
    }

    // return drawable res or NULL
    @DrawableRes
    fun getDashboardSensorReadingIcon(reading: SensorReading, resType: SensorResType? = null): Int? {
        // Dashboard and widget both use the blue table, so a change to getBlueReadingIcon affects
        // both. With the default null resType, combined sun/wind and sun/vibration readings return
        // null here.
        return getBlueReadingIcon(reading, resType)
    }
    @DrawableRes
    fun getWidgetSensorReadingIcon(reading: SensorReading, resType: SensorResType? = null): Int? {
        return getBlueReadingIcon(reading, resType)
    }
    @DrawableRes
    fun getDeviceOverviewReadingIcon(reading: SensorReading, resType: SensorResType? = null): Int? {
        // Device overview uses the white table, which lists the same reading types as the blue
        // one. A type added to only one table throws only on the screens that use the other.
        return getWhiteReadingIcon(reading, resType)
    }

    // Same as the blue reading icon, except that detected smoke uses the white image.
    @DrawableRes
    fun getDetailLevelOneSimpleIcon(reading: SensorReading, resType: SensorResType? = null): Int? {
        // Only smoke is handled here. Every other type, including EMPTY_READING and unsupported
        // ones, is passed on to the blue table unchanged, so its nulls and exceptions apply. A
        // null smokeDetected gives null.
        return when (reading.type) {
            ReadingType.SMOKE_READING -> {
                // The cast relies on reading.type matching the concrete class. A SMOKE_READING tag
                // on another subclass throws ClassCastException, and the same holds for every cast
                // in this object.
                when ((reading as SmokeSensorReading).smokeDetected) {
                    true -> R.drawable.ic_sensor_reading_smoke_white
                    // Smoke that is not detected keeps the blue image, so this getter mixes the
                    // white and blue sets.
                    false -> R.drawable.ic_sensor_reading_smoke_not_blue
                    else -> null
                }
            }
            else -> getBlueReadingIcon(reading, resType)
        }
    }

    // return description or NULL
    fun getReadingText(reading: SensorReading, context: Context, resType: SensorResType? = null): String? {
        // Builds text by switching on the type tag and reading the matching subclass.
        // EMPTY_READING, a null flag or an unlisted state yields null, while a type with no branch
        // here throws IllegalArgumentException. Only the thermostat branch formats a value; every
        // other branch loads a fixed string through the Context.
        return when (reading.type) {
            ReadingType.EMPTY_READING -> null
            ReadingType.SMOKE_READING -> {
                val smoke = reading as SmokeSensorReading
                when (smoke.smokeDetected) {
                    true -> context.getString(R.string.smokesensor_detected) // smoke detected
                    false -> context.getString(R.string.smokesensor_notdetected) // no smoke
                    else -> null
                }
            }
            ReadingType.MOVEMENT_READING -> {
                val movmentData = reading as MovementSensorReading
                when (movmentData.movementDetected) {
                    true -> context.getString(R.string.movementsensor_detected) // movement detected
                    false -> context.getString(R.string.movementsensor_notdetected) // no movement
                    else -> null
                }
            }
            // Unlike the icon tables, the text tells OPEN and TILTED apart. CLOSED uses the
            // contactsensor_notdetected string, and any other state yields null.
            ReadingType.CONTACT_READING -> {
                val contactData = reading as ContactSensorReading
                when (contactData.state) {
                    ContactState.CLOSED -> context.getString(R.string.contactsensor_notdetected)
                    ContactState.OPEN -> context.getString(R.string.contactsensor_detected) // open contact detected
                    ContactState.TILTED -> context.getString(R.string.contactsensor_tilted) // tilted contact detected
                    else -> null
                }
            }
            ReadingType.AREA_READING -> {
                val areaData = reading as AreaSensorReading
                when (areaData.isZoneEntered) {
                    true -> context.getString(R.string.areasensor_detected) // zone entered
                    false -> context.getString(R.string.areasensor_notdetected) // zone not entered
                    else -> null
                }
            }
            ReadingType.SUN_READING -> {
                val sunData = reading as SunSensorReading
                when (sunData.sunDetected) {
                    true -> context.getString(R.string.sunsensor_detected) // sun detected
                    false -> context.getString(R.string.sunsensor_notdetected) // no sun
                    else -> null
                }
            }
            // Only primaryTemperatureCelsius is used. The Context is not touched, so this text
            // comes from FormatUtils alone.
            ReadingType.THERMOSTAT_READING -> {
                val tempData = reading as ThermostatSensorReading
                FormatUtils.formatTemperature(tempData.primaryTemperatureCelsius)
            }
            // resType chooses which half to read. For example, resType WIND with windDetected
            // false returns the windsensor_notdetected string, while resType SUN reads sunDetected
            // instead. VIBRATION or the default null gives null.
            ReadingType.SUN_WIND_READING -> {
                val envData = reading as SunWindSensorReading
                when (resType) {
                    SensorResType.SUN -> {
                        when (envData.sunDetected) {
                            true -> context.getString(R.string.sunsensor_detected)
                            false -> context.getString(R.string.sunsensor_notdetected)
                            null -> null
                        }
                    }
                    SensorResType.WIND -> {
                        when (envData.windDetected) {
                            true -> context.getString(R.string.windsensor_detected)
                            false -> context.getString(R.string.windsensor_notdetected)
                            null -> null
                        }
                    }
                    else -> null
                }
            }
            // Follows the sun/wind pattern: resType SUN reads sunDetected, VIBRATION reads
            // vibrationDetected, and WIND or null returns null.
            ReadingType.SUN_VIBRATION_READING -> {
                val sunVibData = reading as SunVibrationSensorReading
                when (resType) {
                    SensorResType.SUN -> {
                        when (sunVibData.sunDetected) {
                            true -> context.getString(R.string.sunsensor_detected)
                            false -> context.getString(R.string.sunsensor_notdetected)
                            null -> null
                        }
                    }
                    SensorResType.VIBRATION -> {
                        when (sunVibData.vibrationDetected) {
                            true -> context.getString(R.string.vibrationsensor_detected)
                            false -> context.getString(R.string.vibrationsensor_notdetected)
                            null -> null
                        }
                    }
                    else -> null
                }
            }
            else -> throw IllegalArgumentException("Error while getting string from SensorItem")
        }
    }

    /**
     * Maps an alarm mode to a string resource id. A null mode, or any mode other than the four
     * listed, returns null, so callers must handle a missing label.
     */
    @StringRes
    fun getTyxalAlarmSensorStatus(alarmMode: TyxalAlarmMode?): Int? {
        return when (alarmMode) {
            TyxalAlarmMode.ON -> R.string.alarm_system_alarm_mode_monitoring_on
            TyxalAlarmMode.OFF -> R.string.alarm_system_alarm_mode_monitoring_off
            TyxalAlarmMode.MAINTENANCE -> R.string.alarm_system_alarm_mode_maintenance
            TyxalAlarmMode.ZONE -> R.string.alarm_system_alarm_mode_monitoring_zone
            else -> null
        }
    }

    /**
     * There is no else branch, so this expression must cover every CardinalSunDirection entry.
     * Adding an entry to that enum stops this from compiling until it is given a string.
     */
    @StringRes
    fun getName(direction: CardinalSunDirection): Int = when (direction) {
        CardinalSunDirection.N -> R.string.environmentsensor_direction_n
        CardinalSunDirection.NE -> R.string.environmentsensor_direction_ne
        CardinalSunDirection.E -> R.string.environmentsensor_direction_e
        CardinalSunDirection.SE -> R.string.environmentsensor_direction_se
        CardinalSunDirection.S -> R.string.environmentsensor_direction_s
        CardinalSunDirection.SW -> R.string.environmentsensor_direction_sw
        CardinalSunDirection.W -> R.string.environmentsensor_direction_w
        CardinalSunDirection.NW -> R.string.environmentsensor_direction_nw
    }

    // return drawable res or NULL
    @DrawableRes
    private fun getBlueReadingIcon(reading: SensorReading, resType: SensorResType?): Int? {
        // Each branch casts the reading to the subclass named by its type tag and picks a detected
        // or not-detected image. A null flag returns null, except in the sun/vibration branch.
        // Types that have no branch reach the final else and throw IllegalArgumentException with
        // the type in the message.
        return when (reading.type) {
            ReadingType.EMPTY_READING -> null
            ReadingType.SMOKE_READING -> {
                when ((reading as SmokeSensorReading).smokeDetected) {
                    true -> R.drawable.ic_sensor_reading_smoke_blue
                    false -> R.drawable.ic_sensor_reading_smoke_not_blue
                    else -> null
                }
            }
            ReadingType.MOVEMENT_READING -> {
                when ((reading as MovementSensorReading).movementDetected) {
                    true -> R.drawable.ic_sensor_reading_motion_blue
                    false -> R.drawable.ic_sensor_reading_motion_not_blue
                    else -> null
                }
            }
            // OPEN and TILTED share the open image, so the icon alone cannot tell them apart;
            // CLOSED has its own image.
            ReadingType.CONTACT_READING -> {
                when ((reading as ContactSensorReading).state) {
                    ContactState.CLOSED -> R.drawable.ic_sensor_reading_contact_closed_blue
                    ContactState.OPEN,
                    ContactState.TILTED -> R.drawable.ic_sensor_reading_contact_open_blue
                    else -> null
                }
            }
            ReadingType.AREA_READING -> {
                when ((reading as AreaSensorReading).isZoneEntered) {
                    true -> R.drawable.ic_sensor_reading_area_entered_blue
                    false -> R.drawable.ic_sensor_reading_area_left_blue
                    else -> null
                }
            }
            ReadingType.SUN_READING -> {
                when ((reading as SunSensorReading).sunDetected) {
                    true -> R.drawable.ic_sensor_reading_sun_blue
                    false -> R.drawable.ic_sensor_reading_sun_not_blue
                    else -> null
                }
            }
            // Thermostat and environmental readings get a fixed temperature icon without reading
            // any value, so no cast is done.
            ReadingType.THERMOSTAT_READING,
            ReadingType.ENVIRONMENTAL_READING -> R.drawable.ic_sensor_reading_temperature_blue
            // Example: resType SUN with sunDetected true gives ic_sensor_reading_sun_blue. The
            // same reading with resType VIBRATION falls to the else branch and returns null.
            ReadingType.SUN_WIND_READING -> {
                val sunWindData = reading as SunWindSensorReading
                when (resType) {
                    SensorResType.SUN -> {
                        when (sunWindData.sunDetected) {
                            true -> R.drawable.ic_sensor_reading_sun_blue
                            false -> R.drawable.ic_sensor_reading_sun_not_blue
                            else -> null
                        }
                    }
                    SensorResType.WIND -> {
                        when (sunWindData.windDetected) {
                            true -> R.drawable.ic_sensor_reading_wind_blue
                            false -> R.drawable.ic_sensor_reading_wind_not_blue
                            else -> null
                        }
                    }
                    else -> null
                }
            }
            ReadingType.SUN_VIBRATION_READING -> {
                val sunVibData = reading as SunVibrationSensorReading
                // an unknown value shows the "not detected" icon here
                when (resType) {
                    SensorResType.SUN -> {
                        when (sunVibData.sunDetected) {
                            // Example: resType SUN with sunDetected null gives
                            // ic_sensor_reading_sun_not_blue rather than null.
                            true -> R.drawable.ic_sensor_reading_sun_blue
                            else -> R.drawable.ic_sensor_reading_sun_not_blue
                        }
                    }
                    SensorResType.VIBRATION -> {
                        when (sunVibData.vibrationDetected) {
                            true -> R.drawable.ic_sensor_reading_vibration_blue
                            else -> R.drawable.ic_sensor_reading_vibration_not_blue
                        }
                    }
                    else -> null
                }
            }
            else -> throw IllegalArgumentException("Unsupported SensorReading type= ${reading.type}")
        }
    }

    // return drawable res or NULL
    @DrawableRes
    private fun getWhiteReadingIcon(reading: SensorReading, resType: SensorResType?): Int? {
        // White counterpart of getBlueReadingIcon, with the same type branches and the same
        // exception for unlisted types. Apart from the drawable set, the two differ only in the
        // null handling of the sun/vibration branch.
        return when (reading.type) {
            ReadingType.EMPTY_READING -> null
            ReadingType.SMOKE_READING -> {
                when ((reading as SmokeSensorReading).smokeDetected) {
                    true -> R.drawable.ic_sensor_reading_smoke_white
                    false -> R.drawable.ic_sensor_reading_smoke_not_white
                    else -> null
                }
            }
            ReadingType.MOVEMENT_READING -> {
                when ((reading as MovementSensorReading).movementDetected) {
                    true -> R.drawable.ic_sensor_reading_motion_white
                    false -> R.drawable.ic_sensor_reading_motion_not_white
                    else -> null
                }
            }
            ReadingType.CONTACT_READING -> {
                when ((reading as ContactSensorReading).state) {
                    ContactState.CLOSED -> R.drawable.ic_sensor_reading_contact_closed_white
                    ContactState.OPEN,
                    ContactState.TILTED -> R.drawable.ic_sensor_reading_contact_open_white
                    else -> null
                }
            }
            ReadingType.AREA_READING -> {
                when ((reading as AreaSensorReading).isZoneEntered) {
                    true -> R.drawable.ic_sensor_reading_area_entered_white
                    false -> R.drawable.ic_sensor_reading_area_left_white
                    else -> null
                }
            }
            ReadingType.SUN_READING -> {
                when ((reading as SunSensorReading).sunDetected) {
                    true -> R.drawable.ic_sensor_reading_sun_white
                    false -> R.drawable.ic_sensor_reading_sun_not_white
                    else -> null
                }
            }
            ReadingType.THERMOSTAT_READING,
            ReadingType.ENVIRONMENTAL_READING -> R.drawable.ic_sensor_reading_temperature_white
            // Example: resType WIND with windDetected null returns null, as the blue table's
            // sun/wind branch does.
            ReadingType.SUN_WIND_READING -> {
                val sunWindData = reading as SunWindSensorReading
                when (resType) {
                    SensorResType.SUN -> {
                        when (sunWindData.sunDetected) {
                            true -> R.drawable.ic_sensor_reading_sun_white
                            false -> R.drawable.ic_sensor_reading_sun_not_white
                            else -> null
                        }
                    }
                    SensorResType.WIND -> {
                        when (sunWindData.windDetected) {
                            true -> R.drawable.ic_sensor_reading_wind_white
                            false -> R.drawable.ic_sensor_reading_wind_not_white
                            else -> null
                        }
                    }
                    else -> null
                }
            }
            // Unlike the blue table, a null sunDetected or vibrationDetected here returns null.
            // The overview may then show no icon where the dashboard shows the not-detected one.
            ReadingType.SUN_VIBRATION_READING -> {
                val sunVibData = reading as SunVibrationSensorReading
                when (resType) {
                    SensorResType.SUN -> {
                        when (sunVibData.sunDetected) {
                            true -> R.drawable.ic_sensor_reading_sun_white
                            false -> R.drawable.ic_sensor_reading_sun_not_white
                            else -> null
                        }
                    }
                    SensorResType.VIBRATION -> {
                        when (sunVibData.vibrationDetected) {
                            true -> R.drawable.ic_sensor_reading_vibration_white
                            false -> R.drawable.ic_sensor_reading_vibration_not_white
                            else -> null
                        }
                    }
                    else -> null
                }
            }
            else -> throw IllegalArgumentException("Unsupported SensorReading type= ${reading.type}")
        }
    }
}
