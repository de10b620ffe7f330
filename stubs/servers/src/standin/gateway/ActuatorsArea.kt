// Stand-in (not the product's code): what the app sends to the gateway's devices (home/devices.json):
// a command or capability put to devices/{id} ({"name", "value"}, or a list under "capabilities"),
// the confirmation of a device's error (devices/{id}/confirmerror), and the paths of gateways of
// firmware 4 (deviceajax.do: actuator lists and commands, confirmations).
package standin.gateway

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import standin.Reply
import standin.obj
import standin.ok

/** Device groups (deviceGroup) whose "up" raises the position: dimmers and thermostats. */
private val upRaises = setOf(4, 5)

/** A V4 command's code (cid) and the name the V5 paths give it. */
private val v4Commands = mapOf(1 to "POS_UP_CMD", 2 to "STOP_CMD", 3 to "POS_DOWN_CMD", 9 to "GOTO_POS_CMD",
    10 to "TURN_ON_CMD", 11 to "TURN_OFF_CMD", 23 to "INC_CMD", 24 to "DEC_CMD")

private fun ObjectNode.statuses(): ObjectNode = with("statusesMap")

/**
 * A command to an actuator; false if [name] is none. Up and down drive to the end (dimmers and
 * thermostats up to posMax); a blind's steps move its slats; auto mode ends the manual mode.
 */
internal fun actuatorCommand(device: ObjectNode, name: String, value: String?): Boolean {
    if (device["kind"]?.asText() != "Actuator") return false
    val statuses = device.statuses()
    val min = device["posMin"]?.asInt() ?: 0
    val max = device["posMax"]?.asInt() ?: 100
    val raises = device["deviceGroup"].asInt() in upRaises
    when (name) {
        "POS_UP_CMD" -> statuses.put("Position", if (raises) max else min)
        "POS_DOWN_CMD" -> statuses.put("Position", if (raises) min else max)
        "STOP_CMD" -> Unit
        "GOTO_POS_CMD" -> statuses.put("Position", value!!.toDouble().toInt().coerceIn(min, max))
        "INC_CMD", "DEC_CMD" -> if (statuses.has("slatposition")) {
            val slats = statuses["slatposition"].asInt() + if (name == "INC_CMD") 10 else -10
            statuses.put("slatposition", slats.coerceIn(0, 100))
        } else applyCommand(device, name, value)
        "AUTO_MODE_CFG" -> statuses.put("Manuellbetrieb", if (value.toBoolean()) 0 else 100)
        "TURN_ON_CMD", "TURN_OFF_CMD", "SET_SLAT_POS_CMD", "TARGET_TEMPERATURE_CFG", "SET_RGB_CMD", "SET_COLOR_TEMP_CMD" ->
            applyCommand(device, name, value?.replace("#", "0x"))
        else -> return false
    }
    return true
}

/** A capability the device keeps (devices/{id} shows it), set to the value written. */
internal fun storeCapability(device: ObjectNode, name: String, value: String?) {
    device.with("capabilities").with(name).put("value", value)
}

/** One write to a device: a command, the alarm system's (AlarmArea), its own fields or its replacement (DeviceManagementArea), or a capability to keep. */
internal fun Gateway.deviceWrite(device: ObjectNode, write: JsonNode): Reply? {
    val name = write["name"]?.asText() ?: return Gateway.error(400, 400, "no name")
    val value = write["value"]?.takeIf { !it.isNull }?.asText()
    if (actuatorCommand(device, name, value)) return null
    alarmWrite(device, name, write)?.let { return it.takeIf { it.status != 200 } }
    deviceOwnWrite(device, name, value)?.let { return it.takeIf { it.status != 200 } }
    storeCapability(device, name, value)
    return null
}

/** Removes the device's pending errors that [matches] picks; false if there was none. */
private fun confirm(device: ObjectNode, matches: (JsonNode) -> Boolean): Boolean {
    val messages = device["messages"] as ArrayNode? ?: return false
    val before = messages.size()
    messages.removeAll { matches(it) }
    device.put("hasErrors", if (messages.isEmpty) 0 else 1)
    return messages.size() < before
}

/** The device as a firmware-4 gateway lists it: its position beside the statuses, and its groups. */
private fun v4Actuator(device: JsonNode): ObjectNode = shown(device).apply {
    put("position", device["statusesMap"]?.get("Position")?.asInt() ?: 0)
    putArray("groups")
}

private fun v4(status: String = "ok", vararg fields: Pair<String, Any?>) = ok(obj("status" to status, *fields))

internal fun Gateway.actuatorsArea() {
    route("PUT", "devices/{id}") { call ->
        val device = device(call.intParam("id")) ?: return@route Gateway.error(404, 404, "no such device")
        val writes = call.json["capabilities"]?.toList() ?: listOf(call.json)
        writes.forEach { write -> deviceWrite(device, write)?.let { return@route it } }
        Gateway.done()
    }
    route("POST", "devices/{id}/confirmerror") { call ->
        val device = device(call.intParam("id")) ?: return@route Gateway.error(404, 404, "no such device")
        val type = call.json["name"]?.asText()
        if (!confirm(device) { it["errortype"]?.asText() == type }) return@route Gateway.error(400, 400, "no error $type pending")
        Gateway.done()
    }

    route("GET", "deviceajax.do") { call ->
        val query = call.query
        when {
            query["devices"] == "1" ->
                v4("ok", "response" to "get_devices", "devices" to devices.filter { it["kind"].asText() == "Actuator" }.map(::v4Actuator))
            query["device"] != null -> device(query.getValue("device").toInt())?.takeIf { it["kind"].asText() == "Actuator" }
                ?.let { v4("ok", "response" to "get_device", "device" to v4Actuator(it)) }
                ?: v4("error", "message" to "no such device")
            else -> v4("error", "message" to "unknown request")
        }
    }
    route("POST", "deviceajax.do") { call ->
        val form = call.form
        val device = form["did"]?.toIntOrNull()?.let { device(it) } ?: return@route v4("error", "message" to "no such device")
        when {
            form["setAck"] == "1" -> {
                val mid = form["mid"]?.toIntOrNull()
                if (!confirm(device) { it["mid"]?.asInt() == mid }) return@route v4("error", "message" to "no message $mid")
            }
            form["setdeviceconfigvalue"] == "1" -> when (form["confID"]) {
                "99" -> device.statuses().put("Manuellbetrieb", (form["value"]?.toIntOrNull() ?: 0) * 100)
                "240" -> device.statuses().put("slatposition", form["value"]?.toIntOrNull() ?: 0)
                else -> return@route v4("error", "message" to "unknown config ${form["confID"]}")
            }
            else -> {
                val name = v4Commands[form["cid"]?.toIntOrNull()] ?: return@route v4("error", "message" to "unknown command ${form["cid"]}")
                // firmware 4 takes positions as the device shows them (a thermostat's in tenths of a degree)
                if (name == "GOTO_POS_CMD") device.statuses().put("Position", form["goto"]?.toIntOrNull() ?: return@route v4("error", "message" to "no goto"))
                else actuatorCommand(device, name, null)
            }
        }
        v4("uisuccess", "message" to "OK")
    }
}
