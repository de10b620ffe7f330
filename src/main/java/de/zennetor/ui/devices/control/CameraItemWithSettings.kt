/*
 * Pairs a camera item with its settings for the control screen.
 */
package de.zennetor.ui.devices.control

import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.CameraItem
import de.telreren.hpfoundation.modules.settings.devices.CameraSettings

data class CameraItemWithSettings(val cameraItem: CameraItem, val settings: CameraSettings) {
    /**
     * True only when P2P info exists and marks a P2P camera.
     */
    fun supportsVideo(): Boolean {
        val p2PInfo = cameraItem.p2pInfo
        return p2PInfo != null && p2PInfo.isP2pCamera
    }
}
