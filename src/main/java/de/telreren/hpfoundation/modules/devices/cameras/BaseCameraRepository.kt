/*
 * Reads and refreshes the cameras of a setup. A refresh first updates a camera's sensor readings,
 * then downloads and caches its picture, then updates its image timestamp in the DAO. A 404
 * response during a refresh leads to removing that camera's device settings and dashboard entries.
 * The query methods scope results to the current setup's account and HomePilot and suppress
 * emissions that camerasEqual treats as unchanged. Subclasses get parallel refresh helpers and a
 * one-permit semaphore whose up and down calls must be paired.
 */
package de.telreren.hpfoundation.modules.devices.cameras

import androidx.lifecycle.LiveData
import de.telreren.core.common.extensions.getDistinct
import de.telreren.core.common.extensions.isHttp404Error
import de.telreren.core.model.devices.DeviceType
import de.telreren.hpfoundation.common.PicassoWrapper
import de.telreren.hpfoundation.modules.devices.sensors.SensorRepository
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.telreren.hpfoundation.modules.persistence.DatabaseDaoProvider
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.persistence.devices.cameras.CameraDao
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepository
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Semaphore

/**
 * Default implementation of the [CameraRepository]
 */
abstract class BaseCameraRepository(
    currentSetupRepository: CurrentSetupRepository,
    private val wrcUrl: String,
    databaseDaoProvider: DatabaseDaoProvider,
    private val deviceSettingsRepository: DeviceSettingsRepository,
    private val dashboardRepository: DashboardRepository,
    private val sensorRepository: SensorRepository,
    private val picassoWrapper: PicassoWrapper
) : CurrentSetupAwareRepository(currentSetupRepository), CameraRepository {

    /**
     * The DAO is fetched from the provider on first access, not at construction.
     */
    protected val cameraDao: CameraDao by lazy { databaseDaoProvider.cameraDao() }

    /**
     * Holds one permit, so only one caller at a time gets past upSemaphore until downSemaphore is
     * called.
     */
    private val semaphore = Semaphore(1)

    /**
     * The picture step runs once for each item the sensor refresh emits. On error the chain ends
     * with a single Unit for a 404 and rethrows anything else.
     */
    override fun refreshCameraReadings(cameraId: Int, accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Flowable<Unit> =
        sensorRepository
            .refreshSensorWithReadings(cameraId, accountId, homePilotUid, apiWrapper)
            .flatMap { refreshCameraPicture(cameraId, accountId, homePilotUid, apiWrapper) }
            .onErrorResumeNext { error: Throwable ->
                Flowable.fromCallable {
                    // A 404 means the camera no longer exists, so its settings and dashboard
                    // entries are removed instead of failing the refresh.
                    if (error.isHttp404Error()) {
                        cleanupAfterDeletedCameras(listOf(cameraId), accountId, homePilotUid)
                    } else throw error
                }
            }

    /**
     * The DAO is read on subscription, so in the parallel refresh that read happens on the io
     * thread. The picture is cached before the timestamp is updated, so a changed timestamp means
     * a cached image is available.
     */
    private fun refreshCameraPicture(cameraId: Int, accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Flowable<Unit> =
        Flowable
            .fromCallable { cameraDao.getCameraWithReading(cameraId, accountId, homePilotUid) }
            .map { CameraUtils.getImageUri(apiWrapper.baseUrl, wrcUrl, it.camera.uid, it.camera.id, apiWrapper.apiVersion) }
            .flatMap { Flowable.fromCallable { picassoWrapper.loadFromNetworkAndCache(it) } }
            .flatMap { Flowable.fromCallable { cameraDao.updateImageTimestamp(cameraId, accountId, homePilotUid) } }

    /**
     * The delete runs when the Single is subscribed, not when this method is called.
     */
    override fun deleteCameras(accountId: String, homePilotUid: String): Single<Unit> = Single.fromCallable { cameraDao.deleteCameras(accountId, homePilotUid) }

    override fun getCameras(): Maybe<List<CameraWithReading>> = cameraDao.getCamerasMaybe(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)

    /**
     * The LiveData emits only when camerasEqual finds a difference from the last list.
     */
    override fun getCamerasLive(): LiveData<List<CameraWithReading>> = cameraDao
        .getCamerasLiveData(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
        .getDistinct { last, new -> !camerasEqual(last, new) }

    override fun getCamerasFlowable(cameraIds: List<Int>): Flowable<List<CameraWithReading>> = cameraDao
        .getCamerasByIdFlowable(cameraIds, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
        .distinctUntilChanged(this::camerasEqual)

    override fun getCameraWithMovementInfoRaw(cameraId: Int): CameraWithReading =
        cameraDao.getCameraWithReading(cameraId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)

    override fun getCameraWithMovementInfo(cameraId: Int): LiveData<CameraWithReading> =
        cameraDao.getCameraWithReadingLiveData(cameraId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)

    /**
     * Settings are deleted one camera at a time, while dashboard entries are deleted in one call
     * for the whole list.
     */
    protected fun cleanupAfterDeletedCameras(deletedCameras: List<Int>, accountId: String, homePilotUid: String) {
        deletedCameras.forEach { deviceSettingsRepository.deleteDeviceSettings(it, DeviceType.CAMERAS, accountId, homePilotUid) }
        dashboardRepository.deleteElements(deletedCameras, DashboardItemType.CAMERA)
    }

    /**
     * All pictures are loaded at once on io threads. toList waits for every one to complete and
     * then emits a single Unit. For example, three ids give three Units, collected into one list
     * and emitted as one Unit. An empty list still emits one Unit, and any failure fails the whole
     * result.
     */
    protected fun refreshCameraPicturesInParallel(cameraIds: List<Int>, accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Flowable<Unit> {
        val parallelFlowables = cameraIds.map {
            refreshCameraPicture(it, accountId, homePilotUid, apiWrapper).subscribeOn(Schedulers.io())
        }
        return Flowable.merge(parallelFlowables).toList().map { Unit }.toFlowable()
    }

    /**
     * Same pattern as the picture refresh, but a 404 for one camera is absorbed inside
     * refreshCameraReadings, so it does not fail the others.
     */
    protected fun refreshIndividualCamerasReadingsInParallel(cameras: List<Camera>, accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Flowable<Unit> {
        val parallelFlowables = cameras.map {
            refreshCameraReadings(it.id, accountId, homePilotUid, apiWrapper).subscribeOn(Schedulers.io())
        }
        return Flowable.merge(parallelFlowables).toList().map { Unit }.toFlowable()
    }

    /**
     * Blocks until the single permit is free, and any exception from acquiring is ignored.
     */
    protected fun upSemaphore() {
        try {
            semaphore.acquireUninterruptibly()
        } catch (e: Exception) {
        }
    }

    /**
     * Must follow an upSemaphore, because release adds a permit even if none was taken, which
     * would let two callers in at once.
     */
    protected fun downSemaphore() = semaphore.release()

    private fun camerasEqual(last: List<CameraWithReading>?, new: List<CameraWithReading>?): Boolean {
        if (last == null && new == null) return true
        if (last == null || new == null) return false
        if (last.size != new.size) return false
        // Elements are compared by position, so reordered lists count as changed. The timestamp
        // check only finds a difference when the last timestamp is non-null, because a null gives
        // null rather than false.
        last.forEachIndexed { index, a -> if (a != new[index] || a.movementSensorReading != new[index].movementSensorReading || a.camera.imageTimestamp?.isEqual(new[index].camera.imageTimestamp) == false) return false }
        return true
    }
}
