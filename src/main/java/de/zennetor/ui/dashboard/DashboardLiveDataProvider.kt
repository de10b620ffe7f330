/*
 * Merges several independently loaded kinds of dashboard content into one observable map: main
 * toolbar sensor reading, sensors, actuators and Hue lamps, scenes, device groups, cameras and
 * automations. Each kind has its own source. It reads the dashboard element list, keeps the
 * elements of its type, loads the matching entities from a repository and turns them into
 * DashboardItems. Any element whose listPosition is -1 is numbered upward from
 * DashboardUtils.getHighestAvailablePosition. Every source is registered on
 * dashboardItemsLiveData, and each emission swaps out only that source's item type through
 * produceCombinedItems, so sources update the map independently. Rx-based sources are converted
 * with toLiveData, and reloadData detaches all seven sources, clears the map and builds fresh
 * ones.
 */
package de.zennetor.ui.dashboard

import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.toLiveData
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import de.zennetor.commons.extensions.toAutomationItem
import de.zennetor.commons.extensions.toSceneItem
import de.zennetor.ui.automations.AutomationResProvider
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.utils.FoundationUtils
import de.telreren.core.common.utils.NullableWrapper
import de.telreren.core.model.devices.domain.Device
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.common.PicassoWrapper
import de.telreren.hpfoundation.modules.automations.domain.repository.AutomationRepository
import de.telreren.hpfoundation.modules.devicegroups.domain.model.toDeviceGroupItem
import de.telreren.hpfoundation.modules.devicegroups.domain.repository.DeviceGroupRepository
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.telreren.hpfoundation.modules.devices.cameras.CameraRepository
import de.telreren.hpfoundation.modules.devices.cameras.CameraUtils
import de.telreren.hpfoundation.modules.devices.core.domain.toDeviceItem
import de.telreren.hpfoundation.modules.devices.sensors.SensorRepository
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.SensorWithReading
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.CameraItem
import de.telreren.hpfoundation.modules.network.generators.ApiGenerator
import de.telreren.hpfoundation.modules.scenes.SceneRepository
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardElement
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardUtils
import de.telreren.hpfoundation.modules.settings.dashboard.TileType
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Builds all seven sources in its init block, so the lateinit source fields are set before
 * reloadData can remove them.
 */
class DashboardLiveDataProvider(
    private val hpFoundation: HpFoundation,
    private val hueLampDataProvider: HueLampDataProvider,
    private val automationResProvider: AutomationResProvider,
) {

    /**
     * Lazy, so the repository is read from hpFoundation once, on first use, and reused afterwards.
     */
    private val dashboardRepository: DashboardRepository by lazy {
        hpFoundation.dashboardRepository
    }
    private val apiGenerator: ApiGenerator by lazy { hpFoundation.apiGenerator }
    private val picassoWrapper: PicassoWrapper by lazy { hpFoundation.picassoWrapper }

    /**
     * A getter rather than a stored value: repositoriesFactory.getRepo runs on every access of
     * this property and of the five below it.
     */
    private val actuatorRepository: ActuatorRepository
        get() = hpFoundation.repositoriesFactory.getRepo<ActuatorRepository>(ActuatorRepository::class)
    private val cameraRepository: CameraRepository
        get() = hpFoundation.repositoriesFactory.getRepo<CameraRepository>(CameraRepository::class)
    private val sensorRepository: SensorRepository
        get() = hpFoundation.repositoriesFactory.getRepo<SensorRepository>(SensorRepository::class)
    private val sceneRepository: SceneRepository
        get() = hpFoundation.repositoriesFactory.getRepo<SceneRepository>(SceneRepository::class)
    private val deviceGroupRepository: DeviceGroupRepository
        get() = hpFoundation.repositoriesFactory.getRepo<DeviceGroupRepository>(DeviceGroupRepository::class)
    private val automationRepository: AutomationRepository
        get() = hpFoundation.repositoriesFactory.getRepo<AutomationRepository>(AutomationRepository::class)

    /**
     * The currently registered sources are kept so that reloadData can pass the same instances to
     * removeSource before replacing them.
     */
    private lateinit var camerasSource: LiveData<List<DashboardItem>>
    private lateinit var actuatorsSource: LiveData<List<DashboardItem>?>
    private lateinit var mainEnvironmentSensorReadingSource: LiveData<SensorWithReading?>
    private lateinit var sensorsSource: LiveData<List<DashboardItem>?>
    private lateinit var scenesSource: LiveData<DashboardItemsData>
    private lateinit var groupsSource: LiveData<DashboardItemsData>
    private lateinit var automationsSource: LiveData<DashboardItemsData>


    /**
     * Keys are built by getDashboardItemHash, so an item id shared by two different item types
     * yields two separate entries. Updates arrive on the main thread through setValue, and
     * MediatorLiveData only listens to its sources while this LiveData has active observers.
     */
    val dashboardItemsLiveData = MediatorLiveData<HashMap<String, DashboardItem>>()


    /**
     * All sources are registered up front; the order does not matter because each source only
     * replaces entries of its own item type.
     */
    init {
        applyNewMainEnvironmentSensorSource(dashboardItemsLiveData)
        applyNewActuatorsSource(dashboardItemsLiveData)
        applyNewScenesSource(dashboardItemsLiveData)
        applyNewSensorsSource(dashboardItemsLiveData)
        applyNewCamerasSource(dashboardItemsLiveData)
        applyNewGroupsSource(dashboardItemsLiveData)
        applyNewAutomationsSource(dashboardItemsLiveData)
    }

    /**
     * Only this source comes straight from a repository without reading the dashboard element
     * list.
     */
    private fun createMainEnvironmentSensorReadingSource() =
        sensorRepository.getMainEnvironmentSensorWithReading()

    /**
     * switchMap replaces the inner sensor LiveData whenever the element list changes, so readings
     * for removed elements stop flowing in.
     */
    private fun createSensorsSource(): LiveData<List<DashboardItem>?> {
        return dashboardRepository.getElements().switchMap { dashboardElements ->
            val elements = dashboardElements ?: emptyList()
            // This counter lives for one element list, and repeated sensor emissions for that list
            // keep counting from where it stopped. Example: if it starts at 5 and two matching
            // elements still have -1, they become 5 and 6, and neither is renumbered later because
            // neither is -1 any more.
            var highestAvailablePosition = DashboardUtils.getHighestAvailablePosition(elements)

            val sensorItems = elements.filter { it.dashboardItemType == DashboardItemType.SENSOR }

            // Only sensors whose ids appear among the SENSOR dashboard elements are requested.
            val sensorsSource = sensorRepository.getSensors(sensorItems.map { it.deviceId })

            sensorsSource.map { list ->
                list?.filter {
                    // The user setting is read again on every emission, so hidden sensors are
                    // shown whenever the setting is on at that moment.
                    hpFoundation.userDataRepository.getShowInvisibleDevices() || it.sensor.isVisible
                }?.map {
                    // Expects every returned sensor to have a dashboard element with the same id;
                    // the !! throws if none is found.
                    val correspondingDashboardElement =
                        sensorItems.firstOrNull { element -> it.id == element.deviceId }!!
                    // The position is written directly on the element object, and only when it has
                    // none yet.
                    if (correspondingDashboardElement.listPosition == -1) {
                        correspondingDashboardElement.listPosition = highestAvailablePosition++
                    }
                    (it as Device).toDeviceItem()
                        .toDashboardItem(correspondingDashboardElement, hueLampDataProvider)
                }
            }


        }
    }

    private fun createActuatorsSource(): LiveData<List<DashboardItem>?> {
        // Same scheme as the sensor source, but Hue lamp elements are loaded through the actuator
        // repository together with plain actuators.
        return dashboardRepository.getElements().switchMap { dashboardElements ->
            val elements = dashboardElements ?: emptyList()
            var highestAvailablePosition = DashboardUtils.getHighestAvailablePosition(elements)

            // Both element types are collected here, so the actuator id list also covers the
            // lamps; they are separated again by item type in applyNewActuatorsSource.
            val actuatorItems =
                elements.filter { it.dashboardItemType == DashboardItemType.ACTUATOR || it.dashboardItemType == DashboardItemType.HUE_LAMP }


            val actuatorsSource = actuatorRepository.getActuatorsByIds(actuatorItems.map {
                it.deviceId
            })

            actuatorsSource.map { list ->
                list?.filter {
                    hpFoundation.userDataRepository.getShowInvisibleDevices() || it.isVisible
                }?.map {
                    val correspondingDashboardElement =
                        actuatorItems.firstOrNull { element -> it.id == element.deviceId }!!
                    if (correspondingDashboardElement.listPosition == -1) {
                        correspondingDashboardElement.listPosition = highestAvailablePosition++
                    }
                    (it as Device).toDeviceItem()
                        .toDashboardItem(correspondingDashboardElement, hueLampDataProvider)
                }
            }
        }
    }

    /**
     * A null list from the source leaves the map untouched, while an empty list removes every
     * SENSOR item.
     */
    private fun applyNewSensorsSource(itemsLiveData: MediatorLiveData<HashMap<String, DashboardItem>>) {
        val newSource = createSensorsSource()
        sensorsSource = newSource


        // Passes the current map so that produceCombinedItems keeps the other types and swaps out
        // only sensors.
        itemsLiveData.addSource(sensorsSource) {
            it?.produceCombinedItems(
                itemsLiveData.value,
                DashboardItemType.SENSOR
            )?.let(itemsLiveData::setValue)

        }
    }

    /**
     * Same handling as sensors, for CAMERA items with their thumbnails already attached by
     * createCamerasSource.
     */
    private fun applyNewCamerasSource(itemsLiveData: MediatorLiveData<HashMap<String, DashboardItem>>) {
        val newSource = createCamerasSource()
        camerasSource = newSource
        itemsLiveData.addSource(camerasSource) {
            it?.produceCombinedItems(
                itemsLiveData.value,
                DashboardItemType.CAMERA
            )?.let(itemsLiveData::setValue)
        }
    }

    /**
     * One source supplies two item types, so the list is split and combined in two steps.
     */
    private fun applyNewActuatorsSource(itemsLiveData: MediatorLiveData<HashMap<String, DashboardItem>>) {
        val newSource = createActuatorsSource()
        actuatorsSource = newSource
        itemsLiveData.addSource(actuatorsSource) { list ->
            list?.let {
                val hueLampItems = it.filter { element -> element.itemType == DashboardItemType.HUE_LAMP }
                val otherActuatorItems = it.filter { element -> element.itemType != DashboardItemType.HUE_LAMP }
                // The second call below reads itemsLiveData.value again, which by then already
                // holds the result of this call, so neither step discards the other's items.
                otherActuatorItems.produceCombinedItems(
                    itemsLiveData.value,
                    DashboardItemType.ACTUATOR
                )?.let(itemsLiveData::setValue)

                // An empty lamp list still runs this step and clears earlier HUE_LAMP entries.
                hueLampItems.produceCombinedItems(
                    itemsLiveData.value,
                    DashboardItemType.HUE_LAMP
                )?.let(itemsLiveData::setValue)
            }
        }
    }

    /**
     * Each call builds its own highestAvailablePosition and items, so a source made by reloadData
     * does not share state with the one it replaces.
     */
    private fun applyNewGroupsSource(itemsLiveData: MediatorLiveData<HashMap<String, DashboardItem>>) {
        var highestAvailablePosition = 0
        // items and highestAvailablePosition are shared between switchMap and map. switchMap
        // overwrites them on each new element list before the group list is requested for it.
        var items: List<DashboardElement> = ArrayList()

        // onErrorReturn turns a failure into a single DashboardItemsData with an empty list and
        // the error, and the stream then completes. The groups source therefore emits nothing
        // further until reloadData builds a new one.
        val newSource = dashboardRepository.getElementListFlowable()
            .subscribeOn(Schedulers.io())
            .switchMap {
                highestAvailablePosition = DashboardUtils.getHighestAvailablePosition(it)
                items = it.filter {
                    it.dashboardItemType == DashboardItemType.GROUP
                }.toMutableList()
                val groupItemsIds = items.map { it.deviceId }
                deviceGroupRepository.getDeviceGroupsByIdsFlowable(groupItemsIds)
            }.map { deviceGroupList ->
                deviceGroupList.mapNotNull {
                    // Groups without a matching GROUP element are dropped by mapNotNull rather
                    // than failing.
                    items.firstOrNull { dashboardElement ->
                        dashboardElement.deviceId == it.deviceGroupId
                    }?.let { dashboardElement ->
                        if (dashboardElement.listPosition == -1) {
                            // Same in-place numbering as in the LiveData-based sources, using the
                            // counter set for the current element list.
                            dashboardElement.listPosition = highestAvailablePosition++
                        }
                        it.toDeviceGroupItem(hueLampDataProvider)
                            .toDashboardItem(dashboardElement)
                    }
                }
            }.map {
                DashboardItemsData(it, null)
            }.onErrorReturn {
                // The error is carried as data so that the observer below can log it instead of
                // the LiveData receiving an error.
                DashboardItemsData(ArrayList(), it)
            }
            .observeOn(AndroidSchedulers.mainThread())


        groupsSource = newSource.toLiveData()

        // An emission that carries an error leaves the existing GROUP items in the map as they
        // were.
        itemsLiveData.addSource(groupsSource) {
            if (it != null) {
                if (it.error == null) {
                    it.dashboardItemList.produceCombinedItems(
                        itemsLiveData.value,
                        DashboardItemType.GROUP
                    )
                        ?.let(itemsLiveData::setValue)
                } else {
                    // loge is called on the DashboardItemsData; error is known to be non-null in
                    // this branch, which makes the !! hold.
                    it.loge("Error: ${it.error!!.message}")
                }
            }
        }
    }

    /**
     * Built like the groups source, but wrapped in apiGenerator.performFlowable, whose apiWrapper
     * is only needed when the automations have to be refreshed.
     */
    private fun applyNewAutomationsSource(itemsLiveData: MediatorLiveData<HashMap<String, DashboardItem>>) {
        var highestAvailablePosition = 0
        var items: List<DashboardElement> = ArrayList()

        // The whole element-list pipeline is built inside the performFlowable block, and
        // onErrorReturn below wraps the Flowable that performFlowable returns.
        val newSource = apiGenerator.performFlowable { apiWrapper ->
            dashboardRepository.getElementListFlowable()
                .subscribeOn(Schedulers.io())
                .switchMap {
                    highestAvailablePosition = DashboardUtils.getHighestAvailablePosition(it)
                    items = it.filter {
                        it.dashboardItemType == DashboardItemType.AUTOMATION
                    }.toMutableList()
                    val automationItemsIds = items.map { dashboardElement -> dashboardElement.deviceId }

                    // Nothing cached yet for the dashboard automations: load them from the server first
                    if (automationRepository.getAutomationListByIdsRaw(automationItemsIds)
                            .isEmpty() && items.isNotEmpty()
                    ) {
                        // Refreshes first, then reads the repository again, so the dashboard gets
                        // the stored list rather than the refresh result. If no elements are of
                        // AUTOMATION type, the refresh is skipped even when the cache is empty.
                        automationRepository.refreshAutomationListByIds(automationItemsIds, apiWrapper)
                            .flatMap {
                                automationRepository.getAutomationListByIds(automationItemsIds)
                            }
                    } else {
                        automationRepository.getAutomationListByIds(automationItemsIds)
                    }
                }
                .map { automationList ->
                    automationList.mapNotNull {
                        // Matches by automation id against the element deviceId. Automations
                        // without an element are dropped.
                        items.firstOrNull { automationEntity ->
                            automationEntity.deviceId == it.id
                        }?.let { dashboardElement ->
                            if (dashboardElement.listPosition == -1) {
                                dashboardElement.listPosition = highestAvailablePosition++
                            }
                            it.toAutomationItem(automationResProvider)
                                .toDashboardItem(dashboardElement)
                        }
                    }
                }.map {
                    DashboardItemsData(it, null)
                }

        }.onErrorReturn {
            // As with groups, the error becomes an item with an empty list and the stream then
            // completes.
            DashboardItemsData(ArrayList(), it)
        }.observeOn(AndroidSchedulers.mainThread())


        automationsSource = newSource.toLiveData()

        itemsLiveData.addSource(automationsSource) {
            if (it != null) {
                if (it.error == null) {
                    it.dashboardItemList.produceCombinedItems(
                        itemsLiveData.value,
                        DashboardItemType.AUTOMATION
                    )
                        ?.let(itemsLiveData::setValue)
                } else {
                    it.loge("Error: ${it.error!!.message}")
                }
            }
        }
    }

    /**
     * Follows the automation scheme, but always passes the api object to getScenesByIds, and the
     * mapping step is moved to an io thread with observeOn before the result is delivered on the
     * main thread.
     */
    private fun applyNewScenesSource(itemsLiveData: MediatorLiveData<HashMap<String, DashboardItem>>) {
        var highestAvailablePosition = 0
        var items: List<DashboardElement> = ArrayList()

        val newScenesSource = apiGenerator.performFlowable { api ->
            dashboardRepository.getElementListFlowable()
                .subscribeOn(Schedulers.io())
                .switchMap {
                    highestAvailablePosition = DashboardUtils.getHighestAvailablePosition(it)
                    items = it.filter {
                        it.dashboardItemType == DashboardItemType.SCENE
                    }.toMutableList()
                    val sceneItemsIds = items.map { it.deviceId }

                    // switchMap drops the previous scene request as soon as a new element list
                    // arrives, so only the latest list is mapped.
                    sceneRepository.getScenesByIds(sceneItemsIds, api)
                }.observeOn(Schedulers.io()).map { scenesList ->
                    scenesList.mapNotNull {
                        items.firstOrNull { dashboardElement ->
                            dashboardElement.deviceId == it.sceneId
                        }?.let { dashboardElement ->
                            if (dashboardElement.listPosition == -1) {
                                dashboardElement.listPosition = highestAvailablePosition++
                            }
                            // The scene's actions are passed separately to toDashboardItem next to
                            // the converted scene item.
                            it.toSceneItem().toDashboardItem(dashboardElement, it.actions)
                        }
                    }
                }.map {
                    DashboardItemsData(it, null)
                }

        }.onErrorReturn {
            DashboardItemsData(ArrayList(), it)
        }.observeOn(AndroidSchedulers.mainThread())

        scenesSource = newScenesSource.toLiveData()
        itemsLiveData.addSource(scenesSource) {
            if (it != null) {
                if (it.error == null) {
                    it.dashboardItemList.produceCombinedItems(
                        itemsLiveData.value,
                        DashboardItemType.SCENE
                    )
                        ?.let(itemsLiveData::setValue)
                } else {
                    it.loge("Error: ${it.error!!.message}")
                }
            }
        }
    }

    /**
     * No dashboard element backs this reading, so one is built on the fly with TOOLBAR_READING
     * type, TOOLBAR tile and position -1.
     */
    private fun applyNewMainEnvironmentSensorSource(itemsLiveData: MediatorLiveData<HashMap<String, DashboardItem>>) {
        val newSource = createMainEnvironmentSensorReadingSource()
        mainEnvironmentSensorReadingSource = newSource
        itemsLiveData.addSource(mainEnvironmentSensorReadingSource) {
            // A null reading gives an empty list, and combining an empty list removes any previous
            // toolbar reading from the map.
            val reading = it?.let { environmentReading ->
                listOf((environmentReading as Device).toDeviceItem().toDashboardItem(
                    DashboardElement(
                        environmentReading.id,
                        DashboardItemType.TOOLBAR_READING,
                        TileType.TOOLBAR, -1
                    ),
                    hueLampDataProvider
                ))
            } ?: emptyList()
            // produceCombinedItems never returns null, so this source calls setValue on every
            // emission.
            reading.produceCombinedItems(
                itemsLiveData.value,
                DashboardItemType.TOOLBAR_READING
            )
                .let(itemsLiveData::setValue)
        }

    }

    /**
     * Steps: element list, then camera elements, then the cameras from the repository, then
     * debounced DashboardItems, then cached thumbnails. Unlike the other Rx sources, this chain
     * has no onErrorReturn and no main-thread observeOn.
     */
    private fun createCamerasSource(): LiveData<List<DashboardItem>> {
        // Overwritten by the first element list before it is used, so -1 is only a starting value.
        var highestAvailablePosition = -1
        var cameraItems = emptyList<DashboardElement>()
        // Starts true so that the first camera list skips the debounce. It is set to false once
        // the first list has been mapped, and stays false for the lifetime of this source.
        var isNewData = true

        // The updates to highestAvailablePosition and cameraItems inside fromCallable run when the
        // inner Flowable is subscribed, before switchMap requests the cameras for those elements.
        val flowable = dashboardRepository.getElementListFlowable()
            .flatMap {
                Flowable.fromCallable {
                    highestAvailablePosition = DashboardUtils.getHighestAvailablePosition(it)
                    cameraItems = it.filter { element ->
                        element.dashboardItemType == DashboardItemType.CAMERA
                    }
                    cameraItems
                }
            }
            .switchMap {
                // A new element list cancels the previous camera subscription.
                cameraRepository.getCamerasFlowable(it.map { camera -> camera.deviceId })
            }
            // The first emission passes immediately, later updates are debounced
            .debounce {
                // Example: the first list is delayed 0 ms. Afterwards, three updates 200 ms apart
                // emit only the last one, 600 ms after it arrives.
                Flowable.timer(if (isNewData) 0L else 600L, TimeUnit.MILLISECONDS)
            }
            .flatMap {
                // isNewData is switched off here, after the first list has passed the debounce, so
                // all later lists wait the full timer.
                Flowable.fromCallable {
                    isNewData = false
                    it.filter {
                        hpFoundation.userDataRepository.getShowInvisibleDevices() || it.camera.isVisible
                    }.mapNotNull {
                        cameraItems.firstOrNull { element -> it.id == element.deviceId }?.let { dashboardElement ->
                            if (dashboardElement.listPosition == -1) {
                                dashboardElement.listPosition = highestAvailablePosition++
                            }
                            (it as Device).toDeviceItem().toDashboardItem(dashboardElement, hueLampDataProvider)
                        }
                    }
                }

            }.flatMap {
                // One Single per camera item, in the same order as the list, so the bitmaps can
                // later be matched by index.
                val maybeList = arrayListOf<Single<NullableWrapper<Bitmap?>>>()
                it.forEach { cameraDashboardItem ->
                    val cameraItem = cameraDashboardItem.favoriteItem as CameraItem
                    val uri = CameraUtils.getImageThumbnailUri(
                        FoundationUtils.formatNullableLocalAddressToBaseUrl(cameraItem.localAddress),
                        hpFoundation.wrcUrl,
                        cameraItem.uid,
                        cameraItem.id,
                        cameraItem.apiVersion
                    )
                    val bitmapSingle: Single<NullableWrapper<Bitmap?>> =
                        Single.fromCallable {
                            // A failed cache lookup is logged and leaves the bitmap null, so one
                            // missing thumbnail does not fail the whole camera list.
                            var bitmap: Bitmap? = null
                            try {
                                bitmap = picassoWrapper.loadFromCache(uri)
                            } catch (e: Throwable) {
                                loge("Failed to load bitmap from cache for uri= $uri", e)
                            }
                            return@fromCallable NullableWrapper(bitmap)
                        }
                    maybeList.add(bitmapSingle)
                }
                // None of the fromCallable Singles has its own scheduler, which the index pairing
                // below relies on for merge to give results in list order. An empty camera list
                // gives an empty bitmap list, and an empty item list is emitted.
                Single.merge(maybeList).toList().toFlowable().flatMap { bitmapList ->
                    Flowable.fromCallable {
                        // Attaches the bitmap, possibly null, to each CameraItem in place and
                        // passes on the same list.
                        it.forEachIndexed { index: Int, dashboardItemCameraItem: DashboardItem ->
                            (dashboardItemCameraItem.favoriteItem as CameraItem).bitmap = bitmapList[index].data
                        }

                        return@fromCallable it
                    }
                }
            }

        return flowable.toLiveData()
    }

    /**
     * Replaces all entries of one item type with this list and keeps every other type. When
     * existingItems is non-empty, that same map is modified and returned, so setValue receives the
     * instance already held.
     */
    private fun List<DashboardItem>.produceCombinedItems(
        existingItems: HashMap<String, DashboardItem>?,
        reloadedItemsType: DashboardItemType
    ): HashMap<String, DashboardItem> {
        // A null or empty map becomes a new HashMap, so the first source to emit starts the
        // combined map.
        val combinedDashboardItemsHash =
            if (existingItems.isNullOrEmpty()) HashMap() else existingItems
        // filter copies the matching values into a new list before the removals begin, so the map
        // is not changed while its values view is being iterated.
        combinedDashboardItemsHash.values
            .filter { dashboardItem -> dashboardItem.itemType ==  reloadedItemsType}
            .forEach { dashboardItem ->
                combinedDashboardItemsHash.remove(dashboardItem.getDashboardItemHash())
            }

        // Entries from this list overwrite by key, so two items with the same id and type leave
        // only the later one.
        this.forEach { dashboardItem ->
            combinedDashboardItemsHash[dashboardItem.getDashboardItemHash()] = dashboardItem
        }
        return combinedDashboardItemsHash
    }

    /**
     * Example: dashboardItemId 7 with type SENSOR gives the key "7_SENSOR", which cannot collide
     * with "7_CAMERA".
     */
    private fun DashboardItem.getDashboardItemHash() = "${dashboardItemId}_$itemType"

    /**
     * Relies on init having set every lateinit source field. Every source is replaced, including
     * those that stopped after an error.
     */
    fun reloadData() {
        dashboardItemsLiveData.run {
            removeSource(mainEnvironmentSensorReadingSource)
            removeSource(sensorsSource)
            removeSource(actuatorsSource)
            removeSource(scenesSource)
            removeSource(groupsSource)
            removeSource(camerasSource)
            removeSource(automationsSource)

            // Clearing the map before re-registering means the new sources fill it from empty, and
            // observers briefly see an empty dashboard.
            value = HashMap()

            applyNewMainEnvironmentSensorSource(this)
            applyNewSensorsSource(this)
            applyNewActuatorsSource(this)
            applyNewScenesSource(this)
            applyNewGroupsSource(this)
            applyNewCamerasSource(this)
            applyNewAutomationsSource(this)
        }

    }
}
