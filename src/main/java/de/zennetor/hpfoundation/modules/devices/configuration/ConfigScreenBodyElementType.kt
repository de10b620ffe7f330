/*
 * Lists the kinds of body element a configuration screen can hold; each kind decides which raw
 * fields are required.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

enum class ConfigScreenBodyElementType {
    TEXT_INPUT,
    ICON_INPUT,
    SWITCH_INPUT,
    BUTTON_INPUT,
    LOCATION_BUTTON_INPUT,
    SLIDER_INPUT,
    TITLE_SUBTITLE,
    LIST_ICON_RADIO,
    SECTION,
    NAME_VALUE,
    SINGLE_CHOICE_LIST,
    MULTI_CHOICE_LIST,
    TARGET_RANGE_INPUT,
    PUSH_NOTIFICATION_SWITCH,
}
