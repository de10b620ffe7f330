/*
 * Shows a paged list of notifications in a RecyclerView and lets the user switch into a delete
 * mode from the options menu. The view model's stateLiveData feeds onUpdateUi, which replaces the
 * adapter data as a whole; an Empty state makes it ask for more data instead of touching the UI.
 * Scrolling near the end asks the view model for more, and pull-to-refresh resets the data. The
 * delete-mode flag in State is read by the menu, by every bound row and by the saved-instance
 * bundle, so each change to it is followed by updateMenuVisibility and a full adapter refresh.
 * Deletes go through a confirmation dialog that dismissal via dialogDsp closes in onStop.
 */
package de.zennetor.ui.notifications

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zennetor.R
import de.zennetor.databinding.FragmentNotificationsOverviewBinding
import de.zennetor.databinding.LiNotificationBinding
import de.zennetor.databinding.LiNotificationLoadingBinding
import de.zennetor.ui.automations.AutomationFragmentsProvider
import de.zennetor.ui.devices.control.detailview.notifications.ActuatorNotificationDetailsFragment
import de.zennetor.ui.devices.control.detailview.notifications.SensorNotificationDetailsFragment
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialog
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogCallback
import de.telreren.core.common.extensions.lazyFast
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.invisibleIf
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.testautomation.ContentDescriptions
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BaseActivity
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.notifications.NotificationType
import de.telreren.hpfoundation.modules.poll.PollFilter
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class NotificationsOverviewFragment : BaseFragment(R.layout.fragment_notifications_overview) {

    private val binding by viewBinding(FragmentNotificationsOverviewBinding::bind)
    private lateinit var adapter: TypedViewHolderAdapter<Any>
    @Inject lateinit var automationFragmentsProvider: AutomationFragmentsProvider
    private var optionsMenu: Menu? = null
    /**
     * Public and lateinit; onCreate assigns it only if nothing has set it yet, so a value assigned
     * before onCreate is kept.
     */
    lateinit var state: State
    private val pollManager by lazyFast { hpFoundation.pollManager }
    internal val notificationsViewModel: NotificationPagedListViewModel by lazyFast { getFragmentViewModel(NotificationPagedListViewModel::class.java) }
    /**
     * Copy of the last list delivered by a Data state; the loading check and the empty-view toggle
     * read it.
     */
    private var notificationList: List<NotificationListItem> = emptyList()

    /**
     * True while the list holds a LoadingItem, meaning a page request is still pending; the scroll
     * listener uses it to avoid asking again.
     */
    private val isLoadingData
        get() = notificationList.any { it is NotificationListItem.LoadingItem }

    /**
     * On Empty the UI is left unchanged and the first page is requested; the Data state that
     * follows drives the update.
     */
    private val notificationsStateObserver = Observer<NotificationsState> { state ->
        when (state) {
            is NotificationsState.Data  -> onUpdateUi(state)
            is NotificationsState.Empty -> notificationsViewModel.loadMoreData()
        }
    }

    /**
     * Every error event shows the same generic toast, whatever the NotificationsError carries.
     */
    private val notificationsErrorConsumer = Consumer<NotificationsError> { errorPresenter.showUndefinedErrorToast() }

    /**
     * Both start as empty disposables, so onStop and onConfirmedDeleteAction can dispose them
     * before anything real has been assigned.
     */
    private var dialogDsp: Disposable = Disposables.empty()
    private var errorEventsDsp: Disposable = Disposables.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!::state.isInitialized) {
            state = if (savedInstanceState == null) {
                State(
                    isDeleteModeActive = false
                )
            } else {
                // A bundle without the key falls back to delete mode off, the same as a fresh
                // start.
                savedInstanceState.getParcelable(KEY_INSTANCE_STATE) ?: State(
                    isDeleteModeActive = false
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pollManager.updateFilter(PollFilter.nothing())

        // Rebuilt on every view creation; each factory is keyed by the item class, so the adapter
        // picks the holder from the runtime type of each list element.
        adapter = TypedViewHolderAdapter.Builder<Any>()
                .addFactory(object : TypedViewHolderFactory<NotificationListItem.LoadingItem, LiNotificationLoadingBinding>(NotificationListItem.LoadingItem::class.java) {
                    override fun build(parent: ViewGroup): TypedViewHolder<NotificationListItem.LoadingItem, LiNotificationLoadingBinding> {
                        val binding = LiNotificationLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                        return object : TypedViewHolder<NotificationListItem.LoadingItem, LiNotificationLoadingBinding>(binding) {
                            override fun bind(dataItem: NotificationListItem.LoadingItem, position: Int, dragListener: OnDragListener?) {
                                binding.uiNotificationLoadingLabel.goneOrText(dataItem.loadingLabel)
                            }
                        }
                    }
                })
                .addFactory(object : TypedViewHolderFactory<NotificationListItem.NotificationItem, LiNotificationBinding>(NotificationListItem.NotificationItem::class.java) {
                    override fun build(parent: ViewGroup): TypedViewHolder<NotificationListItem.NotificationItem, LiNotificationBinding> {
                        val binding = LiNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                        return object : TypedViewHolder<NotificationListItem.NotificationItem, LiNotificationBinding>(binding) {
                            override fun bind(dataItem: NotificationListItem.NotificationItem, position: Int, dragListener: OnDragListener?) {
                                val item = dataItem

                                // Position-based description, so test automation can address the
                                // row by its index.
                                binding.root.contentDescription = ContentDescriptions.notificationItem(position)
                                binding.uiNotificationTitle.setText(item.title)
                                binding.uiNotificationDescription.setText(item.subtitle)
                                binding.uiNotificationIcon.setImageResource(item.iconRes)
                                binding.uiNotificationStatus.setText(item.status)
                                // Both views read the delete flag only at bind time, which is why
                                // toggling the flag needs notifyDataSetChanged. Invisible keeps
                                // the status space; gone removes the button.
                                binding.uiNotificationStatus.invisibleIf(state.isDeleteModeActive)
                                binding.uiNotificationBtnDelete.goneIf(!state.isDeleteModeActive)
                                // One listener for the whole row; the branch is chosen when the
                                // click happens, not when the row is bound.
                                binding.setOnClickListener {
                                    if (state.isDeleteModeActive) {
                                        onConfirmedDeleteAction(
                                            R.string.notification_list_delete_confirm_title,
                                            R.string.notification_list_delete_confirm_message,
                                            R.string.notification_list_delete_confirm_yes,
                                            R.string.notification_list_delete_confirm_no
                                        ) {
                                            notificationsViewModel.deleteNotification(item.notificationId)
                                        }
                                    } else {
                                        onShowNotificationDetails(item.notificationId, item.type)
                                    }
                                }
                            }
                        }
                    }
                })
                .build()

        val layoutManager = LinearLayoutManager(requireContext())
        binding.uiNotificationsRecyclerView.layoutManager = layoutManager
        binding.uiNotificationsRecyclerView.adapter = adapter
        // The trigger fires once at most one item is still below the visible ones. Example: total
        // 20, 5 visible; first visible 13 gives 13+5+1=19, so nothing happens; first visible 14
        // gives 20>=20, which loads. It fires again on every scroll event until a LoadingItem
        // appears in the list.
        binding.uiNotificationsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (isLoadingData) return

                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                if (visibleItemCount + firstVisibleItemPosition + 1 >= totalItemCount) {
                    notificationsViewModel.loadMoreData()
                }
            }
        })
        // The spinner is cleared at once rather than when the reset finishes, so no indicator
        // shows while data reloads.
        binding.uiSwipeToRefreshNotifications.setOnRefreshListener {
            binding.uiSwipeToRefreshNotifications.isRefreshing = false
            notificationsViewModel.resetData()
        }
    }

    override fun onStart() {
        super.onStart()
        // Observation starts in onStart; the error subscription made here is disposed in onStop,
        // so each start/stop cycle owns exactly one subscription.
        reObserveLiveData(
            notificationsViewModel.stateLiveData, notificationsStateObserver
        )
        errorEventsDsp = notificationsViewModel.errorEvents.subscribe(notificationsErrorConsumer)
    }

    override fun onStop() {
        // Disposing dialogDsp dismisses any open confirmation dialog so it does not outlive the
        // stopped fragment.
        dialogDsp.dispose()
        errorEventsDsp.dispose()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate under the same key, so delete mode survives recreation.
        outState.putParcelable(KEY_INSTANCE_STATE, state)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        clearToolBarMenuIfNeeded(menu, true)
    }

    override fun onResume() {
        super.onResume()
        // If the menu has not been created yet, optionsMenu is null and the visibility update does
        // nothing; onCreateOptionsMenu repeats it.
        updateMenuVisibility()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.notifications_overview_menu, menu)
        optionsMenu = menu
        updateMenuVisibility()
    }

    /**
     * Returns true for every item, including ids not handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_notifications_delete          -> {
                state = state.copy(isDeleteModeActive = true)
                updateMenuVisibility()
                // A full refresh is needed because every row's status and delete button depend on
                // the flag.
                adapter.notifyDataSetChanged()
            }
            R.id.menu_notifications_delete_done     -> {
                state = state.copy(isDeleteModeActive = false)
                updateMenuVisibility()
                adapter.notifyDataSetChanged()
            }
            R.id.menu_notifications_delete_all   -> {
                onConfirmedDeleteAction(
                    R.string.notification_list_delete_all_confirm_title,
                    R.string.notification_list_delete_all_confirm_message,
                    R.string.notification_list_delete_all_confirm_yes,
                    R.string.notification_list_delete_all_confirm_no
                ) {
                    notificationsViewModel.deleteAllNotifications()
                }
            }
        }

        return true
    }

    /**
     * In delete mode only "done" is visible; outside it only delete and delete-all are. map is
     * used for its side effects only.
     */
    private fun updateMenuVisibility() {
        listOf(R.id.menu_notifications_delete_done).map {
            optionsMenu?.findItem(it)?.apply {
                isVisible = state.isDeleteModeActive
            }
        }

        listOf(
            R.id.menu_notifications_delete,
            R.id.menu_notifications_delete_all
        ).map {
            optionsMenu?.findItem(it)?.apply {
                isVisible = !state.isDeleteModeActive
            }
        }
    }

    /**
     * The parameter named state shadows the fragment's State field; inside this method it means
     * the NotificationsState.Data.
     */
    private fun onUpdateUi(state: NotificationsState.Data) {
        notificationList = state.notificationListItems

        adapter.setData(state.notificationListItems)
        adapter.notifyDataSetChanged()

        // Exactly one of the empty view and the list stays visible: the empty view when the list
        // is empty, the RecyclerView otherwise.
        binding.root.findViewById<View>(R.id.uiEmptyNotificationList).goneIf(notificationList.isNotEmpty())
        binding.uiNotificationsRecyclerView.goneIf(notificationList.isEmpty())
    }

    /**
     * Runs action only on the positive button; the negative button and cancelling do nothing.
     */
    fun onConfirmedDeleteAction(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes yesLabel: Int,
        @StringRes noLabel: Int,
        action: () -> Unit
    ) {
        // Dismisses a dialog still open from an earlier call, so at most one confirmation dialog
        // from this method shows at a time.
        dialogDsp.dispose()

        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(noLabel) { _, _ -> }
            .setPositiveButton(yesLabel) { _, _ -> action.invoke() }
            .setCancelable(true)
            .create()

        dialog.show()

        // Kept so that onStop or the next call can dismiss this dialog.
        dialogDsp = Disposables.fromAction { dialog.dismiss() }
    }

    /**
     * Opens the details fragment matching the type in a swipe-dismiss dialog. The when is an
     * expression, so a new NotificationType needs a branch here. Each details fragment must
     * implement SwipeDismissDialogCallback, or the cast throws ClassCastException.
     * requireParentFragment throws unless this fragment is hosted in another fragment.
     */
    fun onShowNotificationDetails(notificationId: Int, type: NotificationType) {
        val fragment: Fragment = when (type) {
            NotificationType.SENSOR -> SensorNotificationDetailsFragment.create(notificationId)
            NotificationType.AUTOMATION -> automationFragmentsProvider.getNotificationDl1Fragment(notificationId)
            NotificationType.ACTUATOR -> ActuatorNotificationDetailsFragment.create(notificationId)
        }
        // The details fragment also serves as the dialog's callback.
        SwipeDismissDialog.show(
            requireContext(),
            requireActivity() as BaseActivity<*>,
            requireActivity().window.decorView.findViewById<View>(android.R.id.content) as ViewGroup,
            fragment,
            requireParentFragment().parentFragmentManager,
            fragment as SwipeDismissDialogCallback,
            this
        )
    }

    /**
     * Parcelable so it can be stored in the saved-instance bundle; it holds only the delete-mode
     * flag.
     */
    @Parcelize
    data class State(
        val isDeleteModeActive: Boolean
    ) : Parcelable

    companion object {
        /**
         * Bundle key for State, written in onSaveInstanceState and read in onCreate.
         */
        private const val KEY_INSTANCE_STATE = "KEY_INSTANCE_STATE_NotificationsOverviewFragment"
    }
}
