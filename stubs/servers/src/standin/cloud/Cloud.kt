// Stand-in (not the product's code): the cloud account service and the news feed. Its accounts
// and their gateways come from cloud/home.json beside it, the news feed per language from
// cloud/news.json; it issues OAuth tokens
// (password and refresh grants), keeps push tokens, adds gateways to accounts with the
// registration token that the gateway hands out, and relays /app-v2-proxy/… to the gateway
// stand-ins attached to it, with the device proxy token that it issued.
package standin.cloud

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.util.UUID
import standin.Call
import standin.Reply
import standin.StandInServer
import standin.gateway.Gateway
import standin.gateway.registered
import standin.gateway.remoteAccess
import standin.obj
import standin.ok
import standin.readData

class Cloud : StandInServer("cloud-stand-in") {

    private var home: ObjectNode = readData("cloud/home.json") as ObjectNode
    private var news: ObjectNode = readData("cloud/news.json") as ObjectNode
    private val accessTokens = mutableMapOf<String, String>()   // access token -> account id
    private val refreshTokens = mutableMapOf<String, String>()  // refresh token -> account id
    private val deviceTokens = mutableMapOf<String, String>()   // device proxy token -> gateway uid
    private val gateways = mutableMapOf<String, Gateway>()

    /** Push tokens by account id; the e-mail addresses that asked for a new password. */
    val pushTokens = mutableMapOf<String, MutableSet<String>>()
    val passwordResets = mutableListOf<String>()

    val accounts: ArrayNode get() = home["accounts"] as ArrayNode

    fun account(email: String): ObjectNode? = accounts.firstOrNull { it["email"].asText() == email } as ObjectNode?
    private fun accountById(id: String?): ObjectNode? = accounts.firstOrNull { it["account_id"].asText() == id } as ObjectNode?

    /** Puts up the news feed (JSON text) of [language], as the news desk does; null takes it down. */
    fun putNews(language: String, feed: String?) = synchronized(this) {
        if (feed == null) news.remove(language) else news.set<JsonNode>(language, standin.mapper.readTree(feed))
    }

    /** The accounts and their gateways as JSON text, for tests, which see no Jackson types of the stand-ins. */
    fun read(): String = home.toString()

    /** The gateway answers the relay under its uid. */
    fun attach(gateway: Gateway) = synchronized(this) {
        gateways[gateway.uid] = gateway
        gateway.cloud = this
    }

    /** Back to the data file: no tokens, nothing changed. */
    fun reset() = synchronized(this) {
        home = readData("cloud/home.json") as ObjectNode
        news = readData("cloud/news.json") as ObjectNode
        listOf(accessTokens, refreshTokens, deviceTokens, pushTokens).forEach { it.clear() }
        passwordResets.clear()
        calls.clear()
    }

    /** A gateway that leaves remote access leaves every account. */
    fun removeDevice(uid: String) = synchronized(this) {
        accounts.forEach { account -> (account["devices"] as ArrayNode).removeAll { it["uid"].asText() == uid } }
    }

    /** The account's e-mail confirmation, as the link in the confirmation e-mail gives it. */
    fun confirm(email: String) {
        synchronized(this) { account(email)?.put("confirmed", true) }
    }

    /** The access and device proxy tokens run out; with [refreshToo] the refresh tokens are revoked as well. */
    fun expireTokens(refreshToo: Boolean = false) {
        synchronized(this) {
            accessTokens.clear()
            deviceTokens.clear()
            if (refreshToo) refreshTokens.clear()
        }
    }

    private fun newToken() = UUID.randomUUID().toString().replace("-", "")

    private fun tokens(accountId: String): Reply {
        val access = newToken()
        val refresh = newToken()
        accessTokens[access] = accountId
        refreshTokens[refresh] = accountId
        return ok(obj("access_token" to access, "token_type" to "bearer", "expires_in" to 3600, "refresh_token" to refresh))
    }

    private val unauthorized = Reply(401, obj("error" to "invalid_token"), mapOf("WWW-Authenticate" to "Bearer"))

    /** The account of the call's user token, or null. */
    private fun user(call: Call): ObjectNode? = accountById(accessTokens[call.bearer()])

    private fun deviceInfo(account: JsonNode, device: JsonNode) = obj(
        "uid" to device["uid"].asText(),
        "connected" to (gateways[device["uid"].asText()]?.remoteAccess == true),
        "friendly_name" to device["friendly_name"].asText(),
    )

    private fun device(account: JsonNode, uid: String): ObjectNode? =
        account["devices"].firstOrNull { it["uid"].asText() == uid } as ObjectNode?

    /** Routes whose caller must send a user token; confirmed accounts only. */
    private fun userRoute(method: String, pattern: String, handler: (Call, ObjectNode) -> Reply) =
        route(method, pattern) { call ->
            val account = user(call) ?: return@route unauthorized
            if (!account["confirmed"].asBoolean()) Reply(423, obj("error" to "account not confirmed"))
            else handler(call, account)
        }

    override fun guard(call: Call): Reply? {
        if (!call.path.startsWith("app-v2-proxy/")) return null
        val uid = synchronized(this) { deviceTokens[call.bearer()] } ?: return unauthorized
        // a gateway without a stand-in here isn't connected either
        val gateway = synchronized(this) { gateways[uid] }
        if (gateway?.remoteAccess != true) return Reply(502, obj("error" to "gateway not connected"))
        return gateway.serve(Call(call.method, call.path.removePrefix("app-v2-proxy/"), call.rawQuery, call.headers, call.body))
    }

    init {
        route("POST", "oauth/v2/token") { call ->
            val form = call.form
            when (form["grant_type"]) {
                "password" -> {
                    val account = account(form["username"].orEmpty())
                    if (account == null || account["password"].asText() != form["password"]) {
                        Reply(400, obj("error" to "invalid_grant", "error_description" to "Invalid username and password combination"))
                    } else tokens(account["account_id"].asText())
                }
                "refresh_token" -> refreshTokens.remove(form["refresh_token"])?.let { tokens(it) }
                    ?: Reply(400, obj("error" to "invalid_grant", "error_description" to "Invalid refresh token"))
                else -> Reply(400, obj("error" to "unsupported_grant_type"))
            }
        }
        route("POST", "oauth/v2/revoke") { call ->
            val token = call.form["token"]
            refreshTokens.remove(token)
            accessTokens.remove(token)
            ok()
        }
        route("POST", "api/v1/create-account") { call ->
            val email = call.form["email"].orEmpty()
            val password = call.form["plainPassword"].orEmpty()
            if (account(email) != null) return@route Reply(409, obj("error" to "email_in_use", "error_description" to "e-mail taken"))
            if (!email.contains('@') || password.isEmpty()) {
                return@route Reply(400, obj("error" to "invalid_account", "error_description" to "e-mail invalid"))
            }
            val id = (accounts.maxOfOrNull { it["account_id"].asInt() } ?: 1000) + 1
            accounts.add(obj("account_id" to id.toString(), "email" to email, "password" to password,
                "confirmed" to false, "devices" to emptyList<Any>()))
            val refresh = newToken()
            refreshTokens[refresh] = id.toString()
            Reply(201, obj("account_id" to id.toString(), "refresh_token" to refresh))
        }
        route("POST", "forgot-password") { call ->
            passwordResets += call.form["email"].orEmpty()
            ok()
        }
        route("GET", "api/v1/account") { call ->
            val account = user(call) ?: return@route unauthorized
            if (!account["confirmed"].asBoolean()) return@route Reply(423, obj("error" to "account not confirmed"))
            ok(obj("account_id" to account["account_id"].asText(), "email" to account["email"].asText()))
        }
        route("DELETE", "api/v1/account") { call ->
            val account = user(call) ?: return@route Reply(400, obj("error" to "invalid_token"))
            accounts.remove(accounts.indexOf(account))
            accessTokens.values.removeAll { it == account["account_id"].asText() }
            refreshTokens.values.removeAll { it == account["account_id"].asText() }
            Reply(204)
        }
        userRoute("GET", "api/v1/device") { _, account ->
            ok(account["devices"].map { deviceInfo(account, it) })
        }
        userRoute("GET", "api/v1/device/{uid}") { call, account ->
            device(account, call.param("uid"))?.let { ok(deviceInfo(account, it)) }
                ?: Reply(404, obj("error" to "no such device"))
        }
        userRoute("PUT", "api/v1/device/{uid}") { call, account ->
            val device = device(account, call.param("uid")) ?: return@userRoute Reply(404, obj("error" to "no such device"))
            device.put("friendly_name", call.json["friendly_name"].asText())
            ok(deviceInfo(account, device))
        }
        userRoute("POST", "api/v1/device/{uid}/proxyToken") { call, account ->
            val uid = call.param("uid")
            if (device(account, uid) == null) return@userRoute Reply(403, obj("error" to "not your device"))
            val token = newToken()
            deviceTokens[token] = uid
            ok(obj("access_token" to token, "token_type" to "bearer", "expires_in" to 3600))
        }
        userRoute("POST", "api/v1/account/add-device") { call, account ->
            val token = call.form["token"].orEmpty()
            val gateway = gateways.values.firstOrNull { it.registered(token) }
                ?: return@userRoute Reply(400, obj("error" to "invalid registration token"))
            val devices = account["devices"] as ArrayNode
            devices.removeAll { it["uid"].asText() == gateway.uid }
            devices.add(obj("uid" to gateway.uid, "friendly_name" to call.form["friendly_name"].orEmpty()))
            Reply(201, null, mapOf("Location" to "/api/v1/device/${gateway.uid}"))
        }
        userRoute("POST", "api/v1/account/notifications/add-firebase-token") { call, account ->
            pushTokens.getOrPut(account["account_id"].asText()) { mutableSetOf() } += call.form["token"].orEmpty()
            Reply(204)
        }
        userRoute("POST", "api/v1/account/notifications/revoke-firebase-token") { call, account ->
            pushTokens[account["account_id"].asText()]?.remove(call.form["token"])
            Reply(204)
        }
        route("GET", "news-{brand}/{language}/news.json") { call ->
            news[call.param("language")]?.let { ok(it) } ?: Reply(404, obj("error" to "no news"))
        }
    }
}
