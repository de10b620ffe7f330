/*
 * Abstract base for a device's swipe-dismissable level-one details dialog. It fills a shared
 * header with the name, description, favourite toggle, alarm or battery status and settings
 * button, and hosts a subclass's detail view plus an optional level-two view. onViewCreated
 * prepares polling, the presenters and the header clicks, and onDialogOpened starts keeping the
 * favourite toggle in step with the dashboard. Subclasses drive the rest by calling
 * onInitializeUi, onUiRefreshed and refreshAlarmModesContainer and by feeding
 * controlUpdateStateObserver. The dismiss listener, the header theme and the automation-drawer
 * flag saved across recreation are shared by these paths.
 */
package de.zennetor.ui.devices.control.detailview

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import de.zennetor.R
import de.zennetor.commons.eventbus.EventBus
import de.zennetor.commons.eventbus.model.DL1ClosedEvent
import de.zennetor.databinding.DialogFragmentDetailsBinding
import de.zennetor.databinding.IncDetailsHeaderBinding
import de.zennetor.ui.appreview.AppReviewDialogPresenter
import de.zennetor.ui.dashboard.DashboardViewModel
import de.zennetor.ui.devices.configuration.DeviceConfigurationActivity
import de.zennetor.ui.devices.control.BaseControlViewModel.ControlUpdateState
import de.zennetor.ui.devices.control.detailview.actuators.ActuatorDetailsAnimationHelper
import de.zennetor.ui.homepilot.HomePilotViewModel
import de.zennetor.ui.onboarding.OnboardingTooltipPresenter
import de.cyvelia.hpcommons.extensions.toast
import de.cyvelia.hpuikit.modules.alarms.AlarmModeUtils
import de.cyvelia.hpuikit.ui.swipedismissdialog.NORMAL_BACKGROUND
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogCallback
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogListener
import de.telreren.core.common.dagger.qualifier.ApplicationName
import de.telreren.core.common.dagger.qualifier.ApplicationVersion
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.includedViewBinding
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.model.alarms.WarningType
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.ui.FormatUtils
import de.telreren.core.ui.extensions.containsChildWithTag
import de.telreren.core.ui.extensions.goneOrImageRes
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.invisibleView
import de.telreren.core.ui.extensions.safeSetChecked
import de.telreren.core.ui.extensions.tint
import de.telreren.core.ui.extensions.toggleVisibleGone
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.extensions.visibleView
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.common.Version
import de.telreren.hpfoundation.modules.alarms.AlarmModeRepository
import de.telreren.hpfoundation.modules.alarms.PendingAlarmConfirmation
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardElement
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType

import javax.inject.Inject

/**
 * Subclasses supply the detail views, texts and poll filter, and the dialog host hands in its
 * SwipeDismissDialogListener through setOnDismissListener.
 */
abstract class DetailsFragment : BaseFragment(R.layout.dialog_fragment_details), SwipeDismissDialogCallback,
    BackHandledFragment {

    /**
     * Assigning detailsTheme restyles the level-one container and header through
     * onDetailsThemeChanged.
     */
    enum class DetailsTheme {
        WHITE,
        RED,
    }

    /**
     * Together with appVersion, this is passed to AppReviewDialogPresenter in onViewCreated, so
     * injection has to happen before the view is created.
     */
    @Inject
    @ApplicationName
    lateinit var appName: String

    @Inject
    @ApplicationVersion
    lateinit var appVersion: Version

    /**
     * This is only assigned in onViewCreated, so subclasses must not read it earlier.
     */
    protected lateinit var onboardingTooltipPresenter: OnboardingTooltipPresenter

    private val appDataRepository by lazy { hpFoundation.appDataRepository }

    private val onboardingDataHelper by lazy { hpFoundation.onboardingDataHelper }
    private val appReviewDialogPreferences by lazy { hpFoundation.appReviewDialogPreferences }
    /**
     * This is created in onViewCreated and read on every SUCCESS control update, so control
     * updates that arrive before then would hit an uninitialized property.
     */
    private lateinit var appReviewDialogPresenter: AppReviewDialogPresenter

    protected val pollManager by lazy { hpFoundation.pollManager }
    private val homePilotViewModel by lazy { getFragmentViewModel(HomePilotViewModel::class.java) }
    protected val detailsBinding by viewBinding(DialogFragmentDetailsBinding::bind)
    /**
     * The header binding is resolved inside the main binding through a lambda, so both are tied to
     * the current fragment view.
     */
    protected val detailsHeaderBinding by includedViewBinding({ detailsBinding }, IncDetailsHeaderBinding::bind)

    /**
     * Created on first access with the value dismissListener has at that moment; a listener
     * assigned later does not reach the helper.
     */
    private val detailsAnimationHelper by lazy {
        ActuatorDetailsAnimationHelper(
            detailsBinding,
            dismissListener
        )
    }
    private val dashboardViewModel by lazy {
        getFragmentViewModel(DashboardViewModel::class.java)
    }

    /**
     * The id of the shown item, read from the fragment arguments; it is used for dashboard
     * lookups, favourites and the configuration screen.
     */
    val itemId by arg<Int>(ARG_ITEM_ID)
    /**
     * When this is absent, closing the dialog posts nothing.
     */
    private val argCloseDetailsEvent by argOptional<DL1ClosedEvent>(ARG_CLOSE_DETAILS_EVENT)
    /**
     * Restored in onActivityCreated and copied into the animation helper on every onUiRefreshed.
     */
    private var cachedIsAutomationAlreadyOpen: Boolean = false

    abstract val dashboardItemType: DashboardItemType
    protected abstract val detailsName: String
    protected abstract val detailsDescription: String?
    protected abstract val detailsView: View
    protected abstract val detailsLevel2View: View?
    protected abstract val detailsLevel2OpenState: DetailsLevel2OpenState

    /**
     * The dialog host writes this through setOnDismissListener; while it is null, dismissing,
     * status bar colouring and background changes are skipped.
     */
    var dismissListener: SwipeDismissDialogListener? = null
        protected set

    /**
     * The setter restyles views through requireContext, so it should only be assigned while the
     * fragment view exists.
     */
    protected var detailsTheme: DetailsTheme = DetailsTheme.WHITE
        set(value) {
            field = value
            onDetailsThemeChanged()
        }

    override fun setOnDismissListener(dialog: SwipeDismissDialogListener) {
        dismissListener = dialog
    }

    /**
     * Returns true so the back press counts as handled, and forces a dismiss of the swipe dialog
     * instead.
     */
    override fun onBackPressed() = true.also {
        dismissListener?.forceDismiss()
    }

    /**
     * Posts the event given in the arguments, if any, once the dialog has closed.
     */
    override fun onDialogClosed() {
        argCloseDetailsEvent?.let { EventBus.post(it) }
    }

    /**
     * The closing broadcast goes out before the superclass tears the view down.
     */
    override fun onDestroyView() {
        onBroadcastDetailsClosing()
        super.onDestroyView()
    }

    /**
     * The poll filter is set up before a poll is forced, and the app bar elevation is cleared so
     * it lies flat against the details container.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPollFilter()
        pollManager.forcePollFireAndForget()
        ViewCompat.setElevation(this.uiAppBarLayout, 0f)
        adjustDialogFragmentSizeForTablets(detailsBinding.uiDetailLevel1Container)

        onboardingTooltipPresenter = OnboardingTooltipPresenter(onboardingDataHelper)
        appReviewDialogPresenter = AppReviewDialogPresenter(appReviewDialogPreferences, appVersion, appName)

        // Tapping the alarm icon toggles the hint box only when showAlarmMode has put non-blank
        // text into it; otherwise the tap does nothing.
        detailsHeaderBinding.uiDetailsAlarmIcon.setOnClickListener {
            if (!detailsHeaderBinding.uiHintBoxMessage.text.isNullOrBlank()) {
                detailsHeaderBinding.uiHintBox.toggleVisibleGone()
            }
        }

        detailsHeaderBinding.uiHintBox.setOnClickListener {
            detailsHeaderBinding.uiHintBox.goneView()
        }

        // A tap on the frame is forwarded to the settings button so both share one handler.
        detailsHeaderBinding.uiSettingsButtonFrame.setOnClickListener {
            detailsHeaderBinding.uiSettingsButton.performClick()
        }

        detailsHeaderBinding.uiSettingsButton.setOnClickListener {
            DeviceConfigurationActivity.start(itemId, requireContext())
        }
        // Visibility is decided once per view creation, so a later change to expert mode shows up
        // only after the view is recreated.
        detailsHeaderBinding.uiSettingsButtonFrame.visibleIf(dl2Enabled)
    }

    /**
     * True only when the HomePilot API is at least version 5 and expert mode is enabled; it is
     * read again on each access.
     */
    private val dl2Enabled
        get() = hpFoundation.currentSetupRepository.currentHomePilotApiVersion.isHomePilotAtLeastV5 &&
            appDataRepository.expertModeEnabled

    /**
     * Runs on each dialog opening and binds the item's dashboard LiveData to the favourite toggle.
     */
    override fun onDialogOpened() {
        reObserveLiveData(
            dashboardViewModel.getItemLiveData(itemId, dashboardItemType),
            dashboardElementObserver
        )
    }

    /**
     * Sends a local broadcast on every view destruction telling listeners that the level-one
     * details are closing; subclasses may override it.
     */
    protected open fun onBroadcastDetailsClosing() {
        LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcast(Intent("BROADCAST_ACTION_DL1_STATE").putExtra("BROADCAST_EXTRA_IS_CLOSING", true))
    }

    protected abstract fun initPollFilter()

    /**
     * Chooses the header status: alarms or errors show the alarm mode, otherwise the container is
     * hidden and then re-shown with the battery level if one is known. Example: no alarms and
     * battery at 80 leads to hideAlarmMode and then showBatteryStatus(80), which shows the rotated
     * battery icon and the formatted 80.
     */
    protected fun refreshAlarmModesContainer(deviceItem: DeviceItem) {
        if (deviceItem.alarmModes.hasAlarms() || deviceItem.hasErrors) {
            showAlarmMode(deviceItem)
        } else {
            hideAlarmMode()
            if (deviceItem.batteryStatusPercent != null) {
                showBatteryStatus(deviceItem.batteryStatusPercent!!)
            } else {
                hideAlarmMode()
            }
        }

        // This runs after the status update so that, in the RED theme, it overrides the secondary
        // tint set by showBatteryStatus unless the battery is low.
        if (detailsTheme == DetailsTheme.RED && !deviceItem.alarmModes.isBatteryLow()) {
            detailsHeaderBinding.uiDetailsAlarmIcon.tint(R.color.on_error)
        }
    }

    /**
     * RED switches to the alarm confirmation background with on_error and white colours, and WHITE
     * restores the normal details background and surface colours.
     */
    private fun onDetailsThemeChanged() = when (detailsTheme) {
        DetailsTheme.RED -> {
            detailsBinding.uiDetailLevel1Container.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_alarm_confirmation_details)
            detailsHeaderBinding.uiDetailsName.setTextColor(ContextCompat.getColor(requireContext(), R.color.on_error))
            detailsHeaderBinding.uiDetailsDescription.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.on_error
                )
            )
            detailsHeaderBinding.uiDetailsFavouriteBtn.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_favorite_btn_white)
            detailsHeaderBinding.uiDetailsCloseButton.tint(R.color.white)
            detailsHeaderBinding.uiSettingsButton.tint(R.color.on_error)
            detailsHeaderBinding.uiDetailsAlarmMessage.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.on_error,
                )
            )
        }
        DetailsTheme.WHITE -> {
            detailsBinding.uiDetailLevel1Container.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_device_details1)
            detailsHeaderBinding.uiDetailsName.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.on_surface_primary,
                )
            )
            detailsHeaderBinding.uiDetailsDescription.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.on_surface_tertiary
                )
            )
            detailsHeaderBinding.uiDetailsFavouriteBtn.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_favourite_btn_blue)
            detailsHeaderBinding.uiDetailsCloseButton.tint(R.color.dialog_icon)
            detailsHeaderBinding.uiSettingsButton.tint(R.color.dialog_icon)
            detailsHeaderBinding.uiDetailsAlarmMessage.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.on_surface_tertiary,
                )
            )
            detailsHeaderBinding.uiSettingsButton.tint(R.color.dialog_icon)
            detailsHeaderBinding.uiDetailsAlarmMessage.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.on_surface_tertiary,
                )
            )
        }
        else -> {
            // ignore
        }
    }

    /**
     * Fills the header for a device with alarms or errors; the icon and hint text come from
     * AlarmModeUtils.
     */
    private fun showAlarmMode(deviceItem: DeviceItem) {
        val smallIconRes = AlarmModeUtils.getAlarmModeSmallIcon(deviceItem)
        val message = AlarmModeUtils.getAlarmModeMessage(deviceItem, requireContext())

        if (!deviceItem.hasErrors) {

            // Only the first BATTERY_LOW warning counts. Its percentage becomes the header
            // message, and when there is none, goneOrText hides the message.
            val batteryWarning = deviceItem.alarmModes.warnings.firstOrNull { it is WarningType.BATTERY_LOW }
            val batteryStatus = if (batteryWarning != null) {
                val batteryPercentage = (batteryWarning as? WarningType.BATTERY_LOW)?.batteryStatusPercent
                if (batteryPercentage != null) {
                    FormatUtils.formatBatteryStatus(batteryPercentage)
                } else null
            } else {
                null
            }

            dismissListener?.setStatusBarColor(R.color.primary_variant)

            detailsHeaderBinding.uiDetailsAlarmIcon.goneOrImageRes(smallIconRes)
            // The rotation is reset because showBatteryStatus turns the same icon by 90 degrees.
            detailsHeaderBinding.uiDetailsAlarmIcon.rotation = 0f
            detailsHeaderBinding.uiHintBoxMessage.text = message

            detailsHeaderBinding.uiDetailsAlarmMessage.goneOrText(batteryStatus)
        } else {
            dismissListener?.setStatusBarColor(R.color.primary_variant)

            // When the device reports errors that alarmModes.hasErrors does not include, the icon
            // and hint are updated; otherwise the icon and hint keep their earlier content.
            if (!deviceItem.alarmModes.hasErrors()) {
                detailsHeaderBinding.uiDetailsAlarmIcon.goneOrImageRes(smallIconRes)
                detailsHeaderBinding.uiDetailsAlarmIcon.rotation = 0f
                detailsHeaderBinding.uiHintBoxMessage.text = message
                detailsHeaderBinding.uiDetailsAlarmMessage.goneView()
            }
        }
        // The container becomes visible in every branch.
        detailsHeaderBinding.uiAlarmModeContainer.visibleView()
    }

    private fun hideAlarmMode() {
        // Resets the overlay to the normal background and makes the container invisible, so it
        // still takes up its layout space.
        dismissListener?.setBackgroundOverlayDrawable(NORMAL_BACKGROUND)
        dismissListener?.setStatusBarColor(R.color.primary_variant)
        detailsHeaderBinding.uiAlarmModeContainer.invisibleView()
    }

    /**
     * Shows the battery icon rotated 90 degrees and tinted secondary, with the formatted
     * percentage, reusing the alarm icon and message views.
     */
    private fun showBatteryStatus(batteryPercent: Int) {
        detailsHeaderBinding.uiAlarmModeContainer.visibleView()
        detailsHeaderBinding.uiDetailsAlarmIcon.setImageResource(R.drawable.ic_device_battery)
        detailsHeaderBinding.uiDetailsAlarmIcon.tint(R.color.secondary)
        detailsHeaderBinding.uiDetailsAlarmIcon.rotation = 90f
        detailsHeaderBinding.uiDetailsAlarmMessage.text = FormatUtils.formatBatteryStatus(batteryPercent)
        detailsHeaderBinding.uiDetailsAlarmMessage.visibleView()
    }

    /*
     * UI Initialize-/Refresh logic
     */
    protected fun onUiRefreshed() {
        // Copies the current texts into the header and pushes the cached drawer flag and the
        // subclass's level-two state into the animation helper; the first call also creates that
        // helper.
        detailsHeaderBinding.uiDetailsName.text = detailsName
        detailsHeaderBinding.uiDetailsDescription.text = detailsDescription

        detailsAnimationHelper.isAutomationAlreadyOpen = cachedIsAutomationAlreadyOpen
        detailsAnimationHelper.detailsState = detailsLevel2OpenState
    }

    /**
     * Builds the detail views, attaches the header click listeners and hides the progress bar.
     */
    protected fun onInitializeUi() {
        createDetailsView()
        createDetailsLevel2View()
        createViewListeners()
        detailsBinding.uiDetailsProgressBar.goneView()
    }

    /**
     * Empties both containers, so isUiInitialized returns false until onInitializeUi runs again.
     */
    protected fun onClearUi() {
        detailsBinding.uiDetailsContainer.removeAllViews()
        detailsBinding.uiDetailsLvl2Container.removeAllViews()
    }

    /**
     * True while the detail view tagged with DETAILS_VIEW_TAG is a child of the details container.
     */
    protected fun isUiInitialized() =
        detailsBinding.uiDetailsContainer.containsChildWithTag(DETAILS_VIEW_TAG)

    /**
     * Replaces the container content with detailsView and tags it, which is what isUiInitialized
     * looks for.
     */
    private fun createDetailsView() {
        detailsBinding.uiDetailsContainer.run {
            removeAllViews()
            val view = detailsView
            view.tag = DETAILS_VIEW_TAG
            addView(view)
        }
    }

    /**
     * When detailsLevel2View is null, the level-two container is left as it is.
     */
    private fun createDetailsLevel2View() {
        detailsLevel2View?.let {
            detailsBinding.uiDetailsLvl2Container.run {
                removeAllViews()
                addView(it)
            }
        }
    }

    /**
     * Close taps force a dismiss through the listener, and both frames forward their taps to the
     * buttons inside them.
     */
    private fun createViewListeners() {
        detailsHeaderBinding.uiDetailsCloseButton.setOnClickListener {
            dismissListener?.forceDismiss()
        }

        detailsHeaderBinding.uiCloseButtonFrame.setOnClickListener {
            detailsHeaderBinding.uiDetailsCloseButton.performClick()
        }

        detailsHeaderBinding.uiFavouriteBtnFrame.setOnClickListener {
            detailsHeaderBinding.uiDetailsFavouriteBtn.performClick()
        }
    }

    /*
     * ViewObservers
     */
    private val favoriteCheckListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        onFavoriteClicked(isChecked)
    }

    /**
     * Adds or removes the item as a dashboard favourite. If the request fails, the error is logged
     * and the toggle is set back to !isFavorite; a successful add shows the returned message as a
     * toast.
     */
    private fun onFavoriteClicked(isFavorite: Boolean) {
        // The argument is read once into a local and used for both calls.
        val itemId = itemId
        if (isFavorite) {
            dashboardViewModel.addFavorite(
                deviceId = itemId,
                dashboardItemType = dashboardItemType,
                onSetFavoriteError = { error ->
                    loge("onFavoriteClicked error= $error")
                    detailsHeaderBinding.uiDetailsFavouriteBtn.safeSetChecked(!isFavorite, favoriteCheckListener)
                },
                onSetFavoriteSuccess = { toast(it) }
            )
        } else if (!isFavorite) {
            dashboardViewModel.removeFavourite(
                deviceId = itemId,
                dashboardItemType = dashboardItemType,
                onSetFavoriteError = { error ->
                    loge("onFavoriteClicked error= $error")
                    detailsHeaderBinding.uiDetailsFavouriteBtn.safeSetChecked(!isFavorite, favoriteCheckListener)
                }
            )
        }
    }

    /*
     * LiveData Observers
     */
    protected val controlUpdateStateObserver = Observer<ControlUpdateState> { controlUpdateState ->
        controlUpdateState?.let { onControlStateUpdate(it) }
    }

    /**
     * By default a pending alarm confirmation is ignored; subclasses override this to handle it.
     */
    protected open fun onConfirmPendingAlarm(pendingAlarmConfirmation: PendingAlarmConfirmation) {
        // NOP
    }

    /**
     * SUCCESS marks a controlled device for the app review only after the presenter reports two
     * weeks, ERROR shows the no-connection toast, and CONFIRM_ALARM hands the pending confirmation
     * to onConfirmPendingAlarm.
     */
    private fun onControlStateUpdate(controlUpdateState: ControlUpdateState) = when (controlUpdateState) {
        ControlUpdateState.SUCCESS -> {
            if (appReviewDialogPresenter.hasReachedTwoWeeks()) {
                appReviewDialogPreferences.setIsDeviceControlled(true)
            } else {}
        }
        is ControlUpdateState.SENDING_REQUEST -> true
        is ControlUpdateState.ERROR -> {
            errorPresenter.showErrorToast(R.string.toast_dl1_no_connection)
        }
        is ControlUpdateState.CONFIRM_ALARM -> {
            onConfirmPendingAlarm(controlUpdateState.pendingAlarmConfirmation)
        }
        else -> false
    }

    /**
     * The toggle is checked exactly when the item has a dashboard element, that is, when the
     * LiveData value is non-null.
     */
    private val dashboardElementObserver = Observer<DashboardElement?> { dashboardElement ->
        detailsHeaderBinding.uiDetailsFavouriteBtn.safeSetChecked(dashboardElement != null, favoriteCheckListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the helper's live drawer state rather than the cached copy.
        outState.putBoolean(STATE_IS_AUTOMATION_DRAWER_OPEN, detailsAnimationHelper.isAutomationAlreadyOpen)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // On a fresh start there is no saved state and the flag is false; after recreation it
        // holds the value saved in onSaveInstanceState.
        cachedIsAutomationAlreadyOpen = savedInstanceState?.getBoolean(STATE_IS_AUTOMATION_DRAWER_OPEN, false) ?: false
    }

    private val alarmModeRepository
        get() = hpFoundation.repositoriesFactory.getRepo<AlarmModeRepository>(AlarmModeRepository::class) as AlarmModeRepository

    /**
     * Keys for the fragment arguments, the saved state and the tag on the detail view.
     */
    companion object {
        const val ARG_ITEM_ID = "ARG_ITEM_ID"
        const val ARG_ITEM_TYPE = "ARG_ITEM_TYPE"
        const val ARG_CLOSE_DETAILS_EVENT = "ARG_CLOSE_DETAILS_EVENT"
        const val DETAILS_VIEW_TAG = "DETAILS_VIEW_TAG"
        const val STATE_IS_AUTOMATION_DRAWER_OPEN = "STATE_IS_AUTOMATION_DRAWER_OPEN"
    }
}
