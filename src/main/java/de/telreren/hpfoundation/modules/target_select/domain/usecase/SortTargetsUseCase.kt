/*
 * Returns targets in display order. If the current setup reports a HomePilot API older than 5.6,
 * targets are sorted by name, ignoring case; otherwise the input list is returned unchanged.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase

import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepositoryImpl
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO
import java.util.Locale
import javax.inject.Inject

class SortTargetsUseCase @Inject constructor(
    val currentSetupRepository: CurrentSetupRepositoryImpl
) {
    private fun isHomePilotAtLeastV5_6(): Boolean {
        return currentSetupRepository
            .currentHomePilotApiVersion
            .isHomePilotAtLeastV5_6
    }

    operator fun invoke(targets: List<TargetDTO>): List<TargetDTO> {
        // sortedBy is stable and returns a new list, so targets with equal lowercased names keep
        // their input order, and lowercasing uses the device's default locale.
        return if (isHomePilotAtLeastV5_6().not()) {
            targets.sortedBy { it.name.lowercase(Locale.getDefault()) }
        } else {
            targets
        }
    }
}
