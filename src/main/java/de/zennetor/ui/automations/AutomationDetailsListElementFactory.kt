/*
 * Builds the display rows of an automation details list: one row for the triggering event, either
 * a single summary row or one row per condition, and a fixed notification row. Both condition
 * builders pass through the same filter, so the summary count and the per-condition list agree.
 * Icons and text come from AutomationResProvider and the application's string resources.
 */
package de.zennetor.ui.automations

import android.content.Context
import de.zennetor.R
import de.zennetor.ui.automations.details.AutomationDetailsListElement
import de.zennetor.ui.automations.details.AutomationDetailsListElement.ElementType
import de.telreren.core.common.dagger.qualifier.ForApplication
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.TriggerCondition
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.TriggerEvent
import de.telreren.hpfoundation.modules.automations.data.api.eventGroup
import de.telreren.hpfoundation.modules.settings.SettingsTimeApi.Twilight
import javax.inject.Inject

class AutomationDetailsListElementFactory @Inject constructor(@ForApplication private val context: Context, private val automationResProvider: AutomationResProvider) {
    /**
     * An event that is null or reports itself empty yields a placeholder row carrying only the
     * missing-trigger hint. Otherwise icon, title and subtitle are looked up from the event group,
     * and the status also depends on the twilight setting and the automation options.
     */
    fun createEventItem(event: TriggerEvent?, twilight: Twilight, options: AutomationV5Api.AutomationOptions): AutomationDetailsListElement {
        // The eventGroup extension is read on the nullable event before the null check, so it must
        // accept null; its result is only used in the non-empty branch.
        val eventGroup = event.eventGroup
        return if (event == null || event.isEmpty()) {
            AutomationDetailsListElement.EmptyDTO(R.string.automation_edit_if_missing_hint)
        } else {
            // The subtitle falls back from the device name to the group description.
            AutomationDetailsListElement.ElementDTO(
                    type = ElementType.EVENT_ELEMENT,
                    iconRes = automationResProvider.getIconRes(eventGroup),
                    title = automationResProvider.getEventGroupName(eventGroup),
                    subtitle = event.deviceName
                        ?: automationResProvider.getEventGroupDesc(eventGroup),
                    status = automationResProvider.getTriggerEventSettingValue(event, twilight, options))
        }
    }

    /**
     * Returns null instead of a row when filtering leaves nothing, so callers can omit the summary
     * entirely.
     */
    fun createAggregatedConditionsItem(conditions: List<TriggerCondition>): AutomationDetailsListElement.ElementDTO? {
        val filteredConditionItems = getFilteredConditionItems(conditions)
        if (filteredConditionItems.isEmpty()) {
            return null
        }
        // The count both selects the plural form and is formatted into it; for example, three
        // remaining conditions pick the plural string for 3 and substitute 3 into its placeholder.
        val title = String.format(context.resources.getQuantityString(R.plurals.android_automation_details_conditions_count, filteredConditionItems.size), filteredConditionItems.size)
        // Condition names are joined with Kotlin's default comma-and-space separator, so two
        // conditions named A and B give "A, B".
        val subtitle = filteredConditionItems.filter { it.group != null }
                .joinToString(transform = { automationResProvider.getConditionName(it.group!!) })
        return AutomationDetailsListElement.ElementDTO(
                type = ElementType.GENERIC_ELEMENT,
                iconRes = R.drawable.ic_automation_condition,
                title = title,
                subtitle = subtitle)
    }

    /**
     * Builds one row per filtered condition, each carrying the condition's group and local id
     * alongside its text. The non-null assertion on group cannot fail because the filter removed
     * null groups, and a missing device name becomes an empty subtitle.
     */
    fun createConditionItemList(conditions: List<TriggerCondition>) =
            getFilteredConditionItems(conditions).map {
                AutomationDetailsListElement.ElementDTO(
                        type = ElementType.CONDITION_ELEMENT,
                        iconRes = R.drawable.ic_automation_condition,
                        title = automationResProvider.getConditionName(it.group!!),
                        subtitle = it.deviceName ?: "",
                        conditionEventGroup = it.group,
                        status = automationResProvider.getConditionValue(it),
                        conditionLocalId = it.localId)
            }

    /**
     * Uses fixed strings only, so every call yields an equal row.
     */
    fun createNotificationItem() = AutomationDetailsListElement.ElementDTO(
            type = ElementType.NOTIFICATION_ELEMENT,
            iconRes = R.drawable.ic_automation_notification,
            title = context.getString(R.string.automation_details_notification_title),
            subtitle = context.getString(R.string.automation_details_notification_subtitle))

    /**
     * Keeps only conditions that have a group and are not the internal day-of-week condition.
     * Changing this filter changes the summary count and the condition list together.
     */
    private fun getFilteredConditionItems(conditions: List<TriggerCondition>) =
            conditions.filter { it.group != null && it.name != AutomationV5Api.EventName.COND_INTERNAL_DAYOFWEEK }
}
