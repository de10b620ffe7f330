/*
 * Exception type signalling that an account lacks a usable login session.
 */
package de.zennetor.hpfoundation.modules.wrc.accounts

class AccountNotLoggedInError : Exception()
