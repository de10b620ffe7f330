/*
 * Registers the device's Firebase messaging token with the backend for the current account and
 * revokes it on logout, with each step wrapped in an RxJava Single that ends in Unit. The sync
 * paths read the token stored for the account and get the latest token, either from Firebase or
 * from the caller. They call the add endpoint only when no token is stored or the two tokens
 * differ, and they persist the token after a 204 reply. Failures are logged and turned into Unit,
 * so the sync and logout paths complete without an error.
 */
package de.telreren.hpfoundation.modules.push

import android.content.SharedPreferences

import com.google.firebase.messaging.FirebaseMessaging

import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logw
import de.telreren.core.common.extensions.saveString
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.push.RdmFirebasePushMessageApi.Companion.SUCCESS_RESPONSE
import de.telreren.hpfoundation.modules.wrc.auth.AuthLoginInfo

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the push token registered for the current account in sync with the backend.
 * The last successfully registered token is persisted per account in `SharedPreferences`.
 */
@Singleton
class RdmFirebaseMessageRepository @Inject constructor(
    appFoundation: AppFoundation,
    private val currentSetupRepository: CurrentSetupRepository,
    private val authLoginInfo: AuthLoginInfo,
    private val rdmFirebasePushMessageApi: RdmFirebasePushMessageApi
) {

    /**
     * Holds the per-account token entries that getPushToken and setPushToken read and write under
     * keys built by getKey.
     */
    private val sharedPreferences = appFoundation.sharedPreferences

    private fun getLatestFirebaseTokenSource(): Single<String> {
        // Adapts Firebase's callback-based token task to a Single, emitting exactly one result
        // from the completion listener. Any error it emits is absorbed later by the onErrorReturn
        // in syncWithLatestPushToken.
        return Single.create { e: SingleEmitter<String> ->
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        logw(this, "Fetching FCM registration token failed, error= ${task.exception}")
                        // The return is needed so that a failed task does not go on to read
                        // task.result and call onSuccess after onError.
                        e.onError(Throwable(task.exception))
                        return@addOnCompleteListener
                    }

                    // Get new FCM registration token
                    val token = task.result
                    logd(this, "FCM token= $token")
                    e.onSuccess(token)
                }
        }
    }

    /**
     * Passes no token, so the sync fetches a fresh one from Firebase.
     */
    fun onCurrentAccountChanged(): Single<Unit> {
        logd(this, "Push, onCurrentAccountChanged")
        return syncWithLatestPushToken()
    }

    /** Revokes the token stored for the account; errors are logged and ignored. */
    fun onAccountLoggedOut(accountId: String): Single<Unit> {
        logd(this, "Push, onAccountLoggedOut")
        // If no token is stored for this account, there is nothing to revoke, and the method
        // completes at once without a network call.
        val previousToken = getPushToken(accountId) ?: return Single.just(Unit)

        // Only a 204 reply clears the stored token. Any other status code becomes an error, which
        // onErrorReturn then logs and swallows, so the stored token stays in place.
        return rdmFirebasePushMessageApi.revokePushToken(previousToken).flatMap { response ->
            if (response.code() == SUCCESS_RESPONSE) {
                deleteToken(accountId)
            } else {
                Single.error(Throwable("Failed to revoke existing token, response code= " + response.code()))
            }
        }.onErrorReturn { t ->
            loge(this, "Error occurred when doing revoke push token on Account logged out, skipping", t)
            Unit
        }
    }

    fun deleteToken(accountId: String): Single<Unit> {
        // Wrapped in fromCallable, so the write happens only when the Single is subscribed, not
        // when deleteToken is called.
        return Single.fromCallable { setPushToken(null, accountId) }
    }

    /** Errors while syncing the new token with the backend are logged and ignored. */
    fun onNewToken(token: String): Single<Unit> {
        logd(this, "Push, onNewToken")
        return syncWithLatestPushToken(token)
    }

    /**
     * Same path as onCurrentAccountChanged but without its log line: the latest token is always
     * requested from Firebase.
     */
    fun syncCurrentPushToken(): Single<Unit> = syncWithLatestPushToken(null)

    private fun syncWithLatestPushToken(token: String? = null): Single<Unit> {
        logd(this, "Push, syncWithLatestPushToken")

        // Take the accountId of the currently active account.
        val session = currentSetupRepository.currentAccountInfo ?: return Single.just(Unit)
        // With no active account, or an account without an id, there is nowhere to attach the
        // token, and the sync completes as a no-op.
        val accountId = session.accountId ?: return Single.just(Unit)
        // Read eagerly at call time, not at subscription, so this value reflects the preferences
        // as they were when the Single was built.
        val currentAccountPushToken = getPushToken(accountId)
        val source = if (token == null) getLatestFirebaseTokenSource() else Single.just(token)

        // Moves the comparison, the API call and the preferences write onto the IO scheduler
        // instead of the thread that delivered the token.
        return source.observeOn(Schedulers.io())
            .flatMap { latestToken ->
                logd(this, "Push, latestToken= $latestToken")

                // Received an empty push token - ignoring.
                if (latestToken.isBlank()) {
                    logd(this, "Received empty push token as input - ignoring")
                    return@flatMap Single.just(Unit)
                }

                when {
                    // Example: for account "42" with nothing stored and latest token "abc", this
                    // branch posts "abc". On a 204 reply it persists "abc", so the next sync falls
                    // into the else branch.
                    currentAccountPushToken == null -> {
                        logd(this, "Current push token is not persisted - adding new token")

                        // No token is stored for this account yet, so we can just add the push token.
                        return@flatMap rdmFirebasePushMessageApi.addPushToken(latestToken, authLoginInfo.clientName).flatMap { response ->
                            if (response.code() == SUCCESS_RESPONSE) {
                                Single.fromCallable {
                                    setPushToken(latestToken, accountId)
                                }
                            } else {
                                Single.error(Throwable("Failed to add new token, response code= " + response.code()))
                            }
                        }
                    }

                    // Example: stored "abc", latest "xyz". This branch posts "xyz" and overwrites
                    // the stored value on a 204 reply. The old token is not revoked here.
                    currentAccountPushToken != latestToken -> {
                        logd(this, "Local push token is different from firebase - replacing token")

                        // The stored token is outdated, so the latest token is added and persisted instead.
                        return@flatMap rdmFirebasePushMessageApi.addPushToken(latestToken, authLoginInfo.clientName).flatMap { response ->
                            if (response.code() == SUCCESS_RESPONSE) {
                                Single.fromCallable {
                                    setPushToken(latestToken, accountId)
                                }
                            } else {
                                Single.error(Throwable("Failed to update existing token, response code= " + response.code()))
                            }
                        }
                    }

                    else -> {
                        logd(this, "Current push token did not change - skipping")

                        // Assuming the token did not change since the last time when we successfully synced it, so we can assume we are still in sync with BE.
                        return@flatMap Single.just(Unit)
                    }
                }
            }.onErrorReturn { throwable: Throwable ->
                loge(this, "Failed to syncWithLatestPushToken, skipping", throwable)
                Unit
            }
    }

    /**
     * Returns null when nothing has been saved under this account's key.
     */
    private fun getPushToken(accountId: String): String? = sharedPreferences.getString(getKey(accountId), null)

    private fun setPushToken(token: String?, accountId: String) = sharedPreferences.saveString(getKey(accountId), token)

    /**
     * Example: accountId "42" produces the key "KEY_PUSH_TOKEN - 42", which keeps each account's
     * token separate.
     */
    private fun getKey(accountId: String): String = KEY_PUSH_TOKEN + " - " + accountId

    companion object {
        private const val KEY_PUSH_TOKEN = "KEY_PUSH_TOKEN"
    }
}
