/*
 * Chooses the fragment action for a click on a details list element from the element's type,
 * passing either the captured step number or an ID the element carries.
 */
package de.zennetor.ui.automations.details

import android.view.View

internal class ElementClickListener(
    private val dto: AutomationDetailsListElement.ElementDTO,
    private val fragment: BaseAutomationDL2Fragment,
    private val stepNumber: Int
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // Types without a branch here reach the empty else branch, so clicking them does nothing.
        when (dto.type) {
            AutomationDetailsListElement.ElementType.EVENT_ELEMENT -> {
                fragment.onEditEvent(stepNumber)
            }
            AutomationDetailsListElement.ElementType.CONDITION_ELEMENT -> {
                // A condition opens by its local ID; when conditionLocalId is null the click is
                // silently dropped.
                dto.conditionLocalId?.let(fragment::onEditCondition)
            }
            AutomationDetailsListElement.ElementType.NOTIFICATION_ELEMENT -> {
                fragment.onEditNotifications(stepNumber)
            }
            AutomationDetailsListElement.ElementType.SCENE_ELEMENT -> {
                fragment.onShowSceneDetails(dto.sceneId)
            }
            else -> {
            }
        }
    }
}
