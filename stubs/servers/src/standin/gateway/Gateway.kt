// Stand-in (not the product's code): the home-automation gateway. It keeps an in-memory home that
// the app's commands change, read from the data files of one home folder beside it
// (gateway/home/*.json: one file per API area), and asks for a login as the real gateway does:
// a salt, SHA-256 over salt and password hash, then an HPSESSION cookie on every call.
// Each API area adds its paths in a file of its own (AuthArea.kt, …).
package standin.gateway

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.security.MessageDigest
import java.util.UUID
import standin.Call
import standin.Reply
import standin.StandInServer
import standin.obj
import standin.readData

class Gateway(val homeName: String = "home") : StandInServer("gateway-stand-in") {

    private val data = mutableMapOf<String, JsonNode>()

    /** The area's data, as the app left it: from `gateway/<home>/<area>.json`, else from the default home. */
    fun home(area: String): ObjectNode = synchronized(this) {
        data.getOrPut(area) {
            runCatching { readData("gateway/$homeName/$area.json") }.getOrElse { readData("gateway/home/$area.json") }
        } as ObjectNode
    }

    /** The area's data as JSON text, for tests, which see no Jackson types of the stand-ins. */
    fun read(area: String): String = home(area).toString()

    /** Sets the fields of [json] (an object, as text) in the area's data: a home as a test needs it. */
    fun write(area: String, json: String) = synchronized(this) { home(area).setAll<ObjectNode>(standin.mapper.readTree(json) as ObjectNode); Unit }

    private val system get() = home("system")

    /** The uid: the Ethernet MAC address without colons. */
    val uid: String get() = system["mac"].asText().replace(":", "")
    val firmware: String get() = system["version"].asText()

    /** SHA-256 of the password, lowercase hex; null while no password is set. */
    var passwordHash: String?
        get() = system["password_hash"]?.takeIf { !it.isNull }?.asText()
        set(value) { system.put("password_hash", value) }

    /** False until a password is set or the first-password step is skipped: calls then get 403. */
    var passwordInitialised: Boolean
        get() = system["password_initialised"].asBoolean()
        set(value) { system.put("password_initialised", value) }

    internal val sessions = mutableSetOf<String>()
    internal val salts = mutableSetOf<String>()

    /** The cloud stand-in this gateway reports to (remote access), once attached. */
    var cloud: standin.cloud.Cloud? = null

    init {
        authArea()
        systemArea()
        devicesArea()
        groupsArea()
        scenesArea()
        automationsArea()
        settingsArea()
        networkArea()
        maintenanceArea()
        notificationsArea()
        actuatorsArea()
        alarmArea()
        cameraArea()
        deviceManagementArea()
    }

    /** Back to the home of the data files: no sessions, nothing changed. */
    fun reset() = synchronized(this) {
        data.clear()
        sessions.clear()
        salts.clear()
        calls.clear()
    }

    /** Ends every login session, as a restart of the gateway does. */
    fun endSessions() = synchronized(this) { sessions.clear() }

    fun newToken(): String = UUID.randomUUID().toString().replace("-", "")

    override fun guard(call: Call): Reply? = synchronized(this) {
        when {
            call.path.startsWith("authentication/") -> null
            !passwordInitialised -> Reply(403, obj("error_code" to 403, "error_description" to "password not initialised"))
            // a call that the app repeats after logging in again carries the new session as its bearer token
            passwordHash != null && call.cookie("HPSESSION") !in sessions && call.bearer() !in sessions ->
                Reply(401, obj("error_code" to 401, "error_description" to "not logged in"))
            else -> null
        }
    }

    companion object {
        fun sha256(text: String): String = MessageDigest.getInstance("SHA-256")
            .digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

        /** A V5 reply: error_code 0 on success. */
        fun done(payload: Any? = null): Reply = Reply(200,
            obj("error_code" to 0, "error_description" to "OK").also { if (payload != null) it.set<JsonNode>("payload", standin.mapper.valueToTree(payload)) })

        fun error(status: Int, code: Int, description: String) =
            Reply(status, obj("error_code" to code, "error_description" to description))
    }
}
