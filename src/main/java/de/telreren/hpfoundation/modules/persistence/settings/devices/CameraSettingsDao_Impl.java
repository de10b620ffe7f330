/*
 * Implements the camera-settings DAO on a Room database by mapping CameraSettingsEntity rows in
 * the cameraSettings table to and from CameraSettings values. The constructor builds every insert,
 * delete and update adapter and every shared delete statement once, and the write methods reuse
 * them inside a transaction. Each read method binds an actuator id, a homePilot uid and an account
 * id into a SELECT. It turns the stored 0/1 isHighQualityVideo column into a boolean, either
 * directly or through a Maybe, LiveData or Flowable that runs the query later. Entity-based delete
 * and update match rows on homePilot_uid and actuator_id only, while the query-based deletes and
 * all reads also filter on account_id.
 */
package de.telreren.hpfoundation.modules.persistence.settings.devices;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import de.telreren.hpfoundation.modules.settings.devices.CameraSettings;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Final concrete DAO whose methods all work against the single RoomDatabase passed to the
 * constructor.
 */
@SuppressWarnings({"unchecked"})
public final class CameraSettingsDao_Impl extends CameraSettingsDao {
  // Database that owns every adapter and statement below and supplies the transactions and
  // invalidation tracking.
  private final RoomDatabase __db;

  // Adapter for insert(): with INSERT OR FAIL, a constraint conflict raises an error instead of
  // replacing or skipping the row.
  private final EntityInsertionAdapter<CameraSettingsEntity> __insertionAdapterOfCameraSettingsEntity;

  // Adapter for insertReplace(): with INSERT OR REPLACE, a conflicting existing row is removed and
  // the new row is written.
  private final EntityInsertionAdapter<CameraSettingsEntity> __insertionAdapterOfCameraSettingsEntity_1;

  // Adapter for insertIgnore(): with INSERT OR IGNORE, a conflicting row is silently skipped and
  // the existing row is kept.
  private final EntityInsertionAdapter<CameraSettingsEntity> __insertionAdapterOfCameraSettingsEntity_2;

  // Adapter for delete(): only the entity's homePilot_uid and actuator_id are used to find the
  // row.
  private final EntityDeletionOrUpdateAdapter<CameraSettingsEntity> __deletionAdapterOfCameraSettingsEntity;

  // Adapter for update(): rewrites all four columns of the row found by homePilot_uid and
  // actuator_id.
  private final EntityDeletionOrUpdateAdapter<CameraSettingsEntity> __updateAdapterOfCameraSettingsEntity;

  // Reusable statement that removes every row for one homePilot uid and account.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCameraSettings;

  // Reusable statement that removes the single row for one homePilot uid, account and actuator.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCameraSettings;

  public CameraSettingsDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCameraSettingsEntity = new EntityInsertionAdapter<CameraSettingsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR FAIL INTO `cameraSettings` (`account_id`,`homePilot_uid`,`actuator_id`,`isHighQualityVideo`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, CameraSettingsEntity value) {
        // Null ids are bound as SQL NULL rather than passed to bindString. The same pattern
        // repeats for every nullable string below.
        if (value.getAccountId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAccountId());
        }
        if (value.getHomePilotUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getHomePilotUid());
        }
        statement.bindLong(3, value.getActuatorId());
        final CameraSettings _tmpCameraSettings = value.getCameraSettings();
        // The boolean is stored as 1 or 0, so true becomes 1. A missing CameraSettings object
        // stores NULL in the column.
        if (_tmpCameraSettings != null) {
          final int _tmp = _tmpCameraSettings.isHighQualityVideo() ? 1 : 0;
          statement.bindLong(4, _tmp);
        } else {
          statement.bindNull(4);
        }
      }
    };
    this.__insertionAdapterOfCameraSettingsEntity_1 = new EntityInsertionAdapter<CameraSettingsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cameraSettings` (`account_id`,`homePilot_uid`,`actuator_id`,`isHighQualityVideo`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, CameraSettingsEntity value) {
        if (value.getAccountId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAccountId());
        }
        if (value.getHomePilotUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getHomePilotUid());
        }
        statement.bindLong(3, value.getActuatorId());
        final CameraSettings _tmpCameraSettings = value.getCameraSettings();
        if (_tmpCameraSettings != null) {
          final int _tmp = _tmpCameraSettings.isHighQualityVideo() ? 1 : 0;
          statement.bindLong(4, _tmp);
        } else {
          statement.bindNull(4);
        }
      }
    };
    this.__insertionAdapterOfCameraSettingsEntity_2 = new EntityInsertionAdapter<CameraSettingsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `cameraSettings` (`account_id`,`homePilot_uid`,`actuator_id`,`isHighQualityVideo`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, CameraSettingsEntity value) {
        if (value.getAccountId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAccountId());
        }
        if (value.getHomePilotUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getHomePilotUid());
        }
        statement.bindLong(3, value.getActuatorId());
        final CameraSettings _tmpCameraSettings = value.getCameraSettings();
        if (_tmpCameraSettings != null) {
          final int _tmp = _tmpCameraSettings.isHighQualityVideo() ? 1 : 0;
          statement.bindLong(4, _tmp);
        } else {
          statement.bindNull(4);
        }
      }
    };
    this.__deletionAdapterOfCameraSettingsEntity = new EntityDeletionOrUpdateAdapter<CameraSettingsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `cameraSettings` WHERE `homePilot_uid` = ? AND `actuator_id` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, CameraSettingsEntity value) {
        if (value.getHomePilotUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getHomePilotUid());
        }
        statement.bindLong(2, value.getActuatorId());
      }
    };
    this.__updateAdapterOfCameraSettingsEntity = new EntityDeletionOrUpdateAdapter<CameraSettingsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Positions 1 to 4 set the new values and positions 5 and 6 locate the row. Both come from
        // the same entity, so the key columns are written back with the values they were matched
        // on.
        return "UPDATE OR FAIL `cameraSettings` SET `account_id` = ?,`homePilot_uid` = ?,`actuator_id` = ?,`isHighQualityVideo` = ? WHERE `homePilot_uid` = ? AND `actuator_id` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, CameraSettingsEntity value) {
        if (value.getAccountId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAccountId());
        }
        if (value.getHomePilotUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getHomePilotUid());
        }
        statement.bindLong(3, value.getActuatorId());
        final CameraSettings _tmpCameraSettings = value.getCameraSettings();
        if (_tmpCameraSettings != null) {
          final int _tmp = _tmpCameraSettings.isHighQualityVideo() ? 1 : 0;
          statement.bindLong(4, _tmp);
        } else {
          statement.bindNull(4);
        }
        // The uid and actuator id are bound a second time for the WHERE clause.
        if (value.getHomePilotUid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getHomePilotUid());
        }
        statement.bindLong(6, value.getActuatorId());
      }
    };
    this.__preparedStmtOfDeleteAllCameraSettings = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 1 is homePilot_uid and parameter 2 is account_id, the reverse of the Java
        // argument order of deleteAllCameraSettings.
        final String _query = "DELETE FROM cameraSettings WHERE homePilot_uid = ? AND account_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCameraSettings = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM cameraSettings WHERE homePilot_uid = ? AND account_id = ? AND actuator_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CameraSettingsEntity... entities) {
    // Room check that this blocking call is not made while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    // All entities in the varargs share one transaction. If any insert throws, for example an OR
    // FAIL conflict, setTransactionSuccessful is skipped and endTransaction rolls back the whole
    // batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCameraSettingsEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReplace(final CameraSettingsEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert(), but conflicts overwrite existing rows instead of
      // aborting the batch.
      __insertionAdapterOfCameraSettingsEntity_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final CameraSettingsEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern, but conflicting entities are dropped without any signal to the
      // caller.
      __insertionAdapterOfCameraSettingsEntity_2.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final CameraSettingsEntity... entities) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows affected by each entity. For example, deleting three
      // entities where one has no matching row returns 2.
      _total +=__deletionAdapterOfCameraSettingsEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int update(final CameraSettingsEntity... entities) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows actually changed. An entity whose uid and actuator id match no
      // row adds 0.
      _total +=__updateAdapterOfCameraSettingsEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void deleteAllCameraSettings(final String accountId, final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused between calls, so every parameter is bound again on each
    // call. It is handed back in the finally block even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCameraSettings.acquire();
    // Binding follows the SQL's placeholder order, uid first and account second, not the method's
    // parameter order.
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
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so the caller cannot tell whether anything was
      // deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCameraSettings.release(_stmt);
    }
  }

  @Override
  public void deleteCameraSettings(final String accountId, final String homePilotUid,
      final int actuatorId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release sequence as deleteAllCameraSettings, with the
    // actuator id as the third parameter.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCameraSettings.acquire();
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
      __preparedStmtOfDeleteCameraSettings.release(_stmt);
    }
  }

  @Override
  public Maybe<CameraSettings> getCameraSettingsMaybe(final int actuatorId, final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM cameraSettings WHERE actuator_id = ? AND homePilot_uid = ? AND account_id = ?";
    // The pooled query is bound once here and reused each time the Maybe is subscribed.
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
    // Maybe.fromCallable completes empty when the callable returns null, so a missing row yields
    // no value rather than a null emission. The query runs on each subscription, not at this call.
    return Maybe.fromCallable(new Callable<CameraSettings>() {
      @Override
      public CameraSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * returns every column, but only isHighQualityVideo is read. The lookup throws
          // if that column is absent from the result.
          final int _cursorIndexOfIsHighQualityVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighQualityVideo");
          final CameraSettings _result;
          // Only the first matching row is used, and any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final boolean _tmpIsHighQualityVideo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsHighQualityVideo);
            // Any nonzero stored value reads as true: 1 maps to true and 0 maps to false.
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

      // Because the callable may run many times, the pooled query is released only when the
      // callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public CameraSettings getCameraSettingsRaw(final int actuatorId, final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM cameraSettings WHERE actuator_id = ? AND homePilot_uid = ? AND account_id = ?";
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
    // Unlike the reactive variants, this runs the query at once on the calling thread.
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
        // No matching row returns null to the caller.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is used only once here, so it is released together with the cursor.
      _statement.release();
    }
  }

  @Override
  protected LiveData<CameraSettings> getCameraSettings(final int actuatorId,
      final String accountId, final String homePilotUid) {
    final String _sql = "SELECT * FROM cameraSettings WHERE actuator_id = ? AND homePilot_uid = ? AND account_id = ?";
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
    // The LiveData re-runs the callable whenever the cameraSettings table is invalidated.
    // Observers receive null while no matching row exists.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cameraSettings"}, false, new Callable<CameraSettings>() {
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

  @Override
  public Flowable<List<CameraSettings>> getCameraSettingsByIdsFlowable(
      final List<Integer> actuatorIds, final String accountId, final String homePilotUid) {
    // The IN list gets one placeholder per requested id. For example, ids [4, 7] produce
    // "actuator_id IN(?,?) AND homePilot_uid = ? AND account_id = ?" with four arguments.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM cameraSettings WHERE actuator_id IN(");
    final int _inputSize = actuatorIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND homePilot_uid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND account_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids take positions 1 through size. A null element is bound as NULL, which no row matches
    // under SQL IN comparison.
    for (Integer _item : actuatorIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The uid goes right after the ids and the account goes last. With two ids, that puts the uid
    // at position 3 and the account at position 4.
    _argIndex = 1 + _inputSize;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    _argIndex = 2 + _inputSize;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // The Flowable re-queries whenever the cameraSettings table changes. Rows come back in
    // SQLite's order, not in the order of actuatorIds, and duplicate ids do not duplicate rows.
    return RxRoom.createFlowable(__db, false, new String[]{"cameraSettings"}, new Callable<List<CameraSettings>>() {
      @Override
      public List<CameraSettings> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsHighQualityVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighQualityVideo");
          // The list is presized to the cursor's row count, and an empty result gives an empty
          // list rather than null.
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

  // No type converters are needed because the only mapped value is a boolean stored as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
