/*
 * Logs in with user name and password, then sets the current home pilot for the new account and
 * tells the push repository that the account changed. The returned Completable finishes once those
 * steps succeed. Only then does a separate chain, subscribed on its own, pick a home pilot if
 * needed and send a LOGIN_TO_ACCOUNT event to the auth state machine; its result is only logged.
 * Every collaborator is read from the foundation through a getter on each access.
 */
package de.telreren.core.usecase.account_management

import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.core.model.gateway_management.isRegisteredToCurrentAccount
import de.telreren.core.model.wrc.AuthEvent
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.SetCurrentHomePilotUseCase
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.push.RdmFirebaseMessageRepository
import de.telreren.hpfoundation.modules.wrc.accounts.AccountRepository
import de.telreren.hpfoundation.modules.wrc.auth.state.AuthStateMachine

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class LoginAccountUseCase @Inject constructor(
    private val foundation: HpFoundation
) {
    private val setCurrentHomePilotUseCase: SetCurrentHomePilotUseCase get() = foundation.setCurrentHomePilotUseCase
    private val accountRepository: AccountRepository get() = foundation.accountRepository
    private val homePilotRepository: HomePilotRepository get() = foundation.homePilotRepository
    private val currentSetupRepository: CurrentSetupRepository get() = foundation.currentSetupRepository
    private val rdmFirebaseMessageRepository: RdmFirebaseMessageRepository get() = foundation.rdmFirebaseMessageRepository
    private val authScheduler: Scheduler get() = foundation.authScheduler
    private val stateMachine: AuthStateMachine get() = foundation.authStateMachine

    fun execute(userName: String, password: String): Completable {
        return accountRepository.loginAccount(userName, password)
            .flatMap {
                // Both values are expected to be set by the preceding login; a null throws inside
                // the mapper, which RxJava delivers as an error on the returned Completable.
                val currentAccountInfo = currentSetupRepository.currentAccountInfo!!
                val currentAccountId = currentAccountInfo.accountId!!
                // When no home pilot is stored, this yields "", which ifBlank turns into null so
                // the use case is called without a uid.
                Single.fromCallable { homePilotRepository.getCurrentHomePilotRaw(currentAccountId)?.homePilotUid ?: "" }
                    .flatMap { currentHomePilotUid ->
                        setCurrentHomePilotUseCase(currentAccountId, currentHomePilotUid.ifBlank { null })
                    }
            }
            .flatMap { rdmFirebaseMessageRepository.onCurrentAccountChanged() }
            .ignoreElement()
            .doOnComplete { onUserLoggedInAndRegistered() }
    }

    /**
     * Runs after execute completes and is subscribed independently, so its errors never reach
     * execute's caller and are only logged.
     */
    private fun onUserLoggedInAndRegistered() {
        val currentAccountInfo = currentSetupRepository.currentAccountInfo!!
        val accountId = currentAccountInfo.accountId!!
        // If a current home pilot can be loaded, the event is sent with both flags true.
        homePilotRepository.getCurrentHomePilot(accountId)
            .flatMapCompletable {
                Completable.fromCallable {
                    stateMachine.onEventOccurred(AuthEvent.LOGIN_TO_ACCOUNT(true, true))
                }
            }
            .onErrorResumeNext {
                // On failure, falls back to the account's full home pilot list.
                homePilotRepository.getHomePilotsSingle(accountId)
                    .flatMapCompletable { homePilots ->
                        val registeredHomePilots = homePilots.filter { it.isRegisteredToCurrentAccount }
                        // Exactly one registered home pilot is made current automatically: a list
                        // of three with one registered picks that one, while zero or several send
                        // the event with the second flag false.
                        if (registeredHomePilots.size == 1) {
                            setCurrentHomePilotUseCase(accountId, registeredHomePilots.first().homePilotUid)
                                .flatMapCompletable {
                                    Completable.fromCallable {
                                        stateMachine.onEventOccurred(AuthEvent.LOGIN_TO_ACCOUNT(true, true))
                                    }
                                }
                        } else {
                            Completable.fromCallable {
                                stateMachine.onEventOccurred(AuthEvent.LOGIN_TO_ACCOUNT(true, false))
                            }
                        }
                    }
                    .onErrorResumeNext {
                        // An error anywhere in the fallback still sends the event, with the second
                        // flag false.
                        Completable.fromCallable {
                            stateMachine.onEventOccurred(AuthEvent.LOGIN_TO_ACCOUNT(true, false))
                        }
                    }
                }
            .subscribeOn(authScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { logd("Login successful") },
                { error -> loge("Login failure", error) }
            )
    }
}
