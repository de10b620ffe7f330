/*
 * Shows a single switch bound to the user data repository's show-invisible-devices flag, which is
 * read when the view is created and written on every toggle. Each resume sets the settings toolbar
 * title and its back action.
 */
package de.zennetor.ui.settings

import android.os.Bundle
import android.view.View
import de.zennetor.R
import de.zennetor.databinding.FragmentHomePilotSettingsDeviceVisibilityBinding
import de.telreren.core.common.extensions.viewBinding
import de.telreren.features.common.BaseFragment

class HpDeviceVisibilitySettingsFragment : BaseFragment(R.layout.fragment_home_pilot_settings_device_visibility) {

    //region UI
    private val binding: FragmentHomePilotSettingsDeviceVisibilityBinding by viewBinding(FragmentHomePilotSettingsDeviceVisibilityBinding::bind)
    //endregion

    //region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The state is set before the listener is attached, so loading the stored value does not
        // write it back.
        binding.uiDeviceVisibilitySwitch.statusIsChecked = userDataRepository.getShowInvisibleDevices()

        binding.uiDeviceVisibilitySwitch.switchView.setOnCheckedChangeListener { _, isChecked ->
            userDataRepository.setShowInvisibleDevices(isChecked)
        }
    }

    /**
     * Toolbar info is set only when the host is a SettingsActivity. Its back action delegates to
     * the activity's own back handling.
     */
    override fun onResume() {
        (activity as? SettingsActivity)?.setToolbarInfo(
            titleRes = R.string.homepilot_settings_device_visibility_title,
            onBackAction = { requireActivity().onBackPressed() },
        )

        super.onResume()
    }
    //endregion
}
