/*
 * Stateless singleton entry in the multi-step automation details list; it carries no data.
 */
package de.zennetor.ui.automations.details

object AddStepBtn : MultiStepAutomationDetailsListElement()
