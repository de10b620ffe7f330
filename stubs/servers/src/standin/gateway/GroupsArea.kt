// Stand-in (not the product's code): the gateway's device groups and scene groups
// (v4/groups/devicegroups, groups/devicegroups/*, v4/groups/scenegroups, groups/scenegroups/*).
// A device group keeps the ids of its member devices; a command to the group goes to each member.
package standin.gateway

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import standin.obj
import standin.ok

internal val Gateway.deviceGroups: ArrayNode get() = list("groups", "devicegroups")
private val Gateway.sceneGroups: ArrayNode get() = list("groups", "scenegroups")

private fun Gateway.members(group: JsonNode): List<ObjectNode> = group["devices"].mapNotNull { device(it.asInt()) }

/** All members are devices of one type. */
internal fun Gateway.isHomogeneous(group: JsonNode): Boolean = members(group).map { it["deviceGroup"].asInt() }.distinct().size <= 1

/** The scenes and automations with the group among their targets. */
private fun Gateway.affiliations(type: String, id: Int): Pair<List<ObjectNode>, List<ObjectNode>> {
    fun JsonNode.targets() = any { it["type"].asText() == type && it["id"].asInt() == id }
    return scenes.filter { it["executables"].targets() }.map { obj("id" to it["sid"].asInt()) } to
        automations.filter { automation -> automation["steps"].any { it["executables"].targets() } }.map { obj("id" to it["id"].asInt()) }
}

private fun Gateway.shownGroup(group: JsonNode): ObjectNode {
    val members = members(group)
    val (scenesOf, automationsOf) = affiliations("DEVICEGROUP", group["gid"].asInt())
    // the capabilities that all members have
    val sceneConfig = members.map { member -> member["sceneConfig"]?.map { it.asText() }.orEmpty() }
        .reduceOrNull { all, next -> all.filter { it in next } }.orEmpty()
    return obj("gid" to group["gid"].asInt(), "name" to group["name"].asText(), "description" to group["description"]?.asText(),
        "iconSet" to group["iconSet"]?.asText(), "isHomogeneous" to isHomogeneous(group), "devices" to members,
        "sceneConfig" to sceneConfig, "scenes" to scenesOf, "automation" to automationsOf)
}

internal fun Gateway.groupsArea() {
    route("GET", "v4/groups/devicegroups") {
        ok(obj("response" to "get_groups", "groups" to deviceGroups.map { shownGroup(it) }))
    }
    route("GET", "v4/groups/devicegroups/{id}") { call ->
        val group = deviceGroups.byId("gid", call.intParam("id")) ?: return@route Gateway.error(404, 404, "no such device group")
        ok(obj("response" to "get_group", "group" to shownGroup(group)))
    }
    // the members' current states, as a scene's target state for the group
    route("GET", "groups/devicegroups/{id}/snapshot") { call ->
        val group = deviceGroups.byId("gid", call.intParam("id")) ?: return@route Gateway.error(404, 404, "no such device group")
        val first = members(group).firstOrNull()?.get("statusesMap")
        val capabilities = shownGroup(group)["sceneConfig"].map { it.asText() }.mapNotNull { capability ->
            when (capability) {
                "GOTO_POS_CMD" -> listOf(first?.get("Position")?.asText() ?: "0")
                "TARGET_TEMPERATURE_CFG" -> listOf(((first?.get("Position")?.asInt() ?: 0) / 10.0).toString())
                else -> null
            }?.let { obj("capability_type" to capability, "values" to it) }
        }
        ok(obj("capability_list" to capabilities))
    }
    // a new group has no members yet; they follow with PUT
    route("POST", "groups/devicegroups") { call ->
        val name = call.json["name"]?.asText()
        if (name.isNullOrBlank()) return@route Gateway.error(400, 400, "a group needs a name")
        val id = deviceGroups.nextId("gid")
        deviceGroups.addObject().put("gid", id).put("name", name).put("description", call.json["description"]?.asText().orEmpty())
            .putArray("devices")
        Gateway.done(mapOf("id" to id))
    }
    route("PUT", "groups/devicegroups/{id}") { call ->
        val group = deviceGroups.byId("gid", call.intParam("id")) ?: return@route Gateway.error(404, 404, "no such device group")
        val body = call.json
        if (body["name"]?.asText().isNullOrBlank()) return@route Gateway.error(400, 400, "a group needs a name")
        group.put("name", body["name"].asText())
        body["icon_set"]?.let { group.put("iconSet", it.asText()) }
        group.putArray("devices").also { devices -> body["devices"]?.forEach { devices.add(it.asInt()) } }
        Gateway.done()
    }
    route("DELETE", "groups/devicegroups/{id}") { call ->
        if (!deviceGroups.removeId("gid", call.intParam("id"))) return@route Gateway.error(404, 404, "no such device group")
        Gateway.done()
    }
    route("POST", "groups/devicegroups/{id}/execute") { call ->
        val group = deviceGroups.byId("gid", call.intParam("id")) ?: return@route Gateway.error(404, 404, "no such device group")
        val name = call.json["name"]?.asText() ?: return@route Gateway.error(400, 400, "no command")
        val value = call.json["value"]?.takeIf { !it.isNull }?.asText()?.replace("0x", "#")
        members(group).forEach { applyCommand(it, name, value) }
        Gateway.done()
    }

    route("GET", "v4/groups/scenegroups") {
        ok(obj("response" to "get_scenegroups", "groups" to sceneGroups))
    }
    route("POST", "groups/scenegroups") { call ->
        val name = call.json["name"]?.asText()
        if (name.isNullOrBlank()) return@route Gateway.error(400, 400, "a group needs a name")
        val id = sceneGroups.nextId("id")
        sceneGroups.addObject().put("id", id).put("name", name).put("description", call.json["description"]?.asText().orEmpty())
            .putArray("sids")
        Gateway.done(mapOf("id" to id))
    }
    route("PUT", "groups/scenegroups/{id}") { call ->
        val group = sceneGroups.byId("id", call.intParam("id")) ?: return@route Gateway.error(404, 404, "no such scene group")
        val body = call.json
        if (body["name"]?.asText().isNullOrBlank()) return@route Gateway.error(400, 400, "a group needs a name")
        group.put("name", body["name"].asText())
        body["description"]?.let { group.put("description", it.asText()) }
        group.putArray("sids").also { sids -> body["scenes"]?.forEach { sids.add(it.asInt()) } }
        Gateway.done()
    }
    route("DELETE", "groups/scenegroups/{id}") { call ->
        if (!sceneGroups.removeId("id", call.intParam("id"))) return@route Gateway.error(404, 404, "no such scene group")
        Gateway.done()
    }
}
