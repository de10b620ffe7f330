/*
 * Decides whether an authentication state permits the dashboard, which holds only for STATE_6, its
 * UNCHANGED form, STATE_8 and STATE_9.
 */
package de.telreren.core.model.wrc

val AuthState.allowsToShowDashboard: Boolean
    get() = listOf(
        AuthState.STATE_6_HAS_CURRENT_HOMEPILOT,
        AuthState.STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED,
        AuthState.STATE_8_CURRENT_HOMEPILOT_PASS_NOT_SET,
        AuthState.STATE_9_CURRENT_HOMEPILOT_NOT_LOGGED_IN
    ).contains(this)
