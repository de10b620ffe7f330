/*
 * Implements HomePilotDnsDao with Room for the home_pilot_dns table, whose rows hold a hostname,
 * an ipAddress, a homePilot_uid, a networkName and an integer id. The constructor builds five
 * statement adapters: three inserts that differ only in conflict policy (FAIL, REPLACE, IGNORE),
 * one delete and one update. Each write method checks that no suspending transaction is open,
 * wraps its adapter call in a transaction and ends that transaction in finally. getAll runs a
 * parameterised SELECT, copies each cursor row into a new HomePilotDnsEntity, then closes the
 * cursor and releases the query.
 */
package de.telreren.hpfoundation.modules.persistence.dns;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomePilotDnsDao_Impl extends HomePilotDnsDao {
  // All adapters and methods share this database; every transaction and query goes through it.
  private final RoomDatabase __db;

  // Used by insert(). Under INSERT OR FAIL, a constraint conflict raises an exception instead of
  // writing the row.
  private final EntityInsertionAdapter<HomePilotDnsEntity> __insertionAdapterOfHomePilotDnsEntity;

  // Used by insertReplace(). REPLACE deletes the conflicting row and then inserts the new one.
  private final EntityInsertionAdapter<HomePilotDnsEntity> __insertionAdapterOfHomePilotDnsEntity_1;

  // Used by insertIgnore(). A row that would break a constraint is skipped without error.
  private final EntityInsertionAdapter<HomePilotDnsEntity> __insertionAdapterOfHomePilotDnsEntity_2;

  private final EntityDeletionOrUpdateAdapter<HomePilotDnsEntity> __deletionAdapterOfHomePilotDnsEntity;

  private final EntityDeletionOrUpdateAdapter<HomePilotDnsEntity> __updateAdapterOfHomePilotDnsEntity;

  public HomePilotDnsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomePilotDnsEntity = new EntityInsertionAdapter<HomePilotDnsEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL rather than 0, while a non-zero id such as 7 is
        // stored as 7.
        return "INSERT OR FAIL INTO `home_pilot_dns` (`hostname`,`ipAddress`,`homePilot_uid`,`networkName`,`homePilotDnsEntity_id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePilotDnsEntity value) {
        // Indexes 1 to 4 follow the column list in the query. Each absent string is bound with
        // bindNull, so it is stored as SQL NULL.
        if (value.getHostname() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHostname());
        }
        if (value.getIpAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIpAddress());
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHomePilotUid());
        }
        if (value.getNetworkName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNetworkName());
        }
        // The id is a primitive int, so it is always bound as a number. Position 5 is the value
        // that the nullif in the query tests.
        stmt.bindLong(5, value.getHomePilotDnsEntity_id());
      }
    };
    this.__insertionAdapterOfHomePilotDnsEntity_1 = new EntityInsertionAdapter<HomePilotDnsEntity>(__db) {
      @Override
      public String createQuery() {
        // The binding is the same as in the FAIL adapter, and only the conflict clause differs.
        return "INSERT OR REPLACE INTO `home_pilot_dns` (`hostname`,`ipAddress`,`homePilot_uid`,`networkName`,`homePilotDnsEntity_id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePilotDnsEntity value) {
        if (value.getHostname() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHostname());
        }
        if (value.getIpAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIpAddress());
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHomePilotUid());
        }
        if (value.getNetworkName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNetworkName());
        }
        stmt.bindLong(5, value.getHomePilotDnsEntity_id());
      }
    };
    this.__insertionAdapterOfHomePilotDnsEntity_2 = new EntityInsertionAdapter<HomePilotDnsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `home_pilot_dns` (`hostname`,`ipAddress`,`homePilot_uid`,`networkName`,`homePilotDnsEntity_id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePilotDnsEntity value) {
        if (value.getHostname() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHostname());
        }
        if (value.getIpAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIpAddress());
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHomePilotUid());
        }
        if (value.getNetworkName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNetworkName());
        }
        stmt.bindLong(5, value.getHomePilotDnsEntity_id());
      }
    };
    this.__deletionAdapterOfHomePilotDnsEntity = new EntityDeletionOrUpdateAdapter<HomePilotDnsEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row; the entity's other fields play no part in the delete.
        return "DELETE FROM `home_pilot_dns` WHERE `homePilotDnsEntity_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePilotDnsEntity value) {
        stmt.bindLong(1, value.getHomePilotDnsEntity_id());
      }
    };
    this.__updateAdapterOfHomePilotDnsEntity = new EntityDeletionOrUpdateAdapter<HomePilotDnsEntity>(__db) {
      @Override
      public String createQuery() {
        // The statement rewrites every column, including the id, and matches rows on that same id.
        return "UPDATE OR FAIL `home_pilot_dns` SET `hostname` = ?,`ipAddress` = ?,`homePilot_uid` = ?,`networkName` = ?,`homePilotDnsEntity_id` = ? WHERE `homePilotDnsEntity_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePilotDnsEntity value) {
        if (value.getHostname() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHostname());
        }
        if (value.getIpAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIpAddress());
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHomePilotUid());
        }
        if (value.getNetworkName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNetworkName());
        }
        // Positions 5 and 6 both receive the current id: 5 is the SET value and 6 is the WHERE
        // match. An entity with id 3 therefore updates row 3 and keeps id 3.
        stmt.bindLong(5, value.getHomePilotDnsEntity_id());
        stmt.bindLong(6, value.getHomePilotDnsEntity_id());
      }
    };
  }

  @Override
  public void insert(final HomePilotDnsEntity... entities) {
    // Throws if called inside a suspending transaction, where this blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction. If a later one conflicts under OR FAIL, the exception
      // skips setTransactionSuccessful, and endTransaction rolls back the earlier rows of this
      // call.
      __insertionAdapterOfHomePilotDnsEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReplace(final HomePilotDnsEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Key conflicts replace the existing row instead of raising, so a duplicate does not undo
      // the batch.
      __insertionAdapterOfHomePilotDnsEntity_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final HomePilotDnsEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Conflicting entities are dropped and the rest still commit, and the caller is not told
      // which ones were skipped.
      __insertionAdapterOfHomePilotDnsEntity_2.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final HomePilotDnsEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity and adds up the affected row counts.
      // Deleting ids 4 and 9 when only 4 exists returns 1.
      int _result = __deletionAdapterOfHomePilotDnsEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      // Returning inside try still lets finally call endTransaction, which commits because success
      // was already marked.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final HomePilotDnsEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count sums matched rows, so a result below entities.length means some ids were not in
      // the table.
      int _result = __updateAdapterOfHomePilotDnsEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HomePilotDnsEntity> getAll(final String hostname, final String networkName) {
    // In SQL, "= ?" never matches NULL, so a null hostname or networkName yields an empty list,
    // not the rows that lack that value.
    final String _sql = "SELECT * FROM home_pilot_dns WHERE hostname = ? AND networkName = ?";
    // 2 is the number of bind arguments. The query object is pooled and must be released, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (hostname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hostname);
    }
    _argIndex = 2;
    if (networkName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, networkName);
    }
    __db.assertNotSuspendingTransaction();
    // false and null mean no cursor copy and no cancellation signal, and the read runs outside an
    // explicit transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop, so the column order of SELECT *
      // does not matter. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfHostname = CursorUtil.getColumnIndexOrThrow(_cursor, "hostname");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
      final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
      final int _cursorIndexOfHomePilotDnsEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilotDnsEntity_id");
      // The list is sized from the row count and is empty, not null, when no row matches.
      final List<HomePilotDnsEntity> _result = new ArrayList<HomePilotDnsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HomePilotDnsEntity _item;
        final String _tmpHostname;
        // Each string column is checked with isNull first, so SQL NULL becomes Java null.
        if (_cursor.isNull(_cursorIndexOfHostname)) {
          _tmpHostname = null;
        } else {
          _tmpHostname = _cursor.getString(_cursorIndexOfHostname);
        }
        final String _tmpIpAddress;
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _tmpIpAddress = null;
        } else {
          _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        final String _tmpHomePilotUid;
        if (_cursor.isNull(_cursorIndexOfHomePilotUid)) {
          _tmpHomePilotUid = null;
        } else {
          _tmpHomePilotUid = _cursor.getString(_cursorIndexOfHomePilotUid);
        }
        final String _tmpNetworkName;
        if (_cursor.isNull(_cursorIndexOfNetworkName)) {
          _tmpNetworkName = null;
        } else {
          _tmpNetworkName = _cursor.getString(_cursorIndexOfNetworkName);
        }
        final int _tmpHomePilotDnsEntity_id;
        _tmpHomePilotDnsEntity_id = _cursor.getInt(_cursorIndexOfHomePilotDnsEntityId);
        _item = new HomePilotDnsEntity(_tmpHostname,_tmpIpAddress,_tmpHomePilotUid,_tmpNetworkName,_tmpHomePilotDnsEntity_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception alike, closing the cursor and returning the query to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converters, because every column here maps straight to String or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
