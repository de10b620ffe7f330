/*
 * Stores password field edits in the fragment state, with null text stored as an empty string.
 */
package de.zennetor.ui.settings.network

class PasswordChangeHandler(private val fragment: HpWifiNetworkSettingsFragment) :
        (CharSequence?) -> Unit {

    override fun invoke(password: CharSequence?) {
        fragment.state.updatePassword(password?.toString() ?: "")
    }
}
