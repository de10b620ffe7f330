/*
 * A ConnectException with a fixed message saying no network connection is active.
 */
package de.zennetor.hpfoundation.modules.network

import java.net.ConnectException

class UnableToConnectToNetworkError: ConnectException("No active network connection")
