package de.telreren.core.ui.controlview

/**
 * Control types of different actuators with different views (single or grouped)
 */
enum class ControlType {
    /**
     * NOT_DEFINED marks a model whose view is neither single nor group.
     */
    DETAIL_LEVEL_1_SINGLE, DETAIL_LEVEL_1_GROUP, NOT_DEFINED
}
