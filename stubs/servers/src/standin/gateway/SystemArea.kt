// Stand-in (not the product's code): the gateway's identity, firmware version and remote access
// (service/system/networkmgr/v1/…, service/system-update-image/version, service/system/wrc/*).
package standin.gateway

import com.fasterxml.jackson.databind.node.ObjectNode
import standin.obj
import standin.ok

internal fun Gateway.systemArea() {
    route("GET", "service/system/networkmgr/v1/interfaces/ethernet/config") {
        ok(obj("address" to home("system")["mac"].asText()))
    }
    // the address under which this stand-in answers, on this machine
    route("GET", "service/system/networkmgr/v1/info") {
        ok(obj("info" to obj("eth0" to obj("type" to "ethernet", "address" to address))))
    }
    route("GET", "service/system-update-image/version") {
        ok(obj("version" to firmware, "sw_platform" to home("system")["sw_platform"].asText(),
            "df_stick_version" to home("system")["df_stick_version"]?.asText(), "zb_stick_version" to null, "x3d_stick_version" to null))
    }
    route("GET", "service/system/wrc/status") {
        val token = wrc["registration_token"]?.takeIf { !it.isNull }?.asText()
        ok(obj("status" to wrc["status"].asText(),
            "registration_token" to token?.let { obj("registration_url" to "https://api.example/register/$it") }))
    }
    route("POST", "service/system/wrc/register") {
        if (wrc["status"].asText() != "idle") return@route Gateway.error(412, 412, "registration already started")
        wrc.put("status", "registration")
        wrc.put("registration_token", newToken())
        ok(obj("result" to "Ok"))
    }
    route("POST", "service/system/wrc/deregister") {
        cloud?.removeDevice(uid)
        wrc.put("status", "idle")
        wrc.putNull("registration_token")
        ok(obj("result" to "Ok"))
    }
    route("POST", "service/system/wrc/enable") {
        wrc.put("status", "enabled")
        ok(obj("result" to "Ok"))
    }
    route("POST", "service/system/wrc/disable") {
        wrc.put("status", "disabled")
        ok(obj("result" to "Ok"))
    }
}

/** Called by the cloud when an account adds this gateway with its registration token. */
internal fun Gateway.registered(token: String): Boolean = synchronized(this) {
    if (wrc["status"].asText() != "registration" || wrc["registration_token"]?.asText() != token) return false
    wrc.put("status", "enabled")
    wrc.putNull("registration_token")
    true
}

/** The remote-access state: status idle, registration, enabled or disabled, and the registration token. */
private val Gateway.wrc: ObjectNode get() = home("system")["wrc"] as ObjectNode

/** Online for the cloud relay: registered with remote access enabled. */
internal val Gateway.remoteAccess: Boolean get() = wrc["status"].asText() == "enabled"
