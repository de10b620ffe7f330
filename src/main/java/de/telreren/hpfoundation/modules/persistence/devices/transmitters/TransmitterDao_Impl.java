/*
 * Maps Transmitter objects to and from rows of the SQLite table transmitter through Room, with
 * every row scoped by account_id and homePilot_uid. The constructor builds the write side once:
 * three insert adapters that differ only in their conflict clause, a delete adapter, an update
 * adapter and a shared scoped DELETE statement, each binding entity fields to numbered parameters
 * in the order of its SQL column list. Reads bind the scope arguments, run SELECT *, and rebuild
 * each Transmitter from flat columns, regrouping the statusesMap_, properties_ and iconSet columns
 * into StatusesMap, DeviceProperties and IconSet. Command lists, messages and colour modes pass
 * through one shared DeviceConverters, and each write method runs inside its own transaction.
 */
package de.telreren.hpfoundation.modules.persistence.devices.transmitters;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import de.telreren.core.model.devices.domain.Cmd;
import de.telreren.core.model.devices.domain.DeviceProperties;
import de.telreren.core.model.devices.domain.IconSet;
import de.telreren.core.model.devices.domain.Message;
import de.telreren.core.model.devices.domain.StatusesMap;
import de.telreren.core.model.hue.ColorMode;
import de.telreren.hpfoundation.modules.devices.transmitters.domain.model.Transmitter;
import de.telreren.hpfoundation.modules.persistence.typeconverters.DeviceConverters;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO behind TransmitterDao. Blocking methods run their SQL on the calling thread, while
 * the LiveData, Single and Flowable methods only bind their arguments at call time and run the
 * query later, each time the returned object is observed or subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransmitterDao_Impl extends TransmitterDao {
  // Database that every adapter, shared statement and query here runs against; it also supplies
  // the transactions wrapped around each write and the invalidation tracker that reruns the
  // LiveData queries when the transmitter table changes.
  private final RoomDatabase __db;

  // Insert adapter whose SQL uses INSERT OR FAIL; used only by insert.
  private final EntityInsertionAdapter<TransmitterDao.TransmitterEntity> __insertionAdapterOfTransmitterEntity;

  // One converter instance shared by all adapters and readers, turning command lists, message
  // lists and colour modes into strings for storage and back. It is set at its declaration, so it
  // already exists before the constructor body creates the adapters whose bind methods call it.
  private final DeviceConverters __deviceConverters = new DeviceConverters();

  // Insert adapter whose SQL uses INSERT OR IGNORE; used only by insertIgnore.
  private final EntityInsertionAdapter<TransmitterDao.TransmitterEntity> __insertionAdapterOfTransmitterEntity_1;

  // Insert adapter whose SQL uses INSERT OR REPLACE; used only by insertReplace.
  private final EntityInsertionAdapter<TransmitterDao.TransmitterEntity> __insertionAdapterOfTransmitterEntity_2;

  // Deletes one row per entity, matched on account_id, homePilot_uid and transmitter_id; used by
  // delete.
  private final EntityDeletionOrUpdateAdapter<TransmitterDao.TransmitterEntity> __deletionAdapterOfTransmitterEntity;

  // Rewrites every column of one row per entity, matched on account_id, homePilot_uid and
  // transmitter_id; used by update.
  private final EntityDeletionOrUpdateAdapter<TransmitterDao.TransmitterEntity> __updateAdapterOfTransmitterEntity;

  // Reusable compiled DELETE for a whole account_id and homePilot_uid scope. deleteAllTransmitters
  // acquires it for each call and must release it afterwards so the next call can reuse the same
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTransmitters;

  // Builds every write adapter and the shared statement once against the given database;
  // createQuery in each supplies the SQL, and bind fills the parameters for one entity at a time
  // when a write method runs.
  public TransmitterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes one row per entity with INSERT OR FAIL. A row that breaks a table constraint makes
    // the statement throw; since insert then never marks its transaction successful, rows already
    // written earlier in the same call are rolled back as well.
    this.__insertionAdapterOfTransmitterEntity = new EntityInsertionAdapter<TransmitterDao.TransmitterEntity>(__db) {
      @Override
      public String createQuery() {
        // The 37 column names and 37 question marks pair up by position: parameter 1 is
        // account_id, 2 homePilot_uid, 3 transmitter_id, 17 to 26 the statusesMap_ group, 27 to 36
        // the properties_ group and 37 iconSetk. Every index used in bind refers to this list, so
        // adding or reordering a column means renumbering bind too.
        return "INSERT OR FAIL INTO `transmitter` (`account_id`,`homePilot_uid`,`transmitter_id`,`name`,`description`,`position`,`deviceType`,`statusValid`,`hasErrors`,`iconSetInverted`,`cmdList`,`messages`,`deviceNumber`,`batteryStatus`,`batteryLow`,`isVisible`,`statusesMap_Position`,`statusesMap_colortemperature`,`statusesMap_rgb`,`statusesMap_colormode`,`statusesMap_Manuellbetrieb`,`statusesMap_automaticvalue`,`statusesMap_manualoverride`,`statusesMap_relaisstatus`,`statusesMap_acttemperatur`,`statusesMap_slatposition`,`properties_dawn`,`properties_dusk`,`properties_wind`,`properties_rain`,`properties_sun`,`properties_time`,`properties_closingContact`,`properties_motion`,`properties_smoke`,`properties_temperature`,`iconSetk`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 37 parameters for one entity. Each nullable value gets an explicit bindNull
      // branch: bindString and bindLong take real values, and handing a null Integer to bindLong
      // would throw on unboxing.
      @Override
      public void bind(SupportSQLiteStatement stmt, TransmitterDao.TransmitterEntity value) {
        // account_id is the first scope column; a null account id is stored as NULL, and such a
        // row can never be found again by the readers, because `account_id = ?` with a NULL
        // argument is never true in SQL.
        if (value.getAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountId());
        }
        // homePilot_uid is the second scope column and follows the same null rule as account_id.
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHomePilotUid());
        }
        // With no Transmitter at all, the outer else branch binds NULL to every parameter from 3
        // to 37; otherwise each embedded object below gets its own null check and its own block of
        // NULLs.
        final Transmitter _tmpTransmitter = value.getTransmitter();
        if(_tmpTransmitter != null) {
          // The id is bound without a null check, matching the int that the readers pass back to
          // the Transmitter constructor.
          stmt.bindLong(3, _tmpTransmitter.getId());
          if (_tmpTransmitter.getName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpTransmitter.getName());
          }
          if (_tmpTransmitter.getDescription() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpTransmitter.getDescription());
          }
          // position and deviceType are bound as plain numbers with no null branch, and the
          // readers take them back with getInt.
          stmt.bindLong(6, _tmpTransmitter.getPosition());
          stmt.bindLong(7, _tmpTransmitter.getDeviceType());
          // statusValid is stored as 1 for true and 0 for false; the readers turn any non-zero
          // value back into true.
          final int _tmp = _tmpTransmitter.getStatusValid() ? 1 : 0;
          stmt.bindLong(8, _tmp);
          // hasErrors is stored as its numeric value as is, not converted from a boolean, and
          // comes back through getInt.
          stmt.bindLong(9, _tmpTransmitter.getHasErrors());
          // iconSetInverted may be null, so the null test must come before bindLong, which would
          // otherwise unbox a null Integer.
          if (_tmpTransmitter.getIconSetInverted() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpTransmitter.getIconSetInverted());
          }
          // The command list is serialised by DeviceConverters; whenever the converter returns
          // null the column gets NULL, and on reading a NULL column is handed back to
          // cmdListFromString as null.
          final String _tmp_1 = __deviceConverters.cmdListToString(_tmpTransmitter.getCmdList());
          if (_tmp_1 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_1);
          }
          // Messages take the same converter round trip as the command list, through
          // messagesToString here and messagesFromString in the readers.
          final String _tmp_2 = __deviceConverters.messagesToString(_tmpTransmitter.getMessages());
          if (_tmp_2 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_2);
          }
          // deviceNumber is kept as text, not as a number, so values with leading zeros or letters
          // survive unchanged.
          if (_tmpTransmitter.getDeviceNumber() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpTransmitter.getDeviceNumber());
          }
          // batteryStatus is a nullable number stored as NULL when absent.
          if (_tmpTransmitter.getBatteryStatus() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpTransmitter.getBatteryStatus());
          }
          // batteryLow keeps three states: null binds NULL, true binds 1 and false binds 0. The
          // readers reverse this, so NULL gives null, 0 gives false and 1 gives true.
          final Integer _tmp_3 = _tmpTransmitter.getBatteryLow() == null ? null : (_tmpTransmitter.getBatteryLow() ? 1 : 0);
          if (_tmp_3 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmp_3);
          }
          // isVisible is a plain boolean stored as 1 or 0 with no NULL case.
          final int _tmp_4 = _tmpTransmitter.isVisible() ? 1 : 0;
          stmt.bindLong(16, _tmp_4);
          // When a StatusesMap is present, its ten values go to parameters 17 to 26.
          // automaticvalue and manualoverride are bound without null checks, so a stored
          // StatusesMap always leaves at least two non-NULL columns, which is what lets the
          // readers rebuild it rather than returning null.
          final StatusesMap _tmpStatusesMap = _tmpTransmitter.getStatusesMap();
          if(_tmpStatusesMap != null) {
            if (_tmpStatusesMap.getPosition() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindLong(17, _tmpStatusesMap.getPosition());
            }
            if (_tmpStatusesMap.getColortemperature() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindLong(18, _tmpStatusesMap.getColortemperature());
            }
            if (_tmpStatusesMap.getRgb() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpStatusesMap.getRgb());
            }
            // The colour mode is stored as the string DeviceConverters makes of it; a null result
            // becomes NULL.
            final String _tmp_5 = __deviceConverters.colorModeToString(_tmpStatusesMap.getColormode());
            if (_tmp_5 == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmp_5);
            }
            if (_tmpStatusesMap.getManuellbetrieb() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindLong(21, _tmpStatusesMap.getManuellbetrieb());
            }
            // automaticvalue and manualoverride are always bound as numbers when the StatusesMap
            // exists; the readers take them back with getInt.
            stmt.bindLong(22, _tmpStatusesMap.getAutomaticvalue());
            stmt.bindLong(23, _tmpStatusesMap.getManualoverride());
            if (_tmpStatusesMap.getRelaisstatus() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindLong(24, _tmpStatusesMap.getRelaisstatus());
            }
            if (_tmpStatusesMap.getActtemperatur() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindLong(25, _tmpStatusesMap.getActtemperatur());
            }
            if (_tmpStatusesMap.getSlatposition() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindLong(26, _tmpStatusesMap.getSlatposition());
            }
          } else {
            // A missing StatusesMap leaves all ten of its columns NULL, and the readers turn
            // exactly that all-NULL pattern back into a null StatusesMap.
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
          }
          // DeviceProperties fills parameters 27 to 36. All ten of its values are nullable, so a
          // DeviceProperties whose values are all null is written as ten NULLs and read back as a
          // null DeviceProperties rather than an empty object.
          final DeviceProperties _tmpProperties = _tmpTransmitter.getProperties();
          if(_tmpProperties != null) {
            if (_tmpProperties.getDawn() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindLong(27, _tmpProperties.getDawn());
            }
            if (_tmpProperties.getDusk() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindLong(28, _tmpProperties.getDusk());
            }
            if (_tmpProperties.getWind() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindLong(29, _tmpProperties.getWind());
            }
            if (_tmpProperties.getRain() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindLong(30, _tmpProperties.getRain());
            }
            if (_tmpProperties.getSun() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindLong(31, _tmpProperties.getSun());
            }
            if (_tmpProperties.getTime() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindLong(32, _tmpProperties.getTime());
            }
            if (_tmpProperties.getClosingContact() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindLong(33, _tmpProperties.getClosingContact());
            }
            if (_tmpProperties.getMotion() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindLong(34, _tmpProperties.getMotion());
            }
            if (_tmpProperties.getSmoke() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindLong(35, _tmpProperties.getSmoke());
            }
            if (_tmpProperties.getTemperature() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindLong(36, _tmpProperties.getTemperature());
            }
          } else {
            // A missing DeviceProperties leaves parameters 27 to 36 NULL, the same stored form as
            // a DeviceProperties with no values set.
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
          }
          // IconSet contributes a single column, iconSetk at parameter 37, holding its k value.
          final IconSet _tmpIconSet = _tmpTransmitter.getIconSet();
          if(_tmpIconSet != null) {
            if (_tmpIconSet.getK() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindString(37, _tmpIconSet.getK());
            }
          } else {
            // Both a missing IconSet and an IconSet whose k is null store NULL in iconSetk, and
            // the readers return a null IconSet for either.
            stmt.bindNull(37);
          }
        } else {
          // No Transmitter: every column from transmitter_id through iconSetk is bound to NULL,
          // leaving only the two scope columns set.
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
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
      }
    };
    // Same binding as the OR FAIL adapter, but with INSERT OR IGNORE: an entity whose row would
    // break a constraint is skipped without an error, and the remaining entities of the same call
    // are still inserted and committed.
    this.__insertionAdapterOfTransmitterEntity_1 = new EntityInsertionAdapter<TransmitterDao.TransmitterEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the conflict clause differs from the other two insert statements; the column list
        // and parameter positions are identical, so all three adapters must change together.
        return "INSERT OR IGNORE INTO `transmitter` (`account_id`,`homePilot_uid`,`transmitter_id`,`name`,`description`,`position`,`deviceType`,`statusValid`,`hasErrors`,`iconSetInverted`,`cmdList`,`messages`,`deviceNumber`,`batteryStatus`,`batteryLow`,`isVisible`,`statusesMap_Position`,`statusesMap_colortemperature`,`statusesMap_rgb`,`statusesMap_colormode`,`statusesMap_Manuellbetrieb`,`statusesMap_automaticvalue`,`statusesMap_manualoverride`,`statusesMap_relaisstatus`,`statusesMap_acttemperatur`,`statusesMap_slatposition`,`properties_dawn`,`properties_dusk`,`properties_wind`,`properties_rain`,`properties_sun`,`properties_time`,`properties_closingContact`,`properties_motion`,`properties_smoke`,`properties_temperature`,`iconSetk`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the same 37 positions in the same order as the OR FAIL adapter's bind; a mapping
      // change made in one bind method belongs in every insert adapter and in the update adapter
      // as well.
      @Override
      public void bind(SupportSQLiteStatement stmt, TransmitterDao.TransmitterEntity value) {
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
        // A null Transmitter again leaves parameters 3 to 37 NULL through the outer else branch.
        final Transmitter _tmpTransmitter = value.getTransmitter();
        if(_tmpTransmitter != null) {
          stmt.bindLong(3, _tmpTransmitter.getId());
          if (_tmpTransmitter.getName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpTransmitter.getName());
          }
          if (_tmpTransmitter.getDescription() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpTransmitter.getDescription());
          }
          stmt.bindLong(6, _tmpTransmitter.getPosition());
          stmt.bindLong(7, _tmpTransmitter.getDeviceType());
          final int _tmp = _tmpTransmitter.getStatusValid() ? 1 : 0;
          stmt.bindLong(8, _tmp);
          stmt.bindLong(9, _tmpTransmitter.getHasErrors());
          if (_tmpTransmitter.getIconSetInverted() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpTransmitter.getIconSetInverted());
          }
          final String _tmp_1 = __deviceConverters.cmdListToString(_tmpTransmitter.getCmdList());
          if (_tmp_1 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_1);
          }
          final String _tmp_2 = __deviceConverters.messagesToString(_tmpTransmitter.getMessages());
          if (_tmp_2 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_2);
          }
          if (_tmpTransmitter.getDeviceNumber() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpTransmitter.getDeviceNumber());
          }
          if (_tmpTransmitter.getBatteryStatus() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpTransmitter.getBatteryStatus());
          }
          // Same three-state batteryLow mapping as in the other adapters: null to NULL, true to 1,
          // false to 0.
          final Integer _tmp_3 = _tmpTransmitter.getBatteryLow() == null ? null : (_tmpTransmitter.getBatteryLow() ? 1 : 0);
          if (_tmp_3 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmp_3);
          }
          final int _tmp_4 = _tmpTransmitter.isVisible() ? 1 : 0;
          stmt.bindLong(16, _tmp_4);
          // StatusesMap occupies parameters 17 to 26 here too, with automaticvalue and
          // manualoverride always bound as numbers.
          final StatusesMap _tmpStatusesMap = _tmpTransmitter.getStatusesMap();
          if(_tmpStatusesMap != null) {
            if (_tmpStatusesMap.getPosition() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindLong(17, _tmpStatusesMap.getPosition());
            }
            if (_tmpStatusesMap.getColortemperature() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindLong(18, _tmpStatusesMap.getColortemperature());
            }
            if (_tmpStatusesMap.getRgb() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpStatusesMap.getRgb());
            }
            final String _tmp_5 = __deviceConverters.colorModeToString(_tmpStatusesMap.getColormode());
            if (_tmp_5 == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmp_5);
            }
            if (_tmpStatusesMap.getManuellbetrieb() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindLong(21, _tmpStatusesMap.getManuellbetrieb());
            }
            stmt.bindLong(22, _tmpStatusesMap.getAutomaticvalue());
            stmt.bindLong(23, _tmpStatusesMap.getManualoverride());
            if (_tmpStatusesMap.getRelaisstatus() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindLong(24, _tmpStatusesMap.getRelaisstatus());
            }
            if (_tmpStatusesMap.getActtemperatur() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindLong(25, _tmpStatusesMap.getActtemperatur());
            }
            if (_tmpStatusesMap.getSlatposition() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindLong(26, _tmpStatusesMap.getSlatposition());
            }
          } else {
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
          }
          // DeviceProperties occupies parameters 27 to 36, each value NULL when absent.
          final DeviceProperties _tmpProperties = _tmpTransmitter.getProperties();
          if(_tmpProperties != null) {
            if (_tmpProperties.getDawn() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindLong(27, _tmpProperties.getDawn());
            }
            if (_tmpProperties.getDusk() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindLong(28, _tmpProperties.getDusk());
            }
            if (_tmpProperties.getWind() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindLong(29, _tmpProperties.getWind());
            }
            if (_tmpProperties.getRain() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindLong(30, _tmpProperties.getRain());
            }
            if (_tmpProperties.getSun() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindLong(31, _tmpProperties.getSun());
            }
            if (_tmpProperties.getTime() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindLong(32, _tmpProperties.getTime());
            }
            if (_tmpProperties.getClosingContact() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindLong(33, _tmpProperties.getClosingContact());
            }
            if (_tmpProperties.getMotion() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindLong(34, _tmpProperties.getMotion());
            }
            if (_tmpProperties.getSmoke() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindLong(35, _tmpProperties.getSmoke());
            }
            if (_tmpProperties.getTemperature() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindLong(36, _tmpProperties.getTemperature());
            }
          } else {
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
          }
          // IconSet's k value goes to parameter 37, the last one.
          final IconSet _tmpIconSet = _tmpTransmitter.getIconSet();
          if(_tmpIconSet != null) {
            if (_tmpIconSet.getK() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindString(37, _tmpIconSet.getK());
            }
          } else {
            stmt.bindNull(37);
          }
        } else {
          // No Transmitter: parameters 3 to 37 become NULL.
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
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
      }
    };
    // Same binding again with INSERT OR REPLACE: when a new row conflicts with an existing one,
    // SQLite deletes the existing row and writes the new one, so the stored row ends up holding
    // exactly the new entity's values.
    this.__insertionAdapterOfTransmitterEntity_2 = new EntityInsertionAdapter<TransmitterDao.TransmitterEntity>(__db) {
      @Override
      public String createQuery() {
        // The replacing form overwrites every column, including any left NULL in the entity, so it
        // is not a partial update.
        return "INSERT OR REPLACE INTO `transmitter` (`account_id`,`homePilot_uid`,`transmitter_id`,`name`,`description`,`position`,`deviceType`,`statusValid`,`hasErrors`,`iconSetInverted`,`cmdList`,`messages`,`deviceNumber`,`batteryStatus`,`batteryLow`,`isVisible`,`statusesMap_Position`,`statusesMap_colortemperature`,`statusesMap_rgb`,`statusesMap_colormode`,`statusesMap_Manuellbetrieb`,`statusesMap_automaticvalue`,`statusesMap_manualoverride`,`statusesMap_relaisstatus`,`statusesMap_acttemperatur`,`statusesMap_slatposition`,`properties_dawn`,`properties_dusk`,`properties_wind`,`properties_rain`,`properties_sun`,`properties_time`,`properties_closingContact`,`properties_motion`,`properties_smoke`,`properties_temperature`,`iconSetk`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same 37 positions as the other two insert binds.
      @Override
      public void bind(SupportSQLiteStatement stmt, TransmitterDao.TransmitterEntity value) {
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
        // A null Transmitter leaves parameters 3 to 37 NULL; a replace then leaves a row holding
        // only the scope columns.
        final Transmitter _tmpTransmitter = value.getTransmitter();
        if(_tmpTransmitter != null) {
          stmt.bindLong(3, _tmpTransmitter.getId());
          if (_tmpTransmitter.getName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpTransmitter.getName());
          }
          if (_tmpTransmitter.getDescription() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpTransmitter.getDescription());
          }
          stmt.bindLong(6, _tmpTransmitter.getPosition());
          stmt.bindLong(7, _tmpTransmitter.getDeviceType());
          final int _tmp = _tmpTransmitter.getStatusValid() ? 1 : 0;
          stmt.bindLong(8, _tmp);
          stmt.bindLong(9, _tmpTransmitter.getHasErrors());
          if (_tmpTransmitter.getIconSetInverted() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpTransmitter.getIconSetInverted());
          }
          final String _tmp_1 = __deviceConverters.cmdListToString(_tmpTransmitter.getCmdList());
          if (_tmp_1 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_1);
          }
          final String _tmp_2 = __deviceConverters.messagesToString(_tmpTransmitter.getMessages());
          if (_tmp_2 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_2);
          }
          if (_tmpTransmitter.getDeviceNumber() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpTransmitter.getDeviceNumber());
          }
          if (_tmpTransmitter.getBatteryStatus() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpTransmitter.getBatteryStatus());
          }
          // batteryLow keeps its three stored states in this adapter as well.
          final Integer _tmp_3 = _tmpTransmitter.getBatteryLow() == null ? null : (_tmpTransmitter.getBatteryLow() ? 1 : 0);
          if (_tmp_3 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmp_3);
          }
          final int _tmp_4 = _tmpTransmitter.isVisible() ? 1 : 0;
          stmt.bindLong(16, _tmp_4);
          // StatusesMap to parameters 17 to 26, or ten NULLs when absent.
          final StatusesMap _tmpStatusesMap = _tmpTransmitter.getStatusesMap();
          if(_tmpStatusesMap != null) {
            if (_tmpStatusesMap.getPosition() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindLong(17, _tmpStatusesMap.getPosition());
            }
            if (_tmpStatusesMap.getColortemperature() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindLong(18, _tmpStatusesMap.getColortemperature());
            }
            if (_tmpStatusesMap.getRgb() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpStatusesMap.getRgb());
            }
            final String _tmp_5 = __deviceConverters.colorModeToString(_tmpStatusesMap.getColormode());
            if (_tmp_5 == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmp_5);
            }
            if (_tmpStatusesMap.getManuellbetrieb() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindLong(21, _tmpStatusesMap.getManuellbetrieb());
            }
            stmt.bindLong(22, _tmpStatusesMap.getAutomaticvalue());
            stmt.bindLong(23, _tmpStatusesMap.getManualoverride());
            if (_tmpStatusesMap.getRelaisstatus() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindLong(24, _tmpStatusesMap.getRelaisstatus());
            }
            if (_tmpStatusesMap.getActtemperatur() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindLong(25, _tmpStatusesMap.getActtemperatur());
            }
            if (_tmpStatusesMap.getSlatposition() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindLong(26, _tmpStatusesMap.getSlatposition());
            }
          } else {
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
          }
          // DeviceProperties to parameters 27 to 36, or ten NULLs when absent.
          final DeviceProperties _tmpProperties = _tmpTransmitter.getProperties();
          if(_tmpProperties != null) {
            if (_tmpProperties.getDawn() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindLong(27, _tmpProperties.getDawn());
            }
            if (_tmpProperties.getDusk() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindLong(28, _tmpProperties.getDusk());
            }
            if (_tmpProperties.getWind() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindLong(29, _tmpProperties.getWind());
            }
            if (_tmpProperties.getRain() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindLong(30, _tmpProperties.getRain());
            }
            if (_tmpProperties.getSun() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindLong(31, _tmpProperties.getSun());
            }
            if (_tmpProperties.getTime() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindLong(32, _tmpProperties.getTime());
            }
            if (_tmpProperties.getClosingContact() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindLong(33, _tmpProperties.getClosingContact());
            }
            if (_tmpProperties.getMotion() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindLong(34, _tmpProperties.getMotion());
            }
            if (_tmpProperties.getSmoke() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindLong(35, _tmpProperties.getSmoke());
            }
            if (_tmpProperties.getTemperature() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindLong(36, _tmpProperties.getTemperature());
            }
          } else {
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
          }
          // IconSet's k to parameter 37.
          final IconSet _tmpIconSet = _tmpTransmitter.getIconSet();
          if(_tmpIconSet != null) {
            if (_tmpIconSet.getK() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindString(37, _tmpIconSet.getK());
            }
          } else {
            stmt.bindNull(37);
          }
        } else {
          // No Transmitter: parameters 3 to 37 become NULL.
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
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
      }
    };
    // Delete adapter that binds only the three matching columns of each entity; all other fields
    // of the entity are ignored.
    this.__deletionAdapterOfTransmitterEntity = new EntityDeletionOrUpdateAdapter<TransmitterDao.TransmitterEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on all three columns at once, so an entity from another account or
        // homePilot_uid with the same transmitter id deletes nothing from this scope.
        return "DELETE FROM `transmitter` WHERE `account_id` = ? AND `homePilot_uid` = ? AND `transmitter_id` = ?";
      }

      // Positions 1 to 3 follow the WHERE clause order: account_id, homePilot_uid, transmitter_id.
      @Override
      public void bind(SupportSQLiteStatement stmt, TransmitterDao.TransmitterEntity value) {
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
        // With no Transmitter the third parameter is NULL, and `transmitter_id = NULL` is never
        // true in SQL, so such an entity deletes no row and adds 0 to the count.
        final Transmitter _tmpTransmitter = value.getTransmitter();
        if(_tmpTransmitter != null) {
          stmt.bindLong(3, _tmpTransmitter.getId());
        } else {
          stmt.bindNull(3);
        }
      }
    };
    // Update adapter that rewrites all 37 columns of the row matching the entity's three matching
    // columns; UPDATE OR FAIL makes a constraint conflict throw.
    this.__updateAdapterOfTransmitterEntity = new EntityDeletionOrUpdateAdapter<TransmitterDao.TransmitterEntity>(__db) {
      @Override
      public String createQuery() {
        // 40 parameters: 1 to 37 for the SET list in the same order as the insert column list,
        // then 38 to 40 for the WHERE clause.
        return "UPDATE OR FAIL `transmitter` SET `account_id` = ?,`homePilot_uid` = ?,`transmitter_id` = ?,`name` = ?,`description` = ?,`position` = ?,`deviceType` = ?,`statusValid` = ?,`hasErrors` = ?,`iconSetInverted` = ?,`cmdList` = ?,`messages` = ?,`deviceNumber` = ?,`batteryStatus` = ?,`batteryLow` = ?,`isVisible` = ?,`statusesMap_Position` = ?,`statusesMap_colortemperature` = ?,`statusesMap_rgb` = ?,`statusesMap_colormode` = ?,`statusesMap_Manuellbetrieb` = ?,`statusesMap_automaticvalue` = ?,`statusesMap_manualoverride` = ?,`statusesMap_relaisstatus` = ?,`statusesMap_acttemperatur` = ?,`statusesMap_slatposition` = ?,`properties_dawn` = ?,`properties_dusk` = ?,`properties_wind` = ?,`properties_rain` = ?,`properties_sun` = ?,`properties_time` = ?,`properties_closingContact` = ?,`properties_motion` = ?,`properties_smoke` = ?,`properties_temperature` = ?,`iconSetk` = ? WHERE `account_id` = ? AND `homePilot_uid` = ? AND `transmitter_id` = ?";
      }

      // Positions 1 to 37 are bound exactly as in the insert adapters, followed by the three WHERE
      // values.
      @Override
      public void bind(SupportSQLiteStatement stmt, TransmitterDao.TransmitterEntity value) {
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
        // A null Transmitter sets parameters 3 to 37 to NULL in the SET part, and position 40
        // below is then NULL as well.
        final Transmitter _tmpTransmitter = value.getTransmitter();
        if(_tmpTransmitter != null) {
          stmt.bindLong(3, _tmpTransmitter.getId());
          if (_tmpTransmitter.getName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpTransmitter.getName());
          }
          if (_tmpTransmitter.getDescription() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpTransmitter.getDescription());
          }
          stmt.bindLong(6, _tmpTransmitter.getPosition());
          stmt.bindLong(7, _tmpTransmitter.getDeviceType());
          final int _tmp = _tmpTransmitter.getStatusValid() ? 1 : 0;
          stmt.bindLong(8, _tmp);
          stmt.bindLong(9, _tmpTransmitter.getHasErrors());
          if (_tmpTransmitter.getIconSetInverted() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpTransmitter.getIconSetInverted());
          }
          final String _tmp_1 = __deviceConverters.cmdListToString(_tmpTransmitter.getCmdList());
          if (_tmp_1 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_1);
          }
          final String _tmp_2 = __deviceConverters.messagesToString(_tmpTransmitter.getMessages());
          if (_tmp_2 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_2);
          }
          if (_tmpTransmitter.getDeviceNumber() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpTransmitter.getDeviceNumber());
          }
          if (_tmpTransmitter.getBatteryStatus() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpTransmitter.getBatteryStatus());
          }
          // batteryLow is written with the same null, 1 or 0 mapping as on insert.
          final Integer _tmp_3 = _tmpTransmitter.getBatteryLow() == null ? null : (_tmpTransmitter.getBatteryLow() ? 1 : 0);
          if (_tmp_3 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmp_3);
          }
          final int _tmp_4 = _tmpTransmitter.isVisible() ? 1 : 0;
          stmt.bindLong(16, _tmp_4);
          // StatusesMap fills SET positions 17 to 26, or ten NULLs when absent.
          final StatusesMap _tmpStatusesMap = _tmpTransmitter.getStatusesMap();
          if(_tmpStatusesMap != null) {
            if (_tmpStatusesMap.getPosition() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindLong(17, _tmpStatusesMap.getPosition());
            }
            if (_tmpStatusesMap.getColortemperature() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindLong(18, _tmpStatusesMap.getColortemperature());
            }
            if (_tmpStatusesMap.getRgb() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpStatusesMap.getRgb());
            }
            final String _tmp_5 = __deviceConverters.colorModeToString(_tmpStatusesMap.getColormode());
            if (_tmp_5 == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmp_5);
            }
            if (_tmpStatusesMap.getManuellbetrieb() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindLong(21, _tmpStatusesMap.getManuellbetrieb());
            }
            stmt.bindLong(22, _tmpStatusesMap.getAutomaticvalue());
            stmt.bindLong(23, _tmpStatusesMap.getManualoverride());
            if (_tmpStatusesMap.getRelaisstatus() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindLong(24, _tmpStatusesMap.getRelaisstatus());
            }
            if (_tmpStatusesMap.getActtemperatur() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindLong(25, _tmpStatusesMap.getActtemperatur());
            }
            if (_tmpStatusesMap.getSlatposition() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindLong(26, _tmpStatusesMap.getSlatposition());
            }
          } else {
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
          }
          // DeviceProperties fills SET positions 27 to 36, or ten NULLs when absent.
          final DeviceProperties _tmpProperties = _tmpTransmitter.getProperties();
          if(_tmpProperties != null) {
            if (_tmpProperties.getDawn() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindLong(27, _tmpProperties.getDawn());
            }
            if (_tmpProperties.getDusk() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindLong(28, _tmpProperties.getDusk());
            }
            if (_tmpProperties.getWind() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindLong(29, _tmpProperties.getWind());
            }
            if (_tmpProperties.getRain() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindLong(30, _tmpProperties.getRain());
            }
            if (_tmpProperties.getSun() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindLong(31, _tmpProperties.getSun());
            }
            if (_tmpProperties.getTime() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindLong(32, _tmpProperties.getTime());
            }
            if (_tmpProperties.getClosingContact() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindLong(33, _tmpProperties.getClosingContact());
            }
            if (_tmpProperties.getMotion() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindLong(34, _tmpProperties.getMotion());
            }
            if (_tmpProperties.getSmoke() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindLong(35, _tmpProperties.getSmoke());
            }
            if (_tmpProperties.getTemperature() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindLong(36, _tmpProperties.getTemperature());
            }
          } else {
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
          }
          // IconSet's k fills SET position 37.
          final IconSet _tmpIconSet = _tmpTransmitter.getIconSet();
          if(_tmpIconSet != null) {
            if (_tmpIconSet.getK() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindString(37, _tmpIconSet.getK());
            }
          } else {
            stmt.bindNull(37);
          }
        } else {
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
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
        // Positions 38 to 40 repeat the account id, homePilot_uid and transmitter id bound at 1 to
        // 3, so the statement finds the row by its current values and writes those same values
        // back into the three columns.
        if (value.getAccountId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getAccountId());
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getHomePilotUid());
        }
        // The Transmitter is fetched again for the WHERE part; if it is null, position 40 is NULL,
        // no row matches and the entity contributes 0 to the updated count.
        final Transmitter _tmpTransmitter_1 = value.getTransmitter();
        if(_tmpTransmitter_1 != null) {
          stmt.bindLong(40, _tmpTransmitter_1.getId());
        } else {
          stmt.bindNull(40);
        }
      }
    };
    // Shared DELETE that clears one whole account and homePilot_uid scope; its SQL text never
    // changes, so a single compiled statement can be reused across calls.
    this.__preparedStmtOfDeleteAllTransmitters = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null account id or homePilot_uid bound here matches no row, because comparing with
        // NULL is never true, so such a call deletes nothing.
        final String _query = "DELETE FROM transmitter WHERE account_id = ? AND homePilot_uid = ?";
        return _query;
      }
    };
  }

  // Inserts all given entities in one transaction through the OR FAIL adapter: either every row is
  // written or, if one insert throws, none are. An empty array inserts nothing and commits an
  // empty transaction.
  @Override
  public void insert(final TransmitterDao.TransmitterEntity... obj) {
    // Room's guard for blocking calls; it throws IllegalStateException when this is called from a
    // coroutine context tied to a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The insert loop runs inside this transaction so the whole varargs batch commits or rolls
    // back together.
    __db.beginTransaction();
    try {
      // Binds and executes the OR FAIL statement once per entity, in array order.
      __insertionAdapterOfTransmitterEntity.insert(obj);
      // Reached only if every insert returned; marking success here lets endTransaction commit.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed: committed when marked successful, rolled
      // back when an insert threw.
      __db.endTransaction();
    }
  }

  // Inserts all given entities through the OR IGNORE adapter in one transaction; conflicting rows
  // are skipped, so the call succeeds even when some entities already exist.
  @Override
  public void insertIgnore(final TransmitterDao.TransmitterEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities that conflict produce no row and no error, and the rest are still committed.
      __insertionAdapterOfTransmitterEntity_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all given entities through the OR REPLACE adapter in one transaction, replacing any
  // conflicting rows with the new values.
  @Override
  public void insertReplace(final TransmitterDao.TransmitterEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each conflicting row is removed and rewritten, so after commit every given entity is
      // stored as passed in.
      __insertionAdapterOfTransmitterEntity_2.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the given entities in one transaction and returns how many rows were removed in total.
  @Override
  public int delete(final TransmitterDao.TransmitterEntity... obj) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 so that an empty array returns 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity and sums the affected row counts; for
      // example three entities of which only two have stored rows give 2.
      _total +=__deletionAdapterOfTransmitterEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      // Returned from inside try, but the finally block still runs endTransaction before the
      // caller receives the count, so the count reflects committed work.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the given entities in one transaction and returns the number of rows changed.
  @Override
  public int update(final TransmitterDao.TransmitterEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Each entity adds 1 when its row exists and 0 when none matches; a constraint conflict
      // makes UPDATE OR FAIL throw, and then nothing from this call is committed.
      _total +=__updateAdapterOfTransmitterEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass logic in one transaction so that all its database work commits together,
  // or rolls back together if it throws; the list returned is whatever the superclass method
  // returns.
  @Override
  public List<Transmitter> updateAllTransmitters(final List<Transmitter> items, final String accountId,
      final String homePilotUid) {
    // Unlike the other write methods, no suspending-transaction assertion is made before the
    // transaction starts.
    __db.beginTransaction();
    try {
      // Calls the base implementation explicitly through super; calling updateAllTransmitters on
      // this object would re-enter this override instead.
      List<Transmitter> _result = TransmitterDao_Impl.super.updateAllTransmitters(items, accountId, homePilotUid);
      // Reached only when the base logic returned normally, so any exception it raises leaves its
      // writes rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row of one account_id and homePilot_uid scope in a single transaction through
  // the shared prepared statement.
  @Override
  public void deleteAllTransmitters(final String accountId, final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it must be released in every outcome or later calls
    // cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTransmitters.acquire();
    // Parameter 1 is account_id and parameter 2 is homePilot_uid, in the order of the WHERE
    // clause.
    int _argIndex = 1;
    // A null account id is bound as NULL, which matches no row.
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
    // The arguments are bound before the transaction starts; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // The count of deleted rows is not returned to the caller; deleting from an empty scope
      // simply affects 0 rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the same finally block, so the statement goes back
      // for reuse even when execution throws.
      __preparedStmtOfDeleteAllTransmitters.release(_stmt);
    }
  }

  // Blocking read that returns every Transmitter of one account_id and homePilot_uid scope as a
  // new list, empty when nothing matches; the rows come back in whatever order SQLite produces,
  // since the query has no ORDER BY.
  @Override
  public List<Transmitter> getAllTransmitters(final String accountId, final String homePilotUid) {
    // Passing null for either scope argument yields an empty list, since `= NULL` is never true in
    // SQL.
    final String _sql = "SELECT * FROM transmitter WHERE account_id = ? AND homePilot_uid = ?";
    // Takes a pooled query object sized for two arguments; it is released in finally once the
    // cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    // Same Room guard as in the write methods, checked before the blocking query runs.
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns the raw cursor; false means the cursor is not copied first, and
    // null means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the order of columns in
      // SELECT * does not matter; a missing column makes getColumnIndexOrThrow throw
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "transmitter_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfStatusValid = CursorUtil.getColumnIndexOrThrow(_cursor, "statusValid");
      final int _cursorIndexOfHasErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "hasErrors");
      final int _cursorIndexOfIconSetInverted = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetInverted");
      final int _cursorIndexOfCmdList = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdList");
      final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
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
      // The list is sized to the row count up front, so an empty result gives an empty list, never
      // null.
      final List<Transmitter> _result = new ArrayList<Transmitter>(_cursor.getCount());
      // moveToNext starts before the first row, so each row is visited exactly once and zero rows
      // skip the loop.
      while(_cursor.moveToNext()) {
        final Transmitter _item;
        final int _tmpId;
        // The id comes back through getInt as the int the Transmitter constructor takes.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        final boolean _tmpStatusValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatusValid);
        // statusValid is rebuilt from the stored number: 0 gives false and any other value, such
        // as 1, gives true.
        _tmpStatusValid = _tmp != 0;
        final int _tmpHasErrors;
        _tmpHasErrors = _cursor.getInt(_cursorIndexOfHasErrors);
        final Integer _tmpIconSetInverted;
        if (_cursor.isNull(_cursorIndexOfIconSetInverted)) {
          _tmpIconSetInverted = null;
        } else {
          _tmpIconSetInverted = _cursor.getInt(_cursorIndexOfIconSetInverted);
        }
        final List<Cmd> _tmpCmdList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCmdList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCmdList);
        }
        // The stored text, or null for a NULL column, goes to cmdListFromString; whatever it
        // returns for null becomes the Transmitter's command list.
        _tmpCmdList = __deviceConverters.cmdListFromString(_tmp_1);
        final List<Message> _tmpMessages;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMessages)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMessages);
        }
        // Messages are decoded the same way through messagesFromString.
        _tmpMessages = __deviceConverters.messagesFromString(_tmp_2);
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
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBatteryLow)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfBatteryLow);
        }
        // batteryLow returns to three states: NULL to null, 0 to false, any other number to true.
        _tmpBatteryLow = _tmp_3 == null ? null : _tmp_3 != 0;
        final boolean _tmpIsVisible;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsVisible);
        _tmpIsVisible = _tmp_4 != 0;
        final StatusesMap _tmpStatusesMap;
        // A StatusesMap is built only when at least one of its ten columns holds a value; when all
        // ten are NULL the Transmitter gets null. Because writes always fill automaticvalue and
        // manualoverride for a present StatusesMap, a stored one always comes back as an object.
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
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfColormode)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfColormode);
          }
          // The colour mode text, or null, is turned back into a ColorMode by the converter.
          _tmpColormode = __deviceConverters.colorModeFromString(_tmp_5);
          final Integer _tmpManuellbetrieb;
          if (_cursor.isNull(_cursorIndexOfManuellbetrieb)) {
            _tmpManuellbetrieb = null;
          } else {
            _tmpManuellbetrieb = _cursor.getInt(_cursorIndexOfManuellbetrieb);
          }
          final int _tmpAutomaticvalue;
          // automaticvalue and manualoverride are read with getInt, with no null branch.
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
          // StatusesMap constructor arguments follow the order of its ten columns in the table.
          _tmpStatusesMap = new StatusesMap(_tmpPosition_1,_tmpColortemperature,_tmpRgb,_tmpColormode,_tmpManuellbetrieb,_tmpAutomaticvalue,_tmpManualoverride,_tmpRelaisstatus,_tmpActtemperatur,_tmpSlatposition);
        }  else  {
          _tmpStatusesMap = null;
        }
        final DeviceProperties _tmpProperties;
        // A DeviceProperties is built only when at least one of its ten columns is non-NULL; since
        // all of them are nullable, an object written with no values comes back as null here.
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
          // Arguments follow the column order dawn, dusk, wind, rain, sun, time, closingContact,
          // motion, smoke, temperature.
          _tmpProperties = new DeviceProperties(_tmpDawn,_tmpDusk,_tmpWind,_tmpRain,_tmpSun,_tmpTime,_tmpClosingContact,_tmpMotion,_tmpSmoke,_tmpTemperature);
        }  else  {
          _tmpProperties = null;
        }
        final IconSet _tmpIconSet;
        // Inside this branch iconSetk is known to be non-NULL, so the IconSet is always built with
        // a non-null k; a NULL column gives a null IconSet.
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
        // Arguments follow the Transmitter constructor, not the column order: statusesMap sits
        // between statusValid and hasErrors, and properties and iconSet come before
        // iconSetInverted.
        _item = new Transmitter(_tmpId,_tmpName,_tmpDescription,_tmpPosition,_tmpDeviceType,_tmpStatusValid,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to its pool, whether the loop finished or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read restricted to the given transmitter ids within one account_id and homePilot_uid
  // scope; ids with no stored row are simply absent from the result.
  @Override
  public List<Transmitter> getTransmitters(final List<Integer> transmitterIdList,
      final String accountId, final String homePilotUid) {
    // The SQL is built per call because the number of IN placeholders depends on the list size.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM transmitter WHERE transmitter_id IN (");
    // size() is called directly on the list, so a null list throws NullPointerException before any
    // SQL is built; an empty list adds no placeholders and binds only the two scope values.
    final int _inputSize = transmitterIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND account_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND homePilot_uid = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Worked count: for ids [4, 7, 9], _argCount is 2 + 3 = 5, with ids at positions 1 to 3,
    // account_id at 4 and homePilot_uid at 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order; a null element binds NULL and matches nothing, and a duplicated
    // id still returns its row only once because IN tests membership.
    for (Integer _item : transmitterIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Reset to 1 + size for account_id, which equals the index the loop stopped at; for three ids
    // this is 4.
    _argIndex = 1 + _inputSize;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    // homePilot_uid always takes the last position, 2 + size.
    _argIndex = 2 + _inputSize;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread, after the suspending-transaction guard has passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "transmitter_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfStatusValid = CursorUtil.getColumnIndexOrThrow(_cursor, "statusValid");
      final int _cursorIndexOfHasErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "hasErrors");
      final int _cursorIndexOfIconSetInverted = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetInverted");
      final int _cursorIndexOfCmdList = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdList");
      final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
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
      // Sized to the number of matching rows; the result order follows SQLite rather than the
      // order of the id list.
      final List<Transmitter> _result = new ArrayList<Transmitter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Transmitter _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        final boolean _tmpStatusValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatusValid);
        _tmpStatusValid = _tmp != 0;
        final int _tmpHasErrors;
        _tmpHasErrors = _cursor.getInt(_cursorIndexOfHasErrors);
        final Integer _tmpIconSetInverted;
        if (_cursor.isNull(_cursorIndexOfIconSetInverted)) {
          _tmpIconSetInverted = null;
        } else {
          _tmpIconSetInverted = _cursor.getInt(_cursorIndexOfIconSetInverted);
        }
        final List<Cmd> _tmpCmdList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCmdList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCmdList);
        }
        _tmpCmdList = __deviceConverters.cmdListFromString(_tmp_1);
        final List<Message> _tmpMessages;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMessages)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMessages);
        }
        _tmpMessages = __deviceConverters.messagesFromString(_tmp_2);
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
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBatteryLow)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfBatteryLow);
        }
        _tmpBatteryLow = _tmp_3 == null ? null : _tmp_3 != 0;
        final boolean _tmpIsVisible;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsVisible);
        _tmpIsVisible = _tmp_4 != 0;
        final StatusesMap _tmpStatusesMap;
        // Same all-NULL test as in getAllTransmitters decides whether a StatusesMap is rebuilt.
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
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfColormode)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfColormode);
          }
          _tmpColormode = __deviceConverters.colorModeFromString(_tmp_5);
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
        // Same all-NULL test decides whether a DeviceProperties is rebuilt.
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
        // The loop variable is named _item_1 because _item is already the id loop variable above.
        _item_1 = new Transmitter(_tmpId,_tmpName,_tmpDescription,_tmpPosition,_tmpDeviceType,_tmpStatusValid,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Cursor and pooled query object are both freed in finally.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable read of one whole scope. The arguments are bound once, now, and the same bound
  // query is rerun each time Room's invalidation tracker reports a change to the transmitter table
  // while the LiveData is active.
  @Override
  protected LiveData<List<Transmitter>> getTransmitters(final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM transmitter WHERE account_id = ? AND homePilot_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    // Tracks only the transmitter table, so changes to other tables do not trigger a rerun; false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"transmitter"}, false, new Callable<List<Transmitter>>() {
      @Override
      public List<Transmitter> call() throws Exception {
        // Runs on each refresh; the cursor is closed at the end of every run, but the statement
        // stays bound because later reruns need it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "transmitter_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfStatusValid = CursorUtil.getColumnIndexOrThrow(_cursor, "statusValid");
          final int _cursorIndexOfHasErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "hasErrors");
          final int _cursorIndexOfIconSetInverted = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetInverted");
          final int _cursorIndexOfCmdList = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdList");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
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
          // Each refresh emits a new list, empty when the scope has no rows.
          final List<Transmitter> _result = new ArrayList<Transmitter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Transmitter _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            final boolean _tmpStatusValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatusValid);
            _tmpStatusValid = _tmp != 0;
            final int _tmpHasErrors;
            _tmpHasErrors = _cursor.getInt(_cursorIndexOfHasErrors);
            final Integer _tmpIconSetInverted;
            if (_cursor.isNull(_cursorIndexOfIconSetInverted)) {
              _tmpIconSetInverted = null;
            } else {
              _tmpIconSetInverted = _cursor.getInt(_cursorIndexOfIconSetInverted);
            }
            final List<Cmd> _tmpCmdList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCmdList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCmdList);
            }
            _tmpCmdList = __deviceConverters.cmdListFromString(_tmp_1);
            final List<Message> _tmpMessages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMessages);
            }
            _tmpMessages = __deviceConverters.messagesFromString(_tmp_2);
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
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBatteryLow)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfBatteryLow);
            }
            _tmpBatteryLow = _tmp_3 == null ? null : _tmp_3 != 0;
            final boolean _tmpIsVisible;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_4 != 0;
            final StatusesMap _tmpStatusesMap;
            // StatusesMap is rebuilt only when one of its columns is non-NULL, as in the blocking
            // readers.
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
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfColormode)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfColormode);
              }
              _tmpColormode = __deviceConverters.colorModeFromString(_tmp_5);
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
            // DeviceProperties is rebuilt only when one of its columns is non-NULL.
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
            // Constructor arguments follow Transmitter's parameter order, not the table's column
            // order.
            _item = new Transmitter(_tmpId,_tmpName,_tmpDescription,_tmpPosition,_tmpDeviceType,_tmpStatusValid,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query object is released only when this Callable is finalized by the garbage
      // collector, since every rerun of the LiveData reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable read limited to the given ids within one scope; the id list is read once, at call
  // time, so later changes to the caller's list do not affect the bound query.
  @Override
  protected LiveData<List<Transmitter>> getTransmittersByIds(final List<Integer> transmitterIdList,
      final String accountId, final String homePilotUid) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM transmitter WHERE transmitter_id IN (");
    // A null list throws here, at call time, rather than when the LiveData is observed.
    final int _inputSize = transmitterIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND account_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND homePilot_uid = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    // Sized for size + 2 arguments, for example 4 for two ids.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each id fills the next position from 1 upward; a null id binds NULL and matches no row.
    for (Integer _item : transmitterIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // account_id follows directly after the last id placeholder.
    _argIndex = 1 + _inputSize;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 2 + _inputSize;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    // Reruns the bound query whenever the transmitter table changes, even if the change touched
    // other ids or scopes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"transmitter"}, false, new Callable<List<Transmitter>>() {
      @Override
      public List<Transmitter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "transmitter_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfStatusValid = CursorUtil.getColumnIndexOrThrow(_cursor, "statusValid");
          final int _cursorIndexOfHasErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "hasErrors");
          final int _cursorIndexOfIconSetInverted = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetInverted");
          final int _cursorIndexOfCmdList = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdList");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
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
          // Each run creates a fresh list.
          final List<Transmitter> _result = new ArrayList<Transmitter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Transmitter _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            final boolean _tmpStatusValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatusValid);
            _tmpStatusValid = _tmp != 0;
            final int _tmpHasErrors;
            _tmpHasErrors = _cursor.getInt(_cursorIndexOfHasErrors);
            final Integer _tmpIconSetInverted;
            if (_cursor.isNull(_cursorIndexOfIconSetInverted)) {
              _tmpIconSetInverted = null;
            } else {
              _tmpIconSetInverted = _cursor.getInt(_cursorIndexOfIconSetInverted);
            }
            final List<Cmd> _tmpCmdList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCmdList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCmdList);
            }
            _tmpCmdList = __deviceConverters.cmdListFromString(_tmp_1);
            final List<Message> _tmpMessages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMessages);
            }
            _tmpMessages = __deviceConverters.messagesFromString(_tmp_2);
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
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBatteryLow)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfBatteryLow);
            }
            _tmpBatteryLow = _tmp_3 == null ? null : _tmp_3 != 0;
            final boolean _tmpIsVisible;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_4 != 0;
            final StatusesMap _tmpStatusesMap;
            // Same StatusesMap rebuild rule as in the other readers.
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
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfColormode)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfColormode);
              }
              _tmpColormode = __deviceConverters.colorModeFromString(_tmp_5);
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
            // Same DeviceProperties rebuild rule as in the other readers.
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
            _item_1 = new Transmitter(_tmpId,_tmpName,_tmpDescription,_tmpPosition,_tmpDeviceType,_tmpStatusValid,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query object once this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of a single Transmitter; the query runs when the Single is subscribed, not when
  // this method is called.
  @Override
  public Single<Transmitter> getTransmitterSingle(final int transmitterId, final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM transmitter WHERE transmitter_id = ? AND account_id = ? AND homePilot_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // transmitterId is a primitive, so it needs no null branch and fills position 1.
    _statement.bindLong(_argIndex, transmitterId);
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
    // The Callable runs on subscription; any exception it throws, including the empty-result one
    // below, reaches the subscriber as an error.
    return RxRoom.createSingle(new Callable<Transmitter>() {
      @Override
      public Transmitter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "transmitter_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfStatusValid = CursorUtil.getColumnIndexOrThrow(_cursor, "statusValid");
          final int _cursorIndexOfHasErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "hasErrors");
          final int _cursorIndexOfIconSetInverted = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetInverted");
          final int _cursorIndexOfCmdList = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdList");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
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
          final Transmitter _result;
          // Only the first row is used; if several rows match, the rest are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            final boolean _tmpStatusValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatusValid);
            _tmpStatusValid = _tmp != 0;
            final int _tmpHasErrors;
            _tmpHasErrors = _cursor.getInt(_cursorIndexOfHasErrors);
            final Integer _tmpIconSetInverted;
            if (_cursor.isNull(_cursorIndexOfIconSetInverted)) {
              _tmpIconSetInverted = null;
            } else {
              _tmpIconSetInverted = _cursor.getInt(_cursorIndexOfIconSetInverted);
            }
            final List<Cmd> _tmpCmdList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCmdList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCmdList);
            }
            _tmpCmdList = __deviceConverters.cmdListFromString(_tmp_1);
            final List<Message> _tmpMessages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMessages);
            }
            _tmpMessages = __deviceConverters.messagesFromString(_tmp_2);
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
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBatteryLow)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfBatteryLow);
            }
            _tmpBatteryLow = _tmp_3 == null ? null : _tmp_3 != 0;
            final boolean _tmpIsVisible;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_4 != 0;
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
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfColormode)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfColormode);
              }
              _tmpColormode = __deviceConverters.colorModeFromString(_tmp_5);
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
            _result = new Transmitter(_tmpId,_tmpName,_tmpDescription,_tmpPosition,_tmpDeviceType,_tmpStatusValid,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
          } else {
            _result = null;
          }
          // With no matching row the Single fails with EmptyResultSetException carrying the SQL
          // text, instead of emitting null as the LiveData variant does.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query object once this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable single-row read; unlike getTransmitterSingle it emits null instead of failing when
  // no row matches.
  @Override
  protected LiveData<Transmitter> getTransmitter(final int transmitterId, final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM transmitter WHERE transmitter_id = ? AND account_id = ? AND homePilot_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Position 1 is the id, then account_id at 2 and homePilot_uid at 3, following the WHERE
    // clause order.
    _statement.bindLong(_argIndex, transmitterId);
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
    // Reruns on every change to the transmitter table, emitting the refreshed row or null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"transmitter"}, false, new Callable<Transmitter>() {
      @Override
      public Transmitter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "transmitter_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfStatusValid = CursorUtil.getColumnIndexOrThrow(_cursor, "statusValid");
          final int _cursorIndexOfHasErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "hasErrors");
          final int _cursorIndexOfIconSetInverted = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetInverted");
          final int _cursorIndexOfCmdList = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdList");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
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
          final Transmitter _result;
          // moveToFirst returns false on an empty result, which leads to the null branch.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            final boolean _tmpStatusValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatusValid);
            _tmpStatusValid = _tmp != 0;
            final int _tmpHasErrors;
            _tmpHasErrors = _cursor.getInt(_cursorIndexOfHasErrors);
            final Integer _tmpIconSetInverted;
            if (_cursor.isNull(_cursorIndexOfIconSetInverted)) {
              _tmpIconSetInverted = null;
            } else {
              _tmpIconSetInverted = _cursor.getInt(_cursorIndexOfIconSetInverted);
            }
            final List<Cmd> _tmpCmdList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCmdList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCmdList);
            }
            _tmpCmdList = __deviceConverters.cmdListFromString(_tmp_1);
            final List<Message> _tmpMessages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMessages);
            }
            _tmpMessages = __deviceConverters.messagesFromString(_tmp_2);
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
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBatteryLow)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfBatteryLow);
            }
            _tmpBatteryLow = _tmp_3 == null ? null : _tmp_3 != 0;
            final boolean _tmpIsVisible;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_4 != 0;
            final StatusesMap _tmpStatusesMap;
            // Same StatusesMap rebuild rule applies to the single row.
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
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfColormode)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfColormode);
              }
              _tmpColormode = __deviceConverters.colorModeFromString(_tmp_5);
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
            // Same DeviceProperties rebuild rule applies to the single row.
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
            _result = new Transmitter(_tmpId,_tmpName,_tmpDescription,_tmpPosition,_tmpDeviceType,_tmpStatusValid,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
          } else {
            _result = null;
          }
          // A missing row yields null here; observers must handle it.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query object once this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reactive read of one whole scope as a Flowable that queries on subscription and again after
  // each change to the transmitter table, emitting a new list each time.
  @Override
  protected Flowable<List<Transmitter>> getTransmittersFlowable(final String accountId,
      final String homePilotUid) {
    final String _sql = "SELECT * FROM transmitter WHERE account_id = ? AND homePilot_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    if (homePilotUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, homePilotUid);
    }
    // false means no transaction around the query; the table array limits the triggers to the
    // transmitter table.
    return RxRoom.createFlowable(__db, false, new String[]{"transmitter"}, new Callable<List<Transmitter>>() {
      @Override
      public List<Transmitter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "transmitter_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfStatusValid = CursorUtil.getColumnIndexOrThrow(_cursor, "statusValid");
          final int _cursorIndexOfHasErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "hasErrors");
          final int _cursorIndexOfIconSetInverted = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetInverted");
          final int _cursorIndexOfCmdList = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdList");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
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
          // Each emission is a fresh list, empty for a scope with no rows.
          final List<Transmitter> _result = new ArrayList<Transmitter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Transmitter _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpDeviceType;
            _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            final boolean _tmpStatusValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatusValid);
            _tmpStatusValid = _tmp != 0;
            final int _tmpHasErrors;
            _tmpHasErrors = _cursor.getInt(_cursorIndexOfHasErrors);
            final Integer _tmpIconSetInverted;
            if (_cursor.isNull(_cursorIndexOfIconSetInverted)) {
              _tmpIconSetInverted = null;
            } else {
              _tmpIconSetInverted = _cursor.getInt(_cursorIndexOfIconSetInverted);
            }
            final List<Cmd> _tmpCmdList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCmdList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCmdList);
            }
            _tmpCmdList = __deviceConverters.cmdListFromString(_tmp_1);
            final List<Message> _tmpMessages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMessages);
            }
            _tmpMessages = __deviceConverters.messagesFromString(_tmp_2);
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
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBatteryLow)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfBatteryLow);
            }
            _tmpBatteryLow = _tmp_3 == null ? null : _tmp_3 != 0;
            final boolean _tmpIsVisible;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_4 != 0;
            final StatusesMap _tmpStatusesMap;
            // StatusesMap is rebuilt only when one of its columns is non-NULL.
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
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfColormode)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfColormode);
              }
              _tmpColormode = __deviceConverters.colorModeFromString(_tmp_5);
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
            // DeviceProperties is rebuilt only when one of its columns is non-NULL.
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
            _item = new Transmitter(_tmpId,_tmpName,_tmpDescription,_tmpPosition,_tmpDeviceType,_tmpStatusValid,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query object once this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes the rows for the given ids within one account_id and homePilot_uid scope in a single
  // transaction; ids with no row are ignored, and the number of deleted rows is not returned.
  @Override
  public void deleteTransmittersById(final List<Integer> transmitterIdList, final String accountId,
      final String homePilotUid) {
    // The guard runs first, before the SQL is built or compiled.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM transmitter WHERE transmitter_id IN (");
    // A null list throws NullPointerException here; an empty list produces no id placeholders.
    final int _inputSize = transmitterIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND account_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND homePilot_uid = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled per call, because its text depends on how many ids there are, so
    // the fixed shared statement cannot be used.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids fill positions 1 to size; for example two ids put account_id at 3 and homePilot_uid at
    // 4.
    for (Integer _item : transmitterIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    _argIndex = 2 + _inputSize;
    if (homePilotUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePilotUid);
    }
    // Only the execution runs inside the transaction; building and binding happen before it
    // starts.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // DeviceConverters is created inside this class, so no converter instances need to be supplied
  // from outside and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
