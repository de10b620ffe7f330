package de.telreren.hpfoundation.modules.wrc.accounts

/**
 * WRC auth token model object
 */
data class UserAuthToken(
    /**
     * An access token for performing a request with user's permission.
     */
    val token: String,

    /**
     * The token that can be used to acquire a new auth token
     */
    val refreshToken: String
)
