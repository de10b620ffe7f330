/*
 * Stores EnvironmentalReadingEntity rows in the environmental_sensor_reading table and reads them
 * back joined with the matching sensor row. The constructor builds three insert adapters that
 * differ only in their conflict clause, a delete adapter and an update adapter keyed on
 * account_id, homePilot_uid and sensor_id, and one shared delete statement. Each write method runs
 * one of these inside a transaction on the shared RoomDatabase. Reads bind their arguments into
 * pooled queries and rebuild Sensor, StatusesMap, DeviceProperties, IconSet and
 * EnvironmentalSensorReading column by column, treating an all-null column group as an absent
 * object; the two LiveData reads re-run whenever their observed tables change.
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
import de.telreren.core.model.sensors.EnvironmentalSensorReading;
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor;
import de.telreren.hpfoundation.modules.persistence.typeconverters.CommonConverters;
import de.telreren.hpfoundation.modules.persistence.typeconverters.DeviceConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDateTime;

/**
 * Concrete DAO over one RoomDatabase. Every adapter and statement below is bound to that database,
 * so one instance must not be shared across databases. The adapters are created once in the
 * constructor and reused by every call, which keeps statement compilation out of the per-call
 * path.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EnvironmentalReadingDao_Impl extends EnvironmentalReadingDao {
  // Database that owns the transactions, the invalidation tracker and the connections that every
  // adapter and query here runs on.
  private final RoomDatabase __db;

  // Adapter for insert(); its statement uses INSERT OR FAIL, so an entity whose key already exists
  // makes the call throw.
  private final EntityInsertionAdapter<EnvironmentalReadingEntity> __insertionAdapterOfEnvironmentalReadingEntity;

  // Adapter for insertReplace(); its statement uses INSERT OR REPLACE, so an existing row with the
  // same key is removed and the new one takes its place.
  private final EntityInsertionAdapter<EnvironmentalReadingEntity> __insertionAdapterOfEnvironmentalReadingEntity_1;

  // Adapter for insertIgnore(); its statement uses INSERT OR IGNORE, so an entity that hits a
  // constraint is skipped without an error while the others in the same call are still written.
  private final EntityInsertionAdapter<EnvironmentalReadingEntity> __insertionAdapterOfEnvironmentalReadingEntity_2;

  // Adapter for delete(entities); it matches rows only on the three key columns and reads no
  // reading values from the entity.
  private final EntityDeletionOrUpdateAdapter<EnvironmentalReadingEntity> __deletionAdapterOfEnvironmentalReadingEntity;

  // Adapter for update(entities); it rewrites all eleven columns of the row whose key equals the
  // entity's own key.
  private final EntityDeletionOrUpdateAdapter<EnvironmentalReadingEntity> __updateAdapterOfEnvironmentalReadingEntity;

  // Reusable compiled statement behind deleteEnvironmentalReading(accountId, homePilotUid,
  // sensorId), for callers that have the key parts but no entity.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEnvironmentalReading;

  // Converts the reading's LocalDateTime to and from the stored text, and the sensor's automations
  // column from JSON into a Set of Integer. It is created here, so no instance has to be supplied
  // from outside.
  private final CommonConverters __commonConverters = new CommonConverters();

  // Decodes the sensor's cmdList, messages and colormode columns from their stored strings into
  // Cmd lists, Message lists and ColorMode. It is created here like the common converters.
  private final DeviceConverters __deviceConverters = new DeviceConverters();

  // Builds every adapter before any DAO method runs. Each adapter only captures its SQL text and
  // binding logic here; the database compiles and reuses the statement when the adapter is first
  // used.
  public EnvironmentalReadingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnvironmentalReadingEntity = new EntityInsertionAdapter<EnvironmentalReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders in the same order as the column list, so the bind positions 1 to 11
        // below must keep this order. If a column is added to the table, both the list and the
        // placeholders have to grow together.
        return "INSERT OR FAIL INTO `environmental_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`lightValueLx`,`windVelocityMetersPerSec`,`temperatureCelsius`,`rainDetected`,`sunHeightAngle`,`sunDirection`,`sunDirectionAngle`,`lastUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the statement. The three key values come first, then the eight
      // reading values from the nested EnvironmentalSensorReading, each Java null mapped to SQL
      // NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, EnvironmentalReadingEntity value) {
        // A null account id is stored as SQL NULL rather than causing a failure here; whether the
        // table accepts that depends on its column constraints.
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
        // The sensor id has no null branch, so it is always written as a number.
        stmt.bindLong(3, value.getSensorId());
        final EnvironmentalSensorReading _tmpEnvironmentalReading = value.getEnvironmentalReading();
        // The reading object itself may be absent; in that case the else branch writes NULL into
        // all eight reading columns instead of calling getters on null.
        if (_tmpEnvironmentalReading != null) {
          if (_tmpEnvironmentalReading.getLightValueLx() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmpEnvironmentalReading.getLightValueLx());
          }
          if (_tmpEnvironmentalReading.getWindVelocityMetersPerSec() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmpEnvironmentalReading.getWindVelocityMetersPerSec());
          }
          if (_tmpEnvironmentalReading.getTemperatureCelsius() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindDouble(6, _tmpEnvironmentalReading.getTemperatureCelsius());
          }
          // The Boolean is turned into a nullable Integer first so the three states survive: true
          // is stored as 1, false as 0, and a null Boolean as SQL NULL.
          final Integer _tmp;
          if (_tmpEnvironmentalReading.getRainDetected() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpEnvironmentalReading.getRainDetected() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmp);
          }
          if (_tmpEnvironmentalReading.getSunHeightAngle() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpEnvironmentalReading.getSunHeightAngle());
          }
          if (_tmpEnvironmentalReading.getSunDirection() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpEnvironmentalReading.getSunDirection());
          }
          if (_tmpEnvironmentalReading.getSunDirectionAngle() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpEnvironmentalReading.getSunDirectionAngle());
          }
          // The timestamp is stored as whatever text localDateTimeToString returns; a null result
          // from the converter is written as NULL.
          final String _tmp_1 = __commonConverters.localDateTimeToString(_tmpEnvironmentalReading.getLastUpdate());
          if (_tmp_1 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_1);
          }
        } else {
          // Example: an entity with a null reading is stored as its key plus eight NULLs. When
          // read back, the all-null check in the query methods turns that back into a null
          // reading, so the round trip keeps the reading absent.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__insertionAdapterOfEnvironmentalReadingEntity_1 = new EntityInsertionAdapter<EnvironmentalReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and placeholders as the FAIL variant; only the conflict clause differs.
        // REPLACE deletes any conflicting row first, so every column of the old row is lost, not
        // just the ones that changed.
        return "INSERT OR REPLACE INTO `environmental_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`lightValueLx`,`windVelocityMetersPerSec`,`temperatureCelsius`,`rainDetected`,`sunHeightAngle`,`sunDirection`,`sunDirectionAngle`,`lastUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding is the same as in the FAIL adapter, position for position, so a change to one bind
      // method has to be copied to the other four that write these columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, EnvironmentalReadingEntity value) {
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
        final EnvironmentalSensorReading _tmpEnvironmentalReading = value.getEnvironmentalReading();
        if (_tmpEnvironmentalReading != null) {
          if (_tmpEnvironmentalReading.getLightValueLx() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmpEnvironmentalReading.getLightValueLx());
          }
          if (_tmpEnvironmentalReading.getWindVelocityMetersPerSec() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmpEnvironmentalReading.getWindVelocityMetersPerSec());
          }
          if (_tmpEnvironmentalReading.getTemperatureCelsius() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindDouble(6, _tmpEnvironmentalReading.getTemperatureCelsius());
          }
          final Integer _tmp;
          if (_tmpEnvironmentalReading.getRainDetected() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpEnvironmentalReading.getRainDetected() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmp);
          }
          if (_tmpEnvironmentalReading.getSunHeightAngle() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpEnvironmentalReading.getSunHeightAngle());
          }
          if (_tmpEnvironmentalReading.getSunDirection() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpEnvironmentalReading.getSunDirection());
          }
          if (_tmpEnvironmentalReading.getSunDirectionAngle() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpEnvironmentalReading.getSunDirectionAngle());
          }
          final String _tmp_1 = __commonConverters.localDateTimeToString(_tmpEnvironmentalReading.getLastUpdate());
          if (_tmp_1 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_1);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__insertionAdapterOfEnvironmentalReadingEntity_2 = new EntityInsertionAdapter<EnvironmentalReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // IGNORE makes a conflicting entity a silent no-op. Example: insertIgnore(a, b), where a's
        // key already exists, leaves the old row for a untouched and inserts only b.
        return "INSERT OR IGNORE INTO `environmental_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`lightValueLx`,`windVelocityMetersPerSec`,`temperatureCelsius`,`rainDetected`,`sunHeightAngle`,`sunDirection`,`sunDirectionAngle`,`lastUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same eleven-position binding as the other insert adapters.
      @Override
      public void bind(SupportSQLiteStatement stmt, EnvironmentalReadingEntity value) {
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
        final EnvironmentalSensorReading _tmpEnvironmentalReading = value.getEnvironmentalReading();
        if (_tmpEnvironmentalReading != null) {
          if (_tmpEnvironmentalReading.getLightValueLx() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmpEnvironmentalReading.getLightValueLx());
          }
          if (_tmpEnvironmentalReading.getWindVelocityMetersPerSec() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmpEnvironmentalReading.getWindVelocityMetersPerSec());
          }
          if (_tmpEnvironmentalReading.getTemperatureCelsius() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindDouble(6, _tmpEnvironmentalReading.getTemperatureCelsius());
          }
          final Integer _tmp;
          if (_tmpEnvironmentalReading.getRainDetected() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpEnvironmentalReading.getRainDetected() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmp);
          }
          if (_tmpEnvironmentalReading.getSunHeightAngle() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpEnvironmentalReading.getSunHeightAngle());
          }
          if (_tmpEnvironmentalReading.getSunDirection() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpEnvironmentalReading.getSunDirection());
          }
          if (_tmpEnvironmentalReading.getSunDirectionAngle() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpEnvironmentalReading.getSunDirectionAngle());
          }
          final String _tmp_1 = __commonConverters.localDateTimeToString(_tmpEnvironmentalReading.getLastUpdate());
          if (_tmp_1 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_1);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__deletionAdapterOfEnvironmentalReadingEntity = new EntityDeletionOrUpdateAdapter<EnvironmentalReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on account_id, homePilot_uid and sensor_id in that order, which is the order
        // used by the bind method below.
        return "DELETE FROM `environmental_sensor_reading` WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      // Only the key is bound. Since an SQL equality against NULL is never true, an entity with a
      // null account id or homePilot uid deletes nothing.
      @Override
      public void bind(SupportSQLiteStatement stmt, EnvironmentalReadingEntity value) {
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
    this.__updateAdapterOfEnvironmentalReadingEntity = new EntityDeletionOrUpdateAdapter<EnvironmentalReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders: 1 to 11 set every column, including the key columns, and 12 to 14
        // select the row by its current key. The key is bound twice with the same values, so an
        // update never moves a row to another key.
        return "UPDATE OR FAIL `environmental_sensor_reading` SET `account_id` = ?,`homePilot_uid` = ?,`sensor_id` = ?,`lightValueLx` = ?,`windVelocityMetersPerSec` = ?,`temperatureCelsius` = ?,`rainDetected` = ?,`sunHeightAngle` = ?,`sunDirection` = ?,`sunDirectionAngle` = ?,`lastUpdate` = ? WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      // Positions 1 to 11 are filled exactly as in the insert adapters; the WHERE key follows
      // after them.
      @Override
      public void bind(SupportSQLiteStatement stmt, EnvironmentalReadingEntity value) {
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
        final EnvironmentalSensorReading _tmpEnvironmentalReading = value.getEnvironmentalReading();
        if (_tmpEnvironmentalReading != null) {
          if (_tmpEnvironmentalReading.getLightValueLx() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmpEnvironmentalReading.getLightValueLx());
          }
          if (_tmpEnvironmentalReading.getWindVelocityMetersPerSec() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmpEnvironmentalReading.getWindVelocityMetersPerSec());
          }
          if (_tmpEnvironmentalReading.getTemperatureCelsius() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindDouble(6, _tmpEnvironmentalReading.getTemperatureCelsius());
          }
          final Integer _tmp;
          if (_tmpEnvironmentalReading.getRainDetected() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpEnvironmentalReading.getRainDetected() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmp);
          }
          if (_tmpEnvironmentalReading.getSunHeightAngle() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpEnvironmentalReading.getSunHeightAngle());
          }
          if (_tmpEnvironmentalReading.getSunDirection() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpEnvironmentalReading.getSunDirection());
          }
          if (_tmpEnvironmentalReading.getSunDirectionAngle() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpEnvironmentalReading.getSunDirectionAngle());
          }
          final String _tmp_1 = __commonConverters.localDateTimeToString(_tmpEnvironmentalReading.getLastUpdate());
          if (_tmp_1 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_1);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // These positions feed the WHERE clause and must mirror positions 1 to 3. Example: an
        // entity for account "a", uid "u" and sensor 7 updates only the row keyed ("a", "u", 7);
        // if no such row exists, nothing changes and that entity adds 0 to the count.
        if (value.getAccountId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAccountId());
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHomePilotUid());
        }
        stmt.bindLong(14, value.getSensorId());
      }
    };
    this.__preparedStmtOfDeleteEnvironmentalReading = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here is homePilot_uid, account_id, sensor_id, which differs from
        // the method's parameter order, so the binding in deleteEnvironmentalReading follows this
        // SQL, not the signature.
        final String _query = "DELETE FROM environmental_sensor_reading WHERE homePilot_uid = ? AND account_id = ? AND sensor_id = ?";
        return _query;
      }
    };
  }

  // Inserts all given entities in one transaction. If any insert throws, for example on an
  // existing key under OR FAIL, the whole call is rolled back, including entities that were
  // already written earlier in the same call.
  @Override
  public void insert(final EnvironmentalReadingEntity... entities) {
    // Fails fast when called from a coroutine that inherited a suspending Room transaction but
    // runs on a thread outside it, instead of silently running outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEnvironmentalReadingEntity.insert(entities);
      // This line is reached only when every insert succeeded. If an exception skips it,
      // endTransaction in the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction shape as insert(), but with the REPLACE adapter, so existing keys are
  // overwritten instead of raising an error.
  @Override
  public void insertReplace(final EnvironmentalReadingEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEnvironmentalReadingEntity_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction shape as insert(), using the IGNORE adapter; conflicting entities are dropped
  // and the call still commits.
  @Override
  public void insertIgnore(final EnvironmentalReadingEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEnvironmentalReadingEntity_2.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity's row by its key inside one transaction and returns how many rows were
  // actually removed; entities with no matching row add nothing.
  @Override
  public int delete(final EnvironmentalReadingEntity... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete statement once per entity and sums the affected-row counts;
      // for an empty argument array the total stays 0.
      _total +=__deletionAdapterOfEnvironmentalReadingEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every given entity inside one transaction and returns the number of rows changed.
  @Override
  public int update(final EnvironmentalReadingEntity... entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Example: update(a, b), where only a's key is stored, returns 1. A constraint failure
      // throws before setTransactionSuccessful, so the update to a is rolled back as well.
      _total +=__updateAdapterOfEnvironmentalReadingEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the reading row for one sensor key without needing an entity. Nothing is returned, so
  // a caller cannot tell whether a row existed.
  @Override
  public void deleteEnvironmentalReading(final String accountId, final String homePilotUid,
      final int sensorId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it has to go back through release() in the finally
    // block so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEnvironmentalReading.acquire();
    // Binding follows the SQL placeholder order. Example: deleteEnvironmentalReading("acc", "uid",
    // 5) binds 1 = "uid", 2 = "acc", 3 = 5.
    int _argIndex = 1;
    if (homePilotUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUid);
    }
    _argIndex = 2;
    // A null argument is bound as NULL, and account_id = NULL never matches, so a null accountId
    // or homePilotUid makes the delete remove no rows.
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, sensorId);
    // Only the execution runs inside the transaction; binding happens before it because it does
    // not touch the database.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, whether the delete succeeded or
      // threw.
      __preparedStmtOfDeleteEnvironmentalReading.release(_stmt);
    }
  }

  // Loads one sensor together with its reading for a key, blocking the caller's thread. It returns
  // null when no joined row exists, because INNER JOIN drops readings that have no matching sensor
  // row for the same sensor_id, homePilot_uid and account_id.
  @Override
  public SensorWithEnvironmentalReading getSensorWithEnvironmentalReading(final int sensorId,
      final String accountId, final String homePilotUid) {
    // The join condition uses all three key columns, so a reading is paired only with the sensor
    // of the same account and uid. The WHERE clause then picks the key in the order sensor_id,
    // account_id, homePilot_uid.
    final String _sql = "SELECT sensor.*, environmental_sensor_reading.* FROM environmental_sensor_reading INNER JOIN sensor ON environmental_sensor_reading.sensor_id = sensor.sensor_id AND environmental_sensor_reading.homePilot_uid = sensor.homePilot_uid AND environmental_sensor_reading.account_id = sensor.account_id WHERE environmental_sensor_reading.sensor_id = ? AND environmental_sensor_reading.account_id = ? AND environmental_sensor_reading.homePilot_uid = ?";
    // Takes a pooled query object sized for three arguments; it goes back to the pool in the
    // finally block below.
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
    // Same coroutine-transaction guard as the write methods, done before the query touches the
    // database.
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database and returns the live cursor, not an in-memory copy,
    // so it must be closed once the first row has been read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A column missing from
      // the joined result throws here instead of producing a wrong value later.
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
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLow");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      final int _cursorIndexOfStatusesMapPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_Position");
      final int _cursorIndexOfStatusesMapColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_colortemperature");
      final int _cursorIndexOfStatusesMapRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_rgb");
      final int _cursorIndexOfStatusesMapColorMode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_colormode");
      final int _cursorIndexOfStatusesMapManuellbetrieb = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_Manuellbetrieb");
      final int _cursorIndexOfStatusesMapAutomaticValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_automaticvalue");
      final int _cursorIndexOfStatusesMapManualOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_manualoverride");
      final int _cursorIndexOfStatusesMapRelaisStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_relaisstatus");
      final int _cursorIndexOfStatusesMapActTemperatur = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_acttemperatur");
      final int _cursorIndexOfStatusesMapSlatPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_slatposition");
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
      final int _cursorIndexOfIconSetk = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetk");
      final int _cursorIndexOfSensorId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
      final int _cursorIndexOfLightValueLx = CursorUtil.getColumnIndexOrThrow(_cursor, "lightValueLx");
      final int _cursorIndexOfWindVelocityMetersPerSec = CursorUtil.getColumnIndexOrThrow(_cursor, "windVelocityMetersPerSec");
      final int _cursorIndexOfTemperatureCelsius = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureCelsius");
      final int _cursorIndexOfRainDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "rainDetected");
      final int _cursorIndexOfSunHeightAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "sunHeightAngle");
      final int _cursorIndexOfSunDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "sunDirection");
      final int _cursorIndexOfSunDirectionAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "sunDirectionAngle");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final SensorWithEnvironmentalReading _result;
      // Only the first row is used; moveToFirst returns false for an empty result, which leads to
      // the null result below.
      if(_cursor.moveToFirst()) {
        final Sensor _tmpSensor;
        // The sensor part is built unless every one of its columns, including the nested status,
        // property and icon columns, is NULL. If any single column holds a value, a Sensor is
        // constructed.
        if (!(_cursor.isNull(_cursorIndexOfSensorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimeStamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSensorId_1) && _cursor.isNull(_cursorIndexOfStatusesMapPosition) && _cursor.isNull(_cursorIndexOfStatusesMapColorTemperature) && _cursor.isNull(_cursorIndexOfStatusesMapRgb) && _cursor.isNull(_cursorIndexOfStatusesMapColorMode) && _cursor.isNull(_cursorIndexOfStatusesMapManuellbetrieb) && _cursor.isNull(_cursorIndexOfStatusesMapAutomaticValue) && _cursor.isNull(_cursorIndexOfStatusesMapManualOverride) && _cursor.isNull(_cursorIndexOfStatusesMapRelaisStatus) && _cursor.isNull(_cursorIndexOfStatusesMapActTemperatur) && _cursor.isNull(_cursorIndexOfStatusesMapSlatPosition) && _cursor.isNull(_cursorIndexOfPropertiesDawn) && _cursor.isNull(_cursorIndexOfPropertiesDusk) && _cursor.isNull(_cursorIndexOfPropertiesWind) && _cursor.isNull(_cursorIndexOfPropertiesRain) && _cursor.isNull(_cursorIndexOfPropertiesSun) && _cursor.isNull(_cursorIndexOfPropertiesTime) && _cursor.isNull(_cursorIndexOfPropertiesClosingContact) && _cursor.isNull(_cursorIndexOfPropertiesMotion) && _cursor.isNull(_cursorIndexOfPropertiesSmoke) && _cursor.isNull(_cursorIndexOfPropertiesTemperature) && _cursor.isNull(_cursorIndexOfIconSetk))) {
          final int _tmpSensorId;
          // sensor_id, position, deviceType, statusValid, hasErrors and isVisible are read with
          // plain getInt and no null check, so the code treats these columns as always holding a
          // value.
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
          // Stored flags become booleans by comparing with zero: 0 gives false, and any other
          // number, such as 1 or 2, gives true.
          _tmp = _cursor.getInt(_cursorIndexOfStatusValid);
          _tmpStatusValid = _tmp != 0;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAutomations)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAutomations);
          }
          final Set<Integer> _tmpAutomations;
          // The automations column holds JSON text; the converter turns it into the Set, and a
          // NULL column reaches the converter as a null string.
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
          // The command list is stored as one string and decoded by the device converter. NULL is
          // passed through as null for the converter to handle.
          _tmpCmdList = __deviceConverters.cmdListFromString(_tmp_2);
          final List<Message> _tmpMessages;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfMessages)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfMessages);
          }
          // Messages are decoded the same way as the command list, from one stored string.
          _tmpMessages = __deviceConverters.messagesFromString(_tmp_3);
          final Long _tmpTimeStamp;
          if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
            _tmpTimeStamp = null;
          } else {
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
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
          // batteryLow keeps three states: NULL stays null, 0 becomes false, and any other number
          // becomes true.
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
          final int _tmpSensorId2;
          _tmpSensorId2 = _cursor.getInt(_cursorIndexOfSensorId_1);
          final StatusesMap _tmpStatusesMap;
          // The embedded StatusesMap is null only when all ten statusesMap_ columns are NULL.
          // Example: a row with only statusesMap_rgb set still yields a StatusesMap with that rgb
          // value and null for the nullable Integer fields.
          if (_cursor.isNull(_cursorIndexOfStatusesMapPosition) && _cursor.isNull(_cursorIndexOfStatusesMapColorTemperature) && _cursor.isNull(_cursorIndexOfStatusesMapRgb) && _cursor.isNull(_cursorIndexOfStatusesMapColorMode) && _cursor.isNull(_cursorIndexOfStatusesMapManuellbetrieb) && _cursor.isNull(_cursorIndexOfStatusesMapAutomaticValue) && _cursor.isNull(_cursorIndexOfStatusesMapManualOverride) && _cursor.isNull(_cursorIndexOfStatusesMapRelaisStatus) && _cursor.isNull(_cursorIndexOfStatusesMapActTemperatur) && _cursor.isNull(_cursorIndexOfStatusesMapSlatPosition)) {
            _tmpStatusesMap = null;
          } else {
            final Integer _tmpPosition_1;
            if (_cursor.isNull(_cursorIndexOfStatusesMapPosition)) {
              _tmpPosition_1 = null;
            } else {
              _tmpPosition_1 = _cursor.getInt(_cursorIndexOfStatusesMapPosition);
            }
            final Integer _tmpColortemperature;
            if (_cursor.isNull(_cursorIndexOfStatusesMapColorTemperature)) {
              _tmpColortemperature = null;
            } else {
              _tmpColortemperature = _cursor.getInt(_cursorIndexOfStatusesMapColorTemperature);
            }
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfStatusesMapRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfStatusesMapRgb);
            }
            final ColorMode _tmpColormode;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfStatusesMapColorMode)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfStatusesMapColorMode);
            }
            // The colour mode text goes through the device converter, which gets null when the
            // column is NULL.
            _tmpColormode = __deviceConverters.colorModeFromString(_tmp_6);
            final Integer _tmpManuellbetrieb;
            if (_cursor.isNull(_cursorIndexOfStatusesMapManuellbetrieb)) {
              _tmpManuellbetrieb = null;
            } else {
              _tmpManuellbetrieb = _cursor.getInt(_cursorIndexOfStatusesMapManuellbetrieb);
            }
            final int _tmpAutomaticvalue;
            // automaticvalue and manualoverride are read as plain ints with no null branch, unlike
            // the other status fields, which keep NULL as null.
            _tmpAutomaticvalue = _cursor.getInt(_cursorIndexOfStatusesMapAutomaticValue);
            final int _tmpManualoverride;
            _tmpManualoverride = _cursor.getInt(_cursorIndexOfStatusesMapManualOverride);
            final Integer _tmpRelaisstatus;
            if (_cursor.isNull(_cursorIndexOfStatusesMapRelaisStatus)) {
              _tmpRelaisstatus = null;
            } else {
              _tmpRelaisstatus = _cursor.getInt(_cursorIndexOfStatusesMapRelaisStatus);
            }
            final Integer _tmpActTemperatur;
            if (_cursor.isNull(_cursorIndexOfStatusesMapActTemperatur)) {
              _tmpActTemperatur = null;
            } else {
              _tmpActTemperatur = _cursor.getInt(_cursorIndexOfStatusesMapActTemperatur);
            }
            final Integer _tmpSlatposition;
            if (_cursor.isNull(_cursorIndexOfStatusesMapSlatPosition)) {
              _tmpSlatposition = null;
            } else {
              _tmpSlatposition = _cursor.getInt(_cursorIndexOfStatusesMapSlatPosition);
            }
            _tmpStatusesMap = new StatusesMap(_tmpPosition_1,_tmpColortemperature,_tmpRgb,_tmpColormode,_tmpManuellbetrieb,_tmpAutomaticvalue,_tmpManualoverride,_tmpRelaisstatus,_tmpActTemperatur,_tmpSlatposition);
          }
          final DeviceProperties _tmpProperties;
          // DeviceProperties follows the same rule as the status map: it is built when at least
          // one of the ten properties_ columns holds a value, and each NULL field becomes a null
          // Integer.
          if (_cursor.isNull(_cursorIndexOfPropertiesDawn) && _cursor.isNull(_cursorIndexOfPropertiesDusk) && _cursor.isNull(_cursorIndexOfPropertiesWind) && _cursor.isNull(_cursorIndexOfPropertiesRain) && _cursor.isNull(_cursorIndexOfPropertiesSun) && _cursor.isNull(_cursorIndexOfPropertiesTime) && _cursor.isNull(_cursorIndexOfPropertiesClosingContact) && _cursor.isNull(_cursorIndexOfPropertiesMotion) && _cursor.isNull(_cursorIndexOfPropertiesSmoke) && _cursor.isNull(_cursorIndexOfPropertiesTemperature)) {
            _tmpProperties = null;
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
            _tmpProperties = new DeviceProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun,_tmpTime,_tmpClosingContact,_tmpMotion,_tmpSmoke,_tmpTemperature);
          }
          final IconSet _tmpIconSet;
          // The IconSet exists only when the iconSetk column is not NULL; otherwise the sensor
          // gets a null icon set.
          if (!_cursor.isNull(_cursorIndexOfIconSetk)) {
            final String _tmpK;
            if (_cursor.isNull(_cursorIndexOfIconSetk)) {
              _tmpK = null;
            } else {
              _tmpK = _cursor.getString(_cursorIndexOfIconSetk);
            }
            _tmpIconSet = new IconSet(_tmpK);
          } else {
            _tmpIconSet = null;
          }
          // The Sensor constructor takes its arguments by position, in an order that differs from
          // the order the columns are read above, so a change to Sensor's parameter list has to be
          // matched here.
          _tmpSensor = new Sensor(_tmpSensorId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimeStamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
        }  else  {
          _tmpSensor = null;
        }
        final EnvironmentalSensorReading _tmpEnvironmentalReading;
        // The reading is null only when all eight reading columns are NULL; as shown in the insert
        // binding, an entity written with a null reading comes back this way.
        if (_cursor.isNull(_cursorIndexOfLightValueLx) && _cursor.isNull(_cursorIndexOfWindVelocityMetersPerSec) && _cursor.isNull(_cursorIndexOfTemperatureCelsius) && _cursor.isNull(_cursorIndexOfRainDetected) && _cursor.isNull(_cursorIndexOfSunHeightAngle) && _cursor.isNull(_cursorIndexOfSunDirection) && _cursor.isNull(_cursorIndexOfSunDirectionAngle) && _cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpEnvironmentalReading = null;
        } else {
          final Integer _tmpLightValueLx;
          if (_cursor.isNull(_cursorIndexOfLightValueLx)) {
            _tmpLightValueLx = null;
          } else {
            _tmpLightValueLx = _cursor.getInt(_cursorIndexOfLightValueLx);
          }
          final Integer _tmpWindVelocityMetersPerSec;
          if (_cursor.isNull(_cursorIndexOfWindVelocityMetersPerSec)) {
            _tmpWindVelocityMetersPerSec = null;
          } else {
            _tmpWindVelocityMetersPerSec = _cursor.getInt(_cursorIndexOfWindVelocityMetersPerSec);
          }
          final Float _tmpTemperatureCelsius;
          if (_cursor.isNull(_cursorIndexOfTemperatureCelsius)) {
            _tmpTemperatureCelsius = null;
          } else {
            // The temperature column is read with getFloat. Example: a stored 21.5 returns as
            // 21.5f.
            _tmpTemperatureCelsius = _cursor.getFloat(_cursorIndexOfTemperatureCelsius);
          }
          // rainDetected decodes like batteryLow: NULL gives null, 0 gives false, and any other
          // number gives true.
          final Boolean _tmpRainDetected;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfRainDetected)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfRainDetected);
          }
          if (_tmp_7 == null) {
            _tmpRainDetected = null;
          } else {
            _tmpRainDetected = _tmp_7 != 0;
          }
          final Integer _tmpSunHeightAngle;
          if (_cursor.isNull(_cursorIndexOfSunHeightAngle)) {
            _tmpSunHeightAngle = null;
          } else {
            _tmpSunHeightAngle = _cursor.getInt(_cursorIndexOfSunHeightAngle);
          }
          final String _tmpSunDirection;
          if (_cursor.isNull(_cursorIndexOfSunDirection)) {
            _tmpSunDirection = null;
          } else {
            _tmpSunDirection = _cursor.getString(_cursorIndexOfSunDirection);
          }
          final Integer _tmpSunDirectionAngle;
          if (_cursor.isNull(_cursorIndexOfSunDirectionAngle)) {
            _tmpSunDirectionAngle = null;
          } else {
            _tmpSunDirectionAngle = _cursor.getInt(_cursorIndexOfSunDirectionAngle);
          }
          final LocalDateTime _tmpLastUpdate;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfLastUpdate);
          }
          // The stored text goes back through the same converter used on write; a NULL column
          // reaches it as a null string.
          _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_8);
          _tmpEnvironmentalReading = new EnvironmentalSensorReading(_tmpLightValueLx,_tmpWindVelocityMetersPerSec,_tmpTemperatureCelsius,_tmpRainDetected,_tmpSunHeightAngle,_tmpSunDirection,_tmpSunDirectionAngle,_tmpLastUpdate);
        }
        // Either half of the pair can be null independently: a sensor with no reading values, or a
        // reading whose sensor columns were all NULL.
        _result = new SensorWithEnvironmentalReading(_tmpSensor,_tmpEnvironmentalReading);
      } else {
        // No joined row for the key, or a null key part that can never match, gives null rather
        // than an empty pair.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query is returned to its pool on every path, including when a
      // column lookup or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of the join query. The LiveData recomputes the result each time
  // environmental_sensor_reading or sensor changes, so changes on the sensor side also reach
  // observers. The decoding is the same as in getSensorWithEnvironmentalReading, and an empty
  // result is delivered as null.
  @Override
  protected LiveData<SensorWithEnvironmentalReading> getSensorWithEnvironmentalReadingLiveData(
      final int sensorId, final String accountId, final String homePilotUid) {
    // The arguments are bound once here, and every later re-run of the query reuses this same
    // bound statement, so the key cannot change during the LiveData's lifetime.
    final String _sql = "SELECT sensor.*, environmental_sensor_reading.* FROM environmental_sensor_reading INNER JOIN sensor ON environmental_sensor_reading.sensor_id = sensor.sensor_id AND environmental_sensor_reading.homePilot_uid = sensor.homePilot_uid AND environmental_sensor_reading.account_id = sensor.account_id WHERE environmental_sensor_reading.sensor_id = ? AND environmental_sensor_reading.account_id = ? AND environmental_sensor_reading.homePilot_uid = ?";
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
    // Both joined tables are registered with the invalidation tracker. The false flag means each
    // run does not open its own transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"environmental_sensor_reading","sensor"}, false, new Callable<SensorWithEnvironmentalReading>() {
      @Override
      public SensorWithEnvironmentalReading call() throws Exception {
        // A new cursor is opened on each run and closed in the finally block; the statement object
        // itself is not released here, because later runs still need it.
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
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
          final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
          final int _cursorIndexOfBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLow");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfStatusesMapPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_Position");
          final int _cursorIndexOfStatusesMapColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_colortemperature");
          final int _cursorIndexOfStatusesMapRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_rgb");
          final int _cursorIndexOfStatusesMapColorMode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_colormode");
          final int _cursorIndexOfStatusesMapManuellbetrieb = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_Manuellbetrieb");
          final int _cursorIndexOfStatusesMapAutomaticValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_automaticvalue");
          final int _cursorIndexOfStatusesMapManualOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_manualoverride");
          final int _cursorIndexOfStatusesMapRelaisStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_relaisstatus");
          final int _cursorIndexOfStatusesMapActTemperatur = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_acttemperatur");
          final int _cursorIndexOfStatusesMapSlatPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "statusesMap_slatposition");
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
          final int _cursorIndexOfIconSetk = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetk");
          final int _cursorIndexOfSensorId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfLightValueLx = CursorUtil.getColumnIndexOrThrow(_cursor, "lightValueLx");
          final int _cursorIndexOfWindVelocityMetersPerSec = CursorUtil.getColumnIndexOrThrow(_cursor, "windVelocityMetersPerSec");
          final int _cursorIndexOfTemperatureCelsius = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureCelsius");
          final int _cursorIndexOfRainDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "rainDetected");
          final int _cursorIndexOfSunHeightAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "sunHeightAngle");
          final int _cursorIndexOfSunDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "sunDirection");
          final int _cursorIndexOfSunDirectionAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "sunDirectionAngle");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final SensorWithEnvironmentalReading _result;
          // From here on, the decoding matches the blocking query: the first row only, all-null
          // column groups become null objects, and numbers become Booleans by comparing with zero.
          if(_cursor.moveToFirst()) {
            final Sensor _tmpSensor;
            if (!(_cursor.isNull(_cursorIndexOfSensorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimeStamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSensorId_1) && _cursor.isNull(_cursorIndexOfStatusesMapPosition) && _cursor.isNull(_cursorIndexOfStatusesMapColorTemperature) && _cursor.isNull(_cursorIndexOfStatusesMapRgb) && _cursor.isNull(_cursorIndexOfStatusesMapColorMode) && _cursor.isNull(_cursorIndexOfStatusesMapManuellbetrieb) && _cursor.isNull(_cursorIndexOfStatusesMapAutomaticValue) && _cursor.isNull(_cursorIndexOfStatusesMapManualOverride) && _cursor.isNull(_cursorIndexOfStatusesMapRelaisStatus) && _cursor.isNull(_cursorIndexOfStatusesMapActTemperatur) && _cursor.isNull(_cursorIndexOfStatusesMapSlatPosition) && _cursor.isNull(_cursorIndexOfPropertiesDawn) && _cursor.isNull(_cursorIndexOfPropertiesDusk) && _cursor.isNull(_cursorIndexOfPropertiesWind) && _cursor.isNull(_cursorIndexOfPropertiesRain) && _cursor.isNull(_cursorIndexOfPropertiesSun) && _cursor.isNull(_cursorIndexOfPropertiesTime) && _cursor.isNull(_cursorIndexOfPropertiesClosingContact) && _cursor.isNull(_cursorIndexOfPropertiesMotion) && _cursor.isNull(_cursorIndexOfPropertiesSmoke) && _cursor.isNull(_cursorIndexOfPropertiesTemperature) && _cursor.isNull(_cursorIndexOfIconSetk))) {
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
              final Long _tmpTimeStamp;
              if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                _tmpTimeStamp = null;
              } else {
                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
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
              final int _tmpSensorId2;
              _tmpSensorId2 = _cursor.getInt(_cursorIndexOfSensorId_1);
              final StatusesMap _tmpStatusesMap;
              if (_cursor.isNull(_cursorIndexOfStatusesMapPosition) && _cursor.isNull(_cursorIndexOfStatusesMapColorTemperature) && _cursor.isNull(_cursorIndexOfStatusesMapRgb) && _cursor.isNull(_cursorIndexOfStatusesMapColorMode) && _cursor.isNull(_cursorIndexOfStatusesMapManuellbetrieb) && _cursor.isNull(_cursorIndexOfStatusesMapAutomaticValue) && _cursor.isNull(_cursorIndexOfStatusesMapManualOverride) && _cursor.isNull(_cursorIndexOfStatusesMapRelaisStatus) && _cursor.isNull(_cursorIndexOfStatusesMapActTemperatur) && _cursor.isNull(_cursorIndexOfStatusesMapSlatPosition)) {
                _tmpStatusesMap = null;
              } else {
                final Integer _tmpPosition_1;
                if (_cursor.isNull(_cursorIndexOfStatusesMapPosition)) {
                  _tmpPosition_1 = null;
                } else {
                  _tmpPosition_1 = _cursor.getInt(_cursorIndexOfStatusesMapPosition);
                }
                final Integer _tmpColortemperature;
                if (_cursor.isNull(_cursorIndexOfStatusesMapColorTemperature)) {
                  _tmpColortemperature = null;
                } else {
                  _tmpColortemperature = _cursor.getInt(_cursorIndexOfStatusesMapColorTemperature);
                }
                final String _tmpRgb;
                if (_cursor.isNull(_cursorIndexOfStatusesMapRgb)) {
                  _tmpRgb = null;
                } else {
                  _tmpRgb = _cursor.getString(_cursorIndexOfStatusesMapRgb);
                }
                final ColorMode _tmpColormode;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfStatusesMapColorMode)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfStatusesMapColorMode);
                }
                _tmpColormode = __deviceConverters.colorModeFromString(_tmp_6);
                final Integer _tmpManuellbetrieb;
                if (_cursor.isNull(_cursorIndexOfStatusesMapManuellbetrieb)) {
                  _tmpManuellbetrieb = null;
                } else {
                  _tmpManuellbetrieb = _cursor.getInt(_cursorIndexOfStatusesMapManuellbetrieb);
                }
                final int _tmpAutomaticvalue;
                _tmpAutomaticvalue = _cursor.getInt(_cursorIndexOfStatusesMapAutomaticValue);
                final int _tmpManualoverride;
                _tmpManualoverride = _cursor.getInt(_cursorIndexOfStatusesMapManualOverride);
                final Integer _tmpRelaisstatus;
                if (_cursor.isNull(_cursorIndexOfStatusesMapRelaisStatus)) {
                  _tmpRelaisstatus = null;
                } else {
                  _tmpRelaisstatus = _cursor.getInt(_cursorIndexOfStatusesMapRelaisStatus);
                }
                final Integer _tmpActTemperatur;
                if (_cursor.isNull(_cursorIndexOfStatusesMapActTemperatur)) {
                  _tmpActTemperatur = null;
                } else {
                  _tmpActTemperatur = _cursor.getInt(_cursorIndexOfStatusesMapActTemperatur);
                }
                final Integer _tmpSlatposition;
                if (_cursor.isNull(_cursorIndexOfStatusesMapSlatPosition)) {
                  _tmpSlatposition = null;
                } else {
                  _tmpSlatposition = _cursor.getInt(_cursorIndexOfStatusesMapSlatPosition);
                }
                _tmpStatusesMap = new StatusesMap(_tmpPosition_1,_tmpColortemperature,_tmpRgb,_tmpColormode,_tmpManuellbetrieb,_tmpAutomaticvalue,_tmpManualoverride,_tmpRelaisstatus,_tmpActTemperatur,_tmpSlatposition);
              }
              final DeviceProperties _tmpProperties;
              if (_cursor.isNull(_cursorIndexOfPropertiesDawn) && _cursor.isNull(_cursorIndexOfPropertiesDusk) && _cursor.isNull(_cursorIndexOfPropertiesWind) && _cursor.isNull(_cursorIndexOfPropertiesRain) && _cursor.isNull(_cursorIndexOfPropertiesSun) && _cursor.isNull(_cursorIndexOfPropertiesTime) && _cursor.isNull(_cursorIndexOfPropertiesClosingContact) && _cursor.isNull(_cursorIndexOfPropertiesMotion) && _cursor.isNull(_cursorIndexOfPropertiesSmoke) && _cursor.isNull(_cursorIndexOfPropertiesTemperature)) {
                _tmpProperties = null;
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
                _tmpProperties = new DeviceProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun,_tmpTime,_tmpClosingContact,_tmpMotion,_tmpSmoke,_tmpTemperature);
              }
              final IconSet _tmpIconSet;
              if (!_cursor.isNull(_cursorIndexOfIconSetk)) {
                final String _tmpK;
                if (_cursor.isNull(_cursorIndexOfIconSetk)) {
                  _tmpK = null;
                } else {
                  _tmpK = _cursor.getString(_cursorIndexOfIconSetk);
                }
                _tmpIconSet = new IconSet(_tmpK);
              } else {
                _tmpIconSet = null;
              }
              _tmpSensor = new Sensor(_tmpSensorId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimeStamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
            }  else  {
              _tmpSensor = null;
            }
            final EnvironmentalSensorReading _tmpEnvironmentalReading;
            if (_cursor.isNull(_cursorIndexOfLightValueLx) && _cursor.isNull(_cursorIndexOfWindVelocityMetersPerSec) && _cursor.isNull(_cursorIndexOfTemperatureCelsius) && _cursor.isNull(_cursorIndexOfRainDetected) && _cursor.isNull(_cursorIndexOfSunHeightAngle) && _cursor.isNull(_cursorIndexOfSunDirection) && _cursor.isNull(_cursorIndexOfSunDirectionAngle) && _cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpEnvironmentalReading = null;
            } else {
              final Integer _tmpLightValueLx;
              if (_cursor.isNull(_cursorIndexOfLightValueLx)) {
                _tmpLightValueLx = null;
              } else {
                _tmpLightValueLx = _cursor.getInt(_cursorIndexOfLightValueLx);
              }
              final Integer _tmpWindVelocityMetersPerSec;
              if (_cursor.isNull(_cursorIndexOfWindVelocityMetersPerSec)) {
                _tmpWindVelocityMetersPerSec = null;
              } else {
                _tmpWindVelocityMetersPerSec = _cursor.getInt(_cursorIndexOfWindVelocityMetersPerSec);
              }
              final Float _tmpTemperatureCelsius;
              if (_cursor.isNull(_cursorIndexOfTemperatureCelsius)) {
                _tmpTemperatureCelsius = null;
              } else {
                _tmpTemperatureCelsius = _cursor.getFloat(_cursorIndexOfTemperatureCelsius);
              }
              final Boolean _tmpRainDetected;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfRainDetected)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfRainDetected);
              }
              if (_tmp_7 == null) {
                _tmpRainDetected = null;
              } else {
                _tmpRainDetected = _tmp_7 != 0;
              }
              final Integer _tmpSunHeightAngle;
              if (_cursor.isNull(_cursorIndexOfSunHeightAngle)) {
                _tmpSunHeightAngle = null;
              } else {
                _tmpSunHeightAngle = _cursor.getInt(_cursorIndexOfSunHeightAngle);
              }
              final String _tmpSunDirection;
              if (_cursor.isNull(_cursorIndexOfSunDirection)) {
                _tmpSunDirection = null;
              } else {
                _tmpSunDirection = _cursor.getString(_cursorIndexOfSunDirection);
              }
              final Integer _tmpSunDirectionAngle;
              if (_cursor.isNull(_cursorIndexOfSunDirectionAngle)) {
                _tmpSunDirectionAngle = null;
              } else {
                _tmpSunDirectionAngle = _cursor.getInt(_cursorIndexOfSunDirectionAngle);
              }
              final LocalDateTime _tmpLastUpdate;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfLastUpdate);
              }
              _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_8);
              _tmpEnvironmentalReading = new EnvironmentalSensorReading(_tmpLightValueLx,_tmpWindVelocityMetersPerSec,_tmpTemperatureCelsius,_tmpRainDetected,_tmpSunHeightAngle,_tmpSunDirection,_tmpSunDirectionAngle,_tmpLastUpdate);
            }
            _result = new SensorWithEnvironmentalReading(_tmpSensor,_tmpEnvironmentalReading);
          } else {
            _result = null;
          }
          // This value is what the LiveData delivers to its observers. Each invalidation computes
          // a new one from the current table contents.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage-collected, that is, once
      // nothing holds the LiveData any more, because until then every invalidation may re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the sensor ids of every stored reading for one account and uid. Each change to
  // environmental_sensor_reading delivers a freshly built list.
  @Override
  protected LiveData<List<Integer>> getSensorIds(final String accountId,
      final String homePilotUid) {
    // There is no ORDER BY, so the order of the ids in the list is whatever SQLite returns. Bind
    // order is homePilot_uid first, then account_id, as in the statement text.
    final String _sql = "SELECT environmental_sensor_reading.sensor_id FROM environmental_sensor_reading WHERE environmental_sensor_reading.homePilot_uid = ? AND account_id = ?";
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
    // Only the reading table is observed here, since the query never touches the sensor table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"environmental_sensor_reading"}, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count before iteration, so it is filled without
          // growing.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // The column is read at position 0 because the query selects exactly one column; a
            // NULL id would be kept as a null element instead of being dropped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          // No matching rows, including the case of a null argument, gives an empty list rather
          // than null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is garbage-collected, for the same reason as
      // in the other LiveData query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so the database builder has no converter instances to supply for this
  // DAO; both converters are created as fields above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
