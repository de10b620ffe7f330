/*
 * Holds the client id, grant type, scope and client name for a login request.
 */
package de.zennetor.hpfoundation.modules.wrc.auth

data class AuthLoginInfo(
        val clientId: String,
        val grantType: String,
        val scope: String,
        val clientName: String
)
