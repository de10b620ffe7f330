/*
 * Shows the detail screen for one alarm sensor: the alarm state, a swipe control that triggers or
 * stops the alarm, a global enable switch and a list of zones, each with its own switch. After the
 * view is created, a delayed coroutine collects the view model's UI states and caches each one.
 * Click handlers, the zone row binder and the header getters read that cache through
 * getTyxalAlarmData. An uninitialized state asks the view model to initialize, a missing PIN opens
 * the PIN entry activity and passes its result back, and a denial error offers a dialog that can
 * force the operation. Maintenance mode disables the controls and turns a touch on the swipe area
 * into an alert.
 */
package de.zennetor.ui.devices.control.detailview.sensors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import de.zennetor.R
import de.zennetor.databinding.FragmentTyxalAlarmDetailsBinding
import de.zennetor.databinding.LiSettingsIconTitleSubtitleSwitchBinding
import de.zennetor.ui.devices.SensorResProvider
import de.zennetor.ui.devices.TyxalAlarmPinEnterActivity
import de.zennetor.ui.devices.control.TyxalAlarmViewModel
import de.zennetor.ui.devices.control.detailview.DetailsFragment
import de.zennetor.ui.devices.control.detailview.DetailsLevel2OpenState
import de.cyvelia.hpuikit.ui.buttons.SwipeableButton
import de.telreren.core.common.extensions.collectLatestLifecycleAware
import de.telreren.core.common.extensions.with
import de.telreren.core.common.state.Data
import de.telreren.core.common.state.Uninitialized
import de.telreren.core.common.state.VmError
import de.telreren.core.common.state.VmState
import de.telreren.core.model.sensors.TyxalAlarmMode
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.goneOrImageRes
import de.telreren.core.ui.extensions.safeSetChecked
import de.telreren.core.ui.extensions.setDisabledColoring
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmZone
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmZoneStatus
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.error.EnableTyxalAlarmDeniedError
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.error.EnableTyxalAlarmZoneDeniedError
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.hasErrorLogs
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.isAlarmGloballyEnabled
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TyxalAlarmDetailsFragment : DetailsFragment() {
	/**
	 * Resolved lazily through getFragmentViewModel on first access, so each later call gets the
	 * same instance.
	 */
	private val tyxalViewModel by lazy { getFragmentViewModel(TyxalAlarmViewModel::class.java) }
	/**
	 * Inflated lazily with no parent; detailsView returns its root, so the base class decides
	 * where the content is attached.
	 */
	private val tyxalDetailsBinding by lazy { FragmentTyxalAlarmDetailsBinding.inflate(LayoutInflater.from(context), null, false) }
	/**
	 * This is set by the first collected state. Until then getTyxalAlarmData gives null
	 * instead of reading it.
	 */
	private lateinit var cachedUiState: VmState<TyxalAlarmViewModel.UiDataState>
	/**
	 * Registered as a property initializer, which runs while the fragment is constructed, as the
	 * Activity Result API requires. A non-null PIN from the result goes to setPin, and anything
	 * else calls abortPin.
	 */
	private val getPin = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		val pin = TyxalAlarmPinEnterActivity.extractPin(it)
		if (pin != null) {
			tyxalViewModel.setPin(pin)
		} else {
			tyxalViewModel.abortPin()
		}
	}
	/**
	 * Assigned in onViewCreated before initListeners starts collecting, so updateUI can call
	 * setData on it.
	 */
	private lateinit var adapter: TypedViewHolderAdapter<Any>
	/**
	 * Set to true when the app is seen in the background and checked in onResume; nothing here
	 * resets it.
	 */
	private var isPendingClose = false
	/**
	 * Holds an action that dismisses the dialog currently shown. It starts empty, so the first
	 * dispose has no effect; each dialog helper replaces it, and onStop disposes it.
	 */
	private var showDialogDisposable: Disposable = Disposables.empty()

	override val dashboardItemType get() = DashboardItemType.SENSOR

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Hide own settings menu
		detailsHeaderBinding.uiSettingsButtonFrame.goneView()

		tyxalDetailsBinding.apply {
			uiSwipeableBtn.swipeIconDrawableRes = R.drawable.ic_siren
			// Completing the swipe toggles the alarm through the view model, while undoing it does
			// nothing; the main scroll view is passed to the listener as its host.
			uiSwipeableBtn.onButtonFilledListener = (
				SwipeableButton.OnButtonSwipedWithHostScrollDisableListener(
					host = uiMainScrollView,
					onButtonUnSwipedCallback = { },
					onButtonSwipedCallback = { tyxalViewModel.toggleAlarm() },
				)
			)

			uiHistoryLogBtn.setOnClickListener {
				TyxalAlarmEventLogActivity.startHistoryLogs(itemId, requireContext())
			}

			uiErrorLogBtn.setOnClickListener {
				// The error log needs the loaded error log types and the PIN, so a tap before
				// alarm data is cached does nothing.
				val details = getTyxalAlarmData()
				if (details != null) {
					TyxalAlarmEventLogActivity.startErrorLogs(itemId, details.alarmConfig.errorLogTypesPresent, details.pin, requireContext())
				}
			}

			// In maintenance mode a DOWN event shows the alert and returns true to consume the
			// touch, so the swipe button never receives it. Every other case returns false and
			// touch handling goes on as normal.
			uiSwipeableBtnContainer.setOnTouchListener { v, event ->
				val details = getTyxalAlarmData()
				if (details?.alarmConfig?.alarmMode == TyxalAlarmMode.MAINTENANCE && event.action == MotionEvent.ACTION_DOWN) {
					showMaintenanceModeAlert()
					return@setOnTouchListener true
				} else {
					return@setOnTouchListener false
				}
			}
		}

		// The adapter has a single factory, which builds switch rows for TyxalAlarmZone items.
		adapter = TypedViewHolderAdapter.Builder<Any>()
				.addFactory(object : TypedViewHolderFactory<TyxalAlarmZone, LiSettingsIconTitleSubtitleSwitchBinding>(TyxalAlarmZone::class.java) {
					override fun build(parent: ViewGroup): TypedViewHolder<TyxalAlarmZone, LiSettingsIconTitleSubtitleSwitchBinding> {
						val binding = LiSettingsIconTitleSubtitleSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
						return object : TypedViewHolder<TyxalAlarmZone, LiSettingsIconTitleSubtitleSwitchBinding>(binding) {
							override fun bind(dataItem: TyxalAlarmZone, position: Int, dragListener: OnDragListener?) {
								val item = dataItem
								// The mode is read from the cache when a row is bound, so rows
								// show maintenance styling only after updateUI rebinds them with
								// setData.
								val details = getTyxalAlarmData()
								val activeByMode = details?.alarmConfig?.alarmMode == TyxalAlarmMode.MAINTENANCE
								binding.uiSettingsSwitchIcon.apply {
									goneOrImageRes(item.status.iconRes)
									setDisabledColoring(activeByMode)
								}
								binding.uiSettingsSwitchTitle.apply {
									text = if (item.name != null) {
										item.name
									} else {
										// Unnamed zones are numbered from one; for example, id 0
										// is formatted as zone 1.
										String.format(context.getString(R.string.detaillevelone_alarm_system_zone_name_format), item.id + 1)
									}
									setDisabledColoring(activeByMode)
								}
								binding.uiSettingsSwitchSubtitle.goneView()
								// The switch is checked only when the status is ON. A user toggle
								// sends this zone's id and the new value to setZoneEnabled.
								binding.uiSettingsSwitch.safeSetChecked(item.status == TyxalAlarmZoneStatus.ON) { _, isChecked ->
									tyxalViewModel.setZoneEnabled(item.id, isChecked)
								}
								binding.uiSettingsSwitch.isEnabled = !activeByMode
							}
						}
					}
				})
				.build()
		tyxalDetailsBinding.uiZoneRecyclerView.adapter = adapter
		initListeners()
	}

	override fun onResume() {
		super.onResume()

		// Close the details if the app went to background in the meantime
		if (isPendingClose) {
			dismissListener?.forceDismiss()
		}
	}

	override fun onStop() {
		showDialogDisposable.dispose()
		super.onStop()
	}

	override fun onDestroyView() {
		// Replaces the DEVICE_CONFIG filter set in initPollFilter with a SENSOR filter for this
		// item, then forces a poll before the view is torn down.
		pollManager.updateFilter(PollFilter.singleOfType(PollFilter.Type.SENSOR, itemId))
		pollManager.forcePollFireAndForget()
		super.onDestroyView()
	}

	override val detailsName: String get() {
		val details = getTyxalAlarmData()
		// Empty until alarm data has been cached.
		return details?.alarmConfig?.name ?: ""
	}

	override val detailsDescription: String get() {
		val details = getTyxalAlarmData()
		// The label resource is picked by alarm mode; if there is no resource or no data yet, the
		// description is an empty string.
		val statusLabel = SensorResProvider.getTyxalAlarmSensorStatus(details?.alarmConfig?.alarmMode)?.let {
			requireContext().getString(it)
		} ?: ""
		return statusLabel
	}

	override val detailsView: View get() {
		return tyxalDetailsBinding.root
	}

	override val detailsLevel2View: View? get() {
		return null
	}

	override val detailsLevel2OpenState: DetailsLevel2OpenState get() {
		return DetailsLevel2OpenState.GONE
	}

	override fun initPollFilter() {
		pollManager.updateFilter(PollFilter.singleOfType(PollFilter.Type.DEVICE_CONFIG, itemId))
	}

	private fun initListeners() {
		// Runs in the view lifecycle scope, so the delay and the collection are cancelled when the
		// view is destroyed.
		viewLifecycleOwner.lifecycleScope.launch {
			// Short delay before observing the state
			delay(220L)

			this@TyxalAlarmDetailsFragment.collectLatestLifecycleAware(tyxalViewModel.uiState()) { state ->
				cachedUiState = state
				when (state) {
					is Uninitialized -> {
						tyxalViewModel.initialize(itemId)
					}
					is Data -> {
						when (state.data) {
							is TyxalAlarmViewModel.UiDataState.PinNotInitialized -> {
								// A PinNotInitialized state opens the PIN screen. PinEntering then
								// waits, and PinAborted closes the details.
								showAlarmPinEnterScreen()
							}
							is TyxalAlarmViewModel.UiDataState.PinEntering -> {
								// Do nothing, waiting for pin enter to complete
							}
							is TyxalAlarmViewModel.UiDataState.PinAborted -> {
								dismissListener?.forceDismiss()
							}
							is TyxalAlarmViewModel.UiDataState.TyxalAlarmData -> {
								updateUI()
							}
						}
					}
					is VmError -> {
						// Denial errors ask the user to confirm a forced operation; the zone
						// variant carries the zone id to force.
						when (val cause = state.errorCause) {
							is EnableTyxalAlarmDeniedError -> {
								showForcedOperationConfirmation {
									tyxalViewModel.forceAlarmEnabled()
								}
							}
							is EnableTyxalAlarmZoneDeniedError -> {
								showForcedOperationConfirmation {
									tyxalViewModel.forceZoneEnabled(cause.zoneId)
								}
							}
							else -> {
								errorPresenter.showErrorToast(R.string.toast_undefined_error)
								// updateUI redraws only if this error state still carries alarm
								// data and otherwise returns early.
								updateUI()
							}
						}
					}
				}
			}

			// Monitor if app is going to background, mark details for closing in this case
			viewLifecycleOwner.lifecycleScope.launch {
				// Only a false value acts, marking the details for closing on the next onResume.
				hpFoundation.applicationObserver.isAppInForeground()
					.collect { isForeground ->
						if (!isForeground) {
							isPendingClose = true
						}
					}
			}
		}
	}

	private fun updateUI() {
		// Nothing is drawn until alarm data is cached.
		val details = getTyxalAlarmData() ?: return

		// Zones
		val zones = details.alarmConfig.zones.filter { it.status != TyxalAlarmZoneStatus.UNUSED }

		// Alarm system status dependent UI
		if (details.alarmConfig.isAlarmActive) {
			// While the alarm is active, the screen turns red and the swipe control offers to stop
			// it.
			detailsTheme = DetailsTheme.RED
			tyxalDetailsBinding.apply {
				uiSwipeableBtn.apply {
					enabledLabelResId = R.string.detaillevelone_alarm_system_slider_stop
					disabledLabelResId = R.string.detaillevelone_alarm_system_slider_stop
					executionLabelResId = R.string.detaillevelone_alarm_system_slider_stopped
					theme = SwipeableButton.Theme.WHITE_RED
				}
				uiSwitchInputTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.on_error))
				uiSwipeableBtnContainerWrapper.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.alarmRed))
				uiSwitchInputContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.alarmRed))
			}
		} else {
			// While the alarm is inactive, the screen uses the white theme and the swipe control
			// offers to trigger the alarm.
			detailsTheme = DetailsTheme.WHITE
			tyxalDetailsBinding.apply {
				uiSwipeableBtn.apply {
					enabledLabelResId = R.string.detaillevelone_alarm_system_slider_trigger
					disabledLabelResId = R.string.detaillevelone_alarm_system_slider_trigger
					executionLabelResId = R.string.detaillevelone_alarm_system_slider_triggered
					theme = SwipeableButton.Theme.RED
				}
				uiSwitchInputTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.on_surface_primary))
				uiSwipeableBtnContainerWrapper.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.surface))
				uiSwitchInputContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.surface))
			}
		}

		adapter.setData(zones)

		tyxalDetailsBinding.uiErrorLogBtn.visibleIf(details.alarmConfig.hasErrorLogs)
		// Shows the ON zones against all used zones; for example, zones ON, OFF and ON give 2 of
		// 3.
		tyxalDetailsBinding.uiEnabledZonesHeader.text = String.format(
			requireContext().getString(R.string.detaillevelone_alarm_system_zones_count_format),
			zones.filter { it.status == TyxalAlarmZoneStatus.ON }.size,
			zones.size
		)

		// The global switch reflects isAlarmGloballyEnabled, and a toggle is sent to
		// setAlarmEnabled.
		tyxalDetailsBinding.uiEnableAlarmSwitchInput.safeSetChecked(details.alarmConfig.isAlarmGloballyEnabled) { _, globallyEnabled ->
			tyxalViewModel.setAlarmEnabled(globallyEnabled)
		}

		val activeByMode = details.alarmConfig.alarmMode == TyxalAlarmMode.MAINTENANCE
		tyxalDetailsBinding.uiSwipeableBtn.isSwipeEnabled = !activeByMode
		// Disabled coloring on the title is applied only when maintenance mode is active.
		if (activeByMode) {
			tyxalDetailsBinding.uiSwitchInputTitle.setDisabledColoring(activeByMode)
		}
		tyxalDetailsBinding.uiEnableAlarmSwitchInput.isEnabled = !activeByMode

		// onInitializeUi runs only while the base class reports the UI as uninitialized, and
		// onUiRefreshed runs on every call.
		if (!isUiInitialized()) {
			onInitializeUi()
		}
		onUiRefreshed()
	}

	private fun getTyxalAlarmData(): TyxalAlarmViewModel.UiDataState.TyxalAlarmData? {
		// Guards reading the lateinit property before the first state arrives.
		if (!::cachedUiState.isInitialized) return null
		// Only the TyxalAlarmData variant counts as data; the PIN states give null.
		return when (val data = cachedUiState.data) {
			is TyxalAlarmViewModel.UiDataState.TyxalAlarmData -> data
			else -> null
		}
	}

	private fun showAlarmPinEnterScreen() {
		// The view model is told a PIN is being requested before the activity opens.
		tyxalViewModel.requestPin()
		getPin.launch(TyxalAlarmPinEnterActivity.createIntent(itemId, requireContext()))
	}

	private fun showMaintenanceModeAlert() {
		// Any earlier dialog is dismissed first, so at most one dialog is tracked.
		showDialogDisposable.dispose()
		val dialog = AlertDialog.Builder(requireContext())
			.setTitle(R.string.alert_alarm_system_maintenance_mode_headline)
			.setMessage(R.string.alert_alarm_system_maintenance_mode_text)
			.setPositiveButton(R.string.alert_alarm_system_maintenance_mode_button_ok) { dialog1, _ ->
				dialog1.dismiss()
			}.show()

		// Lets onStop or the next dialog dismiss this one.
		showDialogDisposable = Disposables.fromAction {
			dialog.dismiss()
		}
	}

	private fun showForcedOperationConfirmation(force: () -> Unit) {
		showDialogDisposable.dispose()
		val dialog = AlertDialog.Builder(requireContext())
			.setTitle(R.string.alert_alarm_system_alarm_mode_override_headline)
			.setMessage(R.string.alert_alarm_system_alarm_mode_override_text)
			.setPositiveButton(R.string.alert_alarm_system_alarm_mode_override_button_ok) { dialog, _ ->
				dialog.dismiss()
				// Runs the forced operation only after the user confirms; cancelling just closes
				// the dialog.
				force.invoke()
			}
			.setNegativeButton(R.string.alert_alarm_system_alarm_mode_override_button_cancel) { dialog, _ ->
				dialog.dismiss()
			}.show()

		showDialogDisposable = Disposables.fromAction {
			dialog.dismiss()
		}
	}

	companion object {
		/**
		 * Stores the alarm id as a fragment argument under the key ARG_ITEM_ID.
		 */
		fun create(alarmId: Int) = TyxalAlarmDetailsFragment().with("ARG_ITEM_ID" to alarmId)
	}
}
