/*
 * Pairs an Int title with an Int message for a confirmation.
 */
package de.telreren.core.model.deviceconfig

data class Confirmation(
    val title: Int,
    val message: Int,
)
