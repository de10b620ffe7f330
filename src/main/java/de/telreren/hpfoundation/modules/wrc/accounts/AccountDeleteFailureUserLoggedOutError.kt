package de.telreren.hpfoundation.modules.wrc.accounts

/**
 * An account deletion failed because the user is logged out.
 */
object AccountDeleteFailureUserLoggedOutError : Throwable()
