/*
 * Lists the capability types an automation can be targeted with, based on the current HomePilot
 * API version. AUTOMATION_MODE_CMD is always included. AUTOMATION_STOP_CMD is added from version
 * 5.6 on.
 */
package de.telreren.hpfoundation.modules.target_select.domain.usecase

import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepositoryImpl

import javax.inject.Inject

class GetAutomationSupportedTargetsUseCase @Inject constructor(
    val currentSetupRepository: CurrentSetupRepositoryImpl
) {
    /**
     * This getter is read on every invoke, so the version check follows the current setup at call
     * time.
     */
    private val isHomePilotAtLeastV5_6 get() = currentSetupRepository.currentHomePilotApiVersion.isHomePilotAtLeastV5_6

    operator fun invoke(): List<String> {
        return if (isHomePilotAtLeastV5_6) {
            listOf(
                "AUTOMATION_MODE_CMD",
                "AUTOMATION_STOP_CMD"
            )
        } else {
            listOf("AUTOMATION_MODE_CMD")
        }
    }
}
