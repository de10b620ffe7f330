/*
 * Maps HomePilot objects to and from rows of the home_pilot table, where each row is identified by
 * the pair account_id and homePilot_uid, using one Room database handle that every adapter,
 * statement and query shares. Whole-object writes go through three insert adapters that differ
 * only in how they handle a key clash, plus one delete adapter and one update adapter.
 * Single-column changes use reusable prepared statements that follow the same cycle each time:
 * acquire, bind, run inside a transaction, then release. Reads rebuild each HomePilot column by
 * column and use the two converter instances to turn stored text back into enums, dates and a
 * nested token; they are offered as blocking calls, RxJava Singles, and LiveData that re-queries
 * whenever the table changes. Four overrides run superclass logic inside one transaction, so the
 * statements they issue commit together or roll back together.
 */
package de.zennetor.hpfoundation.modules.persistence.homepilot;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi.HpPlatformType;
import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi.RegisterStatus;
import de.zennetor.hpfoundation.modules.persistence.typeconverters.CommonConverters;
import de.zennetor.hpfoundation.modules.persistence.typeconverters.DeviceConverters;
import de.zennetor.hpfoundation.modules.wrc.WrcApi.DeviceInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDateTime;

public final class HomePilotDao_Impl extends HomePilotDao {
  /**
   * Every adapter, shared statement and query below works through this one handle, and every
   * transaction in this class begins and ends on it; it is fixed at construction and never
   * replaced.
   */
  private final RoomDatabase __db;

  /**
   * Turns reachability, register status and platform type into stored text and back. The write
   * binders and the cursor readers use this same instance, so a value written by one direction
   * reads back through the matching method of the other.
   */
  private final DeviceConverters deviceConverters = new DeviceConverters();

  /**
   * Turns a token's LocalDateTime expiry into stored text and back. It is used when binding an
   * entity's token, by updateHomePilotAuthToken, and whenever a token is rebuilt from a cursor, so
   * all expiries in the table share one text form.
   */
  private final CommonConverters commonConverters = new CommonConverters();

  /**
   * Insert adapter with the FAIL conflict policy. A HomePilot whose account and uid already exist
   * raises an error, and because insert wraps the batch in a transaction, the whole call is rolled
   * back.
   */
  private final EntityInsertionAdapter<HomePilot> __insertionAdapterOfHomePilot;

  /**
   * Insert adapter with the REPLACE conflict policy. A stored row with the same key is removed and
   * the incoming entity is written in full, so the old row keeps none of its values, including its
   * token.
   */
  private final EntityInsertionAdapter<HomePilot> __insertionAdapterOfHomePilot_1;

  /**
   * Insert adapter with the IGNORE conflict policy. An entity whose key already exists is skipped
   * without error and the stored row stays exactly as it was.
   */
  private final EntityInsertionAdapter<HomePilot> __insertionAdapterOfHomePilot_2;

  /**
   * Deletes by the two key columns only. Every other field of the passed entity is ignored, so a
   * stale copy still removes the stored row.
   */
  private final EntityDeletionOrUpdateAdapter<HomePilot> __deletionAdapterOfHomePilot;

  /**
   * Rewrites all seventeen columns of the row whose key matches the entity. It only ever targets
   * the row that already holds that key.
   */
  private final EntityDeletionOrUpdateAdapter<HomePilot> __updateAdapterOfHomePilot;

  /**
   * Reusable statement: acquire hands out the cached compiled instance and release hands it back.
   * Each method below releases in a finally block so the next call can reuse the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearCurrentHomePilotIsNewFlag;

  private final SharedSQLiteStatement __preparedStmtOfClearHomePilotIsNewFlag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHomePilot;

  private final SharedSQLiteStatement __preparedStmtOfSetCurrentFlag;

  private final SharedSQLiteStatement __preparedStmtOfClearCurrentFlag;

  /**
   * Writes only the two token columns of one row, leaving every other column unchanged.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateHomePilotAuthToken;

  /**
   * Writes the firmware, both stick versions and the platform in one statement, so the four values
   * always change together.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateHomePilotFirmwareVersionAndPlatform;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHomePilotFriendlyName;

  /**
   * Writes the user-entered local address and also forces the reachability column in the same
   * statement; see its query text in the constructor.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateHomePilotLocalAddress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHomePilotAutoLocalAddress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHomePilotDiscoveredLocalAddress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHomePilotReachabilityType;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHomePilotRegisterStatus;

  /**
   * Builds every adapter and shared statement at once, against the given database. No SQL runs
   * here: each createQuery only supplies text that is compiled the first time the object is used.
   */
  public HomePilotDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter for plain insert. Its binder is copied verbatim by the REPLACE and IGNORE adapters
    // and by the update adapter, so a change to one binder has to be made in all four full-row
    // binders.
    this.__insertionAdapterOfHomePilot = new EntityInsertionAdapter<HomePilot>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns and seventeen placeholders, in the same order. The binder must fill
        // positions 1 to 17 in exactly this order, so adding a column means changing the column
        // list, the placeholder count and every full-row binder together.
        return "INSERT OR FAIL INTO `home_pilot` (`account_id`,`homePilot_uid`,`homePilot_localAddress`,`homePilot_autoLocalAddress`,`homePilot_discoveredLocalAddress`,`homePilot_reachability`,`connected`,`friendlyName`,`toPromptRegister`,`isCurrent`,`firmwareVersion`,`duoFernStickVersion`,`zigbeeStickVersion`,`registerStatus`,`platformType`,`deviceToken`,`deviceTokenExpiry`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePilot value) {
        // Key part one. A null account id is still bound, as NULL, so the insert is not refused
        // here; whether the row is then accepted is left to the table's constraints.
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
        // The getter is named for a user-entered address but writes to homePilot_localAddress. The
        // readers map that column back through the same pairing, so the two names refer to one
        // field.
        if (value.getUserLocalAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserLocalAddress());
        }
        if (value.getAutoLocalAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAutoLocalAddress());
        }
        if (value.getDiscoveredLocalAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDiscoveredLocalAddress());
        }
        // Reachability goes through the device converter first. If the converter returns null, for
        // example for a null type, column 6 stores NULL.
        final String _tmp = deviceConverters.reachabilityToString(value.getReachabilityType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // A nullable Boolean becomes a three-state column: null binds NULL, true binds 1 and false
        // binds 0. For example, connected = FALSE stores 0, not NULL, so a later read gives back
        // FALSE rather than null.
        final Integer _tmp_1;
        if (value.getConnected() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getConnected() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getFriendlyName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFriendlyName());
        }
        // Same three-state mapping for the register-prompt flag. Of the three flag columns, only
        // isCurrent is never bound as NULL.
        final Integer _tmp_2;
        if (value.getToPromptRegister() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getToPromptRegister() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        // isCurrent is a primitive boolean, so column 10 is always bound as exactly 0 or 1 and
        // never as NULL. The queries that compare isCurrent with '1' rely on rows written here.
        final int _tmp_3 = value.isCurrent() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        if (value.getFirmwareVersion() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirmwareVersion());
        }
        if (value.getDuoFernStickVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDuoFernStickVersion());
        }
        if (value.getZigbeeStickVersion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZigbeeStickVersion());
        }
        // Register status is stored as the converter's text form. The readers rebuild it with
        // registerStatusFromString, so the two converter methods must stay inverses of each other.
        final String _tmp_4 = deviceConverters.registerStatusToString(value.getRegisterStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        // Platform type is stored as text as well. updateHomePilotFirmwareVersionAndPlatform
        // writes this column through the same converter method, so both writers produce the same
        // form.
        final String _tmp_5 = deviceConverters.platformTypeToString(value.getPlatformType());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        // The token is embedded as two plain columns rather than a separate table. A null token
        // writes NULL to both; a present token writes each part on its own, and either part may be
        // NULL. For example, a token with a value and no expiry binds the value at 16 and NULL at
        // 17.
        final HomePilotToken _tmpToken = value.getToken();
        if (_tmpToken != null) {
          if (_tmpToken.getDeviceToken() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpToken.getDeviceToken());
          }
          // The expiry passes through the common converter before binding, so column 17 holds that
          // converter's text for the date, or NULL when the converter returns null.
          final String _tmp_6 = commonConverters.localDateTimeToString(_tmpToken.getDeviceTokenExpiry());
          if (_tmp_6 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_6);
          }
        } else {
          // Both token columns have to be bound here as well. Binding only the present-token
          // branch would leave positions 16 and 17 unfilled whenever the token is null.
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    // Adapter for insertReplace. It binds exactly like the plain insert adapter; only the conflict
    // clause of its SQL differs.
    this.__insertionAdapterOfHomePilot_1 = new EntityInsertionAdapter<HomePilot>(__db) {
      @Override
      public String createQuery() {
        // With REPLACE, SQLite deletes any row that clashes on a unique constraint and then
        // inserts the new one. For example, replacing (acc1, hp1) with a copy whose friendlyName
        // is null leaves friendlyName NULL, not the old name.
        return "INSERT OR REPLACE INTO `home_pilot` (`account_id`,`homePilot_uid`,`homePilot_localAddress`,`homePilot_autoLocalAddress`,`homePilot_discoveredLocalAddress`,`homePilot_reachability`,`connected`,`friendlyName`,`toPromptRegister`,`isCurrent`,`firmwareVersion`,`duoFernStickVersion`,`zigbeeStickVersion`,`registerStatus`,`platformType`,`deviceToken`,`deviceTokenExpiry`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePilot value) {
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
        if (value.getUserLocalAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserLocalAddress());
        }
        if (value.getAutoLocalAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAutoLocalAddress());
        }
        if (value.getDiscoveredLocalAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDiscoveredLocalAddress());
        }
        final String _tmp = deviceConverters.reachabilityToString(value.getReachabilityType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.getConnected() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getConnected() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getFriendlyName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFriendlyName());
        }
        final Integer _tmp_2;
        if (value.getToPromptRegister() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getToPromptRegister() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        // isCurrent is written as-is. A replace that carries isCurrent = false therefore clears
        // the current mark of the row it replaces.
        final int _tmp_3 = value.isCurrent() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        if (value.getFirmwareVersion() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirmwareVersion());
        }
        if (value.getDuoFernStickVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDuoFernStickVersion());
        }
        if (value.getZigbeeStickVersion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZigbeeStickVersion());
        }
        final String _tmp_4 = deviceConverters.registerStatusToString(value.getRegisterStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5 = deviceConverters.platformTypeToString(value.getPlatformType());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        final HomePilotToken _tmpToken = value.getToken();
        if (_tmpToken != null) {
          if (_tmpToken.getDeviceToken() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpToken.getDeviceToken());
          }
          final String _tmp_6 = commonConverters.localDateTimeToString(_tmpToken.getDeviceTokenExpiry());
          if (_tmp_6 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_6);
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    // Adapter for insertIgnore. Its binding matches the other insert adapters, so the only
    // difference is what happens on a clash.
    this.__insertionAdapterOfHomePilot_2 = new EntityInsertionAdapter<HomePilot>(__db) {
      @Override
      public String createQuery() {
        // IGNORE turns a key clash into a no-op for that one entity while the rest of the batch
        // still inserts. The void insertIgnore does not report which entities were skipped.
        return "INSERT OR IGNORE INTO `home_pilot` (`account_id`,`homePilot_uid`,`homePilot_localAddress`,`homePilot_autoLocalAddress`,`homePilot_discoveredLocalAddress`,`homePilot_reachability`,`connected`,`friendlyName`,`toPromptRegister`,`isCurrent`,`firmwareVersion`,`duoFernStickVersion`,`zigbeeStickVersion`,`registerStatus`,`platformType`,`deviceToken`,`deviceTokenExpiry`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePilot value) {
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
        if (value.getUserLocalAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserLocalAddress());
        }
        if (value.getAutoLocalAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAutoLocalAddress());
        }
        if (value.getDiscoveredLocalAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDiscoveredLocalAddress());
        }
        final String _tmp = deviceConverters.reachabilityToString(value.getReachabilityType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.getConnected() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getConnected() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getFriendlyName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFriendlyName());
        }
        final Integer _tmp_2;
        if (value.getToPromptRegister() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getToPromptRegister() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final int _tmp_3 = value.isCurrent() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        if (value.getFirmwareVersion() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirmwareVersion());
        }
        if (value.getDuoFernStickVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDuoFernStickVersion());
        }
        if (value.getZigbeeStickVersion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZigbeeStickVersion());
        }
        final String _tmp_4 = deviceConverters.registerStatusToString(value.getRegisterStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5 = deviceConverters.platformTypeToString(value.getPlatformType());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        final HomePilotToken _tmpToken = value.getToken();
        if (_tmpToken != null) {
          if (_tmpToken.getDeviceToken() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpToken.getDeviceToken());
          }
          final String _tmp_6 = commonConverters.localDateTimeToString(_tmpToken.getDeviceTokenExpiry());
          if (_tmp_6 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_6);
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    // Adapter for delete, which removes rows by key and reports how many were affected.
    this.__deletionAdapterOfHomePilot = new EntityDeletionOrUpdateAdapter<HomePilot>(__db) {
      @Override
      public String createQuery() {
        // Matches on both key columns. A HomePilot with the same uid under another account is a
        // different row and stays untouched.
        return "DELETE FROM `home_pilot` WHERE `account_id` = ? AND `homePilot_uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePilot value) {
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
      }
    };
    // Adapter for update. It binds the full row plus the key a second time for the WHERE clause.
    this.__updateAdapterOfHomePilot = new EntityDeletionOrUpdateAdapter<HomePilot>(__db) {
      @Override
      public String createQuery() {
        // The SET list also rewrites both key columns, using the same values the WHERE clause
        // matches on. The update therefore always lands on the row that already holds the entity's
        // key and cannot move a row to a new key. Under OR FAIL, a constraint violation stops with
        // an error.
        return "UPDATE OR FAIL `home_pilot` SET `account_id` = ?,`homePilot_uid` = ?,`homePilot_localAddress` = ?,`homePilot_autoLocalAddress` = ?,`homePilot_discoveredLocalAddress` = ?,`homePilot_reachability` = ?,`connected` = ?,`friendlyName` = ?,`toPromptRegister` = ?,`isCurrent` = ?,`firmwareVersion` = ?,`duoFernStickVersion` = ?,`zigbeeStickVersion` = ?,`registerStatus` = ?,`platformType` = ?,`deviceToken` = ?,`deviceTokenExpiry` = ? WHERE `account_id` = ? AND `homePilot_uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePilot value) {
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
        if (value.getUserLocalAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserLocalAddress());
        }
        if (value.getAutoLocalAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAutoLocalAddress());
        }
        if (value.getDiscoveredLocalAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDiscoveredLocalAddress());
        }
        final String _tmp = deviceConverters.reachabilityToString(value.getReachabilityType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.getConnected() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getConnected() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getFriendlyName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFriendlyName());
        }
        final Integer _tmp_2;
        if (value.getToPromptRegister() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getToPromptRegister() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final int _tmp_3 = value.isCurrent() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        if (value.getFirmwareVersion() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirmwareVersion());
        }
        if (value.getDuoFernStickVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDuoFernStickVersion());
        }
        if (value.getZigbeeStickVersion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZigbeeStickVersion());
        }
        final String _tmp_4 = deviceConverters.registerStatusToString(value.getRegisterStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5 = deviceConverters.platformTypeToString(value.getPlatformType());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        final HomePilotToken _tmpToken = value.getToken();
        if (_tmpToken != null) {
          if (_tmpToken.getDeviceToken() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpToken.getDeviceToken());
          }
          final String _tmp_6 = commonConverters.localDateTimeToString(_tmpToken.getDeviceTokenExpiry());
          if (_tmp_6 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_6);
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // Positions 18 and 19 repeat the key for the WHERE clause. For example, an entity with key
        // (acc1, hp1) binds acc1 and hp1 at both 1–2 and 18–19. If the account or uid changes in
        // memory, the update looks for the new key and misses the old row, so 0 rows are counted.
        if (value.getAccountId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAccountId());
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHomePilotUid());
        }
      }
    };
    // Shared statement behind clearCurrentHomePilotIsNewFlag. It takes only the account as a
    // parameter and finds the row through the current flag.
    this.__preparedStmtOfClearCurrentHomePilotIsNewFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the prompt flag to 0 only on rows of the account whose isCurrent is 1. If no row is
        // current, nothing changes and the caller receives 0. If several rows are current, all of
        // them are cleared.
        final String _query = "UPDATE home_pilot SET toPromptRegister = '0' WHERE account_id = ? AND isCurrent = '1'";
        return _query;
      }
    };
    this.__preparedStmtOfClearHomePilotIsNewFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same change, but aimed at one HomePilot through its full key, whether or not that row is
        // current.
        final String _query = "UPDATE home_pilot SET toPromptRegister = '0' WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHomePilot = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are uid first and account second, the reverse of most statements here.
        // deleteHomePilot binds in this same order, so the two must be changed together.
        final String _query = "DELETE FROM home_pilot WHERE homePilot_uid = ? AND account_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetCurrentFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks one row as current without touching any other row. After this runs alone, the
        // account can have two rows with isCurrent = 1, so keeping a single current row relies on
        // clearCurrentFlag running first.
        final String _query = "UPDATE home_pilot SET isCurrent = '1' WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCurrentFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the flag on every current row of the account, however many there are; returns
        // nothing to setCurrentFlag's caller.
        final String _query = "UPDATE home_pilot SET isCurrent = '0' WHERE account_id = ? AND isCurrent = '1'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHomePilotAuthToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces both token columns at once. Binding NULL for both makes the readers rebuild
        // that row's token as null.
        final String _query = "UPDATE home_pilot SET deviceToken = ?, deviceTokenExpiry = ? WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHomePilotFirmwareVersionAndPlatform = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here is firmware, DuoFern stick, Zigbee stick, platform, then the
        // key. This is not the order of the Java method's arguments, which is why that method
        // binds by position number.
        final String _query = "UPDATE home_pilot SET firmwareVersion = ?, duoFernStickVersion = ?, zigbeeStickVersion = ?, platformType = ? WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHomePilotFriendlyName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE home_pilot SET friendlyName = ? WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHomePilotLocalAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the user-entered address and forces reachability to the literal text LOCAL in the
        // same statement. A reader then gets whatever reachabilityFromString makes of "LOCAL",
        // whatever the column held before.
        final String _query = "UPDATE home_pilot SET homePilot_localAddress = ?, homePilot_reachability = 'LOCAL' WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHomePilotAutoLocalAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes only the automatically found address column. Reachability is left alone, unlike
        // the user-address statement above.
        final String _query = "UPDATE home_pilot SET homePilot_autoLocalAddress = ? WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHomePilotDiscoveredLocalAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes only the discovered-address column, without touching reachability or the other
        // two address columns.
        final String _query = "UPDATE home_pilot SET homePilot_discoveredLocalAddress = ? WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHomePilotReachabilityType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces the reachability text of one row. The bound value is the converter's text for
        // the type, passed in by updateHomePilotReachabilityType.
        final String _query = "UPDATE home_pilot SET homePilot_reachability = ? WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHomePilotRegisterStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces the register status text of one row, using the converter's text for the given
        // status.
        final String _query = "UPDATE home_pilot SET registerStatus = ? WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts every given entity inside one transaction. If any row fails, for example on a key
   * clash under FAIL, the exception skips setTransactionSuccessful and endTransaction rolls back
   * every row of this call.
   */
  @Override
  public void insert(final HomePilot... homePilots) {
    // Room's check that this blocking call is not made from within a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomePilot.insert(homePilots);
      // Marks success only after all rows were written. endTransaction then commits; without this
      // mark it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is closed on both the success path and the exception
      // path.
      __db.endTransaction();
    }
  }

  /**
   * Upsert of every given entity in one transaction; an exception still rolls back every row of
   * the batch.
   */
  @Override
  public void insertReplace(final HomePilot... homePilots) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomePilot_1.insert(homePilots);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Insert that skips existing keys, in one transaction; entities with new keys are stored and the
   * others are silently left out.
   */
  @Override
  public void insertIgnore(final HomePilot... homePilots) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomePilot_2.insert(homePilots);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were removed, summed over all given entities. For example, deleting
   * three entities where one has no stored row returns 2.
   */
  @Override
  public int delete(final HomePilot... homePilots) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the key-only delete once per entity and adds up the affected-row
      // counts it gets back.
      _total += __deletionAdapterOfHomePilot.handleMultiple(homePilots);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  /**
   * Returns how many rows were rewritten. An entity whose key has no stored row adds 0 rather than
   * inserting a row.
   */
  @Override
  public int update(final HomePilot... homePilots) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the full-row update once per entity, all inside the surrounding
      // transaction.
      _total += __updateAdapterOfHomePilot.handleMultiple(homePilots);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  /**
   * Runs the superclass logic for a list of DeviceInfo inside one transaction, so every write it
   * makes through this class commits together or, on an exception, not at all.
   */
  @Override
  public void updateAllHomePilots(final List<DeviceInfo> items, final String currentAccountId) {
    __db.beginTransaction();
    try {
      super.updateAllHomePilots(items, currentAccountId);
      // Reached only if the superclass call returned normally. An exception skips this mark, and
      // endTransaction then discards every change the call made.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass update from one DeviceInfo inside a transaction, so its writes for that
   * account become visible together.
   */
  @Override
  public void updateHomePilotFrom(final DeviceInfo deviceInfo, final String accountId) {
    __db.beginTransaction();
    try {
      super.updateHomePilotFrom(deviceInfo, accountId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transactional wrapping for the overload that takes ExtraHomePilotData. Both overloads
   * share the name and are told apart only by their first parameter type.
   */
  @Override
  public void updateHomePilotFrom(final ExtraHomePilotData extraData, final String accountId) {
    __db.beginTransaction();
    try {
      super.updateHomePilotFrom(extraData, accountId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass choice of current HomePilot inside one transaction, so if it clears and
   * then sets the current flag, the two writes commit as one unit.
   */
  @Override
  public void persistCurrentHomePilot(final String accountId, final String deviceUID) {
    __db.beginTransaction();
    try {
      super.persistCurrentHomePilot(accountId, deviceUID);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows whose prompt flag was cleared: 0 when the account has no current
   * row, and more than 1 only if several rows are flagged current.
   */
  @Override
  public int clearCurrentHomePilotIsNewFlag(final String accountId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. Binding happens before the transaction begins, and only
    // the execution runs inside it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCurrentHomePilotIsNewFlag.acquire();
    int _argIndex = 1;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected-row count, which becomes the method's result once
      // the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the finally block, so the statement goes back for
      // reuse even when the update throws.
      __preparedStmtOfClearCurrentHomePilotIsNewFlag.release(_stmt);
    }
  }

  /**
   * Clears the prompt flag for one HomePilot by key; returns 1 when the row exists and 0
   * otherwise.
   */
  @Override
  public int clearHomePilotIsNewFlag(final String accountId, final String deviceUID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearHomePilotIsNewFlag.acquire();
    int _argIndex = 1;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    if (deviceUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceUID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearHomePilotIsNewFlag.release(_stmt);
    }
  }

  /**
   * The signature takes the account before the uid, but the uid goes into placeholder 1 to match
   * the uid-first SQL. Swapping the two binds would match nothing. Returns 0 when no such row
   * exists.
   */
  @Override
  public int deleteHomePilot(final String accountId, final String deviceUID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHomePilot.acquire();
    int _argIndex = 1;
    // Position 1 is the device uid here, not the account, unlike the other key-based statements in
    // this class.
    if (deviceUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceUID);
    }
    _argIndex = 2;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHomePilot.release(_stmt);
    }
  }

  /**
   * Protected and returns nothing, so the affected-row count is dropped. A missing row goes
   * unnoticed and still counts as a successful transaction.
   */
  @Override
  protected void setCurrentFlag(final String accountId, final String deviceUID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCurrentFlag.acquire();
    int _argIndex = 1;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    if (deviceUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceUID);
    }
    __db.beginTransaction();
    try {
      // The result is discarded, so both 0 and 1 affected rows lead to the same outcome.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCurrentFlag.release(_stmt);
    }
  }

  /**
   * Clears the current mark on all rows of the account. Because the count is dropped, the caller
   * cannot tell whether any row was current.
   */
  @Override
  protected void clearCurrentFlag(final String accountId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCurrentFlag.acquire();
    int _argIndex = 1;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCurrentFlag.release(_stmt);
    }
  }

  /**
   * Returns the number of rows updated, 0 or 1. The expiry uses the same converter as the entity
   * binders, so the stored text matches rows written by insert or update.
   */
  @Override
  public int updateHomePilotAuthToken(final String deviceToken, final LocalDateTime deviceTokenExpiry,
      final String accountId, final String homePilotUID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHomePilotAuthToken.acquire();
    int _argIndex = 1;
    if (deviceToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceToken);
    }
    _argIndex = 2;
    // A null expiry that the converter turns into null binds NULL. If deviceToken is null as well,
    // the row's token reads back as null.
    final String _tmp = commonConverters.localDateTimeToString(deviceTokenExpiry);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 4;
    if (homePilotUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHomePilotAuthToken.release(_stmt);
    }
  }

  /**
   * Returns the number of rows updated. Values are bound by the SQL's parameter order, not by the
   * argument order: firmware goes to 1, DuoFern stick to 2, Zigbee stick to 3, the converted
   * platform to 4, the account to 5 and the uid to 6.
   */
  @Override
  public int updateHomePilotFirmwareVersionAndPlatform(final String accountId,
      final String homePilotUID, final String firmwareVersion,
      final HpPlatformType platformType, final String duoFernStickVersion,
      final String zigbeeStickVersion) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHomePilotFirmwareVersionAndPlatform.acquire();
    int _argIndex = 1;
    if (firmwareVersion == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, firmwareVersion);
    }
    _argIndex = 2;
    // The DuoFern stick version goes into position 2 even though it is the fifth argument of the
    // method.
    if (duoFernStickVersion == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, duoFernStickVersion);
    }
    _argIndex = 3;
    if (zigbeeStickVersion == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, zigbeeStickVersion);
    }
    _argIndex = 4;
    // The platform is converted to text before binding. A null type that the converter maps to
    // null stores NULL in platformType.
    final String _tmp = deviceConverters.platformTypeToString(platformType);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 5;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 6;
    if (homePilotUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHomePilotFirmwareVersionAndPlatform.release(_stmt);
    }
  }

  /**
   * Renames one HomePilot. A null name binds NULL, and the readers return null rather than an
   * empty string for it.
   */
  @Override
  public int updateHomePilotFriendlyName(final String accountId, final String homePilotUID,
      final String homePilotFriendlyName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHomePilotFriendlyName.acquire();
    int _argIndex = 1;
    if (homePilotFriendlyName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotFriendlyName);
    }
    _argIndex = 2;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    if (homePilotUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHomePilotFriendlyName.release(_stmt);
    }
  }

  /**
   * Stores the user-entered address and, through the same statement, forces reachability to LOCAL.
   * Passing null clears the address but still sets LOCAL.
   */
  @Override
  public int updateHomePilotLocalAddress(final String accountId, final String homePilotUID,
      final String homePilotLocalAddress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHomePilotLocalAddress.acquire();
    int _argIndex = 1;
    if (homePilotLocalAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotLocalAddress);
    }
    _argIndex = 2;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    if (homePilotUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHomePilotLocalAddress.release(_stmt);
    }
  }

  /**
   * Stores the automatically found address without touching reachability. Returns 1 when the row
   * exists, otherwise 0.
   */
  @Override
  public int updateHomePilotAutoLocalAddress(final String accountId, final String homePilotUID,
      final String autoLocalAddress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHomePilotAutoLocalAddress.acquire();
    int _argIndex = 1;
    if (autoLocalAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, autoLocalAddress);
    }
    _argIndex = 2;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    if (homePilotUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHomePilotAutoLocalAddress.release(_stmt);
    }
  }

  /**
   * Stores the discovered address. Like the other address updates, a null argument clears the
   * column.
   */
  @Override
  public int updateHomePilotDiscoveredLocalAddress(final String accountId,
      final String homePilotUID, final String discoveredLocalAddress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHomePilotDiscoveredLocalAddress.acquire();
    int _argIndex = 1;
    if (discoveredLocalAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, discoveredLocalAddress);
    }
    _argIndex = 2;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    if (homePilotUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHomePilotDiscoveredLocalAddress.release(_stmt);
    }
  }

  /**
   * Writes the reachability text for one row. Unlike most updates here it returns nothing, so a
   * missing row cannot be detected from the call.
   */
  @Override
  public void updateHomePilotReachabilityType(final String accountId, final String homePilotUID,
      final HomePilotReachabilityType reachabilityType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHomePilotReachabilityType.acquire();
    int _argIndex = 1;
    // Conversion happens before binding. Whatever text the converter returns, including null, is
    // stored exactly as given.
    final String _tmp = deviceConverters.reachabilityToString(reachabilityType);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    if (homePilotUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHomePilotReachabilityType.release(_stmt);
    }
  }

  /**
   * Writes the register status text for one row and returns the affected-row count.
   */
  @Override
  public int updateHomePilotRegisterStatus(final String accountId, final String homePilotUID,
      final RegisterStatus registerStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHomePilotRegisterStatus.acquire();
    int _argIndex = 1;
    final String _tmp = deviceConverters.registerStatusToString(registerStatus);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    if (homePilotUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHomePilotRegisterStatus.release(_stmt);
    }
  }

  /**
   * The query is bound now but runs only when the Single is subscribed, and each subscription runs
   * call again on the same bound statement. An account with no current row yields an error rather
   * than a value.
   */
  @Override
  public Single<HomePilot> getCurrentHomePilot(final String accountId) {
    final String _sql = "SELECT * FROM home_pilot WHERE account_id = ? AND isCurrent = '1'";
    // Takes a query object sized for one parameter. It stays bound until the callable below is
    // finalized, not until the first run ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // createSingle runs the callable each time the Single is subscribed; delivering the result on
    // a particular thread is left to the caller's schedulers.
    return RxRoom.createSingle(new Callable<HomePilot>() {
      @Override
      public HomePilot call() throws Exception {
        // Opens a cursor over the bound query without a cancellation signal and with the copy
        // option switched off.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than taken from the order
          // of SELECT *, so a column missing from the table makes this step fail before any row is
          // read.
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
          final int _cursorIndexOfHomePilotLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_localAddress");
          final int _cursorIndexOfHomePilotAutoLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_autoLocalAddress");
          final int _cursorIndexOfHomePilotDiscoveredLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_discoveredLocalAddress");
          final int _cursorIndexOfHomePilotReachabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_reachability");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
          final int _cursorIndexOfToPromptRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "toPromptRegister");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfDuoFernStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "duoFernStickVersion");
          final int _cursorIndexOfZigbeeStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zigbeeStickVersion");
          final int _cursorIndexOfRegisterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registerStatus");
          final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfDeviceTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTokenExpiry");
          final HomePilot _result;
          // Only the first row is used. If several rows of the account are flagged current, the
          // query has no ORDER BY, so which of them is returned is not fixed.
          if (_cursor.moveToFirst()) {
            final String _tmpAccountId;
            // Each nullable text column is checked with isNull before reading, so a NULL column
            // becomes a Java null rather than an empty string.
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final String _tmpHomePilotUid;
            if (_cursor.isNull(_cursorIndexOfHomePilotUid)) {
              _tmpHomePilotUid = null;
            } else {
              _tmpHomePilotUid = _cursor.getString(_cursorIndexOfHomePilotUid);
            }
            final String _tmpUserLocalAddress;
            if (_cursor.isNull(_cursorIndexOfHomePilotLocalAddress)) {
              _tmpUserLocalAddress = null;
            } else {
              _tmpUserLocalAddress = _cursor.getString(_cursorIndexOfHomePilotLocalAddress);
            }
            final String _tmpAutoLocalAddress;
            if (_cursor.isNull(_cursorIndexOfHomePilotAutoLocalAddress)) {
              _tmpAutoLocalAddress = null;
            } else {
              _tmpAutoLocalAddress = _cursor.getString(_cursorIndexOfHomePilotAutoLocalAddress);
            }
            final String _tmpDiscoveredLocalAddress;
            if (_cursor.isNull(_cursorIndexOfHomePilotDiscoveredLocalAddress)) {
              _tmpDiscoveredLocalAddress = null;
            } else {
              _tmpDiscoveredLocalAddress = _cursor.getString(_cursorIndexOfHomePilotDiscoveredLocalAddress);
            }
            final HomePilotReachabilityType _tmpReachabilityType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfHomePilotReachabilityType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfHomePilotReachabilityType);
            }
            // The converter receives null for a NULL column, so whatever reachabilityFromString
            // returns for null becomes the entity's reachability.
            _tmpReachabilityType = deviceConverters.reachabilityFromString(_tmp);
            final Boolean _tmpConnected;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConnected)) {
              _tmp_1 = null;
            } else {
              // Reads the three-state flag as an integer. Any non-zero value becomes true, so a
              // stored 2 reads as TRUE, and NULL stays null.
              _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
            }
            if (_tmp_1 == null) {
              _tmpConnected = null;
            } else {
              _tmpConnected = _tmp_1 != 0;
            }
            final String _tmpFriendlyName;
            if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
              _tmpFriendlyName = null;
            } else {
              _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
            }
            final Boolean _tmpToPromptRegister;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfToPromptRegister)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfToPromptRegister);
            }
            if (_tmp_2 == null) {
              _tmpToPromptRegister = null;
            } else {
              _tmpToPromptRegister = _tmp_2 != 0;
            }
            final boolean _tmpCurrent;
            final int _tmp_3;
            // isCurrent is read without a NULL check and becomes true only when the stored integer
            // is non-zero.
            _tmp_3 = _cursor.getInt(_cursorIndexOfCurrent);
            _tmpCurrent = _tmp_3 != 0;
            final String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            final String _tmpDuoFernStickVersion;
            if (_cursor.isNull(_cursorIndexOfDuoFernStickVersion)) {
              _tmpDuoFernStickVersion = null;
            } else {
              _tmpDuoFernStickVersion = _cursor.getString(_cursorIndexOfDuoFernStickVersion);
            }
            final String _tmpZigbeeStickVersion;
            if (_cursor.isNull(_cursorIndexOfZigbeeStickVersion)) {
              _tmpZigbeeStickVersion = null;
            } else {
              _tmpZigbeeStickVersion = _cursor.getString(_cursorIndexOfZigbeeStickVersion);
            }
            final RegisterStatus _tmpRegisterStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRegisterStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRegisterStatus);
            }
            // The status text goes back through the same converter that wrote it, so a value
            // written by insert or by updateHomePilotRegisterStatus comes back as the same enum.
            _tmpRegisterStatus = deviceConverters.registerStatusFromString(_tmp_4);
            final HpPlatformType _tmpPlatformType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPlatformType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPlatformType);
            }
            _tmpPlatformType = deviceConverters.platformTypeFromString(_tmp_5);
            final HomePilotToken _tmpToken;
            // A token object is built unless both token columns are NULL. For example, value "t"
            // with a NULL expiry gives a token with a null expiry, while NULL in both columns
            // gives no token at all, so a token written with both parts null reads back as null.
            if (!(_cursor.isNull(_cursorIndexOfDeviceToken) && _cursor.isNull(_cursorIndexOfDeviceTokenExpiry))) {
              final String _tmpDeviceToken;
              if (_cursor.isNull(_cursorIndexOfDeviceToken)) {
                _tmpDeviceToken = null;
              } else {
                _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
              }
              final LocalDateTime _tmpDeviceTokenExpiry;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDeviceTokenExpiry)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfDeviceTokenExpiry);
              }
              _tmpDeviceTokenExpiry = commonConverters.localDateTimeFromString(_tmp_6);
              _tmpToken = new HomePilotToken(_tmpDeviceToken,_tmpDeviceTokenExpiry);
            } else {
              _tmpToken = null;
            }
            // The constructor's argument order differs from the column order: the token comes
            // seventh, right after reachability, and before connected.
            _result = new HomePilot(_tmpAccountId,_tmpHomePilotUid,_tmpUserLocalAddress,_tmpAutoLocalAddress,_tmpDiscoveredLocalAddress,_tmpReachabilityType,_tmpToken,_tmpConnected,_tmpFriendlyName,_tmpToPromptRegister,_tmpCurrent,_tmpFirmwareVersion,_tmpDuoFernStickVersion,_tmpZigbeeStickVersion,_tmpRegisterStatus,_tmpPlatformType);
          } else {
            _result = null;
          }
          // A missing row becomes an EmptyResultSetException carrying the SQL text. A Single
          // cannot emit null, so the absence reaches subscribers as an error.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement is kept so that a later
          // subscription can run the query again.
          _cursor.close();
        }
      }

      // Returns the bound query to Room's pool only when this callable is garbage-collected,
      // because the Single may be subscribed, and so run, more than once.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of getCurrentHomePilot. It runs on the calling thread and returns null
   * instead of throwing when the account has no current row.
   */
  @Override
  public HomePilot getCurrentHomePilotRaw(final String accountId) {
    final String _sql = "SELECT * FROM home_pilot WHERE account_id = ? AND isCurrent = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // Checked only here, after binding and before the query runs; the Single and LiveData readers
    // leave this check out.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
      final int _cursorIndexOfHomePilotLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_localAddress");
      final int _cursorIndexOfHomePilotAutoLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_autoLocalAddress");
      final int _cursorIndexOfHomePilotDiscoveredLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_discoveredLocalAddress");
      final int _cursorIndexOfHomePilotReachabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_reachability");
      final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
      final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
      final int _cursorIndexOfToPromptRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "toPromptRegister");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfDuoFernStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "duoFernStickVersion");
      final int _cursorIndexOfZigbeeStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zigbeeStickVersion");
      final int _cursorIndexOfRegisterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registerStatus");
      final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      final int _cursorIndexOfDeviceTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTokenExpiry");
      final HomePilot _result;
      // The same first-row rule applies: when several rows are marked current, whichever the
      // database returns first wins.
      if (_cursor.moveToFirst()) {
        final String _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        final String _tmpHomePilotUid;
        if (_cursor.isNull(_cursorIndexOfHomePilotUid)) {
          _tmpHomePilotUid = null;
        } else {
          _tmpHomePilotUid = _cursor.getString(_cursorIndexOfHomePilotUid);
        }
        final String _tmpUserLocalAddress;
        if (_cursor.isNull(_cursorIndexOfHomePilotLocalAddress)) {
          _tmpUserLocalAddress = null;
        } else {
          _tmpUserLocalAddress = _cursor.getString(_cursorIndexOfHomePilotLocalAddress);
        }
        final String _tmpAutoLocalAddress;
        if (_cursor.isNull(_cursorIndexOfHomePilotAutoLocalAddress)) {
          _tmpAutoLocalAddress = null;
        } else {
          _tmpAutoLocalAddress = _cursor.getString(_cursorIndexOfHomePilotAutoLocalAddress);
        }
        final String _tmpDiscoveredLocalAddress;
        if (_cursor.isNull(_cursorIndexOfHomePilotDiscoveredLocalAddress)) {
          _tmpDiscoveredLocalAddress = null;
        } else {
          _tmpDiscoveredLocalAddress = _cursor.getString(_cursorIndexOfHomePilotDiscoveredLocalAddress);
        }
        final HomePilotReachabilityType _tmpReachabilityType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfHomePilotReachabilityType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfHomePilotReachabilityType);
        }
        _tmpReachabilityType = deviceConverters.reachabilityFromString(_tmp);
        final Boolean _tmpConnected;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConnected)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
        }
        if (_tmp_1 == null) {
          _tmpConnected = null;
        } else {
          _tmpConnected = _tmp_1 != 0;
        }
        final String _tmpFriendlyName;
        if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
          _tmpFriendlyName = null;
        } else {
          _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
        }
        final Boolean _tmpToPromptRegister;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfToPromptRegister)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfToPromptRegister);
        }
        if (_tmp_2 == null) {
          _tmpToPromptRegister = null;
        } else {
          _tmpToPromptRegister = _tmp_2 != 0;
        }
        final boolean _tmpCurrent;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCurrent);
        _tmpCurrent = _tmp_3 != 0;
        final String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        final String _tmpDuoFernStickVersion;
        if (_cursor.isNull(_cursorIndexOfDuoFernStickVersion)) {
          _tmpDuoFernStickVersion = null;
        } else {
          _tmpDuoFernStickVersion = _cursor.getString(_cursorIndexOfDuoFernStickVersion);
        }
        final String _tmpZigbeeStickVersion;
        if (_cursor.isNull(_cursorIndexOfZigbeeStickVersion)) {
          _tmpZigbeeStickVersion = null;
        } else {
          _tmpZigbeeStickVersion = _cursor.getString(_cursorIndexOfZigbeeStickVersion);
        }
        final RegisterStatus _tmpRegisterStatus;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRegisterStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRegisterStatus);
        }
        _tmpRegisterStatus = deviceConverters.registerStatusFromString(_tmp_4);
        final HpPlatformType _tmpPlatformType;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPlatformType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPlatformType);
        }
        _tmpPlatformType = deviceConverters.platformTypeFromString(_tmp_5);
        final HomePilotToken _tmpToken;
        // Same token rule as in the Single reader: the token is null only when both token columns
        // are NULL.
        if (!(_cursor.isNull(_cursorIndexOfDeviceToken) && _cursor.isNull(_cursorIndexOfDeviceTokenExpiry))) {
          final String _tmpDeviceToken;
          if (_cursor.isNull(_cursorIndexOfDeviceToken)) {
            _tmpDeviceToken = null;
          } else {
            _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
          }
          final LocalDateTime _tmpDeviceTokenExpiry;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfDeviceTokenExpiry)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfDeviceTokenExpiry);
          }
          _tmpDeviceTokenExpiry = commonConverters.localDateTimeFromString(_tmp_6);
          _tmpToken = new HomePilotToken(_tmpDeviceToken,_tmpDeviceTokenExpiry);
        } else {
          _tmpToken = null;
        }
        _result = new HomePilot(_tmpAccountId,_tmpHomePilotUid,_tmpUserLocalAddress,_tmpAutoLocalAddress,_tmpDiscoveredLocalAddress,_tmpReachabilityType,_tmpToken,_tmpConnected,_tmpFriendlyName,_tmpToPromptRegister,_tmpCurrent,_tmpFirmwareVersion,_tmpDuoFernStickVersion,_tmpZigbeeStickVersion,_tmpRegisterStatus,_tmpPlatformType);
      } else {
        _result = null;
      }
      // A null result is returned as is. Callers must check for null, since no exception signals
      // an absent row.
      return _result;
    } finally {
      _cursor.close();
      // The statement is used only once here, so it goes back to the pool right after the cursor
      // is closed, in the same finally block.
      _statement.release();
    }
  }

  /**
   * Blocking lookup by full key. Placeholder 1 is the uid and placeholder 2 the account, so the
   * binds follow that order rather than the parameter order. Returns null when no row matches.
   */
  @Override
  public HomePilot getHomePilotRaw(final String accountId, final String deviceUID) {
    final String _sql = "SELECT * FROM home_pilot WHERE homePilot_uid = ? AND account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding the uid first mirrors deleteHomePilot. Swapping the two values would search for the
    // account id as a uid and find nothing.
    if (deviceUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceUID);
    }
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
      final int _cursorIndexOfHomePilotLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_localAddress");
      final int _cursorIndexOfHomePilotAutoLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_autoLocalAddress");
      final int _cursorIndexOfHomePilotDiscoveredLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_discoveredLocalAddress");
      final int _cursorIndexOfHomePilotReachabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_reachability");
      final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
      final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
      final int _cursorIndexOfToPromptRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "toPromptRegister");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfDuoFernStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "duoFernStickVersion");
      final int _cursorIndexOfZigbeeStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zigbeeStickVersion");
      final int _cursorIndexOfRegisterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registerStatus");
      final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      final int _cursorIndexOfDeviceTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTokenExpiry");
      final HomePilot _result;
      // The key is unique, so at most one row can match and moveToFirst either finds it or reports
      // an empty result.
      if (_cursor.moveToFirst()) {
        final String _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        final String _tmpHomePilotUid;
        if (_cursor.isNull(_cursorIndexOfHomePilotUid)) {
          _tmpHomePilotUid = null;
        } else {
          _tmpHomePilotUid = _cursor.getString(_cursorIndexOfHomePilotUid);
        }
        final String _tmpUserLocalAddress;
        if (_cursor.isNull(_cursorIndexOfHomePilotLocalAddress)) {
          _tmpUserLocalAddress = null;
        } else {
          _tmpUserLocalAddress = _cursor.getString(_cursorIndexOfHomePilotLocalAddress);
        }
        final String _tmpAutoLocalAddress;
        if (_cursor.isNull(_cursorIndexOfHomePilotAutoLocalAddress)) {
          _tmpAutoLocalAddress = null;
        } else {
          _tmpAutoLocalAddress = _cursor.getString(_cursorIndexOfHomePilotAutoLocalAddress);
        }
        final String _tmpDiscoveredLocalAddress;
        if (_cursor.isNull(_cursorIndexOfHomePilotDiscoveredLocalAddress)) {
          _tmpDiscoveredLocalAddress = null;
        } else {
          _tmpDiscoveredLocalAddress = _cursor.getString(_cursorIndexOfHomePilotDiscoveredLocalAddress);
        }
        final HomePilotReachabilityType _tmpReachabilityType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfHomePilotReachabilityType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfHomePilotReachabilityType);
        }
        _tmpReachabilityType = deviceConverters.reachabilityFromString(_tmp);
        final Boolean _tmpConnected;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConnected)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
        }
        if (_tmp_1 == null) {
          _tmpConnected = null;
        } else {
          _tmpConnected = _tmp_1 != 0;
        }
        final String _tmpFriendlyName;
        if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
          _tmpFriendlyName = null;
        } else {
          _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
        }
        final Boolean _tmpToPromptRegister;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfToPromptRegister)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfToPromptRegister);
        }
        if (_tmp_2 == null) {
          _tmpToPromptRegister = null;
        } else {
          _tmpToPromptRegister = _tmp_2 != 0;
        }
        final boolean _tmpCurrent;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCurrent);
        _tmpCurrent = _tmp_3 != 0;
        final String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        final String _tmpDuoFernStickVersion;
        if (_cursor.isNull(_cursorIndexOfDuoFernStickVersion)) {
          _tmpDuoFernStickVersion = null;
        } else {
          _tmpDuoFernStickVersion = _cursor.getString(_cursorIndexOfDuoFernStickVersion);
        }
        final String _tmpZigbeeStickVersion;
        if (_cursor.isNull(_cursorIndexOfZigbeeStickVersion)) {
          _tmpZigbeeStickVersion = null;
        } else {
          _tmpZigbeeStickVersion = _cursor.getString(_cursorIndexOfZigbeeStickVersion);
        }
        final RegisterStatus _tmpRegisterStatus;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRegisterStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRegisterStatus);
        }
        _tmpRegisterStatus = deviceConverters.registerStatusFromString(_tmp_4);
        final HpPlatformType _tmpPlatformType;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPlatformType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPlatformType);
        }
        _tmpPlatformType = deviceConverters.platformTypeFromString(_tmp_5);
        final HomePilotToken _tmpToken;
        // A row whose token columns were both cleared gives a HomePilot with a null token rather
        // than a token holding two nulls.
        if (!(_cursor.isNull(_cursorIndexOfDeviceToken) && _cursor.isNull(_cursorIndexOfDeviceTokenExpiry))) {
          final String _tmpDeviceToken;
          if (_cursor.isNull(_cursorIndexOfDeviceToken)) {
            _tmpDeviceToken = null;
          } else {
            _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
          }
          final LocalDateTime _tmpDeviceTokenExpiry;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfDeviceTokenExpiry)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfDeviceTokenExpiry);
          }
          _tmpDeviceTokenExpiry = commonConverters.localDateTimeFromString(_tmp_6);
          _tmpToken = new HomePilotToken(_tmpDeviceToken,_tmpDeviceTokenExpiry);
        } else {
          _tmpToken = null;
        }
        _result = new HomePilot(_tmpAccountId,_tmpHomePilotUid,_tmpUserLocalAddress,_tmpAutoLocalAddress,_tmpDiscoveredLocalAddress,_tmpReachabilityType,_tmpToken,_tmpConnected,_tmpFriendlyName,_tmpToPromptRegister,_tmpCurrent,_tmpFirmwareVersion,_tmpDuoFernStickVersion,_tmpZigbeeStickVersion,_tmpRegisterStatus,_tmpPlatformType);
      } else {
        _result = null;
      }
      // Returns null when no row has this key, so callers can tell an absent HomePilot from one
      // whose fields are all null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Single lookup by full key, with the same uid-first binding as getHomePilotRaw. An absent row
   * is signalled as an EmptyResultSetException error, not as null.
   */
  @Override
  public Single<HomePilot> getHomePilotSingle(final String accountId, final String deviceUID) {
    final String _sql = "SELECT * FROM home_pilot WHERE homePilot_uid = ? AND account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deviceUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceUID);
    }
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // Each subscription queries the database again, so two subscriptions can see different data if
    // a write happens between them.
    return RxRoom.createSingle(new Callable<HomePilot>() {
      @Override
      public HomePilot call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
          final int _cursorIndexOfHomePilotLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_localAddress");
          final int _cursorIndexOfHomePilotAutoLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_autoLocalAddress");
          final int _cursorIndexOfHomePilotDiscoveredLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_discoveredLocalAddress");
          final int _cursorIndexOfHomePilotReachabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_reachability");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
          final int _cursorIndexOfToPromptRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "toPromptRegister");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfDuoFernStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "duoFernStickVersion");
          final int _cursorIndexOfZigbeeStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zigbeeStickVersion");
          final int _cursorIndexOfRegisterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registerStatus");
          final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfDeviceTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTokenExpiry");
          final HomePilot _result;
          if (_cursor.moveToFirst()) {
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final String _tmpHomePilotUid;
            if (_cursor.isNull(_cursorIndexOfHomePilotUid)) {
              _tmpHomePilotUid = null;
            } else {
              _tmpHomePilotUid = _cursor.getString(_cursorIndexOfHomePilotUid);
            }
            final String _tmpUserLocalAddress;
            if (_cursor.isNull(_cursorIndexOfHomePilotLocalAddress)) {
              _tmpUserLocalAddress = null;
            } else {
              _tmpUserLocalAddress = _cursor.getString(_cursorIndexOfHomePilotLocalAddress);
            }
            final String _tmpAutoLocalAddress;
            if (_cursor.isNull(_cursorIndexOfHomePilotAutoLocalAddress)) {
              _tmpAutoLocalAddress = null;
            } else {
              _tmpAutoLocalAddress = _cursor.getString(_cursorIndexOfHomePilotAutoLocalAddress);
            }
            final String _tmpDiscoveredLocalAddress;
            if (_cursor.isNull(_cursorIndexOfHomePilotDiscoveredLocalAddress)) {
              _tmpDiscoveredLocalAddress = null;
            } else {
              _tmpDiscoveredLocalAddress = _cursor.getString(_cursorIndexOfHomePilotDiscoveredLocalAddress);
            }
            final HomePilotReachabilityType _tmpReachabilityType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfHomePilotReachabilityType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfHomePilotReachabilityType);
            }
            _tmpReachabilityType = deviceConverters.reachabilityFromString(_tmp);
            final Boolean _tmpConnected;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConnected)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
            }
            if (_tmp_1 == null) {
              _tmpConnected = null;
            } else {
              _tmpConnected = _tmp_1 != 0;
            }
            final String _tmpFriendlyName;
            if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
              _tmpFriendlyName = null;
            } else {
              _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
            }
            final Boolean _tmpToPromptRegister;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfToPromptRegister)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfToPromptRegister);
            }
            if (_tmp_2 == null) {
              _tmpToPromptRegister = null;
            } else {
              _tmpToPromptRegister = _tmp_2 != 0;
            }
            final boolean _tmpCurrent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCurrent);
            _tmpCurrent = _tmp_3 != 0;
            final String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            final String _tmpDuoFernStickVersion;
            if (_cursor.isNull(_cursorIndexOfDuoFernStickVersion)) {
              _tmpDuoFernStickVersion = null;
            } else {
              _tmpDuoFernStickVersion = _cursor.getString(_cursorIndexOfDuoFernStickVersion);
            }
            final String _tmpZigbeeStickVersion;
            if (_cursor.isNull(_cursorIndexOfZigbeeStickVersion)) {
              _tmpZigbeeStickVersion = null;
            } else {
              _tmpZigbeeStickVersion = _cursor.getString(_cursorIndexOfZigbeeStickVersion);
            }
            final RegisterStatus _tmpRegisterStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRegisterStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRegisterStatus);
            }
            _tmpRegisterStatus = deviceConverters.registerStatusFromString(_tmp_4);
            final HpPlatformType _tmpPlatformType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPlatformType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPlatformType);
            }
            _tmpPlatformType = deviceConverters.platformTypeFromString(_tmp_5);
            final HomePilotToken _tmpToken;
            // Token reconstruction follows the same rule as in every other reader, so all read
            // paths agree on when a HomePilot has a token.
            if (!(_cursor.isNull(_cursorIndexOfDeviceToken) && _cursor.isNull(_cursorIndexOfDeviceTokenExpiry))) {
              final String _tmpDeviceToken;
              if (_cursor.isNull(_cursorIndexOfDeviceToken)) {
                _tmpDeviceToken = null;
              } else {
                _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
              }
              final LocalDateTime _tmpDeviceTokenExpiry;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDeviceTokenExpiry)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfDeviceTokenExpiry);
              }
              _tmpDeviceTokenExpiry = commonConverters.localDateTimeFromString(_tmp_6);
              _tmpToken = new HomePilotToken(_tmpDeviceToken,_tmpDeviceTokenExpiry);
            } else {
              _tmpToken = null;
            }
            _result = new HomePilot(_tmpAccountId,_tmpHomePilotUid,_tmpUserLocalAddress,_tmpAutoLocalAddress,_tmpDiscoveredLocalAddress,_tmpReachabilityType,_tmpToken,_tmpConnected,_tmpFriendlyName,_tmpToPromptRegister,_tmpCurrent,_tmpFirmwareVersion,_tmpDuoFernStickVersion,_tmpZigbeeStickVersion,_tmpRegisterStatus,_tmpPlatformType);
          } else {
            _result = null;
          }
          // Unlike getHomePilotRaw, this path never hands a null entity to the caller, because an
          // empty result always throws here.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound for the lifetime of the callable and is released when it is
      // finalized, as in the other Single readers.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Single over all HomePilots of one account. An account without rows yields an empty list rather
   * than an error, since a list result is never null.
   */
  @Override
  public Single<List<HomePilot>> getHomePilotsSingle(final String accountId) {
    final String _sql = "SELECT * FROM home_pilot WHERE account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    return RxRoom.createSingle(new Callable<List<HomePilot>>() {
      @Override
      public List<HomePilot> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
          final int _cursorIndexOfHomePilotLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_localAddress");
          final int _cursorIndexOfHomePilotAutoLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_autoLocalAddress");
          final int _cursorIndexOfHomePilotDiscoveredLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_discoveredLocalAddress");
          final int _cursorIndexOfHomePilotReachabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_reachability");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
          final int _cursorIndexOfToPromptRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "toPromptRegister");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfDuoFernStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "duoFernStickVersion");
          final int _cursorIndexOfZigbeeStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zigbeeStickVersion");
          final int _cursorIndexOfRegisterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registerStatus");
          final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfDeviceTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTokenExpiry");
          // Pre-sizes the list to the cursor's row count, so filling it never has to grow the
          // backing array.
          final List<HomePilot> _result = new ArrayList<HomePilot>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row exactly once and
          // runs zero times on an empty result.
          while(_cursor.moveToNext()) {
            final HomePilot _item;
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final String _tmpHomePilotUid;
            if (_cursor.isNull(_cursorIndexOfHomePilotUid)) {
              _tmpHomePilotUid = null;
            } else {
              _tmpHomePilotUid = _cursor.getString(_cursorIndexOfHomePilotUid);
            }
            final String _tmpUserLocalAddress;
            if (_cursor.isNull(_cursorIndexOfHomePilotLocalAddress)) {
              _tmpUserLocalAddress = null;
            } else {
              _tmpUserLocalAddress = _cursor.getString(_cursorIndexOfHomePilotLocalAddress);
            }
            final String _tmpAutoLocalAddress;
            if (_cursor.isNull(_cursorIndexOfHomePilotAutoLocalAddress)) {
              _tmpAutoLocalAddress = null;
            } else {
              _tmpAutoLocalAddress = _cursor.getString(_cursorIndexOfHomePilotAutoLocalAddress);
            }
            final String _tmpDiscoveredLocalAddress;
            if (_cursor.isNull(_cursorIndexOfHomePilotDiscoveredLocalAddress)) {
              _tmpDiscoveredLocalAddress = null;
            } else {
              _tmpDiscoveredLocalAddress = _cursor.getString(_cursorIndexOfHomePilotDiscoveredLocalAddress);
            }
            final HomePilotReachabilityType _tmpReachabilityType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfHomePilotReachabilityType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfHomePilotReachabilityType);
            }
            _tmpReachabilityType = deviceConverters.reachabilityFromString(_tmp);
            final Boolean _tmpConnected;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConnected)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
            }
            if (_tmp_1 == null) {
              _tmpConnected = null;
            } else {
              _tmpConnected = _tmp_1 != 0;
            }
            final String _tmpFriendlyName;
            if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
              _tmpFriendlyName = null;
            } else {
              _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
            }
            final Boolean _tmpToPromptRegister;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfToPromptRegister)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfToPromptRegister);
            }
            if (_tmp_2 == null) {
              _tmpToPromptRegister = null;
            } else {
              _tmpToPromptRegister = _tmp_2 != 0;
            }
            final boolean _tmpCurrent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCurrent);
            _tmpCurrent = _tmp_3 != 0;
            final String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            final String _tmpDuoFernStickVersion;
            if (_cursor.isNull(_cursorIndexOfDuoFernStickVersion)) {
              _tmpDuoFernStickVersion = null;
            } else {
              _tmpDuoFernStickVersion = _cursor.getString(_cursorIndexOfDuoFernStickVersion);
            }
            final String _tmpZigbeeStickVersion;
            if (_cursor.isNull(_cursorIndexOfZigbeeStickVersion)) {
              _tmpZigbeeStickVersion = null;
            } else {
              _tmpZigbeeStickVersion = _cursor.getString(_cursorIndexOfZigbeeStickVersion);
            }
            final RegisterStatus _tmpRegisterStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRegisterStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRegisterStatus);
            }
            _tmpRegisterStatus = deviceConverters.registerStatusFromString(_tmp_4);
            final HpPlatformType _tmpPlatformType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPlatformType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPlatformType);
            }
            _tmpPlatformType = deviceConverters.platformTypeFromString(_tmp_5);
            final HomePilotToken _tmpToken;
            if (!(_cursor.isNull(_cursorIndexOfDeviceToken) && _cursor.isNull(_cursorIndexOfDeviceTokenExpiry))) {
              final String _tmpDeviceToken;
              if (_cursor.isNull(_cursorIndexOfDeviceToken)) {
                _tmpDeviceToken = null;
              } else {
                _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
              }
              final LocalDateTime _tmpDeviceTokenExpiry;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDeviceTokenExpiry)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfDeviceTokenExpiry);
              }
              _tmpDeviceTokenExpiry = commonConverters.localDateTimeFromString(_tmp_6);
              _tmpToken = new HomePilotToken(_tmpDeviceToken,_tmpDeviceTokenExpiry);
            } else {
              _tmpToken = null;
            }
            // Each row becomes its own HomePilot, built with the same conversions as the
            // single-row readers.
            _item = new HomePilot(_tmpAccountId,_tmpHomePilotUid,_tmpUserLocalAddress,_tmpAutoLocalAddress,_tmpDiscoveredLocalAddress,_tmpReachabilityType,_tmpToken,_tmpConnected,_tmpFriendlyName,_tmpToPromptRegister,_tmpCurrent,_tmpFirmwareVersion,_tmpDuoFernStickVersion,_tmpZigbeeStickVersion,_tmpRegisterStatus,_tmpPlatformType);
            _result.add(_item);
          }
          // The list keeps the cursor's order. The query has no ORDER BY, so callers must not rely
          // on any particular order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound query only when the callable is finalized, because each new
      // subscription re-runs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking list of an account's HomePilots. It returns an empty list when there are none, and
   * the statement is released once the read finishes.
   */
  @Override
  protected List<HomePilot> getHomePilotsRaw(final String accountId) {
    final String _sql = "SELECT * FROM home_pilot WHERE account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // Same blocking-call check as the other raw readers, made after binding and just before the
    // query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
      final int _cursorIndexOfHomePilotLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_localAddress");
      final int _cursorIndexOfHomePilotAutoLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_autoLocalAddress");
      final int _cursorIndexOfHomePilotDiscoveredLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_discoveredLocalAddress");
      final int _cursorIndexOfHomePilotReachabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_reachability");
      final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
      final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
      final int _cursorIndexOfToPromptRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "toPromptRegister");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfDuoFernStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "duoFernStickVersion");
      final int _cursorIndexOfZigbeeStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zigbeeStickVersion");
      final int _cursorIndexOfRegisterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registerStatus");
      final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      final int _cursorIndexOfDeviceTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTokenExpiry");
      // Sized from the row count, as in the Single list reader; an empty result gives a list of
      // capacity zero.
      final List<HomePilot> _result = new ArrayList<HomePilot>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HomePilot _item;
        final String _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        final String _tmpHomePilotUid;
        if (_cursor.isNull(_cursorIndexOfHomePilotUid)) {
          _tmpHomePilotUid = null;
        } else {
          _tmpHomePilotUid = _cursor.getString(_cursorIndexOfHomePilotUid);
        }
        final String _tmpUserLocalAddress;
        if (_cursor.isNull(_cursorIndexOfHomePilotLocalAddress)) {
          _tmpUserLocalAddress = null;
        } else {
          _tmpUserLocalAddress = _cursor.getString(_cursorIndexOfHomePilotLocalAddress);
        }
        final String _tmpAutoLocalAddress;
        if (_cursor.isNull(_cursorIndexOfHomePilotAutoLocalAddress)) {
          _tmpAutoLocalAddress = null;
        } else {
          _tmpAutoLocalAddress = _cursor.getString(_cursorIndexOfHomePilotAutoLocalAddress);
        }
        final String _tmpDiscoveredLocalAddress;
        if (_cursor.isNull(_cursorIndexOfHomePilotDiscoveredLocalAddress)) {
          _tmpDiscoveredLocalAddress = null;
        } else {
          _tmpDiscoveredLocalAddress = _cursor.getString(_cursorIndexOfHomePilotDiscoveredLocalAddress);
        }
        final HomePilotReachabilityType _tmpReachabilityType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfHomePilotReachabilityType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfHomePilotReachabilityType);
        }
        _tmpReachabilityType = deviceConverters.reachabilityFromString(_tmp);
        final Boolean _tmpConnected;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConnected)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
        }
        if (_tmp_1 == null) {
          _tmpConnected = null;
        } else {
          _tmpConnected = _tmp_1 != 0;
        }
        final String _tmpFriendlyName;
        if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
          _tmpFriendlyName = null;
        } else {
          _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
        }
        final Boolean _tmpToPromptRegister;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfToPromptRegister)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfToPromptRegister);
        }
        if (_tmp_2 == null) {
          _tmpToPromptRegister = null;
        } else {
          _tmpToPromptRegister = _tmp_2 != 0;
        }
        final boolean _tmpCurrent;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCurrent);
        _tmpCurrent = _tmp_3 != 0;
        final String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        final String _tmpDuoFernStickVersion;
        if (_cursor.isNull(_cursorIndexOfDuoFernStickVersion)) {
          _tmpDuoFernStickVersion = null;
        } else {
          _tmpDuoFernStickVersion = _cursor.getString(_cursorIndexOfDuoFernStickVersion);
        }
        final String _tmpZigbeeStickVersion;
        if (_cursor.isNull(_cursorIndexOfZigbeeStickVersion)) {
          _tmpZigbeeStickVersion = null;
        } else {
          _tmpZigbeeStickVersion = _cursor.getString(_cursorIndexOfZigbeeStickVersion);
        }
        final RegisterStatus _tmpRegisterStatus;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRegisterStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRegisterStatus);
        }
        _tmpRegisterStatus = deviceConverters.registerStatusFromString(_tmp_4);
        final HpPlatformType _tmpPlatformType;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPlatformType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPlatformType);
        }
        _tmpPlatformType = deviceConverters.platformTypeFromString(_tmp_5);
        final HomePilotToken _tmpToken;
        if (!(_cursor.isNull(_cursorIndexOfDeviceToken) && _cursor.isNull(_cursorIndexOfDeviceTokenExpiry))) {
          final String _tmpDeviceToken;
          if (_cursor.isNull(_cursorIndexOfDeviceToken)) {
            _tmpDeviceToken = null;
          } else {
            _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
          }
          final LocalDateTime _tmpDeviceTokenExpiry;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfDeviceTokenExpiry)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfDeviceTokenExpiry);
          }
          _tmpDeviceTokenExpiry = commonConverters.localDateTimeFromString(_tmp_6);
          _tmpToken = new HomePilotToken(_tmpDeviceToken,_tmpDeviceTokenExpiry);
        } else {
          _tmpToken = null;
        }
        _item = new HomePilot(_tmpAccountId,_tmpHomePilotUid,_tmpUserLocalAddress,_tmpAutoLocalAddress,_tmpDiscoveredLocalAddress,_tmpReachabilityType,_tmpToken,_tmpConnected,_tmpFriendlyName,_tmpToPromptRegister,_tmpCurrent,_tmpFirmwareVersion,_tmpDuoFernStickVersion,_tmpZigbeeStickVersion,_tmpRegisterStatus,_tmpPlatformType);
        _result.add(_item);
      }
      // Returned only after every row has been converted; a failed conversion leaves the finally
      // block to close the cursor and release the statement.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData for one HomePilot by key. Note that the placeholder order here is account first and
   * uid second, unlike getHomePilotRaw and getHomePilotSingle, and the binds follow this query's
   * order.
   */
  @Override
  protected LiveData<HomePilot> getHomePilot(final String accountId, final String deviceUID) {
    final String _sql = "SELECT * FROM home_pilot WHERE account_id = ? AND homePilot_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    if (deviceUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceUID);
    }
    // The query is re-run after any write to home_pilot, not only after writes to this row. The
    // false flag means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"home_pilot"}, false, new Callable<HomePilot>() {
      @Override
      public HomePilot call() throws Exception {
        // Runs each time the LiveData is active and the table has been invalidated, always reusing
        // the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
          final int _cursorIndexOfHomePilotLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_localAddress");
          final int _cursorIndexOfHomePilotAutoLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_autoLocalAddress");
          final int _cursorIndexOfHomePilotDiscoveredLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_discoveredLocalAddress");
          final int _cursorIndexOfHomePilotReachabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_reachability");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
          final int _cursorIndexOfToPromptRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "toPromptRegister");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfDuoFernStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "duoFernStickVersion");
          final int _cursorIndexOfZigbeeStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zigbeeStickVersion");
          final int _cursorIndexOfRegisterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registerStatus");
          final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfDeviceTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTokenExpiry");
          final HomePilot _result;
          if (_cursor.moveToFirst()) {
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final String _tmpHomePilotUid;
            if (_cursor.isNull(_cursorIndexOfHomePilotUid)) {
              _tmpHomePilotUid = null;
            } else {
              _tmpHomePilotUid = _cursor.getString(_cursorIndexOfHomePilotUid);
            }
            final String _tmpUserLocalAddress;
            if (_cursor.isNull(_cursorIndexOfHomePilotLocalAddress)) {
              _tmpUserLocalAddress = null;
            } else {
              _tmpUserLocalAddress = _cursor.getString(_cursorIndexOfHomePilotLocalAddress);
            }
            final String _tmpAutoLocalAddress;
            if (_cursor.isNull(_cursorIndexOfHomePilotAutoLocalAddress)) {
              _tmpAutoLocalAddress = null;
            } else {
              _tmpAutoLocalAddress = _cursor.getString(_cursorIndexOfHomePilotAutoLocalAddress);
            }
            final String _tmpDiscoveredLocalAddress;
            if (_cursor.isNull(_cursorIndexOfHomePilotDiscoveredLocalAddress)) {
              _tmpDiscoveredLocalAddress = null;
            } else {
              _tmpDiscoveredLocalAddress = _cursor.getString(_cursorIndexOfHomePilotDiscoveredLocalAddress);
            }
            final HomePilotReachabilityType _tmpReachabilityType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfHomePilotReachabilityType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfHomePilotReachabilityType);
            }
            _tmpReachabilityType = deviceConverters.reachabilityFromString(_tmp);
            final Boolean _tmpConnected;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConnected)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
            }
            if (_tmp_1 == null) {
              _tmpConnected = null;
            } else {
              _tmpConnected = _tmp_1 != 0;
            }
            final String _tmpFriendlyName;
            if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
              _tmpFriendlyName = null;
            } else {
              _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
            }
            final Boolean _tmpToPromptRegister;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfToPromptRegister)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfToPromptRegister);
            }
            if (_tmp_2 == null) {
              _tmpToPromptRegister = null;
            } else {
              _tmpToPromptRegister = _tmp_2 != 0;
            }
            final boolean _tmpCurrent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCurrent);
            _tmpCurrent = _tmp_3 != 0;
            final String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            final String _tmpDuoFernStickVersion;
            if (_cursor.isNull(_cursorIndexOfDuoFernStickVersion)) {
              _tmpDuoFernStickVersion = null;
            } else {
              _tmpDuoFernStickVersion = _cursor.getString(_cursorIndexOfDuoFernStickVersion);
            }
            final String _tmpZigbeeStickVersion;
            if (_cursor.isNull(_cursorIndexOfZigbeeStickVersion)) {
              _tmpZigbeeStickVersion = null;
            } else {
              _tmpZigbeeStickVersion = _cursor.getString(_cursorIndexOfZigbeeStickVersion);
            }
            final RegisterStatus _tmpRegisterStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRegisterStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRegisterStatus);
            }
            _tmpRegisterStatus = deviceConverters.registerStatusFromString(_tmp_4);
            final HpPlatformType _tmpPlatformType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPlatformType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPlatformType);
            }
            _tmpPlatformType = deviceConverters.platformTypeFromString(_tmp_5);
            final HomePilotToken _tmpToken;
            // Same token rule: a token exists only when at least one of the two token columns is
            // non-NULL.
            if (!(_cursor.isNull(_cursorIndexOfDeviceToken) && _cursor.isNull(_cursorIndexOfDeviceTokenExpiry))) {
              final String _tmpDeviceToken;
              if (_cursor.isNull(_cursorIndexOfDeviceToken)) {
                _tmpDeviceToken = null;
              } else {
                _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
              }
              final LocalDateTime _tmpDeviceTokenExpiry;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDeviceTokenExpiry)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfDeviceTokenExpiry);
              }
              _tmpDeviceTokenExpiry = commonConverters.localDateTimeFromString(_tmp_6);
              _tmpToken = new HomePilotToken(_tmpDeviceToken,_tmpDeviceTokenExpiry);
            } else {
              _tmpToken = null;
            }
            _result = new HomePilot(_tmpAccountId,_tmpHomePilotUid,_tmpUserLocalAddress,_tmpAutoLocalAddress,_tmpDiscoveredLocalAddress,_tmpReachabilityType,_tmpToken,_tmpConnected,_tmpFriendlyName,_tmpToPromptRegister,_tmpCurrent,_tmpFirmwareVersion,_tmpDuoFernStickVersion,_tmpZigbeeStickVersion,_tmpRegisterStatus,_tmpPlatformType);
          } else {
            _result = null;
          }
          // A missing row is emitted as null rather than raised, so observers see null after the
          // HomePilot is deleted.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released when the callable is finalized, because the LiveData can run the query many times
      // over its lifetime.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData list of an account's HomePilots, re-queried after any change to home_pilot, including
   * changes that belong to other accounts.
   */
  @Override
  protected LiveData<List<HomePilot>> getHomePilots(final String accountId) {
    final String _sql = "SELECT * FROM home_pilot WHERE account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // The table list names only home_pilot, so only writes to that table cause a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"home_pilot"}, false, new Callable<List<HomePilot>>() {
      @Override
      public List<HomePilot> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
          final int _cursorIndexOfHomePilotLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_localAddress");
          final int _cursorIndexOfHomePilotAutoLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_autoLocalAddress");
          final int _cursorIndexOfHomePilotDiscoveredLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_discoveredLocalAddress");
          final int _cursorIndexOfHomePilotReachabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_reachability");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
          final int _cursorIndexOfToPromptRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "toPromptRegister");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfDuoFernStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "duoFernStickVersion");
          final int _cursorIndexOfZigbeeStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zigbeeStickVersion");
          final int _cursorIndexOfRegisterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registerStatus");
          final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfDeviceTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTokenExpiry");
          // Sized from the current row count. Every refresh builds a new list, so earlier
          // emissions are not modified afterwards.
          final List<HomePilot> _result = new ArrayList<HomePilot>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HomePilot _item;
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final String _tmpHomePilotUid;
            if (_cursor.isNull(_cursorIndexOfHomePilotUid)) {
              _tmpHomePilotUid = null;
            } else {
              _tmpHomePilotUid = _cursor.getString(_cursorIndexOfHomePilotUid);
            }
            final String _tmpUserLocalAddress;
            if (_cursor.isNull(_cursorIndexOfHomePilotLocalAddress)) {
              _tmpUserLocalAddress = null;
            } else {
              _tmpUserLocalAddress = _cursor.getString(_cursorIndexOfHomePilotLocalAddress);
            }
            final String _tmpAutoLocalAddress;
            if (_cursor.isNull(_cursorIndexOfHomePilotAutoLocalAddress)) {
              _tmpAutoLocalAddress = null;
            } else {
              _tmpAutoLocalAddress = _cursor.getString(_cursorIndexOfHomePilotAutoLocalAddress);
            }
            final String _tmpDiscoveredLocalAddress;
            if (_cursor.isNull(_cursorIndexOfHomePilotDiscoveredLocalAddress)) {
              _tmpDiscoveredLocalAddress = null;
            } else {
              _tmpDiscoveredLocalAddress = _cursor.getString(_cursorIndexOfHomePilotDiscoveredLocalAddress);
            }
            final HomePilotReachabilityType _tmpReachabilityType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfHomePilotReachabilityType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfHomePilotReachabilityType);
            }
            _tmpReachabilityType = deviceConverters.reachabilityFromString(_tmp);
            final Boolean _tmpConnected;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConnected)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
            }
            if (_tmp_1 == null) {
              _tmpConnected = null;
            } else {
              _tmpConnected = _tmp_1 != 0;
            }
            final String _tmpFriendlyName;
            if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
              _tmpFriendlyName = null;
            } else {
              _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
            }
            final Boolean _tmpToPromptRegister;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfToPromptRegister)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfToPromptRegister);
            }
            if (_tmp_2 == null) {
              _tmpToPromptRegister = null;
            } else {
              _tmpToPromptRegister = _tmp_2 != 0;
            }
            final boolean _tmpCurrent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCurrent);
            _tmpCurrent = _tmp_3 != 0;
            final String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            final String _tmpDuoFernStickVersion;
            if (_cursor.isNull(_cursorIndexOfDuoFernStickVersion)) {
              _tmpDuoFernStickVersion = null;
            } else {
              _tmpDuoFernStickVersion = _cursor.getString(_cursorIndexOfDuoFernStickVersion);
            }
            final String _tmpZigbeeStickVersion;
            if (_cursor.isNull(_cursorIndexOfZigbeeStickVersion)) {
              _tmpZigbeeStickVersion = null;
            } else {
              _tmpZigbeeStickVersion = _cursor.getString(_cursorIndexOfZigbeeStickVersion);
            }
            final RegisterStatus _tmpRegisterStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRegisterStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRegisterStatus);
            }
            _tmpRegisterStatus = deviceConverters.registerStatusFromString(_tmp_4);
            final HpPlatformType _tmpPlatformType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPlatformType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPlatformType);
            }
            _tmpPlatformType = deviceConverters.platformTypeFromString(_tmp_5);
            final HomePilotToken _tmpToken;
            if (!(_cursor.isNull(_cursorIndexOfDeviceToken) && _cursor.isNull(_cursorIndexOfDeviceTokenExpiry))) {
              final String _tmpDeviceToken;
              if (_cursor.isNull(_cursorIndexOfDeviceToken)) {
                _tmpDeviceToken = null;
              } else {
                _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
              }
              final LocalDateTime _tmpDeviceTokenExpiry;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDeviceTokenExpiry)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfDeviceTokenExpiry);
              }
              _tmpDeviceTokenExpiry = commonConverters.localDateTimeFromString(_tmp_6);
              _tmpToken = new HomePilotToken(_tmpDeviceToken,_tmpDeviceTokenExpiry);
            } else {
              _tmpToken = null;
            }
            _item = new HomePilot(_tmpAccountId,_tmpHomePilotUid,_tmpUserLocalAddress,_tmpAutoLocalAddress,_tmpDiscoveredLocalAddress,_tmpReachabilityType,_tmpToken,_tmpConnected,_tmpFriendlyName,_tmpToPromptRegister,_tmpCurrent,_tmpFirmwareVersion,_tmpDuoFernStickVersion,_tmpZigbeeStickVersion,_tmpRegisterStatus,_tmpPlatformType);
            _result.add(_item);
          }
          // An account with no rows emits an empty list rather than null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of the account's current HomePilot. It emits null whenever no row of the account
   * carries the current flag at the time the query runs, and otherwise the first flagged row it
   * finds.
   */
  @Override
  protected LiveData<HomePilot> getCurrentHomePilotLiveData(final String accountId) {
    final String _sql = "SELECT * FROM home_pilot WHERE account_id = ? AND isCurrent = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"home_pilot"}, false, new Callable<HomePilot>() {
      @Override
      public HomePilot call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
          final int _cursorIndexOfHomePilotLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_localAddress");
          final int _cursorIndexOfHomePilotAutoLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_autoLocalAddress");
          final int _cursorIndexOfHomePilotDiscoveredLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_discoveredLocalAddress");
          final int _cursorIndexOfHomePilotReachabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_reachability");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
          final int _cursorIndexOfToPromptRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "toPromptRegister");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfDuoFernStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "duoFernStickVersion");
          final int _cursorIndexOfZigbeeStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zigbeeStickVersion");
          final int _cursorIndexOfRegisterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registerStatus");
          final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfDeviceTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTokenExpiry");
          final HomePilot _result;
          // When several rows are flagged current, only the first row the database returns is
          // emitted, as in the other current-row readers.
          if (_cursor.moveToFirst()) {
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final String _tmpHomePilotUid;
            if (_cursor.isNull(_cursorIndexOfHomePilotUid)) {
              _tmpHomePilotUid = null;
            } else {
              _tmpHomePilotUid = _cursor.getString(_cursorIndexOfHomePilotUid);
            }
            final String _tmpUserLocalAddress;
            if (_cursor.isNull(_cursorIndexOfHomePilotLocalAddress)) {
              _tmpUserLocalAddress = null;
            } else {
              _tmpUserLocalAddress = _cursor.getString(_cursorIndexOfHomePilotLocalAddress);
            }
            final String _tmpAutoLocalAddress;
            if (_cursor.isNull(_cursorIndexOfHomePilotAutoLocalAddress)) {
              _tmpAutoLocalAddress = null;
            } else {
              _tmpAutoLocalAddress = _cursor.getString(_cursorIndexOfHomePilotAutoLocalAddress);
            }
            final String _tmpDiscoveredLocalAddress;
            if (_cursor.isNull(_cursorIndexOfHomePilotDiscoveredLocalAddress)) {
              _tmpDiscoveredLocalAddress = null;
            } else {
              _tmpDiscoveredLocalAddress = _cursor.getString(_cursorIndexOfHomePilotDiscoveredLocalAddress);
            }
            final HomePilotReachabilityType _tmpReachabilityType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfHomePilotReachabilityType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfHomePilotReachabilityType);
            }
            _tmpReachabilityType = deviceConverters.reachabilityFromString(_tmp);
            final Boolean _tmpConnected;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConnected)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
            }
            if (_tmp_1 == null) {
              _tmpConnected = null;
            } else {
              _tmpConnected = _tmp_1 != 0;
            }
            final String _tmpFriendlyName;
            if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
              _tmpFriendlyName = null;
            } else {
              _tmpFriendlyName = _cursor.getString(_cursorIndexOfFriendlyName);
            }
            final Boolean _tmpToPromptRegister;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfToPromptRegister)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfToPromptRegister);
            }
            if (_tmp_2 == null) {
              _tmpToPromptRegister = null;
            } else {
              _tmpToPromptRegister = _tmp_2 != 0;
            }
            final boolean _tmpCurrent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCurrent);
            _tmpCurrent = _tmp_3 != 0;
            final String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _tmpFirmwareVersion = null;
            } else {
              _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            final String _tmpDuoFernStickVersion;
            if (_cursor.isNull(_cursorIndexOfDuoFernStickVersion)) {
              _tmpDuoFernStickVersion = null;
            } else {
              _tmpDuoFernStickVersion = _cursor.getString(_cursorIndexOfDuoFernStickVersion);
            }
            final String _tmpZigbeeStickVersion;
            if (_cursor.isNull(_cursorIndexOfZigbeeStickVersion)) {
              _tmpZigbeeStickVersion = null;
            } else {
              _tmpZigbeeStickVersion = _cursor.getString(_cursorIndexOfZigbeeStickVersion);
            }
            final RegisterStatus _tmpRegisterStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRegisterStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRegisterStatus);
            }
            _tmpRegisterStatus = deviceConverters.registerStatusFromString(_tmp_4);
            final HpPlatformType _tmpPlatformType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPlatformType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPlatformType);
            }
            _tmpPlatformType = deviceConverters.platformTypeFromString(_tmp_5);
            final HomePilotToken _tmpToken;
            // Token reconstruction is the same here, so the LiveData value and the blocking read
            // agree on whether a token is present.
            if (!(_cursor.isNull(_cursorIndexOfDeviceToken) && _cursor.isNull(_cursorIndexOfDeviceTokenExpiry))) {
              final String _tmpDeviceToken;
              if (_cursor.isNull(_cursorIndexOfDeviceToken)) {
                _tmpDeviceToken = null;
              } else {
                _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
              }
              final LocalDateTime _tmpDeviceTokenExpiry;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDeviceTokenExpiry)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfDeviceTokenExpiry);
              }
              _tmpDeviceTokenExpiry = commonConverters.localDateTimeFromString(_tmp_6);
              _tmpToken = new HomePilotToken(_tmpDeviceToken,_tmpDeviceTokenExpiry);
            } else {
              _tmpToken = null;
            }
            _result = new HomePilot(_tmpAccountId,_tmpHomePilotUid,_tmpUserLocalAddress,_tmpAutoLocalAddress,_tmpDiscoveredLocalAddress,_tmpReachabilityType,_tmpToken,_tmpConnected,_tmpFriendlyName,_tmpToPromptRegister,_tmpCurrent,_tmpFirmwareVersion,_tmpDuoFernStickVersion,_tmpZigbeeStickVersion,_tmpRegisterStatus,_tmpPlatformType);
          } else {
            _result = null;
          }
          // A null value here means that, when this query ran, no row of the account carried the
          // current flag.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the bound query to the pool only when the callable is finalized; the LiveData may
      // re-run the query before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list. Both converters used here are created directly as fields, so none has
   * to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
