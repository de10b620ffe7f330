/*
 * True only when both currentStepNumber and totalStepsCount are non-null, as from() sets them for
 * multi-step automations.
 */
@file:JvmName("AutomationDTOKt")

package de.zennetor.ui.automations.list

val AutomationDTO.supportsSteps: Boolean
	get() {
		return when {
			currentStepNumber != null && totalStepsCount != null -> true
			else -> false
		}
	}
