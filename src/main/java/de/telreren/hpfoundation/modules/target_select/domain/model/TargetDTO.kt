/*
 * Gives devices, device groups, scenes, automations and their target-info variants one Parcelable
 * shape, so a target list can hold them all and pass them between Android components. Each
 * companion factory maps one source type, filling light values only for lights that support colour
 * and leaving the rest null. writeToParcel and Creator must write and read the fields in the same
 * order. The extension functions read the desired light values from targetState and merge target
 * lists, matching entries by id plus type with scene and scene-execute counted as one.
 */
package de.telreren.hpfoundation.modules.target_select.domain.model

import android.os.Parcel
import android.os.Parcelable

import de.telreren.core.model.devices.domain.DEFAULT_ICONSET
import de.telreren.core.model.devices.presentation.ColorLightSupportingItem
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.hue.ColorMode
import de.telreren.core.ui.DeviceIconProducer
import de.telreren.core.ui.resources.DrawablesResourceProvider
import de.telreren.core.ui.resources.ResourcesProvider
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.automations.domain.model.Automation
import de.telreren.hpfoundation.modules.devicegroups.presentation.model.DeviceGroupItem
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.getCurrentStatus
import de.telreren.hpfoundation.modules.devices.core.domain.toDeviceItem
import de.telreren.hpfoundation.modules.scenes.domain.model.Scene
import de.telreren.core.model.devices.DeviceType
import java.util.Locale

/**
 * Nullable light fields hold the lamp's current values, while targetState holds the values the
 * target should be set to. description is never null, so each factory substitutes text when the
 * source has none.
 */
data class TargetDTO(
	val id: Int,
	val name: String,
	val description: String,
	val targetType: ExecutableType,
	val deviceType: Int?,
	val iconProducer: DeviceIconProducer,
	val warningIconRes: Int?,
	val currentBrightness: Int?,
	val currentColorTemperature: Int?,
	val currentRgb: String?,
	val currentColorMode: ColorMode?,
	val devGroupStatus: String?,
	val isManuallyExecutable: Boolean,
	val targetState: TargetState
) : Parcelable {

	companion object {
		/**
		 * JvmField exposes CREATOR as a static Java field, which is where the Android Parcelable
		 * mechanism looks for it.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<TargetDTO> = Creator()

		/**
		 * Brightness, colour temperature, RGB and colour mode are filled only when the item is a
		 * ColorLightSupportingItem; for any other device they stay null, and a null description
		 * becomes an empty string.
		 */
		fun from(
			item: DeviceItem,
			targetState: TargetState,
			resourcesProvider: ResourcesProvider
		) = TargetDTO(
			item.id,
			item.name,
			item.description.orEmpty(),
			ExecutableType.DEVICE,
			item.deviceType,
			resourcesProvider.drawablesProvider.provideIconProducerFor(item),
			resourcesProvider.drawablesProvider.provideWarningIconRes(item),
			devGroupStatus = item.getCurrentStatus(resourcesProvider.stringsProvider),
			currentBrightness = if (item is ColorLightSupportingItem) item.brightness else null,
			currentColorTemperature = when {
				item !is ColorLightSupportingItem -> null
				item.colorTemperature != null -> item.colorTemperature?.value
				else -> null
			},
			currentRgb = if (item !is ColorLightSupportingItem) null else item.rgb?.value,
			currentColorMode = if (item is ColorLightSupportingItem) item.colorMode else null,
			isManuallyExecutable = false,
			targetState = targetState
		)

		/**
		 * Of the factories shown, this one and the SceneTargetInfo one are the only ones that copy
		 * isManuallyExecutable from their source; every other factory sets it to false.
		 */
		fun from(
			scene: Scene,
			targetState: TargetState,
			resourcesProvider: DrawablesResourceProvider
		) = TargetDTO(
			scene.sceneId,
			scene.name,
			scene.description,
			ExecutableType.SCENE,
			deviceType = null,
			iconProducer = resourcesProvider.provideIconProducerFor(scene),
			warningIconRes = null,
			currentBrightness = null,
			currentRgb = null,
			currentColorTemperature = null,
			currentColorMode = null,
			devGroupStatus = null,
			isManuallyExecutable = scene.isManuallyExecutable,
			targetState = targetState
		)

		fun from(
			automation: Automation,
			targetState: TargetState,
			resourcesProvider: DrawablesResourceProvider
		) = TargetDTO(
			automation.id,
			automation.name,
			automation.description.orEmpty(),
			ExecutableType.AUTOMATION,
			deviceType = null,
			iconProducer = resourcesProvider.provideIconProducerFor(automation),
			warningIconRes = null,
			currentBrightness = null,
			currentRgb = null,
			currentColorTemperature = null,
			currentColorMode = null,
			devGroupStatus = null,
			isManuallyExecutable = false,
			targetState = targetState
		)

		/**
		 * The description is a device-count text built from the number of actuator items, so a
		 * group with three actuators gets the text for three devices.
		 */
		fun from(
			deviceGroupItem: DeviceGroupItem,
			targetState: TargetState,
			resourcesProvider: ResourcesProvider
		) = TargetDTO(
			deviceGroupItem.deviceGroupId,
			deviceGroupItem.name,
			resourcesProvider.stringsProvider.getNumberOfDevicesString(
				deviceGroupItem.actuatorItems.size
			),
			ExecutableType.DEVICEGROUP,
			deviceType = deviceGroupItem.deviceType,
			iconProducer = resourcesProvider.drawablesProvider.provideIconProducerFor(deviceGroupItem),
			warningIconRes = null,
			currentBrightness = null,
			currentRgb = null,
			currentColorTemperature = null,
			currentColorMode = null,
			devGroupStatus = null,
			isManuallyExecutable = false,
			targetState = targetState
		)

		/**
		 * This uses the same AUTOMATION type as the Automation factory, so isSameTarget and
		 * copyUpdate match the two when their ids are equal.
		 */
		fun from(
			automationTargetInfo: AutomationTargetInfo,
			targetState: TargetState,
			resourcesProvider: DrawablesResourceProvider
		) = TargetDTO(
			automationTargetInfo.id,
			automationTargetInfo.name,
			automationTargetInfo.description,
			ExecutableType.AUTOMATION,
			null,
			resourcesProvider.provideIconProducerFor(automationTargetInfo),
			warningIconRes = null,
			currentBrightness = null,
			currentRgb = null,
			currentColorTemperature = null,
			currentColorMode = null,
			devGroupStatus = null,
			isManuallyExecutable = false,
			targetState = targetState
		)

		fun from(
			deviceTargetInfo: DeviceTargetInfo,
			targetState: TargetState,
			resourcesProvider: DrawablesResourceProvider
		): TargetDTO {
			// The device is turned into a DeviceItem here only to reach its colour-light values.
			// Unlike the DeviceItem factory, warningIconRes and devGroupStatus stay null.
			val deviceTargetItem = deviceTargetInfo.device.toDeviceItem()
			return TargetDTO(
				deviceTargetInfo.id,
				deviceTargetInfo.device.name,
				deviceTargetInfo.device.description,
				ExecutableType.DEVICE,
				deviceTargetInfo.device.deviceType,
				resourcesProvider.provideIconProducerFor(deviceTargetInfo),
				warningIconRes = null,
				currentBrightness = if (deviceTargetItem is ColorLightSupportingItem) deviceTargetItem.brightness else null,
				currentRgb = if (deviceTargetItem is ColorLightSupportingItem) deviceTargetItem.rgb?.value else null,
				currentColorTemperature = if (deviceTargetItem is ColorLightSupportingItem) deviceTargetItem.colorTemperature?.value else null,
				currentColorMode = if (deviceTargetItem is ColorLightSupportingItem) deviceTargetItem.colorMode else null,
				devGroupStatus = null,
				isManuallyExecutable = false,
				targetState = targetState
			)
		}

		fun from(
			groupTargetInfo: GroupTargetInfo,
			targetState: TargetState,
			resourcesProvider: ResourcesProvider
		) = TargetDTO(
			groupTargetInfo.id,
			groupTargetInfo.name,
			resourcesProvider.stringsProvider.getGroupItemDescription(groupTargetInfo.devicesCount),
			ExecutableType.DEVICEGROUP,
			null,
			resourcesProvider.drawablesProvider.provideIconProducerFor(groupTargetInfo),
			warningIconRes = null,
			currentBrightness = null,
			currentRgb = null,
			currentColorTemperature = null,
			currentColorMode = null,
			devGroupStatus = null,
			isManuallyExecutable = false,
			targetState = targetState
		)

		fun from(
			sceneTargetInfo: SceneTargetInfo,
			targetState: TargetState,
			resourcesProvider: DrawablesResourceProvider
		) = TargetDTO(
			sceneTargetInfo.id,
			sceneTargetInfo.name,
			sceneTargetInfo.description,
			if (sceneTargetInfo.isSceneExecute) ExecutableType.SCENE_EXECUTE else ExecutableType.SCENE,
			null,
			resourcesProvider.provideIconProducerFor(sceneTargetInfo),
			warningIconRes = null,
			currentBrightness = null,
			currentRgb = null,
			currentColorTemperature = null,
			currentColorMode = null,
			devGroupStatus = null,
			isManuallyExecutable = sceneTargetInfo.isExecutable,
			targetState = targetState
		)
	}

	/**
	 * Only id, name, description and the manual-execution flag are carried over, and the icon set
	 * is always DEFAULT_ICONSET.k whatever iconProducer holds.
	 */
	fun toAutomationScene() = AutomationV5Api.AutomationScene(
		id, name, description, isManuallyExecutable, DEFAULT_ICONSET.k
	)

	/**
	 * Each nullable Int or enum is written as a 0/1 presence flag followed by the value only when
	 * present, so the field order here must match createFromParcel exactly.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(name)
		parcel.writeString(description)
		// The enum travels as its constant name, and the reader rebuilds it with valueOf, so both
		// sides need the same constant names.
		parcel.writeString(targetType.name)
		if (deviceType == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(deviceType)
		}
		// The cast throws ClassCastException when the iconProducer implementation is not
		// Parcelable.
		parcel.writeParcelable(iconProducer as Parcelable, flags)
		if (warningIconRes == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(warningIconRes)
		}
		if (currentBrightness == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(currentBrightness)
		}
		if (currentColorTemperature == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(currentColorTemperature)
		}
		// writeString accepts null, so the nullable strings need no presence flag.
		parcel.writeString(currentRgb)
		if (currentColorMode == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeString(currentColorMode.name)
		}
		parcel.writeString(devGroupStatus)
		// The Boolean travels as an Int because the code writes it with writeInt; the reader
		// treats any non-zero value as true.
		parcel.writeInt(if (isManuallyExecutable) 1 else 0)
		// TargetState writes itself last, and the reader rebuilds it through TargetState.CREATOR
		// at the same position.
		targetState.writeToParcel(parcel, flags)
	}

	/**
	 * Returning 0 declares that the parcel holds no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<TargetDTO> {
		/**
		 * Kotlin evaluates the arguments left to right, so each "flag, then value" pair reads in
		 * write order. With a flag of 0 no value is read, which keeps the following fields
		 * aligned.
		 */
		override fun createFromParcel(parcel: Parcel): TargetDTO {
			return TargetDTO(
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!,
				ExecutableType.valueOf(parcel.readString()!!),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readParcelable<Parcelable>(TargetDTO::class.java.classLoader) as DeviceIconProducer,
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else ColorMode.valueOf(parcel.readString()!!),
				parcel.readString(),
				parcel.readInt() != 0,
				TargetState.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<TargetDTO?> {
			return arrayOfNulls(size)
		}
	}
}

/**
 * A target with no deviceType is never a Hue lamp.
 */
fun TargetDTO.isHueLampTarget() = deviceType?.let { DeviceType.isPhilipsHueLamp(it) } ?: false

/**
 * A target counts as a colour lamp when its device type says so or when its desired state carries
 * a colour-temperature or RGB value. A scene with no deviceType therefore qualifies if it sets
 * SET_RGB_CMD.
 */
fun TargetDTO.isColorSupportingLampTarget(): Boolean {
	val isColorSupportedLamp = deviceType?.let { DeviceType.isColorSupportingLamp(it) } ?: false
	return isColorSupportedLamp || getTargetColorTemperature() != null || getTargetColorRgb() != null
}

fun TargetDTO.getTargetColorBrightness() =
	if(isColorSupportingLampTarget()) {
		// Only the first value of GOTO_POS_CMD is used, and only for colour lamps; other targets
		// give null even when that command is present.
		targetState.getCapabilityValues("GOTO_POS_CMD").getOrNull(0)?.toInt()
	} else {
		null
	}

/**
 * An empty value list gives null, because getOrNull(0) does not throw.
 */
fun TargetDTO.getTargetColorTemperature() = targetState.getCapabilityValues("SET_COLOR_TEMP_CMD").getOrNull(0)?.toInt()
fun TargetDTO.getTargetColorRgb() = targetState.getCapabilityValues("SET_RGB_CMD").getOrNull(0)

/**
 * Ids must match first. After that, scene and scene-execute match each other and every other type
 * matches only itself, so id 5 SCENE matches id 5 SCENE_EXECUTE but not id 5 DEVICE.
 */
fun TargetDTO.isSameTarget(other: TargetDTO): Boolean {
	if(id != other.id) {
		return false
	}

	val allowedOtherTypes = when(targetType) {
		ExecutableType.SCENE, ExecutableType.SCENE_EXECUTE -> listOf(ExecutableType.SCENE, ExecutableType.SCENE_EXECUTE)
		else -> listOf(targetType)
	}

	return other.targetType in allowedOtherTypes
}

/**
 * copy current state, update with new targets, by removing targets that are no longer available and adding new targets.
 */
fun List<TargetDTO>.copyUpdate(newTargets: List<TargetDTO>): List<TargetDTO> {
	// When keys repeat, associateBy keeps the last entry.
	val newTargetsMap = newTargets.associateBy { it.targetKey() }
	// Kept entries stay in their current order and keep their current data, including targetState.
	// The new list only decides whether an entry survives and does not replace its values.
	val existingTargets = filter { newTargetsMap.containsKey(it.targetKey()) }
	val existingTargetsMap = existingTargets.associateBy { it.targetKey() }

	// Added targets are sorted by lower-cased name and appended after the kept ones. For example,
	// current [B, A] and new [A, D, C] give [A, C, D].
	val newTargetsToAdd = newTargets.filter { newTarget ->
		!existingTargetsMap.containsKey(newTarget.targetKey())
	}.sortedBy { it.name.lowercase(Locale.getDefault()) }

	return existingTargets + newTargetsToAdd
}

/**
 * Key matching isSameTarget: id plus type, with scene and scene-execute sharing one key.
 */
private fun TargetDTO.targetKey() =
	id to (if (targetType == ExecutableType.SCENE_EXECUTE) ExecutableType.SCENE else targetType)
