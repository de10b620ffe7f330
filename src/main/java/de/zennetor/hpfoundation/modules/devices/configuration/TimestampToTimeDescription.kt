/*
 * Timestamp-to-time description; FORMAT_PATTERN gives 24-hour hours and minutes separated by a
 * colon.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

class TimestampToTimeDescription : ValueDescription {

    override val type: ValueDescriptionType = ValueDescriptionType.TIMESTAMP_TO_TIME

    val FORMAT_PATTERN = "HH:mm"
}
