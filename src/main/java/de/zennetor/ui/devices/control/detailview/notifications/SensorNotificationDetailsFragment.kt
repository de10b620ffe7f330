/*
 * Shows the detail screen for one sensor notification and lets the user open the detail view of
 * the sensor that raised it. When the view is created, it inflates the notification layout, hides
 * the header's favourite and settings buttons and starts loading that sensor; if the local read
 * throws NullPointerException, it refreshes the sensor from the API and reads it again. Either
 * outcome of the load calls updateUi, which fills the icon, text and button from the notification.
 * The loaded sensor type is kept in a field and decides which sensor fragment the button opens in
 * a swipe-dismiss dialog, and the pending load is disposed in onDestroyView.
 */
package de.zennetor.ui.devices.control.detailview.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import de.zennetor.R
import de.zennetor.databinding.IncDetailsSensorNotificationBinding
import de.zennetor.ui.automations.AutomationResProvider
import de.zennetor.ui.devices.control.detailview.DetailsFragment
import de.zennetor.ui.devices.control.detailview.DetailsLevel2OpenState
import de.zennetor.ui.devices.control.detailview.sensors.EnvironmentalSensorDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.MultiSensorDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.SimpleSensorDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.ThermostatSensorDetailsFragment
import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmDetailsFragment
import de.zennetor.ui.notifications.NotificationResProvider
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialog
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogCallback
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.with
import de.telreren.core.model.sensors.SensorType
import de.telreren.core.ui.extensions.goneView
import de.telreren.features.common.BaseActivity
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.devices.sensors.SensorRepository
import de.telreren.hpfoundation.modules.notifications.NotificationRepository
import de.telreren.hpfoundation.modules.notifications.SensorNotification
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

class SensorNotificationDetailsFragment : DetailsFragment() {

    companion object {

        /**
         * Bundles the notification id under the "ARG_ITEM_ID" key, the same key the sensor detail
         * fragments built below receive their sensor id under.
         */
        fun create(notificationId: Int) = SensorNotificationDetailsFragment().with(
            "ARG_ITEM_ID" to notificationId
        )
    }
    @Inject
    lateinit var automationResProvider: AutomationResProvider
    @Inject
    lateinit var notificationResProvider: NotificationResProvider

    private lateinit var sensorNotificationDetailsBinding: IncDetailsSensorNotificationBinding
    /**
     * Stays null until a load delivers a sensor with a reading, and stays null after a failed
     * load, so onShowSensorDetails can refuse to open anything.
     */
    private var sensorType: SensorType? = null

    /**
     * Starts as an empty disposable so onDestroyView and subscribeLoadData can call dispose before
     * any subscription exists.
     */
    private var loadDataDsp: Disposable = Disposables.empty()
    override val dashboardItemType: DashboardItemType = DashboardItemType.NOT_APPLICABLE

    private fun getNotificationRepository() = hpFoundation
        .repositoriesFactory.getRepo<NotificationRepository>(NotificationRepository::class) as NotificationRepository

    private fun getSensorRepository() = hpFoundation
        .repositoriesFactory.getRepo<SensorRepository>(SensorRepository::class) as SensorRepository

    /**
     * Looked up again from the repository on each call rather than cached; the id must refer to a
     * SensorNotification, otherwise the cast throws ClassCastException.
     */
    private fun getNotification(): SensorNotification =
        getNotificationRepository().getNotification(itemId) as SensorNotification

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailsHeaderBinding.uiFavouriteBtnFrame.goneView()
        detailsHeaderBinding.uiSettingsButtonFrame.goneView()
        // Inflated with no parent and without attaching; its root is handed out through
        // detailsView, where the base class places it.
        sensorNotificationDetailsBinding = IncDetailsSensorNotificationBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        sensorNotificationDetailsBinding.run {
            this.uiSensorNotificationButton.contentDescription = "dl1_notification_enter_trigger"
        }

        // Must run after the binding is inflated, because both result callbacks end in updateUi,
        // which writes into the binding.
        subscribeLoadData()
    }

    override fun onDestroyView() {
        // Disposed before the view is torn down so a late result cannot call updateUi on a
        // destroyed view.
        loadDataDsp.dispose()
        super.onDestroyView()
    }

    private fun subscribeLoadData() {
        val sensorUid = getNotification().properties.deviceId
        // Cancels any earlier load so only one subscription ever updates sensorType.
        loadDataDsp.dispose()
        val loadDataDispBuilder = Flowable
            .fromCallable { getSensorRepository().getSensorRaw(sensorUid) }
            .onErrorResumeNext { throwable: Throwable ->
                when (throwable) {
                    // Sensor not known locally yet: refresh it from the API and read it again
                    is NullPointerException -> {
                        logd(this, "Couldn't find sensor for ID= $sensorUid, performing extra refresh...")
                        hpFoundation.apiGenerator
                            .performFlowable { apiWrapper ->
                                val currentSetup = hpFoundation.currentSetupRepository.currentSetupInfo
                                getSensorRepository().refreshSensorWithReadings(
                                    sensorUid,
                                    currentSetup.accountId,
                                    currentSetup.homePilotUid,
                                    apiWrapper
                                )
                            }
                            .flatMap {
                                // The second read runs only after the refresh emits; a
                                // NullPointerException here is not caught again and reaches the
                                // error callback of the subscription.
                                Flowable.fromCallable {
                                    getSensorRepository().getSensorRaw(sensorUid)
                                }
                            }
                    }
                    else -> Flowable.error(throwable)
                }
            }

        // Both callbacks call updateUi, so the notification's icon and text are shown even when
        // the sensor cannot be loaded; only sensorType differs.
        loadDataDsp = loadDataDispBuilder.ioMain()
            .subscribe(
                { value ->
                    sensorType = value?.sensorReading?.sensorType()
                    updateUi()
                },
                { throwable ->
                    loge(this, "Error occurred while doing getSensorRaw of id= \$$sensorUid", throwable)
                    updateUi()
                }
            )
    }

    override val detailsName: String get() = getNotification().properties.deviceName

    /**
     * Recomputed on each access, inserting the notification timestamp formatted by
     * formatDateForDl1 into the string resource.
     */
    override val detailsDescription: String get() = getString(
        R.string.notification_detail_automation_triggered_at,
        notificationResProvider.formatDateForDl1(getNotification().timestamp)
    )

    override val detailsView: View get() = sensorNotificationDetailsBinding.root
    /**
     * This screen has no level-2 panel, so the view is null and the open state is always GONE.
     */
    override val detailsLevel2View: View? get() = null

    override val detailsLevel2OpenState: DetailsLevel2OpenState get() = 
        DetailsLevel2OpenState.GONE

    override fun initPollFilter() {
        pollManager.updateFilter(PollFilter.nothing())
    }

    private fun updateUi() {
        // All writes to the binding happen between the base class hooks onInitializeUi and
        // onUiRefreshed.
        onInitializeUi()
        // The stored event name string is turned into the API enum so automationResProvider can
        // pick the matching icon.
        val eventName = AutomationV5Api.EventName.fromString(getNotification().properties.eventName)
        sensorNotificationDetailsBinding.uiSensorNotificationIcon
            .setImageResource(automationResProvider.getIconRes(eventName))
        sensorNotificationDetailsBinding.uiSensorNotificationText
            .setText(getNotification().properties.eventInfo)
        // Each updateUi call sets a new listener, replacing the previous one, so the button always
        // reads the current sensorType.
        sensorNotificationDetailsBinding.uiSensorNotificationButton.setOnClickListener {
            onShowSensorDetails()
        }
        onUiRefreshed()
    }

    private fun onShowSensorDetails() {
        // A tap before the load finishes, or after it failed, only logs and shows a generic error
        // toast.
        if (sensorType != null) {
            val sensorId = getNotification().properties.deviceId
            // Environmental, thermostat and fallback sensors get the type name and id as
            // arguments; for example SUN_WIND leads to MultiSensorDetailsFragment.create(sensorId,
            // SUN_WIND, 2), and TYXAL_ALARM passes only the id.
            val dialogBuilderFragment = when (sensorType) {
                SensorType.ENVIRONMENTAL -> EnvironmentalSensorDetailsFragment()
                    .with(
                        "ARG_SENSOR_TYPE" to sensorType.toString(),
                        "ARG_ITEM_ID" to sensorId
                    )
                SensorType.THERMOSTAT -> ThermostatSensorDetailsFragment()
                    .with(
                        "ARG_SENSOR_TYPE" to sensorType.toString(),
                        "ARG_ITEM_ID" to sensorId
                    )
                SensorType.SUN_WIND -> MultiSensorDetailsFragment.create(
                    sensorId, SensorType.SUN_WIND, 2
                )
                SensorType.SUN_VIBRATION -> MultiSensorDetailsFragment.create(
                    sensorId, SensorType.SUN_VIBRATION, 2
                )
                SensorType.TYXAL_ALARM -> TyxalAlarmDetailsFragment.create(sensorId)

                else -> SimpleSensorDetailsFragment()
                    .with(
                        "ARG_SENSOR_TYPE" to sensorType.toString(),
                        "ARG_ITEM_ID" to sensorId
                    )
            }
            // The chosen fragment is also cast to SwipeDismissDialogCallback, so every fragment
            // built above must implement that interface or the cast throws; the activity's content
            // view is the dialog's host.
            SwipeDismissDialog.show(
                requireContext(),
                requireActivity() as BaseActivity<*>,
                requireActivity().window.decorView.findViewById(android.R.id.content),
                dialogBuilderFragment,
                parentFragmentManager,
                dialogBuilderFragment as SwipeDismissDialogCallback,
                this
            )
        } else {
            loge(this, "Failed onShowSensorDetails - sensorType is not set!")
            errorPresenter.showUndefinedErrorToast()
        }
    }
}
