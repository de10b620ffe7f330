/*
 * Loads the gateway's camera list through the V4 camera API and converts each entry with toCamera.
 * refreshCamerasWithReadings stores that list via cameraDao.updateAllCameras and passes the result
 * to cleanupAfterDeletedCameras. It then hands the cameras to one of the base class's parallel
 * refresh paths. upSemaphore runs on subscribe and downSemaphore once the chain completes, fails
 * or is cancelled. fetchCameras converts the same response but writes nothing to the database.
 */
package de.telreren.hpfoundation.modules.devices.cameras

import de.telreren.core.common.dagger.qualifier.WrcUrl
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.common.PicassoWrapper
import de.telreren.hpfoundation.modules.devices.sensors.SensorRepositoryV4
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepository

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.Unit

@Singleton
class CameraRepositoryV4 @Inject constructor(
        currentSetupRepository: CurrentSetupRepository,
        deviceSettingsRepository: DeviceSettingsRepository,
        dashboardRepository: DashboardRepository,
        appFoundation: AppFoundation,
        sensorRepository: SensorRepositoryV4,
        picassoWrapper: PicassoWrapper,
        @WrcUrl wrcUrl: String
) : BaseCameraRepository(currentSetupRepository, wrcUrl, appFoundation.databaseDaoProvider, deviceSettingsRepository, dashboardRepository, sensorRepository, picassoWrapper) {

    /**
     * Steps run in order: fetch, persist, then refresh. A non-null individualReadingsFor wins over
     * refreshPictures, so pictures are not refreshed in that case. Example: individualReadingsFor
     * = [3] with cameras 1, 3 and 5 refreshes readings only for camera 3.
     */
    override fun refreshCamerasWithReadings(individualReadingsFor: List<Int>?, refreshPictures: Boolean, accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Flowable<Unit> =
            apiWrapper.get(CameraV4Api::class.java).getCameras()
                    .toFlowable()
                    .flatMap {
                        // A status that is not OK ends the stream with an error, so neither the
                        // database write nor a refresh happens.
                        if (it.status.isOK()) {
                            logd(this, "Get Camera list $it")
                            // fromCallable defers the conversion and the database update until
                            // subscription, and any exception thrown there reaches the subscriber
                            // as an error.
                            Flowable.fromCallable {
                                val cameras = it.cameras.map { it.toCamera() }
                                // The value returned by updateAllCameras feeds
                                // cleanupAfterDeletedCameras, which finishes before the list moves
                                // on to the refresh step.
                                cleanupAfterDeletedCameras(cameraDao.updateAllCameras(cameras, accountId, homePilotUid), accountId, homePilotUid)
                                cameras
                            }
                        } else {
                            loge(this, "Error while getting Camera list")
                            Flowable.error(Throwable("Error while getting Camera list, message= ${it.response}"))
                        }
                    }
                    .flatMap { list ->
                        when {
                            // An empty list selects every camera; otherwise only cameras whose id
                            // is listed get their readings refreshed.
                            individualReadingsFor != null -> {
                                refreshIndividualCamerasReadingsInParallel(list.filter {
                                    individualReadingsFor.isEmpty() || individualReadingsFor.contains(
                                            it.id
                                    )
                                }, accountId, homePilotUid, apiWrapper)
                            }
                            // Picture refresh covers every fetched camera. When neither option is
                            // set, the stream emits a single Unit and nothing is refreshed.
                            refreshPictures -> refreshCameraPicturesInParallel(list.map { it.id }, accountId, homePilotUid, apiWrapper)
                            else -> Flowable.just(Unit)
                        }
                    }
                    .doOnSubscribe { upSemaphore() }
                    .doFinally { downSemaphore() }

    /**
     * Returns the converted list as a Single without touching the database. A status that is not
     * OK yields an error whose message carries the response.
     */
    override fun fetchCameras(accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper) =
            apiWrapper.get(CameraV4Api::class.java).getCameras()
                    .flatMap {
                        if (it.status.isOK()) {
                            Single.fromCallable {
                                it.cameras.map { it.toCamera() }
                            }
                        } else {
                            loge(this, "Error while fetching Camera list")
                            Single.error<List<Camera>>(Throwable("Error while getting Camera list: ${it.response}"))
                        }
                    }
}
