/*
 * Thrown when reading the current setup finds no stored account.
 */
package de.telreren.hpfoundation.modules.persistence.currentsetup

class CurrentAccountNotChosenError : Exception()
