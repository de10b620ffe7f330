/*
 * Hilt-style holder that receives the pairing-device name and description use cases through
 * constructor injection and exposes both as public read-only properties.
 */
package de.telreren.hpfoundation.modules.devices.management.di

import de.telreren.hpfoundation.modules.devices.management.domain.usecase.GetPairingDeviceDescriptionUseCase
import de.telreren.hpfoundation.modules.devices.management.domain.usecase.GetPairingDeviceNameUseCase

import javax.inject.Inject

class DeviceManagementApiModule @Inject constructor(
    val getPairingDeviceNameUseCase: GetPairingDeviceNameUseCase,
    val getPairingDeviceDescriptionUseCase: GetPairingDeviceDescriptionUseCase
)
