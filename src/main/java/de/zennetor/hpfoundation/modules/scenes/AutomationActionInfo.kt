/*
 * Holds an automation's name, description and an event group that may be null.
 */
package de.zennetor.hpfoundation.modules.scenes

import de.zennetor.hpfoundation.modules.automations.AutomationV5Api

data class AutomationActionInfo(val name: String, val description: String, val eventGroup: AutomationV5Api.EventGroup?)
