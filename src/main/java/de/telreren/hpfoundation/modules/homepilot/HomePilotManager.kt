/*
 * Contract for adding, selecting and deleting HomePilots, with each operation returning an RxJava
 * Completable or Single. Most calls are keyed by account id and HomePilot uid. Two plain callbacks
 * react when the current HomePilot is deleted from WRC or its access token is revoked.
 */
package de.telreren.hpfoundation.modules.homepilot

import io.reactivex.Completable
import io.reactivex.Single

interface HomePilotManager {

    fun addHomePilot(
        friendlyName: String,
        localAddress: String?,
    ): Completable

    /**
     * set the homepilot as the new currently selected
     */
    fun selectCurrentHomePilot(accountId: String, homePilotUid: String): Single<Unit>

    fun deleteHomePilot(
        accountId: String,
        homePilotUid: String,
    ): Single<Unit>

    fun onCurrentHomePilotDeletedFromWrc(accountId: String)
    fun onCurrentHomePilotAccessTokenRevoked(accountId: String)
    fun deleteHomePilotForRemovedAccountFromApp(
        accountId: String,
        homePilotUid: String,
    ): Single<Unit>
}
