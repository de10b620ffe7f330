/*
 * Presents a stored camera record as a Device by copying the camera's device fields when it is
 * built, and pairs it with gateway and movement-reading records that callers assign afterwards
 * through the two mutable sets. Those sets must be filled before the derived getters are read. The
 * gateway getters (local address, reachability, firmware, API version) all go through the gateway
 * whose account matches the camera's. The movement reading is chosen by matching both account and
 * gateway uid.
 */
package de.telreren.hpfoundation.modules.devices.cameras

import de.telreren.core.common.utils.FoundationUtils
import de.telreren.core.model.devices.domain.Cmd
import de.telreren.core.model.devices.domain.Device
import de.telreren.core.model.devices.domain.DeviceProperties
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.model.devices.domain.Message
import de.telreren.core.model.devices.domain.StatusesMap
import de.telreren.core.model.gateway_management.GatewayApi
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.model.gateway_management.HomePilotReachabilityType
import de.telreren.core.model.sensors.MovementSensorReading
import de.telreren.hpfoundation.modules.persistence.devices.cameras.CameraDao
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.MovementReadingDao
import de.telreren.hpfoundation.modules.persistence.homepilot.HomePilotDao

/**
 * Only cameraEntity is a constructor parameter, so the generated equals, hashCode and copy ignore
 * the two sets and all copied fields.
 */
data class CameraWithReading(
        val cameraEntity: CameraDao.CameraEntity
) : Device {
    val camera: Camera
        get() = cameraEntity.camera

    /**
     * While this is null or has no entity for the camera's account, every gateway-derived value
     * below throws.
     */
    var homePilotEntitySet: Set<HomePilotDao.HomePilotEntity>? = null
    /**
     * While this is null, movementSensorReading returns null and isEmpty returns true.
     */
    var movementSensorReadingEntitySet: Set<MovementReadingDao.MovementReadingEntity>? = null

    // Device values are copied from the camera once, when this object is created
    override val id: Int = camera.id
    override val name: String = camera.name
    override val description: String = camera.description
    /**
     * Since these are vars with their own backing fields, assigning position or hasErrors changes
     * only this object, not camera.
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

    // Gateway of the camera's account; fails if none is known
    private val homePilot: HomePilot
        get() {
            // If several entities share the account, the first one in set iteration order wins.
            val herePilotEntity = homePilotEntitySet?.firstOrNull { it.homePilot.accountId == cameraEntity.accountId }
            return herePilotEntity!!.homePilot
        }

    val movementSensorReading: MovementSensorReading?
        get() {
            val movementSensorReadingEntities: Set<MovementReadingDao.MovementReadingEntity> = movementSensorReadingEntitySet ?: return null
            // A reading with the same account but another gateway uid is skipped; for example, a
            // camera with accountId 7 and uid A ignores a reading with 7 and B.
            val movementSensorReadingEntity: MovementReadingDao.MovementReadingEntity? = movementSensorReadingEntities.firstOrNull {
                    movementSensorEntity: MovementReadingDao.MovementReadingEntity ->
                movementSensorEntity.accountId == cameraEntity.accountId && movementSensorEntity.homePilotUid == cameraEntity.homePilotUid
             }

            return movementSensorReadingEntity?.movementReading
        }

    val homePilot_localAddress: String?
        get() = homePilot.localAddress
    val homePilot_reachability: HomePilotReachabilityType
        get() = homePilot.reachabilityType
    val homePilot_firmwareVersion: String
        get() = homePilot.firmwareVersion

    fun isEmpty(): Boolean{
        // True both when no reading matches and when the reading has no movement flag; a reading
        // with movementDetected false is not empty.
        return movementSensorReading?.movementDetected == null
    }

    val formattedHomePilotLocalAddress: String?
        get() {
            // Only LOCAL reachability yields an address; any other type returns null without
            // formatting.
            val localAddress = if (homePilot_reachability == HomePilotReachabilityType.LOCAL) homePilot_localAddress else null
            return localAddress?.let {
                FoundationUtils.formatNullableLocalAddressToBaseUrl(it)
            }
        }

    /**
     * Recomputed from the firmware string on every access, so it needs the gateway set like the
     * other gateway getters.
     */
    val apiVersion: GatewayApi
        get() = GatewayApi.fromHpFirmwareVersion(homePilot_firmwareVersion)
}
