/*
 * Fetches the camera list from the V5 camera API and converts each entry with toCamera. In
 * refreshCamerasWithReadings the list is persisted via cameraDao.updateAllCameras, then
 * cleanupAfterDeletedCameras runs, then a readings or picture refresh follows. upSemaphore is
 * called on subscribe and downSemaphore once the chain completes, fails or is cancelled.
 * fetchCameras only converts the response and writes nothing.
 */
package de.telreren.hpfoundation.modules.devices.cameras

import de.telreren.core.common.dagger.qualifier.WrcUrl
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.common.PicassoWrapper
import de.telreren.hpfoundation.modules.devices.sensors.SensorRepositoryV5
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepository

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.Unit

/**
 * Passes SensorRepositoryV5, appFoundation.databaseDaoProvider and the other dependencies on to
 * BaseCameraRepository.
 */
@Singleton
class CameraRepositoryV5 @Inject constructor(
        currentSetupRepository: CurrentSetupRepository,
        appFoundation: AppFoundation,
        deviceSettingsRepository: DeviceSettingsRepository,
        dashboardRepository: DashboardRepository,
        sensorRepository: SensorRepositoryV5,
        picassoWrapper: PicassoWrapper,
        @WrcUrl wrcUrl: String
) : BaseCameraRepository(currentSetupRepository, wrcUrl, appFoundation.databaseDaoProvider, deviceSettingsRepository, dashboardRepository, sensorRepository, picassoWrapper) {

    /**
     * If individualReadingsFor is non-null, the readings path wins and refreshPictures is ignored.
     * For example, [] refreshes readings of all cameras, while null with refreshPictures = true
     * refreshes the pictures of all cameras.
     */
    override fun refreshCamerasWithReadings(
        individualReadingsFor: List<Int>?,
        refreshPictures: Boolean,
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> =
            apiWrapper.get(CameraV5Api::class.java).getCameras()
                    .toFlowable()
                    .flatMap {
                        // A response for which isOk() is false becomes a stream error carrying
                        // it.response, and the database update is skipped.
                        if (it.isOk()) {
                            logd(this@CameraRepositoryV5, "Get Camera list $it")
                            Flowable.fromCallable {
                                // The !! throws if an OK response has no cameras list. Inside
                                // fromCallable, that exception reaches the subscriber as an error.
                                val cameras = it.cameras!!.map { it.toCamera() }
                                // cleanupAfterDeletedCameras receives the value returned by
                                // updateAllCameras and completes before the list is passed on.
                                cleanupAfterDeletedCameras(cameraDao.updateAllCameras(cameras, accountId, homePilotUid), accountId, homePilotUid)
                                cameras
                            }
                        } else {
                            loge(this, "Error while getting Camera list")
                            Flowable.error(Throwable("Error while getting Camera list: ${it.response}"))
                        }
                    }
                    .flatMap { list ->
                        when {
                            // The filter keeps every camera when the list is empty; otherwise it
                            // keeps only cameras whose id appears in it.
                            individualReadingsFor != null -> {
                                refreshIndividualCamerasReadingsInParallel(list.filter {
                                    individualReadingsFor.isEmpty() || individualReadingsFor.contains(
                                            it.id
                                    )
                                }, accountId, homePilotUid, apiWrapper)
                            }
                            // Otherwise the stream emits one Unit and no refresh starts.
                            refreshPictures -> refreshCameraPicturesInParallel(list.map { it.id }, accountId, homePilotUid, apiWrapper)
                            else -> Flowable.just(Unit)
                        }
                    }
                    .doOnSubscribe { upSemaphore() }
                    .doFinally { downSemaphore() }

    override fun fetchCameras(accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper) =
        apiWrapper.get(CameraV5Api::class.java).getCameras()
            .flatMap {
                // Same check as in the refresh path, but the converted list is returned with no
                // database update and no refresh.
                if (it.isOk()) {
                    Single.fromCallable {
                        it.cameras!!.map { it.toCamera() }
                    }
                } else {
                    loge(this, "Error while fetching Camera list")
                    Single.error<List<Camera>>(Throwable("Error while getting Camera list: ${it.response}"))
                }
            }
}
