/*
 * Kinds of ValueDescription; each implementation reports one through its type, such as TIMEZONE or
 * TIMESTAMP_TO_DATE.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

enum class ValueDescriptionType {
    NONEMPTY_CHECK,
    BOOL_CHECK,
    SEC_TO_MINSEC,
    RANGE_CHECK,
    VALUE,
    TIMEZONE,
    TIMESTAMP_TO_DATE,
    TIMESTAMP_TO_TIME,
    DIRECTION_AND_DEGREE,
    LOCALISED_DEVICE_NAME,
    DIVIDED_VALUE
}
