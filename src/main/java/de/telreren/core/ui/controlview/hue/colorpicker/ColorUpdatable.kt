package de.telreren.core.ui.controlview.hue.colorpicker

/**
 * Marks a colour wheel whose colour can be set from outside, not only picked by the user.
 */
interface ColorUpdatable
