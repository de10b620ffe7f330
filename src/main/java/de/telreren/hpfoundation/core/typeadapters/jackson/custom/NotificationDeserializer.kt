/*
 * Chooses the concrete Notification subclass from the JSON string field type, mapping SENSOR,
 * AUTOMATION and ACTUATOR to their own classes. The object is read into a tree once, so the type
 * can be checked first. The same tree, type field included, is then bound to the chosen class.
 */
package de.telreren.hpfoundation.core.typeadapters.jackson.custom

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.TextNode

import de.telreren.hpfoundation.modules.notifications.ActuatorNotification
import de.telreren.hpfoundation.modules.notifications.AutomationNotification
import de.telreren.hpfoundation.modules.notifications.Notification
import de.telreren.hpfoundation.modules.notifications.NotificationType
import de.telreren.hpfoundation.modules.notifications.SensorNotification

import java.io.IOException

class NotificationDeserializer : JsonDeserializer<Notification>() {
    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, context: DeserializationContext): Notification {
        val mapper = parser.codec as ObjectMapper
        val root = mapper.readTree<TreeNode>(parser)

        // A missing type field, or one that is not a JSON string, fails this cast before any
        // lookup.
        val notificationTypeNode = root.get("type") as TextNode
        val notificationType = notificationTypeNode.asText()

        // valueOf throws IllegalArgumentException for an unknown or differently cased name; the
        // when has no else, so there is no default subclass.
        return when (NotificationType.valueOf(notificationType)) {
            NotificationType.SENSOR ->
                mapper.treeToValue<SensorNotification>(root, SensorNotification::class.java)
            NotificationType.AUTOMATION ->
                mapper.treeToValue<AutomationNotification>(root, AutomationNotification::class.java)
            NotificationType.ACTUATOR ->
                mapper.treeToValue<ActuatorNotification>(root, ActuatorNotification::class.java)
        }
    }
}
