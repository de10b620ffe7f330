/*
 * Holds a settings entry's name together with optional status text.
 */
package de.zennetor.ui.homepilot

data class SettingsHomePilotItem(val name: String, val status: String?)
