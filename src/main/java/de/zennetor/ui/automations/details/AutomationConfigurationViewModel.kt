package de.zennetor.ui.automations.details

import de.telreren.hpfoundation.modules.automations.domain.model.StepState

/**
 * Throws NoSuchElementException if steps is empty.
 */
val AutomationConfigurationState.Data.firstStep: StepState
    get() = steps.first()

/**
 * stepIndex is zero-based. An index out of range throws IndexOutOfBoundsException.
 */
fun AutomationConfigurationState.Data.updateStep(stepIndex: Int, newStep: StepState): AutomationConfigurationState.Data {
    val newSteps = steps.toMutableList().also {
        it[stepIndex] = newStep
    }
    return this.copy(
        steps = newSteps.toList()
    )
}

fun AutomationConfigurationState.Data.addStep(newStep: StepState): AutomationConfigurationState.Data {
    val newSteps = steps.toMutableList().also {
        it.add(newStep)
    }
    return this.copy(
        steps = newSteps.toList()
    )
}

/**
 * stepNumber is one-based, so deleteStep(1) removes the element at index 0.
 */
fun AutomationConfigurationState.Data.deleteStep(stepNumber: Int): AutomationConfigurationState.Data {
    val newSteps = steps.toMutableList().also {
        it.removeAt(stepNumber - 1)
    }
    return this.copy(
        steps = newSteps.toList()
    )
}
