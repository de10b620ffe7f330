/*
 * Declares a string key whose value is identical to its constant name.
 */
package de.zennetor.ui.scenes.details

const val EXTRA_QUICK_OPEN_FILTERED_AUTOMATIONS: String = "EXTRA_QUICK_OPEN_FILTERED_AUTOMATIONS"
