/*
 * Turns a stored camera together with its movement reading and HomePilot connection data into one
 * item that serves as a device, sensor and favorite entry. The companion factory copies the source
 * fields across, sets hasMovementDetector to true and derives supportsTilt from canmoveview.
 * Battery percent and local address are derived once the fields are set. The bitmap and alarmModes
 * stay mutable after construction.
 */
package de.zennetor.ui.devices

import android.graphics.Bitmap

import de.zennetor.hpfoundation.modules.alarms.AlarmModes
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.cameras.CameraP2pInfo
import de.zennetor.hpfoundation.modules.devices.cameras.CameraWithReading
import de.zennetor.hpfoundation.modules.devices.sensors.MovementSensorReading
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao

data class CameraItem(
    override val id: Int,
    val uid: String,
    override val name: String,
    override val description: String,
    override val sensorReading: SensorReading?,
    override val iconSet: IconSet? = null,
    override val isIconInverted: Boolean = false,
    private val homePilotLocalAddress: String?,
    private val homePilotAutoLocalAddress: String?,
    private val homePilotDiscoveredLocalAddress: String?,
    val homePilotReachability: HomePilotDao.HomePilotReachabilityType,
    val apiVersion: HomePilotDao.Api,
    val hasMovementDetector: Boolean?,
    override val hasErrors: Boolean,
    val supportsTilt: Boolean,
    val p2pInfo: CameraP2pInfo?,
    val batteryStatus: Int?,
) : DeviceItem, SensorItem, FavoriteItem {

    /**
     * The favorite key is the same as the device id.
     */
    override val favoriteId = id
    /**
     * Runs during construction, so alarmModes and batteryStatusPercent are not yet initialized
     * when this call receives this.
     */
    override val dashboardItemId = formatDashboardItemId()
    /**
     * Mutable and declared in the body, so changing it leaves equals and hashCode unaffected.
     */
    override var alarmModes: AlarmModes = AlarmModes()
    override val deviceType: Int get() = DeviceType.CAMERAS
    /**
     * The camera's own value wins over the reading's: 80 and 55 give 80, null and 55 give 55, and
     * both null give null.
     */
    override val batteryStatusPercent: Int? =
        batteryStatus ?: sensorReading?.batteryStatusPercent

    /**
     * The cast throws if sensorReading is null or is another SensorReading subtype.
     */
    val movementReading: MovementSensorReading
        get() = sensorReading as MovementSensorReading
    val localAddress: String?
        get() = if (homePilotReachability == HomePilotDao.HomePilotReachabilityType.LOCAL)
            /**
             * The manual address is tried first, then the automatic one, then the discovered one;
             * any other reachability gives null.
             */
            homePilotLocalAddress ?: homePilotAutoLocalAddress ?: homePilotDiscoveredLocalAddress
        else null

    /**
     * Declared outside the constructor so it takes no part in equals, hashCode, toString and copy.
     */
    var bitmap: Bitmap? = null

    companion object {

        /**
         * supportsTilt is true only when canmoveview equals 1; iconSet and isIconInverted keep
         * their defaults.
         */
        fun from(cameraWithReading: CameraWithReading) =
            CameraItem(
                id = cameraWithReading.camera.id,
                uid = cameraWithReading.camera.uid,
                name = cameraWithReading.camera.name,
                description = cameraWithReading.camera.description,
                sensorReading = cameraWithReading.movementSensorReading,
                hasMovementDetector = true,
                hasErrors = cameraWithReading.camera.hasErrorStatus(),
                supportsTilt = cameraWithReading.camera.canmoveview == 1,
                p2pInfo = cameraWithReading.camera.p2pInfo,
                homePilotLocalAddress = cameraWithReading.homePilot_localAddress,
                homePilotAutoLocalAddress = cameraWithReading.homePilot_autoLocalAddress,
                homePilotDiscoveredLocalAddress = cameraWithReading.homePilot_discoveredLocalAddress,
                homePilotReachability = cameraWithReading.homePilot_reachability,
                apiVersion = cameraWithReading.apiVersion,
                batteryStatus = cameraWithReading.batteryStatus,
            )
    }
}
