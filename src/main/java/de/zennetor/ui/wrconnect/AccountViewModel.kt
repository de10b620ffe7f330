/*
 * Exposes account data as LiveData and runs account actions such as selecting, logging out,
 * removing, deleting, registering, confirming, password reset and renaming through the
 * foundation's AccountManager and AccountRepository. The read methods map repository Account
 * objects to AccountItem and mark the entry that matches the current setup's account info. Most
 * actions report progress through the single statusLiveData: BUSY on subscribe, then a SUCCESS
 * variant or ERROR. Because every action shares that one stream, overlapping actions overwrite
 * each other's status. Action subscriptions go into lifetimeDisposables, except the friendly-name
 * saves, which are not held there.
 */
package de.zennetor.ui.wrconnect

import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.zennetor.R
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.plusAssign
import de.telreren.features.common.BaseViewModel
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.wrc.accounts.Account
import de.telreren.hpfoundation.modules.wrc.accounts.AccountDeleteFailureUserLoggedOutError
import de.telreren.hpfoundation.modules.wrc.accounts.AccountInfo
import de.telreren.hpfoundation.modules.wrc.accounts.AccountManager
import de.telreren.hpfoundation.modules.wrc.accounts.AccountRepository
import de.telreren.hpfoundation.modules.wrc.accounts.UserAuthToken
import de.telreren.hpfoundation.modules.wrc.accounts.toAccountInfo

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

class AccountViewModel @Inject constructor(private val foundation: HpFoundation) : BaseViewModel() {

    /**
     * Resolved from foundation on first use, not at construction.
     */
    private val accountManager: AccountManager by lazy { foundation.accountManager }
    private val accountRepository: AccountRepository by lazy { foundation.accountRepository }
    private val currentSetupRepository: CurrentSetupRepository by lazy { foundation.currentSetupRepository }

    /**
     * Starts as NEW from init, so observers get a value before any action has run.
     */
    val statusLiveData = MutableLiveData<ViewStatus>()

    init {
        statusLiveData.value = ViewStatus.NEW
    }

    /**
     * The !! throws a NullPointerException when no current account info is set, whereas getAccount
     * and getAccountByUserName accept a null current account.
     */
    fun getCurrentAccount(): LiveData<Account?> =
        accountRepository.getAccountByUserName(currentSetupRepository.currentAccountInfo!!.userName)

    fun getAccount(accountId: String): LiveData<AccountItem?> {

        // The mapping runs on every repository emission and reads currentAccountInfo at that
        // moment, so isCurrent follows later selection changes; a null account maps to a null
        // item.
        return accountRepository.getAccountLiveData(accountId).map { account: Account? ->
            val currentAccountId = currentSetupRepository.currentAccountInfo?.accountId
            account?.toAccountItem(
                isCurrent = currentAccountId == accountId
            )
        }
    }

    /**
     * Same as getAccount, but the current entry is matched by user name instead of account id.
     */
    fun getAccountByUserName(userName: String): LiveData<AccountItem?> {
        return accountRepository.getAccountByUserName(userName).map { account ->
            val currentUserName = currentSetupRepository.currentAccountInfo?.userName
            account?.toAccountItem(
                isCurrent = currentUserName == userName
            )
        }
    }

    fun getAccounts(): LiveData<List<AccountItem>>  {

        // Unlike getAccount, the selection is read once, when getAccounts is called, so later
        // selection changes do not update isCurrent in this list.
        val selectedAccountId = currentSetupRepository.currentAccountInfo?.accountId
        val selectedUserName = currentSetupRepository.currentAccountInfo?.userName

        // Loads the local accounts, builds one status Single per account, merges them into a list,
        // then pairs each status with its local account by accountId. Merge emits in completion
        // order, so the list order can differ from the local order. An empty local list yields an
        // empty item list, and a failure in any status Single fails the whole stream.
        return (accountRepository
            .getAccounts()
            .subscribeOn(Schedulers.io())
            .flatMap { localAccounts ->

                Single.fromCallable {
                    // The per-account status Singles are built inside fromCallable, so the fetch
                    // calls happen only on subscription, on the io scheduler.
                    localAccounts.map { accountRepository.fetchAccountWrcStatus(it.toAccountInfo(), true) }
                }.flatMap {
                    Single.merge(it).toList()
                }.flatMap { wrcStatusList ->

                    Single.fromCallable {
                        wrcStatusList.map { wrcStatus ->
                            localAccounts.first { account -> account.accountId == wrcStatus.accountId }.let {
                                // The account id wins when it is set; user name is compared only
                                // when the id is null. For example, with a null id and selected
                                // user name "a", only the item whose userName is "a" is current.
                                AccountItem(
                                    accountId = it.accountId,
                                    userName = it.userName,
                                    friendlyName = it.friendlyName,
                                    isCurrent = if (null == selectedAccountId && null == selectedUserName) {
                                        // No Account currently selected
                                        false
                                    } else if (null != selectedAccountId) selectedAccountId == it.accountId
                                    else selectedUserName == it.userName,

                                    isLoggedIn = wrcStatus.isLoggedIn
                                )
                            }
                        }
                    }
                }
            }
            .toFlowable()
            .observeOn(AndroidSchedulers.mainThread())
        ).toLiveData()
    }

    fun chooseAccount(accountItem: AccountItem) {
        // Reports SUCCESS_SWITCH_ACCOUNT so the view can tell a switch apart from other successes.
        lifetimeDisposables += accountManager.selectCurrentAccount(accountItem.accountId, accountItem.userName)
            .ioMain()
            .doOnSubscribe { statusLiveData.value = ViewStatus.BUSY }
            .subscribe({ statusLiveData.value = ViewStatus.SUCCESS_SWITCH_ACCOUNT }, {
                loge("Error occurred during chooseAccount, accountId=${accountItem.accountId}", it)
                statusLiveData.value = ViewStatus.ERROR()
            })
    }

    fun confirmRegistration(userName: String, userAuthToken: UserAuthToken) {
        // Goes through performCompletable, so success is reported as the plain SUCCESS status.
        accountManager.confirmAccount(userName, userAuthToken).performCompletable("Error occurred during confirmRegistration, userName=$userName")
    }

    fun logout(accountId: String) {
        // Logs out the given account and reports SUCCESS_LOGGED_OUT; logoutCurrentAccount reports
        // only SUCCESS.
        lifetimeDisposables += accountManager.logoutAccount(accountId)
            .ioMain()
            .doOnSubscribe { statusLiveData.value = ViewStatus.BUSY }
            .subscribe({ statusLiveData.value = ViewStatus.SUCCESS_LOGGED_OUT }, {
                loge("Error occurred during logout accountId=$accountId", it)
                statusLiveData.value = ViewStatus.ERROR()
            })
    }

    fun logoutCurrentAccount() {

        lifetimeDisposables += accountManager.logoutCurrentAccount()
            .ioMain()
            .doOnSubscribe { statusLiveData.value = ViewStatus.BUSY }
            .subscribe({ statusLiveData.value = ViewStatus.SUCCESS }, {
                loge("Error occurred during logoutCurrentAccount", it)
                statusLiveData.value = ViewStatus.ERROR()
            })
    }

    fun removeAccountFromApp(accountInfo: AccountInfo) {

        // The true flag is passed through unchanged to removeAccountFromApp.
        lifetimeDisposables += accountManager.removeAccountFromApp(accountInfo, true)
            .ioMain()
            .doOnSubscribe { statusLiveData.value = ViewStatus.BUSY }
            .subscribe({ statusLiveData.value = ViewStatus.SUCCESS_ACCOUNT_REMOVED_FROM_APP }, {
                loge("Error occurred during removeAccountFromApp, account name=${accountInfo.userName}", it)
                statusLiveData.value = ViewStatus.ERROR()
            })
    }

    fun deleteAccount(accountInfo: AccountInfo) {
        lifetimeDisposables += accountManager.deleteAccount(accountInfo)
            .ioMain()
            .doOnSubscribe { statusLiveData.value = ViewStatus.BUSY }
            .subscribe({ statusLiveData.value = ViewStatus.SUCCESS_ACCOUNT_PERMANENTLY_DELETED }, {
                // A logged-out delete failure is neither logged nor reported, so the status stays
                // BUSY.
                if (it !is AccountDeleteFailureUserLoggedOutError) {
                    loge("Error occurred during deleteAccount, account name=${accountInfo.userName}", it)
                    statusLiveData.value = ViewStatus.ERROR()
                }
            })
    }

    fun forgotPassword(
        email: String
    ) {
        // Uses the repository directly rather than the AccountManager, with the same status
        // handling as confirmRegistration.
        accountRepository.forgotPassword(email).performCompletable("Error occurred during forgotPassword email=$email")
    }

    fun register(email: String, plainPassword: String) {
        lifetimeDisposables += accountManager.createAccount(email, plainPassword)
            .ioMain()
            .doOnSubscribe { statusLiveData.value = ViewStatus.BUSY }
            .subscribe({ statusLiveData.value = ViewStatus.SUCCESS_ACCOUNT_CREATED }, {
                // Only the message is logged here; the throwable itself is not passed to loge.
                loge("Error occurred during creating account, message=${it.message}")
                // HTTP 409 gives the mail-in-use text. HTTP 423 is reported as SUCCESS. Any other
                // code, and any non-HTTP error, gives the unknown-error text.
                val errorMessageId = if (it is HttpException) {
                    when (it.code()) {
                        409 -> R.string.alert_mail_already_in_use_text
                        423 -> {
                            // setValue returns Unit, so returning it from the lambda ends the
                            // callback before ERROR is set at the bottom.
                            return@subscribe statusLiveData.setValue(ViewStatus.SUCCESS)
                        }
                        else -> R.string.alert_registration_unknown_error_text
                    }
                } else {
                    R.string.alert_registration_unknown_error_text
                }
                statusLiveData.value = ViewStatus.ERROR(errorMessageId)
            })
    }

    fun updateAccountFriendlyName(accountId: String, friendlyName: String?) {

        // Not tied to lifetimeDisposables, so the save is not cancelled when the view model is
        // cleared, and no status is reported.
        accountRepository.updateAccountFriendlyName(accountId, friendlyName).performOutlivingScreen("Error occurred during updateAccountFriendlyName")
    }

    fun updateAccountFriendlyNameByUserName(userName: String, friendlyName: String?) {

        accountRepository.updateAccountFriendlyNameByUserName(userName, friendlyName).performOutlivingScreen("Error occurred during updateAccountFriendlyNameByUserName")
    }

    /**
     * Shared by the actions that only need BUSY, SUCCESS or a message-less ERROR, and kept in
     * lifetimeDisposables like the other actions.
     */
    private fun Completable.performCompletable(onErrorMessage: String) {

        lifetimeDisposables += this.ioMain()
            .doOnSubscribe { statusLiveData.value = ViewStatus.BUSY }
            .subscribe({
                statusLiveData.value = ViewStatus.SUCCESS
            }, {
                loge(onErrorMessage, it)
                statusLiveData.value = ViewStatus.ERROR()
            })
    }

    /**
     * For a save made as its screen closes, which clears this view model: not held in
     * lifetimeDisposables, so the closing does not dispose it before it has run.
     */
    private fun Completable.performOutlivingScreen(onErrorMessage: String) {
        // The returned Disposable is discarded; errors are only logged and statusLiveData is never
        // touched.
        subscribeOn(Schedulers.io()).subscribe({}, { loge(onErrorMessage, it) })
    }

    /**
     * Sealed, so a when over the status can cover every case without an else.
     */
    sealed class ViewStatus {
        object NEW : ViewStatus()
        object BUSY : ViewStatus()
        object SUCCESS : ViewStatus()
        object SUCCESS_LOGGED_OUT : ViewStatus()
        object SUCCESS_SWITCH_ACCOUNT : ViewStatus()
        object SUCCESS_ACCOUNT_CREATED : ViewStatus()
        object SUCCESS_ACCOUNT_REMOVED_FROM_APP : ViewStatus()
        object SUCCESS_ACCOUNT_PERMANENTLY_DELETED : ViewStatus()
        /**
         * A null errorMessageId means no specific text; only register supplies one, as a string
         * resource id.
         */
        data class ERROR(val errorMessageId: Int? = null) : ViewStatus()
    }
}
