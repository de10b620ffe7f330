/*
 * Runs a login form on top of the views and texts a concrete screen supplies through
 * WrcLoginFragment, and sends credentials to WrcLoginViewModel. Each start either sets up the UI
 * directly, when opened from settings, or first loads the accounts to prefill the active account's
 * email. onStop cancels that load. The view model's status LiveData drives the progress indicator,
 * the keyboard and a failure dialog that acknowledges the error status.
 */
package de.telreren.features.login

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import de.telreren.core.common.BuildConfig
import de.telreren.core.common.extensions.forceHideKeyboard
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.topFragment
import de.telreren.core.model.wrc.WrcOriginPage
import de.telreren.core.ui.extensions.setEditable
import de.telreren.core.ui.extensions.visibleView
import de.telreren.core.ui.validation.ValidationHelper
import de.telreren.core.usecase.account_management.GetAccountsUseCase
import de.telreren.features.common.BaseActivity
import de.telreren.features.common.BaseFormFragment

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

abstract class BaseWrcLoginFragment(@LayoutRes layoutRes: Int) : BaseFormFragment(layoutRes), WrcLoginFragment {

    @Inject
    lateinit var getAccountsUseCase: GetAccountsUseCase

    @Inject
    lateinit var validationHelper: ValidationHelper

    /**
     * Created on first access, which is initObservers during onViewCreated.
     */
    private val accountViewModel by lazy {
        getFragmentViewModel(WrcLoginViewModel::class.java)
    }

    /**
     * Null statuses are ignored.
     */
    private val viewStatusObserver = Observer<WrcLoginViewModel.ViewStatus> { viewStatus ->
        viewStatus?.let {
            onViewStatus(it)
        }
    }

    /**
     * Starts as an empty disposable, so onStop can dispose it even when no lookup ran, such as
     * when opened from settings.
     */
    private var accountInfoDisposable: Disposable = Disposables.empty()

    override val uiSubmitButton: Button
        get() = uiSubmitFormdButton

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initContentDescriptions()
        initObservers()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the UI setup and email prefill are applied again whenever the
        // fragment returns to the foreground.
        subscribeForAccountInfo()
    }

    override fun onStop() {
        accountInfoDisposable.dispose()
        super.onStop()
    }

    override fun onSubmitForm() {
        val email = uiEmailInput.text.toString()
        val password = uiPasswordInput.text.toString()

        accountViewModel.login(email, password)
    }

    override fun onFocusChange(
        field: View?,
        hasFocus: Boolean,
    ) {
        // host is the top fragment of the activity's fragment manager. Focus changes are handled
        // only when this fragment is that top one or has no activity, so a fragment shown above it
        // stops this form from reacting.
        val host = activity?.let {
            (requireActivity() as BaseActivity<*>).supportFragmentManager.topFragment()
        }
        if (host == null || this == host) {
            super.onFocusChange(field, hasFocus)
        }
    }

    private fun initContentDescriptions() {
        uiSubmitButton.contentDescription = "btn_login"
        uiEmailInput.contentDescription = "login_mail_address"
        uiPasswordInput.contentDescription = "login_password"
        uiForgotPasswordButton.contentDescription = "login_forgot_pass"
        uiCreateAccountdButton.contentDescription = "login_create_account"
    }

    private fun onSubmitSuccess() {
        uiSubmitButton.isEnabled = true
        activity?.forceHideKeyboard()
    }

    private fun onSubmitError() {
        uiSubmitButton.isEnabled = true
        // OK calls dismiss, which does not fire the cancel listener, so the error is acknowledged
        // exactly once whether the user taps OK or cancels the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(getLoginFailedDialogHeadline())
            .setMessage(getLoginFailedDialogMessage())
            .setPositiveButton(getLoginFailedDialogButtonOk()) { dialog, button ->
                accountViewModel.acknowledgeErrorStatus()
                dialog.dismiss()
            }
            .setOnCancelListener {
                accountViewModel.acknowledgeErrorStatus()
            }
            .show().apply {
                // Dialog buttons exist only after show(), so the description is set in apply on
                // the shown dialog.
                this.getButton(AlertDialog.BUTTON_POSITIVE).contentDescription = "btn_ok"
            }
    }

    private fun subscribeForAccountInfo() {
        // When opened from settings, no account lookup runs, no email is prefilled and the
        // change-account button stays as laid out.
        if (originPage == WrcOriginPage.SETTINGS) {
            initUi(withEmail = null, withChangeAccount = false)
        } else {
            accountInfoDisposable =
                getAccountsUseCase.execute().ioMain().subscribe({ accounts ->
                    val activeAccount = currentSetupRepository.currentAccountInfo
                    // Change account is offered only with more than one account, so two accounts
                    // show it and one does not. On a failed lookup only a log line is written and
                    // initUi does not run.
                    initUi(activeAccount?.userName, accounts.size > 1)
                }, { error ->
                    loge("Failed to getAccounts due to ${error.message}")
                })
        }
    }

    private fun initUi(withEmail: String?, withChangeAccount: Boolean) {
        invalidateToolbar()

        uiForgotPasswordButton.setOnClickListener {
            onPasswordForgotten()
        }

        uiCreateAccountdButton.setOnClickListener {
            onCreateNewAccount()
        }

        // Debug values are set first, so a known account's email, applied next, overrides them and
        // clears the password.
        initDebugFields()

        withEmail?.let {
            uiEmailInput.setEditable(it) // prefill the current account's email
            uiPasswordInput.setEditable("")
        }

        if (withChangeAccount) {
            uiChangeAccountdButton.visibleView()
            uiChangeAccountdButton.setOnClickListener {
                onChangeAccount()
            }
        }

        uiEmailInput.requestFocus()
    }

    private fun initDebugFields() {
        if (BuildConfig.IS_DEVELOP) {
            uiEmailInput.setEditable("test@user.example")
            uiPasswordInput.setEditable("PASSWORD_PLACEHOLDER")
        }
    }

    private fun initObservers() {
        reObserveLiveData(accountViewModel.statusLiveData, viewStatusObserver)
    }

    private fun onViewStatus(userStatus: WrcLoginViewModel.ViewStatus) {
        when (userStatus) {
            // NEW needs no UI change.
            WrcLoginViewModel.ViewStatus.NEW -> {
            }
            WrcLoginViewModel.ViewStatus.SUCCESS -> {
                toggleProgressVisibility(false)
                toggleKeyboardVisibility(false)
                onSubmitSuccess()
            }
            WrcLoginViewModel.ViewStatus.BUSY -> {
                toggleProgressVisibility(true)
                toggleKeyboardVisibility(false)
            }
            is WrcLoginViewModel.ViewStatus.ERROR -> {
                // ERROR is matched by type with is, unlike the other statuses.
                toggleProgressVisibility(false)
                toggleKeyboardVisibility(false)
                onSubmitError()
            }
        }
    }

    abstract val originPage: WrcOriginPage
}
