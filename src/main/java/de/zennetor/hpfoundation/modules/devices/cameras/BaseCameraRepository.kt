/*
 * Holds the shared camera storage and refresh logic, with every query limited to the current
 * setup's account and HomePilot. A reading refresh first refreshes the sensor through
 * SensorRepository, then builds an image URI from the stored camera row, downloads and caches the
 * picture through PicassoWrapper, and stamps the image timestamp in the DAO. A 404 during that
 * refresh removes the camera's device settings and dashboard entries instead of failing. Query
 * methods suppress emissions whose lists compare equal under camerasEqual. Subclasses share a
 * one-permit semaphore through upSemaphore and downSemaphore, which are meant to be called in
 * pairs.
 */
package de.zennetor.hpfoundation.modules.devices.cameras

import androidx.lifecycle.LiveData

import de.zennetor.hpcommons.extensions.getDistinct
import de.zennetor.hpcommons.extensions.isHttp404Error
import de.zennetor.hpfoundation.common.PicassoWrapper
import de.zennetor.hpfoundation.modules.devices.DeviceType
import de.zennetor.hpfoundation.modules.devices.sensors.SensorRepository
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupAwareRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.zennetor.hpfoundation.modules.settings.devices.DeviceSettingsRepository

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Semaphore

abstract class BaseCameraRepository(
    currentSetupRepository: CurrentSetupRepository,
    private val homePilotDatabase: HomePilotDatabase,
    private val deviceSettingsRepository: DeviceSettingsRepository,
    private val dashboardRepository: DashboardRepository,
    private val sensorRepository: SensorRepository,
    private val picassoWrapper: PicassoWrapper
) : CurrentSetupAwareRepository(currentSetupRepository), CameraRepository {

    /**
     * Lazy, so the DAO is fetched from the database only on first use and then shared by all
     * methods.
     */
    protected val cameraDao by lazy { homePilotDatabase.cameraDao() }

    /**
     * With one permit, only one caller at a time can be between upSemaphore and downSemaphore.
     */
    private val semaphore = Semaphore(1)

    override fun refreshCameraReadings(
        cameraId: Int,
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> =
        sensorRepository
            .refreshSensorWithReadings(cameraId, accountId, homePilotUid, apiWrapper)
            .flatMap { refreshCameraPicture(cameraId, accountId, homePilotUid, apiWrapper) }
            .onErrorResumeNext { error: Throwable ->
                Flowable.fromCallable {
                    // Only HTTP 404 is taken as the camera having been deleted, and the flow then
                    // emits Unit from the cleanup. Any other error is rethrown inside fromCallable
                    // and reaches the subscriber as onError.
                    if (error.isHttp404Error()) {
                        cleanupAfterDeletedCameras(listOf(cameraId), accountId, homePilotUid)
                    } else {
                        throw error
                    }
                }
            }

    /**
     * Defer moves the DAO read to subscription time, on whatever scheduler the caller subscribes
     * on, instead of running it when the chain is built. The read, download and timestamp update
     * run in that order for one camera.
     */
    private fun refreshCameraPicture(
        cameraId: Int,
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ) = Flowable.defer { Flowable.just(cameraDao.getCameraWithReading(cameraId, accountId, homePilotUid)) }
        .map {
            CameraUtils.getImageUri(
                apiWrapper.baseUrl,
                it.camera.uid,
                it.camera.id,
                apiWrapper.apiVersion
            )
        }
        .flatMap { uri ->
            Flowable.fromCallable {
                // The loaded image is not used further; the next step only waits for this call to
                // finish.
                picassoWrapper.loadFromNetworkAndCache(uri)
            }
        }
        .flatMap {
            // The updated timestamp is one of the fields camerasEqual compares, so observers see
            // the camera again after a new picture.
            Flowable.fromCallable { cameraDao.updateImageTimestamp(cameraId, accountId, homePilotUid) }
        }

    override fun deleteCameras(accountId: String, homePilotUid: String) = Single.fromCallable {
        cameraDao.deleteCameras(accountId, homePilotUid)
    }

    override fun getCameras(): Maybe<List<CameraWithReading>> {
        // currentSetupInfo is read on each call, so the result follows whichever setup is current
        // at call time.
        return cameraDao.getCamerasMaybe(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
    }

    /**
     * getDistinct receives the negated comparison, so a list is passed on only when it differs
     * from the previous one.
     */
    override fun getCamerasLive(): LiveData<List<CameraWithReading>> {
        return cameraDao.getCamerasLiveData(currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            .getDistinct { old, new -> !camerasEqual(old, new) }
    }

    /**
     * distinctUntilChanged takes an equality predicate, so camerasEqual is passed without negation
     * here.
     */
    override fun getCamerasFlowable(cameraIds: List<Int>): Flowable<List<CameraWithReading>> {
        return cameraDao
            .getCamerasByIdFlowable(cameraIds, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)
            .distinctUntilChanged(this::camerasEqual)
    }

    override fun getCameraWithMovementInfoRaw(cameraId: Int): CameraWithReading? =
        cameraDao.getCameraWithReading(cameraId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)

    override fun getCameraWithMovementInfo(cameraId: Int): LiveData<CameraWithReading> =
        cameraDao.getCameraWithReadingLiveData(cameraId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid)

    /**
     * Device settings are removed one camera at a time, then all listed cameras leave the
     * dashboard in one call.
     */
    protected fun cleanupAfterDeletedCameras(deletedCameras: List<Int>, accountId: String, homePilotUid: String) {
        for (cameraId in deletedCameras) {
            deviceSettingsRepository.deleteDeviceSettings(cameraId, DeviceType.CAMERAS, accountId, homePilotUid)
        }
        dashboardRepository.deleteElements(deletedCameras, DashboardItemType.CAMERA)
    }

    protected fun refreshCameraPicturesInParallel(
        cameraIds: List<Int>,
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> {
        val flowList = mutableListOf<Flowable<Unit>>()
        for (cameraId in cameraIds) {
            flowList.add(
                refreshCameraPicture(cameraId, accountId, homePilotUid, apiWrapper)
                    .subscribeOn(Schedulers.io())
            )
        }
        // merge runs the per-camera flows concurrently on io threads, and toList waits for all of
        // them before mapping to one Unit. One failure errors the whole result. An empty id list
        // still emits a single Unit.
        return Flowable.merge(flowList).toList().map { }.toFlowable()
    }

    protected fun refreshIndividualCamerasReadingsInParallel(
        cameras: List<Camera>,
        accountId: String,
        homePilotUid: String,
        apiWrapper: RetrofitApiWrapper
    ): Flowable<Unit> {
        val flowList = mutableListOf<Flowable<Unit>>()
        for (camera in cameras) {
            flowList.add(
                refreshCameraReadings(camera.id, accountId, homePilotUid, apiWrapper)
                    .subscribeOn(Schedulers.io())
            )
        }
        // Same shape as the picture refresh, but each camera goes through refreshCameraReadings,
        // so a 404 is cleaned up for that camera instead of failing the merge.
        return Flowable.merge(flowList).toList().map { }.toFlowable()
    }

    protected fun upSemaphore() {
        try {
            // Blocks until the permit is free and keeps waiting through thread interrupts.
            semaphore.acquireUninterruptibly()
        } catch (e: Exception) {
            // Ignore
        }
    }

    protected fun downSemaphore() {
        // Must follow a matching upSemaphore. An extra release would add a second permit and let
        // two callers in.
        semaphore.release()
    }

    /**
     * Null handling comes first: two nulls are equal, one null is not. Lists are then compared by
     * size and index by index. For example, [A] against [A'] where only the image timestamp moved
     * returns false at the timestamp check.
     */
    private fun camerasEqual(last: List<CameraWithReading>?, list: List<CameraWithReading>?): Boolean {
        if (last == null && list == null) {
            return true
        }
        if (last == null || list == null) {
            return false
        }
        if (last.size != list.size) {
            return false
        }
        for (i in last.indices) {
            val lastEl = last[i]
            val currentEl = list[i]
            if (lastEl != currentEl) {
                return false
            }
            if (lastEl.movementSensorReading != currentEl.movementSensorReading) {
                return false
            }
            // When the previous timestamp is null this check is skipped, so a change from null to
            // a value is caught only by the element comparison above.
            if (lastEl.camera.imageTimestamp != null && !lastEl.camera.imageTimestamp!!
                    .isEqual(currentEl.camera.imageTimestamp)
            ) {
                return false
            }
        }
        return true
    }
}
