package de.telreren.hpfoundation.modules.homepilot

import android.net.Uri
import de.telreren.core.model.gateway_management.ExtraHomePilotData
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.core.model.gateway_management.RegisterStatus
import de.telreren.core.model.wrc.AuthEvent
import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.wrc.WrcApi
import de.telreren.hpfoundation.modules.wrc.auth.state.AuthStateMachine
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.jvm.internal.Ref
import retrofit2.HttpException

@Singleton
class HomePilotRepository @Inject constructor(
    private val wrcApi: WrcApi,
    private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
    private val currentSetupRepository: CurrentSetupRepository,
    private val authStateMachine: AuthStateMachine
) {

    /**
     * True only when exactly one row was deleted, so zero rows and several rows both give false.
     */
    private fun deleteHomePilotRecord(accountId: String, homePilotUid: String): Boolean {
        val deleted = getHomePilotDao().deleteHomePilot(accountId, homePilotUid)

        return deleted == 1
    }

    /**
     * Signals the auth state machine to skip the registration if the given HomePilot is the current one.
     */
    fun skipRegisterHomePilot(homePilot: HomePilot): Completable {
        // Completes without doing anything when there is no current HomePilot or its UID differs
        // from the given one.
        return Completable.fromCallable {
            getCurrentHomePilotRaw()?.let {
                if (homePilot.homePilotUid == it.homePilotUid)
                    authStateMachine.onEventOccurred(AuthEvent.SKIP_CURRENT_HOMEPILOT_REGISTER)
            }
        }
    }

    /**
     * Account ID and the current-HomePilot check are read when this is called, not when the
     * Completable is subscribed.
     */
    fun registerHomePilot(homePilot: HomePilot): Completable {
        val accountId = getCurrentAccountId()
        // Check if this is the current HomePilot
        val isCurrentHomePilot = isCurrentHomePilot(homePilot)

        return Single.fromCallable {
            // Only the current HomePilot drives the auth state machine, both here at the start and
            // after success further down.
            if (isCurrentHomePilot)
                authStateMachine.onEventOccurred(AuthEvent.START_CURRENT_HOMEPILOT_REGISTER)
        }.flatMap {
            // Both variants use a custom timeout
            val api = if (isCurrentHomePilot) {
                // The start request uses a 10000 timeout, but the status request further down uses
                // the plain API without it.
                homePilotApiGeneratorProvider.generator.getCurrentHomePilotApiWithCustomTimeout(10000)
            } else {
                homePilotApiGeneratorProvider.generator.getHomePilotApiWithCustomTimeout(homePilot, 10000)
            }
            api
        }.flatMap {
            it.startWrcRegistration(homePilot.homePilotUid)
        }.onErrorResumeNext { error ->
            if (error is HttpException && error.code() == 412) {
                // Nothing to do - just return OK!
                Single.just(HomePilotApi.StartWrcRegisterResponse.createOK())
            } else {
                throw error
            }
        }.flatMap { result ->
            if (result.isOK) {
                homePilotApiGeneratorProvider.generator.getHomePilotApi(homePilot).flatMap {
                    it.getWrcRegisterStatus(homePilot.homePilotUid)
                }
            } else {
                throw IllegalStateException("Failed to start registration process for HomePilotUid= \$${homePilot.homePilotUid}")
            }
        }.map {
            // read registration token
           it.registrationToken
        }.flatMap {
            // register via WRC server
            wrcApi.addDeviceToAccount(it, homePilot.friendlyName)
        }.map { addResponse ->
            addResponse.headers().get("Location")?.let { homePilotUid ->
                // In format "/api/v1/device/SC00000"
                homePilotUid
            } ?: throw IllegalStateException("Failed to extract HomePilot UID from Header response - missing 'Location' header.")
        }.map {
            // strip everything from "/api/v1/device/" (SC00000)
            it.removePrefix("/api/v1/device/")
        }.flatMap {
            // fetch the device info from the WRC server
            wrcApi.getDeviceInfo(it)
        }.flatMap { deviceInfo ->
            refreshHomePilotFirmwareVersionAndPlatform(homePilot).map { firmwareResult ->
                val firmwareVersion = if (!firmwareResult.version.isNullOrBlank()) {
                    // Any null or blank value from the device keeps the stored value. For example,
                    // an empty version "" falls back to homePilot.firmwareVersion.
                    firmwareResult.version
                } else {
                    homePilot.firmwareVersion
                }

                val duoFernStickVersion = firmwareResult.dfStickVersion?.takeIf { !it.isNullOrBlank() } ?: homePilot.duoFernStickVersion

                val zigbeeStickVersion = firmwareResult.zigbeeStickVersion?.takeIf { !it.isNullOrBlank() } ?: homePilot.zigbeeStickVersion

                val x3DStickVersion = firmwareResult.x3dStickVersion?.takeIf { !it.isNullOrBlank() } ?: homePilot.x3dStickVersion

                // Combine
                ExtraHomePilotData(
                    deviceInfo,
                    firmwareVersion,
                    duoFernStickVersion,
                    RegisterStatus.ALREADY_REGISTERED_ENABLED,
                    x3DStickVersion,
                    firmwareResult.platformType,
                    zigbeeStickVersion
                )
            }
        }.flatMap { extraHomePilotData ->
            // Update local data
            Single.fromCallable {
                // Uses the account ID captured at call time, even if the current setup has changed
                // since.
                getHomePilotDao().updateHomePilotFrom(extraHomePilotData, accountId)
            }
        }.flatMap {
            // Get the auth token!
        refreshCurrentHomePilotAuthToken(accountId)
        }.flatMap {
            // Runs only after the local update and the token refresh succeed. An error in any
            // earlier step skips this event.
            Single.fromCallable {
                if (isCurrentHomePilot)
                    authStateMachine.onEventOccurred(AuthEvent.CURRENT_HOMEPILOT_REGISTER_SUCCESS)
            }
        }.ignoreElement()
    }

    fun unregisterHomePilot(homePilot: HomePilot): Completable {
        // Check if this is the current HomePilot
        val isCurrentHomePilot = isCurrentHomePilot(homePilot)

        // Both variants use a custom timeout
        val api = if (isCurrentHomePilot) {
            homePilotApiGeneratorProvider.generator.getCurrentHomePilotApiWithCustomTimeout(10000)
        } else {
            homePilotApiGeneratorProvider.generator.getHomePilotApiWithCustomTimeout(homePilot, 10000)
        }

        // The API Single was built when this method was called. Only the request itself waits for
        // subscription.
        return api.flatMap {
            it.unregisterHomePilot(homePilot.homePilotUid)
        }.flatMapCompletable {
            // A non-OK result becomes an error carrying the result in its message.
            if (it.isOK)
                Completable.complete()
            else
                Completable.error(Throwable("Error when doing unregisterHomePilot, result= ${it.result}"))
        }
    }

    fun setWrcEnabled(isEnabled: Boolean, homePilot: HomePilot): Completable {
        return homePilotApiGeneratorProvider.generator.getHomePilotApi(homePilot).flatMap {
            if (isEnabled) {
                it.enableWrc(homePilot.homePilotUid)
            } else {
                it.disableWrc(homePilot.homePilotUid)
            }
        }.flatMapCompletable {
            if (it.isOK)
                Completable.complete()
            else
                Completable.error(Throwable("Error when doing setWrcEnabled($isEnabled), result= ${it.result}"))
        }
    }

    /**
     * Setup info is read once here, so a later change of setup does not affect this backup.
     */
    fun startCurrentHomePilotBackup(): Completable {

        // Obtain current setup info
        val info = currentSetupRepository.getCurrentSetupInfo()

        // Holds the API across steps, because the abort step replaces the value flowing down the
        // chain. It is assigned before startBackup reads it.
        var api: HomePilotApi? = null

        // The emitted HomePilot is not used. This step only has to succeed before the API is
        // fetched.
        return getCurrentHomePilot(info.accountId).flatMap {
            homePilotApiGeneratorProvider.generator.getCurrentHomePilotApi()
        }.flatMap {
            api = it

            // Discard pending restore or backup
            abortCurrentHomePilotBackupRestore(it)
        }.flatMap {
            // Do the request
            api!!.startBackup(info.homePilotUid, HomePilotApi.StartBackupRequest)
        }.flatMapCompletable{
            if (it.isOK)
                Completable.complete()
            else
                Completable.error(Throwable("Error when doing startCurrentHomePilotBackup, result= ${it.result}"))
        }
    }

    fun startCurrentHomePilotRestore(backupFileUri: Uri): Completable {
        // Obtain current setup info
        val info = currentSetupRepository.getCurrentSetupInfo()

        // The same ref is passed to step 2 and step 4, and the steps run in order. A value set in
        // step 2 is therefore visible in step 4.
        val apiRef = Ref.ObjectRef<HomePilotApi>()

        return getCurrentHomePilot(info.accountId).flatMap {
            restoreStep1(this, it)
        }.flatMap {
            restoreStep2(apiRef, this, it)
        }.flatMap {
            restoreStep3(this, backupFileUri, it)
        }.flatMap {
            restoreStep4(apiRef, info, it)
        }.flatMapCompletable {
            restoreStep5(it)
        }
    }
}
