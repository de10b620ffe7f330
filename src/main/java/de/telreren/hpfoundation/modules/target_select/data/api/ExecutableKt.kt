@file:JvmName("ExecutableKt")

package de.telreren.hpfoundation.modules.target_select.data.api

import de.telreren.hpfoundation.modules.target_select.domain.model.isSceneExecutable

/**
 * Arguments are positional and follow ExecutableUpdate's order, which puts capabilities before
 * capabilityType. Display fields are dropped.
 */
fun Executable.getAsExecutableUpdate(): ExecutableUpdate = ExecutableUpdate(
    id,
    type,
    execOrder,
    capabilities,
    capabilityType,
    values
)

/**
 * Gibt true zurück, wenn das Objekt den Befehl zum Setzen der RGB Farbe beinhaltet (siehe [Executable.capabilities] und [ExecutableUpdate.capabilities])
 */
fun ExecutableUpdate.isSetRgbColorExecutable(): Boolean =
    capabilities?.any { it.capabilityType == "SET_RGB_CMD" } ?: false

/**
 * Only scene-type executables count, so a matching id on another type returns false.
 */
fun List<Executable>.containsScene(sceneId: Int): Boolean =
    firstOrNull { it.type.isSceneExecutable() && (it.id == sceneId) } != null

/**
 * If a capability type appears twice, the last entry wins.
 */
fun List<ExecutableCapability>.getAsTargetStateMap(): Map<String, List<String>> =
    this.associate { it.capabilityType to it.getCapabilityValues() }

// Values deserialized from JSON may contain nulls; such lists are replaced by an empty list.
fun ExecutableCapability.getCapabilityValues(): List<String> =
    if (values?.all { it != null } == true) values else listOf()
