/*
 * Reduces an Account to its id and user name, dropping token and flags.
 */
package de.telreren.hpfoundation.modules.wrc.accounts

internal fun Account.toAccountInfo() = AccountInfo(accountId, userName)
