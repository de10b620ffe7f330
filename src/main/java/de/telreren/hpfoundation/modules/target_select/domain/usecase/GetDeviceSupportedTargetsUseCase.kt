/*
 * Works out which capability strings an actuator's scene configuration may offer as targets. For
 * device types matched by the DeviceType check, the list is narrowed by
 * CheckIsTargetSupportedUseCase and two fixed exclusions; any other type passes through unchanged.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase

import de.telreren.core.model.devices.DeviceType
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorSceneConfig

import javax.inject.Inject

class GetDeviceSupportedTargetsUseCase @Inject constructor(
    private val checkIsTargetSupportedUseCase: CheckIsTargetSupportedUseCase
) {

    operator fun invoke(
        config: ActuatorSceneConfig
    ): List<String> {
        return filterUnsupportedCapabilities(
            capabilities = config.capabilities,
            deviceType = config.deviceType
        )
    }


    private fun filterUnsupportedCapabilities(
        capabilities: List<String>,
        deviceType: Int
    ): List<String> =
        if (DeviceType.isPhilipsHueLamp(deviceType)) { // filter unsupported targets
            // Keeps input order; for example, [A, AUTO_MODE_CFG] with A accepted by the check
            // yields [A].
            capabilities
                .filter { capability ->
                    checkIsTargetSupportedUseCase.invoke(capability) &&
                        capability !in listOf("DIRECT_FUNCTION_CMD", "AUTO_MODE_CFG")
                }
        } else {
            // Returns the same list instance that was passed in.
            capabilities
        }

}
