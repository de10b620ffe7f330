/*
 * Maps HomePilot objects to and from rows of the home_pilot table through Android Room, with rows
 * found by account_id and homePilot_uid. Writes go through several paths: three insertion adapters
 * that differ only in their SQL conflict clause, a deletion adapter, an update adapter, and a set
 * of reusable single-purpose UPDATE and DELETE statements. Each of these runs in its own
 * transaction, and the int-returning ones report the affected row count. Reads bind their
 * arguments into a pooled query and turn each matching row into a HomePilot, returned directly, as
 * an RxJava Single, or as LiveData that re-queries when home_pilot changes. The DeviceConverters
 * and CommonConverters fields turn enums and timestamps into stored strings and back, so every
 * column written here is read back through the matching converter. Four methods run a base-class
 * body inside one transaction, so its steps commit or roll back together.
 */
package de.telreren.hpfoundation.modules.persistence.homepilot;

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

import de.telreren.core.model.gateway_management.DeviceInfo;
import de.telreren.core.model.gateway_management.ExtraHomePilotData;
import de.telreren.core.model.gateway_management.HomePilot;
import de.telreren.core.model.gateway_management.HomePilotReachabilityType;
import de.telreren.core.model.gateway_management.HomePilotToken;
import de.telreren.core.model.gateway_management.HpPlatformType;
import de.telreren.core.model.gateway_management.RegisterStatus;
import de.telreren.hpfoundation.modules.persistence.typeconverters.CommonConverters;
import de.telreren.hpfoundation.modules.persistence.typeconverters.DeviceConverters;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDateTime;

/**
 * Implements the abstract queries of HomePilotDao and wraps four of its concrete methods in
 * transactions. All database work goes through the single RoomDatabase passed to the constructor,
 * and every adapter and statement below is bound to that same instance.
 */
public final class HomePilotDao_Impl extends HomePilotDao {
  /**
   * Shared by every adapter, statement and query in this class. Transactions begun on it apply to
   * the calling thread's connection, so a method of this class called while another one's
   * transaction is open joins that outer transaction.
   */
  private final RoomDatabase db;

  /**
   * Used by insert. The INSERT OR FAIL clause makes a row that breaks a uniqueness or other
   * constraint raise an error instead of overwriting or skipping.
   */
  private final EntityInsertionAdapter<HomePilotEntity> __insertionAdapterOfHomePilotEntity;

  /**
   * Used by insertReplace. A row that conflicts with an existing one on a uniqueness constraint
   * replaces it completely, and no column of the old row survives.
   */
  private final EntityInsertionAdapter<HomePilotEntity> __insertionAdapterOfHomePilotEntity_1;

  /**
   * Used by insertIgnore. A conflicting row is skipped without an error, and the stored row keeps
   * all of its old values.
   */
  private final EntityInsertionAdapter<HomePilotEntity> __insertionAdapterOfHomePilotEntity_2;

  /**
   * Only the two key columns of the passed entity are read, so two entities that differ in other
   * fields but share account_id and homePilot_uid delete the same row.
   */
  private final EntityDeletionOrUpdateAdapter<HomePilotEntity> __deletionAdapterOfHomePilotEntity;

  /**
   * Overwrites all sixteen columns of the row whose account_id and homePilot_uid equal the
   * entity's. Unlike insertReplace, it never creates a row.
   */
  private final EntityDeletionOrUpdateAdapter<HomePilotEntity> __updateAdapterOfHomePilotEntity;

  /**
   * Each SharedSQLiteStatement holds one SQL string and reuses one compiled statement while it is
   * free. A method must acquire it, bind every placeholder, execute, and release it in finally;
   * otherwise later callers get a fresh compile each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearCurrentHomePilotIsNewFlag;

  private final SharedSQLiteStatement __preparedStmtOfClearHomePilotIsNewFlag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHomePilot;

  /**
   * The stored isCurrent flag is kept consistent only by this statement and ClearCurrentFlag
   * below. Setting a row without clearing the account's other rows first can leave two rows
   * flagged, and the single-row readers then return whichever one SQLite yields first.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetCurrentFlag;

  /**
   * Clears the flag on every currently flagged row of one account, however many there are. It does
   * not touch rows of other accounts.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearCurrentFlag;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHomePilotAuthToken;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHomePilotFirmwareVersionAndPlatform;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHomePilotFirmwareVersion;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHomePilotFriendlyName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHomePilotLocalAddress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHomePilotReachabilityType;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHomePilotRegisterStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHomePilotConnectedStatus;

  /**
   * Turns reachability, register status and platform type into stored text and back. The same
   * instance serves the bind methods and the cursor readers, so what is written is parsed by its
   * matching FromString call.
   */
  private final DeviceConverters __deviceConverters = new DeviceConverters();

  /**
   * Converts the token expiry LocalDateTime to its stored string and back. Null passed in here is
   * the only input the bind code treats specially, by binding NULL when the result is null.
   */
  private final CommonConverters __commonConverters = new CommonConverters();

  /**
   * Only builds the adapters and statements; no SQL runs until a method uses them. The two
   * converter fields are initialised before this body runs, so the anonymous bind methods can use
   * them on first call.
   */
  public HomePilotDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // createQuery supplies the SQL, and bind fills it for one entity. The adapter compiles the
    // statement once per insert call and reuses it for each entity in the array.
    this.__insertionAdapterOfHomePilotEntity = new EntityInsertionAdapter<HomePilotEntity>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns in a fixed order: bind must fill placeholders 1 to 16 in exactly this
        // order. Adding a column therefore means changing the SQL, the bind positions, the other
        // two insertion adapters and the update adapter together.
        return "INSERT OR FAIL INTO `home_pilot` (`account_id`,`homePilot_uid`,`homePilot_localAddress`,`homePilot_reachability`,`connected`,`friendlyName`,`toPromptRegister`,`isCurrent`,`firmwareVersion`,`duoFernStickVersion`,`zigbeeStickVersion`,`x3dStickVersion`,`registerStatus`,`platformType`,`deviceToken`,`deviceTokenExpiry`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every path through this method binds all sixteen positions. Because the statement is
      // reused for the next entity of the same call, this prevents a value from an earlier entity
      // from lingering in an unbound placeholder.
      @Override
      public void bind(SupportSQLiteStatement stmt, HomePilotEntity value) {
        // The entity wraps a HomePilot. When that is null, the else branch binds NULL to all
        // sixteen positions, including isCurrent.
        final HomePilot _tmpHomePilot = value.getHomePilot();
        if (_tmpHomePilot != null) {
          // Null strings become SQL NULL rather than empty text, and the read side maps NULL back
          // to null. The round trip keeps null and an empty string distinct.
          if (_tmpHomePilot.getAccountId() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, _tmpHomePilot.getAccountId());
          }
          if (_tmpHomePilot.getHomePilotUid() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpHomePilot.getHomePilotUid());
          }
          if (_tmpHomePilot.getLocalAddress() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpHomePilot.getLocalAddress());
          }
          // The converter decides the stored text of the reachability enum. If it returns null,
          // for example for a null enum passed through, the column is stored as NULL.
          final String _tmp = __deviceConverters.reachabilityToString(_tmpHomePilot.getReachabilityType());
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp);
          }
          // connected is a nullable Boolean stored as a three-state column: null stays NULL, true
          // becomes 1 and false becomes 0. The readers map NULL back to null and any nonzero
          // integer to true.
          final Integer _tmp_1;
          if (_tmpHomePilot.getConnected() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpHomePilot.getConnected() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmp_1);
          }
          if (_tmpHomePilot.getFriendlyName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpHomePilot.getFriendlyName());
          }
          final Integer _tmp_2;
          // toPromptRegister uses the same three-state encoding as connected. The two
          // ClearIsNewFlag statements later overwrite it to 0 without going through this code.
          if (_tmpHomePilot.getToPromptRegister() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpHomePilot.getToPromptRegister() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmp_2);
          }
          // isCurrent is a primitive boolean, so in this adapter it is always bound as 1 or 0.
          // Only a null HomePilot leaves this column NULL.
          final int _tmp_3 = _tmpHomePilot.isCurrent() ? 1 : 0;
          stmt.bindLong(8, _tmp_3);
          // Firmware and stick version strings are stored verbatim; nothing in this class parses,
          // compares or normalises them.
          if (_tmpHomePilot.getFirmwareVersion() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpHomePilot.getFirmwareVersion());
          }
          if (_tmpHomePilot.getDuoFernStickVersion() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpHomePilot.getDuoFernStickVersion());
          }
          if (_tmpHomePilot.getZigbeeStickVersion() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpHomePilot.getZigbeeStickVersion());
          }
          if (_tmpHomePilot.getX3dStickVersion() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpHomePilot.getX3dStickVersion());
          }
          // Register status and platform type go through the same DeviceConverters instance as
          // reachability. The readers undo them with registerStatusFromString and
          // platformTypeFromString.
          final String _tmp_4 = __deviceConverters.registerStatusToString(_tmpHomePilot.getRegisterStatus());
          if (_tmp_4 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_4);
          }
          final String _tmp_5 = __deviceConverters.platformTypeToString(_tmpHomePilot.getPlatformType());
          if (_tmp_5 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_5);
          }
          // The token is stored flattened into two columns of the same row. A null token binds
          // NULL to both 15 and 16, and the readers rebuild a null token only when both columns
          // are NULL.
          final HomePilotToken _tmpToken = _tmpHomePilot.getToken();
          if (_tmpToken != null) {
            if (_tmpToken.getDeviceToken() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpToken.getDeviceToken());
            }
            // The expiry is stored as the converter's string form. Readers parse it back with
            // localDateTimeFromString, so the two calls must stay symmetric.
            final String _tmp_6 = __commonConverters.localDateTimeToString(_tmpToken.getDeviceTokenExpiry());
            if (_tmp_6 == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmp_6);
            }
          } else {
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
        } else {
          // A null HomePilot produces a row with every column NULL. Whether such a row is accepted
          // depends on the table's column constraints, not on this method.
          stmt.bindNull(1);
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    // Binds exactly like the FAIL adapter above; only the conflict clause in createQuery differs.
    // A change to one of the three bind methods has to be repeated in the other two.
    this.__insertionAdapterOfHomePilotEntity_1 = new EntityInsertionAdapter<HomePilotEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes any stored row that conflicts on a uniqueness constraint
        // and then inserts. Every column is taken from the new entity, so storing an entity with a
        // null token wipes a token that was saved before.
        return "INSERT OR REPLACE INTO `home_pilot` (`account_id`,`homePilot_uid`,`homePilot_localAddress`,`homePilot_reachability`,`connected`,`friendlyName`,`toPromptRegister`,`isCurrent`,`firmwareVersion`,`duoFernStickVersion`,`zigbeeStickVersion`,`x3dStickVersion`,`registerStatus`,`platformType`,`deviceToken`,`deviceTokenExpiry`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePilotEntity value) {
        // Read once; all sixteen placeholders below come from this single object.
        final HomePilot _tmpHomePilot = value.getHomePilot();
        if (_tmpHomePilot != null) {
          if (_tmpHomePilot.getAccountId() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, _tmpHomePilot.getAccountId());
          }
          if (_tmpHomePilot.getHomePilotUid() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpHomePilot.getHomePilotUid());
          }
          if (_tmpHomePilot.getLocalAddress() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpHomePilot.getLocalAddress());
          }
          // Unlike the update adapter, a REPLACE insert also succeeds when no row exists yet.
          // insertReplace therefore behaves as an upsert, while update only changes existing rows.
          final String _tmp = __deviceConverters.reachabilityToString(_tmpHomePilot.getReachabilityType());
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp);
          }
          final Integer _tmp_1;
          if (_tmpHomePilot.getConnected() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpHomePilot.getConnected() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmp_1);
          }
          if (_tmpHomePilot.getFriendlyName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpHomePilot.getFriendlyName());
          }
          final Integer _tmp_2;
          if (_tmpHomePilot.getToPromptRegister() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpHomePilot.getToPromptRegister() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmp_2);
          }
          // Because the whole row is rewritten, replacing a row with an entity whose isCurrent is
          // false removes that row's current mark.
          final int _tmp_3 = _tmpHomePilot.isCurrent() ? 1 : 0;
          stmt.bindLong(8, _tmp_3);
          if (_tmpHomePilot.getFirmwareVersion() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpHomePilot.getFirmwareVersion());
          }
          if (_tmpHomePilot.getDuoFernStickVersion() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpHomePilot.getDuoFernStickVersion());
          }
          if (_tmpHomePilot.getZigbeeStickVersion() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpHomePilot.getZigbeeStickVersion());
          }
          if (_tmpHomePilot.getX3dStickVersion() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpHomePilot.getX3dStickVersion());
          }
          final String _tmp_4 = __deviceConverters.registerStatusToString(_tmpHomePilot.getRegisterStatus());
          if (_tmp_4 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_4);
          }
          final String _tmp_5 = __deviceConverters.platformTypeToString(_tmpHomePilot.getPlatformType());
          if (_tmp_5 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_5);
          }
          // Example: a token holding the string "abc" with a null expiry binds "abc" to 15 and
          // NULL to 16. It reads back as a token with a null expiry, not as a null token, because
          // only one column is NULL.
          final HomePilotToken _tmpToken = _tmpHomePilot.getToken();
          if (_tmpToken != null) {
            if (_tmpToken.getDeviceToken() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpToken.getDeviceToken());
            }
            final String _tmp_6 = __commonConverters.localDateTimeToString(_tmpToken.getDeviceTokenExpiry());
            if (_tmp_6 == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmp_6);
            }
          } else {
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
        } else {
          stmt.bindNull(1);
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    // Same bind logic as the two adapters above; only the conflict clause differs.
    this.__insertionAdapterOfHomePilotEntity_2 = new EntityInsertionAdapter<HomePilotEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that conflicts is dropped silently. insert returns nothing, so the
        // caller cannot tell which entities were stored and which were skipped.
        return "INSERT OR IGNORE INTO `home_pilot` (`account_id`,`homePilot_uid`,`homePilot_localAddress`,`homePilot_reachability`,`connected`,`friendlyName`,`toPromptRegister`,`isCurrent`,`firmwareVersion`,`duoFernStickVersion`,`zigbeeStickVersion`,`x3dStickVersion`,`registerStatus`,`platformType`,`deviceToken`,`deviceTokenExpiry`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePilotEntity value) {
        final HomePilot _tmpHomePilot = value.getHomePilot();
        if (_tmpHomePilot != null) {
          if (_tmpHomePilot.getAccountId() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, _tmpHomePilot.getAccountId());
          }
          if (_tmpHomePilot.getHomePilotUid() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpHomePilot.getHomePilotUid());
          }
          if (_tmpHomePilot.getLocalAddress() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpHomePilot.getLocalAddress());
          }
          final String _tmp = __deviceConverters.reachabilityToString(_tmpHomePilot.getReachabilityType());
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp);
          }
          final Integer _tmp_1;
          if (_tmpHomePilot.getConnected() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpHomePilot.getConnected() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmp_1);
          }
          if (_tmpHomePilot.getFriendlyName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpHomePilot.getFriendlyName());
          }
          final Integer _tmp_2;
          if (_tmpHomePilot.getToPromptRegister() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpHomePilot.getToPromptRegister() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmp_2);
          }
          // A skipped row keeps its stored isCurrent, so insertIgnore cannot change which row is
          // current for a key that already exists.
          final int _tmp_3 = _tmpHomePilot.isCurrent() ? 1 : 0;
          stmt.bindLong(8, _tmp_3);
          if (_tmpHomePilot.getFirmwareVersion() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpHomePilot.getFirmwareVersion());
          }
          if (_tmpHomePilot.getDuoFernStickVersion() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpHomePilot.getDuoFernStickVersion());
          }
          if (_tmpHomePilot.getZigbeeStickVersion() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpHomePilot.getZigbeeStickVersion());
          }
          if (_tmpHomePilot.getX3dStickVersion() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpHomePilot.getX3dStickVersion());
          }
          final String _tmp_4 = __deviceConverters.registerStatusToString(_tmpHomePilot.getRegisterStatus());
          if (_tmp_4 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_4);
          }
          final String _tmp_5 = __deviceConverters.platformTypeToString(_tmpHomePilot.getPlatformType());
          if (_tmp_5 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_5);
          }
          // As in the other adapters, a token whose two fields are both null is stored like a null
          // token and reads back as null.
          final HomePilotToken _tmpToken = _tmpHomePilot.getToken();
          if (_tmpToken != null) {
            if (_tmpToken.getDeviceToken() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpToken.getDeviceToken());
            }
            final String _tmp_6 = __commonConverters.localDateTimeToString(_tmpToken.getDeviceTokenExpiry());
            if (_tmp_6 == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmp_6);
            }
          } else {
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
        } else {
          stmt.bindNull(1);
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    // Deletion adapter: handleMultiple calls bind and executes once per entity, summing the rows
    // removed.
    this.__deletionAdapterOfHomePilotEntity = new EntityDeletionOrUpdateAdapter<HomePilotEntity>(__db) {
      @Override
      public String createQuery() {
        // In SQL, NULL never equals anything. An entity with a null account id, a null uid or a
        // null HomePilot therefore matches no row and deletes nothing.
        return "DELETE FROM `home_pilot` WHERE `account_id` = ? AND `homePilot_uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePilotEntity value) {
        // Only the HomePilot's two key getters are used; the token and all other fields are
        // ignored for deletion.
        final HomePilot _tmpHomePilot = value.getHomePilot();
        if (_tmpHomePilot != null) {
          if (_tmpHomePilot.getAccountId() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, _tmpHomePilot.getAccountId());
          }
          if (_tmpHomePilot.getHomePilotUid() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpHomePilot.getHomePilotUid());
          }
        } else {
          stmt.bindNull(1);
          stmt.bindNull(2);
        }
      }
    };
    // Update adapter: the entity's own key locates the row, and all of its fields are written
    // back.
    this.__updateAdapterOfHomePilotEntity = new EntityDeletionOrUpdateAdapter<HomePilotEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR FAIL means a constraint violation raises an error. Inside update's
        // transaction, that rolls back the whole array. Placeholders 1 to 16 hold the new values
        // and 17 to 18 the WHERE key.
        return "UPDATE OR FAIL `home_pilot` SET `account_id` = ?,`homePilot_uid` = ?,`homePilot_localAddress` = ?,`homePilot_reachability` = ?,`connected` = ?,`friendlyName` = ?,`toPromptRegister` = ?,`isCurrent` = ?,`firmwareVersion` = ?,`duoFernStickVersion` = ?,`zigbeeStickVersion` = ?,`x3dStickVersion` = ?,`registerStatus` = ?,`platformType` = ?,`deviceToken` = ?,`deviceTokenExpiry` = ? WHERE `account_id` = ? AND `homePilot_uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePilotEntity value) {
        // The first read of the HomePilot fills the SET values. The key for the WHERE clause is
        // read again further down from the same entity.
        final HomePilot _tmpHomePilot = value.getHomePilot();
        if (_tmpHomePilot != null) {
          if (_tmpHomePilot.getAccountId() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, _tmpHomePilot.getAccountId());
          }
          if (_tmpHomePilot.getHomePilotUid() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpHomePilot.getHomePilotUid());
          }
          if (_tmpHomePilot.getLocalAddress() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpHomePilot.getLocalAddress());
          }
          final String _tmp = __deviceConverters.reachabilityToString(_tmpHomePilot.getReachabilityType());
          if (_tmp == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp);
          }
          final Integer _tmp_1;
          if (_tmpHomePilot.getConnected() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpHomePilot.getConnected() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmp_1);
          }
          if (_tmpHomePilot.getFriendlyName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpHomePilot.getFriendlyName());
          }
          final Integer _tmp_2;
          if (_tmpHomePilot.getToPromptRegister() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpHomePilot.getToPromptRegister() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmp_2);
          }
          // Updating from a HomePilot whose isCurrent is false clears that row's current mark,
          // because this column is always rewritten.
          final int _tmp_3 = _tmpHomePilot.isCurrent() ? 1 : 0;
          stmt.bindLong(8, _tmp_3);
          if (_tmpHomePilot.getFirmwareVersion() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpHomePilot.getFirmwareVersion());
          }
          if (_tmpHomePilot.getDuoFernStickVersion() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpHomePilot.getDuoFernStickVersion());
          }
          if (_tmpHomePilot.getZigbeeStickVersion() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpHomePilot.getZigbeeStickVersion());
          }
          if (_tmpHomePilot.getX3dStickVersion() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpHomePilot.getX3dStickVersion());
          }
          final String _tmp_4 = __deviceConverters.registerStatusToString(_tmpHomePilot.getRegisterStatus());
          if (_tmp_4 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_4);
          }
          final String _tmp_5 = __deviceConverters.platformTypeToString(_tmpHomePilot.getPlatformType());
          if (_tmp_5 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_5);
          }
          // A null token in the entity clears any stored token. Both token columns are written on
          // every update, not only when they change.
          final HomePilotToken _tmpToken = _tmpHomePilot.getToken();
          if (_tmpToken != null) {
            if (_tmpToken.getDeviceToken() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpToken.getDeviceToken());
            }
            final String _tmp_6 = __commonConverters.localDateTimeToString(_tmpToken.getDeviceTokenExpiry());
            if (_tmp_6 == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmp_6);
            }
          } else {
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
        } else {
          stmt.bindNull(1);
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // The WHERE key comes from the same HomePilot as placeholders 1 and 2, so the key columns
        // are set to the values they are matched by. Moving a row to a new key needs a delete
        // followed by an insert.
        final HomePilot _tmpHomePilot_1 = value.getHomePilot();
        if (_tmpHomePilot_1 != null) {
          if (_tmpHomePilot_1.getAccountId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpHomePilot_1.getAccountId());
          }
          if (_tmpHomePilot_1.getHomePilotUid() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpHomePilot_1.getHomePilotUid());
          }
        } else {
          // A null HomePilot binds NULL keys, which match no row, so update counts 0 for that
          // entity.
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    // Clears toPromptRegister on whichever rows of the account are marked current. If none is
    // current, nothing changes and the count is 0.
    this.__preparedStmtOfClearCurrentHomePilotIsNewFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE home_pilot SET toPromptRegister = '0' WHERE account_id = ? AND isCurrent = '1'";
        return _query;
      }
    };
    // Clears the same flag on one row found by account and uid, whether or not that row is
    // current.
    this.__preparedStmtOfClearHomePilotIsNewFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE home_pilot SET toPromptRegister = '0' WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
    // The placeholder order is uid first, then account, the reverse of most statements here.
    // deleteHomePilot binds in this order to match.
    this.__preparedStmtOfDeleteHomePilot = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_pilot WHERE homePilot_uid = ? AND account_id = ?";
        return _query;
      }
    };
    // Sets the mark on one row and leaves every other row of the account as it is.
    this.__preparedStmtOfSetCurrentFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE home_pilot SET isCurrent = '1' WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
    // Works only on rows already flagged. A second call in a row finds nothing and changes
    // nothing.
    this.__preparedStmtOfClearCurrentFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE home_pilot SET isCurrent = '0' WHERE account_id = ? AND isCurrent = '1'";
        return _query;
      }
    };
    // Replaces both token columns in one statement. Passing a null token and a null expiry leaves
    // both columns NULL, which the readers turn into a null token.
    this.__preparedStmtOfUpdateHomePilotAuthToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE home_pilot SET deviceToken = ?, deviceTokenExpiry = ? WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
    // Writes firmware, DuoFern and Zigbee stick versions and the platform type. x3dStickVersion is
    // not in this statement and keeps its stored value.
    this.__preparedStmtOfUpdateHomePilotFirmwareVersionAndPlatform = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE home_pilot SET firmwareVersion = ?, duoFernStickVersion = ?, zigbeeStickVersion = ?, platformType = ? WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
    // Writes only the firmware column; platform and stick versions are left as stored.
    this.__preparedStmtOfUpdateHomePilotFirmwareVersion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE home_pilot SET firmwareVersion = ? WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
    // A null friendlyName stores NULL and reads back as null.
    this.__preparedStmtOfUpdateHomePilotFriendlyName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE home_pilot SET friendlyName = ? WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
    // Only the local address column changes; the reachability column is written separately by its
    // own statement.
    this.__preparedStmtOfUpdateHomePilotLocalAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE home_pilot SET homePilot_localAddress = ? WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
    // The placeholder receives the converter's text for the enum, not the enum itself.
    this.__preparedStmtOfUpdateHomePilotReachabilityType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE home_pilot SET homePilot_reachability = ? WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
    // Stores the register status as converter text. The readers parse it back with
    // registerStatusFromString.
    this.__preparedStmtOfUpdateHomePilotRegisterStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE home_pilot SET registerStatus = ? WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
    // Receives 1, 0 or NULL from updateHomePilotConnectedStatus, matching the encoding of the
    // insertion adapters.
    this.__preparedStmtOfUpdateHomePilotConnectedStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE home_pilot SET connected = ? WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
  }

  /**
   * All entities are written in one transaction. If any row violates a constraint, the exception
   * propagates before setTransactionSuccessful, endTransaction rolls back, and none of them is
   * stored. An empty array commits an empty transaction.
   */
  @Override
  public void insert(final HomePilotEntity... homePilots) {
    // A Room check that rejects this blocking call when it is made from within a suspending,
    // coroutine-based transaction.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      __insertionAdapterOfHomePilotEntity.insert(homePilots);
      // Only a run that reaches this line commits. Any exception thrown by the adapter skips it,
      // and the finally block then rolls back.
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * The batch runs in one transaction. With duplicates inside the same array, each later entity
   * replaces the earlier one, so the last entity for a key wins.
   */
  @Override
  public void insertReplace(final HomePilotEntity... homePilots) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      __insertionAdapterOfHomePilotEntity_1.insert(homePilots);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * With duplicates inside the array, the first entity for a key is stored and later ones are
   * skipped, the opposite of insertReplace.
   */
  @Override
  public void insertIgnore(final HomePilotEntity... homePilots) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      __insertionAdapterOfHomePilotEntity_2.insert(homePilots);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Returns the total number of rows removed. Entities that match no row add 0, so deleting three
   * entities of which one is already gone returns 2.
   */
  @Override
  public int delete(final HomePilotEntity... homePilots) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the DELETE once per entity with the same compiled statement and adds
      // up executeUpdateDelete results.
      _total +=__deletionAdapterOfHomePilotEntity.handleMultiple(homePilots);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, summed over the entities. An entity with no stored row
   * adds 0 and is not inserted.
   */
  @Override
  public int update(final HomePilotEntity... homePilots) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfHomePilotEntity.handleMultiple(homePilots);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Runs the base-class implementation inside one transaction, so every write it makes commits
   * together. An exception thrown anywhere in it leaves the table as it was before the call.
   */
  @Override
  public void updateAllHomePilots(final List<DeviceInfo> deviceInfos, final String accountId) {
    this.db.beginTransaction();
    try {
      // Methods of this class that the base body calls open their own begin and end pairs, which
      // nest inside this one. Their changes become durable only when this outer transaction
      // commits.
      super.updateAllHomePilots(deviceInfos, accountId);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Same transactional wrapper as updateAllHomePilots, for a single DeviceInfo.
   */
  @Override
  public void updateHomePilotFrom(final DeviceInfo deviceInfo, final String accountId) {
    this.db.beginTransaction();
    try {
      super.updateHomePilotFrom(deviceInfo, accountId);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Overload for ExtraHomePilotData with the same wrapper. Java picks between the two overloads by
   * the static type of the first argument.
   */
  @Override
  public void updateHomePilotFrom(final ExtraHomePilotData extraHomePilotData,
      final String accountId) {
    this.db.beginTransaction();
    try {
      super.updateHomePilotFrom(extraHomePilotData, accountId);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * One transaction around the base body means a failure midway rolls the table back to its
   * previous state. Its writes commit together, with no partial result left behind.
   */
  @Override
  public void persistCurrentHomePilot(final String accountId, final String homePilotId) {
    this.db.beginTransaction();
    try {
      super.persistCurrentHomePilot(accountId, homePilotId);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Binds the account, runs the shared statement in its own transaction and returns the rows
   * changed. The result is 0 when the account has no current row.
   */
  @Override
  public int clearCurrentHomePilotIsNewFlag(final String accountId) {
    this.db.assertNotSuspendingTransaction();
    // The statement is taken before binding. It is returned in finally, after endTransaction, so
    // it goes back to the shared slot even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCurrentHomePilotIsNewFlag.acquire();
    int _argIndex = 1;
    // A null accountId binds NULL, and account_id = NULL is never true in SQL. Nothing is updated
    // and 0 is returned.
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    // The transaction opens after binding, because binding only fills placeholders and reads no
    // data.
    this.db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the UPDATE changed. That number is returned
      // to the caller unchanged.
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      __preparedStmtOfClearCurrentHomePilotIsNewFlag.release(_stmt);
    }
  }

  /**
   * Clears the flag on the keyed row and returns the rows changed. The result is 0 when no row has
   * both the given account and uid.
   */
  @Override
  public int clearHomePilotIsNewFlag(final String accountId, final String homePilotId) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearHomePilotIsNewFlag.acquire();
    int _argIndex = 1;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    // Each placeholder index is set explicitly, so binding order is tied to the SQL text rather
    // than to the parameter list.
    _argIndex = 2;
    if (homePilotId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotId);
    }
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      __preparedStmtOfClearHomePilotIsNewFlag.release(_stmt);
    }
  }

  /**
   * Parameters arrive as account then uid, but the SQL names homePilot_uid first, so homePilotId
   * goes to placeholder 1. Swapping these binds would compare each value against the wrong column
   * and match nothing. Returns the rows deleted.
   */
  @Override
  public int deleteHomePilot(final String accountId, final String homePilotId) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHomePilot.acquire();
    int _argIndex = 1;
    if (homePilotId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotId);
    }
    _argIndex = 2;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      __preparedStmtOfDeleteHomePilot.release(_stmt);
    }
  }

  /**
   * Protected and void: the affected count is discarded, so a caller cannot tell from here whether
   * the keyed row existed.
   */
  @Override
  protected void setCurrentFlag(final String accountId, final String homePilotId) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCurrentFlag.acquire();
    int _argIndex = 1;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    if (homePilotId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotId);
    }
    this.db.beginTransaction();
    try {
      // The result of executeUpdateDelete is not used, but the statement still runs and commits
      // inside its own transaction.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      __preparedStmtOfSetCurrentFlag.release(_stmt);
    }
  }

  /**
   * Clears the current mark on every flagged row of the account in one statement. No count is
   * returned.
   */
  @Override
  protected void clearCurrentFlag(final String accountId) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCurrentFlag.acquire();
    int _argIndex = 1;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      __preparedStmtOfClearCurrentFlag.release(_stmt);
    }
  }

  /**
   * Writes a new token and expiry for one row and returns the rows changed. Binding follows the
   * SQL order: token, expiry, account, uid.
   */
  @Override
  public int updateHomePilotAuthToken(final String deviceToken, final LocalDateTime expiry,
      final String accountId, final String homePilotId) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHomePilotAuthToken.acquire();
    int _argIndex = 1;
    if (deviceToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceToken);
    }
    _argIndex = 2;
    // The expiry is converted to text before binding. A null result, for example from a null
    // expiry, binds NULL.
    final String _tmp = __commonConverters.localDateTimeToString(expiry);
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
    if (homePilotId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotId);
    }
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      __preparedStmtOfUpdateHomePilotAuthToken.release(_stmt);
    }
  }

  /**
   * The method takes arguments in the order account, uid, firmware, platform, DuoFern, Zigbee. The
   * SQL expects firmware, DuoFern, Zigbee, platform, account, uid, so each bind index is set by
   * hand and must be kept in step if either order changes.
   */
  @Override
  public int updateHomePilotFirmwareVersionAndPlatform(final String accountId,
      final String homePilotId, final String firmwareVersion, final HpPlatformType platformType,
      final String duoFernStickVersion, final String zigbeeStickVersion) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHomePilotFirmwareVersionAndPlatform.acquire();
    int _argIndex = 1;
    if (firmwareVersion == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, firmwareVersion);
    }
    _argIndex = 2;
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
    // The platform type is stored as converter text, matching how the insertion adapters write it.
    final String _tmp = __deviceConverters.platformTypeToString(platformType);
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
    if (homePilotId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotId);
    }
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      __preparedStmtOfUpdateHomePilotFirmwareVersionAndPlatform.release(_stmt);
    }
  }

  /**
   * Changes only the firmware column. Returns 0 when no row has this key, and nothing is inserted
   * in that case.
   */
  @Override
  public int updateHomePilotFirmwareVersion(final String accountId, final String homePilotId,
      final String firmwareVersion) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHomePilotFirmwareVersion.acquire();
    int _argIndex = 1;
    if (firmwareVersion == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, firmwareVersion);
    }
    _argIndex = 2;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    if (homePilotId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotId);
    }
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      __preparedStmtOfUpdateHomePilotFirmwareVersion.release(_stmt);
    }
  }

  /**
   * Renames one row and returns the count. A null name clears the stored name to NULL.
   */
  @Override
  public int updateHomePilotFriendlyName(final String accountId, final String homePilotId,
      final String friendlyName) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHomePilotFriendlyName.acquire();
    int _argIndex = 1;
    if (friendlyName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, friendlyName);
    }
    _argIndex = 2;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    if (homePilotId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotId);
    }
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      __preparedStmtOfUpdateHomePilotFriendlyName.release(_stmt);
    }
  }

  /**
   * Stores the new address as given, with no format check, and returns the rows changed.
   */
  @Override
  public int updateHomePilotLocalAddress(final String accountId, final String homePilotId,
      final String localAddress) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHomePilotLocalAddress.acquire();
    int _argIndex = 1;
    if (localAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localAddress);
    }
    _argIndex = 2;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    if (homePilotId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotId);
    }
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      __preparedStmtOfUpdateHomePilotLocalAddress.release(_stmt);
    }
  }

  /**
   * void, so the affected count is discarded. Callers that need to know whether the row existed
   * must read it back.
   */
  @Override
  public void updateHomePilotReachabilityType(final String accountId, final String homePilotId,
      final HomePilotReachabilityType homePilotReachabilityType) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHomePilotReachabilityType.acquire();
    int _argIndex = 1;
    // The enum is converted before binding, in the same way as column 4 of the insertion adapters.
    final String _tmp = __deviceConverters.reachabilityToString(homePilotReachabilityType);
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
    if (homePilotId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotId);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      __preparedStmtOfUpdateHomePilotReachabilityType.release(_stmt);
    }
  }

  /**
   * Stores the converter text of the status and returns the rows changed.
   */
  @Override
  public int updateHomePilotRegisterStatus(final String accountId, final String homePilotId,
      final RegisterStatus registerStatus) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHomePilotRegisterStatus.acquire();
    int _argIndex = 1;
    final String _tmp = __deviceConverters.registerStatusToString(registerStatus);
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
    if (homePilotId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotId);
    }
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      __preparedStmtOfUpdateHomePilotRegisterStatus.release(_stmt);
    }
  }

  /**
   * Null writes NULL, true writes 1 and false writes 0. The readers map any nonzero value to true
   * and NULL to null. Returns the rows changed.
   */
  @Override
  public int updateHomePilotConnectedStatus(final String accountId, final String homePilotId,
      final Boolean isConnected) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHomePilotConnectedStatus.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    if (isConnected == null) {
      _tmp = null;
    } else {
      _tmp = isConnected ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 3;
    if (homePilotId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotId);
    }
    this.db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      __preparedStmtOfUpdateHomePilotConnectedStatus.release(_stmt);
    }
  }

  /**
   * Binds now, but queries only when the Single is subscribed, and each subscription re-runs the
   * query. With no current row the Single fails with EmptyResultSetException instead of emitting
   * null, since an RxJava Single cannot emit null.
   */
  @Override
  public Single<HomePilot> getCurrentHomePilot(final String accountId) {
    final String _sql = "SELECT * FROM home_pilot WHERE account_id = ? AND isCurrent = '1'";
    // The query object comes from a shared pool sized by argument count. It goes back to the pool
    // only through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // createSingle turns call()'s return value into onSuccess and anything it throws into onError.
    return RxRoom.createSingle(new Callable<HomePilot>() {
      @Override
      public HomePilot call() throws Exception {
        // Queried without a cancellation signal. The cursor is closed in finally on every path,
        // including the EmptyResultSetException thrown below.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. getColumnIndexOrThrow throws when
          // a name is absent from the result, so a renamed column fails loudly here instead of
          // reading the wrong data.
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
          final int _cursorIndexOfLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_localAddress");
          final int _cursorIndexOfReachabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_reachability");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
          final int _cursorIndexOfToPromptRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "toPromptRegister");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfDuoFernStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "duoFernStickVersion");
          final int _cursorIndexOfZigbeeStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zigbeeStickVersion");
          final int _cursorIndexOfX3dStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "x3dStickVersion");
          final int _cursorIndexOfRegisterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registerStatus");
          final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfDeviceTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTokenExpiry");
          final HomePilot _result;
          // Only the first row is used. If several rows of the account carry isCurrent 1, the rest
          // are ignored, and which one comes first is left to SQLite, since the query has no ORDER
          // BY.
          if(_cursor.moveToFirst()) {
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
            final String _tmpLocalAddress;
            if (_cursor.isNull(_cursorIndexOfLocalAddress)) {
              _tmpLocalAddress = null;
            } else {
              _tmpLocalAddress = _cursor.getString(_cursorIndexOfLocalAddress);
            }
            final HomePilotReachabilityType _tmpReachabilityType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReachabilityType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReachabilityType);
            }
            // A NULL column passes null into the converter, which decides what enum value, if any,
            // results.
            _tmpReachabilityType = __deviceConverters.reachabilityFromString(_tmp);
            final Boolean _tmpConnected;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConnected)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
            }
            // Example: stored 1 gives true, 0 gives false and NULL gives null. Any other nonzero
            // integer also reads as true.
            _tmpConnected = _tmp_1 == null ? null : _tmp_1 != 0;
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
            _tmpToPromptRegister = _tmp_2 == null ? null : _tmp_2 != 0;
            final boolean _tmpIsCurrent;
            final int _tmp_3;
            // Read into a primitive without a NULL check, so this column is treated as always
            // holding a number.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsCurrent = _tmp_3 != 0;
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
            final String _tmpX3dStickVersion;
            if (_cursor.isNull(_cursorIndexOfX3dStickVersion)) {
              _tmpX3dStickVersion = null;
            } else {
              _tmpX3dStickVersion = _cursor.getString(_cursorIndexOfX3dStickVersion);
            }
            final RegisterStatus _tmpRegisterStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRegisterStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRegisterStatus);
            }
            _tmpRegisterStatus = __deviceConverters.registerStatusFromString(_tmp_4);
            final HpPlatformType _tmpPlatformType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPlatformType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPlatformType);
            }
            _tmpPlatformType = __deviceConverters.platformTypeFromString(_tmp_5);
            final HomePilotToken _tmpToken;
            // A token object exists unless both token columns are NULL. If only one is set, the
            // token carries null in the other field.
            if ((_cursor.isNull(_cursorIndexOfDeviceToken) && _cursor.isNull(_cursorIndexOfDeviceTokenExpiry))) {
              _tmpToken = null;
            } else {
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
              // The stored string is parsed back to LocalDateTime by the same converter instance
              // that formatted it on write.
              _tmpDeviceTokenExpiry = __commonConverters.localDateTimeFromString(_tmp_6);
              _tmpToken = new HomePilotToken(_tmpDeviceToken,_tmpDeviceTokenExpiry);
            }
            // The constructor order differs from the column order: the token comes fifth, right
            // after reachability. The arguments must match the HomePilot constructor's parameter
            // order, not the table layout.
            _result = new HomePilot(_tmpAccountId,_tmpHomePilotUid,_tmpLocalAddress,_tmpReachabilityType,_tmpToken,_tmpConnected,_tmpFriendlyName,_tmpToPromptRegister,_tmpIsCurrent,_tmpFirmwareVersion,_tmpDuoFernStickVersion,_tmpZigbeeStickVersion,_tmpX3dStickVersion,_tmpRegisterStatus,_tmpPlatformType);
          } else {
            _result = null;
          }
          if (_result == null) {
            // Turns an empty result into an error so that the Single signals onError. The message
            // carries the SQL text.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is garbage-collected, not after each
      // run, because every new subscription calls call() again with the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking form of getCurrentHomePilot. It runs on the calling thread and returns null, not an
   * error, when no row is current.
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
    // The check runs after binding and before the query, since binding alone does not touch the
    // database.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
      final int _cursorIndexOfLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_localAddress");
      final int _cursorIndexOfReachabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_reachability");
      final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
      final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
      final int _cursorIndexOfToPromptRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "toPromptRegister");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfDuoFernStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "duoFernStickVersion");
      final int _cursorIndexOfZigbeeStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zigbeeStickVersion");
      final int _cursorIndexOfX3dStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "x3dStickVersion");
      final int _cursorIndexOfRegisterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registerStatus");
      final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      final int _cursorIndexOfDeviceTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTokenExpiry");
      final HomePilot _result;
      // As in the Single form, only the first matching row is turned into a HomePilot.
      if(_cursor.moveToFirst()) {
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
        final String _tmpLocalAddress;
        if (_cursor.isNull(_cursorIndexOfLocalAddress)) {
          _tmpLocalAddress = null;
        } else {
          _tmpLocalAddress = _cursor.getString(_cursorIndexOfLocalAddress);
        }
        final HomePilotReachabilityType _tmpReachabilityType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfReachabilityType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfReachabilityType);
        }
        _tmpReachabilityType = __deviceConverters.reachabilityFromString(_tmp);
        final Boolean _tmpConnected;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConnected)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
        }
        _tmpConnected = _tmp_1 == null ? null : _tmp_1 != 0;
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
        _tmpToPromptRegister = _tmp_2 == null ? null : _tmp_2 != 0;
        final boolean _tmpIsCurrent;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCurrent);
        _tmpIsCurrent = _tmp_3 != 0;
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
        final String _tmpX3dStickVersion;
        if (_cursor.isNull(_cursorIndexOfX3dStickVersion)) {
          _tmpX3dStickVersion = null;
        } else {
          _tmpX3dStickVersion = _cursor.getString(_cursorIndexOfX3dStickVersion);
        }
        final RegisterStatus _tmpRegisterStatus;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRegisterStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRegisterStatus);
        }
        _tmpRegisterStatus = __deviceConverters.registerStatusFromString(_tmp_4);
        final HpPlatformType _tmpPlatformType;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPlatformType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPlatformType);
        }
        _tmpPlatformType = __deviceConverters.platformTypeFromString(_tmp_5);
        final HomePilotToken _tmpToken;
        if ((_cursor.isNull(_cursorIndexOfDeviceToken) && _cursor.isNull(_cursorIndexOfDeviceTokenExpiry))) {
          _tmpToken = null;
        } else {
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
          _tmpDeviceTokenExpiry = __commonConverters.localDateTimeFromString(_tmp_6);
          _tmpToken = new HomePilotToken(_tmpDeviceToken,_tmpDeviceTokenExpiry);
        }
        _result = new HomePilot(_tmpAccountId,_tmpHomePilotUid,_tmpLocalAddress,_tmpReachabilityType,_tmpToken,_tmpConnected,_tmpFriendlyName,_tmpToPromptRegister,_tmpIsCurrent,_tmpFirmwareVersion,_tmpDuoFernStickVersion,_tmpZigbeeStickVersion,_tmpX3dStickVersion,_tmpRegisterStatus,_tmpPlatformType);
      } else {
        _result = null;
      }
      // A null result is returned as is. Callers of this method must handle null themselves.
      return _result;
    } finally {
      _cursor.close();
      // Released right after use here, because no Callable keeps the statement for later runs.
      _statement.release();
    }
  }

  /**
   * Looks up one row by key on the calling thread and returns null when it is absent. homePilotId
   * goes to placeholder 1 to match this SQL's column order.
   */
  @Override
  public HomePilot getHomePilotRaw(final String accountId, final String homePilotId) {
    final String _sql = "SELECT * FROM home_pilot WHERE homePilot_uid = ? AND account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (homePilotId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotId);
    }
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    db.assertNotSuspendingTransaction();
    // Runs the query on the current thread. Calling it on a thread where the database disallows
    // blocking work raises an error from Room.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
      final int _cursorIndexOfLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_localAddress");
      final int _cursorIndexOfReachabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_reachability");
      final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
      final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
      final int _cursorIndexOfToPromptRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "toPromptRegister");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfDuoFernStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "duoFernStickVersion");
      final int _cursorIndexOfZigbeeStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zigbeeStickVersion");
      final int _cursorIndexOfX3dStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "x3dStickVersion");
      final int _cursorIndexOfRegisterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registerStatus");
      final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      final int _cursorIndexOfDeviceTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTokenExpiry");
      final HomePilot _result;
      if(_cursor.moveToFirst()) {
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
        final String _tmpLocalAddress;
        if (_cursor.isNull(_cursorIndexOfLocalAddress)) {
          _tmpLocalAddress = null;
        } else {
          _tmpLocalAddress = _cursor.getString(_cursorIndexOfLocalAddress);
        }
        final HomePilotReachabilityType _tmpReachabilityType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfReachabilityType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfReachabilityType);
        }
        _tmpReachabilityType = __deviceConverters.reachabilityFromString(_tmp);
        final Boolean _tmpConnected;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConnected)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
        }
        _tmpConnected = _tmp_1 == null ? null : _tmp_1 != 0;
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
        _tmpToPromptRegister = _tmp_2 == null ? null : _tmp_2 != 0;
        final boolean _tmpIsCurrent;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCurrent);
        _tmpIsCurrent = _tmp_3 != 0;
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
        final String _tmpX3dStickVersion;
        if (_cursor.isNull(_cursorIndexOfX3dStickVersion)) {
          _tmpX3dStickVersion = null;
        } else {
          _tmpX3dStickVersion = _cursor.getString(_cursorIndexOfX3dStickVersion);
        }
        final RegisterStatus _tmpRegisterStatus;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRegisterStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRegisterStatus);
        }
        _tmpRegisterStatus = __deviceConverters.registerStatusFromString(_tmp_4);
        final HpPlatformType _tmpPlatformType;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPlatformType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPlatformType);
        }
        _tmpPlatformType = __deviceConverters.platformTypeFromString(_tmp_5);
        final HomePilotToken _tmpToken;
        if ((_cursor.isNull(_cursorIndexOfDeviceToken) && _cursor.isNull(_cursorIndexOfDeviceTokenExpiry))) {
          _tmpToken = null;
        } else {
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
          _tmpDeviceTokenExpiry = __commonConverters.localDateTimeFromString(_tmp_6);
          _tmpToken = new HomePilotToken(_tmpDeviceToken,_tmpDeviceTokenExpiry);
        }
        // The same field mapping is applied as in the other readers, so a change to HomePilot's
        // constructor must be made in every copy.
        _result = new HomePilot(_tmpAccountId,_tmpHomePilotUid,_tmpLocalAddress,_tmpReachabilityType,_tmpToken,_tmpConnected,_tmpFriendlyName,_tmpToPromptRegister,_tmpIsCurrent,_tmpFirmwareVersion,_tmpDuoFernStickVersion,_tmpZigbeeStickVersion,_tmpX3dStickVersion,_tmpRegisterStatus,_tmpPlatformType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Single form of getHomePilotRaw. It emits the row or fails with EmptyResultSetException when
   * the key is absent, and runs the query once per subscription.
   */
  @Override
  public Single<HomePilot> getHomePilotSingle(final String accountId, final String homePilotId) {
    final String _sql = "SELECT * FROM home_pilot WHERE homePilot_uid = ? AND account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (homePilotId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotId);
    }
    _argIndex = 2;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    return RxRoom.createSingle(new Callable<HomePilot>() {
      @Override
      public HomePilot call() throws Exception {
        // Runs at subscription time on the subscriber's thread, so the caller chooses the thread
        // through subscribeOn.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
          final int _cursorIndexOfLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_localAddress");
          final int _cursorIndexOfReachabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_reachability");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
          final int _cursorIndexOfToPromptRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "toPromptRegister");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfDuoFernStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "duoFernStickVersion");
          final int _cursorIndexOfZigbeeStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zigbeeStickVersion");
          final int _cursorIndexOfX3dStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "x3dStickVersion");
          final int _cursorIndexOfRegisterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registerStatus");
          final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfDeviceTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTokenExpiry");
          final HomePilot _result;
          if(_cursor.moveToFirst()) {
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
            final String _tmpLocalAddress;
            if (_cursor.isNull(_cursorIndexOfLocalAddress)) {
              _tmpLocalAddress = null;
            } else {
              _tmpLocalAddress = _cursor.getString(_cursorIndexOfLocalAddress);
            }
            final HomePilotReachabilityType _tmpReachabilityType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReachabilityType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReachabilityType);
            }
            _tmpReachabilityType = __deviceConverters.reachabilityFromString(_tmp);
            final Boolean _tmpConnected;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConnected)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
            }
            _tmpConnected = _tmp_1 == null ? null : _tmp_1 != 0;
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
            _tmpToPromptRegister = _tmp_2 == null ? null : _tmp_2 != 0;
            final boolean _tmpIsCurrent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsCurrent = _tmp_3 != 0;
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
            final String _tmpX3dStickVersion;
            if (_cursor.isNull(_cursorIndexOfX3dStickVersion)) {
              _tmpX3dStickVersion = null;
            } else {
              _tmpX3dStickVersion = _cursor.getString(_cursorIndexOfX3dStickVersion);
            }
            final RegisterStatus _tmpRegisterStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRegisterStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRegisterStatus);
            }
            _tmpRegisterStatus = __deviceConverters.registerStatusFromString(_tmp_4);
            final HpPlatformType _tmpPlatformType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPlatformType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPlatformType);
            }
            _tmpPlatformType = __deviceConverters.platformTypeFromString(_tmp_5);
            final HomePilotToken _tmpToken;
            if ((_cursor.isNull(_cursorIndexOfDeviceToken) && _cursor.isNull(_cursorIndexOfDeviceTokenExpiry))) {
              _tmpToken = null;
            } else {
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
              _tmpDeviceTokenExpiry = __commonConverters.localDateTimeFromString(_tmp_6);
              _tmpToken = new HomePilotToken(_tmpDeviceToken,_tmpDeviceTokenExpiry);
            }
            _result = new HomePilot(_tmpAccountId,_tmpHomePilotUid,_tmpLocalAddress,_tmpReachabilityType,_tmpToken,_tmpConnected,_tmpFriendlyName,_tmpToPromptRegister,_tmpIsCurrent,_tmpFirmwareVersion,_tmpDuoFernStickVersion,_tmpZigbeeStickVersion,_tmpX3dStickVersion,_tmpRegisterStatus,_tmpPlatformType);
          } else {
            _result = null;
          }
          if (_result == null) {
            // Absent keys become an error rather than null, which differs from getHomePilotRaw.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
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
   * Emits all rows of the account as a list. Unlike the single-row Singles, an empty result emits
   * an empty list rather than an error.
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
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
          final int _cursorIndexOfLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_localAddress");
          final int _cursorIndexOfReachabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_reachability");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
          final int _cursorIndexOfToPromptRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "toPromptRegister");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfDuoFernStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "duoFernStickVersion");
          final int _cursorIndexOfZigbeeStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zigbeeStickVersion");
          final int _cursorIndexOfX3dStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "x3dStickVersion");
          final int _cursorIndexOfRegisterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registerStatus");
          final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfDeviceTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTokenExpiry");
          // Capacity is preset to the row count. Rows are added in cursor order, which is
          // unspecified because the query has no ORDER BY.
          final List<HomePilot> _result = new ArrayList<HomePilot>(_cursor.getCount());
          // Starting before the first row, moveToNext visits each row exactly once and returns
          // false right away for an empty cursor.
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
            final String _tmpLocalAddress;
            if (_cursor.isNull(_cursorIndexOfLocalAddress)) {
              _tmpLocalAddress = null;
            } else {
              _tmpLocalAddress = _cursor.getString(_cursorIndexOfLocalAddress);
            }
            final HomePilotReachabilityType _tmpReachabilityType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReachabilityType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReachabilityType);
            }
            _tmpReachabilityType = __deviceConverters.reachabilityFromString(_tmp);
            final Boolean _tmpConnected;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConnected)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
            }
            _tmpConnected = _tmp_1 == null ? null : _tmp_1 != 0;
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
            _tmpToPromptRegister = _tmp_2 == null ? null : _tmp_2 != 0;
            final boolean _tmpIsCurrent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsCurrent = _tmp_3 != 0;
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
            final String _tmpX3dStickVersion;
            if (_cursor.isNull(_cursorIndexOfX3dStickVersion)) {
              _tmpX3dStickVersion = null;
            } else {
              _tmpX3dStickVersion = _cursor.getString(_cursorIndexOfX3dStickVersion);
            }
            final RegisterStatus _tmpRegisterStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRegisterStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRegisterStatus);
            }
            _tmpRegisterStatus = __deviceConverters.registerStatusFromString(_tmp_4);
            final HpPlatformType _tmpPlatformType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPlatformType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPlatformType);
            }
            _tmpPlatformType = __deviceConverters.platformTypeFromString(_tmp_5);
            final HomePilotToken _tmpToken;
            if ((_cursor.isNull(_cursorIndexOfDeviceToken) && _cursor.isNull(_cursorIndexOfDeviceTokenExpiry))) {
              _tmpToken = null;
            } else {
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
              _tmpDeviceTokenExpiry = __commonConverters.localDateTimeFromString(_tmp_6);
              _tmpToken = new HomePilotToken(_tmpDeviceToken,_tmpDeviceTokenExpiry);
            }
            _item = new HomePilot(_tmpAccountId,_tmpHomePilotUid,_tmpLocalAddress,_tmpReachabilityType,_tmpToken,_tmpConnected,_tmpFriendlyName,_tmpToPromptRegister,_tmpIsCurrent,_tmpFirmwareVersion,_tmpDuoFernStickVersion,_tmpZigbeeStickVersion,_tmpX3dStickVersion,_tmpRegisterStatus,_tmpPlatformType);
            _result.add(_item);
          }
          // Never null; an account with no rows, or a null accountId, yields an empty list.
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
   * Blocking list read for one account. It returns an empty list when nothing matches.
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
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
      final int _cursorIndexOfLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_localAddress");
      final int _cursorIndexOfReachabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_reachability");
      final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
      final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
      final int _cursorIndexOfToPromptRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "toPromptRegister");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfDuoFernStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "duoFernStickVersion");
      final int _cursorIndexOfZigbeeStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zigbeeStickVersion");
      final int _cursorIndexOfX3dStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "x3dStickVersion");
      final int _cursorIndexOfRegisterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registerStatus");
      final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
      final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
      final int _cursorIndexOfDeviceTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTokenExpiry");
      // The list is filled the same way as in getHomePilotsSingle, one HomePilot per row.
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
        final String _tmpLocalAddress;
        if (_cursor.isNull(_cursorIndexOfLocalAddress)) {
          _tmpLocalAddress = null;
        } else {
          _tmpLocalAddress = _cursor.getString(_cursorIndexOfLocalAddress);
        }
        final HomePilotReachabilityType _tmpReachabilityType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfReachabilityType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfReachabilityType);
        }
        _tmpReachabilityType = __deviceConverters.reachabilityFromString(_tmp);
        final Boolean _tmpConnected;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConnected)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
        }
        _tmpConnected = _tmp_1 == null ? null : _tmp_1 != 0;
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
        _tmpToPromptRegister = _tmp_2 == null ? null : _tmp_2 != 0;
        final boolean _tmpIsCurrent;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCurrent);
        _tmpIsCurrent = _tmp_3 != 0;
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
        final String _tmpX3dStickVersion;
        if (_cursor.isNull(_cursorIndexOfX3dStickVersion)) {
          _tmpX3dStickVersion = null;
        } else {
          _tmpX3dStickVersion = _cursor.getString(_cursorIndexOfX3dStickVersion);
        }
        final RegisterStatus _tmpRegisterStatus;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRegisterStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRegisterStatus);
        }
        _tmpRegisterStatus = __deviceConverters.registerStatusFromString(_tmp_4);
        final HpPlatformType _tmpPlatformType;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPlatformType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPlatformType);
        }
        _tmpPlatformType = __deviceConverters.platformTypeFromString(_tmp_5);
        final HomePilotToken _tmpToken;
        if ((_cursor.isNull(_cursorIndexOfDeviceToken) && _cursor.isNull(_cursorIndexOfDeviceTokenExpiry))) {
          _tmpToken = null;
        } else {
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
          _tmpDeviceTokenExpiry = __commonConverters.localDateTimeFromString(_tmp_6);
          _tmpToken = new HomePilotToken(_tmpDeviceToken,_tmpDeviceTokenExpiry);
        }
        _item = new HomePilot(_tmpAccountId,_tmpHomePilotUid,_tmpLocalAddress,_tmpReachabilityType,_tmpToken,_tmpConnected,_tmpFriendlyName,_tmpToPromptRegister,_tmpIsCurrent,_tmpFirmwareVersion,_tmpDuoFernStickVersion,_tmpZigbeeStickVersion,_tmpX3dStickVersion,_tmpRegisterStatus,_tmpPlatformType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor first, then query: both are closed or returned here because nothing outlives this
      // call.
      _statement.release();
    }
  }

  /**
   * Here accountId is bound first because this SQL names account_id first, unlike getHomePilotRaw.
   * While the LiveData has active observers, it re-runs the query after each write to home_pilot
   * through this database and posts null when the row is absent.
   */
  @Override
  protected LiveData<HomePilot> getHomePilot(final String accountId, final String homePilotId) {
    final String _sql = "SELECT * FROM home_pilot WHERE account_id = ? AND homePilot_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    if (homePilotId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotId);
    }
    // The table list tells the invalidation tracker which writes trigger a refresh. false means
    // the query is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"home_pilot"}, false, new Callable<HomePilot>() {
      @Override
      public HomePilot call() throws Exception {
        // Runs on Room's query executor each time the data is refreshed, never on the observer's
        // thread.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
          final int _cursorIndexOfLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_localAddress");
          final int _cursorIndexOfReachabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_reachability");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
          final int _cursorIndexOfToPromptRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "toPromptRegister");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfDuoFernStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "duoFernStickVersion");
          final int _cursorIndexOfZigbeeStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zigbeeStickVersion");
          final int _cursorIndexOfX3dStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "x3dStickVersion");
          final int _cursorIndexOfRegisterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registerStatus");
          final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfDeviceTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTokenExpiry");
          final HomePilot _result;
          if(_cursor.moveToFirst()) {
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
            final String _tmpLocalAddress;
            if (_cursor.isNull(_cursorIndexOfLocalAddress)) {
              _tmpLocalAddress = null;
            } else {
              _tmpLocalAddress = _cursor.getString(_cursorIndexOfLocalAddress);
            }
            final HomePilotReachabilityType _tmpReachabilityType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReachabilityType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReachabilityType);
            }
            _tmpReachabilityType = __deviceConverters.reachabilityFromString(_tmp);
            final Boolean _tmpConnected;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConnected)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
            }
            _tmpConnected = _tmp_1 == null ? null : _tmp_1 != 0;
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
            _tmpToPromptRegister = _tmp_2 == null ? null : _tmp_2 != 0;
            final boolean _tmpIsCurrent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsCurrent = _tmp_3 != 0;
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
            final String _tmpX3dStickVersion;
            if (_cursor.isNull(_cursorIndexOfX3dStickVersion)) {
              _tmpX3dStickVersion = null;
            } else {
              _tmpX3dStickVersion = _cursor.getString(_cursorIndexOfX3dStickVersion);
            }
            final RegisterStatus _tmpRegisterStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRegisterStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRegisterStatus);
            }
            _tmpRegisterStatus = __deviceConverters.registerStatusFromString(_tmp_4);
            final HpPlatformType _tmpPlatformType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPlatformType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPlatformType);
            }
            _tmpPlatformType = __deviceConverters.platformTypeFromString(_tmp_5);
            final HomePilotToken _tmpToken;
            if ((_cursor.isNull(_cursorIndexOfDeviceToken) && _cursor.isNull(_cursorIndexOfDeviceTokenExpiry))) {
              _tmpToken = null;
            } else {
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
              _tmpDeviceTokenExpiry = __commonConverters.localDateTimeFromString(_tmp_6);
              _tmpToken = new HomePilotToken(_tmpDeviceToken,_tmpDeviceTokenExpiry);
            }
            _result = new HomePilot(_tmpAccountId,_tmpHomePilotUid,_tmpLocalAddress,_tmpReachabilityType,_tmpToken,_tmpConnected,_tmpFriendlyName,_tmpToPromptRegister,_tmpIsCurrent,_tmpFirmwareVersion,_tmpDuoFernStickVersion,_tmpZigbeeStickVersion,_tmpX3dStickVersion,_tmpRegisterStatus,_tmpPlatformType);
          } else {
            _result = null;
          }
          // Null is posted as a normal value, so observers must handle a missing row.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, because the LiveData keeps calling it for
        // as long as it refreshes.
        _statement.release();
      }
    });
  }

  /**
   * Observable list of an account's rows. Any write to home_pilot, even for another account,
   * triggers a re-query and posts a new list.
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
    return db.getInvalidationTracker().createLiveData(new String[]{"home_pilot"}, false, new Callable<List<HomePilot>>() {
      @Override
      public List<HomePilot> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
          final int _cursorIndexOfLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_localAddress");
          final int _cursorIndexOfReachabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_reachability");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
          final int _cursorIndexOfToPromptRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "toPromptRegister");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfDuoFernStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "duoFernStickVersion");
          final int _cursorIndexOfZigbeeStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zigbeeStickVersion");
          final int _cursorIndexOfX3dStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "x3dStickVersion");
          final int _cursorIndexOfRegisterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registerStatus");
          final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfDeviceTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTokenExpiry");
          // Each refresh builds a new list, so observers receive a fresh object even when the
          // contents are unchanged.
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
            final String _tmpLocalAddress;
            if (_cursor.isNull(_cursorIndexOfLocalAddress)) {
              _tmpLocalAddress = null;
            } else {
              _tmpLocalAddress = _cursor.getString(_cursorIndexOfLocalAddress);
            }
            final HomePilotReachabilityType _tmpReachabilityType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReachabilityType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReachabilityType);
            }
            _tmpReachabilityType = __deviceConverters.reachabilityFromString(_tmp);
            final Boolean _tmpConnected;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConnected)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
            }
            _tmpConnected = _tmp_1 == null ? null : _tmp_1 != 0;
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
            _tmpToPromptRegister = _tmp_2 == null ? null : _tmp_2 != 0;
            final boolean _tmpIsCurrent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsCurrent = _tmp_3 != 0;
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
            final String _tmpX3dStickVersion;
            if (_cursor.isNull(_cursorIndexOfX3dStickVersion)) {
              _tmpX3dStickVersion = null;
            } else {
              _tmpX3dStickVersion = _cursor.getString(_cursorIndexOfX3dStickVersion);
            }
            final RegisterStatus _tmpRegisterStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRegisterStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRegisterStatus);
            }
            _tmpRegisterStatus = __deviceConverters.registerStatusFromString(_tmp_4);
            final HpPlatformType _tmpPlatformType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPlatformType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPlatformType);
            }
            _tmpPlatformType = __deviceConverters.platformTypeFromString(_tmp_5);
            final HomePilotToken _tmpToken;
            if ((_cursor.isNull(_cursorIndexOfDeviceToken) && _cursor.isNull(_cursorIndexOfDeviceTokenExpiry))) {
              _tmpToken = null;
            } else {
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
              _tmpDeviceTokenExpiry = __commonConverters.localDateTimeFromString(_tmp_6);
              _tmpToken = new HomePilotToken(_tmpDeviceToken,_tmpDeviceTokenExpiry);
            }
            _item = new HomePilot(_tmpAccountId,_tmpHomePilotUid,_tmpLocalAddress,_tmpReachabilityType,_tmpToken,_tmpConnected,_tmpFriendlyName,_tmpToPromptRegister,_tmpIsCurrent,_tmpFirmwareVersion,_tmpDuoFernStickVersion,_tmpZigbeeStickVersion,_tmpX3dStickVersion,_tmpRegisterStatus,_tmpPlatformType);
            _result.add(_item);
          }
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
   * Observable current row. It posts null when no row is current, for example after
   * clearCurrentFlag and before another row is set.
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
    return db.getInvalidationTracker().createLiveData(new String[]{"home_pilot"}, false, new Callable<HomePilot>() {
      @Override
      public HomePilot call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
          final int _cursorIndexOfLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_localAddress");
          final int _cursorIndexOfReachabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_reachability");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyName");
          final int _cursorIndexOfToPromptRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "toPromptRegister");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
          final int _cursorIndexOfDuoFernStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "duoFernStickVersion");
          final int _cursorIndexOfZigbeeStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zigbeeStickVersion");
          final int _cursorIndexOfX3dStickVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "x3dStickVersion");
          final int _cursorIndexOfRegisterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registerStatus");
          final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfDeviceTokenExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTokenExpiry");
          final HomePilot _result;
          // If two rows carry the mark, the first one SQLite returns is posted, as in the other
          // current-row readers.
          if(_cursor.moveToFirst()) {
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
            final String _tmpLocalAddress;
            if (_cursor.isNull(_cursorIndexOfLocalAddress)) {
              _tmpLocalAddress = null;
            } else {
              _tmpLocalAddress = _cursor.getString(_cursorIndexOfLocalAddress);
            }
            final HomePilotReachabilityType _tmpReachabilityType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReachabilityType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReachabilityType);
            }
            _tmpReachabilityType = __deviceConverters.reachabilityFromString(_tmp);
            final Boolean _tmpConnected;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConnected)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfConnected);
            }
            _tmpConnected = _tmp_1 == null ? null : _tmp_1 != 0;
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
            _tmpToPromptRegister = _tmp_2 == null ? null : _tmp_2 != 0;
            final boolean _tmpIsCurrent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsCurrent = _tmp_3 != 0;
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
            final String _tmpX3dStickVersion;
            if (_cursor.isNull(_cursorIndexOfX3dStickVersion)) {
              _tmpX3dStickVersion = null;
            } else {
              _tmpX3dStickVersion = _cursor.getString(_cursorIndexOfX3dStickVersion);
            }
            final RegisterStatus _tmpRegisterStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRegisterStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRegisterStatus);
            }
            _tmpRegisterStatus = __deviceConverters.registerStatusFromString(_tmp_4);
            final HpPlatformType _tmpPlatformType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPlatformType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPlatformType);
            }
            _tmpPlatformType = __deviceConverters.platformTypeFromString(_tmp_5);
            final HomePilotToken _tmpToken;
            if ((_cursor.isNull(_cursorIndexOfDeviceToken) && _cursor.isNull(_cursorIndexOfDeviceTokenExpiry))) {
              _tmpToken = null;
            } else {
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
              _tmpDeviceTokenExpiry = __commonConverters.localDateTimeFromString(_tmp_6);
              _tmpToken = new HomePilotToken(_tmpDeviceToken,_tmpDeviceTokenExpiry);
            }
            _result = new HomePilot(_tmpAccountId,_tmpHomePilotUid,_tmpLocalAddress,_tmpReachabilityType,_tmpToken,_tmpConnected,_tmpFriendlyName,_tmpToPromptRegister,_tmpIsCurrent,_tmpFirmwareVersion,_tmpDuoFernStickVersion,_tmpZigbeeStickVersion,_tmpX3dStickVersion,_tmpRegisterStatus,_tmpPlatformType);
          } else {
            _result = null;
          }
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
   * Reports that no converters need to be supplied when the database is built. The two converter
   * instances used here are created directly as fields of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
