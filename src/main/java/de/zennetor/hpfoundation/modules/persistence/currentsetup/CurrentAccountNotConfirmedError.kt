/*
 * Thrown when the chosen account has a user name but no account id yet.
 */
package de.zennetor.hpfoundation.modules.persistence.currentsetup

class CurrentAccountNotConfirmedError: Exception()
