/*
 * Maps event groups onto the filter categories used for automations. Each filter lists the groups
 * it covers, and fromEventGroup returns the first filter whose list contains a given group.
 */
package de.telreren.core.model.automations

enum class AutomationFilter(val containedGroups: List<EventGroup>) {
    ALL(emptyList()),
    TIME(listOf(EventGroup.INTERNAL_TIMER)),
    DAWN(listOf(EventGroup.INTERNAL_DAWN, EventGroup.DAWN)),
    SUN(listOf(EventGroup.SUN)),
    DUSK(listOf(EventGroup.INTERNAL_DUSK, EventGroup.DUSK)),
    WIND(listOf(EventGroup.WIND)),
    VIBRATION(listOf(EventGroup.VIBRATION)),
    RAIN(listOf(EventGroup.RAIN)),
    SMOKE(listOf(EventGroup.SMOKE)),
    MOVEMENT(listOf(EventGroup.MOVE)),
    TEMPERATURE(listOf(EventGroup.TEMPERATURE)),
    CONTACT(listOf(EventGroup.CONTACT, EventGroup.CONTACT_TILTED)),
    AREA(listOf(EventGroup.PRESENCE)),
    REMOTE_CONTROL(listOf(EventGroup.KEY)),
    MANUAL(listOf(EventGroup.MANUAL)),
    NOTIFICATION(emptyList());

    companion object {
        fun fromEventGroup(group: EventGroup?): AutomationFilter {
            if (group == null || group == EventGroup.UNKNOWN) {
                return ALL
            }
            // Declaration order decides which filter wins. ALL and NOTIFICATION have empty lists,
            // so they never match here, and groups no filter lists (such as NOTIFICATION, WAIT or
            // INTERNAL_TIME_PERIOD) fall back to ALL.
            return values().firstOrNull { it.containedGroups.contains(group) } ?: ALL
        }
    }
}
