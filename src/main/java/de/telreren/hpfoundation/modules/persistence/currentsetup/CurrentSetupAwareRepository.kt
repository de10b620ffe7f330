/*
 * Gives subclasses the current setup, fetched anew from the repository on each property access.
 */
package de.telreren.hpfoundation.modules.persistence.currentsetup

abstract class CurrentSetupAwareRepository(
    private val currentSetupRepository: CurrentSetupRepository
) {
    protected val currentSetupInfo: CurrentSetupInfo get() {
        return currentSetupRepository.currentSetupInfo
    }
}
