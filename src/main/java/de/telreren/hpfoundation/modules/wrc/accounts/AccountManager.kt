package de.telreren.hpfoundation.modules.wrc.accounts

import androidx.lifecycle.LiveData
import de.telreren.core.model.wrc.AuthState
import io.reactivex.Completable

interface AccountManager {
    fun getAuthStateEvents(): LiveData<AuthState>

    fun createAccount(userName: String, plainPassword: String): Completable

    /**
     * This is keyed by user name because an unconfirmed account has no account id yet.
     */
    fun confirmAccount(userName: String, userAuthToken: UserAuthToken): Completable

    /**
     * Select a new account as current
     *
     * @param accountId Account id
     * @param userName User name
     */
    fun selectCurrentAccount(accountId: String?, userName: String): Completable

    fun removeAccountFromApp(
        accountInfo: AccountInfo,
        withRevokeTokens: Boolean
    ): Completable

    fun logoutCurrentAccount(): Completable

    /**
     * This takes an id, so it can only target confirmed accounts; unconfirmed ones have a null
     * accountId.
     */
    fun logoutAccount(accountId: String): Completable

    fun deleteAccount(accountInfo: AccountInfo): Completable

    /**
     * Notifies that an account is not confirmed.
     */
    fun onAccountNotConfirmed()

    /**
     * Notifies that an account's access token has been revoked
     */
    fun onAccountAccessTokenRevoked(accountId: String)
}
