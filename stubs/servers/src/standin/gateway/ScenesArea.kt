// Stand-in (not the product's code): the gateway's scenes (v4/scenes, scenes/*). A scene keeps its
// targets as the gateway's "executables" (a device, device group, scene or automation with the
// capability to set and its values); running a scene sets them in the home.
package standin.gateway

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import standin.mapper
import standin.obj
import standin.ok

internal fun Gateway.list(area: String, key: String): ArrayNode = home(area)[key] as ArrayNode

internal fun ArrayNode.byId(key: String, id: Int): ObjectNode? = firstOrNull { it[key].asInt() == id } as ObjectNode?

internal fun ArrayNode.nextId(key: String): Int = (maxOfOrNull { it[key].asInt() } ?: 0) + 1

internal fun ArrayNode.removeId(key: String, id: Int): Boolean =
    indexOfFirst { it[key].asInt() == id }.takeIf { it >= 0 }?.also { remove(it) } != null

internal fun ArrayNode.removeId(id: Int) {
    indexOfFirst { it.asInt() == id }.takeIf { it >= 0 }?.let { remove(it) }
}

internal val Gateway.scenes: ArrayNode get() = list("scenes", "scenes")

private fun JsonNode.texts(): List<String> = this?.map { it.asText() }.orEmpty()

/** Sets a device as the gateway does for a command: its name and value as the app sends them. */
internal fun applyCommand(device: ObjectNode, name: String, value: String?) {
    // The stored status takes its end value at once, unlike a real actuator, which moves over
    // time. Names without a case here, such as STOP_CMD, which has a command id below, change
    // nothing.
    val statuses = device.with("statusesMap")
    val position = statuses["Position"]?.asInt() ?: 0
    when (name) {
        "TURN_ON_CMD" -> statuses.put("Position", 100)
        "TURN_OFF_CMD" -> statuses.put("Position", 0)
        "POS_UP_CMD" -> statuses.put("Position", 0)
        "POS_DOWN_CMD" -> statuses.put("Position", 100)
        "INC_CMD" -> statuses.put("Position", minOf(100, position + 10))
        "DEC_CMD" -> statuses.put("Position", maxOf(0, position - 10))
        "GOTO_POS_CMD" -> statuses.put("Position", value!!.toDouble().toInt())
        "SET_SLAT_POS_CMD" -> statuses.put("slatposition", value!!.toDouble().toInt())
        "TARGET_TEMPERATURE_CFG" -> statuses.put("Position", Math.round(value!!.toDouble() * 10).toInt())
        "SET_RGB_CMD" -> statuses.put("rgb", value).put("colormode", "hs")
        "SET_COLOR_TEMP_CMD" -> statuses.put("colortemperature", value!!.toInt()).put("colormode", "ct")
        "AUTO_MODE_CFG" -> statuses.put("automaticvalue", if (value.toBoolean()) 1 else 0)
    }
}

/** The capabilities of an executable with their values: its single one, or its list. */
internal fun capabilitiesOf(executable: JsonNode): List<Pair<String, String?>> =
    executable["capability_list"]?.takeIf { it.isArray }?.map { it["capability_type"].asText() to it["values"]?.firstOrNull()?.asText() }
        ?: listOfNotNull(executable["capability_type"]?.takeIf { !it.isNull }?.let { it.asText() to executable["values"]?.firstOrNull()?.asText() })

/** Sets the target of an executable (a scene's or an automation step's) in the home. */
internal fun Gateway.execute(executable: JsonNode) {
    val id = executable["id"].asInt()
    val capabilities = capabilitiesOf(executable)
    when (executable["type"].asText()) {
        "DEVICE" -> device(id)?.let { device -> capabilities.forEach { (name, value) -> applyCommand(device, name, value) } }
        "DEVICEGROUP" -> deviceGroups.byId("gid", id)?.get("devices")?.forEach { member ->
            device(member.asInt())?.let { device -> capabilities.forEach { (name, value) -> applyCommand(device, name, value) } }
        }
        "SCENE" -> scenes.byId("sid", id)?.put("active", if (capabilities.firstOrNull()?.second.toBoolean()) 1 else 0)
        "SCENE_EXECUTE" -> scenes.byId("sid", id)?.let { runScene(it) }
        "AUTOMATION" -> automations.byId("id", id)?.let { automation ->
            when (capabilities.firstOrNull()?.first) {
                "AUTOMATION_MODE_CMD" -> automation.put("is_enabled", capabilities.first().second.toBoolean())
                "AUTOMATION_STOP_CMD" -> automation.put("active_step", 0)
            }
        }
    }
}

private fun Gateway.runScene(scene: ObjectNode) =
    scene["executables"].sortedBy { it["execution_order"]?.asInt() ?: 0 }.forEach { execute(it) }

/** An executable with the names of its target, as the gateway gives it in a scene's or automation's configuration. */
internal fun Gateway.shownExecutable(executable: JsonNode): ObjectNode {
    val shown = executable.deepCopy<ObjectNode>()
    val id = executable["id"].asInt()
    when (executable["type"].asText()) {
        "DEVICE" -> device(id)?.let {
            shown.put("name", it["name"].asText()).put("description", it["description"].asText()).put("icon", it["iconSet"]?.get("k")?.asText())
        }
        "DEVICEGROUP" -> deviceGroups.byId("gid", id)?.let {
            shown.put("name", it["name"].asText()).put("description", it["description"].asText()).put("icon", it["iconSet"]?.asText())
                .put("isHomogeneous", isHomogeneous(it)).put("devicesCount", it["devices"].size())
        }
        "SCENE", "SCENE_EXECUTE" -> scenes.byId("sid", id)?.let {
            shown.put("name", it["name"].asText()).put("description", it["description"].asText()).put("icon", it["icon"].asText())
                .put("is_manual_executable", it["isExecutable"].asInt() != 0)
        }
        "AUTOMATION" -> automations.byId("id", id)?.let {
            shown.put("name", it["name"].asText()).put("description", it["description"].asText())
                .put("event_group", it["steps"].firstOrNull()?.get("event")?.get("group")?.asText())
        }
    }
    return shown
}

private val commandIds = mapOf("POS_UP_CMD" to 1, "STOP_CMD" to 2, "POS_DOWN_CMD" to 3, "GOTO_POS_CMD" to 9, "TURN_ON_CMD" to 10,
    "TURN_OFF_CMD" to 11, "TARGET_TEMPERATURE_CFG" to 12, "INC_CMD" to 23, "DEC_CMD" to 24, "AUTO_MODE_CFG" to 103,
    "SET_SLAT_POS_CMD" to 302, "SET_RGB_CMD" to 350, "SET_COLOR_TEMP_CMD" to 350, "AUTOMATION_STOP_CMD" to 504)

/** An executable as an action of the scene's details (v4/scenes/{id}): the command's id and value and the target. */
private fun Gateway.sceneAction(executable: JsonNode): ObjectNode? {
    val id = executable["id"].asInt()
    val (capability, value) = capabilitiesOf(executable).firstOrNull() ?: return null
    val action = obj("executionOrder" to (executable["execution_order"]?.asInt() ?: 0))
    val on = value.toBoolean()
    when (executable["type"].asText()) {
        "DEVICE" -> {
            val device = device(id) ?: return null
            action.put("did", id).set<JsonNode>("device", device.deepCopy()
                .put("position", device["statusesMap"]["Position"]?.asInt() ?: 0).put("isVisible", device["visible"]?.asBoolean() ?: true))
        }
        "DEVICEGROUP" -> {
            val group = deviceGroups.byId("gid", id) ?: return null
            action.put("gid", id).set<JsonNode>("group", obj("name" to group["name"].asText(),
                "isHomogeneous" to isHomogeneous(group), "devicesCount" to group["devices"].size()))
        }
        "SCENE", "SCENE_EXECUTE" -> {
            val scene = scenes.byId("sid", id) ?: return null
            action.put("sid", id).put("cmdId", if (on || executable["type"].asText() == "SCENE_EXECUTE") 500 else 501)
                .set<JsonNode>("scene", obj("name" to scene["name"].asText(), "description" to scene["description"].asText(),
                    "isExecutable" to (scene["isExecutable"].asInt() != 0), "isSceneExecute" to (executable["type"].asText() == "SCENE_EXECUTE")))
        }
        "AUTOMATION" -> {
            val automation = automations.byId("id", id) ?: return null
            action.put("aid", id).put("cmdId", if (capability == "AUTOMATION_STOP_CMD") 504 else if (on) 502 else 503)
                .set<JsonNode>("automation", obj("name" to automation["name"].asText(), "description" to automation["description"].asText(),
                    "eventGroup" to automation["steps"].firstOrNull()?.get("event")?.get("group")?.asText()))
        }
    }
    if (!action.has("cmdId")) action.put("cmdId", commandIds[capability] ?: 0)
    when (capability) {
        "GOTO_POS_CMD", "SET_SLAT_POS_CMD" -> action.put("value", value?.toDouble()?.toInt())
        "TARGET_TEMPERATURE_CFG" -> action.put("value", value?.let { Math.round(it.toDouble() * 10).toInt() })
    }
    return action
}

private fun Gateway.sceneHeader(scene: JsonNode): ObjectNode = obj("sid" to scene["sid"].asInt(), "name" to scene["name"].asText(),
    "description" to scene["description"].asText(), "active" to scene["active"].asInt(), "isExecutable" to scene["isExecutable"].asInt())
    .also { it.set<JsonNode>("properties", scene["properties"]) }

/** The automations whose steps have the scene among their targets. */
private fun Gateway.automationsOfScene(sceneId: Int): List<ObjectNode> = automations.filter { automation ->
    automation["steps"].any { step -> step["executables"].any { it["type"].asText().startsWith("SCENE") && it["id"].asInt() == sceneId } }
}.map { obj("id" to it["id"].asInt(), "name" to it["name"].asText(), "description" to it["description"].asText(),
    "event_group" to it["steps"].firstOrNull()?.get("event")?.get("group")?.asText()) }

internal fun Gateway.scenesArea() {
    route("GET", "v4/scenes") {
        ok(obj("response" to "get_scenes", "scenes" to scenes.map { sceneHeader(it) }))
    }
    route("GET", "v4/scenes/{id}") { call ->
        val scene = scenes.byId("sid", call.intParam("id")) ?: return@route Gateway.error(404, 404, "no such scene")
        val actions = scene["executables"].mapNotNull { sceneAction(it) }
        ok(obj("response" to "get_scene", "scene" to sceneHeader(scene).also { it.set<JsonNode>("actions", mapper.valueToTree(actions)) }))
    }
    route("GET", "scenes/{id}") { call ->
        val id = call.intParam("id")
        val scene = scenes.byId("sid", id) ?: return@route Gateway.error(404, 404, "no such scene")
        ok(obj("id" to id, "is_enabled" to scene["active"].asInt(), "name" to scene["name"].asText(),
            "description" to scene["description"].asText(), "icon" to scene["icon"].asText(),
            "is_manual_executable" to scene["isExecutable"].asInt(), "voice_controlled" to scene["voice_controlled"].asText(),
            "executables" to scene["executables"].map { shownExecutable(it) }, "automation" to automationsOfScene(id)))
    }
    // a new scene has no targets yet; its configuration follows with PUT
    route("POST", "scenes") {
        val id = scenes.nextId("sid")
        scenes.addObject().put("sid", id).put("name", "").put("description", "").put("active", 1).put("isExecutable", 1)
            .put("icon", "szene").put("voice_controlled", "").also { scene ->
                scene.set<JsonNode>("properties", obj())
                scene.putArray("executables")
            }
        Gateway.done(mapOf("id" to id))
    }
    route("PUT", "scenes/{id}") { call ->
        val scene = scenes.byId("sid", call.intParam("id")) ?: return@route Gateway.error(404, 404, "no such scene")
        val body = call.json
        if (body["name"]?.asText().isNullOrBlank()) return@route Gateway.error(400, 400, "a scene needs a name")
        scene.put("name", body["name"].asText()).put("description", body["description"]?.asText().orEmpty())
            .put("active", body["is_enabled"]?.asInt() ?: 1).put("voice_controlled", body["voice_controlled"]?.asText().orEmpty())
        scene.putArray("executables").addAll(body["executables"].map { executable ->
            (executable as ObjectNode).deepCopy().also { kept -> kept.retain("id", "type", "execution_order", "capability_type", "values", "capability_list") }
        })
        scene.put("isExecutable", 1)
        Gateway.done()
    }
    route("DELETE", "scenes/{id}") { call ->
        val id = call.intParam("id")
        if (!scenes.removeId("sid", id)) return@route Gateway.error(404, 404, "no such scene")
        list("groups", "scenegroups").forEach { group -> (group["sids"] as ArrayNode).removeId(id) }
        Gateway.done()
    }
    route("POST", "scenes/{id}/actions") { call ->
        val scene = scenes.byId("sid", call.intParam("id")) ?: return@route Gateway.error(404, 404, "no such scene")
        when (call.json["request_type"]?.asText()) {
            "EXECUTESCENE" -> if (scene["isExecutable"].asInt() == 0) return@route Gateway.error(400, 400, "scene is not manually executable")
                else runScene(scene)
            "SWITCHSCENE" -> scene.put("active", if (call.json["value"].asText().toBoolean()) 1 else 0)
            // the targets' current states become the scene's target values
            "DOSNAPSHOT" -> scene["executables"].filter { it["type"].asText() == "DEVICE" }.forEach { executable ->
                val statuses = device(executable["id"].asInt())?.get("statusesMap") ?: return@forEach
                val capability = executable["capability_type"]?.asText()
                val now = when (capability) {
                    "GOTO_POS_CMD" -> statuses["Position"]?.asText()
                    "TARGET_TEMPERATURE_CFG" -> statuses["Position"]?.let { (it.asInt() / 10.0).toString() }
                    "TURN_ON_CMD", "TURN_OFF_CMD" -> null.also {
                        (executable as ObjectNode).put("capability_type", if ((statuses["Position"]?.asInt() ?: 0) > 0) "TURN_ON_CMD" else "TURN_OFF_CMD")
                    }
                    else -> null
                }
                if (now != null) (executable as ObjectNode).putArray("values").add(now)
            }
            else -> return@route Gateway.error(400, 400, "unknown request_type")
        }
        Gateway.done()
    }
}
