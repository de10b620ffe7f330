package de.telreren.hpfoundation.modules.target_select.domain.model

import de.telreren.core.model.devices.DeviceType

import java.util.Locale

fun TargetDTO.isHueLampTarget() = deviceType?.let { DeviceType.isPhilipsHueLamp(it) } ?: false

fun TargetDTO.isColorSupportingLampTarget(): Boolean {
	val isColorSupportedLamp = deviceType?.let { DeviceType.isColorSupportingLamp(it) } ?: false
	// A lamp counts as color-supporting even with an unknown device type if the state already
	// carries a color temperature or RGB value.
	return isColorSupportedLamp || getTargetColorTemperature() != null || getTargetColorRgb() != null
}

fun TargetDTO.getTargetColorBrightness() =
	if(isColorSupportingLampTarget()) {
		getCapabilityValues(targetState ,"GOTO_POS_CMD").getOrNull(0)?.toInt()
	} else {
		null
	}

fun TargetDTO.getTargetColorTemperature() = getCapabilityValues(targetState ,"SET_COLOR_TEMP_CMD").getOrNull(0)?.toInt()
fun TargetDTO.getTargetColorRgb() = getCapabilityValues(targetState ,"SET_RGB_CMD").getOrNull(0)

/**
 * Scene and scene-execute targets with the same id count as the same target, so switching between
 * them is not treated as a new target.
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
	val newTargetsMap = newTargets.associateBy { it.id }
	// Targets already present keep their current position and their old instance. Only ids missing
	// from newTargets are removed.
	val existingTargets = filter { newTargetsMap.containsKey(it.id) }
	val existingTargetsMap = existingTargets.associateBy { it.id }

	// Targets added now go at the end, sorted by name and ignoring case.
	val newTargetsToAdd = newTargets.filter { newTarget ->
		!existingTargetsMap.containsKey(newTarget.id)
	}.sortedBy { it.name.lowercase(Locale.getDefault()) }

	return existingTargets + newTargetsToAdd
}
