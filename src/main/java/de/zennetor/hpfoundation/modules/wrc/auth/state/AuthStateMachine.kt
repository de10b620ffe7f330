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

    fun setInitialState(state: AuthState): AuthState {
        // postValue sets value only once the main thread runs, so this check sees only a state
        // that is already applied.
        if (currentStateLiveData.value != null) throw IllegalArgumentException("Attempt to setInitialState when state is already initialized!")

        logd(this, "setInitialState to= $state")
        currentStateLiveData.postValue(state)
        return state
    }

    fun onEventOccurred(event: AuthEvent) {
        // The next state is computed from the last applied value, not from one still pending from
        // postValue. An event sent right after setInitialState can find null and throw.
        val currentState = currentStateLiveData.value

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
                currentStateLiveData.postValue(nextState)
            }
        }
    }
}
