/*
 * Contract for adding, selecting and deleting HomePilots per account. These operations return an
 * Rx Completable or Single. The two on-prefixed methods are plain notifications with no result.
 */
package de.zennetor.hpfoundation.modules.homepilot

import io.reactivex.Completable
import io.reactivex.Single

interface HomePilotManager {
    fun addHomePilot(friendlyName: String, userLocalAddress: String?, discoveredLocalAddress: String?): Completable
    fun selectCurrentHomePilot(accountId: String, homePilotUid: String): Single<Unit>
    fun deleteHomePilot(accountId: String, homePilotUid: String): Single<Unit>
    fun deleteHomePilotForDeletedAccount(accountId: String, homePilotUid: String): Single<Unit>
    fun onCurrentHomePilotAccessTokenRevoked(accountId: String)
    fun onCurrentHomePilotDeletedFromWrc(accountId: String)
}
