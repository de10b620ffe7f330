/*
 * Keeps the authentication state, starting at STATE_0_DETERMINING_INITIAL_STATE, and moves it
 * forward by asking the current state for its successor on each event; events without a successor
 * leave it unchanged.
 */
package de.telreren.hpfoundation.modules.wrc.auth.state

import androidx.lifecycle.MutableLiveData
import de.telreren.core.common.extensions.logd
import de.telreren.core.model.wrc.AuthEvent
import de.telreren.core.model.wrc.AuthState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthStateMachine @Inject constructor() {
    val currentStateLiveData = MutableLiveData<AuthState>(AuthState.STATE_0_DETERMINING_INITIAL_STATE)

    // The latest state set here, including one postValue has not applied yet.
    private var latestState: AuthState? = currentStateLiveData.value

    @Synchronized
    fun onEventOccurred(event: AuthEvent) {
        val state = latestState ?: throw IllegalStateException("AuthStateMachine onEventOccurred event= $event but no initial state was set!")
        logd(state, "onEventOccurred= $event")
        val nextState = state.getNextState(event)
        if (nextState == null) {
            // Logs the LiveData value, which can lag latestState while a posted value is pending.
            logd(state, "state= ${currentStateLiveData.value.toString()} doesn't transit on event= $event")
        } else {
            logd(state, "settingNextState to= $nextState")
            latestState = nextState
            // postValue applies later on the main thread; observers may see only the last of
            // several states posted in quick succession.
            currentStateLiveData.postValue(nextState)
        }
    }
}
