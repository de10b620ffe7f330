/*
 * Holds the client id, grant type and client name for an account creation request.
 */
package de.zennetor.hpfoundation.modules.wrc.auth

data class AuthCreateAccountInfo(
        val clientId: String,
        val grantType: String,
        val clientName: String)
