/*
 * Stores and reads pending alarm confirmations in SQLite through Room, sharing one database
 * handle, one converter instance for the alarm type column, and a set of statement adapters built
 * once in the constructor. Writes run inside their own transaction on that handle: three insert
 * paths differ only in their conflict clause, delete and update match rows by `_id`, and the bulk
 * deletes build their SQL per call. Reads bind device id, account id and home pilot uid to the
 * same SELECT and map each row to a `PendingAlarmConfirmation`. They return a blocking list, a
 * `Single` that runs on subscription, or a `Flowable` that runs again whenever the table changes.
 */
package de.zennetor.hpfoundation.modules.persistence.alarms;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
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
import de.zennetor.hpfoundation.modules.alarms.ErrorType;
import de.zennetor.hpfoundation.modules.alarms.PendingAlarmConfirmation;
import de.zennetor.hpfoundation.modules.persistence.typeconverters.DeviceConverters;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO for the abstract Kotlin class; every field is final and set in the constructor, and
 * every method below works through the same `__db`.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingAlarmConfirmationDao_Impl extends PendingAlarmConfirmationDao {
  // Database that each statement is compiled against and each transaction is opened and closed on,
  // so a caller's surrounding transaction on this handle also covers these writes.
  private final RoomDatabase __db;

  // Backs `insert`: under OR FAIL, a constraint violation throws, `setTransactionSuccessful` is
  // skipped, and the whole batch is rolled back.
  private final EntityInsertionAdapter<PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity> __insertionAdapterOfPendingAlarmConfirmationEntity;

  // Single converter instance that turns `ErrorType` into the text stored in `alarm_type` and back
  // again when rows are read; all adapters and readers here use it.
  private final DeviceConverters __deviceConverters = new DeviceConverters();

  // Backs `insertIgnore`: under OR IGNORE, a row that breaks a constraint is skipped while the
  // rest of the batch is still written and committed.
  private final EntityInsertionAdapter<PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity> __insertionAdapterOfPendingAlarmConfirmationEntity_1;

  // Backs `insertReplace`: under OR REPLACE, a row that clashes with an existing one, for example
  // on the same explicit `_id`, replaces that row.
  private final EntityInsertionAdapter<PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity> __insertionAdapterOfPendingAlarmConfirmationEntity_2;

  // Deletes by `_id` alone. Entities built with `from()` keep `_id` 0 after insert because nothing
  // writes the new key back, so deleting such an entity matches no stored row.
  private final EntityDeletionOrUpdateAdapter<PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity> __deletionAdapterOfPendingAlarmConfirmationEntity;

  // Rewrites every column of the row whose `_id` matches, which makes it the only adapter that can
  // change account, home pilot or embedded fields in place.
  private final EntityDeletionOrUpdateAdapter<PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity> __updateAdapterOfPendingAlarmConfirmationEntity;

  // Pooled statement reused across calls to `deleteAllPendingAlarmConfirmations`; every `acquire`
  // needs a matching `release`.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPendingAlarmConfirmations;

  public PendingAlarmConfirmationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingAlarmConfirmationEntity = new EntityInsertionAdapter<PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an `_id` of 0 into NULL so SQLite assigns a fresh key. Any other
        // value is stored as given, so an entity with `_id` 7 fails here if row 7 already exists.
        return "INSERT OR FAIL INTO `pendingAlarmConfirmations` (`account_id`,`homePilot_uid`,`_id`,`alarm_id`,`alarm_type`,`device_id`) VALUES (?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity value) {
        // A null string is bound as SQL NULL instead of being passed to `bindString`.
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
        // The raw `_id` is bound here; the zero-to-NULL mapping happens inside the SQL, not in
        // this code.
        stmt.bindLong(3, value.get_id());
        final PendingAlarmConfirmation _tmpPendingAlarmConfirmation = value.getPendingAlarmConfirmation();
        // If the embedded confirmation is null, all three of its columns are bound as NULL.
        if(_tmpPendingAlarmConfirmation != null) {
          stmt.bindLong(4, _tmpPendingAlarmConfirmation.getAlarmId());
          // The type is converted before binding, and a null result from the converter is stored
          // as NULL.
          final String _tmp = __deviceConverters.errorTypeToString(_tmpPendingAlarmConfirmation.getAlarmType());
          if (_tmp == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp);
          }
          stmt.bindLong(6, _tmpPendingAlarmConfirmation.getDeviceId());
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    // Binds exactly as the OR FAIL adapter does; only the conflict clause in its SQL differs.
    this.__insertionAdapterOfPendingAlarmConfirmationEntity_1 = new EntityInsertionAdapter<PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `pendingAlarmConfirmations` (`account_id`,`homePilot_uid`,`_id`,`alarm_id`,`alarm_type`,`device_id`) VALUES (?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity value) {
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
        stmt.bindLong(3, value.get_id());
        final PendingAlarmConfirmation _tmpPendingAlarmConfirmation = value.getPendingAlarmConfirmation();
        if(_tmpPendingAlarmConfirmation != null) {
          stmt.bindLong(4, _tmpPendingAlarmConfirmation.getAlarmId());
          final String _tmp = __deviceConverters.errorTypeToString(_tmpPendingAlarmConfirmation.getAlarmType());
          if (_tmp == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp);
          }
          stmt.bindLong(6, _tmpPendingAlarmConfirmation.getDeviceId());
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    // Binds exactly as the other insert adapters do; on a conflict the existing row is replaced.
    this.__insertionAdapterOfPendingAlarmConfirmationEntity_2 = new EntityInsertionAdapter<PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pendingAlarmConfirmations` (`account_id`,`homePilot_uid`,`_id`,`alarm_id`,`alarm_type`,`device_id`) VALUES (?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity value) {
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
        stmt.bindLong(3, value.get_id());
        final PendingAlarmConfirmation _tmpPendingAlarmConfirmation = value.getPendingAlarmConfirmation();
        if(_tmpPendingAlarmConfirmation != null) {
          stmt.bindLong(4, _tmpPendingAlarmConfirmation.getAlarmId());
          final String _tmp = __deviceConverters.errorTypeToString(_tmpPendingAlarmConfirmation.getAlarmType());
          if (_tmp == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp);
          }
          stmt.bindLong(6, _tmpPendingAlarmConfirmation.getDeviceId());
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__deletionAdapterOfPendingAlarmConfirmationEntity = new EntityDeletionOrUpdateAdapter<PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pendingAlarmConfirmations` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfPendingAlarmConfirmationEntity = new EntityDeletionOrUpdateAdapter<PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1–6 supply the new values and parameter 7 is the WHERE key. Both come from
        // `get_id()`, so an update can never move a row to a different key.
        return "UPDATE OR FAIL `pendingAlarmConfirmations` SET `account_id` = ?,`homePilot_uid` = ?,`_id` = ?,`alarm_id` = ?,`alarm_type` = ?,`device_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity value) {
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
        stmt.bindLong(3, value.get_id());
        final PendingAlarmConfirmation _tmpPendingAlarmConfirmation = value.getPendingAlarmConfirmation();
        if(_tmpPendingAlarmConfirmation != null) {
          stmt.bindLong(4, _tmpPendingAlarmConfirmation.getAlarmId());
          final String _tmp = __deviceConverters.errorTypeToString(_tmpPendingAlarmConfirmation.getAlarmType());
          if (_tmp == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp);
          }
          stmt.bindLong(6, _tmpPendingAlarmConfirmation.getDeviceId());
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        // Same value as parameter 3, so the row is found by the id the entity already carries.
        stmt.bindLong(7, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteAllPendingAlarmConfirmations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters only on account and home pilot, so rows for every device of that pair are
        // removed.
        final String _query = "DELETE FROM pendingAlarmConfirmations WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
  }

  // Inserts the whole vararg batch in one transaction, so either all rows are written or none are.
  // An empty array commits a transaction that writes nothing.
  @Override
  public void insert(final PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity... obj) {
    // Room check that throws if a suspending transaction is open on this database, before any
    // blocking work begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPendingAlarmConfirmationEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise, including when
      // `insert` threw.
      __db.endTransaction();
    }
  }

  // Commits even when some rows were skipped on conflict; the caller is not told how many were
  // dropped.
  @Override
  public void insertIgnore(
      final PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPendingAlarmConfirmationEntity_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replaced rows are deleted and written again in the same transaction as the rest of the batch.
  @Override
  public void insertReplace(
      final PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPendingAlarmConfirmationEntity_2.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed, summed over the entities. For example, three entities of
  // which two match stored `_id`s give 2.
  @Override
  public int delete(final PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfPendingAlarmConfirmationEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      // The return value is computed inside `try`, but the commit happens in `finally` after this
      // line.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed; an entity whose `_id` matches no row adds 0.
  @Override
  public int update(final PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPendingAlarmConfirmationEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPendingAlarmConfirmations(final String accountId,
      final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction begins; the statement goes back to the pool after the
    // transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPendingAlarmConfirmations.acquire();
    int _argIndex = 1;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    if (homePilotUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs even if the delete threw, so a failure cannot leak the pooled statement.
      __preparedStmtOfDeleteAllPendingAlarmConfirmations.release(_stmt);
    }
  }

  // Arguments are bound when this method is called, while the query itself runs only on
  // subscription and runs again on each new subscription. If no rows match, the `Single` emits an
  // empty list.
  @Override
  public Single<List<PendingAlarmConfirmation>> getPendingAlarmConfirmationsSingle(
      final int forDeviceId, final String accountId, final String homePilotUid) {
    final String _sql = "SELECT * FROM pendingAlarmConfirmations WHERE device_id = ? AND account_id = ? AND homePilot_uid = ?";
    // Pooled query object sized for three arguments; `release` returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, forDeviceId);
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    return RxRoom.createSingle(new Callable<List<PendingAlarmConfirmation>>() {
      @Override
      public List<PendingAlarmConfirmation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and the lookup throws if the
          // table lacks one of these columns.
          final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_id");
          final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_type");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          // Capacity is preset from the row count so the list does not grow during the loop.
          final List<PendingAlarmConfirmation> _result = new ArrayList<PendingAlarmConfirmation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PendingAlarmConfirmation _item;
            final int _tmpAlarmId;
            _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
            final ErrorType _tmpAlarmType;
            final String _tmp;
            // A NULL `alarm_type` is handed to the converter as null, so the converter decides
            // which type such a row gets.
            if (_cursor.isNull(_cursorIndexOfAlarmType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAlarmType);
            }
            _tmpAlarmType = __deviceConverters.errorTypeFromString(_tmp);
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            _item = new PendingAlarmConfirmation(_tmpAlarmId,_tmpAlarmType,_tmpDeviceId);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is finalized, not after a run, because
      // each new subscription runs the same bound query again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs on the calling thread. The Kotlin update methods use it to load the stored rows they diff
  // against; an unknown device or account yields an empty list.
  @Override
  public List<PendingAlarmConfirmation> getPendingAlarmConfirmations(final int forDeviceId,
      final String accountId, final String homePilotUid) {
    final String _sql = "SELECT * FROM pendingAlarmConfirmations WHERE device_id = ? AND account_id = ? AND homePilot_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, forDeviceId);
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    // Checked after binding and before the query touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_id");
      final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_type");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final List<PendingAlarmConfirmation> _result = new ArrayList<PendingAlarmConfirmation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PendingAlarmConfirmation _item;
        final int _tmpAlarmId;
        _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
        final ErrorType _tmpAlarmType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAlarmType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAlarmType);
        }
        _tmpAlarmType = __deviceConverters.errorTypeFromString(_tmp);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _item = new PendingAlarmConfirmation(_tmpAlarmId,_tmpAlarmType,_tmpDeviceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query runs only once here, so the statement can go back to the pool as soon as the
      // cursor is closed.
      _statement.release();
    }
  }

  // Arguments are bound once and reused for every run of the query while the stream is subscribed.
  @Override
  protected Flowable<List<PendingAlarmConfirmation>> getPendingAlarmConfirmationsFlowable(
      final int forDeviceId, final String accountId, final String homePilotUid) {
    final String _sql = "SELECT * FROM pendingAlarmConfirmations WHERE device_id = ? AND account_id = ? AND homePilot_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, forDeviceId);
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    // Room watches only the named table, so a write for another device or account still triggers a
    // fresh query and a new emission. The `false` flag runs the query without opening a
    // transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"pendingAlarmConfirmations"}, new Callable<List<PendingAlarmConfirmation>>() {
      @Override
      public List<PendingAlarmConfirmation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_id");
          final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_type");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final List<PendingAlarmConfirmation> _result = new ArrayList<PendingAlarmConfirmation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PendingAlarmConfirmation _item;
            final int _tmpAlarmId;
            _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
            final ErrorType _tmpAlarmType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAlarmType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAlarmType);
            }
            _tmpAlarmType = __deviceConverters.errorTypeFromString(_tmp);
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            _item = new PendingAlarmConfirmation(_tmpAlarmId,_tmpAlarmType,_tmpDeviceId);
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

  // The SQL is built on each call because the IN list has one placeholder per id. Bind indexes are
  // 1 for the device, 2 to 1+n for the ids, 2+n for the account and 3+n for the home pilot uid.
  // With two ids they are 1, then 2–3, then 4 and 5. An empty list gives `IN ()`, which SQLite
  // treats as matching nothing, so no rows are deleted.
  @Override
  public void deleteAlarmsById(final int deviceId, final List<Integer> messageIds,
      final String accountId, final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM pendingAlarmConfirmations WHERE device_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND alarm_id IN (");
    final int _inputSize = messageIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND account_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND homePilot_uid = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call and not pooled, since the text varies with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, deviceId);
    _argIndex = 2;
    for (Integer _item : messageIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Set explicitly after the loop; the result equals the index the loop ended on.
    _argIndex = 2 + _inputSize;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 3 + _inputSize;
    if (homePilotUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same parameter layout as `deleteAlarmsById`, but each entry is bound as text and compared with
  // the stored `alarm_type` string, so it has to be in the exact form the converter writes.
  @Override
  public void deleteAlarmsByType(final int deviceId, final List<String> errorTypes,
      final String accountId, final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM pendingAlarmConfirmations WHERE device_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND alarm_type IN (");
    final int _inputSize = errorTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND account_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND homePilot_uid = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, deviceId);
    _argIndex = 2;
    for (String _item : errorTypes) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 3 + _inputSize;
    if (homePilotUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No device parameter comes first, so the indexes shift: ids take 1 to n, the account n+1 and
  // the home pilot uid n+2. For three device ids, the account is bound at 4 and the uid at 5.
  @Override
  public void deleteAlarmsByDeviceIds(final List<Integer> deviceIds, final String accountId,
      final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM pendingAlarmConfirmations WHERE device_id IN (");
    final int _inputSize = deviceIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND account_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND homePilot_uid = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : deviceIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 2 + _inputSize;
    if (homePilotUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns no converter classes for Room to supply, since this class creates its one converter in
  // its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
