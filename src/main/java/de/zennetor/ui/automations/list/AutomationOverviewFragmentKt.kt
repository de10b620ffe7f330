/*
 * Maps automation filters to filter-menu entries.
 */
@file:JvmName("AutomationOverviewFragmentKt")

package de.zennetor.ui.automations.list

import de.telreren.core.model.automations.AutomationFilter
import de.telreren.core.ui.filters.FilterItem
import de.telreren.core.ui.resources.StringsResourceProvider

/**
 * Uses the enum ordinal as the item id, so reordering AutomationFilter constants changes the ids
 * handed back through action.
 */
internal fun AutomationFilter.create(
	resourcesProvider: StringsResourceProvider, action: (Int, Int) -> Unit
): FilterItem {
	return FilterItem.Item(
		id = this.ordinal,
		name = resourcesProvider.getAutomationFilterString(this),
		action = action
	)
}
