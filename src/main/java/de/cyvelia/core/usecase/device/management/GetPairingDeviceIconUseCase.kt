package de.cyvelia.core.usecase.device.management

import de.cyvelia.hpuikit.ui.iconproducer.DrawableResIconProducer
import de.telreren.core.model.devices.PairingDevice
import de.telreren.core.ui.DeviceIconProducer
import de.telreren.core.usecase.device_management.GetPairingDeviceIconSetUseCase

import javax.inject.Inject

/**
 * Resolves the icon set of a pairing device with the GetPairingDeviceIconSetUseCase
 * and wraps the matching drawable resource in a DrawableResIconProducer.
 */
class GetPairingDeviceIconUseCase @Inject constructor(
        private val getPairingDeviceIconSetUseCase: GetPairingDeviceIconSetUseCase,
        private val getDeviceIconResUseCase: GetDeviceIconResUseCase
) {
    /**
     * A pairing device whose icon set has no drawable of its own gets the default set's drawable,
     * not an empty icon.
     */
    operator fun invoke(pairingDevice: PairingDevice): DeviceIconProducer {

        val iconSet = getPairingDeviceIconSetUseCase.invoke(pairingDevice)

        return DrawableResIconProducer(
                getDeviceIconResUseCase.invoke(
                        iconSet
                )
        )
    }
}
