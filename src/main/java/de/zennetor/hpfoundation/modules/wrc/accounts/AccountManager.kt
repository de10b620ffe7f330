/*
 * Declares the account-level operations the app drives: registration, confirmation, login, logout,
 * choosing the current account, and deletion. Most return an RxJava Completable that reports only
 * success or failure, while changes to the current account's authentication state are published
 * separately through authStateEvents.
 */
package de.zennetor.hpfoundation.modules.wrc.accounts

import androidx.lifecycle.LiveData
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthState
import io.reactivex.Completable

interface AccountManager {

    /**
     * Emits the authentication state changes of the current account.
     */
    val authStateEvents: LiveData<AuthState>

    /**
     * @seealso AccountRepository.createAccount
     */
    fun createAccount(
        userName: String,
        plainPassword: String,
        gender: String,
        firstName: String,
        lastName: String,
        title: String?,
        address: String,
        city: String,
        country: String,
        zipCode: String,
        phone: String?,
        fax: String?,
        birthDate: String?,
        userGroup: String,
        company: String?,
        distributor: String?
    ): Completable

    /**
     * accountId may be null, matching an Account that the backend has not yet confirmed.
     */
    fun selectCurrentAccount(accountId: String?, userName: String): Completable
    fun logoutAccount(accountId: String): Completable
    fun logoutCurrentAccount(): Completable

    fun confirmAccount(
        userName: String,
        userAuthToken: UserAuthToken
    ): Completable

    fun loginAccount(
        userName: String,
        password: String
    ): Completable

    /**
     * Unlike the other operations these two return Unit, so callers cannot observe completion or
     * failure.
     */
    fun onAccountNotConfirmed()
    fun onCurrentAccountAccessTokenRevoked()
    fun deleteAccount(accountInfo: AccountInfo): Completable
}
