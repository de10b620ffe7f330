/*
 * TIMESTAMP_TO_DATE description carrying a two-digit day, two-digit month, four-digit year
 * pattern.
 */
package de.telreren.core.model.deviceconfig

class TimestampToDateDescription : ValueDescription{
    override val type: ValueDescriptionType = ValueDescriptionType.TIMESTAMP_TO_DATE

    val FORMAT_PATTERN = "dd.MM.yyyy"
}
