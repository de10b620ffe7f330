/*
 * Persists smoke sensor readings in the smoke_sensor_reading table and reads one sensor together
 * with its reading, either once or as LiveData. Every write method opens a transaction on the
 * shared RoomDatabase and hands the entities to one of the adapters or the shared statement built
 * in the constructor. The three insert adapters write the same seven columns and differ only in
 * how a key conflict is resolved. Reads bind sensor id, account id and homePilot uid into a join
 * with the sensor table, then rebuild a Sensor with its nested StatusesMap, DeviceProperties and
 * IconSet plus a SmokeSensorReading from the first row. Nullable booleans are stored as 1, 0 or
 * NULL, and lastUpdate is stored as text made by CommonConverters.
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
import de.telreren.core.model.sensors.SmokeSensorReading;
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor;
import de.telreren.hpfoundation.modules.persistence.typeconverters.CommonConverters;
import de.telreren.hpfoundation.modules.persistence.typeconverters.DeviceConverters;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDateTime;

/**
 * Implements SmokeReadingDao on top of one RoomDatabase. All SQL text, placeholder positions and
 * column names are fixed strings here, so a column rename in either table must be matched in every
 * adapter, both queries and both mapping blocks.
 */
@SuppressWarnings("unchecked")
public final class SmokeReadingDao_Impl extends SmokeReadingDao {
  /**
   * Database that every adapter, the shared delete statement and both queries are bound to. Every
   * transaction in this class begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with conflict mode FAIL, used by insert. A row that breaks a constraint raises
   * an error, which leaves insert before the transaction is marked successful.
   */
  private final EntityInsertionAdapter<SmokeReadingEntity> __insertionAdapterOfSmokeReadingEntity;

  /**
   * Converter shared by the write and read paths: it formats and parses lastUpdate and decodes the
   * automations text into a set. It is created in the field initializer, which runs before the
   * constructor body builds the adapters that use it.
   */
  private final CommonConverters __commonConverters = new CommonConverters();

  /**
   * Insert adapter with conflict mode REPLACE, used by insertReplace.
   */
  private final EntityInsertionAdapter<SmokeReadingEntity> __insertionAdapterOfSmokeReadingEntity_1;

  /**
   * Insert adapter with conflict mode IGNORE, used by insertIgnore.
   */
  private final EntityInsertionAdapter<SmokeReadingEntity> __insertionAdapterOfSmokeReadingEntity_2;

  /**
   * Delete adapter that matches a row by account_id, homePilot_uid and sensor_id only, used by
   * delete.
   */
  private final EntityDeletionOrUpdateAdapter<SmokeReadingEntity> __deletionAdapterOfSmokeReadingEntity;

  /**
   * Update adapter used by update; it rewrites every column of the row whose three key columns
   * match the entity.
   */
  private final EntityDeletionOrUpdateAdapter<SmokeReadingEntity> __updateAdapterOfSmokeReadingEntity;

  /**
   * Converter used only on the read path, for cmdList, messages and colorMode of the joined
   * sensor.
   */
  private final DeviceConverters __deviceConverters = new DeviceConverters();

  /**
   * Reusable statement for deleteSmokeReading. It is acquired and released on each call so the
   * compiled statement can be shared between calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSmokeReading;

  /**
   * Builds all adapters and the shared statement against the given database. None of them runs SQL
   * here; they only prepare query text and binding code that the public methods use later.
   */
  public SmokeReadingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // FAIL mode: a conflicting row stops the statement with an exception instead of overwriting or
    // skipping, so no row of that call is kept once the transaction rolls back.
    this.__insertionAdapterOfSmokeReadingEntity = new EntityInsertionAdapter<SmokeReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes placeholder positions 1 to 7; bind below must fill them in exactly
        // this order.
        return "INSERT OR FAIL INTO `smoke_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`smokeDetected`,`batteryStatusPercent`,`isBatteryLow`,`lastUpdate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmokeReadingEntity value) {
        // A null account id is stored as SQL NULL rather than an empty string.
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
        // Sensor id is a primitive int, so it is always bound and widened to long.
        stmt.bindLong(3, value.getSensorId());
        // The reading is nested in the entity; when it is null, only the key columns 1 to 3 get
        // values and the four reading columns are written as NULL.
        final SmokeSensorReading _tmpSmokeReading = value.getSmokeReading();
        if (_tmpSmokeReading != null) {
          final Integer _tmp;
          // Nullable Boolean becomes 1, 0 or NULL: true binds 1, false binds 0, null binds NULL,
          // which the read path maps back the same way.
          if (_tmpSmokeReading.getSmokeDetected() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpSmokeReading.getSmokeDetected() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          // Battery percent is stored as given with no range check; 85 is written as 85 and null
          // as NULL.
          if (_tmpSmokeReading.getBatteryStatusPercent() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmpSmokeReading.getBatteryStatusPercent());
          }
          final Integer _tmp_1;
          // Same three-way Boolean encoding as smokeDetected, placed at position 6.
          if (_tmpSmokeReading.isBatteryLow() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpSmokeReading.isBatteryLow() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmp_1);
          }
          // lastUpdate is stored as text made by CommonConverters; if the converter yields null,
          // position 7 is bound to NULL.
          final String _tmp_2 = __commonConverters.localDateTimeToString(_tmpSmokeReading.getLastUpdate());
          if (_tmp_2 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp_2);
          }
        } else {
          // A missing reading stores four NULLs; the read path turns a row whose four reading
          // columns are all NULL back into a null reading, so null round-trips.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    // REPLACE mode: a row whose insert would break a uniqueness rule makes SQLite delete the
    // conflicting existing row and insert the new one, so the newest reading wins.
    this.__insertionAdapterOfSmokeReadingEntity_1 = new EntityInsertionAdapter<SmokeReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and placeholders as the FAIL adapter; only the conflict clause differs, so
        // a column change must be made in all three insert adapters alike.
        return "INSERT OR REPLACE INTO `smoke_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`smokeDetected`,`batteryStatusPercent`,`isBatteryLow`,`lastUpdate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmokeReadingEntity value) {
        // Binding code is a copy of the FAIL adapter's; positions 1 to 7 mean the same columns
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
        final SmokeSensorReading _tmpSmokeReading = value.getSmokeReading();
        // Null reading again clears positions 4 to 7, so a REPLACE with a null reading leaves the
        // new row with no smoke data.
        if (_tmpSmokeReading != null) {
          final Integer _tmp;
          if (_tmpSmokeReading.getSmokeDetected() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpSmokeReading.getSmokeDetected() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          if (_tmpSmokeReading.getBatteryStatusPercent() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmpSmokeReading.getBatteryStatusPercent());
          }
          final Integer _tmp_1;
          if (_tmpSmokeReading.isBatteryLow() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpSmokeReading.isBatteryLow() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmp_1);
          }
          final String _tmp_2 = __commonConverters.localDateTimeToString(_tmpSmokeReading.getLastUpdate());
          if (_tmp_2 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp_2);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    // IGNORE mode: a row that conflicts is skipped without error and the remaining rows of the
    // same call are still inserted.
    this.__insertionAdapterOfSmokeReadingEntity_2 = new EntityInsertionAdapter<SmokeReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns as the other insert adapters; only OR IGNORE differs.
        return "INSERT OR IGNORE INTO `smoke_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`smokeDetected`,`batteryStatusPercent`,`isBatteryLow`,`lastUpdate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmokeReadingEntity value) {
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
        final SmokeSensorReading _tmpSmokeReading = value.getSmokeReading();
        // Same reading encoding as the other insert adapters, so rows written by any of them read
        // back identically.
        if (_tmpSmokeReading != null) {
          final Integer _tmp;
          if (_tmpSmokeReading.getSmokeDetected() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpSmokeReading.getSmokeDetected() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          if (_tmpSmokeReading.getBatteryStatusPercent() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmpSmokeReading.getBatteryStatusPercent());
          }
          final Integer _tmp_1;
          if (_tmpSmokeReading.isBatteryLow() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpSmokeReading.isBatteryLow() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmp_1);
          }
          final String _tmp_2 = __commonConverters.localDateTimeToString(_tmpSmokeReading.getLastUpdate());
          if (_tmp_2 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp_2);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    // The delete adapter binds only the three key columns; the reading values of the entity play
    // no part in which row is removed.
    this.__deletionAdapterOfSmokeReadingEntity = new EntityDeletionOrUpdateAdapter<SmokeReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // All three conditions must hold. Since comparing with NULL in SQL never yields true, an
        // entity whose account id or homePilot uid is null matches no row and deletes nothing.
        return "DELETE FROM `smoke_sensor_reading` WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmokeReadingEntity value) {
        // Binds NULL for a missing account id; see the query above for why such a delete removes
        // nothing.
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
    // Update adapter: positions 1 to 7 are the new values and positions 8 to 10 select the row,
    // both taken from the same entity.
    this.__updateAdapterOfSmokeReadingEntity = new EntityDeletionOrUpdateAdapter<SmokeReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET part also writes the three key columns, but with the same values the WHERE part
        // matches, so update cannot move a reading to another key; it only overwrites the row
        // already stored under the entity's key. FAIL mode turns a constraint breach into an
        // exception.
        return "UPDATE OR FAIL `smoke_sensor_reading` SET `account_id` = ?,`homePilot_uid` = ?,`sensor_id` = ?,`smokeDetected` = ?,`batteryStatusPercent` = ?,`isBatteryLow` = ?,`lastUpdate` = ? WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmokeReadingEntity value) {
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
        // Key column at position 3 is written back unchanged, as explained at the query.
        stmt.bindLong(3, value.getSensorId());
        final SmokeSensorReading _tmpSmokeReading = value.getSmokeReading();
        // A null reading on update clears the four reading columns of the stored row to NULL.
        if (_tmpSmokeReading != null) {
          final Integer _tmp;
          if (_tmpSmokeReading.getSmokeDetected() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpSmokeReading.getSmokeDetected() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          if (_tmpSmokeReading.getBatteryStatusPercent() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmpSmokeReading.getBatteryStatusPercent());
          }
          final Integer _tmp_1;
          if (_tmpSmokeReading.isBatteryLow() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpSmokeReading.isBatteryLow() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmp_1);
          }
          final String _tmp_2 = __commonConverters.localDateTimeToString(_tmpSmokeReading.getLastUpdate());
          if (_tmp_2 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp_2);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        // Positions 8 to 10 rebind the entity's key for the WHERE part; they must stay in the
        // WHERE order account_id, homePilot_uid, sensor_id.
        if (value.getAccountId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccountId());
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHomePilotUid());
        }
        // Last placeholder is the sensor id of the WHERE part; the statement has ten placeholders
        // in all.
        stmt.bindLong(10, value.getSensorId());
      }
    };
    // Shared statement for deleting by explicit key values rather than by entity.
    this.__preparedStmtOfDeleteSmokeReading = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here is homePilot_uid, account_id, sensor_id, which differs from the
        // method's parameter order; deleteSmokeReading binds to match this text, so the two must
        // change together.
        final String _query = "DELETE FROM smoke_sensor_reading WHERE homePilot_uid = ? AND account_id = ? AND sensor_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all given entities in one transaction; with FAIL mode, one conflicting row makes the
   * whole call roll back.
   */
  @Override
  public void insert(final SmokeReadingEntity... obj) {
    // Room's guard against running this blocking call inside a suspending transaction; it throws
    // before any SQL runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its insert once per array element; an empty array executes
      // nothing and the transaction commits with no change.
      __insertionAdapterOfSmokeReadingEntity.insert(obj);
      // Reached only when every row was inserted; an exception skips this line, so endTransaction
      // rolls back all rows of this call.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, committing when marked successful and rolling back
      // otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insert, but conflicting rows replace stored ones instead of
   * failing.
   */
  @Override
  public void insertReplace(final SmokeReadingEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All replacements of one call commit or roll back together.
      __insertionAdapterOfSmokeReadingEntity_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insert, but conflicting rows are skipped and the rest are kept.
   */
  @Override
  public void insertIgnore(final SmokeReadingEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A skipped row raises nothing, so the transaction is still marked successful below.
      __insertionAdapterOfSmokeReadingEntity_2.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given entity by its key and returns how many rows were removed in total.
   */
  @Override
  public int delete(final SmokeReadingEntity... obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity and sums affected rows: three entities of
      // which two are stored gives 2; an empty array gives 0.
      _total +=__deletionAdapterOfSmokeReadingEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      // The count is returned from inside try; finally still ends the transaction after the value
      // is computed.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity's stored row and returns the number of rows changed.
   */
  @Override
  public int update(final SmokeReadingEntity... obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity with no stored row adds 0 to the count rather than raising an error; three
      // entities with one stored row give 1.
      _total +=__updateAdapterOfSmokeReadingEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the reading stored under the given key values in a transaction of its own.
   */
  @Override
  public void deleteSmokeReading(final String accountId, final String homePilotUid,
      final int sensorId) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must be released in every case, which the finally block below does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSmokeReading.acquire();
    // homePilot uid goes to position 1 because the delete text names homePilot_uid first; a null
    // binds NULL and then no row matches.
    if (homePilotUid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, homePilotUid);
    }
    // Account id goes to position 2, following the order of the delete text, not the parameter
    // order.
    if (accountId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, accountId);
    }
    // Sensor id is always bound at position 3.
    _stmt.bindLong(3, sensorId);
    // The transaction starts only after binding, since binding runs no SQL.
    __db.beginTransaction();
    try {
      // Executes the delete; the number of affected rows is not passed on to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after ending the transaction so the shared statement is returned for reuse even
      // when the delete throws.
      __preparedStmtOfDeleteSmokeReading.release(_stmt);
    }
  }

  /**
   * Blocking read of one sensor with its smoke reading; returns null when no stored reading has a
   * matching sensor row.
   */
  @Override
  public SmokeReadingDao.SensorWithSmokeReading getSensorWithSmokeReading(final int sensorId,
      final String accountId, final String homePilotUid) {
    // Inner join on all three key columns, so a reading without a sensor row under the same
    // account, uid and id produces no result row. Selecting sensor.* and smoke_sensor_reading.*
    // puts columns such as sensor_id into the cursor twice.
    final String _sql = "SELECT sensor.*, smoke_sensor_reading.* FROM smoke_sensor_reading INNER JOIN sensor ON smoke_sensor_reading.sensor_id = sensor.sensor_id AND smoke_sensor_reading.homePilot_uid = sensor.homePilot_uid AND smoke_sensor_reading.account_id = sensor.account_id WHERE smoke_sensor_reading.sensor_id = ? AND smoke_sensor_reading.account_id = ? AND smoke_sensor_reading.homePilot_uid = ?";
    // Takes a pooled query object sized for three arguments; it is returned in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments follow the WHERE order: sensor id at 1, account id at 2, homePilot uid at 3.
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
    // Runs the query with no result copy and no cancellation signal; the cursor must be closed,
    // which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved by name once before any value is read; a missing name
      // throws here instead of reading the wrong column.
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
      // StatusesMap is stored flattened in the sensor table under the statusesMap_ prefix; these
      // ten columns rebuild it.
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
      // DeviceProperties is stored flattened under the properties_ prefix; these ten columns
      // rebuild it.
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
      final int _cursorIndexOfIconSetK = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetk");
      // Looks up the same name sensor_id again, so it resolves to the same index as the first
      // lookup; the join already makes the two sensor_id values equal.
      final int _cursorIndexOfSensorId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
      // The four reading columns of smoke_sensor_reading, used to rebuild the SmokeSensorReading.
      final int _cursorIndexOfSmokeDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "smokeDetected");
      final int _cursorIndexOfBatteryStatusPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatusPercent");
      final int _cursorIndexOfIsBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "isBatteryLow");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final SmokeReadingDao.SensorWithSmokeReading _result;
      // Only the first row is mapped; a query with no rows yields a null result.
      if(_cursor.moveToFirst()) {
        final Sensor _tmpSensor;
        // Sensor is null only if every listed column is NULL. The inner join needs sensor_id to
        // equal a value, which NULL never does, so sensor_id is not NULL in any returned row and
        // this branch builds a Sensor for each result.
        if (! (_cursor.isNull(_cursorIndexOfSensorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSensorId_1) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColorMode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticValue) && _cursor.isNull(_cursorIndexOfManualOverride) && _cursor.isNull(_cursorIndexOfRelaisStatus) && _cursor.isNull(_cursorIndexOfActTemperatur) && _cursor.isNull(_cursorIndexOfSlatPosition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfIconSetK))) {
          final int _tmpSensorId;
          // Primitive fields such as id, position and device type are read without a null check,
          // so those columns are expected to hold values.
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
          // Any non-zero integer counts as true: 1 and 2 give true, 0 gives false.
          _tmpStatusValid = _tmp != 0;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAutomations)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAutomations);
          }
          final Set<Integer> _tmpAutomations;
          // automations is stored as text and decoded into a set by CommonConverters; a NULL
          // column passes null to the converter.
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
          // cmdList text is turned into a list of Cmd by DeviceConverters, as messages are just
          // below.
          _tmpCmdList = __deviceConverters.cmdListFromString(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfMessages)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfMessages);
          }
          final List<Message> _tmpMessages;
          _tmpMessages = __deviceConverters.messagesFromString(_tmp_3);
          // timestamp is read as a 64-bit long and kept null when the column is NULL.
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
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfBatteryLow)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfBatteryLow);
          }
          // Nullable Boolean: NULL stays null, 0 becomes false, any other value becomes true.
          final Boolean _tmpBatteryLow;
          if(_tmp_4 == null) {
            _tmpBatteryLow = null;
          } else {
            _tmpBatteryLow = _tmp_4 != 0;
          }
          final boolean _tmpIsVisible;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisible);
          // isVisible is a primitive boolean, so it is read without a null check using the same
          // non-zero rule.
          _tmpIsVisible = _tmp_5 != 0;
          final int _tmpPk;
          _tmpPk = _cursor.getInt(_cursorIndexOfSensorId_1);
          final StatusesMap _tmpStatusesMap;
          // StatusesMap is null only when all ten of its columns are NULL; if only rgb holds a
          // value, a StatusesMap is still built with the other nullable fields null.
          if (! (_cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColorMode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticValue) && _cursor.isNull(_cursorIndexOfManualOverride) && _cursor.isNull(_cursorIndexOfRelaisStatus) && _cursor.isNull(_cursorIndexOfActTemperatur) && _cursor.isNull(_cursorIndexOfSlatPosition))) {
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
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfColorMode)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfColorMode);
            }
            final ColorMode _tmpColorMode;
            // colorMode text is mapped to the ColorMode type by DeviceConverters; a NULL column
            // passes null to the converter.
            _tmpColorMode = __deviceConverters.colorModeFromString(_tmp_6);
            final Integer _tmpManuellbetrieb;
            if (_cursor.isNull(_cursorIndexOfManuellbetrieb)) {
              _tmpManuellbetrieb = null;
            } else {
              _tmpManuellbetrieb = _cursor.getInt(_cursorIndexOfManuellbetrieb);
            }
            final int _tmpAutomaticValue;
            // automaticValue and manualOverride are primitive ints, read without a null check once
            // the StatusesMap is being built.
            _tmpAutomaticValue = _cursor.getInt(_cursorIndexOfAutomaticValue);
            final int _tmpManualOverride;
            _tmpManualOverride = _cursor.getInt(_cursorIndexOfManualOverride);
            final Integer _tmpRelaisStatus;
            if (_cursor.isNull(_cursorIndexOfRelaisStatus)) {
              _tmpRelaisStatus = null;
            } else {
              _tmpRelaisStatus = _cursor.getInt(_cursorIndexOfRelaisStatus);
            }
            final Integer _tmpActTemperatur;
            if (_cursor.isNull(_cursorIndexOfActTemperatur)) {
              _tmpActTemperatur = null;
            } else {
              _tmpActTemperatur = _cursor.getInt(_cursorIndexOfActTemperatur);
            }
            final Integer _tmpSlatPosition;
            if (_cursor.isNull(_cursorIndexOfSlatPosition)) {
              _tmpSlatPosition = null;
            } else {
              _tmpSlatPosition = _cursor.getInt(_cursorIndexOfSlatPosition);
            }
            _tmpStatusesMap = new StatusesMap(_tmpPosition_1,_tmpColorTemperature,_tmpRgb,_tmpColorMode,_tmpManuellbetrieb,_tmpAutomaticValue,_tmpManualOverride,_tmpRelaisStatus,_tmpActTemperatur,_tmpSlatPosition);
          }  else  {
            _tmpStatusesMap = null;
          }
          final DeviceProperties _tmpProperties;
          // DeviceProperties follows the same rule: built when at least one of its ten columns
          // holds a value, null otherwise.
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
            // Argument order must follow the DeviceProperties constructor: dawn, dusk, wind, rain,
            // sun, time, closing contact, motion, smoke, temperature.
            _tmpProperties = new DeviceProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun,_tmpTime,_tmpClosingContact,_tmpMotion,_tmpSmoke,_tmpTemperature);
          }  else  {
            _tmpProperties = null;
          }
          final IconSet _tmpIconSet;
          // IconSet has a single column, so it exists exactly when iconSetk is not NULL.
          if ( !(_cursor.isNull(_cursorIndexOfIconSetK))) {
            final String _tmpK;
            if (_cursor.isNull(_cursorIndexOfIconSetK)) {
              _tmpK = null;
            } else {
              _tmpK = _cursor.getString(_cursorIndexOfIconSetK);
            }
            _tmpIconSet = new IconSet(_tmpK);
          }  else  {
            _tmpIconSet = null;
          }
          // Argument order must match the Sensor constructor; the nested StatusesMap,
          // DeviceProperties and IconSet go in their positions and may each be null.
          _tmpSensor = new Sensor(_tmpSensorId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
        }  else  {
          _tmpSensor = null;
        }
        final SmokeSensorReading _tmpSmokeSensorReading;
        // The reading is null only when all four reading columns are NULL, which is how a null
        // reading is stored; a reading whose four fields were all null is also read back as null.
        if (! (_cursor.isNull(_cursorIndexOfSmokeDetected) && _cursor.isNull(_cursorIndexOfBatteryStatusPercent) && _cursor.isNull(_cursorIndexOfIsBatteryLow) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
          final Boolean _tmpSmokeDetected;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfSmokeDetected)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfSmokeDetected);
          }
          if(_tmp_7 == null) {
            _tmpSmokeDetected = null;
          } else {
            // A stored 1 gives true and 0 gives false; NULL was kept as null above.
            _tmpSmokeDetected = _tmp_7 != 0;
          }
          final Integer _tmpBatteryStatusPercent;
          if (_cursor.isNull(_cursorIndexOfBatteryStatusPercent)) {
            _tmpBatteryStatusPercent = null;
          } else {
            _tmpBatteryStatusPercent = _cursor.getInt(_cursorIndexOfBatteryStatusPercent);
          }
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfIsBatteryLow)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsBatteryLow);
          }
          final Boolean _tmpIsBatteryLow;
          if(_tmp_8 == null) {
            _tmpIsBatteryLow = null;
          } else {
            _tmpIsBatteryLow = _tmp_8 != 0;
          }
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdate);
          }
          final LocalDateTime _tmpLastUpdate;
          // lastUpdate text is parsed back by the same converter that formatted it on insert.
          _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_9);
          _tmpSmokeSensorReading = new SmokeSensorReading(_tmpSmokeDetected,_tmpBatteryStatusPercent,_tmpIsBatteryLow,_tmpLastUpdate);
        }  else  {
          _tmpSmokeSensorReading = null;
        }
        // Wraps the sensor and the reading; the sensor is present as explained above, while the
        // reading may be null.
        _result = new SmokeReadingDao.SensorWithSmokeReading(_tmpSensor,_tmpSmokeSensorReading);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of the same join; it emits a new result after each change to either joined
   * table.
   */
  @Override
  protected LiveData<SmokeReadingDao.SensorWithSmokeReading> getSensorWithSmokeReadingLiveData(
      final int sensorId, final String accountId, final String homePilotUid) {
    // Same join and filter as the blocking read, so both return the same shape for the same key.
    final String _sql = "SELECT sensor.*, smoke_sensor_reading.* FROM smoke_sensor_reading INNER JOIN sensor ON smoke_sensor_reading.sensor_id = sensor.sensor_id AND smoke_sensor_reading.homePilot_uid = sensor.homePilot_uid AND smoke_sensor_reading.account_id = sensor.account_id WHERE smoke_sensor_reading.sensor_id = ? AND smoke_sensor_reading.account_id = ? AND smoke_sensor_reading.homePilot_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound once here; every later rerun of the query uses these same values.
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
    // Observes both joined tables: any write to smoke_sensor_reading or sensor reruns the
    // callable. The false argument runs the callable outside a transaction, and the query runs
    // when the LiveData is observed and again after each such change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"smoke_sensor_reading","sensor"}, false, new Callable<SmokeReadingDao.SensorWithSmokeReading>() {
      @Override
      public SmokeReadingDao.SensorWithSmokeReading call() throws Exception {
        // Each run reuses the one bound query object, so it is not released after a single run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved again on each run because each run opens a new cursor.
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
          final int _cursorIndexOfIconSetK = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetk");
          final int _cursorIndexOfSensorId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfSmokeDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "smokeDetected");
          final int _cursorIndexOfBatteryStatusPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatusPercent");
          final int _cursorIndexOfIsBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "isBatteryLow");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final SmokeReadingDao.SensorWithSmokeReading _result;
          // No matching row, for example after the reading is deleted, emits null to observers.
          if(_cursor.moveToFirst()) {
            final Sensor _tmpSensor;
            // Same all-NULL rule as the blocking read; the inner join keeps sensor_id non-NULL, so
            // a Sensor is built for each row.
            if (! (_cursor.isNull(_cursorIndexOfSensorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSensorId_1) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColorMode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticValue) && _cursor.isNull(_cursorIndexOfManualOverride) && _cursor.isNull(_cursorIndexOfRelaisStatus) && _cursor.isNull(_cursorIndexOfActTemperatur) && _cursor.isNull(_cursorIndexOfSlatPosition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfIconSetK))) {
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
              // Same non-zero rule for statusValid as in the blocking read.
              _tmpStatusValid = _tmp != 0;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAutomations)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAutomations);
              }
              final Set<Integer> _tmpAutomations;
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
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfBatteryLow)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfBatteryLow);
              }
              final Boolean _tmpBatteryLow;
              if(_tmp_4 == null) {
                _tmpBatteryLow = null;
              } else {
                _tmpBatteryLow = _tmp_4 != 0;
              }
              final boolean _tmpIsVisible;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisible);
              _tmpIsVisible = _tmp_5 != 0;
              final int _tmpPk;
              _tmpPk = _cursor.getInt(_cursorIndexOfSensorId_1);
              final StatusesMap _tmpStatusesMap;
              // StatusesMap rule matches the blocking read: null only when all ten prefixed
              // columns are NULL.
              if (! (_cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColorMode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticValue) && _cursor.isNull(_cursorIndexOfManualOverride) && _cursor.isNull(_cursorIndexOfRelaisStatus) && _cursor.isNull(_cursorIndexOfActTemperatur) && _cursor.isNull(_cursorIndexOfSlatPosition))) {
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
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfColorMode)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfColorMode);
                }
                final ColorMode _tmpColorMode;
                _tmpColorMode = __deviceConverters.colorModeFromString(_tmp_6);
                final Integer _tmpManuellbetrieb;
                if (_cursor.isNull(_cursorIndexOfManuellbetrieb)) {
                  _tmpManuellbetrieb = null;
                } else {
                  _tmpManuellbetrieb = _cursor.getInt(_cursorIndexOfManuellbetrieb);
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
                final Integer _tmpActTemperatur;
                if (_cursor.isNull(_cursorIndexOfActTemperatur)) {
                  _tmpActTemperatur = null;
                } else {
                  _tmpActTemperatur = _cursor.getInt(_cursorIndexOfActTemperatur);
                }
                final Integer _tmpSlatPosition;
                if (_cursor.isNull(_cursorIndexOfSlatPosition)) {
                  _tmpSlatPosition = null;
                } else {
                  _tmpSlatPosition = _cursor.getInt(_cursorIndexOfSlatPosition);
                }
                _tmpStatusesMap = new StatusesMap(_tmpPosition_1,_tmpColorTemperature,_tmpRgb,_tmpColorMode,_tmpManuellbetrieb,_tmpAutomaticValue,_tmpManualOverride,_tmpRelaisStatus,_tmpActTemperatur,_tmpSlatPosition);
              }  else  {
                _tmpStatusesMap = null;
              }
              final DeviceProperties _tmpProperties;
              // DeviceProperties rule matches the blocking read: built when any of its ten columns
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
              // IconSet exists exactly when iconSetk holds a value, as in the blocking read.
              if ( !(_cursor.isNull(_cursorIndexOfIconSetK))) {
                final String _tmpK;
                if (_cursor.isNull(_cursorIndexOfIconSetK)) {
                  _tmpK = null;
                } else {
                  _tmpK = _cursor.getString(_cursorIndexOfIconSetK);
                }
                _tmpIconSet = new IconSet(_tmpK);
              }  else  {
                _tmpIconSet = null;
              }
              _tmpSensor = new Sensor(_tmpSensorId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
            }  else  {
              _tmpSensor = null;
            }
            final SmokeSensorReading _tmpSmokeSensorReading;
            // A null reading round-trips here too: four NULL columns give a null
            // SmokeSensorReading.
            if (! (_cursor.isNull(_cursorIndexOfSmokeDetected) && _cursor.isNull(_cursorIndexOfBatteryStatusPercent) && _cursor.isNull(_cursorIndexOfIsBatteryLow) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
              final Boolean _tmpSmokeDetected;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfSmokeDetected)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfSmokeDetected);
              }
              if(_tmp_7 == null) {
                _tmpSmokeDetected = null;
              } else {
                _tmpSmokeDetected = _tmp_7 != 0;
              }
              final Integer _tmpBatteryStatusPercent;
              if (_cursor.isNull(_cursorIndexOfBatteryStatusPercent)) {
                _tmpBatteryStatusPercent = null;
              } else {
                _tmpBatteryStatusPercent = _cursor.getInt(_cursorIndexOfBatteryStatusPercent);
              }
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfIsBatteryLow)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsBatteryLow);
              }
              final Boolean _tmpIsBatteryLow;
              if(_tmp_8 == null) {
                _tmpIsBatteryLow = null;
              } else {
                _tmpIsBatteryLow = _tmp_8 != 0;
              }
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdate);
              }
              final LocalDateTime _tmpLastUpdate;
              _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_9);
              _tmpSmokeSensorReading = new SmokeSensorReading(_tmpSmokeDetected,_tmpBatteryStatusPercent,_tmpIsBatteryLow,_tmpLastUpdate);
            }  else  {
              _tmpSmokeSensorReading = null;
            }
            // Same pairing as the blocking read, with the reading possibly null.
            _result = new SmokeReadingDao.SensorWithSmokeReading(_tmpSensor,_tmpSmokeSensorReading);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object stays bound for the next rerun.
          _cursor.close();
        }
      }

      // The pooled query object is released when the callable itself is finalized, since it must
      // outlive every rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because both converter classes are instantiated directly in the fields
   * above, so no converter instances need to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
