/*
 * Lists every kind of row the automation details list can hold, so code that consumes it can
 * branch over all kinds with an exhaustive when. Rows that carry no data are singleton objects,
 * while rows carrying a resource id, a count, a step number or element data are data classes
 * compared by their field values.
 */
package de.zennetor.ui.automations.details

import de.telreren.core.model.automations.ConditionWeekDay
import de.telreren.core.model.automations.EventGroup
import java.util.UUID

// Sealed class to represent different types of list elements in the automation details screen
sealed class AutomationDetailsListElement {
    // Main sections
    object SectionIfDTO : AutomationDetailsListElement()
    /**
     * Each of these objects is a single shared instance, so a row is matched by its type alone.
     */
    object SectionWaitForDTO : AutomationDetailsListElement()
    object SectionThenDTO : AutomationDetailsListElement()

    // Action buttons
    object AddEventBtnDTO : AutomationDetailsListElement()
    object AddConditionBtnDTO : AutomationDetailsListElement()
    object AddNotificationBtnDTO : AutomationDetailsListElement()
    object AddRemoveScenesBtnDTO : AutomationDetailsListElement()
    object AddRemoveExecutablesBtnDTO : AutomationDetailsListElement()

    // Headers and counters
    data class HeaderDTO(val textRes: Int) : AutomationDetailsListElement()
    /**
     * Holds only the count; how the number is shown is left to whatever renders the list.
     */
    data class ElementsCountHeaderDTO(val elementCount: Int) : AutomationDetailsListElement()
    data class ScenesCountHeaderDTO(val sceneCount: Int) : AutomationDetailsListElement()
    
    // Empty states
    data class EmptyDTO(val textRes: Int) : AutomationDetailsListElement()

    // Regular elements
    data class ElementDTO(
        val type: ElementType,
        val conditionLocalId: UUID? = null,
        val conditionEventGroup: EventGroup? = null,
        val sceneId: Int? = null,
        val iconRes: Int,
        val title: String,
        val subtitle: String,
        val status: String? = null
    ) : AutomationDetailsListElement()
    
    // Element showing the days of the week
    data class ElementDaysDTO(
        val daysOfWeek: List<ConditionWeekDay>
    ) : AutomationDetailsListElement()

    /**
     * Has the same single field as SectionStepDTO but is a separate type, so a when branch tells
     * the two apart, and they never compare equal even with the same step number.
     */
    data class SectionThenStepDTO(
        val stepNumber: Int
    ) : AutomationDetailsListElement()

    data class SectionStepDTO(
        val stepNumber: Int
    ) : AutomationDetailsListElement()
    
    /**
     * ElementDTO carries one of these values in its type field, next to optional ids that default
     * to null.
     */
    enum class ElementType {
        EVENT_ELEMENT,
        CONDITION_ELEMENT,
        NOTIFICATION_ELEMENT,
        SCENE_ELEMENT,
        GENERIC_ELEMENT
    }
}
