/*
 * Error type whose constructor requires a message describing the login failure.
 */
package de.zennetor.hpfoundation.modules.homepilot

class HomePilotLoginError(message: String) : Throwable(message)
