/*
 * A non-cancelable dialog collects a new HomePilot password twice and validates each field when it
 * loses focus, on the keyboard's next or done action, and again on save. Validation results are
 * stored only as error text on the two input layouts, and isFormValid reads them back from there.
 * A valid password goes to the shared HpLoginViewModel. That call targets the current HomePilot
 * when no arguments were given, or the added one named by the arguments otherwise. The dialog then
 * follows the view model's ViewStatus LiveData: BUSY locks the form, ERROR unlocks it and shows a
 * toast, and SUCCESS dismisses it.
 */
package de.zennetor.ui.settings.hplogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.Observer

import com.google.android.material.textfield.TextInputEditText

import de.zennetor.R
import de.zennetor.databinding.FragmentDialogHpInitPasswordBinding
import de.zennetor.ui.settings.hplogin.HpLoginViewModel.ViewStatus
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.common.extensions.forceHideKeyboard
import de.telreren.core.common.extensions.forceShowKeyboard
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.validation.ValidationHelper
import de.telreren.features.common.BaseActivity
import de.telreren.features.common.BaseDialogFragment
import de.telreren.hpfoundation.HpFoundation

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

class HpInitPasswordDialogFragment : BaseDialogFragment(R.layout.fragment_dialog_hp_init_password) {

    @Inject lateinit var hpFoundation: HpFoundation
    @Inject lateinit var validationHelper: ValidationHelper

    private val binding: FragmentDialogHpInitPasswordBinding
            by viewBinding(FragmentDialogHpInitPasswordBinding::bind)
    private val hpLocalAddress by argOptional<String>(ARG_HP_LOCAL_ADDRESS)
    private val hpFriendlyName by argOptional<String>(ARG_HP_FRIENDLY_NAME)
    private var sendRequestDsp: Disposable = Disposables.disposed()
    private val hpLoginViewModel by lazy { getActivityViewModel(HpLoginViewModel::class.java) }
    /**
     * Null statuses are dropped, and every non-null status goes to onViewStatus.
     */
    private val viewStatusObserver = Observer<ViewStatus> {
        it?.let { onViewStatus(it) }
    }
    // Without arguments the dialog applies to the currently connected HomePilot
    private val isForCurrentHomePilot: Boolean get() = hpLocalAddress == null && hpFriendlyName == null
    /**
     * Validity comes from the error text currently shown, not from the typed text, so each field
     * must be validated first; a null or blank error counts as valid.
     */
    private val isFormValid: Boolean get() =
        binding.uiInitPassInputLayout.error.isNullOrBlank()
                && binding.uiInitPassRepeatInputLayout.error.isNullOrBlank()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not close the dialog; in this class it is only
        // dismissed in code when the status becomes SUCCESS.
        isCancelable = false
        // The view model is reset only on first creation, so the status survives recreation, for
        // example after a rotation.
        if (savedInstanceState == null) hpLoginViewModel.reset()
        binding.uiInitPassSaveButton.setOnClickListener { onSave() }
        binding.uiInitPassCancelButton.setOnClickListener { onCancel() }
        binding.uiInitPassInput.apply {
            setOnEditorActionListener(editActionListener)
            onFocusChangeListener = focusChangeListener
        }
        binding.uiInitPassRepeatInput.apply {
            setOnEditorActionListener(editActionListener)
            onFocusChangeListener = focusChangeListener
            // The repeat field ends input with DONE, so its editor action validates and then
            // toggles the keyboard.
            imeOptions = EditorInfo.IME_ACTION_DONE
        }
        reObserveLiveData(hpLoginViewModel.statusLiveData, viewStatusObserver)
    }

    override fun onDestroyView() {
        sendRequestDsp.dispose()
        super.onDestroyView()
    }

    private val editActionListener = TextView.OnEditorActionListener { v, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_NEXT -> onValidatePassword(v)
            EditorInfo.IME_ACTION_DONE -> {
                onValidatePassword(v)
                if (!isVisible) requireActivity().forceShowKeyboard() else requireActivity().forceHideKeyboard()
            }
        }
        // Returning false leaves the action unconsumed, so the default IME handling still runs,
        // such as moving focus on NEXT.
        false
    }

    private val focusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (v is TextView && !hasFocus) onValidatePassword(v)
    }

    /**
     * Only TextInputEditText views with one of the two known ids are checked. A null or blank
     * result clears that layout's error.
     */
    private fun onValidatePassword(v: TextView) {
        if (v !is TextInputEditText) return
        when (v.id) {
            R.id.uiInitPassInput -> {
                val validationText = validationHelper.validatePassword(v.text.toString(), isRequired = true)
                binding.uiInitPassInputLayout.error = if (!validationText.isNullOrBlank()) validationText else null
            }
            R.id.uiInitPassRepeatInput -> {
                // The repeat check receives both the repeated text and the current text of the
                // first field.
                val validationText = validationHelper.validateRepeatPassword(v.text.toString(), binding.uiInitPassInput.text.toString(), isRequired = true)
                binding.uiInitPassRepeatInputLayout.error = if (!validationText.isNullOrBlank()) validationText else null
            }
        }
    }

    /**
     * Both fields are validated here so that isFormValid sees fresh errors, even if the user never
     * left a field.
     */
    private fun onSave() {
        onValidatePassword(binding.uiInitPassInput)
        onValidatePassword(binding.uiInitPassRepeatInput)
        if (isFormValid) {
            onClearValidationErrors()
            val newPassword = binding.uiInitPassRepeatInput.text.toString()
            if (isForCurrentHomePilot) {
                hpLoginViewModel.initPassword(newPassword)
            } else {
                // The non-null assertion on hpFriendlyName depends on create() always storing a
                // friendly name, while createForCurrentHomePilot stores none.
                hpLoginViewModel.initPasswordForAddedHomePilot(newPassword, hpLocalAddress, hpFriendlyName!!)
            }
        }
    }

    /**
     * Cancel only notifies the view model; this method does not dismiss the dialog itself.
     */
    private fun onCancel() {
        onClearValidationErrors()
        if (isForCurrentHomePilot) {
            hpLoginViewModel.disableInitPassword()
        } else {
            hpLoginViewModel.disableInitPasswordForAddedHomePilot(hpLocalAddress, hpFriendlyName!!)
        }
    }

    /**
     * Both the hosting BaseActivity (via the request code) and the target fragment (via
     * RESULT_CANCELED and an empty Intent) are notified; each call is skipped when that receiver
     * is absent.
     */
    override fun onExit() {
        (activity as? BaseActivity<*>)?.onDialogDismiss(REQ_CODE_INIT_HP_PASSWORD, false, false)
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, Intent())

    }

    private fun onClearValidationErrors() {
        binding.uiInitPassInputLayout.error = null
        binding.uiInitPassRepeatInputLayout.error = null
    }

    /**
     * The cancel button is left enabled while loading, so the user can still abort.
     */
    private fun setLoading(isLoading: Boolean) = binding.run {
        uiLoadingLayout.goneIf(!isLoading)
        uiInitPassInput.isEnabled = !isLoading
        uiInitPassRepeatInput.isEnabled = !isLoading
        uiInitPassSaveButton.isEnabled = !isLoading
    }

    private fun onViewStatus(status: ViewStatus) {
        when (status) {
            ViewStatus.NEW -> setLoading(false)
            ViewStatus.BUSY -> setLoading(true)
            is ViewStatus.ERROR -> {
                setLoading(false)
                errorPresenter.showUndefinedErrorToast()
            }
            ViewStatus.SUCCESS -> dismiss()
            else -> {}
        }
    }

    companion object {

        private const val ARG_HP_LOCAL_ADDRESS = "ARG_HP_LOCAL_ADDRESS_HpInitPasswordDialogFragment"
        private const val ARG_HP_FRIENDLY_NAME = "ARG_HP_FRIENDLY_NAME_HpInitPasswordDialogFragment"

        /**
         * This is the request code that onExit reports to the activity.
         */
        const val REQ_CODE_INIT_HP_PASSWORD = 12432423

        /**
         * Without arguments, both optional args read null, which makes isForCurrentHomePilot true.
         */
        fun createForCurrentHomePilot() =
            HpInitPasswordDialogFragment()

        /**
         * The local address may be null; the non-null friendly name alone then marks the dialog as
         * being for an added HomePilot.
         */
        fun create(localAddress: String?, hpFriendlyName: String): HpInitPasswordDialogFragment {
            return HpInitPasswordDialogFragment().with(
                ARG_HP_LOCAL_ADDRESS to localAddress,
                ARG_HP_FRIENDLY_NAME to hpFriendlyName
            )
        }
    }
}
