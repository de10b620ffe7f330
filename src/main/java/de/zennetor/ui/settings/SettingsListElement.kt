/*
 * Models the kinds of rows a settings list can show, as one sealed hierarchy. Rows that carry no
 * data are singleton objects, and rows with text, flags or a setting are data classes. Because the
 * hierarchy is sealed, a `when` over an element can cover every case without an `else`.
 */
package de.zennetor.ui.settings

sealed class SettingsListElement {
    /**
     * Singleton, so every separator row is the same instance.
     */
    object SeparatorDTO: SettingsListElement()

    object BackupButton: SettingsListElement()

    object HomePilotRegisterButton: SettingsListElement()

    object HomePilotUnregisterButton: SettingsListElement()

    data class WrcEnableSwitch(
        val isEnabled: Boolean,
    ): SettingsListElement()

    data class AutoUpdateDTO(
        val isEnabled: Boolean,
    ): SettingsListElement()

    data class MessageDTO(
        val message: String,
    ) : SettingsListElement()

    data class HeaderDTO(
        val label: String,
    ): SettingsListElement()

    /**
     * Both fields are nullable, so either line may be absent.
     */
    data class LastVersionDTO(
        val subtitle: String?,
        val status: String?
    ): SettingsListElement()

    data class TitleStatusDTO(
        val title: String,
        val status: String?
    ): SettingsListElement()

    data class TitleSubtitleStatusDTO(
        val title: String,
        val subtitle: String?,
        val status: String?
    ): SettingsListElement()

    /**
     * Pairs a setting value, a nested type of HomePilotSettingsFragment, with its display texts.
     */
    data class HomePilotSettingDTO(
        val setting: HomePilotSettingsFragment.HomePilotSetting,
        val title: String,
        val subtitle: String
    ): SettingsListElement()

    data class HomePilotBridgeSettingDTO(
        val setting: HomePilotSettingsFragment.HomePilotBridgeSetting,
        val title: String,
        val subtitle: String
    ): SettingsListElement()

    data class UpdateButton(
        val version: String,
    ): SettingsListElement()
}
