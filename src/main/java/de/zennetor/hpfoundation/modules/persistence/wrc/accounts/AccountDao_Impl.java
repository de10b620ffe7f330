/*
 * Stores Account records in the account table, keeping each account's flat fields and its optional
 * UserAuthToken (token and refreshToken) in one row. The constructor builds three insert adapters
 * that share one binding and differ only in conflict handling, a delete and an update adapter
 * keyed on accountEntity_id, and six shared statements for targeted changes by account_id or
 * userName. Each write runs in a transaction that commits only if no exception was thrown. Reads
 * turn cursor rows back into Account objects the same way everywhere, either once on the caller's
 * thread, through Rx Single, or as LiveData that re-queries when the account table changes.
 */
package de.zennetor.hpfoundation.modules.persistence.wrc.accounts;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import de.zennetor.hpfoundation.modules.wrc.accounts.Account;
import de.zennetor.hpfoundation.modules.wrc.accounts.UserAuthToken;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl extends AccountDao {
  // Database shared by every adapter, statement and query here; transactions and invalidation
  // tracking of the account table go through it.
  private final RoomDatabase __db;

  // Used by insert: INSERT OR FAIL throws on the first constraint violation, and the caller's
  // transaction then rolls back the whole batch.
  private final EntityInsertionAdapter<AccountDao.AccountEntity> __insertionAdapterOfAccountEntity;

  // Used by insertIgnore: rows that would break a constraint are skipped silently while the rest
  // of the batch is still inserted.
  private final EntityInsertionAdapter<AccountDao.AccountEntity> __insertionAdapterOfAccountEntity_1;

  // Used by insertReplace: a conflicting existing row is deleted and the new row inserted in its
  // place.
  private final EntityInsertionAdapter<AccountDao.AccountEntity> __insertionAdapterOfAccountEntity_2;

  // Deletes by accountEntity_id alone; the Account inside the entity is not read.
  private final EntityDeletionOrUpdateAdapter<AccountDao.AccountEntity> __deletionAdapterOfAccountEntity;

  // Rewrites every column, including accountEntity_id, of the row whose accountEntity_id equals
  // the entity's.
  private final EntityDeletionOrUpdateAdapter<AccountDao.AccountEntity> __updateAdapterOfAccountEntity;

  // Statement behind updateAccountFriendlyName, keyed by account_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAccountFriendlyName;

  // Statement behind updateAccountFriendlyNameByUserName; it writes userName as well as
  // friendlyName.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAccountFriendlyNameByUserName;

  // Statement behind deleteAccountByUserName; it removes every row with that userName.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAccountByUserName;

  // Statement behind updateAccountAuthToken; it replaces both token columns of rows with the given
  // account_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAccountAuthToken;

  // Statement behind updateAccountAuthTokenByUserName; same two columns, keyed by userName.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAccountAuthTokenByUserName;

  // Statement behind clearAccountIsNewFlag; it sets isNew to 0 for one account_id.
  private final SharedSQLiteStatement __preparedStmtOfClearAccountIsNewFlag;

  // Only builds adapters and shared statements; no SQL runs until a method is called.
  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountEntity = new EntityInsertionAdapter<AccountDao.AccountEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 in accountEntity_id, so an entity whose id is 0 is
        // inserted without an id value of its own; any other id is stored as given.
        return "INSERT OR FAIL INTO `account` (`accountEntity_id`,`account_id`,`userName`,`isNew`,`friendlyName`,`token`,`refreshToken`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountDao.AccountEntity value) {
        // Position 1 takes the entity id; positions 2 to 7 follow the column list account_id,
        // userName, isNew, friendlyName, token, refreshToken.
        stmt.bindLong(1, value.getAccountEntity_id());
        final Account _tmpAccount = value.getAccount();
        // With a null Account, columns 2 to 7 are all bound NULL, including isNew, which otherwise
        // always gets 1 or 0.
        if(_tmpAccount != null) {
          if (_tmpAccount.getAccountId() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpAccount.getAccountId());
          }
          if (_tmpAccount.getUserName() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpAccount.getUserName());
          }
          // isNew is stored as 1 for true and 0 for false; the readers below map any nonzero value
          // back to true.
          final int _tmp = _tmpAccount.isNew() ? 1 : 0;
          stmt.bindLong(4, _tmp);
          if (_tmpAccount.getFriendlyName() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpAccount.getFriendlyName());
          }
          final UserAuthToken _tmpUserAuthToken = _tmpAccount.getUserAuthToken();
          // A null UserAuthToken stores NULL in both token and refreshToken, and the readers build
          // no token object when both are NULL.
          if(_tmpUserAuthToken != null) {
            if (_tmpUserAuthToken.getToken() == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, _tmpUserAuthToken.getToken());
            }
            if (_tmpUserAuthToken.getRefreshToken() == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindString(7, _tmpUserAuthToken.getRefreshToken());
            }
          } else {
            stmt.bindNull(6);
            stmt.bindNull(7);
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    this.__insertionAdapterOfAccountEntity_1 = new EntityInsertionAdapter<AccountDao.AccountEntity>(__db) {
      @Override
      public String createQuery() {
        // Same binding as the OR FAIL adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `account` (`accountEntity_id`,`account_id`,`userName`,`isNew`,`friendlyName`,`token`,`refreshToken`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountDao.AccountEntity value) {
        stmt.bindLong(1, value.getAccountEntity_id());
        final Account _tmpAccount = value.getAccount();
        if(_tmpAccount != null) {
          if (_tmpAccount.getAccountId() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpAccount.getAccountId());
          }
          if (_tmpAccount.getUserName() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpAccount.getUserName());
          }
          final int _tmp = _tmpAccount.isNew() ? 1 : 0;
          stmt.bindLong(4, _tmp);
          if (_tmpAccount.getFriendlyName() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpAccount.getFriendlyName());
          }
          final UserAuthToken _tmpUserAuthToken = _tmpAccount.getUserAuthToken();
          if(_tmpUserAuthToken != null) {
            if (_tmpUserAuthToken.getToken() == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, _tmpUserAuthToken.getToken());
            }
            if (_tmpUserAuthToken.getRefreshToken() == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindString(7, _tmpUserAuthToken.getRefreshToken());
            }
          } else {
            stmt.bindNull(6);
            stmt.bindNull(7);
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    this.__insertionAdapterOfAccountEntity_2 = new EntityInsertionAdapter<AccountDao.AccountEntity>(__db) {
      @Override
      public String createQuery() {
        // Same binding again; under REPLACE, a row that conflicts on a unique column is removed
        // before the insert.
        return "INSERT OR REPLACE INTO `account` (`accountEntity_id`,`account_id`,`userName`,`isNew`,`friendlyName`,`token`,`refreshToken`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountDao.AccountEntity value) {
        stmt.bindLong(1, value.getAccountEntity_id());
        final Account _tmpAccount = value.getAccount();
        if(_tmpAccount != null) {
          if (_tmpAccount.getAccountId() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpAccount.getAccountId());
          }
          if (_tmpAccount.getUserName() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpAccount.getUserName());
          }
          final int _tmp = _tmpAccount.isNew() ? 1 : 0;
          stmt.bindLong(4, _tmp);
          if (_tmpAccount.getFriendlyName() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpAccount.getFriendlyName());
          }
          final UserAuthToken _tmpUserAuthToken = _tmpAccount.getUserAuthToken();
          if(_tmpUserAuthToken != null) {
            if (_tmpUserAuthToken.getToken() == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, _tmpUserAuthToken.getToken());
            }
            if (_tmpUserAuthToken.getRefreshToken() == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindString(7, _tmpUserAuthToken.getRefreshToken());
            }
          } else {
            stmt.bindNull(6);
            stmt.bindNull(7);
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    this.__deletionAdapterOfAccountEntity = new EntityDeletionOrUpdateAdapter<AccountDao.AccountEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `account` WHERE `accountEntity_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountDao.AccountEntity value) {
        // Only the primary key is bound, so deleting an entity whose Account differs from the
        // stored one still removes the row with that id.
        stmt.bindLong(1, value.getAccountEntity_id());
      }
    };
    this.__updateAdapterOfAccountEntity = new EntityDeletionOrUpdateAdapter<AccountDao.AccountEntity>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders: 1 to 7 carry the new values and 8 the key; since 1 and 8 both come
        // from getAccountEntity_id, the id itself never changes.
        return "UPDATE OR FAIL `account` SET `accountEntity_id` = ?,`account_id` = ?,`userName` = ?,`isNew` = ?,`friendlyName` = ?,`token` = ?,`refreshToken` = ? WHERE `accountEntity_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountDao.AccountEntity value) {
        stmt.bindLong(1, value.getAccountEntity_id());
        final Account _tmpAccount = value.getAccount();
        if(_tmpAccount != null) {
          if (_tmpAccount.getAccountId() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpAccount.getAccountId());
          }
          if (_tmpAccount.getUserName() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpAccount.getUserName());
          }
          final int _tmp = _tmpAccount.isNew() ? 1 : 0;
          stmt.bindLong(4, _tmp);
          if (_tmpAccount.getFriendlyName() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpAccount.getFriendlyName());
          }
          final UserAuthToken _tmpUserAuthToken = _tmpAccount.getUserAuthToken();
          if(_tmpUserAuthToken != null) {
            if (_tmpUserAuthToken.getToken() == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, _tmpUserAuthToken.getToken());
            }
            if (_tmpUserAuthToken.getRefreshToken() == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindString(7, _tmpUserAuthToken.getRefreshToken());
            }
          } else {
            stmt.bindNull(6);
            stmt.bindNull(7);
          }
        } else {
          // As in the inserts, a null Account turns all six data columns into NULL.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        // The WHERE key comes from the same entity, so an entity whose id has no row changes
        // nothing and adds 0 to update's total.
        stmt.bindLong(8, value.getAccountEntity_id());
      }
    };
    this.__preparedStmtOfUpdateAccountFriendlyName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE account SET friendlyName = ? WHERE account_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAccountFriendlyNameByUserName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding order is userName, friendlyName, userName: the SET writes userName to the value
        // it already has, so only friendlyName changes, on every row with that userName.
        final String _query = "UPDATE account SET userName = ?, friendlyName = ? WHERE userName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAccountByUserName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM account WHERE userName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAccountAuthToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE account SET token = ?, refreshToken = ? WHERE account_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAccountAuthTokenByUserName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE account SET token = ?, refreshToken = ? WHERE userName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAccountIsNewFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isNew is set straight to 0, which readers see as false.
        final String _query = "UPDATE account SET isNew = 0 WHERE account_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AccountDao.AccountEntity... obj) {
    // Checks before any work starts that the call is not made from inside a suspending (coroutine)
    // transaction, since this method blocks on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs entities go into one transaction; for example, if the second of three throws
      // under OR FAIL, endTransaction rolls back the first one too.
      __insertionAdapterOfAccountEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final AccountDao.AccountEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Skipped conflicting rows throw nothing, so setTransactionSuccessful still runs and the
      // remaining rows commit.
      __insertionAdapterOfAccountEntity_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReplace(final AccountDao.AccountEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is replaced or inserted in turn inside the same transaction.
      __insertionAdapterOfAccountEntity_2.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final AccountDao.AccountEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple deletes once per entity and sums the deleted-row counts; for example, ids 4
      // and 9 that both exist give 2, and an id with no row adds 0.
      _total +=__deletionAdapterOfAccountEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AccountDao.AccountEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sums the rows changed per entity, the same way as delete.
      _total +=__updateAdapterOfAccountEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAccountFriendlyName(final String accountId, final String friendlyName) {
    __db.assertNotSuspendingTransaction();
    // acquire takes the shared compiled statement, which must go back through release in finally
    // so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccountFriendlyName.acquire();
    int _argIndex = 1;
    // friendlyName is bound first because it is the first placeholder in the SQL, even though it
    // is the second parameter.
    if (friendlyName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, friendlyName);
    }
    _argIndex = 2;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    __db.beginTransaction();
    try {
      // Returns how many rows got the new name; 0 means no row has this account_id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAccountFriendlyName.release(_stmt);
    }
  }

  @Override
  public int updateAccountFriendlyNameByUserName(final String userName, final String friendlyName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccountFriendlyNameByUserName.acquire();
    int _argIndex = 1;
    // userName is bound twice, at 1 for the SET and at 3 for the WHERE; with a null userName the
    // WHERE is userName = NULL, which SQL never treats as true, so nothing changes and the result
    // is 0.
    if (userName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userName);
    }
    _argIndex = 2;
    if (friendlyName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, friendlyName);
    }
    _argIndex = 3;
    if (userName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userName);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows renamed, which can be more than one if several rows share the
      // userName.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAccountFriendlyNameByUserName.release(_stmt);
    }
  }

  @Override
  public void deleteAccountByUserName(final String userName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccountByUserName.acquire();
    int _argIndex = 1;
    if (userName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userName);
    }
    __db.beginTransaction();
    try {
      // The delete count is dropped, so removing a userName with no rows is silent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, whether the delete succeeded or threw.
      __preparedStmtOfDeleteAccountByUserName.release(_stmt);
    }
  }

  @Override
  public int updateAccountAuthToken(final String accountId, final String token,
      final String refreshToken) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccountAuthToken.acquire();
    int _argIndex = 1;
    // Both tokens are written together; passing null for one of them clears that column while the
    // other keeps the new value.
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
    }
    _argIndex = 2;
    if (refreshToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, refreshToken);
    }
    // account_id is the last placeholder, so it is bound at position 3.
    _argIndex = 3;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows whose tokens were replaced; 0 means no such account_id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAccountAuthToken.release(_stmt);
    }
  }

  @Override
  public int updateAccountAuthTokenByUserName(final String userName, final String token,
      final String refreshToken) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccountAuthTokenByUserName.acquire();
    int _argIndex = 1;
    // Same binding as updateAccountAuthToken, but the row is found by userName at position 3.
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
    }
    _argIndex = 2;
    if (refreshToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, refreshToken);
    }
    _argIndex = 3;
    if (userName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userName);
    }
    __db.beginTransaction();
    try {
      // Returns how many rows with this userName got the new tokens.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAccountAuthTokenByUserName.release(_stmt);
    }
  }

  @Override
  public int clearAccountIsNewFlag(final String accountId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAccountIsNewFlag.acquire();
    int _argIndex = 1;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows changed; 0 when the account_id is unknown.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAccountIsNewFlag.release(_stmt);
    }
  }

  // Returns a LiveData that re-runs the lookup each time the account table changes and emits null
  // while no row has this account_id.
  @Override
  public LiveData<Account> getAccountLiveData(final String accountId) {
    final String _sql = "SELECT * FROM account WHERE account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // Only the account table is watched; the false flag means the query does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"account"}, false, new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and a missing column throws
          // instead of reading the wrong one.
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final Account _result;
          // Only the first matching row becomes the result; further rows with the same account_id
          // are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpAccountId;
            // Each nullable text column is checked with isNull first, so a NULL column reads as a
            // null String.
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final boolean _tmpIsNew;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNew);
            // Any nonzero stored isNew reads as true; for example, 1 gives true and 0 gives false.
            _tmpIsNew = _tmp != 0;
            final String _tmpFriendlyName;
            if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
              _tmpFriendlyName = null;
            } else {
              _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
            }
            final UserAuthToken _tmpUserAuthToken;
            // A UserAuthToken is built when at least one of token or refreshToken is present; for
            // example, token "a" with a NULL refreshToken gives UserAuthToken("a", null), while
            // two NULLs give a null token.
            if (! (_cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfRefreshToken))) {
              final String _tmpToken;
              if (_cursor.isNull(_cursorIndexOfToken)) {
                _tmpToken = null;
              } else {
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
              }
              final String _tmpRefreshToken;
              if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                _tmpRefreshToken = null;
              } else {
                _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
              }
              _tmpUserAuthToken = new UserAuthToken(_tmpToken,_tmpRefreshToken);
            }  else  {
              _tmpUserAuthToken = null;
            }
            // The constructor takes its arguments in the order accountId, userName, token, isNew,
            // friendlyName, which differs from the column order.
            _result = new Account(_tmpAccountId,_tmpUserName,_tmpUserAuthToken,_tmpIsNew,_tmpFriendlyName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is garbage collected, because the LiveData may re-run
        // the same bound statement many times.
        _statement.release();
      }
    });
  }

  // Watches the row for one userName and emits null while none exists; if several rows share the
  // name, only the first one read is used.
  @Override
  public LiveData<Account> getAccountByUserName(final String userName) {
    final String _sql = "SELECT * FROM account WHERE userName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"account"}, false, new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final Account _result;
          if(_cursor.moveToFirst()) {
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final boolean _tmpIsNew;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp != 0;
            final String _tmpFriendlyName;
            if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
              _tmpFriendlyName = null;
            } else {
              _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
            }
            final UserAuthToken _tmpUserAuthToken;
            // Same rule as the other readers: the token object is null only when both token
            // columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfRefreshToken))) {
              final String _tmpToken;
              if (_cursor.isNull(_cursorIndexOfToken)) {
                _tmpToken = null;
              } else {
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
              }
              final String _tmpRefreshToken;
              if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                _tmpRefreshToken = null;
              } else {
                _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
              }
              _tmpUserAuthToken = new UserAuthToken(_tmpToken,_tmpRefreshToken);
            }  else  {
              _tmpUserAuthToken = null;
            }
            _result = new Account(_tmpAccountId,_tmpUserName,_tmpUserAuthToken,_tmpIsNew,_tmpFriendlyName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Single that runs the lookup on subscription and emits the Account or an error, never
  // null.
  @Override
  public Single<Account> getAccount(final String accountId) {
    final String _sql = "SELECT * FROM account WHERE account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // RxRoom.createSingle delivers anything thrown by the callable as the Single's error.
    return RxRoom.createSingle(new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final Account _result;
          if(_cursor.moveToFirst()) {
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final boolean _tmpIsNew;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp != 0;
            final String _tmpFriendlyName;
            if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
              _tmpFriendlyName = null;
            } else {
              _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
            }
            final UserAuthToken _tmpUserAuthToken;
            if (! (_cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfRefreshToken))) {
              final String _tmpToken;
              if (_cursor.isNull(_cursorIndexOfToken)) {
                _tmpToken = null;
              } else {
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
              }
              final String _tmpRefreshToken;
              if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                _tmpRefreshToken = null;
              } else {
                _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
              }
              _tmpUserAuthToken = new UserAuthToken(_tmpToken,_tmpRefreshToken);
            }  else  {
              _tmpUserAuthToken = null;
            }
            _result = new Account(_tmpAccountId,_tmpUserName,_tmpUserAuthToken,_tmpIsNew,_tmpFriendlyName);
          } else {
            _result = null;
          }
          // No matching row is turned into an EmptyResultSetException whose message includes the
          // SQL text, so subscribers get an error instead of a value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the lookup at once on the calling thread and returns null when no row has this
  // account_id.
  @Override
  public Account getAccountRaw(final String accountId) {
    final String _sql = "SELECT * FROM account WHERE account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // The check runs after binding but before the query, so a call from a suspending transaction
    // fails before any database access.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final Account _result;
      if(_cursor.moveToFirst()) {
        final String _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final boolean _tmpIsNew;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNew);
        _tmpIsNew = _tmp != 0;
        final String _tmpFriendlyName;
        if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
          _tmpFriendlyName = null;
        } else {
          _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
        }
        final UserAuthToken _tmpUserAuthToken;
        // Builds the token object only when at least one token column has a value.
        if (! (_cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfRefreshToken))) {
          final String _tmpToken;
          if (_cursor.isNull(_cursorIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
          }
          final String _tmpRefreshToken;
          if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
            _tmpRefreshToken = null;
          } else {
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
          }
          _tmpUserAuthToken = new UserAuthToken(_tmpToken,_tmpRefreshToken);
        }  else  {
          _tmpUserAuthToken = null;
        }
        _result = new Account(_tmpAccountId,_tmpUserName,_tmpUserAuthToken,_tmpIsNew,_tmpFriendlyName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released at once, since nothing reuses this statement after the call returns.
      _statement.release();
    }
  }

  // Same as getAccountRaw but matched on userName; with several rows of that name the first one
  // read is returned.
  @Override
  public Account getAccountByUserNameRaw(final String userName) {
    final String _sql = "SELECT * FROM account WHERE userName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final Account _result;
      if(_cursor.moveToFirst()) {
        final String _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final boolean _tmpIsNew;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNew);
        _tmpIsNew = _tmp != 0;
        final String _tmpFriendlyName;
        if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
          _tmpFriendlyName = null;
        } else {
          _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
        }
        final UserAuthToken _tmpUserAuthToken;
        if (! (_cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfRefreshToken))) {
          final String _tmpToken;
          if (_cursor.isNull(_cursorIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
          }
          final String _tmpRefreshToken;
          if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
            _tmpRefreshToken = null;
          } else {
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
          }
          _tmpUserAuthToken = new UserAuthToken(_tmpToken,_tmpRefreshToken);
        }  else  {
          _tmpUserAuthToken = null;
        }
        _result = new Account(_tmpAccountId,_tmpUserName,_tmpUserAuthToken,_tmpIsNew,_tmpFriendlyName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the full list of accounts again after every change to the account table; an empty table
  // gives an empty list, not null.
  @Override
  public LiveData<List<Account>> getAccountsLiveData() {
    final String _sql = "SELECT * FROM account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"account"}, false, new Callable<List<Account>>() {
      @Override
      public List<Account> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          // Sized to the row count so the list does not grow while rows are added.
          final List<Account> _result = new ArrayList<Account>(_cursor.getCount());
          // Every row is mapped with the same column rules as the single-account readers.
          while(_cursor.moveToNext()) {
            final Account _item;
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final boolean _tmpIsNew;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp != 0;
            final String _tmpFriendlyName;
            if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
              _tmpFriendlyName = null;
            } else {
              _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
            }
            final UserAuthToken _tmpUserAuthToken;
            if (! (_cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfRefreshToken))) {
              final String _tmpToken;
              if (_cursor.isNull(_cursorIndexOfToken)) {
                _tmpToken = null;
              } else {
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
              }
              final String _tmpRefreshToken;
              if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                _tmpRefreshToken = null;
              } else {
                _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
              }
              _tmpUserAuthToken = new UserAuthToken(_tmpToken,_tmpRefreshToken);
            }  else  {
              _tmpUserAuthToken = null;
            }
            _item = new Account(_tmpAccountId,_tmpUserName,_tmpUserAuthToken,_tmpIsNew,_tmpFriendlyName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the callable is garbage collected, because the LiveData re-runs this
        // statement after each change.
        _statement.release();
      }
    });
  }

  // Returns a Single that reads all accounts once per subscription; an empty table gives an empty
  // list.
  @Override
  public Single<List<Account>> getAccounts() {
    final String _sql = "SELECT * FROM account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Account>>() {
      @Override
      public List<Account> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final List<Account> _result = new ArrayList<Account>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Account _item;
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final boolean _tmpIsNew;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp != 0;
            final String _tmpFriendlyName;
            if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
              _tmpFriendlyName = null;
            } else {
              _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
            }
            final UserAuthToken _tmpUserAuthToken;
            if (! (_cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfRefreshToken))) {
              final String _tmpToken;
              if (_cursor.isNull(_cursorIndexOfToken)) {
                _tmpToken = null;
              } else {
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
              }
              final String _tmpRefreshToken;
              if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                _tmpRefreshToken = null;
              } else {
                _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
              }
              _tmpUserAuthToken = new UserAuthToken(_tmpToken,_tmpRefreshToken);
            }  else  {
              _tmpUserAuthToken = null;
            }
            _item = new Account(_tmpAccountId,_tmpUserName,_tmpUserAuthToken,_tmpIsNew,_tmpFriendlyName);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // The list is returned in SQLite's row order, since the query has no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads all accounts at once on the calling thread and returns them in SQLite's row order.
  @Override
  public List<Account> getAccountsSync() {
    final String _sql = "SELECT * FROM account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Must not be called from inside a suspending transaction; the check runs before the cursor is
    // opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final List<Account> _result = new ArrayList<Account>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Account _item;
        final String _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final boolean _tmpIsNew;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNew);
        _tmpIsNew = _tmp != 0;
        final String _tmpFriendlyName;
        if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
          _tmpFriendlyName = null;
        } else {
          _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
        }
        final UserAuthToken _tmpUserAuthToken;
        if (! (_cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfRefreshToken))) {
          final String _tmpToken;
          if (_cursor.isNull(_cursorIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
          }
          final String _tmpRefreshToken;
          if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
            _tmpRefreshToken = null;
          } else {
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
          }
          _tmpUserAuthToken = new UserAuthToken(_tmpToken,_tmpRefreshToken);
        }  else  {
          _tmpUserAuthToken = null;
        }
        _item = new Account(_tmpAccountId,_tmpUserName,_tmpUserAuthToken,_tmpIsNew,_tmpFriendlyName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here with the cursor because this query runs only once.
      _statement.release();
    }
  }

  // Returns an empty list, since isNew is stored as a plain integer and the token fields as plain
  // text, so no type converters are used.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
