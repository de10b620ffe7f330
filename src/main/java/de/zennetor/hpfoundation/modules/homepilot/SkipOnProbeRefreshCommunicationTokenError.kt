/*
 * Singleton Throwable with no message; compare by identity to recognise it.
 */
package de.zennetor.hpfoundation.modules.homepilot

object SkipOnProbeRefreshCommunicationTokenError : Throwable()
