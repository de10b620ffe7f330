// Stand-in (not the product's code): the gateway's automations, as firmware 5.6 and later serves
// them (automation/v2: steps, each with an event, conditions, a push message and targets) and as
// firmware 5.0 to 5.5 does (automation: one step whose targets are scenes). An automation's
// auto-configuration sets up the devices it uses; the stand-in finishes it at once.
package standin.gateway

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import standin.Call
import standin.Reply
import standin.obj
import standin.ok

internal val Gateway.automations: ArrayNode get() = list("automations", "automations")

private fun Gateway.shownV2(automation: JsonNode): ObjectNode = obj(
    "automation" to obj("id" to automation["id"].asInt(), "name" to automation["name"].asText(),
        "description" to automation["description"].asText(),
        "steps" to automation["steps"].map { step ->
            step.deepCopy<ObjectNode>().also { shown -> shown.putArray("executables").addAll(step["executables"].map { shownExecutable(it) }) }
        }),
    "is_enabled" to automation["is_enabled"].asBoolean(), "active_step" to automation["active_step"].asInt(),
    "auto_config" to automation["auto_config"].asBoolean(), "is_manual_executable" to automation["is_manual_executable"].asBoolean())

/** Firmware 5.0 to 5.5: the first step, with the scenes among its targets. */
private fun Gateway.sceneIdsV5(automation: JsonNode): List<Int> =
    automation["steps"][0]["executables"].filter { it["type"].asText().startsWith("SCENE") }.map { it["id"].asInt() }

private fun Gateway.triggerV5(automation: JsonNode): ObjectNode = obj("id" to automation["id"].asInt(),
    "name" to automation["name"].asText(), "description" to automation["description"].asText(),
    "event" to automation["steps"][0]["event"], "conditions" to automation["steps"][0]["conditions"])

/** Event and conditions as the app sends them: device names come from the options. */
private fun Gateway.named(event: JsonNode?): JsonNode? = event?.takeIf { it.isObject }?.deepCopy<ObjectNode>()?.also { copy ->
    val deviceId = copy["device_id"]?.asInt() ?: 0
    copy.put("device_name", if (deviceId == 0) null else device(deviceId)?.get("name")?.asText()
        ?: home("automations")["options"].flatMap { it.flatMap { group -> group["devices"] } }
            .firstOrNull { it["device_id"].asInt() == deviceId }?.get("device_name")?.asText())
}

private fun Gateway.newAutomation(name: String, description: String): ObjectNode {
    val id = automations.nextId("id")
    val automation = automations.addObject().put("id", id).put("name", name).put("description", description)
        .put("is_enabled", true).put("active_step", 0).put("auto_config", false).put("is_manual_executable", false)
    automation.putArray("steps").addObject().also { step ->
        step.putNull("event")
        step.putArray("conditions")
        step.set<JsonNode>("push_message", obj("types" to emptyList<String>(), "subject" to "", "message" to "", "include_images" to false))
        step.putArray("executables")
    }
    return automation
}

/** POST automation[/v2]: a new automation from a name and description, or a copy of one. */
private fun Gateway.createOrDuplicate(call: Call): Reply {
    val body = call.json
    val copyOf = body["automation_id"]?.asInt()
    if (copyOf != null) {
        val original = automations.byId("id", copyOf) ?: return Gateway.error(404, 404, "no such automation")
        val copy = original.deepCopy().put("id", automations.nextId("id")).put("is_enabled", false).put("active_step", 0)
        if (body["including_scenes"]?.asBoolean() == false) copy["steps"].forEach { (it as ObjectNode).putArray("executables") }
        automations.add(copy)
        return Gateway.done(mapOf("id" to copy["id"].asInt()))
    }
    val name = body["name"]?.asText()
    if (name.isNullOrBlank()) return Gateway.error(400, 400, "an automation needs a name")
    return Gateway.done(mapOf("id" to newAutomation(name, body["description"]?.asText().orEmpty())["id"].asInt()))
}

/** POST automation[/v2]/{id}/actions: start or stop it (5.6 and later), or set up its devices. */
private fun Gateway.automationAction(call: Call): Reply {
    val automation = automations.byId("id", call.intParam("id")) ?: return Gateway.error(404, 404, "no such automation")
    when (call.json["request_type"]?.asText()) {
        "EXECUTEAUTOMATION" -> {
            if (!automation["is_manual_executable"].asBoolean()) return Gateway.error(400, 400, "automation can't be started by hand")
            automation["steps"][0]["executables"].forEach { execute(it) }
            automation.put("active_step", if (automation["steps"].size() > 1) 1 else 0)
        }
        "STOPAUTOMATION" -> automation.put("active_step", 0)
        "AUTOCONFIG" -> automation.put("auto_config", false)
        else -> return Gateway.error(400, 400, "unknown request_type")
    }
    return Gateway.done()
}

/** Idle while the automation waits for its auto-configuration, done once it has run. */
private fun confStatus(automation: JsonNode): ObjectNode = obj(
    "progress" to if (automation["auto_config"].asBoolean()) 0 else 100,
    "status" to if (automation["auto_config"].asBoolean()) "IDLE" else "DONE",
    "devices" to automation["steps"].flatMap { it["executables"] }.filter { it["type"].asText() == "DEVICE" }
        .map { obj("did" to it["id"].asInt(), "status" to "done") })

internal fun Gateway.automationsArea() {
    route("GET", "automation/v2") { ok(obj("automation" to automations.map { shownV2(it) })) }
    route("GET", "automation/v2/options") { ok(home("automations")["options"]) }
    route("GET", "automation/v2/{id}") { call ->
        automations.byId("id", call.intParam("id"))?.let { ok(shownV2(it)) } ?: Gateway.error(404, 404, "no such automation")
    }
    route("POST", "automation/v2") { call -> createOrDuplicate(call) }
    // the whole automation, or only whether it is on
    route("PUT", "automation/v2/{id}") { call ->
        val automation = automations.byId("id", call.intParam("id")) ?: return@route Gateway.error(404, 404, "no such automation")
        val update = call.json["automation"]
        if (update != null) {
            if (update["name"]?.asText().isNullOrBlank()) return@route Gateway.error(400, 400, "an automation needs a name")
            automation.put("name", update["name"].asText()).put("description", update["description"]?.asText().orEmpty())
            automation.putArray("steps").addAll(update["steps"].map { step ->
                (step.deepCopy<JsonNode>() as ObjectNode).also { it.set<JsonNode>("event", named(step["event"])) }
                    .also { copy -> copy.putArray("conditions").addAll(step["conditions"].map { named(it)!! }) }
            })
            automation.put("auto_config", true)
        }
        call.json["is_enabled"]?.let { automation.put("is_enabled", it.asBoolean()) }
        Gateway.done()
    }
    route("DELETE", "automation/v2/{id}") { call ->
        if (!automations.removeId("id", call.intParam("id"))) return@route Gateway.error(404, 404, "no such automation")
        Gateway.done()
    }
    route("POST", "automation/v2/{id}/actions") { call -> automationAction(call) }
    route("GET", "automation/v2/{id}/confstatus") { call ->
        automations.byId("id", call.intParam("id"))?.let { ok(confStatus(it)) } ?: Gateway.error(404, 404, "no such automation")
    }

    route("GET", "automation") {
        ok(obj("automation" to automations.map {
            obj("trigger" to triggerV5(it), "is_enabled" to it["is_enabled"].asBoolean(),
                "push_message" to it["steps"][0]["push_message"], "scene_ids" to sceneIdsV5(it))
        }))
    }
    route("GET", "automation/options") { ok(home("automations")["options"]) }
    route("GET", "automation/{id}") { call ->
        val automation = automations.byId("id", call.intParam("id")) ?: return@route Gateway.error(404, 404, "no such automation")
        ok(obj("trigger" to triggerV5(automation), "is_enabled" to automation["is_enabled"].asBoolean(),
            "push_message" to automation["steps"][0]["push_message"],
            "scenes" to sceneIdsV5(automation).mapNotNull { id -> scenes.byId("sid", id) }.map {
                obj("id" to it["sid"].asInt(), "name" to it["name"].asText(), "description" to it["description"].asText(),
                    "is_manual_executable" to (it["isExecutable"].asInt() != 0), "icon" to it["icon"].asText())
            }))
    }
    route("POST", "automation") { call -> createOrDuplicate(call) }
    route("PUT", "automation/{id}") { call ->
        val automation = automations.byId("id", call.intParam("id")) ?: return@route Gateway.error(404, 404, "no such automation")
        val trigger = call.json["trigger"]
        if (trigger != null) {
            if (trigger["name"]?.asText().isNullOrBlank()) return@route Gateway.error(400, 400, "an automation needs a name")
            automation.put("name", trigger["name"].asText()).put("description", trigger["description"]?.asText().orEmpty())
            val step = automation["steps"][0] as ObjectNode
            step.set<JsonNode>("event", named(trigger["event"]))
            step.putArray("conditions").addAll(trigger["conditions"].map { named(it)!! })
            call.json["push_message"]?.let { step.set<JsonNode>("push_message", it) }
            step.putArray("executables").addAll(call.json["scene_ids"].mapIndexed { i, id ->
                obj("id" to id.asInt(), "type" to "SCENE_EXECUTE", "execution_order" to i + 1)
            })
            automation.put("auto_config", true)
        }
        call.json["is_enabled"]?.let { automation.put("is_enabled", it.asBoolean()) }
        Gateway.done()
    }
    route("DELETE", "automation/{id}") { call ->
        if (!automations.removeId("id", call.intParam("id"))) return@route Gateway.error(404, 404, "no such automation")
        Gateway.done()
    }
    route("POST", "automation/{id}/actions") { call ->
        if (call.json["request_type"]?.asText() != "AUTOCONFIG") return@route Gateway.error(404, 404, "no such action")
        automationAction(call)
    }
    route("GET", "automation/{id}/confstatus") { call ->
        automations.byId("id", call.intParam("id"))?.let { ok(confStatus(it)) } ?: Gateway.error(404, 404, "no such automation")
    }
}
