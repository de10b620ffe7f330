/*
 * Singleton Throwable with no message, so it is recognised by identity.
 */
package de.zennetor.hpfoundation.modules.homepilot

object InvalidCommunicationPasswordError : Throwable()
