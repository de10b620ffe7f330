/*
 * Implements SunWindReadingDao on a Room database for the sun_wind_sensor_reading table, where
 * each SunWindReadingEntity becomes one row identified by account id, HomePilot uid and sensor id.
 * Every write goes through an adapter or shared statement built once in the constructor. Each
 * write runs inside its own transaction, which commits only if no exception escapes. The two
 * readers run the same join against the sensor table: one runs once on the calling thread, the
 * other inside a LiveData that runs again whenever either table changes. Both decode the row with
 * the shared converter instances into a sensor paired with its sun and wind reading.
 */
package de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings;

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
import de.zennetor.hpfoundation.modules.devices.Cmd;
import de.zennetor.hpfoundation.modules.devices.ColorMode;
import de.zennetor.hpfoundation.modules.devices.DeviceProperties;
import de.zennetor.hpfoundation.modules.devices.IconSet;
import de.zennetor.hpfoundation.modules.devices.Message;
import de.zennetor.hpfoundation.modules.devices.StatusesMap;
import de.zennetor.hpfoundation.modules.devices.sensors.Sensor;
import de.zennetor.hpfoundation.modules.devices.sensors.SunWindSensorReading;
import de.zennetor.hpfoundation.modules.persistence.typeconverters.CommonConverters;
import de.zennetor.hpfoundation.modules.persistence.typeconverters.DeviceConverters;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import org.threeten.bp.LocalDateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SunWindReadingDao_Impl extends SunWindReadingDao {
  // Database that every adapter, shared statement and query in this class runs against. It also
  // provides the transaction calls used by the writers and the invalidation tracker that drives
  // the LiveData reader.
  private final RoomDatabase __db;

  // Insert adapter using INSERT OR FAIL, used only by insert(). A key conflict makes the statement
  // throw rather than skip or overwrite the row.
  private final EntityInsertionAdapter<SunWindReadingDao.SunWindReadingEntity> __insertionAdapterOfSunWindReadingEntity;

  // Shared by all write adapters and both readers. It turns lastUpdate into a string and back, and
  // turns the automations column into an integer set. Field initializers run before the
  // constructor body, so it already exists when the adapters that capture it are created.
  private final CommonConverters __commonConverters = new CommonConverters();

  // Insert adapter using INSERT OR IGNORE, used only by insertIgnore(). It binds columns exactly
  // like the FAIL adapter.
  private final EntityInsertionAdapter<SunWindReadingDao.SunWindReadingEntity> __insertionAdapterOfSunWindReadingEntity_1;

  // Insert adapter using INSERT OR REPLACE, used only by insertReplace(). It binds columns exactly
  // like the FAIL adapter.
  private final EntityInsertionAdapter<SunWindReadingDao.SunWindReadingEntity> __insertionAdapterOfSunWindReadingEntity_2;

  // Delete adapter that binds only the three identity columns (account_id, homePilot_uid,
  // sensor_id), so the reading fields of the passed entity play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<SunWindReadingDao.SunWindReadingEntity> __deletionAdapterOfSunWindReadingEntity;

  // Update adapter that rewrites all six columns of the row found by the entity's own three
  // identity columns.
  private final EntityDeletionOrUpdateAdapter<SunWindReadingDao.SunWindReadingEntity> __updateAdapterOfSunWindReadingEntity;

  // Compiled DELETE statement for deleteSunWindReading. Calls reuse it by acquiring it and
  // releasing it afterwards, instead of recompiling the SQL on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSunWindReading;

  // Used only on the read path, to decode the cmdList, messages and colormode columns of the
  // joined sensor row. No write in this class touches it.
  private final DeviceConverters __deviceConverters = new DeviceConverters();

  // Creates every write adapter and the shared delete statement against the given database. They
  // keep only their SQL here and are compiled when first acquired, so constructing this object
  // runs no query.
  public SunWindReadingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSunWindReadingEntity = new EntityInsertionAdapter<SunWindReadingDao.SunWindReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes parameter positions 1 to 6, and bind below must fill them in that
        // same order. Under OR FAIL, a row that breaks a constraint, such as an existing identity,
        // makes the statement throw.
        return "INSERT OR FAIL INTO `sun_wind_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`sunDetected`,`windDetected`,`lastUpdate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SunWindReadingDao.SunWindReadingEntity value) {
        // A missing account id or HomePilot uid is stored as SQL NULL and any other value as text.
        // The same rule holds for both string key columns in every adapter here.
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
        // The sensor id is bound as a plain number with no null branch, because the entity hands
        // it back as a primitive.
        stmt.bindLong(3, value.getSensorId());
        // The reading is an embedded object whose three fields fill columns 4 to 6. The whole
        // object may be absent, which the else branch below handles.
        final SunWindSensorReading _tmpSunWindReading = value.getSunWindReading();
        if(_tmpSunWindReading != null) {
          // Maps a nullable Boolean to a nullable integer: TRUE becomes 1, FALSE becomes 0, and
          // null stays null so the column is written as NULL. For example, sunDetected = TRUE
          // binds 1 at position 4.
          final Integer _tmp = _tmpSunWindReading.getSunDetected() == null ? null : (_tmpSunWindReading.getSunDetected() ? 1 : 0);
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          // Same Boolean-to-integer mapping for windDetected at position 5; a null windDetected
          // leaves the column NULL even when sunDetected is set.
          final Integer _tmp_1 = _tmpSunWindReading.getWindDetected() == null ? null : (_tmpSunWindReading.getWindDetected() ? 1 : 0);
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmp_1);
          }
          // lastUpdate is turned into text by the shared CommonConverters. If the converter
          // returns null, the column is written as NULL rather than as an empty string.
          final String _tmp_2 = __commonConverters.localDateTimeToString(_tmpSunWindReading.getLastUpdate());
          if (_tmp_2 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp_2);
          }
        } else {
          // With no reading object, all three reading columns become NULL. The readers treat three
          // NULLs as "no reading". A reading whose three fields are all null therefore comes back
          // from a read as a null reading, not as an empty object.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__insertionAdapterOfSunWindReadingEntity_1 = new EntityInsertionAdapter<SunWindReadingDao.SunWindReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns as the FAIL adapter, but OR IGNORE makes SQLite drop a row that would break
        // a constraint and carry on with the next one without raising an error.
        return "INSERT OR IGNORE INTO `sun_wind_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`sunDetected`,`windDetected`,`lastUpdate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SunWindReadingDao.SunWindReadingEntity value) {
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
        // Binding is identical in all three insert adapters and in the first six positions of the
        // update adapter. A column added to or reordered in the table must be changed in all four,
        // or values land in the wrong columns.
        if(_tmpSunWindReading != null) {
          final Integer _tmp = _tmpSunWindReading.getSunDetected() == null ? null : (_tmpSunWindReading.getSunDetected() ? 1 : 0);
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          final Integer _tmp_1 = _tmpSunWindReading.getWindDetected() == null ? null : (_tmpSunWindReading.getWindDetected() ? 1 : 0);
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
    this.__insertionAdapterOfSunWindReadingEntity_2 = new EntityInsertionAdapter<SunWindReadingDao.SunWindReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that conflicts and then insert the new
        // one. Every column is rewritten from the entity, so a null reading here clears a stored
        // reading to NULL.
        return "INSERT OR REPLACE INTO `sun_wind_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`sunDetected`,`windDetected`,`lastUpdate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SunWindReadingDao.SunWindReadingEntity value) {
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
        // The reading is split into columns 4 to 6 exactly as in the other insert adapters. A null
        // reading writes three NULLs over whatever the replaced row held.
        if(_tmpSunWindReading != null) {
          final Integer _tmp = _tmpSunWindReading.getSunDetected() == null ? null : (_tmpSunWindReading.getSunDetected() ? 1 : 0);
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          final Integer _tmp_1 = _tmpSunWindReading.getWindDetected() == null ? null : (_tmpSunWindReading.getWindDetected() ? 1 : 0);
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
    this.__deletionAdapterOfSunWindReadingEntity = new EntityDeletionOrUpdateAdapter<SunWindReadingDao.SunWindReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches rows on all three identity columns with '='. A null account id or uid is bound
        // as NULL, and NULL = NULL is not true in SQL, so such an entity deletes nothing and adds
        // 0 to the count.
        return "DELETE FROM `sun_wind_sensor_reading` WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SunWindReadingDao.SunWindReadingEntity value) {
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
        // Only the three identity positions exist in this statement, so nothing from the reading
        // is bound.
        stmt.bindLong(3, value.getSensorId());
      }
    };
    this.__updateAdapterOfSunWindReadingEntity = new EntityDeletionOrUpdateAdapter<SunWindReadingDao.SunWindReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 6 are the new values and positions 7 to 9 are the identity in the WHERE
        // clause. UPDATE OR FAIL makes a constraint conflict throw instead of being skipped.
        return "UPDATE OR FAIL `sun_wind_sensor_reading` SET `account_id` = ?,`homePilot_uid` = ?,`sensor_id` = ?,`sunDetected` = ?,`windDetected` = ?,`lastUpdate` = ? WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SunWindReadingDao.SunWindReadingEntity value) {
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
        // The sensor id fills position 3 of the SET list; the same value is bound again at
        // position 9 for the WHERE clause further down.
        stmt.bindLong(3, value.getSensorId());
        final SunWindSensorReading _tmpSunWindReading = value.getSunWindReading();
        if(_tmpSunWindReading != null) {
          final Integer _tmp = _tmpSunWindReading.getSunDetected() == null ? null : (_tmpSunWindReading.getSunDetected() ? 1 : 0);
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmp);
          }
          final Integer _tmp_1 = _tmpSunWindReading.getWindDetected() == null ? null : (_tmpSunWindReading.getWindDetected() ? 1 : 0);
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
          // A null reading clears all three reading columns of the updated row, the same way an
          // insert would store it.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        // Positions 7 to 9 bind the identity from the same entity as the SET list, so the key
        // columns are written back with their own values. An update therefore never moves a row to
        // another key, and an entity whose key has no row changes nothing.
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
        // Same delete as the deletion adapter but fed with loose arguments instead of an entity.
        // The unquoted table and column names refer to the same table.
        final String _query = "DELETE FROM sun_wind_sensor_reading WHERE account_id = ? AND homePilot_uid = ? AND sensor_id = ?";
        return _query;
      }
    };
  }

  // Inserts every given entity in one transaction through the FAIL adapter. If any row conflicts,
  // the adapter throws, the success mark is skipped, and endTransaction rolls back the rows
  // already inserted in this call. Empty varargs commits an empty transaction.
  @Override
  public void insert(final SunWindReadingDao.SunWindReadingEntity... obj) {
    // Stops the call if the current thread is inside one of Room's suspending transactions,
    // because this blocking transaction would otherwise be mixed into it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSunWindReadingEntity.insert(obj);
      // The transaction is marked successful only after every row is inserted. An exception thrown
      // earlier jumps straight to finally, and endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the given entities in one transaction. A row whose identity already exists is dropped
  // by OR IGNORE and the others are still inserted and committed, so a batch with one duplicate
  // key keeps the stored row and adds the rest.
  @Override
  public void insertIgnore(final SunWindReadingDao.SunWindReadingEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSunWindReadingEntity_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or overwrites the given entities in one transaction. For an existing identity, the old
  // row is deleted and replaced by the new values, so the last entity in the array with a given
  // key wins.
  @Override
  public void insertReplace(final SunWindReadingDao.SunWindReadingEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSunWindReadingEntity_2.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one row per entity whose three identity columns match, all in one transaction. Returns
  // the number of rows removed: three entities of which two exist give 2.
  @Override
  public int delete(final SunWindReadingDao.SunWindReadingEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per array element and returns the summed changed-row
      // counts. The += onto 0 leaves that sum unchanged.
      _total +=__deletionAdapterOfSunWindReadingEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so endTransaction commits after the
      // count has been computed and before the caller receives it.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity's row in one transaction and returns how many rows changed. Entities with
  // no matching row add 0, so the result can be smaller than the array length.
  @Override
  public int update(final SunWindReadingDao.SunWindReadingEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // If one entity's update fails with a conflict, the exception skips the success mark and
      // every update from this call is rolled back together.
      _total +=__updateAdapterOfSunWindReadingEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the reading row with the given identity in its own transaction. The count from
  // executeUpdateDelete is thrown away, so callers cannot tell whether a row existed; a null id
  // matches no row, as NULL = NULL is not true in SQL.
  @Override
  public void deleteSunWindReading(final String accountId, final String homePilotUid,
      final int sensorId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the compiled statement. It must be handed back with release in the finally
    // below, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSunWindReading.acquire();
    // Parameter positions follow the WHERE clause order: account_id first, homePilot_uid second,
    // sensor_id third. This differs from the order of this method's own arguments as stated by the
    // readers.
    int _argIndex = 1;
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
    _argIndex = 3;
    _stmt.bindLong(_argIndex, sensorId);
    // Arguments are bound before the transaction starts; only the execution itself runs inside the
    // transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and also runs when the delete throws, so the shared
      // statement is handed back on both paths.
      __preparedStmtOfDeleteSunWindReading.release(_stmt);
    }
  }

  // Returns a LiveData holding the sensor joined with its reading for one identity. Note the
  // argument order sensorId, accountId, homePilotUid, unlike deleteSunWindReading. The query runs
  // again each time the sensor or reading table is changed through this database.
  @Override
  protected LiveData<SunWindReadingDao.SensorWithSunWindReading> getSensorWithSunWindReadingLiveData(
      final int sensorId, final String accountId, final String homePilotUid) {
    // INNER JOIN on all three identity columns, so a reading row with no matching sensor row
    // yields no result row and the LiveData value is null. Both tables' columns are returned, and
    // both contain a sensor_id.
    final String _sql = "SELECT sensor.*, sun_wind_sensor_reading.* FROM sun_wind_sensor_reading INNER JOIN sensor ON sun_wind_sensor_reading.sensor_id = sensor.sensor_id AND sun_wind_sensor_reading.homePilot_uid = sensor.homePilot_uid AND sun_wind_sensor_reading.account_id = sensor.account_id WHERE sun_wind_sensor_reading.sensor_id = ? AND sun_wind_sensor_reading.account_id = ? AND sun_wind_sensor_reading.homePilot_uid = ?";
    // Takes a query object holding the SQL with room for exactly three bound arguments, matching
    // the three '?' in the WHERE clause.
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
    // Watches both joined tables. The false flag runs each query outside a transaction. The
    // statement is bound once above and reused on every run, so its arguments stay fixed for the
    // life of this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sun_wind_sensor_reading","sensor"}, false, new Callable<SunWindReadingDao.SensorWithSunWindReading>() {
      @Override
      public SunWindReadingDao.SensorWithSunWindReading call() throws Exception {
        // Each run opens a new cursor on the current table contents and closes it in the finally
        // block, even when decoding throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name. getColumnIndexOrThrow throws
          // IllegalArgumentException if a name is missing, so renaming any listed column makes
          // every run fail before a row is read.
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
          // Looks up the same name, sensor_id, as the first lookup above, with the same helper, so
          // both variables receive the same position.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfSunDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "sunDetected");
          final int _cursorIndexOfWindDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "windDetected");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final SunWindReadingDao.SensorWithSunWindReading _result;
          // Only the first row is decoded and any further rows are ignored. With no row at all,
          // the LiveData receives null.
          if(_cursor.moveToFirst()) {
            final Sensor _tmpSensor;
            // The sensor is built unless every one of its columns is NULL. A single non-null
            // column is enough to construct it, and then columns without a null branch, such as
            // position, are read with getInt.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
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
              // Stored flags become booleans by comparing with zero, so 1 gives true, 0 gives
              // false and any other nonzero number, for example 2, also gives true.
              _tmpStatusValid = _tmp != 0;
              final Set<Integer> _tmpAutomations;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAutomations)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfAutomations);
              }
              // The automations text, which may be null, goes to the shared CommonConverters,
              // which decides what a NULL column becomes in the set.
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
              // The cmdList and messages columns hold text that DeviceConverters turns back into
              // lists. A NULL column passes null to the converter.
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
              // Nullable flag: NULL stays null, 0 gives FALSE and any other number gives TRUE.
              // This keeps "unknown battery state" apart from "battery not low".
              _tmpBatteryLow = _tmp_4 == null ? null : _tmp_4 != 0;
              final boolean _tmpIsVisible;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisible);
              _tmpIsVisible = _tmp_5 != 0;
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              final StatusesMap _tmpStatusesMap;
              // The status group exists only if at least one of its ten prefixed columns is
              // non-null; if all ten are NULL, the sensor gets a null status map. Manuellbetrieb,
              // automaticvalue and manualoverride are read without a null branch.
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
                // The colormode text is turned into a ColorMode by DeviceConverters; a NULL column
                // passes null to the converter.
                _tmpColormode = __deviceConverters.colorModeFromString(_tmp_6);
                final int _tmpManuellbetrieb;
                _tmpManuellbetrieb = _cursor.getInt(_cursorIndexOfManuellbetrieb);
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
              // The properties group follows the same rule over its ten prefixed columns. Each
              // value is a nullable integer, so a NULL column stays null inside a group that has
              // at least one other value.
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
              // The icon set exists only when its single column is non-null. Its value becomes the
              // argument of the IconSet constructor.
              if (! (_cursor.isNull(_cursorIndexOfK))) {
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
              // Constructor arguments do not follow the column order: the status map comes after
              // automations and the properties after hasErrors. Several arguments share a type, so
              // swapping them would still compile, and this order must match the Sensor
              // constructor.
              _tmpSensor = new Sensor(_tmpId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
            }  else  {
              _tmpSensor = null;
            }
            final SunWindSensorReading _tmpSunWindReading;
            // The reading is rebuilt unless all three reading columns are NULL, mirroring how the
            // writers store a null reading as three NULLs.
            if (! (_cursor.isNull(_cursorIndexOfSunDetected) && _cursor.isNull(_cursorIndexOfWindDetected) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
              final Boolean _tmpSunDetected;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfSunDetected)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfSunDetected);
              }
              // Reverses the write mapping: stored 1 gives TRUE, 0 gives FALSE and NULL gives
              // null. A value of 0 is therefore FALSE, not absent.
              _tmpSunDetected = _tmp_7 == null ? null : _tmp_7 != 0;
              final Boolean _tmpWindDetected;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfWindDetected)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfWindDetected);
              }
              _tmpWindDetected = _tmp_8 == null ? null : _tmp_8 != 0;
              final LocalDateTime _tmpLastUpdate;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdate);
              }
              // The lastUpdate text is parsed by the same CommonConverters that produced it on
              // write, so the text format has to stay the same on both paths.
              _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_9);
              _tmpSunWindReading = new SunWindSensorReading(_tmpSunDetected,_tmpWindDetected,_tmpLastUpdate);
            }  else  {
              _tmpSunWindReading = null;
            }
            // Either half of the pair can be null on its own, depending on the all-NULL checks
            // above.
            _result = new SunWindReadingDao.SensorWithSunWindReading(_tmpSensor,_tmpSunWindReading);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is shared by every run of the callable, so it is returned only when the
      // callable itself is garbage-collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking version of the LiveData reader: the same SQL, the same argument order and the same
  // decoding, run once on the caller's thread. Returns null when no joined row matches.
  @Override
  public SunWindReadingDao.SensorWithSunWindReading getSensorWithSunWindReading(final int sensorId,
      final String accountId, final String homePilotUid) {
    final String _sql = "SELECT sensor.*, sun_wind_sensor_reading.* FROM sun_wind_sensor_reading INNER JOIN sensor ON sun_wind_sensor_reading.sensor_id = sensor.sensor_id AND sun_wind_sensor_reading.homePilot_uid = sensor.homePilot_uid AND sun_wind_sensor_reading.account_id = sensor.account_id WHERE sun_wind_sensor_reading.sensor_id = ? AND sun_wind_sensor_reading.account_id = ? AND sun_wind_sensor_reading.homePilot_uid = ?";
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
    // The check comes after binding and before the query runs, so a call from inside a suspending
    // transaction fails before it touches the cursor.
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the calling thread. Unlike the writers, this read opens no
    // transaction of its own.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups behave the same as in the LiveData reader: any missing name throws before a
      // row is read, and the two sensor_id lookups give the same position.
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
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
      final int _cursorIndexOfSunDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "sunDetected");
      final int _cursorIndexOfWindDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "windDetected");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final SunWindReadingDao.SensorWithSunWindReading _result;
      // Only the first row is decoded; when the join finds none, the method returns null instead
      // of a pair with two null halves.
      if(_cursor.moveToFirst()) {
        final Sensor _tmpSensor;
        // Same rule as in the LiveData reader: the sensor is null only when every one of its
        // columns, including the three grouped ones, is NULL.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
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
          // Zero gives false and any nonzero value gives true, so status validity stored as 1
          // reads back as true.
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
          // NULL stays null, 0 gives FALSE and anything else gives TRUE, keeping the three states
          // of the nullable battery flag apart.
          _tmpBatteryLow = _tmp_4 == null ? null : _tmp_4 != 0;
          final boolean _tmpIsVisible;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisible);
          _tmpIsVisible = _tmp_5 != 0;
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          final StatusesMap _tmpStatusesMap;
          // The status map is null only when all ten statusesMap_ columns are NULL; one non-null
          // column builds it, with its primitive fields read directly.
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
            final int _tmpManuellbetrieb;
            _tmpManuellbetrieb = _cursor.getInt(_cursorIndexOfManuellbetrieb);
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
          // The properties group is null only when all ten properties_ columns are NULL; otherwise
          // each NULL column stays null inside it.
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
          // The icon set is created only when the iconSetk column holds a value, and stays null
          // otherwise.
          if (! (_cursor.isNull(_cursorIndexOfK))) {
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
          // Positional arguments, including the out-of-column-order status map and properties,
          // match the Sensor constructor exactly as in the LiveData reader.
          _tmpSensor = new Sensor(_tmpId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
        }  else  {
          _tmpSensor = null;
        }
        final SunWindSensorReading _tmpSunWindReading;
        // The reading is decoded with the same all-three-NULL rule and the same converters as the
        // LiveData reader, so the two readers return equal results for the same row.
        if (! (_cursor.isNull(_cursorIndexOfSunDetected) && _cursor.isNull(_cursorIndexOfWindDetected) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
          final Boolean _tmpSunDetected;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfSunDetected)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfSunDetected);
          }
          _tmpSunDetected = _tmp_7 == null ? null : _tmp_7 != 0;
          final Boolean _tmpWindDetected;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfWindDetected)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfWindDetected);
          }
          _tmpWindDetected = _tmp_8 == null ? null : _tmp_8 != 0;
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
        // Pairs the sensor and the reading, either of which may be null on its own.
        _result = new SunWindReadingDao.SensorWithSunWindReading(_tmpSensor,_tmpSunWindReading);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the query object is released afterwards. Both steps run
      // even when decoding throws, and nothing here holds the query object once it is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because both converter classes used here are created with new inside
  // this class. The database builder therefore has no converter instances to supply for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
