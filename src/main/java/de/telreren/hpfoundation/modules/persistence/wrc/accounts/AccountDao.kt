/*
 * Room data access object for the account table, where each row embeds an Account plus a generated
 * row id. Single columns are changed through UPDATE queries keyed by either accountId or userName,
 * and accounts are read as an RxJava Single, as LiveData or as plain synchronous values. The two
 * open methods first run the synchronous userName lookup and then choose between delete, insert
 * and update, so they must run off the main thread.
 */
package de.telreren.hpfoundation.modules.persistence.wrc.accounts

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Query
import de.telreren.core.common.extensions.getDistinct
import de.telreren.hpfoundation.modules.persistence.BaseDao
import de.telreren.hpfoundation.modules.wrc.accounts.Account
import de.telreren.hpfoundation.modules.wrc.accounts.UserAuthToken
import io.reactivex.Single

const val ACCOUNT_TABLE_NAME = "account"

@Dao
abstract class AccountDao : BaseDao<AccountDao.AccountEntity> {

    @Entity(tableName = ACCOUNT_TABLE_NAME)
    data class AccountEntity(@Embedded val account: Account,
                             @PrimaryKey(autoGenerate = true)
                             val accountEntity_id: Int = 0)

    /**
     * Returns the number of rows changed, which is 0 when no row has that accountId; a null
     * friendlyName clears the column.
     */
    @Query("UPDATE $ACCOUNT_TABLE_NAME SET friendlyName = :friendlyName WHERE accountId = :accountId")
    abstract fun updateAccountFriendlyName(accountId: String, friendlyName: String?): Int

    @Query("UPDATE $ACCOUNT_TABLE_NAME SET friendlyName = :friendlyName WHERE userName = :userName")
    abstract fun updateAccountFriendlyNameByUserName(userName: String, friendlyName: String?): Int

    /**
     * Both token columns are written together, so passing null for either one clears it even when
     * only the other token changed.
     */
    @Query("UPDATE $ACCOUNT_TABLE_NAME SET token = :token, refreshToken = :refreshToken WHERE accountId = :accountId")
    abstract fun updateAccountAuthToken(accountId: String, token: String?, refreshToken: String?): Int

    @Query("UPDATE $ACCOUNT_TABLE_NAME SET token = :token, refreshToken = :refreshToken WHERE userName = :userName")
    abstract fun updateAccountAuthTokenByUserName(userName: String, token: String?, refreshToken: String?): Int

    /**
     * Removes every row with this user name, not just the first.
     */
    @Query("DELETE FROM $ACCOUNT_TABLE_NAME WHERE userName = :userName")
    abstract fun deleteAccountByUserName(userName: String)

    /**
     * Stores 0, the SQLite form of false, in the isNew column; returns the number of rows changed.
     */
    @Query("UPDATE $ACCOUNT_TABLE_NAME SET isNew = 0 WHERE accountId = :accountId")
    abstract fun clearAccountIsNewFlag(accountId: String): Int

    /**
     * Updates the given Account with the accountId given by the WRC.
     * If the stored account has no accountId yet, it is deleted and the given account is inserted,
     * otherwise the given account is updated.
     *
     * @param registeredAccount the registered account
     */
    open fun updateAccountId(registeredAccount: AccountEntity) {
        // Requires a stored row for this user name; when none exists, the !! throws
        // NullPointerException before anything is deleted.
        val account = getAccountByUserNameRaw(registeredAccount.account.userName)!!

        if (account.accountId == null) {
            // No valid id set yet, so we may recreate it
            deleteAccountByUserName(registeredAccount.account.userName)
            // Deleting first keeps the user name from appearing twice; the insert then receives a
            // newly generated row id, so the stored row id changes.
            insert(registeredAccount)
        } else {
            // The entity passed in has no row id, so the stored row is replaced by userName
            deleteAccountByUserName(registeredAccount.account.userName)
            insert(registeredAccount)
        }
    }

    open fun insertOrUpdateAccountAuthToken(userName: String, authToken: UserAuthToken) {
        // With no row, a new account is built around the token; otherwise only the two token
        // columns are overwritten, on every row with this user name.
        if (getAccountByUserNameRaw(userName) == null) {
            insert(AccountEntity(Account(null, userName, authToken, true, null)))
        } else {
            updateAccountAuthTokenByUserName(userName, authToken.token, authToken.refreshToken)
        }
    }

    /**
     * The Single fails with Room's EmptyResultSetException when no row matches, rather than
     * emitting null.
     */
    @Query("SELECT * FROM $ACCOUNT_TABLE_NAME WHERE accountId = :accountId")
    abstract fun getAccount(accountId: String): Single<Account>

    /**
     * Room re-runs this query and emits again whenever the account table changes, emitting null
     * when no row matches.
     */
    @Query("SELECT * FROM $ACCOUNT_TABLE_NAME WHERE userName = :userName")
    abstract fun getAccountByUserName(userName: String): LiveData<Account?>

    fun getDistinctAccountByUserName(userName: String): LiveData<Account?> =
            getAccountByUserName(userName).getDistinct()

    @Query("SELECT * FROM $ACCOUNT_TABLE_NAME WHERE userName = :userName")
    abstract fun getAccountByUserNameRaw(userName: String): Account?

    @Query("SELECT * FROM $ACCOUNT_TABLE_NAME")
    abstract fun getAccounts(): Single<List<Account>>

    @Query("SELECT * FROM $ACCOUNT_TABLE_NAME")
    abstract fun getAccountsLiveData(): LiveData<List<Account>>

    /**
     * Blocking query; Room throws if it is called on the main thread unless main-thread queries
     * were allowed.
     */
    @Query("SELECT * FROM $ACCOUNT_TABLE_NAME")
    abstract fun getAccountsSync(): List<Account>

    @Query("SELECT * FROM $ACCOUNT_TABLE_NAME WHERE accountId = :accountId")
    abstract fun getAccountLiveData(accountId: String): LiveData<Account>

    @Query("SELECT * FROM $ACCOUNT_TABLE_NAME WHERE accountId= :accountId")
    abstract fun getAccountRaw(accountId: String): Account
}
