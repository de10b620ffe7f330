package de.zennetor.ui.dashboard

import android.content.Context

import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.ShouldShowUpdateReminderUseCase
import de.telreren.hpfoundation.modules.persistence.UserDataRepository
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType

class DashboardEditModeHelper(
    private val dashboardAdapter: TypedViewHolderAdapter<Any>,
    private val userDataRepository: UserDataRepository,
    private val shouldShowUpdateReminderUseCase: ShouldShowUpdateReminderUseCase,
    private val context: Context
) {

    fun startEditMode(hasEnvironmentSensor: Boolean) {
        // Before updating items, remove all already existing settings items
        // Then add the edited correct settings values to the list
        val withoutSettingsList = dashboardAdapter.data.filter {
            (it as DashboardItem).itemType !in arrayOf(
                DashboardItemType.SETTING,
                DashboardItemType.GREETING,
                DashboardItemType.UPDATE_REMINDER
            )
        } // filter out unnecessary data

        // Settings rows go first: environment sensor (only if present), then greeting.
        val newItems = ArrayList<Any>().apply {
            // Add currently displayed environment sensor setting item
            if (hasEnvironmentSensor) {
                this.add(EnvironmentSensorDataSettingItem(userDataRepository.getShowEnvironmentSensorDataOnDashboard()))
            }

            // Add currently displayed greetings dashboard setting item
            this.add(GreetingSettingItem(userDataRepository.getShowGreetingDashboard()))

            // Add others items in the new list
            this.addAll(withoutSettingsList)
        }

        // Every entry must be a DashboardItem or the cast throws; existing tiles are flagged in
        // place.
        newItems.onEach {
            (it as DashboardItem).isEditMode = true
        }

        dashboardAdapter.setData(newItems)
        dashboardAdapter.notifyDataSetChanged()
    }

    fun stopEditMode() {
        val newItems = ArrayList<Any>().apply {
            // Re-add greetings item
            if (userDataRepository.getShowGreetingDashboard()) {
                this.add(GreetingsDashboardItem(Utils.getTextFromTimeOfDay(context)))
            }
            // Re-add update reminder if it should be displayed
            if (shouldShowUpdateReminderUseCase()) {
                this.add(UpdateReminderDashboardItem)
            }
            // Add others items in the new list
            this.addAll(
                dashboardAdapter.data.filter { (it as DashboardItem).itemType != DashboardItemType.SETTING }
            )
        }

        newItems.onEach { (it as DashboardItem).isEditMode = false }

        dashboardAdapter.setData(newItems)
        dashboardAdapter.notifyDataSetChanged()
    }
}
