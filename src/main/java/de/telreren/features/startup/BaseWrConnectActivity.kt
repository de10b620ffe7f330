/*
 * Decides which startup screen to show from the latest authentication state, and routes to the
 * dashboard, login, account selection, account confirmation or gateway selection through the
 * abstract hooks named onShow… and onGoToMain. onAuthStateChanged caches the state and calls
 * showUI, which picks between navigateToMain and doShowUI. Those paths may wrap their final action
 * in asynchronous checks for a new-account acknowledgement and a gateway registration prompt.
 * Every asynchronous chain is stored in the single showUiDisposable field, so starting one
 * disposes the previous one, and onStop cancels whatever is pending.
 */
package de.telreren.features.startup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import de.telreren.core.common.extensions.forceHideKeyboard
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.model.gateway_management.RegisterStatus
import de.telreren.core.model.gateway_management.isRegisteredToCurrentAccount
import de.telreren.core.model.wrc.AuthState
import de.telreren.core.model.wrc.allowsToShowDashboard
import de.telreren.core.usecase.gateway_management.AckCurrentHomePilotRegisterPromptUseCase
import de.telreren.core.usecase.gateway_management.GetAccountGatewaysUseCase
import de.telreren.core.usecase.gateway_management.GetCurrentGatewayUseCase
import de.telreren.core.usecase.gateway_management.SelectAccountCurrentGatewayUseCase
import de.telreren.features.common.BaseActivity
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

abstract class BaseWrConnectActivity : BaseActivity<ViewBinding>(), WrConnectActivity {
    companion object {

        private const val STATE_IS_SHOWING_ACKNOWLEDGE_ACCOUNT = "STATE_IS_SHOWING_ACKNOWLEDGE_ACCOUNT"

        /**
         * Starts the given activity class with NEW_TASK and CLEAR_TASK, so it replaces every
         * existing activity in the task and becomes the new root.
         */
        fun start(subclass: Class<*>, context: Context) {
            val intent = Intent(context, subclass).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val accountRepository by lazy { hpFoundation.accountRepository }

    protected val currentSetupRepository by lazy { hpFoundation.currentSetupRepository }

    @Inject
    lateinit var getAccountGatewaysUseCase: GetAccountGatewaysUseCase

    @Inject
    lateinit var getCurrentGatewayUseCase: GetCurrentGatewayUseCase

    @Inject
    lateinit var selectAccountCurrentGatewayUseCase: SelectAccountCurrentGatewayUseCase

    @Inject
    lateinit var ackCurrentHomePilotRegisterPromptUseCase: AckCurrentHomePilotRegisterPromptUseCase

    private val refreshHomePilotsUseCase by lazy {
        hpFoundation.homePilotApiModule.refreshHomePilotsUseCase
    }

    private val refreshHomePilotRegisterStatusUseCase by lazy {
        hpFoundation.homePilotApiModule.refreshHomePilotRegisterStatusUseCase
    }

    private val getConnectionSessionUseCase by lazy { hpFoundation.getConnectionSessionUseCase }


    /**
     * Holds the last state passed to onAuthStateChanged and stays null until the first callback
     * arrives.
     */
    protected var cachedAuthState: AuthState? = null
    /**
     * Each chain disposes this before assigning its own, so at most one startup chain is active at
     * a time.
     */
    private var showUiDisposable: Disposable = Disposables.empty()
    /**
     * Saved and restored across recreation. While it is true, the acknowledgement dialog path is
     * taken even when the account's isNew flag is false.
     */
    protected var stateIsShowingAcknowledgeAccount = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            stateIsShowingAcknowledgeAccount = savedInstanceState.getBoolean(STATE_IS_SHOWING_ACKNOWLEDGE_ACCOUNT)
        }
    }

    override fun startNetworkListener() {
    }

    override fun onStart() {
        super.onStart()
        // Keeps the soft keyboard hidden whenever a startup screen comes to the foreground.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    override fun onStop() {
        // Disposing here means no pending chain can call a navigation hook after the activity has
        // stopped.
        showUiDisposable.dispose()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(STATE_IS_SHOWING_ACKNOWLEDGE_ACCOUNT, stateIsShowingAcknowledgeAccount)
        super.onSaveInstanceState(outState)
    }

    override fun onAuthStateChanged(authState: AuthState) {
        cachedAuthState = authState
        showUI()
    }

    protected open fun showUI() {
        forceHideKeyboard()
        // A null cached state fails the comparison with true, so it falls through to doShowUI.
        if (cachedAuthState?.allowsToShowDashboard == true) {
            navigateToMain()
        } else {
            doShowUI()
        }
    }

    protected fun navigateToMain() {
        // Runs in a fixed order: the new-account acknowledgement comes first, then the
        // registration prompt, then onGoToMain.
        wrapWithNewAccountAcknowledgeIfNeeded {
            wrapWithRegisterCurrentHomePilotIfNeeded {
                onGoToMain()
            }
        }
    }

    protected fun doShowUI() {
        // If the state matches none of these branches, including null, no screen hook is called
        // and only the keyboard is hidden.
        if (cachedAuthState == AuthState.STATE_1_NO_ACCOUNTS || cachedAuthState == AuthState.STATE_3_ACCOUNT_NOT_LOGGED_IN) {
            onShowLogin()
        } else if (cachedAuthState == AuthState.STATE_2_NO_CURRENT_ACCOUNT) {
            onShowChoseAccount()
        } else if (cachedAuthState == AuthState.STATE_4_ACCOUNT_NOT_CONFIRMED) {
            onShowConfirmAccount()
        } else if (cachedAuthState == AuthState.STATE_5_NO_CURRENT_HOMEPILOT) {
            wrapWithNewAccountAcknowledgeIfNeeded {
                showUiForChooseHomePilot()
            }
        }
        forceHideKeyboard()
    }

    private fun wrapWithRegisterCurrentHomePilotIfNeeded(action: () -> Unit) {
        // Evaluated before the chain is built, so a missing account or account ID throws here
        // instead of reaching the error handler.
        val accountId = currentSetupRepository.currentAccountInfo!!.accountId!!

        showUiDisposable.dispose()
        showUiDisposable = Single.fromCallable { getConnectionSessionUseCase() }
            .flatMap { getCurrentGatewayUseCase.execute(accountId) }
            .flatMap { homePilot ->
                refreshHomePilotRegisterStatusUseCase(homePilot, accountId)
                    .map { registerStatus ->
                        if (homePilot.toPromptRegister!!) {
                            ackCurrentHomePilotRegisterPromptUseCase.execute(accountId)
                        }
                        // The register screen is chosen only when both conditions hold. For
                        // example, toPromptRegister true with REGISTERED gives false, so action()
                        // runs directly.
                        homePilot.toPromptRegister!! && registerStatus == RegisterStatus.NOT_REGISTERED
                    }
            }
            .ioMain()
            .subscribe({ shouldRegister ->
                if (shouldRegister) {
                    onShowRegisterGateway(action)
                } else {
                    action()
                }
            }, { e ->
                loge("Error", e)
                // Failures do not block startup; the wrapped action still runs.
                action()
            })
    }

    private fun wrapWithNewAccountAcknowledgeIfNeeded(action: () -> Unit) {
        showUiDisposable.dispose()
        showUiDisposable = Single.fromCallable {
            // Returns true either for a new account or when the dialog was already showing before
            // the activity was recreated.
            accountRepository.getCurrentAccount()!!.isNew || stateIsShowingAcknowledgeAccount
        }
            .ioMain()
            .subscribe({ isNewAccount ->
                if (isNewAccount) {
                    val accountId = currentSetupRepository.currentAccountInfo!!.accountId!!
                    // Called before the dialog is shown, and the wrapped action is handed to that
                    // dialog hook instead of being run here.
                    accountRepository.acknowledgeNewAccount(accountId)
                    onShowAddAccountAcknowledgeDialog(action)
                } else {
                    action()
                }
            }, {
            })
    }

    private fun showUiForChooseHomePilot() {
        showUiDisposable.dispose()
        // Passes false to the refresh use case and turns its completion into Unit, so the gateway
        // list can be fetched with flatMap afterwards.
        showUiDisposable = refreshHomePilotsUseCase(false).toSingleDefault(Unit)
            .flatMap {
                // Because this runs inside flatMap, a missing account ID becomes a stream error
                // and leads to onShowChooseGateway.
                val accountId = currentSetupRepository.currentAccountInfo!!.accountId!!
                getAccountGatewaysUseCase.execute(accountId)
            }
            .ioMain()
            .subscribe({ homePilots ->

                val availableHomePilots = homePilots.count { it.isRegisteredToCurrentAccount }
                when {
                    // Only gateways registered to the current account are counted. For example,
                    // with three gateways of which one is registered, that one is selected
                    // automatically.
                    availableHomePilots == 1 -> {
                        onAutoSelectOneAndOnlyHomePilot(homePilots.first { it.isRegisteredToCurrentAccount }.homePilotUid)
                    }
                    availableHomePilots > 1 -> {
                        onShowChooseGateway()
                    }
                    else -> {
                        // Reached when no gateway is registered to the current account, including
                        // when the list is empty.
                        onShowAddGateway()
                    }
                }

            }, { e ->
                loge("Error", e)
                onShowChooseGateway()
            })
    }

    private fun onAutoSelectOneAndOnlyHomePilot(homePilotUid: String) {
        showUiDisposable.dispose()
        // Success does nothing here, so any further navigation after the selection is left to
        // other code. An error falls back to the manual gateway chooser.
        showUiDisposable =
            selectAccountCurrentGatewayUseCase.execute(homePilotUid)
                .ioMain()
                .subscribe({

                }, { e ->
                    loge("Error", e)
                    onShowChooseGateway()
                })
    }
}
