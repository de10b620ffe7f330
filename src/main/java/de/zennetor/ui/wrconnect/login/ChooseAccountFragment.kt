/*
 * Shows the accounts the user can switch to, taken from a shared account view model. Each new
 * account list goes through the presenter in split mode, which groups the current account apart
 * from the others. Tapping an account row sends that account back to the view model. The adapter
 * and presenter are created in onViewCreated before the observer is registered.
 */
package de.zennetor.ui.wrconnect.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import de.zennetor.R
import de.zennetor.databinding.FragmentAccountsBinding
import de.zennetor.databinding.LiAccountBinding
import de.zennetor.databinding.LiHeadlineBinding
import de.zennetor.ui.wrconnect.AccountHeadlineItem
import de.zennetor.ui.wrconnect.AccountItem
import de.zennetor.ui.wrconnect.AccountViewModel
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.model.wrc.WrcOriginPage
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.features.common.BaseFragment

class ChooseAccountFragment : BaseFragment(R.layout.fragment_accounts) {

    companion object {
        private const val ARG_ORIGIN_PAGE = "ARG_ORIGIN_PAGE"

        /**
         * Stores the origin page in the fragment arguments under ARG_ORIGIN_PAGE, where originPage
         * reads it back.
         */
        fun create(page: WrcOriginPage): ChooseAccountFragment =
            ChooseAccountFragment().with(ARG_ORIGIN_PAGE to page)
    }

    val originPage by arg<WrcOriginPage>(ARG_ORIGIN_PAGE)

    /**
     * The view model is fetched on first use, which happens when observers are set up or an
     * account is chosen.
     */
    private val accountViewModel: AccountViewModel by lazy { getFragmentViewModel(AccountViewModel::class.java) }

    private val binding: FragmentAccountsBinding by viewBinding(FragmentAccountsBinding::bind)

    /**
     * These are lateinit and set in initAccountList. The observer uses listPresenter, so using it
     * before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var accountAdapter: TypedViewHolderAdapter<Any>
    private lateinit var listPresenter: AccountListPresenter

    /**
     * A null list is ignored, so the rows already shown are kept.
     */
    private val accountListObserver = Observer<List<AccountItem>> { accounts ->
        accounts?.let {
            listPresenter.updateList(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before initObservers. If the LiveData already holds a value, the observer
        // can run as soon as it is registered, and it needs listPresenter.
        initAccountList()
        initObservers()
        invalidateToolbar()
    }

    private fun initObservers() {
        reObserveLiveData(accountViewModel.getAccounts(), accountListObserver)
    }

    private fun initAccountList() {
        // There is one factory per item class. These match the two types AccountListPresenter puts
        // in the list: headlines and accounts.
        accountAdapter = TypedViewHolderAdapter.Builder<Any>().apply {
            addFactory(object : TypedViewHolderFactory<AccountHeadlineItem, LiHeadlineBinding>(AccountHeadlineItem::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<AccountHeadlineItem, LiHeadlineBinding> =
                    AccountViewHolder.AccountHeadlineViewHolder(parent)
            })
            addFactory(object : TypedViewHolderFactory<AccountItem, LiAccountBinding>(AccountItem::class.java) {
                override fun build(parent: ViewGroup): TypedViewHolder<AccountItem, LiAccountBinding> =
                    AccountViewHolder.ChangeAccountViewHolder(parent) { onChooseAccount(it) }
            })
        }.build()

        binding.uiAccountListRecyclerView.adapter = accountAdapter
        // true turns on split mode, so the current account gets its own headline above the other
        // accounts.
        listPresenter = AccountListPresenter(accountAdapter, true)
    }

    private fun onChooseAccount(accountItem: AccountItem) {
        accountViewModel.chooseAccount(accountItem)
    }

}
