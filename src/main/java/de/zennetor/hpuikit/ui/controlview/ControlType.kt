/*
 * Picks the single or group detail view; NOT_DEFINED makes createFromModel throw.
 */
package de.zennetor.hpuikit.ui.controlview

enum class ControlType {
    DETAIL_LEVEL_1_SINGLE,
    DETAIL_LEVEL_1_GROUP,
    NOT_DEFINED
}
