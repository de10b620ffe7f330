/*
 * Lets a user request a password reset for an email address, filling in the hooks of
 * BaseFormFragment. On view creation it prefills the email field from an optional argument and
 * subscribes to the account view model's status stream. Submitting sends the typed email to the
 * view model, and status changes then drive the UI. BUSY shows progress, SUCCESS shows a toast and
 * closes the screen, and ERROR re-enables the submit button and shows an alert.
 */
package de.zennetor.ui.wrconnect.login

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.zennetor.R
import de.zennetor.databinding.FragmentWrcForgotPasswordBinding
import de.zennetor.ui.wrconnect.AccountViewModel
import de.zennetor.ui.wrconnect.AccountViewModel.ViewStatus
import de.zennetor.ui.wrconnect.AccountViewModel.ViewStatus.BUSY
import de.zennetor.ui.wrconnect.AccountViewModel.ViewStatus.ERROR
import de.zennetor.ui.wrconnect.AccountViewModel.ViewStatus.NEW
import de.zennetor.ui.wrconnect.AccountViewModel.ViewStatus.SUCCESS
import de.cyvelia.hpcommons.extensions.toast
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.forceHideKeyboard
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.ui.extensions.setEditable
import de.telreren.core.ui.validation.ValidationHelper
import de.telreren.features.common.BaseFormFragment
import javax.inject.Inject

class WrcForgotPasswordFragment : BaseFormFragment(R.layout.fragment_wrc_forgot_password) {

    @Inject
    lateinit var validationHelper: ValidationHelper

    private val loginEmail: String? by argOptional(ARG_LOGIN_EMAIL)

    private val binding by viewBinding(FragmentWrcForgotPasswordBinding::bind)

    override val uiSubmitButton: Button get() = binding.uiWrcForgotPasswordSubmitButton

    override val uiSwipeRefresh: SwipeRefreshLayout get() = binding.uiWrcForgotPasswordSwipeRefresh

    override val uiScrollView: Nothing? get() = null

    /**
     * Pairs the input view id with the layout that shows its error text; a linked map keeps
     * insertion order, and this form has only the email entry.
     */
    override val inputFieldMap: LinkedHashMap<Int, Int> = linkedMapOf(
        R.id.uiWrcForgotPasswordEmailInput to R.id.uiWrcForgotPasswordEmailLayout
    )

    private val accountViewModel: AccountViewModel
        // Initialize the ViewModel only when it is used first.
        by lazy { getFragmentViewModel(AccountViewModel::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInputFields()
        // This is where accountViewModel is first read, so the lazy view model is created here
        // unless something touched it earlier.
        initObservers()
        invalidateToolbar()
    }

    override fun onValidateField(viewResId: Int) {
        when (viewResId) {
            // The message returned by validateEmail is set as the layout's error; any other view
            // id is ignored because this form has no other fields.
            R.id.uiWrcForgotPasswordEmailInput -> binding.uiWrcForgotPasswordEmailLayout.error =
                validationHelper.validateEmail(binding.uiWrcForgotPasswordEmailInput.text.toString(), true)
            else -> Unit
        }
    }

    /**
     * The raw text is sent without trimming; the outcome arrives later through statusLiveData
     * rather than as a return value.
     */
    override fun onSubmitForm() {
        val email = binding.uiWrcForgotPasswordEmailInput.text.toString()
        accountViewModel.forgotPassword(email)
    }

    private fun onSendFormSuccess() {
        toast(R.string.toast_forgot_password_successful)

        // Hide the keyboard and close this screen
        requireActivity().forceHideKeyboard()
        dismissFragment()
    }

    private fun onSendFormError(errorMessageId: Int?) {
        loge("onSendFormError, message= $errorMessageId")
        // Re-enabling the button lets the user try again after a failure.
        uiSubmitButton.isEnabled = true

        // SHOW ALERT
        val alert = AlertDialog.Builder(requireContext())
            .setTitle(R.string.alert_forgot_password_headline)
            .setMessage(R.string.alert_forgot_password_text)
            .setPositiveButton(R.string.alert_forgot_password_ok) { d, _ -> d.dismiss()}
            .create()
        alert.show()
    }

    private fun initInputFields() {
        // Without the argument the field is left as laid out; with it, setEditable fills in the
        // passed email.
        loginEmail?.also { email ->
            binding.uiWrcForgotPasswordEmailInput.setEditable(email)
        }
    }

    private fun initObservers() {
        reObserveLiveData(accountViewModel.statusLiveData, viewStatusObserver)
    }

    /**
     * Kept as one field so the same observer instance is handed to reObserveLiveData each time the
     * view is created.
     */
    private val viewStatusObserver = Observer<ViewStatus?> {
        when (it) {
            // A null or NEW status leaves the screen untouched until a request starts.
            null,
            NEW -> Unit
            SUCCESS -> {
                toggleProgressVisibility(false)
                toggleKeyboardVisibility(false)
                onSendFormSuccess()
            }
            BUSY -> {
                toggleProgressVisibility(true)
                toggleKeyboardVisibility(false)
            }
            is ERROR -> {
                toggleProgressVisibility(false)
                toggleKeyboardVisibility(false)
                // The error's message id is passed on only for logging, while the alert uses its
                // own fixed title and text.
                onSendFormError(it.errorMessageId)
            }
            else -> {}
        }
    }

}
