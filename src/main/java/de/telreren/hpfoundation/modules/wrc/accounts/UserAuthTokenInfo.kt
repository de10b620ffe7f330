package de.telreren.hpfoundation.modules.wrc.accounts

/**
 * This data class contains information about an auth token, linked to an account.
 */
data class UserAuthTokenInfo(
    val accountId: String,
    val userAuthToken: UserAuthToken
)
