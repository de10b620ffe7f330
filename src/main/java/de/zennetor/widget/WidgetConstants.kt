/*
 * Intent extra keys and broadcast action strings shared by the widget's intents. The extras are
 * bare names, while each action carries the de.zennetor.widget prefix.
 */
package de.zennetor.widget

/**
 * Read by ListViewWidgetService to pick the widget for a factory, with -1 as the default when it
 * is absent.
 */
const val EXTRA_WIDGET_ID = "EXTRA_WIDGET_ID"
const val EXTRA_ACTUATOR_ID = "EXTRA_ACTUATOR_ID"
const val EXTRA_ACTUATOR_GROUP_ID = "EXTRA_ACTUATOR_GROUP_ID"
const val EXTRA_COMMAND = "EXTRA_COMMAND"
const val EXTRA_AUTOMATION_ID = "EXTRA_AUTOMATION_ID"
const val EXTRA_SCENE_ID = "EXTRA_SCENE_ID"
const val EXTRA_WIDGETS_ID = "EXTRA_WIDGETS_ID"

/**
 * Sent both by RdmWidgetHelper.triggerWidgetsRefresh and by the header refresh button built in
 * WidgetUtils.
 */
const val ACTION_WIDGETS_REFRESH = "de.zennetor.widget.ACTION_WIDGETS_REFRESH"
const val ACTION_WIDGETS_DELETE = "de.zennetor.widget.ACTION_WIDGETS_DELETE"
const val ACTION_WIDGET_RESIZE = "de.zennetor.widget.ACTION_WIDGET_RESIZE"
const val ACTION_WIDGET_SEND_ACTUATOR_COMMAND = "de.zennetor.widget.ACTION_WIDGET_SEND_ACTUATOR_COMMAND"
const val ACTION_WIDGET_SEND_ACTUATOR_GROUP_COMMAND = "de.zennetor.widget.ACTION_WIDGET_SEND_ACTUATOR_GROUP_COMMAND"
const val ACTION_WIDGET_SEND_THERMOSTAT_COMMAND = "de.zennetor.widget.ACTION_WIDGET_SEND_THERMOSTAT_COMMAND"
const val ACTION_WIDGET_SEND_THERMOSTAT_GROUP_COMMAND = "de.zennetor.widget.ACTION_WIDGET_SEND_THERMOSTAT_GROUP_COMMAND"
const val ACTION_WIDGET_EXECUTE_AUTOMATION = "de.zennetor.widget.ACTION_WIDGET_EXECUTE_AUTOMATION"
const val ACTION_WIDGET_EXECUTE_SCENE = "de.zennetor.widget.ACTION_WIDGET_EXECUTE_SCENE"
const val ACTION_OPEN_DETAILS = "de.zennetor.widget.ACTION_OPEN_DETAILS"
const val ACTION_WIDGET_SET_THERMOSTAT_PENDING_POSITION = "de.zennetor.widget.ACTION_WIDGET_SET_THERMOSTAT_PENDING_POSITION"
const val ACTION_WIDGET_SET_THERMOSTAT_GROUP_PENDING_POSITION = "de.zennetor.widget.ACTION_WIDGET_SET_THERMOSTAT_GROUP_PENDING_POSITION"
