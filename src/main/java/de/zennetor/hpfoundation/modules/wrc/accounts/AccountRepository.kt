package de.zennetor.hpfoundation.modules.wrc.accounts

import androidx.lifecycle.LiveData
import io.reactivex.Completable
import io.reactivex.Single

interface AccountRepository {
    fun createAccount(
        userName: String,
        plainPassword: String,
        gender: String,
        firstName: String,
        lastName: String,
        title: String,
        address: String,
        city: String,
        country: String,
        zipCode: String,
        phone: String,
        fax: String,
        birthDate: String,
        userGroup: String,
        company: String,
        distributor: String
    ): Completable

    fun deleteAccount(accountInfo: AccountInfo): Single<Account>

    /**
     * Cannot be used if re-login has not been performed since the last refreshCurrentAuthToken
     * call. In this case it will throw AccountNotLoggedInError!
     */
    fun refreshCurrentAuthToken(): Single<UserAuthToken>
    fun acknowledgeNewAccount(accountId: String)

    /**
     * Makes the given account the current one.
     */
    fun setAccountAsCurrent(accountId: String, userName: String)

    fun getCurrentAccountLiveData(): LiveData<Account>
    fun getCurrentAccount(): Account?
    fun getAccountLiveData(accountId: String): LiveData<Account>

    @Throws(NoCurrentAccountError::class)
    fun getCurrentAuthToken(): Single<UserAuthToken>

    fun getAccountsLiveData(): LiveData<List<Account>>
    /**
     * Elements may be null here, unlike the list in getAccountsLiveData.
     */
    fun getAccounts(): Single<List<Account>>

    @Throws(NoCurrentAccountError::class)
    fun logoutCurrentAccount(): Completable

    fun logoutAccount(accountId: String): Completable
    fun updateAccountFriendlyName(accountId: String, friendlyName: String): Completable
    /**
     * Keyed by userName, which is set even while accountId is still null.
     */
    fun updateAccountFriendlyNameByUserName(userName: String, friendlyName: String): Completable
    fun forgotPassword(email: String): Completable
    /**
     * Matched by userName, since an unconfirmed account has no accountId yet.
     */
    fun confirmRegistration(
        userName: String,
        userAuthToken: UserAuthToken
    ): Single<Account>

    fun loginAccount(userName: String, password: String): Single<Account>
    /**
     * Synchronous counterpart of getAccounts, without Rx.
     */
    val accountsSync: List<Account>
    fun getAccountByUserName(userName: String): LiveData<Account>
}
