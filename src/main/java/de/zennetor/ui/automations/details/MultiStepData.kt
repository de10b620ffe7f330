/*
 * One list entry holding a step's items, its index and whether it is current.
 */
package de.zennetor.ui.automations.details

data class MultiStepData(
    val content: List<Any>,
    val stepIndex: Int,
    val isCurrentStep: Boolean,
) : MultiStepAutomationDetailsListElement()
