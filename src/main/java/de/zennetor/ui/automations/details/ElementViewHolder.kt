/*
 * Binds a generic automation detail row. Title, subtitle, icon and status come straight from the
 * ElementDTO, and the container's content description is chosen by element type. A click forwards
 * the DTO, fragment and step number to ElementClickListener.
 */
package de.zennetor.ui.automations.details

import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiAutomationDetailsItemBinding
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.goneOrText
import de.telreren.core.ui.extensions.setOnClickListener
import de.telreren.core.ui.testautomation.ContentDescriptions
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class ElementViewHolder(
    binding: LiAutomationDetailsItemBinding,
    private val fragment: BaseAutomationDL2Fragment,
    private val stepNumber: Int
) : TypedViewHolder<AutomationDetailsListElement.ElementDTO, LiAutomationDetailsItemBinding>(
    binding
) {
    override fun bind(dataItem: AutomationDetailsListElement.ElementDTO, position: Int, dragListener: OnDragListener?) {
        with(binding) {
            uiTitle.text = dataItem.title
            uiSubTitle.text = dataItem.subtitle
            uiIcon.setImageResource(dataItem.iconRes)
            uiStatus.goneOrText(dataItem.status)
            // Content descriptions identify the items for test automation
            uiItemContainer.contentDescription = when (dataItem.type) {
                AutomationDetailsListElement.ElementType.EVENT_ELEMENT -> "if_trigger_event"
                AutomationDetailsListElement.ElementType.NOTIFICATION_ELEMENT -> "event_notification"
                // If conditionEventGroup is null, run is skipped and the description becomes null.
                // Otherwise the group's getValue() feeds
                // ContentDescriptions.automationConditionItem.
                AutomationDetailsListElement.ElementType.CONDITION_ELEMENT -> {
                    dataItem.conditionEventGroup?.run {
                        ContentDescriptions.automationConditionItem(
                            getValue()
                        )
                    }
                }
                // Scene rows use sceneId the same way, and a null id gives a null description. Any
                // element type not listed here falls to the else branch and also gets null.
                AutomationDetailsListElement.ElementType.SCENE_ELEMENT -> {
                    dataItem.sceneId?.run {
                        ContentDescriptions.automationSceneItem(
                            this
                        )
                    }
                }
                else -> null
            }
            // The listener captures this exact DTO, so binding another item installs a new
            // listener instead of keeping the old data.
            setOnClickListener(ElementClickListener(dataItem, fragment, stepNumber))
        }
    }
}
