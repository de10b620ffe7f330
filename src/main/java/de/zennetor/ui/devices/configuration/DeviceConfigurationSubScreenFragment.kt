/*
 * Connects a base device configuration fragment to the fragment_device_configuration layout,
 * supplying the infobox binding and the container that configuration views go into.
 */
package de.zennetor.ui.devices.configuration

import android.view.ViewGroup
import de.zennetor.R
import de.zennetor.databinding.FragmentDeviceConfigurationBinding
import de.zennetor.databinding.IncDeviceManagementInfoboxBinding
import de.telreren.core.common.extensions.includedViewBinding
import de.telreren.core.common.extensions.viewBinding

class DeviceConfigurationSubScreenFragment : BaseDeviceConfigurationFragment(R.layout.fragment_device_configuration) {

    private val binding by viewBinding(FragmentDeviceConfigurationBinding::bind)

    /**
     * The root binding is handed over as a lambda, so it is read only when the delegate calls it,
     * not while the fragment is being constructed.
     */
    override val infoboxBinding: IncDeviceManagementInfoboxBinding by includedViewBinding({ binding }, IncDeviceManagementInfoboxBinding::bind)

    override val configRootView: ViewGroup get() {
        return binding.uiConfigContainer
    }
}
