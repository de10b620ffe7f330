/*
 * Throwable with no message or cause, created anew for each use.
 */
package de.zennetor.hpfoundation.modules.homepilot

class NoCurrentHomePilotError : Throwable()
