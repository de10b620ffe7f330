/*
 * Lists the events that feed the authentication state as a sealed hierarchy, so a when over
 * AuthEvent can be exhaustive. Events that need context carry it as data classes and compare by
 * their values. The rest are singleton objects compared by identity.
 */
package de.zennetor.hpfoundation.modules.wrc.auth.state

sealed class AuthEvent {

    //Init
    data class DETERMINED_INITIAL_STATE(val initialState: AuthState) : AuthEvent()
    data class LOGIN_TO_ACCOUNT(
        val accountHasCurrentCustomer: Boolean,
        val accountHasCurrentHomePilot: Boolean,
    ) : AuthEvent() {
        /**
         * These getters only alias constructor properties, so they take part in neither equals nor
         * copy.
         */
        val isAccountConfirmed get() = accountHasCurrentCustomer
        val hasCurrentHomePilot get() = accountHasCurrentHomePilot
    }

    data class CHOOSE_ACCOUNT(
        val isAccountLoggedIn: Boolean,
        val isAccountConfirmed: Boolean,
        val hasCurrentHomePilot: Boolean,
    ) : AuthEvent()

    data class DELETE_CURRENT_ACCOUNT(
        val hasAccounts: Boolean,
    ) : AuthEvent()

    //Account
    object DELETE_CURRENT_HOMEPILOT : AuthEvent()

    //Accounts
    object LOGOUT_CURRENT_ACCOUNT : AuthEvent()
    object CREATE_ACCOUNT : AuthEvent()
    object CONFIRM_ACCOUNT : AuthEvent()

    //HomePilots
    object CHOOSE_HOMEPILOT : AuthEvent()

    //Current HomePilot
    object LOGOUT_CURRENT_HOMEPILOT : AuthEvent()
    object LOGIN_TO_CURRENT_HOMEPILOT : AuthEvent()
    object HOME_PILOT_PASS_NOT_INITIALIZED : AuthEvent()
    object HOME_PILOT_COMMUNICATION_SUCCESS : AuthEvent()
    object START_CURRENT_HOMEPILOT_REGISTER : AuthEvent()
    object SKIP_CURRENT_HOMEPILOT_REGISTER : AuthEvent()
    object CURRENT_HOMEPILOT_REGISTER_SUCCESS : AuthEvent()

}
