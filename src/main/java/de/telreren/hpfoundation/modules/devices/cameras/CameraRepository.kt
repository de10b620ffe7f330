/*
 * Declares camera data access. Stored cameras with their readings can be read once, as LiveData or
 * as a Flowable. Cameras can be fetched, refreshed or deleted per accountId and homePilotUid, with
 * calls going through a RetrofitApiWrapper.
 */
package de.telreren.hpfoundation.modules.devices.cameras

import androidx.lifecycle.LiveData

import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import kotlin.Unit

interface CameraRepository {

	fun deleteCameras(accountId: String, homePilotUid: String): Single<Unit>
	fun getCameras(): Maybe<List<CameraWithReading>>
	fun getCamerasLive(): LiveData<List<CameraWithReading>>
	fun getCamerasFlowable(cameraIds: List<Int>): Flowable<List<CameraWithReading>>
	fun getCameraWithMovementInfo(cameraId: Int): LiveData<CameraWithReading>
	/**
	 * Returns the value directly rather than wrapped in a stream or LiveData.
	 */
	fun getCameraWithMovementInfoRaw(cameraId: Int): CameraWithReading
	fun fetchCameras(accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Single<List<Camera>>
	/**
	 * individualReadingsFor is nullable, so a caller may pass no camera id list.
	 */
	fun refreshCamerasWithReadings(individualReadingsFor: List<Int>?, refreshPictures: Boolean, accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Flowable<Unit>
	fun refreshCameraReadings(cameraId: Int, accountId: String, homePilotUid: String, apiWrapper: RetrofitApiWrapper): Flowable<Unit>
}
