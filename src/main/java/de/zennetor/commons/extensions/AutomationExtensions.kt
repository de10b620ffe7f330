package de.zennetor.commons.extensions

import de.zennetor.R
import de.zennetor.ui.automations.AutomationItem
import de.zennetor.ui.automations.AutomationResProvider
import de.cyvelia.hpuikit.ui.iconproducer.DrawableResIconProducer
import de.cyvelia.hpuikit.widget.presentation.model.AutomationWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.WidgetItem
import de.telreren.hpfoundation.modules.automations.domain.model.Automation
import de.telreren.hpfoundation.modules.automations.domain.model.MultiStepAutomation
import de.telreren.hpfoundation.modules.automations.domain.model.SingleStepAutomation
import de.telreren.hpfoundation.modules.automations.domain.model.canBeStartedManually
import de.telreren.hpfoundation.modules.automations.domain.model.currentStepNumber
import de.telreren.hpfoundation.modules.automations.domain.model.daysOfWeek
import de.telreren.hpfoundation.modules.automations.domain.model.elements
import de.telreren.hpfoundation.modules.automations.domain.model.hasConditions
import de.telreren.hpfoundation.modules.automations.domain.model.stepsCount

/**
 * Extension to convert an [Automation] object to  [AutomationItem].
 *
 * @param resProvider to provide icon resource for the given [Automation].
 * @param isFavourite if not given, defaults to null (which means, that there is no
 * need to indicate whether given [Automation] is among favourites).
 */
fun Automation.toAutomationItem(
    resProvider: AutomationResProvider,
    isFavourite: Boolean? = null
) = AutomationItem(
    id,
    name,
    description ?: "",
    resProvider.getIconRes(eventGroup),
    if (this is SingleStepAutomation) scenes else emptyList(),
    daysOfWeek,
    hasConditions,
    hasNotifications,
    isEnabled,
    isFavourite,
    if (this is MultiStepAutomation) stepsCount else null,
    if (this is MultiStepAutomation) currentStepNumber else null,
    if (this is MultiStepAutomation) elements else null,
    manualExecutionStatus
)

/**
 * Extension to convert an [Automation] object to [AutomationWidgetItem].
 *
 * Only [Automation] objects which can be executed manually can be converted to [AutomationWidgetItem]. If called on
 * [Automation] which is not manually executable, will throw [IllegalArgumentException].
 */
fun Automation.toWidgetItem(): WidgetItem {
    // A SingleStepAutomation always fails here, even if it could otherwise be started; the failure
    // carries only the default "Failed requirement." message.
    require(this is MultiStepAutomation && canBeStartedManually)
    // The last flag is true only for STARTABLE; every other status yields false.
    return AutomationWidgetItem(
        name,
        DrawableResIconProducer(R.drawable.ic_automation_manual),
        id,
        manualExecutionStatus == Automation.ManualExecutionStatus.STARTABLE
    )
}
