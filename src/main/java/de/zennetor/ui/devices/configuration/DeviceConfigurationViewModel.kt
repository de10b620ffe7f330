/*
 * Drives a device configuration screen: it loads the device's global configuration and capability
 * values, merges the cached values into the screen on top of a stack, and publishes the result and
 * navigation events through LiveData. getInitialConfigScreenLiveData resets state, records the
 * device id and actuator flag, then loads the screen and posts MAIN navigation. Callers push
 * screens with setConfigScreenAsCurrent, and onConfigScreenChange then re-renders the top screen
 * from cachedDeviceCapabilities. Capability edits are applied to the cache first and rolled back
 * if the request fails. abort stops polling and replaces configScreenLiveData, so observers must
 * use the LiveData returned after each reset.
 */
package de.zennetor.ui.devices.configuration

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.plusAssign
import de.telreren.core.model.deviceconfig.ConfigScreen
import de.telreren.core.model.deviceconfig.DeviceCapabilities
import de.telreren.core.model.deviceconfig.DeviceCapabilityUpdate
import de.telreren.core.model.deviceconfig.Value
import de.telreren.features.common.BaseViewModel
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.telreren.hpfoundation.modules.devices.configuration.domain.model.HomePilotConfigurationData
import de.telreren.hpfoundation.modules.devices.configuration.domain.repository.DeviceConfigurationRepository
import de.telreren.hpfoundation.modules.network.generators.ApiGenerator
import de.telreren.hpfoundation.modules.poll.PollManager
import de.telreren.hpfoundation.modules.scenes.SceneRepository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Stack

import javax.inject.Inject

open class DeviceConfigurationViewModel @Inject constructor(private val hpFoundation: HpFoundation) : BaseViewModel() {

    // PUBLIC LIVE DATA EXPOSED
    val viewStatusLiveData: MutableLiveData<ViewStatus> = MutableLiveData()
    /**
     * Starts at IDLE and is set back to IDLE by onNavigationComplete, so each navigation event is
     * consumed once.
     */
    val navigationLiveData: MutableLiveData<NavigationStatus> = MutableLiveData<NavigationStatus>().apply { value = NavigationStatus.IDLE }
    /**
     * Replaced with a fresh instance on every abort, so a LiveData handed out earlier receives no
     * further screens.
     */
    protected var configScreenLiveData: MutableLiveData<ConfigScreen> = MutableLiveData<ConfigScreen>()

    /**
     * Stays -1 until getInitialConfigScreenLiveData runs, and every request below sends whatever
     * id is stored here.
     */
    protected var cachedDeviceId: Int = -1

    /**
     * onConfigScreenChange does nothing while this is empty, so no screen is rendered before the
     * first capability fetch.
     */
    var cachedDeviceCapabilities: DeviceCapabilities = DeviceCapabilities.empty()

    /**
     * The top entry is the screen being shown; navigateBack pops it.
     */
    private var currentConfigScreenStack: Stack<ConfigScreen> = Stack()

    protected val deviceConfigRepository: DeviceConfigurationRepository
        get() = hpFoundation.repositoriesFactory.getRepo<DeviceConfigurationRepository>(DeviceConfigurationRepository::class) as DeviceConfigurationRepository
    protected val pollManager: PollManager by lazy { hpFoundation.pollManager }

    protected val apiGenerator: ApiGenerator by lazy { hpFoundation.apiGenerator }

    private val sceneRepository: SceneRepository
        get() = hpFoundation.repositoriesFactory.getRepo<SceneRepository>(SceneRepository::class) as SceneRepository
    private val actuatorRepository: ActuatorRepository
        get() = hpFoundation.repositoriesFactory.getRepo<ActuatorRepository>(ActuatorRepository::class) as ActuatorRepository
    /**
     * Each call builds a new Completable that fetches capabilities for cachedDeviceId and replaces
     * the whole cache. Both the initial load and the poll manager use it.
     */
    private val pollForCapabilities: () -> Completable = {
        apiGenerator.performSingle {
            deviceConfigRepository.fetchDeviceCapabilities(cachedDeviceId, it)
        }.flatMapCompletable {
            Completable.fromCallable { onDeviceCapabilitiesUpdated(it) }
        }
    }

    /**
     * Built once at construction: it fetches capabilities, stores them, then refreshes scenes and
     * drops the list, completing without a value.
     */
    internal val sceneListDataSource = apiGenerator.performSingle { apiWrapper ->
        deviceConfigRepository.fetchDeviceCapabilities(cachedDeviceId, apiWrapper)
            .map { capabilities -> onDeviceCapabilitiesUpdated(capabilities) }
            .flatMap { sceneRepository.refreshScenes(apiWrapper).toList() }
    }.ignoreElement()

    /**
     * True only after at least one screen has been pushed.
     */
    val isInitialized: Boolean
        get() = !currentConfigScreenStack.isEmpty()


    protected val currentConfigScreen: ConfigScreen?
        get() = if (currentConfigScreenStack.isEmpty()) null else currentConfigScreenStack.peek()

    val configScreenStackSize: Int
        get() = currentConfigScreenStack.size

    var cachedHomePilotConfigData: HomePilotConfigurationData? = null

    var isDeviceAnActuator: Boolean = false
        private set

    /**
     * Aborts earlier work first, so the returned LiveData is the new instance created by abort,
     * not one from an earlier call.
     */
    fun getInitialConfigScreenLiveData(deviceId: Int): LiveData<ConfigScreen> {
        abort()

        cachedDeviceId = deviceId

        // The actuator flag is set before the configuration loads, so it is ready by the time MAIN
        // navigation is posted.
        val getInfoCompletable = Single.fromCallable {
            isDeviceAnActuator = actuatorRepository.getActuatorRaw(deviceId) != null
        }

        val disposable = getInfoCompletable.flatMap { getInitialConfig() }
                .ioMain()
                .doOnSubscribe { viewStatusLiveData.value = ViewStatus.LOADING(true) }
                .subscribe({
                    // The screen is posted as getInitialConfig returns it; cached values are
                    // merged in only after a screen is pushed.
                    configScreenLiveData.value = it
                    navigationLiveData.value = NavigationStatus.MAIN
                }, {
                    loge("Error occurred when getInitialConfigScreenLiveData, error=$it, message=${it.message}", it)
                    viewStatusLiveData.value = ViewStatus.ERROR
                })
        abortableDisposables += disposable
        return configScreenLiveData
    }

    /**
     * Screens must be pushed here before capability changes can reach configScreenLiveData.
     */
    fun setConfigScreenAsCurrent(configScreen: ConfigScreen) {
        currentConfigScreenStack.push(configScreen)
    }

    /**
     * Resets, then renders the top screen from the cache at once and starts periodic capability
     * polling.
     */
    open fun getCurrentConfigScreenLiveData(): LiveData<ConfigScreen?> {
        abort()
        subscribeForCapabilitiesPolling()
        return configScreenLiveData
    }

    /**
     * Updates the capability instantly,
     * then sends an update to the Homepilot.
     * If the request fails we revert the change and post an error
     */
    open fun updateDeviceCapability(capabilityId: String, value: Value) {
        // The raw string is kept so a failure can restore the exact earlier value through the
        // String overload.
        val previousValue = cachedDeviceCapabilities.getValueRaw(capabilityId)
        onDeviceCapabilityUpdated(capabilityId, value)

        // This subscription is not stored in abortableDisposables.
        apiGenerator.performSingle {
            deviceConfigRepository.updateDeviceCapability(cachedDeviceId, capabilityId, value, it)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({
            logd("updateDeviceCapability success! deviceId= $cachedDeviceId, capability= $capabilityId, value= $value")
        }, {
            loge("Error occurred when updateDeviceCapability, deviceId= $cachedDeviceId, capability= $capabilityId, value= $value, error= $it, message= ${it.message}")
            viewStatusLiveData.value = ViewStatus.ERROR
            onDeviceCapabilityUpdated(capabilityId, previousValue)
        })
    }

    open fun updateDeviceCapabilities(capabilityUpdates: List<DeviceCapabilityUpdate>) {
        // Updates with a null value are dropped from both the local apply and the request.
        val updates = capabilityUpdates.filter { it.value != null }

        // Previous values are captured for every requested name, including the dropped null ones.
        // For A=1 and B=null, only A is sent, but a failure rewrites both A and B with their
        // earlier raw values.
        val previousValues = capabilityUpdates.associateByTo(mutableMapOf(), { it.name }, { cachedDeviceCapabilities.getValueRaw(it.name) })
        updates.forEach { onDeviceCapabilityUpdated(it.name, it.value!!) }

        apiGenerator.performSingle {
            deviceConfigRepository.updateDeviceCapabilities(cachedDeviceId, updates, it)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({
            logd("updateDeviceCapabilities success! updated= $updates")
        }, {
            loge("Error occurred when updateDeviceCapabilities, requested updates= $updates, error= $it, message= ${it.message}")
            viewStatusLiveData.value = ViewStatus.ERROR

            previousValues.keys.forEach { onDeviceCapabilityUpdated(it, previousValues[it]) }
        })
    }

    /**
     * Unlike the update methods, nothing changes locally; a failure only posts ERROR.
     */
    fun sendCapabilityCommand(capabilityId: String) {
        apiGenerator.performSingle {
            deviceConfigRepository.sendCapabilityCommand(cachedDeviceId, capabilityId, it)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({
            logd("Successfully sent command= $capabilityId, for deviceId= $cachedDeviceId")
        }, {
            loge("Error occurred when sendCapabilityAction, deviceId= $cachedDeviceId, capability= $capabilityId, error= $it, message= ${it.message}")
            viewStatusLiveData.value = ViewStatus.ERROR
        })
    }

    fun navigateToHelp(url: String, @StringRes titleRes: Int) {
        logd("navigateToHelp, url= $url")
        navigationLiveData.value = NavigationStatus.HELP(url, titleRes)
    }

    fun navigateToSubScreen(subScreen: ConfigScreen) {
        navigationLiveData.value = NavigationStatus.SUB_SCREEN(subScreen)
    }

    /**
     * BACK is posted even when the stack is already empty.
     */
    open fun navigateBack() {
        if (!currentConfigScreenStack.isEmpty()) {
            currentConfigScreenStack.pop()
        }
        navigationLiveData.value = NavigationStatus.BACK
    }

    fun navigateToFilteredSceneOverviewList(sceneIdList: List<Int>, name: String) {
        navigationLiveData.value = NavigationStatus.FILTERED_SCENE_OVERVIEW_LIST(sceneIdList, name)
    }

    fun navigateToFilteredAutomationOverviewList(automationIdList: List<Int>, name: String) {
        navigationLiveData.value = NavigationStatus.FILTERED_AUTOMATION_OVERVIEW_LIST(automationIdList, name)
    }

    fun onNavigationComplete() {
        navigationLiveData.value = NavigationStatus.IDLE
    }

    /**
     * The base reset runs first, then polling stops and the screen LiveData is swapped.
     */
    override fun abort() {
        super.abort()
        pollManager.stopPoll()
        configScreenLiveData = MutableLiveData()
    }

    /**
     * Refreshes scenes once, then starts polling with sceneListDataSource on success and on
     * failure alike, so a failed first refresh does not prevent polling.
     */
    private fun subscribeForSceneListPolling() {
        val disposable = apiGenerator.performFlowable {
            sceneRepository.refreshScenes(it)
        }.ioMain().subscribe({
            pollManager.startPoll { sceneListDataSource }
        }, {
            loge("Failed to subscribeForSceneListPolling", it)
            pollManager.startPoll { sceneListDataSource }
        })
        abortableDisposables += disposable
    }

    /**
     * Renders from the current cache first, so the screen appears before the first poll result.
     */
    private fun subscribeForCapabilitiesPolling() {
        onConfigScreenChange()
        pollManager.startPoll(pollForCapabilities)
    }

    protected fun onDeviceCapabilityUpdated(capabilityId: String, newValue: Value) {
        cachedDeviceCapabilities.updateValue(capabilityId, newValue)
        onConfigScreenChange()
    }

    /**
     * Takes a raw string and accepts null; the rollback paths use it to restore values read with
     * getValueRaw.
     */
    private fun onDeviceCapabilityUpdated(capabilityId: String, newRawValue: String?) {
        cachedDeviceCapabilities.updateValueRaw(capabilityId, newRawValue)
        onConfigScreenChange()
    }

    /**
     * The returned Single emits the global configuration screen only after the capability fetch
     * completes, and fails if that fetch fails.
     */
    open protected fun getInitialConfig(): Single<ConfigScreen> {
        return deviceConfigRepository.getGlobalConfiguration()
            .flatMap { pollForCapabilities().toSingle { it } }
    }

    protected fun onDeviceCapabilitiesUpdated(newCapabilities: DeviceCapabilities) {
        cachedDeviceCapabilities = newCapabilities
        onConfigScreenChange()
    }

    /**
     * Each call schedules its own render, and the last one to finish sets the posted screen. A
     * successful render also clears the loading state.
     */
    protected fun onConfigScreenChange() {
        if (!cachedDeviceCapabilities.isEmpty && currentConfigScreen != null) {
            val disposable = Single.fromCallable { currentConfigScreen!!.updateValues(cachedDeviceCapabilities) }
                    .ioMain().subscribe({
                        configScreenLiveData.value = it
                        viewStatusLiveData.value = ViewStatus.LOADING(false)
                    }, { loge("error occurred when onConfigScreenChange, error= $it, message= ${it.message}") })
            abortableDisposables += disposable
        }
    }

    /**
     * Screen-wide status. LOADING may carry an optional progress value.
     */
    sealed class ViewStatus {
        data class LOADING(val isInProgress: Boolean, val progress: Int? = null) : ViewStatus()
        object ERROR : ViewStatus()
        object SAVING : ViewStatus()
        object SAVE_ERROR : ViewStatus()
    }

    /**
     * One-shot navigation requests; observers call onNavigationComplete to return to IDLE.
     */
    sealed class NavigationStatus {
        object IDLE : NavigationStatus()
        object MAIN : NavigationStatus()
        data class SUB_SCREEN(val subScreen: ConfigScreen) : NavigationStatus()
        object BACK : NavigationStatus()
        data class FILTERED_SCENE_OVERVIEW_LIST(val sceneIdList: List<Int>, val name: String) : NavigationStatus()
        data class FILTERED_AUTOMATION_OVERVIEW_LIST(val automationIdList: List<Int>, val name: String) : NavigationStatus()
        data class HELP(val url: String, @StringRes val titleRes: Int) : NavigationStatus()
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    open fun retrySaveError(shouldRetry: Boolean) {}
}
