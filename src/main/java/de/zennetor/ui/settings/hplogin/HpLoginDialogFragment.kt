/*
 * Shows a non-cancelable password dialog that passes the typed password to HpLoginViewModel and
 * reacts to the statuses it publishes. The arguments pick the path. If neither an address nor a
 * friendly name is set, login and cancel go to the view model's current-HomePilot calls. Otherwise
 * loginForAddedHomePilot is used, and cancel simply dismisses. Each status either toggles the
 * loading state, shows a password error or dismisses, and onExit reports both cancel flags to the
 * hosting BaseActivity under REQ_CODE_HP_LOGIN.
 */
package de.zennetor.ui.settings.hplogin

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.Observer

import de.zennetor.R
import de.zennetor.databinding.FragmentDialogHpLoginBinding
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.ui.extensions.goneIf
import de.telreren.features.common.BaseActivity
import de.telreren.features.common.BaseDialogFragment

class HpLoginDialogFragment : BaseDialogFragment(
    R.layout.fragment_dialog_hp_login
) {

    companion object {

        const val REQ_CODE_HP_LOGIN = 2342356

        private const val ARG_HP_LOCAL_ADDRESS = "ARG_HP_LOCAL_ADDRESS_HpLoginDialogFragment"
        private const val ARG_HP_FRIENDLY_NAME = "ARG_HP_FRIENDLY_NAME_HpLoginDialogFragment"

        /**
         * The address may be null, but a friendly name is always supplied here, so a dialog built
         * through create never takes the current-HomePilot path.
         */
        fun create(
            hpLocalAddress: String?,
            hpFriendlyName: String
        ) = HpLoginDialogFragment().with(
            ARG_HP_LOCAL_ADDRESS to hpLocalAddress,
            ARG_HP_FRIENDLY_NAME to hpFriendlyName
        )
    }

    // main ViewModel
    private val hpLoginViewModel by lazy {
        getActivityViewModel(HpLoginViewModel::class.java)
    }
    /**
     * isCanceled records any cancel tap, while isCanceledForCurrentHomePilot records only taps on
     * the current-HomePilot path; onExit passes both to onDialogDismiss.
     */
    private var isCanceled = false
    private var isCanceledForCurrentHomePilot = false

    private fun isForCurrentHomePilot() = hpLocalAddress == null && hpFriendlyName == null

    // arguments
    private val hpLocalAddress: String? by argOptional(ARG_HP_LOCAL_ADDRESS)
    private val hpFriendlyName: String? by argOptional(ARG_HP_FRIENDLY_NAME)

    // binding
    private val binding: FragmentDialogHpLoginBinding by viewBinding(FragmentDialogHpLoginBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCancelable(false)

        // Reset happens only on a fresh creation, so after recreation the existing status is kept
        // and reaches the observer again.
        if (savedInstanceState == null) hpLoginViewModel.reset()

        binding.uiLoginButton.setOnClickListener {
            val password = binding.uiLoginInput.text.toString()
            if (isForCurrentHomePilot()) {
                hpLoginViewModel.login(password)
            } else {
                hpLoginViewModel.loginForAddedHomePilot(
                    password,
                    localAddress = hpLocalAddress,
                    friendlyName = hpFriendlyName!!
                )
            }
        }

        binding.uiLoginCancelButton.setOnClickListener {
            isCanceled = true
            if (isForCurrentHomePilot()) {
                isCanceledForCurrentHomePilot = true
                // Unlike the other branch, this does not dismiss directly; the dialog closes in
                // onViewStatus once SUCCESS or LOGIN_CANCEL arrives.
                hpLoginViewModel.onLoginCancel()
            } else {
                dismiss()
            }
        }

        binding.uiLoginInput.imeOptions = EditorInfo.IME_ACTION_DONE

        reObserveLiveData(
            hpLoginViewModel.statusLiveData,
            viewStatusObserver
        )
    }

    override fun onExit(){
        (activity as? BaseActivity<*>)?.onDialogDismiss(
            REQ_CODE_HP_LOGIN,
            isCanceledForCurrentHomePilot,
            isCanceled
        )
    }

    /**
     * Locks the input and both buttons while loading so no second login or cancel can start
     * mid-request; BUSY shows the loading layout and disables all three.
     */
    private fun setLoading(isLoading: Boolean) {
        binding.uiLoadingLayout.goneIf(!isLoading)
        binding.uiLoginInput.isEnabled = !isLoading
        binding.uiLoginButton.isEnabled = !isLoading
        binding.uiLoginCancelButton.isEnabled = !isLoading
    }

    private fun onViewStatus(viewStatus: HpLoginViewModel.ViewStatus) {
        when (viewStatus) {
            HpLoginViewModel.ViewStatus.NEW ->
                setLoading(false)
            HpLoginViewModel.ViewStatus.BUSY -> {
                binding.uiLoginInput.error = null
                setLoading(true)
            }
            HpLoginViewModel.ViewStatus.SUCCESS,
            HpLoginViewModel.ViewStatus.LOGIN_CANCEL -> {
                dismiss()
            }
            is HpLoginViewModel.ViewStatus.ERROR -> {
                setLoading(false)

                // An invalid password becomes an inline field error; any other error shows a toast
                // and sets the field error to null.
                binding.uiLoginInput.error =
                    if (viewStatus.isPasswordInvalid) {
                        getString(R.string.homepilot_settings_hp_login_invalid_pass)
                    } else {
                        errorPresenter.showUndefinedErrorToast()
                        null
                    }
            }
        }
    }

    /**
     * Null statuses are ignored, so onViewStatus only ever receives a real value.
     */
    private val viewStatusObserver = Observer<HpLoginViewModel.ViewStatus> { status ->
        if (status != null) {
            onViewStatus(status)
        }
    }
}
