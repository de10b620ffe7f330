/*
 * Turns a list of account items into the rows a two-type adapter shows. updateList sorts the
 * accounts, rebuilds a fresh row list and hands it to the adapter. With isSplit false the rows are
 * just the sorted accounts. With isSplit true, headline rows are added between groups. For
 * example, bob (current), Alice and carl become: current headline, bob, other headline, Alice,
 * carl.
 */
package de.zennetor.ui.wrconnect.login

import de.zennetor.R
import de.zennetor.ui.wrconnect.AccountHeadlineItem
import de.zennetor.ui.wrconnect.AccountItem
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter

class AccountListPresenter(private val accountAdapter: TypedViewHolderAdapter<Any>, private val isSplit: Boolean) {

    private var accountItemList: List<AccountItem> = emptyList()

    fun updateList(accounts: List<AccountItem>) {
        // Sorting here keeps the unsplit list in name order, and groupBy keeps that order inside
        // each group.
        this.accountItemList = accounts.sortedBy { it.userName.lowercase() }
        doUpdateAccountList()
    }

    private fun doUpdateAccountList() {
        val list: ArrayList<Any> = ArrayList<Any>()
        fillWithData(list)
        // Each call passes a new list, so rows from an earlier update are not carried over.
        accountAdapter.setData(list)
    }

    private fun fillWithData(list: ArrayList<Any>) {
        accountItemList.let {
            if (!isSplit) {
                it.map { accountItem -> list.add(accountItem) }
            } else {
                // Current account under its own headline, all others below sorted by user name
                val accountGroup: Map<Boolean, List<AccountItem>> = it.groupBy { item -> item.isCurrent }

                // A missing key means no account of that kind, so its headline is skipped too.
                val currentAccount: List<AccountItem>? = accountGroup[true]

                val otherAccounts: List<AccountItem>? =
                    accountGroup[false]?.sortedWith { o1: AccountItem, o2: AccountItem -> String.CASE_INSENSITIVE_ORDER.compare(o1.userName, o2.userName) }

                if (currentAccount!=null) {
                    if (currentAccount?.isNotEmpty() == true) {
                        list.add(AccountHeadlineItem(R.string.login_headline_currentaccount))
                        list.addAll(currentAccount)
                    }
                }
                if (otherAccounts!=null) {
                    if (otherAccounts?.isNotEmpty() == true) {
                        list.add(AccountHeadlineItem(R.string.login_headline_otheraccounts))
                        list.addAll(otherAccounts)
                    }
                }
            }
        }
    }

}
