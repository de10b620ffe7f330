// Stand-in (not the product's code): the gateway's alarm system (a sensor of devices.json with
// deviceGroup 899). Its state is kept in its capabilities (ALARM_MODE_CFG, ZONE_n_STATE_CFG, …) and
// changed with its PIN ("pin", which no path shows): the PIN checked (AUTHENT_CMD), the system armed
// or disarmed, or its siren set off (ALARM_CMD; arming is refused while a defect is reported, unless
// forced), a zone armed
// or disarmed (ZONE_CMD), the unacknowledged events acknowledged (ACK_EVENT_CMD). Its history and
// error logs ("history": entries with the log types they belong to) are read by type, page by page
// (devices/{id}/history).
package standin.gateway

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import standin.Reply
import standin.obj
import standin.ok

private const val ALARM_SYSTEM = 899

/** The defects that keep the system from being armed unless forced. */
private val defects = listOf("SYST_BATTERY_DEFECT_EVT", "SYST_SUPERVISION_DEFECT_EVT", "SYST_SECTOR_DEFECT_EVT",
    "SYST_TECHNICAL_DEFECT_EVT", "VIDEO_LINK_DEFECT_EVT", "REMOTE_SURVEY_DEFECT_EVT", "SIM_DEFECT_EVT", "NETWORK_DEFECT_EVT")

private fun ObjectNode.capability(name: String): String? = this["capabilities"]?.get(name)?.get("value")?.asText()

/** The gateway's refusal: HTTP 500 with DENIED (error 5013 for a wrong PIN). */
private fun denied(code: Int) = Reply(500, obj("error_code" to code, "error_description" to "DENIED"))

/** The mode and the list's reading follow the armed system and zones. */
private fun ObjectNode.setMode(mode: String) {
    storeCapability(this, "ALARM_MODE_CFG", mode)
    with("readings").put("alarm_mode", mode)
}

/** A write to the alarm system; null if [name] is none of its. */
internal fun Gateway.alarmWrite(device: ObjectNode, name: String, write: JsonNode): Reply? {
    if (device["deviceGroup"]?.asInt() != ALARM_SYSTEM) return null
    val value = write["value"]?.takeIf { !it.isNull }?.asText()
    if (name !in listOf("AUTHENT_CMD", "ALARM_CMD", "ZONE_CMD", "ACK_EVENT_CMD")) return null
    if (write["password"]?.asText() != device["pin"].asText()) return denied(5013)
    when (name) {
        "ALARM_CMD" -> when {
            value == "ON" && defects.any { device.capability(it) == "true" } -> return denied(5014)
            value == "ON" || value == "FORCED_ON" -> device.setMode("ON")
            // the siren, until the alarm is turned off
            value == "PANIC" -> {
                storeCapability(device, "ALARM_SOS_EVT", "true")
                storeCapability(device, "ALARM_STATE_EVT", "ON")
                device.with("readings").put("alarm_state", "ON")
            }
            else -> {
                device.setMode("OFF")
                storeCapability(device, "ALARM_SOS_EVT", "false")
                storeCapability(device, "ALARM_STATE_EVT", "OFF")
                device.with("readings").put("alarm_state", "OFF")
            }
        }
        "ZONE_CMD" -> {
            for (zone in write["zones"] ?: return Gateway.error(400, 400, "no zones")) {
                storeCapability(device, "ZONE_${zone.asInt()}_STATE_CFG", if (value == "OFF") "OFF" else "ON")
            }
            val zonesOn = device["capabilities"].fields().asSequence().any { (key, cap) ->
                key.matches(Regex("ZONE_\\d+_STATE_CFG")) && cap["value"].asText() == "ON"
            }
            device.setMode(if (zonesOn) "ZONE" else "OFF")
        }
        "ACK_EVENT_CMD" -> {
            (device["history"] as ArrayNode).removeAll { entry -> entry["types"].any { it.asText() == "UNACKED_EVENTS" } }
            storeCapability(device, "UNACKED_EVENT_EVT", "false")
        }
    }
    return Gateway.done()
}

internal fun Gateway.alarmArea() {
    route("GET", "devices/{id}/history") { call ->
        val device = device(call.intParam("id"))?.takeIf { it.has("history") } ?: return@route Gateway.error(404, 404, "no history")
        val type = call.query["type"] ?: return@route Gateway.error(400, 400, "no type")
        val start = call.query["startindex"]?.toIntOrNull() ?: 0
        val size = call.query["size"]?.toIntOrNull() ?: 20
        val entries = device["history"].filter { entry -> entry["types"].any { it.asText() == type } }
        val page = entries.drop(start).take(size).map { obj("values" to it["values"]) }
        ok(obj("error_code" to 0, "error_description" to "OK",
            "payload" to obj("size" to page.size, "startindex" to start, "history" to page)))
    }
}
