/*
 * Manages account lifecycle and feeds the results into AuthStateMachine, which publishes the
 * current AuthState as LiveData. At construction it installs delegates into the shared
 * OkHttpClient's response-code interceptor, auth-token interceptor and authenticator, then works
 * out the initial auth state. Each public operation builds an Rx chain over the account, HomePilot
 * and push repositories and fires a state-machine event only after the repository work succeeds.
 * Event Completables go through performAction, which subscribes them on authManagerScheduler and
 * observes on the main thread. The current account and HomePilot are read from
 * CurrentSetupRepository, often with !!, so those calls need a current account.
 */
package de.telreren.hpfoundation.modules.wrc.accounts

import androidx.lifecycle.LiveData

import de.telreren.core.common.dagger.qualifier.WrcBaseUrl
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.core.model.gateway_management.GatewayApi
import de.telreren.core.model.wrc.AuthEvent
import de.telreren.core.model.wrc.AuthEvent.CHOOSE_ACCOUNT
import de.telreren.core.model.wrc.AuthEvent.CONFIRM_ACCOUNT
import de.telreren.core.model.wrc.AuthEvent.CREATE_ACCOUNT
import de.telreren.core.model.wrc.AuthEvent.DELETE_CURRENT_ACCOUNT
import de.telreren.core.model.wrc.AuthEvent.DETERMINED_INITIAL_STATE
import de.telreren.core.model.wrc.AuthEvent.LOGOUT_CURRENT_ACCOUNT
import de.telreren.core.model.wrc.AuthState
import de.telreren.core.model.wrc.AuthState.STATE_1_NO_ACCOUNTS
import de.telreren.core.model.wrc.AuthState.STATE_2_NO_CURRENT_ACCOUNT
import de.telreren.core.model.wrc.AuthState.STATE_3_ACCOUNT_NOT_LOGGED_IN
import de.telreren.core.model.wrc.AuthState.STATE_4_ACCOUNT_NOT_CONFIRMED
import de.telreren.core.model.wrc.AuthState.STATE_5_NO_CURRENT_HOMEPILOT
import de.telreren.core.model.wrc.AuthState.STATE_6_HAS_CURRENT_HOMEPILOT
import de.telreren.core.model.wrc.AuthState.STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED
import de.telreren.hpfoundation.modules.homepilot.HomePilotManager
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.RefreshHomePilotsUseCase
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.SetCurrentHomePilotUseCase
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.push.RdmFirebaseMessageRepository
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.ApplyAuthTokenInterceptor
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.ApplyAuthTokenInterceptorDelegate
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.InterceptorHelper
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.RefreshAuthTokenAuthenticator
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.RefreshAuthTokenAuthenticatorDelegate
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.ResponseCodeInterceptor
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.ResponseCodeInterceptorDelegate
import de.telreren.hpfoundation.modules.wrc.auth.state.AuthStateMachine

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient

@Singleton
class AccountManagerImpl @Inject constructor(
    client: OkHttpClient,
    interceptorHelper: InterceptorHelper,
    @WrcBaseUrl wrcBaseUrl: String,
    private val homePilotManager: HomePilotManager,
    private val stateMachine: AuthStateMachine,
    private val accountRepository: AccountRepository,
    private val homePilotRepository: HomePilotRepository,
    private val authManagerScheduler: Scheduler,
    private val currentSetupRepository: CurrentSetupRepository,
    private val rdmFirebaseMessageRepository: RdmFirebaseMessageRepository,
    private val setCurrentHomePilotUseCase: SetCurrentHomePilotUseCase,
    private val refreshHomePilotsUseCase: RefreshHomePilotsUseCase
) : AccountManager {

    /**
     * Finds the interceptors by type with first, which throws NoSuchElementException if the client
     * has none of that type. The authenticator cast throws ClassCastException if it is not a
     * RefreshAuthTokenAuthenticator. The delegates are installed before the initial-state chain
     * starts.
     */
    init {
        client.interceptors.first { it is ResponseCodeInterceptor }.also {
            (it as ResponseCodeInterceptor).delegate = ResponseCodeInterceptorDelegate(
                this,
                homePilotRepository,
                interceptorHelper
            )
        }

        client.interceptors.first { it is ApplyAuthTokenInterceptor }.also {
            (it as ApplyAuthTokenInterceptor).delegate =
                ApplyAuthTokenInterceptorDelegate(
                    accountRepository,
                    homePilotRepository,
                    interceptorHelper,
                    homePilotRepository
                )
        }

        (client.authenticator as RefreshAuthTokenAuthenticator).delegate =
            RefreshAuthTokenAuthenticatorDelegate(
                wrcBaseUrl,
                accountRepository,
                homePilotRepository,
                currentSetupRepository,
                this,
                homePilotManager,
                interceptorHelper,
                homePilotRepository
            )


        // Only a state-6 result selects the current HomePilot and syncs the push token; every
        // other state completes with no further work.
        onDetermineInitialState()
            .flatMap { initialState ->
                if (initialState == STATE_6_HAS_CURRENT_HOMEPILOT ||
                    initialState == STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED
                ) {
                    // Safe only because state 6 is reached after hasCurrentAccount was true and
                    // currentHomePilotUid was non-null; if either is cleared in between, the !!
                    // throws and the error is logged.
                    setCurrentHomePilotUseCase(
                        currentSetupRepository.currentAccountInfo!!.accountId!!,
                        currentSetupRepository.currentHomePilotUid!!
                    )
                        .flatMap { rdmFirebaseMessageRepository.syncCurrentPushToken() }
                } else {
                    // Emits Unit so both branches have the same Single type before ignoreElement.
                    Single.fromCallable { Unit }
                }
            }
            .doOnError { loge(this, "Error during onDetermineInitialState", it) }
            .ignoreElement()
            .also {
                // Runs the chain on authManagerScheduler; the error is logged by doOnError and
                // then dropped by performAction's default onError.
                performAction(it)
            }
    }

    override fun getAuthStateEvents(): LiveData<AuthState> =
        stateMachine.currentStateLiveData

    /**
     * Confirms the registration, refreshes HomePilots with false, and only then fires
     * CONFIRM_ACCOUNT; if either step fails, no event is sent.
     */
    override fun confirmAccount(userName: String, userAuthToken: UserAuthToken): Completable {
        return accountRepository.confirmRegistration(userName, userAuthToken)
            .flatMapCompletable {
                refreshHomePilotsUseCase(false)
            }.doOnComplete {
                // The event Completable is subscribed separately through performAction, so
                // completing it does not wait for the caller's subscription.
                onAccountConfirm().also { performAction(it) }
            }
    }

    override fun logoutAccount(accountId: String): Completable {
        // Captured when the call is made, before the chain runs; throws if there is no current
        // account. The later comparison uses this snapshot, not the state after logout.
        val currentSetup = currentSetupRepository.currentAccountInfo!!
        return rdmFirebaseMessageRepository.onAccountLoggedOut(accountId)
            .flatMap {
                accountRepository.logoutAccount(accountId).toSingle { Unit }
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
                // LOGOUT_CURRENT_ACCOUNT fires only when the logged-out account was the current
                // one; logging out another account changes no state.
                onUserLogOut(accountId == currentSetup.accountId).also {
                    performAction(it)
                }
            }
    }

    /**
     * Null-tolerant variant: with no current account it skips the push step, still calls
     * logoutCurrentAccount, and fires LOGOUT_CURRENT_ACCOUNT.
     */
    override fun logoutCurrentAccount(): Completable {
        val currentSetup = currentSetupRepository.currentAccountInfo
        val accountId = currentSetup?.accountId
        return (accountId?.let {
            rdmFirebaseMessageRepository.onAccountLoggedOut(it)
        } ?: Single.just(Unit))
            .flatMapCompletable {
                accountRepository.logoutCurrentAccount()
            }.doOnComplete {
                onUserLogOut(true).also { performAction(it) }
            }
    }

    override fun createAccount(userName: String, plainPassword: String): Completable =
        accountRepository.createAccount(userName, plainPassword)

    /**
     * Makes the account current, reads its WRC status, and if it is confirmed selects its stored
     * HomePilot; then it notifies push handling and fires CHOOSE_ACCOUNT. Example: logged in and
     * confirmed with no stored HomePilot gives CHOOSE_ACCOUNT(true, true, false). An unconfirmed
     * account always has false as the last flag.
     */
    override fun selectCurrentAccount(accountId: String?, userName: String): Completable {
        return Single.fromCallable {
            accountRepository.setAccountAsCurrent(accountId, userName)

        }.flatMap {

            // Throws if setAccountAsCurrent did not leave a current account with an id.
            val currentAccountId = accountRepository.getCurrentAccount()?.accountId!!
            // blockingGet blocks the thread that runs this flatMap, so the chain must not be
            // subscribed on the main thread.
            val status = accountRepository.fetchCurrentAccountWrcStatus(true).blockingGet()
            val emitter =
                if (status.isConfirmed)
                    currentAccountId.let { id ->
                        val currentHomePilotRaw = homePilotRepository.getCurrentHomePilotRaw(id)
                        // The HomePilot uid may be null when the account has no stored current
                        // HomePilot.
                        setCurrentHomePilotUseCase(
                            currentAccountId,
                            currentHomePilotRaw?.homePilotUid
                        )
                            .map {
                                CHOOSE_ACCOUNT(
                                    status.isLoggedIn,
                                    status.isConfirmed,
                                    currentHomePilotRaw != null
                                )
                            }
                    } else Single.just(CHOOSE_ACCOUNT(status.isLoggedIn, status.isConfirmed, false))
            emitter
        }
            .flatMap {
                // Waits for the push repository to react to the account change, then passes the
                // event on unchanged.
                rdmFirebaseMessageRepository.onCurrentAccountChanged().map { _ -> it }
            }
            .flatMapCompletable { eventAware ->
                Completable.fromCallable {
                    stateMachine.onEventOccurred(eventAware)
                }
            }
    }

    override fun removeAccountFromApp(accountInfo: AccountInfo, withRevokeTokens: Boolean): Completable =

        with(accountInfo) {

            // With a null accountId there are no HomePilots to delete, so the chain continues with
            // an empty list.
            val homepilots = accountId?.let { homePilotRepository.getHomePilots(it) }
                ?: Single.just(listOf())
            homepilots
                .toFlowable()
                // the current HomePilot is moved to the end so it is deleted last
                .map {
                    // Example: [A(current), B, C] becomes [B, C, A]. flatMap subscribes to each
                    // deletion as it arrives without waiting for the previous one, so only the
                    // start order is fixed.
                    it.firstOrNull { it.isCurrent }?.run {
                        it.filter { it.homePilotUid != this.homePilotUid }.plus(this)
                    } ?: it
                }
                .concatMapIterable { it }
                .flatMap { hp ->
                    accountId?.let { id ->
                        homePilotManager.deleteHomePilotForRemovedAccountFromApp(id, hp.homePilotUid)
                            .toFlowable()
                    } ?: Flowable.just(Unit)
                }
                .toList()
                .flatMap {
                    // Push tokens are revoked only when requested and the account has an id.
                    if (withRevokeTokens && accountId != null)
                        rdmFirebaseMessageRepository.onAccountLoggedOut(accountId)
                    else Single.just(Unit)
                }
                .flatMap {
                    accountRepository.removeAccountFromApp(
                        this,
                        withRevokeTokens
                    )
                }
                .flatMap {
                    // If exactly one account remains, selectCurrentAccount runs and fires
                    // CHOOSE_ACCOUNT itself.
                    autoSelectNextAvailableAccount()
                }.flatMap {
                    accountRepository.getAccounts()
                }
                .flatMapCompletable { accounts ->
                    Completable.fromCallable {
                        // DELETE_CURRENT_ACCOUNT fires only when no current account is left after
                        // auto-selection. Its flag is true when other accounts remain; for
                        // example, two remaining accounts give DELETE_CURRENT_ACCOUNT(true).
                        if (currentSetupRepository.currentAccountInfo == null) {
                            stateMachine.onEventOccurred(
                                DELETE_CURRENT_ACCOUNT(accounts.isEmpty().not())
                            )
                        }
                    }
                }
        }

    /**
     * Deletes the account remotely first, then removes it locally without revoking tokens.
     */
    override fun deleteAccount(accountInfo: AccountInfo): Completable =
        accountRepository.deleteAccount(accountInfo)
            .flatMapCompletable {
                removeAccountFromApp(accountInfo, false)
            }

    /**
     * Emits true only after auto-selecting the single remaining account; emits false for zero or
     * several accounts.
     */
    private fun autoSelectNextAvailableAccount(): Single<Boolean> {

        return accountRepository.getAccounts()
            .flatMap { accounts ->
                if (accounts.size == 1) {
                    accounts.first().let {
                        selectCurrentAccount(
                            it.accountId,
                            it.userName
                        ).toSingle { true }
                    }
                } else {
                    Single.just(false)
                }
            }
    }

    /**
     * Checks in order: any current account, then whether accounts exist, then logged in,
     * confirmed, and whether a current HomePilot is set. Example: a current account that is logged
     * in but unconfirmed gives STATE_4_ACCOUNT_NOT_CONFIRMED.
     */
    private fun onDetermineInitialState(): Single<AuthState> {

        return Single.fromCallable {
            val state =
                if (accountRepository.hasCurrentAccount().not()) {
                    if (accountRepository.getAccountsSync().isEmpty())
                        STATE_1_NO_ACCOUNTS
                    else
                        STATE_2_NO_CURRENT_ACCOUNT
                } else {
                    // Blocking network status read, run on whichever thread subscribes to this
                    // Single.
                    val status = accountRepository.fetchCurrentAccountWrcStatus(true).blockingGet()
                    when {
                        !status.isLoggedIn -> STATE_3_ACCOUNT_NOT_LOGGED_IN
                        !status.isConfirmed -> STATE_4_ACCOUNT_NOT_CONFIRMED
                        currentSetupRepository.currentHomePilotUid == null -> STATE_5_NO_CURRENT_HOMEPILOT
                        else -> {
                            // Refreshes the firmware version synchronously when the API version is
                            // UNKNOWN, so the stored version is refreshed before state 6 is
                            // reported.
                            if (currentSetupRepository.currentHomePilotApiVersion === GatewayApi.UNKNOWN) {
                                homePilotRepository.refreshCurrentHomePilotFirmwareVersion()
                                    .blockingGet()
                            }
                            STATE_6_HAS_CURRENT_HOMEPILOT
                        }
                    }
                }

            // Fired inside the callable, so the state machine already holds the state before the
            // caller's flatMap sees it.
            stateMachine.onEventOccurred(DETERMINED_INITIAL_STATE(state))
            state
        }
    }


    /**
     * For any other account the Completable completes without sending an event.
     */
    private fun onUserLogOut(isCurrentAccount: Boolean): Completable =

        Completable.fromCallable {
            if (isCurrentAccount)
                stateMachine.onEventOccurred(
                    LOGOUT_CURRENT_ACCOUNT
                )
        }


    private fun onAccountConfirm(): Completable =
        Completable.fromCallable {
            stateMachine.onEventOccurred(
                CONFIRM_ACCOUNT
            )
        }

    /**
     * Fires CREATE_ACCOUNT synchronously on the caller's thread, with no Rx scheduling.
     */
    override fun onAccountNotConfirmed() =
        stateMachine.onEventOccurred(
            CREATE_ACCOUNT
        )

    override fun onAccountAccessTokenRevoked(accountId: String) {
        // Read eagerly; throws before any cleanup starts if there is no current account.
        val currentAccountId = currentSetupRepository.currentAccountInfo?.accountId!!
        // Follows logoutAccount's steps, but deletes the push token instead of going through
        // onAccountLoggedOut and passes false to logoutAccount. It also subscribes itself rather
        // than returning a Completable.
        rdmFirebaseMessageRepository.deleteToken(accountId)
            .flatMap {
                accountRepository.logoutAccount(accountId, false).toSingle { Unit }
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
                onUserLogOut(accountId == currentAccountId).also {
                    performAction(it)
                }
            }.ioMain()
            .subscribe(
                {
                    // Logged after every HomePilot token is deleted and the logout event, if any,
                    // has been scheduled.
                    logd(this, "onAccountAccessTokenRevoked - User automatically logged out")
                },
                {
                    loge(
                        this,
                        "Error occurred while handling onAccountAccessTokenRevoked, message= ${it.message}"
                    )
                }
            )
    }

    /**
     * Fire-and-forget: the Disposable is discarded, so the work cannot be cancelled. By default,
     * errors are ignored, and callbacks run on the main thread.
     */
    private fun performAction(
        completableAction: Completable,
        onSuccess: () -> Unit = {},
        onError: (Throwable) -> Unit = {}
    ) {
        completableAction.subscribeOn(authManagerScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess()
            }, {
                onError(it)
            })
    }
}
