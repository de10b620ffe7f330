/*
 * Timezone value description; FORMAT_PATTERN takes one integer, so 2 formats as "GMT +2".
 */
package de.zennetor.hpfoundation.modules.devices.configuration

class TimeZoneDescription: ValueDescription {

    override val type: ValueDescriptionType = ValueDescriptionType.TIMEZONE

    val FORMAT_PATTERN = "GMT +%d"
}
