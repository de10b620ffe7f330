package de.zennetor.ui.devices.configuration

import android.content.Context

import de.telreren.core.model.deviceconfig.BoolCheckDescription
import de.telreren.core.model.deviceconfig.BooleanValue
import de.telreren.core.model.deviceconfig.Capability
import de.telreren.core.model.deviceconfig.DeviceCapabilities
import de.telreren.core.model.deviceconfig.DividedValueDescription
import de.telreren.core.model.deviceconfig.FloatDomain
import de.telreren.core.model.deviceconfig.FloatValue
import de.telreren.core.model.deviceconfig.IntegerDomain
import de.telreren.core.model.deviceconfig.IntegerValue
import de.telreren.core.model.deviceconfig.NonEmptyCheckDescription
import de.telreren.core.model.deviceconfig.SecToMinSecDescription
import de.telreren.core.model.deviceconfig.StringValue
import de.telreren.core.model.deviceconfig.TextListDomain
import de.telreren.core.model.deviceconfig.TimeZoneDescription
import de.telreren.core.model.deviceconfig.TimestampToDateDescription
import de.telreren.core.model.deviceconfig.TimestampToTimeDescription
import de.telreren.core.model.deviceconfig.Value
import de.telreren.core.model.deviceconfig.ValueDescriptionType
import de.telreren.core.ui.resources.StringsResourceProvider

import kotlin.math.roundToInt

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

/**
 * Returns null when there is no value or its payload is null, so the `!!` reads in the branches
 * below never see null.
 */
fun Capability.getDescribedValue(value: Value?, deviceCapabilities: DeviceCapabilities, context: Context, resourcesProvider: StringsResourceProvider) =
    if (value == null || value.`value` == null)
        null
    else {
        // With no value description, the value is shown as plain text plus its unit.
        when (valueDescription?.type) {
            null -> getDescriptionlessValue(value, context, resourcesProvider)
            ValueDescriptionType.NONEMPTY_CHECK -> {
                val descriptiveValue = (value as StringValue).let { it.`value`!!.isNotEmpty() }
                val description = valueDescription as NonEmptyCheckDescription
                context.getString(if(descriptiveValue) description.trueValueRes else description.falseValueRes)
            }
            ValueDescriptionType.BOOL_CHECK -> {
                val descriptiveValue = (value as BooleanValue).let { it.`value`!! }
                val description = valueDescription as BoolCheckDescription
                context.getString(if(descriptiveValue) description.trueValueRes else description.falseValueRes)
            }
            ValueDescriptionType.SEC_TO_MINSEC -> {
                // The unit is empty when the domain has no unit resource, so the result is never
                // prefixed with "null".
                val unit = ((value as IntegerValue).let { (domain as IntegerDomain).unitRes?.let { res -> context.getString(res) } } ?: "")
                val seconds = (value as IntegerValue).let { it.`value`!! }
                // Seconds must lie within one day (0 to 86399), or LocalTime rejects them. For
                // example, 125 becomes 00:02:05 before the pattern is applied.
                LocalTime.ofSecondOfDay(seconds.toLong()).let { time ->
                    val description = valueDescription as SecToMinSecDescription
                    val minutesAndSeconds = time.format(DateTimeFormatter.ofPattern(description.FORMAT_PATTERN))
                    minutesAndSeconds + unit
                }
            }
            ValueDescriptionType.RANGE_CHECK -> {
                // Yields null when no range entry matches the raw value.
                value.asString()!!.let { rawValue ->
                    (domain as TextListDomain).range
                            .firstOrNull { it.rawValue == rawValue }
                            ?.let { context.getString(it.title) }
                }
            }
            ValueDescriptionType.TIMEZONE -> {
                (valueDescription as TimeZoneDescription).let { String.format(it.FORMAT_PATTERN, value.`value`) }
            }
            ValueDescriptionType.TIMESTAMP_TO_DATE -> {
                // The offset is prefixed with "+", so a raw "2" becomes zone offset +02:00. Epoch
                // 0 is then shown as 1970-01-01 02:00.
                val offset = deviceCapabilities.getValueRaw("TIME_ZONE_CFG")
                (value as IntegerValue).let { convertedValue ->
                    val dateTime = convertedValue.let {
                        it.`value`!!
                    }.let { epochSeconds -> LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds.toLong()), ZoneId.ofOffset("UTC", ZoneOffset.of("+$offset"))) }
                    dateTime.format(DateTimeFormatter.ofPattern((valueDescription as TimestampToDateDescription).FORMAT_PATTERN))
                }
            }
            ValueDescriptionType.TIMESTAMP_TO_TIME -> {
                // Same offset handling as the date branch. Only the pattern differs.
                val offset = deviceCapabilities.getValueRaw("TIME_ZONE_CFG")
                (value as IntegerValue).let { convertedValue ->
                    val dateTime = convertedValue.let {
                        it.`value`!!
                    }.let { epochSeconds ->
                        LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds.toLong()), ZoneId.ofOffset("UTC", ZoneOffset.of("+$offset")))
                    }
                    dateTime.format(DateTimeFormatter.ofPattern((valueDescription as TimestampToTimeDescription).FORMAT_PATTERN))
                }
            }
            ValueDescriptionType.LOCALISED_DEVICE_NAME -> {
                ((value as StringValue).`value`)?.let {
                    // The string resource is looked up by name at runtime, "devicename_" followed
                    // by the value.
                    val identifier = context.resources.getIdentifier("devicename_$it", "string", context.packageName)
                    context.getString(identifier)
                }
            }
            ValueDescriptionType.DIVIDED_VALUE -> {
                val currentValue = (value as IntegerValue).value?.toFloat()
                currentValue?.let {
                    // Rounds to the nearest whole number, so 255 with divider 10 gives 25.5, which
                    // becomes 26. The copy then goes through the plain path so the unit is still
                    // appended.
                    val dividedValue = it.div((valueDescription as DividedValueDescription).divider).roundToInt()
                    getDescriptionlessValue(value.copy(value = dividedValue), context, resourcesProvider)
                }
            }
            ValueDescriptionType.VALUE -> {
                getDescriptionlessValue(value, context, resourcesProvider)
            }
            ValueDescriptionType.DIRECTION_AND_DEGREE -> {
                getDescriptionlessValue(value, context, resourcesProvider)
            }
        }
    }

/**
 * Special-cased capabilities take precedence. Only when they return null is the generic
 * value-plus-unit text built.
 */
private fun Capability.getDescriptionlessValue(value: Value, context: Context, resourcesProvider: StringsResourceProvider) = handleWithExceptionalCase(value, context)
    ?: run {
        val unit = when (domain) {
            is IntegerDomain -> (domain as IntegerDomain).unitRes?.let { context.getString(it) }
            is FloatDomain -> (domain as FloatDomain).unitRes?.let { context.getString(it) }
            else -> null
        } ?: ""
        // A null or empty value is replaced by the capability's default description.
        val stringValue = value.asString().takeIf { !it.isNullOrEmpty() } ?: resourcesProvider.getCapabilityDefaultDescription(this)
        stringValue + unit
    }

/**
 * Returns null for every id not listed, which tells the caller to use generic formatting.
 */
fun Capability.handleWithExceptionalCase(value: Value, context: Context): String? {
    when (id) {
        "WIND_SPEED_MS_MEA" -> {
            val unit = (value as FloatValue).let { (domain as FloatDomain).unitRes?.let { context.getString(it) } }
                    ?: ""
            // Wind speed is shown as a whole number, so 3.6 with its unit becomes "4" plus the
            // unit.
            return value.value?.let { it.roundToInt().toString() + unit }
        }

        else -> {
            return null
        }
    }
}
