/*
 * Builds the rows for a selection list: each list starts with one header row, followed by one item
 * per event or condition option that passes a filter on its event group. fromEvents and
 * fromConditions differ only in the header text, the filter, and which options field the item
 * receives. Each item checks in its constructor that at least one of the two options fields is
 * set.
 */
package de.zennetor.ui.automations.details

import de.zennetor.R
import de.telreren.core.model.automations.EventGroup
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api

sealed interface AutomationDL4EventSelectItem {
    class HeaderDTO(
        val textRes: Int
    ) : AutomationDL4EventSelectItem

    class EventGroupItemDTO(
        val eventGroup: EventGroup,
        val eventOptions: AutomationV5Api.AutomationOptions.Event? = null,
        val conditionOptions: AutomationV5Api.AutomationOptions.Condition? = null,
    ) : AutomationDL4EventSelectItem {
        /**
         * Rejects an item with neither options set. Setting both is allowed.
         */
        init {
            if (eventOptions == null && conditionOptions == null) {
                throw IllegalArgumentException("EventGroupItemDTO requires eventConfig or conditionConfig!")
            }
        }
    }

    companion object {
        fun fromEvents(
            eventList: List<AutomationV5Api.AutomationOptions.Event>,
            isFirstStep: Boolean
        ) = mutableListOf<AutomationDL4EventSelectItem>().apply {
            add(HeaderDTO(R.string.autom_dl4_event_select_header))

            val filteredList: MutableList<AutomationV5Api.AutomationOptions.Event> = mutableListOf()
            // For input groups [WAIT, X], the first step gives header plus X, and later steps give
            // header plus WAIT. An empty input leaves only the header.
            if (isFirstStep) {
                // First step: Add all Events, but not WAIT!
                filteredList.addAll(eventList.filterNot { it.eventGroup == EventGroup.WAIT })
            } else {
                // Not the first step: Add only WAIT!
                filteredList.addAll(eventList.filter { it.eventGroup == EventGroup.WAIT })
            }
            addAll(filteredList.map {
                EventGroupItemDTO(it.eventGroup, it)
            })
        }

        /**
         * Returns a MutableList, so callers may append further rows after the filtered items.
         */
        fun fromConditions(conditionList: List<AutomationV5Api.AutomationOptions.Condition>) = mutableListOf<AutomationDL4EventSelectItem>().apply {
            add(HeaderDTO(R.string.autom_dl4_condition_select_header))

            val filteredList: MutableList<AutomationV5Api.AutomationOptions.Condition> = mutableListOf()
            // Filter out Days!
            filteredList.addAll(conditionList.filter { it.eventGroup != EventGroup.INTERNAL_DAYOFWEEK })
            addAll(filteredList.map {
                EventGroupItemDTO(it.eventGroup, conditionOptions = it)
            })
        }
    }
}
