/*
 * Marker error with no message or cause, identified only by type.
 */
package de.zennetor.hpfoundation.modules.homepilot

class HomePilotAlreadyExistsError : Throwable()
