/*
 * Two kinds of trigger configuration: an event or a condition.
 */
package de.zennetor.ui.automations.details

enum class TriggerConfigType {
    EVENT, CONDITION
}
