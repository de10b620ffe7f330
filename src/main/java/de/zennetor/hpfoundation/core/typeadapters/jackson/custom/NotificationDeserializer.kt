/*
 * Reads a JSON object into the Notification subtype named by its "type" text field. The whole
 * object is first buffered as a tree, the field is matched to a NotificationType constant, and
 * then the parser's ObjectMapper binds that same tree to the matching concrete class.
 */
package de.zennetor.hpfoundation.core.typeadapters.jackson.custom

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.TextNode
import de.zennetor.hpfoundation.modules.notifications.ActuatorNotification
import de.zennetor.hpfoundation.modules.notifications.AutomationNotification
import de.zennetor.hpfoundation.modules.notifications.Notification
import de.zennetor.hpfoundation.modules.notifications.NotificationType
import de.zennetor.hpfoundation.modules.notifications.SensorNotification

class NotificationDeserializer: JsonDeserializer<Notification>() {
    override fun deserialize(parser: JsonParser, context: DeserializationContext): Notification {
        val mapper = parser.codec as ObjectMapper
        val root: TreeNode = mapper.readTree(parser)
        // A missing or non-text "type" field fails this cast. valueOf matches constant names
        // exactly, so "sensor" instead of "SENSOR" throws IllegalArgumentException.
        val type = NotificationType.valueOf((root.get("type") as TextNode).asText())
        return when(type) {
            NotificationType.AUTOMATION -> mapper.treeToValue(root, AutomationNotification::class.java)
            NotificationType.ACTUATOR -> mapper.treeToValue(root, ActuatorNotification::class.java)
            NotificationType.SENSOR -> mapper.treeToValue(root, SensorNotification::class.java)
        }
    }

}
