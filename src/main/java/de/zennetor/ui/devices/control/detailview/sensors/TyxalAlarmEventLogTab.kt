/*
 * Pairs a log tab's title string and icon with a factory that builds its logs fragment.
 */
package de.zennetor.ui.devices.control.detailview.sensors

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TyxalAlarmEventLogTab(
    @StringRes val title: Int,
    @DrawableRes val iconRes: Int,
    val createFragment: () -> TyxalAlarmLogsFragment,
)
