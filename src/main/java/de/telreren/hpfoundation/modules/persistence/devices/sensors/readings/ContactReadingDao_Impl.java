/*
 * Stores contact-sensor readings as rows of the contact_sensor_reading table, and reads a single
 * reading back together with its joined row from the sensor table. The constructor builds one
 * statement holder per write mode (insert that fails, replaces or ignores on a clash, delete,
 * update) plus one shared delete-by-key statement, all bound to the one RoomDatabase passed in.
 * Each write method wraps its holder call in its own transaction, so a batch is stored whole or
 * not at all. The two join queries map cursor rows to objects in the same way: one runs once and
 * returns, the other hands the query to Room's invalidation tracker so it reruns whenever either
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
import de.telreren.core.model.sensors.ContactSensorReading;
import de.telreren.core.model.sensors.ContactState;
import de.telreren.hpfoundation.modules.devices.sensors.domain.model.Sensor;
import de.telreren.hpfoundation.modules.persistence.typeconverters.CommonConverters;
import de.telreren.hpfoundation.modules.persistence.typeconverters.DeviceConverters;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDateTime;

/**
 * Concrete ContactReadingDao built on Room's adapter classes. Every field is final and set once in
 * the constructor, and every statement, transaction and LiveData goes through the same __db, so
 * all instances built on one database share its locking and change tracking.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactReadingDao_Impl extends ContactReadingDao {
  private final RoomDatabase __db;

  // Backs insert(). With INSERT OR FAIL, a row that clashes with an existing one on a unique
  // constraint makes SQLite abort the statement with an exception, which then rolls back the whole
  // transaction opened by insert().
  private final EntityInsertionAdapter<ContactReadingDao.ContactReadingEntity> __insertionAdapterOfContactReadingEntity;

  // Backs insertReplace(). With INSERT OR REPLACE, SQLite deletes the existing row that clashes on
  // a unique constraint and writes the new one, so the latest write wins.
  private final EntityInsertionAdapter<ContactReadingDao.ContactReadingEntity> __insertionAdapterOfContactReadingEntity_1;

  // Backs insertIgnore(). With INSERT OR IGNORE, SQLite silently skips a clashing row and keeps
  // the one already stored, so the earliest write wins and no exception is raised.
  private final EntityInsertionAdapter<ContactReadingDao.ContactReadingEntity> __insertionAdapterOfContactReadingEntity_2;

  // Matches rows by account_id, homePilot_uid and sensor_id only; the reading fields of the entity
  // play no part in which rows are deleted.
  private final EntityDeletionOrUpdateAdapter<ContactReadingDao.ContactReadingEntity> __deletionAdapterOfContactReadingEntity;

  // Rewrites all seven columns of the row that has the entity's account_id, homePilot_uid and
  // sensor_id; used by update().
  private final EntityDeletionOrUpdateAdapter<ContactReadingDao.ContactReadingEntity> __updateAdapterOfContactReadingEntity;

  // One compiled DELETE kept for deleteContactReading(); it is handed out with acquire() and must
  // be given back with release() so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteContactReading;

  // Single instance used by every bind and read in this class for contact state, command list,
  // message list and color mode conversions.
  private final DeviceConverters __deviceConverters = new DeviceConverters();

  // Single instance used for the lastUpdate date-time text and the automations JSON set, on both
  // the write and the read side.
  private final CommonConverters __commonConverters = new CommonConverters();

  // Only builds the statement holders; no SQL runs here. Each holder supplies its SQL through
  // createQuery when it is first used, so a typo in one of these strings surfaces at the first
  // call, not at construction.
  public ContactReadingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactReadingEntity = new EntityInsertionAdapter<ContactReadingDao.ContactReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the placeholder indexes used by bind: 1 account_id,
        // 2 homePilot_uid, 3 sensor_id, 4 state, 5 batteryStatusPercent, 6 isBatteryLow, 7
        // lastUpdate. Reordering columns here means renumbering every bind call below.
        return "INSERT OR FAIL INTO `contact_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`state`,`batteryStatusPercent`,`isBatteryLow`,`lastUpdate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactReadingDao.ContactReadingEntity value) {
        // A null account id is stored as SQL NULL rather than as text; since the delete and update
        // statements match with "=", a row stored this way can't be found by those statements
        // later.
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
        // sensorId is a primitive int, so it is always bound as a number and never NULL.
        stmt.bindLong(3, value.getSensorId());
        // The reading is an embedded object flattened into columns 4 to 7; a null reading is
        // handled as a unit in the else branch below.
        final ContactSensorReading _tmpContactReading = value.getContactReading();
        if (_tmpContactReading != null) {
          // The contact state is stored as the text DeviceConverters produces for it; if the
          // converter returns null the column is NULL.
          final String _tmp = __deviceConverters.contactStateToString(_tmpContactReading.getState());
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp);
          }
          if (_tmpContactReading.getBatteryStatusPercent() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmpContactReading.getBatteryStatusPercent());
          }
          // Boolean isBatteryLow is stored as a tri-state integer: true gives 1, false gives 0,
          // null gives NULL. For example false is stored as 0, not NULL, and comes back as false
          // on read.
          final Integer _tmp_1;
          if (_tmpContactReading.isBatteryLow() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpContactReading.isBatteryLow() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmp_1);
          }
          // lastUpdate is stored as the text CommonConverters produces and turned back into a
          // LocalDateTime by localDateTimeFromString in the queries below; both sides must use the
          // same converter pair.
          final String _tmp_2 = __commonConverters.localDateTimeToString(_tmpContactReading.getLastUpdate());
          if (_tmp_2 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp_2);
          }
        } else {
          // With no reading all four reading columns are NULL. The read path treats four NULLs as
          // "no reading", so such a row comes back with a null ContactSensorReading.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    this.__insertionAdapterOfContactReadingEntity_1 = new EntityInsertionAdapter<ContactReadingDao.ContactReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and placeholder order as the INSERT OR FAIL statement; only the
        // conflict clause differs.
        return "INSERT OR REPLACE INTO `contact_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`state`,`batteryStatusPercent`,`isBatteryLow`,`lastUpdate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactReadingDao.ContactReadingEntity value) {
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
        final ContactSensorReading _tmpContactReading = value.getContactReading();
        // Same embedded-reading handling as in the INSERT OR FAIL adapter: present reading fills 4
        // to 7, absent reading leaves all four NULL.
        if (_tmpContactReading != null) {
          final String _tmp = __deviceConverters.contactStateToString(_tmpContactReading.getState());
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp);
          }
          if (_tmpContactReading.getBatteryStatusPercent() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmpContactReading.getBatteryStatusPercent());
          }
          final Integer _tmp_1;
          if (_tmpContactReading.isBatteryLow() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpContactReading.isBatteryLow() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmp_1);
          }
          final String _tmp_2 = __commonConverters.localDateTimeToString(_tmpContactReading.getLastUpdate());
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
    this.__insertionAdapterOfContactReadingEntity_2 = new EntityInsertionAdapter<ContactReadingDao.ContactReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and placeholder order as the other two inserts; the OR IGNORE clause is
        // the only difference.
        return "INSERT OR IGNORE INTO `contact_sensor_reading` (`account_id`,`homePilot_uid`,`sensor_id`,`state`,`batteryStatusPercent`,`isBatteryLow`,`lastUpdate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactReadingDao.ContactReadingEntity value) {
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
        final ContactSensorReading _tmpContactReading = value.getContactReading();
        // Reading present fills columns 4 to 7; reading absent binds all four to NULL, matching
        // the other write modes.
        if (_tmpContactReading != null) {
          final String _tmp = __deviceConverters.contactStateToString(_tmpContactReading.getState());
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp);
          }
          if (_tmpContactReading.getBatteryStatusPercent() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmpContactReading.getBatteryStatusPercent());
          }
          final Integer _tmp_1;
          if (_tmpContactReading.isBatteryLow() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpContactReading.isBatteryLow() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmp_1);
          }
          final String _tmp_2 = __commonConverters.localDateTimeToString(_tmpContactReading.getLastUpdate());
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
    this.__deletionAdapterOfContactReadingEntity = new EntityDeletionOrUpdateAdapter<ContactReadingDao.ContactReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by the three key columns only. Its WHERE order (account_id, homePilot_uid,
        // sensor_id) differs from the hand-written delete used by deleteContactReading, which
        // lists homePilot_uid first.
        return "DELETE FROM `contact_sensor_reading` WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactReadingDao.ContactReadingEntity value) {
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
    this.__updateAdapterOfContactReadingEntity = new EntityDeletionOrUpdateAdapter<ContactReadingDao.ContactReadingEntity>(__db) {
      @Override
      public String createQuery() {
        // SET uses placeholders 1 to 7 and WHERE uses 8 to 10. Both are filled from the same
        // entity, so the key columns are rewritten to the values they already have: this statement
        // can change a reading but can never move it to another account, hub or sensor.
        return "UPDATE OR FAIL `contact_sensor_reading` SET `account_id` = ?,`homePilot_uid` = ?,`sensor_id` = ?,`state` = ?,`batteryStatusPercent` = ?,`isBatteryLow` = ?,`lastUpdate` = ? WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactReadingDao.ContactReadingEntity value) {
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
        final ContactSensorReading _tmpContactReading = value.getContactReading();
        // Updating with a null reading sets the four reading columns to NULL, which the read path
        // then returns as a null ContactSensorReading.
        if (_tmpContactReading != null) {
          final String _tmp = __deviceConverters.contactStateToString(_tmpContactReading.getState());
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp);
          }
          if (_tmpContactReading.getBatteryStatusPercent() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmpContactReading.getBatteryStatusPercent());
          }
          final Integer _tmp_1;
          if (_tmpContactReading.isBatteryLow() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpContactReading.isBatteryLow() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmp_1);
          }
          final String _tmp_2 = __commonConverters.localDateTimeToString(_tmpContactReading.getLastUpdate());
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
        // Key for the WHERE clause; a null account id or homePilot uid here matches no row, so
        // such an update changes nothing and counts 0.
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
        // Same sensorId as placeholder 3, so the WHERE targets the row whose key was just written
        // back unchanged.
        stmt.bindLong(10, value.getSensorId());
      }
    };
    this.__preparedStmtOfDeleteContactReading = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is homePilot_uid, account_id, sensor_id, the reverse of the first two
        // parameters of deleteContactReading; that method binds in this SQL order, not in its own
        // parameter order.
        final String _query = "DELETE FROM contact_sensor_reading WHERE homePilot_uid = ? AND account_id = ? AND sensor_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ContactReadingDao.ContactReadingEntity... readings) {
    // Room's check that this blocking call is not made from inside a coroutine-based transaction
    // on the same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactReadingEntity.insert(readings);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful was reached; otherwise every row written in this
      // call is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertReplace(final ContactReadingDao.ContactReadingEntity... readings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactReadingEntity_1.insert(readings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final ContactReadingDao.ContactReadingEntity... readings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactReadingEntity_2.insert(readings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ContactReadingDao.ContactReadingEntity... readings) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result = __deletionAdapterOfContactReadingEntity.handleMultiple(readings);
      __db.setTransactionSuccessful();
      // The count is returned from inside try, but finally still runs endTransaction first, so the
      // delete is committed before the caller sees the number.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ContactReadingDao.ContactReadingEntity... readings) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result = __updateAdapterOfContactReadingEntity.handleMultiple(readings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContactReading(final String accountId, final String homePilotUid,
      final int sensorId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction begins and given back in the finally
    // block after it ends, so it is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactReading.acquire();
    int _argIndex = 1;
    // Index 1 is homePilot_uid and index 2 is account_id, following the SQL's placeholder order
    // rather than the parameter order; swapping them would delete nothing, or the wrong row if
    // values happen to collide.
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
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so callers can't tell whether a row existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is not reused while its transaction
      // is still open.
      __preparedStmtOfDeleteContactReading.release(_stmt);
    }
  }

  @Override
  public ContactReadingDao.SensorWithContactReading getSensorWithContactReading(final int sensorId,
      final String accountId, final String homePilotUid) {
    // Joins on all three key columns; both tables are projected in full, so names present in both,
    // such as sensor_id, occur twice in the result row.
    final String _sql = "SELECT sensor.*, contact_sensor_reading.* FROM contact_sensor_reading INNER JOIN sensor ON contact_sensor_reading.sensor_id = sensor.sensor_id AND contact_sensor_reading.homePilot_uid = sensor.homePilot_uid AND contact_sensor_reading.account_id = sensor.account_id WHERE contact_sensor_reading.sensor_id = ? AND contact_sensor_reading.account_id = ? AND contact_sensor_reading.homePilot_uid = ?";
    // Borrows a pooled query object sized for three arguments; it is released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding order here is sensorId, accountId, homePilotUid, matching this query's WHERE clause
    // (which differs from the delete statement's order).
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
    // Runs the query without copying the cursor first and without a cancellation signal; the rows
    // are read directly from the returned cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is looked up by name; getColumnIndexOrThrow throws when a name is missing, so
      // renaming a column in either table without updating these names makes every call fail.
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
      // Asks for the same name as the first lookup, so it gets the same index; both tables'
      // sensor_id columns are resolved through one name.
      final int _cursorIndexOfSensorId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfBatteryStatusPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatusPercent");
      final int _cursorIndexOfIsBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "isBatteryLow");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final ContactReadingDao.SensorWithContactReading _result;
      // Only the first row is read. With no row the result is null, not a wrapper holding two
      // nulls.
      if(_cursor.moveToFirst()) {
        final Sensor _tmpSensor;
        // The Sensor is set to null only when every sensor-side column is NULL. The join condition
        // compares sensor_id with "=", which is never true for NULL, so any returned row has a
        // non-null sensor_id and the Sensor is always built here.
        if (! (_cursor.isNull(_cursorIndexOfSensorId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfSensorId_1) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
          final int _tmpSensorId;
          // Primitive int fields such as sensor id, position and device type are read with getInt
          // and no NULL check.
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
          // statusValid is stored as an integer; any non-zero value reads as true, so 1 and 2 both
          // give true and only 0 gives false.
          _tmp = _cursor.getInt(_cursorIndexOfStatusValid);
          _tmpStatusValid = _tmp != 0;
          final Set<Integer> _tmpAutomations;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAutomations)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfAutomations);
          }
          // The automations column holds JSON text; a NULL column is passed on as null and the
          // converter decides what set that becomes.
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
          // The command list is rebuilt from its stored text by DeviceConverters; NULL text is
          // passed as null.
          _tmpCmdList = __deviceConverters.cmdListFromString(_tmp_2);
          final List<Message> _tmpMessages;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfMessages)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfMessages);
          }
          // Messages are rebuilt from their stored text the same way as the command list.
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
          // Tri-state read: NULL gives null, 0 gives false, any other integer gives true; for
          // example 5 gives true.
          _tmpBatteryLow = _tmp_4 == null ? null : _tmp_4 != 0;
          final boolean _tmpIsVisible;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisible);
          _tmpIsVisible = _tmp_5 != 0;
          _cursor.getInt(_cursorIndexOfSensorId_1);
          final StatusesMap _tmpStatusesMap;
          // The StatusesMap is null only when all ten of its columns are NULL. If even one is set,
          // say only statusesMap_rgb, a StatusesMap is built with that value and nulls in its
          // nullable fields.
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
            // The color mode text goes through DeviceConverters; NULL text is passed as null.
            _tmpColormode = __deviceConverters.colorModeFromString(_tmp_6);
            final Integer _tmpManuellbetrieb;
            if (_cursor.isNull(_cursorIndexOfManuellbetrieb)) {
              _tmpManuellbetrieb = null;
            } else {
              _tmpManuellbetrieb = _cursor.getInt(_cursorIndexOfManuellbetrieb);
            }
            final int _tmpAutomaticvalue;
            // automaticvalue and manualoverride are plain ints read without a NULL check, unlike
            // the other StatusesMap fields, which stay null when their column is NULL.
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
          // Same rule as StatusesMap: DeviceProperties is null only when all ten properties_
          // columns are NULL.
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
          // The IconSet depends on the single iconSetk column, so it is null exactly when that
          // column is NULL.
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
          // The constructor's argument order differs from the column order: statusesMap follows
          // automations and properties follows hasErrors. Any change to Sensor's constructor must
          // be mirrored here and in the LiveData query.
          _tmpSensor = new Sensor(_tmpSensorId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
        }  else  {
          _tmpSensor = null;
        }
        final ContactSensorReading _tmpContactReading;
        // The reading is null only when all four reading columns are NULL, which mirrors the write
        // side binding four NULLs for a null reading. A reading stored with all four fields null
        // also comes back as a null reading.
        if (! (_cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfBatteryStatusPercent) && _cursor.isNull(_cursorIndexOfIsBatteryLow) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
          final ContactState _tmpState;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfState)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfState);
          }
          // Contact state text is turned back into a ContactState by the counterpart of the
          // converter used when binding.
          _tmpState = __deviceConverters.contactStateFromString(_tmp_7);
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
          // Same tri-state mapping as on write: NULL gives null, 0 gives false, non-zero gives
          // true.
          _tmpIsBatteryLow = _tmp_8 == null ? null : _tmp_8 != 0;
          final LocalDateTime _tmpLastUpdate;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdate);
          }
          // Parsed with the counterpart of the converter used when binding; NULL text is passed as
          // null.
          _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_9);
          _tmpContactReading = new ContactSensorReading(_tmpState,_tmpBatteryStatusPercent,_tmpIsBatteryLow,_tmpLastUpdate);
        }  else  {
          _tmpContactReading = null;
        }
        // A wrapper is built whenever a row exists, even if the reading part is null.
        _result = new ContactReadingDao.SensorWithContactReading(_tmpSensor,_tmpContactReading);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to its pool on every exit, including
      // when a lookup or converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected LiveData<ContactReadingDao.SensorWithContactReading> getSensorWithContactReadingLiveData(
      final int sensorId, final String accountId, final String homePilotUid) {
    final String _sql = "SELECT sensor.*, contact_sensor_reading.* FROM contact_sensor_reading INNER JOIN sensor ON contact_sensor_reading.sensor_id = sensor.sensor_id AND contact_sensor_reading.homePilot_uid = sensor.homePilot_uid AND contact_sensor_reading.account_id = sensor.account_id WHERE contact_sensor_reading.sensor_id = ? AND contact_sensor_reading.account_id = ? AND contact_sensor_reading.homePilot_uid = ?";
    // This query object lives as long as the callable below and is reused, still bound, for every
    // rerun; it is released in finalize, not after each run.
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
    // Watches both joined tables, so a write to either one through Room reruns the query and posts
    // the new result. The false flag means the query is not wrapped in a transaction. When the row
    // disappears, observers receive null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact_sensor_reading","sensor"}, false, new Callable<ContactReadingDao.SensorWithContactReading>() {
      @Override
      public ContactReadingDao.SensorWithContactReading call() throws Exception {
        // Each run opens a fresh cursor over the same bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based column lookups as the one-shot query; a change to the column set or
          // names must be made in both places.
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
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfBatteryStatusPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatusPercent");
          final int _cursorIndexOfIsBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "isBatteryLow");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final ContactReadingDao.SensorWithContactReading _result;
          // Only the first row is used; no row gives null.
          if(_cursor.moveToFirst()) {
            final Sensor _tmpSensor;
            // As in the one-shot query, the join guarantees a non-null sensor_id on any returned
            // row, so this check always builds a Sensor.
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
              _tmpBatteryLow = _tmp_4 == null ? null : _tmp_4 != 0;
              final boolean _tmpIsVisible;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisible);
              _tmpIsVisible = _tmp_5 != 0;
              _cursor.getInt(_cursorIndexOfSensorId_1);
              final StatusesMap _tmpStatusesMap;
              // StatusesMap is null only if all ten of its columns are NULL.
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
              // DeviceProperties is null only if all ten properties_ columns are NULL.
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
              // Argument order must match Sensor's constructor and the one-shot query's call.
              _tmpSensor = new Sensor(_tmpSensorId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
            }  else  {
              _tmpSensor = null;
            }
            final ContactSensorReading _tmpContactReading;
            // Reading is null only when its four columns are all NULL.
            if (! (_cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfBatteryStatusPercent) && _cursor.isNull(_cursorIndexOfIsBatteryLow) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
              final ContactState _tmpState;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfState);
              }
              _tmpState = __deviceConverters.contactStateFromString(_tmp_7);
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
              _tmpContactReading = new ContactSensorReading(_tmpState,_tmpBatteryStatusPercent,_tmpIsBatteryLow,_tmpLastUpdate);
            }  else  {
              _tmpContactReading = null;
            }
            // Wrapper built for any existing row, even if its reading part is null.
            _result = new ContactReadingDao.SensorWithContactReading(_tmpSensor,_tmpContactReading);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes only the cursor; the query object stays bound for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: both converter classes this class uses are created directly in its own
  // fields rather than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
