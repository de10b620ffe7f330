/*
 * Keeps the device's Firebase push token registered with the backend for the current account, and
 * revokes it when that account logs out. The last registered token is stored in SharedPreferences
 * under a per-account key. A sync compares the stored value with either a token passed in or one
 * fetched from FirebaseInstanceId, and calls addPushToken only when nothing is stored or the value
 * differs. The stored value changes only after a 204 response, so a failed call leaves it as it
 * was and the next sync tries again. Errors inside the chains are logged and turned into Unit.
 */
package de.zennetor.hpfoundation.modules.push

import android.content.SharedPreferences
import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.extensions.saveString
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.wrc.auth.AuthLoginInfo
import com.google.firebase.iid.FirebaseInstanceId
import io.ashdavies.rx.rxtasks.toSingle
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * # Brief overview
 *  Keeps the firebase push token of the current account in sync with the backend.
 *
 *  # Documentation
 *
 *  The token last registered for an account is persisted locally. When the current account
 *  changes or a new token arrives, the latest token is added to the backend (addPushToken)
 *  if it differs from the persisted one.
 *
 * On explicit logout revokePushToken is called for the PUSH service to stop sending
 * messages for this device for particular user.
 */
@Singleton
class RdmFirebaseMessageRepository @Inject constructor(
        private val currentSetupRepository: CurrentSetupRepository,
        private val sharedPreferences: SharedPreferences,
        private val authLoginInfo: AuthLoginInfo,
        private val rdmFirebasePushMessageApi: RdmFirebasePushMessageApi) {

    companion object {
        /**
         * Prefix of the per-account key built by getKey; for example, account "42" gives
         * "KEY_PUSH_TOKEN - 42".
         */
        private const val KEY_PUSH_TOKEN = "KEY_PUSH_TOKEN"
    }

    /**
     * This is a getter, so each read builds a new Single from the current Firebase instance id
     * task. The result is moved to the io scheduler before the token is taken out.
     */
    private val latestFirebaseTokenSource: Single<String>
        get() = FirebaseInstanceId.getInstance().instanceId
                .toSingle()
                .observeOn(Schedulers.io())
                .map { it.token }

    fun onCurrentAccountChanged(): Single<Unit> {
        logd(this, "Push, onCurrentAccountChanged")
        return syncWithLatestPushToken()
    }

    fun onAccountLoggedOut(accountId: String): Single<Unit> {
        logd(this, "Push, onAccountLoggedOut")
        // If no token is stored, nothing was registered for this account, so logout completes at
        // once without a network call.
        val currentPushToken = getPushToken(accountId) ?: return Single.just(Unit)
        return rdmFirebasePushMessageApi.revokePushToken(currentPushToken)
                .flatMap { response ->
                    if (response.code() == RdmFirebasePushMessageApi.SUCCESS_RESPONSE) {
                        // The stored token is cleared only on a 204 response; any other code keeps
                        // it, and the error is logged and swallowed below.
                        Single.fromCallable { setPushToken(null, accountId) }
                    } else {
                        Single.error(Throwable("Failed to revoke existing token, response code= ${response.code()}"))
                    }
                }
                .onErrorReturn { error ->
                    loge(this, "Error occurred when doing revoke push token on Account logged out, skipping", error)
                    Unit
                }
    }

    fun onNewToken(token: String): Single<Unit> {
        logd(this, "Push, onNewToken")
        return syncWithLatestPushToken(token)
    }

    /**
     * Public entry that always asks Firebase for the token, like onCurrentAccountChanged but
     * without its log line.
     */
    fun syncCurrentPushToken() = syncWithLatestPushToken()

    private fun syncWithLatestPushToken(latestToken: String? = null): Single<Unit> {
        logd(this, "Push, syncWithLatestPushToken")
        // Without a current account there is nothing to sync, so it completes immediately.
        val accountId = currentSetupRepository.currentAccountInfo?.accountId ?: return Single.just(Unit)
        // Read once when the Single is built, not when the token arrives, so it is the value
        // stored at call time.
        val pushToken = getPushToken(accountId)
        // A token handed in by onNewToken is used directly; otherwise Firebase is queried.
        val source = if (latestToken != null) Single.just(latestToken) else latestFirebaseTokenSource

        return source.flatMap { token ->
            logd(this, "Push, latestToken received")
            when {
                // Blank tokens are never sent or stored.
                token.isBlank() -> {
                    logd(this@RdmFirebaseMessageRepository, "Received empty push token as input - ignoring")
                    Single.just(Unit)
                }
                pushToken == null -> {
                    logd(this, "Current push token is not persisted - adding new token")
                    rdmFirebasePushMessageApi.addPushToken(token, authLoginInfo.clientName)
                            .flatMap { response ->
                                if (response.code() == RdmFirebasePushMessageApi.SUCCESS_RESPONSE) {
                                    // Persisting only after a 204 means an unchanged or missing
                                    // stored value makes the next sync send the token again.
                                    Single.fromCallable { setPushToken(token, accountId) }
                                } else {
                                    Single.error(Throwable("Failed to add new token, response code= ${response.code()}"))
                                }
                            }
                }
                // A differing token is added without revoking the old one first; on success it
                // overwrites the stored value.
                pushToken != token -> {
                    logd(this, "Local push token is different from firebase - replacing token")
                    rdmFirebasePushMessageApi.addPushToken(token, authLoginInfo.clientName)
                            .flatMap { response ->
                                if (response.code() == RdmFirebasePushMessageApi.SUCCESS_RESPONSE) {
                                    Single.fromCallable { setPushToken(token, accountId) }
                                } else {
                                    Single.error(Throwable("Failed to update existing token, response code= ${response.code()}"))
                                }
                            }
                }
                else -> {
                    logd(this, "Current push token did not change - skipping")
                    Single.just(Unit)
                }
            }
        }.onErrorReturn { error ->
            loge(this@RdmFirebaseMessageRepository, "Failed to syncWithLatestPushToken, skipping", error)
            // Failures from Firebase, the network or a non-204 status all end here as Unit, so
            // callers cannot tell success from failure.
            Unit
        }
    }

    /**
     * Returns null when no token has been stored for this account, or after logout has cleared it.
     */
    private fun getPushToken(accountId: String) = sharedPreferences.getString(getKey(accountId), null)

    private fun setPushToken(token: String?, accountId: String) {
        sharedPreferences.saveString(getKey(accountId), token)
    }

    private fun getKey(accountId: String) = "$KEY_PUSH_TOKEN - $accountId"

}
