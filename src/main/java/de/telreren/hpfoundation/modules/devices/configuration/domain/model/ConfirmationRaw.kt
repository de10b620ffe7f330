/*
 * Holds a raw confirmation's title and message and builds a Confirmation, passing both through
 * MappingString.toStringResourceId.
 */
package de.telreren.hpfoundation.modules.devices.configuration.domain.model

import android.content.Context
import de.telreren.core.model.deviceconfig.Confirmation
import de.telreren.core.model.deviceconfig.MappingString

data class ConfirmationRaw(val title: String, val message: String) {

    fun toConfirmation(context: Context) =
        Confirmation (
            title = MappingString.toStringResourceId(title, context),
            message = MappingString.toStringResourceId(message, context)
        )
}
