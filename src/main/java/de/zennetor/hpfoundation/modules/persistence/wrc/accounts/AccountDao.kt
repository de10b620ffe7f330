/*
 * Room data access for the account table, with reads returned as LiveData, RxJava Single or plain
 * blocking values, and writes done as targeted SQL updates or deletes keyed by accountId or
 * userName. Rows are AccountEntity wrappers that flatten an Account into columns behind a
 * generated integer key. The two open helpers pair a blocking lookup by user name with either
 * insert from BaseDao or an update. Room rejects these blocking calls on the main thread unless
 * the database allows it.
 */
package de.zennetor.hpfoundation.modules.persistence.wrc.accounts

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Query

import de.zennetor.hpcommons.extensions.getDistinct
import de.zennetor.hpfoundation.modules.persistence.BaseDao
import de.zennetor.hpfoundation.modules.wrc.accounts.Account
import de.zennetor.hpfoundation.modules.wrc.accounts.UserAuthToken

import io.reactivex.Single

@Dao
abstract class AccountDao : BaseDao<AccountDao.AccountEntity> {

    /**
     * Room re-runs this query and emits again whenever the account table changes.
     */
    @Query("SELECT * FROM $ACCOUNT_TABLE_NAME WHERE accountId = :accountId")
    abstract fun getAccountLiveData(accountId: String): LiveData<Account>

    @Query("SELECT * FROM $ACCOUNT_TABLE_NAME WHERE userName = :userName")
    abstract fun getAccountByUserName(userName: String): LiveData<Account>

    /**
     * With no matching row, Room makes this Single fail with EmptyResultSetException rather than
     * emit null.
     */
    @Query("SELECT * FROM $ACCOUNT_TABLE_NAME WHERE accountId = :accountId")
    abstract fun getAccount(accountId: String): Single<Account>

    /**
     * Runs synchronously and returns null when no row matches.
     */
    @Query("SELECT * FROM $ACCOUNT_TABLE_NAME WHERE accountId = :accountId")
    abstract fun getAccountRaw(accountId: String): Account?

    @Query("SELECT * FROM $ACCOUNT_TABLE_NAME WHERE userName = :userName")
    abstract fun getAccountByUserNameRaw(userName: String): Account?

    @Query("SELECT * FROM $ACCOUNT_TABLE_NAME")
    abstract fun getAccountsLiveData(): LiveData<List<Account>>

    @Query("SELECT * FROM $ACCOUNT_TABLE_NAME")
    abstract fun getAccounts(): Single<List<Account>>

    @Query("SELECT * FROM $ACCOUNT_TABLE_NAME")
    abstract fun getAccountsSync(): List<Account>

    /**
     * Returns how many rows changed, so 0 means no account had this accountId.
     */
    @Query("UPDATE $ACCOUNT_TABLE_NAME SET friendlyName = :friendlyName WHERE accountId = :accountId")
    abstract fun updateAccountFriendlyName(accountId: String, friendlyName: String?): Int

    /**
     * Setting userName to the value it is matched on leaves it unchanged, so only friendlyName
     * actually changes.
     */
    @Query("UPDATE $ACCOUNT_TABLE_NAME SET userName = :userName, friendlyName = :friendlyName WHERE userName = :userName")
    abstract fun updateAccountFriendlyNameByUserName(userName: String, friendlyName: String?): Int

    @Query("DELETE FROM $ACCOUNT_TABLE_NAME WHERE userName = :userName")
    abstract fun deleteAccountByUserName(userName: String)

    @Query("UPDATE $ACCOUNT_TABLE_NAME SET token = :token, refreshToken = :refreshToken WHERE accountId = :accountId")
    abstract fun updateAccountAuthToken(accountId: String, token: String?, refreshToken: String?): Int

    @Query("UPDATE $ACCOUNT_TABLE_NAME SET token = :token, refreshToken = :refreshToken WHERE userName = :userName")
    abstract fun updateAccountAuthTokenByUserName(userName: String, token: String?, refreshToken: String?): Int

    @Query("UPDATE $ACCOUNT_TABLE_NAME SET isNew = 0 WHERE accountId = :accountId")
    abstract fun clearAccountIsNewFlag(accountId: String): Int

    /**
     * Embedded flattens Account's fields into this table's columns, and the default key of 0 lets
     * Room generate one on insert.
     */
    @Entity(tableName = ACCOUNT_TABLE_NAME)
    data class AccountEntity(@Embedded val account: Account, @PrimaryKey(autoGenerate = true) val accountEntity_id: Int = 0)

    /**
     * There must already be a row for this user name, or the `!!` throws. The row is replaced by
     * delete plus insert, as the entity passed in carries no accountEntity_id to update by.
     */
    open fun updateAccountId(registeredAccount: AccountEntity) {
        val account = getAccountByUserNameRaw(registeredAccount.account.userName)!!

        if (account.accountId == null) {
            deleteAccountByUserName(registeredAccount.account.userName)
            insert(registeredAccount)
        } else {
            deleteAccountByUserName(registeredAccount.account.userName)
            insert(registeredAccount)
        }
    }

    /**
     * Looks the user up first: with no row, a new entity carrying the given token is inserted;
     * otherwise only the token and refreshToken columns are rewritten for that user name.
     */
    open fun insertOrUpdateAccountAuthToken(userName: String, authToken: UserAuthToken) {
        if (getAccountByUserNameRaw(userName) == null) {
            // Account did not exist before - insert a new one
            insert(AccountEntity(Account(null, userName, authToken, true, null)))
        } else {
            updateAccountAuthTokenByUserName(userName, authToken.token, authToken.refreshToken)
        }
    }

    /**
     * Wraps the LiveData from getAccountByUserName with the getDistinct extension.
     */
    fun getDistinctAccountByUserName(userName: String): LiveData<Account> = getAccountByUserName(userName).getDistinct()

}
