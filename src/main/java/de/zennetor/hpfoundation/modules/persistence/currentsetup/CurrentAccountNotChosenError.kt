/*
 * Thrown when current setup info is requested before any account was chosen.
 */
package de.zennetor.hpfoundation.modules.persistence.currentsetup

class CurrentAccountNotChosenError: Exception()
