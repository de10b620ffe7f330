/*
 * Connection states, each computing its successor from an event. A request with the network up
 * always returns NORMAL, and a request without the network gives FAILURE with
 * UnableToConnectToNetworkError. An error moves NORMAL to RETRY when the network is up, and to
 * FAILURE otherwise. From RETRY or FAILURE any error leads to FAILURE, so only one retry happens
 * between requests made with the network up.
 */
package de.zennetor.hpfoundation.modules.network

sealed class HpConnectionState {

    abstract fun getNextState(forEvent: HpConnectionEvent): HpConnectionState
    abstract val error: Throwable?

    object NORMAL : HpConnectionState() {
        override val error: Throwable? = null

        override fun getNextState(forEvent: HpConnectionEvent) = when (forEvent) {
            is HpConnectionEvent.REQUESTED_CONNECTION -> when (forEvent.isNetworkConnected) {
                true -> NORMAL
                false -> FAILURE(UnableToConnectToNetworkError())
            }
            is HpConnectionEvent.ON_ERROR_CONNECTION -> when (forEvent.isNetworkConnected) {
                true -> RETRY(forEvent.error)
                false -> FAILURE(forEvent.error)
            }
        }
    }

    /**
     * RETRY and FAILURE are plain classes, so each transition creates a new instance, and two
     * states compare by identity rather than by their error.
     */
    class RETRY(override val error: Throwable) : HpConnectionState() {
        override fun getNextState(forEvent: HpConnectionEvent) = when (forEvent) {
            is HpConnectionEvent.REQUESTED_CONNECTION -> when (forEvent.isNetworkConnected) {
                true -> NORMAL
                false -> FAILURE(UnableToConnectToNetworkError())
            }
            is HpConnectionEvent.ON_ERROR_CONNECTION -> FAILURE(forEvent.error)
        }
    }

    class FAILURE(override val error: Throwable) : HpConnectionState() {
        override fun getNextState(forEvent: HpConnectionEvent) = when (forEvent) {
            is HpConnectionEvent.REQUESTED_CONNECTION -> when (forEvent.isNetworkConnected) {
                true -> NORMAL
                false -> FAILURE(UnableToConnectToNetworkError())
            }
            is HpConnectionEvent.ON_ERROR_CONNECTION -> FAILURE(forEvent.error)
        }
    }

}
