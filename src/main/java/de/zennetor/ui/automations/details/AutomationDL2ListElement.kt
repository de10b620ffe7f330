/*
 * Defines the closed set of row models for the automation details list. Stateless rows, such as
 * the if/then section markers and the add buttons, are singleton objects. Rows that carry data are
 * classes holding a string resource, a scene count, element fields or weekdays. Because the
 * interface is sealed, a `when` over these types can be exhaustive.
 */
package de.zennetor.ui.automations.details

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.zennetor.hpfoundation.modules.automations.AutomationV5Api
import java.util.UUID

sealed interface AutomationDL2ListElement {

    object SectionIfDTO : AutomationDL2ListElement

    object SectionThenDTO : AutomationDL2ListElement

    object AddEventBtnDTO : AutomationDL2ListElement

    object AddConditionBtnDTO : AutomationDL2ListElement

    object AddNotificationBtnDTO : AutomationDL2ListElement

    object AddRemoveScenesBtnDTO : AutomationDL2ListElement

    class HeaderDTO(@StringRes val textRes: Int) : AutomationDL2ListElement

    class ScenesCountHeaderDTO(val sceneCount: Int) : AutomationDL2ListElement

    class EmptyDTO(@StringRes val textRes: Int) : AutomationDL2ListElement

    /**
     * Only type, iconRes, title and subtitle must be given; the two id fields, sceneId and status
     * default to null.
     */
    class ElementDTO(
        val type: ElementType,
        val conditionLocalId: UUID? = null,
        val conditionEventGroup: AutomationV5Api.EventGroup? = null,
        val sceneId: Int? = null,
        @DrawableRes val iconRes: Int,
        val title: String,
        val subtitle: String,
        val status: String? = null
    ) : AutomationDL2ListElement

    class ElementDaysDTO(val daysOfWeek: List<AutomationV5Api.ConditionWeekDay>) : AutomationDL2ListElement

    enum class ElementType {
        EVENT_ELEMENT,
        CONDITION_ELEMENT,
        NOTIFICATION_ELEMENT,
        SCENE_ELEMENT,
        GENERIC_ELEMENT
    }
}
