/*
 * Inputs to the connection state machine, each recording whether the device network was up.
 */
package de.zennetor.hpfoundation.modules.network

sealed class HpConnectionEvent {

    data class REQUESTED_CONNECTION(val isNetworkConnected: Boolean) : HpConnectionEvent()
    data class ON_ERROR_CONNECTION(val isNetworkConnected: Boolean, val error: Throwable) : HpConnectionEvent()

}
