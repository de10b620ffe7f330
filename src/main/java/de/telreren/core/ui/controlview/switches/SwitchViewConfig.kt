/*
 * Pixel sizes and layout flags that BaseSwitchControlView reads on every draw.
 */
package de.telreren.core.ui.controlview.switches

interface SwitchViewConfig {
    val TRACK_WIDTH: Float
    val TRACK_HEIGHT: Float
    val THUMB_WIDTH: Float
    val ICON_SIZE: Int
    val IS_BOTTOM_ALIGNED: Boolean
    val SHOW_STATUS: Boolean
}
