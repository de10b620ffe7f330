/*
 * Shows the screen that follows a failed attempt to add a HomePilot gateway and lets the user
 * retry it. Tapping try again asks HomePilotViewModel to add the gateway again, using the address
 * and name from the fragment arguments. The fragment watches the view model's status LiveData and
 * turns each status into a spinner state, an error toast, a login or password-setup dialog, or a
 * finish. When the gateway is added, or already exists, it dismisses itself and hands the
 * HomePilot to resultListener.
 */
package de.zennetor.ui.homepilot

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import de.zennetor.R
import de.zennetor.databinding.FragmentAddHomepilotErrorBinding
import de.zennetor.ui.settings.hplogin.HpInitPasswordDialogFragment
import de.zennetor.ui.settings.hplogin.HpLoginDialogFragment
import de.cyvelia.hpcommons.extensions.toast
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.model.gateway_management.HomePilot
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.HpFoundation
import javax.inject.Inject

class AddHomePilotErrorFragment : BaseFragment(R.layout.fragment_add_homepilot_error) {
    companion object {
        private const val ARG_LOCAL_ADDRESS = "ARG_LOCAL_ADDRESS"
        private const val ARG_FRIENDLY_NAME = "ARG_FRIENDLY_NAME"

        /**
         * Stores both values as fragment arguments under the keys above, which the localAddress
         * and friendlyName delegates read back; localAddress may be null.
         */
        fun create(localAddress: String?, friendlyName: String): AddHomePilotErrorFragment {
            return AddHomePilotErrorFragment().with(
                ARG_FRIENDLY_NAME to friendlyName,
                ARG_LOCAL_ADDRESS to localAddress
            )
        }
    }

    @Inject
    lateinit var foundation: HpFoundation

    private val localAddress by argOptional<String>(ARG_LOCAL_ADDRESS)
    private val friendlyName by arg<String>(ARG_FRIENDLY_NAME)

    private val binding by viewBinding(FragmentAddHomepilotErrorBinding::bind)
    /**
     * Lazy, so the view model is first fetched when initObservers runs or when try again is
     * tapped.
     */
    private val homePilotViewModel by lazy { getFragmentViewModel(HomePilotViewModel::class.java) }

    /** publicly accessible result listener called when a [HomePilot] is successfully added/updated. */
    var resultListener: (HomePilot) -> Unit = { _ -> }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    private fun initUi() {
        with(binding) {
            // The swipe gesture is turned off; the refresh indicator serves only as a busy spinner
            // that onHpViewStatus switches on and off.
            uiAddHomePilotErrorSwipeRefresh.isEnabled = false
            uiAddHomePilotErrorTryAgain.setOnClickListener { onTryAgainAddNewHomePilot() }
        }
    }

    fun onTryAgainAddNewHomePilot() {
        // Nothing is returned here; the outcome arrives later as a status on statusLiveData.
        homePilotViewModel.addLocalHomePilot(friendlyName, localAddress)
    }

    /* observers */

    private val hpViewStatusObserver = Observer { status: HomePilotViewModel.ViewStatus? ->
        status?.run { onHpViewStatus(this) }
    }

    /* observe */

    private fun initObservers() {
        // The observer is a field, so the same instance is passed each time the view is created.
        reObserveLiveData(homePilotViewModel.statusLiveData, hpViewStatusObserver)
    }

    /* on receive data */

    private fun onFinish(result: HomePilot) {
        // The screen is dismissed before the listener runs, so the caller gets the result after
        // this screen is closed.
        dismissFragment()
        resultListener.invoke(result)
    }

    private fun onHpViewStatus(viewStatus: HomePilotViewModel.ViewStatus) {
        // The when has no subject: statuses that carry a HomePilot are matched with is, the rest
        // with ==, and statuses not listed leave the UI unchanged.
        when {
            viewStatus is HomePilotViewModel.ViewStatus.SUCCESS_HP_ADDED -> {
                binding.uiAddHomePilotErrorSwipeRefresh.isRefreshing = false
                onFinish(viewStatus.homePilot)
            }
            viewStatus == HomePilotViewModel.ViewStatus.BUSY -> {
                // setting busy status
                binding.uiAddHomePilotErrorSwipeRefresh.isRefreshing = true
            }
            viewStatus == HomePilotViewModel.ViewStatus.ERROR -> {
                // unknown error, that is not related to incorrect login which has its own dialog to show
                binding.uiAddHomePilotErrorSwipeRefresh.isRefreshing = false
                errorPresenter.showUndefinedErrorToast()
            }
            // Password and login failures each open their own dialog with the same address and
            // name, not the generic error toast.
            viewStatus == HomePilotViewModel.ViewStatus.ERROR_HP_PASS_NOT_INITIALIZED -> {
                binding.uiAddHomePilotErrorSwipeRefresh.isRefreshing = false
                HpInitPasswordDialogFragment.create(localAddress, friendlyName)
                    .show(requireFragmentManager(), "HpInitPasswordDialogFragment_addedHP")
            }
            viewStatus == HomePilotViewModel.ViewStatus.ERROR_HP_NOT_LOGGED_IN -> {
                binding.uiAddHomePilotErrorSwipeRefresh.isRefreshing = false
                HpLoginDialogFragment.create(localAddress, friendlyName)
                    .show(requireFragmentManager(), "HpLoginDialogFragment_addedHP")
            }
            // An existing gateway counts as a result too: the listener still gets it, and the
            // toast then tells the user it was already there.
            viewStatus is HomePilotViewModel.ViewStatus.ERROR_ADD_HP_ALREADY_EXISTS -> {
                binding.uiAddHomePilotErrorSwipeRefresh.isRefreshing = false
                onFinish(viewStatus.homePilot)
                toast(R.string.toast_settings_managehps_add_already_exists)
            }
        }
    }
}
