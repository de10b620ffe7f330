/*
 * Holds the base URL, HomePilot UID and account id of one session.
 */
package de.telreren.hpfoundation.modules.network.session.domain.model

data class ConnectionSession(
    val baseUrl: String,
    val homePilotUid: String,
    val accountId: String,
)
