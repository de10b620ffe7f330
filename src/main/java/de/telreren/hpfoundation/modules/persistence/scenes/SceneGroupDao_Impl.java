/*
 * Stores and reads SceneGroup records in the scene_group table, where each row is scoped by an
 * account id and a homePilot uid and identified within that scope by sceneGroup_id. The three
 * insertion adapters bind the same six columns and differ only in their conflict clause. The
 * delete and update adapters match rows on the three scoping and id columns, and the two shared
 * statements delete a whole scope or a single group. The list of scene ids is written as JSON text
 * through CommonConverters and parsed back on every read. Both read methods keep their bound query
 * and re-run it whenever the scene_group table changes.
 */
package de.telreren.hpfoundation.modules.persistence.scenes;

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

import de.telreren.hpfoundation.modules.persistence.typeconverters.CommonConverters;
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneGroup;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract queries of SceneGroupDao. Each write runs inside its own transaction on
 * __db, so a multi-entity call commits or rolls back as one unit.
 */
public final class SceneGroupDao_Impl extends SceneGroupDao {
  /**
   * Database that every adapter and shared statement is bound to; all transactions below begin and
   * end on it.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert: with OR FAIL, a row that clashes with an existing one raises an error, which
   * skips setTransactionSuccessful and so rolls back the whole batch.
   */
  private final EntityInsertionAdapter<SceneGroupEntity> __insertionAdapterOfSceneGroupEntity;

  /**
   * Used by insertReplace: a clashing row is removed and the new values are written in its place.
   */
  private final EntityInsertionAdapter<SceneGroupEntity> __insertionAdapterOfSceneGroupEntity_1;

  /**
   * Used by insertIgnore: a clashing row is skipped silently and the rest of the batch still goes
   * in.
   */
  private final EntityInsertionAdapter<SceneGroupEntity> __insertionAdapterOfSceneGroupEntity_2;

  /**
   * Binds only the three matching columns; name, description and sceneIds play no part in a
   * delete.
   */
  private final EntityDeletionOrUpdateAdapter<SceneGroupEntity> __deletionAdapterOfSceneGroupEntity;

  /**
   * Rewrites all six columns of the row that matches the entity's own three matching values.
   */
  private final EntityDeletionOrUpdateAdapter<SceneGroupEntity> __updateAdapterOfSceneGroupEntity;

  /**
   * Compiled once and acquired and released per call, so concurrent callers don't share bound
   * arguments mid-use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSceneGroups;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSceneGroup;

  /**
   * One converter instance serves every bind (intListToJson) and every read (intListFromJson) in
   * this class.
   */
  private final CommonConverters commonConverters = new CommonConverters();

  public SceneGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSceneGroupEntity = new EntityInsertionAdapter<SceneGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indices: 1 account_id, 2 homePilot_uid, 3 sceneGroup_id,
        // 4 name, 5 description, 6 sceneIds.
        return "INSERT OR FAIL INTO `scene_group` (`account_id`,`homePilot_uid`,`sceneGroup_id`,`name`,`description`,`sceneIds`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneGroupEntity value) {
        // Strings are bound with bindNull when absent, because bindString does not take a null
        // value.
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
        // The SceneGroup is read once and its fields supply columns 3–6; if it is null, all four
        // are bound as NULL, leaving only the account and uid set.
        final SceneGroup _tmpSceneGroup = value.getSceneGroup();
        if (_tmpSceneGroup != null) {
          // getId() is an int, widened to long for bindLong, so an id of 7 is stored as the
          // integer 7.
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
          // The scene id list is stored as JSON text; if the converter yields null, the column is
          // stored as NULL.
          final String _tmp = commonConverters.intListToJson(_tmpSceneGroup.getSceneIds());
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
    // Binding is identical to the first adapter; only the OR REPLACE conflict clause differs.
    this.__insertionAdapterOfSceneGroupEntity_1 = new EntityInsertionAdapter<SceneGroupEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `scene_group` (`account_id`,`homePilot_uid`,`sceneGroup_id`,`name`,`description`,`sceneIds`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneGroupEntity value) {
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
        if (_tmpSceneGroup != null) {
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
          final String _tmp = commonConverters.intListToJson(_tmpSceneGroup.getSceneIds());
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
    // Binding is identical to the first adapter; only the OR IGNORE conflict clause differs.
    this.__insertionAdapterOfSceneGroupEntity_2 = new EntityInsertionAdapter<SceneGroupEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `scene_group` (`account_id`,`homePilot_uid`,`sceneGroup_id`,`name`,`description`,`sceneIds`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneGroupEntity value) {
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
        if (_tmpSceneGroup != null) {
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
          final String _tmp = commonConverters.intListToJson(_tmpSceneGroup.getSceneIds());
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
    this.__deletionAdapterOfSceneGroupEntity = new EntityDeletionOrUpdateAdapter<SceneGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1–3 are account_id, homePilot_uid and sceneGroup_id, in the same order as the
        // insert columns.
        return "DELETE FROM `scene_group` WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sceneGroup_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneGroupEntity value) {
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
        // A null SceneGroup binds NULL for the id, and in SQL "= NULL" is never true, so such an
        // entity deletes nothing; the same holds for a null account id or uid.
        if (_tmpSceneGroup != null) {
          stmt.bindLong(3, _tmpSceneGroup.getId());
        } else {
          stmt.bindNull(3);
        }
      }
    };
    this.__updateAdapterOfSceneGroupEntity = new EntityDeletionOrUpdateAdapter<SceneGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // The nine parameters split into six SET values and three WHERE values. For an entity with
        // account "a", uid "u" and id 5, indices 1–3 and 7–9 both receive a, u, 5, so the key
        // columns are rewritten with their current values.
        return "UPDATE OR FAIL `scene_group` SET `account_id` = ?,`homePilot_uid` = ?,`sceneGroup_id` = ?,`name` = ?,`description` = ?,`sceneIds` = ? WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sceneGroup_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneGroupEntity value) {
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
        if (_tmpSceneGroup != null) {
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
          final String _tmp = commonConverters.intListToJson(_tmpSceneGroup.getSceneIds());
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
        // The WHERE half is bound again from the same entity, which is why an update can never
        // move a row to a different key.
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
        if (_tmpSceneGroup_1 != null) {
          stmt.bindLong(9, _tmpSceneGroup_1.getId());
        } else {
          stmt.bindNull(9);
        }
      }
    };
    this.__preparedStmtOfDeleteSceneGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SQL lists homePilot_uid before account_id, the reverse of the method's argument
        // order, so index 1 takes homePilotUid.
        final String _query = "DELETE FROM scene_group WHERE homePilot_uid = ? AND account_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSceneGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scene_group WHERE sceneGroup_id = ? AND homePilot_uid = ? AND account_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SceneGroupEntity... sceneGroups) {
    // Rejects calls made while a suspending transaction is open on this database, before a
    // blocking transaction is started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted in turn. Any exception propagates past setTransactionSuccessful,
      // so endTransaction in the finally block discards the earlier rows of the batch.
      __insertionAdapterOfSceneGroupEntity.insert(sceneGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReplace(final SceneGroupEntity... sceneGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSceneGroupEntity_1.insert(sceneGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final SceneGroupEntity... sceneGroupEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSceneGroupEntity_2.insert(sceneGroupEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the sum of rows removed for each entity. For example, three entities of which two
   * exist give 2; an empty array gives 0.
   */
  @Override
  public int delete(final SceneGroupEntity... sceneGroups) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfSceneGroupEntity.handleMultiple(sceneGroups);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total number of rows actually changed; entities with no matching row add 0.
   */
  @Override
  public int update(final SceneGroupEntity... sceneGroups) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfSceneGroupEntity.handleMultiple(sceneGroups);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass's cleanInsert inside one transaction, so all of its writes commit together
   * or not at all. Unlike the other writers, it does not call assertNotSuspendingTransaction.
   */
  @Override
  public void cleanInsert(final List<SceneGroup> sceneGroups, final String accountId,
      final String homePilotUid) {
    __db.beginTransaction();
    try {
      super.cleanInsert(sceneGroups, accountId, homePilotUid);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSceneGroups(final String accountId, final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed here and returned in the finally block, even when execution
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSceneGroups.acquire();
    int _argIndex = 1;
    // homePilotUid goes to index 1 and accountId to index 2, matching the SQL order rather than
    // the parameter order.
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
    // Arguments are bound before the transaction opens; only the execution itself is inside it.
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
  public void deleteSceneGroup(final int sceneGroupId, final String accountId,
      final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSceneGroup.acquire();
    int _argIndex = 1;
    // The int id is bound first because sceneGroup_id is the first parameter in the WHERE clause.
    _stmt.bindLong(_argIndex, sceneGroupId);
    _argIndex = 2;
    if (homePilotUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUid);
    }
    _argIndex = 3;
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
      __preparedStmtOfDeleteSceneGroup.release(_stmt);
    }
  }

  /**
   * Returns every group in one account and homePilot scope as LiveData. The query re-runs each
   * time scene_group is invalidated, and an empty scope yields an empty list.
   */
  @Override
  protected LiveData<List<SceneGroup>> getSceneGroups(final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM scene_group WHERE homePilot_uid = ? AND account_id = ?";
    // Borrows a pooled query sized for two arguments. It stays bound for the lifetime of the
    // callable and is re-run on every invalidation.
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
    // Observes only the scene_group table and runs outside a transaction (false), so each emission
    // reflects the table after the write that triggered it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"scene_group"}, false, new Callable<List<SceneGroup>>() {
      @Override
      public List<SceneGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a missing column throws here instead of returning
          // wrong data; account and uid columns are not read back.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneGroup_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSceneIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneIds");
          // Presized to the row count; the result is never null.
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSceneIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSceneIds);
            }
            final List<Integer> _tmpSceneIds;
            // Stored JSON text, or null, is handed to the converter, which rebuilds the id list
            // passed into SceneGroup.
            _tmpSceneIds = commonConverters.intListFromJson(_tmp);
            _item = new SceneGroup(_tmpId,_tmpName,_tmpDescription,_tmpSceneIds);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the callable is garbage-collected, since every re-run
        // reuses the same bound statement.
        _statement.release();
      }
    });
  }

  /**
   * Emits the single group matching the id and scope, and emits again each time scene_group
   * changes.
   */
  @Override
  public Flowable<SceneGroup> getSceneGroupFlowable(final int sceneGroupId,
      final String accountId, final String homePilotUid) {
    final String _sql = "SELECT * FROM scene_group WHERE sceneGroup_id = ? AND homePilot_uid = ? AND account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sceneGroupId);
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
    // RxRoom re-runs the callable on each change to scene_group and skips null results, so a
    // missing row produces no emission rather than an error.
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
          // Only the first row is used. The three matching columns select at most one row under
          // the matching rule used by delete and update; no row gives null.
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSceneIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSceneIds);
            }
            final List<Integer> _tmpSceneIds;
            // Same conversion as in the list query: the stored JSON text becomes the group's scene
            // id list.
            _tmpSceneIds = commonConverters.intListFromJson(_tmp);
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
        // Same release rule as the list query: the bound statement lives as long as the callable.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because CommonConverters is created directly in this class, so none has
   * to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
