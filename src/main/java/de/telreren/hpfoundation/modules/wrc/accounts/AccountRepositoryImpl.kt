/*
 * Keeps locally stored accounts in step with the auth and WRC remote APIs, and tracks which
 * account is current through CurrentSetupRepository. Login and sign-up get a token pair, store it
 * under the user name and mark that name current with a null account id. Login and
 * confirmRegistration then fetch the server's account info and bind the returned id to the local
 * record. Logout and removal clear stored tokens and may revoke the refresh token first. Most work
 * is returned as Rx Single or Completable chains whose fromCallable steps run only on
 * subscription, but a few checks throw at call time.
 */
package de.telreren.hpfoundation.modules.wrc.accounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.telreren.core.common.extensions.isAuthorizationError
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.ioMain
import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.common.isRefreshTokenRevoked
import de.telreren.hpfoundation.modules.network.session.data.ConnectionSessionRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.domain.ShouldShowAppIncompatibleDialogUseCase
import de.telreren.hpfoundation.modules.persistence.news.NewsDao
import de.telreren.hpfoundation.modules.persistence.wrc.accounts.AccountDao
import de.telreren.hpfoundation.modules.wrc.WRC_ERROR_CODE_ACCOUNT_UNCONFIRMED
import de.telreren.hpfoundation.modules.wrc.WRC_ERROR_CODE_BAD_REQUEST
import de.telreren.hpfoundation.modules.wrc.WrcApi
import de.telreren.hpfoundation.modules.wrc.auth.AuthApi
import de.telreren.hpfoundation.modules.wrc.auth.AuthCreateAccountInfo
import de.telreren.hpfoundation.modules.wrc.auth.AuthLoginInfo
import de.telreren.hpfoundation.modules.wrc.auth.AuthRefreshUserTokenInfo
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.InterceptorHelper
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.HttpException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Constructor-injected with singleton scope, so all callers share one instance; it holds no
 * current-account state of its own beyond what CurrentSetupRepository returns.
 */
@Singleton
class AccountRepositoryImpl @Inject constructor(
    appFoundation: AppFoundation,
    private val authApi: AuthApi,
    private val wrcApi: WrcApi,
    private val authLoginInfo: AuthLoginInfo,
    private val authCreateAccountInfo: AuthCreateAccountInfo,
    private val authRefreshUserTokenInfo: AuthRefreshUserTokenInfo,
    private val currentSetupRepository: CurrentSetupRepository,
    private val sessionRepository: ConnectionSessionRepository,
    private val interceptorHelper: InterceptorHelper,
    private val shouldShowAppIncompatibleDialogUseCase: ShouldShowAppIncompatibleDialogUseCase
) : AccountRepository {

    /**
     * Both DAOs are fetched from the database provider on first use, so building the repository
     * does not touch the database.
     */
    private val accountDao: AccountDao by lazy { appFoundation.databaseDaoProvider.accountDao() }
    private val newsDao: NewsDao by lazy { appFoundation.databaseDaoProvider.newsDao() }
    /**
     * Read again on every access, so each check sees the latest selection, including changes made
     * by setAccountAsCurrent during a chain.
     */
    private val currentAccountInfo: AccountInfo?
        get() = currentSetupRepository.currentAccountInfo

    override fun loginAccount(userName: String, password: String): Single<Account> =
        authApi.login(
            userName = userName,
            password = password,
            clientId = authLoginInfo.clientId,
            clientName = authLoginInfo.clientName,
            grantType = authLoginInfo.grantType,
            scope = authLoginInfo.scope
        )
            .map { tokenResponse -> UserAuthToken(tokenResponse.accessToken, tokenResponse.refreshToken) }
            .flatMap { userAuthToken ->
                accountDao.insertOrUpdateAccountAuthToken(userName, userAuthToken)
                // The account is made current by user name while its server id is still unknown;
                // bindAccountId later replaces this selection with one that carries the id.
                setAccountAsCurrent(accountId = null, userName = userName)
                // The header is built from the freshly received token instead of stored state, so
                // this call does not depend on the DAO write above.
                wrcApi.getAccountInfoForToken(interceptorHelper.getFormattedAuthHeader(userAuthToken.token))
            }
            .flatMap { accountInfoResponse ->
                Single.fromCallable { bindAccountId(accountInfoResponse, userName) }
            }

    /**
     * Unlike loginAccount, the server's account info is fetched but dropped by ignoreElement, so
     * this method does not bind an account id; confirmRegistration does that binding.
     */
    override fun createAccount(userName: String, plainPassword: String): Completable =
        authApi
            .createAccount(
                clientId = authCreateAccountInfo.clientId,
                clientName = authCreateAccountInfo.clientName,
                email = userName,
                plainPassword = plainPassword
            )
            .flatMap { createAccountResponse ->
                setAccountAsCurrent(accountId = null, userName = userName)
                // The access token comes from a refresh call using the refresh token and account
                // id returned by the create response, not from a password login.
                authApi.refreshLogin(
                    refreshToken = createAccountResponse.refreshToken,
                    grantType = authCreateAccountInfo.grantType,
                    accountId = createAccountResponse.accountId
                )
            }
            .map { tokenResponse -> UserAuthToken(tokenResponse.accessToken, tokenResponse.refreshToken) }
            .flatMap { userAuthToken ->
                accountDao.insertOrUpdateAccountAuthToken(userName, userAuthToken)
                // Only success or failure of this call matters here; the emitted account info is
                // discarded by ignoreElement.
                wrcApi.getAccountInfoForToken(interceptorHelper.getFormattedAuthHeader(userAuthToken.token))
            }
            .ignoreElement()

    /**
     * A missing local record makes the !! throw inside fromCallable, so the Single fails before
     * any token is cleared or any row is deleted.
     */
    override fun removeAccountFromApp(
        accountInfo: AccountInfo,
        withRevokeUserToken: Boolean
    ): Single<Account> =
        Single.fromCallable { getAccountRaw(accountInfo)!! }
            .flatMap { accountToDelete ->
                val userAuthToken = accountToDelete.getUserAuthToken()
                if (userAuthToken != null) {
                    // Tokens are cleared locally before the revoke request; if revoking fails, the
                    // tokens stay cleared but the second flatMap never runs, so the record and its
                    // news are not deleted.
                    accountDao.updateAccountAuthTokenByUserName(accountToDelete.userName, null, null)
                    if (withRevokeUserToken) {
                        // The revoke result is ignored and the same account is passed on to the
                        // deletion step.
                        authApi.revokeLogin(userAuthToken.refreshToken)
                            .map { accountToDelete }
                    } else {
                        Single.just(accountToDelete)
                    }
                } else {
                    Single.just(accountToDelete)
                }
            }
            .flatMap { accountToDelete ->
                Single.fromCallable {
                    // News feeds are keyed by server account id, so an account that never received
                    // one has no feeds to delete.
                    if (accountToDelete.accountId != null) {
                        newsDao.deleteAllNewsFeeds(accountToDelete.accountId)
                    }
                    accountDao.deleteAccountByUserName(accountToDelete.userName)
                    // With no current account nothing is reset. Only the current selection is reset;
                    // deleting a different account leaves it unchanged.
                    if (currentAccountInfo?.userName == accountToDelete.userName) {
                        currentSetupRepository.setCurrentAccountInfo(null)
                    }
                    // The removed record is emitted so callers can still read its user name and id
                    // after deletion.
                    accountToDelete
                }
            }

    /**
     * Deletes the account on the server only; the local record is left in place.
     */
    override fun deleteAccount(accountInfo: AccountInfo): Single<Unit> {
        return Single.fromCallable {
            val accountToDelete = getAccountRaw(accountInfo)
            // Yields null when there is no local record or no stored token; token!! below then
            // fails the Single, and onErrorResumeNext passes that error through unchanged because
            // it is not an HttpException.
            accountToDelete?.getUserAuthToken()?.token
        }
            .flatMap { token ->
                wrcApi
                    .deleteAccount(interceptorHelper.getFormattedAuthHeader(token!!))
                    .map {}
            }
            .onErrorResumeNext { error ->
                Single.fromCallable {
                    when {
                        // Only an HTTP status equal to WRC_ERROR_CODE_BAD_REQUEST is replaced by
                        // AccountDeleteFailureUserLoggedOutError; every other error is rethrown as
                        // it came.
                        error is retrofit2.HttpException && error.code() == WRC_ERROR_CODE_BAD_REQUEST ->
                            throw AccountDeleteFailureUserLoggedOutError
                        else -> throw error
                    }
                }
            }
    }

    /**
     * Follows the same tail as loginAccount, so a local record for userName must already exist or
     * bindAccountId's lookup fails.
     */
    override fun confirmRegistration(userName: String, userAuthToken: UserAuthToken): Single<Account> =
        wrcApi
            .getAccountInfoForToken(interceptorHelper.getFormattedAuthHeader(userAuthToken.token))
            .flatMap { response ->
                Single.fromCallable { bindAccountId(response, userName) }
            }

    override fun logoutAccount(accountId: String, withTokenRevoke: Boolean): Completable =
        accountDao
            .getAccount(accountId)
            .flatMap { accountToLogOut ->
                if (withTokenRevoke) {
                    // With withTokenRevoke set and no stored token, this !! throws inside flatMap
                    // and the Completable fails before the local tokens are cleared.
                    val refreshToken = accountToLogOut.getUserAuthToken()!!.refreshToken
                    authApi.revokeLogin(refreshToken).map {}
                } else {
                    Single.just(Unit)
                }
            }
            .flatMapCompletable {
                Completable.fromCallable {
                    // Runs only after the optional revoke succeeded, so a failed revoke leaves
                    // both tokens stored.
                    accountDao.updateAccountAuthToken(accountId, null, null)
                }
            }

    override fun logoutCurrentAccount(): Completable {
        // Captured once at call time, so the final token clear targets this account even if the
        // selection changes while the revoke is in flight.
        val currentAccountInfo = requireNotNull(this.currentAccountInfo) {
            "Attempt to logOutCurrentUser when current user doesn't exist!"
        }
        // Unlike logoutAccount, the refresh token is always revoked here before the local tokens
        // are cleared.
        return getCurrentAuthToken()
            .map { userAuthToken -> userAuthToken.refreshToken }
            .flatMap { refreshToken -> authApi.revokeLogin(refreshToken) }
            .flatMapCompletable {
                Completable.fromCallable {
                    // Passing null clears both token columns; updateAccountAuthToken fails the
                    // Completable unless exactly one row changes.
                    updateAccountAuthToken(null, currentAccountInfo)
                }
            }
    }

    override fun acknowledgeNewAccount(accountId: String) {
        // Builds and subscribes the Completable itself, so the caller gets no result and cannot
        // observe a failure.
        val completable = Completable.fromCallable {
            accountDao.clearAccountIsNewFlag(accountId).also { rowsSet ->
                if (rowsSet != 1) {
                    // Any count other than one, such as 0 for an unknown id, makes the Completable
                    // fail.
                    error("Failed to persist acknowledgeNewAccount for accountId= $accountId")
                }
            }
        }
        completable.ioMain().subscribe()
    }

    override fun refreshAccountAuthToken(accountId: String): Single<UserAuthToken> {
        logd("[AUTH] refreshAuthToken called for accountId= $accountId")
        // Looks up strictly by account id; no record makes the !! throw, which becomes an error of
        // the returned Single.
        return Single.fromCallable { accountDao.getAccountRaw(accountId)!! }
            .map { account ->
                val isLoggedIn =
                    account.getUserAuthToken()?.refreshToken.isNullOrBlank().not() && account.accountId.isNullOrBlank().not()
                if (isLoggedIn)
                    account
                else
                    throw AccountNotLoggedInError()
            }
            .flatMap { account ->
                logd("[AUTH], refreshLogin on refreshAuthToken")
                // Both !! here rely on the isLoggedIn check above, which already required a
                // refresh token and an account id.
                authApi.refreshLogin(
                    refreshToken = account.getUserAuthToken()!!.refreshToken,
                    grantType = authRefreshUserTokenInfo.grantType,
                    accountId = account.accountId!!,
                ).map { it.toUserAuthToken() }
                    .flatMap { userAuthToken ->
                        Single.fromCallable {
                            // The new pair is persisted by account id before it is emitted, so
                            // callers only receive a token that has been stored.
                            updateAccountAuthToken(
                                authToken = userAuthToken,
                                accountInfo = AccountInfo(account.accountId, account.userName)
                            )
                            userAuthToken
                        }
                    }
            }
    }

    /**
     * Synchronous DAO read; null when nothing is selected or the selected record no longer exists.
     */
    override fun getCurrentAccount(): Account? =
        getAccountRaw(currentAccountInfo)

    override fun hasCurrentAccount(): Boolean =
        getCurrentAccount() != null

    override fun getCurrentAccountLiveData(): LiveData<Account> {
        // Evaluated once, so a later change of current account is not followed by the returned
        // LiveData.
        val currentAccountId = currentAccountInfo?.accountId
        return if (currentAccountId == null) {
            // An empty MutableLiveData never emits; this also happens while the current selection
            // has a user name but no id yet, as during login.
            MutableLiveData()
        } else {
            accountDao.getAccountLiveData(currentAccountId)
        }
    }

    override fun getAccountLiveData(accountId: String): LiveData<Account> =
        accountDao.getAccountLiveData(accountId)

    override fun getAccountsLiveData(): LiveData<List<Account>> =
        accountDao.getAccountsLiveData()

    override fun forgotPassword(email: String): Completable {
        return authApi.forgotPassword(email)
    }

    override fun getCurrentAuthToken(): Single<UserAuthToken> {
        // With no current account this throws NoCurrentAccountError synchronously instead of
        // returning a failed Single; a record without a token fails the Single with
        // AccountNotLoggedInError.
        return currentAccountInfo
            ?.let { getCurrentAccountSingle(it) }
            ?.map { account -> account.getUserAuthToken() ?: throw AccountNotLoggedInError() }
            ?: throw NoCurrentAccountError()
    }

    override fun getAccountAuthTokenInfoForToken(token: String): Single<UserAuthTokenInfo> {
        // Removes every "Bearer " occurrence, so "Bearer abc" becomes "abc", which is compared
        // against each stored access token.
        val parsedToken = token.replace("Bearer ", "")
        // If no stored token matches, first throws NoSuchElementException inside fromCallable,
        // which fails the Single.
        return getAccounts()
            .flatMap { accounts ->
                Single.fromCallable { accounts.first { it.getUserAuthToken()?.token == parsedToken } }
            }
            .map { account ->
                UserAuthTokenInfo(account.accountId!!, account.getUserAuthToken()!!)
            }
    }

    override fun setAccountAsCurrent(accountId: String?, userName: String) {
        // Only ids are compared: switching from one id-less selection to another with a different
        // user name counts as the same account and skips the reset.
        val isSameAccount = currentAccountInfo?.accountId == accountId
        if (isSameAccount.not())
            shouldShowAppIncompatibleDialogUseCase.resetCheckState()

        currentSetupRepository.setCurrentAccountInfo(
            AccountInfo(accountId = accountId, userName = userName))
        // The session is cleared on every call, even when the same account is selected again.
        sessionRepository.clearCurrentSession()
    }

    override fun updateAccountFriendlyName(accountId: String, friendlyName: String?): Completable {
        return Completable.fromCallable {
            val rowsUpdated =
                accountDao.updateAccountFriendlyName(
                    accountId = accountId,
                    friendlyName = friendlyName
                )
            // Zero rows for an unknown id, or any other count but one, fails the Completable with
            // IllegalStateException.
            if (rowsUpdated != 1)
                throw IllegalStateException("Failed to update friendly name for accountId= $accountId!")
        }
    }

    override fun updateAccountFriendlyNameByUserName(
        userName: String,
        friendlyName: String?
    ): Completable {
        return Completable.fromCallable {
            val rowsUpdated =
                accountDao.updateAccountFriendlyNameByUserName(
                    userName = userName,
                    friendlyName = friendlyName
                )
            // Because user names are matched, more than one updated row fails here just like zero
            // rows.
            if (rowsUpdated != 1)
                throw IllegalStateException("Failed to update friendly name for account(userName)= $userName!")
        }
    }

    override fun fetchCurrentAccountWrcStatus(fallbackToLocalCache: Boolean): Single<AccountWrcStatus> {
        // A null current selection leads to a not-logged-in status with a null account id, without
        // any network call.
        return fetchAccountWrcStatus(currentAccountInfo, fallbackToLocalCache)
    }

    override fun fetchAccountWrcStatus(
        accountInfo: AccountInfo?,
        fallbackToLocalCache: Boolean
    ): Single<AccountWrcStatus> {
        // The server call below is made with blockingGet, so it blocks whichever thread subscribes
        // to this Single.
        return Single.fromCallable {
            val accountToVerify = getAccountRaw(accountInfo)
            val accountId = accountToVerify?.accountId
            val userAuthToken = accountToVerify?.getUserAuthToken()
            // No local record or no stored token means not logged in, decided without contacting
            // the server.
            if (userAuthToken == null)
                AccountWrcStatus(accountId = accountId, isLoggedIn = false, isConfirmed = false)
            else
                try {
                    wrcApi.getAccountInfoForToken(
                        interceptorHelper.getFormattedAuthHeader(userAuthToken.token)
                    ).blockingGet()
                    // The server accepting the token counts as logged in; confirmation still comes
                    // from the locally stored record.
                    AccountWrcStatus(
                        accountId = accountId,
                        isLoggedIn = true,
                        isConfirmed = accountToVerify!!.isConfirmed()
                    )
                } catch (error: Throwable) {
                    when {
                        // The unconfirmed status code means the token is valid, so the user is
                        // logged in but not confirmed.
                        error is HttpException && error.code() == WRC_ERROR_CODE_ACCOUNT_UNCONFIRMED -> {
                            AccountWrcStatus(accountId = accountId, isLoggedIn = true, isConfirmed = false)
                        }
                        // A revoked refresh token or an authorization error means the stored
                        // credentials no longer work, reported as logged out.
                        error.isRefreshTokenRevoked() || error.isAuthorizationError() -> {
                            AccountWrcStatus(
                                accountId = accountId,
                                isLoggedIn = false,
                                isConfirmed = false
                            )
                        }
                        // For any other failure, such as a network error, the record is read again
                        // and its own logged-in and confirmed flags are reported.
                        fallbackToLocalCache -> {
                            val localAccount = getAccountRaw(accountInfo)
                            val isLoggedIn = localAccount != null && localAccount.isLoggedIn()
                            val isAccountConfirmed =
                                localAccount != null && localAccount.isConfirmed()
                            AccountWrcStatus(
                                accountId = accountId,
                                isLoggedIn = isLoggedIn,
                                isConfirmed = isAccountConfirmed
                            )
                        }
                        else -> {
                            // Without the fallback, such failures reach the subscriber as errors.
                            throw error
                        }
                    }
                }
        }
    }

    override fun getAccounts(): Single<List<Account>> = accountDao.getAccounts()

    override fun getAccountsSync(): List<Account> = accountDao.getAccountsSync()

    override fun getAccountByUserName(userName: String): LiveData<Account?> =
        accountDao.getDistinctAccountByUserName(userName)

    /**
     * The account id wins over the user name; a null info or one with neither field set gives
     * null.
     */
    private fun getAccountRaw(accountInfo: AccountInfo?): Account? = when {
        accountInfo?.accountId != null -> accountDao.getAccountRaw(accountInfo.accountId)
        accountInfo?.userName != null -> accountDao.getAccountByUserNameRaw(accountInfo.userName)
        else -> null
    }

    // Stores the server-side account id on the locally saved account and makes it the current one.
    private fun bindAccountId(
        accountInfoResponse: WrcApi.AccountInfoResponse,
        userName: String
    ): Account {
        // Throws if no local record has this user name; copy keeps the stored fields and replaces
        // only the server id.
        val account = accountDao.getAccountByUserNameRaw(userName)!!.copy(
            accountId = accountInfoResponse.accountId,
            userName = userName
        )
        accountDao.updateAccountId(AccountDao.AccountEntity(account))

        val accountId = account.accountId!!

        // Switching from the id-less selection made at login to this id counts as a different
        // account, so the incompatible-app dialog check state is reset.
        setAccountAsCurrent(accountId = accountId, userName = userName)
        return account
    }

    private fun getCurrentAccountSingle(accountInfo: AccountInfo): Single<Account> {
        return when {
            // With a known id the DAO's own Single is used; otherwise the user name lookup fails
            // with IllegalArgumentException when no record matches.
            accountInfo.accountId != null -> accountDao.getAccount(accountInfo.accountId)
            else -> Single.fromCallable {
                accountDao.getAccountByUserNameRaw(accountInfo.userName)
                    ?: throw IllegalArgumentException("No account for userName= ${accountInfo.userName}")
            }
        }
    }

    /**
     * A null authToken clears both token columns, which is how logout paths reuse this method.
     */
    private fun updateAccountAuthToken(authToken: UserAuthToken?, accountInfo: AccountInfo) {
        val rowsUpdated = if (accountInfo.accountId != null) {
            accountDao
                .updateAccountAuthToken(
                    accountId = accountInfo.accountId,
                    token = authToken?.token,
                    refreshToken = authToken?.refreshToken
                )
        } else {
            // Used when the account has no server id yet, matching the stored record by user name
            // instead.
            accountDao
                .updateAccountAuthTokenByUserName(
                    userName = accountInfo.userName,
                    token = authToken?.token,
                    refreshToken = authToken?.refreshToken
                )
        }
        // Anything but exactly one changed row throws IllegalStateException, failing the enclosing
        // fromCallable.
        if (rowsUpdated != 1)
            error("Failed to update existing auth token with refreshed token for account= $this")
    }
}
