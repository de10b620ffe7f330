/*
 * Exception signalling that no account is set as the current one.
 */
package de.zennetor.hpfoundation.modules.wrc.accounts

class NoCurrentAccountError : Exception()
