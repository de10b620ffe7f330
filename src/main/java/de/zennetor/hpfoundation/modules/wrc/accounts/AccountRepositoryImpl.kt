/*
 * Keeps locally stored accounts in step with the remote auth and account services: logging in,
 * registering, confirming, logging out, deleting and refreshing tokens. Remote calls on AuthApi
 * and WrcApi are chained as RxJava Singles and Completables, and each result is written through
 * AccountDao and NewsDao. The current account is an AccountInfo held by CurrentSetupRepository. It
 * may carry only a user name until the account id is known, so lookups use the id when present and
 * otherwise the user name. Login and confirmation first store the token under the user name and
 * mark that name current, and only then fetch and store the account id.
 */
package de.zennetor.hpfoundation.modules.wrc.accounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.zennetor.hpcommons.extensions.ioMain
import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.domain.ShouldShowAppIncompatibleDialogUseCase
import de.zennetor.hpfoundation.modules.persistence.news.NewsDao
import de.zennetor.hpfoundation.modules.persistence.wrc.accounts.AccountDao
import de.zennetor.hpfoundation.modules.wrc.WrcApi
import de.zennetor.hpfoundation.modules.wrc.auth.AuthApi
import de.zennetor.hpfoundation.modules.wrc.auth.AuthCreateAccountInfo
import de.zennetor.hpfoundation.modules.wrc.auth.AuthLoginInfo
import de.zennetor.hpfoundation.modules.wrc.auth.AuthRefreshUserTokenInfo
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.InterceptorHelper

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shared as one injected instance, but it keeps no current-account state of its own; that state is
 * read from and written to CurrentSetupRepository on every access.
 */
@Singleton
class AccountRepositoryImpl @Inject constructor(
        private val homePilotDatabase: HomePilotDatabase,
        private val authApi: AuthApi,
        private val wrcApi: WrcApi,
        private val authLoginInfo: AuthLoginInfo,
        private val authCreateAccountInfo: AuthCreateAccountInfo,
        private val authRefreshUserTokenInfo: AuthRefreshUserTokenInfo,
        private val currentSetupRepository: CurrentSetupRepository,
        private val interceptorHelper: InterceptorHelper,
        private val shouldShowAppIncompatibleDialogUseCase: ShouldShowAppIncompatibleDialogUseCase
) : AccountRepository {

    /**
     * Both DAOs are resolved on first use rather than at construction, so injecting the repository
     * does not touch the database.
     */
    private val accountDao: AccountDao by lazy { homePilotDatabase.accountDao() }

    private val newsDao: NewsDao by lazy { homePilotDatabase.newsDao() }

    /**
     * A getter, not a cached value, so a change made by setAccountAsCurrent is seen by the very
     * next read.
     */
    private val currentAccountInfo: AccountInfo?
        get() = currentSetupRepository.currentAccountInfo

    /**
     * Chain: password login, then the access and refresh tokens become a UserAuthToken that is
     * stored under the user name, and the name is marked current with a null id. Account info is
     * then fetched with that token's header, and the returned id is stored and made current. If a
     * later step fails, the stored token and the id-less current entry remain.
     */
    override fun loginAccount(userName: String, password: String): Single<Account> {
        return authApi.login(userName, password,
                authLoginInfo.clientId, authLoginInfo.clientName, authLoginInfo.grantType, authLoginInfo.scope)
                .map { authTokenInfoDTO -> UserAuthToken(authTokenInfoDTO.accessToken, authTokenInfoDTO.refreshToken) }
                .flatMap { authToken ->
                    // persist authToken immediately (before the account id is known, to initialize the account with the token):
                    //    6. persist authToken
                    accountDao.insertOrUpdateAccountAuthToken(userName, authToken)

                    // Set as current user so requests from getUserNewsFeeds will use tokens of this user
                    // Before making request for users accountId
                    setAccountAsCurrent(null, userName)

                    // 7. getAccountInfo : Retrieve the user's account id
                    wrcApi.getAccountInfoForToken(interceptorHelper.getFormattedAuthHeader(authToken.token))
                }
                .flatMap {
                    // fromCallable defers the DAO read and write to subscription time, so a
                    // missing row surfaces as an error of the Single rather than as an exception
                    // while the chain is built.
                    Single.fromCallable {
                        // The token insert earlier in this chain creates or updates the row for
                        // this user name, so it is expected here; if it is absent, the !! fails
                        // the Single.
                        val accountEntityTemplate = accountDao.getAccountByUserNameRaw(userName)!!

                        // it's ok if accountEntityTemplate.userAuthToken == null since the DB object will already contain fresh token
                        // *PLUS* we want to update it because this way we will not overwrite authTokens on concurrent transaction!
                        val account = Account(it.accountId, userName, accountEntityTemplate.userAuthToken, accountEntityTemplate.isNew, accountEntityTemplate.friendlyName)

                        // 8. persist userId at be used to fetch other entities related to this user
                       AccountDao.AccountEntity(account).also {
                           // The entity is built from the stored template, so isNew and
                           // friendlyName keep their stored values while the id from the response
                           // is written.
                           accountDao.updateAccountId(it)
                       }.let {
                           // If the response carried no id, the !! fails the Single here, after
                           // updateAccountId has already run.
                           val accountId = it.account.accountId!!

                           // Update current user
                           setAccountAsCurrent(accountId, userName)

                           // Emits the account as assembled in memory, not a fresh read from the
                           // database.
                           it.account }
                    }
                }
    }

    /**
     * Registers the user, then trades the returned refresh token for an access token, stores that
     * pair under the user name and calls getAccountInfoForToken. ignoreElement discards that
     * call's result, so no account id is stored here and the current entry keeps a null id;
     * confirmRegistration is the method that writes the id.
     */
    override fun createAccount(userName: String,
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
                               distributor: String?): Completable {
        // Client id and client name come from AuthCreateAccountInfo; its grantType is used only in
        // the later refresh call.
        return authApi.createAccount(authCreateAccountInfo.clientId, authCreateAccountInfo.clientName, userName, plainPassword, gender, firstName, lastName, title, address,
                city, country, zipCode, phone, fax, birthDate, userGroup, company, distributor)
                .flatMap {
                    // Set as current user so requests from getUserNewsFeeds will use tokens of this user
                    // Before making request for users accountId
                    setAccountAsCurrent(null, userName)

                    // After accountCreated, there is no auth token so get auth token via refresh
                    authApi.refreshLogin(it.refreshToken, authCreateAccountInfo.grantType)
                }
                .map { loginInfo: AuthApi.LoginResponse -> UserAuthToken(loginInfo.accessToken, loginInfo.refreshToken) }
                .flatMap { authToken ->
                    // 4. persist authToken
                    accountDao.insertOrUpdateAccountAuthToken(userName, authToken)

                    // Only success or failure of this call matters; if it fails, the Completable
                    // errors although the token is already stored.
                    wrcApi.getAccountInfoForToken(interceptorHelper.getFormattedAuthHeader(authToken.token))
                }.ignoreElement()
    }

    /**
     * Finds the account by id or user name (the !! errors the Single if none exists). Any token is
     * cleared locally and revoked remotely. News feeds and the account row are then deleted, and
     * the current entry is cleared if it names this user. Emits the deleted account.
     */
    override fun deleteAccount(accountInfo: AccountInfo): Single<Account> {
        return Single.fromCallable { getAccountRaw(accountInfo)!! }
                .flatMap { accountToDelete ->
                    accountToDelete.userAuthToken?.let {
                        // clear the local token, then revoke the logged in users token on backend server
                        accountDao.updateAccountAuthTokenByUserName(accountToDelete.userName,null, null)
                        // The local token is cleared before revokeLogin runs, so a failed revoke
                        // leaves the row tokenless but not deleted. The map hands the account, not
                        // the revoke response, to the next step.
                        return@flatMap authApi.revokeLogin(it.refreshToken)
                                .map { accountToDelete }
                    } ?: Single.just(accountToDelete)
                }
                .flatMap { account -> Single.fromCallable {
                    // An account row without an id fails the Single here, after any token step
                    // above has already run.
                    val accountId = account.accountId!!

                    // delete account entries from NewsFeed table (where foreign keys are not enforced)
                    newsDao.deleteAllNewsFeeds(accountId)
                    // delete account and any cascading entities (where foreign keys are enforced)
                    accountDao.deleteAccountByUserName(account.userName)
                    // last thing extra - if this account was used as the current account purge it
                    val currentAccount = currentAccountInfo
                    // Compared by userName because the current info may not carry an accountId
                    // yet. With no current account nothing is reset.
                    if (currentAccount?.userName == account.userName) {
                        // Cleared directly rather than through setAccountAsCurrent, so
                        // resetCheckState is not called on this path.
                        currentSetupRepository.setCurrentAccountInfo(null)
                    }

                    return@fromCallable account
                }
                }
    }

    /**
     * The token passed in is used only to build the header and is not stored here, so a row for
     * userName must already exist, such as the one createAccount writes. From there it runs the
     * same steps as the second half of loginAccount.
     */
    override fun confirmRegistration(userName: String, userAuthToken: UserAuthToken): Single<Account> {
        return wrcApi.getAccountInfoForToken(interceptorHelper.getFormattedAuthHeader(userAuthToken.token))
                .flatMap {
                    Single.fromCallable {
                        val accountEntityTemplate = accountDao.getAccountByUserNameRaw(userName)!!

                        // it's ok if accountEntityTemplate.userAuthToken == null since the DB object will already contain fresh token
                        // *PLUS* we want to update it because this way we will not overwrite authTokens on concurrent transaction!
                        val account = Account(it.accountId, userName, accountEntityTemplate.userAuthToken, accountEntityTemplate.isNew, accountEntityTemplate.friendlyName)

                        // 8. persist userId at be used to fetch other entities related to this user
                        AccountDao.AccountEntity(account).also {
                            accountDao.updateAccountId(it)
                        }.let {
                            val accountId = it.account.accountId!!

                            // Update current user
                            setAccountAsCurrent(accountId, userName)

                            it.account }
                    }
                }
    }

    /**
     * Looks the account up by id. A row with no stored token fails at the !! before any remote
     * call. After the server revokes the refresh token, both token fields are cleared by id. The
     * current entry is not changed.
     */
    override fun logoutAccount(accountId:String): Completable {
        return accountDao.getAccount(accountId)
                .flatMap {
                    authApi.revokeLogin(it.userAuthToken!!.refreshToken).map { _ -> it.accountId!! }
                }
                .flatMapCompletable { Completable.fromCallable {accountDao.updateAccountAuthToken(it, null, null) } }
    }

    @Throws(NoCurrentAccountError::class)
    override fun logoutCurrentAccount(): Completable {
        // Checked when the method is called, not on subscription, so the caller gets
        // NoCurrentAccountError thrown directly instead of as an error of the Completable.
        val currentAccountInfo = currentAccountInfo ?: throw NoCurrentAccountError()

        // The local token is cleared only after revokeLogin succeeds. The captured AccountInfo is
        // the one updated, even if the current entry changes while the revoke is in flight.
        return getCurrentAuthToken()
                .map { it.refreshToken }
                .flatMap { authApi.revokeLogin(it) }
                .flatMapCompletable { Completable.fromCallable { updateCurrentAccountAuthToken(null, currentAccountInfo) } }
    }

    /**
     * Subscribes itself through the ioMain extension and returns nothing. Because subscribe() has
     * no error consumer, the IllegalStateException for a count other than 1 goes to RxJava's
     * global error handler instead of to the caller.
     */
    override fun acknowledgeNewAccount(accountId: String) {
        Completable.fromCallable {
            val updateCount = accountDao.clearAccountIsNewFlag(accountId)
            if (updateCount != 1) throw IllegalStateException("Failed to persist acknowledgeNewAccount for accountId= $accountId")

            return@fromCallable updateCount
        }.ioMain().subscribe()
    }

    /**
     * Reads the current account, sends its refresh token to refreshLogin, stores the new pair by
     * id or user name and emits it. With no current account, it throws when called rather than
     * returning a failing Single.
     */
    override fun refreshCurrentAuthToken(): Single<UserAuthToken> {
        logd("[AUTH] refreshCurrentAuthToken called!")
        val currentAccountInfo = currentAccountInfo
                ?: throw IllegalArgumentException("Attempt to refreshCurrentAuthToken when current user doesn't exist!")

        return getCurrentAccountSingle(currentAccountInfo)
                .map {
                    // An account without a token, or with a null refresh token, ends the Single
                    // with AccountNotLoggedInError before any network call.
                    it.userAuthToken?.refreshToken ?: throw AccountNotLoggedInError()
                }
                .flatMap {
                    logd("[AUTH], refreshLogin on refreshCurrentAuthToken")
                    authApi.refreshLogin(it, authRefreshUserTokenInfo.grantType) }
                .map { it.toUserAuthToken() }
                .flatMap { userAuthToken -> Single.fromCallable { updateCurrentAccountAuthToken(userAuthToken, currentAccountInfo!!); return@fromCallable userAuthToken } }
    }

    /**
     * Synchronous database read on the calling thread. Returns null when there is no current entry
     * or no matching row.
     */
    override fun getCurrentAccount(): Account? {
        return getAccountRaw(currentAccountInfo)
    }

    override fun getCurrentAccountLiveData(): LiveData<Account> {
        val currentAccountInfo = currentAccountInfo

        // Only a current entry that has an id yields a DAO-backed LiveData. With no entry, or one
        // known only by user name, an empty MutableLiveData is returned that never emits. It does
        // not switch over later when the id arrives, because the choice is made once per call.
        return currentAccountInfo?.accountId?.let { accountDao.getAccountLiveData(it) } ?: MutableLiveData<Account>()
    }

    override fun getAccountLiveData(accountId: String): LiveData<Account> {
        return accountDao.getAccountLiveData(accountId)
    }

    override fun getAccountsLiveData(): LiveData<List<Account>> {
        return accountDao.getAccountsLiveData()
    }

    override fun forgotPassword(email: String): Completable {
        return authApi.forgotPassword(email)
    }

    @Throws(NoCurrentAccountError::class)
    override fun getCurrentAuthToken(): Single<UserAuthToken> {
        // A missing current entry throws NoCurrentAccountError at call time. A row without a token
        // produces AccountNotLoggedInError as an error of the returned Single on subscription.
        return currentAccountInfo
                ?.let { it ->
                    getCurrentAccountSingle(it)
                            ?.map {
                                it.userAuthToken  ?: throw AccountNotLoggedInError()
                            }
                }
                ?: throw NoCurrentAccountError()
    }

    /**
     * Always replaces the current entry. The compatibility check state is reset only when the id
     * changes.
     */
    override fun setAccountAsCurrent(accountId: String?, userName: String) {

        // if no user exists or there is a change of userId between now and previous value then
        // clear the checkState of AppCompatibility cache so we can recheck appCompatibility again for this user
        if (this.currentAccountInfo?.accountId != accountId) {
            shouldShowAppIncompatibleDialogUseCase.resetCheckState()
        }

        currentSetupRepository.setCurrentAccountInfo(AccountInfo(accountId, userName))
    }

    /**
     * Deferred until subscription. An unknown accountId gives a count of 0, which errors the
     * Completable with IllegalStateException.
     */
    override fun updateAccountFriendlyName(accountId: String, friendlyName: String?): Completable {
        return Completable.fromCallable {
            val updatedCount = accountDao.updateAccountFriendlyName(accountId, friendlyName)
            if (updatedCount != 1) {
                throw IllegalStateException("Failed to update friendly name for accountId= $accountId!")
            }
        }
    }

    /**
     * Same count check as updateAccountFriendlyName, keyed by user name; 0 or more than 1 updated
     * rows errors the Completable.
     */
    override fun updateAccountFriendlyNameByUserName(userName: String, friendlyName: String?): Completable {
        return Completable.fromCallable {
            val updatedCount = accountDao.updateAccountFriendlyNameByUserName(userName, friendlyName)
            if (updatedCount != 1) {
                throw IllegalStateException("Failed to update friendly name for account(userName)= $userName!")
            }
        }
    }

    override fun getAccounts(): Single<List<Account>> {
        return accountDao.getAccounts()
    }

    /**
     * Synchronous query on the calling thread, unlike getAccounts, which returns a Single.
     */
    override val accountsSync: List<Account> get() {
        return accountDao.getAccountsSync()
    }

    override fun getAccountByUserName(userName: String): LiveData<Account> {
        return accountDao.getDistinctAccountByUserName(userName)
    }

    /**
     * The id takes precedence over the user name. Example: AccountInfo(null, "x") is looked up by
     * "x". A null argument returns null without a query.
     */
    private fun getAccountRaw(accountInfo: AccountInfo?): Account? {
        var account: Account? =null
        val accountId = accountInfo?.accountId
        val userName = accountInfo?.userName

        if (accountId != null) {
            account = accountDao.getAccountRaw(accountId)
        } else if(userName != null) {
            account = accountDao.getAccountByUserNameRaw(userName)
        }

        return account
    }

    /**
     * Same id-first preference. The id path returns the DAO's Single as is; the user-name path
     * errors with IllegalArgumentException when no row matches.
     */
    private fun getCurrentAccountSingle(accountInfo: AccountInfo): Single<Account> {
        return accountInfo.accountId?.let {
            accountDao.getAccount(it)
        }
                ?: Single.fromCallable {
                    accountInfo.let {
                        accountDao.getAccountByUserNameRaw(it.userName) ?: throw IllegalArgumentException("No account for userName= ${it.userName}")
                    }
                }

    }

    /**
     * Writes by id when the entry has one, otherwise by user name. A null authToken clears both
     * token fields. Anything other than exactly one updated row throws, which surfaces as an error
     * when called inside fromCallable.
     */
    private fun updateCurrentAccountAuthToken(authToken: UserAuthToken?, currentAccountInfo: AccountInfo) {
        val updatedCount = currentAccountInfo.accountId?.let {
            accountDao.updateAccountAuthToken(it,authToken?.token,authToken?.refreshToken )
        } ?: accountDao.updateAccountAuthTokenByUserName(currentAccountInfo.userName, authToken?.token, authToken?.refreshToken)

        if (updatedCount != 1) throw IllegalStateException("Failed to update existing auth token with refreshed token for account= $currentAccountInfo")
    }

}
