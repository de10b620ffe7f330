/*
 * A shared throwable instance without a message, matched by identity where thrown.
 */
package de.telreren.hpfoundation.modules.homepilot

object SkipOnProbeRefreshCommunicationTokenError : Throwable()
