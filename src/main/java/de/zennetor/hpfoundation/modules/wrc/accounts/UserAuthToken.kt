/*
 * Access token plus refresh token; Account treats both empty as no token.
 */
package de.zennetor.hpfoundation.modules.wrc.accounts

data class UserAuthToken (val token: String, val refreshToken: String)
