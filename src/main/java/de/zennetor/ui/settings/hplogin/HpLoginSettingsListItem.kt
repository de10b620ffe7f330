/*
 * A closed set of singleton entries for the login settings list: activate, deactivate, change
 * password and logout.
 */
package de.zennetor.ui.settings.hplogin

sealed class HpLoginSettingsListItem{
    object HpLoginActivateDTO : HpLoginSettingsListItem()
    object HpLoginDeactivateDTO : HpLoginSettingsListItem()
    object HpChangePasswordDTO : HpLoginSettingsListItem()
    object HpLogoutDTO : HpLoginSettingsListItem()
}
