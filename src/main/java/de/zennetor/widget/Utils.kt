/*
 * Builds click fill-in intents for the controls in widget rows. Each helper creates an Intent with
 * a fixed action string plus id and command extras, then attaches it to one view with
 * setOnClickFillInIntent. Android merges such an intent into the pending-intent template set on
 * the enclosing collection view. The receiver therefore tells clicks apart by action and reads the
 * ids back under the same extra keys.
 */
package de.zennetor.widget

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import de.zennetor.hpcommons.extensions.withExtras
import de.zennetor.hpfoundation.modules.network.Command

internal object Utils {
    fun setActuatorCommandFillIntent(
        viewId: Int,
        actuatorId: Int,
        command: Command,
        remoteViews: RemoteViews
    ) {
        val fillInCommandIntent = Intent()
        fillInCommandIntent.action = "de.zennetor.widget.ACTION_WIDGET_SEND_ACTUATOR_COMMAND"
        fillInCommandIntent.withExtras(
            "EXTRA_ACTUATOR_ID" to actuatorId,
            "EXTRA_COMMAND" to command
        )
        remoteViews.setOnClickFillInIntent(viewId, fillInCommandIntent)
    }

    fun setThermostatCommandFillIntent(
        viewId: Int,
        actuatorId: Int,
        command: Command,
        remoteViews: RemoteViews
    ) {
        val fillInCommandIntent = Intent()
        // Thermostat commands reuse the EXTRA_ACTUATOR_ID key, so only the action separates them
        // from plain actuator commands.
        fillInCommandIntent.action = "de.zennetor.widget.ACTION_WIDGET_SEND_THERMOSTAT_COMMAND"
        fillInCommandIntent.withExtras(
            "EXTRA_ACTUATOR_ID" to actuatorId,
            "EXTRA_COMMAND" to command
        )
        remoteViews.setOnClickFillInIntent(viewId, fillInCommandIntent)
    }

    fun setActuatorGroupCommandFillIntent(
        viewId: Int,
        actuatorGroupId: Int,
        command: Command,
        remoteViews: RemoteViews
    ) {
        val fillInCommandIntent = Intent()
        fillInCommandIntent.action = "de.zennetor.widget.ACTION_WIDGET_SEND_ACTUATOR_GROUP_COMMAND"
        // Group helpers store the id under EXTRA_ACTUATOR_GROUP_ID instead, so a receiver must
        // read the key that matches the action.
        fillInCommandIntent.withExtras(
            "EXTRA_ACTUATOR_GROUP_ID" to actuatorGroupId,
            "EXTRA_COMMAND" to command
        )
        remoteViews.setOnClickFillInIntent(viewId, fillInCommandIntent)
    }

    fun setThermostatGroupCommandFillIntent(
        viewId: Int,
        actuatorGroupId: Int,
        command: Command,
        remoteViews: RemoteViews, context: Context
    ) {
        // Unlike the actuator helpers, this one and setSceneExecuteFillIntent also name
        // HpWidgetProvider as the intent's component, which is why they take a Context.
        val fillInCommandIntent = Intent(context, HpWidgetProvider::class.java)
        fillInCommandIntent.action = "de.zennetor.widget.ACTION_WIDGET_SEND_THERMOSTAT_GROUP_COMMAND"
        fillInCommandIntent.withExtras(
            "EXTRA_ACTUATOR_GROUP_ID" to actuatorGroupId,
            "EXTRA_COMMAND" to command
        )
        remoteViews.setOnClickFillInIntent(viewId, fillInCommandIntent)
    }

    fun setSceneExecuteFillIntent(viewId: Int, sceneId: Int, remoteViews: RemoteViews,context: Context) {
        val fillInExecuteSceneIntent = Intent(context, HpWidgetProvider::class.java)
        fillInExecuteSceneIntent.action = "de.zennetor.widget.ACTION_WIDGET_EXECUTE_SCENE"
        // A scene carries only its id; no command extra is added.
        fillInExecuteSceneIntent.withExtras("EXTRA_SCENE_ID" to sceneId)
        remoteViews.setOnClickFillInIntent(viewId, fillInExecuteSceneIntent)
    }
}
