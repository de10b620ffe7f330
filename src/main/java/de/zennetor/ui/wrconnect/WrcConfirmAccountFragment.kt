/*
 * A fragment that asks the user to confirm a newly registered account. After the view is created,
 * it observes the current account and the view status of a fragment-scoped AccountViewModel. Each
 * non-null account rebinds the confirm and logout buttons, fills the description with the user
 * name and hides the error. An ERROR status shows the error. Back sends the app to the background
 * instead of returning to an earlier screen.
 */
package de.zennetor.ui.wrconnect

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import de.zennetor.R
import de.zennetor.databinding.FragmentConfirmAccountBinding
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.wrc.accounts.Account

import javax.inject.Inject

/**
 * View that shows heading for account. Fragment used for confirm the registration of the account.
 */
class WrcConfirmAccountFragment : BaseFragment(R.layout.fragment_confirm_account), BackHandledFragment {

    @Inject
    lateinit var foundation: HpFoundation

    /**
     * Created on first use, which is in initObservers once the view exists.
     */
    private val accountViewModel: AccountViewModel
        by lazy { getFragmentViewModel(AccountViewModel::class.java) }

    private val binding by viewBinding(FragmentConfirmAccountBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        invalidateToolbar()
        initObservers()
    }

    private fun initObservers() {
        this.reObserveLiveData(
            accountViewModel.getCurrentAccount(),
            accountObserver
        )
        this.reObserveLiveData(
            accountViewModel.statusLiveData,
            viewStatusObserver
        )
    }

    /**
     * Both observers are initialized when the fragment is constructed, before onViewCreated
     * registers them.
     */
    private val viewStatusObserver = Observer<AccountViewModel.ViewStatus> { status ->
        status?.let { onViewStatus(it) }
    }

    private val accountObserver = Observer<Account?> { account ->
        account?.let { initUi(it) }
    }

    //
    // Init values
    //
    private fun initUi(account: Account) {
        // The listeners capture this account; a later emission replaces them with ones bound to
        // the new account.
        binding.uiConfirmAccountSubmit.setOnClickListener { onConfirmRegistration(account) }
        binding.uiConfirmAccountLogout.setOnClickListener { onLogOut() }
        binding.uiConfirmAccountDescription.text = String.format(
            getString(R.string.confirmemail_description_text),
            account.userName
        )
        // Each new account emission hides an error shown by an earlier failed attempt.
        binding.uiConfirmAccountError.visibility = View.GONE
    }

    private fun onConfirmRegistration(account: Account) {
        val username = account.userName
        // Throws when the account has no user auth token.
        val token = account.getUserAuthToken()!!
        accountViewModel.confirmRegistration(username, token)
    }

    private fun onLogOut() {
        accountViewModel.logoutCurrentAccount()
    }

    //
    // Callback for state handling
    //
    private fun onViewStatus(status: AccountViewModel.ViewStatus) {
        // Only ERROR changes the UI; NEW, SUCCESS and BUSY leave it unchanged, so a shown error
        // stays until the next account emission.
        when {
            status == AccountViewModel.ViewStatus.NEW -> Unit
            status == AccountViewModel.ViewStatus.SUCCESS -> Unit
            status == AccountViewModel.ViewStatus.BUSY -> Unit
            status is AccountViewModel.ViewStatus.ERROR -> binding.uiConfirmAccountError.visibility = View.VISIBLE
        }
    }

    /**
     * Returning true marks back as handled; the activity finishes rather than going back in the
     * navigation.
     */
    override fun onBackPressed(): Boolean {
        requireActivity().moveTaskToBack(true)
        requireActivity().finish()
        return true
    }
}
