package de.telreren.hpfoundation.modules.wrc.accounts

import androidx.lifecycle.LiveData
import io.reactivex.Completable
import io.reactivex.Single

interface AccountRepository {
    /**
     * Get the current account
     */
    fun getCurrentAccount(): Account?

    /**
     * Check if there is an available current account
     */
    fun hasCurrentAccount(): Boolean

    /**
     * Get a live-data for the current account
     */
    fun getCurrentAccountLiveData(): LiveData<Account>

    fun getCurrentAuthToken(): Single<UserAuthToken>

    /**
     * Get all accounts
     */
    fun getAccounts(): Single<List<Account>>

    /**
     * This returns the list directly instead of through a Single, so it runs on the calling
     * thread.
     */
    fun getAccountsSync(): List<Account>

    fun getAccountsLiveData(): LiveData<List<Account>>

    /**
     * Register a new account
     */
    fun createAccount(userName: String, plainPassword: String): Completable

    /**
     * Login an existing registered user
     */
    fun loginAccount(userName: String, password: String): Single<Account>

    /**
     * Confirm the registration of a user
     */
    fun confirmRegistration(userName: String, userAuthToken: UserAuthToken): Single<Account>

    /**
     * Set an account as current, as returned by [getCurrentAccount].
     */
    fun setAccountAsCurrent(accountId: String?, userName: String)

    /**
     * Log out the current account
     */
    fun logoutCurrentAccount(): Completable

    /**
     * Tokens are revoked unless the caller explicitly passes false.
     */
    fun logoutAccount(accountId: String, withTokenRevoke: Boolean = true): Completable

    fun forgotPassword(email: String): Completable

    /**
     * Update account friendly name
     */
    fun updateAccountFriendlyName(accountId: String, friendlyName: String?): Completable

    /**
     * Update account friendly name by userName
     */
    fun updateAccountFriendlyNameByUserName(userName: String, friendlyName: String?): Completable

    /**
     * Lookup by user name also reaches unconfirmed accounts, which have no account id for
     * getAccountLiveData.
     */
    fun getAccountByUserName(userName: String): LiveData<Account?>
    fun getAccountLiveData(accountId: String): LiveData<Account>

    /**
     * Unlike logoutAccount, token revocation has no default here and must be chosen by the caller.
     */
    fun removeAccountFromApp(
        accountInfo: AccountInfo,
        withRevokeUserToken: Boolean
    ): Single<Account>

    fun deleteAccount(accountInfo: AccountInfo): Single<Unit>

    /**
     * This needs an account id, so only a confirmed account can have its token refreshed here.
     */
    fun refreshAccountAuthToken(accountId: String): Single<UserAuthToken>

    fun acknowledgeNewAccount(accountId: String)

    /**
     * Gets an account's auth token info by passing the access token
     */
    fun getAccountAuthTokenInfoForToken(token: String): Single<UserAuthTokenInfo>

    /**
     * Fetch account status.
     */
    fun fetchAccountWrcStatus(
        accountInfo: AccountInfo?,
        fallbackToLocalCache: Boolean = false
    ): Single<AccountWrcStatus>

    /**
     * Fetch status about the current account. See [fetchAccountWrcStatus].
     */
    fun fetchCurrentAccountWrcStatus(
        fallbackToLocalCache: Boolean = false
    ): Single<AccountWrcStatus>
}
