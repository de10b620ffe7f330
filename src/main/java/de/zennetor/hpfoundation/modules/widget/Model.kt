/*
 * Holds a file-private dp width limit of 400 for widgets.
 */
package de.zennetor.hpfoundation.modules.widget

private const val WIDGET_SMALL_WIDTH_DP: Int = 400
