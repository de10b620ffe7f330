/*
 * Extra key for passing a filtered-automations quick-open payload.
 */
package de.zennetor.ui.quickopen

const val EXTRA_QUICK_OPEN_FILTERED_AUTOMATIONS = "EXTRA_QUICK_OPEN_FILTERED_AUTOMATIONS"
