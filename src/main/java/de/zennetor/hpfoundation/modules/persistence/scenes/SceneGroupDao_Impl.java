/*
 * Stores and reads SceneGroup rows of the scene_group table for SceneGroupDao, keyed by account
 * id, HomePilot uid and group id. The constructor prepares every write statement once: three
 * insert adapters that differ only in conflict policy, a key-based delete, a full-row update and
 * two shared DELETE statements. Each write method wraps its statement in a transaction. The two
 * reads bind the key values and turn cursor rows back into SceneGroup objects, re-running whenever
 * scene_group changes. The single CommonConverters instance turns the sceneIds list into text when
 * binding and back into a list when reading.
 */
package de.zennetor.hpfoundation.modules.persistence.scenes;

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
import androidx.sqlite.db.SupportSQLiteStatement;
import de.zennetor.hpfoundation.modules.persistence.typeconverters.CommonConverters;
import de.zennetor.hpfoundation.modules.scenes.SceneGroup;
import io.reactivex.Flowable;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SceneGroupDao_Impl extends SceneGroupDao {
  // Database that owns every statement below; each write method opens and ends its transaction
  // through it.
  private final RoomDatabase __db;

  // INSERT OR FAIL adapter used by insert: a row whose three-part key already exists makes the
  // statement throw, so the surrounding transaction is never marked successful and the whole batch
  // rolls back.
  private final EntityInsertionAdapter<SceneGroupDao.SceneGroupEntity> __insertionAdapterOfSceneGroupEntity;

  // Shared by every bind and both reads, so sceneIds is written and read with the same conversion.
  private final CommonConverters __commonConverters = new CommonConverters();

  // INSERT OR IGNORE adapter used by insertIgnore: rows whose key already exists are skipped while
  // the other rows of the batch are still inserted.
  private final EntityInsertionAdapter<SceneGroupDao.SceneGroupEntity> __insertionAdapterOfSceneGroupEntity_1;

  // INSERT OR REPLACE adapter used by insertReplace, and so by cleanInsert: an existing row with
  // the same account, uid and group id is removed and the new values are written.
  private final EntityInsertionAdapter<SceneGroupDao.SceneGroupEntity> __insertionAdapterOfSceneGroupEntity_2;

  // Matches rows only on the three key columns, so name, description and sceneIds of the passed
  // entity play no part in what gets deleted.
  private final EntityDeletionOrUpdateAdapter<SceneGroupDao.SceneGroupEntity> __deletionAdapterOfSceneGroupEntity;

  // Binds nine parameters: the six new column values, then the three key values again for the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter<SceneGroupDao.SceneGroupEntity> __updateAdapterOfSceneGroupEntity;

  // Shared statements are compiled once and handed out through acquire and release, so repeated
  // deletes reuse one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSceneGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSceneGroups;

  public SceneGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSceneGroupEntity = new EntityInsertionAdapter<SceneGroupDao.SceneGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind indexes used below: 1 account_id, 2 homePilot_uid, 3
        // sceneGroup_id, 4 name, 5 description, 6 sceneIds.
        return "INSERT OR FAIL INTO `scene_group` (`account_id`,`homePilot_uid`,`sceneGroup_id`,`name`,`description`,`sceneIds`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneGroupDao.SceneGroupEntity value) {
        // Null strings are bound with bindNull, because bindString is not given a null value here.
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
        // With no embedded SceneGroup, columns 3 to 6 are all bound as NULL, including
        // sceneGroup_id, which is part of the key.
        final SceneGroup _tmpSceneGroup = value.getSceneGroup();
        if(_tmpSceneGroup != null) {
          // The int id is widened to long, the only integer bind SQLite statements offer.
          stmt.bindLong(3, _tmpSceneGroup.getId());
          if (_tmpSceneGroup.getName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpSceneGroup.getName());
          }
          if (_tmpSceneGroup.getDescription() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpSceneGroup.getDescription());
          }
          // The scene id list is stored as whatever text intListToJson returns; a null result is
          // stored as NULL.
          final String _tmp = __commonConverters.intListToJson(_tmpSceneGroup.getSceneIds());
          if (_tmp == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    // Same binding as the FAIL adapter; only the conflict clause differs.
    this.__insertionAdapterOfSceneGroupEntity_1 = new EntityInsertionAdapter<SceneGroupDao.SceneGroupEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `scene_group` (`account_id`,`homePilot_uid`,`sceneGroup_id`,`name`,`description`,`sceneIds`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneGroupDao.SceneGroupEntity value) {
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
        final SceneGroup _tmpSceneGroup = value.getSceneGroup();
        if(_tmpSceneGroup != null) {
          stmt.bindLong(3, _tmpSceneGroup.getId());
          if (_tmpSceneGroup.getName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpSceneGroup.getName());
          }
          if (_tmpSceneGroup.getDescription() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpSceneGroup.getDescription());
          }
          final String _tmp = __commonConverters.intListToJson(_tmpSceneGroup.getSceneIds());
          if (_tmp == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    // Same binding again; replacing on a key conflict lets a resend of an existing group overwrite
    // its name, description and scene ids.
    this.__insertionAdapterOfSceneGroupEntity_2 = new EntityInsertionAdapter<SceneGroupDao.SceneGroupEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `scene_group` (`account_id`,`homePilot_uid`,`sceneGroup_id`,`name`,`description`,`sceneIds`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneGroupDao.SceneGroupEntity value) {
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
        final SceneGroup _tmpSceneGroup = value.getSceneGroup();
        if(_tmpSceneGroup != null) {
          stmt.bindLong(3, _tmpSceneGroup.getId());
          if (_tmpSceneGroup.getName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpSceneGroup.getName());
          }
          if (_tmpSceneGroup.getDescription() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpSceneGroup.getDescription());
          }
          final String _tmp = __commonConverters.intListToJson(_tmpSceneGroup.getSceneIds());
          if (_tmp == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__deletionAdapterOfSceneGroupEntity = new EntityDeletionOrUpdateAdapter<SceneGroupDao.SceneGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes one group of one account and HomePilot; for example, group 5 of another
        // HomePilot under the same account stays.
        return "DELETE FROM `scene_group` WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sceneGroup_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneGroupDao.SceneGroupEntity value) {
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
        final SceneGroup _tmpSceneGroup = value.getSceneGroup();
        if(_tmpSceneGroup != null) {
          stmt.bindLong(3, _tmpSceneGroup.getId());
        } else {
          stmt.bindNull(3);
        }
      }
    };
    this.__updateAdapterOfSceneGroupEntity = new EntityDeletionOrUpdateAdapter<SceneGroupDao.SceneGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites the key columns with the same values the WHERE clause matches, so an update
        // never moves a row to another key; an entity with no matching row changes nothing and
        // counts 0.
        return "UPDATE OR FAIL `scene_group` SET `account_id` = ?,`homePilot_uid` = ?,`sceneGroup_id` = ?,`name` = ?,`description` = ?,`sceneIds` = ? WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sceneGroup_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneGroupDao.SceneGroupEntity value) {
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
        final SceneGroup _tmpSceneGroup = value.getSceneGroup();
        if(_tmpSceneGroup != null) {
          stmt.bindLong(3, _tmpSceneGroup.getId());
          if (_tmpSceneGroup.getName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpSceneGroup.getName());
          }
          if (_tmpSceneGroup.getDescription() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpSceneGroup.getDescription());
          }
          final String _tmp = __commonConverters.intListToJson(_tmpSceneGroup.getSceneIds());
          if (_tmp == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        // Parameters 7 to 9 repeat the key for the WHERE clause, bound from the same entity as
        // parameters 1 to 3.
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
        final SceneGroup _tmpSceneGroup_1 = value.getSceneGroup();
        if(_tmpSceneGroup_1 != null) {
          stmt.bindLong(9, _tmpSceneGroup_1.getId());
        } else {
          stmt.bindNull(9);
        }
      }
    };
    this.__preparedStmtOfDeleteSceneGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order is group id, account, uid, unlike deleteSceneGroups; deleteSceneGroup
        // binds in exactly this order.
        final String _query = "DELETE FROM scene_group WHERE sceneGroup_id = ? AND account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSceneGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scene_group WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SceneGroupDao.SceneGroupEntity... obj) {
    // Refuses to run inside a suspending transaction before starting its own blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array is inserted in one transaction, so any failing row leaves none of the
      // batch in the table.
      __insertionAdapterOfSceneGroupEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final SceneGroupDao.SceneGroupEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSceneGroupEntity_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReplace(final SceneGroupDao.SceneGroupEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSceneGroupEntity_2.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the summed count of rows removed; for three entities of which one is not stored, the
  // result is 2.
  @Override
  public int delete(final SceneGroupDao.SceneGroupEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfSceneGroupEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed; entities whose key is not stored add 0.
  @Override
  public int update(final SceneGroupDao.SceneGroupEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSceneGroupEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void cleanInsert(final List<SceneGroup> items, final String accountId,
      final String homePilotUid) {
    // This outer transaction holds the delete and the insert done by the abstract class's body, so
    // their own nested transactions join it and the replacement commits as a whole; if the insert
    // throws, the deleted groups are restored.
    __db.beginTransaction();
    try {
      // Runs the abstract class's body, which deletes all groups of the account and HomePilot and
      // then inserts the given list with REPLACE.
      SceneGroupDao_Impl.super.cleanInsert(items, accountId, homePilotUid);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSceneGroup(final int groupId, final String accountId,
      final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement is released in the finally block, so it returns to its shared holder
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSceneGroup.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, groupId);
    _argIndex = 2;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    if (homePilotUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUid);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is dropped; the method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSceneGroup.release(_stmt);
    }
  }

  @Override
  public void deleteSceneGroups(final String accountId, final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    // Binds account at index 1 and uid at index 2, matching the query text.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSceneGroups.acquire();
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
      __preparedStmtOfDeleteSceneGroups.release(_stmt);
    }
  }

  @Override
  protected LiveData<List<SceneGroup>> getSceneGroups(final String accountId,
      final String homePilotUid) {
    // Selects every group of one account and HomePilot, in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM scene_group WHERE account_id = ? AND homePilot_uid = ?";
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
    // The LiveData re-runs the callable after any write to scene_group, including writes for other
    // accounts, and delivers a fresh list each time; false means the query is not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"scene_group"}, false, new Callable<List<SceneGroup>>() {
      @Override
      public List<SceneGroup> call() throws Exception {
        // The cursor is closed in finally, so a failing mapping does not leave it open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run and throw if the table lacks a column the
          // mapping needs.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneGroup_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSceneIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneIds");
          // The list is sized to the row count; no matching rows yield an empty list, not null.
          final List<SceneGroup> _result = new ArrayList<SceneGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SceneGroup _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Integer> _tmpSceneIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSceneIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSceneIds);
            }
            // Null text is passed to intListFromJson as well, so how a missing scene id list reads
            // back depends on that converter.
            _tmpSceneIds = __commonConverters.intListFromJson(_tmp);
            // Only sceneGroup_id, name, description and sceneIds go into the result; the account
            // and uid columns are used for filtering only.
            _item = new SceneGroup(_tmpId,_tmpName,_tmpDescription,_tmpSceneIds);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query stays in use for every re-run and is returned to the pool only when the
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<SceneGroup> getSceneGroupFlowable(final int groupId, final String accountId,
      final String homePilotUid) {
    // LIMIT 1 caps the result at one row; with the full key bound, at most one row can match
    // anyway.
    final String _sql = "SELECT * FROM scene_group WHERE account_id = ? AND homePilot_uid = ? AND sceneGroup_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    _argIndex = 3;
    // Group id is bound last here, the reverse of the delete statement's order.
    _statement.bindLong(_argIndex, groupId);
    // The Flowable re-queries after each change to scene_group and emits the mapped row.
    return RxRoom.createFlowable(__db, false, new String[]{"scene_group"}, new Callable<SceneGroup>() {
      @Override
      public SceneGroup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneGroup_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSceneIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneIds");
          final SceneGroup _result;
          // moveToFirst fails when no row matches, and the callable then returns null instead of a
          // SceneGroup.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Integer> _tmpSceneIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSceneIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSceneIds);
            }
            _tmpSceneIds = __commonConverters.intListFromJson(_tmp);
            _result = new SceneGroup(_tmpId,_tmpName,_tmpDescription,_tmpSceneIds);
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

  // Reports no converter classes to supply from outside, since CommonConverters is created by this
  // class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
