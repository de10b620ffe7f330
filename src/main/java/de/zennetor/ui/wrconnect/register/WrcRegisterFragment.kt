/*
 * A registration screen that collects an email, a password, a repeat of each and a terms checkbox,
 * then sends the email and password to accountViewModel.register. The base form calls
 * onValidateField per field id and onSubmitForm on submit. The view model reports back through
 * statusLiveData. onViewStatus maps each status to progress and keyboard state, re-enables submit,
 * and shows an alert for errors. onViewCreated runs the base setup first, then prefills debug
 * values, sets up the password hint, the terms text and the status observer.
 */
package de.zennetor.ui.wrconnect.register

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import de.zennetor.R
import de.zennetor.commons.countries.CountryHelper
import de.zennetor.databinding.FragmentWrcRegisterBinding
import de.zennetor.ui.wrconnect.AccountViewModel
import de.zennetor.ui.wrconnect.AccountViewModel.ViewStatus
import de.telreren.core.common.BuildConfig
import de.telreren.core.common.extensions.forceHideKeyboard
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.setEditable
import de.telreren.core.ui.extensions.visibleIfText
import de.telreren.core.ui.validation.ValidationHelper
import de.telreren.features.common.BaseFormFragment
import javax.inject.Inject

class WrcRegisterFragment : BaseFormFragment(R.layout.fragment_wrc_register) {

    // region VARIABLES (private)

    private val binding: FragmentWrcRegisterBinding by viewBinding(FragmentWrcRegisterBinding::bind)

    // endregion

    // region VARIABLES (lateinit)

    @Inject
    lateinit var validationHelper: ValidationHelper

    private var countryHelper: CountryHelper? = null

    // endregion

    // region VARIABLES (by)

    private val accountViewModel: AccountViewModel by lazy {
        // Created on first access, which here happens in initObservers or onSubmitForm, so the
        // view model exists before any status arrives.
        getFragmentViewModel(AccountViewModel::class.java)
    }

    // endregion

    // region VARIABLES (observer)

    private val viewStatusObserver = Observer<ViewStatus> { viewStatus ->
        viewStatus?.apply { onViewStatus(viewStatus) }
    }

    // endregion

    // region ACCESSORS

    override val inputFieldMap = linkedMapOf(
        R.id.uiWrcRegisterEmailInput to R.id.uiWrcRegisterEmailLayout,
        R.id.uiWrcRegisterRepeatEmailInput to R.id.uiWrcRegisterRepeatEmailLayout,
        R.id.uiWrcRegisterPasswordInput to R.id.uiWrcRegisterPasswordLayout,
        R.id.uiWrcRegisterRepeatPasswordInput to R.id.uiWrcRegisterRepeatPasswordLayout,
        R.id.uiWrcRegisterTermsAndConditionsCheckbox to R.id.uiWrcRegisterTermsAndConditionsError
    )

    /**
     * These getters read binding on every call, so they only work while the fragment's view
     * exists.
     */
    override val uiSubmitButton get() = binding.uiWrcRegisterSubmitButton

    override val uiSwipeRefresh get() = binding.uiWrcRegisterSwipeRefresh

    override val uiScrollView get() = binding.uiWrcRegisterScrollView

    // endregion

    // region LIFECYCLE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        countryHelper = CountryHelper()

        initDebugFields()
        initHintedFields()
        initTermsAndConditions()
        initObservers()
    }

    // endregion

    // region OVERRIDE

    override fun onValidateField(@IdRes viewResId: Int) {
        // Each validator's result goes straight into the matching layout's setError. The repeat
        // fields are checked against the current text of their original field. For example, the
        // repeat email is compared with whatever uiWrcRegisterEmailInput holds at that moment.
        when (viewResId) {

            R.id.uiWrcRegisterEmailInput -> binding.uiWrcRegisterEmailLayout.setError(validationHelper.validateEmail(binding.uiWrcRegisterEmailInput.text.toString(), isRequired = true))

            R.id.uiWrcRegisterPasswordInput -> binding.uiWrcRegisterPasswordLayout.setError(validationHelper.validatePassword(binding.uiWrcRegisterPasswordInput.text.toString(), isRequired = true))

            R.id.uiWrcRegisterRepeatEmailInput -> binding.uiWrcRegisterRepeatEmailLayout.setError(validationHelper.validateRepeatEmail(binding.uiWrcRegisterRepeatEmailInput.text.toString(), binding.uiWrcRegisterEmailInput.text.toString()))

            R.id.uiWrcRegisterRepeatPasswordInput -> binding.uiWrcRegisterRepeatPasswordLayout.setError(validationHelper.validateRepeatPassword(binding.uiWrcRegisterRepeatPasswordInput.text.toString(), binding.uiWrcRegisterPasswordInput.text.toString(), isRequired = true))

            // The checkbox has no text layout, so its result drives the separate error view, which
            // visibleIfText shows based on the returned text.
            R.id.uiWrcRegisterTermsAndConditionsCheckbox -> binding.uiWrcRegisterTermsAndConditionsError.visibleIfText(validationHelper.validateTermsAndConditions(binding.uiWrcRegisterTermsAndConditionsCheckbox.isChecked))

            else -> Unit // no-op

        }
    }

    override fun onSubmitForm() {
        // Only email and password are sent; the repeat fields and the checkbox take part in
        // validation alone.
        accountViewModel.register(
            email = binding.uiWrcRegisterEmailInput.text.toString(),
            plainPassword = binding.uiWrcRegisterPasswordInput.text.toString()
        )
    }

    override fun onStart() {
        super.onStart()
        invalidateToolbar()

    }

    // endregion

    // region HELPERS (private)

    private fun onSendFormSuccess() {
        // The button is re-enabled for a further submit. The keyboard is hidden only if the
        // fragment is still attached to an activity.
        uiSubmitButton.isEnabled = true
        activity?.apply { forceHideKeyboard() }
    }

    private fun onSendFormError(@StringRes errorMessageId: Int?) {
        uiSubmitButton?.isEnabled = true
        // A null message id re-enables the button without showing any dialog.
        errorMessageId?.let {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.alert_registration_unknown_error_headline)
                .setMessage(it)
                .setPositiveButton(R.string.all_ok) { d, _ ->
                    d.dismiss()
                }.create().show()
        }
    }

    private fun initDebugFields() {
        // In develop builds the fields are prefilled with matching pairs and the box is ticked, so
        // every repeat check and the terms check can pass without typing.
        if (BuildConfig.IS_DEVELOP) {
            binding.uiWrcRegisterEmailInput.setEditable("test@mail.example")
            binding.uiWrcRegisterRepeatEmailInput.setEditable("test@mail.example")
            binding.uiWrcRegisterPasswordInput.setEditable("11AAaa!!")
            binding.uiWrcRegisterRepeatPasswordInput.setEditable("11AAaa!!")
            binding.uiWrcRegisterTermsAndConditionsCheckbox.isChecked = true
        }
    }

    private fun initHintedFields() {
        // Helper text stays hidden until the password field first gains focus. Leaving the field
        // runs the password validator at once rather than waiting for submit.
        binding.uiWrcRegisterPasswordLayout.setHelperTextSeqEnabled(false)
        binding.uiWrcRegisterPasswordInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.uiWrcRegisterPasswordLayout.setHelperTextSeqEnabled(true)
            } else {
                onValidateField(binding.uiWrcRegisterPasswordInput.id)
            }
        }
    }

    private fun initTermsAndConditions() {
        // The terms error view starts hidden; onValidateField makes it visible when validation
        // returns text.
        binding.uiWrcRegisterTermsAndConditionsError.goneView()
        // Without LinkMovementMethod, links inside the terms text would not respond to taps.
        binding.uiWrcRegisterTermsAndConditionsText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initObservers() {
        // viewStatusObserver skips null values, so only real statuses reach onViewStatus.
        reObserveLiveData(accountViewModel.statusLiveData, viewStatusObserver)
    }

    private fun onViewStatus(viewStatus: ViewStatus) {
        // BUSY shows progress; ERROR and SUCCESS hide it and pass on to their handlers. All three
        // hide the keyboard, and NEW changes nothing.
        when (viewStatus) {

            is ViewStatus.BUSY -> {
                toggleProgressVisibility(true)
                toggleKeyboardVisibility(false)
            }

            is ViewStatus.ERROR -> {
                toggleProgressVisibility(false)
                toggleKeyboardVisibility(false)
                onSendFormError(viewStatus.errorMessageId)
            }

            is ViewStatus.NEW -> Unit // no-op

            is ViewStatus.SUCCESS -> {
                toggleProgressVisibility(false)
                toggleKeyboardVisibility(false)
                onSendFormSuccess()
            }
            else -> {}
        }
    }

    // endregion

}
