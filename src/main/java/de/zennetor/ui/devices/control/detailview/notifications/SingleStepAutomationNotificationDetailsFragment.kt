/*
 * Shows one automation notification inside the shared details screen, with its push text, the
 * device and event that triggered it, and a list of the scenes it activated. onViewCreated builds
 * a two-type list adapter and inflates the detail layout. It wires a button that opens the
 * automation's own detail fragment in a swipe-dismiss dialog, then calls onInitializeUi and
 * onUiRefreshed. The notification is fetched again from the repository on every access, so each
 * getter reads the current entry for itemId. The binding and adapter are lateinit and are assigned
 * only in onViewCreated.
 */
package de.zennetor.ui.devices.control.detailview.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import de.zennetor.R
import de.zennetor.databinding.IncDetailsSingleStepAutomationNotificationBinding
import de.zennetor.databinding.LiAutomationNotificationHeaderBinding
import de.zennetor.databinding.LiAutomationNotificationSceneBinding
import de.zennetor.ui.automations.AutomationFragmentsProvider
import de.zennetor.ui.automations.AutomationResProvider
import de.zennetor.ui.devices.control.detailview.DetailsFragment
import de.zennetor.ui.devices.control.detailview.DetailsLevel2OpenState
import de.zennetor.ui.notifications.NotificationResProvider
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialog
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogCallback
import de.telreren.core.common.extensions.with
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BaseActivity
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.notifications.AutomationNotification
import de.telreren.hpfoundation.modules.notifications.NotificationRepository
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import javax.inject.Inject

class SingleStepAutomationNotificationDetailsFragment : DetailsFragment() {
    @Inject
    lateinit var automationResProvider: AutomationResProvider

    @Inject
    lateinit var automationFragmentsProvider: AutomationFragmentsProvider

    @Inject
    lateinit var notificationResProvider: NotificationResProvider

    override val dashboardItemType: DashboardItemType
        get() = DashboardItemType.NOT_APPLICABLE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The favourite and settings frames belong to the header binding shared with the base
        // class, and this view hides both of them.
        detailsHeaderBinding.uiFavouriteBtnFrame.goneView()
        detailsHeaderBinding.uiSettingsButtonFrame.goneView()

        // Each factory is registered under the class of the item it handles, so the adapter picks
        // a view holder by the runtime type of each list element.
        adapter =
            TypedViewHolderAdapter
                .Builder<Any>()
                .addFactory(object :
                    TypedViewHolderFactory<AutomationNotificationSceneListItem.Header, LiAutomationNotificationHeaderBinding>(
                        AutomationNotificationSceneListItem.Header::class.java,
                    ) {
                    override fun build(parent: ViewGroup): TypedViewHolder<AutomationNotificationSceneListItem.Header, LiAutomationNotificationHeaderBinding> {
                        val inflater = LayoutInflater.from(parent.context)
                        val binding =
                            LiAutomationNotificationHeaderBinding.inflate(
                                inflater,
                                parent,
                                false,
                            )
                        return object :
                            TypedViewHolder<AutomationNotificationSceneListItem.Header, LiAutomationNotificationHeaderBinding>(
                                binding,
                            ) {
                            // The header row takes no data, so its inflated layout is shown
                            // unchanged.
                            override fun bind(dataItem: AutomationNotificationSceneListItem.Header,
                                position: Int,
                                dragListener: OnDragListener?,
                            ) {
                            }
                        }
                    }
                })
                .addFactory(object :
                    TypedViewHolderFactory<AutomationNotificationSceneListItem.AutomationNotificationScene, LiAutomationNotificationSceneBinding>(
                        AutomationNotificationSceneListItem.AutomationNotificationScene::class.java,
                    ) {
                    override fun build(parent: ViewGroup): TypedViewHolder<AutomationNotificationSceneListItem.AutomationNotificationScene, LiAutomationNotificationSceneBinding> {
                        val inflater = LayoutInflater.from(parent.context)
                        val binding =
                            LiAutomationNotificationSceneBinding.inflate(
                                inflater,
                                parent,
                                false,
                            )
                        return object :
                            TypedViewHolder<AutomationNotificationSceneListItem.AutomationNotificationScene, LiAutomationNotificationSceneBinding>(
                                binding,
                            ) {
                            override fun bind(dataItem: AutomationNotificationSceneListItem.AutomationNotificationScene,
                                position: Int,
                                dragListener: OnDragListener?,
                            ) {
                                // The name text view is found by id inside the item view, not
                                // through the binding's fields.
                                itemView.findViewById<TextView>(R.id.uiAutomationNotificationSceneName).text =
                                    dataItem.sceneName
                            }
                        }
                    }
                })
                .build()

        val inflater = LayoutInflater.from(context)
        // Inflated without a parent and not attached here; its root is handed out later through
        // detailsView.
        val binding = IncDetailsSingleStepAutomationNotificationBinding
            .inflate(inflater, null, false)
        binding.apply {
            uiAutomationNotificationButton.apply {
                setOnClickListener {
                    onShowAutomationDetails()
                }
                contentDescription = "dl1_notification_enter_trigger"
            }

            // Subject and message are joined on two lines, e.g. subject "Alarm" and message "Door
            // open" show as "Alarm", then "Door open" below it.
            uiAutomationNotificationPushText.text =
                "${notification.properties.pushMessage.subject}\n${notification.properties.pushMessage.message}"

            // The raw event name string is turned into an EventName through fromString before the
            // icon lookup, and the text below uses the same conversion.
            uiAutomationNotificationIcon.setImageResource(
                automationResProvider.getIconRes(AutomationV5Api.EventName
                    .fromString(notification.properties.event.eventName)
                )
            )

            // The device name goes on the first line and the event name from automationResProvider
            // goes on the second.
            uiAutomationNotificationText.text =
                "${notification.properties.event.deviceName}\n${
                    automationResProvider.getEventName(
                        AutomationV5Api.EventName.fromString(
                            notification.properties.event.eventName
                        )
                    )
                }"

            uiAutomationNotificationsRecyclerView.adapter = adapter
        }

        automationNotificationDetailsBinding = binding
        // The header is always first, and the scenes follow sorted by name in plain string order.
        // For example, scenes "Night" and "Away" become Header, Away, Night. With no scenes the
        // list holds only the header.
        adapter.setData(
            listOf(AutomationNotificationSceneListItem.Header as Any) +
                    notification.properties.scenes.map { activatedScene ->
                        AutomationNotificationSceneListItem.AutomationNotificationScene(
                            sceneName = activatedScene.sceneName
                        )
                    }.sortedBy {
                        // The sort is case-sensitive, so names starting with an uppercase letter
                        // come before lowercase ones.
                        it.sceneName
                    }
        )
        // detailsView reads the lateinit binding, so these calls must stay after the assignment
        // above. Reading it earlier would throw UninitializedPropertyAccessException.
        onInitializeUi()
        onUiRefreshed()
    }

    /**
     * Opens the automation's level-1 fragment over the activity's content view. The host activity
     * must be a BaseActivity and the fragment must implement SwipeDismissDialogCallback, otherwise
     * the casts throw ClassCastException.
     */
    private fun onShowAutomationDetails() {
        val fragment: Fragment =
            automationFragmentsProvider.getDl1Fragment(notification.properties.automationId)

        SwipeDismissDialog.show(
            context = requireContext(),
            statusBarPresenter = requireActivity() as BaseActivity<*>,
            root = requireActivity().window.decorView
                .findViewById(android.R.id.content),
            fragment = fragment,
            fragmentManager = parentFragmentManager,
            dialogCallback = fragment as SwipeDismissDialogCallback,
            parent = this,
        )
    }

    /**
     * Looked up from the repositories factory on each access and cast to NotificationRepository.
     */
    private val notificationRepository: NotificationRepository
        get() = hpFoundation.repositoriesFactory
            .getRepo<NotificationRepository>(NotificationRepository::class) as NotificationRepository

    /**
     * If the entry stored under itemId is not an AutomationNotification, the cast throws
     * ClassCastException, and so does every getter below that reads it.
     */
    private val notification get() = notificationRepository.getNotification(itemId) as AutomationNotification

    override val detailsName: String
        get() = notification.properties.automationName

    /**
     * The notification timestamp is formatted by notificationResProvider and inserted into the
     * "triggered at" string resource.
     */
    override val detailsDescription: String
        get() = getString(
            R.string.notification_detail_automation_triggered_at,
            notificationResProvider.formatDateForDl1(notification.timestamp)
        )

    override val detailsView get() = automationNotificationDetailsBinding.root

    /**
     * There is no second detail level, and the GONE open state below matches this null view.
     */
    override val detailsLevel2View: View?
        get() = null

    override val detailsLevel2OpenState: DetailsLevel2OpenState
        get() = DetailsLevel2OpenState.GONE

    override fun initPollFilter() {
        pollManager.updateFilter(PollFilter.nothing())
    }

    companion object {
        /**
         * The notification id is stored in the fragment arguments under the key "ARG_ITEM_ID".
         */
        fun create(notificationId: Int) =
            SingleStepAutomationNotificationDetailsFragment().with(
                "ARG_ITEM_ID" to notificationId
            )
    }

    /**
     * Both fields are assigned in onViewCreated, and reading either one before then throws.
     */
    private lateinit var automationNotificationDetailsBinding: IncDetailsSingleStepAutomationNotificationBinding
    private lateinit var adapter: TypedViewHolderAdapter<Any>
}
