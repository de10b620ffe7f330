/*
 * Stores thermostat readings in the thermostat_sensor_reading table and reads them back joined
 * with the matching row of the sensor table. Each write (insert with fail, replace or ignore
 * conflict handling, update, delete by entity and delete by key) runs in its own transaction and
 * binds the three key columns plus six reading columns, so a call either commits all of its rows
 * or rolls all of them back. Both reads bind sensorId, accountId and homePilotUid and map only the
 * first joined row. That row becomes a Sensor with nested StatusesMap, DeviceProperties and
 * IconSet, plus a ThermostatSensorReading, and any column group that is entirely NULL becomes a
 * null object. The LiveData read wraps the same mapping in a callable that reruns whenever either
 * table changes.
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
import de.telreren.core.model.sensors.ThermostatSensorReading;
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor;
import de.telreren.hpfoundation.modules.persistence.typeconverters.CommonConverters;
import de.telreren.hpfoundation.modules.persistence.typeconverters.DeviceConverters;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDateTime;

/**
 * Implements the abstract ThermostatReadingDao. It keeps one prepared adapter per write strategy,
 * built once in the constructor and reused by every call, so the SQL text and binding logic for
 * each operation live in one place. The read methods build their query on each call instead,
 * because the query depends on the arguments passed in.
 */
@SuppressWarnings("unchecked")
public final class ThermostatReadingDao_Impl extends ThermostatReadingDao {
  /**
   * Database that every adapter, shared statement and query is bound to. Each write method opens
   * its transaction here so that a batch of readings either commits as a whole or is rolled back
   * as a whole.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert(). INSERT OR FAIL throws on a constraint violation such as a duplicate unique
   * key. The exception leaves the surrounding transaction without setTransactionSuccessful, so the
   * whole call is rolled back.
   */
  private final EntityInsertionAdapter<ThermostatReadingDao.ThermostatReadingEntity> __insertionAdapterOfThermostatReadingEntity;

  /**
   * Used by insertReplace(). INSERT OR REPLACE deletes any row that clashes on a unique constraint
   * and then inserts the new one, which makes the call behave as an upsert of all nine columns.
   */
  private final EntityInsertionAdapter<ThermostatReadingDao.ThermostatReadingEntity> __insertionAdapterOfThermostatReadingEntity_1;

  /**
   * Used by insertIgnore(). INSERT OR IGNORE skips a row that clashes on a unique constraint
   * without raising an error, so the existing row stays exactly as it was.
   */
  private final EntityInsertionAdapter<ThermostatReadingDao.ThermostatReadingEntity> __insertionAdapterOfThermostatReadingEntity_2;

  /**
   * Used by delete(). Matches rows only on account_id, homePilot_uid and sensor_id, so the reading
   * values inside the entity play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<ThermostatReadingDao.ThermostatReadingEntity> __deletionAdapterOfThermostatReadingEntity;

  /**
   * Used by update(). Rewrites every stored column of the row whose three key columns equal the
   * entity's key, and reports how many rows it changed.
   */
  private final EntityDeletionOrUpdateAdapter<ThermostatReadingDao.ThermostatReadingEntity> __updateAdapterOfThermostatReadingEntity;

  /**
   * One DELETE statement for deleteThermostatReading(). It is shared across calls through
   * acquire() and release() so the SQL is not compiled again on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteThermostatReading;

  /**
   * Converts lastUpdate between LocalDateTime and its stored text, and turns the automations text
   * into a Set<Integer>. A single instance is created with this DAO and used on every bind and
   * every read.
   */
  private final CommonConverters __commonConverters = new CommonConverters();

  /**
   * Turns the stored cmdList and messages text into lists and the statusesMap_colormode text into
   * a ColorMode while a sensor row is being read.
   */
  private final DeviceConverters __deviceConverters = new DeviceConverters();

  /**
   * Only wires each adapter to the given database. The SQL for each adapter comes from its
   * createQuery() when a statement is actually needed, so building the DAO does not touch the
   * database.
   */
  public ThermostatReadingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one entity to the nine placeholders of the INSERT OR FAIL statement. The same binding
    // code recurs in the replace, ignore and update adapters, so a change to the columns must be
    // made in all four.
    this.__insertionAdapterOfThermostatReadingEntity = new EntityInsertionAdapter<ThermostatReadingDao.ThermostatReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list defines placeholders 1 to 9: three key columns first, then
        // the six reading values. Every bindX call below must use the matching position.
        return "INSERT OR FAIL INTO `thermostat_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`primaryTemperatureCelsius`,`targetTemperatureCelsius`,`secondaryTemperatureCelsius`,`batteryStatusPercent`,`isBatteryLow`,`lastUpdate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThermostatReadingDao.ThermostatReadingEntity value) {
        // A null string is bound as SQL NULL through bindNull because bindString does not accept a
        // null value.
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
        // The sensor id is bound with no null branch, so placeholder 3 always receives a number.
        stmt.bindLong(3, value.getSensorId());
        // The six reading columns come from the nested ThermostatSensorReading. When the whole
        // reading is null, the else branch writes NULL to all six, which is exactly the pattern
        // the read methods treat as "no reading".
        final ThermostatSensorReading _tmpThermostatReading = value.getThermostatReading();
        if(_tmpThermostatReading != null) {
          if (_tmpThermostatReading.getPrimaryTemperatureCelsius() == null) {
            stmt.bindNull(4);
          } else {
            // The Float value is widened to double for bindDouble, and the read path narrows it
            // back with getFloat. For example, 21.5f is stored as 21.5 and reads back as 21.5f, so
            // the round trip keeps the value.
            stmt.bindDouble(4, _tmpThermostatReading.getPrimaryTemperatureCelsius());
          }
          if (_tmpThermostatReading.getTargetTemperatureCelsius() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindDouble(5, _tmpThermostatReading.getTargetTemperatureCelsius());
          }
          if (_tmpThermostatReading.getSecondaryTemperatureCelsius() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindDouble(6, _tmpThermostatReading.getSecondaryTemperatureCelsius());
          }
          if (_tmpThermostatReading.getBatteryStatusPercent() == null) {
            stmt.bindNull(7);
          } else {
            // The battery percentage is stored as an integer; a null percentage is stored as NULL
            // rather than 0, so the two stay distinguishable on read.
            stmt.bindLong(7, _tmpThermostatReading.getBatteryStatusPercent());
          }
          // The nullable Boolean is mapped to three stored states: true becomes 1, false becomes 0
          // and null becomes NULL. The reader reverses this, keeping NULL separate from false.
          final Integer _tmp;
          if (_tmpThermostatReading.isBatteryLow() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpThermostatReading.isBatteryLow() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp);
          }
          // lastUpdate is stored as the text produced by the converter. If the converter yields
          // null, for example for a missing time, the column is written as NULL.
          final String _tmp_1 = __commonConverters.localDateTimeToString(_tmpThermostatReading.getLastUpdate());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_1);
          }
        } else {
          // With no reading object at all, only the key columns carry values and the row holds no
          // measurement.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    // Same binding as the insert adapter, but used with INSERT OR REPLACE. A row that clashes on a
    // unique key is removed first and the new row takes its place with all nine columns from the
    // entity.
    this.__insertionAdapterOfThermostatReadingEntity_1 = new EntityInsertionAdapter<ThermostatReadingDao.ThermostatReadingEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `thermostat_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`primaryTemperatureCelsius`,`targetTemperatureCelsius`,`secondaryTemperatureCelsius`,`batteryStatusPercent`,`isBatteryLow`,`lastUpdate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThermostatReadingDao.ThermostatReadingEntity value) {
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
        final ThermostatSensorReading _tmpThermostatReading = value.getThermostatReading();
        // Under REPLACE, a null reading wipes any previously stored reading values, because the
        // new row's six reading columns are all NULL.
        if(_tmpThermostatReading != null) {
          if (_tmpThermostatReading.getPrimaryTemperatureCelsius() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindDouble(4, _tmpThermostatReading.getPrimaryTemperatureCelsius());
          }
          if (_tmpThermostatReading.getTargetTemperatureCelsius() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindDouble(5, _tmpThermostatReading.getTargetTemperatureCelsius());
          }
          if (_tmpThermostatReading.getSecondaryTemperatureCelsius() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindDouble(6, _tmpThermostatReading.getSecondaryTemperatureCelsius());
          }
          if (_tmpThermostatReading.getBatteryStatusPercent() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpThermostatReading.getBatteryStatusPercent());
          }
          final Integer _tmp;
          if (_tmpThermostatReading.isBatteryLow() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpThermostatReading.isBatteryLow() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp);
          }
          final String _tmp_1 = __commonConverters.localDateTimeToString(_tmpThermostatReading.getLastUpdate());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_1);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    // Same binding again, for INSERT OR IGNORE. When a row clashes, none of the bound values reach
    // the table and the statement completes without an exception.
    this.__insertionAdapterOfThermostatReadingEntity_2 = new EntityInsertionAdapter<ThermostatReadingDao.ThermostatReadingEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `thermostat_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`primaryTemperatureCelsius`,`targetTemperatureCelsius`,`secondaryTemperatureCelsius`,`batteryStatusPercent`,`isBatteryLow`,`lastUpdate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThermostatReadingDao.ThermostatReadingEntity value) {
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
        final ThermostatSensorReading _tmpThermostatReading = value.getThermostatReading();
        // The values are bound even for rows that end up ignored; SQLite decides whether to skip
        // the row only when the statement runs.
        if(_tmpThermostatReading != null) {
          if (_tmpThermostatReading.getPrimaryTemperatureCelsius() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindDouble(4, _tmpThermostatReading.getPrimaryTemperatureCelsius());
          }
          if (_tmpThermostatReading.getTargetTemperatureCelsius() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindDouble(5, _tmpThermostatReading.getTargetTemperatureCelsius());
          }
          if (_tmpThermostatReading.getSecondaryTemperatureCelsius() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindDouble(6, _tmpThermostatReading.getSecondaryTemperatureCelsius());
          }
          if (_tmpThermostatReading.getBatteryStatusPercent() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpThermostatReading.getBatteryStatusPercent());
          }
          final Integer _tmp;
          if (_tmpThermostatReading.isBatteryLow() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpThermostatReading.isBatteryLow() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp);
          }
          final String _tmp_1 = __commonConverters.localDateTimeToString(_tmpThermostatReading.getLastUpdate());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_1);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    // Binds only the three key columns, in the same order as the WHERE clause. Because SQL `=
    // NULL` is never true, an entity whose accountId or homePilotUid is null deletes nothing and
    // adds 0 to the returned count.
    this.__deletionAdapterOfThermostatReadingEntity = new EntityDeletionOrUpdateAdapter<ThermostatReadingDao.ThermostatReadingEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `thermostat_sensor_reading` WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThermostatReadingDao.ThermostatReadingEntity value) {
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
    // UPDATE OR FAIL rewrites all nine columns of the row found by the key. Placeholders 1 to 9
    // carry the new values and 10 to 12 repeat the key for the WHERE clause. Both sets come from
    // the same entity, so the key columns are set to the values they already hold. An entity with
    // no matching row changes nothing and adds 0, with no error.
    this.__updateAdapterOfThermostatReadingEntity = new EntityDeletionOrUpdateAdapter<ThermostatReadingDao.ThermostatReadingEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR FAIL `thermostat_sensor_reading` SET `account_id` = ?,`homePilot_uid` = ?,`sensor_id` = ?,`primaryTemperatureCelsius` = ?,`targetTemperatureCelsius` = ?,`secondaryTemperatureCelsius` = ?,`batteryStatusPercent` = ?,`isBatteryLow` = ?,`lastUpdate` = ? WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThermostatReadingDao.ThermostatReadingEntity value) {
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
        // The sensor id is written into the SET part here and again into the WHERE part at
        // position 12, from the same getter.
        stmt.bindLong(3, value.getSensorId());
        final ThermostatSensorReading _tmpThermostatReading = value.getThermostatReading();
        if(_tmpThermostatReading != null) {
          if (_tmpThermostatReading.getPrimaryTemperatureCelsius() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindDouble(4, _tmpThermostatReading.getPrimaryTemperatureCelsius());
          }
          if (_tmpThermostatReading.getTargetTemperatureCelsius() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindDouble(5, _tmpThermostatReading.getTargetTemperatureCelsius());
          }
          if (_tmpThermostatReading.getSecondaryTemperatureCelsius() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindDouble(6, _tmpThermostatReading.getSecondaryTemperatureCelsius());
          }
          if (_tmpThermostatReading.getBatteryStatusPercent() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpThermostatReading.getBatteryStatusPercent());
          }
          final Integer _tmp;
          if (_tmpThermostatReading.isBatteryLow() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpThermostatReading.isBatteryLow() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp);
          }
          final String _tmp_1 = __commonConverters.localDateTimeToString(_tmpThermostatReading.getLastUpdate());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_1);
          }
        } else {
          // A null reading overwrites any stored reading values with NULL. After that, a read
          // returns a null ThermostatSensorReading for the sensor.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // Positions 10 to 12 feed the WHERE clause. They must come after the SET values because
        // placeholders are numbered in the order they appear in the SQL text.
        if (value.getAccountId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAccountId());
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHomePilotUid());
        }
        stmt.bindLong(12, value.getSensorId());
      }
    };
    // One compiled DELETE reused across calls. acquire() hands out the shared statement, or a
    // fresh one if it is already in use, and release() returns it. The placeholders in this SQL
    // run homePilot_uid, account_id, sensor_id, which differs from the method's argument order.
    this.__preparedStmtOfDeleteThermostatReading = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM thermostat_sensor_reading WHERE homePilot_uid = ? AND account_id = ? AND sensor_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts every reading in one transaction. If any row breaks a constraint, OR FAIL throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the rows this call already
   * inserted. For example, with three readings where the second clashes, none of them is stored
   * and the exception reaches the caller.
   */
  @Override
  public void insert(final ThermostatReadingDao.ThermostatReadingEntity... readings) {
    // Stops this blocking call from running inside a suspending Room transaction, where a blocking
    // transaction on the same database is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfThermostatReadingEntity.insert(readings);
      // Marking success only after the adapter returns is what makes endTransaction in finally
      // commit; on an exception it rolls back instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts every reading in one transaction. If two readings in the same call clash on a unique
   * key, the later one replaces the earlier, so only one row remains for that key.
   */
  @Override
  public void insertReplace(final ThermostatReadingDao.ThermostatReadingEntity... readings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfThermostatReadingEntity_1.insert(readings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the readings that do not clash and silently skips those that do, all in one
   * transaction. An existing row for the same key is left untouched, and the call returns
   * normally. An empty array just opens and commits an empty transaction.
   */
  @Override
  public void insertIgnore(final ThermostatReadingDao.ThermostatReadingEntity... readings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfThermostatReadingEntity_2.insert(readings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed, summed over all readings by handleMultiple. For example,
   * deleting two readings where only one exists in the table returns 1. The count is returned from
   * inside try, so endTransaction in finally still runs and commits before the caller receives it.
   */
  @Override
  public int delete(final ThermostatReadingDao.ThermostatReadingEntity... readings) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfThermostatReadingEntity.handleMultiple(readings);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, summed over all readings. For example, updating three
   * readings of which two are stored returns 2. A constraint failure throws under OR FAIL, and
   * then no update in this call is committed.
   */
  @Override
  public int update(final ThermostatReadingDao.ThermostatReadingEntity... readings) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfThermostatReadingEntity.handleMultiple(readings);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes one row by key without needing an entity. The statement is bound before the
   * transaction starts and released in finally after endTransaction, so it returns to the shared
   * slot even when the delete throws. The affected-row count from executeUpdateDelete is
   * discarded, and a null accountId or uid matches no row because the SQL compares with =.
   */
  @Override
  public void deleteThermostatReading(final String accountId, final String uid, final int sensorId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteThermostatReading.acquire();
    int _argIndex = 1;
    // uid goes to placeholder 1 and accountId to 2 because the SQL lists homePilot_uid first.
    // Swapping them would compare each column with the other value and match a different key, or
    // none.
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, sensorId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteThermostatReading.release(_stmt);
    }
  }

  /**
   * Runs the join on the calling thread and maps at most one row. It returns null when no reading
   * row for this key has a sensor row with the same three key values. Because the query uses an
   * INNER JOIN, a reading without its sensor, or a sensor without a reading, also gives null
   * rather than a half-filled pair.
   */
  @Override
  public ThermostatReadingDao.SensorWithThermostatReading getSensorWithThermostatReading(final int sensorId,
      final String accountId, final String homePilotUid) {
    // sensor.* is listed before thermostat_sensor_reading.*, so the key columns of both tables
    // appear in the result under the same names.
    final String _sql = "SELECT sensor.*, thermostat_sensor_reading.* FROM thermostat_sensor_reading INNER JOIN sensor ON thermostat_sensor_reading.sensor_id = sensor.sensor_id AND thermostat_sensor_reading.homePilot_uid = sensor.homePilot_uid AND thermostat_sensor_reading.account_id = sensor.account_id WHERE thermostat_sensor_reading.sensor_id = ? AND thermostat_sensor_reading.account_id = ? AND thermostat_sensor_reading.homePilot_uid = ?";
    // A pooled query with room for three arguments. It must be released in finally so that it goes
    // back to the pool.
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
    // Checked after binding and before the query. The read itself runs without an explicit
    // transaction.
    __db.assertNotSuspendingTransaction();
    // No copy and no cancellation signal are requested, so the returned cursor reads the database
    // directly; it is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A name missing from
      // the result throws IllegalArgumentException, so renaming a column in either table breaks
      // this method until the names here are changed to match.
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
      // Columns of embedded objects carry a prefix, statusesMap_ or properties_, which is how they
      // are gathered back into their nested objects below.
      final int _cursorIndexOfPosition_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_Position");
      final int _cursorIndexOfColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_colortemperature");
      final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_rgb");
      final int _cursorIndexOfColorMode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_colormode");
      final int _cursorIndexOfManuellbetrieb = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_Manuellbetrieb");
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
      final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetk");
      // Both lookups use the name sensor_id and so resolve to the same index. The join condition
      // makes the two tables' sensor_id values equal, so either column gives the same number.
      final int _cursorIndexOfSensorId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
      final int _cursorIndexOfPrimaryTemperatureCelsius = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryTemperatureCelsius");
      final int _cursorIndexOfTargetTemperatureCelsius = CursorUtil.getColumnIndexOrThrow(_cursor, "targetTemperatureCelsius");
      final int _cursorIndexOfSecondaryTemperatureCelsius = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryTemperatureCelsius");
      final int _cursorIndexOfBatteryStatusPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatusPercent");
      final int _cursorIndexOfIsBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "isBatteryLow");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final ThermostatReadingDao.SensorWithThermostatReading _result;
      // Only the first row is mapped. If the key matches several joined rows, the others are
      // skipped. An empty cursor gives a null result.
      if(_cursor.moveToFirst()) {
        final Sensor _tmpSensor;
        // The Sensor is built unless every one of its columns, including the embedded groups, is
        // NULL. In that case it stays null while the reading below can still be filled.
        if (! (_cursor.isNull(_cursorIndexOfSensorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSensorId_1) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColorMode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticValue) && _cursor.isNull(_cursorIndexOfManualOverride) && _cursor.isNull(_cursorIndexOfRelaisStatus) && _cursor.isNull(_cursorIndexOfActTemperatur) && _cursor.isNull(_cursorIndexOfSlatPosition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
          final int _tmpSensorId;
          // Fields held as primitive int are read with getInt directly. On SQLite cursors a NULL
          // in such a column reads as 0 rather than failing.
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
          final int _tmp_1;
          // Stored integers become booleans by comparison with 0, so 1 and 2 both read as true and
          // only 0 reads as false.
          _tmp_1 = _cursor.getInt(_cursorIndexOfStatusValid);
          _tmpStatusValid = _tmp_1 != 0;
          final Set<Integer> _tmpAutomations;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAutomations)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfAutomations);
          }
          // The converter receives null when the automations column is NULL; the set it returns in
          // that case depends on CommonConverters.
          _tmpAutomations = __commonConverters.intSetFromJson(_tmp_2);
          final int _tmpHasErrors;
          _tmpHasErrors = _cursor.getInt(_cursorIndexOfHasErrors);
          final Integer _tmpIconSetInverted;
          if (_cursor.isNull(_cursorIndexOfIconSetInverted)) {
            _tmpIconSetInverted = null;
          } else {
            _tmpIconSetInverted = _cursor.getInt(_cursorIndexOfIconSetInverted);
          }
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCmdList)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfCmdList);
          }
          // cmdList and messages are stored as text and decoded into lists here. A NULL column
          // passes null to the converter.
          final List<Cmd> _tmpCmdList = __deviceConverters.cmdListFromString(_tmp_3);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfMessages)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfMessages);
          }
          final List<Message> _tmpMessages = __deviceConverters.messagesFromString(_tmp_4);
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
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfBatteryLow)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfBatteryLow);
          }
          // A NULL batteryLow stays null instead of becoming false, so "unknown" and "not low"
          // remain distinct.
          _tmpBatteryLow = _tmp_5 == null ? null : _tmp_5 != 0;
          final boolean _tmpIsVisible;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsVisible);
          _tmpIsVisible = _tmp_6 != 0;
          final int _tmpSensorId_1;
          _tmpSensorId_1 = _cursor.getInt(_cursorIndexOfSensorId_1);
          final StatusesMap _tmpStatusesMap;
          // StatusesMap is null only when all ten of its columns are NULL. If any one is set, the
          // remaining ones become null fields. The exceptions are automaticvalue and
          // manualoverride, which are read with getInt and become 0.
          if (_cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColorMode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticValue) && _cursor.isNull(_cursorIndexOfManualOverride) && _cursor.isNull(_cursorIndexOfRelaisStatus) && _cursor.isNull(_cursorIndexOfActTemperatur) && _cursor.isNull(_cursorIndexOfSlatPosition)) {
            _tmpStatusesMap = null;
          } else {
            final Integer _tmpStatusesMap_Position;
            if (_cursor.isNull(_cursorIndexOfPosition_1)) {
              _tmpStatusesMap_Position = null;
            } else {
              _tmpStatusesMap_Position = _cursor.getInt(_cursorIndexOfPosition_1);
            }
            final Integer _tmpStatusesMap_colortemperature;
            if (_cursor.isNull(_cursorIndexOfColorTemperature)) {
              _tmpStatusesMap_colortemperature = null;
            } else {
              _tmpStatusesMap_colortemperature = _cursor.getInt(_cursorIndexOfColorTemperature);
            }
            final String _tmpStatusesMap_rgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpStatusesMap_rgb = null;
            } else {
              _tmpStatusesMap_rgb = _cursor.getString(_cursorIndexOfRgb);
            }
            final ColorMode _tmpStatusesMap_colormode;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfColorMode)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfColorMode);
            }
            // colormode is stored as text and turned back into a ColorMode by the device
            // converter; a NULL column passes null.
            _tmpStatusesMap_colormode = __deviceConverters.colorModeFromString(_tmp_7);
            final Integer _tmpStatusesMap_Manuellbetrieb;
            if (_cursor.isNull(_cursorIndexOfManuellbetrieb)) {
              _tmpStatusesMap_Manuellbetrieb = null;
            } else {
              _tmpStatusesMap_Manuellbetrieb = _cursor.getInt(_cursorIndexOfManuellbetrieb);
            }
            final int _tmpStatusesMap_automaticvalue;
            // For example, if only slatposition holds 40, the map gets slatposition 40,
            // automaticvalue 0, manualoverride 0 and null for the other seven fields.
            _tmpStatusesMap_automaticvalue = _cursor.getInt(_cursorIndexOfAutomaticValue);
            final int _tmpStatusesMap_manualoverride;
            _tmpStatusesMap_manualoverride = _cursor.getInt(_cursorIndexOfManualOverride);
            final Integer _tmpStatusesMap_relaisstatus;
            if (_cursor.isNull(_cursorIndexOfRelaisStatus)) {
              _tmpStatusesMap_relaisstatus = null;
            } else {
              _tmpStatusesMap_relaisstatus = _cursor.getInt(_cursorIndexOfRelaisStatus);
            }
            final Integer _tmpStatusesMap_acttemperatur;
            if (_cursor.isNull(_cursorIndexOfActTemperatur)) {
              _tmpStatusesMap_acttemperatur = null;
            } else {
              _tmpStatusesMap_acttemperatur = _cursor.getInt(_cursorIndexOfActTemperatur);
            }
            final Integer _tmpStatusesMap_slatposition;
            if (_cursor.isNull(_cursorIndexOfSlatPosition)) {
              _tmpStatusesMap_slatposition = null;
            } else {
              _tmpStatusesMap_slatposition = _cursor.getInt(_cursorIndexOfSlatPosition);
            }
            _tmpStatusesMap = new StatusesMap(_tmpStatusesMap_Position,_tmpStatusesMap_colortemperature,_tmpStatusesMap_rgb,_tmpStatusesMap_colormode,_tmpStatusesMap_Manuellbetrieb,_tmpStatusesMap_automaticvalue,_tmpStatusesMap_manualoverride,_tmpStatusesMap_relaisstatus,_tmpStatusesMap_acttemperatur,_tmpStatusesMap_slatposition);
          }
          final DeviceProperties _tmpProperties;
          // DeviceProperties follows the same rule over its ten properties_ columns. Each of its
          // fields is a nullable Integer, so a set group keeps every individual NULL as null.
          if (_cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature)) {
            _tmpProperties = null;
          } else {
            final Integer _tmpProperties_dawn;
            if (_cursor.isNull(_cursorIndexOfDawn)) {
              _tmpProperties_dawn = null;
            } else {
              _tmpProperties_dawn = _cursor.getInt(_cursorIndexOfDawn);
            }
            final Integer _tmpProperties_dusk;
            if (_cursor.isNull(_cursorIndexOfDusk)) {
              _tmpProperties_dusk = null;
            } else {
              _tmpProperties_dusk = _cursor.getInt(_cursorIndexOfDusk);
            }
            final Integer _tmpProperties_wind;
            if (_cursor.isNull(_cursorIndexOfWind)) {
              _tmpProperties_wind = null;
            } else {
              _tmpProperties_wind = _cursor.getInt(_cursorIndexOfWind);
            }
            final Integer _tmpProperties_rain;
            if (_cursor.isNull(_cursorIndexOfRain)) {
              _tmpProperties_rain = null;
            } else {
              _tmpProperties_rain = _cursor.getInt(_cursorIndexOfRain);
            }
            final Integer _tmpProperties_sun;
            if (_cursor.isNull(_cursorIndexOfSun)) {
              _tmpProperties_sun = null;
            } else {
              _tmpProperties_sun = _cursor.getInt(_cursorIndexOfSun);
            }
            final Integer _tmpProperties_time;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpProperties_time = null;
            } else {
              _tmpProperties_time = _cursor.getInt(_cursorIndexOfTime);
            }
            final Integer _tmpProperties_closingContact;
            if (_cursor.isNull(_cursorIndexOfClosingContact)) {
              _tmpProperties_closingContact = null;
            } else {
              _tmpProperties_closingContact = _cursor.getInt(_cursorIndexOfClosingContact);
            }
            final Integer _tmpProperties_motion;
            if (_cursor.isNull(_cursorIndexOfMotion)) {
              _tmpProperties_motion = null;
            } else {
              _tmpProperties_motion = _cursor.getInt(_cursorIndexOfMotion);
            }
            final Integer _tmpProperties_smoke;
            if (_cursor.isNull(_cursorIndexOfSmoke)) {
              _tmpProperties_smoke = null;
            } else {
              _tmpProperties_smoke = _cursor.getInt(_cursorIndexOfSmoke);
            }
            final Integer _tmpProperties_temperature;
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _tmpProperties_temperature = null;
            } else {
              _tmpProperties_temperature = _cursor.getInt(_cursorIndexOfTemperature);
            }
            _tmpProperties = new DeviceProperties(_tmpProperties_dawn,_tmpProperties_dusk,_tmpProperties_wind,_tmpProperties_rain,_tmpProperties_sun,_tmpProperties_time,_tmpProperties_closingContact,_tmpProperties_motion,_tmpProperties_smoke,_tmpProperties_temperature);
          }
          final IconSet _tmpIconSet;
          // The IconSet exists only when its single column has a value. Otherwise the Sensor
          // receives a null IconSet.
          if (!(_cursor.isNull(_cursorIndexOfK))) {
            final String _tmpK;
            if (_cursor.isNull(_cursorIndexOfK)) {
              _tmpK = null;
            } else {
              _tmpK = _cursor.getString(_cursorIndexOfK);
            }
            _tmpIconSet = new IconSet(_tmpK);
          }  else  {
            _tmpIconSet = null;
          }
          // The constructor's argument order differs from the column order above: statusesMap,
          // hasErrors and properties sit between automations and iconSet. A change to Sensor's
          // constructor must be mirrored here and in the LiveData mapping.
          _tmpSensor = new Sensor(_tmpSensorId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
        }  else  {
          _tmpSensor = null;
        }
        final ThermostatSensorReading _tmpThermostatReading;
        // The reading is null only when all six reading columns are NULL, which matches what the
        // writers store for a null reading. A row with only lastUpdate set still yields an object
        // with five null fields.
        if (_cursor.isNull(_cursorIndexOfPrimaryTemperatureCelsius) && _cursor.isNull(_cursorIndexOfTargetTemperatureCelsius) && _cursor.isNull(_cursorIndexOfSecondaryTemperatureCelsius) && _cursor.isNull(_cursorIndexOfBatteryStatusPercent) && _cursor.isNull(_cursorIndexOfIsBatteryLow) && _cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpThermostatReading = null;
        } else {
          final Float _tmpPrimaryTemperatureCelsius;
          if (_cursor.isNull(_cursorIndexOfPrimaryTemperatureCelsius)) {
            _tmpPrimaryTemperatureCelsius = null;
          } else {
            // Temperatures come back through getFloat, which narrows the double written by
            // bindDouble back to the Float the entity held.
            _tmpPrimaryTemperatureCelsius = _cursor.getFloat(_cursorIndexOfPrimaryTemperatureCelsius);
          }
          final Float _tmpTargetTemperatureCelsius;
          if (_cursor.isNull(_cursorIndexOfTargetTemperatureCelsius)) {
            _tmpTargetTemperatureCelsius = null;
          } else {
            _tmpTargetTemperatureCelsius = _cursor.getFloat(_cursorIndexOfTargetTemperatureCelsius);
          }
          final Float _tmpSecondaryTemperatureCelsius;
          if (_cursor.isNull(_cursorIndexOfSecondaryTemperatureCelsius)) {
            _tmpSecondaryTemperatureCelsius = null;
          } else {
            _tmpSecondaryTemperatureCelsius = _cursor.getFloat(_cursorIndexOfSecondaryTemperatureCelsius);
          }
          final Integer _tmpBatteryStatusPercent;
          if (_cursor.isNull(_cursorIndexOfBatteryStatusPercent)) {
            _tmpBatteryStatusPercent = null;
          } else {
            _tmpBatteryStatusPercent = _cursor.getInt(_cursorIndexOfBatteryStatusPercent);
          }
          final Boolean _tmpIsBatteryLow;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfIsBatteryLow)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsBatteryLow);
          }
          // Reverses the writer's encoding: NULL becomes null, 0 becomes false, and any other
          // number becomes true.
          _tmpIsBatteryLow = _tmp_8 == null ? null : _tmp_8 != 0;
          final LocalDateTime _tmpLastUpdate;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdate);
          }
          // Inverse of localDateTimeToString used when binding, so the stored text must stay in
          // the format that converter produces.
          _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_9);
          _tmpThermostatReading = new ThermostatSensorReading(_tmpPrimaryTemperatureCelsius,_tmpTargetTemperatureCelsius,_tmpSecondaryTemperatureCelsius,_tmpBatteryStatusPercent,_tmpIsBatteryLow,_tmpLastUpdate);
        }
        // Either part of the pair may be null, so callers have to check both the sensor and the
        // reading.
        _result = new ThermostatReadingDao.SensorWithThermostatReading(_tmpSensor,_tmpThermostatReading);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on every path, including an
      // exception thrown from a converter.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData kept up to date by the invalidation tracker. While it has active observers,
   * the callable runs on the database's query executor when it first becomes active and again
   * after any write to thermostat_sensor_reading or sensor. The arguments are bound once here, so
   * every rerun queries the same key.
   */
  @Override
  protected LiveData<ThermostatReadingDao.SensorWithThermostatReading> getSensorWithThermostatReadingLiveData(
      final int sensorId, final String accountId, final String homePilotUid) {
    final String _sql = "SELECT sensor.*, thermostat_sensor_reading.* FROM thermostat_sensor_reading INNER JOIN sensor ON thermostat_sensor_reading.sensor_id = sensor.sensor_id AND thermostat_sensor_reading.homePilot_uid = sensor.homePilot_uid AND thermostat_sensor_reading.account_id = sensor.account_id WHERE thermostat_sensor_reading.sensor_id = ? AND thermostat_sensor_reading.account_id = ? AND thermostat_sensor_reading.homePilot_uid = ?";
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
    // Both joined tables are observed, so a change to the sensor row alone also triggers a rerun.
    // The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"thermostat_sensor_reading",
        "sensor"}, false, new Callable<ThermostatReadingDao.SensorWithThermostatReading>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public ThermostatReadingDao.SensorWithThermostatReading call() throws Exception {
        // A new cursor is opened for each run and closed in finally. The statement is not released
        // here because later runs reuse it.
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
          final int _cursorIndexOfManuellbetrieb = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_Manuellbetrieb");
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
          final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetk");
          final int _cursorIndexOfSensorId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfPrimaryTemperatureCelsius = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryTemperatureCelsius");
          final int _cursorIndexOfTargetTemperatureCelsius = CursorUtil.getColumnIndexOrThrow(_cursor, "targetTemperatureCelsius");
          final int _cursorIndexOfSecondaryTemperatureCelsius = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryTemperatureCelsius");
          final int _cursorIndexOfBatteryStatusPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatusPercent");
          final int _cursorIndexOfIsBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "isBatteryLow");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final ThermostatReadingDao.SensorWithThermostatReading _result;
          // The mapping matches the blocking getSensorWithThermostatReading line for line. The
          // LiveData emits null when no joined row exists, for example right after the reading for
          // this key is deleted.
          if(_cursor.moveToFirst()) {
            final Sensor _tmpSensor;
            // Same all-NULL test as the blocking read: a Sensor is created whenever at least one
            // of its columns holds a value.
            if (! (_cursor.isNull(_cursorIndexOfSensorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSensorId_1) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColorMode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticValue) && _cursor.isNull(_cursorIndexOfManualOverride) && _cursor.isNull(_cursorIndexOfRelaisStatus) && _cursor.isNull(_cursorIndexOfActTemperatur) && _cursor.isNull(_cursorIndexOfSlatPosition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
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
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfStatusValid);
              _tmpStatusValid = _tmp_1 != 0;
              final Set<Integer> _tmpAutomations;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAutomations)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfAutomations);
              }
              _tmpAutomations = __commonConverters.intSetFromJson(_tmp_2);
              final int _tmpHasErrors;
              _tmpHasErrors = _cursor.getInt(_cursorIndexOfHasErrors);
              final Integer _tmpIconSetInverted;
              if (_cursor.isNull(_cursorIndexOfIconSetInverted)) {
                _tmpIconSetInverted = null;
              } else {
                _tmpIconSetInverted = _cursor.getInt(_cursorIndexOfIconSetInverted);
              }
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCmdList)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfCmdList);
              }
              final List<Cmd> _tmpCmdList = __deviceConverters.cmdListFromString(_tmp_3);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfMessages)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfMessages);
              }
              final List<Message> _tmpMessages = __deviceConverters.messagesFromString(_tmp_4);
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
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfBatteryLow)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfBatteryLow);
              }
              _tmpBatteryLow = _tmp_5 == null ? null : _tmp_5 != 0;
              final boolean _tmpIsVisible;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsVisible);
              _tmpIsVisible = _tmp_6 != 0;
              final int _tmpSensorId_1;
              _tmpSensorId_1 = _cursor.getInt(_cursorIndexOfSensorId_1);
              final StatusesMap _tmpStatusesMap;
              // Same ten-column rule as before: StatusesMap is null only if every statusesMap_
              // column is NULL.
              if (_cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColorMode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticValue) && _cursor.isNull(_cursorIndexOfManualOverride) && _cursor.isNull(_cursorIndexOfRelaisStatus) && _cursor.isNull(_cursorIndexOfActTemperatur) && _cursor.isNull(_cursorIndexOfSlatPosition)) {
                _tmpStatusesMap = null;
              } else {
                final Integer _tmpStatusesMap_Position;
                if (_cursor.isNull(_cursorIndexOfPosition_1)) {
                  _tmpStatusesMap_Position = null;
                } else {
                  _tmpStatusesMap_Position = _cursor.getInt(_cursorIndexOfPosition_1);
                }
                final Integer _tmpStatusesMap_colortemperature;
                if (_cursor.isNull(_cursorIndexOfColorTemperature)) {
                  _tmpStatusesMap_colortemperature = null;
                } else {
                  _tmpStatusesMap_colortemperature = _cursor.getInt(_cursorIndexOfColorTemperature);
                }
                final String _tmpStatusesMap_rgb;
                if (_cursor.isNull(_cursorIndexOfRgb)) {
                  _tmpStatusesMap_rgb = null;
                } else {
                  _tmpStatusesMap_rgb = _cursor.getString(_cursorIndexOfRgb);
                }
                final ColorMode _tmpStatusesMap_colormode;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfColorMode)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfColorMode);
                }
                _tmpStatusesMap_colormode = __deviceConverters.colorModeFromString(_tmp_7);
                final Integer _tmpStatusesMap_Manuellbetrieb;
                if (_cursor.isNull(_cursorIndexOfManuellbetrieb)) {
                  _tmpStatusesMap_Manuellbetrieb = null;
                } else {
                  _tmpStatusesMap_Manuellbetrieb = _cursor.getInt(_cursorIndexOfManuellbetrieb);
                }
                final int _tmpStatusesMap_automaticvalue;
                _tmpStatusesMap_automaticvalue = _cursor.getInt(_cursorIndexOfAutomaticValue);
                final int _tmpStatusesMap_manualoverride;
                _tmpStatusesMap_manualoverride = _cursor.getInt(_cursorIndexOfManualOverride);
                final Integer _tmpStatusesMap_relaisstatus;
                if (_cursor.isNull(_cursorIndexOfRelaisStatus)) {
                  _tmpStatusesMap_relaisstatus = null;
                } else {
                  _tmpStatusesMap_relaisstatus = _cursor.getInt(_cursorIndexOfRelaisStatus);
                }
                final Integer _tmpStatusesMap_acttemperatur;
                if (_cursor.isNull(_cursorIndexOfActTemperatur)) {
                  _tmpStatusesMap_acttemperatur = null;
                } else {
                  _tmpStatusesMap_acttemperatur = _cursor.getInt(_cursorIndexOfActTemperatur);
                }
                final Integer _tmpStatusesMap_slatposition;
                if (_cursor.isNull(_cursorIndexOfSlatPosition)) {
                  _tmpStatusesMap_slatposition = null;
                } else {
                  _tmpStatusesMap_slatposition = _cursor.getInt(_cursorIndexOfSlatPosition);
                }
                _tmpStatusesMap = new StatusesMap(_tmpStatusesMap_Position,_tmpStatusesMap_colortemperature,_tmpStatusesMap_rgb,_tmpStatusesMap_colormode,_tmpStatusesMap_Manuellbetrieb,_tmpStatusesMap_automaticvalue,_tmpStatusesMap_manualoverride,_tmpStatusesMap_relaisstatus,_tmpStatusesMap_acttemperatur,_tmpStatusesMap_slatposition);
              }
              final DeviceProperties _tmpProperties;
              // DeviceProperties is null only if all ten properties_ columns are NULL.
              if (_cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature)) {
                _tmpProperties = null;
              } else {
                final Integer _tmpProperties_dawn;
                if (_cursor.isNull(_cursorIndexOfDawn)) {
                  _tmpProperties_dawn = null;
                } else {
                  _tmpProperties_dawn = _cursor.getInt(_cursorIndexOfDawn);
                }
                final Integer _tmpProperties_dusk;
                if (_cursor.isNull(_cursorIndexOfDusk)) {
                  _tmpProperties_dusk = null;
                } else {
                  _tmpProperties_dusk = _cursor.getInt(_cursorIndexOfDusk);
                }
                final Integer _tmpProperties_wind;
                if (_cursor.isNull(_cursorIndexOfWind)) {
                  _tmpProperties_wind = null;
                } else {
                  _tmpProperties_wind = _cursor.getInt(_cursorIndexOfWind);
                }
                final Integer _tmpProperties_rain;
                if (_cursor.isNull(_cursorIndexOfRain)) {
                  _tmpProperties_rain = null;
                } else {
                  _tmpProperties_rain = _cursor.getInt(_cursorIndexOfRain);
                }
                final Integer _tmpProperties_sun;
                if (_cursor.isNull(_cursorIndexOfSun)) {
                  _tmpProperties_sun = null;
                } else {
                  _tmpProperties_sun = _cursor.getInt(_cursorIndexOfSun);
                }
                final Integer _tmpProperties_time;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                  _tmpProperties_time = null;
                } else {
                  _tmpProperties_time = _cursor.getInt(_cursorIndexOfTime);
                }
                final Integer _tmpProperties_closingContact;
                if (_cursor.isNull(_cursorIndexOfClosingContact)) {
                  _tmpProperties_closingContact = null;
                } else {
                  _tmpProperties_closingContact = _cursor.getInt(_cursorIndexOfClosingContact);
                }
                final Integer _tmpProperties_motion;
                if (_cursor.isNull(_cursorIndexOfMotion)) {
                  _tmpProperties_motion = null;
                } else {
                  _tmpProperties_motion = _cursor.getInt(_cursorIndexOfMotion);
                }
                final Integer _tmpProperties_smoke;
                if (_cursor.isNull(_cursorIndexOfSmoke)) {
                  _tmpProperties_smoke = null;
                } else {
                  _tmpProperties_smoke = _cursor.getInt(_cursorIndexOfSmoke);
                }
                final Integer _tmpProperties_temperature;
                if (_cursor.isNull(_cursorIndexOfTemperature)) {
                  _tmpProperties_temperature = null;
                } else {
                  _tmpProperties_temperature = _cursor.getInt(_cursorIndexOfTemperature);
                }
                _tmpProperties = new DeviceProperties(_tmpProperties_dawn,_tmpProperties_dusk,_tmpProperties_wind,_tmpProperties_rain,_tmpProperties_sun,_tmpProperties_time,_tmpProperties_closingContact,_tmpProperties_motion,_tmpProperties_smoke,_tmpProperties_temperature);
              }
              final IconSet _tmpIconSet;
              if (!(_cursor.isNull(_cursorIndexOfK))) {
                final String _tmpK;
                if (_cursor.isNull(_cursorIndexOfK)) {
                  _tmpK = null;
                } else {
                  _tmpK = _cursor.getString(_cursorIndexOfK);
                }
                _tmpIconSet = new IconSet(_tmpK);
              }  else  {
                _tmpIconSet = null;
              }
              _tmpSensor = new Sensor(_tmpSensorId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
            }  else  {
              _tmpSensor = null;
            }
            final ThermostatSensorReading _tmpThermostatReading;
            // The reading object is null only when all six reading columns are NULL.
            if (_cursor.isNull(_cursorIndexOfPrimaryTemperatureCelsius) && _cursor.isNull(_cursorIndexOfTargetTemperatureCelsius) && _cursor.isNull(_cursorIndexOfSecondaryTemperatureCelsius) && _cursor.isNull(_cursorIndexOfBatteryStatusPercent) && _cursor.isNull(_cursorIndexOfIsBatteryLow) && _cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpThermostatReading = null;
            } else {
              final Float _tmpPrimaryTemperatureCelsius;
              if (_cursor.isNull(_cursorIndexOfPrimaryTemperatureCelsius)) {
                _tmpPrimaryTemperatureCelsius = null;
              } else {
                _tmpPrimaryTemperatureCelsius = _cursor.getFloat(_cursorIndexOfPrimaryTemperatureCelsius);
              }
              final Float _tmpTargetTemperatureCelsius;
              if (_cursor.isNull(_cursorIndexOfTargetTemperatureCelsius)) {
                _tmpTargetTemperatureCelsius = null;
              } else {
                _tmpTargetTemperatureCelsius = _cursor.getFloat(_cursorIndexOfTargetTemperatureCelsius);
              }
              final Float _tmpSecondaryTemperatureCelsius;
              if (_cursor.isNull(_cursorIndexOfSecondaryTemperatureCelsius)) {
                _tmpSecondaryTemperatureCelsius = null;
              } else {
                _tmpSecondaryTemperatureCelsius = _cursor.getFloat(_cursorIndexOfSecondaryTemperatureCelsius);
              }
              final Integer _tmpBatteryStatusPercent;
              if (_cursor.isNull(_cursorIndexOfBatteryStatusPercent)) {
                _tmpBatteryStatusPercent = null;
              } else {
                _tmpBatteryStatusPercent = _cursor.getInt(_cursorIndexOfBatteryStatusPercent);
              }
              final Boolean _tmpIsBatteryLow;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfIsBatteryLow)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsBatteryLow);
              }
              _tmpIsBatteryLow = _tmp_8 == null ? null : _tmp_8 != 0;
              final LocalDateTime _tmpLastUpdate;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdate);
              }
              _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_9);
              _tmpThermostatReading = new ThermostatSensorReading(_tmpPrimaryTemperatureCelsius,_tmpTargetTemperatureCelsius,_tmpSecondaryTemperatureCelsius,_tmpBatteryStatusPercent,_tmpIsBatteryLow,_tmpLastUpdate);
            }
            // A new pair is created on every run, so an observer receives a fresh object after
            // each table change, even when the values are the same.
            _result = new ThermostatReadingDao.SensorWithThermostatReading(_tmpSensor,_tmpThermostatReading);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query stays bound for the next invalidation.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Reports that this DAO needs no type converters supplied from outside. Both converter classes
   * it uses are created directly in its own fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
