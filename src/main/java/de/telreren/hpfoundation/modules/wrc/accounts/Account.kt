package de.telreren.hpfoundation.modules.wrc.accounts

/**
 * The token is private so callers see it only through getUserAuthToken, which applies the
 * emptiness check below.
 */
data class Account(
    val accountId: String?,

    val userName: String,

    private val userAuthToken: UserAuthToken?,

    val isNew: Boolean,

    val friendlyName: String?
) {
    /**
     * Returns the stored auth token only if it carries a token or a refresh token
     */
    fun getUserAuthToken(): UserAuthToken? {
        val hasToken = userAuthToken?.token?.isNotEmpty() == true
        val hasRefreshToken = userAuthToken?.refreshToken?.isNotEmpty() == true

        // Either field is enough here, so a token with only a refresh token is still returned.
        if (hasToken || hasRefreshToken) {
            return userAuthToken
        }

        return null
    }

    /**
     * Compute application logged in state for an [Account] instance
     */
    fun isLoggedIn(): Boolean {
        val token = getUserAuthToken()

        // This is stricter than getUserAuthToken: both the access token and the refresh token must
        // be non-empty.
        return token != null &&
            token.token.isNotEmpty() &&
            token.refreshToken.isNotEmpty()
    }

    /**
     * Compute if an [Account] instance has been confirmed, i.e. has an account id.
     */
    fun isConfirmed(): Boolean {
        return accountId != null
    }
}
