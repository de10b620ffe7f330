/*
 * Persists DeviceGroupEntity rows in the device_group table with Room, scoped by the pair of
 * account_id and homePilot_uid. Entity writes go through adapters inside transactions, and bulk
 * deletes reuse shared prepared statements that are acquired, bound, executed and released on each
 * call. Reads come in three forms: blocking methods that query on the caller's thread, Flowables
 * that re-run their query whenever device_group changes, and a Single that errors on an empty
 * result. A shared CommonConverters instance stores actuatorIdList as JSON text, and isHomogeneous
 * is stored as 1, 0 or NULL. cleanInsert runs the inherited implementation inside one transaction.
 */
package de.zennetor.hpfoundation.modules.persistence.groups.device;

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
import de.zennetor.hpfoundation.modules.persistence.typeconverters.CommonConverters;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.lang.Boolean;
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
public final class DeviceGroupDao_Impl extends DeviceGroupDao {
  // Database handle used by every adapter, shared statement, transaction and query below.
  private final RoomDatabase __db;

  // Insert adapter using INSERT OR FAIL, used by insert.
  private final EntityInsertionAdapter<DeviceGroupDao.DeviceGroupEntity> __insertionAdapterOfDeviceGroupEntity;

  // Converter shared by all three insert adapters, the update adapter and every row reader. It
  // turns the actuator id list into JSON text and back.
  private final CommonConverters __commonConverters = new CommonConverters();

  // Insert adapter using INSERT OR IGNORE, used by insertIgnore.
  private final EntityInsertionAdapter<DeviceGroupDao.DeviceGroupEntity> __insertionAdapterOfDeviceGroupEntity_1;

  // Insert adapter using INSERT OR REPLACE, used by insertReplace.
  private final EntityInsertionAdapter<DeviceGroupDao.DeviceGroupEntity> __insertionAdapterOfDeviceGroupEntity_2;

  // Delete adapter that matches the three key columns account_id, homePilot_uid and
  // deviceGroup_id.
  private final EntityDeletionOrUpdateAdapter<DeviceGroupDao.DeviceGroupEntity> __deletionAdapterOfDeviceGroupEntity;

  // Update adapter that rewrites all eight columns of the row found by the same three key columns.
  private final EntityDeletionOrUpdateAdapter<DeviceGroupDao.DeviceGroupEntity> __updateAdapterOfDeviceGroupEntity;

  // Shared DELETE statement for every group of one account and HomePilot pair. Both
  // deleteAllDeviceGroups and deleteDeviceGroups acquire it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDeviceGroups;

  // Shared DELETE statement for a single group, identified by account, HomePilot uid and group id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceGroup;

  public DeviceGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceGroupEntity = new EntityInsertionAdapter<DeviceGroupDao.DeviceGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // deviceGroup_id is bound exactly as given, with no nullif, so the caller must supply the
        // id.
        return "INSERT OR FAIL INTO `device_group` (`account_id`,`homePilot_uid`,`deviceGroup_id`,`name`,`iconSet`,`description`,`actuatorIdList`,`isHomogeneous`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceGroupDao.DeviceGroupEntity value) {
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
        // deviceGroup_id is a primitive bound as a long. It is never NULL, and positions 1 to 8
        // follow the column list order.
        stmt.bindLong(3, value.getDeviceGroupId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getIconSet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconSet());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        // The actuator id list is serialized to JSON text by the shared converter. A null result
        // is bound as NULL.
        final String _tmp = __commonConverters.intListToJson(value.getActuatorIdList());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // Boolean true becomes 1, false becomes 0, and null stays null, so all three states
        // survive the round trip through an integer column.
        final Integer _tmp_1 = value.isHomogeneous() == null ? null : (value.isHomogeneous() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfDeviceGroupEntity_1 = new EntityInsertionAdapter<DeviceGroupDao.DeviceGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // Same bindings as the OR FAIL adapter with an IGNORE conflict clause. The three insert
        // bind bodies must stay identical in order.
        return "INSERT OR IGNORE INTO `device_group` (`account_id`,`homePilot_uid`,`deviceGroup_id`,`name`,`iconSet`,`description`,`actuatorIdList`,`isHomogeneous`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceGroupDao.DeviceGroupEntity value) {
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
        stmt.bindLong(3, value.getDeviceGroupId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getIconSet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconSet());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        final String _tmp = __commonConverters.intListToJson(value.getActuatorIdList());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final Integer _tmp_1 = value.isHomogeneous() == null ? null : (value.isHomogeneous() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfDeviceGroupEntity_2 = new EntityInsertionAdapter<DeviceGroupDao.DeviceGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any existing row that clashes on a unique or primary key before
        // writing, replacing the whole stored group.
        return "INSERT OR REPLACE INTO `device_group` (`account_id`,`homePilot_uid`,`deviceGroup_id`,`name`,`iconSet`,`description`,`actuatorIdList`,`isHomogeneous`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceGroupDao.DeviceGroupEntity value) {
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
        stmt.bindLong(3, value.getDeviceGroupId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getIconSet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconSet());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        final String _tmp = __commonConverters.intListToJson(value.getActuatorIdList());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final Integer _tmp_1 = value.isHomogeneous() == null ? null : (value.isHomogeneous() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfDeviceGroupEntity = new EntityDeletionOrUpdateAdapter<DeviceGroupDao.DeviceGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // All three key columns must match. A null accountId or homePilotUid is bound as NULL,
        // which '=' never matches, so such an entity deletes nothing.
        return "DELETE FROM `device_group` WHERE `account_id` = ? AND `homePilot_uid` = ? AND `deviceGroup_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceGroupDao.DeviceGroupEntity value) {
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
        stmt.bindLong(3, value.getDeviceGroupId());
      }
    };
    this.__updateAdapterOfDeviceGroupEntity = new EntityDeletionOrUpdateAdapter<DeviceGroupDao.DeviceGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET part writes all eight columns, including the three key columns. The WHERE part
        // finds the row by the same three key values.
        return "UPDATE OR FAIL `device_group` SET `account_id` = ?,`homePilot_uid` = ?,`deviceGroup_id` = ?,`name` = ?,`iconSet` = ?,`description` = ?,`actuatorIdList` = ?,`isHomogeneous` = ? WHERE `account_id` = ? AND `homePilot_uid` = ? AND `deviceGroup_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceGroupDao.DeviceGroupEntity value) {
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
        stmt.bindLong(3, value.getDeviceGroupId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getIconSet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconSet());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        final String _tmp = __commonConverters.intListToJson(value.getActuatorIdList());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final Integer _tmp_1 = value.isHomogeneous() == null ? null : (value.isHomogeneous() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        // Positions 9 to 11 repeat the entity's key for the WHERE clause. Because they equal the
        // values just set at 1 to 3, an update cannot re-key a row.
        if (value.getAccountId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAccountId());
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHomePilotUid());
        }
        stmt.bindLong(11, value.getDeviceGroupId());
      }
    };
    this.__preparedStmtOfDeleteAllDeviceGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every group of one account and HomePilot pair. Two placeholders: account_id
        // first, then homePilot_uid.
        final String _query = "DELETE FROM device_group WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDeviceGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is account_id, homePilot_uid, deviceGroup_id. deleteDeviceGroup binds
        // in exactly this order.
        final String _query = "DELETE from device_group where account_id = ? and homePilot_uid = ? and deviceGroup_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DeviceGroupDao.DeviceGroupEntity... obj) {
    // Room's guard against this blocking call running while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole varargs batch. An OR FAIL conflict on any entity rolls back
    // every row in the call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceGroupEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final DeviceGroupDao.DeviceGroupEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert, with conflicting rows skipped instead of failing the
      // batch.
      __insertionAdapterOfDeviceGroupEntity_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReplace(final DeviceGroupDao.DeviceGroupEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern with REPLACE semantics. Replaced rows and new rows commit
      // together.
      __insertionAdapterOfDeviceGroupEntity_2.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final DeviceGroupDao.DeviceGroupEntity... obj) {
    __db.assertNotSuspendingTransaction();
    // The total receives the summed affected-row count from handleMultiple.
    int _total = 0;
    __db.beginTransaction();
    try {
      // Deletes each entity in turn and adds up the affected rows. For example, two entities with
      // one already gone give 1.
      _total +=__deletionAdapterOfDeviceGroupEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally, which commits because the transaction was just
      // marked successful.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DeviceGroupDao.DeviceGroupEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Counts only rows found by their key. An entity whose key matches nothing adds 0 without
      // throwing.
      _total +=__updateAdapterOfDeviceGroupEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DeviceGroupDao.DeviceGroupEntity> cleanInsert(final List<DeviceGroupDao.DeviceGroupEntity> items,
      final String accountId, final String homePilotUid) {
    // Runs the inherited cleanInsert body inside one transaction, so all its reads and writes
    // commit together or roll back if it throws. Its result list is passed through unchanged.
    __db.beginTransaction();
    try {
      // The explicit super call reaches the parent's implementation instead of recursing into this
      // override.
      List<DeviceGroupDao.DeviceGroupEntity> _result = DeviceGroupDao_Impl.super.cleanInsert(items, accountId, homePilotUid);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDeviceGroups(final String accountId, final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement for exclusive use. The release in finally returns it so the next
    // caller can rebind it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDeviceGroups.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction starts. A null id is bound as NULL, which '='
    // never matches, so nothing is deleted.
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
    // The delete runs in its own transaction. An exception skips setTransactionSuccessful, and
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released, and both happen even if the
      // delete threw.
      __db.endTransaction();
      __preparedStmtOfDeleteAllDeviceGroups.release(_stmt);
    }
  }

  @Override
  public void deleteDeviceGroups(final String accountId, final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    // Uses the same shared statement as deleteAllDeviceGroups, so this method also removes every
    // group of the given account and HomePilot pair.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDeviceGroups.acquire();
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
      __preparedStmtOfDeleteAllDeviceGroups.release(_stmt);
    }
  }

  @Override
  public int deleteDeviceGroup(final int groupId, final String accountId,
      final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    // Uses the single-group statement, so only rows matching all three values are removed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceGroup.acquire();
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
    _argIndex = 3;
    // groupId goes last, at position 3, matching the WHERE clause order of account_id,
    // homePilot_uid, deviceGroup_id.
    _stmt.bindLong(_argIndex, groupId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, for example 0 when no group has
      // that id for this account and HomePilot.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeviceGroup.release(_stmt);
    }
  }

  @Override
  public Flowable<List<DeviceGroupDao.DeviceGroupEntity>> getDeviceGroupsFlowable(
      final String accountId, final String homePilotUid) {
    // Selects every group of one account and HomePilot pair. The arguments are bound once here and
    // reused by every re-run of the query.
    final String _sql = "SELECT * FROM device_group WHERE account_id = ? AND homePilot_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    // createFlowable watches the device_group table and calls the Callable again whenever that
    // table is invalidated. The false flag means each run is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"device_group"}, new Callable<List<DeviceGroupDao.DeviceGroupEntity>>() {
      @Override
      public List<DeviceGroupDao.DeviceGroupEntity> call() throws Exception {
        // Each emission runs the same bound statement again and builds a fresh list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
          final int _cursorIndexOfDeviceGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceGroup_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIconSet = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSet");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfActuatorIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "actuatorIdList");
          final int _cursorIndexOfIsHomogeneous = CursorUtil.getColumnIndexOrThrow(_cursor, "isHomogeneous");
          final List<DeviceGroupDao.DeviceGroupEntity> _result = new ArrayList<DeviceGroupDao.DeviceGroupEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceGroupDao.DeviceGroupEntity _item;
            final String _tmpAccountId;
            // Each nullable text column is read as null when the cursor holds NULL, because
            // getString is not used on NULL cells.
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final String _tmpHomePilotUid;
            if (_cursor.isNull(_cursorIndexOfHomePilotUid)) {
              _tmpHomePilotUid = null;
            } else {
              _tmpHomePilotUid = _cursor.getString(_cursorIndexOfHomePilotUid);
            }
            final int _tmpDeviceGroupId;
            // The group id is read with getInt. A NULL cell would read back as 0.
            _tmpDeviceGroupId = _cursor.getInt(_cursorIndexOfDeviceGroupId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIconSet;
            if (_cursor.isNull(_cursorIndexOfIconSet)) {
              _tmpIconSet = null;
            } else {
              _tmpIconSet = _cursor.getString(_cursorIndexOfIconSet);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Integer> _tmpActuatorIdList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfActuatorIdList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfActuatorIdList);
            }
            // The converter receives null when the column is NULL. What it returns then depends on
            // CommonConverters.
            _tmpActuatorIdList = __commonConverters.intListFromJson(_tmp);
            final Boolean _tmpIsHomogeneous;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsHomogeneous)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsHomogeneous);
            }
            // Any non-zero integer reads back as true: 1 and 2 both give true, 0 gives false, and
            // NULL gives null.
            _tmpIsHomogeneous = _tmp_1 == null ? null : _tmp_1 != 0;
            _item = new DeviceGroupDao.DeviceGroupEntity(_tmpAccountId,_tmpHomePilotUid,_tmpDeviceGroupId,_tmpName,_tmpIconSet,_tmpDescription,_tmpActuatorIdList,_tmpIsHomogeneous);
            _result.add(_item);
          }
          // An empty result gives an empty list, so subscribers see an empty emission rather than
          // none.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is released only when this Callable is finalized, because the Flowable
      // may re-run the same statement any number of times until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<DeviceGroupDao.DeviceGroupEntity>> getDeviceGroupsByIdsFlowable(
      final List<Integer> groupIds, final String accountId, final String homePilotUid) {
    // Builds SQL whose IN list has one placeholder per requested id. For three ids it reads:
    // SELECT * FROM device_group WHERE deviceGroup_id IN (?,?,?) AND account_id = ? AND
    // homePilot_uid = ?.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM device_group WHERE deviceGroup_id IN (");
    final int _inputSize = groupIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND account_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND homePilot_uid = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Argument count is the id count plus two. For example, 3 ids give 5 arguments.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids fill positions 1 to n in list order. A null element is bound as NULL, which IN never
    // matches.
    for (Integer _item : groupIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // After the ids, accountId goes at n + 1 and homePilotUid at n + 2. With 3 ids that is
    // positions 4 and 5.
    _argIndex = 1 + _inputSize;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 2 + _inputSize;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    // Observes device_group like getDeviceGroupsFlowable and re-runs the IN query on each table
    // change.
    return RxRoom.createFlowable(__db, false, new String[]{"device_group"}, new Callable<List<DeviceGroupDao.DeviceGroupEntity>>() {
      @Override
      public List<DeviceGroupDao.DeviceGroupEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
          final int _cursorIndexOfDeviceGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceGroup_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIconSet = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSet");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfActuatorIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "actuatorIdList");
          final int _cursorIndexOfIsHomogeneous = CursorUtil.getColumnIndexOrThrow(_cursor, "isHomogeneous");
          final List<DeviceGroupDao.DeviceGroupEntity> _result = new ArrayList<DeviceGroupDao.DeviceGroupEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Named _item_1 because _item is already the loop variable of the binding loop in the
            // enclosing method.
            final DeviceGroupDao.DeviceGroupEntity _item_1;
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final String _tmpHomePilotUid;
            if (_cursor.isNull(_cursorIndexOfHomePilotUid)) {
              _tmpHomePilotUid = null;
            } else {
              _tmpHomePilotUid = _cursor.getString(_cursorIndexOfHomePilotUid);
            }
            final int _tmpDeviceGroupId;
            _tmpDeviceGroupId = _cursor.getInt(_cursorIndexOfDeviceGroupId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIconSet;
            if (_cursor.isNull(_cursorIndexOfIconSet)) {
              _tmpIconSet = null;
            } else {
              _tmpIconSet = _cursor.getString(_cursorIndexOfIconSet);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Integer> _tmpActuatorIdList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfActuatorIdList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfActuatorIdList);
            }
            _tmpActuatorIdList = __commonConverters.intListFromJson(_tmp);
            final Boolean _tmpIsHomogeneous;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsHomogeneous)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsHomogeneous);
            }
            _tmpIsHomogeneous = _tmp_1 == null ? null : _tmp_1 != 0;
            _item_1 = new DeviceGroupDao.DeviceGroupEntity(_tmpAccountId,_tmpHomePilotUid,_tmpDeviceGroupId,_tmpName,_tmpIconSet,_tmpDescription,_tmpActuatorIdList,_tmpIsHomogeneous);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when this Callable is finalized, since the Flowable keeps
      // reusing the same bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<DeviceGroupDao.DeviceGroupEntity> getDeviceGroupFlowable(final int groupId,
      final String accountId, final String homePilotUid) {
    // LIMIT 1 reads at most one row. The group id is bound first here because the WHERE clause
    // lists deviceGroup_id before the two scope columns.
    final String _sql = "SELECT * FROM device_group WHERE deviceGroup_id = ? AND account_id = ? AND homePilot_uid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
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
    // Observes device_group and re-reads the single group on each change.
    return RxRoom.createFlowable(__db, false, new String[]{"device_group"}, new Callable<DeviceGroupDao.DeviceGroupEntity>() {
      @Override
      public DeviceGroupDao.DeviceGroupEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
          final int _cursorIndexOfDeviceGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceGroup_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIconSet = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSet");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfActuatorIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "actuatorIdList");
          final int _cursorIndexOfIsHomogeneous = CursorUtil.getColumnIndexOrThrow(_cursor, "isHomogeneous");
          final DeviceGroupDao.DeviceGroupEntity _result;
          // moveToFirst returns false when no row matches. The result is then null instead of an
          // entity.
          if(_cursor.moveToFirst()) {
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final String _tmpHomePilotUid;
            if (_cursor.isNull(_cursorIndexOfHomePilotUid)) {
              _tmpHomePilotUid = null;
            } else {
              _tmpHomePilotUid = _cursor.getString(_cursorIndexOfHomePilotUid);
            }
            final int _tmpDeviceGroupId;
            _tmpDeviceGroupId = _cursor.getInt(_cursorIndexOfDeviceGroupId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIconSet;
            if (_cursor.isNull(_cursorIndexOfIconSet)) {
              _tmpIconSet = null;
            } else {
              _tmpIconSet = _cursor.getString(_cursorIndexOfIconSet);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Integer> _tmpActuatorIdList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfActuatorIdList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfActuatorIdList);
            }
            _tmpActuatorIdList = __commonConverters.intListFromJson(_tmp);
            final Boolean _tmpIsHomogeneous;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsHomogeneous)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsHomogeneous);
            }
            _tmpIsHomogeneous = _tmp_1 == null ? null : _tmp_1 != 0;
            _result = new DeviceGroupDao.DeviceGroupEntity(_tmpAccountId,_tmpHomePilotUid,_tmpDeviceGroupId,_tmpName,_tmpIconSet,_tmpDescription,_tmpActuatorIdList,_tmpIsHomogeneous);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object lives as long as the Callable, because every table change reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<DeviceGroupDao.DeviceGroupEntity> getDeviceGroupSingle(final int groupId,
      final String accountId, final String homePilotUid) {
    final String _sql = "SELECT * FROM device_group WHERE deviceGroup_id = ? AND account_id = ? AND homePilot_uid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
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
    // createSingle is not tied to table invalidation. Each subscription runs the query once and
    // delivers one value or an error.
    return RxRoom.createSingle(new Callable<DeviceGroupDao.DeviceGroupEntity>() {
      @Override
      public DeviceGroupDao.DeviceGroupEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
          final int _cursorIndexOfDeviceGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceGroup_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIconSet = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSet");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfActuatorIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "actuatorIdList");
          final int _cursorIndexOfIsHomogeneous = CursorUtil.getColumnIndexOrThrow(_cursor, "isHomogeneous");
          final DeviceGroupDao.DeviceGroupEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final String _tmpHomePilotUid;
            if (_cursor.isNull(_cursorIndexOfHomePilotUid)) {
              _tmpHomePilotUid = null;
            } else {
              _tmpHomePilotUid = _cursor.getString(_cursorIndexOfHomePilotUid);
            }
            final int _tmpDeviceGroupId;
            _tmpDeviceGroupId = _cursor.getInt(_cursorIndexOfDeviceGroupId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIconSet;
            if (_cursor.isNull(_cursorIndexOfIconSet)) {
              _tmpIconSet = null;
            } else {
              _tmpIconSet = _cursor.getString(_cursorIndexOfIconSet);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Integer> _tmpActuatorIdList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfActuatorIdList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfActuatorIdList);
            }
            _tmpActuatorIdList = __commonConverters.intListFromJson(_tmp);
            final Boolean _tmpIsHomogeneous;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsHomogeneous)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsHomogeneous);
            }
            _tmpIsHomogeneous = _tmp_1 == null ? null : _tmp_1 != 0;
            _result = new DeviceGroupDao.DeviceGroupEntity(_tmpAccountId,_tmpHomePilotUid,_tmpDeviceGroupId,_tmpName,_tmpIconSet,_tmpDescription,_tmpActuatorIdList,_tmpIsHomogeneous);
          } else {
            _result = null;
          }
          // A missing group is reported as an EmptyResultSetException whose message includes the
          // SQL text, not as a null value.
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
        // Released on finalize because each new subscription to the Single calls this Callable
        // again with the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public DeviceGroupDao.DeviceGroupEntity getDeviceGroup(final int groupId, final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM device_group WHERE deviceGroup_id = ? AND account_id = ? AND homePilot_uid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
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
    // Blocking read on the caller's thread. It is checked against suspending transactions before
    // querying.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
      final int _cursorIndexOfDeviceGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceGroup_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIconSet = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSet");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfActuatorIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "actuatorIdList");
      final int _cursorIndexOfIsHomogeneous = CursorUtil.getColumnIndexOrThrow(_cursor, "isHomogeneous");
      final DeviceGroupDao.DeviceGroupEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        final String _tmpHomePilotUid;
        if (_cursor.isNull(_cursorIndexOfHomePilotUid)) {
          _tmpHomePilotUid = null;
        } else {
          _tmpHomePilotUid = _cursor.getString(_cursorIndexOfHomePilotUid);
        }
        final int _tmpDeviceGroupId;
        _tmpDeviceGroupId = _cursor.getInt(_cursorIndexOfDeviceGroupId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpIconSet;
        if (_cursor.isNull(_cursorIndexOfIconSet)) {
          _tmpIconSet = null;
        } else {
          _tmpIconSet = _cursor.getString(_cursorIndexOfIconSet);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final List<Integer> _tmpActuatorIdList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfActuatorIdList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfActuatorIdList);
        }
        _tmpActuatorIdList = __commonConverters.intListFromJson(_tmp);
        final Boolean _tmpIsHomogeneous;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsHomogeneous)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsHomogeneous);
        }
        _tmpIsHomogeneous = _tmp_1 == null ? null : _tmp_1 != 0;
        _result = new DeviceGroupDao.DeviceGroupEntity(_tmpAccountId,_tmpHomePilotUid,_tmpDeviceGroupId,_tmpName,_tmpIconSet,_tmpDescription,_tmpActuatorIdList,_tmpIsHomogeneous);
      } else {
        _result = null;
      }
      // Returns null when no group matches the id, account and HomePilot uid.
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and then the query object is returned to the pool, whether or not
      // reading threw.
      _statement.release();
    }
  }

  @Override
  public List<DeviceGroupDao.DeviceGroupEntity> getDeviceGroupsRaw(final String accountId,
      final String homePilotUid) {
    // Blocking counterpart of getDeviceGroupsFlowable. It reads the current rows once and returns
    // them without watching for changes.
    final String _sql = "SELECT * FROM device_group WHERE account_id = ? AND homePilot_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
      final int _cursorIndexOfDeviceGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceGroup_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIconSet = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSet");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfActuatorIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "actuatorIdList");
      final int _cursorIndexOfIsHomogeneous = CursorUtil.getColumnIndexOrThrow(_cursor, "isHomogeneous");
      // Presized to the row count. No matching rows give an empty list, never null.
      final List<DeviceGroupDao.DeviceGroupEntity> _result = new ArrayList<DeviceGroupDao.DeviceGroupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceGroupDao.DeviceGroupEntity _item;
        final String _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        final String _tmpHomePilotUid;
        if (_cursor.isNull(_cursorIndexOfHomePilotUid)) {
          _tmpHomePilotUid = null;
        } else {
          _tmpHomePilotUid = _cursor.getString(_cursorIndexOfHomePilotUid);
        }
        final int _tmpDeviceGroupId;
        _tmpDeviceGroupId = _cursor.getInt(_cursorIndexOfDeviceGroupId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpIconSet;
        if (_cursor.isNull(_cursorIndexOfIconSet)) {
          _tmpIconSet = null;
        } else {
          _tmpIconSet = _cursor.getString(_cursorIndexOfIconSet);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final List<Integer> _tmpActuatorIdList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfActuatorIdList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfActuatorIdList);
        }
        _tmpActuatorIdList = __commonConverters.intListFromJson(_tmp);
        final Boolean _tmpIsHomogeneous;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsHomogeneous)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsHomogeneous);
        }
        _tmpIsHomogeneous = _tmp_1 == null ? null : _tmp_1 != 0;
        _item = new DeviceGroupDao.DeviceGroupEntity(_tmpAccountId,_tmpHomePilotUid,_tmpDeviceGroupId,_tmpName,_tmpIconSet,_tmpDescription,_tmpActuatorIdList,_tmpIsHomogeneous);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DeviceGroupDao.DeviceGroupEntity getArbitraryDeviceGroup() {
    // No WHERE and no ORDER BY, so any row of the whole table may be returned, regardless of
    // account or HomePilot.
    final String _sql = "SELECT * FROM device_group LIMIT 1";
    // Zero arguments are needed, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
      final int _cursorIndexOfDeviceGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceGroup_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIconSet = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSet");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfActuatorIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "actuatorIdList");
      final int _cursorIndexOfIsHomogeneous = CursorUtil.getColumnIndexOrThrow(_cursor, "isHomogeneous");
      final DeviceGroupDao.DeviceGroupEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        final String _tmpHomePilotUid;
        if (_cursor.isNull(_cursorIndexOfHomePilotUid)) {
          _tmpHomePilotUid = null;
        } else {
          _tmpHomePilotUid = _cursor.getString(_cursorIndexOfHomePilotUid);
        }
        final int _tmpDeviceGroupId;
        _tmpDeviceGroupId = _cursor.getInt(_cursorIndexOfDeviceGroupId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpIconSet;
        if (_cursor.isNull(_cursorIndexOfIconSet)) {
          _tmpIconSet = null;
        } else {
          _tmpIconSet = _cursor.getString(_cursorIndexOfIconSet);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final List<Integer> _tmpActuatorIdList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfActuatorIdList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfActuatorIdList);
        }
        _tmpActuatorIdList = __commonConverters.intListFromJson(_tmp);
        final Boolean _tmpIsHomogeneous;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsHomogeneous)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsHomogeneous);
        }
        _tmpIsHomogeneous = _tmp_1 == null ? null : _tmp_1 != 0;
        _result = new DeviceGroupDao.DeviceGroupEntity(_tmpAccountId,_tmpHomePilotUid,_tmpDeviceGroupId,_tmpName,_tmpIconSet,_tmpDescription,_tmpActuatorIdList,_tmpIsHomogeneous);
      } else {
        // An empty table yields null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the CommonConverters instance is created as a field here rather
  // than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
