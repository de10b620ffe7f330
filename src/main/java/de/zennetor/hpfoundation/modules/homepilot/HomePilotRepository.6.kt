package de.zennetor.hpfoundation.modules.homepilot

import android.app.Application
import android.net.Uri
import de.zennetor.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthEvent
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthStateMachine
import io.reactivex.Completable
import io.reactivex.Single
import java.io.ByteArrayOutputStream
import java.io.InputStream
import javax.inject.Singleton
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

@Singleton
class HomePilotRepository(
    private val context: Application,
    private val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider,
    private val currentSetupRepository: CurrentSetupRepository,
    private val authStateMachine: AuthStateMachine
) {

    /**
     * Stores the extra HomePilot data, refreshes the auth token and, for the current HomePilot,
     * reports the successful registration to the auth state machine.
     */
    private fun refreshTokenAndNotifyEventIfCurrentAfterUpdate(
        currentAccountIdCopy: String,
        isCurrentHomePilot: Ref.BooleanRef,
        extraHomePilotData: HomePilotDao.ExtraHomePilotData
    ): Single<Unit> {

        // fromCallable delays the DB write until subscription, so the update always happens before
        // the token refresh.
        val updateHomePilotInDBSingle = Single.fromCallable{
            getHomePilotDao().updateHomePilotFrom(extraHomePilotData, currentAccountIdCopy)
        }

        return updateHomePilotInDBSingle
            .flatMap {
                refreshCurrentHomePilotAuthToken(currentAccountIdCopy)
            }
            .flatMap { newToken ->
                Single.fromCallable {
                    // The flag is read only when this step runs, after the token refresh, so a
                    // change the caller makes to it before then still decides whether the event is
                    // sent.
                    if (isCurrentHomePilot.element) {
                        authStateMachine.onEventOccurred(AuthEvent.CURRENT_HOMEPILOT_REGISTER_SUCCESS)
                    }
                }
            }
    }

    fun unregisterHomePilot(homePilot: HomePilotDao.HomePilot): Completable {
        return homePilotApiGeneratorProvider.getGenerator(getCurrentAccountId(), homePilot)
            .getHomePilotApi(10000L)
            .flatMap {
                it.unregisterHomePilot(homePilot.homePilotUid)
            }
            .flatMapCompletable {
                // A non-OK result becomes an error carrying the result value, so the caller sees a
                // failure.
                if (it.isOK()) {
                    Completable.complete()
                } else {
                    Completable.error(
                        Throwable(
                            "Error when doing unregisterHomePilot, " +
                                    "result= ${it.result}"
                        )
                    )
                }
            }
    }

    fun setWrcEnabled(isEnabled: Boolean, homePilot: HomePilotDao.HomePilot): Completable {
        return homePilotApiGeneratorProvider.getGenerator(getCurrentAccountId(), homePilot)
            .getHomePilotApi()
            .flatMap {
                if (isEnabled) {
                    it.enableWrc(homePilot.homePilotUid)
                } else {
                    it.disableWrc(homePilot.homePilotUid)
                }
            }
            .flatMapCompletable {
                if (it.isOK()) {
                    Completable.complete()
                } else {
                    Completable.error(
                        Throwable(
                            "Error when doing setWrcEnabled($isEnabled), " +
                                    "result= ${it.result}"
                        )
                    )
                }
            }
    }

    fun startCurrentHomePilotBackup(): Completable {
        // The setup info is read once, when this is called, so the whole chain uses that account
        // and UID even if the current setup changes before it runs.
        val currentSetupInfo = currentSetupRepository.currentSetupInfo

        // the same API instance is reused for aborting and starting the backup
        var api: HomePilotApi? = null

        return getCurrentHomePilot(currentSetupInfo.accountId)
            .flatMap {
                homePilotApiGeneratorProvider.getGenerator(currentSetupInfo.accountId, it)
                    .getHomePilotApi()
            }
            .flatMap {
                // The abort step emits only Unit, so the API instance is kept here for the start
                // step that follows it.
                api = it
                abortCurrentHomePilotBackupRestore(api)
            }
            .flatMap {
                // This step runs only after the abort step succeeded, and that step has already
                // set api.
                api!!.startBackup(currentSetupInfo.homePilotUid, HomePilotApi.StartBackupRequest)
            }
            .flatMapCompletable {
                if (it.isOK()) {
                    Completable.complete()
                } else {
                    Completable.error(
                        Throwable(
                            "Error when doing startCurrentHomePilotBackup, " +
                                    "result= ${it.result}"
                        )
                    )
                }
            }
    }

    fun startCurrentHomePilotRestore(backupFileUri: Uri): Completable {
        val currentSetupInfo = currentSetupRepository.currentSetupInfo

        // the same API instance is reused for aborting and starting the restore
        var api: HomePilotApi? = null

        return getCurrentHomePilot(currentSetupInfo.accountId)
            .flatMap {
                homePilotApiGeneratorProvider.getGenerator(currentSetupInfo.accountId, it)
                    .getHomePilotApi(6000L)
            }
            .flatMap {
                api = it
                // Passing the instance stops the abort from building a second API through the
                // generator.
                abortCurrentHomePilotBackupRestore(api)
            }
            .flatMap {
                Single.fromCallable {
                    // The file is read on subscription. A failure, such as a null stream, becomes
                    // an error of the chain and the restore is never sent.
                    readBackupFile(backupFileUri)
                }
            }
            .flatMap {
                // The body covers the whole array from offset 0. A 10000-byte file gives a
                // 10000-byte body.
                val body = it.toRequestBody("application/octet-stream".toMediaTypeOrNull(), 0, it.size)

                api!!.startRestore(currentSetupInfo.homePilotUid, body)
            }
            .flatMapCompletable {
                if (it.isOK()) {
                    Completable.complete()
                } else {
                    Completable.error(
                        Throwable(
                            "Error when doing startCurrentHomePilotRestore, " +
                                    "errorDescription= ${it.errorDescription}"
                        )
                    )
                }
            }
    }

    fun finalizeCurrentHomePilotRestore(): Completable {
        val currentSetupInfo = currentSetupRepository.currentSetupInfo

        return getCurrentHomePilotSingle()
            .flatMap {
                homePilotApiGeneratorProvider.getGenerator(getCurrentAccountId(), it)
                    .getHomePilotApi()
            }
            .flatMap {
                it.finalizeRestore(currentSetupInfo.homePilotUid, HomePilotApi.FinalizeRestoreRequest)
            }
            .flatMapCompletable {
                if (it.isOK()) {
                    Completable.complete()
                } else {
                    Completable.error(
                        Throwable(
                            "Error when doing finalizeCurrentHomePilotRestore, " +
                                    "result= ${it.result}"
                        )
                    )
                }
            }
    }

    fun abortCurrentHomePilotBackupRestore(homePilotApi: HomePilotApi? = null): Single<Unit> {
        val currentSetupInfo = currentSetupRepository.currentSetupInfo

        return getCurrentHomePilot(currentSetupInfo.accountId)
            .flatMap {
                // With no API passed in, a fresh one is built for the current HomePilot. Otherwise
                // the caller's instance is reused.
                if (homePilotApi == null) {
                    homePilotApiGeneratorProvider.getGenerator(currentSetupInfo.accountId, it)
                        .getHomePilotApi()
                } else {
                    Single.just(homePilotApi)
                }
            }
            .flatMap {
                it.abortBackupRestore(
                    homePilotUid = currentSetupInfo.homePilotUid,
                    abortBackupRestoreRequest = HomePilotApi.AbortBackupRestoreRequest
                )
            }
            .flatMap {
                // A non-OK abort becomes an error, so callers that chain backup or restore after
                // it stop here.
                if (it.isOK()) {
                    Single.just(Unit)
                } else {
                    Single.error(
                        Throwable(
                            "Error when doing abortCurrentHomePilotBackupRestore, " +
                                    "result= ${it.result}"
                        )
                    )
                }
            }
    }

    fun addHomePilot(friendlyName: String, homePilot: HomePilotDao.HomePilot, accountId: String)
            : Single<HomePilotDao.HomePilot> {

        // This check runs at call time, so an empty UID throws directly to the caller instead of
        // arriving as an error of the returned Single.
        if (homePilot.homePilotUid.isEmpty()) {
            throw IllegalArgumentException(
                "Attempt to addHomePilot for a HP instance without UID!"
            )
        }

        return refreshHomePilotFirmwareVersionAndPlatform(homePilot).flatMap { response ->

            val homePilotConverter =
                HomePilotMapper.factoryTwoWaysHomePilotMapper(response.firmwareVersion)

            // The mapper is picked from the firmware version the device reports. The copy then
            // sets the given friendly name and keeps the input's registered flag.
            val convertedHomePilot = homePilotConverter.convertHomePilotFrom(
                homePilot = homePilot,
                platform = response.platform
            ).copy(
                friendlyName = friendlyName,
                registered = homePilot.registered
            )

            Single.just(
                getHomePilotDao().addHomePilotIfNotAddedAlready(setupToSave = convertedHomePilot, accountId = accountId)
            )

        }.flatMap { addedHomePilot ->

            // refresh the auth token for the account, then hand out the stored HP instance
            refreshCurrentHomePilotAuthToken(accountId)
                .flatMap {
                    // The refreshed token is dropped, and the stored instance is emitted only once
                    // the refresh has succeeded.
                    Single.just(addedHomePilot)
                }
        }
    }

    private fun readBackupFile(backupFileUri: Uri): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()

        var bufferedInputStream: InputStream? = null

        try {
            val inputStream =
                context.applicationContext.contentResolver.openInputStream(backupFileUri)

            require(inputStream != null) {
                "Failed to open stream for file uri= ${backupFileUri}, aborting..."
            }

            bufferedInputStream = inputStream

            val buffer = ByteArray(4096)
            var readCount: Int

            do {
                readCount = inputStream.read(buffer)

                // read returns -1 only at end of stream. Any other count, including 0, is copied
                // and the loop continues.
                if (readCount != -1) {
                    byteArrayOutputStream.write(buffer, 0, readCount)
                }

            } while (readCount != -1)

            byteArrayOutputStream.flush()

            // The bytes are copied out before both streams are closed.
            return byteArrayOutputStream.toByteArray().also {
                inputStream.close()
                byteArrayOutputStream.close()
            }

        } catch (e: Throwable) {
            // On any failure, the input stream is closed if it was opened, then the error is
            // rethrown. It is still null when openInputStream threw or returned null.
            bufferedInputStream?.close()
            byteArrayOutputStream.close()
            throw e
        }
    }
}
