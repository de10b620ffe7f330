/*
 * Declares an empty class with no members, state or behavior.
 */
package de.zennetor.hpfoundation.modules.automations

class AutomationExternalSyntheticBackport0 {
}
