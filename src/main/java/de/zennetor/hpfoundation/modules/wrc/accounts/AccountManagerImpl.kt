/*
 * Connects account handling to the shared HTTP client and to the auth state machine. At
 * construction it installs delegates into the client's interceptors and authenticator, then works
 * out the starting auth state. Each public operation returns a Completable that updates the
 * account, HomePilot and push repositories. It then feeds an AuthEvent into AuthStateMachine,
 * whose LiveData is what observers read. For login, confirmation and logout, that event is sent
 * from a separate subscription started by performAction after the returned Completable finishes,
 * so callers see completion before the state changes.
 */
package de.zennetor.hpfoundation.modules.wrc.accounts

import androidx.lifecycle.LiveData
import de.zennetor.hpcommons.extensions.ioMain
import de.zennetor.hpcommons.extensions.logd
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpfoundation.modules.homepilot.HomePilotManager
import de.zennetor.hpfoundation.modules.homepilot.HomePilotRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao
import de.zennetor.hpfoundation.modules.push.RdmFirebaseMessageRepository
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.ApplyAuthTokenInterceptor
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.ApplyAuthTokenInterceptorDelegate
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.InterceptorHelper
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.RefreshAuthTokenAuthenticator
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.RefreshAuthTokenAuthenticatorDelegate
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.ResponseCodeInterceptor
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.ResponseCodeInterceptorDelegate
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthEvent
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthState
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthState.STATE_1_NO_ACCOUNTS
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthState.STATE_2_NO_CURRENT_ACCOUNT
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthState.STATE_3_ACCOUNT_NOT_LOGGED_IN
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthState.STATE_4_ACCOUNT_NOT_CONFIRMED
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthState.STATE_5_NO_CURRENT_HOMEPILOT
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthState.STATE_6_HAS_CURRENT_HOMEPILOT
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthState.STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthStateMachine
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Holds no mutable state of its own: the current account and current HomePilot live in the
 * repositories, and the auth state lives in stateMachine, so every method reads them fresh when it
 * runs.
 */
@Singleton
class AccountManagerImpl @Inject constructor(
    client: OkHttpClient,
    interceptorHelper: InterceptorHelper,
    private val homePilotManager: HomePilotManager,
    private val stateMachine: AuthStateMachine,
    private val accountRepository: AccountRepository,
    private val homePilotRepository: HomePilotRepository,
    private val authManagerScheduler: Scheduler,
    private val currentSetupRepository: CurrentSetupRepository,
    private val rdmFirebaseMessageRepository: RdmFirebaseMessageRepository
) :
    AccountManager {

    /**
     * The client must already contain a ResponseCodeInterceptor, an ApplyAuthTokenInterceptor and
     * a RefreshAuthTokenAuthenticator. Otherwise first throws NoSuchElementException or the cast
     * throws ClassCastException, and construction fails. The delegates receive this manager, so
     * they must be installed before any request passes through the client.
     */
    init {
        // response interceptor
        (client.interceptors.first { it is ResponseCodeInterceptor } as ResponseCodeInterceptor).delegate = ResponseCodeInterceptorDelegate(
                this,
                homePilotRepository,
                interceptorHelper
            )
        

        // request interceptor
        (client.interceptors.first { it is ApplyAuthTokenInterceptor } as ApplyAuthTokenInterceptor).delegate = ApplyAuthTokenInterceptorDelegate(
                accountRepository,
                homePilotRepository,
                interceptorHelper,
                homePilotRepository
            )
        

        // authenticators interceptor
        (client.authenticator as RefreshAuthTokenAuthenticator).delegate = RefreshAuthTokenAuthenticatorDelegate(
                accountRepository, homePilotRepository,
                currentSetupRepository, this,
                homePilotManager, interceptorHelper, homePilotRepository
            )
        

        // The state is set synchronously inside onDetermineInitialState. The work after it only
        // restores the current HomePilot and syncs the push token, and it runs only when the state
        // is one of the STATE_6 values.
        onDetermineInitialState()
            .flatMap {
                when (it) {
                    STATE_6_HAS_CURRENT_HOMEPILOT, STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED -> {
                        // On a STATE_6 start these values are expected to be present, because that
                        // state is only chosen when a current HomePilot uid exists. A missing
                        // account id still throws here, and the error goes to the log below.
                        val accountId = currentSetupRepository.currentAccountInfo!!.accountId!!
                        val homePilotUid =
                            currentSetupRepository.currentHomePilotUid!!
                        homePilotRepository.setCurrentHomePilotUid(
                            accountId,
                            homePilotUid
                        ).flatMap {
                            rdmFirebaseMessageRepository.syncCurrentPushToken()
                        }
                    } // only check for the HomePilots on STATE_6
                    else -> {
                        // For the other states nothing needs restoring, so it just emits Unit and
                        // lets the chain complete.
                        Single.fromCallable { Unit }
                    }
                }
            }
            .doOnError {
                // Errors are only logged: performAction is called with its default no-op
                // callbacks, and the state already set by setInitialState stays in place.
                loge(this, "Error during onDetermineInitialState", it)
            }
            .ignoreElement()
            .performAction()
    }

    /**
     * Returns the state machine's LiveData on every access, so all observers share one stream.
     */
    override val authStateEvents: LiveData<AuthState> get() {
        return stateMachine.currentStateLiveData
    }

    /**
     * Logs in, then restores the HomePilot stored for this account as current (this can be null),
     * tells the push repository about the change, and refreshes the HomePilot list. If
     * currentAccountInfo or its accountId is missing once login emits, the !! throws and the
     * returned Completable errors without any state event.
     */
    override fun loginAccount(userName: String, password: String): Completable {
        return accountRepository.loginAccount(userName, password)
            .flatMap {
                val accountInfo = currentSetupRepository.currentAccountInfo!!
                val accountId =
                    accountInfo.accountId!!
                val currentHomePilot =
                    homePilotRepository.getCurrentHomePilotRaw(accountId)
                homePilotRepository.setCurrentHomePilotUid(
                    accountId,
                    currentHomePilot?.homePilotUid
                )
            }
            .flatMap {
                // Notify the push repository about the account change
                rdmFirebaseMessageRepository.onCurrentAccountChanged()
            }
            .flatMapCompletable {
                // Refresh the list of HomePilots
                homePilotRepository.refreshHomePilots(false)
            }
            .doOnComplete {
                // This starts a separate subscription, so the returned Completable completes
                // before the state event fires. If the HomePilots cannot be fetched, the event
                // reports no current HomePilot.
                onUserLoggedInAndRegistered().performAction()
            }
    }

    /**
     * Confirms the registration and refreshes HomePilots. Only if both succeed is CONFIRM_ACCOUNT
     * sent, in its own subscription.
     */
    override fun confirmAccount(userName: String, userAuthToken: UserAuthToken): Completable {
        return accountRepository.confirmRegistration(userName, userAuthToken)
            .flatMapCompletable {
                homePilotRepository.refreshHomePilots(false)
            }
            .doOnComplete {
                onAccountConfirm().performAction()
            }
    }

    /**
     * currentAccountInfo is read when the method is called, not on subscription, so it throws
     * immediately if no account is current. That snapshot is compared at the end to decide whether
     * a state event fires.
     */
    override fun logoutAccount(accountId: String): Completable {
        val currentAccountInfo = currentSetupRepository.currentAccountInfo!!

        // The push repository is told first, then the account is logged out in the repository,
        // then each HomePilot of that account loses its auth token.
        return rdmFirebaseMessageRepository.onAccountLoggedOut(accountId)
            .flatMap {
                // Turns the logout Completable into a Single so the next flatMap step can run.
                accountRepository.logoutAccount(accountId)
                    .toSingle { Unit }
            }
            .flatMap {
                homePilotRepository.getHomePilots(accountId)
            }
            .toFlowable()
            .flatMapIterable {
                it
            }
            .flatMap {
                homePilotRepository.deleteHomePilotAuthToken(accountId, it.homePilotUid).toFlowable()
            }
            .toList()
            .ignoreElement()
            .doOnComplete {
            // For example, logging out a second, non-current account finishes with no state event,
            // while logging out the current one sends LOGOUT_CURRENT_ACCOUNT.
            onUserLogOut(accountId == currentAccountInfo.accountId).performAction()
        }
    }

    override fun logoutCurrentAccount(): Completable {
        // When there is no current account or it has no id, the push notification is skipped and
        // Single.just(Unit) lets the repository logout still run.
        return (currentSetupRepository.currentAccountInfo?.accountId
            ?.let { rdmFirebaseMessageRepository.onAccountLoggedOut(it) }
            ?: Single.just(Unit))
            .flatMapCompletable {
                accountRepository.logoutCurrentAccount()
            }
            .doOnComplete {
                // Passes true unconditionally, so LOGOUT_CURRENT_ACCOUNT is sent after every
                // successful call.
                onUserLogOut(true).performAction()
            }
    }

    override fun createAccount(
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
    ): Completable {
        // Forwards all fields unchanged. Unlike login or confirmation, no state-machine event is
        // sent from here.
        return accountRepository.createAccount(
            userName,
            plainPassword,
            gender,
            firstName,
            lastName,
            title,
            address,
            city,
            country,
            zipCode,
            phone,
            fax,
            birthDate,
            userGroup,
            company,
            distributor
        )
    }

    override fun selectCurrentAccount(accountId: String?, userName: String): Completable {
        // fromCallable defers setAccountAsCurrent until subscription, so nothing changes if the
        // Completable is never subscribed.
        return Single.fromCallable {
            accountRepository.setAccountAsCurrent(accountId, userName)
        }
            .flatMap {
                // The account just set is expected to be returned here; a null throws inside the
                // chain and the Completable errors.
                val currentAccount = accountRepository.getCurrentAccount()!!

                // Only confirmed accounts get their stored HomePilot restored. For example, a
                // confirmed, logged-in account with no stored HomePilot yields
                // CHOOSE_ACCOUNT(true, true, false), and an unconfirmed one always reports false
                // for the HomePilot flag.
                if (currentAccount.isConfirmed()) {
                    val currentHomePilot =
                        homePilotRepository.getCurrentHomePilotRaw(currentAccount.accountId!!)

                    // If the selected account is confirmed, then we reset our current HomePilot
                    homePilotRepository.setCurrentHomePilotUid(
                        currentAccount.accountId,
                        currentHomePilot?.homePilotUid
                    )
                        .map {
                            // Then, we provide the call with filled parameters
                            AuthEvent.CHOOSE_ACCOUNT(
                                currentAccount.isLoggedIn(),
                                currentAccount.isConfirmed(),
                                currentHomePilot != null
                            )
                        }
                } else {
                    // If the selected account is not confirmed, then we only provide the call with parameters
                    Single.just(
                        AuthEvent.CHOOSE_ACCOUNT(
                            currentAccount.isLoggedIn(),
                            currentAccount.isConfirmed(),
                            false
                        )
                    )
                }
            }
            .flatMap {authAction ->
                rdmFirebaseMessageRepository.onCurrentAccountChanged()
                    .map { authAction }
            }
            .flatMapCompletable {authAction ->
                Completable.fromCallable {
                    // Unlike login, the event is sent inside the returned Completable, on whatever
                    // scheduler the caller subscribes with, before completion is signalled.
                    stateMachine.onEventOccurred(authAction)
                }
            }
    }

    override fun deleteAccount(accountInfo: AccountInfo): Completable {
        // With a null accountId the HomePilot list is empty, no HomePilot is deleted and the push
        // notification is skipped. The account itself is still deleted.
        return (accountInfo.accountId?.let { accountId ->
            homePilotRepository.getHomePilots(accountId)
        }
            ?: Single.just(emptyList()))
            .toFlowable()
            .flatMapIterable {
                // Each HomePilot is deleted through homePilotManager, and toList waits for all of
                // them before the push repository is told.
                it
            }
            .flatMap { homePilot ->
                accountInfo.accountId?.let { accountId ->
                    homePilotManager.deleteHomePilotForDeletedAccount(
                        accountId,
                        homePilot.homePilotUid
                    )
                        .toFlowable()
                } ?: Flowable.just(Unit)
            }
            .toList()
            .flatMap {
                accountInfo.accountId?.let { accountId ->
                    rdmFirebaseMessageRepository.onAccountLoggedOut(accountId)
                }
                    ?: Single.just(Unit)
            }
            .flatMap {
                accountRepository.deleteAccount(accountInfo)
            }
            .flatMap {
                // Runs after deletion, so the count covers only the remaining accounts.
                autoSelectNextAvailableAccount()
            }
            .flatMap {
                // Reads the account list again; the lambda below only checks whether it is empty.
                accountRepository.getAccounts()
            }
            .flatMapCompletable { homePilots ->
                Completable.fromCallable {
                    // The event is sent only when currentSetupRepository reports no current
                    // account. Its flag is true when any accounts remain, e.g. false after
                    // deleting the last one. If a single remaining account was auto-selected,
                    // selectCurrentAccount has already sent CHOOSE_ACCOUNT.
                    if (currentSetupRepository.currentAccountInfo == null) {
                        stateMachine.onEventOccurred(
                            AuthEvent.DELETE_CURRENT_ACCOUNT(
                                homePilots.isNotEmpty()
                            )
                        )
                    }
                }
            }
    }

    /**
     * Selects an account only when exactly one remains and then emits true. With zero or two or
     * more accounts nothing is selected and it emits false.
     */
    private fun autoSelectNextAvailableAccount(): Single<Boolean> {
        return accountRepository.getAccounts().flatMap { accounts ->
            when (accounts.size) {
                1 -> accounts.first().run {
                    selectCurrentAccount(accountId, userName).toSingle { true }
                }
                else -> Single.just(false)
            }
        }
    }

    /**
     * Decision order: no current account → STATE_1 if no accounts are stored, else STATE_2; no
     * userAuthToken → STATE_3; token but no accountId → STATE_4; both present → STATE_6 if a
     * current HomePilot uid exists, else STATE_5.
     */
    private fun onDetermineInitialState(): Single<AuthState> {
        return Single.fromCallable {
            val currentAccount = accountRepository.getCurrentAccount()
            if (currentAccount == null) {
                // No current account selected
                if (accountRepository.accountsSync.isEmpty())
                    stateMachine.setInitialState(STATE_1_NO_ACCOUNTS)
                else
                    stateMachine.setInitialState(STATE_2_NO_CURRENT_ACCOUNT)
            } else {
                if (currentAccount.userAuthToken != null) {
                    // An account with a token but no accountId is treated as registered but not
                    // yet confirmed.
                    if (currentAccount.accountId != null) {
                        stateMachine.setInitialState(
                            if (currentSetupRepository.currentHomePilotUid != null)
                                STATE_6_HAS_CURRENT_HOMEPILOT
                            else
                                STATE_5_NO_CURRENT_HOMEPILOT
                        )
                    } else {
                        stateMachine.setInitialState(STATE_4_ACCOUNT_NOT_CONFIRMED)
                    }
                } else {
                    // The user still has to enter the credentials
                    stateMachine.setInitialState(STATE_3_ACCOUNT_NOT_LOGGED_IN)
                }
            }
        }
    }

    /**
     * accountId is read when called, which is inside login's doOnComplete, so a missing id throws
     * there rather than inside this Completable.
     */
    private fun onUserLoggedInAndRegistered(): Completable {
        val accountId = currentSetupRepository.currentAccountInfo!!.accountId!!

        // If a current HomePilot exists, the event reports one. Any error from this lookup falls
        // through to the auto-selection path below.
        return homePilotRepository.getCurrentHomePilot(accountId)
            .flatMapCompletable {
                Completable.fromCallable {
                    stateMachine.onEventOccurred(
                        AuthEvent.LOGIN_TO_ACCOUNT(
                            accountHasCurrentCustomer = true,
                            accountHasCurrentHomePilot = true
                        )
                    )
                }
            }
            .onErrorResumeNext {
                // Counts HomePilots registered to the current account. For example, with three
                // HomePilots of which one is registered, that one becomes current; with zero or
                // two registered, none is set.
                homePilotRepository.getHomePilotsSingle(accountId).flatMapCompletable { homePilot ->

                    val homePilotsRegisteredToCurrentAccountCount =
                        homePilot.count { it.isRegisteredToCurrentAccount() }

                    // The same LOGIN_TO_ACCOUNT event is sent as in the success path, but only
                    // after setCurrentHomePilotUid succeeds.
                    if (homePilotsRegisteredToCurrentAccountCount == 1) {
                        val homePilotToSet =
                            homePilot.first { it.isRegisteredToCurrentAccount() }

                        homePilotRepository.setCurrentHomePilotUid(
                            accountId,
                            homePilotToSet.homePilotUid
                        ).flatMapCompletable {
                            Completable.fromCallable {
                                stateMachine.onEventOccurred(
                                    AuthEvent.LOGIN_TO_ACCOUNT(
                                        accountHasCurrentCustomer = true,
                                        accountHasCurrentHomePilot = true
                                    )
                                )
                            }
                        }
                    } else {
                        // Not possible to auto-select HomePilot
                        Completable.fromCallable {
                            stateMachine.onEventOccurred(
                                AuthEvent.LOGIN_TO_ACCOUNT(
                                    accountHasCurrentCustomer = true,
                                    accountHasCurrentHomePilot = false
                                )
                            )
                        }
                    }
                }.onErrorResumeNext {
                    // Any error in the fallback still sends LOGIN_TO_ACCOUNT with no current
                    // HomePilot, so a completed login always leads to one event.
                    Completable.fromCallable {
                        stateMachine.onEventOccurred(
                            AuthEvent.LOGIN_TO_ACCOUNT(
                                accountHasCurrentCustomer = true,
                                accountHasCurrentHomePilot = false
                            )
                        )
                    }
                }
            }
    }

    /**
     * The flag decides whether the state machine hears about the logout at all; logging out
     * another account leaves the state unchanged.
     */
    private fun onUserLogOut(areYouCurrentAccount: Boolean): Completable {
        return Completable.fromCallable {
            if (areYouCurrentAccount) {
                stateMachine.onEventOccurred(AuthEvent.LOGOUT_CURRENT_ACCOUNT)
            }
        }
    }

    private fun onAccountConfirm(): Completable {
        return Completable.fromCallable {
            // Wrapped in fromCallable so the event is sent only when performAction subscribes, on
            // authManagerScheduler.
            stateMachine.onEventOccurred(AuthEvent.CONFIRM_ACCOUNT)
        }
    }

    /**
     * Runs synchronously on the calling thread, unlike the events sent through performAction.
     */
    override fun onAccountNotConfirmed() {
        stateMachine.onEventOccurred(AuthEvent.CREATE_ACCOUNT)
    }

    override fun onCurrentAccountAccessTokenRevoked() {
        // Logout current logged in Account
        val accountId = currentSetupRepository.currentAccountInfo!!.accountId!!
        logoutAccount(accountId)
            .ioMain()
            .subscribe(
                {
                    // Success and failure are only logged; nothing is passed back to the code that
                    // reported the revoked token.
                    logd(
                        this,
                        "onCurrentAccountAccessTokenRevoked - User automatically logged out"
                    )
                },
                {
                    loge(
                        this,
                        "Error occurred while handling onCurrentAccountAccessTokenRevoked, message= ${it.message}"
                    )
                }
            )
    }

    /*
    * Subscribes to the action on the auth scheduler, observes the result on the main thread
    * and invokes onSuccess or onError accordingly.
    */
    private fun Completable.performAction(
        onSuccess: () -> Unit = {},
        onError: (Throwable) -> Unit = {}
    ) {
        // Each call starts a new, independent subscription. Every caller in this class uses the
        // default no-op callbacks, so failures are dropped unless logged earlier in the chain.
        this.subscribeOn(authManagerScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSuccess() },
                { onError(it) }
            )
    }
}
