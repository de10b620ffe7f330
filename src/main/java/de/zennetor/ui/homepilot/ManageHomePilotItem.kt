/*
 * Holds one row of the manage list; isCurrent drives its check icon.
 */
package de.zennetor.ui.homepilot

data class ManageHomePilotItem(val uid: String, val name: String, val description: String, val isConnected: Boolean, val isCurrent: Boolean)
