/*
 * Attaches fill-in intents that decide what a tap on one widget view does. Each function builds an
 * Intent with a fixed action string and id extras, then registers it on the given RemoteViews for
 * one view id. When that view is clicked, it is merged into the host's pending intent template.
 * The action strings and extra keys must match exactly what the receiving side reads.
 */
package de.zennetor.widget.presentation

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.annotation.IdRes
import de.zennetor.widget.HpWidgetProvider
import de.telreren.core.common.extensions.withExtras
import de.telreren.hpfoundation.modules.network.Command

/**
 * Switches pass their content id here as the actuator id; this intent has no component, only
 * action and extras.
 */
fun setActuatorCommandFillIntent(@IdRes viewId: Int, actuatorId: Int, command: Command, remoteViews: RemoteViews) {
    val intent = Intent().apply {
        action = "de.zennetor.widget.ACTION_WIDGET_SEND_ACTUATOR_COMMAND"
        withExtras(
            "EXTRA_ACTUATOR_ID" to actuatorId,
            "EXTRA_COMMAND" to command
        )
    }

    remoteViews.setOnClickFillInIntent(viewId, intent)
}

fun setThermostatCommandFillIntent(@IdRes viewId: Int, actuatorId: Int, command: Command, remoteViews: RemoteViews) {
    val intent = Intent().apply {
        action = "de.zennetor.widget.ACTION_WIDGET_SEND_THERMOSTAT_COMMAND"
        withExtras(
            "EXTRA_ACTUATOR_ID" to actuatorId,
            "EXTRA_COMMAND" to command
        )
    }

    remoteViews.setOnClickFillInIntent(viewId, intent)
}

/**
 * Both group functions use the key EXTRA_ACTUATOR_GROUP_ID instead of EXTRA_ACTUATOR_ID.
 */
fun setActuatorGroupCommandFillIntent(@IdRes viewId: Int, actuatorGroupId: Int, command: Command, remoteViews: RemoteViews) {
    val intent = Intent().apply {
        action = "de.zennetor.widget.ACTION_WIDGET_SEND_ACTUATOR_GROUP_COMMAND"
        withExtras(
            "EXTRA_ACTUATOR_GROUP_ID" to actuatorGroupId,
            "EXTRA_COMMAND" to command
        )
    }

    remoteViews.setOnClickFillInIntent(viewId, intent)
}

/**
 * Unlike the actuator and thermostat variants, this one and the scene and automation variants set
 * HpWidgetProvider as the component, which is why they take a context.
 */
fun setThermostatGroupCommandFillIntent(@IdRes viewId: Int, actuatorGroupId: Int, command: Command, remoteViews: RemoteViews, context: Context) {
    val intent = Intent(context, HpWidgetProvider::class.java).apply {
        action = "de.zennetor.widget.ACTION_WIDGET_SEND_THERMOSTAT_GROUP_COMMAND"
        withExtras(
            "EXTRA_ACTUATOR_GROUP_ID" to actuatorGroupId,
            "EXTRA_COMMAND" to command
        )
    }

    remoteViews.setOnClickFillInIntent(viewId, intent)
}

/**
 * Scene and automation intents carry only their id and no EXTRA_COMMAND; only the action separates
 * them from command intents.
 */
fun setSceneExecuteFillIntent(@IdRes viewId: Int, sceneId: Int, remoteViews: RemoteViews, context: Context) {
    val intent = Intent(context, HpWidgetProvider::class.java).apply {
        action = "de.zennetor.widget.ACTION_WIDGET_EXECUTE_SCENE"
        withExtras("EXTRA_SCENE_ID" to sceneId)
    }

    remoteViews.setOnClickFillInIntent(viewId, intent)
}

fun setAutomationExecuteFillIntent(@IdRes viewId: Int, automationId: Int, remoteViews: RemoteViews, context: Context) {
    val intent = Intent(context, HpWidgetProvider::class.java).apply {
        action = "de.zennetor.widget.ACTION_WIDGET_EXECUTE_AUTOMATION"
        withExtras("EXTRA_AUTOMATION_ID" to automationId)
    }

    remoteViews.setOnClickFillInIntent(viewId, intent)
}
