// Stand-in (not the product's code): the gateway's login and password paths (authentication/*).
package standin.gateway

import standin.Reply
import standin.obj
import standin.ok

internal fun Gateway.authArea() {
    route("POST", "authentication/password_salt") {
        val salt = newToken()
        salts += salt
        ok(obj("error_code" to 0, "error_description" to "OK", "password_salt" to salt))
    }
    route("POST", "authentication/login") { call ->
        val hash = passwordHash
        val salt = call.json["password_salt"]?.asText()
        when {
            hash == null -> Gateway.error(400, 5008, "login is disabled")
            // a wrong password is answered with 500 and error 5009, as the app reads it
            salt == null || salt !in salts || call.json["password"]?.asText() != Gateway.sha256(salt + hash) ->
                Gateway.error(500, 5009, "wrong password")
            else -> {
                salts -= salt
                val session = newToken()
                sessions += session
                Reply(200, obj("error_code" to 0, "error_description" to "OK"),
                    mapOf("Set-Cookie" to "HPSESSION=$session; Path=/; HttpOnly"))
            }
        }
    }
    route("POST", "authentication/logout") { call ->
        sessions.remove(call.cookie("HPSESSION"))
        Gateway.done()
    }
    // the first password; or, with the current password, a new one
    route("PUT", "authentication/password") { call ->
        if (passwordInitialised && passwordHash != null) return@route Gateway.error(400, 5010, "password already set")
        passwordHash = call.json["new_password"].asText()
        passwordInitialised = true
        Gateway.done()
    }
    route("POST", "authentication/password") { call ->
        if (!currentPasswordGiven(call.json)) return@route wrongCurrentPassword
        passwordHash = call.json["new_password"].asText()
        Gateway.done()
    }
    // without a body: skip the first password; with the current password: turn the login off
    route("DELETE", "authentication/password") { call ->
        when {
            !passwordInitialised || passwordHash == null -> Unit
            !currentPasswordGiven(call.json) -> return@route wrongCurrentPassword
        }
        passwordHash = null
        passwordInitialised = true
        sessions.clear()
        Gateway.done()
    }
}

/** A wrong current password when changing or switching off the password: a 500 with error 5009, which the app reads as such. */
private val wrongCurrentPassword get() = Gateway.error(500, 5009, "wrong password")

private fun Gateway.currentPasswordGiven(body: com.fasterxml.jackson.databind.JsonNode): Boolean {
    val salt = body["password_salt"]?.asText() ?: return false
    return salts.remove(salt) && body["current_password"]?.asText() == Gateway.sha256(salt + passwordHash)
}
