package de.telreren.core.model.deviceconfig

/**
 * objects of this type describe properties in closer the way.
 */
enum class ValueDescriptionType{

    /**
     * flag that checks that some property should be empty or not.
     */
    NONEMPTY_CHECK,

    /**
     * means that string property should be interpret as boolean
     */
    BOOL_CHECK,


    SEC_TO_MINSEC,

    /**
     * this input is kind of slider for float number.
     */
    RANGE_CHECK,

    /**
     * this input is usual input with full settings.
     */
    VALUE,

    /**
     * TimeZoneDescription reports this type and carries its format pattern.
     */
    TIMEZONE,
    /**
     * TimestampToDateDescription reports this type.
     */
    TIMESTAMP_TO_DATE,
    TIMESTAMP_TO_TIME,

    DIRECTION_AND_DEGREE,

    LOCALISED_DEVICE_NAME,

    DIVIDED_VALUE,
}
