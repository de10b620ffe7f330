/*
 * Stores, changes and looks up movement-sensor readings in the movement_sensor_reading table
 * through Room, with rows keyed by account_id, homePilot_uid and sensor_id. The constructor builds
 * one statement holder per write operation. The insert, update and delete methods wrap the
 * matching holder in a transaction on the shared RoomDatabase. The two lookups join each reading
 * with its sensor row and map the first matched row into a SensorWithMovementReading, once as a
 * blocking call and once as LiveData that re-runs when either table changes. Writes use
 * CommonConverters for lastUpdate, and reads use both converter fields to rebuild the nested
 * sensor objects.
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
import de.telreren.core.model.sensors.MovementSensorReading;
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor;
import de.telreren.hpfoundation.modules.persistence.typeconverters.CommonConverters;
import de.telreren.hpfoundation.modules.persistence.typeconverters.DeviceConverters;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDateTime;

/**
 * Final implementation of MovementReadingDao built around one RoomDatabase. Every statement holder
 * below is bound to that database and created once in the constructor, so a single instance can
 * serve any number of calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MovementReadingDao_Impl extends MovementReadingDao {
  // Database that every method runs on: it opens and ends the transactions, runs the queries and
  // supplies the invalidation tracker behind the LiveData lookup.
  private final RoomDatabase __db;

  // Inserts with INSERT OR FAIL; only insert uses it.
  private final EntityInsertionAdapter<MovementReadingEntity> __insertionAdapterOfMovementReadingEntity;

  // Converts lastUpdate between LocalDateTime and its stored string and turns the automations
  // column into a Set<Integer>. The binders and the readers share this one instance, so the
  // written and parsed text formats come from the same class.
  private final CommonConverters __commonConverters = new CommonConverters();

  // Parses the cmdList, messages and statusesMap_colormode columns when a sensor row is read; none
  // of the write paths here use it.
  private final DeviceConverters __deviceConverters = new DeviceConverters();

  // Same column list and binding as the first adapter, but with INSERT OR REPLACE; only
  // insertReplace uses it.
  private final EntityInsertionAdapter<MovementReadingEntity> __insertionAdapterOfMovementReadingEntity_1;

  // Same column list and binding again, but with INSERT OR IGNORE; only insertIgnore uses it.
  private final EntityInsertionAdapter<MovementReadingEntity> __insertionAdapterOfMovementReadingEntity_2;

  // Deletes by the three key columns only, so the reading fields of the entity passed in play no
  // part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<MovementReadingEntity> __deletionAdapterOfMovementReadingEntity;

  // Rewrites every column of the row whose three key columns match those of the entity; used by
  // update.
  private final EntityDeletionOrUpdateAdapter<MovementReadingEntity> __updateAdapterOfMovementReadingEntity;

  // Holds the compiled DELETE for deleteMovementReading so repeated calls can reuse one statement
  // through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMovementReading;

  // Stores the database and builds the statement holders; no SQL runs here, since each holder
  // compiles its createQuery text only when a statement is first needed.
  public MovementReadingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMovementReadingEntity = new EntityInsertionAdapter<MovementReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 7 used in bind below. OR FAIL makes a
        // key or constraint clash throw instead of overwriting, which aborts the surrounding
        // transaction in insert.
        return "INSERT OR FAIL INTO `movement_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`movementDetected`,`batteryStatusPercent`,`isBatteryLow`,`lastUpdate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MovementReadingEntity value) {
        // A null String is bound as SQL NULL rather than passed to bindString; the same null check
        // guards every nullable string in this class.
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
        // The sensor id is a primitive int, so it is always bound as a number and column 3 is
        // never NULL on insert.
        stmt.bindLong(3, value.getSensorId());

        // A null reading object binds NULL to all four reading columns in the else branch. A
        // reading whose four fields are all null binds the same NULLs, so on read-back both cases
        // produce a null reading.
        final MovementSensorReading _reading = value.getMovementReading();
        if (_reading != null) {
          final Boolean _tmpMovementDetected;
          _tmpMovementDetected = _reading.getMovementDetected();
          if (_tmpMovementDetected == null) {
            stmt.bindNull(4);
          } else {
            // Booleans are stored as integers: true becomes 1, false becomes 0, and a null Boolean
            // stays NULL, so the column keeps three states instead of collapsing null into false.
            stmt.bindLong(4, _tmpMovementDetected ? 1L : 0L);
          }
          if (_reading.getBatteryStatusPercent() == null) {
            stmt.bindNull(5);
          } else {
            // The Integer percent is unboxed and widened to long only after the null check, e.g.
            // 80 is bound as 80L.
            stmt.bindLong(5, _reading.getBatteryStatusPercent());
          }
          final Boolean _tmpIsBatteryLow;
          _tmpIsBatteryLow = _reading.isBatteryLow();
          if (_tmpIsBatteryLow == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmpIsBatteryLow ? 1L : 0L);
          }
          final String _tmp;
          // The timestamp goes through the shared converter first; whether column 7 gets NULL or
          // text depends only on what the converter returns, not on whether lastUpdate itself was
          // null.
          _tmp = __commonConverters.localDateTimeToString(_reading.getLastUpdate());
          if (_tmp == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp);
          }
        } else {
          // No reading at all: the four value columns are set to NULL explicitly so no index among
          // 4 to 7 is left unbound while the key columns 1 to 3 are still written.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    // Binding must stay identical to the first adapter, since all three insert adapters share the
    // same seven-column list and only the conflict clause differs.
    this.__insertionAdapterOfMovementReadingEntity_1 = new EntityInsertionAdapter<MovementReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE drops any existing row that collides with the new one and then inserts it.
        // For example, writing account "a", uid "u", sensor 5 twice leaves one row holding the
        // second reading.
        return "INSERT OR REPLACE INTO `movement_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`movementDetected`,`batteryStatusPercent`,`isBatteryLow`,`lastUpdate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MovementReadingEntity value) {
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
        // Key bind order 1 account, 2 uid, 3 sensor mirrors the column list in createQuery;
        // reordering one without the other would put values into the wrong columns.
        stmt.bindLong(3, value.getSensorId());

        final MovementSensorReading _reading = value.getMovementReading();
        if (_reading != null) {
          final Boolean _tmpMovementDetected;
          _tmpMovementDetected = _reading.getMovementDetected();
          if (_tmpMovementDetected == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmpMovementDetected ? 1L : 0L);
          }
          if (_reading.getBatteryStatusPercent() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _reading.getBatteryStatusPercent());
          }
          final Boolean _tmpIsBatteryLow;
          _tmpIsBatteryLow = _reading.isBatteryLow();
          if (_tmpIsBatteryLow == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmpIsBatteryLow ? 1L : 0L);
          }
          final String _tmp;
          _tmp = __commonConverters.localDateTimeToString(_reading.getLastUpdate());
          if (_tmp == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    this.__insertionAdapterOfMovementReadingEntity_2 = new EntityInsertionAdapter<MovementReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a colliding row without error and leaves the stored row as it was, so
        // the caller cannot tell from insertIgnore whether anything was written.
        return "INSERT OR IGNORE INTO `movement_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`movementDetected`,`batteryStatusPercent`,`isBatteryLow`,`lastUpdate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MovementReadingEntity value) {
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
        // The sensor id is bound unconditionally here as well; only strings and boxed values get a
        // null branch.
        stmt.bindLong(3, value.getSensorId());

        final MovementSensorReading _reading = value.getMovementReading();
        if (_reading != null) {
          final Boolean _tmpMovementDetected;
          _tmpMovementDetected = _reading.getMovementDetected();
          if (_tmpMovementDetected == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmpMovementDetected ? 1L : 0L);
          }
          if (_reading.getBatteryStatusPercent() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _reading.getBatteryStatusPercent());
          }
          final Boolean _tmpIsBatteryLow;
          _tmpIsBatteryLow = _reading.isBatteryLow();
          if (_tmpIsBatteryLow == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmpIsBatteryLow ? 1L : 0L);
          }
          final String _tmp;
          _tmp = __commonConverters.localDateTimeToString(_reading.getLastUpdate());
          if (_tmp == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    // Binds only the three key values; an entity with just its keys filled in is enough to delete
    // the stored row.
    this.__deletionAdapterOfMovementReadingEntity = new EntityDeletionOrUpdateAdapter<MovementReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Uses =, so a null accountId or homePilotUid is bound as NULL and the comparison is never
        // true; such an entity deletes nothing and adds 0 to the count.
        return "DELETE FROM `movement_sensor_reading` WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MovementReadingEntity value) {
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
    this.__updateAdapterOfMovementReadingEntity = new EntityDeletionOrUpdateAdapter<MovementReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 7 are the new values for every column and 8 to 10 select the row to
        // change. OR FAIL makes a constraint clash throw rather than replace another row.
        return "UPDATE OR FAIL `movement_sensor_reading` SET `account_id` = ?,`homePilot_uid` = ?,`sensor_id` = ?,`movementDetected` = ?,`batteryStatusPercent` = ?,`isBatteryLow` = ?,`lastUpdate` = ? WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MovementReadingEntity value) {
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

        // Same reading handling as the insert binders: a missing reading object, or one with
        // all-null fields, leaves columns 4 to 7 NULL.
        final MovementSensorReading _reading = value.getMovementReading();
        if (_reading != null) {
          final Boolean _tmpMovementDetected;
          _tmpMovementDetected = _reading.getMovementDetected();
          if (_tmpMovementDetected == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmpMovementDetected ? 1L : 0L);
          }
          if (_reading.getBatteryStatusPercent() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _reading.getBatteryStatusPercent());
          }
          final Boolean _tmpIsBatteryLow;
          _tmpIsBatteryLow = _reading.isBatteryLow();
          if (_tmpIsBatteryLow == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmpIsBatteryLow ? 1L : 0L);
          }
          final String _tmp;
          _tmp = __commonConverters.localDateTimeToString(_reading.getLastUpdate());
          if (_tmp == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        // The WHERE values come from the same getters as SET columns 1 to 3, so an update can only
        // rewrite a row in place and never move it to a new key. For account "a", uid "u", sensor
        // 5 it changes the row ('a','u',5), or no row if none exists.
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
        stmt.bindLong(10, value.getSensorId());
      }
    };
    // Shared statement for deleteMovementReading. Its placeholder order is homePilot_uid, then
    // account_id, then sensor_id, which is the reverse of the delete adapter's key order.
    this.__preparedStmtOfDeleteMovementReading = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM movement_sensor_reading WHERE homePilot_uid = ? AND account_id = ? AND sensor_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(MovementReadingEntity... readings) {
    // Room check that rejects the call when made from inside a suspending, coroutine-based
    // transaction; every blocking method here starts with it.
    __db.assertNotSuspendingTransaction();
    // All entities go through one transaction: setTransactionSuccessful is reached only if every
    // row inserts, and endTransaction in the finally commits when marked and rolls back otherwise.
    // For insert(a, b, c) where b collides, the OR FAIL error surfaces at b, a is rolled back, c
    // is never tried and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMovementReadingEntity.insert(readings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Never fails on a key clash. If two entities in one call share a key, the later one in the
  // array wins because each insert replaces the row written just before it.
  @Override
  public void insertReplace(MovementReadingEntity... readings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMovementReadingEntity_1.insert(readings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Silently keeps the first of any entities sharing a key, whether that first row was already
  // stored or came earlier in the same array.
  @Override
  public void insertIgnore(MovementReadingEntity... readings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMovementReadingEntity_2.insert(readings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed. handleMultiple runs the DELETE once per entity and sums
  // the affected-row counts; for three entities of which two match stored rows the result is 2.
  // The return inside try still lets the finally end the transaction, and the count is computed
  // before that.
  @Override
  public int delete(MovementReadingEntity... readings) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfMovementReadingEntity.handleMultiple(readings);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were changed: 0 when no stored row has the entity's keys, and at most
  // one per entity because the WHERE covers all three key columns.
  @Override
  public int update(MovementReadingEntity... readings) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfMovementReadingEntity.handleMultiple(readings);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by raw key values without needing an entity. The result of executeUpdateDelete is
  // dropped, so the caller cannot learn whether a row matched.
  @Override
  public void deleteMovementReading(String accountId, String homePilotUid, int sensorId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the holder's compiled statement, which must go back through the release in
    // the finally so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMovementReading.acquire();
    int _argIndex = 1;
    // homePilotUid goes to index 1 and accountId to index 2 because the SQL names homePilot_uid
    // first, which is the reverse of the parameter order; swapping the SQL columns without these
    // indexes would compare each value with the wrong column.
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
    _argIndex = 3;
    _stmt.bindLong(_argIndex, sensorId);
    // The transaction opens only after binding, so a failure while binding never leaves an open
    // transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so another caller cannot pick it up while
      // this delete is still inside its transaction.
      __preparedStmtOfDeleteMovementReading.release(_stmt);
    }
  }

  // Blocking single lookup on the caller's thread. It returns null when no reading row joins to a
  // sensor row for the given keys, and otherwise a wrapper of the sensor and its reading.
  @Override
  public SensorWithMovementReading getSensorWithMovementReading(int sensorId, String accountId,
      String homePilotUid) {
    // INNER JOIN on all three key columns: a reading whose sensor_id, homePilot_uid and account_id
    // have no matching sensor row is not returned, so this method yields null for it. A null
    // accountId or homePilotUid also matches nothing, since = never matches NULL.
    final String _sql = "SELECT sensor.*, movement_sensor_reading.* FROM movement_sensor_reading INNER JOIN sensor ON movement_sensor_reading.sensor_id = sensor.sensor_id AND movement_sensor_reading.homePilot_uid = sensor.homePilot_uid AND movement_sensor_reading.account_id = sensor.account_id WHERE movement_sensor_reading.sensor_id = ? AND movement_sensor_reading.account_id = ? AND movement_sensor_reading.homePilot_uid = ?";
    // Takes a pooled query object sized for 3 arguments; it goes back to the pool through release
    // in the finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bind order here is sensor, account, uid, matching this WHERE clause, and differs from both
    // delete statements; each binder follows its own SQL text.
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
    // Runs the query directly with no cursor copy (false) and no cancellation signal (null); the
    // caller's thread blocks until the cursor is returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved by name once before any row is read. getColumnIndexOrThrow
      // throws if a name is missing, so renaming a column in either table breaks this lookup at
      // run time rather than yielding nulls.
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
      final int _cursorIndexOfStatusesMapPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_Position");
      final int _cursorIndexOfStatusesMapColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_colortemperature");
      final int _cursorIndexOfStatusesMapRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_rgb");
      final int _cursorIndexOfStatusesMapColorMode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_colormode");
      final int _cursorIndexOfStatusesMapManuellbetrieb = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_Manuellbetrieb");
      final int _cursorIndexOfStatusesMapAutomaticvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_automaticvalue");
      final int _cursorIndexOfStatusesMapManualoverride = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_manualoverride");
      final int _cursorIndexOfStatusesMapRelaisstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_relaisstatus");
      final int _cursorIndexOfStatusesMapActtemperatur = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_acttemperatur");
      final int _cursorIndexOfStatusesMapSlatposition = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_slatposition");
      final int _cursorIndexOfPropertiesDawn = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dawn");
      final int _cursorIndexOfPropertiesDusk = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dusk");
      final int _cursorIndexOfPropertiesWind = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_wind");
      final int _cursorIndexOfPropertiesRain = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_rain");
      final int _cursorIndexOfPropertiesSun = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_sun");
      final int _cursorIndexOfPropertiesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_time");
      final int _cursorIndexOfPropertiesClosingContact = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_closingContact");
      final int _cursorIndexOfPropertiesMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_motion");
      final int _cursorIndexOfPropertiesSmoke = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_smoke");
      final int _cursorIndexOfPropertiesTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_temperature");
      // The icon set column is named "iconSetk" in the result; the IconSet below is built from
      // that one string.
      final int _cursorIndexOfIconSet = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetk");
      // Both sensor_id lookups use the same name, so they resolve to the same kind of column; the
      // join makes sensor.sensor_id equal movement_sensor_reading.sensor_id, so whichever is
      // picked holds the same number.
      final int _cursorIndexOfSensorId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
      final int _cursorIndexOfMovementDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "movementDetected");
      final int _cursorIndexOfBatteryStatusPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatusPercent");
      final int _cursorIndexOfIsBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "isBatteryLow");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final SensorWithMovementReading _result;
      // Only the first row is mapped; if the keys ever matched more rows the rest would be
      // ignored. No row at all takes the else branch and returns null.
      if(_cursor.moveToFirst()) {
        final Sensor _tmpSensor;
        // A Sensor is built unless every sensor-side column is NULL. Because the join compares
        // sensor_id with =, any returned row has a non-null sensor_id, so for this query the
        // Sensor branch is the one taken.
        if (!(_cursor.isNull(_cursorIndexOfSensorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSensorId_1) && _cursor.isNull(_cursorIndexOfStatusesMapPosition) && _cursor.isNull(_cursorIndexOfStatusesMapColorTemperature) && _cursor.isNull(_cursorIndexOfStatusesMapRgb) && _cursor.isNull(_cursorIndexOfStatusesMapColorMode) && _cursor.isNull(_cursorIndexOfStatusesMapManuellbetrieb) && _cursor.isNull(_cursorIndexOfStatusesMapAutomaticvalue) && _cursor.isNull(_cursorIndexOfStatusesMapManualoverride) && _cursor.isNull(_cursorIndexOfStatusesMapRelaisstatus) && _cursor.isNull(_cursorIndexOfStatusesMapActtemperatur) && _cursor.isNull(_cursorIndexOfStatusesMapSlatposition) && _cursor.isNull(_cursorIndexOfPropertiesDawn) && _cursor.isNull(_cursorIndexOfPropertiesDusk) && _cursor.isNull(_cursorIndexOfPropertiesWind) && _cursor.isNull(_cursorIndexOfPropertiesRain) && _cursor.isNull(_cursorIndexOfPropertiesSun) && _cursor.isNull(_cursorIndexOfPropertiesTime) && _cursor.isNull(_cursorIndexOfPropertiesClosingContact) && _cursor.isNull(_cursorIndexOfPropertiesMotion) && _cursor.isNull(_cursorIndexOfPropertiesSmoke) && _cursor.isNull(_cursorIndexOfPropertiesTemperature) && _cursor.isNull(_cursorIndexOfIconSet))) {
          final int _tmpSensorId;
          // sensor_id, position and deviceType are read as primitive ints with no null check,
          // unlike the nullable columns around them.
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
          // The stored integer becomes a boolean by testing for non-zero: 0 gives false, and 1 or
          // any other value gives true.
          _tmpStatusValid = _tmp != 0;
          final Set<Integer> _tmpAutomations;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAutomations)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAutomations);
          }
          // The JSON text is handed to the converter even when the column is NULL; what an empty
          // or missing set turns into is up to intSetFromJson.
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
          // The command list and the messages are each stored as one string and rebuilt by
          // DeviceConverters; a NULL column is passed on as null.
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
            // The timestamp is read with getLong, so values beyond the int range survive.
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
          // Nullable boolean mapping keeps three states: NULL gives null, 0 gives false and
          // anything else gives true. statusValid and isVisible use a plain int test and have no
          // null state.
          _tmpBatteryLow = _tmp_4 == null ? null : _tmp_4 != 0;
          final boolean _tmpIsVisible;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisible);
          _tmpIsVisible = _tmp_5 != 0;
          final int _tmpSensorId_1;
          _tmpSensorId_1 = _cursor.getInt(_cursorIndexOfSensorId_1);
          final StatusesMap _tmpStatusesMap;
          // The embedded StatusesMap is null only when all ten statusesMap_ columns are NULL; if
          // even one holds a value, an object is built with the other fields null.
          if (_cursor.isNull(_cursorIndexOfStatusesMapPosition) && _cursor.isNull(_cursorIndexOfStatusesMapColorTemperature) && _cursor.isNull(_cursorIndexOfStatusesMapRgb) && _cursor.isNull(_cursorIndexOfStatusesMapColorMode) && _cursor.isNull(_cursorIndexOfStatusesMapManuellbetrieb) && _cursor.isNull(_cursorIndexOfStatusesMapAutomaticvalue) && _cursor.isNull(_cursorIndexOfStatusesMapManualoverride) && _cursor.isNull(_cursorIndexOfStatusesMapRelaisstatus) && _cursor.isNull(_cursorIndexOfStatusesMapActtemperatur) && _cursor.isNull(_cursorIndexOfStatusesMapSlatposition)) {
            _tmpStatusesMap = null;
          } else {
            final Integer _tmpPosition_1;
            if (_cursor.isNull(_cursorIndexOfStatusesMapPosition)) {
              _tmpPosition_1 = null;
            } else {
              _tmpPosition_1 = _cursor.getInt(_cursorIndexOfStatusesMapPosition);
            }
            final Integer _tmpColorTemperature;
            if (_cursor.isNull(_cursorIndexOfStatusesMapColorTemperature)) {
              _tmpColorTemperature = null;
            } else {
              _tmpColorTemperature = _cursor.getInt(_cursorIndexOfStatusesMapColorTemperature);
            }
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfStatusesMapRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfStatusesMapRgb);
            }
            final ColorMode _tmpColorMode;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfStatusesMapColorMode)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfStatusesMapColorMode);
            }
            // The colour mode is stored as text and turned into a ColorMode by DeviceConverters,
            // with a NULL column passed through as null.
            _tmpColorMode = __deviceConverters.colorModeFromString(_tmp_6);
            final Integer _tmpManuellbetrieb;
            if (_cursor.isNull(_cursorIndexOfStatusesMapManuellbetrieb)) {
              _tmpManuellbetrieb = null;
            } else {
              _tmpManuellbetrieb = _cursor.getInt(_cursorIndexOfStatusesMapManuellbetrieb);
            }
            final int _tmpAutomaticvalue;
            // statusesMap_automaticvalue and statusesMap_manualoverride are read as primitive ints
            // without a null check, unlike the other eight fields of the map.
            _tmpAutomaticvalue = _cursor.getInt(_cursorIndexOfStatusesMapAutomaticvalue);
            final int _tmpManualoverride;
            _tmpManualoverride = _cursor.getInt(_cursorIndexOfStatusesMapManualoverride);
            final Integer _tmpRelaisstatus;
            if (_cursor.isNull(_cursorIndexOfStatusesMapRelaisstatus)) {
              _tmpRelaisstatus = null;
            } else {
              _tmpRelaisstatus = _cursor.getInt(_cursorIndexOfStatusesMapRelaisstatus);
            }
            final Integer _tmpActtemperatur;
            if (_cursor.isNull(_cursorIndexOfStatusesMapActtemperatur)) {
              _tmpActtemperatur = null;
            } else {
              _tmpActtemperatur = _cursor.getInt(_cursorIndexOfStatusesMapActtemperatur);
            }
            final Integer _tmpSlatposition;
            if (_cursor.isNull(_cursorIndexOfStatusesMapSlatposition)) {
              _tmpSlatposition = null;
            } else {
              _tmpSlatposition = _cursor.getInt(_cursorIndexOfStatusesMapSlatposition);
            }
            // Arguments are positional and must follow StatusesMap's constructor order, which
            // matches the column list checked above.
            _tmpStatusesMap = new StatusesMap(_tmpPosition_1,_tmpColorTemperature,_tmpRgb,_tmpColorMode,_tmpManuellbetrieb,_tmpAutomaticvalue,_tmpManualoverride,_tmpRelaisstatus,_tmpActtemperatur,_tmpSlatposition);
          }
          final DeviceProperties _tmpDeviceProperties;
          // Same all-or-nothing rule for DeviceProperties: it is null only when all ten
          // properties_ columns are NULL.
          if (_cursor.isNull(_cursorIndexOfPropertiesDawn) && _cursor.isNull(_cursorIndexOfPropertiesDusk) && _cursor.isNull(_cursorIndexOfPropertiesWind) && _cursor.isNull(_cursorIndexOfPropertiesRain) && _cursor.isNull(_cursorIndexOfPropertiesSun) && _cursor.isNull(_cursorIndexOfPropertiesTime) && _cursor.isNull(_cursorIndexOfPropertiesClosingContact) && _cursor.isNull(_cursorIndexOfPropertiesMotion) && _cursor.isNull(_cursorIndexOfPropertiesSmoke) && _cursor.isNull(_cursorIndexOfPropertiesTemperature)) {
            _tmpDeviceProperties = null;
          } else {
            final Integer _tmpDawn;
            if (_cursor.isNull(_cursorIndexOfPropertiesDawn)) {
              _tmpDawn = null;
            } else {
              _tmpDawn = _cursor.getInt(_cursorIndexOfPropertiesDawn);
            }
            final Integer _tmpDusk;
            if (_cursor.isNull(_cursorIndexOfPropertiesDusk)) {
              _tmpDusk = null;
            } else {
              _tmpDusk = _cursor.getInt(_cursorIndexOfPropertiesDusk);
            }
            final Integer _tmpWind;
            if (_cursor.isNull(_cursorIndexOfPropertiesWind)) {
              _tmpWind = null;
            } else {
              _tmpWind = _cursor.getInt(_cursorIndexOfPropertiesWind);
            }
            final Integer _tmpRain;
            if (_cursor.isNull(_cursorIndexOfPropertiesRain)) {
              _tmpRain = null;
            } else {
              _tmpRain = _cursor.getInt(_cursorIndexOfPropertiesRain);
            }
            final Integer _tmpSun;
            if (_cursor.isNull(_cursorIndexOfPropertiesSun)) {
              _tmpSun = null;
            } else {
              _tmpSun = _cursor.getInt(_cursorIndexOfPropertiesSun);
            }
            final Integer _tmpTime;
            if (_cursor.isNull(_cursorIndexOfPropertiesTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getInt(_cursorIndexOfPropertiesTime);
            }
            final Integer _tmpClosingContact;
            if (_cursor.isNull(_cursorIndexOfPropertiesClosingContact)) {
              _tmpClosingContact = null;
            } else {
              _tmpClosingContact = _cursor.getInt(_cursorIndexOfPropertiesClosingContact);
            }
            final Integer _tmpMotion;
            if (_cursor.isNull(_cursorIndexOfPropertiesMotion)) {
              _tmpMotion = null;
            } else {
              _tmpMotion = _cursor.getInt(_cursorIndexOfPropertiesMotion);
            }
            final Integer _tmpSmoke;
            if (_cursor.isNull(_cursorIndexOfPropertiesSmoke)) {
              _tmpSmoke = null;
            } else {
              _tmpSmoke = _cursor.getInt(_cursorIndexOfPropertiesSmoke);
            }
            final Integer _tmpTemperature;
            if (_cursor.isNull(_cursorIndexOfPropertiesTemperature)) {
              _tmpTemperature = null;
            } else {
              _tmpTemperature = _cursor.getInt(_cursorIndexOfPropertiesTemperature);
            }
            // Ten nullable Integers in constructor order dawn, dusk, wind, rain, sun, time,
            // closingContact, motion, smoke, temperature.
            _tmpDeviceProperties = new DeviceProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun,_tmpTime,_tmpClosingContact,_tmpMotion,_tmpSmoke,_tmpTemperature);
          }
          final IconSet _tmpIconSet;
          // The IconSet is built from the iconSetk string only when that column holds a value;
          // otherwise the sensor gets a null icon set.
          if (!(_cursor.isNull(_cursorIndexOfIconSet))) {
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIconSet)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfIconSet);
            }
            _tmpIconSet = new IconSet(_tmp_7);
          } else {
            _tmpIconSet = null;
          }
          // Positional constructor call whose order differs from the read order above, e.g.
          // statusesMap comes right after automations and hasErrors after that. Changing Sensor's
          // constructor means reordering this list to match.
          _tmpSensor = new Sensor(_tmpSensorId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpDeviceProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
        } else {
          _tmpSensor = null;
        }
        final MovementSensorReading _tmpReading;
        // The reading is null only when all four reading columns are NULL. A row inserted with a
        // null reading, or with all four fields null, comes back as a null reading inside a
        // non-null wrapper.
        if (_cursor.isNull(_cursorIndexOfMovementDetected) && _cursor.isNull(_cursorIndexOfBatteryStatusPercent) && _cursor.isNull(_cursorIndexOfIsBatteryLow) && _cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpReading = null;
        } else {
          final Boolean _tmpMovementDetected;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfMovementDetected)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfMovementDetected);
          }
          // Same three-state decoding as the sensor's batteryLow: stored 1 gives true, 0 gives
          // false and NULL gives null.
          _tmpMovementDetected = _tmp_8 == null ? null : _tmp_8 != 0;
          final Integer _tmpBatteryStatusPercent;
          if (_cursor.isNull(_cursorIndexOfBatteryStatusPercent)) {
            _tmpBatteryStatusPercent = null;
          } else {
            _tmpBatteryStatusPercent = _cursor.getInt(_cursorIndexOfBatteryStatusPercent);
          }
          final Boolean _tmpIsBatteryLow;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfIsBatteryLow)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsBatteryLow);
          }
          _tmpIsBatteryLow = _tmp_9 == null ? null : _tmp_9 != 0;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdate);
          }
          final LocalDateTime _tmpLastUpdate;
          // lastUpdate is parsed by the same CommonConverters instance whose localDateTimeToString
          // wrote it in the binders.
          _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_10);
          _tmpReading = new MovementSensorReading(_tmpMovementDetected,_tmpBatteryStatusPercent,_tmpIsBatteryLow,_tmpLastUpdate);
        }
        // The wrapper is always built when a row exists, even if its sensor or its reading turned
        // out null.
        _result = new SensorWithMovementReading(_tmpSensor,_tmpReading);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned on every path, including when a column
      // lookup throws; the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of the same lookup: the arguments are bound once here, and the query is re-run
  // with those same bindings each time either joined table changes.
  @Override
  protected LiveData<SensorWithMovementReading> getSensorWithMovementReadingLiveData(
      int sensorId, String accountId, String homePilotUid) {
    // Same SQL text as the blocking lookup; the two must stay identical so both paths return the
    // same shape.
    final String _sql = "SELECT sensor.*, movement_sensor_reading.* FROM movement_sensor_reading INNER JOIN sensor ON movement_sensor_reading.sensor_id = sensor.sensor_id AND movement_sensor_reading.homePilot_uid = sensor.homePilot_uid AND movement_sensor_reading.account_id = sensor.account_id WHERE movement_sensor_reading.sensor_id = ? AND movement_sensor_reading.account_id = ? AND movement_sensor_reading.homePilot_uid = ?";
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
    // The tracker watches movement_sensor_reading and sensor, so a write to either table triggers
    // a fresh run of call. false means the query is not wrapped in a transaction. Room runs the
    // callable on its query executor while the LiveData has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"movement_sensor_reading","sensor"}, false, new Callable<SensorWithMovementReading>() {
      @Override
      public SensorWithMovementReading call() throws Exception {
        // Each run opens a new cursor over the statement bound above, so all emissions use the
        // accountId, homePilotUid and sensorId given at creation.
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
          final int _cursorIndexOfStatusesMapPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_Position");
          final int _cursorIndexOfStatusesMapColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_colortemperature");
          final int _cursorIndexOfStatusesMapRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_rgb");
          final int _cursorIndexOfStatusesMapColorMode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_colormode");
          final int _cursorIndexOfStatusesMapManuellbetrieb = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_Manuellbetrieb");
          final int _cursorIndexOfStatusesMapAutomaticvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_automaticvalue");
          final int _cursorIndexOfStatusesMapManualoverride = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_manualoverride");
          final int _cursorIndexOfStatusesMapRelaisstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_relaisstatus");
          final int _cursorIndexOfStatusesMapActtemperatur = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_acttemperatur");
          final int _cursorIndexOfStatusesMapSlatposition = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_slatposition");
          final int _cursorIndexOfPropertiesDawn = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dawn");
          final int _cursorIndexOfPropertiesDusk = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_dusk");
          final int _cursorIndexOfPropertiesWind = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_wind");
          final int _cursorIndexOfPropertiesRain = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_rain");
          final int _cursorIndexOfPropertiesSun = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_sun");
          final int _cursorIndexOfPropertiesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_time");
          final int _cursorIndexOfPropertiesClosingContact = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_closingContact");
          final int _cursorIndexOfPropertiesMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_motion");
          final int _cursorIndexOfPropertiesSmoke = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_smoke");
          final int _cursorIndexOfPropertiesTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "properties_temperature");
          final int _cursorIndexOfIconSet = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetk");
          final int _cursorIndexOfSensorId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfMovementDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "movementDetected");
          final int _cursorIndexOfBatteryStatusPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatusPercent");
          final int _cursorIndexOfIsBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "isBatteryLow");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final SensorWithMovementReading _result;
          if(_cursor.moveToFirst()) {
            final Sensor _tmpSensor;
            // Same rule as the blocking lookup: a Sensor is built unless every sensor-side column
            // is NULL, which the inner join on sensor_id rules out for any returned row.
            if (!(_cursor.isNull(_cursorIndexOfSensorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSensorId_1) && _cursor.isNull(_cursorIndexOfStatusesMapPosition) && _cursor.isNull(_cursorIndexOfStatusesMapColorTemperature) && _cursor.isNull(_cursorIndexOfStatusesMapRgb) && _cursor.isNull(_cursorIndexOfStatusesMapColorMode) && _cursor.isNull(_cursorIndexOfStatusesMapManuellbetrieb) && _cursor.isNull(_cursorIndexOfStatusesMapAutomaticvalue) && _cursor.isNull(_cursorIndexOfStatusesMapManualoverride) && _cursor.isNull(_cursorIndexOfStatusesMapRelaisstatus) && _cursor.isNull(_cursorIndexOfStatusesMapActtemperatur) && _cursor.isNull(_cursorIndexOfStatusesMapSlatposition) && _cursor.isNull(_cursorIndexOfPropertiesDawn) && _cursor.isNull(_cursorIndexOfPropertiesDusk) && _cursor.isNull(_cursorIndexOfPropertiesWind) && _cursor.isNull(_cursorIndexOfPropertiesRain) && _cursor.isNull(_cursorIndexOfPropertiesSun) && _cursor.isNull(_cursorIndexOfPropertiesTime) && _cursor.isNull(_cursorIndexOfPropertiesClosingContact) && _cursor.isNull(_cursorIndexOfPropertiesMotion) && _cursor.isNull(_cursorIndexOfPropertiesSmoke) && _cursor.isNull(_cursorIndexOfPropertiesTemperature) && _cursor.isNull(_cursorIndexOfIconSet))) {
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
              final int _tmpSensorId_1;
              _tmpSensorId_1 = _cursor.getInt(_cursorIndexOfSensorId_1);
              final StatusesMap _tmpStatusesMap;
              // StatusesMap again becomes null only when all ten of its columns are NULL.
              if (_cursor.isNull(_cursorIndexOfStatusesMapPosition) && _cursor.isNull(_cursorIndexOfStatusesMapColorTemperature) && _cursor.isNull(_cursorIndexOfStatusesMapRgb) && _cursor.isNull(_cursorIndexOfStatusesMapColorMode) && _cursor.isNull(_cursorIndexOfStatusesMapManuellbetrieb) && _cursor.isNull(_cursorIndexOfStatusesMapAutomaticvalue) && _cursor.isNull(_cursorIndexOfStatusesMapManualoverride) && _cursor.isNull(_cursorIndexOfStatusesMapRelaisstatus) && _cursor.isNull(_cursorIndexOfStatusesMapActtemperatur) && _cursor.isNull(_cursorIndexOfStatusesMapSlatposition)) {
                _tmpStatusesMap = null;
              } else {
                final Integer _tmpPosition_1;
                if (_cursor.isNull(_cursorIndexOfStatusesMapPosition)) {
                  _tmpPosition_1 = null;
                } else {
                  _tmpPosition_1 = _cursor.getInt(_cursorIndexOfStatusesMapPosition);
                }
                final Integer _tmpColorTemperature;
                if (_cursor.isNull(_cursorIndexOfStatusesMapColorTemperature)) {
                  _tmpColorTemperature = null;
                } else {
                  _tmpColorTemperature = _cursor.getInt(_cursorIndexOfStatusesMapColorTemperature);
                }
                final String _tmpRgb;
                if (_cursor.isNull(_cursorIndexOfStatusesMapRgb)) {
                  _tmpRgb = null;
                } else {
                  _tmpRgb = _cursor.getString(_cursorIndexOfStatusesMapRgb);
                }
                final ColorMode _tmpColorMode;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfStatusesMapColorMode)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfStatusesMapColorMode);
                }
                _tmpColorMode = __deviceConverters.colorModeFromString(_tmp_6);
                final Integer _tmpManuellbetrieb;
                if (_cursor.isNull(_cursorIndexOfStatusesMapManuellbetrieb)) {
                  _tmpManuellbetrieb = null;
                } else {
                  _tmpManuellbetrieb = _cursor.getInt(_cursorIndexOfStatusesMapManuellbetrieb);
                }
                final int _tmpAutomaticvalue;
                _tmpAutomaticvalue = _cursor.getInt(_cursorIndexOfStatusesMapAutomaticvalue);
                final int _tmpManualoverride;
                _tmpManualoverride = _cursor.getInt(_cursorIndexOfStatusesMapManualoverride);
                final Integer _tmpRelaisstatus;
                if (_cursor.isNull(_cursorIndexOfStatusesMapRelaisstatus)) {
                  _tmpRelaisstatus = null;
                } else {
                  _tmpRelaisstatus = _cursor.getInt(_cursorIndexOfStatusesMapRelaisstatus);
                }
                final Integer _tmpActtemperatur;
                if (_cursor.isNull(_cursorIndexOfStatusesMapActtemperatur)) {
                  _tmpActtemperatur = null;
                } else {
                  _tmpActtemperatur = _cursor.getInt(_cursorIndexOfStatusesMapActtemperatur);
                }
                final Integer _tmpSlatposition;
                if (_cursor.isNull(_cursorIndexOfStatusesMapSlatposition)) {
                  _tmpSlatposition = null;
                } else {
                  _tmpSlatposition = _cursor.getInt(_cursorIndexOfStatusesMapSlatposition);
                }
                _tmpStatusesMap = new StatusesMap(_tmpPosition_1,_tmpColorTemperature,_tmpRgb,_tmpColorMode,_tmpManuellbetrieb,_tmpAutomaticvalue,_tmpManualoverride,_tmpRelaisstatus,_tmpActtemperatur,_tmpSlatposition);
              }
              final DeviceProperties _tmpDeviceProperties;
              if (_cursor.isNull(_cursorIndexOfPropertiesDawn) && _cursor.isNull(_cursorIndexOfPropertiesDusk) && _cursor.isNull(_cursorIndexOfPropertiesWind) && _cursor.isNull(_cursorIndexOfPropertiesRain) && _cursor.isNull(_cursorIndexOfPropertiesSun) && _cursor.isNull(_cursorIndexOfPropertiesTime) && _cursor.isNull(_cursorIndexOfPropertiesClosingContact) && _cursor.isNull(_cursorIndexOfPropertiesMotion) && _cursor.isNull(_cursorIndexOfPropertiesSmoke) && _cursor.isNull(_cursorIndexOfPropertiesTemperature)) {
                _tmpDeviceProperties = null;
              } else {
                final Integer _tmpDawn;
                if (_cursor.isNull(_cursorIndexOfPropertiesDawn)) {
                  _tmpDawn = null;
                } else {
                  _tmpDawn = _cursor.getInt(_cursorIndexOfPropertiesDawn);
                }
                final Integer _tmpDusk;
                if (_cursor.isNull(_cursorIndexOfPropertiesDusk)) {
                  _tmpDusk = null;
                } else {
                  _tmpDusk = _cursor.getInt(_cursorIndexOfPropertiesDusk);
                }
                final Integer _tmpWind;
                if (_cursor.isNull(_cursorIndexOfPropertiesWind)) {
                  _tmpWind = null;
                } else {
                  _tmpWind = _cursor.getInt(_cursorIndexOfPropertiesWind);
                }
                final Integer _tmpRain;
                if (_cursor.isNull(_cursorIndexOfPropertiesRain)) {
                  _tmpRain = null;
                } else {
                  _tmpRain = _cursor.getInt(_cursorIndexOfPropertiesRain);
                }
                final Integer _tmpSun;
                if (_cursor.isNull(_cursorIndexOfPropertiesSun)) {
                  _tmpSun = null;
                } else {
                  _tmpSun = _cursor.getInt(_cursorIndexOfPropertiesSun);
                }
                final Integer _tmpTime;
                if (_cursor.isNull(_cursorIndexOfPropertiesTime)) {
                  _tmpTime = null;
                } else {
                  _tmpTime = _cursor.getInt(_cursorIndexOfPropertiesTime);
                }
                final Integer _tmpClosingContact;
                if (_cursor.isNull(_cursorIndexOfPropertiesClosingContact)) {
                  _tmpClosingContact = null;
                } else {
                  _tmpClosingContact = _cursor.getInt(_cursorIndexOfPropertiesClosingContact);
                }
                final Integer _tmpMotion;
                if (_cursor.isNull(_cursorIndexOfPropertiesMotion)) {
                  _tmpMotion = null;
                } else {
                  _tmpMotion = _cursor.getInt(_cursorIndexOfPropertiesMotion);
                }
                final Integer _tmpSmoke;
                if (_cursor.isNull(_cursorIndexOfPropertiesSmoke)) {
                  _tmpSmoke = null;
                } else {
                  _tmpSmoke = _cursor.getInt(_cursorIndexOfPropertiesSmoke);
                }
                final Integer _tmpTemperature;
                if (_cursor.isNull(_cursorIndexOfPropertiesTemperature)) {
                  _tmpTemperature = null;
                } else {
                  _tmpTemperature = _cursor.getInt(_cursorIndexOfPropertiesTemperature);
                }
                _tmpDeviceProperties = new DeviceProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun,_tmpTime,_tmpClosingContact,_tmpMotion,_tmpSmoke,_tmpTemperature);
              }
              final IconSet _tmpIconSet;
              if (!(_cursor.isNull(_cursorIndexOfIconSet))) {
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfIconSet)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfIconSet);
                }
                _tmpIconSet = new IconSet(_tmp_7);
              } else {
                _tmpIconSet = null;
              }
              _tmpSensor = new Sensor(_tmpSensorId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpDeviceProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
            } else {
              _tmpSensor = null;
            }
            final MovementSensorReading _tmpReading;
            // As in the blocking path, a reading stored with all four value columns NULL is
            // emitted as a null reading.
            if (_cursor.isNull(_cursorIndexOfMovementDetected) && _cursor.isNull(_cursorIndexOfBatteryStatusPercent) && _cursor.isNull(_cursorIndexOfIsBatteryLow) && _cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpReading = null;
            } else {
              final Boolean _tmpMovementDetected;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfMovementDetected)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfMovementDetected);
              }
              _tmpMovementDetected = _tmp_8 == null ? null : _tmp_8 != 0;
              final Integer _tmpBatteryStatusPercent;
              if (_cursor.isNull(_cursorIndexOfBatteryStatusPercent)) {
                _tmpBatteryStatusPercent = null;
              } else {
                _tmpBatteryStatusPercent = _cursor.getInt(_cursorIndexOfBatteryStatusPercent);
              }
              final Boolean _tmpIsBatteryLow;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfIsBatteryLow)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsBatteryLow);
              }
              _tmpIsBatteryLow = _tmp_9 == null ? null : _tmp_9 != 0;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdate);
              }
              final LocalDateTime _tmpLastUpdate;
              _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_10);
              _tmpReading = new MovementSensorReading(_tmpMovementDetected,_tmpBatteryStatusPercent,_tmpIsBatteryLow,_tmpLastUpdate);
            }
            // When no row matches, the LiveData emits null rather than keeping its previous value.
            _result = new SensorWithMovementReading(_tmpSensor,_tmpReading);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound because the callable may
          // run again after the next change to either table.
          _cursor.close();
        }
      }

      // The pooled query is released when the callable is garbage collected; until then it stays
      // out of the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because no type converter has to be supplied from outside; both
  // converter classes are created directly in the fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
