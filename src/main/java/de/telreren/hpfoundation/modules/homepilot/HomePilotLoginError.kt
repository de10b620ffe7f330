/*
 * Throwable for a failed HomePilot login, built with a message.
 */
package de.telreren.hpfoundation.modules.homepilot

class HomePilotLoginError(message: String) : Throwable(message)
