/*
 * Reads and writes per-actuator camera settings in the cameraSettings table, where rows are found
 * by homePilot_uid, account_id and actuator_id and only the isHighQualityVideo flag goes back into
 * a CameraSettings object. The constructor builds, once, the insert, delete and update adapters
 * and two shared delete statements, all on the single RoomDatabase. Each write method wraps its
 * statement in a transaction that commits only if no exception was thrown. Reads either run once
 * on the calling thread or subscriber (the Raw and Maybe variants), or keep watching the table and
 * re-query after every change (the LiveData and Flowable variants).
 */
package de.zennetor.hpfoundation.modules.persistence.settings.devices;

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
import de.zennetor.hpfoundation.modules.settings.devices.CameraSettings;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class CameraSettingsDao_Impl extends CameraSettingsDao {
  // Database behind every adapter, shared statement and query here; transactions, the
  // calling-thread checks and table invalidation tracking all go through this one instance.
  private final RoomDatabase __db;

  // Used by insert: INSERT OR FAIL stops at the first row that breaks a table constraint and
  // throws, and the surrounding transaction then rolls back the whole batch.
  private final EntityInsertionAdapter<CameraSettingsDao.CameraSettingsEntity> __insertionAdapterOfCameraSettingsEntity;

  // Used by insertIgnore: binds the same four columns as the other insert adapters, but INSERT OR
  // IGNORE skips a row that would break a constraint without raising an error, so the other rows
  // in the call are still written.
  private final EntityInsertionAdapter<CameraSettingsDao.CameraSettingsEntity> __insertionAdapterOfCameraSettingsEntity_1;

  // Used by insertReplace: INSERT OR REPLACE deletes any existing row that conflicts with the new
  // one before inserting it, so calling it again with the same key overwrites the stored flag.
  private final EntityInsertionAdapter<CameraSettingsDao.CameraSettingsEntity> __insertionAdapterOfCameraSettingsEntity_2;

  // Matches rows on homePilot_uid and actuator_id only, so the entity's accountId and settings
  // play no part in which rows it deletes.
  private final EntityDeletionOrUpdateAdapter<CameraSettingsDao.CameraSettingsEntity> __deletionAdapterOfCameraSettingsEntity;

  // Rewrites all four columns of the rows whose homePilot_uid and actuator_id equal the entity's
  // own; OR FAIL makes a constraint violation throw.
  private final EntityDeletionOrUpdateAdapter<CameraSettingsDao.CameraSettingsEntity> __updateAdapterOfCameraSettingsEntity;

  // Statement behind deleteCameraSettings, compiled once and reused across calls through acquire
  // and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCameraSettings;

  // Statement behind deleteAllCameraSettings; without an actuator_id condition it removes every
  // actuator's row for one homePilot_uid and account_id pair.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCameraSettings;

  // Only builds the adapter objects; no SQL runs until a DAO method is called.
  public CameraSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCameraSettingsEntity = new EntityInsertionAdapter<CameraSettingsDao.CameraSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is account_id, homePilot_uid, actuator_id, isHighQualityVideo, and
        // bind below must fill positions 1 to 4 in exactly that order.
        return "INSERT OR FAIL INTO `cameraSettings` (`account_id`,`homePilot_uid`,`actuator_id`,`isHighQualityVideo`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CameraSettingsDao.CameraSettingsEntity value) {
        // String columns get an explicit bindNull when the value is null, so a reused statement
        // never keeps a value from an earlier row.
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
        final CameraSettings _tmpCameraSettings = value.getCameraSettings();
        // A null CameraSettings stores NULL in isHighQualityVideo; otherwise the boolean is stored
        // as 1 or 0, which the readers below turn back into a boolean by testing for nonzero.
        if(_tmpCameraSettings != null) {
          final int _tmp = _tmpCameraSettings.isHighQualityVideo() ? 1 : 0;
          stmt.bindLong(4, _tmp);
        } else {
          stmt.bindNull(4);
        }
      }
    };
    this.__insertionAdapterOfCameraSettingsEntity_1 = new EntityInsertionAdapter<CameraSettingsDao.CameraSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `cameraSettings` (`account_id`,`homePilot_uid`,`actuator_id`,`isHighQualityVideo`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CameraSettingsDao.CameraSettingsEntity value) {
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
        final CameraSettings _tmpCameraSettings = value.getCameraSettings();
        if(_tmpCameraSettings != null) {
          final int _tmp = _tmpCameraSettings.isHighQualityVideo() ? 1 : 0;
          stmt.bindLong(4, _tmp);
        } else {
          stmt.bindNull(4);
        }
      }
    };
    this.__insertionAdapterOfCameraSettingsEntity_2 = new EntityInsertionAdapter<CameraSettingsDao.CameraSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cameraSettings` (`account_id`,`homePilot_uid`,`actuator_id`,`isHighQualityVideo`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CameraSettingsDao.CameraSettingsEntity value) {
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
        final CameraSettings _tmpCameraSettings = value.getCameraSettings();
        if(_tmpCameraSettings != null) {
          final int _tmp = _tmpCameraSettings.isHighQualityVideo() ? 1 : 0;
          stmt.bindLong(4, _tmp);
        } else {
          stmt.bindNull(4);
        }
      }
    };
    this.__deletionAdapterOfCameraSettingsEntity = new EntityDeletionOrUpdateAdapter<CameraSettingsDao.CameraSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cameraSettings` WHERE `homePilot_uid` = ? AND `actuator_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CameraSettingsDao.CameraSettingsEntity value) {
        // Only the two key parameters are bound; with a null homePilotUid the condition is
        // homePilot_uid = NULL, which SQL never treats as true, so no row is deleted.
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHomePilotUid());
        }
        stmt.bindLong(2, value.getActuatorId());
      }
    };
    this.__updateAdapterOfCameraSettingsEntity = new EntityDeletionOrUpdateAdapter<CameraSettingsDao.CameraSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR FAIL `cameraSettings` SET `account_id` = ?,`homePilot_uid` = ?,`actuator_id` = ?,`isHighQualityVideo` = ? WHERE `homePilot_uid` = ? AND `actuator_id` = ?";
      }

      // Binds six parameters: 1 to 4 are the new column values and 5 and 6 are the key from the
      // same entity, so the key columns are set to the values they already match and only
      // account_id and the flag really change.
      @Override
      public void bind(SupportSQLiteStatement stmt, CameraSettingsDao.CameraSettingsEntity value) {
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
        final CameraSettings _tmpCameraSettings = value.getCameraSettings();
        if(_tmpCameraSettings != null) {
          final int _tmp = _tmpCameraSettings.isHighQualityVideo() ? 1 : 0;
          stmt.bindLong(4, _tmp);
        } else {
          stmt.bindNull(4);
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHomePilotUid());
        }
        // When no row has this homePilot_uid and actuator_id, the update touches nothing and adds
        // 0 to the count that update returns.
        stmt.bindLong(6, value.getActuatorId());
      }
    };
    this.__preparedStmtOfDeleteCameraSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run homePilot_uid, account_id, actuator_id, which differs from the method's
        // parameter order, so deleteCameraSettings binds homePilotUid first.
        final String _query = "DELETE FROM cameraSettings WHERE homePilot_uid = ? AND account_id = ? AND actuator_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCameraSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the single delete but without the actuator_id condition.
        final String _query = "DELETE FROM cameraSettings WHERE homePilot_uid = ? AND account_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CameraSettingsDao.CameraSettingsEntity... obj) {
    // Checks before any work starts that the call is not made from inside a suspending (coroutine)
    // transaction, since this method blocks on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs entities go through one adapter call inside one transaction; for example, if
      // the second of three entities fails, setTransactionSuccessful is skipped and endTransaction
      // rolls back the first as well.
      __insertionAdapterOfCameraSettingsEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final CameraSettingsDao.CameraSettingsEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A skipped conflicting row raises no error, so the transaction still commits the rows that
      // did insert.
      __insertionAdapterOfCameraSettingsEntity_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReplace(final CameraSettingsDao.CameraSettingsEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under REPLACE, a conflicting row is deleted and the new one is inserted in its place,
      // within the same transaction as the rest of the batch.
      __insertionAdapterOfCameraSettingsEntity_2.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final CameraSettingsDao.CameraSettingsEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity and adds up the changed-row counts; for
      // example, two entities that each match one row give 2, and an entity whose key matches
      // nothing adds 0.
      _total +=__deletionAdapterOfCameraSettingsEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally, so endTransaction commits because
      // setTransactionSuccessful was already called.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CameraSettingsDao.CameraSettingsEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the total number of rows changed, summed over the entities the same way as delete.
      _total +=__updateAdapterOfCameraSettingsEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCameraSettings(final String accountId, final String homePilotUid,
      final int actuatorId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it has to go back through release in
    // finally, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCameraSettings.acquire();
    int _argIndex = 1;
    // Positions follow the SQL text, not the parameter list: homePilotUid is 1, accountId is 2 and
    // actuatorId is 3.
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
      // The number of deleted rows is dropped; deleting a row that does not exist is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, whether the delete succeeded or threw.
      __preparedStmtOfDeleteCameraSettings.release(_stmt);
    }
  }

  @Override
  public void deleteAllCameraSettings(final String accountId, final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCameraSettings.acquire();
    int _argIndex = 1;
    // Same binding order as deleteCameraSettings without the third parameter: homePilotUid at 1,
    // accountId at 2.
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
      __preparedStmtOfDeleteAllCameraSettings.release(_stmt);
    }
  }

  // Returns a LiveData that re-runs the lookup whenever the cameraSettings table changes and emits
  // null while no row matches the three keys.
  @Override
  protected LiveData<CameraSettings> getCameraSettings(final int actuatorId, final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM cameraSettings WHERE homePilot_uid = ? AND account_id = ? AND actuator_id = ?";
    // Binds the query once; the callable below reuses this same bound statement on every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, actuatorId);
    // Observes only the cameraSettings table; the false flag means the query does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cameraSettings"}, false, new Callable<CameraSettings>() {
      @Override
      public CameraSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsHighQualityVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighQualityVideo");
          final CameraSettings _result;
          // Only the first matching row is read; any further rows with the same keys are ignored.
          if(_cursor.moveToFirst()) {
            final boolean _tmpIsHighQualityVideo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsHighQualityVideo);
            // Any nonzero stored value reads as true; for example, 1 gives true and 0 gives false.
            _tmpIsHighQualityVideo = _tmp != 0;
            _result = new CameraSettings(_tmpIsHighQualityVideo);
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
        // The statement is released only when the callable is garbage collected, because the
        // LiveData may run the query many times while it is alive.
        _statement.release();
      }
    });
  }

  // Emits one list for the given actuator ids each time the cameraSettings table changes; each
  // CameraSettings carries only the flag, not its actuator id, and with no ORDER BY the list
  // follows SQLite's row order.
  @Override
  public Flowable<List<CameraSettings>> getCameraSettingsByIdsFlowable(
      final List<Integer> actuatorIds, final String accountId, final String homePilotUid) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM cameraSettings WHERE homePilot_uid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND account_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND actuator_id in (");
    final int _inputSize = actuatorIds.size();
    // One placeholder is added per id; for example, ids [3, 7] give "... actuator_id in (?,?)". An
    // empty list gives "in ()", which SQLite treats as matching no row, so the list comes back
    // empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The two fixed keys plus one slot per id; for [3, 7], _argCount is 4.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    // Ids are bound from position 3 upward in list order; for [3, 7], 3 goes to slot 3 and 7 to
    // slot 4. A null element binds NULL, which matches no row in an IN list.
    for (Integer _item : actuatorIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The SQL and its bindings are fixed here, so changing actuatorIds after this call has no
    // effect on later emissions.
    return RxRoom.createFlowable(__db, false, new String[]{"cameraSettings"}, new Callable<List<CameraSettings>>() {
      @Override
      public List<CameraSettings> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsHighQualityVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighQualityVideo");
          // The initial capacity is the row count, so adding rows does not grow the list.
          final List<CameraSettings> _result = new ArrayList<CameraSettings>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CameraSettings _item_1;
            final boolean _tmpIsHighQualityVideo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsHighQualityVideo);
            _tmpIsHighQualityVideo = _tmp != 0;
            _item_1 = new CameraSettings(_tmpIsHighQualityVideo);
            _result.add(_item_1);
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

  // Runs the lookup at once on the calling thread and returns null when no row matches.
  @Override
  public CameraSettings getCameraSettingsRaw(final int actuatorId, final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM cameraSettings WHERE homePilot_uid = ? AND account_id = ? AND actuator_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, actuatorId);
    // The check runs after binding but before the query, so a call from a suspending transaction
    // fails before any database access.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsHighQualityVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighQualityVideo");
      final CameraSettings _result;
      if(_cursor.moveToFirst()) {
        final boolean _tmpIsHighQualityVideo;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHighQualityVideo);
        _tmpIsHighQualityVideo = _tmp != 0;
        _result = new CameraSettings(_tmpIsHighQualityVideo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released at once here because, unlike the observable variants, nothing
      // reuses it after this call.
      _statement.release();
    }
  }

  // Returns a Maybe that runs the lookup each time it is subscribed to.
  @Override
  public Maybe<CameraSettings> getCameraSettingsMaybe(final int actuatorId, final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM cameraSettings WHERE homePilot_uid = ? AND account_id = ? AND actuator_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, actuatorId);
    // Maybe.fromCallable completes with no value when the callable returns null, so a missing row
    // shows up as an empty completion instead of an error.
    return Maybe.fromCallable(new Callable<CameraSettings>() {
      @Override
      public CameraSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsHighQualityVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighQualityVideo");
          final CameraSettings _result;
          if(_cursor.moveToFirst()) {
            final boolean _tmpIsHighQualityVideo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsHighQualityVideo);
            _tmpIsHighQualityVideo = _tmp != 0;
            _result = new CameraSettings(_tmpIsHighQualityVideo);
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

  // Returns an empty list, since this DAO stores the flag as a plain integer and uses no type
  // converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
