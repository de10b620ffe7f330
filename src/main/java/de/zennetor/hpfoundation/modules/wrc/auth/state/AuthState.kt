/*
 * Encodes the authentication flow as a table of transitions: each nested object is one state, and
 * its getNextState maps an incoming AuthEvent to the state that follows. A null result means the
 * event has no effect in that state; AuthStateMachine then logs it and keeps the current state.
 * Some events carry flags (account logged in, confirmed, has a current HomePilot, has accounts),
 * and those flags choose the target state within one event type. The HomePilot sub-states and the
 * unchanged variant handle a few events themselves and hand every other event to
 * STATE_6_HAS_CURRENT_HOMEPILOT, so changes there reach them too.
 */
package de.zennetor.hpfoundation.modules.wrc.auth.state

sealed class AuthState {

    /**
     * Starting state when no account exists; only creating or logging in to an account leads
     * anywhere, and every other event returns null.
     */
    object STATE_1_NO_ACCOUNTS : AuthState() {
        override fun getNextState(forEvent: AuthEvent): AuthState? {
            return when {
                forEvent == AuthEvent.CREATE_ACCOUNT -> STATE_4_ACCOUNT_NOT_CONFIRMED
                forEvent is AuthEvent.LOGIN_TO_ACCOUNT -> when {
                    // Example: a login event with isAccountConfirmed true and hasCurrentHomePilot
                    // false fails this check and the next one matches, giving
                    // STATE_5_NO_CURRENT_HOMEPILOT.
                    !forEvent.isAccountConfirmed -> STATE_4_ACCOUNT_NOT_CONFIRMED
                    forEvent.isAccountConfirmed && !forEvent.hasCurrentHomePilot -> STATE_5_NO_CURRENT_HOMEPILOT
                    forEvent.isAccountConfirmed && forEvent.hasCurrentHomePilot -> STATE_6_HAS_CURRENT_HOMEPILOT
                    else -> throw IllegalArgumentException("Unsupported LOGIN_TO_ACCOUNT event in STATE_1_NO_ACCOUNTS!")
                }
                else -> null
            }
        }
    }

    /**
     * Accounts exist but none is selected, so CHOOSE_ACCOUNT is the only event that moves on from
     * here.
     */
    object STATE_2_NO_CURRENT_ACCOUNT : AuthState() {
        override fun getNextState(forEvent: AuthEvent): AuthState? {
            return when (forEvent) {
                is AuthEvent.CHOOSE_ACCOUNT -> when {
                    // The flags are tested in the order logged in, confirmed, has HomePilot, and
                    // the first false flag decides the target. Example: logged in true, confirmed
                    // false gives STATE_4_ACCOUNT_NOT_CONFIRMED.
                    !forEvent.isAccountLoggedIn -> STATE_3_ACCOUNT_NOT_LOGGED_IN
                    forEvent.isAccountLoggedIn && !forEvent.isAccountConfirmed -> STATE_4_ACCOUNT_NOT_CONFIRMED
                    forEvent.isAccountLoggedIn && forEvent.isAccountConfirmed && !forEvent.hasCurrentHomePilot -> STATE_5_NO_CURRENT_HOMEPILOT
                    forEvent.isAccountLoggedIn && forEvent.isAccountConfirmed && forEvent.hasCurrentHomePilot -> STATE_6_HAS_CURRENT_HOMEPILOT
                    else -> throw IllegalArgumentException("Unsupported CHOOSE_ACCOUNT event in STATE_2_NO_CURRENT_ACCOUNT!")
                }
                else -> null
            }
        }
    }

    /**
     * Accepts the events of the two previous states together, so the user can create, log in to,
     * or pick a different account.
     */
    object STATE_3_ACCOUNT_NOT_LOGGED_IN : AuthState() {
        override fun getNextState(forEvent: AuthEvent): AuthState? {
            return when {
                forEvent == AuthEvent.CREATE_ACCOUNT -> STATE_4_ACCOUNT_NOT_CONFIRMED
                forEvent is AuthEvent.LOGIN_TO_ACCOUNT -> when {
                    !forEvent.isAccountConfirmed -> STATE_4_ACCOUNT_NOT_CONFIRMED
                    forEvent.isAccountConfirmed && !forEvent.hasCurrentHomePilot -> STATE_5_NO_CURRENT_HOMEPILOT
                    forEvent.isAccountConfirmed && forEvent.hasCurrentHomePilot -> STATE_6_HAS_CURRENT_HOMEPILOT
                    else -> throw IllegalArgumentException("Unsupported LOGIN_TO_ACCOUNT event in STATE_3_ACCOUNT_NOT_LOGGED_IN!")
                }
                forEvent is AuthEvent.CHOOSE_ACCOUNT -> when {
                    // Choosing another account that is also not logged in returns this same state.
                    !forEvent.isAccountLoggedIn -> STATE_3_ACCOUNT_NOT_LOGGED_IN
                    forEvent.isAccountLoggedIn && !forEvent.isAccountConfirmed -> STATE_4_ACCOUNT_NOT_CONFIRMED
                    forEvent.isAccountLoggedIn && forEvent.isAccountConfirmed && !forEvent.hasCurrentHomePilot -> STATE_5_NO_CURRENT_HOMEPILOT
                    forEvent.isAccountLoggedIn && forEvent.isAccountConfirmed && forEvent.hasCurrentHomePilot -> STATE_6_HAS_CURRENT_HOMEPILOT
                    else -> throw IllegalArgumentException("Unsupported CHOOSE_ACCOUNT event in STATE_3_ACCOUNT_NOT_LOGGED_IN!")
                }
                else -> null
            }
        }
    }

    /**
     * Confirmation always leads to STATE_5_NO_CURRENT_HOMEPILOT, with no flag checks.
     */
    object STATE_4_ACCOUNT_NOT_CONFIRMED : AuthState() {
        override fun getNextState(forEvent: AuthEvent): AuthState? {
            return when {
                forEvent == AuthEvent.CONFIRM_ACCOUNT -> STATE_5_NO_CURRENT_HOMEPILOT
                // Logging out from this state or the next always returns to
                // STATE_3_ACCOUNT_NOT_LOGGED_IN, regardless of how many accounts remain.
                forEvent == AuthEvent.LOGOUT_CURRENT_ACCOUNT -> STATE_3_ACCOUNT_NOT_LOGGED_IN
                else -> null
            }
        }
    }

    object STATE_5_NO_CURRENT_HOMEPILOT : AuthState() {
        override fun getNextState(forEvent: AuthEvent): AuthState? {
            return when {
                forEvent == AuthEvent.CHOOSE_HOMEPILOT -> STATE_6_HAS_CURRENT_HOMEPILOT
                forEvent == AuthEvent.LOGOUT_CURRENT_ACCOUNT -> STATE_3_ACCOUNT_NOT_LOGGED_IN
                else -> null
            }
        }
    }

    /**
     * Main state once an account and a HomePilot are set; several other states fall back to this
     * table for events they do not handle.
     */
    object STATE_6_HAS_CURRENT_HOMEPILOT : AuthState() {
        override fun getNextState(forEvent: AuthEvent): AuthState? {
            return when {
                forEvent is AuthEvent.LOGIN_TO_ACCOUNT -> when {
                    !forEvent.isAccountConfirmed -> STATE_4_ACCOUNT_NOT_CONFIRMED
                    forEvent.isAccountConfirmed && !forEvent.hasCurrentHomePilot -> STATE_5_NO_CURRENT_HOMEPILOT
                    // Returning this is non-null, so AuthStateMachine still posts the state again,
                    // and observers see an update even though the state is the same.
                    forEvent.isAccountConfirmed && forEvent.hasCurrentHomePilot -> this
                    else -> throw IllegalArgumentException("Unsupported LOGIN_TO_ACCOUNT event in STATE_6_HAS_CURRENT_HOMEPILOT!")
                }
                forEvent is AuthEvent.CHOOSE_ACCOUNT -> when {
                    !forEvent.isAccountLoggedIn -> STATE_3_ACCOUNT_NOT_LOGGED_IN
                    forEvent.isAccountLoggedIn && !forEvent.isAccountConfirmed -> STATE_4_ACCOUNT_NOT_CONFIRMED
                    forEvent.isAccountLoggedIn && forEvent.isAccountConfirmed && !forEvent.hasCurrentHomePilot -> STATE_5_NO_CURRENT_HOMEPILOT
                    forEvent.isAccountLoggedIn && forEvent.isAccountConfirmed && forEvent.hasCurrentHomePilot -> this
                    else -> throw IllegalArgumentException("Unsupported CHOOSE_ACCOUNT event in STATE_6_HAS_CURRENT_HOMEPILOT!")
                }
                forEvent is AuthEvent.CREATE_ACCOUNT -> STATE_4_ACCOUNT_NOT_CONFIRMED
                forEvent is AuthEvent.DELETE_CURRENT_ACCOUNT -> when {
                    // Deleting the current account goes to STATE_2_NO_CURRENT_ACCOUNT while others
                    // remain, and to STATE_1_NO_ACCOUNTS when it was the last one.
                    forEvent.hasAccounts -> STATE_2_NO_CURRENT_ACCOUNT
                    !forEvent.hasAccounts -> STATE_1_NO_ACCOUNTS
                    else -> throw IllegalArgumentException("Unsupported DELETE_CURRENT_ACCOUNT event in STATE_6_HAS_CURRENT_HOMEPILOT!")
                }
                forEvent == AuthEvent.START_CURRENT_HOMEPILOT_REGISTER -> STATE_7_REGISTERING_CURRENT_HOMEPILOT
                forEvent == AuthEvent.DELETE_CURRENT_HOMEPILOT -> STATE_5_NO_CURRENT_HOMEPILOT
                forEvent == AuthEvent.LOGOUT_CURRENT_ACCOUNT -> STATE_3_ACCOUNT_NOT_LOGGED_IN

                // Problems with the HomePilot password or session move to the dedicated
                // sub-states, which route back here once login or communication succeeds.
                forEvent == AuthEvent.HOME_PILOT_PASS_NOT_INITIALIZED -> STATE_8_CURRENT_HOMEPILOT_PASS_NOT_SET
                forEvent == AuthEvent.LOGOUT_CURRENT_HOMEPILOT -> STATE_9_CURRENT_HOMEPILOT_NOT_LOGGED_IN

                // These events lead to the unchanged variant rather than null, so observers
                // receive a post even though account and HomePilot stay the same.
                forEvent == AuthEvent.CHOOSE_HOMEPILOT || forEvent == AuthEvent.LOGIN_TO_CURRENT_HOMEPILOT || forEvent == AuthEvent.HOME_PILOT_COMMUNICATION_SUCCESS || forEvent == AuthEvent.SKIP_CURRENT_HOMEPILOT_REGISTER ->
                    STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED
                else -> null
            }
        }
    }

    /**
     * While registering, only success or skip leave this state; any other event, including logout,
     * returns null and keeps registration in progress.
     */
    object STATE_7_REGISTERING_CURRENT_HOMEPILOT : AuthState() {
        override fun getNextState(forEvent: AuthEvent): AuthState? {
            return when {
                // Repeated communication success returns this state, so each one is posted again.
                forEvent == AuthEvent.HOME_PILOT_COMMUNICATION_SUCCESS -> this
                forEvent == AuthEvent.SKIP_CURRENT_HOMEPILOT_REGISTER || forEvent == AuthEvent.CURRENT_HOMEPILOT_REGISTER_SUCCESS -> STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED
                else -> null
            }
        }
    }

    // Behaves like STATE_6_HAS_CURRENT_HOMEPILOT, except that choosing the HomePilot again keeps this state
    object STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED : AuthState() {
        override fun getNextState(forEvent: AuthEvent): AuthState? {
            return when {
                forEvent == AuthEvent.CHOOSE_HOMEPILOT -> this
                else -> STATE_6_HAS_CURRENT_HOMEPILOT.getNextState(forEvent)
            }
        }
    }

    object STATE_8_CURRENT_HOMEPILOT_PASS_NOT_SET : AuthState() {
        override fun getNextState(forEvent: AuthEvent): AuthState? {
            return when {
                // A repeated password-not-initialized event keeps this state and posts it again.
                forEvent == AuthEvent.HOME_PILOT_PASS_NOT_INITIALIZED -> this
                forEvent == AuthEvent.LOGOUT_CURRENT_HOMEPILOT -> STATE_9_CURRENT_HOMEPILOT_NOT_LOGGED_IN
                // Successful login or communication resolves the password problem and returns to
                // the unchanged main state.
                forEvent == AuthEvent.LOGIN_TO_CURRENT_HOMEPILOT || forEvent == AuthEvent.HOME_PILOT_COMMUNICATION_SUCCESS -> STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED
                else -> STATE_6_HAS_CURRENT_HOMEPILOT.getNextState(forEvent)
            }
        }
    }

    object STATE_9_CURRENT_HOMEPILOT_NOT_LOGGED_IN : AuthState() {
        override fun getNextState(forEvent: AuthEvent): AuthState? {
            return when {
                // A repeated HomePilot logout keeps this state, and a password-not-initialized
                // report moves on to STATE_8_CURRENT_HOMEPILOT_PASS_NOT_SET.
                forEvent == AuthEvent.LOGOUT_CURRENT_HOMEPILOT -> this
                forEvent == AuthEvent.HOME_PILOT_PASS_NOT_INITIALIZED -> STATE_8_CURRENT_HOMEPILOT_PASS_NOT_SET
                forEvent == AuthEvent.LOGIN_TO_CURRENT_HOMEPILOT || forEvent == AuthEvent.HOME_PILOT_COMMUNICATION_SUCCESS -> STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED
                else -> STATE_6_HAS_CURRENT_HOMEPILOT.getNextState(forEvent)
            }
        }
    }

    /**
     * Implemented by every state object; returns the next state, which may be the receiver itself,
     * or null when the event does not apply. An IllegalArgumentException is thrown only when an
     * event's flags match no branch.
     */
    abstract fun getNextState(forEvent: AuthEvent): AuthState?
}
