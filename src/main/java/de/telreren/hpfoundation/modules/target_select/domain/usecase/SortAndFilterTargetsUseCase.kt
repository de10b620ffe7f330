/*
 * Drops unsupported capabilities and orders the rest by a shared ranking list.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase

import de.telreren.hpfoundation.modules.target_select.domain.model.SUPPORTED_TARGET_CAPABILITY_SORTING_ORDER
import javax.inject.Inject

class SortAndFilterTargetsUseCase @Inject constructor(
    private val checkIsTargetSupportedUseCase: CheckIsTargetSupportedUseCase,
) {
    /**
     * indexOf returns -1 for capabilities absent from the ranking, so those sort first, keeping
     * their input order.
     */
    operator fun invoke(targetCapabilities: List<String>,) = targetCapabilities
        .filter { capability -> checkIsTargetSupportedUseCase(capability) }
        .sortedBy { SUPPORTED_TARGET_CAPABILITY_SORTING_ORDER.indexOf(it)}
}
