/*
 * Chooses between multi-step and single-step fragment variants for automation and notification
 * detail screens, based on whether the connected HomePilot reports API version 5.6 or later. Every
 * getter re-reads the version from the current setup repository at call time, so the chosen
 * variant follows whichever setup is current then.
 */
package de.zennetor.ui.automations

import androidx.fragment.app.Fragment
import de.zennetor.commons.eventbus.model.DL1ClosedEvent
import de.zennetor.ui.automations.details.MultiStepAutomationDL2Fragment
import de.zennetor.ui.automations.details.SingleStepAutomationDL2Fragment
import de.zennetor.ui.devices.control.detailview.automations.MultiStepAutomationDetailsFragment
import de.zennetor.ui.devices.control.detailview.automations.SingleStepAutomationDetailsFragment
import de.zennetor.ui.devices.control.detailview.notifications.MultiStepAutomationNotificationDetailsFragment
import de.zennetor.ui.devices.control.detailview.notifications.SingleStepAutomationNotificationDetailsFragment
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.automations.domain.model.Automation
import javax.inject.Inject

class AutomationFragmentsProvider @Inject constructor(private val hpFoundation: HpFoundation) {

    /**
     * The when expressions on this Boolean are exhaustive over true and false, so no else branch
     * is needed.
     */
    private fun isHomePilotAtLeastV5_6() = hpFoundation.currentSetupRepository.currentHomePilotApiVersion.isHomePilotAtLeastV5_6

    /**
     * closeDetailsEvent defaults to null and is passed unchanged to whichever DL1 details fragment
     * is created.
     */
    fun getDl1Fragment(automationId: Int, closeDetailsEvent: DL1ClosedEvent? = null): Fragment {
        return when (isHomePilotAtLeastV5_6()) {
            true -> MultiStepAutomationDetailsFragment.create(automationId, closeDetailsEvent)
            false -> SingleStepAutomationDetailsFragment.create(automationId, closeDetailsEvent)
        }
    }

    /**
     * Both the id and the automation may be null; they are forwarded as given to the chosen DL2
     * fragment's create.
     */
    fun getDl2Fragment(automationId: Int?, automation: Automation?): Fragment {
        return when (isHomePilotAtLeastV5_6()) {
            true -> MultiStepAutomationDL2Fragment.create(automationId, automation)
            false -> SingleStepAutomationDL2Fragment.create(automationId, automation)
        }
    }

    /**
     * Applies the same version switch to notification details, keyed by the notification id.
     */
    fun getNotificationDl1Fragment(notificationId: Int): Fragment {
        return when (isHomePilotAtLeastV5_6()) {
            true -> MultiStepAutomationNotificationDetailsFragment.create(notificationId)
            false -> SingleStepAutomationNotificationDetailsFragment.create(notificationId)
        }
    }
}
