/*
 * Turns an AutomationWithFavourite into a flat, immutable row model. from() reads the wrapped
 * automation, copies its plain fields and inverts the enabled flag. It fills step and element data
 * only when the automation is a MultiStepAutomation. For other automations those fields stay null,
 * which is what supportsSteps later checks.
 */
package de.zennetor.ui.automations.list

import de.telreren.core.model.automations.ConditionWeekDay
import de.telreren.core.model.automations.EventGroup
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationWithFavourite
import de.telreren.hpfoundation.modules.automations.domain.model.MultiStepAutomation
import de.telreren.hpfoundation.modules.automations.domain.model.daysOfWeek
import de.telreren.hpfoundation.modules.automations.domain.model.hasConditions
import de.telreren.hpfoundation.modules.automations.domain.model.currentStepNumber
import de.telreren.hpfoundation.modules.automations.domain.model.elementsCount
import de.telreren.hpfoundation.modules.automations.domain.model.stepsCount

data class AutomationDTO(
	val id: Int,
	val name: String,
	val description: String,
	val sceneCount: Int?,
	val isDisabled: Boolean,
	val eventGroup: EventGroup,
	val hasConditions: Boolean,
	val hasNotifications: Boolean,
	val hasPendingAutoConfig: Boolean,
	val daysOfWeek: List<ConditionWeekDay>,
	val totalStepsCount: Int?,
	val currentStepNumber: Int?,
	val isFavourite: Boolean?,
	val elementsCount: Int?
) {
	companion object {
		fun from(data: AutomationWithFavourite): AutomationDTO {
			val automation = data.automation
			// Counts scene ids, so an automation with no scenes gives 0 rather than null, even
			// though the field is nullable.
			val sceneCount = automation.sceneIds.size
			val multiStep = automation as? MultiStepAutomation
			// Both step values are read inside one let, so they are either both set or both null;
			// a plain automation yields (null, null).
			val (currentStepNumber, totalStepsCount) = multiStep?.let {
					it.currentStepNumber to it.stepsCount
				} ?: (null to null)
			val elementCount = multiStep?.elementsCount

			// A missing description becomes an empty string here.
			return AutomationDTO(
				id = automation.id,
				name = automation.name,
				description = automation.description ?: "",
				isDisabled = !automation.isEnabled,
				eventGroup = automation.eventGroup,
				hasConditions = automation.hasConditions,
				hasNotifications = automation.hasNotifications,
				sceneCount = sceneCount,
				totalStepsCount = totalStepsCount,
				currentStepNumber = currentStepNumber,
				isFavourite = data.isFavourite,
				elementsCount = elementCount,
				hasPendingAutoConfig = automation.hasPendingAutoConfig,
				daysOfWeek = automation.daysOfWeek,
			)
		}

	}
}
