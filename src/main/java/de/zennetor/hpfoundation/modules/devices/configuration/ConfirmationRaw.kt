/*
 * Turns a parsed confirmation's title and message strings into string resource ids through
 * MappingString, using the given Context.
 */
package de.zennetor.hpfoundation.modules.devices.configuration

import android.content.Context



data class ConfirmationRaw(val title: String, val message: String) {

    fun toConfirmation(context: Context) =
        Confirmation (
            title = MappingString.toStringResourceId(title, context),
            message = MappingString.toStringResourceId(message, context)
        )
}
