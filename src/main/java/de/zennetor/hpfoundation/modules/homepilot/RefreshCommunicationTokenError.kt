/*
 * Throwable for a failed communication-token refresh, carrying a message from the caller.
 */
package de.zennetor.hpfoundation.modules.homepilot

class RefreshCommunicationTokenError(message: String) : Throwable(message)
