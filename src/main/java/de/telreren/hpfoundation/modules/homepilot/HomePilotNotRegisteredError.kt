/*
 * Error that carries the uid of a HomePilot that is not registered.
 */
package de.telreren.hpfoundation.modules.homepilot

class HomePilotNotRegisteredError(val homePilotUid: String) : Throwable()
