package de.telreren.hpfoundation.modules.wrc.accounts

/**
 * Denotes a situation where a request is performed in the context of an account by a not logged in user
 */
class AccountNotLoggedInError : Exception()
