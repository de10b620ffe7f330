/*
 * Stores and reads dashboard elements in the dashboard_elements SQLite table through Room's
 * runtime classes. The constructor builds one statement adapter per kind of write: inserts with
 * FAIL, IGNORE or REPLACE conflict handling, a delete by key, an update by key, and a shared
 * delete-all statement. Each write method wraps its adapter call in a database transaction. Reads
 * bind their arguments, then map cursor rows into DashboardElement objects through one shared
 * DashboardConverters instance, which turns the item and tile type enums into strings and back.
 * The observable reads hand a Callable to the invalidation tracker, CoroutinesRoom or RxRoom, and
 * these re-run the same bound query whenever the table changes.
 */
package de.zennetor.hpfoundation.modules.persistence.settings.dashboard;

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
import de.zennetor.hpfoundation.modules.persistence.typeconverters.DashboardConverters;
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardElement;
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardItemType;
import de.zennetor.hpfoundation.modules.settings.dashboard.TileType;
import io.reactivex.Flowable;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

/**
 * Every statement here touches only dashboard_elements. The account id and HomePilot uid columns
 * are written from the entity wrapper but never read back into results.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DashboardElementsDao_Impl extends DashboardElementsDao {
  // Database that owns the connection, the transactions and the invalidation tracker; every method
  // below goes through it.
  private final RoomDatabase __db;

  // Adapter for insert, which uses INSERT OR FAIL: an entity whose four-column key is already
  // stored raises a constraint error instead of overwriting the stored row.
  private final EntityInsertionAdapter<DashboardElementsDao.DashboardElementEntity> __insertionAdapterOfDashboardElementEntity;

  // One converter instance shared by every adapter and query. When its to-string side returns
  // null, the column binds as SQL NULL.
  private final DashboardConverters __dashboardConverters = new DashboardConverters();

  // Adapter for insertIgnore: an entity whose key already exists is skipped without any error.
  private final EntityInsertionAdapter<DashboardElementsDao.DashboardElementEntity> __insertionAdapterOfDashboardElementEntity_1;

  // Adapter for insertReplace: SQLite removes the existing row with the same key before inserting
  // the new one.
  private final EntityInsertionAdapter<DashboardElementsDao.DashboardElementEntity> __insertionAdapterOfDashboardElementEntity_2;

  // Matches on the four key columns only, so the tile type and list position of the passed entity
  // play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<DashboardElementsDao.DashboardElementEntity> __deletionAdapterOfDashboardElementEntity;

  // Updates by key. The count of changed rows it yields is what deleteElementWithReorder compares
  // against the size of reorder.
  private final EntityDeletionOrUpdateAdapter<DashboardElementsDao.DashboardElementEntity> __updateAdapterOfDashboardElementEntity;

  // Compiled statement for deleteAllDashboardElements, acquired on each call and released again
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDashboardElements;

  // Builds every adapter once. Each adapter holds its SQL text and a bind routine that maps entity
  // fields to the numbered placeholders in column order.
  public DashboardElementsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDashboardElementEntity = new EntityInsertionAdapter<DashboardElementsDao.DashboardElementEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind indices below: 1 account, 2 HomePilot, 3 device, 4 item
        // type, 5 tile type, 6 list position.
        return "INSERT OR FAIL INTO `dashboard_elements` (`account_id`,`homePilot_uid`,`device_id`,`dashboard_item_type`,`tile_type`,`list_position`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DashboardElementsDao.DashboardElementEntity value) {
        // The string columns bind NULL, rather than throwing, when the getter yields null.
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
        final DashboardElement _tmpDashboardElement = value.getDashboardElement();
        // When the embedded element is null, all four of its columns bind as NULL instead of being
        // read from it.
        if(_tmpDashboardElement != null) {
          stmt.bindLong(3, _tmpDashboardElement.getDeviceId());
          // The item type enum is stored as the converter's string; a null string binds NULL.
          final String _tmp = __dashboardConverters.dashboardItemTypeToString(_tmpDashboardElement.getDashboardItemType());
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp);
          }
          final String _tmp_1 = __dashboardConverters.tileTypeToString(_tmpDashboardElement.getTileType());
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_1);
          }
          // List position binds as a long; it is the sort key of every list query.
          stmt.bindLong(6, _tmpDashboardElement.getListPosition());
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__insertionAdapterOfDashboardElementEntity_1 = new EntityInsertionAdapter<DashboardElementsDao.DashboardElementEntity>(__db) {
      @Override
      public String createQuery() {
        // Binds exactly like the FAIL adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `dashboard_elements` (`account_id`,`homePilot_uid`,`device_id`,`dashboard_item_type`,`tile_type`,`list_position`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DashboardElementsDao.DashboardElementEntity value) {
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
        final DashboardElement _tmpDashboardElement = value.getDashboardElement();
        if(_tmpDashboardElement != null) {
          stmt.bindLong(3, _tmpDashboardElement.getDeviceId());
          final String _tmp = __dashboardConverters.dashboardItemTypeToString(_tmpDashboardElement.getDashboardItemType());
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp);
          }
          final String _tmp_1 = __dashboardConverters.tileTypeToString(_tmpDashboardElement.getTileType());
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_1);
          }
          stmt.bindLong(6, _tmpDashboardElement.getListPosition());
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__insertionAdapterOfDashboardElementEntity_2 = new EntityInsertionAdapter<DashboardElementsDao.DashboardElementEntity>(__db) {
      @Override
      public String createQuery() {
        // With REPLACE, saving an element again with a new tile type or position overwrites the
        // stored row instead of failing.
        return "INSERT OR REPLACE INTO `dashboard_elements` (`account_id`,`homePilot_uid`,`device_id`,`dashboard_item_type`,`tile_type`,`list_position`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DashboardElementsDao.DashboardElementEntity value) {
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
        final DashboardElement _tmpDashboardElement = value.getDashboardElement();
        if(_tmpDashboardElement != null) {
          stmt.bindLong(3, _tmpDashboardElement.getDeviceId());
          final String _tmp = __dashboardConverters.dashboardItemTypeToString(_tmpDashboardElement.getDashboardItemType());
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp);
          }
          final String _tmp_1 = __dashboardConverters.tileTypeToString(_tmpDashboardElement.getTileType());
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_1);
          }
          stmt.bindLong(6, _tmpDashboardElement.getListPosition());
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
        // Only four placeholders: the key columns, in the order account, HomePilot, device, item
        // type.
        return "DELETE FROM `dashboard_elements` WHERE `account_id` = ? AND `homePilot_uid` = ? AND `device_id` = ? AND `dashboard_item_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DashboardElementsDao.DashboardElementEntity value) {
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
        final DashboardElement _tmpDashboardElement = value.getDashboardElement();
        if(_tmpDashboardElement != null) {
          stmt.bindLong(3, _tmpDashboardElement.getDeviceId());
          // The item type string must equal the stored text exactly for the row to match. In SQL,
          // NULL never equals anything, so a null item type deletes nothing and adds 0 to the
          // count.
          final String _tmp = __dashboardConverters.dashboardItemTypeToString(_tmpDashboardElement.getDashboardItemType());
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
        // The WHERE clause reuses the entity's own key values, so the key columns are written back
        // unchanged and only tile_type and list_position really change. An entity whose key is not
        // stored matches no row and adds 0 to the count.
        return "UPDATE OR FAIL `dashboard_elements` SET `account_id` = ?,`homePilot_uid` = ?,`device_id` = ?,`dashboard_item_type` = ?,`tile_type` = ?,`list_position` = ? WHERE `account_id` = ? AND `homePilot_uid` = ? AND `device_id` = ? AND `dashboard_item_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DashboardElementsDao.DashboardElementEntity value) {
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
        final DashboardElement _tmpDashboardElement = value.getDashboardElement();
        if(_tmpDashboardElement != null) {
          stmt.bindLong(3, _tmpDashboardElement.getDeviceId());
          final String _tmp = __dashboardConverters.dashboardItemTypeToString(_tmpDashboardElement.getDashboardItemType());
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp);
          }
          final String _tmp_1 = __dashboardConverters.tileTypeToString(_tmpDashboardElement.getTileType());
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_1);
          }
          stmt.bindLong(6, _tmpDashboardElement.getListPosition());
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        // Indices 7 to 10 bind the same key values again, this time for the WHERE clause.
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
        final DashboardElement _tmpDashboardElement_1 = value.getDashboardElement();
        if(_tmpDashboardElement_1 != null) {
          stmt.bindLong(9, _tmpDashboardElement_1.getDeviceId());
          final String _tmp_2 = __dashboardConverters.dashboardItemTypeToString(_tmpDashboardElement_1.getDashboardItemType());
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
    // Held as a field so that one compiled statement can serve repeated calls.
    this.__preparedStmtOfDeleteAllDashboardElements = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the account and HomePilot pair, whatever the device or item type.
        final String _query = "DELETE FROM dashboard_elements WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
  }

  // Inserts each entity in turn inside one transaction. Example: with three entities where the
  // second clashes with a stored key, the FAIL error escapes before setTransactionSuccessful.
  // endTransaction then rolls back, so the first entity is not kept either.
  @Override
  public void insert(final DashboardElementsDao.DashboardElementEntity... obj) {
    // Throws when called from within a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDashboardElementEntity.insert(obj);
      // Success is marked only after every row is written, so any exception leaves the transaction
      // unmarked and endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final DashboardElementsDao.DashboardElementEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Skipped clashes throw nothing, so the transaction commits whichever rows were new.
      __insertionAdapterOfDashboardElementEntity_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReplace(final DashboardElementsDao.DashboardElementEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDashboardElementEntity_2.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows removed across all entities. deleteElementWithReorder
  // requires this to be exactly 1 for its single entity.
  @Override
  public int delete(final DashboardElementsDao.DashboardElementEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the keyed statement once per entity and adds up the affected-row
      // counts. An entity repeated in obj counts 0 after its first removal.
      _total +=__deletionAdapterOfDashboardElementEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows actually changed. Example: given three entities, one of them with a
  // device id not in the table, it returns 2.
  @Override
  public int update(final DashboardElementsDao.DashboardElementEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfDashboardElementEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the Kotlin base logic in an outer transaction. The update and delete calls inside open
  // nested transactions. If the base logic throws, setTransactionSuccessful is skipped and
  // endTransaction rolls back the reorder updates as well, so positions never shift without the
  // delete.
  @Override
  public void deleteElementWithReorder(final DashboardElementsDao.DashboardElementEntity toDelete,
      final DashboardElementsDao.DashboardElementEntity... reorder) {
    __db.beginTransaction();
    try {
      // Calls the body of the abstract class, not this override, so the logic runs once inside
      // this transaction.
      DashboardElementsDao_Impl.super.deleteElementWithReorder(toDelete, reorder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDashboardElements(final String accountId, final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, which the finally block must release so later calls can
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDashboardElements.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, and account_id = NULL matches no row, so nothing is deleted.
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
    // Binding happens before the transaction starts; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so callers cannot tell whether any row existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, inside the finally, so the statement goes back for reuse
      // even when the delete throws.
      __preparedStmtOfDeleteAllDashboardElements.release(_stmt);
    }
  }

  // Returns a LiveData that re-runs the single-row lookup each time the table is invalidated; it
  // holds null when no row matches.
  @Override
  protected LiveData<DashboardElement> getElementLiveData(final int deviceId,
      final String accountId, final String homePilotUid,
      final DashboardItemType dashboardItemType) {
    final String _sql = "SELECT * FROM dashboard_elements WHERE device_id = ? AND account_id = ? AND homePilot_uid = ? AND dashboard_item_type = ?";
    // Pooled query object with four arguments. It stays bound for as long as the LiveData lives,
    // because every re-run reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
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
    _argIndex = 4;
    // The item type is matched by its converter string, so the lookup needs that exact stored
    // text.
    final String _tmp = __dashboardConverters.dashboardItemTypeToString(dashboardItemType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The false flag runs the query outside a transaction. Only dashboard_elements is observed, so
    // writes to other tables never trigger a re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dashboard_elements"}, false, new Callable<DashboardElement>() {
      @Override
      public DashboardElement call() throws Exception {
        // Executes the same bound statement on every invalidation. The cursor is closed each time,
        // but the statement is not.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name, so the column order of SELECT * does not matter;
          // a missing column throws.
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDashboardItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboard_item_type");
          final int _cursorIndexOfTileType = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_type");
          final int _cursorIndexOfListPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "list_position");
          final DashboardElement _result;
          // Only the first row is read. The WHERE clause covers all four primary-key columns, so
          // at most one row can match.
          if(_cursor.moveToFirst()) {
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final DashboardItemType _tmpDashboardItemType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDashboardItemType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDashboardItemType);
            }
            // A NULL column passes null into the converter, and the converter decides which enum
            // value results.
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
            // The element is built from the four columns it holds; account id and HomePilot uid
            // are left out because DashboardElement has no place for them.
            _result = new DashboardElement(_tmpDeviceId,_tmpDashboardItemType,_tmpTileType,_tmpListPosition);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable itself is finalized, since the LiveData
      // may run it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the lookup once on the calling thread and releases both the cursor and the statement
  // before returning.
  @Override
  public DashboardElement getElement(final int deviceId, final String accountId,
      final String homePilotUid, final DashboardItemType dashboardItemType) {
    final String _sql = "SELECT * FROM dashboard_elements WHERE device_id = ? AND account_id = ? AND homePilot_uid = ? AND dashboard_item_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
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
    _argIndex = 4;
    final String _tmp = __dashboardConverters.dashboardItemTypeToString(dashboardItemType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Checked after binding but before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfDashboardItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboard_item_type");
      final int _cursorIndexOfTileType = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_type");
      final int _cursorIndexOfListPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "list_position");
      final DashboardElement _result;
      if(_cursor.moveToFirst()) {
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
      // A one-shot read, so the statement goes back to the pool at once, unlike in the observable
      // variants.
      _statement.release();
    }
  }

  // Each invalidation yields a freshly built list, even when its content is unchanged.
  @Override
  protected LiveData<List<DashboardElement>> getElementListLiveData(final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM dashboard_elements WHERE account_id = ? AND homePilot_uid = ? ORDER BY list_position ASC";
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
    return __db.getInvalidationTracker().createLiveData(new String[]{"dashboard_elements"}, false, new Callable<List<DashboardElement>>() {
      @Override
      public List<DashboardElement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDashboardItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboard_item_type");
          final int _cursorIndexOfTileType = CursorUtil.getColumnIndexOrThrow(_cursor, "tile_type");
          final int _cursorIndexOfListPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "list_position");
          // Sized from the cursor's row count; an account and HomePilot pair with no rows gives an
          // empty list.
          final List<DashboardElement> _result = new ArrayList<DashboardElement>(_cursor.getCount());
          // Starting before the first row, moveToNext visits every row in list_position order.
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
        _statement.release();
      }
    });
  }

  @Override
  public List<DashboardElement> getElementList(final String accountId, final String homePilotUid) {
    // The ORDER BY makes list indices follow the stored positions; rows with equal positions come
    // in no guaranteed order.
    final String _sql = "SELECT * FROM dashboard_elements WHERE account_id = ? AND homePilot_uid = ? ORDER BY list_position ASC";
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
    // Checked after both arguments are bound and before the query runs.
    __db.assertNotSuspendingTransaction();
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
      // Released in the finally so the pooled statement returns even when reading a column throws.
      _statement.release();
    }
  }

  // The callable runs when collection starts and again after each invalidation of
  // dashboard_elements.
  @Override
  public Flow<List<DashboardElement>> getElementListFlow(final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM dashboard_elements WHERE account_id = ? AND homePilot_uid = ? ORDER BY list_position ASC";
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
    // The callable keeps the bound statement across runs; its finalize releases it.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"dashboard_elements"}, new Callable<List<DashboardElement>>() {
      @Override
      public List<DashboardElement> call() throws Exception {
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
        _statement.release();
      }
    });
  }

  // The statement bound here is captured by the one callable, which every subscription to the
  // Flowable re-runs.
  @Override
  public Flowable<List<DashboardElement>> getElementListFlowable(final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM dashboard_elements WHERE account_id = ? AND homePilot_uid = ? ORDER BY list_position ASC";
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
    // RxRoom watches the same single table and re-queries it on change.
    return RxRoom.createFlowable(__db, false, new String[]{"dashboard_elements"}, new Callable<List<DashboardElement>>() {
      @Override
      public List<DashboardElement> call() throws Exception {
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
        _statement.release();
      }
    });
  }

  // The list is empty, so the database need not supply any converter instance; DashboardConverters
  // is constructed directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
