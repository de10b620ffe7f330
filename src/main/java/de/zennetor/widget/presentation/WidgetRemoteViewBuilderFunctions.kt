/*
 * Picks the concrete builder for a widget item and the icon colour theme that the base build uses
 * when drawing the row icon. The JvmName makes Java callers reach these top-level extensions as
 * static methods of WidgetRemoteViewBuilderKt. Dependencies go only to the builders that take
 * them: the strings provider to the thermostat group builder and the image wrapper to the camera
 * builder.
 */
@file:JvmName("WidgetRemoteViewBuilderKt")

package de.zennetor.widget.presentation

import de.zennetor.ui.resources.RdmStringsResourceProvider
import de.cyvelia.hpuikit.ui.iconproducer.RdmIconTheme
import de.cyvelia.hpuikit.widget.presentation.model.AutomationWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.CameraWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.ColorLightSupportingWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.DeviceGroupWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.GenericWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.InvalidWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.SceneWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.SensorGenericWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.SwitchWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.ThermostatGroupWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.ThermostatWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.TyxalAlarmWidgetItem
import de.cyvelia.hpuikit.widget.presentation.model.WidgetItem
import de.telreren.core.model.sensors.isAlarmActive
import de.telreren.hpfoundation.common.PicassoWrapper

/**
 * Branches are tested top to bottom, so an item matching several listed types gets the first
 * builder. Any unlisted item type throws UnsupportedOperationException with no message, so a new
 * widget item type needs a branch here.
 */
fun WidgetItem.toWidgetRemoteViewBuilder(
    picassoWrapper: PicassoWrapper,
    stringsResourceProvider: RdmStringsResourceProvider,
): WidgetRemoteViewBuilder = when (this) {
    is InvalidWidgetItem -> InvalidWidgetItemBuilder(this)
    is GenericWidgetItem -> GenericWidgetItemBuilder(this)
    is SwitchWidgetItem -> SwitchWidgetItemBuilder(this)
    is ColorLightSupportingWidgetItem -> ColorLightSupportingWidgetItemBuilder(this)
    is ThermostatWidgetItem -> ThermostatWidgetItemBuilder(this)
    is SensorGenericWidgetItem -> SensorGenericWidgetItemBuilder(this)
    is DeviceGroupWidgetItem -> DeviceGroupWidgetItemBuilder(this)
    is ThermostatGroupWidgetItem -> ThermostatGroupWidgetItemBuilder(this, stringsResourceProvider)
    is SceneWidgetItem -> SceneWidgetItemBuilder(this)
    is AutomationWidgetItem -> AutomationWidgetItemBuilder(this)
    is CameraWidgetItem -> CameraWidgetItemBuilder(this, picassoWrapper)
    is TyxalAlarmWidgetItem -> TyxalAlarmWidgetItemBuilder(this)
    else -> throw UnsupportedOperationException()
}

/**
 * Only an alarm item whose reading has a non-null alarm state that reports active gets RED. A null
 * state, an inactive state and every other item type get BLUE.
 */
fun WidgetItem.iconThemeProvider(): RdmIconTheme =
    when (this) {
        is TyxalAlarmWidgetItem -> {
            // Copying the value to a local val lets the null check smart-cast it before
            // isAlarmActive is called.
            val alarmState = this.tyxalReading.alarmState
            if (alarmState != null && alarmState.isAlarmActive()) RdmIconTheme.RED else RdmIconTheme.BLUE
        }
        else -> RdmIconTheme.BLUE
    }
