/*
 * Dialog where the user enters a new password twice to turn on password protection. Each field is
 * checked by the ValidationHelper when it loses focus or on its keyboard action, and the result is
 * shown on its input layout. Save re-checks both fields and, only if neither layout shows an
 * error, hands the password to the activity-scoped HpLoginViewModel. The dialog never calls the
 * repository itself. It follows the view model's status LiveData to lock the form while busy, show
 * a toast on error and dismiss on success.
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
import de.zennetor.databinding.FragmentDialogHpEnablePasswordBinding
import de.telreren.core.common.extensions.forceHideKeyboard
import de.telreren.core.common.extensions.forceShowKeyboard
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.ui.extensions.goneIf
import de.telreren.core.ui.validation.ValidationHelper
import de.telreren.features.common.BaseDialogFragment
import de.telreren.hpfoundation.HpFoundation
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

class HpEnablePasswordDialogFragment : BaseDialogFragment(R.layout.fragment_dialog_hp_enable_password) {

    companion object {
        fun create() = HpEnablePasswordDialogFragment()
    }

    @Inject lateinit var hpFoundation: HpFoundation
    @Inject lateinit var validationHelper: ValidationHelper

    private val binding by viewBinding { FragmentDialogHpEnablePasswordBinding.bind(it) }
    private val hpLoginViewModel by lazy { getActivityViewModel(HpLoginViewModel::class.java) }

    private var sendRequestDsp: Disposable = Disposables.disposed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a fresh dialog clears the shared view model. After recreation the earlier status is
        // kept, so a running or finished request is still reflected.
        if (savedInstanceState == null) hpLoginViewModel.reset()

        binding.run {
            uiEnablePassSaveButton.setOnClickListener { onSave() }
            uiEnablePassCancelButton.setOnClickListener { dismiss() }

            uiEnablePassInput.run {
                setOnEditorActionListener(editActionListener)
                onFocusChangeListener = focusChangeListener
            }

            uiEnablePassRepeatInput.run {
                setOnEditorActionListener(editActionListener)
                onFocusChangeListener = focusChangeListener
                imeOptions = EditorInfo.IME_ACTION_DONE
            }

            reObserveLiveData(hpLoginViewModel.statusLiveData, viewStatusObserver)
        }
    }

    override fun onDestroyView() {
        sendRequestDsp.dispose()
        super.onDestroyView()
    }

    override fun onExit() {
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, Intent())
    }

    /**
     * Reads the errors left by onValidatePassword, so the result is only current right after both
     * fields were validated, as onSave does.
     */
    private fun isFormValid(): Boolean {
        binding.run {
            if (!uiEnablePassInputLayout.error.isNullOrBlank()) return false
            if (!uiEnablePassRepeatInputLayout.error.isNullOrBlank()) return false

            return true
        }
    }

    /**
     * Picks the rule by view id: the first field is checked alone, and the repeat field is checked
     * against the current text of the first field. A blank result clears the layout error by
     * setting null; any other text is shown as the error.
     */
    private fun onValidatePassword(v: TextView) {
        if (v is TextInputEditText) {
            when (v.id) {
                R.id.uiEnablePassInput -> {
                    binding.run {
                        uiEnablePassInputLayout.run {
                            validationHelper.validatePassword(v.text.toString(), true)
                                .also { newError -> error = newError.takeIf { it.isNotBlank() } }
                        }
                    }
                }
                R.id.uiEnablePassRepeatInput -> {
                    binding.run {
                        uiEnablePassRepeatInputLayout.run {
                            validationHelper.validateRepeatPassword(
                                v.text.toString(),
                                uiEnablePassInput.text.toString(),
                                true
                            ).also { newError -> error = newError.takeIf { it.isNotBlank() } }
                        }
                    }
                }
            }
        }
    }

    private fun onSave() {
        binding.run {
            onValidatePassword(uiEnablePassInput)
            onValidatePassword(uiEnablePassRepeatInput)

            if (isFormValid()) {
                onSaveInitPasswordSettings()
            }
        }
    }

    private fun onSaveInitPasswordSettings() {
        // The repeat field's text is sent. onSave reaches this only when the repeat check against
        // the first field left no error.
        hpLoginViewModel.initPassword(binding.uiEnablePassRepeatInput.text.toString())
    }

    private fun setLoading(isLoading: Boolean) {
        binding.run {
            uiLoadingLayout.goneIf(!isLoading)
            uiEnablePassInput.isEnabled = !isLoading
            uiEnablePassRepeatInput.isEnabled = !isLoading
            uiEnablePassSaveButton.isEnabled = !isLoading
        }
    }

    private val editActionListener = TextView.OnEditorActionListener { v, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_NEXT -> {
                onValidatePassword(v)
            }
            // While the fragment is visible, DONE hides the keyboard; otherwise it forces the
            // keyboard to show.
            EditorInfo.IME_ACTION_DONE -> {
                onValidatePassword(v)
                requireActivity().apply {
                    if (!isVisible) {
                        forceShowKeyboard()
                    } else {
                        forceHideKeyboard()
                    }
                }
            }
        }

        // Returning false leaves the action unconsumed, so the system still handles it, for
        // example by moving focus on NEXT.
        false
    }

    /**
     * Validates a field as soon as the user leaves it, so errors appear before save is pressed.
     */
    private val focusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (v is TextView && !hasFocus) {
            onValidatePassword(v)
        }
    }

    private val viewStatusObserver = Observer<HpLoginViewModel.ViewStatus> { viewStatus ->
        if (viewStatus != null) {
            onViewStatus(viewStatus)
        }
    }

    /**
     * ERROR is matched with is, while the other statuses are compared by equality. NEW and ERROR
     * both unlock the form so the user can try again.
     */
    private fun onViewStatus(viewStatus: HpLoginViewModel.ViewStatus) {
        when {
            viewStatus == HpLoginViewModel.ViewStatus.NEW -> {
                setLoading(false)
            }
            viewStatus == HpLoginViewModel.ViewStatus.BUSY -> {
                setLoading(true)
            }
            viewStatus is HpLoginViewModel.ViewStatus.ERROR -> {
                setLoading(false)
                errorPresenter.showUndefinedErrorToast()
            }
            viewStatus == HpLoginViewModel.ViewStatus.SUCCESS -> {
                dismiss()
            }
        }
    }

}
