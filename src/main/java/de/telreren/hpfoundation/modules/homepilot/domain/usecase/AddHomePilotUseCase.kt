package de.telreren.hpfoundation.modules.homepilot.domain.usecase

import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddHomePilotUseCase @Inject constructor(
    private val homePilotRepository: HomePilotRepository,
    private val refreshHomePilotFirmwareVersionAndPlatformUseCase: RefreshHomePilotFirmwareVersionAndPlatformUseCase,
    private val refreshHomePilotRegisterStatusUseCase: RefreshHomePilotRegisterStatusUseCase
) {

    /**
     * Validates the given [HomePilot] and adds it to the list of all known HomePilots. Additionally,
     * related model data is refreshed.
     */
    operator fun invoke(friendlyName: String, homePilot: HomePilot, accountId: String): Single<HomePilot> {
        // An empty UID fails here with IllegalArgumentException, before any refresh or repository
        // call is made.
        require(homePilot.homePilotUid.isNotEmpty()) { "Attempt to addHomePilot for a HP instance without UID!" }

        // Order matters: firmware and platform are fetched from the API first because addHomePilot
        // needs them. The register status is refreshed afterwards, only for the HomePilot the
        // repository returned.
        return refreshHomePilotFirmwareVersionAndPlatformUseCase(homePilot, skipHomePilotUidCheck = true)
            .flatMap { firmwareAndPlatform ->
                homePilotRepository.addHomePilot(friendlyName, firmwareAndPlatform, homePilot, accountId)
                    .flatMap {
                        // A failing register-status refresh fails the whole Single, even though
                        // the HomePilot was already added.
                        refreshHomePilotRegisterStatusUseCase(it, accountId, skipHomePilotUidCheck = true)
                            .map { _ -> it } // the register status is not needed, only the added home pilot
                    }
            }
    }
}
