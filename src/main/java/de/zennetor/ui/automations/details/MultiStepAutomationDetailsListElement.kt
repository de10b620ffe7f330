/*
 * Sealed base type that MultiStepData extends, closing subclasses to this package and module.
 */
package de.zennetor.ui.automations.details

sealed class MultiStepAutomationDetailsListElement
