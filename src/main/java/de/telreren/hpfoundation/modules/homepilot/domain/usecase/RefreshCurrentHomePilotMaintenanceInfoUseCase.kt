/*
 * Builds the current HomePilot's maintenance info by running a fixed chain of refreshes: load the
 * HomePilot, get its API, refresh reachability, then firmware version and platform, then fetch
 * firmware update status. The HomePilot is loaded again at the end so the returned info pairs the
 * refreshed record with that status. Each step starts only after the previous Single succeeds, and
 * any error stops the chain.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase

import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.hpfoundation.modules.homepilot.HomePilotMaintenanceInfo
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RefreshCurrentHomePilotMaintenanceInfoUseCase @Inject constructor(
    private val currentSetupRepository: CurrentSetupRepository,
    private val homePilotRepository: HomePilotRepository,
    private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
    private val refreshHomePilotReachabilityUseCase: RefreshHomePilotReachabilityUseCase,
    private val refreshHomePilotFirmwareVersionAndPlatformUseCase: RefreshHomePilotFirmwareVersionAndPlatformUseCase
) {
    /**
     * Re-read on every access; missing account info or accountId throws NullPointerException, and
     * the first read happens while invoke builds the chain, so that case throws directly rather
     * than through the Single.
     */
    private val currentAccountId: String
        get() = currentSetupRepository.currentAccountInfo!!.accountId!!

    operator fun invoke(): Single<HomePilotMaintenanceInfo> {
        // These locals carry results between flatMap steps; each call to invoke gets its own set,
        // and the later !! assertions hold only because the steps run in this order.
        var homePilotApi: HomePilotApi? = null
        var homePilot: HomePilot? = null
        var firmwareUpdateStatusData: HomePilotApi.FirmwareUpdateStatusResponse? = null
        return homePilotRepository
            .getCurrentHomePilot(currentAccountId)
            .flatMap { homePilotFromRepo ->
                homePilot = homePilotFromRepo
                homePilotApiGeneratorProvider.getGenerator().getCurrentHomePilotApi()
            }
            .flatMap { currentHomePilotApi ->
                homePilotApi = currentHomePilotApi
                refreshHomePilotReachabilityUseCase.invoke(
                    homePilot!!,
                    currentAccountId,
                    currentHomePilotApi
                )
            }
            .flatMap {
                refreshHomePilotFirmwareVersionAndPlatformUseCase.invoke(
                    homePilot!!, homePilotApi!!
                )
            }
            .flatMap {
                // Uses the API stored in the second step, not one built anew.
                homePilotRepository.fetchCurrentHomePilotFirmwareUpdateStatus(
                    homePilotApi!!
                )
            }
            .flatMap { homePilotFirmwareUpdateStatusData ->
                firmwareUpdateStatusData = homePilotFirmwareUpdateStatusData
                // Reload so the result reflects the refreshed reachability and firmware data
                homePilotRepository.getCurrentHomePilot(currentAccountId)
            }
            .map { updatedHomePilot ->
                HomePilotMaintenanceInfo(
                    homePilot = updatedHomePilot,
                    status = firmwareUpdateStatusData!!
                )
            }
    }
}
