// Stand-in (not the product's code): pairing, unpairing and replacing the gateway's devices, and the
// settings kept in a device's own fields. The gateway's modes (POST actions: STARTPAIR, STOPPAIR,
// REGISTERDEV, STARTUNPAIR, STOPUNPAIR) act on the devices around it (gateway/home/pairing.json):
// in pairing mode the nearby ones announce themselves and join the home, waiting for confirmation
// (newdevices, newdevices/{id}/confirmpairing; a camera asks for its user and password, a colour-lamp
// bridge for the press of its link button), or join at once by their radio code; in unpairing mode
// the devices whose buttons are pressed leave the home. A device can be removed (DELETE devices/{id})
// or replaced by another of its kind (PUT devices/{id} ID_DEVICE_LOC), which takes its place.
package standin.gateway

import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import standin.Reply
import standin.obj
import standin.ok

/** The pairing states the app knows (DeviceManagementApi.PairingStatus). */
private const val IDLE = 0
private const val PENDING = 1
private const val ERROR = 9

private val Gateway.pairing: ObjectNode get() = home("pairing")

/** A write to a device's own fields, or the replacement of the device; null if [name] is none of these. */
internal fun Gateway.deviceOwnWrite(device: ObjectNode, name: String, value: String?): Reply? = when (name) {
    "NAME_DEVICE_LOC", "DESCR_DEVICE_LOC" -> Gateway.done().also { device.put(fieldCapabilities.getValue(name), value) }
    "ICONSET_LOC" -> Gateway.done().also { device.with("iconSet").put("k", value) }
    "ID_DEVICE_LOC" -> replace(device, value?.toIntOrNull())
    else -> null
}

/**
 * The device [by] takes the place of [device]: the place keeps its id, name, settings, scenes and
 * automations, and gets the new device's hardware; the new device's own entry goes.
 */
private fun Gateway.replace(device: ObjectNode, by: Int?): Reply {
    val replacing = by?.let { device(it) }?.takeIf { it !== device }
        ?: return Gateway.error(400, 404, "no device $by to replace with")
    if (replacing["deviceNumber"] != device["deviceNumber"]) return Gateway.error(400, 400, "device $by is of another kind")
    device.set<ObjectNode>("uid", replacing["uid"])
    devices.removeAll { it === replacing }
    return Gateway.done()
}

/** An answer of POST actions: the result in a payload. */
private fun action(code: Int = 0, description: String = "OK") = ok(obj("payload" to obj("error_code" to code, "error_description" to description)))

/** A device that has joined in this pairing session, as newdevices lists it. */
private fun announced(device: ObjectNode): ObjectNode {
    val pairing = device["pairing"]
    return obj("id" to device["did"].asInt(), "name" to device["name"].asText(), "description" to device["description"].asText(),
        "uid" to device["uid"]?.asText().orEmpty(), "device_number" to device["deviceNumber"].asText(),
        "requires_confirmation" to (pairing["pending"].asBoolean()),
        "requires_authentication" to (pairing["pending"].asBoolean() && pairing.has("credentials")),
        "pairing_status" to pairing["status"].asInt())
}

/** The nearby device joins the home: at once, or waiting for confirmation (its kind kept aside until then). */
private fun Gateway.join(nearby: ObjectNode, pending: Boolean) {
    val device = nearby["device"].deepCopy<ObjectNode>()
    val info = obj("pending" to pending, "status" to IDLE, "kind" to device["kind"].asText())
    nearby["credentials"]?.let { info.set<ObjectNode>("credentials", it) }
    nearby["link_button"]?.let { info.set<ObjectNode>("link_button", it) }
    if (pending) device.put("kind", "New")
    device.set<ObjectNode>("pairing", info)
    devices.add(device)
}

private fun paired(device: ObjectNode) {
    val info = device["pairing"] as ObjectNode
    device.put("kind", info["kind"].asText())
    info.put("pending", false).put("status", IDLE)
}

internal fun Gateway.deviceManagementArea() {
    route("POST", "actions") { call ->
        val mode = pairing["mode"].asText()
        when (val request = call.json["request_type"]?.asText()) {
            "STARTPAIR" -> {
                if (mode == "unpairing") return@route action(5007, "unpairing is running")
                pairing.put("mode", "pairing")
                val nearby = pairing["nearby"] as ArrayNode
                nearby.filter { !it.has("radio_code") }.forEach { join(it as ObjectNode, it["requires_confirmation"].asBoolean()) }
                nearby.removeAll { !it.has("radio_code") }
            }
            "REGISTERDEV" -> {
                if (mode != "pairing") return@route action(5007, "not pairing")
                val code = call.json["payload"]?.get("devcode")?.asText()?.uppercase()
                val nearby = pairing["nearby"] as ArrayNode
                val found = nearby.firstOrNull { it["radio_code"]?.asText()?.uppercase() == code } as ObjectNode?
                    ?: return@route action(5008, "no device answers to $code")
                join(found, pending = false)
                nearby.removeAll { it === found }
            }
            "STOPPAIR" -> {
                pairing.put("mode", "idle")
                // the devices still waiting go back to where they were; the new ones stay in the home
                val waiting = devices.filter { it["pairing"]?.get("pending")?.asBoolean() == true }
                waiting.forEach { device ->
                    val info = device["pairing"]
                    val back = (device as ObjectNode).deepCopy().apply { put("kind", info["kind"].asText()); remove("pairing") }
                    (pairing["nearby"] as ArrayNode).add(obj("device" to back, "requires_confirmation" to true).apply {
                        info["credentials"]?.let { set<ObjectNode>("credentials", it) }
                        info["link_button"]?.let { set<ObjectNode>("link_button", it) }
                    })
                }
                devices.removeAll { it in waiting }
                devices.forEach { (it as ObjectNode).remove("pairing") }
            }
            "STARTUNPAIR" -> {
                if (mode == "pairing") return@route action(5007, "pairing is running")
                pairing.put("mode", "unpairing")
                // the devices whose buttons are pressed now leave the home
                val pressed = pairing["unpair_presses"].map { it.asInt() }
                devices.removeAll { it["did"].asInt() in pressed }
            }
            "STOPUNPAIR" -> pairing.put("mode", "idle")
            else -> return@route action(400, "unknown request $request")
        }
        action()
    }
    route("GET", "newdevices") {
        // a bridge whose link button waits for its press: pressed, it is paired; else pairing failed
        devices.filter { it["pairing"]?.get("status")?.asInt() == PENDING }.forEach { device ->
            val info = device["pairing"] as ObjectNode
            if (info["link_button"]?.asText() == "not pressed") info.put("status", ERROR) else paired(device as ObjectNode)
        }
        ok(obj("error_code" to 0, "error_description" to "OK", "devices" to devices.filter { it.has("pairing") }.map { announced(it as ObjectNode) }))
    }
    route("POST", "newdevices/{id}/confirmpairing") { call ->
        val device = device(call.intParam("id"))?.takeIf { it["pairing"]?.get("pending")?.asBoolean() == true }
            ?: return@route Gateway.error(404, 404, "no device waiting for confirmation")
        val info = device["pairing"] as ObjectNode
        info["credentials"]?.let { credentials ->
            if (call.json["user"]?.asText() != credentials["user"].asText() || call.json["password"]?.asText() != credentials["password"].asText())
                return@route Gateway.error(200, 5009, "wrong user or password")
        }
        // a camera connects and a bridge waits for its link button; the rest are paired at once
        if (info.has("credentials") || info.has("link_button")) info.put("status", PENDING) else paired(device)
        Gateway.done()
    }
    route("DELETE", "devices/{id}") { call ->
        if (!devices.removeAll { it["did"].asInt() == call.intParam("id") }) return@route Gateway.error(404, 404, "no such device")
        Gateway.done()
    }
}
