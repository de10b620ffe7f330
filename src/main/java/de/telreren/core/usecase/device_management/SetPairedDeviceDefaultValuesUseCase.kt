/*
 * Writes default settings for a device that has just been paired. execute runs four independent
 * handlers that collect capability updates into two fresh lists, one for the device and one for
 * the gateway; each handler appends only when its condition holds. sendUpdates then sends the
 * non-empty lists concurrently on the IO dispatcher and merges both outcomes into one Result. The
 * foundation APIs and the configuration repository are obtained from AppFoundation and
 * HpFoundation rather than injected directly, and nothing is kept between calls.
 */
package de.telreren.core.usecase.device_management

import de.telreren.core.common.extensions.lazyFast
import de.telreren.core.model.deviceconfig.DeviceCapabilityUpdate
import de.telreren.core.model.deviceconfig.DomainType
import de.telreren.core.model.deviceconfig.StringValue
import de.telreren.core.model.devices.PairingDevice
import de.telreren.core.model.devices.isTyxalAlarm
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.devices.configuration.domain.repository.DeviceConfigurationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * This is a case-insensitive match on just two _S device numbers, so "10771001_s" qualifies while
 * "10771001_A" and "10771001" do not.
 */
private fun PairingDevice.isEnvironmentSensorNeedingDefaults(): Boolean {
    return deviceNumber.equals("32000064_S", true) ||
            deviceNumber.equals("10771001_S", true)
}

class SetPairedDeviceDefaultValuesUseCase @Inject constructor(
    appFoundation: AppFoundation,
    hpFoundation: HpFoundation,
    private val ioDispatcher: CoroutineDispatcher,
    private val shouldUpdatePairingDeviceBasicsToDefaultsUseCase: ShouldUpdatePairingDeviceBasicsToDefaultsUseCase,
    private val getPairingDeviceIconSetUseCase: GetPairingDeviceIconSetUseCase
) {
    /**
     * Read once in the constructor, unlike the lazyFast-delegated members below. Its
     * getDeviceCapabilityUpdate turns a capability key into the DeviceCapabilityUpdate that the
     * handlers append.
     */
    private val stringsProvider = appFoundation.resourcesProvider.stringsProvider

    private val repositoriesFactory by lazyFast { hpFoundation.repositoriesFactory }
    private val coroutineApiGenerator by lazyFast { hpFoundation.coroutineApiGenerator }

    private val getPairingDeviceNameUseCase by lazyFast { hpFoundation.deviceManagementApiModule.getPairingDeviceNameUseCase }
    private val getPairingDeviceDescriptionUseCase by lazyFast { hpFoundation.deviceManagementApiModule.getPairingDeviceDescriptionUseCase }

     /**
      * This is a getter, not a stored value: each access calls getRepo again, so a run that sends
      * both lists looks the repository up twice, once in each async block.
      */
     private val deviceConfigurationRepository
        get() = repositoriesFactory.getRepo<DeviceConfigurationRepository>(DeviceConfigurationRepository::class)


    /**
     * Handlers only append, so their order sets the order of entries inside each list, not which
     * entries appear. For a device where isTyxalAlarm() is true and both name and description are
     * placeholders, the device list gets 3 + 9 = 12 entries and the gateway list gets 2. A
     * "32000064_S" sensor with a custom name and description gets 25 device entries and no gateway
     * call.
     */
    suspend fun execute(pairingDevice: PairingDevice): Result<Unit> {
        // The two lists are kept apart because gateway updates go to coUpdateGatewayCapabilities,
        // which takes no device id.
        val deviceCapabilitiesToUpdate = mutableListOf<DeviceCapabilityUpdate>()
        val gatewayCapabilitiesToUpdate = mutableListOf<DeviceCapabilityUpdate>()


        handleDefaultNameDescriptionIcon(pairingDevice, deviceCapabilitiesToUpdate)
        handleEnvironmentSensor(pairingDevice, deviceCapabilitiesToUpdate)
        handleTyxalAlarm(pairingDevice, deviceCapabilitiesToUpdate)
        handleGateway(pairingDevice, gatewayCapabilitiesToUpdate)


        return sendUpdates(
            pairingDeviceId = pairingDevice.id,
            deviceCapabilitiesToUpdate = deviceCapabilitiesToUpdate,
            gatewayCapabilitiesToUpdate = gatewayCapabilitiesToUpdate,
        )
    }

    private fun handleDefaultNameDescriptionIcon(
        pairingDevice: PairingDevice,
        capabilitiesToUpdate: MutableList<DeviceCapabilityUpdate>
    ) {
        // All three defaults are written together or not at all, and only when both name and
        // description are still placeholders.
        if (shouldUpdatePairingDeviceBasicsToDefaultsUseCase(pairingDevice)) {
            val name = getPairingDeviceNameUseCase(pairingDevice)
            val description = getPairingDeviceDescriptionUseCase(pairingDevice)
            // The icon comes from the device-number table, falling back to the default icon set
            // for numbers that are not listed.
            val iconSet = getPairingDeviceIconSetUseCase(pairingDevice)
            capabilitiesToUpdate.add(DeviceCapabilityUpdate("ICONSET_LOC", StringValue(DomainType.ICONSET_LIST, iconSet.k)))
            capabilitiesToUpdate.add(DeviceCapabilityUpdate("NAME_DEVICE_LOC", StringValue(DomainType.STRING, name)))
            capabilitiesToUpdate.add(DeviceCapabilityUpdate("DESCR_DEVICE_LOC", StringValue(DomainType.STRING, description)))
        }
    }

    private fun handleEnvironmentSensor(
        pairingDevice: PairingDevice,
        capabilitiesToUpdate: MutableList<DeviceCapabilityUpdate>
    ) {
        // Adds five threshold name entries each for sun, dawn, dusk, wind and temperature, 25 in
        // all, in that order.
        if (pairingDevice.isEnvironmentSensorNeedingDefaults()) {
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("SUN_THRESH1_ENV_NAMES_CFG"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("SUN_THRESH2_ENV_NAMES_CFG"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("SUN_THRESH3_ENV_NAMES_CFG"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("SUN_THRESH4_ENV_NAMES_CFG"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("SUN_THRESH5_ENV_NAMES_CFG"))

            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("DAWN_THRESH1_ENV_NAMES_CFG"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("DAWN_THRESH2_ENV_NAMES_CFG"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("DAWN_THRESH3_ENV_NAMES_CFG"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("DAWN_THRESH4_ENV_NAMES_CFG"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("DAWN_THRESH5_ENV_NAMES_CFG"))

            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("DUSK_THRESH1_ENV_NAMES_CFG"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("DUSK_THRESH2_ENV_NAMES_CFG"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("DUSK_THRESH3_ENV_NAMES_CFG"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("DUSK_THRESH4_ENV_NAMES_CFG"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("DUSK_THRESH5_ENV_NAMES_CFG"))

            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("WIND_THRESH1_ENV_NAMES_CFG"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("WIND_THRESH2_ENV_NAMES_CFG"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("WIND_THRESH3_ENV_NAMES_CFG"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("WIND_THRESH4_ENV_NAMES_CFG"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("WIND_THRESH5_ENV_NAMES_CFG"))

            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("TEMPERATURE_THRESH1_ENV_NAMES_CFG"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("TEMPERATURE_THRESH2_ENV_NAMES_CFG"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("TEMPERATURE_THRESH3_ENV_NAMES_CFG"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("TEMPERATURE_THRESH4_ENV_NAMES_CFG"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("TEMPERATURE_THRESH5_ENV_NAMES_CFG"))
        }
    }

    private fun handleTyxalAlarm(
        pairingDevice: PairingDevice,
        capabilitiesToUpdate: MutableList<DeviceCapabilityUpdate>
    ) {
        // Adds nine push-text entries for alarm events. The same check in handleGateway adds the
        // gateway's two stick texts, so such a device always causes two repository calls.
        if (pairingDevice.isTyxalAlarm()) {
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("ALARM_INTRUSION_EVT_PUSH_TEXT"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("ALARM_TECHNICAL_SMOKE_DETECT_EVT_PUSH_TEXT"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("ALARM_TECHNICAL_WATER_LEAK_EVT_PUSH_TEXT"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("ALARM_TECHNICAL_AUTO_PROTECT_ERROR_EVT_PUSH_TEXT"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("ALARM_TECHNICAL_ELECTRIC_SHUTDOWN_EVT_PUSH_TEXT"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("ALARM_TECHNICAL_GENERIC_EVT_PUSH_TEXT"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("ALARM_ON_FAMILY_CARE_EVT_PUSH_TEXT"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("ALARM_OFF_FAMILY_CARE_EVT_PUSH_TEXT"))
            capabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("ALARM_PRE_ALARM_EVT_PUSH_TEXT"))
        }
    }

    private fun handleGateway(
        pairingDevice: PairingDevice,
        gatewayCapabilitiesToUpdate: MutableList<DeviceCapabilityUpdate>
    ) {
        // Only this check fills the gateway list, so for any device where isTyxalAlarm() is false,
        // sendUpdates skips the gateway call.
        if (pairingDevice.isTyxalAlarm()) {
            gatewayCapabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("X3D_STICK_PULLED_EVT_PUSH_TEXT"))
            gatewayCapabilitiesToUpdate.add(stringsProvider.getDeviceCapabilityUpdate("X3D_STICK_PLUGGED_EVT_PUSH_TEXT"))
        }
    }

    /**
     * Both async blocks are children of the withContext scope, so they run concurrently on
     * ioDispatcher and withContext returns only after both finish. An exception thrown in either
     * block cancels the other and propagates out of execute instead of becoming a failed Result.
     */
    private suspend fun sendUpdates(
        pairingDeviceId: Int,
        deviceCapabilitiesToUpdate: List<DeviceCapabilityUpdate>,
        gatewayCapabilitiesToUpdate: List<DeviceCapabilityUpdate>
    ): Result<Unit> = withContext(ioDispatcher) {
        val deviceUpdatesResult = async {
            // An empty list counts as success without touching the repository or
            // coroutineApiGenerator.
            if (deviceCapabilitiesToUpdate.isEmpty()) {
                Result.success(Unit)
            } else {
                // handle passes its wrapper on to the repository call, and the Result it returns
                // is what the isSuccess check below reads.
                coroutineApiGenerator.handle { wrapper ->
                    deviceConfigurationRepository.coUpdateDeviceCapabilities(
                        pairingDeviceId,
                        deviceCapabilitiesToUpdate,
                        wrapper
                    )
                }
            }
        }
        val gatewayUpdatesResult = async {
            if (gatewayCapabilitiesToUpdate.isEmpty()) {
                Result.success(Unit)
            } else {
                coroutineApiGenerator.handle { wrapper ->
                    deviceConfigurationRepository.coUpdateGatewayCapabilities(
                        gatewayCapabilitiesToUpdate,
                        wrapper
                    )
                }
            }

        }

        // If the device result has failed, || skips awaiting the gateway result, yet withContext
        // still waits for that block to complete. Either failure produces the same fixed-message
        // failure, and neither original error is attached to it.
        if (!deviceUpdatesResult.await().isSuccess || !gatewayUpdatesResult.await().isSuccess) {
            Result.failure<Unit>(RuntimeException("Failed to update default capabilities during pairing!"))
        } else {
            Result.success(Unit)
        }
    }
}
