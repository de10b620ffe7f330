/*
 * Stores, deletes and reads one sun-sensor reading per account_id, homePilot_uid and sensor_id in
 * the sun_sensor_reading table of a Room database. It also joins that table with the sensor table
 * to return both together. The constructor builds one reusable statement holder per write style,
 * and every insert and update binds the same SunReadingEntity layout: the three key columns, then
 * the reading's sunDetected flag and lastUpdate time. Each write method runs its statement inside
 * a database transaction that commits only if the statement returns without throwing. The two
 * readers share one SQL join and one row-to-object mapping: one runs it once on the calling
 * thread, and the other hands it to Room's invalidation tracker so a LiveData reruns it whenever
 * either table changes.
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
import de.telreren.core.model.sensors.SunSensorReading;
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor;
import de.telreren.hpfoundation.modules.persistence.typeconverters.CommonConverters;
import de.telreren.hpfoundation.modules.persistence.typeconverters.DeviceConverters;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDateTime;

/**
 * Room DAO whose statements are built once in the constructor and reused for every call. Each
 * method first asserts that it is not running inside a coroutine-suspending transaction, and only
 * then opens its own transaction or query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SunReadingDao_Impl extends SunReadingDao {
  // Database that owns the connection. Every adapter and shared statement below is bound to it,
  // and every method begins and ends its transactions and queries on it.
  private final RoomDatabase __db;

  // Adapter behind insert. Its statement is INSERT OR FAIL, so a row whose key already exists
  // makes SQLite raise a constraint error instead of changing the stored row.
  private final EntityInsertionAdapter<SunReadingEntity> __insertionAdapterOfSunReadingEntity;

  // Adapter behind insertReplace. INSERT OR REPLACE deletes any stored row with a clashing key and
  // writes the new one, so the last write for a key wins.
  private final EntityInsertionAdapter<SunReadingEntity> __insertionAdapterOfSunReadingEntity_1;

  // Adapter behind insertIgnore. INSERT OR IGNORE skips a clashing row without an error and keeps
  // the row already stored.
  private final EntityInsertionAdapter<SunReadingEntity> __insertionAdapterOfSunReadingEntity_2;

  // Adapter behind delete. It matches rows only by the three key columns, so the reading fields of
  // the passed entity play no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<SunReadingEntity> __deletionAdapterOfSunReadingEntity;

  // Adapter behind update. It rewrites all five columns of the row whose key equals the entity's
  // key.
  private final EntityDeletionOrUpdateAdapter<SunReadingEntity> __updateAdapterOfSunReadingEntity;

  // Single reusable DELETE for deleteSunReading. It is taken with acquire and handed back with
  // release around each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSunReading;

  // Turns the reading's LocalDateTime into the lastUpdate text and back, and parses the sensor's
  // automations column into a set of integers when a joined row is read.
  private final CommonConverters __commonConverters = new CommonConverters();

  // Parses the sensor table's cmdList, messages and statusesMap_colormode text columns into their
  // domain types when a joined row is read.
  private final DeviceConverters __deviceConverters = new DeviceConverters();

  // Builds every statement holder up front. Each one holds only its query text here and compiles
  // it when first acquired, so constructing the DAO runs no SQL.
  public SunReadingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each insert adapter creates the same five-column binding; only the conflict clause in
    // createQuery differs between them.
    this.__insertionAdapterOfSunReadingEntity = new EntityInsertionAdapter<SunReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes below: 1 account_id, 2 homePilot_uid, 3
        // sensor_id, 4 sunDetected, 5 lastUpdate.
        return "INSERT OR FAIL INTO `sun_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`sunDetected`,`lastUpdate`) VALUES (?,?,?,?,?)";
      }

      // Called once per entity in the batch, on the same statement, before it is executed.
      @Override
      public void bind(SupportSQLiteStatement stmt, SunReadingEntity value) {
        // Both text keys accept null and are bound as SQL NULL rather than throwing. The sensor id
        // is a primitive int and is always bound as a number.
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
        // A missing reading is allowed. Both reading columns then become NULL, which the readers
        // later map back to a null SunSensorReading.
        final SunSensorReading _tmpSunReading = value.getSunReading();
        if (_tmpSunReading != null) {
          final Integer _tmp;
          if (_tmpSunReading.getSunDetected() == null) {
            _tmp = null;
          } else {
            // The nullable Boolean is stored as an integer: true becomes 1, false becomes 0, and
            // null stays NULL. All three states therefore survive a write and a later read.
            _tmp = _tmpSunReading.getSunDetected() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          // The time is stored as whatever text the converter produces. A null result from the
          // converter is written as NULL.
          final String _tmp_1 = __commonConverters.localDateTimeToString(_tmpSunReading.getLastUpdate());
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_1);
          }
        } else {
          // Without a reading, both reading columns are NULL. The readers treat that all-NULL pair
          // as no reading at all.
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
    // Same bind layout as the OR FAIL adapter. Adding a column means changing all three insert
    // bind bodies and the update bind in step.
    this.__insertionAdapterOfSunReadingEntity_1 = new EntityInsertionAdapter<SunReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a clash on the key removes the old row first. For example, writing sensor 4
        // with sunDetected false over a stored true leaves one row holding false.
        return "INSERT OR REPLACE INTO `sun_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`sunDetected`,`lastUpdate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SunReadingEntity value) {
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
        // Index 3 is the only key column bound without a null branch, because getSensorId yields a
        // primitive.
        stmt.bindLong(3, value.getSensorId());
        final SunSensorReading _tmpSunReading = value.getSunReading();
        if (_tmpSunReading != null) {
          final Integer _tmp;
          if (_tmpSunReading.getSunDetected() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpSunReading.getSunDetected() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          final String _tmp_1 = __commonConverters.localDateTimeToString(_tmpSunReading.getLastUpdate());
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_1);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
    // Third insert adapter, used only by insertIgnore.
    this.__insertionAdapterOfSunReadingEntity_2 = new EntityInsertionAdapter<SunReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: a key clash leaves the stored reading untouched and the call still succeeds.
        // For example, re-inserting sensor 4 with sunDetected true keeps an older false.
        return "INSERT OR IGNORE INTO `sun_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`sunDetected`,`lastUpdate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SunReadingEntity value) {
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
        final SunSensorReading _tmpSunReading = value.getSunReading();
        if (_tmpSunReading != null) {
          final Integer _tmp;
          if (_tmpSunReading.getSunDetected() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpSunReading.getSunDetected() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          final String _tmp_1 = __commonConverters.localDateTimeToString(_tmpSunReading.getLastUpdate());
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_1);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
    // Delete binds only the three key columns and never looks at the reading.
    this.__deletionAdapterOfSunReadingEntity = new EntityDeletionOrUpdateAdapter<SunReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause names the key columns in the same order they are bound below. Under SQL
        // equality a NULL never matches, so an entity with a null account id or homePilot_uid
        // deletes nothing.
        return "DELETE FROM `sun_sensor_reading` WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SunReadingEntity value) {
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
    // The update adapter binds eight values: the five new column values, then the key again for
    // the WHERE clause.
    this.__updateAdapterOfSunReadingEntity = new EntityDeletionOrUpdateAdapter<SunReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Indexes 1 to 5 carry the new values and 6 to 8 the key of the row to change. Both sets
        // come from the same entity, so the key columns are rewritten with what they already hold
        // and only sunDetected and lastUpdate can change. OR FAIL makes a constraint clash raise
        // an error.
        return "UPDATE OR FAIL `sun_sensor_reading` SET `account_id` = ?,`homePilot_uid` = ?,`sensor_id` = ?,`sunDetected` = ?,`lastUpdate` = ? WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SunReadingEntity value) {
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
        // A null reading clears both reading columns of the stored row, the same as in the insert
        // binds.
        final SunSensorReading _tmpSunReading = value.getSunReading();
        if (_tmpSunReading != null) {
          final Integer _tmp;
          if (_tmpSunReading.getSunDetected() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpSunReading.getSunDetected() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          final String _tmp_1 = __commonConverters.localDateTimeToString(_tmpSunReading.getLastUpdate());
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_1);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
        // The WHERE key is bound from the same getters as indexes 1 to 3, so an update never moves
        // a reading to another sensor. A null key part matches no row, and the update then counts
        // 0.
        if (value.getAccountId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccountId());
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHomePilotUid());
        }
        stmt.bindLong(8, value.getSensorId());
      }
    };
    // Shared statement for deleteSunReading, which takes bare key values rather than an entity.
    this.__preparedStmtOfDeleteSunReading = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the delete adapter, this query names homePilot_uid before account_id.
        // deleteSunReading therefore binds its arguments in that order, not in its parameter
        // order.
        final String _query = "DELETE FROM sun_sensor_reading WHERE homePilot_uid = ? AND account_id = ? AND sensor_id = ?";
        return _query;
      }
    };
  }

  // Inserts all given readings in one transaction. If any row hits a key clash, the OR FAIL
  // statement throws and setTransactionSuccessful is skipped, so endTransaction rolls back the
  // rows this call already wrote. An empty array commits an empty transaction.
  @Override
  public void insert(final SunReadingEntity... obj) {
    // Refuses to run while a suspending coroutine transaction is open, before any blocking
    // transaction is begun here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, binds and executes it once per entity, then releases
      // it for the next caller.
      __insertionAdapterOfSunReadingEntity.insert(obj);
      // Success is marked only after the adapter returns. An exception jumps straight to the
      // finally block, and the transaction is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction always closes the transaction and commits only if success was marked.
      __db.endTransaction();
    }
  }

  // Writes each reading and replaces any stored reading with the same key, so the given values
  // always end up stored. The whole batch commits or rolls back together.
  @Override
  public void insertReplace(final SunReadingEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSunReadingEntity_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes only readings whose key is not yet stored. Clashes are skipped silently, so this method
  // does not tell the caller which rows were kept.
  @Override
  public void insertIgnore(final SunReadingEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSunReadingEntity_2.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the rows whose keys match the given entities and returns how many rows went. For
  // example, two entities of which only one is stored give 1.
  @Override
  public int delete(final SunReadingEntity... obj) {
    // The count is declared before the transaction so that it can be returned after
    // endTransaction.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity and sums the affected-row counts.
      _total +=__deletionAdapterOfSunReadingEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // The count is returned only when no exception escaped, so a caller that sees a number knows
    // the deletion was committed.
    return _total;
  }

  // Rewrites the stored rows that match each entity's key and returns the number of rows changed.
  // An entity with no stored row adds 0 and does not insert one.
  @Override
  public int update(final SunReadingEntity... obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity's UPDATE affects at most one row, because it matches on the full key.
      _total +=__updateAdapterOfSunReadingEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Deletes the reading for one key given as plain values, without returning a row count.
  @Override
  public void deleteSunReading(final String accountId, final String homePilotUid, final int sensorId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and must be released on every path,
    // which the finally block below guarantees.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSunReading.acquire();
    // Index 1 is homePilot_uid and index 2 is account_id, matching the query text rather than the
    // parameter order. Swapping the two would target the wrong row or none.
    if (homePilotUid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, homePilotUid);
    }
    // A NULL text key binds without error but never equals a stored value, so a null accountId or
    // homePilotUid deletes nothing.
    if (accountId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, accountId);
    }
    // The sensor id comes last, as in the query's WHERE clause.
    _stmt.bindLong(3, sensorId);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting a key with no stored reading passes
      // unnoticed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release lets the next call reuse the same compiled statement. It runs after
      // endTransaction, inside the same finally block.
      __preparedStmtOfDeleteSunReading.release(_stmt);
    }
  }

  /**
   * Returns a sensor +sun reading object
   *
   * @param sensorId  the sensors id
   * @param accountId the account id
   * @return the sunreading object
   */
  @Override
  public SensorWithSunReading getSensorWithSunReading(final int sensorId, final String accountId,
      final String homePilotUid) {
    // The INNER JOIN pairs a reading with the sensor row of the same three key values. A reading
    // whose sensor row is missing yields no row, and the method then returns null.
    final String _sql = "SELECT sensor.*, sun_sensor_reading.* FROM sun_sensor_reading INNER JOIN sensor ON sun_sensor_reading.sensor_id = sensor.sensor_id AND sun_sensor_reading.homePilot_uid = sensor.homePilot_uid AND sun_sensor_reading.account_id = sensor.account_id WHERE sun_sensor_reading.sensor_id = ? AND sun_sensor_reading.account_id = ? AND sun_sensor_reading.homePilot_uid = ?";
    // The pooled query object holds exactly three arguments and is released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Arguments are bound in WHERE order: sensor id, then account id, then homePilot_uid. This is
    // also the parameter order of the method.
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
    // The check sits after binding but before the query, so nothing touches the database while a
    // suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until the cursor is ready. false tells DBUtil not to
    // copy the cursor, and null gives no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once per query. getColumnIndexOrThrow throws if a
      // name is absent, so renaming a column in either table without changing these names breaks
      // both readers.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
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
      // The statusesMap_ and properties_ prefixed columns hold the two objects embedded in the
      // sensor row.
      final int _cursorIndexOfPosition_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_Position");
      final int _cursorIndexOfColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_colortemperature");
      final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_rgb");
      final int _cursorIndexOfColorMode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_colormode");
      final int _cursorIndexOfManuellBetrieb = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_Manuellbetrieb");
      final int _cursorIndexOfAutomaticValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_automaticvalue");
      final int _cursorIndexOfManualOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_manualoverride");
      final int _cursorIndexOfRelaisStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_relaisstatus");
      final int _cursorIndexOfActTemperatur = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_acttemperatur");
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
      // The icon set lives in one column named iconSetk.
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetk");
      // sensor_id exists in both joined tables. This lookup uses the same name as the sensor id
      // lookup, so both indexes point at the same column, and the ON clause makes the two tables
      // agree on its value anyway.
      final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
      final int _cursorIndexOfSunDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "sunDetected");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final SensorWithSunReading _result;
      // Only the first row is read. The delete and update statements treat the three bound columns
      // as the row key, so the WHERE clause selects at most one reading. No row gives a null
      // result.
      if(_cursor.moveToFirst()) {
        final Sensor _tmpSensor;
        // A Sensor is built unless every sensor column is NULL. The join requires sensor_id to
        // equal a bound value, so that column is never NULL in a returned row, and a returned row
        // always carries a sensor.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSensorId) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColorMode) && _cursor.isNull(_cursorIndexOfManuellBetrieb) && _cursor.isNull(_cursorIndexOfAutomaticValue) && _cursor.isNull(_cursorIndexOfManualOverride) && _cursor.isNull(_cursorIndexOfRelaisStatus) && _cursor.isNull(_cursorIndexOfActTemperatur) && _cursor.isNull(_cursorIndexOfSlatPosition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfLogo))) {
          final int _tmpId;
          // Primitive fields such as id, position, deviceType and hasErrors are read without a
          // null check.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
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
          // Stored integers become booleans by comparing with zero: 0 is false, and any other
          // value, for example 2, is true.
          _tmpStatusValid = _tmp != 0;
          final String _tmpAutomationsSet;
          if (_cursor.isNull(_cursorIndexOfAutomations)) {
            _tmpAutomationsSet = null;
          } else {
            _tmpAutomationsSet = _cursor.getString(_cursorIndexOfAutomations);
          }
          final Set<Integer> _tmpAutomations;
          // The automations text goes to the converter even when NULL, so what a missing value
          // turns into is decided by intSetFromJson.
          _tmpAutomations = __commonConverters.intSetFromJson(_tmpAutomationsSet);
          final int _tmpHasErrors;
          _tmpHasErrors = _cursor.getInt(_cursorIndexOfHasErrors);
          final Integer _tmpIconSetInverted;
          if (_cursor.isNull(_cursorIndexOfIconSetInverted)) {
            _tmpIconSetInverted = null;
          } else {
            _tmpIconSetInverted = _cursor.getInt(_cursorIndexOfIconSetInverted);
          }
          final String _tmpCmdList_1;
          if (_cursor.isNull(_cursorIndexOfCmdList)) {
            _tmpCmdList_1 = null;
          } else {
            _tmpCmdList_1 = _cursor.getString(_cursorIndexOfCmdList);
          }
          final List<Cmd> _tmpCmdList;
          // cmdList and messages are likewise passed to the device converters as raw text, null
          // included.
          _tmpCmdList = __deviceConverters.cmdListFromString(_tmpCmdList_1);
          final String _tmpMessages_1;
          if (_cursor.isNull(_cursorIndexOfMessages)) {
            _tmpMessages_1 = null;
          } else {
            _tmpMessages_1 = _cursor.getString(_cursorIndexOfMessages);
          }
          final List<Message> _tmpMessages;
          _tmpMessages = __deviceConverters.messagesFromString(_tmpMessages_1);
          final Long _tmpTimestamp;
          if (_cursor.isNull(_cursorIndexOfTimestamp)) {
            _tmpTimestamp = null;
          } else {
            // The timestamp stays a nullable Long, so a NULL column is kept apart from 0.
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
          final Integer _tmpIsBatteryLow;
          if (_cursor.isNull(_cursorIndexOfBatteryLow)) {
            _tmpIsBatteryLow = null;
          } else {
            _tmpIsBatteryLow = _cursor.getInt(_cursorIndexOfBatteryLow);
          }
          final Boolean _tmpBatteryLow;
          // batteryLow keeps three states: NULL gives a null Boolean, 0 gives false, and any other
          // number gives true.
          if(_tmpIsBatteryLow == null) {
            _tmpBatteryLow = null;
          } else {
            _tmpBatteryLow = _tmpIsBatteryLow != 0;
          }
          final boolean _tmpIsVisible;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsVisible);
          // isVisible is a primitive boolean, so a stored value of 0 means hidden and any other
          // value means visible.
          _tmpIsVisible = _tmp_1 != 0;
          final int _tmpSensorId;
          _tmpSensorId = _cursor.getInt(_cursorIndexOfSensorId);
          final StatusesMap _tmpStatusesMap;
          // The embedded status map is null only when all ten of its columns are NULL. One
          // non-NULL column, for example statusesMap_rgb, is enough to build one, with the other
          // fields left null.
          if (!(_cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColorMode) && _cursor.isNull(_cursorIndexOfManuellBetrieb) && _cursor.isNull(_cursorIndexOfAutomaticValue) && _cursor.isNull(_cursorIndexOfManualOverride) && _cursor.isNull(_cursorIndexOfRelaisStatus) && _cursor.isNull(_cursorIndexOfActTemperatur) && _cursor.isNull(_cursorIndexOfSlatPosition))) {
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
            final String _tmpColorMode_1;
            if (_cursor.isNull(_cursorIndexOfColorMode)) {
              _tmpColorMode_1 = null;
            } else {
              _tmpColorMode_1 = _cursor.getString(_cursorIndexOfColorMode);
            }
            // The colormode text becomes a ColorMode through the device converter, which also
            // receives a NULL column as null.
            _tmpColorMode = __deviceConverters.colorModeFromString(_tmpColorMode_1);
            final Integer _tmpManuellBetrieb;
            if (_cursor.isNull(_cursorIndexOfManuellBetrieb)) {
              _tmpManuellBetrieb = null;
            } else {
              _tmpManuellBetrieb = _cursor.getInt(_cursorIndexOfManuellBetrieb);
            }
            final int _tmpAutomaticValue;
            // automaticvalue and manualoverride are read as primitive ints with no null check,
            // even though the surrounding map is optional.
            _tmpAutomaticValue = _cursor.getInt(_cursorIndexOfAutomaticValue);
            final int _tmpManualOverride;
            _tmpManualOverride = _cursor.getInt(_cursorIndexOfManualOverride);
            final Integer _tmpRelaisStatus;
            if (_cursor.isNull(_cursorIndexOfRelaisStatus)) {
              _tmpRelaisStatus = null;
            } else {
              _tmpRelaisStatus = _cursor.getInt(_cursorIndexOfRelaisStatus);
            }
            final Integer _tmpTemperature;
            if (_cursor.isNull(_cursorIndexOfActTemperatur)) {
              _tmpTemperature = null;
            } else {
              _tmpTemperature = _cursor.getInt(_cursorIndexOfActTemperatur);
            }
            final Integer _tmpSlatPosition;
            if (_cursor.isNull(_cursorIndexOfSlatPosition)) {
              _tmpSlatPosition = null;
            } else {
              _tmpSlatPosition = _cursor.getInt(_cursorIndexOfSlatPosition);
            }
            // The argument order must match the StatusesMap constructor: position, colour
            // temperature, rgb, colour mode, then the manual, automatic, override, relay,
            // temperature and slat values.
            _tmpStatusesMap = new StatusesMap(_tmpPosition_1,_tmpColorTemperature,_tmpRgb,_tmpColorMode,_tmpManuellBetrieb,_tmpAutomaticValue,_tmpManualOverride,_tmpRelaisStatus,_tmpTemperature,_tmpSlatPosition);
          }  else  {
            _tmpStatusesMap = null;
          }
          final DeviceProperties _tmpDeviceProperties;
          // Device properties follow the same rule: null only when all ten properties_ columns are
          // NULL, otherwise built with each NULL column as a null Integer.
          if (!(_cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature))) {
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
            final Integer _tmpSun_1;
            if (_cursor.isNull(_cursorIndexOfSun)) {
              _tmpSun_1 = null;
            } else {
              _tmpSun_1 = _cursor.getInt(_cursorIndexOfSun);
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
            final Integer _tmpTemperature_1;
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _tmpTemperature_1 = null;
            } else {
              _tmpTemperature_1 = _cursor.getInt(_cursorIndexOfTemperature);
            }
            _tmpDeviceProperties = new DeviceProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun_1,_tmpTime,_tmpClosingContact,_tmpMotion,_tmpSmoke,_tmpTemperature_1);
          }  else  {
            _tmpDeviceProperties = null;
          }
          final IconSet _tmpIcons;
          final boolean _tmpIsNull;
          // IconSet wraps the one iconSetk column and is null when that column is NULL.
          _tmpIsNull = _cursor.isNull(_cursorIndexOfLogo);
          if(!_tmpIsNull) {
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _tmpIcons = new IconSet(_tmpLogo);
          } else {
            _tmpIcons = null;
          }
          // The argument order must match the Sensor constructor exactly. The embedded map,
          // properties and icon set slot in between the plain columns.
          _tmpSensor = new Sensor(_tmpId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpDeviceProperties,_tmpIcons,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
        } else {
          _tmpSensor = null;
        }
        final SunSensorReading _tmpSunReading;
        // A reading object exists if either sunDetected or lastUpdate is non-NULL. For instance,
        // sunDetected 0 with lastUpdate NULL gives a reading holding false and the converter's
        // result for null.
        if (!(_cursor.isNull(_cursorIndexOfSunDetected) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
          final Boolean _tmpSunDetected;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSunDetected)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfSunDetected);
          }
          if(_tmp_2 == null) {
            _tmpSunDetected = null;
          } else {
            // The same zero-is-false rule as batteryLow, with NULL kept as null.
            _tmpSunDetected = _tmp_2 != 0;
          }
          final LocalDateTime _tmpLastUpdate;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdate);
          }
          // The lastUpdate text is parsed back by the same converter that wrote it in the insert
          // and update binds.
          _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_3);
          _tmpSunReading = new SunSensorReading(_tmpSunDetected,_tmpLastUpdate);
        }  else  {
          _tmpSunReading = null;
        }
        // The wrapper is returned even if its reading part is null, so a caller gets a non-null
        // result whenever the joined row exists.
        _result = new SensorWithSunReading(_tmpSensor,_tmpSunReading);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including a throw while
      // mapping.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData over the same join. The arguments are bound once here, and Room's
  // invalidation tracker reruns the mapping whenever sun_sensor_reading or sensor changes while
  // the LiveData is observed.
  @Override
  protected LiveData<SensorWithSunReading> getSensorWithSunReadingLiveData(final int sensorId,
      final String accountId, final String homePilotUid) {
    final String _sql = "SELECT sensor.*, sun_sensor_reading.* FROM sun_sensor_reading INNER JOIN sensor ON sun_sensor_reading.sensor_id = sensor.sensor_id AND sun_sensor_reading.homePilot_uid = sensor.homePilot_uid AND sun_sensor_reading.account_id = sensor.account_id WHERE sun_sensor_reading.sensor_id = ? AND sun_sensor_reading.account_id = ? AND sun_sensor_reading.homePilot_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The bindings happen once at creation. Every later re-query reuses these values, so the
    // LiveData always follows this one key.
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
    // Both table names are listed so that a change to the sensor row alone also refreshes the
    // joined result. false means each query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sun_sensor_reading",
        "sensor"}, false, new Callable<SensorWithSunReading>() {
      @Override
      public SensorWithSunReading call() throws Exception {
        // Runs on Room's background executor rather than the caller's thread, each time the
        // tracker signals that the data may have changed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based column lookup as the one-shot reader. Both readers must change
          // together when either table gains or loses a column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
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
          final int _cursorIndexOfManuellBetrieb = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_Manuellbetrieb");
          final int _cursorIndexOfAutomaticValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_automaticvalue");
          final int _cursorIndexOfManualOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_manualoverride");
          final int _cursorIndexOfRelaisStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_relaisstatus");
          final int _cursorIndexOfActTemperatur = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_acttemperatur");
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
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetk");
          final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfSunDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "sunDetected");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final SensorWithSunReading _result;
          // A missing row delivers null to observers, for example after deleteSunReading removes
          // the reading.
          if(_cursor.moveToFirst()) {
            final Sensor _tmpSensor;
            // As in the one-shot reader, the sensor_id equality in the join means this branch is
            // taken for every returned row.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSensorId) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColorMode) && _cursor.isNull(_cursorIndexOfManuellBetrieb) && _cursor.isNull(_cursorIndexOfAutomaticValue) && _cursor.isNull(_cursorIndexOfManualOverride) && _cursor.isNull(_cursorIndexOfRelaisStatus) && _cursor.isNull(_cursorIndexOfActTemperatur) && _cursor.isNull(_cursorIndexOfSlatPosition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfLogo))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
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
              // statusValid and isVisible use the rule that zero is false and anything else is
              // true.
              _tmpStatusValid = _tmp != 0;
              final String _tmpAutomationsSet;
              if (_cursor.isNull(_cursorIndexOfAutomations)) {
                _tmpAutomationsSet = null;
              } else {
                _tmpAutomationsSet = _cursor.getString(_cursorIndexOfAutomations);
              }
              final Set<Integer> _tmpAutomations;
              // The automations, cmdList, messages and colormode text pass through the same
              // converter fields as in the one-shot reader. Those converters are shared by every
              // rerun.
              _tmpAutomations = __commonConverters.intSetFromJson(_tmpAutomationsSet);
              final int _tmpHasErrors;
              _tmpHasErrors = _cursor.getInt(_cursorIndexOfHasErrors);
              final Integer _tmpIconSetInverted;
              if (_cursor.isNull(_cursorIndexOfIconSetInverted)) {
                _tmpIconSetInverted = null;
              } else {
                _tmpIconSetInverted = _cursor.getInt(_cursorIndexOfIconSetInverted);
              }
              final String _tmpCmdList_1;
              if (_cursor.isNull(_cursorIndexOfCmdList)) {
                _tmpCmdList_1 = null;
              } else {
                _tmpCmdList_1 = _cursor.getString(_cursorIndexOfCmdList);
              }
              final List<Cmd> _tmpCmdList;
              _tmpCmdList = __deviceConverters.cmdListFromString(_tmpCmdList_1);
              final String _tmpMessages_1;
              if (_cursor.isNull(_cursorIndexOfMessages)) {
                _tmpMessages_1 = null;
              } else {
                _tmpMessages_1 = _cursor.getString(_cursorIndexOfMessages);
              }
              final List<Message> _tmpMessages;
              _tmpMessages = __deviceConverters.messagesFromString(_tmpMessages_1);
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
              final Integer _tmpIsBatteryLow;
              if (_cursor.isNull(_cursorIndexOfBatteryLow)) {
                _tmpIsBatteryLow = null;
              } else {
                _tmpIsBatteryLow = _cursor.getInt(_cursorIndexOfBatteryLow);
              }
              final Boolean _tmpBatteryLow;
              if(_tmpIsBatteryLow == null) {
                _tmpBatteryLow = null;
              } else {
                _tmpBatteryLow = _tmpIsBatteryLow != 0;
              }
              final boolean _tmpIsVisible;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsVisible);
              _tmpIsVisible = _tmp_1 != 0;
              final int _tmpSensorId;
              _tmpSensorId = _cursor.getInt(_cursorIndexOfSensorId);
              final StatusesMap _tmpStatusesMap;
              // The status map and the properties below are built only when at least one of their
              // columns is non-NULL.
              if (!(_cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColorMode) && _cursor.isNull(_cursorIndexOfManuellBetrieb) && _cursor.isNull(_cursorIndexOfAutomaticValue) && _cursor.isNull(_cursorIndexOfManualOverride) && _cursor.isNull(_cursorIndexOfRelaisStatus) && _cursor.isNull(_cursorIndexOfActTemperatur) && _cursor.isNull(_cursorIndexOfSlatPosition))) {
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
                final String _tmpColorMode_1;
                if (_cursor.isNull(_cursorIndexOfColorMode)) {
                  _tmpColorMode_1 = null;
                } else {
                  _tmpColorMode_1 = _cursor.getString(_cursorIndexOfColorMode);
                }
                _tmpColorMode = __deviceConverters.colorModeFromString(_tmpColorMode_1);
                final Integer _tmpManuellBetrieb;
                if (_cursor.isNull(_cursorIndexOfManuellBetrieb)) {
                  _tmpManuellBetrieb = null;
                } else {
                  _tmpManuellBetrieb = _cursor.getInt(_cursorIndexOfManuellBetrieb);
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
                final Integer _tmpTemperature;
                if (_cursor.isNull(_cursorIndexOfActTemperatur)) {
                  _tmpTemperature = null;
                } else {
                  _tmpTemperature = _cursor.getInt(_cursorIndexOfActTemperatur);
                }
                final Integer _tmpSlatPosition;
                if (_cursor.isNull(_cursorIndexOfSlatPosition)) {
                  _tmpSlatPosition = null;
                } else {
                  _tmpSlatPosition = _cursor.getInt(_cursorIndexOfSlatPosition);
                }
                _tmpStatusesMap = new StatusesMap(_tmpPosition_1,_tmpColorTemperature,_tmpRgb,_tmpColorMode,_tmpManuellBetrieb,_tmpAutomaticValue,_tmpManualOverride,_tmpRelaisStatus,_tmpTemperature,_tmpSlatPosition);
              }  else  {
                _tmpStatusesMap = null;
              }
              final DeviceProperties _tmpDeviceProperties;
              if (!(_cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature))) {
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
                final Integer _tmpSun_1;
                if (_cursor.isNull(_cursorIndexOfSun)) {
                  _tmpSun_1 = null;
                } else {
                  _tmpSun_1 = _cursor.getInt(_cursorIndexOfSun);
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
                final Integer _tmpTemperature_1;
                if (_cursor.isNull(_cursorIndexOfTemperature)) {
                  _tmpTemperature_1 = null;
                } else {
                  _tmpTemperature_1 = _cursor.getInt(_cursorIndexOfTemperature);
                }
                _tmpDeviceProperties = new DeviceProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun_1,_tmpTime,_tmpClosingContact,_tmpMotion,_tmpSmoke,_tmpTemperature_1);
              }  else  {
                _tmpDeviceProperties = null;
              }
              final IconSet _tmpIcons;
              final boolean _tmpIsNull;
              _tmpIsNull = _cursor.isNull(_cursorIndexOfLogo);
              if(!_tmpIsNull) {
                final String _tmpLogo;
                if (_cursor.isNull(_cursorIndexOfLogo)) {
                  _tmpLogo = null;
                } else {
                  _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                }
                _tmpIcons = new IconSet(_tmpLogo);
              } else {
                _tmpIcons = null;
              }
              // The argument order is the same as in the one-shot reader. A change to the Sensor
              // constructor must be made in both places.
              _tmpSensor = new Sensor(_tmpId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpDeviceProperties,_tmpIcons,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
            } else {
              _tmpSensor = null;
            }
            final SunSensorReading _tmpSunReading;
            // The reading part is null only when both sunDetected and lastUpdate are NULL.
            if (!(_cursor.isNull(_cursorIndexOfSunDetected) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
              final Boolean _tmpSunDetected;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSunDetected)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfSunDetected);
              }
              if(_tmp_2 == null) {
                _tmpSunDetected = null;
              } else {
                _tmpSunDetected = _tmp_2 != 0;
              }
              final LocalDateTime _tmpLastUpdate;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdate);
              }
              _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_3);
              _tmpSunReading = new SunSensorReading(_tmpSunDetected,_tmpLastUpdate);
            }  else  {
              _tmpSunReading = null;
            }
            // Each rerun builds a fresh wrapper and reuses no objects from the previous result.
            _result = new SensorWithSunReading(_tmpSensor,_tmpSunReading);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The query object is kept because the callable may
          // run again with the same bindings.
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable itself is finalized, since every rerun
      // of this LiveData shares it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no type converters that must be supplied from outside, because both converters this
  // class uses are created as its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
