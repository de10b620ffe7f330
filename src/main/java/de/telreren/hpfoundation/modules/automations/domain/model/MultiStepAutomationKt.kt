/*
 * Extension properties derive step counts, the one-based step number and the manual-start and
 * waiting checks from a MultiStepAutomation's steps and active index.
 */
@file:JvmName("MultiStepAutomationKt")

package de.telreren.hpfoundation.modules.automations.domain.model

import de.telreren.core.model.automations.EventGroup
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5_6Api
import de.telreren.hpfoundation.modules.target_select.data.api.Executable

/**
 * first() throws NoSuchElementException when the trigger has no steps.
 */
val MultiStepAutomation.firstStep: AutomationV5_6Api.AutomationStepV5_6
    get() = trigger.steps.first()

val MultiStepAutomation.stepsCount: Int
    get() = trigger.steps.size

/**
 * Index 0 shows as step 1.
 */
val MultiStepAutomation.currentStepNumber: Int
    get() = activeStepIndex + 1

val MultiStepAutomation.canBeStartedManually: Boolean
    get() = firstStep.event?.group == EventGroup.MANUAL

val MultiStepAutomation.isWaitingForInitialStep: Boolean
    get() = activeStepIndex == 0

val MultiStepAutomation.elementsCount
    get() = trigger.steps.sumOf { it.executables.size }

/**
 * Keeps duplicates and step order, so its size equals elementsCount.
 */
val MultiStepAutomation.elements: List<Executable>
    get() = trigger.steps.fold(emptyList()) { acc, step -> acc + step.executables }
