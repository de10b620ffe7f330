/*
 * Builds and shows the dashboard list from device items that arrive as a map, and switches between
 * the list and two onboarding empty screens. onUpdateList filters and sorts the items, wraps them
 * with an optional update reminder, greeting header and edit-button footer, then passes the result
 * to the adapter. Delete and resize change the adapter's list in place and notify only the
 * affected row. Edit mode sets ignoreUpdates so incoming data does not overwrite the user's
 * in-progress changes. Leaving edit mode re-checks whether only the header and footer remain
 * before choosing the visible screen.
 */
package de.zennetor.ui.dashboard

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import de.zennetor.R
import de.zennetor.databinding.FragmentDashboardBinding
import de.telreren.core.common.extensions.isTablet
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.ShouldShowUpdateReminderUseCase
import de.telreren.hpfoundation.modules.onboarding.OnboardingDataHelper
import de.telreren.hpfoundation.modules.persistence.UserDataRepository
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.LinkedList

class DashboardListPresenter(private val shouldShowUpdateReminderUseCase: ShouldShowUpdateReminderUseCase,
                             private val binding: FragmentDashboardBinding,
                             private val dashboardAdapter: TypedViewHolderAdapter<Any>,
                             private val onboardingDataHelper: OnboardingDataHelper,
                             private val userDataRepository: UserDataRepository) {
    val context: Context get() = binding.root.context.applicationContext
    /**
     * True only between showEditMode and hideEditMode; while set, onUpdateList discards new data
     * entirely.
     */
    private var ignoreUpdates = false
    private val editModeHelper: DashboardEditModeHelper = DashboardEditModeHelper(dashboardAdapter, userDataRepository, shouldShowUpdateReminderUseCase, context)
    private var listVisibilityDisposable: Disposable = Disposables.empty()
    /**
     * Remembered from the last accepted update because getInitialDashboardItemList drops
     * TOOLBAR_READING items, and edit mode still needs to know one existed.
     */
    private var hasEnvironmentSensor = false

    /**
     * An empty list makes findFirstCompletelyVisibleItemPosition return NO_POSITION (-1), so this
     * is false rather than true.
     */
    fun isScrolledToTop(): Boolean = (binding.uiDashboardRecyclerView.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition() == 0

    fun getDashboardItemList(): List<DashboardItem> = dashboardAdapter.data as? List<DashboardItem> ?: emptyList()

    fun onUpdateList(newData: HashMap<String, DashboardItem>?) {
        if (ignoreUpdates) return
        binding.uiDashboardRefresh.isRefreshing = false
        hasEnvironmentSensor = newData?.values?.any { it.itemType == DashboardItemType.TOOLBAR_READING } ?: false
        // A null map is treated like an empty one, so the list still gets rebuilt and a reminder
        // alone can still appear.
        dashboardAdapter.setData(getInitialDashboardItemList(newData?.values?.toList() ?: emptyList())) // update list
        determineListVisibility(dashboardAdapter.data.size)
    }

    fun getItemAt(position: Int): DashboardItem = getDashboardItemList()[position]

    fun deleteItem(item: DashboardItem) {
        val index = dashboardAdapter.data.indexOf(item)
        // Only removes an item that is actually in the list; greeting and footer rows stay until
        // hideEditMode cleans them up.
        if (index >= 0 && dashboardAdapter.data.size > index) {
            dashboardAdapter.data.remove(item)
            dashboardAdapter.notifyItemRemoved(index)
            determineListVisibility(dashboardAdapter.data.size)
        }
    }

    /**
     * Returns the resized copy even when the item was not found, in which case the adapter is left
     * unchanged.
     */
    fun resizeItem(item: DashboardItem): DashboardItem {
        val posInList = dashboardAdapter.data.indexOf(item)
        val newItem = item.toResizedItem()
        if (posInList >= 0 && dashboardAdapter.data.size > posInList) {
            dashboardAdapter.data[posInList] = newItem
            dashboardAdapter.notifyItemChanged(posInList)
        }
        return newItem
    }

    fun showEditMode() {
        ignoreUpdates = true
        binding.uiDashboardRefresh.isEnabled = false
        editModeHelper.startEditMode(hasEnvironmentSensor)
    }

    fun hideEditMode() {
        ignoreUpdates = false
        binding.uiDashboardRefresh.isEnabled = true
        editModeHelper.stopEditMode()
        // Runs before determineListVisibility so that a list reduced to header and footer is
        // cleared and counted as size 0, which lets an onboarding screen appear.
        removeHeaderAndFooterIfNoDevices()
        determineListVisibility(dashboardAdapter.data.size)
    }

    private fun showDeviceList() {
        val root = binding.root
        root.findViewById<View>(R.id.uiOnboardingEmptyDashboard)?.goneView()
        root.findViewById<View>(R.id.uiOnboardingEmptyHomePilot)?.goneView()
    }

    private fun showOnboardingEmptyDashboardScreen() {
        val root = binding.root
        root.findViewById<View>(R.id.uiOnboardingEmptyDashboard)?.visibleView()
        root.findViewById<View>(R.id.uiOnboardingEmptyHomePilot)?.goneView()

        // The tablet layout changes apply only when the device is a tablet and
        // has_reduced_vertical_space is false.
        if (root.context.isTablet() && !root.resources.getBoolean(R.bool.has_reduced_vertical_space)) {
            root.findViewById<ImageView>(R.id.uiOnboardingEmptyDashboardImg)?.setImageResource(R.drawable.img_dashboard_empty_tablet)

            val guideline = root.findViewById<View>(R.id.uiOnboardingEmptyDashboardGuideline)
            val listParams = guideline.layoutParams as ConstraintLayout.LayoutParams
            listParams.height = root.resources.getDimensionPixelSize(R.dimen.dashboard_onboarding_margin_top_tablet)
            // The changed params are assigned back so that the view is laid out again with the new
            // height.
            guideline.layoutParams = listParams

            val onboardingText = root.findViewById<View>(R.id.uiOnboardingEmptyDashboardText)
            val textParams = onboardingText.layoutParams as ConstraintLayout.LayoutParams
            textParams.marginEnd = root.resources.getDimensionPixelSize(R.dimen.dashboard_onboarding_margin_end_tablet)
            onboardingText.layoutParams = textParams
        }
    }

    fun showOnboardingEmptyHpScreen() {
        val root = binding.root
        root.findViewById<View>(R.id.uiOnboardingEmptyDashboard)?.goneView()
        root.findViewById<View>(R.id.uiOnboardingEmptyHomePilot)?.visibleView()
    }

    fun onDrop() {
        listVisibilityDisposable.dispose()
    }

    private fun removeHeaderAndFooterIfNoDevices() {
        // Matches exactly two rows in the order greeting, then edit button; a reminder row or any
        // device row prevents the clear.
        if (dashboardAdapter.getItemCount() == 2 && dashboardAdapter.data[0] is GreetingsDashboardItem &&
            dashboardAdapter.data[1] is EditButtonDashboardItem) {
            dashboardAdapter.data.clear()
            dashboardAdapter.notifyDataSetChanged()
        }
    }

    private fun determineListVisibility(listSize: Int) {
        // Only the values 2 and 1 pick an onboarding screen; any other value, or any nonzero size,
        // hides both screens.
        val emptyHpWasShown = onboardingDataHelper.onboardingEmptyHpWasShown == 2
        val emptyDashboardWasShown = onboardingDataHelper.onboardingEmptyHpWasShown == 1
        when {
            listSize == 0 && emptyHpWasShown -> showOnboardingEmptyHpScreen()
            listSize == 0 && emptyDashboardWasShown -> showOnboardingEmptyDashboardScreen()
            else -> showDeviceList()
        }
    }

    private fun getInitialDashboardItemList(list: List<DashboardItem>?): List<DashboardItem> {
        var itemCount = 0
        val itemList = ArrayList<DashboardItem>()
        list?.let {
            itemList.addAll(list.filter { it.itemType != DashboardItemType.TOOLBAR_READING })
            itemCount = itemList.size
        }

        // Sorts ascending by listPosition + 1. For example, devices at positions 2, 0, 1 plus a
        // TOOLBAR_READING item, with a reminder due and the greeting enabled, produce [greeting,
        // reminder, p0, p1, p2, edit button(3)].
        val sortedItems = itemList.sortedWith(compareBy { it.listPosition + 1 })
        val displayedItems = LinkedList(sortedItems)
        if (shouldShowUpdateReminderUseCase.invoke()) {
            displayedItems.addFirst(UpdateReminderDashboardItem)
        }

        // Checks non-empty after the reminder is added, so a reminder by itself still gets a
        // greeting; a flag value of 2 suppresses the greeting.
        if (userDataRepository.getShowGreetingDashboard() && displayedItems.isNotEmpty() &&
            onboardingDataHelper.onboardingEmptyHpWasShown != 2) {
            displayedItems.addFirst(GreetingsDashboardItem(Utils.getTextFromTimeOfDay(context)))
        }

        // Uses sortedItems, not displayedItems, so only device items, not the reminder or greeting,
        // trigger the footer.
        if (sortedItems.isNotEmpty()) {
            // Footer is added whenever there are device items.
            displayedItems.addLast(EditButtonDashboardItem(itemCount))
        }
        return displayedItems
    }
}
