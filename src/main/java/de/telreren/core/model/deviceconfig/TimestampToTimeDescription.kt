/*
 * TIMESTAMP_TO_TIME description with a 24-hour hours:minutes pattern, such as 09:05.
 */
package de.telreren.core.model.deviceconfig

class TimestampToTimeDescription : ValueDescription {
    override val type: ValueDescriptionType = ValueDescriptionType.TIMESTAMP_TO_TIME

    val FORMAT_PATTERN = "HH:mm"
}
