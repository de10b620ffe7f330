/*
 * Thrown when the stored current account has no account ID yet.
 */
package de.telreren.hpfoundation.modules.persistence.currentsetup

class CurrentAccountNotConfirmedError : Exception()
