package de.zennetor.hpfoundation.modules.devices

import de.zennetor.hpfoundation.modules.automations.AutomationV5Api.EventGroup

/**
 * A sensor's kind, told by the set of automations the gateway lists for it (the event groups it
 * triggers, by ordinal).
 */
enum class SensorType(val automations: Set<Int> = emptySet()) {
    MOVEMENT(ids(EventGroup.MOVE)),
    CONTACT(ids(EventGroup.CONTACT)),
    AREA(ids(EventGroup.PRESENCE)),
    SUN(ids(EventGroup.SUN)),
    SMOKE(ids(EventGroup.SMOKE)),
    THERMOSTAT(ids(EventGroup.TEMPERATURE)),
    ENVIRONMENTAL(ids(EventGroup.DAWN, EventGroup.DUSK, EventGroup.WIND, EventGroup.SUN, EventGroup.TEMPERATURE, EventGroup.RAIN)),
    SUN_WIND(ids(EventGroup.SUN, EventGroup.WIND)),
    SUN_VIBRATION(ids(EventGroup.SUN, EventGroup.VIBRATION)),
    UNKNOWN;
}

private fun ids(vararg groups: EventGroup): Set<Int> = groups.map { it.ordinal }.toSet()
