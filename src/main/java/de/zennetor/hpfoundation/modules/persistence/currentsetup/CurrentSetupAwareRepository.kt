/*
 * Base for repositories that read the current account and home pilot through a shared
 * CurrentSetupRepository.
 */
package de.zennetor.hpfoundation.modules.persistence.currentsetup

abstract class CurrentSetupAwareRepository(private val currentSetupRepository: CurrentSetupRepository) {
    protected val currentSetupInfo: CurrentSetupInfo
        get() = currentSetupRepository.currentSetupInfo
}
