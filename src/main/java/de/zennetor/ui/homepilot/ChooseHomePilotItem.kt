/*
 * Immutable row data for one home pilot in the choose list.
 */
package de.zennetor.ui.homepilot

data class ChooseHomePilotItem(val uid: String,
                               val name: String,
                               val description: String,
                               val isConnected: Boolean)
