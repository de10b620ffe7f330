/*
 * Shows the details of an automation notification. It fetches the notification by item id from the
 * repository, fills an inflated layout with the event icon, the device and event names and the
 * push text, and hands that layout to the base class as the details view, with no second level.
 * The notification is looked up again on every access and is never cached. Tapping the button
 * opens the automation's own details fragment in a swipe-dismiss dialog.
 */
package de.zennetor.ui.devices.control.detailview.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.zennetor.R
import de.zennetor.databinding.IncDetailsMultiStepAutomationNotificationBinding
import de.zennetor.ui.automations.AutomationFragmentsProvider
import de.zennetor.ui.automations.AutomationResProvider
import de.zennetor.ui.devices.control.detailview.DetailsFragment
import de.zennetor.ui.devices.control.detailview.DetailsLevel2OpenState
import de.zennetor.ui.notifications.NotificationResProvider
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialog
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogCallback
import de.telreren.core.common.extensions.with
import de.telreren.core.ui.extensions.goneView
import de.telreren.features.common.BaseActivity
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.notifications.AutomationNotification
import de.telreren.hpfoundation.modules.notifications.NotificationRepository
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import javax.inject.Inject

class MultiStepAutomationNotificationDetailsFragment : DetailsFragment() {

    @Inject
    lateinit var notificationResProvider: NotificationResProvider

    @Inject
    lateinit var automationFragmentsProvider: AutomationFragmentsProvider

    @Inject
    lateinit var automationResProvider: AutomationResProvider

    private lateinit var binding: IncDetailsMultiStepAutomationNotificationBinding

    override val dashboardItemType: DashboardItemType = DashboardItemType.NOT_APPLICABLE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        detailsHeaderBinding.uiFavouriteBtnFrame.goneView()
        detailsHeaderBinding.uiSettingsButtonFrame.goneView()

        // The event name string is parsed once, and the result picks both the event label and the
        // icon set below.
        val name = AutomationV5Api.EventName.fromString(notification.properties.event.eventName)
        val eventName = automationResProvider.getEventName(name)
        val deviceName = notification.properties.event.deviceName
        val pushSubject = notification.properties.pushMessage.subject
        val pushMessage = notification.properties.pushMessage.message

        // The layout is inflated with no parent and without attaching. The binding is assigned
        // before onInitializeUi and onUiRefreshed run, because reading detailsView before this
        // point throws on the uninitialized lateinit binding.
        binding = IncDetailsMultiStepAutomationNotificationBinding.inflate(LayoutInflater.from(context), null, false).apply {
            uiAutomationNotificationButton.setOnClickListener {
                onShowAutomationDetails()
            }

            uiAutomationNotificationButton.contentDescription = "dl1_notification_enter_trigger"
            // Subject and message are shown on two separate lines. The same layout is used for
            // device and event below.
            uiAutomationNotificationPushText.text = "$pushSubject\n$pushMessage"
            uiAutomationNotificationIcon.setImageResource(automationResProvider.getIconRes(name))
            uiAutomationNotificationText.text = "$deviceName\n$eventName"
        }

        onInitializeUi()
        onUiRefreshed()
    }

    override val detailsName: String get() {
        return notification.properties.automationName
    }

    override val detailsDescription: String get() {
        // The timestamp is formatted by the resource provider and put into the localized
        // "triggered at" string.
        return getString(R.string.notification_detail_automation_triggered_at, notificationResProvider.formatDateForDl1(notification.timestamp))
    }

    override val detailsView: View get() {
        return binding.root
    }

    override val detailsLevel2View: View? get() {
        return null
    }

    /**
     * There is no level-2 view, so its open state is GONE to match the null detailsLevel2View.
     */
    override val detailsLevel2OpenState: DetailsLevel2OpenState get() {
        return DetailsLevel2OpenState.GONE
    }

    override fun initPollFilter() {
        // The poll filter is set to nothing.
        pollManager.updateFilter(PollFilter.nothing())
    }

    private val notificationRepository: NotificationRepository
        get() {
            // The repository is fetched from the factory on each read and cast to
            // NotificationRepository.
            return (hpFoundation.repositoriesFactory.getRepo<NotificationRepository>(NotificationRepository::class) as NotificationRepository)
        }

    private val notification: AutomationNotification
        get() {
            // The cast throws if the id belongs to a notification that is not an
            // AutomationNotification. Each property read in onViewCreated repeats this lookup.
            return (notificationRepository.getNotification(itemId) as AutomationNotification)
        }

    private fun onShowAutomationDetails() {
        // The fragment returned by the provider is used both as the dialog content and as its
        // SwipeDismissDialogCallback. The cast fails if it does not implement that interface.
        val fragment = automationFragmentsProvider.getDl1Fragment(notification.properties.automationId)
        SwipeDismissDialog.show(
            requireContext(),
            requireActivity() as BaseActivity<*>,
            requireActivity().window.decorView.findViewById<ViewGroup>(android.R.id.content),
            fragment,
            parentFragmentManager,
            fragment as SwipeDismissDialogCallback,
            this
        )
    }

    companion object {
        fun create(notificationId: Int): MultiStepAutomationNotificationDetailsFragment {
            // The notification id is stored as the ARG_ITEM_ID argument.
            return MultiStepAutomationNotificationDetailsFragment().with("ARG_ITEM_ID" to notificationId)
        }
    }
}
