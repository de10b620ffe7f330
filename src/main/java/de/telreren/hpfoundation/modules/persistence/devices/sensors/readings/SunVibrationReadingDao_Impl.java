/*
 * Stores and reads sun and vibration readings per sensor in the SQLite table
 * sun_vibration_sensor_reading through Room, keyed by account_id, homePilot_uid and sensor_id. The
 * constructor prepares the statements up front: three inserts that differ only in conflict policy,
 * a delete and an update matched on the three key columns, and a reusable keyed delete. Each
 * public write method runs one of these inside a transaction on the shared RoomDatabase. Two
 * queries join a reading to its row in the sensor table and rebuild a Sensor and a
 * SunVibrationSensorReading from the first result row. One returns the pair at once; the other
 * wraps the same work in LiveData that re-queries whenever either table changes. CommonConverters
 * and DeviceConverters turn the text columns to and from domain values.
 */
package de.telreren.hpfoundation.modules.persistence.devices.sensors.readings;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.telreren.core.model.devices.domain.Cmd;
import de.telreren.core.model.devices.domain.DeviceProperties;
import de.telreren.core.model.devices.domain.IconSet;
import de.telreren.core.model.devices.domain.Message;
import de.telreren.core.model.devices.domain.StatusesMap;
import de.telreren.core.model.hue.ColorMode;
import de.telreren.core.model.sensors.SunVibrationSensorReading;
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor;
import de.telreren.hpfoundation.modules.persistence.typeconverters.CommonConverters;
import de.telreren.hpfoundation.modules.persistence.typeconverters.DeviceConverters;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDateTime;

/**
 * Every method relies on the column names written into the SQL strings and cursor lookups of this
 * class, and on positional parameter indexes. Renaming a column or reordering a column list
 * therefore means changing the SQL string, the bind code and the read code together.
 */
@SuppressWarnings("unchecked")
public final class SunVibrationReadingDao_Impl extends SunVibrationReadingDao {
  /**
   * Shared database handle. Every transaction, statement and query here goes through it, and each
   * adapter below is bound to it when the constructor runs.
   */
  private final RoomDatabase __db;

  /**
   * Insert with OR FAIL. A row whose key already exists makes the statement throw, so insert()
   * skips setTransactionSuccessful and every entity of that call is rolled back.
   */
  private final EntityInsertionAdapter<SunVibrationReadingEntity> __insertionAdapterOfSunVibrationReadingEntity;

  /**
   * Insert with OR REPLACE. A row with a clashing key is removed and the new one is written, so
   * insertReplace() behaves as an upsert on the three key columns.
   */
  private final EntityInsertionAdapter<SunVibrationReadingEntity> __insertionAdapterOfSunVibrationReadingEntity_1;

  /**
   * Insert with OR IGNORE. A clashing row is skipped without an error and the stored row stays as
   * it was. insertIgnore() uses this adapter.
   */
  private final EntityInsertionAdapter<SunVibrationReadingEntity> __insertionAdapterOfSunVibrationReadingEntity_2;

  /**
   * Deletes by the three key columns only, so the reading values of the passed entity have no
   * effect on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<SunVibrationReadingEntity> __deletionAdapterOfSunVibrationReadingEntity;

  /**
   * Rewrites all six columns of the row matched by the entity's own key. With OR FAIL, a
   * constraint error stops the statement and throws out of update().
   */
  private final EntityDeletionOrUpdateAdapter<SunVibrationReadingEntity> __updateAdapterOfSunVibrationReadingEntity;

  /**
   * Keyed delete that is compiled on first use and lent out through acquire() and release(), so
   * repeated calls to deleteSunVibrationReading do not prepare the SQL each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSunVibrationReading;

  /**
   * Created here rather than supplied by the database, which is why getRequiredConverters()
   * reports none. It turns lastUpdate to and from text and turns the automations text into a Set
   * of Integer.
   */
  private final CommonConverters __commonConverters = new CommonConverters();

  /**
   * Decodes the cmdList, messages and statusesMap_colormode text columns of the joined sensor row
   * into lists and a ColorMode.
   */
  private final DeviceConverters __deviceConverters = new DeviceConverters();

  /**
   * Builds the adapters and the shared statement but runs no SQL. Each statement is prepared only
   * when a DAO method first acquires it, so the constructor is cheap and needs no open
   * transaction.
   */
  public SunVibrationReadingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSunVibrationReadingEntity = new EntityInsertionAdapter<SunVibrationReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: 1 account_id, 2 homePilot_uid, 3
        // sensor_id, 4 sunDetected, 5 vibrationDetected, 6 lastUpdate. The OR REPLACE and OR
        // IGNORE adapters and the first six parameters of the update must keep the same order.
        return "INSERT OR FAIL INTO `sun_vibration_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`sunDetected`,`vibrationDetected`,`lastUpdate`) VALUES (?,?,?,?,?,?)";
      }

      // Fills all six parameters for one entity. The three insert adapters and the update adapter
      // share this mapping, so a change to one column's encoding has to be repeated in each of
      // them.
      @Override
      public void bind(SupportSQLiteStatement stmt, SunVibrationReadingEntity value) {
        // A missing string key is bound as SQL NULL and stored that way. In SQL, NULL = NULL is
        // not true, so such a row is not matched by the equality tests in the delete, update or
        // join statements of this class.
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
        // sensor_id comes from a primitive int, so it is bound on every path and is never NULL.
        stmt.bindLong(3, value.getSensorId());
        // The reading is optional on the entity. When it is null, the else branch binds NULL to
        // columns 4 to 6, so every one of the six parameters receives a value on both paths.
        final SunVibrationSensorReading _tmpSunVibrationReading = value.getSunVibrationReading();
        if (_tmpSunVibrationReading != null) {
          final Integer _tmp;
          // Tri-state flag: null stays NULL, true becomes 1 and false becomes 0. This matches how
          // the queries read it back, where NULL gives null, 0 gives false and any other value
          // gives true.
          final Boolean _tmp_1 = _tmpSunVibrationReading.getSunDetected();
          if (_tmp_1 == null) {
            _tmp = null;
          } else {
            _tmp = _tmp_1 ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          final Integer _tmp_2;
          final Boolean _tmp_3 = _tmpSunVibrationReading.getVibrationDetected();
          if (_tmp_3 == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmp_3 ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmp_2);
          }
          // The converter decides the stored text form of the timestamp. A null return is stored
          // as NULL, and the queries pass that NULL back into localDateTimeFromString when
          // reading.
          final String _tmp_4 = __commonConverters.localDateTimeToString(_tmpSunVibrationReading.getLastUpdate());
          if (_tmp_4 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp_4);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    // Same column list and binding as the OR FAIL adapter above; only the conflict clause in the
    // SQL differs.
    this.__insertionAdapterOfSunVibrationReadingEntity_1 = new EntityInsertionAdapter<SunVibrationReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes the existing row with the same key before inserting. Any column not
        // given here would be lost rather than kept, but all six columns are always written.
        return "INSERT OR REPLACE INTO `sun_vibration_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`sunDetected`,`vibrationDetected`,`lastUpdate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SunVibrationReadingEntity value) {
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
        stmt.bindLong(3, value.getSensorId());
        final SunVibrationSensorReading _tmpSunVibrationReading = value.getSunVibrationReading();
        if (_tmpSunVibrationReading != null) {
          final Integer _tmp;
          final Boolean _tmp_1 = _tmpSunVibrationReading.getSunDetected();
          if (_tmp_1 == null) {
            _tmp = null;
          } else {
            _tmp = _tmp_1 ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          final Integer _tmp_2;
          final Boolean _tmp_3 = _tmpSunVibrationReading.getVibrationDetected();
          if (_tmp_3 == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmp_3 ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmp_2);
          }
          final String _tmp_4 = __commonConverters.localDateTimeToString(_tmpSunVibrationReading.getLastUpdate());
          if (_tmp_4 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp_4);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    // Third insert variant, identical in binding to the two above and differing only in its OR
    // IGNORE clause.
    this.__insertionAdapterOfSunVibrationReadingEntity_2 = new EntityInsertionAdapter<SunVibrationReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a duplicate key neither throws nor changes the stored row, so the
        // reading in the passed entity is simply dropped.
        return "INSERT OR IGNORE INTO `sun_vibration_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`sunDetected`,`vibrationDetected`,`lastUpdate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SunVibrationReadingEntity value) {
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
        stmt.bindLong(3, value.getSensorId());
        final SunVibrationSensorReading _tmpSunVibrationReading = value.getSunVibrationReading();
        if (_tmpSunVibrationReading != null) {
          final Integer _tmp;
          final Boolean _tmp_1 = _tmpSunVibrationReading.getSunDetected();
          if (_tmp_1 == null) {
            _tmp = null;
          } else {
            _tmp = _tmp_1 ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          final Integer _tmp_2;
          final Boolean _tmp_3 = _tmpSunVibrationReading.getVibrationDetected();
          if (_tmp_3 == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmp_3 ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmp_2);
          }
          final String _tmp_4 = __commonConverters.localDateTimeToString(_tmpSunVibrationReading.getLastUpdate());
          if (_tmp_4 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp_4);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__deletionAdapterOfSunVibrationReadingEntity = new EntityDeletionOrUpdateAdapter<SunVibrationReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Key order here is account_id, homePilot_uid, sensor_id, which is why bind uses indexes 1
        // to 3 in that order. The keyed delete further down lists the same columns in a different
        // order.
        return "DELETE FROM `sun_vibration_sensor_reading` WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      // Binds only the three key values. A null reading on the entity makes no difference to the
      // delete.
      @Override
      public void bind(SupportSQLiteStatement stmt, SunVibrationReadingEntity value) {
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
        stmt.bindLong(3, value.getSensorId());
      }
    };
    this.__updateAdapterOfSunVibrationReadingEntity = new EntityDeletionOrUpdateAdapter<SunVibrationReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // The key appears twice. Parameters 1 to 3 give the new key values and parameters 7 to 9
        // select the row. Both sets come from the same entity, so the key is written back
        // unchanged and only the reading columns can change.
        return "UPDATE OR FAIL `sun_vibration_sensor_reading` SET `account_id` = ?,`homePilot_uid` = ?,`sensor_id` = ?,`sunDetected` = ?,`vibrationDetected` = ?,`lastUpdate` = ? WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SunVibrationReadingEntity value) {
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
        stmt.bindLong(3, value.getSensorId());
        final SunVibrationSensorReading _tmpSunVibrationReading = value.getSunVibrationReading();
        if (_tmpSunVibrationReading != null) {
          final Integer _tmp;
          final Boolean _tmp_1 = _tmpSunVibrationReading.getSunDetected();
          if (_tmp_1 == null) {
            _tmp = null;
          } else {
            _tmp = _tmp_1 ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          final Integer _tmp_2;
          final Boolean _tmp_3 = _tmpSunVibrationReading.getVibrationDetected();
          if (_tmp_3 == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmp_3 ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmp_2);
          }
          final String _tmp_4 = __commonConverters.localDateTimeToString(_tmpSunVibrationReading.getLastUpdate());
          if (_tmp_4 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp_4);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        // Parameters 7 to 9 repeat the key for the WHERE clause. If the entity's key matches no
        // stored row, nothing is touched and this entity adds 0 to the count returned by update().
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
        stmt.bindLong(9, value.getSensorId());
      }
    };
    this.__preparedStmtOfDeleteSunVibrationReading = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order is homePilot_uid, account_id, sensor_id, which differs from the method's
        // argument order. The binding code must follow this string, not the argument list.
        final String _query = "DELETE FROM sun_vibration_sensor_reading WHERE homePilot_uid = ? AND account_id = ? AND sensor_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(SunVibrationReadingEntity... entities) {
    // Room check that makes a blocking call fail when it is made from within a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // All entities of one varargs call share a single transaction, so either every row is written
    // or, if any insert throws, none are. An empty array just begins and commits an empty
    // transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSunVibrationReadingEntity.insert(entities);
      // Reached only when every insert succeeded. Without this mark, endTransaction() in the
      // finally block rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReplace(SunVibrationReadingEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, passing two entities with the same key in one call leaves only the second
      // one stored, because the second insert replaces the first inside the same transaction.
      __insertionAdapterOfSunVibrationReadingEntity_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(SunVibrationReadingEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Duplicates are skipped silently, so the caller cannot tell which entities were written.
      // For two entities with the same key in one call, only the first is kept.
      __insertionAdapterOfSunVibrationReadingEntity_2.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(SunVibrationReadingEntity... entities) {
    // Sum of rows removed across all passed entities. It stays 0 for an empty array or when no key
    // matched.
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the keyed DELETE once per entity and adds up the rows each run
      // changed. For example, deleting three entities of which two exist in the table adds 2.
      _result += __deletionAdapterOfSunVibrationReadingEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // Returned only after the transaction has ended. If a delete throws, the exception propagates
    // instead and nothing is removed.
    return _result;
  }

  @Override
  public int update(SunVibrationReadingEntity... entities) {
    // Counts rows updated across all entities, with the same per-entity summing as delete().
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose key is not stored adds 0. A total lower than the array length therefore
      // shows that some of the passed readings were not in the table.
      _total += __updateAdapterOfSunVibrationReadingEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void deleteSunVibrationReading(final String accountId, final String homePilotUid,
      final int sensorId) {
    __db.assertNotSuspendingTransaction();
    // acquire() lends the shared compiled statement. It is handed back with release() in the
    // finally block, so the next call can reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSunVibrationReading.acquire();
    int _argIndex = 1;
    // Index 1 takes homePilotUid because the SQL names homePilot_uid first. Binding happens before
    // the transaction starts; only execution is inside it.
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
    // sensorId is a primitive int, so index 3 always gets a number and is never NULL.
    _argIndex = 3;
    _stmt.bindLong(_argIndex, sensorId);
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so deleting a reading that does not exist
      // completes without any signal to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in the same finally block as endTransaction(), so the statement goes back on
      // success and on failure alike.
      __preparedStmtOfDeleteSunVibrationReading.release(_stmt);
    }
  }

  @Override
  public SensorWithSunVibrationReading getSensorWithSunVibrationReading(final int sensorId,
      final String accountId, final String homePilotUid) {
    // The inner join drops any reading whose matching sensor row (same three key values) is
    // missing. In that case the cursor is empty and the method returns null even though the
    // reading is stored.
    final String _sql = "SELECT sensor.*, sun_vibration_sensor_reading.* FROM sun_vibration_sensor_reading INNER JOIN sensor ON sun_vibration_sensor_reading.sensor_id = sensor.sensor_id AND sun_vibration_sensor_reading.homePilot_uid = sensor.homePilot_uid AND sun_vibration_sensor_reading.account_id = sensor.account_id WHERE sun_vibration_sensor_reading.sensor_id = ? AND sun_vibration_sensor_reading.account_id = ? AND sun_vibration_sensor_reading.homePilot_uid = ?";
    // Borrowed from a pool with room for 3 parameters, and returned in the finally block together
    // with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding order follows the WHERE clause: sensor_id, then account_id, then homePilot_uid.
    _statement.bindLong(_argIndex, sensorId);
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
    // Checked after binding but before the read. The query itself is not wrapped in a transaction.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory first, and the null argument
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name. A column missing from the result throws
      // IllegalArgumentException rather than reading the wrong data.
      final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatusValid = CursorUtil.getColumnIndexOrThrow(_cursor, "statusValid");
      final int _cursorIndexOfAutomations = CursorUtil.getColumnIndexOrThrow(_cursor, "automations");
      final int _cursorIndexOfHasErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "hasErrors");
      final int _cursorIndexOfIconSetInverted = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetInverted");
      final int _cursorIndexOfCmdList = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdList");
      final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLow");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      // Columns prefixed statusesMap_ and properties_ feed the StatusesMap and DeviceProperties
      // objects, each of which is rebuilt from its own group of ten columns further down.
      final int _cursorIndexOfPosition_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_Position");
      final int _cursorIndexOfColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_colortemperature");
      final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_rgb");
      final int _cursorIndexOfColorMode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_colormode");
      final int _cursorIndexOfManualOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_Manuellbetrieb");
      final int _cursorIndexOfAutomaticValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_automaticvalue");
      final int _cursorIndexOfManualOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_manualoverride");
      final int _cursorIndexOfRelaisStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_relaisstatus");
      final int _cursorIndexOfActTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_acttemperatur");
      final int _cursorIndexOfSlatPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_slatposition");
      final int _cursorIndexOfDawn = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dawn");
      final int _cursorIndexOfDusk = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dusk");
      final int _cursorIndexOfWind = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_wind");
      final int _cursorIndexOfRain = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_rain");
      final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_sun");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_time");
      final int _cursorIndexOfClosingContact = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_closingContact");
      final int _cursorIndexOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_motion");
      final int _cursorIndexOfSmoke = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_smoke");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_temperature");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetk");
      // sensor_id is present in both joined tables and this lookup uses the same name again. The
      // join condition makes both columns hold the same value for any row returned.
      final int _cursorIndexOfSensorId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
      final int _cursorIndexOfSunDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "sunDetected");
      final int _cursorIndexOfVibrationDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationDetected");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final SunVibrationReadingDao.SensorWithSunVibrationReading _result;
      // Only the first row is read and any further rows are ignored. An empty cursor gives a null
      // result rather than an exception.
      if(_cursor.moveToFirst()) {
        final Sensor _tmpSensor;
        // A Sensor is built unless every one of its columns, including the embedded groups, is
        // NULL. The join compares sensor_id with '=', so sensor_id is non-NULL in every returned
        // row and a Sensor is always built here.
        if (! (_cursor.isNull(_cursorIndexOfSensorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSensorId_1) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColorMode) && _cursor.isNull(_cursorIndexOfManualOperation) && _cursor.isNull(_cursorIndexOfAutomaticValue) && _cursor.isNull(_cursorIndexOfManualOverride) && _cursor.isNull(_cursorIndexOfRelaisStatus) && _cursor.isNull(_cursorIndexOfActTemperature) && _cursor.isNull(_cursorIndexOfSlatPosition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfValue))) {
          final int _tmpSensorId;
          // Primitive fields such as sensorId, position, deviceType and hasErrors are read without
          // a NULL check, unlike the nullable columns around them.
          _tmpSensorId = _cursor.getInt(_cursorIndexOfSensorId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          final int _tmpDeviceType;
          _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          // Stored as an integer: 0 reads as false and any other value as true, so a stored 2 also
          // means true.
          final boolean _tmpStatusValid;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfStatusValid);
          _tmpStatusValid = _tmp != 0;
          final Set<Integer> _tmpAutomations;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAutomations)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAutomations);
          }
          // The automations text, or null when the column is NULL, goes to the converter, which
          // decides what an absent set becomes.
          _tmpAutomations = __commonConverters.intSetFromJson(_tmp_1);
          final int _tmpHasErrors;
          _tmpHasErrors = _cursor.getInt(_cursorIndexOfHasErrors);
          final Integer _tmpIconSetInverted;
          if (_cursor.isNull(_cursorIndexOfIconSetInverted)) {
            _tmpIconSetInverted = null;
          } else {
            _tmpIconSetInverted = _cursor.getInt(_cursorIndexOfIconSetInverted);
          }
          final List<Cmd> _tmpCmdList;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCmdList)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfCmdList);
          }
          // cmdList and messages follow the same pattern: the raw text or null is handed to
          // DeviceConverters, and the decoding rules live there.
          _tmpCmdList = __deviceConverters.cmdListFromString(_tmp_2);
          final List<Message> _tmpMessages;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfMessages)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfMessages);
          }
          _tmpMessages = __deviceConverters.messagesFromString(_tmp_3);
          final Long _tmpTimestamp;
          if (_cursor.isNull(_cursorIndexOfTimestamp)) {
            _tmpTimestamp = null;
          } else {
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          }
          final String _tmpDeviceNumber;
          if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
            _tmpDeviceNumber = null;
          } else {
            _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
          }
          final Integer _tmpBatteryStatus;
          if (_cursor.isNull(_cursorIndexOfBatteryStatus)) {
            _tmpBatteryStatus = null;
          } else {
            _tmpBatteryStatus = _cursor.getInt(_cursorIndexOfBatteryStatus);
          }
          // Nullable flag kept tri-state: NULL gives null, 0 gives false and any other value gives
          // true, so 1 gives true.
          final Boolean _tmpBatteryLow;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfBatteryLow)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfBatteryLow);
          }
          _tmpBatteryLow = _tmp_4 == null ? null : _tmp_4 != 0;
          final boolean _tmpIsVisible;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisible);
          _tmpIsVisible = _tmp_5 != 0;
          _cursor.getInt(_cursorIndexOfSensorId_1);
          final StatusesMap _tmpStatusesMap;
          // The StatusesMap is null only when all ten of its columns are NULL. A single non-NULL
          // column, such as statusesMap_rgb, is enough to build it, with the remaining nullable
          // fields set to null.
          if (_cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColorMode) && _cursor.isNull(_cursorIndexOfManualOperation) && _cursor.isNull(_cursorIndexOfAutomaticValue) && _cursor.isNull(_cursorIndexOfManualOverride) && _cursor.isNull(_cursorIndexOfRelaisStatus) && _cursor.isNull(_cursorIndexOfActTemperature) && _cursor.isNull(_cursorIndexOfSlatPosition)) {
            _tmpStatusesMap = null;
          } else {
            final Integer _tmpPosition_1;
            if (_cursor.isNull(_cursorIndexOfPosition_1)) {
              _tmpPosition_1 = null;
            } else {
              _tmpPosition_1 = _cursor.getInt(_cursorIndexOfPosition_1);
            }
            final Integer _tmpColorTemperature;
            if (_cursor.isNull(_cursorIndexOfColorTemperature)) {
              _tmpColorTemperature = null;
            } else {
              _tmpColorTemperature = _cursor.getInt(_cursorIndexOfColorTemperature);
            }
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            final ColorMode _tmpColorMode;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfColorMode)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfColorMode);
            }
            // The colour mode text, or null, is turned into a ColorMode by the converter. What a
            // null or unknown text yields is decided there.
            _tmpColorMode = __deviceConverters.colorModeFromString(_tmp_6);
            final Integer _tmpManualOperation;
            if (_cursor.isNull(_cursorIndexOfManualOperation)) {
              _tmpManualOperation = null;
            } else {
              _tmpManualOperation = _cursor.getInt(_cursorIndexOfManualOperation);
            }
            // automaticvalue and manualoverride are read as primitive ints without a NULL check.
            // When the map is built because some other column is set, these two are never null in
            // the result.
            final int _tmpAutomaticValue;
            _tmpAutomaticValue = _cursor.getInt(_cursorIndexOfAutomaticValue);
            final int _tmpManualOverride;
            _tmpManualOverride = _cursor.getInt(_cursorIndexOfManualOverride);
            final Integer _tmpRelaisStatus;
            if (_cursor.isNull(_cursorIndexOfRelaisStatus)) {
              _tmpRelaisStatus = null;
            } else {
              _tmpRelaisStatus = _cursor.getInt(_cursorIndexOfRelaisStatus);
            }
            final Integer _tmpActTemperature;
            if (_cursor.isNull(_cursorIndexOfActTemperature)) {
              _tmpActTemperature = null;
            } else {
              _tmpActTemperature = _cursor.getInt(_cursorIndexOfActTemperature);
            }
            final Integer _tmpSlatPosition;
            if (_cursor.isNull(_cursorIndexOfSlatPosition)) {
              _tmpSlatPosition = null;
            } else {
              _tmpSlatPosition = _cursor.getInt(_cursorIndexOfSlatPosition);
            }
            _tmpStatusesMap = new StatusesMap(_tmpPosition_1,_tmpColorTemperature,_tmpRgb,_tmpColorMode,_tmpManualOperation,_tmpAutomaticValue,_tmpManualOverride,_tmpRelaisStatus,_tmpActTemperature,_tmpSlatPosition);
          }
          final DeviceProperties _tmpDeviceProperties;
          // DeviceProperties uses the same all-NULL rule across its ten properties_ columns. Each
          // of its fields is a nullable Integer, so NULL columns stay null individually.
          if (_cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature)) {
            _tmpDeviceProperties = null;
          } else {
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
            final Integer _tmpClosingContact;
            if (_cursor.isNull(_cursorIndexOfClosingContact)) {
              _tmpClosingContact = null;
            } else {
              _tmpClosingContact = _cursor.getInt(_cursorIndexOfClosingContact);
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
            final Integer _tmpTemperature;
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _tmpTemperature = null;
            } else {
              _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
            }
            _tmpDeviceProperties = new DeviceProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun,_tmpTime,_tmpClosingContact,_tmpMotion,_tmpSmoke,_tmpTemperature);
          }
          final IconSet _tmpIconSet;
          // IconSet is built from the single iconSetk column, and only when that column is not
          // NULL. Otherwise the sensor gets a null IconSet.
          if (!_cursor.isNull(_cursorIndexOfValue)) {
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfValue);
            }
            _tmpIconSet = new IconSet(_tmp_7);
          }  else  {
            _tmpIconSet = null;
          }
          // Arguments follow the Sensor constructor, not the column order of the query. The
          // embedded objects are interleaved with the plain fields, so reordering either side
          // breaks the mapping.
          _tmpSensor = new Sensor(_tmpSensorId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpDeviceProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
        }  else  {
          _tmpSensor = null;
        }
        final SunVibrationSensorReading _tmpSunVibrationSensorReading;
        // The reading is null when sunDetected, vibrationDetected and lastUpdate are all NULL. A
        // row stored from an entity with a null reading has NULL in all three, so it comes back
        // with a null reading and a non-null Sensor.
        if (! (_cursor.isNull(_cursorIndexOfSunDetected) && _cursor.isNull(_cursorIndexOfVibrationDetected) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
          final Boolean _tmpSunDetected;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfSunDetected)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfSunDetected);
          }
          _tmpSunDetected = _tmp_8 == null ? null : _tmp_8 != 0;
          final Boolean _tmpVibrationDetected;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfVibrationDetected)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfVibrationDetected);
          }
          _tmpVibrationDetected = _tmp_9 == null ? null : _tmp_9 != 0;
          final LocalDateTime _tmpLastUpdate;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdate);
          }
          // lastUpdate text goes back through the same converter family that wrote it, so the
          // stored text form must stay readable by localDateTimeFromString.
          _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_10);
          _tmpSunVibrationSensorReading = new SunVibrationSensorReading(_tmpSunDetected,_tmpVibrationDetected,_tmpLastUpdate);
        }  else  {
          _tmpSunVibrationSensorReading = null;
        }
        // Pairs the two parts. Either part may be null on its own, while the pair itself is null
        // only when the cursor had no row.
        _result = new SunVibrationReadingDao.SensorWithSunVibrationReading(_tmpSensor,_tmpSunVibrationSensorReading);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected LiveData<SensorWithSunVibrationReading> getSensorWithSunVibrationReadingLiveData(
      final int sensorId, final String accountId, final String homePilotUid) {
    // Same SQL and bindings as the blocking query. The statement is bound once here and reused for
    // every re-run of the Callable below.
    final String _sql = "SELECT sensor.*, sun_vibration_sensor_reading.* FROM sun_vibration_sensor_reading INNER JOIN sensor ON sun_vibration_sensor_reading.sensor_id = sensor.sensor_id AND sun_vibration_sensor_reading.homePilot_uid = sensor.homePilot_uid AND sun_vibration_sensor_reading.account_id = sensor.account_id WHERE sun_vibration_sensor_reading.sensor_id = ? AND sun_vibration_sensor_reading.account_id = ? AND sun_vibration_sensor_reading.homePilot_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sensorId);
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
    // Observes the sun_vibration_sensor_reading and sensor tables. A write to either, including
    // one made through this class's insert, update or delete methods, makes Room run call() again
    // and post a new value. The false flag runs the query without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sun_vibration_sensor_reading","sensor"}, false, new Callable<SensorWithSunVibrationReading>() {
      @Override
      public SunVibrationReadingDao.SensorWithSunVibrationReading call() throws Exception {
        // Runs when the LiveData becomes active and again after each invalidation of the observed
        // tables. The bindings made above are reused unchanged on every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStatusValid = CursorUtil.getColumnIndexOrThrow(_cursor, "statusValid");
          final int _cursorIndexOfAutomations = CursorUtil.getColumnIndexOrThrow(_cursor, "automations");
          final int _cursorIndexOfHasErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "hasErrors");
          final int _cursorIndexOfIconSetInverted = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetInverted");
          final int _cursorIndexOfCmdList = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdList");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
          final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
          final int _cursorIndexOfBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLow");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfPosition_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_Position");
          final int _cursorIndexOfColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_colortemperature");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_rgb");
          final int _cursorIndexOfColorMode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_colormode");
          final int _cursorIndexOfManualOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_Manuellbetrieb");
          final int _cursorIndexOfAutomaticValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_automaticvalue");
          final int _cursorIndexOfManualOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_manualoverride");
          final int _cursorIndexOfRelaisStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_relaisstatus");
          final int _cursorIndexOfActTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_acttemperatur");
          final int _cursorIndexOfSlatPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_slatposition");
          final int _cursorIndexOfDawn = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dawn");
          final int _cursorIndexOfDusk = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dusk");
          final int _cursorIndexOfWind = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_wind");
          final int _cursorIndexOfRain = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_rain");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_sun");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_time");
          final int _cursorIndexOfClosingContact = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_closingContact");
          final int _cursorIndexOfMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_motion");
          final int _cursorIndexOfSmoke = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_smoke");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_temperature");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetk");
          final int _cursorIndexOfSensorId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfSunDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "sunDetected");
          final int _cursorIndexOfVibrationDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationDetected");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final SunVibrationReadingDao.SensorWithSunVibrationReading _result;
          // An empty cursor posts null to observers, for example after the reading or its sensor
          // row has been deleted.
          if(_cursor.moveToFirst()) {
            final Sensor _tmpSensor;
            if (! (_cursor.isNull(_cursorIndexOfSensorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSensorId_1) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColorMode) && _cursor.isNull(_cursorIndexOfManualOperation) && _cursor.isNull(_cursorIndexOfAutomaticValue) && _cursor.isNull(_cursorIndexOfManualOverride) && _cursor.isNull(_cursorIndexOfRelaisStatus) && _cursor.isNull(_cursorIndexOfActTemperature) && _cursor.isNull(_cursorIndexOfSlatPosition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfValue))) {
              final int _tmpSensorId;
              _tmpSensorId = _cursor.getInt(_cursorIndexOfSensorId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpPosition;
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              final int _tmpDeviceType;
              _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final boolean _tmpStatusValid;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfStatusValid);
              _tmpStatusValid = _tmp != 0;
              final Set<Integer> _tmpAutomations;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAutomations)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAutomations);
              }
              _tmpAutomations = __commonConverters.intSetFromJson(_tmp_1);
              final int _tmpHasErrors;
              _tmpHasErrors = _cursor.getInt(_cursorIndexOfHasErrors);
              final Integer _tmpIconSetInverted;
              if (_cursor.isNull(_cursorIndexOfIconSetInverted)) {
                _tmpIconSetInverted = null;
              } else {
                _tmpIconSetInverted = _cursor.getInt(_cursorIndexOfIconSetInverted);
              }
              final List<Cmd> _tmpCmdList;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCmdList)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCmdList);
              }
              _tmpCmdList = __deviceConverters.cmdListFromString(_tmp_2);
              final List<Message> _tmpMessages;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfMessages)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfMessages);
              }
              _tmpMessages = __deviceConverters.messagesFromString(_tmp_3);
              final Long _tmpTimestamp;
              if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                _tmpTimestamp = null;
              } else {
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              }
              final String _tmpDeviceNumber;
              if (_cursor.isNull(_cursorIndexOfDeviceNumber)) {
                _tmpDeviceNumber = null;
              } else {
                _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
              }
              final Integer _tmpBatteryStatus;
              if (_cursor.isNull(_cursorIndexOfBatteryStatus)) {
                _tmpBatteryStatus = null;
              } else {
                _tmpBatteryStatus = _cursor.getInt(_cursorIndexOfBatteryStatus);
              }
              final Boolean _tmpBatteryLow;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfBatteryLow)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfBatteryLow);
              }
              _tmpBatteryLow = _tmp_4 == null ? null : _tmp_4 != 0;
              final boolean _tmpIsVisible;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisible);
              _tmpIsVisible = _tmp_5 != 0;
              _cursor.getInt(_cursorIndexOfSensorId_1);
              final StatusesMap _tmpStatusesMap;
              if (_cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColorMode) && _cursor.isNull(_cursorIndexOfManualOperation) && _cursor.isNull(_cursorIndexOfAutomaticValue) && _cursor.isNull(_cursorIndexOfManualOverride) && _cursor.isNull(_cursorIndexOfRelaisStatus) && _cursor.isNull(_cursorIndexOfActTemperature) && _cursor.isNull(_cursorIndexOfSlatPosition)) {
                _tmpStatusesMap = null;
              } else {
                final Integer _tmpPosition_1;
                if (_cursor.isNull(_cursorIndexOfPosition_1)) {
                  _tmpPosition_1 = null;
                } else {
                  _tmpPosition_1 = _cursor.getInt(_cursorIndexOfPosition_1);
                }
                final Integer _tmpColorTemperature;
                if (_cursor.isNull(_cursorIndexOfColorTemperature)) {
                  _tmpColorTemperature = null;
                } else {
                  _tmpColorTemperature = _cursor.getInt(_cursorIndexOfColorTemperature);
                }
                final String _tmpRgb;
                if (_cursor.isNull(_cursorIndexOfRgb)) {
                  _tmpRgb = null;
                } else {
                  _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
                }
                final ColorMode _tmpColorMode;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfColorMode)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfColorMode);
                }
                _tmpColorMode = __deviceConverters.colorModeFromString(_tmp_6);
                final Integer _tmpManualOperation;
                if (_cursor.isNull(_cursorIndexOfManualOperation)) {
                  _tmpManualOperation = null;
                } else {
                  _tmpManualOperation = _cursor.getInt(_cursorIndexOfManualOperation);
                }
                final int _tmpAutomaticValue;
                _tmpAutomaticValue = _cursor.getInt(_cursorIndexOfAutomaticValue);
                final int _tmpManualOverride;
                _tmpManualOverride = _cursor.getInt(_cursorIndexOfManualOverride);
                final Integer _tmpRelaisStatus;
                if (_cursor.isNull(_cursorIndexOfRelaisStatus)) {
                  _tmpRelaisStatus = null;
                } else {
                  _tmpRelaisStatus = _cursor.getInt(_cursorIndexOfRelaisStatus);
                }
                final Integer _tmpActTemperature;
                if (_cursor.isNull(_cursorIndexOfActTemperature)) {
                  _tmpActTemperature = null;
                } else {
                  _tmpActTemperature = _cursor.getInt(_cursorIndexOfActTemperature);
                }
                final Integer _tmpSlatPosition;
                if (_cursor.isNull(_cursorIndexOfSlatPosition)) {
                  _tmpSlatPosition = null;
                } else {
                  _tmpSlatPosition = _cursor.getInt(_cursorIndexOfSlatPosition);
                }
                _tmpStatusesMap = new StatusesMap(_tmpPosition_1,_tmpColorTemperature,_tmpRgb,_tmpColorMode,_tmpManualOperation,_tmpAutomaticValue,_tmpManualOverride,_tmpRelaisStatus,_tmpActTemperature,_tmpSlatPosition);
              }
              final DeviceProperties _tmpDeviceProperties;
              if (_cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature)) {
                _tmpDeviceProperties = null;
              } else {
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
                final Integer _tmpClosingContact;
                if (_cursor.isNull(_cursorIndexOfClosingContact)) {
                  _tmpClosingContact = null;
                } else {
                  _tmpClosingContact = _cursor.getInt(_cursorIndexOfClosingContact);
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
                final Integer _tmpTemperature;
                if (_cursor.isNull(_cursorIndexOfTemperature)) {
                  _tmpTemperature = null;
                } else {
                  _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
                }
                _tmpDeviceProperties = new DeviceProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun,_tmpTime,_tmpClosingContact,_tmpMotion,_tmpSmoke,_tmpTemperature);
              }
              final IconSet _tmpIconSet;
              if (!_cursor.isNull(_cursorIndexOfValue)) {
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfValue);
                }
                _tmpIconSet = new IconSet(_tmp_7);
              }  else  {
                _tmpIconSet = null;
              }
              _tmpSensor = new Sensor(_tmpSensorId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpDeviceProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
            }  else  {
              _tmpSensor = null;
            }
            final SunVibrationSensorReading _tmpSunVibrationSensorReading;
            // Same reading rule as in the blocking query: all three reading columns NULL gives a
            // null reading beside a built Sensor.
            if (! (_cursor.isNull(_cursorIndexOfSunDetected) && _cursor.isNull(_cursorIndexOfVibrationDetected) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
              final Boolean _tmpSunDetected;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfSunDetected)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfSunDetected);
              }
              _tmpSunDetected = _tmp_8 == null ? null : _tmp_8 != 0;
              final Boolean _tmpVibrationDetected;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfVibrationDetected)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfVibrationDetected);
              }
              _tmpVibrationDetected = _tmp_9 == null ? null : _tmp_9 != 0;
              final LocalDateTime _tmpLastUpdate;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdate);
              }
              _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_10);
              _tmpSunVibrationSensorReading = new SunVibrationSensorReading(_tmpSunDetected,_tmpVibrationDetected,_tmpLastUpdate);
            }  else  {
              _tmpSunVibrationSensorReading = null;
            }
            // A fresh pair is created on every run, so observers receive a new object after each
            // change rather than an updated one.
            _result = new SunVibrationReadingDao.SensorWithSunVibrationReading(_tmpSensor,_tmpSunVibrationSensorReading);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The query object must stay usable for the next
          // re-run, so it is not released here.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned when the Callable is finalized, which ties its lifetime to
        // the LiveData rather than to any single run.
        _statement.release();
      }
    });
  }

  /**
   * Reports no converters that the database must supply, since both converter classes are created
   * directly in this class's fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
