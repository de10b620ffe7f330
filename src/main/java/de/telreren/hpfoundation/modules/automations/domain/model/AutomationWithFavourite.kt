/*
 * Pairs an automation with a nullable favourite flag, so null is kept apart from false.
 */
package de.telreren.hpfoundation.modules.automations.domain.model

data class AutomationWithFavourite(
    val automation: Automation,
    val isFavourite: Boolean?
)
