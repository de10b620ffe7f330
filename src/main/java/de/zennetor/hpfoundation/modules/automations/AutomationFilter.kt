/*
 * Maps UI filter categories to the event groups each one covers, with a string resource for its
 * label. create turns an entry into a filter item whose id is the enum ordinal, so reordering
 * entries changes the ids passed back to the action. fromEventGroup works the other way, returning
 * the first entry whose group list contains the given group.
 */
package de.zennetor.hpfoundation.modules.automations

import android.content.Context
import androidx.annotation.StringRes

import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.R
import de.zennetor.hpfoundation.modules.automations.AutomationV5Api.EventGroup
import de.zennetor.hpuikit.ui.filters.FilterItem

enum class AutomationFilter(
    @StringRes val displayNameRes: Int,
    val containedGroups: List<EventGroup>
) {
    /**
     * ALL and NOTIFICATION have empty group lists, so fromEventGroup never matches them. ALL is
     * returned only as the fallback.
     */
    ALL(R.string.automations_filter_all, emptyList()),
    TIME(R.string.automations_filter_time, listOf(EventGroup.INTERNAL_TIMER)),
    DAWN(
        R.string.automations_filter_dawn, listOf(
            EventGroup.INTERNAL_DAWN,
            EventGroup.DAWN
        )
    ),
    SUN(R.string.automations_filter_sun, listOf(EventGroup.SUN)),
    DUSK(
        R.string.automations_filter_dusk, listOf(
            EventGroup.INTERNAL_DUSK,
            EventGroup.DUSK
        )
    ),
    WIND(R.string.automations_filter_wind, listOf(EventGroup.WIND)),
    VIBRATION(R.string.automations_filter_vibration, listOf(EventGroup.VIBRATION)),
    RAIN(R.string.automations_filter_rain, listOf(EventGroup.RAIN)),
    SMOKE(R.string.automations_filter_smoke, listOf(EventGroup.SMOKE)),
    MOVEMENT(R.string.automations_filter_movement, listOf(EventGroup.MOVE)),
    TEMPERATURE(R.string.automations_filter_temperature, listOf(EventGroup.TEMPERATURE)),
    CONTACT(R.string.automations_filter_contact, listOf(EventGroup.CONTACT, EventGroup.CONTACT_TILTED)),
    AREA(R.string.automations_filter_area, listOf(EventGroup.PRESENCE)),
    REMOTE_CONTROL(R.string.automations_filter_remote, listOf(EventGroup.KEY)),
    NOTIFICATION(R.string.automations_filter_notification, emptyList());

    /**
     * For example, TIME produces item id 1, its ordinal.
     */
    fun create(context: Context, action: (id: Int?, state: Int?) -> Unit): FilterItem {
        return FilterItem.Item(ordinal, context.getString(displayNameRes), action)
    }

    companion object {
        /**
         * Null or UNKNOWN returns ALL silently. A group listed in no entry logs an error and also
         * returns ALL. For example, INTERNAL_DAWN maps to DAWN.
         */
        fun fromEventGroup(group: EventGroup?): AutomationFilter {
            if (group == null || group == EventGroup.UNKNOWN) return ALL
            // Entries are scanned in declaration order, so if a group were listed twice the
            // earlier entry would win.
            return values().firstOrNull { it.containedGroups.contains(group) }
                ?: let { ALL.apply { loge("No mapping between group= $group and an AutomationFilter!") } }
        }
    }
}
