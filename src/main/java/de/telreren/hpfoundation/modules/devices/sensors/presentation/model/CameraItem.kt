/*
 * CameraItem is a presentation model for one camera, used as a device entry, a sensor entry and a
 * favourite. The companion's from() builds it from a CameraWithReading and a favourite flag.
 * Favourite id, dashboard id and battery percent are derived once during construction. The bitmap
 * and alarm modes are mutable and assigned after construction.
 */
package de.telreren.hpfoundation.modules.devices.sensors.presentation.model

import android.graphics.Bitmap

import de.telreren.core.model.alarms.AlarmModes
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.domain.IconSet
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.gateway_management.GatewayApi
import de.telreren.core.model.gateway_management.HomePilotReachabilityType
import de.telreren.core.model.sensors.MovementSensorReading
import de.telreren.core.model.sensors.SensorReading
import de.telreren.hpfoundation.modules.devices.cameras.CameraP2pInfo
import de.telreren.hpfoundation.modules.devices.cameras.CameraWithReading
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.devices.core.presentation.model.formatDashboardItemId

data class CameraItem(override val id: Int,
                      val uid: String,
                      override val name: String,
                      override val description: String,
                      override val sensorReading: SensorReading?,
                      override val iconSet: IconSet? = null,
                      override val isIconInverted: Boolean = false,

                      // only exposed through localAddress when reachable locally
                      private val homePilotLocalAddress: String?,
                      val homePilotReachability: HomePilotReachabilityType,
                      val apiVersion: GatewayApi,
                      val hasMovementDetector: Boolean?,

                      override val hasErrors: Boolean,
                      val supportsTilt: Boolean,
                      val p2pInfo: CameraP2pInfo?,
                      val batteryStatus: Int?,
                      override val isFavourite: Boolean?) : DeviceItem, SensorItem, FavoriteItem {
    /**
     * Favourites are keyed by the same integer as the device id.
     */
    override val favoriteId = id

    override val dashboardItemId = formatDashboardItemId()

    /**
     * Properties declared in the class body, like this one and bitmap, are left out of the data
     * class's equals, hashCode, toString and copy, so setting them never changes item equality.
     */
    override var alarmModes: AlarmModes = AlarmModes()

    override val deviceType: Int get() = DeviceType.CAMERAS

    /**
     * An explicit battery status wins over the reading's value: batteryStatus 80 with a reading of
     * 50 gives 80, and null with 50 gives 50.
     */
    override val batteryStatusPercent: Int? = batteryStatus ?: sensorReading?.batteryStatusPercent

    var bitmap: Bitmap? = null

    /**
     * Valid only while sensorReading holds a MovementSensorReading; a null or other reading makes
     * the cast throw.
     */
    val movementReading: MovementSensorReading
        get() = sensorReading as MovementSensorReading

    /**
     * Callers get null unless the gateway is reachable locally, even when a local address is
     * stored.
     */
    val localAddress: String?
        get() = if (homePilotReachability == HomePilotReachabilityType.LOCAL) {
            homePilotLocalAddress
        } else {
            null
        }

    companion object {
        /**
         * Tilt support requires canmoveview to equal exactly 1, hasMovementDetector is always set
         * to true, and the icon fields keep their defaults.
         */
        fun from(cameraWithReading: CameraWithReading, isFavourite: Boolean?): CameraItem {
            return CameraItem(
                    cameraWithReading.camera.id,
                    cameraWithReading.camera.uid,
                    cameraWithReading.camera.name,
                    cameraWithReading.camera.description,
                    cameraWithReading.movementSensorReading,
                    hasErrors = cameraWithReading.camera.hasErrorStatus(),
                    supportsTilt = cameraWithReading.camera.canmoveview == 1,
                    p2pInfo = cameraWithReading.camera.p2pInfo,
                    homePilotLocalAddress = cameraWithReading.homePilot_localAddress,
                    homePilotReachability = cameraWithReading.homePilot_reachability,
                    apiVersion = cameraWithReading.apiVersion,
                    hasMovementDetector = true,
                    batteryStatus = cameraWithReading.batteryStatus,
                    isFavourite = isFavourite
                    )
        }
    }

}
