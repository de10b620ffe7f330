/*
 * Holds the current connection state, starting at NORMAL. Each event replaces it with the
 * successor chosen by the state itself, and reset returns it to NORMAL whatever came before.
 */
package de.zennetor.hpfoundation.modules.network

import de.zennetor.hpcommons.extensions.logd

class HpConnectionStateMachine {

    var currentState: HpConnectionState = HpConnectionState.NORMAL
        private set

    fun onEventOccurred(event: HpConnectionEvent) {
        logd(this, "onEventOccurred() invoked for event= " + event)
        currentState.getNextState(event).let {
            logd(this, "setting next state to= " + it)
            currentState = it
        }
    }

    fun reset() {
        logd(this, "reset() invoked - setting HpConnectionStateMachine to NORMAL")
        currentState = HpConnectionState.NORMAL
    }
}
