/*
 * Minimal account reference, a nullable id plus user name, passed to deleteAccount.
 */
package de.zennetor.hpfoundation.modules.wrc.accounts

data class AccountInfo(val accountId: String?, val userName: String)
