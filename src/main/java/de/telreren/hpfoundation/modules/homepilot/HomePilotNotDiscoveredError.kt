/*
 * Error that carries the uid of a HomePilot that was not discovered.
 */
package de.telreren.hpfoundation.modules.homepilot

class HomePilotNotDiscoveredError(val homePilotUid: String) : Throwable()
