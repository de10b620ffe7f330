/*
 * Maps a zone status to the matching on or off alarm icon; any other status returns null, so
 * callers must handle a missing icon.
 */
package de.zennetor.ui.devices.control.detailview.sensors

import androidx.annotation.DrawableRes
import de.zennetor.R
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.TyxalAlarmZoneStatus

@get:DrawableRes
val TyxalAlarmZoneStatus.iconRes: Int?
    get() = when (this) {
        TyxalAlarmZoneStatus.ON -> {
            R.drawable.ic_iconset_tyxal_alarm_on
        }
        TyxalAlarmZoneStatus.OFF -> {
            R.drawable.ic_iconset_tyxal_alarm_off
        }
        else -> {
            null
        }
    }
