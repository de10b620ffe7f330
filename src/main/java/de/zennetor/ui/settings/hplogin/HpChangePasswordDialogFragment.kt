/*
 * Shows a non-cancelable dialog where the user enters the old password, a new one and its repeat,
 * then sends a change request through hpRepository. Fields are checked on focus loss, on keyboard
 * actions and again on Save, and the request starts only when no input layout shows an error.
 * While the request runs, setLoading locks the form. Success dismisses the dialog; failure unlocks
 * it and either marks the old password as wrong or logs the error and shows a general toast.
 */
package de.zennetor.ui.settings.hplogin

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.zennetor.R
import de.zennetor.databinding.FragmentDialogHpChangePasswordBinding
import de.telreren.core.common.extensions.forceHideKeyboard
import de.telreren.core.common.extensions.forceShowKeyboard
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.validation.ValidationHelper
import de.telreren.features.common.BaseDialogFragment
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.homepilot.InvalidCommunicationPasswordError
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

class HpChangePasswordDialogFragment : BaseDialogFragment(R.layout.fragment_dialog_hp_change_password) {

    @Inject
    lateinit var hpFoundation: HpFoundation

    @Inject
    lateinit var validationHelper: ValidationHelper

    private val binding: FragmentDialogHpChangePasswordBinding by viewBinding(FragmentDialogHpChangePasswordBinding::bind)

    private val hpRepository: HomePilotRepository get() = hpFoundation.homePilotRepository

    /**
     * Starts already disposed, so disposing it before the first request has no effect.
     */
    private var sendRequestDsp: Disposable = Disposables.disposed()

    /**
     * Counts a layout as valid when its error is null or blank, using hasNoError.
     */
    private val isFormValid: Boolean
        get() = with(binding) {
            uiChangePassOldInputLayout.hasNoError() &&
                uiChangePassNewInputLayout.hasNoError() &&
                uiChangePassNewRepeatInputLayout.hasNoError()
        }

    /**
     * Returning false leaves the action unconsumed, so the keyboard's own handling, such as moving
     * focus on Next, still runs.
     */
    private val editActionListener = TextView.OnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
        when (actionId) {
            EditorInfo.IME_ACTION_NEXT -> {
                onValidate(v)
            }
            EditorInfo.IME_ACTION_DONE -> {
                onValidate(v)

                val activity = requireActivity()
                if (!isVisible) {
                    activity.forceShowKeyboard()
                } else {
                    activity.forceHideKeyboard()
                }
            }
        }
        false
    }

    /**
     * Checks a field only when it loses focus, so errors don't appear while typing.
     */
    private val focusChangeListener = View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
        if (v is TextView && !hasFocus) {
            onValidate(v)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps can't close the dialog; only Cancel or a successful change
        // can.
        isCancelable = false

        with(binding) {
            uiChangePassSaveButton.setOnClickListener { onChangePassword() }
            uiChangePassCancelButton.setOnClickListener { dismiss() }

            uiChangePassOldInput.setOnEditorActionListener(editActionListener)
            uiChangePassOldInput.onFocusChangeListener = focusChangeListener

            uiChangePassInput.setOnEditorActionListener(editActionListener)
            uiChangePassInput.onFocusChangeListener = focusChangeListener

            uiChangePassNewRepeatInput.setOnEditorActionListener(editActionListener)
            uiChangePassNewRepeatInput.onFocusChangeListener = focusChangeListener

            // Makes the last field send the Done action, which takes the IME_ACTION_DONE branch of
            // editActionListener.
            uiChangePassNewRepeatInput.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    override fun onDestroyView() {
        // Drops any pending request so its callbacks don't touch the binding after the view is
        // gone.
        sendRequestDsp.dispose()
        super.onDestroyView()
    }

    private fun onChangePassword() {
        with(binding) {
            // All three fields are checked again because Save can be pressed without any of them
            // losing focus. The old password check only clears its error, so a gateway error from
            // an earlier try never blocks a retry.
            onValidate(uiChangePassOldInput)
            onValidate(uiChangePassInput)
            onValidate(uiChangePassNewRepeatInput)

            if (isFormValid) {
                subscribeChangePassword()
            }
        }
    }

    /**
     * The new and repeated password fields have rules here. Only the gateway checks the old
     * password, so its error is cleared and Save sends it again. Other views pass through
     * unchanged.
     */
    private fun onValidate(v: TextView) {
        if (v is TextInputEditText) {
            when (v.id) {
                R.id.uiChangePassOldInput -> binding.uiChangePassOldInputLayout.error = null
                // A blank result from the helper means valid and clears the error by setting null.
                R.id.uiChangePassInput ->
                    validationHelper.validatePassword(v.text.toString(), true).also { errorText ->
                        binding.uiChangePassNewInputLayout.error = errorText.takeIf { errorText.isNotBlank() }
                    }
                R.id.uiChangePassNewRepeatInput ->
                    validationHelper.validateRepeatPassword(
                        content = v.text.toString(),
                        pairedContent = binding.uiChangePassInput.text.toString(),
                        isRequired = true
                    ).also { errorText ->
                        binding.uiChangePassNewRepeatInputLayout.error = errorText.takeIf { errorText.isNotBlank() }
                    }
            }
        }
    }

    private fun subscribeChangePassword() {
        setLoading(true)
        // Disposes any earlier request so that only one result can reach the form.
        sendRequestDsp.dispose()
        // The repeat field is sent as the new password; it matches the new field because
        // validateRepeatPassword passed.
        sendRequestDsp = hpRepository
            .changePassword(
                newPassword = binding.uiChangePassNewRepeatInput.text.toString(),
                currentPassword = binding.uiChangePassOldInput.text.toString()
            )
            .ioMain()
            .subscribe({
                dismiss()
            }) { error ->
                setLoading(false)
                // A wrong old password is shown under the old password field. Any other error sets
                // null, which clears that field's error.
                binding.uiChangePassOldInputLayout.error = when (error) {
                    is InvalidCommunicationPasswordError -> getString(R.string.homepilot_settings_hp_login_change_pass_invalid_old_pass)
                    else -> {
                        loge(this, "Failed to subscribeChangePassword", error)
                        errorPresenter.showUndefinedErrorToast()
                        null
                    }
                }
            }
    }

    /**
     * A null or blank error both count as no error.
     */
    private fun TextInputLayout.hasNoError() = error?.isBlank() ?: true

    /**
     * Shows the loading layout and disables both buttons and all three fields, so nothing can be
     * edited or resent mid-request.
     */
    private fun setLoading(isLoading: Boolean) {
        binding.uiLoadingLayout.goneIf(!isLoading)

        binding.uiChangePassSaveButton.isEnabled = !isLoading
        binding.uiChangePassCancelButton.isEnabled = !isLoading
        binding.uiChangePassOldInput.isEnabled = !isLoading
        binding.uiChangePassInput.isEnabled = !isLoading
        binding.uiChangePassNewRepeatInput.isEnabled = !isLoading
    }
}
