/*
 * Persists per-actuator blind settings in the blindsSettings table and maps each row back to a
 * BlindsSettings holding one flag, isAwning, stored as 0 or 1. The constructor builds every
 * statement wrapper once, and the write methods reuse them, each inside its own transaction so a
 * call with several entities commits or rolls back as a whole. Reads share one WHERE clause on
 * homePilot UID, account ID and actuator ID and come in four shapes: a LiveData and a Flowable
 * that re-run the query whenever the table changes, a Maybe that runs it on subscription, and a
 * blocking call.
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
import de.zennetor.hpfoundation.modules.settings.devices.BlindsSettings;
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

/**
 * All statements and queries below run against the single database passed to the constructor, and
 * each read rebuilds BlindsSettings from the isAwning column alone.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BlindsSettingsDao_Impl extends BlindsSettingsDao {
  // Shared by every adapter, prepared statement and query; the write methods open and close their
  // transactions on it.
  private final RoomDatabase __db;

  // Insert adapter whose statement aborts on a constraint conflict; used only by insert.
  private final EntityInsertionAdapter<BlindsSettingsDao.BlindsSettingsEntity> __insertionAdapterOfBlindsSettingsEntity;

  // Same columns and bindings as the adapter above, but a conflicting row is skipped instead of
  // aborting; used by insertIgnore.
  private final EntityInsertionAdapter<BlindsSettingsDao.BlindsSettingsEntity> __insertionAdapterOfBlindsSettingsEntity_1;

  // Variant that replaces the conflicting row; used by insertReplace.
  private final EntityInsertionAdapter<BlindsSettingsDao.BlindsSettingsEntity> __insertionAdapterOfBlindsSettingsEntity_2;

  // Matches rows by the entity's homePilot UID and actuator ID only, so the account ID plays no
  // part in which row is deleted.
  private final EntityDeletionOrUpdateAdapter<BlindsSettingsDao.BlindsSettingsEntity> __deletionAdapterOfBlindsSettingsEntity;

  // Rewrites all four columns of the row that has the entity's homePilot UID and actuator ID.
  private final EntityDeletionOrUpdateAdapter<BlindsSettingsDao.BlindsSettingsEntity> __updateAdapterOfBlindsSettingsEntity;

  // Prepared once and reused across calls through acquire and release, with arguments bound fresh
  // each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBlindSettings;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBlindSettings;

  // Only creates the statement wrappers; nothing is executed against the database here.
  public BlindsSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlindsSettingsEntity = new EntityInsertionAdapter<BlindsSettingsDao.BlindsSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions that bind fills: 1 account ID, 2
        // homePilot UID, 3 actuator ID, 4 isAwning.
        return "INSERT OR FAIL INTO `blindsSettings` (`account_id`,`homePilot_uid`,`actuator_id`,`isAwning`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlindsSettingsDao.BlindsSettingsEntity value) {
        // A null string is bound as SQL NULL rather than skipped, so every placeholder is bound on
        // every row.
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
        // A missing BlindsSettings stores NULL in isAwning; otherwise the flag becomes an integer,
        // true as 1 and false as 0, which the readers turn back with != 0.
        final BlindsSettings _tmpBlindsSettings = value.getBlindsSettings();
        if(_tmpBlindsSettings != null) {
          final int _tmp = _tmpBlindsSettings.isAwning() ? 1 : 0;
          stmt.bindLong(4, _tmp);
        } else {
          stmt.bindNull(4);
        }
      }
    };
    this.__insertionAdapterOfBlindsSettingsEntity_1 = new EntityInsertionAdapter<BlindsSettingsDao.BlindsSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: a row that would break a constraint is left out silently while the other rows
        // of the same call are still written.
        return "INSERT OR IGNORE INTO `blindsSettings` (`account_id`,`homePilot_uid`,`actuator_id`,`isAwning`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlindsSettingsDao.BlindsSettingsEntity value) {
        // Binding matches the FAIL adapter position for position, so the only difference is the
        // conflict clause.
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
        final BlindsSettings _tmpBlindsSettings = value.getBlindsSettings();
        if(_tmpBlindsSettings != null) {
          final int _tmp = _tmpBlindsSettings.isAwning() ? 1 : 0;
          stmt.bindLong(4, _tmp);
        } else {
          stmt.bindNull(4);
        }
      }
    };
    this.__insertionAdapterOfBlindsSettingsEntity_2 = new EntityInsertionAdapter<BlindsSettingsDao.BlindsSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: SQLite removes the row that conflicts and inserts this one, so the new
        // values win.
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
        final BlindsSettings _tmpBlindsSettings = value.getBlindsSettings();
        if(_tmpBlindsSettings != null) {
          final int _tmp = _tmpBlindsSettings.isAwning() ? 1 : 0;
          stmt.bindLong(4, _tmp);
        } else {
          stmt.bindNull(4);
        }
      }
    };
    this.__deletionAdapterOfBlindsSettingsEntity = new EntityDeletionOrUpdateAdapter<BlindsSettingsDao.BlindsSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the two key columns are bound, in positions 1 and 2 matching this WHERE clause.
        return "DELETE FROM `blindsSettings` WHERE `homePilot_uid` = ? AND `actuator_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlindsSettingsDao.BlindsSettingsEntity value) {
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
        // Positions 1 to 4 take the new values and 5 to 6 the WHERE key, and both come from the
        // same entity, so the update only reaches a row whose homePilot UID and actuator ID
        // already equal the entity's; setting those two columns rewrites them with the same
        // values. OR FAIL aborts on a constraint conflict.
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
        final BlindsSettings _tmpBlindsSettings = value.getBlindsSettings();
        if(_tmpBlindsSettings != null) {
          final int _tmp = _tmpBlindsSettings.isAwning() ? 1 : 0;
          stmt.bindLong(4, _tmp);
        } else {
          stmt.bindNull(4);
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHomePilotUid());
        }
        stmt.bindLong(6, value.getActuatorId());
      }
    };
    this.__preparedStmtOfDeleteBlindSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on all three key columns, so it removes only the settings of one actuator under
        // one account and homePilot UID.
        final String _query = "DELETE FROM blindsSettings WHERE homePilot_uid = ? AND account_id = ? AND actuator_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBlindSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Drops the actuator filter, clearing every blind setting stored for one account and
        // homePilot UID pair.
        final String _query = "DELETE FROM blindsSettings WHERE homePilot_uid = ? AND account_id = ?";
        return _query;
      }
    };
  }

  // If any entity conflicts, the FAIL statement throws, setTransactionSuccessful is skipped and
  // endTransaction rolls back the rows already inserted in this call.
  @Override
  public void insert(final BlindsSettingsDao.BlindsSettingsEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlindsSettingsEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Conflicts never throw here; clashing entities are dropped and the rest commit together.
  @Override
  public void insertIgnore(final BlindsSettingsDao.BlindsSettingsEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlindsSettingsEntity_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each conflicting row is overwritten by the matching entity, and the whole call commits as one
  // transaction.
  @Override
  public void insertReplace(final BlindsSettingsDao.BlindsSettingsEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlindsSettingsEntity_2.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete once per entity and sums the affected rows; two entities where
  // one matches a row and the other none return 1. The return inside try still passes through
  // finally, so the transaction is closed before the caller gets the count.
  @Override
  public int delete(final BlindsSettingsDao.BlindsSettingsEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfBlindsSettingsEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the summed count of rows changed; 0 means no entity's homePilot UID and actuator ID
  // pair matched an existing row.
  @Override
  public int update(final BlindsSettingsDao.BlindsSettingsEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfBlindsSettingsEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Parameters arrive as account, homePilot UID, actuator, but the placeholders run homePilot UID,
  // account, actuator, so the indexes below reorder them. A null string binds NULL, and since =
  // NULL is never true in SQL, such a call deletes nothing.
  @Override
  public void deleteBlindSettings(final String accountId, final String homePilotUid,
      final int actuatorId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens and released in finally, so
    // it goes back for reuse even if the delete throws.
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

  // Binds in the same reordered way as deleteBlindSettings, homePilot UID first and account
  // second, and likewise removes nothing when either is null.
  @Override
  public void deleteAllBlindSettings(final String accountId, final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBlindSettings.acquire();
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBlindSettings.release(_stmt);
    }
  }

  // The arguments are bound once, here; the returned LiveData re-runs that same bound statement
  // whenever the blindsSettings table is invalidated and emits null when no row matches. The false
  // flag means the query is not wrapped in a transaction.
  @Override
  protected LiveData<BlindsSettings> getBlindsSettings(final int actuatorId, final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM blindsSettings WHERE homePilot_uid = ? AND account_id = ? AND actuator_id = ?";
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
    return __db.getInvalidationTracker().createLiveData(new String[]{"blindsSettings"}, false, new Callable<BlindsSettings>() {
      @Override
      public BlindsSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsAwning = CursorUtil.getColumnIndexOrThrow(_cursor, "isAwning");
          final BlindsSettings _result;
          // Only the first row is read; if several rows shared the three key values, the others
          // would be ignored.
          if(_cursor.moveToFirst()) {
            final boolean _tmpIsAwning;
            final int _tmp;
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

      // The bound statement must outlive this method because the callable runs again on each
      // invalidation, so it is released only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // For actuatorIds [3, 7, 9] the SQL ends in actuator_id in (?,?,?), _argCount is 2 + 3 = 5, the
  // homePilot UID and account fill slots 1 and 2, and the ids fill 3, 4 and 5 in list order.
  @Override
  public Flowable<List<BlindsSettings>> getBlindsSettingsByIdsFlowable(
      final List<Integer> actuatorIds, final String accountId, final String homePilotUid) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM blindsSettings WHERE homePilot_uid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND account_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND actuator_id in (");
    // actuatorIds must not be null, since size() is called on it directly; its size also fixes the
    // number of placeholders in the SQL.
    final int _inputSize = actuatorIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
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
    // A null element binds NULL, which never equals an actuator_id, so it adds no rows to the
    // result.
    for (Integer _item : actuatorIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Each change to the table makes the Flowable re-run the query and emit a fresh list; rows
    // come in SQLite's scan order, not the order of actuatorIds, and ids without a row simply
    // yield fewer items.
    return RxRoom.createFlowable(__db, false, new String[]{"blindsSettings"}, new Callable<List<BlindsSettings>>() {
      @Override
      public List<BlindsSettings> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsAwning = CursorUtil.getColumnIndexOrThrow(_cursor, "isAwning");
          // The cursor's count presizes the list, and every row becomes one BlindsSettings in
          // cursor order.
          final List<BlindsSettings> _result = new ArrayList<BlindsSettings>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BlindsSettings _item_1;
            final boolean _tmpIsAwning;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAwning);
            _tmpIsAwning = _tmp != 0;
            _item_1 = new BlindsSettings(_tmpIsAwning);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Kept alive for the Flowable's whole life because each table change re-executes the same
      // bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs on the calling thread and returns null when no row matches; unlike the observable
  // variants it releases the statement in finally right after the single read.
  @Override
  public BlindsSettings getBlindsSettingsRaw(final int actuatorId, final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM blindsSettings WHERE homePilot_uid = ? AND account_id = ? AND actuator_id = ?";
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
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the statement released together in finally, even when the isAwning
    // column is missing and getColumnIndexOrThrow throws.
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The query runs at subscription, not at this call; when the callable returns null the Maybe
  // completes without a value, so a missing row shows up as empty rather than as an error.
  @Override
  public Maybe<BlindsSettings> getBlindsSettingsMaybe(final int actuatorId, final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM blindsSettings WHERE homePilot_uid = ? AND account_id = ? AND actuator_id = ?";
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
    return Maybe.fromCallable(new Callable<BlindsSettings>() {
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
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Each subscription re-runs the same bound statement, so it is released only once the
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because every column binds directly as a string or an integer, so no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
