// Stand-in (not the product's code): the gateway's devices (gateway/home/devices.json): actuators,
// sensors, cameras and transmitters as the V5 device paths list them (v4/devices?devtype=…,
// v4/devices/{id}), each device's capabilities (devices/{id}); commands to actuators are in ActuatorsArea.
package standin.gateway

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import standin.Reply
import standin.mapper
import standin.obj
import standin.ok

/** The keys a device list and a single device are given under, by devtype. */
private val listKeys = mapOf("Actuator" to "devices", "Sensor" to "meters", "Camera" to "cameras", "Transmitter" to "transmitters")
private val itemKeys = mapOf("Actuator" to "device", "Sensor" to "meter", "Camera" to "camera", "Transmitter" to "transmitter")

/** What the stand-in keeps beside a device's fields, and the paths don't show. */
private val ownKeys = listOf("kind", "capabilities", "scenes", "automation", "history", "pin")

/** Capabilities that stand for a device's own fields. */
internal val fieldCapabilities = mapOf("NAME_DEVICE_LOC" to "name", "DESCR_DEVICE_LOC" to "description", "PROD_CODE_DEVICE_LOC" to "deviceNumber")

internal val Gateway.devices: ArrayNode get() = home("devices")["devices"] as ArrayNode

internal fun Gateway.device(id: Int): ObjectNode? = devices.firstOrNull { it["did"].asInt() == id } as ObjectNode?

/** A device as the paths show it. */
internal fun shown(device: JsonNode): ObjectNode = device.deepCopy<ObjectNode>().apply { remove(ownKeys) }

/** A sensor reading is asked of a sensor, or of a camera with a motion sensor. */
private fun JsonNode.isOf(devtype: String): Boolean =
    this["kind"].asText() == devtype || (devtype == "Sensor" && has("readings"))

internal fun Gateway.devicesArea() {
    route("GET", "v4/devices") { call ->
        val devtype = call.query["devtype"] ?: "Actuator"
        val key = listKeys[devtype] ?: return@route Gateway.error(400, 400, "unknown devtype $devtype")
        ok(obj("response" to "get_$key", key to devices.filter { it["kind"].asText() == devtype }.map(::shown)))
    }
    route("GET", "v4/devices/{id}") { call ->
        val devtype = call.query["devtype"] ?: "Actuator"
        val device = device(call.intParam("id"))?.takeIf { it.isOf(devtype) }
            ?: return@route Gateway.error(404, 404, "no such device")
        ok(obj("response" to "get_${itemKeys[devtype]}", itemKeys.getValue(devtype) to shown(device)))
    }
    route("GET", "devices/{id}") { call ->
        val device = device(call.intParam("id")) ?: return@route Gateway.error(404, 404, "no such device")
        Gateway.done(obj("device" to obj(
            "capabilities" to capabilities(device),
            "scenes" to device["scenes"],
            "automation" to device["automation"])))
    }
}

/** The device's capabilities: its own fields, then the stored ones. */
private fun capabilities(device: ObjectNode): List<JsonNode> =
    fieldCapabilities.map { (name, field) -> obj("name" to name, "value" to device[field]?.asText()) } +
        listOf(obj("name" to "ICONSET_LOC", "value" to device["iconSet"]?.get("k")?.asText())) +
        (device["capabilities"] as ObjectNode? ?: mapper.createObjectNode()).fields().asSequence()
            .map { (name, fields) -> obj("name" to name).apply { setAll<ObjectNode>(fields as ObjectNode) } }.toList()
