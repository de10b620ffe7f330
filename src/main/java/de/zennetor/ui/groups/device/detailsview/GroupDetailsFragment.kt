/*
 * Shows and controls one device group in a swipeable details dialog. Group items from
 * GroupControlViewModel's LiveData go into a 400 ms debounced processor, which feeds
 * onUpdateGroupDetails. That method decides whether to rebuild the control area, then refreshes
 * the header, the control view and the device list. For color lamp groups, the values common to
 * all members and the favourite colors are kept in a Parcelable State, which survives recreation,
 * drives HueLampColorPickerView and is updated by the picker callbacks before they reach the view
 * model. The ignoreUpdates flag blocks incoming group data while a request is being sent or the
 * user is dragging a value.
 */
package de.zennetor.ui.groups.device.detailsview

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import de.zennetor.R
import de.zennetor.commons.utils.getDetailFragment
import de.zennetor.databinding.DetailsLevel2ViewBinding
import de.zennetor.ui.RdmResourcesProvider
import de.zennetor.ui.appreview.AppReviewDialogPresenter
import de.zennetor.ui.devices.DetailsDialogStateReceiver
import de.zennetor.ui.devices.control.BaseControlViewModel.ControlUpdateState
import de.zennetor.ui.devices.control.detailview.ScrollableDetailsFragment
import de.zennetor.ui.groups.GroupControlViewModel
import de.zennetor.ui.groups.configuration.GroupConfigurationActivity
import de.cyvelia.hpuikit.ui.swipedismissdialog.GestureTouchListener
import de.cyvelia.hpuikit.ui.swipedismissdialog.IgnoreTouchOnTopScrollGestureDetector
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialog
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogCallback
import de.telreren.core.common.dagger.qualifier.ApplicationName
import de.telreren.core.common.dagger.qualifier.ApplicationVersion
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.lazyFast
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.model.devices.DeviceType
import de.telreren.core.model.devices.presentation.ColorLightSupportingItem
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.hue.ColorMode
import de.telreren.core.model.hue.HueColorConverter
import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.rgbColor
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.model.hue.temperatureColor
import de.telreren.core.model.hue.presentation.ActiveColorType
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.ui.controlview.ActuatorControlModel
import de.telreren.core.ui.controlview.BaseControlView
import de.telreren.core.ui.controlview.ControlType
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.extensions.visibleIfText
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.extensions.updateHeight
import de.telreren.core.ui.hue.toFavouriteVM
import de.telreren.core.ui.hue.HueLampColorPickerView
import de.telreren.core.ui.hue.favourite.FavouriteColorsView
import de.telreren.features.common.BaseActivity
import de.telreren.hpfoundation.common.Version
import de.telreren.hpfoundation.modules.devicegroups.presentation.model.DeviceGroupItem
import de.telreren.hpfoundation.modules.devicegroups.presentation.model.toActuatorControlModel
import de.telreren.hpfoundation.modules.devices.core.presentation.model.areAwnings
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.GetRgbFavouriteColorsWithDefaultsUseCase
import de.telreren.hpfoundation.modules.hue.favourite.domain.usecase.GetTemperatureFavouriteColorsWithDefaultsUseCase
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.processors.BehaviorProcessor

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Subclasses can replace createControlView and refreshControlView. For the lateinit
 * deviceGroupItem to be set, the order matters: observers are attached in onDialogOpened or by the
 * closing broadcast, and the data subscription in onStart.
 */
open class GroupDetailsFragment : ScrollableDetailsFragment() {

    @Inject
    @ApplicationName
    lateinit var appName: String

    @Inject
    @ApplicationVersion
    lateinit var appVersion: Version

    /**
     * The group id is read from the fragment argument "ARG_ITEM_ID". It is used for the view
     * model, the poll filter, the configuration screen and the hue picker.
     */
    protected val itemId by arg<Int>("ARG_ITEM_ID")
    override val dashboardItemType: DashboardItemType = DashboardItemType.GROUP

    /**
     * This is set only in onUpdateGroupDetails. initUi and every getter that reads it may only run
     * after the first debounced group item has arrived.
     */
    protected lateinit var deviceGroupItem: DeviceGroupItem

    @Inject
    protected lateinit var hueLampDataProvider: HueLampDataProvider

    @Inject
    lateinit var resourcesProvider: RdmResourcesProvider

    internal val groupControlViewModel by lazy {
        getFragmentViewModel(GroupControlViewModel::class.java)
    }

    private var refreshDataDisposable: Disposable = Disposables.empty()

    private var getFavouriteColorsDisposable: Disposable = Disposables.empty()

    /**
     * While this is true, onUpdateGroupDetails drops incoming items. It is set by
     * onControlStateUpdate and by the picker's onValueIsBeingSelectedByUser callback.
     */
    private var ignoreUpdates = false

    /**
     * This is only assigned for homogeneous groups that are not hue groups; hue groups use
     * hueLampControlView instead.
     */
    private var controlView: BaseControlView? = null

    /**
     * These are the values shared by every lamp of a hue group. A null field means the members
     * disagree or no value is known. Instances are only replaced through copy, never mutated.
     */
    data class State(
        val isColorWheelInitialized: Boolean = false,
        val commonSwitchPosition: Int? = null,
        val commonBrightness: Int? = null,
        val commonRgbColorString: String? = null,
        val commonTemperatureColorInt: Int? = null,
        val commonColorMode: ColorMode? = null,
        val commonDeviceType: Int? = DeviceType.UNKNOWN,
        val deviceTypeSet: Set<Int>? = null,
        val favouriteRgbColors: List<String> = emptyList(),
        val favouriteTemperatureColors: List<Int> = emptyList()
    ) : Parcelable {

        /**
         * A null mode clears both common colors along with the mode, so the picker shows no stale
         * color. A non-null mode only replaces the mode and keeps the stored colors.
         */
        fun updateCommonColorMode(colorMode: ColorMode?): State {
            return if (colorMode == null) {
                this.copy(commonRgbColorString = null, commonTemperatureColorInt = null, commonColorMode = null)
            } else {
                this.copy(commonColorMode = colorMode)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each nullable Int is written as a 0/1 presence flag, followed by the value only when
         * present. For example, brightness 70 becomes 1, 70 and null becomes 0. createFromParcel
         * must read the fields in exactly this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isColorWheelInitialized) 1 else 0)

            if (commonSwitchPosition == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(commonSwitchPosition)
            }

            if (commonBrightness == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(commonBrightness)
            }

            // The RGB string has no flag, because writeString already encodes null itself.
            dest.writeString(commonRgbColorString)

            if (commonTemperatureColorInt == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(commonTemperatureColorInt)
            }

            if (commonColorMode == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The color mode is stored by enum name and restored with valueOf. Renaming an
                // enum constant would make old saved state fail to load.
                dest.writeString(commonColorMode.name)
            }

            if (commonDeviceType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(commonDeviceType)
            }

            if (deviceTypeSet == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The set is written as its size followed by each element. The list of temperature
                // favourites below uses the same layout: [2700, 4000] becomes 2, 2700, 4000.
                dest.writeInt(deviceTypeSet.size)
                deviceTypeSet.forEach { dest.writeInt(it) }
            }

            dest.writeStringList(favouriteRgbColors)
            dest.writeInt(favouriteTemperatureColors.size)
            favouriteTemperatureColors.forEach { dest.writeInt(it) }
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                val isWheelInit = parcel.readInt() != 0

                // A flag of 0 means null. Otherwise the following Int is consumed as the value,
                // mirroring writeToParcel.
                val commonSwitchPosition = if (parcel.readInt() == 0) null else parcel.readInt()
                val commonBrightness = if (parcel.readInt() == 0) null else parcel.readInt()
                val commonRgbColorString = parcel.readString()
                val commonTemperatureColorInt = if (parcel.readInt() == 0) null else parcel.readInt()
                val commonColorMode = if (parcel.readInt() == 0) null else ColorMode.valueOf(parcel.readString()!!)
                val commonDeviceType = if (parcel.readInt() == 0) null else parcel.readInt()
                val deviceTypeSet = if (parcel.readInt() == 0) null else {
                    (0 until parcel.readInt()).mapTo(mutableSetOf()) { parcel.readInt() }
                }
                // The `!!` makes a missing RGB favourites list throw instead of yielding null.
                val favouriteRgbColors = parcel.createStringArrayList()!!
                val favouriteTemperatureColors = (0 until parcel.readInt()).map { parcel.readInt() }

                return State(
                    isWheelInit,
                    commonSwitchPosition,
                    commonBrightness,
                    commonRgbColorString,
                    commonTemperatureColorInt,
                    commonColorMode,
                    commonDeviceType,
                    deviceTypeSet,
                    favouriteRgbColors,
                    favouriteTemperatureColors
                )
            }
            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }

    /**
     * This is created or restored in onCreate. Because it is lateinit, an instance that is already
     * holding a State keeps it.
     */
    private lateinit var state: State

    /**
     * Hue.
     */

    private var hueLampControlView: HueLampColorPickerView? = null

    /**
     * Features.
     */
    private val getRgbFavouriteColorsUseCase: GetRgbFavouriteColorsWithDefaultsUseCase
        get() = hpFoundation.hueApiModule.getRgbFavouriteColorsWithDefaultsUseCase

    /**
     * Both favourite use cases are looked up on hpFoundation each time they are accessed, not
     * cached.
     */
    private val getTemperatureFavouriteColorsUseCase: GetTemperatureFavouriteColorsWithDefaultsUseCase
        get() = hpFoundation.hueApiModule.getTemperatureFavouriteColorsWithDefaultsUseCase

    /**
     * Other.
     */

    private val refreshDataProcessor: BehaviorProcessor<DeviceGroupItem> = BehaviorProcessor.create()

    private lateinit var appReviewDialogPresenter: AppReviewDialogPresenter

    private val appReviewDialogPreferences by lazy {
        hpFoundation.appReviewDialogPreferences
    }

    private val appDataRepository by lazy {
        hpFoundation.appDataRepository
    }

    /**
     * This is created in onDialogOpened and used by onRefreshUi for the list of member devices.
     */
    private lateinit var devicesPresenter: GroupDevicesPresenter

    /**
     * The base class is told to skip its refresh when the dialog opens; data comes through the
     * debounced group stream instead.
     */
    override val skipRefreshDetailsAtOpen: Boolean = true

    /**
     * This is inflated once without a parent and reused by every initUi call, which detaches and
     * re-adds its root. The automation and collapse views of the shared layout are hidden here for
     * groups.
     */
    private val detailsContainerBinding by lazyFast {
        DetailsLevel2ViewBinding.inflate(LayoutInflater.from(context), null, false).apply {
            root.tag = "DETAILS_VIEW_TAG"
            uiAutomationHeadline.goneView()
            uiAutomationToggle.goneView()
            uiAutomationConclusionIcon.goneView()
            uiCollapseArrow.goneView()
            uiAutomationConclusionText.goneView()
            uiAutomationsScrollView.touchGestureListener = (
                GestureTouchListener(
                    callback = null,
                    gestureListenerHelper = IgnoreTouchOnTopScrollGestureDetector(),
                    context = root.context
                )
            )
        }
    }

    /**
     * Null emissions are ignored, so onControlStateUpdate only sees real states.
     */
    private val controlUpdateStateObserver: Observer<ControlUpdateState> = Observer {
        if (it != null) {
            onControlStateUpdate(it)
        }
    }

    /**
     * When a nested level-one details dialog closes, this rebuilds the poll filter, the UI and the
     * observers for this group. initUi reads deviceGroupItem, so this requires a group item to
     * have been received already.
     */
    private val detailLevelOneStateReceiver = object : DetailsDialogStateReceiver() {
        override fun onResumeAfterClosingDl1(isActuatorDialog: Boolean) {
            initPollFilter()
            initUi()
            initObservers()
        }
    }

    private val isHueLampGroup: Boolean
        get() = deviceGroupItem.isColorLampSupportingGroup()

    /**
     * The settings button is shown only when the connected system reports at least version 5 and
     * expert mode is enabled; both conditions are required.
     */
    private val dl2Enabled: Boolean
        get() {
            val updatedSetup = hpFoundation.currentSetupRepository.currentHomePilotApiVersion.isHomePilotAtLeastV5
            return updatedSetup && appDataRepository.expertModeEnabled
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.uiDetailLevel1Container.setBackgroundResource(R.drawable.bg_device_details1)
        binding.uiFooterEmpty.setBackgroundResource(R.drawable.bg_scrollable_details_level1_footer_gray)

        appReviewDialogPresenter = AppReviewDialogPresenter(
            appReviewDialogPreferences,
            appVersion,
            appName
        )

        // Taps on the larger frame are forwarded to the button, so both open the same group
        // configuration screen.
        headerBinding.uiSettingsButtonFrame.setOnClickListener { headerBinding.uiSettingsButton.performClick() }
        headerBinding.uiSettingsButton.setOnClickListener {
            startActivity(GroupConfigurationActivity.editDeviceGroup(itemId, requireContext()))
        }

        headerBinding.uiSettingsButtonFrame.visibleIf(dl2Enabled)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // State comes from the saved bundle when there is one. The `!!` throws if that bundle
        // lacks KEY_STATE.
        if (!this::state.isInitialized) {
            state = if (savedInstanceState == null) {
                State()
            } else {
                savedInstanceState.getParcelable(KEY_STATE)!!
            }
        }
    }

    /**
     * setGroupId runs before subscribing, so the view model targets this group. The favourite and
     * data subscriptions each dispose their previous subscription, which makes repeated onStart
     * calls safe from double subscriptions.
     */
    override fun onStart() {
        super.onStart()

        groupControlViewModel.setGroupId(itemId)
        subscribeGetFavouriteColors()
        subscribeToDataUpdates()
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(detailLevelOneStateReceiver, IntentFilter("BROADCAST_ACTION_DL1_STATE"))
    }

    override fun onStop() {
        // The last used color is persisted before abort is called on the view model. After that,
        // both Rx subscriptions and the broadcast receiver are released to mirror onStart.
        groupControlViewModel.persistLastUsedColor()
        groupControlViewModel.abort()
        refreshDataDisposable.dispose()
        getFavouriteColorsDisposable.dispose()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(detailLevelOneStateReceiver)
        super.onStop()
    }

    /**
     * Polling is narrowed to this single device group.
     */
    override fun initPollFilter() {
        pollManager.updateFilter(PollFilter.singleOfType(PollFilter.Type.DEVICE_GROUP, itemId))
    }

    /**
     * onStart also calls setGroupId. Calling it here again keeps the id set before the LiveData
     * observers attach.
     */
    override fun onDialogOpened() {
        super.onDialogOpened()

        groupControlViewModel.setGroupId(itemId)
        initObservers()
        devicesPresenter =
            GroupDevicesPresenter(requireContext(), detailsContainerBinding, hueLampDataProvider, resourcesProvider) { onShowDeviceDetails(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_STATE, state)
        super.onSaveInstanceState(outState)
    }

    override fun onBroadcastDetailsClosing() {
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
            Intent("BROADCAST_ACTION_DL1_STATE")
                .putExtra("BROADCAST_EXTRA_IS_CLOSING", true)
                .putExtra("BROADCAST_EXTRA_IS_ACTUATOR_DIALOG", true)
        )
    }

    /**
     * Both the group stream and the control update state are (re)bound to this fragment.
     * onDialogOpened and the level-one closing receiver call this.
     */
    private fun initObservers() = with(groupControlViewModel) {
        this@GroupDetailsFragment.reObserveLiveData(groupLiveData, deviceGroupObserver)
        this@GroupDetailsFragment.reObserveLiveData(controlUpdateState, controlUpdateStateObserver)
    }

    /**
     * Items are pushed into the processor rather than handled directly. Because of the 400 ms
     * debounce, only the last item of a burst reaches onUpdateGroupDetails.
     */
    private val deviceGroupObserver = Observer<DeviceGroupItem> {
        if (it != null) {
            refreshDataProcessor.onNext(it)
        }
    }

    private fun onUpdateGroupDetails(newItem: DeviceGroupItem) {
        if (ignoreUpdates) return

        // On the first item, isUiInitialized() is expected to be false. The `||` then
        // short-circuits before deviceGroupItem, which is still unset, is read. Later, a rebuild
        // is needed when homogeneity, emptiness, group device type or the awning setting changes.
        var initUi = !isUiInitialized() || deviceGroupItem.isHomogeneous != newItem.isHomogeneous || deviceGroupItem.isGroupEmpty() != newItem.isGroupEmpty() ||
            deviceGroupItem.deviceType != newItem.deviceType || hasDeviceSettingsChanged(newItem)
        // Device types are compared as sets. Members [A, A, B] and [A, B] count as unchanged,
        // while a new type C forces a rebuild.
        initUi = initUi || deviceGroupItem.actuatorItems.map { it.deviceType }.toSet() != newItem.actuatorItems.map { it.deviceType }.toSet()

        initUi = initUi || newItem.isColorLampSupportingGroup() != isHueLampGroup
        // The new item must be stored before isHueLampGroup and the State update below are read,
        // since both use deviceGroupItem.
        deviceGroupItem = newItem

        if (isHueLampGroup) {
            onNewHueDeviceGroupItem(initUi)
        } else {
            // Non-hue groups get a fresh State. This also drops any favourite colors loaded by
            // subscribeGetFavouriteColors until the next onStart.
            state = State()
        }

        if (initUi) {
            initUi()
        }

        // The header, control and device list are refreshed on every accepted update, whether or
        // not the UI was rebuilt. fromUser is false, so the hue picker keeps the color the user
        // chose.
        onRefreshUi(false)
    }

    /**
     * Ui.
     */

    protected fun initUi() {
        // Both containers are cleared first. The reused binding root can only have one parent, and
        // adding it while it is still attached would throw.
        detailsContainerBinding.uiTopContent.visibleView()
        detailsContainerBinding.uiTopContent.removeAllViews()
        binding.uiDetailsContainer.removeAllViews()

        // An empty group gets no control. A heterogeneous group gets a static layout instead of a
        // control view.
        if (deviceGroupItem.isGroupEmpty()) {
            this.controlView = null
        } else {
            if (deviceGroupItem.isHomogeneous) {
                createControlView()
            } else {
                this.controlView = null
                LayoutInflater.from(context)
                    .inflate(R.layout.inc_details_heterogeneous_group, detailsContainerBinding.uiTopContent)
            }
        }

        binding.uiDetailsContainer.addView(detailsContainerBinding.root)
        binding.uiDetailsProgressBar.goneView()
    }

    /**
     * Non-hue groups get a control built from the group's actuator model. Its position callback
     * routes user input back through this fragment, and its height is forced to the group
     * dimension.
     */
    protected open fun createControlView() {
        if (isHueLampGroup) {
            createHueControlView()
        } else {
            val controlModel = deviceGroupItem.toActuatorControlModel(ControlType.DETAIL_LEVEL_1_GROUP)
            val controlView = BaseControlView.createFromModel(
                controlModel,
                requireContext()
            ).apply {
                setPositionCallback = GroupDetailsControlViewAction(this, this@GroupDetailsFragment)
            }

            detailsContainerBinding.uiTopContent.addView(controlView)
            controlView.updateHeight(controlView.resources.getDimensionPixelSize(R.dimen.group_details_control_view_height))
            this.controlView = controlView
        }
    }

    /**
     * The wheel flag is reset so the next doRefreshHueControlView pushes the stored color into the
     * new picker. The scroll view gets a detector created with the extra true argument, replacing
     * the one set when the binding was inflated.
     */
    private fun createHueControlView() {
        // reset wheel state
        state = state.copy(isColorWheelInitialized = false)

        detailsContainerBinding.uiAutomationsScrollView.touchGestureListener = (
            GestureTouchListener(
                callback = null,
                gestureListenerHelper = IgnoreTouchOnTopScrollGestureDetector(true),
                context = requireContext()
            )
        )

        // The initial active color type is derived from the stored common mode and colors, the
        // same way doRefreshHueControlView does it.
        val activeColorType =
            hueLampDataProvider.getActiveColorType(
                state.commonColorMode,
                state.commonTemperatureColorInt?.temperatureColor(),
                state.commonRgbColorString?.rgbColor()
            )
        val favouriteRgbColors = state.favouriteRgbColors.map { it.rgbColor().toFavouriteVM(hueLampDataProvider) }
        val favouriteTemperatureColors = state.favouriteTemperatureColors.map { it.temperatureColor().toFavouriteVM(hueLampDataProvider) }

        // The picker starts from State, so a rebuild restores brightness, on/off and colors
        // without waiting for new data. Each user callback goes back into this fragment's
        // handlers.
        hueLampControlView = HueLampColorPickerView(requireContext()).apply {
            initialize(
                itemId = this@GroupDetailsFragment.itemId,
                activeColorType = activeColorType,
                initPosition = state.commonBrightness,
                initSwitchPosition = state.commonSwitchPosition,
                initColorTemperature = state.commonTemperatureColorInt?.temperatureColor(),
                initColorRgb = state.commonRgbColorString?.rgbColor(),
                favouriteRgbColors = favouriteRgbColors,
                favouriteTemperatureColors = favouriteTemperatureColors,
                deviceType = state.commonDeviceType,
                controlType = ControlType.DETAIL_LEVEL_1_GROUP,
                deviceTypeSet = state.deviceTypeSet,
                // callbacks
                onOnOffStateChanged = this@GroupDetailsFragment::onOnOffStateChanged,
                onBrightnessPositionChanged = this@GroupDetailsFragment::onBrightnessPositionChanged,
                onTemperatureColorSelected = { temperatureColor: TemperatureColor ->
                    onTemperatureColorSelected(temperatureColor)
                },
                onActiveColorTypeChanged = this@GroupDetailsFragment::onActiveColorTypeChanged,
                onFavouriteColorSelected = this@GroupDetailsFragment::onFavouriteColorSelected,
                onValueIsBeingSelectedByUser = { newValue: Boolean -> ignoreUpdates = newValue },
                onRgbColorSelected = this@GroupDetailsFragment::onRgbColorSelected
            )

            detailsContainerBinding.uiTopContent.addView(this)
            // top margin
            layoutParams = (this.layoutParams as FrameLayout.LayoutParams).apply { setMargins(0, 20, 0, 0) }
        }
    }

    /**
     * For a homogeneous group of 3 lamps in the same state, the plural string is formatted with 3.
     * If their states differ, the different-states text is used. With one member or a mixed group,
     * the description is null and the header hides it. Failures are logged and rethrown.
     */
    private fun onRefreshUi(fromUser: Boolean) {
        try {
            headerBinding.uiDetailsName.text = deviceGroupItem.name
            val groupDevicesAmount = deviceGroupItem.actuatorItems.size
            val isNameShowedAsForGeneralDeviceInfo = !(groupDevicesAmount > 1 && deviceGroupItem.isHomogeneous)

            val deviceGroupDescription = if (isNameShowedAsForGeneralDeviceInfo) {
                null
            } else {
                if (deviceGroupItem.hasCommonState(hueLampDataProvider)) {
                    val quantityString =
                        resources.getQuantityString(
                            R.plurals.android_detaillevelone_homogeneousgroups_samestates,
                            groupDevicesAmount
                        )
                    String.format(quantityString, groupDevicesAmount)
                } else {
                    getString(R.string.detaillevelone_homogeneousgroups_differentstates, groupDevicesAmount)
                }
            }

            headerBinding.uiDetailsDescription.visibleIfText(deviceGroupDescription)
            refreshControlView(fromUser)
            devicesPresenter.refreshGroupDevices(deviceGroupItem.actuatorItems)
        } catch (e: Exception) {
            loge(this, "Error setting up the view!", e)
            throw e
        }
    }

    /**
     * Hue groups refresh with the current mode, so the mode-change branch of
     * doRefreshHueControlView cannot fire from here.
     */
    protected open fun refreshControlView(fromUser: Boolean) {
        if (isHueLampGroup) {
            doRefreshHueControlView(fromUser, state.commonColorMode)
        } else {
            controlView?.setDirectControlModel(deviceGroupItem.toActuatorControlModel(ControlType.DETAIL_LEVEL_1_GROUP))
        }
    }

    /**
     * The color is pushed only when the wheel is not yet initialized or the change came from the
     * user. Server updates then leave a color the user already chose on the wheel untouched. A
     * user-driven mode change stores the new mode and rebuilds the picker through initUi.
     */
    private fun doRefreshHueControlView(fromUser: Boolean, newColorMode: ColorMode?) {
        val shouldUpdateColorAndBrightness = state.isColorWheelInitialized.not() || fromUser

        if (state.commonColorMode != newColorMode && fromUser) {
            state = state.updateCommonColorMode(newColorMode)
            initUi()
        }

        // Brightness, on/off state and favourites are pushed on every refresh, regardless of
        // shouldUpdateColorAndBrightness.
        hueLampControlView?.updateUiForBrightness(state.commonBrightness)
        hueLampControlView?.updateUiForIsOnState(state.commonSwitchPosition)
        hueLampControlView?.updateUiForFavouriteColors(
            state.favouriteRgbColors.map { it.rgbColor().toFavouriteVM(hueLampDataProvider) },
            state.favouriteTemperatureColors.map { it.temperatureColor().toFavouriteVM(hueLampDataProvider) }
        )

        val activeColorType =
            hueLampDataProvider.getActiveColorType(
                state.commonColorMode,
                state.commonTemperatureColorInt?.temperatureColor(),
                state.commonRgbColorString?.rgbColor()
            )
        // Only the temperature and RGB types mark the wheel as initialized. Any other type leaves
        // the flag as it was, so a later refresh still pushes the color.
        when (activeColorType) {
            ActiveColorType.TEMPERATURE -> {
                if (shouldUpdateColorAndBrightness) {
                    hueLampControlView?.updateUiForTemperature(state.commonTemperatureColorInt!!.temperatureColor())
                }
                state = state.copy(isColorWheelInitialized = true)
            }
            ActiveColorType.RGB -> {
                if (shouldUpdateColorAndBrightness) {
                    hueLampControlView?.updateUiForRgb(state.commonRgbColorString!!.rgbColor())
                }
                state = state.copy(isColorWheelInitialized = true)
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Logic.
     */

    private fun onNewHueDeviceGroupItem(uiNotInitialized: Boolean) {
        // The unchecked cast assumes every member supports color lights, which isHueLampGroup
        // checked before this is called.
        @Suppress("UNCHECKED_CAST")
        val actuatorItems = deviceGroupItem.actuatorItems as List<ColorLightSupportingItem>
        // When the UI is about to be rebuilt, the wheel flag becomes false, so the next refresh
        // writes the group colors. Without a rebuild it becomes true, and incoming data leaves the
        // wheel's color alone.
        val areDetailsChanged = !uiNotInitialized

        val commonIsOnState = hueLampDataProvider.getGroupCommonIsOnState(actuatorItems)

        val commonSwitchPosition = hueLampDataProvider.getPositionForIsOnState(commonIsOnState)
        val commonBrightness = hueLampDataProvider.getGroupCommonBrightness(actuatorItems)
        val commonRgbColorString = hueLampDataProvider.getGroupCommonColorRgb(actuatorItems)?.value
        val commonTemperatureColor = hueLampDataProvider.getGroupCommonColorTemperature(actuatorItems)
        val commonTemperatureColorInt = commonTemperatureColor?.value
        // The common device type is recomputed only before the wheel is initialized. This check
        // runs before the copy below changes the flag.
        val commonDeviceType = if (!state.isColorWheelInitialized) {
            hueLampDataProvider.getGroupCommonDeviceType(deviceGroupItem.actuatorItems)
        } else {
            state.commonDeviceType
        }
        val deviceTypeSet = deviceGroupItem.actuatorItems.map { it.deviceType }.toSet()

        state = state.copy(
            isColorWheelInitialized = areDetailsChanged,
            commonSwitchPosition = commonSwitchPosition,
            commonBrightness = commonBrightness,
            commonRgbColorString = commonRgbColorString,
            commonTemperatureColorInt = commonTemperatureColorInt,
            commonDeviceType = commonDeviceType,
            deviceTypeSet = deviceTypeSet
        )

        // The mode is applied last because a null common mode also clears the common colors just
        // written above.
        val newColorMode = hueLampDataProvider.getGroupCommonColorMode(actuatorItems)
        state = state.updateCommonColorMode(newColorMode)
    }

    /**
     * The previous subscription is disposed first. onStart can run several times, and each run
     * would otherwise add another consumer of the processor.
     */
    private fun subscribeToDataUpdates() {
        refreshDataDisposable.dispose()
        refreshDataDisposable =
            refreshDataProcessor
                .debounce(400, TimeUnit.MILLISECONDS)
                .ioMain()
                .subscribe { onUpdateGroupDetails(it) }
    }

    /**
     * zip waits for both favourite lists and writes their values into State. Nothing is redrawn
     * here; the picker picks them up on its next refresh. Errors are only logged.
     */
    private fun subscribeGetFavouriteColors() {
        getFavouriteColorsDisposable.dispose()
        getFavouriteColorsDisposable = Single
            .zip(
                getTemperatureFavouriteColorsUseCase(),
                getRgbFavouriteColorsUseCase()
            ) { temperatureFavColors, rgbFavColors ->
                val temperatureColors = temperatureFavColors.map { it.value }
                val colors = rgbFavColors.map { it.value }

                state = state.copy(
                    favouriteRgbColors = colors,
                    favouriteTemperatureColors = temperatureColors
                )
            }.ioMain()
            .subscribe(
                {
                    // Do nothing
                },
                { loge(this, "Failed to get favourite colors", it) }
            )
    }

    /**
     * The item is cast to FavoriteItem, and items without a detail fragment are ignored. The
     * nested dialog needs the fragment to also be a SwipeDismissDialogCallback, and it is parented
     * to this fragment.
     */
    private fun onShowDeviceDetails(deviceItem: DeviceItem) {
        val fragment = (deviceItem as FavoriteItem).getDetailFragment() ?: return
        SwipeDismissDialog.show(
            context = requireContext(),
            statusBarPresenter = requireActivity() as BaseActivity<*>,
            root = requireActivity().window.decorView.findViewById(android.R.id.content) as ViewGroup,
            fragment = fragment,
            fragmentManager = requireFragmentManager(),
            dialogCallback = fragment as SwipeDismissDialogCallback,
            parent = this
        )
    }

    /**
     * The parameter shadows the State field of the same name, so `state` here is the control
     * update state.
     */
    private fun onControlStateUpdate(state: ControlUpdateState) {
        when (state) {
            ControlUpdateState.SUCCESS -> {
                // The device-controlled flag for the app review prompt is set only after a
                // successful control once two weeks have been reached. Both success and error
                // restart polling, which SENDING_REQUEST stopped.
                if (appReviewDialogPresenter.hasReachedTwoWeeks()) {
                    appReviewDialogPreferences.setIsDeviceControlled(true)
                }

                pollManager.startPoll()
            }
            is ControlUpdateState.ERROR -> {
                errorPresenter.showUndefinedErrorToast()
                pollManager.startPoll()
            }
            is ControlUpdateState.CONFIRM_ALARM -> {} // do not handle here
            ControlUpdateState.SENDING_REQUEST -> {
                pollManager.stopPoll()
            }
        }

        // Every state except SENDING_REQUEST clears ignoreUpdates, including CONFIRM_ALARM.
        // Incoming group data is therefore blocked only while a request is in flight.
        ignoreUpdates = state == ControlUpdateState.SENDING_REQUEST
    }

    /**
     * This only matters for blinds groups: the UI is rebuilt when the members' awning flag differs
     * between the old and new items.
     */
    private fun hasDeviceSettingsChanged(newItem: DeviceGroupItem) = deviceGroupItem.deviceType != null &&
        deviceGroupItem.deviceType == DeviceType.BLINDS && deviceGroupItem.actuatorItems.areAwnings != newItem.actuatorItems.areAwnings

    /**
     * Hue
     */

    internal fun onOnOffStateChanged(controlModel: ActuatorControlModel) {
        // On/off and brightness changes both send the picker's whole model through
        // setActuatorValues. No State is updated here; new values come back through the group
        // stream.
        logd(this, "onOnOffStateChanged= ${controlModel.commonPosition}")

        groupControlViewModel.setActuatorValues(controlModel)
    }

    internal fun onBrightnessPositionChanged(controlModel: ActuatorControlModel) {
        logd(this, "onBrightnessPositionChanged= ${controlModel.commonPosition}")

        groupControlViewModel.setActuatorValues(controlModel)
    }

    /**
     * RGB favourites are converted to a color Int and then go through onRgbColorSelected, which
     * rebuilds the hex value. Temperature favourites are passed through unchanged. Any other color
     * type throws.
     */
    internal fun onFavouriteColorSelected(favouriteColor: FavouriteColorsView.FavouriteColorVM<*>) {
        when (val colorData = favouriteColor.colorData) {
            is RgbColor -> onRgbColorSelected(favouriteColor.toColorInt())
            is TemperatureColor -> onTemperatureColorSelected(colorData)
            else -> throw IllegalArgumentException("Unsupported colorData= $colorData")
        }
    }

    /**
     * State is updated before the view model call. The refresh with fromUser true then shows the
     * selected temperature right away.
     */
    internal fun onTemperatureColorSelected(colorTemperature: TemperatureColor) {
        logd(this, "onTemperatureColorSelected= $colorTemperature")

        state = state.copy(commonTemperatureColorInt = colorTemperature.value)

        groupControlViewModel.setTemperatureColor(colorTemperature)

        refreshControlView(true)
    }

    internal fun onRgbColorSelected(colorInt: Int) {
        // The picker's color Int is turned into a hex string via HueColorConverter. That string
        // form is what State and the view model use.
        val rgbColor = HueColorConverter.getColorRgbHexString(colorInt).rgbColor()
        logd(this, "onRgbColorSelected= $rgbColor")

        state = state.copy(commonRgbColorString = rgbColor.value)

        groupControlViewModel.setRgbColor(rgbColor)

        refreshControlView(true)
    }

    /**
     * The new type is mapped to a ColorMode and treated as a user change. If it differs from the
     * stored mode, the picker is rebuilt through initUi.
     */
    internal fun onActiveColorTypeChanged(newColorType: ActiveColorType) {
        logd(this, "onActiveColorTypeChanged= $newColorType")

        doRefreshHueControlView(true, hueLampDataProvider.getColorMode(newColorType))
    }

    companion object {
        /**
         * This is the bundle key under which onSaveInstanceState stores State and onCreate reads
         * it back.
         */
        val KEY_STATE = "HueLampGroupDetailsFragment_KEY_STATE"
    }
}
