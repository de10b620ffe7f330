/*
 * Stores a single awning flag per actuator in the SQLite table blindsSettings through Room, keyed
 * by account, HomePilot uid and actuator id. The constructor builds reusable statement adapters
 * tied to one RoomDatabase. Each write method wraps its adapter or shared statement in a database
 * transaction, so a call with several entities commits or rolls back as a whole. Reads share one
 * filter and come as a one-shot Maybe, a blocking call, a LiveData and a Flowable over a list of
 * actuator ids; each maps only the isAwning column into a BlindsSettings. The LiveData and
 * Flowable forms re-run their query whenever Room reports a change to blindsSettings.
 */
package de.telreren.hpfoundation.modules.persistence.settings.devices;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.telreren.hpfoundation.modules.settings.devices.BlindsSettings;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class BlindsSettingsDao_Impl extends BlindsSettingsDao {
  /**
   * Every adapter and query in this class runs against this database, which also supplies the
   * transactions and the invalidation tracker used by the observable reads.
   */
  private final RoomDatabase __db;

  /**
   * The three insertion adapters differ only in their conflict clause. FAIL aborts with an error,
   * REPLACE deletes the clashing row and writes the new one, and IGNORE skips the clashing entity
   * without error.
   */
  private final EntityInsertionAdapter<BlindsSettingsEntity> __insertionAdapterOfBlindsSettingsEntity;

  private final EntityInsertionAdapter<BlindsSettingsEntity> __insertionAdapterOfBlindsSettingsEntityReplace;

  private final EntityInsertionAdapter<BlindsSettingsEntity> __insertionAdapterOfBlindsSettingsEntityIgnore;

  /**
   * Deletion and update both find a row by homePilot_uid and actuator_id alone, so account_id
   * plays no part in matching them.
   */
  private final EntityDeletionOrUpdateAdapter<BlindsSettingsEntity> __deletionAdapterOfBlindsSettingsEntity;

  private final EntityDeletionOrUpdateAdapter<BlindsSettingsEntity> __updateAdapterOfBlindsSettingsEntity;

  /**
   * Each shared statement is compiled once and handed out by acquire. Every caller releases it in
   * a finally block so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBlindSettings;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBlindSettings;

  public BlindsSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlindsSettingsEntity = new EntityInsertionAdapter<BlindsSettingsDao.BlindsSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR FAIL INTO `blindsSettings` (`account_id`,`homePilot_uid`,`actuator_id`,`isAwning`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlindsSettingsDao.BlindsSettingsEntity value) {
        // Null strings have to go through bindNull. Positions 1 to 4 follow the column list in the
        // INSERT text above.
        if (value.getAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountId());
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHomePilotUid());
        }
        // The actuator id is a primitive int, so it is bound as a number and never as NULL.
        stmt.bindLong(3, value.getActuatorId());
        // A missing BlindsSettings object stores NULL in isAwning. Otherwise true becomes 1 and
        // false becomes 0, the same encoding the readers turn back into a boolean with != 0.
        if (value.getBlindsSettings() != null) {
          final int _tmp;
          _tmp = value.getBlindsSettings().isAwning() ? 1 : 0;
          stmt.bindLong(4, _tmp);
        } else {
          stmt.bindNull(4);
        }
      }
    };
    // Binding is identical to the FAIL adapter; only the conflict clause in the SQL differs.
    this.__insertionAdapterOfBlindsSettingsEntityReplace = new EntityInsertionAdapter<BlindsSettingsDao.BlindsSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `blindsSettings` (`account_id`,`homePilot_uid`,`actuator_id`,`isAwning`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlindsSettingsDao.BlindsSettingsEntity value) {
        if (value.getAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountId());
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHomePilotUid());
        }
        stmt.bindLong(3, value.getActuatorId());
        if (value.getBlindsSettings() != null) {
          final int _tmp;
          _tmp = value.getBlindsSettings().isAwning() ? 1 : 0;
          stmt.bindLong(4, _tmp);
        } else {
          stmt.bindNull(4);
        }
      }
    };
    // Binding is identical to the FAIL adapter; only the conflict clause in the SQL differs.
    this.__insertionAdapterOfBlindsSettingsEntityIgnore = new EntityInsertionAdapter<BlindsSettingsDao.BlindsSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `blindsSettings` (`account_id`,`homePilot_uid`,`actuator_id`,`isAwning`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlindsSettingsDao.BlindsSettingsEntity value) {
        if (value.getAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountId());
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHomePilotUid());
        }
        stmt.bindLong(3, value.getActuatorId());
        if (value.getBlindsSettings() != null) {
          final int _tmp;
          _tmp = value.getBlindsSettings().isAwning() ? 1 : 0;
          stmt.bindLong(4, _tmp);
        } else {
          stmt.bindNull(4);
        }
      }
    };
    this.__deletionAdapterOfBlindsSettingsEntity = new EntityDeletionOrUpdateAdapter<BlindsSettingsDao.BlindsSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `blindsSettings` WHERE `homePilot_uid` = ? AND `actuator_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlindsSettingsDao.BlindsSettingsEntity value) {
        // Only the two WHERE placeholders are bound, homePilot_uid first and then actuator_id,
        // matching their order in the DELETE text.
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHomePilotUid());
        }
        stmt.bindLong(2, value.getActuatorId());
      }
    };
    this.__updateAdapterOfBlindsSettingsEntity = new EntityDeletionOrUpdateAdapter<BlindsSettingsDao.BlindsSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // There are six placeholders: four for the SET list and two for the WHERE clause.
        return "UPDATE OR FAIL `blindsSettings` SET `account_id` = ?,`homePilot_uid` = ?,`actuator_id` = ?,`isAwning` = ? WHERE `homePilot_uid` = ? AND `actuator_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlindsSettingsDao.BlindsSettingsEntity value) {
        if (value.getAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountId());
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHomePilotUid());
        }
        stmt.bindLong(3, value.getActuatorId());
        if (value.getBlindsSettings() != null) {
          final int _tmp;
          _tmp = value.getBlindsSettings().isAwning() ? 1 : 0;
          stmt.bindLong(4, _tmp);
        } else {
          stmt.bindNull(4);
        }
        // Positions 5 and 6 repeat the entity's own uid and actuator id. The row is therefore
        // matched by the same values it is written with, so the key columns keep their values and
        // only account_id and isAwning can actually change.
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHomePilotUid());
        }
        stmt.bindLong(6, value.getActuatorId());
      }
    };
    // Removes every actuator row of one HomePilot uid under one account; the uid is bound first,
    // then the account.
    this.__preparedStmtOfDeleteAllBlindSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM blindsSettings WHERE homePilot_uid = ? AND account_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBlindSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM blindsSettings WHERE homePilot_uid = ? AND account_id = ? AND actuator_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BlindsSettingsEntity... entities) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole varargs array. If any entity fails, for example on a
    // constraint clash under INSERT OR FAIL, setTransactionSuccessful is skipped and
    // endTransaction rolls back the entities already written in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlindsSettingsEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReplace(final BlindsSettingsEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With REPLACE, an entity that clashes on a unique key overwrites the existing row instead
      // of failing.
      __insertionAdapterOfBlindsSettingsEntityReplace.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final BlindsSettingsEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With IGNORE, clashing entities are dropped without error, so after the call some of the
      // passed entities may not be stored.
      __insertionAdapterOfBlindsSettingsEntityIgnore.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final BlindsSettingsEntity... entities) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity and returns the total number of rows
      // removed. An entity matching no row adds 0, so an empty array returns 0.
      _total +=__deletionAdapterOfBlindsSettingsEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      // The finally block still runs after the return value is taken, ending the transaction,
      // which commits because it was marked successful on the line before.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final BlindsSettingsEntity... entities) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is the sum of rows changed per entity. An entity whose uid and actuator id match
      // no row adds 0 and is not inserted.
      _total +=__updateAdapterOfBlindsSettingsEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllBlindSettings(final String accountId, final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBlindSettings.acquire();
    int _argIndex = 1;
    // In SQL a comparison with NULL is never true, so a null uid or account matches no rows and
    // nothing is deleted.
    if (homePilotUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUid);
    }
    _argIndex = 2;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    // Binding happens before the transaction opens. The release in finally returns the statement
    // even if executeUpdateDelete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBlindSettings.release(_stmt);
    }
  }

  @Override
  public void deleteBlindSettings(final String accountId, final String homePilotUid, final int actuatorId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlindSettings.acquire();
    int _argIndex = 1;
    if (homePilotUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUid);
    }
    _argIndex = 2;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, actuatorId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBlindSettings.release(_stmt);
    }
  }

  @Override
  public Maybe<BlindsSettings> getBlindsSettingsMaybe(final int actuatorId,
      final String accountId, final String homePilotUid) {
    // For example, actuatorId 4, account "a" and uid "u" bind 4 at index 1, "u" at 2 and "a" at 3.
    // This follows the column order in the WHERE text, not the parameter order.
    final String _sql = "SELECT * FROM blindsSettings WHERE actuator_id = ? AND homePilot_uid = ? AND account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, actuatorId);
    _argIndex = 2;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    _argIndex = 3;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // Arguments are bound now, but the query runs only when the Maybe is subscribed, and again on
    // each later subscription, because the bound statement is kept.
    return Maybe.fromCallable(new Callable<BlindsSettings>() {
      @Override
      public BlindsSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsAwning = CursorUtil.getColumnIndexOrThrow(_cursor, "isAwning");
          final BlindsSettings _result;
          // Only the first matching row is read. With no row the callable returns null, which
          // Maybe.fromCallable turns into completion without a value.
          if(_cursor.moveToFirst()) {
            final boolean _tmpIsAwning;
            final int _tmp;
            // Only the isAwning column is mapped; account, uid and actuator id are not copied into
            // the result.
            _tmp = _cursor.getInt(_cursorIndexOfIsAwning);
            _tmpIsAwning = _tmp != 0;
            _result = new BlindsSettings(_tmpIsAwning);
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

  @Override
  public BlindsSettings getBlindsSettingsRaw(final int actuatorId, final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM blindsSettings WHERE actuator_id = ? AND homePilot_uid = ? AND account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, actuatorId);
    _argIndex = 2;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    _argIndex = 3;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // Runs on the calling thread and blocks it until the query finishes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsAwning = CursorUtil.getColumnIndexOrThrow(_cursor, "isAwning");
      final BlindsSettings _result;
      if(_cursor.moveToFirst()) {
        final boolean _tmpIsAwning;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAwning);
        _tmpIsAwning = _tmp != 0;
        _result = new BlindsSettings(_tmpIsAwning);
      } else {
        // Returns null to the caller when no row matches.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used exactly once here, so unlike the deferred forms it goes back to the
      // pool right away, together with the cursor.
      _statement.release();
    }
  }

  @Override
  protected LiveData<BlindsSettings> getBlindsSettings(final int actuatorId, final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM blindsSettings WHERE actuator_id = ? AND homePilot_uid = ? AND account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, actuatorId);
    _argIndex = 2;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    _argIndex = 3;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // The tracker watches blindsSettings and re-runs the callable when that table changes while
    // the LiveData is observed. The false argument means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"blindsSettings"}, false, new Callable<BlindsSettings>() {
      @Override
      public BlindsSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsAwning = CursorUtil.getColumnIndexOrThrow(_cursor, "isAwning");
          final BlindsSettings _result;
          if(_cursor.moveToFirst()) {
            final boolean _tmpIsAwning;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAwning);
            _tmpIsAwning = _tmp != 0;
            _result = new BlindsSettings(_tmpIsAwning);
          } else {
            // A missing row reaches observers as a null value.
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

  @Override
  public Flowable<List<BlindsSettings>> getBlindsSettingsByIdsFlowable(final List<Integer> actuatorIds,
      final String accountId, final String homePilotUid) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM blindsSettings WHERE actuator_id IN(");
    // The IN list gets one placeholder per id. For example, ids [3, 7] produce "IN(?,?)" and an
    // argument count of 4: the ids at 1 and 2, homePilot_uid at 3 and account_id at 4.
    final int _inputSize = actuatorIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND homePilot_uid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND account_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : actuatorIds) {
      // A null element binds NULL, which matches no actuator_id.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is recomputed from the list size instead of taken from the loop counter; after the
    // loop both equal 1 + size.
    _argIndex = 1 + _inputSize;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    _argIndex = 1 + _inputSize + 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // Emits a fresh list on subscription and after each change to blindsSettings. The false
    // argument means the query is not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"blindsSettings"}, new Callable<List<BlindsSettings>>() {
      @Override
      public List<BlindsSettings> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsAwning = CursorUtil.getColumnIndexOrThrow(_cursor, "isAwning");
          // The query has no ORDER BY, so the list follows cursor order and need not match the
          // order of actuatorIds. Ids with no row add nothing, so the list can be shorter than the
          // input.
          final List<BlindsSettings> _result = new ArrayList<BlindsSettings>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BlindsSettings _item;
            final boolean _tmpIsAwning;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAwning);
            _tmpIsAwning = _tmp != 0;
            _item = new BlindsSettings(_tmpIsAwning);
            _result.add(_item);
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

  /**
   * No type converters are needed, because every column maps to a String, an int or a 0/1 integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
