/*
 * An automation counts as multi-step only when both step fields are non-null, and elementsCount is
 * null when elements is null.
 */
package de.zennetor.ui.automations

fun AutomationItem.isMultiStepAutomation(): Boolean =
    currentStepNumber != null && totalStepsCount != null

val AutomationItem.elementsCount: Int?
    get() = elements?.count()
