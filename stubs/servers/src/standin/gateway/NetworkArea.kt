// Stand-in (not the product's code): the gateway's network manager (service/system/networkmgr/v1/
// nodename, interfaces, interfaces/{ethernet|wifi}/ip_config, interfaces/wifi/{on|off},
// interfaces/wifi/config, interfaces/wifi/ssid_list). The data is gateway/home/network.json: the
// host name, each interface's address (from its DHCP lease, or static), the Wi-Fi network joined
// and the access points in reach with their keys; the app's changes change it.
package standin.gateway

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import standin.obj
import standin.ok

internal fun Gateway.networkArea() {
    val done = { ok(obj("message" to "Ok")) }
    route("GET", "service/system/networkmgr/v1/nodename") { ok(obj("nodename" to network["nodename"].asText())) }
    route("PUT", "service/system/networkmgr/v1/nodename") { call ->
        val name = call.json["nodename"]?.asText().orEmpty()
        if (!Regex("[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?").matches(name)) return@route ok(obj("message" to "invalid host name"))
        network.put("nodename", name)
        done()
    }
    route("GET", "service/system/networkmgr/v1/interfaces") {
        ok(obj("interfaces" to obj(
            "wlan0" to obj("address" to network["wlan0_mac"].asText(), "type" to "wifi", "enabled" to wifiOn),
            "eth0" to obj("address" to home("system")["mac"].asText()),
        )))
    }
    route("GET", "service/system/networkmgr/v1/interfaces/{name}/ip_config") { call ->
        ipConfig(call.param("name"))?.let { ok(it) } ?: Gateway.error(404, 404, "no such interface")
    }
    route("PUT", "service/system/networkmgr/v1/interfaces/{name}/ip_config") { call ->
        val name = call.param("name")
        val config = ipConfig(name) ?: return@route Gateway.error(404, 404, "no such interface")
        val body = call.json
        // The join succeeds here only when an access point in the stored list has this ssid and
        // its stored password equals the one sent, and the result is set at once. A real gateway
        // tries to join the network over the air.
        if (name == "wifi" && body.has("ssid")) {
            if (!wifiOn) return@route ok(obj("message" to "wifi is off"))
            val point = network["access_points"].firstOrNull { it["essid"].asText() == body["ssid"].asText() }
            network.set<ObjectNode>("wifi", obj("essid" to body["ssid"].asText(),
                "wpa_state" to if (point != null && point["passwd"].asText() == body["passwd"]?.asText()) "COMPLETED" else "DISCONNECTED"))
        }
        when (body["mode"]?.asText()) {
            null -> Unit
            "dhcp" -> config.setAll<ObjectNode>((network["dhcp_leases"][name] as ObjectNode).deepCopy()).put("mode", "dhcp")
            "static" -> {
                val addresses = listOf("ip_address", "netmask", "gateway").map { body[it]?.asText().orEmpty() }
                val dns = body["dns"]?.map { it.asText() }.orEmpty()
                if ((addresses + dns).any { !ipv4.matches(it) }) return@route ok(obj("message" to "invalid address"))
                config.put("mode", "static").put("address", addresses[0]).put("netmask", addresses[1]).put("gateway", addresses[2])
                    .set<JsonNode>("dns", standin.mapper.valueToTree(dns))
            }
            else -> return@route ok(obj("message" to "invalid mode"))
        }
        done()
    }
    route("POST", "service/system/networkmgr/v1/interfaces/wifi/{state}") { call ->
        when (call.param("state")) {
            "on" -> network.put("wifi_enabled", true)
            "off" -> network.put("wifi_enabled", false).set<ObjectNode>("wifi", obj("essid" to null, "wpa_state" to "INTERFACE_DISABLED"))
            else -> return@route ok(obj("message" to "invalid state"))
        }
        done()
    }
    route("GET", "service/system/networkmgr/v1/interfaces/wifi/config") { ok(network["wifi"]) }
    route("GET", "service/system/networkmgr/v1/interfaces/{name}/ssid_list") { call ->
        if (call.param("name") != "wifi" || !wifiOn) return@route Gateway.error(409, 409, "wifi is off")
        ok(obj("ssid_list" to network["access_points"].map { obj("essid" to it["essid"].asText()) }))
    }
}

private val ipv4 = Regex("((25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1?\\d?\\d)")

private val Gateway.network: ObjectNode get() = home("network")
private val Gateway.wifiOn: Boolean get() = network["wifi_enabled"].asBoolean()
private fun Gateway.ipConfig(name: String): ObjectNode? = network["ip_config"][name] as ObjectNode?
