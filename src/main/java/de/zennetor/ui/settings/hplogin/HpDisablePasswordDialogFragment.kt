/*
 * Dialog that asks for the current password and turns off password protection through the
 * HomePilot repository. Pressing save locks the form and sends one disablePassword request with
 * the typed text. On success the dialog dismisses; on failure the form unlocks and an error is
 * shown. The pending request is held in one disposable, which is replaced on each save and
 * disposed when the view is destroyed. Leaving through onExit reports a cancelled result to the
 * target fragment.
 */
package de.zennetor.ui.settings.hplogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import de.zennetor.R
import de.zennetor.databinding.FragmentDialogHpDisablePasswordBinding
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

class HpDisablePasswordDialogFragment : BaseDialogFragment(R.layout.fragment_dialog_hp_disable_password) {

    @Inject lateinit var hpFoundation: HpFoundation
    @Inject lateinit var validationHelper: ValidationHelper

    private val binding by viewBinding { FragmentDialogHpDisablePasswordBinding.bind(it) }
    private val hpRepository: HomePilotRepository get() = hpFoundation.homePilotRepository

    /**
     * Starts already disposed, so the dispose calls in subscribeDisablePassword and onDestroyView
     * do nothing before any request has been sent.
     */
    private var sendRequestDsp: Disposable = Disposables.disposed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps cannot close the dialog, so it closes through the cancel
        // button or a successful request.
        isCancelable = false

        binding.run {
            uiDisablePassSaveButton.setOnClickListener { subscribeDisablePassword() }
            uiDisablePassCancelButton.setOnClickListener { dismiss() }
            uiDisablePassInput.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    override fun onDestroyView() {
        sendRequestDsp.dispose()
        super.onDestroyView()
    }

    override fun onExit() {
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, Intent())
    }

    private fun subscribeDisablePassword() {
        setLoading(true)
        // Drops any earlier request, so only the latest save can dismiss the dialog or set an
        // error.
        sendRequestDsp.dispose()

        sendRequestDsp = hpRepository.disablePassword(binding.uiDisablePassInput.text.toString())
            .ioMain()
            .subscribe(
                {
                    dismiss()
                },
                { e ->
                    setLoading(false)
                    // A wrong password puts a message on the input field. Any other error shows a
                    // generic toast and clears the field error by setting null.
                    binding.uiDisablePassInput.error = when (e) {
                        is InvalidCommunicationPasswordError ->
                            getString(R.string.homepilot_settings_hp_login_invalid_pass)
                        else -> {
                            errorPresenter.showUndefinedErrorToast()
                            null
                        }
                    }
                    loge("Failed to subscribeDisablePassword", e)
                }
            )
    }

    private fun setLoading(isLoading: Boolean) {
        binding.run {
            uiLoadingLayout.goneIf(!isLoading)
            uiDisablePassSaveButton.isEnabled = !isLoading
            uiDisablePassInput.isEnabled = !isLoading
        }
    }

}
