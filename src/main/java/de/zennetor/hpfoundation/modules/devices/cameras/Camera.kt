/*
 * Holds the app's camera model, which the V4 and V5 API classes build through positional
 * constructor calls, so the parameter order here binds both of them. It implements Device, and
 * position, deviceType, hasErrors and cmdList are mutable after creation.
 */
package de.zennetor.hpfoundation.modules.devices.cameras

import com.fasterxml.jackson.annotation.JsonProperty

import de.zennetor.hpfoundation.modules.devices.Cmd
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.DeviceProperties
import de.zennetor.hpfoundation.modules.devices.IconSet
import de.zennetor.hpfoundation.modules.devices.Message
import de.zennetor.hpfoundation.modules.devices.StatusesMap

import org.threeten.bp.LocalDateTime

/**
 * Both shown conversions leave imageTimestamp at null.
 */
data class Camera(
	@JsonProperty("did") override val id: Int,
	val uid: String,
	override val name: String,
	override var position: Int,
	@JsonProperty("deviceGroup") override var deviceType: Int,
	override val description: String,
	override val statusValid: Boolean,
	override val statusesMap: StatusesMap?,
	override var hasErrors: Int,
	override val properties: DeviceProperties?,
	override val iconSet: IconSet?,
	override val iconSetInverted: Int?,
	override var cmdList: List<Cmd>?,
	override val messages: List<Message>?,
	val canmoveview: Int?,
	@JsonProperty("p2pinfo") val p2pInfo: CameraP2pInfo?,
	override val deviceNumber: String?,
	override val batteryStatus: Int?,
	override val batteryLow: Boolean?,
	val isVisible: Boolean,
	val imageTimestamp: LocalDateTime? = null
) : Device
