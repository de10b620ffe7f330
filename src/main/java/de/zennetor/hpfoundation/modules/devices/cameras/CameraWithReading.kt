/*
 * Adapts a stored camera entity to the Device interface and joins it with home pilot and movement
 * reading sets that callers assign after construction. Device fields are copied from the camera
 * once at creation, while the home pilot and reading lookups run again on every access against the
 * current sets. Home pilot getters throw until a matching set is assigned.
 */
package de.zennetor.hpfoundation.modules.devices.cameras

import de.zennetor.hpfoundation.common.FoundationUtils
import de.zennetor.hpfoundation.modules.devices.Cmd
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.DeviceProperties
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.Message
import de.zennetor.hpfoundation.modules.devices.StatusesMap
import de.zennetor.hpfoundation.modules.devices.sensors.MovementSensorReading
import de.zennetor.hpfoundation.modules.persistence.devices.cameras.CameraDao
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.MovementReadingDao
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao

/**
 * Only cameraEntity takes part in equals, hashCode and copy, so the two assigned sets are ignored
 * by equality and start as null in a copy.
 */
data class CameraWithReading(val cameraEntity: CameraDao.CameraEntity) : Device {
    override val id: Int = camera.id
    override val name: String = camera.name
    override val description: String? = camera.description
    /**
     * Mutable, but a change stays in this object and is not written back to the camera.
     */
    override var position: Int = camera.position
    override val deviceType: Int = camera.deviceType
    override val statusesMap: StatusesMap? = camera.statusesMap
    override var hasErrors: Int = camera.hasErrors
    override val statusValid: Boolean = camera.statusValid
    override val properties: DeviceProperties? = camera.properties
    override val iconSet: IconSet? = camera.iconSet
    override val iconSetInverted: Int? = camera.iconSetInverted
    override val cmdList: List<Cmd>? = camera.cmdList
    override val messages: List<Message>? = camera.messages
    override val deviceNumber: String? = camera.deviceNumber
    override val batteryStatus: Int? = camera.batteryStatus
    override val batteryLow: Boolean? = camera.batteryLow

    var homePilotEntitySet: Set<HomePilotDao.HomePilot>? = null

    var movementSensorReadingEntitySet: Set<MovementReadingDao.MovementReadingEntity>? = null

    val camera: Camera get() = cameraEntity.camera

    /**
     * True when the reading set is unset, holds no entry for this camera, or that entry's
     * movementDetected is null.
     */
    val isEmpty: Boolean get() = movementSensorReading?.movementDetected == null

    // Throws when no home pilot with the camera's account is known
    private val homePilot: HomePilotDao.HomePilot
        get() = checkNotNull(homePilotEntitySet?.find { pilot ->
            pilot.accountId == cameraEntity.accountId
        })

    /**
     * A reading counts only if both the account id and the home pilot uid match the camera entity;
     * otherwise this is null.
     */
    val movementSensorReading: MovementSensorReading?
        get() = movementSensorReadingEntitySet?.find { entity ->
            entity.accountId == cameraEntity.accountId && entity.homePilotUid == cameraEntity.homePilotUid
        }?.movementReading

    // Address

    val homePilot_localAddress: String? get() = homePilot.userLocalAddress

    /**
     * Like every homePilot_ getter, this throws IllegalStateException while no home pilot with the
     * camera's account is in the set.
     */
    val homePilot_autoLocalAddress: String? get() = homePilot.autoLocalAddress

    val homePilot_discoveredLocalAddress: String? get() = homePilot.discoveredLocalAddress

    val homePilot_reachability: HomePilotDao.HomePilotReachabilityType get() = homePilot.reachabilityType

    val homePilot_firmwareVersion: String? get() = homePilot.firmwareVersion

    // Only a locally reachable home pilot has a usable local base URL
    val formattedHomePilotLocalAddress: String?
        get() = (if (homePilot_reachability == HomePilotDao.HomePilotReachabilityType.LOCAL) {
            // Preference order is the user-entered address, then the automatic one, then the
            // discovered one; the first non-null is formatted.
            homePilot_localAddress ?: homePilot_autoLocalAddress ?: homePilot_discoveredLocalAddress
        } else {
            null
        })?.let { FoundationUtils.formatLocalAddressToBaseUrl(it) }

    /**
     * A missing firmware version is passed on as an empty string.
     */
    val apiVersion: HomePilotDao.Api get() = HomePilotDao.Api.fromHpFirmwareVersion(homePilot_firmwareVersion.orEmpty())
}
