package de.telreren.hpfoundation.modules.wrc.accounts

/**
 * Provides status information about a WRC account.
 */
data class AccountWrcStatus(
    val accountId: String?, // Might be null in case of non-confirmed account
    val isLoggedIn: Boolean,
    val isConfirmed: Boolean
)
