/*
 * Keeps a screen status in LiveData and builds a keyed map of every visible, available device for
 * the device overview. Status changes go through setViewStatus, which never leaves RELOAD_DATA;
 * reloadDataSources writes the value directly and so can clear it. The init subscription raises
 * RELOAD_DATA when the home pilot changed-status value differs from the last one seen.
 * refreshDeviceList forces a poll and moves the status through BUSY, ACTIVE or ERROR, while abort
 * turns BUSY into ABORTED first. getDevices combines the actuator, camera, sensor, transmitter and
 * dashboard streams, attaching cached camera thumbnails that are loaded on the IO scheduler.
 */
package de.zennetor.ui.devices

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import de.zennetor.commons.extensions.toFlowable
import de.telreren.core.common.dagger.qualifier.ForApplication
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logw
import de.telreren.core.common.extensions.plusAssign
import de.telreren.core.common.picasso.DeviceOverviewThumbnailTransformation
import de.telreren.core.common.utils.FoundationUtils
import de.telreren.core.common.utils.NullableWrapper
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.features.common.BaseViewModel
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.common.PicassoWrapper
import de.telreren.hpfoundation.modules.devices.actuators.Actuator
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.telreren.hpfoundation.modules.devices.actuators.presentation.model.NotAvailableItem
import de.telreren.hpfoundation.modules.devices.cameras.CameraRepository
import de.telreren.hpfoundation.modules.devices.cameras.CameraUtils
import de.telreren.hpfoundation.modules.devices.cameras.CameraWithReading
import de.telreren.hpfoundation.modules.devices.core.domain.toDeviceItem
import de.telreren.hpfoundation.modules.devices.sensors.SensorRepository
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.SensorWithReading
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.CameraItem
import de.telreren.hpfoundation.modules.devices.transmitters.TransmitterRepository
import de.telreren.hpfoundation.modules.devices.transmitters.domain.model.Transmitter
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.poll.PollManager
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardElement
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function5
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DeviceOverviewViewModel @Inject constructor(
    private val hpFoundation: HpFoundation,
    @ForApplication private val context: Context
) : BaseViewModel() {
    private val pollManager: PollManager by lazy { hpFoundation.pollManager }
    private val picassoWrapper: PicassoWrapper by lazy { hpFoundation.picassoWrapper }
    private val homePilotRepository: HomePilotRepository by lazy { hpFoundation.homePilotRepository }
    private val dashboardRepository: DashboardRepository by lazy { hpFoundation.dashboardRepository }

    /**
     * These getters ask the repositories factory again on every access, unlike the lazy properties
     * above, which are each resolved once.
     */
    private val actuatorRepository: ActuatorRepository
        get() = hpFoundation.repositoriesFactory.getRepo<ActuatorRepository>(ActuatorRepository::class) as ActuatorRepository
    private val cameraRepository: CameraRepository
        get() = hpFoundation.repositoriesFactory.getRepo<CameraRepository>(CameraRepository::class) as CameraRepository
    private val sensorRepository: SensorRepository
        get() = hpFoundation.repositoriesFactory.getRepo<SensorRepository>(SensorRepository::class) as SensorRepository
    private val transmitterRepository: TransmitterRepository
        get() = hpFoundation.repositoriesFactory.getRepo<TransmitterRepository>(TransmitterRepository::class) as TransmitterRepository

    /**
     * Stays null until the first emission, so the first value is only remembered and never
     * triggers a reload.
     */
    private var cachedCurrentHomePilotChangedStatus: String? = null

    val statusLiveData = MutableLiveData<ViewStatus>().also { it.value = ViewStatus.NEW }

    val lastViewStatus: ViewStatus?
        get() = statusLiveData.value

    init {
        lifetimeDisposables += homePilotRepository.getCurrentHomePilotChangedStatus()
            .ioMain()
            .subscribe { currentHomePilotChangedStatus: String ->
                if (cachedCurrentHomePilotChangedStatus != null && cachedCurrentHomePilotChangedStatus != currentHomePilotChangedStatus) {
                    // Fires only on a real change: a first value "A" is just stored, then "A"
                    // again does nothing, while "B" after "A" sets RELOAD_DATA.
                    setViewStatus(ViewStatus.RELOAD_DATA)
                }
                cachedCurrentHomePilotChangedStatus = currentHomePilotChangedStatus
            }
    }

    /**
     * With silentRefresh the status is not set to BUSY on subscribe, but completion still sets
     * ACTIVE and an error still sets ERROR.
     */
    fun refreshDeviceList(silentRefresh: Boolean = false) {
        abortableDisposables += pollManager.forcePoll()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (!silentRefresh)
                    setViewStatus(ViewStatus.BUSY)
            }
            .doFinally {
                // After completion or error the status is already ACTIVE or ERROR, so this only
                // acts when the poll is disposed while still BUSY.
                if (statusLiveData.value == ViewStatus.BUSY)
                    setViewStatus(ViewStatus.ACTIVE)
            }
            .subscribe({ // onComplete
                setViewStatus(ViewStatus.ACTIVE)
            }, { // onError
                loge("Error while refreshDeviceList: $it", it)
                setViewStatus(ViewStatus.ERROR)
            })
    }

    /**
     * Assigns directly instead of using setViewStatus, so this is the one method here that can
     * move the status out of RELOAD_DATA.
     */
    fun reloadDataSources() {
        abort()
        statusLiveData.value = ViewStatus.ACTIVE
    }

    /**
     * BUSY is changed to ABORTED before the base abort runs, so the doFinally BUSY check in
     * refreshDeviceList no longer matches and does not report ACTIVE.
     */
    override fun abort() {
        if (statusLiveData.value == ViewStatus.BUSY)
            setViewStatus(ViewStatus.ABORTED)
        super.abort()
    }

    fun getDevices(lifecycle: LifecycleOwner): Flowable<Map<String, DeviceItem>> {
        // One flag per returned Flowable, shared by the debounce selector and the flatMap; it
        // turns false once the first camera list reaches the flatMap.
        var isNew = true
        // combineLatest emits nothing until all five sources have emitted at least once, and then
        // emits again whenever any of them changes.
        return Flowable.combineLatest(
            actuatorRepository.getActuators().toFlowable(lifecycle),
            cameraRepository.getCamerasLive().toFlowable(lifecycle)
                // the first camera list passes at once, later updates are debounced
                .debounce { Flowable.timer(if (isNew) 0 else 600, TimeUnit.MILLISECONDS) }
                .observeOn(Schedulers.io())
                .flatMap { cameraWithReadings ->
                    isNew = false
                    // Each Single runs its callable synchronously when subscribed, and merge
                    // subscribes them in list order, so toList returns thumbnails in the order of
                    // cameraWithReadings, which the index pairing below depends on. An empty
                    // camera list yields an empty list of pairs.
                    return@flatMap Single.merge(
                        cameraWithReadings.map {
                            val imageThumbnailUri = CameraUtils.getImageThumbnailUri(
                                FoundationUtils.formatNullableLocalAddressToBaseUrl(it.homePilot_localAddress),
                                hpFoundation.wrcUrl,
                                it.camera.uid,
                                it.camera.id,
                                it.apiVersion
                            )
                            return@map Single.fromCallable {
                                // A failed cache load becomes a null bitmap instead of an error,
                                // so one bad thumbnail does not end the combined stream.
                                val cameraThumbnail: Bitmap? = try {
                                    picassoWrapper.loadFromCache(
                                        imageThumbnailUri,
                                        DeviceOverviewThumbnailTransformation(context.resources)
                                    )
                                } catch (e: Throwable) {
                                    logw("Failed to load bitmap from cache for uri= $imageThumbnailUri", e)
                                    null
                                }
                                // Wrapped because an Rx Single cannot emit null, and a missing
                                // thumbnail is an expected outcome.
                                return@fromCallable NullableWrapper(cameraThumbnail)
                            }
                        }
                    ).toList().toFlowable()
                        .flatMap {
                            Flowable.fromCallable {
                                val thumbnails = mutableListOf<Pair<CameraWithReading, Bitmap?>>()
                                // Pairs each camera with the thumbnail at the same index; both
                                // lists have the same length because there is one Single per
                                // camera.
                                cameraWithReadings.forEachIndexed { index, cameraWithReading ->
                                    thumbnails.add(
                                        Pair(
                                            cameraWithReading,
                                            it[index].data
                                        )
                                    )
                                }
                                return@fromCallable thumbnails
                            }
                        }
                },
            sensorRepository.getSensorsLive().toFlowable(lifecycle),
            transmitterRepository.getTransmittersLive().toFlowable(lifecycle),
            dashboardRepository.getElementListFlowable(),
            Function5<List<Actuator>, List<Pair<CameraWithReading, Bitmap?>>, List<SensorWithReading>, List<Transmitter>, List<DashboardElement>, Map<String, DeviceItem>> { actuators, cameras, sensors, transmitters, dashboardElements ->
                val isFavourite = { deviceId: Int, dashboardItemTypes: List<DashboardItemType> ->
                    dashboardElements.any { it.deviceId == deviceId && it.dashboardItemType in dashboardItemTypes }
                }
                // The show-invisible setting is read again for each actuator on every emission, so
                // a change in it applies on the next combined emission.
                val actuatorDeviceItems = actuators.filter { hpFoundation.userDataRepository.getShowInvisibleDevices() || it.isVisible }
                    .map { actuator ->
                        actuator.toDeviceItem(
                            isFavourite(actuator.id, listOf(DashboardItemType.ACTUATOR, DashboardItemType.HUE_LAMP))
                        )
                    }
                // A sensor counts as a favourite only through a SENSOR dashboard element with the
                // same device id.
                val sensorDeviceItems = sensors.filter {
                    hpFoundation.userDataRepository.getShowInvisibleDevices() || it.sensor.isVisible
                }
                    .map { sensor ->
                        sensor.toDeviceItem(
                            isFavourite(sensor.id, listOf(DashboardItemType.SENSOR))
                        )
                    }
                // Cameras are filtered on the visibility of the inner camera, and each resulting
                // CameraItem gets its thumbnail, which stays null on a cache miss or load failure.
                val cameraDeviceItems = cameras.filter {
                    hpFoundation.userDataRepository.getShowInvisibleDevices() || it.first.camera.isVisible
                }.map { value ->
                    val camera = value.first
                    val bitmap = value.second
                    (camera.toDeviceItem(
                        isFavourite(camera.id, listOf(DashboardItemType.CAMERA))
                    ) as CameraItem).also { it.bitmap = bitmap }
                }
                // Transmitter items get no favourite lookup against the dashboard elements.
                val transmitterDeviceItems = transmitters.filter{
                    hpFoundation.userDataRepository.getShowInvisibleDevices() || it.isVisible
                }.map { transmitter -> transmitter.toDeviceItem() }

                // NotAvailableItem entries are dropped before keying. Keys join the id and device
                // type, so an actuator and a sensor that both have id 5 stay apart when their
                // device types differ. If two items share a key, associateBy keeps the later one,
                // in the order actuators, cameras, sensors, transmitters.
                return@Function5 listOf(
                    actuatorDeviceItems,
                    cameraDeviceItems,
                    sensorDeviceItems,
                    transmitterDeviceItems
                )
                    .map { deviceItems -> deviceItems.filterNot { it is NotAvailableItem } }
                    .flatten()
                    .associateBy { "${it.id}_${it.deviceType}" }
            }
        )
    }

    /**
     * Once RELOAD_DATA is set, every later call here is ignored until reloadDataSources assigns
     * ACTIVE directly.
     */
    private fun setViewStatus(newStatus: ViewStatus) {
        if (statusLiveData.value != ViewStatus.RELOAD_DATA)
            statusLiveData.value = newStatus
    }

    /**
     * NEW is the initial value. BUSY marks a forced poll in progress, ABORTED marks one cancelled
     * by abort, and RELOAD_DATA signals a changed home pilot.
     */
    sealed class ViewStatus {
        object NEW: ViewStatus()
        object ACTIVE : ViewStatus()
        object BUSY : ViewStatus()
        object ABORTED : ViewStatus()
        object ERROR : ViewStatus()
        object RELOAD_DATA : ViewStatus()
    }
}
