/*
 * Stores and reads HomePilotDnsEntity rows in the home_pilot_dns table through Room. The
 * constructor builds five statement adapters over one RoomDatabase: three inserts that differ only
 * in their conflict clause, one delete and one update. Each write method wraps a single adapter
 * call in a transaction, so a whole varargs batch commits or rolls back as one. getAll runs a
 * SELECT filtered by hostname and networkName and rebuilds each entity from the cursor columns.
 * The database handle and the adapters are the only state, and all of it is fixed after
 * construction.
 */
package de.zennetor.hpfoundation.modules.persistence.dns;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomePilotDnsDao_Impl extends HomePilotDnsDao {
  // Database handle that every adapter, transaction and query in this class runs against.
  private final RoomDatabase __db;

  // Insert adapter using INSERT OR FAIL, used by insert: a constraint conflict throws and aborts
  // the batch.
  private final EntityInsertionAdapter<HomePilotDnsDao.HomePilotDnsEntity> __insertionAdapterOfHomePilotDnsEntity;

  // Insert adapter using INSERT OR IGNORE, used by insertIgnore: rows that conflict are skipped
  // and the rest are written.
  private final EntityInsertionAdapter<HomePilotDnsDao.HomePilotDnsEntity> __insertionAdapterOfHomePilotDnsEntity_1;

  // Insert adapter using INSERT OR REPLACE, used by insertReplace: an existing row that conflicts
  // is removed and the new one is written.
  private final EntityInsertionAdapter<HomePilotDnsDao.HomePilotDnsEntity> __insertionAdapterOfHomePilotDnsEntity_2;

  // Delete adapter that matches rows on homePilotDnsEntity_id alone, so the other fields of the
  // entity passed in play no part.
  private final EntityDeletionOrUpdateAdapter<HomePilotDnsDao.HomePilotDnsEntity> __deletionAdapterOfHomePilotDnsEntity;

  // Update adapter that rewrites every column of the row that has the entity's id.
  private final EntityDeletionOrUpdateAdapter<HomePilotDnsDao.HomePilotDnsEntity> __updateAdapterOfHomePilotDnsEntity;

  public HomePilotDnsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomePilotDnsEntity = new EntityInsertionAdapter<HomePilotDnsDao.HomePilotDnsEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL and keeps any other id. For example, id 0
        // is stored as NULL and id 7 as 7. If the column is the table's integer primary key,
        // SQLite then chooses the key for new entities whose id is still 0.
        return "INSERT OR FAIL INTO `home_pilot_dns` (`hostname`,`ipAddress`,`homePilot_uid`,`networkName`,`homePilotDnsEntity_id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePilotDnsDao.HomePilotDnsEntity value) {
        // Each nullable string is bound as NULL when its getter returns null, because bindString
        // is never given a null value. Placeholder positions 1 to 4 must follow the column order
        // in the query: hostname, ipAddress, homePilot_uid, networkName.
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
        // The id fills placeholder 5, the argument of nullif, as a long.
        stmt.bindLong(5, value.getHomePilotDnsEntity_id());
      }
    };
    this.__insertionAdapterOfHomePilotDnsEntity_1 = new EntityInsertionAdapter<HomePilotDnsDao.HomePilotDnsEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and binding as the OR FAIL adapter. Only the conflict clause differs,
        // so the bind bodies must stay in step with each other.
        return "INSERT OR IGNORE INTO `home_pilot_dns` (`hostname`,`ipAddress`,`homePilot_uid`,`networkName`,`homePilotDnsEntity_id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePilotDnsDao.HomePilotDnsEntity value) {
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
    this.__insertionAdapterOfHomePilotDnsEntity_2 = new EntityInsertionAdapter<HomePilotDnsDao.HomePilotDnsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that clashes on a unique or primary key before inserting. A
        // stored row can therefore be fully overwritten by an entity with the same key.
        return "INSERT OR REPLACE INTO `home_pilot_dns` (`hostname`,`ipAddress`,`homePilot_uid`,`networkName`,`homePilotDnsEntity_id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePilotDnsDao.HomePilotDnsEntity value) {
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
    this.__deletionAdapterOfHomePilotDnsEntity = new EntityDeletionOrUpdateAdapter<HomePilotDnsDao.HomePilotDnsEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so deleting an entity whose id matches no row changes nothing and
        // counts as 0.
        return "DELETE FROM `home_pilot_dns` WHERE `homePilotDnsEntity_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePilotDnsDao.HomePilotDnsEntity value) {
        stmt.bindLong(1, value.getHomePilotDnsEntity_id());
      }
    };
    this.__updateAdapterOfHomePilotDnsEntity = new EntityDeletionOrUpdateAdapter<HomePilotDnsDao.HomePilotDnsEntity>(__db) {
      @Override
      public String createQuery() {
        // All five columns are set, including the id itself, and the WHERE clause finds the row by
        // that same id. OR FAIL makes a constraint violation throw instead of being skipped.
        return "UPDATE OR FAIL `home_pilot_dns` SET `hostname` = ?,`ipAddress` = ?,`homePilot_uid` = ?,`networkName` = ?,`homePilotDnsEntity_id` = ? WHERE `homePilotDnsEntity_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePilotDnsDao.HomePilotDnsEntity value) {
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
        // Position 5 is the new id value and position 6 is the WHERE id. Both come from the same
        // getter, so an update never moves a row to a different id.
        stmt.bindLong(5, value.getHomePilotDnsEntity_id());
        stmt.bindLong(6, value.getHomePilotDnsEntity_id());
      }
    };
  }

  @Override
  public void insert(final HomePilotDnsDao.HomePilotDnsEntity... obj) {
    // Room's guard that rejects this blocking call while a suspending transaction is active on the
    // database.
    __db.assertNotSuspendingTransaction();
    // One transaction covers all entities in the batch. If any insert throws,
    // setTransactionSuccessful is skipped, and endTransaction in finally rolls back the rows
    // already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomePilotDnsEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final HomePilotDnsDao.HomePilotDnsEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert, but conflicting rows are ignored, so a batch only
      // fails on errors that IGNORE does not cover.
      __insertionAdapterOfHomePilotDnsEntity_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReplace(final HomePilotDnsDao.HomePilotDnsEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern with REPLACE semantics. Existing conflicting rows are removed
      // within the same transaction.
      __insertionAdapterOfHomePilotDnsEntity_2.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final HomePilotDnsDao.HomePilotDnsEntity... obj) {
    __db.assertNotSuspendingTransaction();
    // The total starts at 0 and receives the adapter's count of affected rows.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity and adds up the affected-row counts. For
      // example, three entities where one id is missing give 2.
      _total +=__deletionAdapterOfHomePilotDnsEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      // The return inside try still passes through finally. The transaction is marked successful
      // first, so endTransaction commits.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final HomePilotDnsDao.HomePilotDnsEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The summed update count covers only rows that matched an id. Entities with unknown ids add
      // 0 and do not fail.
      _total +=__updateAdapterOfHomePilotDnsEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HomePilotDnsDao.HomePilotDnsEntity> getAll(final String hostname,
      final String networkName) {
    // Both filters use '=', which in SQL never matches NULL, so a null hostname or networkName
    // yields an empty list.
    final String _sql = "SELECT * from home_pilot_dns WHERE hostname = ? AND networkName = ?";
    // Acquires a pooled query object sized for two arguments. It is handed back by release in the
    // finally block below.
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
    // Runs the query directly on the calling thread. The false flag means the cursor is used as
    // returned, without being copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop. A column missing from the
      // result makes this throw instead of reading the wrong field.
      final int _cursorIndexOfHostname = CursorUtil.getColumnIndexOrThrow(_cursor, "hostname");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
      final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "networkName");
      final int _cursorIndexOfHomePilotDnsEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilotDnsEntity_id");
      // The list is presized to the cursor's row count, so a query with no matches returns an
      // empty list rather than null.
      final List<HomePilotDnsDao.HomePilotDnsEntity> _result = new ArrayList<HomePilotDnsDao.HomePilotDnsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HomePilotDnsDao.HomePilotDnsEntity _item;
        final String _tmpHostname;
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
        // The id is read with getInt. A column stored as NULL reads back as 0, which the insert
        // adapters turn back into NULL.
        _tmpHomePilotDnsEntity_id = _cursor.getInt(_cursorIndexOfHomePilotDnsEntityId);
        _item = new HomePilotDnsDao.HomePilotDnsEntity(_tmpHostname,_tmpIpAddress,_tmpHomePilotUid,_tmpNetworkName,_tmpHomePilotDnsEntity_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released to the pool, whether the loop
      // finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here is a plain string or integer and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
