/*
 * Picks the description text for a pairing device: if the device flags its description as a
 * placeholder, the strings provider's default description is returned, otherwise the device's own
 * description.
 */
package de.telreren.hpfoundation.modules.devices.management.domain.usecase

import de.telreren.core.model.devices.PairingDevice
import de.telreren.core.model.devices.hasDescriptionAsPlaceholder
import de.telreren.core.ui.resources.StringsResourceProvider
import de.telreren.hpfoundation.AppFoundation

import javax.inject.Inject

class GetPairingDeviceDescriptionUseCase @Inject constructor(appFoundation: AppFoundation) {

    /**
     * Read once at construction, so later calls reuse this provider instance.
     */
    private val stringsProvider: StringsResourceProvider = appFoundation.resourcesProvider.stringsProvider

    operator fun invoke(pairingDevice: PairingDevice): String =
        if (pairingDevice.hasDescriptionAsPlaceholder) stringsProvider.getPairingDeviceDefaultDescription()
        else pairingDevice.description

}
