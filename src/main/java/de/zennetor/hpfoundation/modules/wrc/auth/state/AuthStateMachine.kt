package de.zennetor.hpfoundation.modules.wrc.auth.state

import androidx.lifecycle.MutableLiveData

import de.zennetor.hpcommons.extensions.logd

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance holds the auth state for the whole app.
 */
@Singleton
class AuthStateMachine @Inject constructor() {

    val currentStateLiveData = MutableLiveData<AuthState>()

    private var latestState: AuthState? = null

    @Synchronized
    fun setInitialState(state: AuthState): AuthState {
        // This check sees the latest state set here, even one postValue has not applied yet.
        if (latestState != null) throw IllegalArgumentException("Attempt to setInitialState when state is already initialized!")

        logd(this, "setInitialState to= $state")
        latestState = state
        currentStateLiveData.postValue(state)
        return state
    }

    @Synchronized
    fun onEventOccurred(event: AuthEvent) {
        // The next state is computed from the latest state set here, including one still pending
        // from postValue.
        val currentState = latestState

        if (currentState == null) {
            "AuthStateMachine onEventOccurred but no initial state was set!".let {
                throw IllegalStateException(it)
            }
        } else {

            logd(currentState, "onEventOccurred= $event")

            val nextState = currentState.getNextState(event)
            if (nextState == null) {
                logd(currentState, "state= ${currentStateLiveData.value} doesn't transit on event= $event")
            } else {
                logd(currentState, "settingNextState to= $nextState")
                latestState = nextState
                currentStateLiveData.postValue(nextState)
            }
        }
    }
}
