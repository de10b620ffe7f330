/*
 * Reads and writes the device overview filter choice through the foundation's user data
 * repository, which is fetched lazily on first use rather than at injection.
 */
package de.zennetor.ui.devices.filters

import de.telreren.core.model.devices.domain.DeviceFilter
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.persistence.UserDataRepository

import javax.inject.Inject

class DeviceFilterHelper @Inject constructor(foundation: HpFoundation) {

    private val userPreferences: UserDataRepository by lazy { foundation.userDataRepository }

    fun storeUserFilterSelection(filter: DeviceFilter) {
        userPreferences.setSelectedDeviceOverviewFilter(filter)
    }

    fun getUserFilterSelection() = userPreferences.getSelectedDeviceOverviewFilter()

}
