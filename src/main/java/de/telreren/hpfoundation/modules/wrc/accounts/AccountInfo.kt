package de.telreren.hpfoundation.modules.wrc.accounts

/**
 * Contains the information about an [Account] instance that can be used to identify an [Account].
 */
data class AccountInfo(
    val accountId: String?,
    val userName: String
)
