/*
 * Thrown when reading the current setup finds no stored HomePilot UID.
 */
package de.telreren.hpfoundation.modules.persistence.currentsetup

class CurrentHomePilotNotChosenError : Exception()
