/*
 * Shows the details of one automation notification, read from the notification repository for
 * itemId. onViewCreated hides the favourite and settings frames, builds a list adapter for a
 * header row and scene rows, and inflates the details layout. It fills that layout from the
 * notification's push message, triggering event and scenes, then calls onInitializeUi and
 * onUiRefreshed. The notification getter calls getNotification anew on every access rather than
 * caching the result. The button opens the automation's own details in a swipe-dismiss dialog, and
 * create supplies the notification id as "ARG_ITEM_ID".
 */
package de.zennetor.ui.devices.control.detailview.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zennetor.R
import de.zennetor.hpcommons.dragdrop.OnDragListener
import de.zennetor.hpcommons.extensions.goneView
import de.zennetor.hpcommons.extensions.with
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderAdapter
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialog
import de.telreren.core.ui.StatusBarPresenter
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.notifications.AutomationNotification
import de.telreren.hpfoundation.modules.notifications.NotificationRepository
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.zennetor.ui.automations.AutomationResProvider
import de.zennetor.ui.devices.control.detailview.DetailsFragment
import de.zennetor.ui.devices.control.detailview.DetailsLevel2OpenState
import de.zennetor.ui.devices.control.detailview.automations.AutomationDetailsFragment
import de.zennetor.ui.devices.control.detailview.notifications.AutomationNotificationSceneListItem.AutomationNotificationScene
import de.zennetor.ui.devices.control.detailview.notifications.AutomationNotificationSceneListItem.Header
import de.zennetor.ui.notifications.NotificationResProvider
import javax.inject.Inject

class AutomationNotificationDetailsFragment : DetailsFragment() {

    /**
     * Each access asks the repositories factory again and casts the result to
     * NotificationRepository.
     */
    private val notificationRepository get() = hpFoundation.repositoriesFactory.getRepo<NotificationRepository>(NotificationRepository::class) as NotificationRepository
    /**
     * The cast throws if getNotification returns null or any type other than
     * AutomationNotification, so every property read below depends on itemId naming an automation
     * notification.
     */
    private val notification get() = notificationRepository.getNotification(itemId) as AutomationNotification

    @Inject lateinit var automationResProvider: AutomationResProvider
    @Inject lateinit var notificationResProvider: NotificationResProvider

    override val dashboardItemType: DashboardItemType = DashboardItemType.NOT_APPLICABLE

    private lateinit var automationNotificationDetailsView: View
    /**
     * Typed as Any so the single Header object and the AutomationNotificationScene items can share
     * one list, each matched to its factory by class.
     */
    private lateinit var adapter: TypedViewHolderAdapter<Any>


    override val detailsName: String get() {
        return notification.properties.automationName
    }

    /**
     * The timestamp is formatted by notificationResProvider and inserted into the "triggered at"
     * string resource.
     */
    override val detailsDescription: String get() {
        val time = notificationResProvider.formatDateForDl1(notification.timestamp)
        return getString(R.string.notification_detail_automation_triggered_at, time)
    }

    override val detailsView: View get() = automationNotificationDetailsView

    /**
     * No level-2 view is offered, and its open state is fixed at GONE to match.
     */
    override val detailsLevel2View: View? get() = null

    override val detailsLevel2OpenState: DetailsLevel2OpenState get() = DetailsLevel2OpenState.GONE

    /**
     * An empty filter, so polling requests no data for this screen.
     */
    override fun initPollFilter() {
        pollManager.updateFilter(PollFilter.nothing())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Safe calls on this.view, so nothing is hidden if the fragment has no view yet.
        this.view?.findViewById<View>(de.zennetor.R.id.uiFavouriteBtnFrame).goneView()
        this.view?.findViewById<View>(de.zennetor.R.id.uiSettingsButtonFrame).goneView()


        // Built before the layout is inflated because the RecyclerView below reads this lateinit
        // field, which throws if it has not been assigned.
        adapter = TypedViewHolderAdapter.Builder<Any>()
            .addFactory(object : TypedViewHolderFactory<Header>(Header::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<Header> {
                    return object : TypedViewHolder<Header>(R.layout.li_automation_notification_header, parent) {
                        override fun bind(dataItem: Header, position: Int, dragListener: OnDragListener?) {
                            dataItem.apply {
                                itemView.apply {

                                }
                            }
                        }
                    }
                }
            })
            .addFactory(object : TypedViewHolderFactory<AutomationNotificationScene>(AutomationNotificationScene::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<AutomationNotificationScene> {
                    return object : TypedViewHolder<AutomationNotificationScene>(R.layout.li_automation_notification_scene, parent) {
                        override fun bind(dataItem: AutomationNotificationScene, position: Int, dragListener: OnDragListener?) {
                            dataItem.apply {
                                itemView.apply {
                                    // Scene rows show only the scene name.
                                    findViewById<TextView>(R.id.uiAutomationNotificationSceneName).text = sceneName
                                }
                            }
                        }
                    }
                }
            })
            .build()


        // Inflated without a parent and returned to the base class through detailsView.
        automationNotificationDetailsView = LayoutInflater
            .from(context)
            .inflate(R.layout.inc_details_automation_notification, null)
            .apply {
                findViewById<Button>(R.id.uiAutomationNotificationButton).apply {
                    setOnClickListener { onShowAutomationDetails() }
                    contentDescription = "dl1_notification_enter_trigger"
                }

                findViewById<TextView>(R.id.uiAutomationNotificationPushText).apply {
                    // Subject and message are joined on two lines, for example "Alarm" and "Door
                    // opened" become "Alarm\nDoor opened".
                    text = notification.properties.pushMessage.subject + "\n" + notification.properties.pushMessage.message }
                findViewById<ImageView>(R.id.uiAutomationNotificationIcon).apply {
                    // The raw event name string is mapped to an AutomationV5Api.EventName through
                    // fromString, both here for the icon and below for the readable event name.
                    setImageResource(automationResProvider.getIconRes(AutomationV5Api.EventName.fromString(notification.properties.event.eventName)))
                }
                findViewById<TextView>(R.id.uiAutomationNotificationText).apply {
                    text = notification.properties.event.deviceName + "\n" + automationResProvider.getEventName(AutomationV5Api.EventName.fromString(notification.properties.event.eventName))
                }

                findViewById<RecyclerView>(R.id.uiAutomationNotificationsRecyclerView).apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    // The qualified this is needed because inside apply a plain adapter would
                    // refer to the RecyclerView's own adapter property.
                    adapter = this@AutomationNotificationDetailsFragment.adapter
                }
            }

        // The header always comes first, followed by the scenes sorted by name. For example,
        // scenes "Night" and "Away" give [Header, Away, Night]. The String sort is case-sensitive,
        // so "Zoo" sorts before "away".
        adapter.setData(
            listOf(Header) + notification.properties.scenes
                .map { AutomationNotificationScene(sceneName = it.sceneName) }
                .sortedBy { it.sceneName }
        )

        // Both run only after the adapter and detailsView's lateinit field have been assigned
        // above.
        onInitializeUi()
        onUiRefreshed()
    }






    /**
     * Opens the details of the automation that raised this notification over the activity's
     * content root. The cast throws if the activity does not implement StatusBarPresenter.
     */
    private fun onShowAutomationDetails() {
        val fragment = AutomationDetailsFragment.create(notification.properties.automationId)
        SwipeDismissDialog.show(
            requireContext(),
            requireActivity() as StatusBarPresenter,
            requireActivity().window.decorView.findViewById<ViewGroup>(android.R.id.content),
            fragment,
            parentFragmentManager,
            fragment,
            this
        )
    }





    companion object {
        /**
         * Builds the fragment with the notification id stored under the "ARG_ITEM_ID" key through
         * the with extension.
         */
        fun create(notificationId: Int) = AutomationNotificationDetailsFragment().with("ARG_ITEM_ID" to notificationId)
    }
}
