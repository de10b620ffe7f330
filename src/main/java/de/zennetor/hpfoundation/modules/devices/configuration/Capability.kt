/*
 * Turns a device capability's raw value into display text. getDescribedValue picks a formatting
 * path from the value description's type, and each path casts the value, domain and description to
 * the concrete types it needs. The timestamp paths read the TIME_ZONE_CFG value from the other
 * device capabilities, and strings are resolved through the Android Context. The plain paths go
 * through getDescriptionlessValue, which tries id-specific cases first, then appends the domain's
 * unit, and falls back to a default threshold name when the value text is null or empty.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import android.content.Context
import com.fasterxml.jackson.annotation.JsonProperty
import de.zennetor.hpfoundation.R
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * [Capability] describes the capability of a device.
 * Its [id] identifies the capability.
 * The [domain] describes the possible range of this capability.
 * The optional [valueDescription] describes how the value of the capability is presented, if necessary.
 */
data class Capability(
    val id: String,
    val domain: Domain,
    @JsonProperty("description") val valueDescription: ValueDescription?
){
    /**
     * [getDescribedValue] generates a String which represents the current [value]
     * using the [deviceCapabilities] (if necessary) and the [domain] and optional [valueDescription] of this capability.
     */
    fun getDescribedValue(value: Value?, deviceCapabilities: DeviceCapabilities, context: Context): String? {
        // Returns null when the value object or its wrapped value is null, so the branches below
        // can assume a wrapped value exists.
        if(value?.value == null) return null
        return when (valueDescription?.type) {
            // With no description, the value is shown as plain text plus the domain's unit.
            null -> getDescriptionlessValue(value, context)
            ValueDescriptionType.VALUE -> getDescriptionlessValue(value, context)
            // Divides the integer by the divider in float and rounds to the nearest integer, so
            // 257 with divider 10 gives 25.7, which becomes 26, shown with the unit.
            ValueDescriptionType.DIVIDED_VALUE -> {
                val v = valueDescription as DividedValueDescription
                (value as IntegerValue).value?.let {
                    getDescriptionlessValue(
                        value.copy(
                            value = (it.toFloat() / valueDescription.divider).roundToInt()
                        ), context
                    )
                }
            }
            // Picks the true resource for a non-empty string and the false resource for an empty
            // one.
            ValueDescriptionType.NONEMPTY_CHECK -> {
                val v = value as StringValue
                context.getString(if (v.value!!.isNotEmpty()) (valueDescription as NonEmptyCheckDescription).trueValueRes else (valueDescription as NonEmptyCheckDescription).falseValueRes)
            }
            // Maps true and false to the description's two string resources.
            ValueDescriptionType.BOOL_CHECK -> {
                val v = value as BooleanValue
                context.getString(if (v.value!!) (valueDescription as BoolCheckDescription).trueValueRes else (valueDescription as BoolCheckDescription).falseValueRes)
            }
            // Converts epoch seconds to a date-time at a fixed offset taken from TIME_ZONE_CFG,
            // using an offset of 0 when that value is absent, then applies the description's date
            // pattern.
            ValueDescriptionType.TIMESTAMP_TO_DATE -> {
                val timeZone = deviceCapabilities.getValueRaw("TIME_ZONE_CFG")
                val v = value as IntegerValue
                // A non-negative raw TIME_ZONE_CFG value is prefixed with "+" to build the offset, so a
                // value of 2 displays the timestamp in UTC+02:00.
                LocalDateTime.ofInstant(Instant.ofEpochSecond(v.value!!.toLong()), ZoneId.ofOffset("UTC", ZoneOffset.of((timeZone ?: "0").let { if (it.startsWith("-")) it else "+$it" })))
                    .format(DateTimeFormatter.ofPattern((valueDescription as TimestampToDateDescription).FORMAT_PATTERN))
            }
            // Same conversion as the date case, but formatted with the time description's pattern.
            ValueDescriptionType.TIMESTAMP_TO_TIME -> {
                val timeZone = deviceCapabilities.getValueRaw("TIME_ZONE_CFG")
                val v = value as IntegerValue
                LocalDateTime.ofInstant(Instant.ofEpochSecond(v.value!!.toLong()), ZoneId.ofOffset("UTC", ZoneOffset.of((timeZone ?: "0").let { if (it.startsWith("-")) it else "+$it" })))
                    .format(DateTimeFormatter.ofPattern((valueDescription as TimestampToTimeDescription).FORMAT_PATTERN))
            }
            // Finds the first domain entry whose raw value equals the value's text and shows that
            // entry's title; a value not in the list yields null.
            ValueDescriptionType.RANGE_CHECK -> {
                val v = value.asString()!!
                val range = (domain as TextListDomain).range
                val stringIndex = range.indexOfFirst{
                    it.rawValue == v
                }
                if (stringIndex==-1) null
                else context.getString(range[stringIndex].title)
            }
            // Formats the raw integer with the description's pattern and appends no unit.
            ValueDescriptionType.TIMEZONE -> {
                val v = value as IntegerValue
                String.format((valueDescription as TimeZoneDescription).FORMAT_PATTERN, v.value)
            }
            // Shown like a plain value, with the unit.
            ValueDescriptionType.DIRECTION_AND_DEGREE -> {
                getDescriptionlessValue(value, context)
            }
            // Treats the integer as seconds of the day, so it must lie between 0 and 86399; 125
            // becomes 00:02:05 before formatting, and the domain's unit is appended.
            ValueDescriptionType.SEC_TO_MINSEC -> {
                val v = value as IntegerValue
                val unit = (domain as IntegerDomain).unitRes?.let { context.getString(it) } ?: ""
                LocalTime.ofSecondOfDay(v.value!!.toLong()).format(DateTimeFormatter.ofPattern((valueDescription as SecToMinSecDescription).FORMAT_PATTERN)) + unit
            }
            // Resolves a string resource named devicename_ followed by the value, so the value
            // must match an existing resource name; a null value returns null.
            ValueDescriptionType.LOCALISED_DEVICE_NAME -> {
                (value as StringValue).value ?: return null
                context.getString(context.resources.getIdentifier("devicename_${value.value}", "string", context.packageName))
            }
        }
    }

    /**
     * The id-specific result wins when present; otherwise only integer and float domains
     * contribute a unit.
     */
    private fun getDescriptionlessValue(value: Value, context: Context): String {
        val valueWithExceptionalCase = handleWithExceptionalCase(value, context)
        if (valueWithExceptionalCase != null) return valueWithExceptionalCase
        val unit = when (domain) {
            is IntegerDomain -> domain.unitRes?.let { context.getString(it) } ?: ""
            is FloatDomain -> domain.unitRes?.let { context.getString(it) } ?: ""
            else -> ""
        }
        // Empty text falls back to the default threshold name, still followed by the unit.
        if (value.asString().isNullOrEmpty()) {
            return getDefaultDescriptionlessValue(context) + unit
        }
        return value.asString() + unit
    }

    /**
     * For the six threshold id prefixes, returns the default name for the first digit in the id;
     * RAIN_THRESH2 gives the threshold 2 name. Other ids, ids without a digit, and digits outside
     * 1 to 5 give an empty string.
     */
    private fun getDefaultDescriptionlessValue(context: Context): String {
        var defaultDescription = ""
        if (id.startsWith("DAWN_THRESH") || id.startsWith("DUSK_THRESH") ||
            id.startsWith("SUN_THRESH") || id.startsWith("RAIN_THRESH") ||
            id.startsWith("WIND_THRESH") || id.startsWith("TEMPERATURE_THRESH")
        ) {
            // Matches a single digit, so WIND_THRESH12 resolves to 1.
            val thresholdNumberRegExp = Pattern.compile("\\d")
            val matcher = thresholdNumberRegExp.matcher(id)
            val number: String = (if (matcher.find()) matcher.group() else "")!!
            if (number.isNotEmpty()) {
                when (Integer.parseInt(number)) {
                    1 -> {
                        defaultDescription = context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold1_name)
                    }
                    2 -> {
                        defaultDescription =
                                context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold2_name)
                    }
                    3 -> {
                        defaultDescription = context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold3_name)
                    }
                    4 -> {
                        defaultDescription = context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold4_name)
                    }
                    5 -> {
                        defaultDescription = context.getString(R.string.device_configuration_environment_device_settings_details_default_threshold5_name)
                    }
                }
            }
        }
        return defaultDescription

    }

    /**
     * Only WIND_SPEED_MS_MEA is handled: the float is rounded and the unit appended, so 3.6 shows
     * as 4 followed by the unit. A null float, or any other id, returns null and falls through to
     * the normal path.
     */
    private fun handleWithExceptionalCase(value: Value, context: Context): String? {
        var res: String? = null
        when (id){
            "WIND_SPEED_MS_MEA" -> {
                val v = value as FloatValue
                val unit = (domain as FloatDomain).unitRes?.let { context.getString(it) } ?: ""
                res = v.value?.roundToInt()?.let { "$it$unit" }
            }
        }
        return res
    }
}
