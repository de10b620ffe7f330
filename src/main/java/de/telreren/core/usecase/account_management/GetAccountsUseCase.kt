/*
 * Exposes the account list from the foundation's account repository as a Single; the repository is
 * looked up through the getter on each call rather than being held.
 */
package de.telreren.core.usecase.account_management

import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.wrc.accounts.Account
import de.telreren.hpfoundation.modules.wrc.accounts.AccountRepository

import io.reactivex.Single

import javax.inject.Inject

class GetAccountsUseCase @Inject constructor(
    private val hpFoundation: HpFoundation
) {
    private val accountRepository: AccountRepository
        get() = hpFoundation.accountRepository

    fun execute(): Single<List<Account>> = accountRepository.getAccounts()
}
