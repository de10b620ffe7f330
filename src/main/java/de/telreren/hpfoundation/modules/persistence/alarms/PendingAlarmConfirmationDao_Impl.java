/*
 * Stores pending alarm confirmations in the pendingAlarmConfirmations table through Room, keyed
 * for lookups by device id, home pilot uid and account id. The constructor builds the reusable
 * statement adapters once. Insert, update and delete hand entity arrays to those adapters inside a
 * transaction, while the list-based deletes compile a fresh statement whose placeholder count
 * matches the list passed in. Reads map each row's alarm_id, alarm_type and device_id back into a
 * PendingAlarmConfirmation, converting alarm_type through the shared DeviceConverters instance.
 * The Single and Flowable variants defer that mapping until subscription, and the Flowable re-runs
 * it whenever the table is invalidated.
 */
package de.telreren.hpfoundation.modules.persistence.alarms;

import android.database.Cursor;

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

import de.telreren.core.model.alarms.AlarmError;
import de.telreren.core.model.alarms.ErrorType;
import de.telreren.hpfoundation.modules.alarms.PendingAlarmConfirmation;
import de.telreren.hpfoundation.modules.persistence.typeconverters.DeviceConverters;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract DAO on top of one RoomDatabase; updateAlarms is the only method that
 * delegates to the superclass body rather than running SQL itself.
 */
@SuppressWarnings("unchecked")
public final class PendingAlarmConfirmationDao_Impl extends PendingAlarmConfirmationDao {
  /**
   * Every transaction, query and compiled statement in this class runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with the FAIL conflict clause, used by insert; the two adapters below differ
   * from it only in their conflict clause.
   */
  private final EntityInsertionAdapter<PendingAlarmConfirmationEntity> __insertionAdapterOfPendingAlarmConfirmationEntity;

  /**
   * REPLACE variant, used by insertReplace.
   */
  private final EntityInsertionAdapter<PendingAlarmConfirmationEntity> __insertionAdapterOfPendingAlarmConfirmationEntity_1;

  /**
   * IGNORE variant, used by insertIgnore.
   */
  private final EntityInsertionAdapter<PendingAlarmConfirmationEntity> __insertionAdapterOfPendingAlarmConfirmationEntity_2;

  /**
   * Matches rows by `_id` alone, so the other fields of the entity passed in do not affect which
   * row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<PendingAlarmConfirmationEntity> __deletionAdapterOfPendingAlarmConfirmationEntity;

  private final EntityDeletionOrUpdateAdapter<PendingAlarmConfirmationEntity> __updateAdapterOfPendingAlarmConfirmationEntity;

  /**
   * One statement shared across calls through acquire and release, rather than compiled on each
   * delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPendingAlarmConfirmations;

  /**
   * The single converter used by every bind and read path; errorTypeToString and
   * errorTypeFromString must round-trip, or a stored alarm type will not read back as the same
   * ErrorType.
   */
  private final DeviceConverters __deviceConverters = new DeviceConverters();

  public PendingAlarmConfirmationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingAlarmConfirmationEntity = new EntityInsertionAdapter<PendingAlarmConfirmationEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL instead of 0 for `_id`, so an entity whose id is still 0 never
        // stores a literal 0, while an id of 5 is bound as 5. Under FAIL, a constraint clash
        // throws out of the insert call.
        return "INSERT OR FAIL INTO `pendingAlarmConfirmations` (`account_id`,`homePilot_uid`,`_id`,`alarm_id`,`alarm_type`,`device_id`) VALUES (?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingAlarmConfirmationEntity value) {
        // Placeholder order follows the column list: 1 account_id, 2 homePilot_uid, 3 _id, then 4
        // to 6 from the embedded confirmation.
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
        // A missing embedded confirmation writes NULL into all three of its columns instead of
        // throwing.
        if (_tmpPendingAlarmConfirmation != null) {
          stmt.bindLong(4, _tmpPendingAlarmConfirmation.getAlarmId());
          // The alarm type is stored as the converter's string; if the converter returns null, the
          // column gets NULL.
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
    this.__insertionAdapterOfPendingAlarmConfirmationEntity_1 = new EntityInsertionAdapter<PendingAlarmConfirmationEntity>(__db) {
      @Override
      public String createQuery() {
        // Under REPLACE, a row that clashes on a unique or primary key is deleted and the new row
        // is written in its place.
        return "INSERT OR REPLACE INTO `pendingAlarmConfirmations` (`account_id`,`homePilot_uid`,`_id`,`alarm_id`,`alarm_type`,`device_id`) VALUES (?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingAlarmConfirmationEntity value) {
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
        if (_tmpPendingAlarmConfirmation != null) {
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
    this.__insertionAdapterOfPendingAlarmConfirmationEntity_2 = new EntityInsertionAdapter<PendingAlarmConfirmationEntity>(__db) {
      @Override
      public String createQuery() {
        // Under IGNORE, a clashing row is skipped silently and the rest of the batch still goes
        // in.
        return "INSERT OR IGNORE INTO `pendingAlarmConfirmations` (`account_id`,`homePilot_uid`,`_id`,`alarm_id`,`alarm_type`,`device_id`) VALUES (?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingAlarmConfirmationEntity value) {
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
        if (_tmpPendingAlarmConfirmation != null) {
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
    this.__deletionAdapterOfPendingAlarmConfirmationEntity = new EntityDeletionOrUpdateAdapter<PendingAlarmConfirmationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pendingAlarmConfirmations` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingAlarmConfirmationEntity value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfPendingAlarmConfirmationEntity = new EntityDeletionOrUpdateAdapter<PendingAlarmConfirmationEntity>(__db) {
      @Override
      public String createQuery() {
        // All six columns are rewritten, and the entity's own `_id` is bound a second time for the
        // WHERE clause. Both come from the same get_id call, so this update can never move a row
        // to a new id.
        return "UPDATE OR FAIL `pendingAlarmConfirmations` SET `account_id` = ?,`homePilot_uid` = ?,`_id` = ?,`alarm_id` = ?,`alarm_type` = ?,`device_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingAlarmConfirmationEntity value) {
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
        if (_tmpPendingAlarmConfirmation != null) {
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
        // Index 7 feeds the WHERE `_id` = ? at the end of the statement.
        stmt.bindLong(7, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteAllPendingAlarmConfirmations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every confirmation for one home pilot and account pair, whatever its device id.
        final String _query = "DELETE FROM pendingAlarmConfirmations WHERE homePilot_uid = ? AND account_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PendingAlarmConfirmationEntity... entities) {
    // Room refuses to run this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole array goes in one transaction. If any row throws, for example on a FAIL conflict,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPendingAlarmConfirmationEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReplace(final PendingAlarmConfirmationEntity... entities) {
    __db.assertNotSuspendingTransaction();
    // Same single-transaction batching as insert, with REPLACE semantics per row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPendingAlarmConfirmationEntity_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final PendingAlarmConfirmationEntity... entities) {
    __db.assertNotSuspendingTransaction();
    // Same single-transaction batching; ignored rows do not abort the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPendingAlarmConfirmationEntity_2.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final PendingAlarmConfirmationEntity... entities) {
    __db.assertNotSuspendingTransaction();
    // The returned total is the number of rows actually removed: deleting three entities, one of
    // which has no stored `_id`, returns 2.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfPendingAlarmConfirmationEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int update(final PendingAlarmConfirmationEntity... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Counts only the rows whose `_id` matched; an entity that was never stored adds 0.
      _total +=__updateAdapterOfPendingAlarmConfirmationEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void updateAlarms(final int deviceId, final List<AlarmError> alarmList,
      final String accountId, final String homePilotUid) {
    // The superclass steps all run in one transaction, so an exception part way through rolls back
    // every change they made.
    __db.beginTransaction();
    try {
      super.updateAlarms(deviceId,alarmList,accountId,homePilotUid);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPendingAlarmConfirmations(final String accountId,
      final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement; the release in the finally block returns it for reuse even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPendingAlarmConfirmations.acquire();
    int _argIndex = 1;
    // homePilotUid goes to placeholder 1 and accountId to placeholder 2, following the SQL, which
    // is the reverse of the parameter order. A null binds NULL, and `= NULL` matches no row in
    // SQL, so a null argument deletes nothing.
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPendingAlarmConfirmations.release(_stmt);
    }
  }

  @Override
  public List<PendingAlarmConfirmation> getPendingAlarmConfirmations(final int forDeviceId,
      final String accountId, final String homePilotUid) {
    // The same query backs all three read methods. As with the deletes, a null uid or account id
    // matches no row and yields an empty list.
    final String _sql = "SELECT * FROM pendingAlarmConfirmations WHERE device_id = ? AND homePilot_uid = ? AND account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, forDeviceId);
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
    __db.assertNotSuspendingTransaction();
    // The query runs immediately on the calling thread, unlike the Single and Flowable variants
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once per query; a missing column throws before any row is
      // read. The `_id`, account_id and homePilot_uid columns are not read into the result.
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_id");
      final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm_type");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      // Presized to the row count so the list never grows while rows are added.
      final List<PendingAlarmConfirmation> _result = new ArrayList<PendingAlarmConfirmation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PendingAlarmConfirmation _item;
        final int _tmpAlarmId;
        _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
        final ErrorType _tmpAlarmType;
        final String _tmp;
        // A NULL alarm_type is passed to the converter as null rather than read as a string.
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
      // Closes the cursor and returns the query object to its pool even if mapping a row throws;
      // the list returned is not tied to either.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<PendingAlarmConfirmation>> getPendingAlarmConfirmationsSingle(
      final int forDeviceId, final String accountId, final String homePilotUid) {
    final String _sql = "SELECT * FROM pendingAlarmConfirmations WHERE device_id = ? AND homePilot_uid = ? AND account_id = ?";
    // Arguments are bound now, but the query only runs when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, forDeviceId);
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
    // call never returns null, so when no rows match the Single emits an empty list rather than an
    // error.
    return RxRoom.createSingle(new Callable<List<PendingAlarmConfirmation>>() {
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
          // Only the cursor is closed here; the query object must outlive this call so that a
          // later subscription can run it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object goes back to its pool only when the callable itself is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  protected Flowable<List<PendingAlarmConfirmation>> getPendingAlarmConfirmationsFlowable(
      final int forDeviceId, final String accountId, final String homePilotUid) {
    final String _sql = "SELECT * FROM pendingAlarmConfirmations WHERE device_id = ? AND homePilot_uid = ? AND account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, forDeviceId);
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
    // Naming the table makes Room re-run the callable and emit a fresh list whenever
    // pendingAlarmConfirmations is invalidated; false means the query is not wrapped in its own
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
        // Released at garbage collection for the same reason as in the Single variant: each table
        // change reuses the bound query.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAlarmsById(final int deviceId, final List<Integer> alarmIdList,
      final String accountId, final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    // Placeholders are sized to the list. For device 7 and alarm ids [3, 9] the SQL ends with
    // `device_id = ? AND alarm_id IN(?,?) AND homePilot_uid = ? AND account_id = ?`, bound as 1=7,
    // 2=3, 3=9, 4=uid, 5=account.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM pendingAlarmConfirmations ");
    _stringBuilder.append(" WHERE device_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND alarm_id IN(");
    final int _inputSize = alarmIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND homePilot_uid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND account_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on every call because the placeholder count changes with the list size, so it
    // cannot go through a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, deviceId);
    _argIndex = 2;
    for (Integer _item : alarmIdList) {
      // A null element binds NULL, which no IN comparison matches, so it removes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Recomputed from the list size so the trailing uid and account land just after the id
    // placeholders; with two ids they take slots 4 and 5.
    _argIndex = 2 + _inputSize;
    if (homePilotUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUid);
    }
    _argIndex = 3 + _inputSize;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAlarmsByType(final int deviceId, final List<String> alarmTypeList,
      final String accountId, final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM pendingAlarmConfirmations ");
    _stringBuilder.append(" WHERE device_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND alarm_type IN(");
    // alarm_type is compared as stored text, so the strings passed in must be in the converter's
    // string form to match any row.
    final int _inputSize = alarmTypeList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND homePilot_uid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND account_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, deviceId);
    _argIndex = 2;
    for (String _item : alarmTypeList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 2 + _inputSize;
    if (homePilotUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUid);
    }
    _argIndex = 3 + _inputSize;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAlarmsByDeviceIds(final List<Integer> deviceIds, final String accountId,
      final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM pendingAlarmConfirmations ");
    // No leading device placeholder here: for deviceIds [4, 8] the ids take slots 1 and 2, and the
    // uid and account take slots 3 and 4.
    _stringBuilder.append(" WHERE device_id IN(");
    final int _inputSize = deviceIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND homePilot_uid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND account_id = ");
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
    // The offset starts at 1 rather than 2 because the device id list itself opens the placeholder
    // run.
    _argIndex = 1 + _inputSize;
    if (homePilotUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUid);
    }
    _argIndex = 2 + _inputSize;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports no converters to be supplied from outside; DeviceConverters is created directly by the
   * field instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
