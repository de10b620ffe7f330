/*
 * Stores and loads scenes in the SQLite table named scene through the Room library, implementing
 * the abstract SceneDao. Writes go through adapters built once in the constructor: three insert
 * adapters that differ only in their conflict clause, one delete adapter and one update adapter.
 * Each adapter binds a SceneDao.SceneEntity's account id, homePilot_uid and flattened Scene
 * columns by position. Reads run SELECT statements scoped by account_id and homePilot_uid, some
 * also by scene_id, and turn each row into a Scene with one shared column-to-field mapping.
 * Results come back as plain values, LiveData, Single or Flowable, and the LiveData and Flowable
 * forms query again whenever the scene table is invalidated.
 */
package de.zennetor.hpfoundation.modules.persistence.scenes;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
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
import de.zennetor.hpfoundation.modules.devices.SceneProperties;
import de.zennetor.hpfoundation.modules.scenes.Scene;
import io.reactivex.Flowable;
import io.reactivex.Single;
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
 * Every SQL string below spells the table name scene literally and lists its columns by hand. Each
 * bind method fills placeholders by position, following the order of the column list in its own
 * INSERT or UPDATE string. Adding, removing or reordering a column therefore means changing each
 * query string and each of the four full bind methods together. If one is missed, values land
 * silently in the wrong columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SceneDao_Impl extends SceneDao {
  // Database that every adapter, shared statement and query runs against. It also supplies the
  // transactions used by the write methods and the invalidation tracker behind the LiveData
  // results.
  private final RoomDatabase __db;

  // INSERT OR FAIL adapter used only by insert. A row that breaks a uniqueness or NOT NULL
  // constraint raises an error instead of being skipped or replacing the stored row.
  private final EntityInsertionAdapter<SceneDao.SceneEntity> __insertionAdapterOfSceneEntity;

  // INSERT OR IGNORE adapter used only by insertIgnore. A row that clashes with a constraint is
  // dropped without error, and the row already stored stays as it was.
  private final EntityInsertionAdapter<SceneDao.SceneEntity> __insertionAdapterOfSceneEntity_1;

  // INSERT OR REPLACE adapter used only by insertReplace. On a uniqueness clash SQLite deletes the
  // stored row and writes the new one in its place.
  private final EntityInsertionAdapter<SceneDao.SceneEntity> __insertionAdapterOfSceneEntity_2;

  // Delete adapter that matches rows by homePilot_uid and scene_id only. The entity's account id
  // is not part of the match.
  private final EntityDeletionOrUpdateAdapter<SceneDao.SceneEntity> __deletionAdapterOfSceneEntity;

  // UPDATE OR FAIL adapter that rewrites all eighteen columns of the row located by the entity's
  // own homePilot_uid and scene_id.
  private final EntityDeletionOrUpdateAdapter<SceneDao.SceneEntity> __updateAdapterOfSceneEntity;

  // Shared compiled statement behind deleteScenes. Each call acquires it, binds it, runs it and
  // releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteScenes;

  // Shared compiled statement behind deleteScene, used with the same acquire, bind and release
  // pattern as the one above.
  private final SharedSQLiteStatement __preparedStmtOfDeleteScene;

  // Builds every adapter and shared statement against the one database passed in. Each is an
  // anonymous subclass that supplies its SQL through createQuery and, for the entity adapters, a
  // bind method. The SQL is compiled only when a statement is first acquired, so constructing this
  // DAO runs no query.
  public SceneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSceneEntity = new EntityInsertionAdapter<SceneDao.SceneEntity>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns and eighteen placeholders. Placeholder n is filled by bind index n
        // below, so the order of this column list is the contract the bind method depends on.
        return "INSERT OR FAIL INTO `scene` (`account_id`,`homePilot_uid`,`scene_id`,`name`,`description`,`active`,`executable`,`properties_dawn`,`properties_dusk`,`properties_wind`,`properties_rain`,`properties_sun`,`properties_time`,`properties_smartphone`,`properties_motion`,`properties_smoke`,`properties_closingContact`,`properties_temperature`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneDao.SceneEntity value) {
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
        // The Scene is read once into a local variable, and the nested null checks below pick one
        // of three shapes for the row: a full scene, a scene without properties, or no scene at
        // all.
        final Scene _tmpScene = value.getScene();
        if(_tmpScene != null) {
          // scene_id, active and executable go straight to bindLong with no null check. The read
          // paths later rebuild them with getInt, so values wider than an int would not survive
          // the round trip.
          stmt.bindLong(3, _tmpScene.getSceneId());
          if (_tmpScene.getName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpScene.getName());
          }
          if (_tmpScene.getDescription() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpScene.getDescription());
          }
          stmt.bindLong(6, _tmpScene.getActive());
          stmt.bindLong(7, _tmpScene.getExecutable());
          // Properties are stored flattened, one nullable column per value, with no column that
          // records whether the object existed. A Scene whose properties are null and one whose
          // eleven property values are all null produce the same row. Both read back with null
          // properties.
          final SceneProperties _tmpProperties = _tmpScene.getProperties();
          if(_tmpProperties != null) {
            if (_tmpProperties.getDawn() == null) {
              stmt.bindNull(8);
            } else {
              // Worked example: dawn = 5 and dusk = null bind 5 at index 8 and NULL at index 9.
              // Each property column is independent of the others.
              stmt.bindLong(8, _tmpProperties.getDawn());
            }
            if (_tmpProperties.getDusk() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindLong(9, _tmpProperties.getDusk());
            }
            if (_tmpProperties.getWind() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindLong(10, _tmpProperties.getWind());
            }
            if (_tmpProperties.getRain() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindLong(11, _tmpProperties.getRain());
            }
            if (_tmpProperties.getSun() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindLong(12, _tmpProperties.getSun());
            }
            if (_tmpProperties.getTime() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindLong(13, _tmpProperties.getTime());
            }
            if (_tmpProperties.getSmartphone() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindLong(14, _tmpProperties.getSmartphone());
            }
            if (_tmpProperties.getMotion() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindLong(15, _tmpProperties.getMotion());
            }
            if (_tmpProperties.getSmoke() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindLong(16, _tmpProperties.getSmoke());
            }
            if (_tmpProperties.getClosingContact() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindLong(17, _tmpProperties.getClosingContact());
            }
            if (_tmpProperties.getTemperature() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindLong(18, _tmpProperties.getTemperature());
            }
          } else {
            // With no SceneProperties object, all eleven property columns (indexes 8 to 18) are
            // stored as NULL.
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
          }
        } else {
          // With no Scene at all, indexes 3 through 18 are all NULL, and only the account id and
          // homePilot_uid carry values into the row.
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    // Binds exactly as the INSERT OR FAIL adapter does, and only the conflict clause in
    // createQuery differs. A change to one bind method has to be copied to the other three full
    // bind methods to keep them consistent.
    this.__insertionAdapterOfSceneEntity_1 = new EntityInsertionAdapter<SceneDao.SceneEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that breaks a UNIQUE, PRIMARY KEY, NOT NULL or CHECK
        // constraint and carry on without an error. Other rows in the same batch are still
        // inserted.
        return "INSERT OR IGNORE INTO `scene` (`account_id`,`homePilot_uid`,`scene_id`,`name`,`description`,`active`,`executable`,`properties_dawn`,`properties_dusk`,`properties_wind`,`properties_rain`,`properties_sun`,`properties_time`,`properties_smartphone`,`properties_motion`,`properties_smoke`,`properties_closingContact`,`properties_temperature`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneDao.SceneEntity value) {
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
        // Same three-way handling as the first adapter: a full scene, a scene without properties
        // (indexes 8 to 18 NULL), or no scene (indexes 3 to 18 NULL).
        final Scene _tmpScene = value.getScene();
        if(_tmpScene != null) {
          stmt.bindLong(3, _tmpScene.getSceneId());
          if (_tmpScene.getName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpScene.getName());
          }
          if (_tmpScene.getDescription() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpScene.getDescription());
          }
          stmt.bindLong(6, _tmpScene.getActive());
          stmt.bindLong(7, _tmpScene.getExecutable());
          final SceneProperties _tmpProperties = _tmpScene.getProperties();
          if(_tmpProperties != null) {
            if (_tmpProperties.getDawn() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindLong(8, _tmpProperties.getDawn());
            }
            if (_tmpProperties.getDusk() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindLong(9, _tmpProperties.getDusk());
            }
            if (_tmpProperties.getWind() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindLong(10, _tmpProperties.getWind());
            }
            if (_tmpProperties.getRain() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindLong(11, _tmpProperties.getRain());
            }
            if (_tmpProperties.getSun() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindLong(12, _tmpProperties.getSun());
            }
            if (_tmpProperties.getTime() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindLong(13, _tmpProperties.getTime());
            }
            if (_tmpProperties.getSmartphone() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindLong(14, _tmpProperties.getSmartphone());
            }
            if (_tmpProperties.getMotion() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindLong(15, _tmpProperties.getMotion());
            }
            if (_tmpProperties.getSmoke() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindLong(16, _tmpProperties.getSmoke());
            }
            if (_tmpProperties.getClosingContact() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindLong(17, _tmpProperties.getClosingContact());
            }
            if (_tmpProperties.getTemperature() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindLong(18, _tmpProperties.getTemperature());
            }
          } else {
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    // Third copy of the insert binding, paired with INSERT OR REPLACE.
    this.__insertionAdapterOfSceneEntity_2 = new EntityInsertionAdapter<SceneDao.SceneEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes the clashing row before inserting. Nothing is merged from the old
        // row: each of the eighteen columns takes the value bound here, including NULLs for a
        // missing Scene or missing properties.
        return "INSERT OR REPLACE INTO `scene` (`account_id`,`homePilot_uid`,`scene_id`,`name`,`description`,`active`,`executable`,`properties_dawn`,`properties_dusk`,`properties_wind`,`properties_rain`,`properties_sun`,`properties_time`,`properties_smartphone`,`properties_motion`,`properties_smoke`,`properties_closingContact`,`properties_temperature`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneDao.SceneEntity value) {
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
        // The null-Scene and null-properties branches below match the other insert adapters, so a
        // replace with a null Scene overwrites every scene column with NULL.
        final Scene _tmpScene = value.getScene();
        if(_tmpScene != null) {
          stmt.bindLong(3, _tmpScene.getSceneId());
          if (_tmpScene.getName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpScene.getName());
          }
          if (_tmpScene.getDescription() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpScene.getDescription());
          }
          stmt.bindLong(6, _tmpScene.getActive());
          stmt.bindLong(7, _tmpScene.getExecutable());
          final SceneProperties _tmpProperties = _tmpScene.getProperties();
          if(_tmpProperties != null) {
            if (_tmpProperties.getDawn() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindLong(8, _tmpProperties.getDawn());
            }
            if (_tmpProperties.getDusk() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindLong(9, _tmpProperties.getDusk());
            }
            if (_tmpProperties.getWind() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindLong(10, _tmpProperties.getWind());
            }
            if (_tmpProperties.getRain() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindLong(11, _tmpProperties.getRain());
            }
            if (_tmpProperties.getSun() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindLong(12, _tmpProperties.getSun());
            }
            if (_tmpProperties.getTime() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindLong(13, _tmpProperties.getTime());
            }
            if (_tmpProperties.getSmartphone() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindLong(14, _tmpProperties.getSmartphone());
            }
            if (_tmpProperties.getMotion() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindLong(15, _tmpProperties.getMotion());
            }
            if (_tmpProperties.getSmoke() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindLong(16, _tmpProperties.getSmoke());
            }
            if (_tmpProperties.getClosingContact() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindLong(17, _tmpProperties.getClosingContact());
            }
            if (_tmpProperties.getTemperature() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindLong(18, _tmpProperties.getTemperature());
            }
          } else {
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    // Delete adapter. Its bind method fills only the two WHERE placeholders, and everything else
    // in the entity is ignored when deleting.
    this.__deletionAdapterOfSceneEntity = new EntityDeletionOrUpdateAdapter<SceneDao.SceneEntity>(__db) {
      @Override
      public String createQuery() {
        // A row matches only when both homePilot_uid and scene_id are equal. Two accounts sharing
        // a homePilot_uid and scene_id would both be hit by one entity's delete.
        return "DELETE FROM `scene` WHERE `homePilot_uid` = ? AND `scene_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneDao.SceneEntity value) {
        // A null homePilot_uid is bound as NULL. Because a comparison with NULL is never true in
        // SQL, the entity then deletes nothing.
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHomePilotUid());
        }
        // A missing Scene leaves no scene id to match, so NULL is bound at index 2 and the delete
        // matches no row.
        final Scene _tmpScene = value.getScene();
        if(_tmpScene != null) {
          stmt.bindLong(2, _tmpScene.getSceneId());
        } else {
          stmt.bindNull(2);
        }
      }
    };
    // Update adapter. It binds twenty placeholders: eighteen for SET in the same order as the
    // insert adapters, then two for the WHERE clause.
    this.__updateAdapterOfSceneEntity = new EntityDeletionOrUpdateAdapter<SceneDao.SceneEntity>(__db) {
      @Override
      public String createQuery() {
        // SET writes all eighteen columns, including the two key columns the WHERE clause uses. OR
        // FAIL stops the statement at the first constraint violation and raises an error, which
        // then unwinds the surrounding transaction in update.
        return "UPDATE OR FAIL `scene` SET `account_id` = ?,`homePilot_uid` = ?,`scene_id` = ?,`name` = ?,`description` = ?,`active` = ?,`executable` = ?,`properties_dawn` = ?,`properties_dusk` = ?,`properties_wind` = ?,`properties_rain` = ?,`properties_sun` = ?,`properties_time` = ?,`properties_smartphone` = ?,`properties_motion` = ?,`properties_smoke` = ?,`properties_closingContact` = ?,`properties_temperature` = ? WHERE `homePilot_uid` = ? AND `scene_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneDao.SceneEntity value) {
        // Indexes 1 to 18 repeat the insert binding exactly, so a row updated from an entity ends
        // up with the same columns an insert of that entity would write.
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
        final Scene _tmpScene = value.getScene();
        if(_tmpScene != null) {
          stmt.bindLong(3, _tmpScene.getSceneId());
          if (_tmpScene.getName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpScene.getName());
          }
          if (_tmpScene.getDescription() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpScene.getDescription());
          }
          stmt.bindLong(6, _tmpScene.getActive());
          stmt.bindLong(7, _tmpScene.getExecutable());
          final SceneProperties _tmpProperties = _tmpScene.getProperties();
          if(_tmpProperties != null) {
            if (_tmpProperties.getDawn() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindLong(8, _tmpProperties.getDawn());
            }
            if (_tmpProperties.getDusk() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindLong(9, _tmpProperties.getDusk());
            }
            if (_tmpProperties.getWind() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindLong(10, _tmpProperties.getWind());
            }
            if (_tmpProperties.getRain() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindLong(11, _tmpProperties.getRain());
            }
            if (_tmpProperties.getSun() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindLong(12, _tmpProperties.getSun());
            }
            if (_tmpProperties.getTime() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindLong(13, _tmpProperties.getTime());
            }
            if (_tmpProperties.getSmartphone() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindLong(14, _tmpProperties.getSmartphone());
            }
            if (_tmpProperties.getMotion() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindLong(15, _tmpProperties.getMotion());
            }
            if (_tmpProperties.getSmoke() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindLong(16, _tmpProperties.getSmoke());
            }
            if (_tmpProperties.getClosingContact() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindLong(17, _tmpProperties.getClosingContact());
            }
            if (_tmpProperties.getTemperature() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindLong(18, _tmpProperties.getTemperature());
            }
          } else {
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // WHERE placeholders 19 and 20 read the same getters as indexes 2 and 3. The entity's
        // current homePilot_uid and scene_id therefore both choose the row and are written back
        // into it. An entity whose scene id was changed after loading updates the row with the new
        // id, if one exists, not the row it came from.
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHomePilotUid());
        }
        // A null Scene binds NULL at index 20, so the WHERE matches nothing and the update changes
        // no row.
        final Scene _tmpScene_1 = value.getScene();
        if(_tmpScene_1 != null) {
          stmt.bindLong(20, _tmpScene_1.getSceneId());
        } else {
          stmt.bindNull(20);
        }
      }
    };
    // Deletes every scene row for one account_id and homePilot_uid pair. Placeholder 1 is the
    // account and placeholder 2 the homePilot_uid, which is the order deleteScenes binds them.
    this.__preparedStmtOfDeleteScenes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scene WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteScene = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are ordered scene_id, account_id, homePilot_uid, and deleteScene binds its
        // arguments to 1, 2 and 3 in that order.
        final String _query = "DELETE FROM scene WHERE scene_id = ? AND account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
  }

  // Inserts every given entity inside one transaction, with the adapter running one INSERT per
  // element. If any element throws, setTransactionSuccessful is skipped and endTransaction rolls
  // back the rows already written in this call, so the batch succeeds or fails as a whole. An
  // empty array simply commits an empty transaction.
  @Override
  public void insert(final SceneDao.SceneEntity... obj) {
    // Room check made before any blocking work starts. It throws if this call is made from inside
    // a suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSceneEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction shape as insert. Clashing rows are skipped rather than reported, so the
  // transaction commits even when some or all of the entities already exist.
  @Override
  public void insertIgnore(final SceneDao.SceneEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSceneEntity_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction shape as insert, but with replace semantics. After a successful call, each
  // given entity is stored exactly as bound, whether or not a clashing row existed before.
  @Override
  public void insertReplace(final SceneDao.SceneEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSceneEntity_2.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed, summed over all entities by handleMultiple. Example: three
  // entities where two each match one row returns 2. The return sits inside try, and the finally
  // still ends the transaction after it is marked successful, so a count is only returned for a
  // committed delete.
  @Override
  public int delete(final SceneDao.SceneEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfSceneEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed across all entities. An entity whose homePilot_uid and
  // scene_id match nothing adds 0 and is not an error. A constraint failure from OR FAIL skips
  // setTransactionSuccessful, and endTransaction then rolls back the updates already made in this
  // call.
  @Override
  public int update(final SceneDao.SceneEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSceneEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's cleanInsert inside one transaction, so all database work it does commits
  // together. If it throws, setTransactionSuccessful is skipped and everything it wrote in this
  // call is rolled back. The list it returns is handed back as is.
  @Override
  public List<Scene> cleanInsert(final List<Scene> items, final String accountId,
      final String homePilotUid) {
    __db.beginTransaction();
    try {
      // SceneDao_Impl.super selects the inherited implementation. Calling cleanInsert without it
      // would dispatch back to this override and recurse without end.
      List<Scene> _result = SceneDao_Impl.super.cleanInsert(items, accountId, homePilotUid);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes all scenes stored for one account and homePilot_uid, with the delete running in its
  // own transaction. Nothing reports how many rows were removed.
  @Override
  public void deleteScenes(final String accountId, final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It is bound before the transaction opens,
    // and the finally block returns it with release even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScenes.acquire();
    int _argIndex = 1;
    // A null accountId is bound as NULL, and account_id = NULL is never true in SQL, so the call
    // deletes nothing. A null homePilotUid has the same effect.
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
      // executeUpdateDelete returns the affected row count, but that count is not kept.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteScenes.release(_stmt);
    }
  }

  // Removes one scene identified by scene id, account id and homePilot_uid together. It uses the
  // same acquire, bind, transaction and release steps as deleteScenes.
  @Override
  public void deleteScene(final int sceneId, final String accountId, final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScene.acquire();
    int _argIndex = 1;
    // sceneId is a primitive int, so index 1 is always bound as a number and never as NULL.
    _stmt.bindLong(_argIndex, sceneId);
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteScene.release(_stmt);
    }
  }

  // Runs synchronously on the calling thread and returns a new list that is empty, never null,
  // when no row matches. The query has no ORDER BY, so the list follows whatever row order SQLite
  // produces.
  @Override
  public List<Scene> getScenesRaw(final String accountId, final String homePilotUid) {
    final String _sql = "SELECT * FROM scene WHERE account_id = ? AND homePilot_uid = ?";
    // Takes a pooled query object sized for two arguments. The finally block below returns it to
    // the pool with release.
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
    // false means the cursor is used directly instead of being copied into memory first. null
    // means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the row loop. getColumnIndexOrThrow
      // throws if a column is missing, so a schema without any of these columns fails here instead
      // of on each row. account_id and homePilot_uid are not read because Scene has no fields for
      // them.
      final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfExecutable = CursorUtil.getColumnIndexOrThrow(_cursor, "executable");
      final int _cursorIndexOfDawn = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dawn");
      final int _cursorIndexOfDusk = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dusk");
      final int _cursorIndexOfWind = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_wind");
      final int _cursorIndexOfRain = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_rain");
      final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_sun");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_time");
      final int _cursorIndexOfSmartphone = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_smartphone");
      final int _cursorIndexOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_motion");
      final int _cursorIndexOfSmoke = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_smoke");
      final int _cursorIndexOfClosingContact = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_closingContact");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_temperature");
      // getCount only pre-sizes the list. Items are appended one per row as the cursor advances.
      final List<Scene> _result = new ArrayList<Scene>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Scene _item;
        final int _tmpSceneId;
        // Primitive fields are read with getInt directly. Unlike the nullable strings and property
        // values, they get no isNull check.
        _tmpSceneId = _cursor.getInt(_cursorIndexOfSceneId);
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
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        final int _tmpExecutable;
        _tmpExecutable = _cursor.getInt(_cursorIndexOfExecutable);
        final SceneProperties _tmpProperties;
        // A SceneProperties object is built only when at least one of the eleven property columns
        // is non-NULL. Example: dawn = 2 with the other ten NULL yields SceneProperties(2, null,
        // …, null). All eleven NULL yields null properties, which is how a Scene saved without
        // properties comes back.
        if (! (_cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfSmartphone) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfTemperature))) {
          final Integer _tmpDawn;
          if (_cursor.isNull(_cursorIndexOfDawn)) {
            _tmpDawn = null;
          } else {
            _tmpDawn = _cursor.getInt(_cursorIndexOfDawn);
          }
          final Integer _tmpDusk;
          if (_cursor.isNull(_cursorIndexOfDusk)) {
            _tmpDusk = null;
          } else {
            _tmpDusk = _cursor.getInt(_cursorIndexOfDusk);
          }
          final Integer _tmpWind;
          if (_cursor.isNull(_cursorIndexOfWind)) {
            _tmpWind = null;
          } else {
            _tmpWind = _cursor.getInt(_cursorIndexOfWind);
          }
          final Integer _tmpRain;
          if (_cursor.isNull(_cursorIndexOfRain)) {
            _tmpRain = null;
          } else {
            _tmpRain = _cursor.getInt(_cursorIndexOfRain);
          }
          final Integer _tmpSun;
          if (_cursor.isNull(_cursorIndexOfSun)) {
            _tmpSun = null;
          } else {
            _tmpSun = _cursor.getInt(_cursorIndexOfSun);
          }
          final Integer _tmpTime;
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _cursor.getInt(_cursorIndexOfTime);
          }
          final Integer _tmpSmartphone;
          if (_cursor.isNull(_cursorIndexOfSmartphone)) {
            _tmpSmartphone = null;
          } else {
            _tmpSmartphone = _cursor.getInt(_cursorIndexOfSmartphone);
          }
          final Integer _tmpMotion;
          if (_cursor.isNull(_cursorIndexOfMotion)) {
            _tmpMotion = null;
          } else {
            _tmpMotion = _cursor.getInt(_cursorIndexOfMotion);
          }
          final Integer _tmpSmoke;
          if (_cursor.isNull(_cursorIndexOfSmoke)) {
            _tmpSmoke = null;
          } else {
            _tmpSmoke = _cursor.getInt(_cursorIndexOfSmoke);
          }
          final Integer _tmpClosingContact;
          if (_cursor.isNull(_cursorIndexOfClosingContact)) {
            _tmpClosingContact = null;
          } else {
            _tmpClosingContact = _cursor.getInt(_cursorIndexOfClosingContact);
          }
          final Integer _tmpTemperature;
          if (_cursor.isNull(_cursorIndexOfTemperature)) {
            _tmpTemperature = null;
          } else {
            _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
          }
          // The constructor arguments follow the column order dawn, dusk, wind, rain, sun, time,
          // smartphone, motion, smoke, closingContact, temperature. This is the same order the
          // bind methods use for indexes 8 to 18.
          _tmpProperties = new SceneProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun,_tmpTime,_tmpSmartphone,_tmpMotion,_tmpSmoke,_tmpClosingContact,_tmpTemperature);
        }  else  {
          _tmpProperties = null;
        }
        // Every Scene is a new object holding the six values read from this row.
        _item = new Scene(_tmpSceneId,_tmpName,_tmpDescription,_tmpActive,_tmpExecutable,_tmpProperties);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so an exception while
      // mapping rows leaks neither one.
      _cursor.close();
      _statement.release();
    }
  }

  // Binds the arguments now, but the query itself runs in call(), once per subscription, through
  // RxRoom.createSingle. Unlike the LiveData and Flowable forms, it does not run again when the
  // table changes. No matching row gives an empty list as the success value, not an error.
  @Override
  public Single<List<Scene>> getScenesSingle(final String accountId, final String homePilotUid) {
    final String _sql = "SELECT * FROM scene WHERE account_id = ? AND homePilot_uid = ?";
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
    // The callable captures the statement bound above. Each subscription reuses those bound
    // arguments, so resubscribing repeats exactly the same query.
    return RxRoom.createSingle(new Callable<List<Scene>>() {
      @Override
      public List<Scene> call() throws Exception {
        // Runs when the Single is subscribed, on whatever thread or scheduler the subscription
        // uses.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfExecutable = CursorUtil.getColumnIndexOrThrow(_cursor, "executable");
          final int _cursorIndexOfDawn = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dawn");
          final int _cursorIndexOfDusk = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dusk");
          final int _cursorIndexOfWind = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_wind");
          final int _cursorIndexOfRain = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_rain");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_sun");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_time");
          final int _cursorIndexOfSmartphone = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_smartphone");
          final int _cursorIndexOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_motion");
          final int _cursorIndexOfSmoke = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_smoke");
          final int _cursorIndexOfClosingContact = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_closingContact");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_temperature");
          final List<Scene> _result = new ArrayList<Scene>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Scene _item;
            final int _tmpSceneId;
            _tmpSceneId = _cursor.getInt(_cursorIndexOfSceneId);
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
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpExecutable;
            _tmpExecutable = _cursor.getInt(_cursorIndexOfExecutable);
            final SceneProperties _tmpProperties;
            if (! (_cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfSmartphone) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfTemperature))) {
              final Integer _tmpDawn;
              if (_cursor.isNull(_cursorIndexOfDawn)) {
                _tmpDawn = null;
              } else {
                _tmpDawn = _cursor.getInt(_cursorIndexOfDawn);
              }
              final Integer _tmpDusk;
              if (_cursor.isNull(_cursorIndexOfDusk)) {
                _tmpDusk = null;
              } else {
                _tmpDusk = _cursor.getInt(_cursorIndexOfDusk);
              }
              final Integer _tmpWind;
              if (_cursor.isNull(_cursorIndexOfWind)) {
                _tmpWind = null;
              } else {
                _tmpWind = _cursor.getInt(_cursorIndexOfWind);
              }
              final Integer _tmpRain;
              if (_cursor.isNull(_cursorIndexOfRain)) {
                _tmpRain = null;
              } else {
                _tmpRain = _cursor.getInt(_cursorIndexOfRain);
              }
              final Integer _tmpSun;
              if (_cursor.isNull(_cursorIndexOfSun)) {
                _tmpSun = null;
              } else {
                _tmpSun = _cursor.getInt(_cursorIndexOfSun);
              }
              final Integer _tmpTime;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmpTime = null;
              } else {
                _tmpTime = _cursor.getInt(_cursorIndexOfTime);
              }
              final Integer _tmpSmartphone;
              if (_cursor.isNull(_cursorIndexOfSmartphone)) {
                _tmpSmartphone = null;
              } else {
                _tmpSmartphone = _cursor.getInt(_cursorIndexOfSmartphone);
              }
              final Integer _tmpMotion;
              if (_cursor.isNull(_cursorIndexOfMotion)) {
                _tmpMotion = null;
              } else {
                _tmpMotion = _cursor.getInt(_cursorIndexOfMotion);
              }
              final Integer _tmpSmoke;
              if (_cursor.isNull(_cursorIndexOfSmoke)) {
                _tmpSmoke = null;
              } else {
                _tmpSmoke = _cursor.getInt(_cursorIndexOfSmoke);
              }
              final Integer _tmpClosingContact;
              if (_cursor.isNull(_cursorIndexOfClosingContact)) {
                _tmpClosingContact = null;
              } else {
                _tmpClosingContact = _cursor.getInt(_cursorIndexOfClosingContact);
              }
              final Integer _tmpTemperature;
              if (_cursor.isNull(_cursorIndexOfTemperature)) {
                _tmpTemperature = null;
              } else {
                _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
              }
              _tmpProperties = new SceneProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun,_tmpTime,_tmpSmartphone,_tmpMotion,_tmpSmoke,_tmpClosingContact,_tmpTemperature);
            }  else  {
              _tmpProperties = null;
            }
            _item = new Scene(_tmpSceneId,_tmpName,_tmpDescription,_tmpActive,_tmpExecutable,_tmpProperties);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is shared by every run of call(), so it cannot be released after each
      // query. It goes back to the pool only when the garbage collector finalizes this callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData that runs call() when it becomes observed, and again each time the
  // invalidation tracker reports a change to the scene table. Each run delivers a new list. The
  // false argument means the query is not wrapped in a transaction.
  @Override
  public LiveData<List<Scene>> getScenes(final String accountId, final String homePilotUid) {
    final String _sql = "SELECT * FROM scene WHERE account_id = ? AND homePilot_uid = ?";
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
    // The table array lists only scene, so writes to other tables do not trigger a re-query. Any
    // write to scene does, even one for another account, and in that case the result simply stays
    // the same.
    return __db.getInvalidationTracker().createLiveData(new String[]{"scene"}, false, new Callable<List<Scene>>() {
      @Override
      public List<Scene> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfExecutable = CursorUtil.getColumnIndexOrThrow(_cursor, "executable");
          final int _cursorIndexOfDawn = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dawn");
          final int _cursorIndexOfDusk = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dusk");
          final int _cursorIndexOfWind = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_wind");
          final int _cursorIndexOfRain = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_rain");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_sun");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_time");
          final int _cursorIndexOfSmartphone = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_smartphone");
          final int _cursorIndexOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_motion");
          final int _cursorIndexOfSmoke = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_smoke");
          final int _cursorIndexOfClosingContact = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_closingContact");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_temperature");
          final List<Scene> _result = new ArrayList<Scene>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Scene _item;
            final int _tmpSceneId;
            _tmpSceneId = _cursor.getInt(_cursorIndexOfSceneId);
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
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpExecutable;
            _tmpExecutable = _cursor.getInt(_cursorIndexOfExecutable);
            final SceneProperties _tmpProperties;
            if (! (_cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfSmartphone) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfTemperature))) {
              final Integer _tmpDawn;
              if (_cursor.isNull(_cursorIndexOfDawn)) {
                _tmpDawn = null;
              } else {
                _tmpDawn = _cursor.getInt(_cursorIndexOfDawn);
              }
              final Integer _tmpDusk;
              if (_cursor.isNull(_cursorIndexOfDusk)) {
                _tmpDusk = null;
              } else {
                _tmpDusk = _cursor.getInt(_cursorIndexOfDusk);
              }
              final Integer _tmpWind;
              if (_cursor.isNull(_cursorIndexOfWind)) {
                _tmpWind = null;
              } else {
                _tmpWind = _cursor.getInt(_cursorIndexOfWind);
              }
              final Integer _tmpRain;
              if (_cursor.isNull(_cursorIndexOfRain)) {
                _tmpRain = null;
              } else {
                _tmpRain = _cursor.getInt(_cursorIndexOfRain);
              }
              final Integer _tmpSun;
              if (_cursor.isNull(_cursorIndexOfSun)) {
                _tmpSun = null;
              } else {
                _tmpSun = _cursor.getInt(_cursorIndexOfSun);
              }
              final Integer _tmpTime;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmpTime = null;
              } else {
                _tmpTime = _cursor.getInt(_cursorIndexOfTime);
              }
              final Integer _tmpSmartphone;
              if (_cursor.isNull(_cursorIndexOfSmartphone)) {
                _tmpSmartphone = null;
              } else {
                _tmpSmartphone = _cursor.getInt(_cursorIndexOfSmartphone);
              }
              final Integer _tmpMotion;
              if (_cursor.isNull(_cursorIndexOfMotion)) {
                _tmpMotion = null;
              } else {
                _tmpMotion = _cursor.getInt(_cursorIndexOfMotion);
              }
              final Integer _tmpSmoke;
              if (_cursor.isNull(_cursorIndexOfSmoke)) {
                _tmpSmoke = null;
              } else {
                _tmpSmoke = _cursor.getInt(_cursorIndexOfSmoke);
              }
              final Integer _tmpClosingContact;
              if (_cursor.isNull(_cursorIndexOfClosingContact)) {
                _tmpClosingContact = null;
              } else {
                _tmpClosingContact = _cursor.getInt(_cursorIndexOfClosingContact);
              }
              final Integer _tmpTemperature;
              if (_cursor.isNull(_cursorIndexOfTemperature)) {
                _tmpTemperature = null;
              } else {
                _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
              }
              _tmpProperties = new SceneProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun,_tmpTime,_tmpSmartphone,_tmpMotion,_tmpSmoke,_tmpClosingContact,_tmpTemperature);
            }  else  {
              _tmpProperties = null;
            }
            _item = new Scene(_tmpSceneId,_tmpName,_tmpDescription,_tmpActive,_tmpExecutable,_tmpProperties);
            _result.add(_item);
          }
          // Returns an empty list, never null. Observers therefore receive an empty list once the
          // last matching scene is deleted.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when this callable is finalized, because the LiveData keeps
      // running call() with it as long as the callable is alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flowable counterpart of getScenes, with the same query and row mapping.
  @Override
  protected Flowable<List<Scene>> getScenesFlowable(final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM scene WHERE account_id = ? AND homePilot_uid = ?";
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
    // createFlowable emits once on subscription and again whenever the scene table is invalidated.
    // The false argument means each query runs outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"scene"}, new Callable<List<Scene>>() {
      @Override
      public List<Scene> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfExecutable = CursorUtil.getColumnIndexOrThrow(_cursor, "executable");
          final int _cursorIndexOfDawn = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dawn");
          final int _cursorIndexOfDusk = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dusk");
          final int _cursorIndexOfWind = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_wind");
          final int _cursorIndexOfRain = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_rain");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_sun");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_time");
          final int _cursorIndexOfSmartphone = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_smartphone");
          final int _cursorIndexOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_motion");
          final int _cursorIndexOfSmoke = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_smoke");
          final int _cursorIndexOfClosingContact = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_closingContact");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_temperature");
          final List<Scene> _result = new ArrayList<Scene>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Scene _item;
            final int _tmpSceneId;
            _tmpSceneId = _cursor.getInt(_cursorIndexOfSceneId);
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
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpExecutable;
            _tmpExecutable = _cursor.getInt(_cursorIndexOfExecutable);
            final SceneProperties _tmpProperties;
            if (! (_cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfSmartphone) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfTemperature))) {
              final Integer _tmpDawn;
              if (_cursor.isNull(_cursorIndexOfDawn)) {
                _tmpDawn = null;
              } else {
                _tmpDawn = _cursor.getInt(_cursorIndexOfDawn);
              }
              final Integer _tmpDusk;
              if (_cursor.isNull(_cursorIndexOfDusk)) {
                _tmpDusk = null;
              } else {
                _tmpDusk = _cursor.getInt(_cursorIndexOfDusk);
              }
              final Integer _tmpWind;
              if (_cursor.isNull(_cursorIndexOfWind)) {
                _tmpWind = null;
              } else {
                _tmpWind = _cursor.getInt(_cursorIndexOfWind);
              }
              final Integer _tmpRain;
              if (_cursor.isNull(_cursorIndexOfRain)) {
                _tmpRain = null;
              } else {
                _tmpRain = _cursor.getInt(_cursorIndexOfRain);
              }
              final Integer _tmpSun;
              if (_cursor.isNull(_cursorIndexOfSun)) {
                _tmpSun = null;
              } else {
                _tmpSun = _cursor.getInt(_cursorIndexOfSun);
              }
              final Integer _tmpTime;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmpTime = null;
              } else {
                _tmpTime = _cursor.getInt(_cursorIndexOfTime);
              }
              final Integer _tmpSmartphone;
              if (_cursor.isNull(_cursorIndexOfSmartphone)) {
                _tmpSmartphone = null;
              } else {
                _tmpSmartphone = _cursor.getInt(_cursorIndexOfSmartphone);
              }
              final Integer _tmpMotion;
              if (_cursor.isNull(_cursorIndexOfMotion)) {
                _tmpMotion = null;
              } else {
                _tmpMotion = _cursor.getInt(_cursorIndexOfMotion);
              }
              final Integer _tmpSmoke;
              if (_cursor.isNull(_cursorIndexOfSmoke)) {
                _tmpSmoke = null;
              } else {
                _tmpSmoke = _cursor.getInt(_cursorIndexOfSmoke);
              }
              final Integer _tmpClosingContact;
              if (_cursor.isNull(_cursorIndexOfClosingContact)) {
                _tmpClosingContact = null;
              } else {
                _tmpClosingContact = _cursor.getInt(_cursorIndexOfClosingContact);
              }
              final Integer _tmpTemperature;
              if (_cursor.isNull(_cursorIndexOfTemperature)) {
                _tmpTemperature = null;
              } else {
                _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
              }
              _tmpProperties = new SceneProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun,_tmpTime,_tmpSmartphone,_tmpMotion,_tmpSmoke,_tmpClosingContact,_tmpTemperature);
            }  else  {
              _tmpProperties = null;
            }
            _item = new Scene(_tmpSceneId,_tmpName,_tmpDescription,_tmpActive,_tmpExecutable,_tmpProperties);
            _result.add(_item);
          }
          // An empty match emits an empty list, so subscribers see deletions as a shrinking list
          // rather than as silence.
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

  // Builds the IN list at call time because its length depends on the input. The row mapping is
  // the same as in the other list queries.
  @Override
  protected Flowable<List<Scene>> getScenesFlowable(final List<Integer> sceneIdList,
      final String accountId, final String homePilotUid) {
    // Worked example: ids [4, 9] build "SELECT * FROM scene WHERE scene_id IN (?,?) AND
    // account_id=? AND homePilot_uid=?" with four arguments.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM scene WHERE scene_id IN (");
    // sceneIdList must be non-null, since size() is called on it at once. Its size fixes the
    // number of placeholders, and the ids are bound in this call, so later changes to the list do
    // not affect the query.
    final int _inputSize = sceneIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND account_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND homePilot_uid=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids take indexes 1 to n in list order. A null element is bound as NULL, and it matches no
    // row, because NULL is never equal to anything in an IN list.
    for (Integer _item : sceneIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The account id and homePilot_uid follow the n ids at indexes n + 1 and n + 2. With ids [4,
    // 9], that puts the account at 3 and the homePilot_uid at 4, for an argument count of 4.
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
    // Re-queries with the same captured id list on every invalidation of scene. The list of ids
    // being watched stays fixed for the life of this Flowable.
    return RxRoom.createFlowable(__db, false, new String[]{"scene"}, new Callable<List<Scene>>() {
      @Override
      public List<Scene> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfExecutable = CursorUtil.getColumnIndexOrThrow(_cursor, "executable");
          final int _cursorIndexOfDawn = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dawn");
          final int _cursorIndexOfDusk = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dusk");
          final int _cursorIndexOfWind = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_wind");
          final int _cursorIndexOfRain = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_rain");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_sun");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_time");
          final int _cursorIndexOfSmartphone = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_smartphone");
          final int _cursorIndexOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_motion");
          final int _cursorIndexOfSmoke = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_smoke");
          final int _cursorIndexOfClosingContact = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_closingContact");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_temperature");
          final List<Scene> _result = new ArrayList<Scene>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Scene _item_1;
            final int _tmpSceneId;
            _tmpSceneId = _cursor.getInt(_cursorIndexOfSceneId);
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
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpExecutable;
            _tmpExecutable = _cursor.getInt(_cursorIndexOfExecutable);
            final SceneProperties _tmpProperties;
            if (! (_cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfSmartphone) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfTemperature))) {
              final Integer _tmpDawn;
              if (_cursor.isNull(_cursorIndexOfDawn)) {
                _tmpDawn = null;
              } else {
                _tmpDawn = _cursor.getInt(_cursorIndexOfDawn);
              }
              final Integer _tmpDusk;
              if (_cursor.isNull(_cursorIndexOfDusk)) {
                _tmpDusk = null;
              } else {
                _tmpDusk = _cursor.getInt(_cursorIndexOfDusk);
              }
              final Integer _tmpWind;
              if (_cursor.isNull(_cursorIndexOfWind)) {
                _tmpWind = null;
              } else {
                _tmpWind = _cursor.getInt(_cursorIndexOfWind);
              }
              final Integer _tmpRain;
              if (_cursor.isNull(_cursorIndexOfRain)) {
                _tmpRain = null;
              } else {
                _tmpRain = _cursor.getInt(_cursorIndexOfRain);
              }
              final Integer _tmpSun;
              if (_cursor.isNull(_cursorIndexOfSun)) {
                _tmpSun = null;
              } else {
                _tmpSun = _cursor.getInt(_cursorIndexOfSun);
              }
              final Integer _tmpTime;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmpTime = null;
              } else {
                _tmpTime = _cursor.getInt(_cursorIndexOfTime);
              }
              final Integer _tmpSmartphone;
              if (_cursor.isNull(_cursorIndexOfSmartphone)) {
                _tmpSmartphone = null;
              } else {
                _tmpSmartphone = _cursor.getInt(_cursorIndexOfSmartphone);
              }
              final Integer _tmpMotion;
              if (_cursor.isNull(_cursorIndexOfMotion)) {
                _tmpMotion = null;
              } else {
                _tmpMotion = _cursor.getInt(_cursorIndexOfMotion);
              }
              final Integer _tmpSmoke;
              if (_cursor.isNull(_cursorIndexOfSmoke)) {
                _tmpSmoke = null;
              } else {
                _tmpSmoke = _cursor.getInt(_cursorIndexOfSmoke);
              }
              final Integer _tmpClosingContact;
              if (_cursor.isNull(_cursorIndexOfClosingContact)) {
                _tmpClosingContact = null;
              } else {
                _tmpClosingContact = _cursor.getInt(_cursorIndexOfClosingContact);
              }
              final Integer _tmpTemperature;
              if (_cursor.isNull(_cursorIndexOfTemperature)) {
                _tmpTemperature = null;
              } else {
                _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
              }
              _tmpProperties = new SceneProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun,_tmpTime,_tmpSmartphone,_tmpMotion,_tmpSmoke,_tmpClosingContact,_tmpTemperature);
            }  else  {
              _tmpProperties = null;
            }
            _item_1 = new Scene(_tmpSceneId,_tmpName,_tmpDescription,_tmpActive,_tmpExecutable,_tmpProperties);
            _result.add(_item_1);
          }
          // Only rows whose scene_id is in the list come back, so ids with no stored row are
          // simply missing from the result.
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

  // Synchronous single-row lookup by scene id, account id and homePilot_uid. It returns null when
  // nothing matches.
  @Override
  public Scene getSceneRaw(final int sceneId, final String accountId, final String homePilotUid) {
    // LIMIT 1 caps the cursor at one row. If several rows share these three values, the query does
    // not decide which one is returned.
    final String _sql = "SELECT * FROM scene WHERE scene_id = ? AND account_id = ? AND homePilot_uid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sceneId);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfExecutable = CursorUtil.getColumnIndexOrThrow(_cursor, "executable");
      final int _cursorIndexOfDawn = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dawn");
      final int _cursorIndexOfDusk = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dusk");
      final int _cursorIndexOfWind = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_wind");
      final int _cursorIndexOfRain = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_rain");
      final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_sun");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_time");
      final int _cursorIndexOfSmartphone = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_smartphone");
      final int _cursorIndexOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_motion");
      final int _cursorIndexOfSmoke = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_smoke");
      final int _cursorIndexOfClosingContact = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_closingContact");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_temperature");
      final Scene _result;
      // moveToFirst is false on an empty cursor, and in that case the method returns null instead
      // of throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpSceneId;
        _tmpSceneId = _cursor.getInt(_cursorIndexOfSceneId);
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
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        final int _tmpExecutable;
        _tmpExecutable = _cursor.getInt(_cursorIndexOfExecutable);
        final SceneProperties _tmpProperties;
        if (! (_cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfSmartphone) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfTemperature))) {
          final Integer _tmpDawn;
          if (_cursor.isNull(_cursorIndexOfDawn)) {
            _tmpDawn = null;
          } else {
            _tmpDawn = _cursor.getInt(_cursorIndexOfDawn);
          }
          final Integer _tmpDusk;
          if (_cursor.isNull(_cursorIndexOfDusk)) {
            _tmpDusk = null;
          } else {
            _tmpDusk = _cursor.getInt(_cursorIndexOfDusk);
          }
          final Integer _tmpWind;
          if (_cursor.isNull(_cursorIndexOfWind)) {
            _tmpWind = null;
          } else {
            _tmpWind = _cursor.getInt(_cursorIndexOfWind);
          }
          final Integer _tmpRain;
          if (_cursor.isNull(_cursorIndexOfRain)) {
            _tmpRain = null;
          } else {
            _tmpRain = _cursor.getInt(_cursorIndexOfRain);
          }
          final Integer _tmpSun;
          if (_cursor.isNull(_cursorIndexOfSun)) {
            _tmpSun = null;
          } else {
            _tmpSun = _cursor.getInt(_cursorIndexOfSun);
          }
          final Integer _tmpTime;
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _cursor.getInt(_cursorIndexOfTime);
          }
          final Integer _tmpSmartphone;
          if (_cursor.isNull(_cursorIndexOfSmartphone)) {
            _tmpSmartphone = null;
          } else {
            _tmpSmartphone = _cursor.getInt(_cursorIndexOfSmartphone);
          }
          final Integer _tmpMotion;
          if (_cursor.isNull(_cursorIndexOfMotion)) {
            _tmpMotion = null;
          } else {
            _tmpMotion = _cursor.getInt(_cursorIndexOfMotion);
          }
          final Integer _tmpSmoke;
          if (_cursor.isNull(_cursorIndexOfSmoke)) {
            _tmpSmoke = null;
          } else {
            _tmpSmoke = _cursor.getInt(_cursorIndexOfSmoke);
          }
          final Integer _tmpClosingContact;
          if (_cursor.isNull(_cursorIndexOfClosingContact)) {
            _tmpClosingContact = null;
          } else {
            _tmpClosingContact = _cursor.getInt(_cursorIndexOfClosingContact);
          }
          final Integer _tmpTemperature;
          if (_cursor.isNull(_cursorIndexOfTemperature)) {
            _tmpTemperature = null;
          } else {
            _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
          }
          _tmpProperties = new SceneProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun,_tmpTime,_tmpSmartphone,_tmpMotion,_tmpSmoke,_tmpClosingContact,_tmpTemperature);
        }  else  {
          _tmpProperties = null;
        }
        _result = new Scene(_tmpSceneId,_tmpName,_tmpDescription,_tmpActive,_tmpExecutable,_tmpProperties);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released here, right after use, because this method runs its query
      // once.
      _statement.release();
    }
  }

  // LiveData form of the single-scene lookup. It re-runs on every invalidation of scene and emits
  // null when the scene is absent or has been deleted.
  @Override
  protected LiveData<Scene> getScene(final int sceneId, final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM scene WHERE scene_id = ? AND account_id = ? AND homePilot_uid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sceneId);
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
    return __db.getInvalidationTracker().createLiveData(new String[]{"scene"}, false, new Callable<Scene>() {
      @Override
      public Scene call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfExecutable = CursorUtil.getColumnIndexOrThrow(_cursor, "executable");
          final int _cursorIndexOfDawn = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dawn");
          final int _cursorIndexOfDusk = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dusk");
          final int _cursorIndexOfWind = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_wind");
          final int _cursorIndexOfRain = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_rain");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_sun");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_time");
          final int _cursorIndexOfSmartphone = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_smartphone");
          final int _cursorIndexOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_motion");
          final int _cursorIndexOfSmoke = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_smoke");
          final int _cursorIndexOfClosingContact = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_closingContact");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_temperature");
          final Scene _result;
          if(_cursor.moveToFirst()) {
            final int _tmpSceneId;
            _tmpSceneId = _cursor.getInt(_cursorIndexOfSceneId);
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
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpExecutable;
            _tmpExecutable = _cursor.getInt(_cursorIndexOfExecutable);
            final SceneProperties _tmpProperties;
            if (! (_cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfSmartphone) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfTemperature))) {
              final Integer _tmpDawn;
              if (_cursor.isNull(_cursorIndexOfDawn)) {
                _tmpDawn = null;
              } else {
                _tmpDawn = _cursor.getInt(_cursorIndexOfDawn);
              }
              final Integer _tmpDusk;
              if (_cursor.isNull(_cursorIndexOfDusk)) {
                _tmpDusk = null;
              } else {
                _tmpDusk = _cursor.getInt(_cursorIndexOfDusk);
              }
              final Integer _tmpWind;
              if (_cursor.isNull(_cursorIndexOfWind)) {
                _tmpWind = null;
              } else {
                _tmpWind = _cursor.getInt(_cursorIndexOfWind);
              }
              final Integer _tmpRain;
              if (_cursor.isNull(_cursorIndexOfRain)) {
                _tmpRain = null;
              } else {
                _tmpRain = _cursor.getInt(_cursorIndexOfRain);
              }
              final Integer _tmpSun;
              if (_cursor.isNull(_cursorIndexOfSun)) {
                _tmpSun = null;
              } else {
                _tmpSun = _cursor.getInt(_cursorIndexOfSun);
              }
              final Integer _tmpTime;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmpTime = null;
              } else {
                _tmpTime = _cursor.getInt(_cursorIndexOfTime);
              }
              final Integer _tmpSmartphone;
              if (_cursor.isNull(_cursorIndexOfSmartphone)) {
                _tmpSmartphone = null;
              } else {
                _tmpSmartphone = _cursor.getInt(_cursorIndexOfSmartphone);
              }
              final Integer _tmpMotion;
              if (_cursor.isNull(_cursorIndexOfMotion)) {
                _tmpMotion = null;
              } else {
                _tmpMotion = _cursor.getInt(_cursorIndexOfMotion);
              }
              final Integer _tmpSmoke;
              if (_cursor.isNull(_cursorIndexOfSmoke)) {
                _tmpSmoke = null;
              } else {
                _tmpSmoke = _cursor.getInt(_cursorIndexOfSmoke);
              }
              final Integer _tmpClosingContact;
              if (_cursor.isNull(_cursorIndexOfClosingContact)) {
                _tmpClosingContact = null;
              } else {
                _tmpClosingContact = _cursor.getInt(_cursorIndexOfClosingContact);
              }
              final Integer _tmpTemperature;
              if (_cursor.isNull(_cursorIndexOfTemperature)) {
                _tmpTemperature = null;
              } else {
                _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
              }
              _tmpProperties = new SceneProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun,_tmpTime,_tmpSmartphone,_tmpMotion,_tmpSmoke,_tmpClosingContact,_tmpTemperature);
            }  else  {
              _tmpProperties = null;
            }
            _result = new Scene(_tmpSceneId,_tmpName,_tmpDescription,_tmpActive,_tmpExecutable,_tmpProperties);
          } else {
            // A missing row becomes a null emission, so observers have to handle null as the
            // absent-scene case.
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

  // Single form of the single-scene lookup. It runs once per subscription, and a missing scene
  // surfaces as an error, not a value.
  @Override
  public Single<Scene> getSceneSingle(final int sceneId, final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM scene WHERE scene_id = ? AND account_id = ? AND homePilot_uid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sceneId);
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
    return RxRoom.createSingle(new Callable<Scene>() {
      @Override
      public Scene call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfExecutable = CursorUtil.getColumnIndexOrThrow(_cursor, "executable");
          final int _cursorIndexOfDawn = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dawn");
          final int _cursorIndexOfDusk = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dusk");
          final int _cursorIndexOfWind = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_wind");
          final int _cursorIndexOfRain = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_rain");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_sun");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_time");
          final int _cursorIndexOfSmartphone = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_smartphone");
          final int _cursorIndexOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_motion");
          final int _cursorIndexOfSmoke = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_smoke");
          final int _cursorIndexOfClosingContact = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_closingContact");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_temperature");
          final Scene _result;
          if(_cursor.moveToFirst()) {
            final int _tmpSceneId;
            _tmpSceneId = _cursor.getInt(_cursorIndexOfSceneId);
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
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpExecutable;
            _tmpExecutable = _cursor.getInt(_cursorIndexOfExecutable);
            final SceneProperties _tmpProperties;
            if (! (_cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfSmartphone) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfTemperature))) {
              final Integer _tmpDawn;
              if (_cursor.isNull(_cursorIndexOfDawn)) {
                _tmpDawn = null;
              } else {
                _tmpDawn = _cursor.getInt(_cursorIndexOfDawn);
              }
              final Integer _tmpDusk;
              if (_cursor.isNull(_cursorIndexOfDusk)) {
                _tmpDusk = null;
              } else {
                _tmpDusk = _cursor.getInt(_cursorIndexOfDusk);
              }
              final Integer _tmpWind;
              if (_cursor.isNull(_cursorIndexOfWind)) {
                _tmpWind = null;
              } else {
                _tmpWind = _cursor.getInt(_cursorIndexOfWind);
              }
              final Integer _tmpRain;
              if (_cursor.isNull(_cursorIndexOfRain)) {
                _tmpRain = null;
              } else {
                _tmpRain = _cursor.getInt(_cursorIndexOfRain);
              }
              final Integer _tmpSun;
              if (_cursor.isNull(_cursorIndexOfSun)) {
                _tmpSun = null;
              } else {
                _tmpSun = _cursor.getInt(_cursorIndexOfSun);
              }
              final Integer _tmpTime;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmpTime = null;
              } else {
                _tmpTime = _cursor.getInt(_cursorIndexOfTime);
              }
              final Integer _tmpSmartphone;
              if (_cursor.isNull(_cursorIndexOfSmartphone)) {
                _tmpSmartphone = null;
              } else {
                _tmpSmartphone = _cursor.getInt(_cursorIndexOfSmartphone);
              }
              final Integer _tmpMotion;
              if (_cursor.isNull(_cursorIndexOfMotion)) {
                _tmpMotion = null;
              } else {
                _tmpMotion = _cursor.getInt(_cursorIndexOfMotion);
              }
              final Integer _tmpSmoke;
              if (_cursor.isNull(_cursorIndexOfSmoke)) {
                _tmpSmoke = null;
              } else {
                _tmpSmoke = _cursor.getInt(_cursorIndexOfSmoke);
              }
              final Integer _tmpClosingContact;
              if (_cursor.isNull(_cursorIndexOfClosingContact)) {
                _tmpClosingContact = null;
              } else {
                _tmpClosingContact = _cursor.getInt(_cursorIndexOfClosingContact);
              }
              final Integer _tmpTemperature;
              if (_cursor.isNull(_cursorIndexOfTemperature)) {
                _tmpTemperature = null;
              } else {
                _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
              }
              _tmpProperties = new SceneProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun,_tmpTime,_tmpSmartphone,_tmpMotion,_tmpSmoke,_tmpClosingContact,_tmpTemperature);
            }  else  {
              _tmpProperties = null;
            }
            _result = new Scene(_tmpSceneId,_tmpName,_tmpDescription,_tmpActive,_tmpExecutable,_tmpProperties);
          } else {
            _result = null;
          }
          // A missing row throws EmptyResultSetException, with the SQL text in its message. The
          // Single therefore signals onError, because a Single cannot emit null, and subscribers
          // must handle the error case.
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
        _statement.release();
      }
    });
  }

  // Returns an empty list because every mapped column is read and written with plain string and
  // integer calls, so no type converter classes are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
