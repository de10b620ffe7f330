/*
 * Runs the account and current-homepilot authentication flow as a finite state machine. Each state
 * is a singleton whose getNextState maps an AuthEvent to the state to move to, or to null when
 * that event has no transition from it. States take no current-state argument and hold no data, so
 * whoever drives the machine must keep the current object and feed it each event. Events that
 * carry flags (LOGIN_TO_ACCOUNT, CHOOSE_ACCOUNT, DELETE_CURRENT_ACCOUNT) are resolved by testing
 * those flags in a fixed priority, while plain events map directly.
 * STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED, STATE_8 and STATE_9 handle a few events themselves and
 * pass the rest to STATE_6's table.
 */
package de.telreren.core.model.wrc

import de.telreren.core.model.wrc.AuthEvent.*

sealed class AuthState {

    // returns next state for given event
    abstract fun getNextState(forEvent: AuthEvent) : AuthState?

    // STATE_0
    object STATE_0_DETERMINING_INITIAL_STATE : AuthState() {
        // Only two events leave the initial state. DETERMINED_INITIAL_STATE returns whatever state
        // the event carries, unchecked, so any state can come next. LOGOUT_CURRENT_ACCOUNT goes to
        // STATE_3, and every other event yields null.
        override fun getNextState(forEvent: AuthEvent): AuthState? {
            return when (forEvent) {
                is DETERMINED_INITIAL_STATE -> forEvent.initialState
                is LOGOUT_CURRENT_ACCOUNT -> STATE_3_ACCOUNT_NOT_LOGGED_IN
                else -> null
            }
        }
    }

    // STATE_1
    object STATE_1_NO_ACCOUNTS : AuthState() {
        override fun getNextState(forEvent: AuthEvent): AuthState? {
            return when (forEvent) {
                // A newly created account is always treated as unconfirmed, so it lands in
                // STATE_4.
                CREATE_ACCOUNT -> STATE_4_ACCOUNT_NOT_CONFIRMED
                is LOGIN_TO_ACCOUNT -> {
                    // Confirmation is tested before the homepilot flag, so an unconfirmed login
                    // lands in STATE_4 whatever hasCurrentHomePilot says. For example,
                    // confirmed=true with homepilot=false gives STATE_5, and true/true gives
                    // STATE_6.
                    when {
                        !forEvent.isAccountConfirmed -> STATE_4_ACCOUNT_NOT_CONFIRMED
                        forEvent.isAccountConfirmed && !forEvent.hasCurrentHomePilot -> STATE_5_NO_CURRENT_HOMEPILOT
                        forEvent.isAccountConfirmed && forEvent.hasCurrentHomePilot -> STATE_6_HAS_CURRENT_HOMEPILOT
                        else -> throw IllegalArgumentException("Unsupported LOGIN_TO_ACCOUNT event in STATE_1_NO_ACCOUNTS!")
                    }
                }
                else -> null
            }
        }
    }

    // STATE_2
    object STATE_2_NO_CURRENT_ACCOUNT : AuthState() {
        /**
         * With no current account, only CHOOSE_ACCOUNT moves the machine; LOGIN_TO_ACCOUNT,
         * CREATE_ACCOUNT and all other events return null here.
         */
        override fun getNextState(forEvent: AuthEvent): AuthState? {
            return when (forEvent) {
                is CHOOSE_ACCOUNT -> {
                    // Flags are checked in the order logged-in, confirmed, homepilot, and each
                    // later branch is reached only when the earlier ones pass. For example,
                    // loggedIn=true, confirmed=false, homepilot=true gives STATE_4.
                    when {
                        !forEvent.isAccountLoggedIn -> STATE_3_ACCOUNT_NOT_LOGGED_IN
                        forEvent.isAccountLoggedIn && !forEvent.isAccountConfirmed -> STATE_4_ACCOUNT_NOT_CONFIRMED
                        forEvent.isAccountLoggedIn && forEvent.isAccountConfirmed && !forEvent.hasCurrentHomePilot -> STATE_5_NO_CURRENT_HOMEPILOT
                        forEvent.isAccountLoggedIn && forEvent.isAccountConfirmed && forEvent.hasCurrentHomePilot -> STATE_6_HAS_CURRENT_HOMEPILOT
                        else -> throw IllegalArgumentException("Unsupported CHOOSE_ACCOUNT event in STATE_2_NO_CURRENT_ACCOUNT!")
                    }
                }
                else -> null
            }
        }
    }

    // STATE_3
    object STATE_3_ACCOUNT_NOT_LOGGED_IN : AuthState() {
        /**
         * Accepts both STATE_1's and STATE_2's transitions with the same flag priorities, so from
         * here a user can create an account, log in, or switch accounts.
         */
        override fun getNextState(forEvent: AuthEvent): AuthState? {
            return when (forEvent) {
                CREATE_ACCOUNT -> STATE_4_ACCOUNT_NOT_CONFIRMED
                is LOGIN_TO_ACCOUNT -> {
                    when {
                        !forEvent.isAccountConfirmed -> STATE_4_ACCOUNT_NOT_CONFIRMED
                        forEvent.isAccountConfirmed && !forEvent.hasCurrentHomePilot -> STATE_5_NO_CURRENT_HOMEPILOT
                        forEvent.isAccountConfirmed && forEvent.hasCurrentHomePilot -> STATE_6_HAS_CURRENT_HOMEPILOT
                        else -> throw IllegalArgumentException("Unsupported LOGIN_TO_ACCOUNT event in STATE_3_ACCOUNT_NOT_LOGGED_IN!")
                    }
                }
                is CHOOSE_ACCOUNT -> {
                    when {
                        // Choosing another account that is also not logged in returns this same
                        // state object.
                        !forEvent.isAccountLoggedIn -> STATE_3_ACCOUNT_NOT_LOGGED_IN
                        forEvent.isAccountLoggedIn && !forEvent.isAccountConfirmed -> STATE_4_ACCOUNT_NOT_CONFIRMED
                        forEvent.isAccountLoggedIn && forEvent.isAccountConfirmed && !forEvent.hasCurrentHomePilot -> STATE_5_NO_CURRENT_HOMEPILOT
                        forEvent.isAccountLoggedIn && forEvent.isAccountConfirmed && forEvent.hasCurrentHomePilot -> STATE_6_HAS_CURRENT_HOMEPILOT
                        else -> throw IllegalArgumentException("Unsupported CHOOSE_ACCOUNT event in STATE_3_ACCOUNT_NOT_LOGGED_IN!")
                    }
                }
                else -> null
            }
        }
    }

    // STATE_4
    object STATE_4_ACCOUNT_NOT_CONFIRMED : AuthState() {
        /**
         * Only confirmation or logout leave STATE_4; confirming always goes to STATE_5, never
         * straight to STATE_6.
         */
        override fun getNextState(forEvent: AuthEvent): AuthState? {
            return when (forEvent) {
                CONFIRM_ACCOUNT -> STATE_5_NO_CURRENT_HOMEPILOT
                LOGOUT_CURRENT_ACCOUNT -> STATE_3_ACCOUNT_NOT_LOGGED_IN
                else -> null
            }
        }
    }

    // STATE_5
    object STATE_5_NO_CURRENT_HOMEPILOT : AuthState() {
        /**
         * CHOOSE_HOMEPILOT leads to STATE_6 and LOGOUT_CURRENT_ACCOUNT to STATE_3; any other event
         * returns null.
         */
        override fun getNextState(forEvent: AuthEvent): AuthState? {
            return when (forEvent) {
                CHOOSE_HOMEPILOT -> STATE_6_HAS_CURRENT_HOMEPILOT
                LOGOUT_CURRENT_ACCOUNT -> STATE_3_ACCOUNT_NOT_LOGGED_IN
                else -> null
            }
        }
    }

    // STATE_6
    object STATE_6_HAS_CURRENT_HOMEPILOT : AuthState() {
        /**
         * This is the widest table, and the UNCHANGED, STATE_8 and STATE_9 objects fall back to
         * it. Any branch added or changed here therefore also applies to those three states for
         * every event they do not handle themselves.
         */
        override fun getNextState(forEvent: AuthEvent): AuthState? {
            return when (forEvent) {
                is LOGIN_TO_ACCOUNT -> {
                    when {
                        !forEvent.isAccountConfirmed -> STATE_4_ACCOUNT_NOT_CONFIRMED
                        forEvent.isAccountConfirmed && !forEvent.hasCurrentHomePilot -> STATE_5_NO_CURRENT_HOMEPILOT
                        forEvent.isAccountConfirmed && forEvent.hasCurrentHomePilot -> STATE_6_HAS_CURRENT_HOMEPILOT
                        else -> throw IllegalArgumentException("Unsupported LOGIN_TO_ACCOUNT event in STATE_6_HAS_CURRENT_HOMEPILOT!")
                    }
                }
                is CHOOSE_ACCOUNT -> {
                    when {
                        !forEvent.isAccountLoggedIn -> STATE_3_ACCOUNT_NOT_LOGGED_IN
                        forEvent.isAccountLoggedIn && !forEvent.isAccountConfirmed -> STATE_4_ACCOUNT_NOT_CONFIRMED
                        forEvent.isAccountLoggedIn && forEvent.isAccountConfirmed && !forEvent.hasCurrentHomePilot ->
                            STATE_5_NO_CURRENT_HOMEPILOT
                        forEvent.isAccountLoggedIn && forEvent.isAccountConfirmed && forEvent.hasCurrentHomePilot -> STATE_6_HAS_CURRENT_HOMEPILOT
                        else -> throw IllegalArgumentException("Unsupported CHOOSE_ACCOUNT event in STATE_6_HAS_CURRENT_HOMEPILOT!")
                    }
                }
                is CREATE_ACCOUNT -> STATE_4_ACCOUNT_NOT_CONFIRMED
                is DELETE_CURRENT_ACCOUNT -> {
                    // The hasAccounts flag picks the target: false gives STATE_1_NO_ACCOUNTS, true
                    // gives STATE_2_NO_CURRENT_ACCOUNT.
                    when {
                        !forEvent.hasAccounts -> STATE_1_NO_ACCOUNTS
                        forEvent.hasAccounts -> STATE_2_NO_CURRENT_ACCOUNT
                        else -> throw IllegalArgumentException("Unsupported DELETE_CURRENT_ACCOUNT event in STATE_6_HAS_CURRENT_HOMEPILOT!")
                    }
                }
                // This is the only entry into STATE_7, so registration can start only from STATE_6
                // or from the states that delegate to it.
                START_CURRENT_HOMEPILOT_REGISTER -> STATE_7_REGISTERING_CURRENT_HOMEPILOT
                DELETE_CURRENT_HOMEPILOT -> STATE_5_NO_CURRENT_HOMEPILOT
                LOGOUT_CURRENT_ACCOUNT -> STATE_3_ACCOUNT_NOT_LOGGED_IN
                HOME_PILOT_PASS_NOT_INITIALIZED -> STATE_8_CURRENT_HOMEPILOT_PASS_NOT_SET
                LOGOUT_CURRENT_HOMEPILOT -> STATE_9_CURRENT_HOMEPILOT_NOT_LOGGED_IN
                // These events keep the dashboard but return the separate UNCHANGED object instead
                // of STATE_6 itself. The result therefore differs by identity from an entry into
                // STATE_6, while allowsToShowDashboard still holds for both.
                CHOOSE_HOMEPILOT, LOGIN_TO_CURRENT_HOMEPILOT, HOME_PILOT_COMMUNICATION_SUCCESS, SKIP_CURRENT_HOMEPILOT_REGISTER ->
                    STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED
                else -> null
            }
        }
    }

    // STATE_7
    object STATE_7_REGISTERING_CURRENT_HOMEPILOT : AuthState() {
        /**
         * During registration only communication success, register success or skip are accepted;
         * logout, account and homepilot events return null until one of the latter two arrives.
         */
        override fun getNextState(forEvent: AuthEvent): AuthState? {
            return when (forEvent) {
                // A communication success mid-registration returns this same object, keeping the
                // machine in STATE_7.
                HOME_PILOT_COMMUNICATION_SUCCESS -> STATE_7_REGISTERING_CURRENT_HOMEPILOT
                CURRENT_HOMEPILOT_REGISTER_SUCCESS, SKIP_CURRENT_HOMEPILOT_REGISTER -> STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED
                else -> null
            }
        }
    }

    // STATE_6 unchanged (for some events which just don't go to a new state)
    object STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED : AuthState() {
        /**
         * Handles CHOOSE_HOMEPILOT itself and passes every other event to STATE_6's table, so
         * LOGOUT_CURRENT_ACCOUNT still goes to STATE_3 and START_CURRENT_HOMEPILOT_REGISTER to
         * STATE_7.
         */
        override fun getNextState(forEvent: AuthEvent): AuthState? {
            return when (forEvent) {
                CHOOSE_HOMEPILOT -> STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED
                else -> STATE_6_HAS_CURRENT_HOMEPILOT.getNextState(forEvent)
            }
        }
    }

    // STATE_8
    object STATE_8_CURRENT_HOMEPILOT_PASS_NOT_SET : AuthState() {
        /**
         * A repeated HOME_PILOT_PASS_NOT_INITIALIZED keeps this state, and a homepilot logout
         * moves to STATE_9. A successful login or communication returns to the dashboard as
         * UNCHANGED. Anything else is answered by STATE_6; for example, DELETE_CURRENT_HOMEPILOT
         * goes to STATE_5.
         */
        override fun getNextState(forEvent: AuthEvent): AuthState? {
            return when (forEvent) {
                HOME_PILOT_PASS_NOT_INITIALIZED -> STATE_8_CURRENT_HOMEPILOT_PASS_NOT_SET
                LOGOUT_CURRENT_HOMEPILOT -> STATE_9_CURRENT_HOMEPILOT_NOT_LOGGED_IN
                LOGIN_TO_CURRENT_HOMEPILOT, HOME_PILOT_COMMUNICATION_SUCCESS ->
                    STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED
                else -> STATE_6_HAS_CURRENT_HOMEPILOT.getNextState(forEvent)
            }
        }
    }

    // STATE_9
    object STATE_9_CURRENT_HOMEPILOT_NOT_LOGGED_IN : AuthState() {
        /**
         * Mirrors STATE_8: a repeated homepilot logout stays here, and a pass-not-initialized
         * report moves to STATE_8. Login or communication success returns UNCHANGED, and other
         * events use STATE_6's table; for example, LOGOUT_CURRENT_ACCOUNT goes to STATE_3.
         */
        override fun getNextState(forEvent: AuthEvent): AuthState? {
            return when (forEvent) {
                LOGOUT_CURRENT_HOMEPILOT -> STATE_9_CURRENT_HOMEPILOT_NOT_LOGGED_IN
                HOME_PILOT_PASS_NOT_INITIALIZED -> STATE_8_CURRENT_HOMEPILOT_PASS_NOT_SET
                LOGIN_TO_CURRENT_HOMEPILOT, HOME_PILOT_COMMUNICATION_SUCCESS ->
                    STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED
                else -> STATE_6_HAS_CURRENT_HOMEPILOT.getNextState(forEvent)
            }
        }
    }

}
