/*
 * A login form fragment: it checks that the email and password fields are filled in, passes them
 * to a view model's login call, and reacts to the statuses that view model publishes through
 * LiveData. On each start it loads the stored accounts, unless opened from settings. The result
 * prefills the current user's email and shows an account-switch button when more than one account
 * exists. That subscription is disposed on stop. Three buttons push forgot-password, registration
 * or account-choice fragments into the shared content holder, each with a back-stack entry.
 */
package de.zennetor.ui.wrconnect.login

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.zennetor.BuildConfig
import de.zennetor.R
import de.zennetor.base.BaseActivity
import de.zennetor.commons.validation.ValidationHelper
import de.zennetor.hpcommons.extensions.forceHideKeyboard
import de.zennetor.hpcommons.extensions.topFragment
import de.zennetor.hpcommons.extensions.arg
import de.zennetor.hpcommons.extensions.reObserveLiveData
import de.zennetor.hpcommons.extensions.with
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.extensions.ioMain
import de.zennetor.hpcommons.extensions.setEditable
import de.zennetor.hpcommons.extensions.visibleView
import de.zennetor.hpfoundation.HpFoundation
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.wrc.accounts.AccountRepository
import de.telreren.features.login.WrcLoginViewModel
import de.telreren.features.login.WrcLoginViewModel.ViewStatus
import de.zennetor.ui.wrconnect.BaseFormFragment
import de.zennetor.ui.wrconnect.OriginPage
import de.zennetor.ui.wrconnect.register.WrcRegisterFragment
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Each accessor looks its view up again on every read through requireView, so it works only while
 * the fragment's view exists; reading it before onViewCreated or after the view is destroyed
 * throws.
 */
private val Fragment.uiWrcLoginChooseAccountButton: Button get() = requireView().findViewById(R.id.uiWrcLoginChooseAccountButton)
private val Fragment.uiWrcLoginCreateAccountButton: Button get() = requireView().findViewById(R.id.uiWrcLoginCreateAccountButton)
private val Fragment.uiWrcLoginEmailInput: TextInputEditText get() = requireView().findViewById(R.id.uiWrcLoginEmailInput)
private val Fragment.uiWrcLoginEmailLayout: TextInputLayout get() = requireView().findViewById(R.id.uiWrcLoginEmailLayout)
private val Fragment.uiWrcLoginForgotPasswordButton: Button get() = requireView().findViewById(R.id.uiWrcLoginForgotPasswordButton)
private val Fragment.uiWrcLoginPasswordInput: TextInputEditText get() = requireView().findViewById(R.id.uiWrcLoginPasswordInput)
private val Fragment.uiWrcLoginPasswordLayout: TextInputLayout get() = requireView().findViewById(R.id.uiWrcLoginPasswordLayout)
private val Fragment.uiWrcLoginScrollView: ScrollView get() = requireView().findViewById(R.id.uiWrcLoginScrollView)
private val Fragment.uiWrcLoginSubmitButton: Button get() = requireView().findViewById(R.id.uiWrcLoginSubmitButton)
private val Fragment.uiWrcLoginSwipeRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.uiWrcLoginSwipeRefresh)

class WrcLoginFragment : BaseFormFragment(
    R.layout.fragment_wrc_login) {

    // Read from the fragment arguments under "ARG_ORIGIN_PAGE"; subscribeForAccountInfo uses it to
    // decide whether accounts are loaded at all.
    private val originPage: OriginPage by arg("ARG_ORIGIN_PAGE")

    @Inject
    lateinit var foundation: HpFoundation

    @Inject
    lateinit var validationHelper: ValidationHelper

    // Lazy, so the injected foundation is read only on first use, after injection has set it.
    private val accountRepository: AccountRepository by lazy { foundation.accountRepository }

    private val currentSetupRepository: CurrentSetupRepository by lazy { foundation.currentSetupRepository }

    // linkedMapOf keeps insertion order, email before password; each entry pairs an input id with
    // the id of its surrounding layout for the base form handling.
    override val inputFieldMap = linkedMapOf(R.id.uiWrcLoginEmailInput to R.id.uiWrcLoginEmailLayout, R.id.uiWrcLoginPasswordInput to R.id.uiWrcLoginPasswordLayout)

    // Created on first access, which is initObservers during onViewCreated.
    private val accountViewModel: WrcLoginViewModel by lazy { getFragmentViewModel(WrcLoginViewModel::class.java) }

    // ui
    override val uiSubmitButton: Button get() = uiWrcLoginSubmitButton
    override val uiSwipeRefresh: SwipeRefreshLayout get() = uiWrcLoginSwipeRefresh
    override val uiScrollView: ScrollView get() = uiWrcLoginScrollView

    // Only content descriptions and the status observer are set up here; listeners and field
    // values come later from initUi in onStart, once account data is known.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initContentDescriptions()
        initObservers()
    }

    // we want to have the latest update of accounts
    override fun onStart() {
        super.onStart()

        // Runs on every start, so coming back from the choose-account or register screens reloads
        // the account list.
        subscribeForAccountInfo()
    }

    override fun onStop() {
        // Disposing before super stops a late getAccounts result from calling initUi on a stopped
        // fragment; on the settings path this still points to the initial empty or an earlier
        // disposable.
        accountInfoDisposable.dispose()

        super.onStop()
    }


    // Sets each layout's error to what validateRequired returns for the field's current text; ids
    // not listed in the when are ignored.
    override fun onValidateField(viewResId: Int) {
        when (viewResId) {
            R.id.uiWrcLoginEmailInput -> {
                uiWrcLoginEmailLayout.error = validationHelper.validateRequired(uiWrcLoginEmailInput.text.toString(), getString(R.string.form_error_validation_email_empty))
            }
            R.id.uiWrcLoginPasswordInput -> {
                uiWrcLoginPasswordLayout.error = validationHelper.validateRequired(uiWrcLoginPasswordInput.text.toString(), getString(R.string.form_error_validation_password_empty))
            }
        }
    }

    /*
    Call login, handle with the result from api
     */
    override fun onSubmitForm() {
        // Only starts the request; its outcome reaches this fragment later through statusLiveData
        // and onViewStatus.
        accountViewModel.login(uiWrcLoginEmailInput.text.toString(), uiWrcLoginPasswordInput.text.toString())
    }

    // only handle focus changes while this fragment is the top one
    override fun onFocusChange(field: View?, hasFocus: Boolean) {
        // activity?.run yields null for a detached fragment, and the base handling then still
        // runs; the host activity must be a BaseActivity or the cast throws.
        val fragment = activity?.run {
            val currentActivity = requireActivity() as BaseActivity
            currentActivity.supportFragmentManager.topFragment()
        }

        // When another fragment is on top, such as one added over this one by the navigation
        // methods below, focus events from these hidden fields are not passed to the base class.
        if (fragment == null || this == fragment) {
            super.onFocusChange(field, hasFocus)
        }
    }

    private fun initContentDescriptions() {
        // Fixed identifier strings, not localized text, set again on each view creation.
        uiWrcLoginEmailInput.contentDescription = "login_mail_address"
        uiWrcLoginPasswordInput.contentDescription = "login_password"
        uiWrcLoginSubmitButton.contentDescription = "btn_login"
        uiWrcLoginForgotPasswordButton.contentDescription = "login_forgot_pass"
        uiWrcLoginCreateAccountButton.contentDescription = "login_create_account"

    }

  
    // Re-enables submit for another attempt and hides the keyboard if an activity is attached.
    private fun onSendFormSuccess() {
        uiSubmitButton.isEnabled = true
        activity?.forceHideKeyboard()
    }

    // errorMessageId is only logged; the dialog always shows the fixed login-failed title and
    // text.
    private fun onSendFormError(errorMessageId: Int?) {
        loge("onSendFormError, message= $errorMessageId")
        uiSubmitButton.isEnabled = true

        // Both OK and cancelling the dialog acknowledge the error, so the view model leaves its
        // ERROR status; the positive button's content description is set on the object returned
        // after show().
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.alert_loginfailed_headline)
            .setMessage(R.string.alert_loginfailed_text)
            .setPositiveButton(R.string.alert_loginfailed_button_ok) { dialog, _ ->
                accountViewModel.acknowledgeErrorStatus() // reset the error status
                dialog.dismiss()
            }
            .setOnCancelListener { accountViewModel.acknowledgeErrorStatus() }
            .show()
            .getButton(DialogInterface.BUTTON_POSITIVE)
            .contentDescription = "btn_ok"
    }

    // Starts as an empty disposable so onStop can call dispose even when no subscription was made.
    private var accountInfoDisposable: Disposable = Disposables.empty()

    /**
     * Gets an updated list of accounts
     */
    private fun subscribeForAccountInfo() {
        // Coming from settings, no lookup happens and the form starts blank without a switch
        // button; a failed lookup is logged and handled the same way.
        when (originPage) {
            OriginPage.SETTINGS -> {
                // we are coming from settings page and want to choose a new account, add the new one
                initUi(null, false)
            }
            else -> accountInfoDisposable = accountRepository.getAccounts()
                .ioMain()
                .subscribe(
                    { accounts ->
                        val currentUserName = currentSetupRepository.currentAccountInfo?.userName
                        // Example: accounts [a, b] with current user "a" gives initUi("a", true),
                        // which prefills "a" and shows the switch button; with a single account
                        // the button stays hidden.
                        initUi(currentUserName, accounts.count() > 1)
                    },
                    { error ->
                        loge("Failed to getAccounts due to ${error.message}")
                        initUi(null, false)
                    })
        }
    }

    // Runs on each start; setting listeners again replaces the earlier ones. initDebugFields runs
    // before the prefill, so a known email overrides the debug values and the password is cleared.
    private fun initUi(withEmail: String?, withChangeAccount: Boolean) {
        invalidateToolbar()
        uiWrcLoginForgotPasswordButton.setOnClickListener { onPasswordForgotten() }
        uiWrcLoginCreateAccountButton.setOnClickListener { onCreateNewAccount() }

        initDebugFields()

        if (withEmail != null) {
            uiWrcLoginEmailInput.setEditable(withEmail)
            uiWrcLoginPasswordInput.setEditable("")
        }

        // The choose-account button is only ever made visible here and is never hidden again.
        if (withChangeAccount) {
            uiWrcLoginChooseAccountButton.run {
                visibleView()
                setOnClickListener { onChangeAccount() }
            }
        }
        uiWrcLoginEmailInput.requestFocus()
    }

    /**
     * in develop builds the defined text fields have default values for login
     */
    private fun initDebugFields() {
        // Only when BuildConfig.IS_DEVELOP is true do both fields get fixed values.
        if (BuildConfig.IS_DEVELOP) {
            uiWrcLoginEmailInput.setEditable("tester@demo.example")
            uiWrcLoginPasswordInput.setEditable("PASSWORD_PLACEHOLDER")
        }
    }

    // it?.run skips null values that LiveData may deliver.
    private val viewStatusObserver = Observer<ViewStatus> {
        it?.run {
            onViewStatus(it)
        }
    }

    private fun initObservers() {
        // Called from onViewCreated, so each newly created view registers viewStatusObserver on
        // statusLiveData again.
        reObserveLiveData(accountViewModel.statusLiveData, viewStatusObserver)
    }

    private fun onPasswordForgotten() {
        val fragmentManager = requireFragmentManager()

        val currentFragment = fragmentManager.findFragmentById(R.id.uiContentHolder) as? WrcForgotPasswordFragment
        // The typed email is passed on only if the email layout shows no error, where an empty
        // error counts as none. Example: the text "x" with no error passes "x"; after a failed
        // required check, null is passed.
        val userName: String? = if (uiWrcLoginEmailLayout.error.isNullOrEmpty()) uiWrcLoginEmailInput.text.toString() else null
        val newFragment = WrcForgotPasswordFragment().with("ARG_LOGIN_EMAIL" to userName)

        // If the holder already shows a forgot-password fragment, it is hidden and replaced;
        // otherwise the new fragment is added over the current content, so this fragment stays in
        // the manager. The back-stack entry named after the class lets back undo the transaction.
        fragmentManager.beginTransaction().apply {
            if (currentFragment == null) {
                add(R.id.uiContentHolder, newFragment, newFragment::class.java.simpleName)
            } else {
                hide(currentFragment)
                replace(R.id.uiContentHolder, newFragment, newFragment::class.java.simpleName)
            }
            addToBackStack(newFragment::class.java.simpleName)
            commit()
        }
    }

    private fun onCreateNewAccount() {
        val fragmentManager = requireFragmentManager()

        // Same add-or-replace pattern as onPasswordForgotten, but without arguments.
        val currentFragment = fragmentManager.findFragmentById(R.id.uiContentHolder) as? WrcRegisterFragment
        val newFragment = WrcRegisterFragment()

        fragmentManager.beginTransaction().apply {
            if (currentFragment == null) {
                add(R.id.uiContentHolder, newFragment, newFragment::class.java.simpleName)
            } else {
                hide(currentFragment)
                replace(R.id.uiContentHolder, newFragment, newFragment::class.java.simpleName)
            }
            addToBackStack(newFragment::class.java.simpleName)
            commit()
        }
    }

    private fun onChangeAccount() {
        val fragmentManager = requireFragmentManager()

        val currentFragment = fragmentManager.findFragmentById(R.id.uiContentHolder) as? ChooseAccountFragment
        // The choose-account screen gets SETTINGS as its origin page under the same argument key
        // this fragment reads.
        val newFragment: Fragment = ChooseAccountFragment().with("ARG_ORIGIN_PAGE" to OriginPage.SETTINGS)

        fragmentManager.beginTransaction().apply {
            if (currentFragment == null) {
                add(R.id.uiContentHolder, newFragment, newFragment::class.java.simpleName)
            } else {
                hide(currentFragment)
                replace(R.id.uiContentHolder, newFragment, newFragment::class.java.simpleName)
            }
            addToBackStack(newFragment::class.java.simpleName)
            commit()
        }
    }

    // ERROR is matched with is, the others by equality. NEW changes nothing. BUSY shows progress,
    // while SUCCESS and ERROR hide it and re-enable submit. Every status except NEW hides the
    // keyboard.
    private fun onViewStatus(viewStatus: ViewStatus) {
        when (viewStatus) {
            ViewStatus.NEW -> {
                // ignore
            }

            ViewStatus.SUCCESS -> {
                toggleProgressVisibility(false)
                toggleKeyboardVisibility(false)
                onSendFormSuccess()
            }

            ViewStatus.BUSY -> {
                toggleProgressVisibility(true)
                toggleKeyboardVisibility(false)
            }

            is ViewStatus.ERROR -> {
                toggleProgressVisibility(false)
                toggleKeyboardVisibility(false)
                onSendFormError(null)
            }

        }
    }
}
