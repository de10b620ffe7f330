/*
 * Drives the settings screen for an environment sensor on top of DeviceConfigurationViewModel.
 * getInitialConfig first loads HomePilot time zone, date-time and location, then hands over to the
 * parent. When a screen flagged loadEnvSensor appears, onEnterSettings refreshes the sensor's
 * capabilities, and waitForRefresh polls the refresh progress. While in settings, edits are
 * buffered in pendingChangesToSave instead of going through the parent, and on the way back they
 * are saved in one batch. The flags hasEnteredSettings, isAboutToLeaveSettings and
 * hasStartedPollingDateTime decide how getCurrentConfigScreenLiveData, updateDeviceCapability,
 * navigateBack and retrySaveError behave.
 */
package de.zennetor.ui.devices.configuration

import androidx.lifecycle.LiveData

import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.plusAssign
import de.telreren.core.model.deviceconfig.ConfigScreen
import de.telreren.core.model.deviceconfig.DeviceCapabilityUpdate
import de.telreren.core.model.deviceconfig.DomainType
import de.telreren.core.model.deviceconfig.IntegerValue
import de.telreren.core.model.deviceconfig.Value
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.devices.configuration.domain.model.HomePilotConfigurationData
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.network.generators.RetrofitApiWrapper

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * This class holds all the business logic for Environment Sensor device settings.
 */
class EnvironmentSensorConfigurationViewModel @Inject constructor(hpFoundation: HpFoundation) : DeviceConfigurationViewModel(hpFoundation) {

    private val homePilotRepository: HomePilotRepository by lazy { hpFoundation.homePilotRepository }

    /**
     * True from onEnterSettings until settings are left or cleaned up, and while true
     * updateDeviceCapability only buffers edits locally.
     */
    private var hasEnteredSettings = false
    /**
     * When true, navigateBack saves and leaves settings instead of doing a plain back step, and it
     * follows loadEnvSensor of each screen shown while in settings.
     */
    private var isAboutToLeaveSettings = false

    private var hasStartedPollingDateTime = false
    /**
     * Holds at most one update per capability name, because onUpdateDeviceCapabilityLocally
     * replaces any entry with the same name.
     */
    private var pendingChangesToSave = mutableListOf<DeviceCapabilityUpdate>()

    /**
     * Each flatMap only sees the result of the step before it, so the earlier results are captured
     * in these local vars.
     */
    override fun getInitialConfig(): Single<ConfigScreen> {
        var currentTimeZoneZ: ZoneId? = null
        var currentDateTime: LocalDateTime? = null
        var currentDateTimeUtc: Int? = null
        var currentLongitude: Float? = null
        var currentLatitude: Float? = null

        return homePilotRepository.fetchCurrentHomePilotTimeZone().flatMap { timeZoneData ->
            currentTimeZoneZ = timeZoneData.timeZone
            homePilotRepository.fetchCurrentHomePilotDateTime()
        }.flatMap { dateTimeData ->
            currentDateTime = dateTimeData.dateTimeWithZone
            currentDateTimeUtc = dateTimeData.dateTimestampUtc
            homePilotRepository.fetchCurrentHomePilotLocation()
        }.flatMap { locationData ->
            currentLongitude = locationData.longitude
            currentLatitude = locationData.latitude

            // Location may be absent, but without time zone, date-time or UTC timestamp nothing is
            // cached, and cachedHomePilotConfigData keeps its earlier value while loading still
            // continues.
            if (currentTimeZoneZ != null && currentDateTime != null && currentDateTimeUtc != null) {
                // The captured vars are mutable, so the compiler cannot smart-cast them and needs
                // !!.
                cachedHomePilotConfigData = HomePilotConfigurationData(currentDateTimeUtc!!, currentDateTime!!,
                        currentTimeZoneZ!!, currentLatitude, currentLongitude)
            } else loge(this, "Failed to fetch HomePilot Config Data for getInitialConfig environment sensor")

            super.getInitialConfig()
        }
    }

    /**
     * Throws if currentConfigScreen is null, and in every case returns configScreenLiveData,
     * discarding the parent's return value.
     */
    override fun getCurrentConfigScreenLiveData(): LiveData<ConfigScreen?> {
        currentConfigScreen!!.let { screen ->
            val screenShouldLoadEnvSensor = screen.loadEnvSensor

            if (!hasEnteredSettings) {
                if (!screenShouldLoadEnvSensor) super.getCurrentConfigScreenLiveData()
                else onEnterSettings(screen)
            } else {
                // A nested screen without loadEnvSensor makes the next back press a plain back
                // step inside settings.
                isAboutToLeaveSettings = screenShouldLoadEnvSensor

                if (screen.pollEnvSensorDateTime)
                    onStartPollingDateTime()
                else if (!screen.pollEnvSensorDateTime && hasStartedPollingDateTime)
                    onStopPollingDateTime()

                // Runs on every screen change while in settings, whatever the polling state.
                onConfigScreenChange()
            }
        }
        return configScreenLiveData
    }

    override fun updateDeviceCapability(capabilityId: String, value: Value) {
        if (!hasEnteredSettings) super.updateDeviceCapability(capabilityId, value)
        else onUpdateDeviceCapabilityLocally(capabilityId, value)
    }

    /**
     * There are three cases: leave settings (possibly saving), stop date-time polling and go back,
     * or simply go back.
     */
    override fun navigateBack() {
        if (isAboutToLeaveSettings) onExitSettings()
        else if (hasStartedPollingDateTime) {
            onStopPollingDateTime()
            super.navigateBack()
        } else super.navigateBack()
    }

    /**
     * Called after SAVE_ERROR, a retry reruns the whole save with the same pending list, and
     * declining throws the edits away.
     */
    override fun retrySaveError(shouldRetry: Boolean) {
        if (shouldRetry) onExitSettings()
        else {
            cleanupOnExitSettings()
            super.navigateBack()
        }
    }

    /**
     * This is built once at construction and can be subscribed many times, and each run merges the
     * fetched body into cachedDeviceCapabilities via withOverride before publishing it.
     */
    private val pollForDateTime: Completable =
        apiGenerator.performSingle { deviceConfigRepository.fetchEnvironmentSensorDateTime(cachedDeviceId, it) }
                .flatMapCompletable { capabilityBody ->
                    Completable.fromCallable {
                        onDeviceCapabilitiesUpdated(cachedDeviceCapabilities.withOverride(capabilityBody))
                    }
                }

    private fun onStartPollingDateTime() {
        logd(this, "onStartPollingDateTime")
        hasStartedPollingDateTime = true

        // The first value arrives at once instead of waiting for the first poll interval.
        pollManager.forcePollFireAndForget { pollForDateTime }
        pollManager.startPoll { pollForDateTime }
    }

    private fun onStopPollingDateTime() {
        logd(this, "onStopPollingDateTime")
        hasStartedPollingDateTime = false
        pollManager.stopPoll()
    }

    private fun onEnterSettings(configScreen: ConfigScreen) {
        // The flags are set before the request starts, so edits made during loading are already
        // buffered.
        abort()
        hasEnteredSettings = true
        isAboutToLeaveSettings = true

        pollManager.stopPoll()
        val observeFetchDeviceCapabilities = apiGenerator.performSingle { apiWrapper ->
            deviceConfigRepository.refreshEnvironmentSensorCapabilities(cachedDeviceId, apiWrapper)
                    .flatMap { waitForRefresh(cachedDeviceId, apiWrapper) }
                    .flatMap { deviceConfigRepository.fetchDeviceCapabilities(cachedDeviceId, apiWrapper) }
        }.ioMain()
                .doOnSubscribe { viewStatusLiveData.setValue(ViewStatus.LOADING(true)) }
                .subscribe({
                    onDeviceCapabilitiesUpdated(it)
                }) {
                    loge(this, "Failed to fetch environmentSensorCapabilities, error= $it, message= ${it.message}")
                    // The flags stay set, so later edits are still buffered.
                    viewStatusLiveData.setValue(ViewStatus.ERROR)
                }
        abortableDisposables.plusAssign(observeFetchDeviceCapabilities)
    }

    private fun onExitSettings() {
        // With nothing pending, settings are left without any network call.
        if (pendingChangesToSave.isNullOrEmpty()) {
            hasEnteredSettings = false
            isAboutToLeaveSettings = false
            super.navigateBack()
        } else {
            val observeSaveDeviceCapabilities = apiGenerator.performSingle { apiWrapper ->
                handleDateTimeUpdateIfNeeded().flatMap {
                    deviceConfigRepository.updateDeviceCapabilities(cachedDeviceId, pendingChangesToSave, apiWrapper)
                }
            }.ioMain()
                    .doOnSubscribe { viewStatusLiveData.setValue(ViewStatus.SAVING) }
                    .subscribe({
                        logd(this, "Success - for environment sensor id= $cachedDeviceId, saved all pending setting changes= $pendingChangesToSave, exiting configuration screen...")
                        cleanupOnExitSettings()
                        super.navigateBack()
                    }) {
                        loge(this, "Failed to save environment sensor settings changes upon exit, error= $it, message= ${it.message}")
                        viewStatusLiveData.setValue(ViewStatus.SAVE_ERROR)
                    }
            // The save is held in lifetimeDisposables, not abortableDisposables.
            lifetimeDisposables.plusAssign(observeSaveDeviceCapabilities)
        }
    }

    private fun handleDateTimeUpdateIfNeeded(): Single<Unit> {
        // Only the name of a pending DATE_TIME_CFG entry is kept, and its value is replaced by
        // HomePilot's current UTC timestamp as an INT before the batch is sent.
        val systemDateTimeUpdateCapability = pendingChangesToSave.find { it.name == "DATE_TIME_CFG" }

        return if (systemDateTimeUpdateCapability != null) {
            // The swap runs inside the save chain, so the list is changed before
            // updateDeviceCapabilities reads it.
            homePilotRepository.fetchCurrentHomePilotDateTimestampUtc().map {
                pendingChangesToSave.remove(systemDateTimeUpdateCapability)
                pendingChangesToSave.add(DeviceCapabilityUpdate(systemDateTimeUpdateCapability.name, IntegerValue(DomainType.INT, it, null, null, null)))
                Unit
            }
        } else Single.just(Unit)
    }

    private fun cleanupOnExitSettings() {
        hasEnteredSettings = false
        isAboutToLeaveSettings = false
        pendingChangesToSave.clear()
    }

    private fun onUpdateDeviceCapabilityLocally(capabilityId: String, value: Value) {
        val currentPendingUpdate = pendingChangesToSave.find { it.name == capabilityId }

        // Removing the old entry and then appending keeps the latest value only, placed at the end
        // of the list.
        if (currentPendingUpdate != null) {
            pendingChangesToSave.remove(currentPendingUpdate)
        }
        pendingChangesToSave.add(DeviceCapabilityUpdate(capabilityId, value))
        onDeviceCapabilityUpdated(capabilityId, value)
    }

    private fun waitForRefresh(id: Int, apiWrapper: RetrofitApiWrapper): Single<Unit> {
        // Ticks fire each second, starting after one second. Ticks 0 to 59 request the refresh
        // status, and later ticks emit the sentinel -1.
        return Flowable.interval(1, TimeUnit.SECONDS).flatMap {
            if (it < 60) deviceConfigRepository.fetchRefreshStatus(id, apiWrapper).toFlowable()
            else Flowable.just(-1)
        }.doOnNext { progress -> if (progress != -1) viewStatusLiveData.postValue(ViewStatus.LOADING(true, progress)) }
                .takeUntil { it == -1 || it == 100 }
                .toList()
                .flatMap { refreshResult ->
                    if (refreshResult.contains(-1)) Single.error(Throwable("Failed to refreshEnvironmentSensorCapabilities - refresh status didn't complete to 100% due to exceeding " +
                            "FETCH_STATUS_MAX_REQUESTS"))
                    else Single.just(Unit)
                }
    }
}
