/*
 * Turns a chosen TargetDTO into the ExecutableUpdate for an automation or scene configuration. A
 * scene-execute state is checked first and wins in any context. Otherwise AUTOMATION_CONFIG builds
 * a list of capabilities and SCENE_CONFIG copies the state's capabilities, capability type and
 * values. Any other context throws AssertionError. Every result then goes through
 * normalizeExecutableUpdate, which rewrites an RGB color value into a hex string.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase

import de.telreren.core.common.extensions.addOrReplace
import de.telreren.core.model.hue.HueColorConverter
import de.telreren.hpfoundation.modules.target_select.data.api.ExecutableCapability
import de.telreren.hpfoundation.modules.target_select.data.api.ExecutableUpdate
import de.telreren.hpfoundation.modules.target_select.data.api.isSetRgbColorExecutable
import de.telreren.hpfoundation.modules.target_select.domain.model.ExecutableType
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetContext
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO
import de.telreren.hpfoundation.modules.target_select.domain.model.asExecutableCapabilityList
import de.telreren.hpfoundation.modules.target_select.domain.model.getCapabilityValues
import de.telreren.hpfoundation.modules.target_select.domain.model.getExecutableCapabilities
import de.telreren.hpfoundation.modules.target_select.domain.model.isSceneExecuteTarget

import javax.inject.Inject

class MapTargetToExecutableUpdateUseCase @Inject constructor() {

    /**
     * Map TargetDTO to Executable. This is only possible, if the context is clear.
     * (e.g. if we know, that a scene will be created comprising the target state -> map target to
     * scene capabilities)
     *
     * @throws IllegalArgumentException If TargetDTO can not be parsed within in the given context.
     */
    operator fun invoke(
        target: TargetDTO,
        targetContext: TargetContext
    ): ExecutableUpdate {
        val executable = when {
            // Because this is checked first, a scene-execute state yields only the id and the
            // SCENE_EXECUTE type, with all capability fields null, even when the context is
            // AUTOMATION_CONFIG or SCENE_CONFIG.
            target.targetState.isSceneExecuteTarget() -> {
                ExecutableUpdate(
                    id = target.id,
                    type = ExecutableType.SCENE_EXECUTE,
                    execOrder = null,
                    capabilities = null,
                    capabilityType = null,
                    values = null
                )
            }
            // For automations, one ExecutableCapability is built for each type from
            // getExecutableCapabilities, with its values from getCapabilityValues. The top-level
            // capabilityType and values stay null, so all data is in the list.
            targetContext == TargetContext.AUTOMATION_CONFIG -> {
                ExecutableUpdate(
                    id = target.id,
                    type = target.targetType,
                    execOrder = null,
                    capabilities = target.targetState.getExecutableCapabilities()
                        .map { stateType ->
                            ExecutableCapability(
                                capabilityType = stateType,
                                values = target.targetState.getCapabilityValues(stateType)
                            )
                        },
                    capabilityType = null,
                    values = null
                )
            }
            // Scene updates carry both forms: the nested capability list, which is null when the
            // state has none, and the state's single capabilityType and values. execOrder is
            // always 1.
            targetContext == TargetContext.SCENE_CONFIG -> {
                ExecutableUpdate(
                    id = target.id,
                    type = target.targetType,
                    execOrder = 1,
                    capabilities = target.targetState.capabilities?.asExecutableCapabilityList,
                    capabilityType = target.targetState.capabilityType,
                    values = target.targetState.values
                )
            }
            else -> throw AssertionError()
        }
        return executable.normalizeExecutableUpdate()
    }

    /**
     * Only updates accepted by isSetRgbColorExecutable are changed; all others are returned as
     * they are. For an RGB update, the first SET_RGB_CMD capability must exist and hold a value,
     * otherwise require throws IllegalArgumentException.
     */
    private fun ExecutableUpdate.normalizeExecutableUpdate(): ExecutableUpdate {
        // normalize single captured values
        if (isSetRgbColorExecutable()) {
            val normCap = capabilities?.firstOrNull {
                it.capabilityType == "SET_RGB_CMD"
            }
            require(normCap != null)

            // single color
            val arg = normCap.values?.firstOrNull()
            require(arg != null)
            // Only the first value is converted. The replacement capability holds just this one
            // hex string, so values [a, b] become [hex(a)].
            val hexValue = HueColorConverter.getColorRgbHexString(arg)
            // capabilities cannot be null here because normCap was found in it. addOrReplace gets
            // a predicate that matches the SET_RGB_CMD entry.
            return copy(
                capabilities = capabilities.addOrReplace(
                    { it.capabilityType == "SET_RGB_CMD" },
                    normCap.copy(
                        values = listOf(hexValue)
                    )
                )
            )
        }
        return this
    }
}
