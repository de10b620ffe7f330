package de.zennetor.ui.wrconnect

import de.telreren.hpfoundation.modules.wrc.accounts.Account

/**
 * Convert the Account domain model to an view structure
 */
fun Account.toAccountItem(isCurrent: Boolean): AccountItem {
    // isCurrent comes from the caller, while the login state is taken from the account itself.
    return AccountItem(
        accountId = this.accountId,
        userName = this.userName,
        friendlyName = this.friendlyName,
        isCurrent = isCurrent,
        isLoggedIn = isLoggedIn()
    )
}
