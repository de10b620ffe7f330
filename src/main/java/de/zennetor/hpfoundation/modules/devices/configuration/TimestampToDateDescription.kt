/*
 * Timestamp-to-date description; FORMAT_PATTERN gives day, month and four-digit year separated by
 * dots.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

class TimestampToDateDescription : ValueDescription {

    override val type: ValueDescriptionType = ValueDescriptionType.TIMESTAMP_TO_DATE

    val FORMAT_PATTERN = "dd.MM.yyyy"
}
