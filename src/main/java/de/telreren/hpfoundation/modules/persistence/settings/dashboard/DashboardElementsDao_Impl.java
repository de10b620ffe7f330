/*
 * Stores and reads dashboard elements in the dashboard_elements table of a Room database, where
 * each row ties one DashboardElement (device id, item type, tile type, list position) to an
 * account id and a homePilot_uid. Writes go through adapters built once in the constructor, which
 * turn an entity into bound statement arguments. The three insert variants share the same binding
 * and differ only in their conflict clause, and each write runs inside its own transaction. Reads
 * bind their filters in placeholder order and map each cursor row back to a DashboardElement
 * through one shared DashboardConverters instance. They return either a one-shot blocking result
 * or a Flowable, Flow or LiveData that re-runs the query whenever the table changes. Account id
 * and homePilot_uid serve only as filters and are never read back into the returned elements.
 */
package de.telreren.hpfoundation.modules.persistence.settings.dashboard;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.telreren.hpfoundation.modules.persistence.typeconverters.DashboardConverters;
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardElement;
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType;
import de.telreren.hpfoundation.modules.settings.dashboard.TileType;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class DashboardElementsDao_Impl extends DashboardElementsDao {
  /**
   * Database that every adapter, shared statement and query runs against; it also supplies the
   * transaction calls and the invalidation tracker that drives the observable queries.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with the FAIL conflict clause, used by insert: a row that clashes with a table
   * constraint raises an error instead of being written.
   */
  private final EntityInsertionAdapter<DashboardElementsDao.DashboardElementEntity> __insertionAdapterOfDashboardElementEntity;

  /**
   * Insert adapter with the REPLACE conflict clause, used by insertReplace: a clashing stored row
   * is removed and the new one is written in its place.
   */
  private final EntityInsertionAdapter<DashboardElementsDao.DashboardElementEntity> __insertionAdapterOfDashboardElementEntity_1;

  /**
   * Insert adapter with the IGNORE conflict clause, used by insertIgnore: a clashing row is
   * skipped without an error while the rest of the batch is still inserted.
   */
  private final EntityInsertionAdapter<DashboardElementsDao.DashboardElementEntity> __insertionAdapterOfDashboardElementEntity_2;

  /**
   * Delete adapter that finds rows by account id, homePilot_uid, device id and item type; tile
   * type and list position play no part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<DashboardElementsDao.DashboardElementEntity> __deletionAdapterOfDashboardElementEntity;

  /**
   * Update adapter matching on the same four columns as the delete adapter and rewriting all six
   * columns of the matched row.
   */
  private final EntityDeletionOrUpdateAdapter<DashboardElementsDao.DashboardElementEntity> __updateAdapterOfDashboardElementEntity;

  /**
   * Reusable compiled DELETE for every element of one account and homePilot_uid; it is borrowed
   * with acquire and must be handed back with release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDashboardElements;

  /**
   * Single converter instance shared by every bind and read path, so an enum is always turned into
   * the same stored string that the queries later compare against.
   */
  private final DashboardConverters __dashboardConverters = new DashboardConverters();

  /**
   * Builds every adapter and the shared statement once, each bound to the given database, so later
   * calls reuse them instead of building SQL on each call.
   */
  public DashboardElementsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDashboardElementEntity = new EntityInsertionAdapter<DashboardElementsDao.DashboardElementEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the argument indexes used in bind: 1 account id, 2 homePilot_uid,
        // 3 device id, 4 item type, 5 tile type, 6 list position.
        return "INSERT OR FAIL INTO `dashboard_elements` (`account_id`,`homePilot_uid`,`device_id`,`dashboard_item_type`,`tile_type`,`list_position`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashboardElementsDao.DashboardElementEntity value) {
        // bindString does not take null, so each nullable string is checked and a null value is
        // stored as SQL NULL through bindNull.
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
        final DashboardElement _dashboardElement = value.getDashboardElement();
        // A missing DashboardElement still binds NULL to all four element columns rather than
        // skipping them, so within a batch no value left bound from the previous entity carries
        // over into this row.
        if (_dashboardElement != null) {
          stmt.bindLong(3, _dashboardElement.getDeviceId());
          // The enum is passed through the converter first; the string it yields is what lands in
          // the column, and a null result is stored as NULL.
          final String _tmp = __dashboardConverters.dashboardItemTypeToString(_dashboardElement.getDashboardItemType());
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp);
          }
          final String _tmp_1 = __dashboardConverters.tileTypeToString(_dashboardElement.getTileType());
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_1);
          }
          // Device id and list position are written with bindLong, and the read paths take them
          // back with getInt.
          stmt.bindLong(6, _dashboardElement.getListPosition());
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    // Binds exactly like the FAIL adapter; only the conflict clause in its SQL differs.
    this.__insertionAdapterOfDashboardElementEntity_1 = new EntityInsertionAdapter<DashboardElementsDao.DashboardElementEntity>(__db) {
      @Override
      public String createQuery() {
        // Example: inserting an entity whose key columns (the four the delete and update adapters
        // match on) equal a stored row with list position 2, but carrying position 5, leaves one
        // row with position 5 rather than raising an error.
        return "INSERT OR REPLACE INTO `dashboard_elements` (`account_id`,`homePilot_uid`,`device_id`,`dashboard_item_type`,`tile_type`,`list_position`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashboardElementsDao.DashboardElementEntity value) {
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
        final DashboardElement _dashboardElement = value.getDashboardElement();
        if (_dashboardElement != null) {
          stmt.bindLong(3, _dashboardElement.getDeviceId());
          final String _tmp = __dashboardConverters.dashboardItemTypeToString(_dashboardElement.getDashboardItemType());
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp);
          }
          final String _tmp_1 = __dashboardConverters.tileTypeToString(_dashboardElement.getTileType());
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_1);
          }
          stmt.bindLong(6, _dashboardElement.getListPosition());
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    // Binds exactly like the other two insert adapters; only the IGNORE clause differs.
    this.__insertionAdapterOfDashboardElementEntity_2 = new EntityInsertionAdapter<DashboardElementsDao.DashboardElementEntity>(__db) {
      @Override
      public String createQuery() {
        // Example: with the same clash as for REPLACE, the stored row keeps list position 2 and
        // the new entity is dropped silently.
        return "INSERT OR IGNORE INTO `dashboard_elements` (`account_id`,`homePilot_uid`,`device_id`,`dashboard_item_type`,`tile_type`,`list_position`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashboardElementsDao.DashboardElementEntity value) {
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
        final DashboardElement _dashboardElement = value.getDashboardElement();
        if (_dashboardElement != null) {
          stmt.bindLong(3, _dashboardElement.getDeviceId());
          final String _tmp = __dashboardConverters.dashboardItemTypeToString(_dashboardElement.getDashboardItemType());
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp);
          }
          final String _tmp_1 = __dashboardConverters.tileTypeToString(_dashboardElement.getTileType());
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_1);
          }
          stmt.bindLong(6, _dashboardElement.getListPosition());
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__deletionAdapterOfDashboardElementEntity = new EntityDeletionOrUpdateAdapter<DashboardElementsDao.DashboardElementEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the four matched columns are bound, at indexes 1 to 4. Because NULL never compares
        // equal in SQL, an entity with a null id or a null DashboardElement deletes no row.
        return "DELETE FROM `dashboard_elements` WHERE `account_id` = ? AND `homePilot_uid` = ? AND `device_id` = ? AND `dashboard_item_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashboardElementsDao.DashboardElementEntity value) {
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
        final DashboardElement _dashboardElement = value.getDashboardElement();
        if (_dashboardElement != null) {
          stmt.bindLong(3, _dashboardElement.getDeviceId());
          final String _tmp = __dashboardConverters.dashboardItemTypeToString(_dashboardElement.getDashboardItemType());
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
        }
      }
    };
    this.__updateAdapterOfDashboardElementEntity = new EntityDeletionOrUpdateAdapter<DashboardElementsDao.DashboardElementEntity>(__db) {
      @Override
      public String createQuery() {
        // Indexes 1 to 6 carry the new values and 7 to 10 carry the WHERE key, and both sets are
        // read from the same entity. The key columns are therefore written back unchanged, and
        // only tile type and list position can actually change. OR FAIL turns a constraint clash
        // into an error.
        return "UPDATE OR FAIL `dashboard_elements` SET `account_id` = ?,`homePilot_uid` = ?,`device_id` = ?,`dashboard_item_type` = ?,`tile_type` = ?,`list_position` = ? WHERE `account_id` = ? AND `homePilot_uid` = ? AND `device_id` = ? AND `dashboard_item_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashboardElementsDao.DashboardElementEntity value) {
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
        final DashboardElement _dashboardElement = value.getDashboardElement();
        if (_dashboardElement != null) {
          stmt.bindLong(3, _dashboardElement.getDeviceId());
          final String _tmp = __dashboardConverters.dashboardItemTypeToString(_dashboardElement.getDashboardItemType());
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp);
          }
          final String _tmp_1 = __dashboardConverters.tileTypeToString(_dashboardElement.getTileType());
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_1);
          }
          stmt.bindLong(6, _dashboardElement.getListPosition());
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        // The WHERE arguments come from the entity's current values, so a row can only be found by
        // the key the entity holds now, not by any earlier key.
        if (value.getAccountId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccountId());
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHomePilotUid());
        }
        final DashboardElement _dashboardElement_1 = value.getDashboardElement();
        if (_dashboardElement_1 != null) {
          stmt.bindLong(9, _dashboardElement_1.getDeviceId());
          final String _tmp_2 = __dashboardConverters.dashboardItemTypeToString(_dashboardElement_1.getDashboardItemType());
          if (_tmp_2 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_2);
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    this.__preparedStmtOfDeleteAllDashboardElements = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are homePilot_uid first and account id second, the reverse of
        // deleteAllDashboardElements' parameter order; the binding there follows the SQL.
        final String _query = "DELETE FROM dashboard_elements WHERE homePilot_uid = ? AND account_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DashboardElementsDao.DashboardElementEntity... entities) {
    // Throws if this thread carries the context of a suspending transaction without being inside
    // that transaction, instead of running the blocking write outside it.
    __db.assertNotSuspendingTransaction();
    // All entities go in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the earlier rows as well. Example: three entities
    // where the second clashes under FAIL leave the table as it was.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDashboardElementEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReplace(final DashboardElementsDao.DashboardElementEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction handling as insert, so a batch with REPLACE clashes commits all of its
      // replacements together.
      __insertionAdapterOfDashboardElementEntity_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final DashboardElementsDao.DashboardElementEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction handling as insert. Ignored rows raise no error, so this commits whatever
      // part of the batch did not clash.
      __insertionAdapterOfDashboardElementEntity_2.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final DashboardElementsDao.DashboardElementEntity... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity and adds up the changed-row counts.
      // Example: two entities where only one matches a stored row return 1.
      _total +=__deletionAdapterOfDashboardElementEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally, so the transaction is committed before the count
      // reaches the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DashboardElementsDao.DashboardElementEntity... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is the number of rows whose key matched. Zero means none of the given entities
      // was stored, and no row is inserted in that case.
      _total +=__updateAdapterOfDashboardElementEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteElementWithReorder(final DashboardElementsDao.DashboardElementEntity toDelete,
      final DashboardElementsDao.DashboardElementEntity[] reorder) {
    // Runs the inherited delete-and-reorder logic inside one transaction, so the removal and the
    // new positions from reorder are committed together or not at all. Any writes that logic makes
    // through this database join this transaction.
    __db.beginTransaction();
    try {
      DashboardElementsDao_Impl.super.deleteElementWithReorder(toDelete, reorder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDashboardElements(final String accountId, final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed before binding and released in finally after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDashboardElements.acquire();
    int _argIndex = 1;
    // A null homePilot_uid or account id is bound as NULL, which matches no row, so the call then
    // deletes nothing rather than every element.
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
      // The number of removed rows is discarded; callers cannot tell whether anything was deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDashboardElements.release(_stmt);
    }
  }

  @Override
  public DashboardElement getElement(final int deviceId, final String accountId,
      final String homePilotUid, final DashboardItemType dashboardItemType) {
    // Looks up one element by its four matched columns. The acquired query is sized for 4
    // arguments, bound below in placeholder order, which differs from the parameter order.
    final String _sql = "SELECT * FROM dashboard_elements WHERE device_id = ? AND homePilot_uid = ? AND account_id = ? AND dashboard_item_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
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
    _argIndex = 4;
    // The filter value goes through the same converter used on write, so it compares against the
    // exact stored string.
    final String _tmp = __dashboardConverters.dashboardItemTypeToString(dashboardItemType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The check runs before the query, which then executes on the calling thread and blocks it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter, and a missing
      // column throws instead of reading the wrong one.
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfDashboardItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboard_item_type");
      final int _cursorIndexOfTileType = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_type");
      final int _cursorIndexOfListPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "list_position");
      final DashboardElement _result;
      // Only the first row is read, and the method returns null when nothing matches. The element
      // is built from the four element columns alone.
      if (_cursor.moveToFirst()) {
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        final DashboardItemType _tmpDashboardItemType;
        final String _tmp_1;
        // A NULL column becomes a null string before conversion, so the converter decides what a
        // missing item type or tile type turns into.
        if (_cursor.isNull(_cursorIndexOfDashboardItemType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDashboardItemType);
        }
        _tmpDashboardItemType = __dashboardConverters.dashboardItemTypeFromString(_tmp_1);
        final TileType _tmpTileType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTileType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTileType);
        }
        _tmpTileType = __dashboardConverters.tileTypeFromString(_tmp_2);
        final int _tmpListPosition;
        _tmpListPosition = _cursor.getInt(_cursorIndexOfListPosition);
        _result = new DashboardElement(_tmpDeviceId,_tmpDashboardItemType,_tmpTileType,_tmpListPosition);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are released in finally, even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DashboardElement> getElementList(final String accountId, final String homePilotUid) {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them, not sorted by
    // list position.
    final String _sql = "SELECT * FROM dashboard_elements WHERE homePilot_uid = ? AND account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfDashboardItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboard_item_type");
      final int _cursorIndexOfTileType = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_type");
      final int _cursorIndexOfListPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "list_position");
      // The list is presized to the row count; when no row matches the result is an empty list,
      // never null.
      final List<DashboardElement> _result = new ArrayList<DashboardElement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DashboardElement _item;
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        final DashboardItemType _tmpDashboardItemType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDashboardItemType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDashboardItemType);
        }
        _tmpDashboardItemType = __dashboardConverters.dashboardItemTypeFromString(_tmp);
        final TileType _tmpTileType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTileType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTileType);
        }
        _tmpTileType = __dashboardConverters.tileTypeFromString(_tmp_1);
        final int _tmpListPosition;
        _tmpListPosition = _cursor.getInt(_cursorIndexOfListPosition);
        _item = new DashboardElement(_tmpDeviceId,_tmpDashboardItemType,_tmpTileType,_tmpListPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<DashboardElement>> getElementListFlowable(final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM dashboard_elements WHERE homePilot_uid = ? AND account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    // The query is bound once here and re-run by the Callable on each change that the invalidation
    // tracker reports for dashboard_elements, emitting a fresh list every time. The false argument
    // means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"dashboard_elements"}, new Callable<List<DashboardElement>>() {
      @Override
      public List<DashboardElement> call() throws Exception {
        // Each run closes its cursor but keeps the statement, because the next change re-runs the
        // same bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDashboardItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboard_item_type");
          final int _cursorIndexOfTileType = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_type");
          final int _cursorIndexOfListPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "list_position");
          final List<DashboardElement> _result = new ArrayList<DashboardElement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DashboardElement _item;
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final DashboardItemType _tmpDashboardItemType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDashboardItemType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDashboardItemType);
            }
            _tmpDashboardItemType = __dashboardConverters.dashboardItemTypeFromString(_tmp);
            final TileType _tmpTileType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTileType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTileType);
            }
            _tmpTileType = __dashboardConverters.tileTypeFromString(_tmp_1);
            final int _tmpListPosition;
            _tmpListPosition = _cursor.getInt(_cursorIndexOfListPosition);
            _item = new DashboardElement(_tmpDeviceId,_tmpDashboardItemType,_tmpTileType,_tmpListPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is handed back only when the Callable is finalized, since it must live
        // as long as the stream and not just one run.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<DashboardElement>> getElementListFlow(final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM dashboard_elements WHERE homePilot_uid = ? AND account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    // Same query and mapping as the Flowable, exposed as a coroutine Flow that emits once it is
    // collected and again after each change to the table.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"dashboard_elements"}, new Callable<List<DashboardElement>>() {
      @Override
      public List<DashboardElement> call() throws Exception {
        // As with the Flowable, the cursor is closed per run while the bound statement stays alive
        // for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDashboardItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboard_item_type");
          final int _cursorIndexOfTileType = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_type");
          final int _cursorIndexOfListPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "list_position");
          final List<DashboardElement> _result = new ArrayList<DashboardElement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DashboardElement _item;
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final DashboardItemType _tmpDashboardItemType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDashboardItemType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDashboardItemType);
            }
            _tmpDashboardItemType = __dashboardConverters.dashboardItemTypeFromString(_tmp);
            final TileType _tmpTileType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTileType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTileType);
            }
            _tmpTileType = __dashboardConverters.tileTypeFromString(_tmp_1);
            final int _tmpListPosition;
            _tmpListPosition = _cursor.getInt(_cursorIndexOfListPosition);
            _item = new DashboardElement(_tmpDeviceId,_tmpDashboardItemType,_tmpTileType,_tmpListPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released at finalization for the same reason as in the Flowable: the statement outlives
        // any single collection run.
        _statement.release();
      }
    });
  }

  @Override
  protected LiveData<DashboardElement> getElementLiveData(final int deviceId, final String accountId,
      final String homePilotUid, final DashboardItemType dashboardItemType) {
    // Same lookup as getElement, but observed. The LiveData holds null while no row matches and
    // refreshes when dashboard_elements changes.
    final String _sql = "SELECT * FROM dashboard_elements WHERE device_id = ? AND homePilot_uid = ? AND account_id = ? AND dashboard_item_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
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
    _argIndex = 4;
    final String _tmp = __dashboardConverters.dashboardItemTypeToString(dashboardItemType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The Callable runs only while the LiveData has active observers, and runs again after each
    // invalidation of the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dashboard_elements"}, false, new Callable<DashboardElement>() {
      @Override
      public DashboardElement call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDashboardItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboard_item_type");
          final int _cursorIndexOfTileType = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_type");
          final int _cursorIndexOfListPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "list_position");
          final DashboardElement _result;
          // As in getElement, only the first matching row is mapped; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final DashboardItemType _tmpDashboardItemType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDashboardItemType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDashboardItemType);
            }
            _tmpDashboardItemType = __dashboardConverters.dashboardItemTypeFromString(_tmp_1);
            final TileType _tmpTileType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTileType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTileType);
            }
            _tmpTileType = __dashboardConverters.tileTypeFromString(_tmp_2);
            final int _tmpListPosition;
            _tmpListPosition = _cursor.getInt(_cursorIndexOfListPosition);
            _result = new DashboardElement(_tmpDeviceId,_tmpDashboardItemType,_tmpTileType,_tmpListPosition);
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
        // The pooled query stays bound for every refresh and is returned only when the Callable is
        // finalized.
        _statement.release();
      }
    });
  }

  @Override
  protected LiveData<List<DashboardElement>> getElementListLiveData(final String accountId,
      final String homePilotUid) {
    // Observed form of getElementList, with the same unordered rows and an empty list instead of
    // null when nothing matches.
    final String _sql = "SELECT * FROM dashboard_elements WHERE homePilot_uid = ? AND account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    return __db.getInvalidationTracker().createLiveData(new String[]{"dashboard_elements"}, false, new Callable<List<DashboardElement>>() {
      @Override
      public List<DashboardElement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDashboardItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboard_item_type");
          final int _cursorIndexOfTileType = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_type");
          final int _cursorIndexOfListPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "list_position");
          // Each refresh builds a new list, so an observer never sees a list mutated after it was
          // delivered.
          final List<DashboardElement> _result = new ArrayList<DashboardElement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DashboardElement _item;
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final DashboardItemType _tmpDashboardItemType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDashboardItemType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDashboardItemType);
            }
            _tmpDashboardItemType = __dashboardConverters.dashboardItemTypeFromString(_tmp_1);
            final TileType _tmpTileType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTileType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTileType);
            }
            _tmpTileType = __dashboardConverters.tileTypeFromString(_tmp_2);
            final int _tmpListPosition;
            _tmpListPosition = _cursor.getInt(_cursorIndexOfListPosition);
            _item = new DashboardElement(_tmpDeviceId,_tmpDashboardItemType,_tmpTileType,_tmpListPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released at finalization because every refresh reuses this bound query.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because the only converter this class uses is created in its own field
   * rather than supplied by the database builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
