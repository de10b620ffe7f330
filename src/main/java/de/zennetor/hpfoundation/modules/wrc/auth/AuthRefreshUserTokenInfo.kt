/*
 * Holds only the grant type for a user token refresh request.
 */
package de.zennetor.hpfoundation.modules.wrc.auth

data class AuthRefreshUserTokenInfo(
        val grantType: String
)
