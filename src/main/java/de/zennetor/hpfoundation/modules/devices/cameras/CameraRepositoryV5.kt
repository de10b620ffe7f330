/*
 * Mirrors the V4 camera repository for HomePilots on the V5 API, with the same chain of list
 * fetch, database update, cleanup and follow-up refresh, but through CameraV5Api. The response
 * here reports success through isOk() and carries a nullable camera list, which is forced non-null
 * once success is confirmed.
 */
package de.zennetor.hpfoundation.modules.devices.cameras

import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpfoundation.common.PicassoWrapper
import de.zennetor.hpfoundation.modules.devices.sensors.SensorRepositoryV5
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
class CameraRepositoryV5 @Inject constructor(
	currentSetupRepository: CurrentSetupRepository,
	homePilotDatabase: HomePilotDatabase,
	deviceSettingsRepository: DeviceSettingsRepository,
	dashboardRepository: DashboardRepository,
	sensorRepository: SensorRepositoryV5,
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
	 * When individualReadingsFor is null and refreshPictures is false, the chain emits a single
	 * Unit, so subscribers still get one item after the database update.
	 */
	override fun refreshCamerasWithReadings(
		individualReadingsFor: List<Int>?, refreshPictures: Boolean,
		accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper
	) = apiWrapper
		.get(CameraV5Api::class.java)
		.getCameras()
		.toFlowable()
		.flatMap { result ->
			if (result.isOk()) {
				logd("Get Camera list $result")
				result.let {
					Flowable.fromCallable {
						// If an OK response has no camera list, the !! throws inside fromCallable
						// and the stream ends with that exception instead of a database write.
						val cameras = it.cameras!!.map { cameraV5 ->
							cameraV5.toCamera()
						}
						cleanupAfterDeletedCameras(cameraDao.updateAllCameras(cameras, accountId, homePilotUid), accountId, homePilotUid)
						cameras
					}
				}
			} else {
				loge("Error while getting Camera list")
				Flowable.error(Throwable("Error while getting Camera list: ${result.response}"))
			}
		}
		.flatMap { cameras ->
			if (individualReadingsFor != null) {
				refreshIndividualCamerasReadingsInParallel(cameras.filter {
					// With individualReadingsFor = [], cameras 2 and 5 both get readings. With [5,
					// 9], only camera 5 does, and 9 matches nothing.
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
			// The semaphore is raised only when something subscribes, not when the Flowable is
			// built.
			upSemaphore()
		}
		.doFinally {
			downSemaphore()
		}

	/**
	 * Unlike the refresh, this returns a Single of converted cameras and leaves the database
	 * untouched.
	 */
	override fun fetchCameras(accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper) =
		apiWrapper
			.get(CameraV5Api::class.java)
			.getCameras()
			.flatMap { result ->
				if (result.isOk()) {
					Single.fromCallable { result.cameras!!.map { it.toCamera() } }
				} else {
					loge("Error while fetching Camera list")
					Single.error(Throwable("Error while getting Camera list: ${result.response}"))
				}
			}
}
