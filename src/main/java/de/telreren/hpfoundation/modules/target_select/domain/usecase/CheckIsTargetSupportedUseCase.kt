/*
 * Reports whether a capability name appears in SUPPORTED_TARGET_CAPABILITY_SORTING_ORDER, so only
 * names listed there count as supported targets.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase

import de.telreren.hpfoundation.modules.target_select.domain.model.SUPPORTED_TARGET_CAPABILITY_SORTING_ORDER

import javax.inject.Inject

class CheckIsTargetSupportedUseCase @Inject constructor() {
    operator fun invoke(targetCapability: String): Boolean {
        return SUPPORTED_TARGET_CAPABILITY_SORTING_ORDER.contains(targetCapability)
    }
}
