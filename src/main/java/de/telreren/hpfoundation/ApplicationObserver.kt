/*
 * Reacts to the app as a whole starting and stopping. On start it clears the connection session,
 * checks over RxJava whether the current account is still logged in, and publishes foreground as
 * true. On stop it refreshes widgets, stops polling, cancels any pending login check and publishes
 * false. The check and the stop share one Disposable field, so moving to the background cancels an
 * in-flight check. The callbacks run only once this object has been added as an observer to a
 * Lifecycle.
 */
package de.telreren.hpfoundation

import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.logd
import de.telreren.core.model.wrc.AuthEvent
import de.telreren.hpfoundation.modules.network.session.domain.usecase.ClearConnectionSessionUseCase
import de.telreren.hpfoundation.modules.poll.PollManager
import de.telreren.hpfoundation.modules.widget.WidgetHelper
import de.telreren.hpfoundation.modules.wrc.accounts.AccountRepositoryImpl
import de.telreren.hpfoundation.modules.wrc.auth.state.AuthStateMachine

import io.reactivex.disposables.Disposables

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Singleton
class ApplicationObserver @Inject constructor(
    appFoundation: AppFoundation,
    private val context: Application,
    private val applicationScope: CoroutineScope,
    private val clearConnectionSessionUseCase: ClearConnectionSessionUseCase,
    private val pollManager: PollManager,
    private val accountRepository: AccountRepositoryImpl,
    private val authStateMachine: AuthStateMachine
) : LifecycleObserver {

    /**
     * Starts as an empty Disposable, so onBackground can dispose it even before any check has run.
     */
    private var checkIsAccountLoggedInDisposable = Disposables.empty()

    /**
     * Starts true, so collectors see foreground before the first ON_START emission arrives.
     */
    private val _isAppInForeground = MutableStateFlow(true)
    fun isAppInForeground(): StateFlow<Boolean> = _isAppInForeground.asStateFlow()

    private val widgetHelper: WidgetHelper = appFoundation.widgetHelper

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        logd("App goes to foreground")
        clearConnectionSessionUseCase.invoke()
        checkIsCurrentAccountLoggedIn()
        // emit is a suspend call, so it runs in a coroutine on applicationScope instead of
        // directly in the lifecycle callback.
        applicationScope.launch {
            _isAppInForeground.emit(true)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        logd("App goes to background - stopping poll")
        widgetHelper.triggerWidgetsRefresh(context)
        pollManager.stopPoll()
        checkIsAccountLoggedInDisposable.dispose()
        applicationScope.launch {
            _isAppInForeground.emit(false)
        }
    }

    private fun checkIsCurrentAccountLoggedIn() {
        // The new subscription replaces the field's value; onBackground is what disposes whichever
        // check is current.
        checkIsAccountLoggedInDisposable = accountRepository.fetchCurrentAccountWrcStatus()
            .map { it.isLoggedIn }
            .ioMain()
            .subscribe(
                { isLoggedIn ->
                    if (!isLoggedIn) {
                        // Only a status of not logged in triggers logout; a failed fetch is only
                        // logged and leaves the auth state as it was.
                        authStateMachine.onEventOccurred(AuthEvent.LOGOUT_CURRENT_ACCOUNT)
                    }
                },
                { error ->
                    loge("Failed to fetch account WRC status on app resume", error)
                }
            )
    }
}
