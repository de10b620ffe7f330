/*
 * Keeps the local camera table in step with a HomePilot on the V4 camera API, on top of the shared
 * logic in BaseCameraRepository. refreshCamerasWithReadings fetches the camera list, writes it
 * through cameraDao and passes the update result to cleanupAfterDeletedCameras. It then refreshes
 * readings of chosen cameras, all pictures, or nothing. fetchCameras only converts the list and
 * touches neither the database nor the semaphore.
 */
package de.zennetor.hpfoundation.modules.devices.cameras

import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpfoundation.common.PicassoWrapper
import de.zennetor.hpfoundation.modules.devices.sensors.SensorRepositoryV4
import de.zennetor.hpfoundation.modules.network.generators.RetrofitApiWrapper
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.zennetor.hpfoundation.modules.settings.devices.DeviceSettingsRepository
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CameraRepositoryV4 @Inject constructor(
	currentSetupRepository: CurrentSetupRepository,
	deviceSettingsRepository: DeviceSettingsRepository,
	dashboardRepository: DashboardRepository,
	homePilotDatabase: HomePilotDatabase,
	sensorRepository: SensorRepositoryV4,
	picassoWrapper: PicassoWrapper
) : BaseCameraRepository(
	currentSetupRepository,
	homePilotDatabase,
	deviceSettingsRepository,
	dashboardRepository,
	sensorRepository,
	picassoWrapper
) {
	/**
	 * A failed status becomes an error that ends the stream before any database write. The whole
	 * chain runs between upSemaphore and downSemaphore.
	 */
	override fun refreshCamerasWithReadings(
		individualReadingsFor: List<Int>?, refreshPictures: Boolean,
		accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper
	) = apiWrapper
		.get(CameraV4Api::class.java)
		.getCameras()
		.toFlowable()
		.flatMap { result ->
			if (result.status.isOK()) {
				logd("Get Camera list $result")
				result.let {
					// fromCallable defers the database work until subscription and turns an
					// exception thrown there into onError.
					Flowable.fromCallable {
						val cameras = it.cameras.map { cameraV4 ->
							cameraV4.toCamera()
						}
						// The cleanup receives whatever updateAllCameras returns, so the database
						// write always comes first.
						cleanupAfterDeletedCameras(cameraDao.updateAllCameras(cameras, accountId, homePilotUid), accountId, homePilotUid)
						cameras
					}
				}
			} else {
				loge("Error while getting Camera list")
				Flowable.error(Throwable("Error while getting Camera list, message= ${result.response}"))
			}
		}
		.flatMap { cameras ->
			if (individualReadingsFor != null) {
				// A non-null list selects individual readings: an empty list means every camera,
				// otherwise only the listed ids. For example, [3] against cameras 1 and 3
				// refreshes camera 3 alone.
				refreshIndividualCamerasReadingsInParallel(cameras.filter {
					individualReadingsFor.isEmpty() || individualReadingsFor.contains(it.id)
				}, accountId, homePilotUid, apiWrapper)
			} else {
				if (refreshPictures) {
					refreshCameraPicturesInParallel(cameras.map {
						it.id
					}, accountId, homePilotUid, apiWrapper)
				} else {
					Flowable.just(Unit)
				}
			}
		}
		.doOnSubscribe {
			upSemaphore()
		}
		.doFinally {
			// doFinally runs after completion, error or disposal, so each upSemaphore is matched
			// by one downSemaphore.
			downSemaphore()
		}

	override fun fetchCameras(accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper) =
		apiWrapper
			.get(CameraV4Api::class.java)
			.getCameras()
			.flatMap { result ->
				if (result.status.isOK()) {
					Single.fromCallable { result.cameras.map { it.toCamera() } }
				} else {
					loge("Error while fetching Camera list")
					Single.error(Throwable("Error while getting Camera list: ${result.response}"))
				}
			}
}
