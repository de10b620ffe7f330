/*
 * Row types for the expert-mode list; one holds the switch state.
 */
package de.zennetor.ui.settings.expertmode

sealed class ExpertModeSettingsListElement {
    data class ExpertModeEnabledDTO(val isEnabled: Boolean) : ExpertModeSettingsListElement()
}
