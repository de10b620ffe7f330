/*
 * Builds the per-step list entries for an automation's details screen in two variants: getDataDL1
 * reads a stored multi-step automation, and getDataDL2 reads editable step update data. Each step
 * becomes a MultiStepData whose content is an if section followed by a then section. Private
 * helpers build these sections and hand event, condition and notification items to the injected
 * factory. In the first variant, executables are mapped to targets through the use case. The first
 * step differs from later ones in its section header and, when editing, in carrying day and
 * condition entries; getDataDL2 also appends a trailing add-step entry.
 */
package de.zennetor.ui.automations

import de.zennetor.R
import de.zennetor.ui.automations.details.AddStepBtn
import de.zennetor.ui.automations.details.AutomationDetailsListElement
import de.zennetor.ui.automations.details.AutomationDetailsListElement.AddConditionBtnDTO
import de.zennetor.ui.automations.details.AutomationDetailsListElement.AddEventBtnDTO
import de.zennetor.ui.automations.details.AutomationDetailsListElement.AddNotificationBtnDTO
import de.zennetor.ui.automations.details.AutomationDetailsListElement.AddRemoveExecutablesBtnDTO
import de.zennetor.ui.automations.details.AutomationDetailsListElement.ElementDaysDTO
import de.zennetor.ui.automations.details.AutomationDetailsListElement.ElementsCountHeaderDTO
import de.zennetor.ui.automations.details.AutomationDetailsListElement.EmptyDTO
import de.zennetor.ui.automations.details.AutomationDetailsListElement.HeaderDTO
import de.zennetor.ui.automations.details.AutomationDetailsListElement.SectionIfDTO
import de.zennetor.ui.automations.details.AutomationDetailsListElement.SectionStepDTO
import de.zennetor.ui.automations.details.AutomationDetailsListElement.SectionThenDTO
import de.zennetor.ui.automations.details.AutomationDetailsListElement.SectionThenStepDTO
import de.zennetor.ui.automations.details.AutomationDetailsListElement.SectionWaitForDTO
import de.zennetor.ui.automations.details.MultiStepAutomationDetailsListElement
import de.zennetor.ui.automations.details.MultiStepData
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.AutomationOptions
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5_6Api.AutomationStepV5_6
import de.telreren.hpfoundation.modules.automations.data.api.daysOfWeek
import de.telreren.hpfoundation.modules.automations.data.api.hasNotifications
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationConfigWithTargetInfos
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationStepUpdateData
import de.telreren.hpfoundation.modules.automations.domain.model.MultiStepAutomation
import de.telreren.hpfoundation.modules.automations.domain.model.currentStepNumber
import de.telreren.hpfoundation.modules.settings.SettingsTimeApi
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetInfos
import de.telreren.hpfoundation.modules.target_select.domain.usecase.MapExecutableToTargetUseCase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no mutable state of its own, so the singleton builds fresh lists from its arguments on
 * every call.
 */
@Singleton
class MultiStepAutomationDataProvider @Inject constructor(
    private val itemFactory: AutomationDetailsListElementFactory,
    private val mapExecutableToTargetUseCase: MapExecutableToTargetUseCase,
) {

    /**
     * Throws unless the automation is a MultiStepAutomation with non-null twilight and options,
     * and unless targetInfosPerStep has an entry for every step; a shorter list fails with an
     * index error.
     */
    fun getDataDL1(
        automationConfigWithTargetInfos: AutomationConfigWithTargetInfos,
    ): List<MultiStepData> {
        val multiStepAutomation = when (val automation =
            automationConfigWithTargetInfos.automationWithExtraData.automation) {
            is MultiStepAutomation -> {
                automation
            }

            else -> {
                throw IllegalArgumentException("Failed requirement.")
            }
        }

        // Steps are numbered from 1 while stepIndex stays zero-based: the third step has index 2
        // and stepNumber 3, and is marked current only when currentStepNumber is 3.
        return multiStepAutomation.trigger.steps
            .mapIndexed { index, step ->
                val stepNumber = index + 1
                val itemsIf = createIfSectionDL1(
                    stepNumber = stepNumber,
                    step = step,
                    twilight = automationConfigWithTargetInfos.automationWithExtraData.twilight!!,
                    options = automationConfigWithTargetInfos.automationWithExtraData.options!!,
                )
                val itemsThen = createThenSectionDL1(
                    stepNumber = stepNumber,
                    step = step,
                    targetInfos = automationConfigWithTargetInfos.targetInfosPerStep[index],
                )

                MultiStepData(
                    content = itemsIf + itemsThen,
                    stepIndex = index,
                    isCurrentStep = multiStepAutomation.currentStepNumber == stepNumber,
                )
            }
    }

    /**
     * No step is marked current here, and the result mixes MultiStepData with the add-step entry;
     * an empty stepsData yields a list holding only that entry.
     */
    fun getDataDL2(
        stepsData: List<AutomationStepUpdateData>,
        twilight: SettingsTimeApi.Twilight,
        options: AutomationV5Api.AutomationOptions,
    ): List<MultiStepAutomationDetailsListElement> {
        val steps = stepsData.mapIndexed { index, data ->
            MultiStepData(
                content = createIfSectionDL2(index + 1, data, twilight, options) + createThenSectionDL2(data),
                stepIndex = index,
                isCurrentStep = false,
            )
        }

        // The add-step entry is always appended last, after every step.
        return steps + AddStepBtn
    }

    private fun createIfSectionDL1(
        stepNumber: Int,
        step: AutomationStepV5_6,
        twilight: SettingsTimeApi.Twilight,
        options: AutomationOptions,
    ): List<AutomationDetailsListElement> {
        val listOfItems = mutableListOf<AutomationDetailsListElement>()

        val event = step.event
        val daysOfWeek = step.conditions.daysOfWeek


        // Only step 1 opens with the if header; every later step opens with the wait-for header
        // instead.
        listOfItems.add(if (stepNumber == 1) SectionIfDTO else SectionWaitForDTO)
        listOfItems += itemFactory.createEventItem(event, twilight, options)
        // The days element is left out when no weekday is set, unlike the editing view, which
        // always shows it on step 1.
        if (daysOfWeek.isNotEmpty()) {
            listOfItems.add(ElementDaysDTO(daysOfWeek))
        }
        // The factory may return null when there is nothing to aggregate, and then no conditions
        // entry is added.
        itemFactory.createAggregatedConditionsItem(step.conditions)?.let {
            listOfItems.add(it)
        }

        return listOfItems
    }

    private fun createThenSectionDL1(
        stepNumber: Int,
        step: AutomationStepV5_6,
        targetInfos: TargetInfos,
    ): List<Any> {
        val listOfItems = mutableListOf<Any>()

        listOfItems.add(SectionThenStepDTO(stepNumber))

        if (step.pushMessage.hasNotifications) {
            listOfItems += itemFactory.createNotificationItem()
        }

        // Each executable is resolved against this step's own target infos, one list entry per
        // executable and in the same order.
        listOfItems.addAll(step.executables.map {
            mapExecutableToTargetUseCase(
                executable = it,
                targetInfos = targetInfos
            )
        })

        // Only the section header was added: show the hint for a missing action
        if (listOfItems.size == 1) {
            listOfItems += EmptyDTO(R.string.automation_edit_then_missing_hint)
        }

        return listOfItems
    }

    private fun createIfSectionDL2(
        stepNumber: Int,
        stepData: AutomationStepUpdateData,
        twilight: SettingsTimeApi.Twilight,
        options: AutomationOptions,
    ): List<AutomationDetailsListElement> {
        val listOfItems = mutableListOf<AutomationDetailsListElement>()

        val isFirstStep = stepNumber == 1
        val event = stepData.event
        val daysOfWeek = stepData.conditions.daysOfWeek

        // When editing, a later step is labelled with its number through SectionStepDTO, not with
        // the wait-for header.
        listOfItems.add(if (isFirstStep) SectionIfDTO else SectionStepDTO(stepNumber))
        listOfItems.add(HeaderDTO(if (isFirstStep) R.string.automation_configuration_dl3_if_event_section_title else R.string.automation_configuration_dl2_wait_event_section_title))
        // A missing (null) or empty event shows the add button.
        if (event?.isEmpty() != false) {
            listOfItems.add(AddEventBtnDTO)
        } else {
            listOfItems += itemFactory.createEventItem(
                event,
                twilight,
                options,
            )
        }
        // Days and conditions are shown only on the first step; later steps carry just their
        // event.
        if (isFirstStep) {
            listOfItems.add(HeaderDTO(R.string.automation_edit_if_days_section))
            // Added even when no day is set, so the days entry is always present on step 1 while
            // editing.
            listOfItems.add(ElementDaysDTO(daysOfWeek))
            listOfItems.add(HeaderDTO(R.string.automation_edit_if_conditions_section))
            listOfItems.addAll(itemFactory.createConditionItemList(stepData.conditions))
            // The add-condition button follows the existing conditions, so it appears even when
            // the condition list is empty.
            listOfItems.add(AddConditionBtnDTO)
        }

        return listOfItems
    }

    private fun createThenSectionDL2(
        stepData: AutomationStepUpdateData,
    ): List<Any> {
        val listOfItems = mutableListOf<Any>()

        listOfItems.add(SectionThenDTO)
        listOfItems.add(HeaderDTO(R.string.automation_configuration_then_notification_hint))
        // Shows either the existing notification item or the add button, never both.
        if (stepData.pushMessage.hasNotifications) {
            listOfItems += itemFactory.createNotificationItem()
        } else {
            listOfItems += AddNotificationBtnDTO
        }
        // The count header takes elements.size, and the elements are then added unchanged, without
        // the target mapping used in the read-only view.
        listOfItems += ElementsCountHeaderDTO(stepData.elements.size)
        listOfItems.addAll(stepData.elements)
        // The add/remove button always closes the then section, even when the step has zero
        // elements.
        listOfItems += AddRemoveExecutablesBtnDTO

        return listOfItems
    }
}
