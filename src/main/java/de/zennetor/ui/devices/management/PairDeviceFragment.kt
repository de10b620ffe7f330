package de.zennetor.ui.devices.management

import android.content.Context
import de.zennetor.R
import de.telreren.hpfoundation.modules.maintenance.domain.model.PairDeviceType

/**
 * As an expression, this when must cover every type; new types need a string.
 */
fun PairDeviceType.toLocalizedName(context: Context): String = context.getString(
    when (this) {
        PairDeviceType.LIGHT -> R.string.device_management_pairing_type_light
        PairDeviceType.ALARM -> R.string.device_management_pairing_type_alarm
    }
)
