/*
 * Holds the display data for one automation row and exposes it as a FavoriteItem. Both favourite
 * identifiers are derived from id. The nullable step and element fields stay null when there is no
 * data for them, and the extensions in AutomationsModel read that null.
 */
package de.zennetor.ui.automations

import de.telreren.core.model.automations.ConditionWeekDay
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.automations.domain.model.Automation
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.target_select.data.api.Executable

data class AutomationItem(
    val id: Int,
    val name: String,
    val description: String,
    val iconRes: Int,
    val sceneList: List<AutomationV5Api.AutomationScene>,
    val daysOfWeek: List<ConditionWeekDay>,
    val isHavingConditions: Boolean,
    val isHavingNotifications: Boolean,
    val isActive: Boolean,
    override val isFavourite: Boolean?,
    val totalStepsCount: Int?,
    val currentStepNumber: Int?,
    val elements: List<Executable>?,
    val manualExecutionStatus: Automation.ManualExecutionStatus
) : FavoriteItem {
    override val favoriteId: Int = id
    /**
     * This is id as a decimal string, for example id 42 gives "42".
     */
    override val dashboardItemId: String = "$id"
}
