/*
 * Turns a TargetState into display text. A combined state shows only its first GOTO_POS_CMD value
 * as a percentage. Any other state goes to the strings provider taken from AppFoundation, with a
 * null type or null values passed as empty.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase

import de.telreren.core.ui.resources.ResourcesProvider
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetState
import de.telreren.hpfoundation.modules.target_select.domain.model.hasCombinedCapabilities

import javax.inject.Inject

/**
 * In this format pattern %% yields a literal percent sign, so "40" becomes "40 %".
 */
const val SCENE_CONFIG_TARGET_GOTO_POS_CMD = "%s %%"

class GetTargetStateValueUseCase @Inject constructor(
    appFoundation: AppFoundation
) {

    private val resourcesProvider: ResourcesProvider = appFoundation.resourcesProvider

    operator fun invoke(targetState: TargetState): String =
        if (targetState.hasCombinedCapabilities) {
            // A missing map, key or first element, or a blank value, gives an empty string.
            targetState.capabilities
                ?.get("GOTO_POS_CMD")
                ?.getOrNull(0)
                ?.let { percent ->
                    if (percent.isNotBlank()) SCENE_CONFIG_TARGET_GOTO_POS_CMD.format(percent) else ""
                } ?: ""
        } else {
            resourcesProvider
                .stringsProvider
                .getTargetValueFromCapability(
                    targetState.capabilityType.orEmpty(),
                    targetState.values ?: emptyList()
                )
        }

}
