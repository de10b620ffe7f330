/*
 * Thrown when current setup info is requested with no stored home pilot uid.
 */
package de.zennetor.hpfoundation.modules.persistence.currentsetup

class CurrentHomePilotNotChosenError : Exception()
