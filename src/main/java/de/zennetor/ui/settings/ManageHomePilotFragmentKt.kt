/*
 * Argument key shared by the settings screens for the selected HomePilot's id.
 */
package de.zennetor.ui.settings

internal const val ARG_SELECTED_HP_UID = "ARG_SELECTED_HP_UID"
