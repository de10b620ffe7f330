/*
 * Stores sun and wind readings for a sensor in the sun_wind_sensor_reading table through Room, and
 * reads them back joined with the matching sensor row. Each write method (insert with fail,
 * replace or ignore on conflict, update, delete by entity and delete by key) runs in its own
 * transaction on the shared RoomDatabase. It uses statement objects that the constructor builds
 * once. The read methods run one SQL join and map its first row into a Sensor and a
 * SunWindSensorReading, either once or as LiveData that queries again when either table changes.
 * Booleans are stored as 0/1 integers and timestamps as strings produced by CommonConverters.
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
import de.telreren.core.model.sensors.SunWindSensorReading;
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor;
import de.telreren.hpfoundation.modules.persistence.typeconverters.CommonConverters;
import de.telreren.hpfoundation.modules.persistence.typeconverters.DeviceConverters;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDateTime;

/**
 * Implements every abstract method of SunWindReadingDao with explicit SQL, parameter binding and
 * cursor mapping. If an entity gains or loses a column, each query string and its bind indexes
 * below must change with it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SunWindReadingDao_Impl extends SunWindReadingDao {
  // Database that every statement, transaction and invalidation listener of this class goes
  // through.
  private final RoomDatabase __db;

  // Adapter for INSERT OR FAIL: a row whose key already exists throws, which aborts the enclosing
  // transaction in insert().
  private final EntityInsertionAdapter<SunWindReadingEntity> __insertAdapterOfSunWindReadingEntity;

  // Adapter for INSERT OR REPLACE: SQLite deletes the row that has the same key, then inserts the
  // new values.
  private final EntityInsertionAdapter<SunWindReadingEntity> __insertionAdapterOfSunWindReadingEntity;

  // Adapter for INSERT OR IGNORE: a row whose key already exists is skipped without raising an
  // error.
  private final EntityInsertionAdapter<SunWindReadingEntity> __insertionAdapterOfSunWindReadingEntity_1;

  // Deletes by the three columns account_id, homePilot_uid and sensor_id taken from each entity;
  // the reading fields are not bound.
  private final EntityDeletionOrUpdateAdapter<SunWindReadingEntity> __deletionAdapterOfSunWindReadingEntity;

  // Rewrites all six columns of the row that matches the entity's three key columns, failing on a
  // constraint violation instead of replacing.
  private final EntityDeletionOrUpdateAdapter<SunWindReadingEntity> __updateAdapterOfSunWindReadingEntity;

  // Delete by key for callers that hold only the ids, not an entity. It is acquired and released
  // around each use so its compiled form can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSunWindReading;

  // Converts LocalDateTime to and from the string kept in lastUpdate, and decodes the automations
  // JSON. This class creates its own instance.
  private final CommonConverters __commonConverters = new CommonConverters();

  // Decodes the cmdList, messages and colormode strings of the joined sensor row.
  private final DeviceConverters __deviceConverters = new DeviceConverters();

  // Builds the adapter objects only; no SQL runs here, and each statement is compiled when it is
  // first acquired. The three insert adapters share one column list and one binding, and differ
  // only in their conflict clause.
  public SunWindReadingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSunWindReadingEntity = new EntityInsertionAdapter<SunWindReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 follow the column order listed here, and bind() must use the same
        // indexes. Reordering the columns means renumbering every bind call.
        return "INSERT OR FAIL INTO `sun_wind_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`sunDetected`,`windDetected`,`lastUpdate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SunWindReadingEntity value) {
        // Nullable strings go through bindNull because bindString takes a non-null value; a null
        // accountId is stored as SQL NULL.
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
        // The sensor id is bound directly as a number, with no null branch.
        stmt.bindLong(3, value.getSensorId());
        // The reading is embedded in the row: its three fields map to columns 4 to 6. A null
        // reading stores NULL in all three, as the else branch shows.
        final SunWindSensorReading _tmpSunWindReading = value.getSunWindReading();
        if (_tmpSunWindReading != null) {
          final Integer _tmp;
          if (_tmpSunWindReading.getSunDetected() == null) {
            _tmp = null;
          } else {
            // Tri-state encoding: true becomes 1, false becomes 0 and null becomes NULL. A missing
            // sun flag therefore stays distinct from false after a round trip.
            _tmp = _tmpSunWindReading.getSunDetected() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          final Integer _tmp_1;
          if (_tmpSunWindReading.getWindDetected() == null) {
            _tmp_1 = null;
          } else {
            // Wind uses the same encoding; for example windDetected = false binds 0 at index 5,
            // while null binds NULL.
            _tmp_1 = _tmpSunWindReading.getWindDetected() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmp_1);
          }
          // The timestamp text comes from CommonConverters; a null result from the converter is
          // stored as NULL in column 6.
          final String _tmp_2 = __commonConverters.localDateTimeToString(_tmpSunWindReading.getLastUpdate());
          if (_tmp_2 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp_2);
          }
        } else {
          // With no embedded reading, all three reading columns are NULL. The read path turns that
          // state back into a null SunWindSensorReading.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__insertionAdapterOfSunWindReadingEntity = new EntityInsertionAdapter<SunWindReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns this adapter into an upsert: for an existing key the old row is removed
        // and this one is written with all six columns.
        return "INSERT OR REPLACE INTO `sun_wind_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`sunDetected`,`windDetected`,`lastUpdate`) VALUES (?,?,?,?,?,?)";
      }

      // Binding is identical to the fail adapter above; both must change together if the entity
      // gains a column.
      @Override
      public void bind(SupportSQLiteStatement stmt, SunWindReadingEntity value) {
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
        final SunWindSensorReading _tmpSunWindReading = value.getSunWindReading();
        if (_tmpSunWindReading != null) {
          final Integer _tmp;
          if (_tmpSunWindReading.getSunDetected() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpSunWindReading.getSunDetected() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          final Integer _tmp_1;
          if (_tmpSunWindReading.getWindDetected() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpSunWindReading.getWindDetected() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmp_1);
          }
          final String _tmp_2 = __commonConverters.localDateTimeToString(_tmpSunWindReading.getLastUpdate());
          if (_tmp_2 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp_2);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__insertionAdapterOfSunWindReadingEntity_1 = new EntityInsertionAdapter<SunWindReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE drops conflicting rows silently, so the stored reading is kept and the new one
        // is discarded.
        return "INSERT OR IGNORE INTO `sun_wind_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`sunDetected`,`windDetected`,`lastUpdate`) VALUES (?,?,?,?,?,?)";
      }

      // Same six-parameter binding as the other two insert adapters.
      @Override
      public void bind(SupportSQLiteStatement stmt, SunWindReadingEntity value) {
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
        final SunWindSensorReading _tmpSunWindReading = value.getSunWindReading();
        if (_tmpSunWindReading != null) {
          final Integer _tmp;
          if (_tmpSunWindReading.getSunDetected() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpSunWindReading.getSunDetected() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          final Integer _tmp_1;
          if (_tmpSunWindReading.getWindDetected() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpSunWindReading.getWindDetected() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmp_1);
          }
          final String _tmp_2 = __commonConverters.localDateTimeToString(_tmpSunWindReading.getLastUpdate());
          if (_tmp_2 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp_2);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__deletionAdapterOfSunWindReadingEntity = new EntityDeletionOrUpdateAdapter<SunWindReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on all three key columns. If any bound value is NULL, the SQL `=`
        // comparison is never true, so that entity deletes nothing.
        return "DELETE FROM `sun_wind_sensor_reading` WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SunWindReadingEntity value) {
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
        // Only the key identifies the row; the reading values play no part in a delete.
        stmt.bindLong(3, value.getSensorId());
      }
    };
    this.__updateAdapterOfSunWindReadingEntity = new EntityDeletionOrUpdateAdapter<SunWindReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Indexes 1 to 6 carry the new values and 7 to 9 the WHERE key. Both come from the same
        // entity, so the key columns are set to their current values and cannot be changed through
        // this update.
        return "UPDATE OR FAIL `sun_wind_sensor_reading` SET `account_id` = ?,`homePilot_uid` = ?,`sensor_id` = ?,`sunDetected` = ?,`windDetected` = ?,`lastUpdate` = ? WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SunWindReadingEntity value) {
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
        // Columns 4 to 6 use the same null and 0/1 encoding as the insert adapters, so an update
        // can also clear a reading back to NULL.
        final SunWindSensorReading _tmpSunWindReading = value.getSunWindReading();
        if (_tmpSunWindReading != null) {
          final Integer _tmp;
          if (_tmpSunWindReading.getSunDetected() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpSunWindReading.getSunDetected() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          final Integer _tmp_1;
          if (_tmpSunWindReading.getWindDetected() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpSunWindReading.getWindDetected() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmp_1);
          }
          final String _tmp_2 = __commonConverters.localDateTimeToString(_tmpSunWindReading.getLastUpdate());
          if (_tmp_2 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp_2);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        // The key is bound a second time for the WHERE clause. An entity whose key matches no row
        // updates nothing and adds 0 to the count.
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
    this.__preparedStmtOfDeleteSunWindReading = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here is homePilot_uid, then account_id, then sensor_id. This differs
        // from the parameter order of deleteSunWindReading, and the binding there follows this
        // string.
        final String _query = "DELETE FROM sun_wind_sensor_reading WHERE homePilot_uid = ? AND account_id = ? AND sensor_id = ?";
        return _query;
      }
    };
  }

  // Inserts every given reading in one transaction through the OR FAIL adapter. If any row
  // conflicts, the adapter throws before setTransactionSuccessful, so endTransaction rolls back
  // the rows already written by this call. For example, insert(a, b) where b's key is taken leaves
  // a unstored as well. An empty array commits an empty transaction.
  @Override
  public void insert(final SunWindReadingEntity... weatherReadings) {
    // Refuses to run inside a suspending Room transaction; this method is blocking.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfSunWindReadingEntity.insert(weatherReadings);
      // Success is marked only after every row went through. endTransaction in the finally block
      // then commits if marked, and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts each reading in one transaction. If two entities in the same call share a key, the
  // later one wins, because each REPLACE removes the row written before it.
  @Override
  public void insertReplace(final SunWindReadingEntity... weatherReadings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSunWindReadingEntity.insert(weatherReadings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the readings whose key is free and skips the rest, in one transaction. For example,
  // insertIgnore(a, a2) with equal keys stores only a.
  @Override
  public void insertIgnore(final SunWindReadingEntity... sensor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSunWindReadingEntity_1.insert(sensor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by key in one transaction and returns the number of rows removed, summed by
  // handleMultiple over all entities. For example, delete(a, b) where only a is stored returns 1;
  // an empty call returns 0.
  @Override
  public int delete(final SunWindReadingEntity... sensor) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfSunWindReadingEntity.handleMultiple(sensor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // Returned after endTransaction, so the count belongs to a delete that has been committed.
    return _total;
  }

  // Updates each entity's row in one transaction and returns how many rows changed. Entities with
  // no stored row add 0, so a result smaller than the number of arguments means some keys were
  // missing.
  @Override
  public int update(final SunWindReadingEntity... sensor) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSunWindReadingEntity.handleMultiple(sensor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Deletes the reading for one sensor by its key parts, without loading an entity. The shared
  // statement is acquired, bound, run in a transaction and released in finally, so a failing
  // delete still frees it for the next caller.
  @Override
  public void deleteSunWindReading(final String accountId, final String homePilotId,
      final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSunWindReading.acquire();
    // Index 1 receives homePilotId, not accountId, because the SQL names homePilot_uid first.
    // Swapping them would compare each value against the wrong column.
    int _argIndex = 1; 
    if (homePilotId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotId);
    }
    _argIndex = 2; 
    // A null accountId binds NULL, and `account_id = NULL` is never true, so the call then deletes
    // nothing.
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    // The int id widens to long for bindLong, and every int value fits.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded; the method returns nothing, however many rows
      // matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so it goes back only once its work has
      // been committed or rolled back.
      __preparedStmtOfDeleteSunWindReading.release(_stmt);
    }
  }

  // Blocking lookup of one reading joined with its sensor by (id, accountId, homePilotId). Because
  // of the INNER JOIN, a reading without a sensor row carrying the same three keys yields no row,
  // and the method returns null, just as it does for a missing reading.
  @Override
  public SensorWithSunWindReading getSensorWithSunWindReading(final int id,
      final String accountId, final String homePilotId) {
    final String _sql = "SELECT sensor.*, sun_wind_sensor_reading.* FROM sun_wind_sensor_reading INNER JOIN sensor ON sun_wind_sensor_reading.sensor_id = sensor.sensor_id AND sun_wind_sensor_reading.homePilot_uid = sensor.homePilot_uid AND sun_wind_sensor_reading.account_id = sensor.account_id WHERE sun_wind_sensor_reading.sensor_id = ? AND sun_wind_sensor_reading.account_id = ? AND sun_wind_sensor_reading.homePilot_uid = ?";
    // Pooled query object sized for exactly three arguments; the finally block below returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind order follows the WHERE clause: sensor_id, then account_id, then homePilot_uid.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // A null accountId or homePilotId binds NULL, which never matches, so the method then returns
    // null.
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    if (homePilotId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotId);
    }
    // Checked after binding and before querying. No transaction is opened because this is a single
    // read.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per call. A column missing from the join result
      // throws here instead of returning wrong data.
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
      // Columns of the embedded StatusesMap carry the statusesMap_ prefix, and those of
      // DeviceProperties carry the properties_ prefix further down.
      final int _cursorIndexOfPosition_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_Position");
      final int _cursorIndexOfColortemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_colortemperature");
      final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_rgb");
      final int _cursorIndexOfColormode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_colormode");
      final int _cursorIndexOfManuellbetrieb = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_Manuellbetrieb");
      final int _cursorIndexOfAutomaticvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_automaticvalue");
      final int _cursorIndexOfManualoverride = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_manualoverride");
      final int _cursorIndexOfRelaisstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_relaisstatus");
      final int _cursorIndexOfActtemperatur = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_acttemperatur");
      final int _cursorIndexOfSlatposition = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_slatposition");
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
      // iconSetk holds the single field of the embedded IconSet.
      final int _cursorIndexOfIconSetk = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetk");
      // Resolved with the same name as _cursorIndexOfSensorId, so it yields the same index.
      final int _cursorIndexOfSensorId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
      // The three reading columns; whether all of them are NULL decides if a SunWindSensorReading
      // is built.
      final int _cursorIndexOfSunDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "sunDetected");
      final int _cursorIndexOfWindDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "windDetected");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final SensorWithSunWindReading _result;
      // Only the first row is mapped, and a result with no row gives null. Any further rows are
      // ignored.
      if(_cursor.moveToFirst()) {
        final Sensor _tmpSensor;
        // The Sensor is built unless every one of its columns, embedded ones included, is NULL. A
        // single non-null column is enough to build it, with the other fields taking their
        // defaults.
        if (! (_cursor.isNull(_cursorIndexOfSensorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSensorId_1) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfIconSetk))) {
          final int _tmpId;
          // Primitive fields are read with getInt and no null check, so a NULL in sensor_id,
          // position, deviceType or hasErrors reads as 0.
          _tmpId = _cursor.getInt(_cursorIndexOfSensorId);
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
          // Any non-zero integer maps to true: 1 and 2 both give statusValid = true, while 0 or
          // NULL give false.
          _tmpStatusValid = _tmp != 0;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAutomations)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAutomations);
          }
          final Set<Integer> _tmpAutomations;
          // The JSON text, or null, goes to CommonConverters, which decides the resulting set.
          _tmpAutomations = __commonConverters.intSetFromJson(_tmp_1);
          final int _tmpHasErrors;
          _tmpHasErrors = _cursor.getInt(_cursorIndexOfHasErrors);
          final Integer _tmpIconSetInverted;
          if (_cursor.isNull(_cursorIndexOfIconSetInverted)) {
            _tmpIconSetInverted = null;
          } else {
            _tmpIconSetInverted = _cursor.getInt(_cursorIndexOfIconSetInverted);
          }
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCmdList)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfCmdList);
          }
          final List<Cmd> _tmpCmdList;
          // cmdList and messages are stored as strings and decoded into lists by DeviceConverters.
          _tmpCmdList = __deviceConverters.cmdListFromString(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfMessages)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfMessages);
          }
          final List<Message> _tmpMessages;
          _tmpMessages = __deviceConverters.messagesFromString(_tmp_3);
          // The timestamp is kept as a nullable Long, so NULL stays null instead of becoming 0.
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
          // batteryLow is tri-state like the reading flags: NULL gives null, 0 gives false and any
          // other value gives true.
          final Boolean _tmpBatteryLow;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfBatteryLow)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfBatteryLow);
          }
          if (_tmp_4 == null) {
            _tmpBatteryLow = null;
          } else {
            _tmpBatteryLow = _tmp_4 != 0;
          }
          final boolean _tmpIsVisible;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisible);
          // isVisible is a primitive boolean, so a NULL column reads as false.
          _tmpIsVisible = _tmp_5 != 0;
          _cursor.getInt(_cursorIndexOfSensorId_1);
          final StatusesMap _tmpStatusesMap;
          // StatusesMap is null only when all ten of its columns are NULL. For example, if only
          // statusesMap_rgb is set, the StatusesMap has rgb filled and its nullable fields null,
          // while automaticvalue and manualoverride read as 0.
          if (! (_cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition))) {
            final Integer _tmpPosition_1;
            if (_cursor.isNull(_cursorIndexOfPosition_1)) {
              _tmpPosition_1 = null;
            } else {
              _tmpPosition_1 = _cursor.getInt(_cursorIndexOfPosition_1);
            }
            final Integer _tmpColortemperature;
            if (_cursor.isNull(_cursorIndexOfColortemperature)) {
              _tmpColortemperature = null;
            } else {
              _tmpColortemperature = _cursor.getInt(_cursorIndexOfColortemperature);
            }
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfColormode)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfColormode);
            }
            final ColorMode _tmpColormode;
            // DeviceConverters turns the colormode text into a ColorMode, and is called even when
            // the text is null.
            _tmpColormode = __deviceConverters.colorModeFromString(_tmp_6);
            final Integer _tmpManuellbetrieb;
            if (_cursor.isNull(_cursorIndexOfManuellbetrieb)) {
              _tmpManuellbetrieb = null;
            } else {
              _tmpManuellbetrieb = _cursor.getInt(_cursorIndexOfManuellbetrieb);
            }
            // automaticvalue and manualoverride are primitive ints here, so a NULL column becomes
            // 0.
            final int _tmpAutomaticvalue;
            _tmpAutomaticvalue = _cursor.getInt(_cursorIndexOfAutomaticvalue);
            final int _tmpManualoverride;
            _tmpManualoverride = _cursor.getInt(_cursorIndexOfManualoverride);
            final Integer _tmpRelaisstatus;
            if (_cursor.isNull(_cursorIndexOfRelaisstatus)) {
              _tmpRelaisstatus = null;
            } else {
              _tmpRelaisstatus = _cursor.getInt(_cursorIndexOfRelaisstatus);
            }
            final Integer _tmpActtemperatur;
            if (_cursor.isNull(_cursorIndexOfActtemperatur)) {
              _tmpActtemperatur = null;
            } else {
              _tmpActtemperatur = _cursor.getInt(_cursorIndexOfActtemperatur);
            }
            final Integer _tmpSlatposition;
            if (_cursor.isNull(_cursorIndexOfSlatposition)) {
              _tmpSlatposition = null;
            } else {
              _tmpSlatposition = _cursor.getInt(_cursorIndexOfSlatposition);
            }
            // All ten values are passed by position, so this order must match the StatusesMap
            // constructor.
            _tmpStatusesMap = new StatusesMap(_tmpPosition_1,_tmpColortemperature,_tmpRgb,_tmpColormode,_tmpManuellbetrieb,_tmpAutomaticvalue,_tmpManualoverride,_tmpRelaisstatus,_tmpActtemperatur,_tmpSlatposition);
          }  else  {
            _tmpStatusesMap = null;
          }
          final DeviceProperties _tmpProperties;
          // DeviceProperties follows the same rule: it is built if any of its ten properties_
          // columns is non-null, and is null otherwise.
          if (! (_cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature))) {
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
            // Positional arguments in order: dawn, dusk, wind, rain, sun, time, closingContact,
            // motion, smoke, temperature.
            _tmpProperties = new DeviceProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun,_tmpTime,_tmpClosingContact,_tmpMotion,_tmpSmoke,_tmpTemperature);
          }  else  {
            _tmpProperties = null;
          }
          final IconSet _tmpIconSet;
          // IconSet wraps a single column, so it is null exactly when iconSetk is NULL.
          if (! (_cursor.isNull(_cursorIndexOfIconSetk))) {
            final String _tmpK;
            if (_cursor.isNull(_cursorIndexOfIconSetk)) {
              _tmpK = null;
            } else {
              _tmpK = _cursor.getString(_cursorIndexOfIconSetk);
            }
            _tmpIconSet = new IconSet(_tmpK);
          }  else  {
            _tmpIconSet = null;
          }
          // Sensor takes nineteen positional arguments in this order. The embedded StatusesMap,
          // DeviceProperties and IconSet may each be null independently.
          _tmpSensor = new Sensor(_tmpId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
        }  else  {
          _tmpSensor = null;
        }
        final SunWindSensorReading _tmpSunWindReading;
        // The reading is null only when sunDetected, windDetected and lastUpdate are all NULL,
        // which is the state the insert adapters write for a null reading.
        if (! (_cursor.isNull(_cursorIndexOfSunDetected) && _cursor.isNull(_cursorIndexOfWindDetected) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
          final Boolean _tmpSunDetected;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfSunDetected)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfSunDetected);
          }
          if (_tmp_7 == null) {
            _tmpSunDetected = null;
          } else {
            // Reverse of the write encoding: 0 gives false, any other value gives true, and NULL
            // gives null.
            _tmpSunDetected = _tmp_7 != 0;
          }
          final Boolean _tmpWindDetected;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfWindDetected)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfWindDetected);
          }
          if (_tmp_8 == null) {
            _tmpWindDetected = null;
          } else {
            _tmpWindDetected = _tmp_8 != 0;
          }
          final LocalDateTime _tmpLastUpdate;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdate);
          }
          // CommonConverters parses the stored string back into a LocalDateTime, and a null string
          // is handed to it as is.
          _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_9);
          _tmpSunWindReading = new SunWindSensorReading(_tmpSunDetected,_tmpWindDetected,_tmpLastUpdate);
        }  else  {
          _tmpSunWindReading = null;
        }
        // Either half may be null; the wrapper is created whenever a row exists.
        _result = new SensorWithSunWindReading(_tmpSensor,_tmpSunWindReading);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable version of the lookup above. The query is bound once here. The returned LiveData
  // runs the callable on Room's query executor when it is observed, and again whenever
  // sun_wind_sensor_reading or sensor is invalidated. It emits null when no row matches.
  @Override
  protected LiveData<SensorWithSunWindReading> getSensorWithSunWindReadingLiveData(
      final int id, final String accountId, final String homePilotId) {
    final String _sql = "SELECT sensor.*, sun_wind_sensor_reading.* FROM sun_wind_sensor_reading INNER JOIN sensor ON sun_wind_sensor_reading.sensor_id = sensor.sensor_id AND sun_wind_sensor_reading.homePilot_uid = sensor.homePilot_uid AND sun_wind_sensor_reading.account_id = sensor.account_id WHERE sun_wind_sensor_reading.sensor_id = ? AND sun_wind_sensor_reading.account_id = ? AND sun_wind_sensor_reading.homePilot_uid = ?";
    // This statement outlives the method, because the callable reuses it on every rerun; it is
    // therefore not released in a finally here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The arguments are fixed when the LiveData is created; looking up another id needs a new
    // call.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    if (homePilotId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotId);
    }
    // Both joined tables are watched, so a change to the sensor row also triggers a refresh. false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sun_wind_sensor_reading","sensor"}, false, new Callable<SensorWithSunWindReading>() {
      @Override
      public SensorWithSunWindReading call() throws Exception {
        // Runs on each refresh with the same bound statement, opening a fresh cursor every time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved again on every run, since each run has its own cursor.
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
          final int _cursorIndexOfColortemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_colortemperature");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_rgb");
          final int _cursorIndexOfColormode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_colormode");
          final int _cursorIndexOfManuellbetrieb = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_Manuellbetrieb");
          final int _cursorIndexOfAutomaticvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_automaticvalue");
          final int _cursorIndexOfManualoverride = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_manualoverride");
          final int _cursorIndexOfRelaisstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_relaisstatus");
          final int _cursorIndexOfActtemperatur = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_acttemperatur");
          final int _cursorIndexOfSlatposition = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_slatposition");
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
          final int _cursorIndexOfIconSetk = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetk");
          final int _cursorIndexOfSensorId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfSunDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "sunDetected");
          final int _cursorIndexOfWindDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "windDetected");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final SensorWithSunWindReading _result;
          // An empty result emits null to observers, for example after the reading has been
          // deleted.
          if(_cursor.moveToFirst()) {
            final Sensor _tmpSensor;
            // Uses the same all-columns-NULL rule for the Sensor as the blocking method; the two
            // mappings must be kept in step.
            if (! (_cursor.isNull(_cursorIndexOfSensorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSensorId_1) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfIconSetk))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfSensorId);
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
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAutomations)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAutomations);
              }
              final Set<Integer> _tmpAutomations;
              // The automations JSON is decoded into a new Set on every emission.
              _tmpAutomations = __commonConverters.intSetFromJson(_tmp_1);
              final int _tmpHasErrors;
              _tmpHasErrors = _cursor.getInt(_cursorIndexOfHasErrors);
              final Integer _tmpIconSetInverted;
              if (_cursor.isNull(_cursorIndexOfIconSetInverted)) {
                _tmpIconSetInverted = null;
              } else {
                _tmpIconSetInverted = _cursor.getInt(_cursorIndexOfIconSetInverted);
              }
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCmdList)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCmdList);
              }
              final List<Cmd> _tmpCmdList;
              _tmpCmdList = __deviceConverters.cmdListFromString(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfMessages)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfMessages);
              }
              final List<Message> _tmpMessages;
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
              if (_tmp_4 == null) {
                _tmpBatteryLow = null;
              } else {
                _tmpBatteryLow = _tmp_4 != 0;
              }
              final boolean _tmpIsVisible;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisible);
              _tmpIsVisible = _tmp_5 != 0;
              _cursor.getInt(_cursorIndexOfSensorId_1);
              final StatusesMap _tmpStatusesMap;
              // The embedded StatusesMap is again null only when all ten of its columns are NULL.
              if (! (_cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition))) {
                final Integer _tmpPosition_1;
                if (_cursor.isNull(_cursorIndexOfPosition_1)) {
                  _tmpPosition_1 = null;
                } else {
                  _tmpPosition_1 = _cursor.getInt(_cursorIndexOfPosition_1);
                }
                final Integer _tmpColortemperature;
                if (_cursor.isNull(_cursorIndexOfColortemperature)) {
                  _tmpColortemperature = null;
                } else {
                  _tmpColortemperature = _cursor.getInt(_cursorIndexOfColortemperature);
                }
                final String _tmpRgb;
                if (_cursor.isNull(_cursorIndexOfRgb)) {
                  _tmpRgb = null;
                } else {
                  _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
                }
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfColormode)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfColormode);
                }
                final ColorMode _tmpColormode;
                _tmpColormode = __deviceConverters.colorModeFromString(_tmp_6);
                final Integer _tmpManuellbetrieb;
                if (_cursor.isNull(_cursorIndexOfManuellbetrieb)) {
                  _tmpManuellbetrieb = null;
                } else {
                  _tmpManuellbetrieb = _cursor.getInt(_cursorIndexOfManuellbetrieb);
                }
                final int _tmpAutomaticvalue;
                _tmpAutomaticvalue = _cursor.getInt(_cursorIndexOfAutomaticvalue);
                final int _tmpManualoverride;
                _tmpManualoverride = _cursor.getInt(_cursorIndexOfManualoverride);
                final Integer _tmpRelaisstatus;
                if (_cursor.isNull(_cursorIndexOfRelaisstatus)) {
                  _tmpRelaisstatus = null;
                } else {
                  _tmpRelaisstatus = _cursor.getInt(_cursorIndexOfRelaisstatus);
                }
                final Integer _tmpActtemperatur;
                if (_cursor.isNull(_cursorIndexOfActtemperatur)) {
                  _tmpActtemperatur = null;
                } else {
                  _tmpActtemperatur = _cursor.getInt(_cursorIndexOfActtemperatur);
                }
                final Integer _tmpSlatposition;
                if (_cursor.isNull(_cursorIndexOfSlatposition)) {
                  _tmpSlatposition = null;
                } else {
                  _tmpSlatposition = _cursor.getInt(_cursorIndexOfSlatposition);
                }
                _tmpStatusesMap = new StatusesMap(_tmpPosition_1,_tmpColortemperature,_tmpRgb,_tmpColormode,_tmpManuellbetrieb,_tmpAutomaticvalue,_tmpManualoverride,_tmpRelaisstatus,_tmpActtemperatur,_tmpSlatposition);
              }  else  {
                _tmpStatusesMap = null;
              }
              final DeviceProperties _tmpProperties;
              // DeviceProperties is built on each run whenever at least one properties_ column
              // holds a value.
              if (! (_cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature))) {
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
                _tmpProperties = new DeviceProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun,_tmpTime,_tmpClosingContact,_tmpMotion,_tmpSmoke,_tmpTemperature);
              }  else  {
                _tmpProperties = null;
              }
              final IconSet _tmpIconSet;
              // Same single-column rule for IconSet as in the blocking lookup.
              if (! (_cursor.isNull(_cursorIndexOfIconSetk))) {
                final String _tmpK;
                if (_cursor.isNull(_cursorIndexOfIconSetk)) {
                  _tmpK = null;
                } else {
                  _tmpK = _cursor.getString(_cursorIndexOfIconSetk);
                }
                _tmpIconSet = new IconSet(_tmpK);
              }  else  {
                _tmpIconSet = null;
              }
              _tmpSensor = new Sensor(_tmpId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
            }  else  {
              _tmpSensor = null;
            }
            final SunWindSensorReading _tmpSunWindReading;
            // The reading half is rebuilt from its three columns on every refresh, with the same
            // all-NULL rule.
            if (! (_cursor.isNull(_cursorIndexOfSunDetected) && _cursor.isNull(_cursorIndexOfWindDetected) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
              final Boolean _tmpSunDetected;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfSunDetected)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfSunDetected);
              }
              if (_tmp_7 == null) {
                _tmpSunDetected = null;
              } else {
                _tmpSunDetected = _tmp_7 != 0;
              }
              final Boolean _tmpWindDetected;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfWindDetected)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfWindDetected);
              }
              if (_tmp_8 == null) {
                _tmpWindDetected = null;
              } else {
                _tmpWindDetected = _tmp_8 != 0;
              }
              final LocalDateTime _tmpLastUpdate;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdate);
              }
              _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_9);
              _tmpSunWindReading = new SunWindSensorReading(_tmpSunDetected,_tmpWindDetected,_tmpLastUpdate);
            }  else  {
              _tmpSunWindReading = null;
            }
            // Each run builds a new result object, which is then handed to the LiveData as its
            // next value.
            _result = new SensorWithSunWindReading(_tmpSensor,_tmpSunWindReading);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay usable for the next refresh.
          _cursor.close();
        }
      }

      // Returns the pooled statement once the callable is garbage collected, after the LiveData is
      // no longer referenced. The garbage collector decides when that happens.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Tells Room that no converter instances need to be passed in when the database is built, since
  // this class creates the two it uses itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
