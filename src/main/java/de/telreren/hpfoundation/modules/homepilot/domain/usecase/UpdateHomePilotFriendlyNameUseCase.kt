/*
 * Changes a Home Pilot's friendly name remotely through the WRC API and then stores it in the
 * local repository, all as one Completable. An unchanged name ends early with only a log entry.
 * Remote failures are ignored for Home Pilots not registered to the current account. A 404 on a
 * registered Home Pilot triggers a detailed refresh before the local write.
 */
package de.telreren.hpfoundation.modules.homepilot.domain.usecase

import de.telreren.core.common.extensions.isHttp404Error
import de.telreren.core.common.extensions.logd
import de.telreren.core.model.gateway_management.DeviceInfo
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.model.gateway_management.isRegisteredToCurrentAccount
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.wrc.WrcApi

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateHomePilotFriendlyNameUseCase @Inject constructor(
    private val wrcApi: WrcApi,
    private val homePilotRepository: HomePilotRepository,
    private val refreshHomePilotsUseCase: RefreshHomePilotsUseCase,
) {

    operator fun invoke(
        accountId: String,
        homePilot: HomePilot,
        friendlyName: String,
    ): Completable {
        // The comparison is exact string equality, so a name that differs only in case still goes
        // through the remote update.
        return if (homePilot.getFriendlyName() == friendlyName) {
            Completable.fromCallable {
                logd("updateHomePilotFriendlyName - nothing to update, skipping...")
            }
        } else {
            // The request always sends connected = true and uses homePilotUid both as the target
            // device id and as the body uid.
            wrcApi.updateDeviceInfo(
                deviceUid = homePilot.homePilotUid,
                deviceInfo = DeviceInfo(
                    uid = homePilot.homePilotUid,
                    connected = true,
                    friendlyName = friendlyName,
                ),
            )
                .map { it.friendlyName }
                .onErrorResumeNext {
                    // Both 404 cases recover with the requested name, so the local write below
                    // still runs.
                    if (it.isHttp404Error()) {
                        if (homePilot.isRegisteredToCurrentAccount) {
                            // Device not found remotely: refresh the device list, then continue.
                            refreshHomePilotsUseCase(withDetails = true)
                                .toSingle { friendlyName }
                        } else {
                            // Home Pilot not registered to the current account.
                            Single.just(friendlyName)
                        }
                    } else {
                        // For a registered Home Pilot, any non-404 error fails the whole
                        // Completable and the stored name is left unchanged.
                        if (homePilot.isRegisteredToCurrentAccount) {
                            Single.error { it }
                        } else {
                            // Home Pilot not registered to the current account,
                            // the remote update error is ignored.
                            Single.just(friendlyName)
                        }
                    }
                }
                .flatMapCompletable {
                    // This runs only after the remote step has succeeded or recovered. The emitted
                    // value is ignored and the requested friendlyName is stored under accountId.
                    homePilotRepository.updateHomePilotFriendlyName(
                        accountId = accountId,
                        homePilotUid = homePilot.homePilotUid,
                        friendlyName = friendlyName,
                    )
                }
        }
    }
}
