/*
 * Shows an actuator notification: the header gets the device name and trigger time, and the body
 * gets an event icon, event text and a button that opens the actuator's own detail screen. When
 * the view is created, the fragment inflates its binding and then loads the actuator once through
 * an Rx Single. If the lookup fails with NullPointerException, it refreshes the actuator and tries
 * once more. Success and failure both redraw the UI. The loaded deviceItem is the only state
 * passed from loading to the button's click handler.
 */
package de.zennetor.ui.devices.control.detailview.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import de.zennetor.R
import de.zennetor.commons.utils.getDetailFragment
import de.zennetor.databinding.IncDetailsActuatorNotificationBinding
import de.zennetor.ui.automations.AutomationResProvider
import de.zennetor.ui.devices.control.detailview.DetailsFragment
import de.zennetor.ui.devices.control.detailview.DetailsLevel2OpenState
import de.zennetor.ui.notifications.NotificationResProvider
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialog
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogCallback
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.with
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.ui.extensions.goneView
import de.telreren.features.common.BaseActivity
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.devices.actuators.Actuator
import de.telreren.hpfoundation.modules.devices.actuators.ActuatorRepository
import de.telreren.hpfoundation.modules.devices.core.domain.toDeviceItem
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.notifications.ActuatorNotification
import de.telreren.hpfoundation.modules.notifications.NotificationRepository
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

class ActuatorNotificationDetailsFragment : DetailsFragment() {

    @Inject lateinit var notificationResProvider: NotificationResProvider
    @Inject lateinit var automationResProvider: AutomationResProvider

    private var loadDataDsp: Disposable = Disposables.empty()
    /**
     * The repository getters and notification look up their values again on every access, so the
     * header and UI reads always use the repository's current notification.
     */
    private val notificationRepository: NotificationRepository get() = hpFoundation.repositoriesFactory.getRepo<NotificationRepository>(NotificationRepository::class)
    private val actuatorRepository: ActuatorRepository get() = hpFoundation.repositoriesFactory.getRepo<ActuatorRepository>(ActuatorRepository::class)
    private val notification: ActuatorNotification get() = notificationRepository.getNotification(itemId) as ActuatorNotification

    private var deviceItem: DeviceItem? = null

    private lateinit var actuatorNotificationDetailsBinding: IncDetailsActuatorNotificationBinding
    override val dashboardItemType: DashboardItemType = DashboardItemType.NOT_APPLICABLE

    companion object {
        /**
         * Puts the notification id in the fragment arguments under the key "ARG_ITEM_ID".
         */
        fun create(notificationId: Int) = ActuatorNotificationDetailsFragment().with("ARG_ITEM_ID" to notificationId)
    }

    override val detailsName: String get() = notification.properties.deviceName
    override val detailsDescription: String get() = getString(R.string.notification_detail_automation_triggered_at, notificationResProvider.formatDateForDl1(notification.timestamp))
    override val detailsView: View get() = actuatorNotificationDetailsBinding.root
    /**
     * This screen has no second-level panel, so it gives no view and reports the state as GONE.
     */
    override val detailsLevel2View: View? get() = null

    override val detailsLevel2OpenState: DetailsLevel2OpenState get() = DetailsLevel2OpenState.GONE

    override fun initPollFilter() {
        // Polling gets an empty filter, because subscribeLoadData loads the data once instead.
        pollManager.updateFilter(PollFilter.nothing())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Notifications can't be favourites or have settings, so both header buttons are hidden.
        detailsHeaderBinding.uiFavouriteBtnFrame.goneView()
        detailsHeaderBinding.uiSettingsButtonFrame.goneView()

        // The binding must be inflated before subscribeLoadData, because updateUi and detailsView
        // use this lateinit field. It is inflated without a parent and shown through detailsView.
        actuatorNotificationDetailsBinding = IncDetailsActuatorNotificationBinding.inflate(LayoutInflater.from(context), null, false)
        subscribeLoadData()
    }

    override fun onDestroyView() {
        // Disposing before the view is torn down stops a late result from calling updateUi on a
        // view that no longer exists.
        loadDataDsp.dispose()
        super.onDestroyView()
    }

    private fun subscribeLoadData() {
        val deviceId = notification.properties.deviceId

        // A missing actuator shows up as NullPointerException: refresh it once, then query again
        fun retryGetActuatorIfNotPresent(single: Single<Actuator>, e: Throwable): Single<Actuator> = if (e is NullPointerException) {
            // The refresh uses the current setup's account and HomePilot ids, then resubscribes to
            // the original query. That query has no error handler of its own, so the
            // refresh-and-retry happens at most once.
            logd("Couldn't find actuator for ID= $deviceId, performing extra refresh...")
            hpFoundation.apiGenerator
                .performSingle {
                    val currentSetupInfo = hpFoundation.currentSetupRepository.currentSetupInfo
                    actuatorRepository.refreshActuator(deviceId, currentSetupInfo.accountId, currentSetupInfo.homePilotUid, it)
                }
                .flatMap { single }
        } else Single.error(e)

        val dataSubscribable = Single
            .fromCallable {
                actuatorRepository.getActuatorRaw(deviceId)
            }
            .let { single ->
                loadDataDsp.dispose()
                single.onErrorResumeNext { e: Throwable -> retryGetActuatorIfNotPresent(single, e) }
            }
            .ioMain()
            .subscribe({ data ->
                deviceItem = data?.toDeviceItem()
                updateUi()
            }, { e ->
                loge("Error occurred while doing getActuatorRaw of id= \$$deviceId", e)
                // The UI is still drawn from the notification alone when the actuator can't be
                // loaded.
                updateUi()
            })

        this.loadDataDsp = dataSubscribable
    }

    private fun updateUi() {
        // The binding updates sit between the base class's onInitializeUi and onUiRefreshed hooks.
        onInitializeUi()

        actuatorNotificationDetailsBinding.uiActuatorNotificationIcon.setImageResource(automationResProvider.getIconRes(AutomationV5Api.EventName.fromString(notification.properties.eventName)))
        actuatorNotificationDetailsBinding.uiActuatorNotificationText.text = notification.properties.eventInfo
        with(actuatorNotificationDetailsBinding.uiActuatorNotificationButton) {
            setContentDescription("dl1_notification_enter_trigger")
            setOnClickListener { onShowActuatorDetails() }
        }

        onUiRefreshed()
    }

    /**
     * The dialog opens only if deviceItem is a FavoriteItem with a detail fragment. That fragment
     * is also passed as the dialog's SwipeDismissDialogCallback.
     */
    private fun onShowActuatorDetails() = (deviceItem as? FavoriteItem)?.getDetailFragment()?.let {
        SwipeDismissDialog
            .show(requireContext(), requireActivity() as BaseActivity<*>, requireActivity().window.decorView.findViewById(android.R.id.content), it, requireFragmentManager(), it as SwipeDismissDialogCallback, this)
    }
}
