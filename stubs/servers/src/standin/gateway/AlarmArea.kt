// Stand-in (not the product's code): the gateway's alarm system (a sensor of devices.json with
// deviceGroup 899): its modes and zones set with a PIN, and its history and error logs.
package standin.gateway

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import standin.Reply

/** A write to the alarm system; null if [name] is none of its. */
internal fun Gateway.alarmWrite(device: ObjectNode, name: String, write: JsonNode): Reply? = null

internal fun Gateway.alarmArea() {
}
