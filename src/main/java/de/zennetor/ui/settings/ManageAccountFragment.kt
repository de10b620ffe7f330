/*
 * Lists the user's accounts and lets them switch the active account after a confirmation dialog,
 * open an account's details, or start adding an account from the toolbar menu. The view model's
 * LiveData drives the screen: account lists go through AccountListPresenter into a typed adapter
 * whose rows call back into this fragment, and status events become toasts. The account awaiting
 * confirmation lives in a field, is saved in instance state and is restored in onViewCreated, so
 * onResume can reopen the dialog after recreation. initUi must run before initObservers, because
 * the list observer uses the listPresenter that initUi sets.
 */
package de.zennetor.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import de.zennetor.R
import de.zennetor.databinding.FragmentInfoboxWithListBinding
import de.zennetor.databinding.LiSettingsSelectAccountBinding
import de.zennetor.ui.wrconnect.AccountItem
import de.zennetor.ui.wrconnect.AccountViewModel
import de.zennetor.ui.wrconnect.login.AccountListPresenter
import de.zennetor.ui.wrconnect.login.RdmWrcLoginFragment
import de.cyvelia.hpcommons.extensions.toast
import de.cyvelia.hpuikit.ui.ReverseRadioCheckListener
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.showFragment
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.model.wrc.WrcOriginPage
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.safeSetChecked
import de.telreren.core.ui.extensions.visibleIfText
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BaseFragment

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class ManageAccountFragment :
    BaseFragment(R.layout.fragment_infobox_with_list) {

    /**
     * Created on first use, which is initObservers or a confirmed switch, through the base class's
     * getFragmentViewModel.
     */
    private val accountViewModel: AccountViewModel by lazy {
        getFragmentViewModel(AccountViewModel::class.java)
    }

    private val binding: FragmentInfoboxWithListBinding by viewBinding(FragmentInfoboxWithListBinding::bind)

    /**
     * Both are set in initUi, so reading them before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var accountAdapter: TypedViewHolderAdapter<Any>
    private lateinit var listPresenter: AccountListPresenter

    /**
     * Holds the dismiss action for the open confirmation dialog. It starts empty so that onStop
     * and onChooseAccount can dispose it when no dialog was ever shown.
     */
    private var showConfirmationDisposable: Disposable = Disposables.empty()
    /**
     * This is non-null only while a switch confirmation is pending. The dialog's confirm,
     * cancel-button and back-cancel paths each reset it to null.
     */
    private var stateConfirmChosenAccount: AccountItem? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restoring here, before onResume, lets onResume show the pending confirmation again after
        // recreation.
        savedInstanceState?.run {
            stateConfirmChosenAccount = getParcelable(
                STATE_CHOOSE_ACCOUNT_TO_CONFIRM
            )
        }

        initUi()
        initObservers()
    }

    override fun onStop() {
        // Dismissing through dismiss() does not fire the dialog's OnCancelListener, so
        // stateConfirmChosenAccount survives and onResume shows the dialog again.
        showConfirmationDisposable.dispose()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        stateConfirmChosenAccount?.let { account ->
            outState.putParcelable(STATE_CHOOSE_ACCOUNT_TO_CONFIRM, account)
        }

        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        invalidateToolbar()

        // A pending account switch confirmation is shown again
        stateConfirmChosenAccount?.let { toSwitchAccount ->
            onChooseAccount(toSwitchAccount)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        clearToolBarMenuIfNeeded(menu, true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.account_management_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = with(item) {
        if (itemId == R.id.menu_add) {
            // Opens the login flow with the SETTINGS origin under the tag "ADD_ACCOUNT"; other
            // menu items are not handled here.
            parentFragmentManager.showFragment(R.id.uiFragmentContainer, "ADD_ACCOUNT") {
                RdmWrcLoginFragment.create(WrcOriginPage.SETTINGS)
            }
        }

        false
    }

    /**
     * Null statuses are skipped. Only the two cases in onAccountViewStatus produce feedback.
     */
    private val accountViewStatusObserver = Observer<AccountViewModel.ViewStatus> { status ->
        status?.let(::onAccountViewStatus)
    }

    /**
     * The bound reference reads listPresenter only when the observer fires, which is after initUi
     * has set it.
     */
    private val accountListObserver = Observer<List<AccountItem>> { list ->
        list?.let(listPresenter::updateList)
    }

    private fun initObservers() {
        accountViewModel.run {
            // The same observer instances stored in fields are registered each time, with the
            // fragment as the lifecycle owner.
            this@ManageAccountFragment.reObserveLiveData(getAccounts(), accountListObserver)
            this@ManageAccountFragment.reObserveLiveData(statusLiveData, accountViewStatusObserver)
        }
    }

    private fun initUi() {
        binding.run {
            uiInfoBox.setText(R.string.settings_manage_accounts_infobox)
            accountAdapter = TypedViewHolderAdapter.Builder<Any>()
                .addFactory(object :
                    TypedViewHolderFactory<AccountItem, LiSettingsSelectAccountBinding>(
                        AccountItem::class.java
                    ) {

                    override fun build(parent: ViewGroup): TypedViewHolder<AccountItem, LiSettingsSelectAccountBinding> {
                        val binding = LiSettingsSelectAccountBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                        return object : TypedViewHolder<AccountItem, LiSettingsSelectAccountBinding>(binding) {

                            override fun bind(dataItem: AccountItem, position: Int, dragListener: OnDragListener?) {
                                val item = dataItem
                                binding.run {
                                    uiTitle.setText(item.userName)
                                    uiSubTitle.visibleIfText(item.friendlyName)
                                    // The radio only mirrors isCurrent. A tap goes to
                                    // onChooseAccount and does not switch directly, so the checked
                                    // row changes only after a confirmed switch refreshes the
                                    // list.
                                    uiRadio.safeSetChecked(item.isCurrent, ReverseRadioCheckListener())
                                    uiRadio.setOnClickListener {
                                        onChooseAccount(item)
                                    }

                                    uiAccountLoggingState.setText(if (item.isLoggedIn)
                                        R.string.settings_manageaccount_listitem_status_loggedin
                                    else
                                        R.string.settings_manageaccount_listitem_status_loggedout)

                                    // Logged-in accounts show their status in green; logged-out
                                    // ones use the tertiary surface colour.
                                    val statusColor = if (item.isLoggedIn)
                                        ContextCompat.getColor(context, R.color.green)
                                    else
                                        ContextCompat.getColor(context, R.color.on_surface_tertiary)
                                    uiAccountLoggingState.setTextColor(statusColor)

                                    // Tapping the left part of the row opens details instead of
                                    // choosing the account.
                                    uiLeftSideContainer.setOnClickListener {
                                        onShowAccountDetails(item)
                                    }
                                }
                            }
                        }
                    }
                })
                .build()

            uiRecyclerView.run {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                adapter = accountAdapter
            }

            // The presenter takes the adapter and receives every list from accountListObserver.
            listPresenter = AccountListPresenter(accountAdapter, false)
        }
    }

    internal fun onChooseAccount(accountItem: AccountItem) {
        // The !! throws NullPointerException if the repository has no current account.
        val currentAccount = currentSetupRepository.currentAccountInfo!!

        // Choosing the account that is already current does nothing. For example, if A is current,
        // tapping A shows no dialog, while tapping B stores B and asks for confirmation.
        if (currentAccount.accountId != accountItem.accountId) {
            stateConfirmChosenAccount = accountItem
            // This dismisses any confirmation still showing, so only one dialog exists at a time.
            showConfirmationDisposable.dispose()

            val dialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.alert_settings_changeaccount_headline)
                .setMessage(R.string.alert_settings_changeaccount_text)
                .setPositiveButton(R.string.alert_settings_changeaccount_button_ok) { _, _->
                    accountViewModel.chooseAccount(accountItem)
                    // The confirmed switch reports back through statusLiveData, which triggers the
                    // success or error toast.
                    stateConfirmChosenAccount = null
                }
                .setNegativeButton(R.string.alert_settings_changeaccount_button_cancel) { dialog, _ ->
                    stateConfirmChosenAccount = null
                    dialog.dismiss()
                }
                .setOnCancelListener {
                    stateConfirmChosenAccount = null
                }
                .show()

            // After onStop disposes this once, a later dispose is a no-op, so an already-dismissed
            // dialog is not touched again.
            showConfirmationDisposable = Disposables.fromAction { dialog.dismiss() }
        }
    }

    internal fun onShowAccountDetails(accountItem: AccountItem) {
        // The details screen is keyed by account id and receives the user name, shown under the
        // tag "EDIT_ACCOUNT".
        parentFragmentManager.showFragment(R.id.uiFragmentContainer, "EDIT_ACCOUNT") {
            EditAccountFragment.create(
                accountItem.accountId,
                accountItem.userName
            )
        }
    }

    private fun onAccountViewStatus(viewStatus: AccountViewModel.ViewStatus) {
        // Any status other than success or error is ignored without feedback.
        when {
            viewStatus is AccountViewModel.ViewStatus.SUCCESS_SWITCH_ACCOUNT -> toast(R.string.toast_settings_manageaccount_switch_account_successful)
            viewStatus is AccountViewModel.ViewStatus.ERROR -> errorPresenter.showUndefinedErrorToast()
        }
    }

}

/**
 * This is the bundle key used in both onSaveInstanceState and onViewCreated, so the two must stay
 * the same.
 */
private const val STATE_CHOOSE_ACCOUNT_TO_CONFIRM = "STATE_CHOOSE_ACCOUNT_TO_CONFIRM"
