/*
 * Holds a confirmation's title and message as integer ids mapped by ConfirmationRaw.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

data class Confirmation(
    val title: Int,
    val message: Int,
)
