package de.zennetor.hpfoundation.modules.wrc.accounts

/**
 * A data class, so equality also compares userAuthToken.
 */
data class Account(
    /**
     * This id is received from Web Remote Client backend after an account is registered and
     * activated. In case this is NULL then the given account has just been initiated but
     * not been registered at backend.
     */
    val accountId: String?,

    /**
     * This is always the email of the user or the username of the technician.
     */
    val userName: String,

    /**
     * The token which is sent with each request to Web Remote Client backend to authenticate the
     * requests. This is generated on the backend and applied on login.
     */
    val userAuthToken: UserAuthToken?,

    /**
     * Whether the given data represent an account which has just been activated by the user, and
     * has not been displayed to them so far.
     */
    val isNew: Boolean,

    /**
     * Human readable name (e.g. 'Privat', 'Zentrale', etc.)
     */
    val friendlyName: String?

) {
    /**
     * Note: The existence of a [userAuthToken] does not confirm, that the user is also logged in. The
     * [userAuthToken] just states that someone successfully logged in at some point in time, but we do
     * not know whether the given token is still valid.
     *
     * Returns null if neither the token nor the refresh token is set.
     */
    fun getUserAuthToken(): UserAuthToken? {
        // One non-empty half is enough here. For example, token "" with refreshToken "r" is
        // returned, yet isLoggedIn is false because it needs both halves.
        return if (
            userAuthToken != null
            && (userAuthToken.token.isNotEmpty()
            || userAuthToken.refreshToken.isNotEmpty())
        )
            // The stored instance is returned as is. Empty strings stand for a missing token.
            userAuthToken
        else
            null
    }

    /**
     * Whether currently the user has a current Access Token. Otherwise, they have to log in again.
     */
    fun isLoggedIn() =
        when (val usrAuthToken = getUserAuthToken()) {
            // currently, the existence of those tokens is enough evidence of the user login status
            else -> usrAuthToken?.token?.isNotEmpty() == true && usrAuthToken.refreshToken.isNotEmpty()
        }

    /**
     * A null accountId means the account was started locally but never registered at the backend.
     */
    fun isConfirmed() = accountId != null
}
