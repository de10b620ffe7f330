/*
 * Stores area-sensor readings in the SQLite table area_sensor_reading through Room, and reads them
 * back joined with their sensor row. The constructor builds one statement adapter per write
 * strategy (insert that fails, replaces or ignores on conflict, delete, update) plus one shared
 * delete-by-key statement. Each write method runs its adapter inside a transaction on the shared
 * RoomDatabase. Rows are keyed by account_id, homePilot_uid and sensor_id; the nullable zone flag
 * is stored as 1, 0 or NULL, and the last-update time is stored as text through CommonConverters.
 * Both read methods run the same join query: one runs it once on the calling thread, the other
 * wraps it in LiveData that reruns whenever either table changes.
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
import de.telreren.core.model.sensors.AreaSensorReading;
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor;
import de.telreren.hpfoundation.modules.persistence.typeconverters.CommonConverters;
import de.telreren.hpfoundation.modules.persistence.typeconverters.DeviceConverters;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDateTime;

/**
 * Implements the abstract AreaReadingDao against the RoomDatabase passed in. All statements and
 * adapters are created once in the constructor and reused for every call.
 */
public final class AreaReadingDao_Impl extends AreaReadingDao {
  /**
   * The database every adapter, statement and transaction in this class is bound to. Transactions
   * begun here nest into any transaction the caller already has open on the same database.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with OR FAIL semantics. A key or constraint conflict throws, and the
   * surrounding transaction in insert is then rolled back.
   */
  private final EntityInsertionAdapter<AreaReadingEntity> __insertionAdapterOfAreaReadingEntity;

  /**
   * Converts LocalDateTime to and from text for lastUpdate, and reads the automations JSON into a
   * Set. One instance is shared by all binds and reads in this object.
   */
  private final CommonConverters __commonConverters = new CommonConverters();

  /**
   * Turns stored text into the command list, the message list and the ColorMode when a sensor row
   * is read.
   */
  private final DeviceConverters __deviceConverters = new DeviceConverters();

  /**
   * Insert adapter with OR REPLACE semantics, used by insertReplace.
   */
  private final EntityInsertionAdapter<AreaReadingEntity> __insertionAdapterOfAreaReadingEntity_1;

  /**
   * Insert adapter with OR IGNORE semantics, used by insertIgnore.
   */
  private final EntityInsertionAdapter<AreaReadingEntity> __insertionAdapterOfAreaReadingEntity_2;

  /**
   * Deletes one row per entity, matched only by the three key columns.
   */
  private final EntityDeletionOrUpdateAdapter<AreaReadingEntity> __deletionAdapterOfAreaReadingEntity;

  /**
   * Rewrites every column of the row whose key equals the entity's own key.
   */
  private final EntityDeletionOrUpdateAdapter<AreaReadingEntity> __updateAdapterOfAreaReadingEntity;

  /**
   * Compiled delete statement handed out through acquire and returned through release. It serves
   * deleteAreaReading, which takes plain key values instead of an entity.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAreaReading;

  /**
   * Every adapter is built against the same database. Each createQuery string and its bind method
   * must agree on column order, because binding is done by position.
   */
  public AreaReadingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAreaReadingEntity = new EntityInsertionAdapter<AreaReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions: 1 account_id, 2 homePilot_uid, 3 sensor_id, 4
        // isZoneEntered, 5 lastUpdate. OR FAIL makes a conflicting row throw instead of silently
        // overwriting or skipping.
        return "INSERT OR FAIL INTO `area_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`isZoneEntered`,`lastUpdate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaReadingEntity value) {
        // A null id is bound as SQL NULL explicitly instead of being passed to bindString.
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
        // The sensor id is a primitive int, so it is always bound with no null branch.
        stmt.bindLong(3, value.getSensorId());
        // The reading is an embedded object that may itself be null. In that case both of its
        // columns are written as NULL in the else branch below.
        final AreaSensorReading _tmpAreaReading = value.getAreaReading();
        if (_tmpAreaReading != null) {
          final Integer _tmp;
          // The zone flag is a tri-state Boolean: true is stored as 1, false as 0, and null as
          // NULL. The read side turns any nonzero value back into true.
          if (_tmpAreaReading.isZoneEntered() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpAreaReading.isZoneEntered() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          // The converter decides the text form of the time. A null result, whether from a null
          // time or from the converter itself, is stored as NULL.
          final String _tmp_1 = __commonConverters.localDateTimeToString(_tmpAreaReading.getLastUpdate());
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_1);
          }
        } else {
          // A null reading leaves both reading columns NULL. Because both columns are NULL, the
          // join read returns a null AreaSensorReading for this row, so null round-trips.
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
    this.__insertionAdapterOfAreaReadingEntity_1 = new EntityInsertionAdapter<AreaReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any existing row that conflicts on a unique key and inserts this one
        // in its place. Binding is the same as in the OR FAIL adapter; only the conflict clause
        // differs.
        return "INSERT OR REPLACE INTO `area_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`isZoneEntered`,`lastUpdate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaReadingEntity value) {
        // Same five positional binds as the other insert adapters, so a column change has to be
        // made in all three.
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
        // A null reading again becomes NULL in positions 4 and 5.
        final AreaSensorReading _tmpAreaReading = value.getAreaReading();
        if (_tmpAreaReading != null) {
          final Integer _tmp;
          if (_tmpAreaReading.isZoneEntered() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpAreaReading.isZoneEntered() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          final String _tmp_1 = __commonConverters.localDateTimeToString(_tmpAreaReading.getLastUpdate());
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
    this.__insertionAdapterOfAreaReadingEntity_2 = new EntityInsertionAdapter<AreaReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a conflicting entity without error and keeps the stored row as it was.
        return "INSERT OR IGNORE INTO `area_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`isZoneEntered`,`lastUpdate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaReadingEntity value) {
        // Same positional binds as the other insert adapters.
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
        // A null reading writes NULL to both reading columns here as well.
        final AreaSensorReading _tmpAreaReading = value.getAreaReading();
        if (_tmpAreaReading != null) {
          final Integer _tmp;
          if (_tmpAreaReading.isZoneEntered() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpAreaReading.isZoneEntered() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          final String _tmp_1 = __commonConverters.localDateTimeToString(_tmpAreaReading.getLastUpdate());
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
    this.__deletionAdapterOfAreaReadingEntity = new EntityDeletionOrUpdateAdapter<AreaReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on the key only, so the entity's reading content plays no part. A null id binds
        // NULL, and `= NULL` is never true in SQL, so an entity with a null account id or uid
        // deletes nothing.
        return "DELETE FROM `area_sensor_reading` WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaReadingEntity value) {
        // Only the three key positions exist in this statement. The reading fields are never read
        // here.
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
    this.__updateAdapterOfAreaReadingEntity = new EntityDeletionOrUpdateAdapter<AreaReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 5 are the new values and positions 6 to 8 locate the row. Both groups are
        // taken from the same entity, so this update cannot move a row to a different key. OR FAIL
        // makes a constraint conflict throw.
        return "UPDATE OR FAIL `area_sensor_reading` SET `account_id` = ?,`homePilot_uid` = ?,`sensor_id` = ?,`isZoneEntered` = ?,`lastUpdate` = ? WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaReadingEntity value) {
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
        // The SET part writes the reading exactly as the insert adapters do, including NULLs for a
        // missing reading.
        final AreaSensorReading _tmpAreaReading = value.getAreaReading();
        if (_tmpAreaReading != null) {
          final Integer _tmp;
          if (_tmpAreaReading.isZoneEntered() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpAreaReading.isZoneEntered() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          final String _tmp_1 = __commonConverters.localDateTimeToString(_tmpAreaReading.getLastUpdate());
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_1);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
        // The WHERE key repeats the entity's own key values in positions 6 to 8, after the five
        // SET values.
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
    this.__preparedStmtOfDeleteAreaReading = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the adapters, this WHERE clause puts homePilot_uid first and account_id second.
        // deleteAreaReading binds its arguments in this order, not in its parameter order.
        final String _query = "DELETE FROM area_sensor_reading WHERE homePilot_uid = ? AND account_id = ? AND sensor_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all given entities in one transaction with OR FAIL. If one of them conflicts, the
   * exception rolls back every row already inserted by this call.
   */
  @Override
  public void insert(final AreaReadingEntity... entities) {
    // Room check that throws when a suspending transaction is active, because this blocking call
    // must not run inside one.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole array makes the batch all-or-nothing. It also avoids
    // committing once per row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAreaReadingEntity.insert(entities);
      // Reached only if every entity was inserted. endTransaction in the finally block commits
      // when the transaction was marked successful and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replace variant. Each entity either adds a row or overwrites the row it conflicts with, all
   * within one commit.
   */
  @Override
  public void insertReplace(final AreaReadingEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array goes to the OR REPLACE adapter inside the same transaction pattern as
      // insert.
      __insertionAdapterOfAreaReadingEntity_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Ignore variant. Conflicting entities are dropped and the rest are inserted.
   */
  @Override
  public void insertIgnore(final AreaReadingEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Skipped entities raise no error, so the caller cannot tell from this method how many rows
      // were added.
      __insertionAdapterOfAreaReadingEntity_2.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows actually removed, summed over all entities. For example, three
   * entities of which two exist in the table return 2.
   */
  @Override
  public int delete(final AreaReadingEntity... entities) {
    __db.assertNotSuspendingTransaction();
    // Starts at zero, so an empty array returns 0 without touching any row.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity and adds up the affected-row counts.
      _total +=__deletionAdapterOfAreaReadingEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block. The count is returned only after the
      // transaction was marked successful and ended.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were rewritten. An entity whose key matches no row adds 0, and no row is
   * created for it.
   */
  @Override
  public int update(final AreaReadingEntity... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Per-entity counts are summed the same way as in delete.
      _total +=__updateAdapterOfAreaReadingEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the single row with the given key, without building an entity. A null account id or
   * uid binds NULL, and NULL never equals anything in SQL, so nothing is deleted in that case.
   */
  @Override
  public void deleteAreaReading(final String accountId, final String homePilotUid, final int sensorId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be released in the finally block so
    // a later call can use it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAreaReading.acquire();
    int _argIndex = 1;
    // Position 1 is homePilot_uid, following the SQL text rather than the parameter list.
    if (homePilotUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUid);
    }
    _argIndex = 2;
    // Position 2 is account_id.
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, sensorId);
    // Binding happens before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting a key that does not exist completes
      // without any signal.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement is returned even when
      // the delete throws.
      __preparedStmtOfDeleteAreaReading.release(_stmt);
    }
  }

  /**
   * Blocking read of one sensor together with its reading. Returns null when no reading row joins
   * to a sensor with the same account, uid and sensor id.
   */
  @Override
  public SensorWithAreaReading getSensorWithAreaReading(final int sensorId, final String accountId,
      final String homePilotUid) {
    // The inner join needs all three keys to match. A reading whose sensor row is missing yields
    // no row, and the method returns null. Both tables contribute sensor_id, account_id and
    // homePilot_uid columns to the result.
    final String _sql = "SELECT sensor.*, area_sensor_reading.* FROM area_sensor_reading INNER JOIN sensor ON area_sensor_reading.sensor_id = sensor.sensor_id AND area_sensor_reading.homePilot_uid = sensor.homePilot_uid AND area_sensor_reading.account_id = sensor.account_id WHERE area_sensor_reading.sensor_id = ? AND area_sensor_reading.account_id = ? AND area_sensor_reading.homePilot_uid = ?";
    // Acquires a query object sized for the three placeholders. It is returned to its pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binds in WHERE order: sensor id, then account id, then uid.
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
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. The false argument asks for the cursor as is, not a
    // copied window.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing from the result, so a schema that no longer
      // matches fails before any value is read.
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
      // Columns prefixed statusesMap_ and properties_ hold the sensor's embedded StatusesMap and
      // DeviceProperties objects.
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
      // Looks up sensor_id a second time. The join condition makes both tables' sensor_id values
      // equal, so the value read is the same whichever copy the index points to.
      final int _cursorIndexOfSensorId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
      final int _cursorIndexOfIsZoneEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "isZoneEntered");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final SensorWithAreaReading _result;
      // Only the first row is used and any further rows are ignored. An empty result makes the
      // method return null.
      if (_cursor.moveToFirst()) {
        final Sensor _tmpSensor;
        // A Sensor is left null only when every listed column is NULL. The join requires sensor_id
        // to match, which NULL never does, so each returned row has a non-null sensor_id and a
        // Sensor is built.
        if (_cursor.isNull(_cursorIndexOfSensorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSensorId_1) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfIconSetk)) {
          _tmpSensor = null;
        } else {
          final int _tmpSensorId;
          // Primitive fields such as id, position and device type are read without a NULL check.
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
          // Any nonzero integer means true. For example, 1 gives true and 0 gives false.
          _tmpStatusValid = _tmp != 0;
          final Set<Integer> _tmpAutomations;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAutomations)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAutomations);
          }
          // The automations text, or null, goes straight to the converter, which decides what a
          // missing value becomes.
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
          // The command list and the message list are rebuilt from stored text by
          // DeviceConverters.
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
          // Battery low keeps three states: NULL stays null, 0 becomes false, and any other value
          // becomes true.
          _tmpBatteryLow = _tmp_4 == null ? null : _tmp_4 != 0;
          final boolean _tmpIsVisible;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisible);
          _tmpIsVisible = _tmp_5 != 0;
          final int _tmpSensorId_1;
          _tmpSensorId_1 = _cursor.getInt(_cursorIndexOfSensorId_1);
          final StatusesMap _tmpStatusesMap;
          // The StatusesMap is null only when all ten of its columns are NULL. For example, a row
          // with only statusesMap_rgb set still produces a StatusesMap, with rgb filled in and
          // every nullable field null.
          if (_cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition)) {
            _tmpStatusesMap = null;
          } else {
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
            final ColorMode _tmpColormode;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfColormode)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfColormode);
            }
            // The colour mode text, or null, is mapped to a ColorMode by the converter.
            _tmpColormode = __deviceConverters.colorModeFromString(_tmp_6);
            final Integer _tmpManuellbetrieb;
            if (_cursor.isNull(_cursorIndexOfManuellbetrieb)) {
              _tmpManuellbetrieb = null;
            } else {
              _tmpManuellbetrieb = _cursor.getInt(_cursorIndexOfManuellbetrieb);
            }
            final int _tmpAutomaticvalue;
            // Automatic value and manual override are primitive ints in StatusesMap and are read
            // without NULL checks.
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
          }
          final DeviceProperties _tmpProperties;
          // DeviceProperties follows the same rule: it is null only if all ten properties_ columns
          // are NULL, and otherwise each NULL column becomes a null field.
          if (_cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature)) {
            _tmpProperties = null;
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
            _tmpProperties = new DeviceProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun,_tmpTime,_tmpClosingContact,_tmpMotion,_tmpSmoke,_tmpTemperature);
          }
          final IconSet _tmpIconSet;
          // An IconSet is created only when the iconSetk column has a value. Otherwise the sensor
          // gets no icon set at all.
          if (!(_cursor.isNull(_cursorIndexOfIconSetk))) {
            final String _tmpIconSetName;
            if (_cursor.isNull(_cursorIndexOfIconSetk)) {
              _tmpIconSetName = null;
            } else {
              _tmpIconSetName = _cursor.getString(_cursorIndexOfIconSetk);
            }
            _tmpIconSet = new IconSet(_tmpIconSetName);
          } else {
            _tmpIconSet = null;
          }
          // Arguments are passed by position, so their order must follow the Sensor constructor
          // exactly.
          _tmpSensor = new Sensor(_tmpSensorId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
        }
        final AreaSensorReading _tmpAreaReading;
        // The reading is null only when both of its columns are NULL, which is how a null reading
        // was written by the adapters.
        if (_cursor.isNull(_cursorIndexOfIsZoneEntered) && _cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpAreaReading = null;
        } else {
          final Boolean _tmpIsZoneEntered;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfIsZoneEntered)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsZoneEntered);
          }
          // The zone flag comes back as a tri-state: NULL gives null, 0 gives false, and any other
          // value gives true.
          _tmpIsZoneEntered = _tmp_7 == null ? null : _tmp_7 != 0;
          final LocalDateTime _tmpLastUpdate;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfLastUpdate);
          }
          // The stored text is parsed back into a LocalDateTime by the same converter object that
          // wrote it.
          _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_8);
          _tmpAreaReading = new AreaSensorReading(_tmpIsZoneEntered,_tmpLastUpdate);
        }
        // When a row exists, the wrapper is always created, even if its reading part is null.
        _result = new SensorWithAreaReading(_tmpSensor,_tmpAreaReading);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object is returned to its pool on every path, including
      // exceptions thrown while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of the same lookup. The returned LiveData reruns the query whenever
   * area_sensor_reading or sensor is invalidated, and each result is emitted to observers.
   */
  @Override
  protected LiveData<SensorWithAreaReading> getSensorWithAreaReadingLiveData(final int sensorId,
      final String accountId, final String homePilotUid) {
    // Same join and key rules as the blocking read, so a missing sensor row again yields null.
    final String _sql = "SELECT sensor.*, area_sensor_reading.* FROM area_sensor_reading INNER JOIN sensor ON area_sensor_reading.sensor_id = sensor.sensor_id AND area_sensor_reading.homePilot_uid = sensor.homePilot_uid AND area_sensor_reading.account_id = sensor.account_id WHERE area_sensor_reading.sensor_id = ? AND area_sensor_reading.account_id = ? AND area_sensor_reading.homePilot_uid = ?";
    // This query object outlives the method call. It is reused by every rerun and released only in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binds in WHERE order: sensor id, account id, uid. The values are fixed for the life of this
    // LiveData.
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
    // The table names tell Room's invalidation tracker which changes trigger a rerun. The false
    // flag means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"area_sensor_reading","sensor"}, false, new Callable<SensorWithAreaReading>() {
      @Override
      public SensorWithAreaReading call() throws Exception {
        // Runs on each recomputation, against the statement bound once above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups repeat the blocking read, so a missing column throws from the
          // background computation.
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
          // The second sensor_id lookup equals the first by the join condition, as in the blocking
          // read.
          final int _cursorIndexOfSensorId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfIsZoneEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "isZoneEntered");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final SensorWithAreaReading _result;
          // Only the first row is mapped, and an empty result emits null.
          if (_cursor.moveToFirst()) {
            final Sensor _tmpSensor;
            // As in the blocking read, a matched row always has a non-null sensor_id, so a Sensor
            // is built.
            if (_cursor.isNull(_cursorIndexOfSensorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSensorId_1) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfIconSetk)) {
              _tmpSensor = null;
            } else {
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
              // Nonzero means true, for example 1 gives true.
              _tmpStatusValid = _tmp != 0;
              final Set<Integer> _tmpAutomations;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAutomations)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAutomations);
              }
              // The automations JSON is converted with the shared CommonConverters instance.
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
              // Tri-state battery low, mapped the same way as in the blocking read.
              _tmpBatteryLow = _tmp_4 == null ? null : _tmp_4 != 0;
              final boolean _tmpIsVisible;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisible);
              _tmpIsVisible = _tmp_5 != 0;
              final int _tmpSensorId_1;
              _tmpSensorId_1 = _cursor.getInt(_cursorIndexOfSensorId_1);
              final StatusesMap _tmpStatusesMap;
              // The embedded StatusesMap is null only when all ten of its columns are NULL.
              if (_cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition)) {
                _tmpStatusesMap = null;
              } else {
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
                final ColorMode _tmpColormode;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfColormode)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfColormode);
                }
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
              }
              final DeviceProperties _tmpProperties;
              // DeviceProperties is null only when all ten properties_ columns are NULL.
              if (_cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature)) {
                _tmpProperties = null;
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
                _tmpProperties = new DeviceProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun,_tmpTime,_tmpClosingContact,_tmpMotion,_tmpSmoke,_tmpTemperature);
              }
              final IconSet _tmpIconSet;
              // The icon set exists only when its name column has a value.
              if (!(_cursor.isNull(_cursorIndexOfIconSetk))) {
                final String _tmpIconSetName;
                if (_cursor.isNull(_cursorIndexOfIconSetk)) {
                  _tmpIconSetName = null;
                } else {
                  _tmpIconSetName = _cursor.getString(_cursorIndexOfIconSetk);
                }
                _tmpIconSet = new IconSet(_tmpIconSetName);
              } else {
                _tmpIconSet = null;
              }
              // Positional arguments, which must stay in step with the Sensor constructor and with
              // the blocking read.
              _tmpSensor = new Sensor(_tmpSensorId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
            }
            final AreaSensorReading _tmpAreaReading;
            // The reading is null only when both reading columns are NULL.
            if (_cursor.isNull(_cursorIndexOfIsZoneEntered) && _cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpAreaReading = null;
            } else {
              final Boolean _tmpIsZoneEntered;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfIsZoneEntered)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsZoneEntered);
              }
              // NULL gives null, 0 gives false, and any other value gives true.
              _tmpIsZoneEntered = _tmp_7 == null ? null : _tmp_7 != 0;
              final LocalDateTime _tmpLastUpdate;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfLastUpdate);
              }
              // The time text is parsed with the same converter that wrote it.
              _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_8);
              _tmpAreaReading = new AreaSensorReading(_tmpIsZoneEntered,_tmpLastUpdate);
            }
            _result = new SensorWithAreaReading(_tmpSensor,_tmpAreaReading);
          } else {
            _result = null;
          }
          // The value emitted to observers; it is null when no joined row exists.
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must stay bound because later reruns use
          // it again.
          _cursor.close();
        }
      }

      // The pooled query object is released only when this callable is garbage-collected, because
      // any rerun may still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports no converter classes that must be supplied when the database is built.
   * CommonConverters and DeviceConverters are created directly as fields of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
