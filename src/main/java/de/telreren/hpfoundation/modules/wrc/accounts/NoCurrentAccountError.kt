/*
 * Defines a plain Exception subclass with no message, cause or added state.
 */
package de.telreren.hpfoundation.modules.wrc.accounts

class NoCurrentAccountError : Exception()
