/*
 * Stores alarm readings for sensors in the tyxal_alarm_sensor_reading table through Room, and
 * loads each reading joined with its row in the sensor table. The constructor builds every write
 * adapter once: three inserts that differ only in conflict policy (fail, replace, ignore), plus a
 * delete and an update keyed on account_id, homePilot_uid and sensor_id. It also builds a reusable
 * delete statement that takes those three keys as plain arguments. Each write method wraps its
 * statement in a transaction it begins and ends itself. The two read methods run the same join and
 * turn its first row into a sensor-and-reading pair, one at once and one as LiveData that
 * re-queries when either table changes. Private switch helpers turn the two alarm enums into their
 * constant names and back.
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
import de.telreren.core.model.sensors.TyxalAlarmMode;
import de.telreren.core.model.sensors.TyxalAlarmSensorReading;
import de.telreren.core.model.sensors.TyxalAlarmState;
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor;
import de.telreren.hpfoundation.modules.persistence.typeconverters.CommonConverters;
import de.telreren.hpfoundation.modules.persistence.typeconverters.DeviceConverters;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDateTime;

/**
 * Concrete DAO that takes the database in its constructor. Every adapter, shared statement and
 * query it creates is tied to that single database instance, and the converter objects are private
 * to this DAO instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TyxalAlarmReadingDao_Impl extends TyxalAlarmReadingDao {
  // Database that all statements run against. It also provides the transaction calls used by every
  // write and the invalidation tracker that drives the LiveData query.
  private final RoomDatabase __db;

  // INSERT OR FAIL adapter used by insert(). If a row with the same account, hub uid and sensor id
  // already exists, the statement fails and throws. The transaction then ends without being marked
  // successful, so earlier rows from the same call are rolled back too.
  private final EntityInsertionAdapter<TyxalAlarmReadingEntity> __insertionAdapterOfTyxalAlarmReadingEntity;

  // Converts lastUpdate between LocalDateTime and the text stored in the lastUpdate column. On
  // reads it also turns the automations column text into a set of integers.
  private final CommonConverters __commonConverters = new CommonConverters();

  // INSERT OR REPLACE adapter used by insertReplace(). On a key conflict SQLite removes the
  // existing row and writes the new one, so the newest entity wins.
  private final EntityInsertionAdapter<TyxalAlarmReadingEntity> __insertionAdapterOfTyxalAlarmReadingEntity_1;

  // Converts the sensor table's cmdList, messages and statusesMap_colormode text columns into
  // their model types when a joined row is read.
  private final DeviceConverters __deviceConverters = new DeviceConverters();

  // INSERT OR IGNORE adapter used by insertIgnore(). On a key conflict the new row is dropped
  // without an error and the stored row stays as it was.
  private final EntityInsertionAdapter<TyxalAlarmReadingEntity> __insertionAdapterOfTyxalAlarmReadingEntity_2;

  // Delete adapter that matches rows only by account_id, homePilot_uid and sensor_id, so the
  // reading values of the passed entity play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<TyxalAlarmReadingEntity> __deletionAdapterOfTyxalAlarmReadingEntity;

  // Update adapter that rewrites all six columns of the row whose three key columns match the
  // entity's own key values.
  private final EntityDeletionOrUpdateAdapter<TyxalAlarmReadingEntity> __updateAdapterOfTyxalAlarmReadingEntity;

  // Delete statement for deleteTyxalAlarmReading. It is compiled on first acquire and handed out
  // again after each release, so repeated deletes do not rebuild the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTyxalAlarmReading;

  // Builds the SQL text and binding logic for every write once. Later calls only bind values and
  // execute. The column order in each statement fixes the bind indices used in the matching bind
  // method.
  public TyxalAlarmReadingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTyxalAlarmReadingEntity = new EntityInsertionAdapter<TyxalAlarmReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 follow this column list: 1 account, 2 hub uid, 3 sensor id, 4 state,
        // 5 mode, 6 last update. The bind method below must use exactly these indices.
        return "INSERT OR FAIL INTO `tyxal_alarm_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`alarmState`,`alarmMode`,`lastUpdate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TyxalAlarmReadingEntity value) {
        // A null id is written as SQL NULL through bindNull rather than passed to bindString. The
        // same null check repeats for every nullable string bound in this class.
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
        // The sensor id is a primitive int, so it is always bound as a number and never as NULL.
        stmt.bindLong(3, value.getSensorId());
        final TyxalAlarmSensorReading _tmpTyxalAlarmReading = value.getTyxalAlarmReading();
        // If the entity carries no reading, columns 4 to 6 are all set to NULL. Reading that row
        // back then gives a null reading, because the loaders treat all three being NULL as no
        // reading at all.
        if (_tmpTyxalAlarmReading != null) {
          if (_tmpTyxalAlarmReading.getAlarmState() == null) {
            stmt.bindNull(4);
          } else {
            // The enum is stored as its constant name. For example, TyxalAlarmState.QUIET becomes
            // the text "QUIET", which __TyxalAlarmState_stringToEnum maps back on reads.
            stmt.bindString(4, __TyxalAlarmState_enumToString(_tmpTyxalAlarmReading.getAlarmState()));
          }
          if (_tmpTyxalAlarmReading.getAlarmMode() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, __TyxalAlarmMode_enumToString(_tmpTyxalAlarmReading.getAlarmMode()));
          }
          // The timestamp is stored as whatever text CommonConverters produces. When the converter
          // returns null, the column is set to NULL instead.
          final String _tmp = __commonConverters.localDateTimeToString(_tmpTyxalAlarmReading.getLastUpdate());
          if (_tmp == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__insertionAdapterOfTyxalAlarmReadingEntity_1 = new EntityInsertionAdapter<TyxalAlarmReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Same six columns as the fail adapter, but with REPLACE. For example, writing sensor 7
        // with state ON for an account and hub that already hold sensor 7 with OFF leaves only the
        // ON row.
        return "INSERT OR REPLACE INTO `tyxal_alarm_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`alarmState`,`alarmMode`,`lastUpdate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TyxalAlarmReadingEntity value) {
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
        final TyxalAlarmSensorReading _tmpTyxalAlarmReading = value.getTyxalAlarmReading();
        if (_tmpTyxalAlarmReading != null) {
          if (_tmpTyxalAlarmReading.getAlarmState() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, __TyxalAlarmState_enumToString(_tmpTyxalAlarmReading.getAlarmState()));
          }
          if (_tmpTyxalAlarmReading.getAlarmMode() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, __TyxalAlarmMode_enumToString(_tmpTyxalAlarmReading.getAlarmMode()));
          }
          final String _tmp = __commonConverters.localDateTimeToString(_tmpTyxalAlarmReading.getLastUpdate());
          if (_tmp == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__insertionAdapterOfTyxalAlarmReadingEntity_2 = new EntityInsertionAdapter<TyxalAlarmReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns again, but with IGNORE. A duplicate key leaves the stored reading
        // untouched, and the call still commits without an exception.
        return "INSERT OR IGNORE INTO `tyxal_alarm_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`alarmState`,`alarmMode`,`lastUpdate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TyxalAlarmReadingEntity value) {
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
        final TyxalAlarmSensorReading _tmpTyxalAlarmReading = value.getTyxalAlarmReading();
        if (_tmpTyxalAlarmReading != null) {
          if (_tmpTyxalAlarmReading.getAlarmState() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, __TyxalAlarmState_enumToString(_tmpTyxalAlarmReading.getAlarmState()));
          }
          if (_tmpTyxalAlarmReading.getAlarmMode() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, __TyxalAlarmMode_enumToString(_tmpTyxalAlarmReading.getAlarmMode()));
          }
          final String _tmp = __commonConverters.localDateTimeToString(_tmpTyxalAlarmReading.getLastUpdate());
          if (_tmp == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__deletionAdapterOfTyxalAlarmReadingEntity = new EntityDeletionOrUpdateAdapter<TyxalAlarmReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Uses the three key columns as the row identity. An entity whose key matches no row
        // deletes nothing and adds zero to the count in delete().
        return "DELETE FROM `tyxal_alarm_sensor_reading` WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TyxalAlarmReadingEntity value) {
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
    this.__updateAdapterOfTyxalAlarmReadingEntity = new EntityDeletionOrUpdateAdapter<TyxalAlarmReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR FAIL sets all six columns, and the WHERE clause picks the row by its current
        // key. If a constraint is violated, the statement fails and throws, and update() rolls
        // back the whole batch.
        return "UPDATE OR FAIL `tyxal_alarm_sensor_reading` SET `account_id` = ?,`homePilot_uid` = ?,`sensor_id` = ?,`alarmState` = ?,`alarmMode` = ?,`lastUpdate` = ? WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TyxalAlarmReadingEntity value) {
        // Slots 1 to 6 hold the new values and are bound exactly as in the insert adapters,
        // including NULL for all three reading columns when the reading is absent.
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
        final TyxalAlarmSensorReading _tmpTyxalAlarmReading = value.getTyxalAlarmReading();
        if (_tmpTyxalAlarmReading != null) {
          if (_tmpTyxalAlarmReading.getAlarmState() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, __TyxalAlarmState_enumToString(_tmpTyxalAlarmReading.getAlarmState()));
          }
          if (_tmpTyxalAlarmReading.getAlarmMode() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, __TyxalAlarmMode_enumToString(_tmpTyxalAlarmReading.getAlarmMode()));
          }
          final String _tmp = __commonConverters.localDateTimeToString(_tmpTyxalAlarmReading.getLastUpdate());
          if (_tmp == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        // Slots 7 to 9 take the WHERE key from the same entity as slots 1 to 3. As a result the
        // key columns are written back unchanged, and an entity can only update the row already
        // stored under its own key.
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
        // The sensor id in the WHERE slot is again a primitive and always bound as a number.
        stmt.bindLong(9, value.getSensorId());
      }
    };
    // Shared statement whose SQL differs in argument order from the entity delete adapter. Callers
    // must bind it in the order given in createQuery.
    this.__preparedStmtOfDeleteTyxalAlarmReading = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders come in the order homePilot_uid, account_id, sensor_id, which is not the
        // order of the method parameters. deleteTyxalAlarmReading binds them to match this text.
        final String _query = "DELETE FROM tyxal_alarm_sensor_reading WHERE homePilot_uid = ? AND account_id = ? AND sensor_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TyxalAlarmReadingEntity... tyxalAlarmReadings) {
    // Room check that stops this blocking call from running inside a suspending transaction on the
    // current thread.
    __db.assertNotSuspendingTransaction();
    // Each insert call gets its own transaction, so either all entities passed in one call are
    // written or none are.
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per entity in array order. An empty array executes
      // nothing, and the empty transaction is still committed.
      __insertionAdapterOfTyxalAlarmReadingEntity.insert(tyxalAlarmReadings);
      // The transaction is marked successful only after every insert has returned. Any exception
      // skips this line, and endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction in every case. It commits when the transaction was marked successful
      // and rolls back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void insertReplace(final TyxalAlarmReadingEntity... tyxalAlarmReadings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are processed in order. If two entities in one call share a key, the later one is
      // the row that remains.
      __insertionAdapterOfTyxalAlarmReadingEntity_1.insert(tyxalAlarmReadings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final TyxalAlarmReadingEntity... tyxalAlarmReadings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Skipped rows are not reported, because the method returns void and the adapter's insert
      // gives back no row ids here.
      __insertionAdapterOfTyxalAlarmReadingEntity_2.insert(tyxalAlarmReadings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final TyxalAlarmReadingEntity... tyxalAlarmReadings) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple executes the delete once per entity and adds up the affected-row counts.
      // For example, passing three entities of which two exist in the table gives 2.
      _total += __deletionAdapterOfTyxalAlarmReadingEntity.handleMultiple(tyxalAlarmReadings);
      __db.setTransactionSuccessful();
      // Returning inside try is safe because the finally block still runs and commits the
      // transaction that was marked successful on the line before.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TyxalAlarmReadingEntity... tyxalAlarmReadings) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Counts are summed the same way as in delete(). Passing two existing entities and one
      // unknown one gives 2.
      _total += __updateAdapterOfTyxalAlarmReadingEntity.handleMultiple(tyxalAlarmReadings);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTyxalAlarmReading(final String accountId, final String homePilotUid, final int sensorId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It must be released in the finally block below, or
    // later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTyxalAlarmReading.acquire();
    int _argIndex = 1;
    // Slot 1 is the hub uid, because the SQL lists homePilot_uid first. Swapping this with
    // accountId would match a different row or none.
    if (homePilotUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUid);
    }
    _argIndex = 2;
    // A null account id is bound as NULL. Since account_id = NULL is never true in SQL, such a
    // call deletes nothing.
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    // The sensor id fills the last placeholder as a plain number.
    _stmt.bindLong(_argIndex, sensorId);
    // The transaction starts only after binding, so a binding error leaves no transaction open.
    // Execution and commit then share one try block.
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so the caller cannot tell whether a row existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, inside finally, so it goes back for reuse
      // even when the delete throws.
      __preparedStmtOfDeleteTyxalAlarmReading.release(_stmt);
    }
  }

  @Override
  public SensorWithTyxalAlarmReading getSensorWithTyxalAlarmReading(final int sensorId,
      final String accountId, final String homePilotUid) {
    // The inner join returns a row only when a reading and a sensor agree on all three keys. A
    // reading without its sensor, or a sensor without a reading, produces no row and therefore a
    // null result.
    final String _sql = "SELECT sensor.*, tyxal_alarm_sensor_reading.* FROM tyxal_alarm_sensor_reading INNER JOIN sensor ON tyxal_alarm_sensor_reading.sensor_id = sensor.sensor_id AND tyxal_alarm_sensor_reading.homePilot_uid = sensor.homePilot_uid AND tyxal_alarm_sensor_reading.account_id = sensor.account_id WHERE tyxal_alarm_sensor_reading.sensor_id = ? AND tyxal_alarm_sensor_reading.account_id = ? AND tyxal_alarm_sensor_reading.homePilot_uid = ?";
    // Takes a pooled query object with three argument slots. It goes back to the pool in the
    // finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound in WHERE order: sensor id, then account id, then hub uid. This order
    // differs from the shared delete statement.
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
    // Runs the query on the calling thread without copying the cursor and without a cancellation
    // signal, so the result is read directly from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is located by name once before the row is read. A missing column, for example
      // after a change to the sensor table, throws IllegalArgumentException before any value is
      // read.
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
      // Columns prefixed statusesMap_ and properties_ are the flattened fields of the sensor's two
      // nested objects. Their names must match the sensor table's columns exactly.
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
      final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetk");
      // sensor_id exists in both joined tables. This second lookup uses the same name on the same
      // cursor, so it resolves to the same index as the first.
      final int _cursorIndexOfSensorId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
      final int _cursorIndexOfAlarmState = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmState");
      final int _cursorIndexOfAlarmMode = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmMode");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final TyxalAlarmReadingDao.SensorWithTyxalAlarmReading _result;
      // Only the first row of the cursor is read. Any further rows are ignored, and an empty
      // cursor gives null.
      if (_cursor.moveToFirst()) {
        final Sensor _tmpSensor;
        // The Sensor is dropped only if every one of its columns is NULL. The join's equality on
        // sensor_id rules out a NULL there, so for this query a Sensor is built for every returned
        // row.
        if (! (_cursor.isNull(_cursorIndexOfSensorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSensorId_1) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
          final int _tmpSensorId;
          // Primitive columns are read with getInt and have no separate null branch. Nullable ones
          // below go through isNull first.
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
          // statusValid is stored as an integer, and any nonzero value means true. For example, 1
          // gives true and 0 gives false.
          _tmpStatusValid = _tmp != 0;
          final Set<Integer> _tmpAutomations;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAutomations)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAutomations);
          }
          // The automations text is passed to the converter even when it is NULL. What an empty or
          // null column becomes depends on intSetFromJson.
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
          // cmdList and messages are stored as text and parsed by DeviceConverters. A NULL column
          // is passed to the parser as null.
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
            // The timestamp is read as a long and stays boxed, so a NULL column is kept as null
            // rather than 0.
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
          // batteryLow keeps three states: NULL gives null, 0 gives false, and any other number
          // such as 1 gives true.
          if (_tmp_4 == null) {
            _tmpBatteryLow = null;
          } else {
            _tmpBatteryLow = _tmp_4 != 0;
          }
          final boolean _tmpIsVisible;
          final int _tmp_5;
          // isVisible is primitive and, like statusValid, turns nonzero into true. It has no null
          // branch, so a NULL column yields whatever getInt returns for it.
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisible);
          _tmpIsVisible = _tmp_5 != 0;
          int _tmpSensorId_1;
          _tmpSensorId_1 = _cursor.getInt(_cursorIndexOfSensorId_1);
          final StatusesMap _tmpStatusesMap;
          // The StatusesMap is built when at least one of its ten columns is non-NULL and is null
          // only when all ten are NULL. For example, a row with only statusesMap_rgb set still
          // gives a StatusesMap whose other nullable fields are null.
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
            final ColorMode _tmpColormode;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfColormode)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfColormode);
            }
            // The color mode text is mapped by DeviceConverters. A NULL column reaches the
            // converter as null.
            _tmpColormode = __deviceConverters.colorModeFromString(_tmp_6);
            final Integer _tmpManuellbetrieb;
            if (_cursor.isNull(_cursorIndexOfManuellbetrieb)) {
              _tmpManuellbetrieb = null;
            } else {
              _tmpManuellbetrieb = _cursor.getInt(_cursorIndexOfManuellbetrieb);
            }
            final int _tmpAutomaticvalue;
            // automaticvalue and manualoverride are read as plain ints without a null check.
            // Unlike the boxed fields beside them, they cannot be null in the built StatusesMap.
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
            // Constructor arguments follow the StatusesMap field order. Reordering the reads above
            // does not matter, but the order of this argument list does.
            _tmpStatusesMap = new StatusesMap(_tmpPosition_1,_tmpColortemperature,_tmpRgb,_tmpColormode,_tmpManuellbetrieb,_tmpAutomaticvalue,_tmpManualoverride,_tmpRelaisstatus,_tmpActtemperatur,_tmpSlatposition);
          }  else  {
            _tmpStatusesMap = null;
          }
          final DeviceProperties _tmpProperties;
          // DeviceProperties follows the same rule: it is built if any of its ten sensor-value
          // columns is set, and is null when all ten are NULL.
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
            // Each DeviceProperties field stays boxed, so a reading that is missing, such as no
            // rain value, stays null rather than turning into 0.
            _tmpProperties = new DeviceProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun,_tmpTime,_tmpClosingContact,_tmpMotion,_tmpSmoke,_tmpTemperature);
          }  else  {
            _tmpProperties = null;
          }
          final IconSet _tmpIconSet;
          // IconSet depends only on iconSetk. Inside this branch the column is known to be
          // non-NULL, so the inner null check always takes the read path.
          if (! _cursor.isNull(_cursorIndexOfK)) {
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
          // The Sensor is assembled from the plain fields and the three nested objects, each of
          // which may be null as decided above.
          _tmpSensor = new Sensor(_tmpSensorId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
        }  else  {
          _tmpSensor = null;
        }
        final TyxalAlarmSensorReading _tmpTyxalAlarmReading;
        // The reading is absent only when state, mode and last update are all NULL. Otherwise
        // missing parts stay null individually. For example, state "ON" with mode NULL gives a
        // reading with state ON and a null mode.
        if (! (_cursor.isNull(_cursorIndexOfAlarmState) && _cursor.isNull(_cursorIndexOfAlarmMode) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
          final TyxalAlarmState _tmpAlarmState;
          // getString returns null for a NULL column, which the helper maps to null. Stored text
          // that is not one of the four names throws and aborts the whole load.
          _tmpAlarmState = __TyxalAlarmState_stringToEnum(_cursor.getString(_cursorIndexOfAlarmState));
          final TyxalAlarmMode _tmpAlarmMode;
          _tmpAlarmMode = __TyxalAlarmMode_stringToEnum(_cursor.getString(_cursorIndexOfAlarmMode));
          final LocalDateTime _tmpLastUpdate;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfLastUpdate);
          }
          // The timestamp text goes back through the same converter that wrote it, so the stored
          // format must stay compatible with localDateTimeFromString.
          _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_7);
          _tmpTyxalAlarmReading = new TyxalAlarmSensorReading(_tmpAlarmState,_tmpAlarmMode,_tmpLastUpdate);
        }  else  {
          _tmpTyxalAlarmReading = null;
        }
        // The pair is always created for a returned row, even if one of its parts is null.
        _result = new SensorWithTyxalAlarmReading(_tmpSensor,_tmpTyxalAlarmReading);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in every case, including when a column
      // lookup or enum conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected LiveData<SensorWithTyxalAlarmReading> getSensorWithTyxalAlarmReadingLiveData(
      final int sensorId, final String accountId, final String homePilotUid) {
    final String _sql = "SELECT sensor.*, tyxal_alarm_sensor_reading.* FROM tyxal_alarm_sensor_reading INNER JOIN sensor ON tyxal_alarm_sensor_reading.sensor_id = sensor.sensor_id AND tyxal_alarm_sensor_reading.homePilot_uid = sensor.homePilot_uid AND tyxal_alarm_sensor_reading.account_id = sensor.account_id WHERE tyxal_alarm_sensor_reading.sensor_id = ? AND tyxal_alarm_sensor_reading.account_id = ? AND tyxal_alarm_sensor_reading.homePilot_uid = ?";
    // The arguments are bound once here and reused for every re-run, so the LiveData stays fixed
    // to this sensor id, account and hub uid for its whole life.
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
    // Changes to either listed table mark the query stale and re-run the callable. The false
    // argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tyxal_alarm_sensor_reading",
        "sensor"}, false, new Callable<SensorWithTyxalAlarmReading>() {
      @Override
      public SensorWithTyxalAlarmReading call() throws Exception {
        // Runs on the LiveData's query executor for each refresh rather than on the caller's
        // thread, which is why no transaction assertion appears here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column mapping and row conversion repeat the one-shot method line for line. A schema
          // change has to be applied to both copies.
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
          final int _cursorIndexOfK = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetk");
          final int _cursorIndexOfSensorId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfAlarmState = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmState");
          final int _cursorIndexOfAlarmMode = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmMode");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final TyxalAlarmReadingDao.SensorWithTyxalAlarmReading _result;
          // When no joined row exists, for example after the reading is deleted, the LiveData
          // emits null.
          if (_cursor.moveToFirst()) {
            final Sensor _tmpSensor;
            // Same all-NULL test as the one-shot loader. With the inner join, sensor_id is always
            // set, so each emitted pair carries a Sensor.
            if (! (_cursor.isNull(_cursorIndexOfSensorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSensorId_1) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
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
              if (_tmp_4 == null) {
                _tmpBatteryLow = null;
              } else {
                _tmpBatteryLow = _tmp_4 != 0;
              }
              final boolean _tmpIsVisible;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisible);
              _tmpIsVisible = _tmp_5 != 0;
              int _tmpSensorId_1;
              _tmpSensorId_1 = _cursor.getInt(_cursorIndexOfSensorId_1);
              final StatusesMap _tmpStatusesMap;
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
              }  else  {
                _tmpStatusesMap = null;
              }
              final DeviceProperties _tmpProperties;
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
              if (! _cursor.isNull(_cursorIndexOfK)) {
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
            final TyxalAlarmSensorReading _tmpTyxalAlarmReading;
            // Same three-column absence rule for the reading. An unknown enum text makes this
            // refresh throw instead of emitting a value.
            if (! (_cursor.isNull(_cursorIndexOfAlarmState) && _cursor.isNull(_cursorIndexOfAlarmMode) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
              final TyxalAlarmState _tmpAlarmState;
              _tmpAlarmState = __TyxalAlarmState_stringToEnum(_cursor.getString(_cursorIndexOfAlarmState));
              final TyxalAlarmMode _tmpAlarmMode;
              _tmpAlarmMode = __TyxalAlarmMode_stringToEnum(_cursor.getString(_cursorIndexOfAlarmMode));
              final LocalDateTime _tmpLastUpdate;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfLastUpdate);
              }
              _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_7);
              _tmpTyxalAlarmReading = new TyxalAlarmSensorReading(_tmpAlarmState,_tmpAlarmMode,_tmpLastUpdate);
            }  else  {
              _tmpTyxalAlarmReading = null;
            }
            _result = new SensorWithTyxalAlarmReading(_tmpSensor,_tmpTyxalAlarmReading);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The bound statement has to stay alive for
          // the next refresh.
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable itself is garbage-collected, since no single
      // run can know it is the last one.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no converter instances supplied from outside. The two converters
  // it uses are created in its own field initializers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each alarm state to its constant name. For example, DELAYED gives "DELAYED", and null
  // gives null so the column is bound as NULL.
  private String __TyxalAlarmState_enumToString(final TyxalAlarmState _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case OFF: return "OFF";
        case DELAYED: return "DELAYED";
        case ON: return "ON";
        case QUIET: return "QUIET";
        // A constant missing from this switch throws IllegalArgumentException, so a new
        // TyxalAlarmState value cannot be written until a case is added here and in
        // __TyxalAlarmState_stringToEnum.
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Maps each alarm mode to its constant name. For example, ZONE gives "ZONE", and null passes
  // through as null.
  private String __TyxalAlarmMode_enumToString(final TyxalAlarmMode _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case OFF: return "OFF";
        case ON: return "ON";
        case ZONE: return "ZONE";
        case MAINTENANCE: return "MAINTENANCE";
        // An unlisted mode constant throws, which aborts the surrounding insert or update and
        // rolls back its transaction.
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Reverses __TyxalAlarmState_enumToString with an exact, case-sensitive match. For example,
  // "QUIET" gives QUIET, while "quiet" throws.
  private TyxalAlarmState __TyxalAlarmState_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
        case "OFF": return TyxalAlarmState.OFF;
        case "DELAYED": return TyxalAlarmState.DELAYED;
        case "ON": return TyxalAlarmState.ON;
        case "QUIET": return TyxalAlarmState.QUIET;
        // Any other stored text throws IllegalArgumentException, which propagates out of the read
        // method that called this helper.
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Reverses __TyxalAlarmMode_enumToString with an exact, case-sensitive match. For example,
  // "MAINTENANCE" gives MAINTENANCE, and null gives null.
  private TyxalAlarmMode __TyxalAlarmMode_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
        case "OFF": return TyxalAlarmMode.OFF;
        case "ON": return TyxalAlarmMode.ON;
        case "ZONE": return TyxalAlarmMode.ZONE;
        case "MAINTENANCE": return TyxalAlarmMode.MAINTENANCE;
        // Unknown mode text throws. Every value written to the alarmMode column therefore has to
        // be one of these four names for reads to succeed.
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
