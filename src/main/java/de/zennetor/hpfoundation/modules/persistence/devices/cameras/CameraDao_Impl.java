package de.zennetor.hpfoundation.modules.persistence.devices.cameras;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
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
import de.zennetor.hpfoundation.modules.devices.Cmd;
import de.zennetor.hpfoundation.modules.devices.ColorMode;
import de.zennetor.hpfoundation.modules.devices.DeviceProperties;
import de.zennetor.hpfoundation.modules.devices.IconSet;
import de.zennetor.hpfoundation.modules.devices.Message;
import de.zennetor.hpfoundation.modules.devices.StatusesMap;
import de.zennetor.hpfoundation.modules.devices.cameras.Camera;
import de.zennetor.hpfoundation.modules.devices.cameras.CameraP2pInfo;
import de.zennetor.hpfoundation.modules.devices.cameras.CameraWithReading;
import de.zennetor.hpfoundation.modules.devices.sensors.MovementSensorReading;
import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi;
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.MovementReadingDao;
import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao;
import de.zennetor.hpfoundation.modules.persistence.typeconverters.CommonConverters;
import de.zennetor.hpfoundation.modules.persistence.typeconverters.DeviceConverters;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import org.threeten.bp.LocalDateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CameraDao_Impl extends CameraDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CameraDao.CameraEntity> __insertionAdapterOfCameraEntity;

  private final DeviceConverters __deviceConverters = new DeviceConverters();

  private final CommonConverters __commonConverters = new CommonConverters();

  private final EntityInsertionAdapter<CameraDao.CameraEntity> __insertionAdapterOfCameraEntity_1;

  private final EntityInsertionAdapter<CameraDao.CameraEntity> __insertionAdapterOfCameraEntity_2;

  private final EntityDeletionOrUpdateAdapter<CameraDao.CameraEntity> __deletionAdapterOfCameraEntity;

  private final EntityDeletionOrUpdateAdapter<CameraDao.CameraEntity> __updateAdapterOfCameraEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCameras;

  public CameraDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCameraEntity = new EntityInsertionAdapter<CameraDao.CameraEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR FAIL INTO `camera` (`account_id`,`homePilot_uid`,`camera_id`,`uid`,`name`,`position`,`deviceType`,`description`,`statusValid`,`hasErrors`,`iconSetInverted`,`cmdList`,`messages`,`canmoveview`,`deviceNumber`,`batteryStatus`,`batteryLow`,`isVisible`,`imageTimestamp`,`statusesMap_Position`,`statusesMap_colortemperature`,`statusesMap_rgb`,`statusesMap_colormode`,`statusesMap_Manuellbetrieb`,`statusesMap_automaticvalue`,`statusesMap_manualoverride`,`statusesMap_relaisstatus`,`statusesMap_acttemperatur`,`statusesMap_slatposition`,`properties_dawn`,`properties_dusk`,`properties_wind`,`properties_rain`,`properties_sun`,`properties_time`,`properties_closingContact`,`properties_motion`,`properties_smoke`,`properties_temperature`,`iconSetk`,`p2pinfo_p2puid`,`p2pinfo_p2ppw`,`p2pinfo_p2puser`,`p2pinfo_p2pip`,`p2pinfo_p2pmediaport`,`p2pinfo_p2pwebport`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CameraDao.CameraEntity value) {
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
        final Camera _tmpCamera = value.getCamera();
        if(_tmpCamera != null) {
          stmt.bindLong(3, _tmpCamera.getId());
          if (_tmpCamera.getUid() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpCamera.getUid());
          }
          if (_tmpCamera.getName() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpCamera.getName());
          }
          stmt.bindLong(6, _tmpCamera.getPosition());
          stmt.bindLong(7, _tmpCamera.getDeviceType());
          if (_tmpCamera.getDescription() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCamera.getDescription());
          }
          final int _tmp = _tmpCamera.getStatusValid() ? 1 : 0;
          stmt.bindLong(9, _tmp);
          stmt.bindLong(10, _tmpCamera.getHasErrors());
          if (_tmpCamera.getIconSetInverted() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpCamera.getIconSetInverted());
          }
          final String _tmp_1 = __deviceConverters.cmdListToString(_tmpCamera.getCmdList());
          if (_tmp_1 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_1);
          }
          final String _tmp_2 = __deviceConverters.messagesToString(_tmpCamera.getMessages());
          if (_tmp_2 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_2);
          }
          if (_tmpCamera.getCanmoveview() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpCamera.getCanmoveview());
          }
          if (_tmpCamera.getDeviceNumber() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpCamera.getDeviceNumber());
          }
          if (_tmpCamera.getBatteryStatus() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpCamera.getBatteryStatus());
          }
          final Integer _tmp_3 = _tmpCamera.getBatteryLow() == null ? null : (_tmpCamera.getBatteryLow() ? 1 : 0);
          if (_tmp_3 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmp_3);
          }
          final int _tmp_4 = _tmpCamera.isVisible() ? 1 : 0;
          stmt.bindLong(18, _tmp_4);
          final String _tmp_5 = __commonConverters.localDateTimeToString(_tmpCamera.getImageTimestamp());
          if (_tmp_5 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_5);
          }
          final StatusesMap _tmpStatusesMap = _tmpCamera.getStatusesMap();
          if(_tmpStatusesMap != null) {
            if (_tmpStatusesMap.getPosition() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindLong(20, _tmpStatusesMap.getPosition());
            }
            if (_tmpStatusesMap.getColortemperature() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindLong(21, _tmpStatusesMap.getColortemperature());
            }
            if (_tmpStatusesMap.getRgb() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpStatusesMap.getRgb());
            }
            final String _tmp_6 = __deviceConverters.colorModeToString(_tmpStatusesMap.getColormode());
            if (_tmp_6 == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmp_6);
            }
            stmt.bindLong(24, _tmpStatusesMap.getManuellbetrieb());
            stmt.bindLong(25, _tmpStatusesMap.getAutomaticvalue());
            stmt.bindLong(26, _tmpStatusesMap.getManualoverride());
            if (_tmpStatusesMap.getRelaisstatus() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindLong(27, _tmpStatusesMap.getRelaisstatus());
            }
            if (_tmpStatusesMap.getActtemperatur() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindLong(28, _tmpStatusesMap.getActtemperatur());
            }
            if (_tmpStatusesMap.getSlatposition() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindLong(29, _tmpStatusesMap.getSlatposition());
            }
          } else {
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
          }
          final DeviceProperties _tmpProperties = _tmpCamera.getProperties();
          if(_tmpProperties != null) {
            if (_tmpProperties.getDawn() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindLong(30, _tmpProperties.getDawn());
            }
            if (_tmpProperties.getDusk() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindLong(31, _tmpProperties.getDusk());
            }
            if (_tmpProperties.getWind() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindLong(32, _tmpProperties.getWind());
            }
            if (_tmpProperties.getRain() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindLong(33, _tmpProperties.getRain());
            }
            if (_tmpProperties.getSun() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindLong(34, _tmpProperties.getSun());
            }
            if (_tmpProperties.getTime() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindLong(35, _tmpProperties.getTime());
            }
            if (_tmpProperties.getClosingContact() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindLong(36, _tmpProperties.getClosingContact());
            }
            if (_tmpProperties.getMotion() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindLong(37, _tmpProperties.getMotion());
            }
            if (_tmpProperties.getSmoke() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindLong(38, _tmpProperties.getSmoke());
            }
            if (_tmpProperties.getTemperature() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindLong(39, _tmpProperties.getTemperature());
            }
          } else {
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
            stmt.bindNull(39);
          }
          final IconSet _tmpIconSet = _tmpCamera.getIconSet();
          if(_tmpIconSet != null) {
            if (_tmpIconSet.getK() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, _tmpIconSet.getK());
            }
          } else {
            stmt.bindNull(40);
          }
          final CameraP2pInfo _tmpP2pInfo = _tmpCamera.getP2pInfo();
          if(_tmpP2pInfo != null) {
            if (_tmpP2pInfo.getP2puid() == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindString(41, _tmpP2pInfo.getP2puid());
            }
            if (_tmpP2pInfo.getP2ppw() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpP2pInfo.getP2ppw());
            }
            if (_tmpP2pInfo.getP2puser() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpP2pInfo.getP2puser());
            }
            if (_tmpP2pInfo.getP2pip() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindString(44, _tmpP2pInfo.getP2pip());
            }
            if (_tmpP2pInfo.getP2pmediaport() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _tmpP2pInfo.getP2pmediaport());
            }
            if (_tmpP2pInfo.getP2pwebport() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindString(46, _tmpP2pInfo.getP2pwebport());
            }
          } else {
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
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
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
        }
      }
    };
    this.__insertionAdapterOfCameraEntity_1 = new EntityInsertionAdapter<CameraDao.CameraEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `camera` (`account_id`,`homePilot_uid`,`camera_id`,`uid`,`name`,`position`,`deviceType`,`description`,`statusValid`,`hasErrors`,`iconSetInverted`,`cmdList`,`messages`,`canmoveview`,`deviceNumber`,`batteryStatus`,`batteryLow`,`isVisible`,`imageTimestamp`,`statusesMap_Position`,`statusesMap_colortemperature`,`statusesMap_rgb`,`statusesMap_colormode`,`statusesMap_Manuellbetrieb`,`statusesMap_automaticvalue`,`statusesMap_manualoverride`,`statusesMap_relaisstatus`,`statusesMap_acttemperatur`,`statusesMap_slatposition`,`properties_dawn`,`properties_dusk`,`properties_wind`,`properties_rain`,`properties_sun`,`properties_time`,`properties_closingContact`,`properties_motion`,`properties_smoke`,`properties_temperature`,`iconSetk`,`p2pinfo_p2puid`,`p2pinfo_p2ppw`,`p2pinfo_p2puser`,`p2pinfo_p2pip`,`p2pinfo_p2pmediaport`,`p2pinfo_p2pwebport`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CameraDao.CameraEntity value) {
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
        final Camera _tmpCamera = value.getCamera();
        if(_tmpCamera != null) {
          stmt.bindLong(3, _tmpCamera.getId());
          if (_tmpCamera.getUid() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpCamera.getUid());
          }
          if (_tmpCamera.getName() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpCamera.getName());
          }
          stmt.bindLong(6, _tmpCamera.getPosition());
          stmt.bindLong(7, _tmpCamera.getDeviceType());
          if (_tmpCamera.getDescription() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCamera.getDescription());
          }
          final int _tmp = _tmpCamera.getStatusValid() ? 1 : 0;
          stmt.bindLong(9, _tmp);
          stmt.bindLong(10, _tmpCamera.getHasErrors());
          if (_tmpCamera.getIconSetInverted() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpCamera.getIconSetInverted());
          }
          final String _tmp_1 = __deviceConverters.cmdListToString(_tmpCamera.getCmdList());
          if (_tmp_1 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_1);
          }
          final String _tmp_2 = __deviceConverters.messagesToString(_tmpCamera.getMessages());
          if (_tmp_2 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_2);
          }
          if (_tmpCamera.getCanmoveview() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpCamera.getCanmoveview());
          }
          if (_tmpCamera.getDeviceNumber() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpCamera.getDeviceNumber());
          }
          if (_tmpCamera.getBatteryStatus() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpCamera.getBatteryStatus());
          }
          final Integer _tmp_3 = _tmpCamera.getBatteryLow() == null ? null : (_tmpCamera.getBatteryLow() ? 1 : 0);
          if (_tmp_3 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmp_3);
          }
          final int _tmp_4 = _tmpCamera.isVisible() ? 1 : 0;
          stmt.bindLong(18, _tmp_4);
          final String _tmp_5 = __commonConverters.localDateTimeToString(_tmpCamera.getImageTimestamp());
          if (_tmp_5 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_5);
          }
          final StatusesMap _tmpStatusesMap = _tmpCamera.getStatusesMap();
          if(_tmpStatusesMap != null) {
            if (_tmpStatusesMap.getPosition() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindLong(20, _tmpStatusesMap.getPosition());
            }
            if (_tmpStatusesMap.getColortemperature() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindLong(21, _tmpStatusesMap.getColortemperature());
            }
            if (_tmpStatusesMap.getRgb() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpStatusesMap.getRgb());
            }
            final String _tmp_6 = __deviceConverters.colorModeToString(_tmpStatusesMap.getColormode());
            if (_tmp_6 == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmp_6);
            }
            stmt.bindLong(24, _tmpStatusesMap.getManuellbetrieb());
            stmt.bindLong(25, _tmpStatusesMap.getAutomaticvalue());
            stmt.bindLong(26, _tmpStatusesMap.getManualoverride());
            if (_tmpStatusesMap.getRelaisstatus() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindLong(27, _tmpStatusesMap.getRelaisstatus());
            }
            if (_tmpStatusesMap.getActtemperatur() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindLong(28, _tmpStatusesMap.getActtemperatur());
            }
            if (_tmpStatusesMap.getSlatposition() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindLong(29, _tmpStatusesMap.getSlatposition());
            }
          } else {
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
          }
          final DeviceProperties _tmpProperties = _tmpCamera.getProperties();
          if(_tmpProperties != null) {
            if (_tmpProperties.getDawn() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindLong(30, _tmpProperties.getDawn());
            }
            if (_tmpProperties.getDusk() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindLong(31, _tmpProperties.getDusk());
            }
            if (_tmpProperties.getWind() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindLong(32, _tmpProperties.getWind());
            }
            if (_tmpProperties.getRain() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindLong(33, _tmpProperties.getRain());
            }
            if (_tmpProperties.getSun() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindLong(34, _tmpProperties.getSun());
            }
            if (_tmpProperties.getTime() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindLong(35, _tmpProperties.getTime());
            }
            if (_tmpProperties.getClosingContact() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindLong(36, _tmpProperties.getClosingContact());
            }
            if (_tmpProperties.getMotion() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindLong(37, _tmpProperties.getMotion());
            }
            if (_tmpProperties.getSmoke() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindLong(38, _tmpProperties.getSmoke());
            }
            if (_tmpProperties.getTemperature() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindLong(39, _tmpProperties.getTemperature());
            }
          } else {
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
            stmt.bindNull(39);
          }
          final IconSet _tmpIconSet = _tmpCamera.getIconSet();
          if(_tmpIconSet != null) {
            if (_tmpIconSet.getK() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, _tmpIconSet.getK());
            }
          } else {
            stmt.bindNull(40);
          }
          final CameraP2pInfo _tmpP2pInfo = _tmpCamera.getP2pInfo();
          if(_tmpP2pInfo != null) {
            if (_tmpP2pInfo.getP2puid() == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindString(41, _tmpP2pInfo.getP2puid());
            }
            if (_tmpP2pInfo.getP2ppw() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpP2pInfo.getP2ppw());
            }
            if (_tmpP2pInfo.getP2puser() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpP2pInfo.getP2puser());
            }
            if (_tmpP2pInfo.getP2pip() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindString(44, _tmpP2pInfo.getP2pip());
            }
            if (_tmpP2pInfo.getP2pmediaport() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _tmpP2pInfo.getP2pmediaport());
            }
            if (_tmpP2pInfo.getP2pwebport() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindString(46, _tmpP2pInfo.getP2pwebport());
            }
          } else {
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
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
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
        }
      }
    };
    this.__insertionAdapterOfCameraEntity_2 = new EntityInsertionAdapter<CameraDao.CameraEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `camera` (`account_id`,`homePilot_uid`,`camera_id`,`uid`,`name`,`position`,`deviceType`,`description`,`statusValid`,`hasErrors`,`iconSetInverted`,`cmdList`,`messages`,`canmoveview`,`deviceNumber`,`batteryStatus`,`batteryLow`,`isVisible`,`imageTimestamp`,`statusesMap_Position`,`statusesMap_colortemperature`,`statusesMap_rgb`,`statusesMap_colormode`,`statusesMap_Manuellbetrieb`,`statusesMap_automaticvalue`,`statusesMap_manualoverride`,`statusesMap_relaisstatus`,`statusesMap_acttemperatur`,`statusesMap_slatposition`,`properties_dawn`,`properties_dusk`,`properties_wind`,`properties_rain`,`properties_sun`,`properties_time`,`properties_closingContact`,`properties_motion`,`properties_smoke`,`properties_temperature`,`iconSetk`,`p2pinfo_p2puid`,`p2pinfo_p2ppw`,`p2pinfo_p2puser`,`p2pinfo_p2pip`,`p2pinfo_p2pmediaport`,`p2pinfo_p2pwebport`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CameraDao.CameraEntity value) {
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
        final Camera _tmpCamera = value.getCamera();
        if(_tmpCamera != null) {
          stmt.bindLong(3, _tmpCamera.getId());
          if (_tmpCamera.getUid() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpCamera.getUid());
          }
          if (_tmpCamera.getName() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpCamera.getName());
          }
          stmt.bindLong(6, _tmpCamera.getPosition());
          stmt.bindLong(7, _tmpCamera.getDeviceType());
          if (_tmpCamera.getDescription() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCamera.getDescription());
          }
          final int _tmp = _tmpCamera.getStatusValid() ? 1 : 0;
          stmt.bindLong(9, _tmp);
          stmt.bindLong(10, _tmpCamera.getHasErrors());
          if (_tmpCamera.getIconSetInverted() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpCamera.getIconSetInverted());
          }
          final String _tmp_1 = __deviceConverters.cmdListToString(_tmpCamera.getCmdList());
          if (_tmp_1 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_1);
          }
          final String _tmp_2 = __deviceConverters.messagesToString(_tmpCamera.getMessages());
          if (_tmp_2 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_2);
          }
          if (_tmpCamera.getCanmoveview() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpCamera.getCanmoveview());
          }
          if (_tmpCamera.getDeviceNumber() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpCamera.getDeviceNumber());
          }
          if (_tmpCamera.getBatteryStatus() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpCamera.getBatteryStatus());
          }
          final Integer _tmp_3 = _tmpCamera.getBatteryLow() == null ? null : (_tmpCamera.getBatteryLow() ? 1 : 0);
          if (_tmp_3 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmp_3);
          }
          final int _tmp_4 = _tmpCamera.isVisible() ? 1 : 0;
          stmt.bindLong(18, _tmp_4);
          final String _tmp_5 = __commonConverters.localDateTimeToString(_tmpCamera.getImageTimestamp());
          if (_tmp_5 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_5);
          }
          final StatusesMap _tmpStatusesMap = _tmpCamera.getStatusesMap();
          if(_tmpStatusesMap != null) {
            if (_tmpStatusesMap.getPosition() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindLong(20, _tmpStatusesMap.getPosition());
            }
            if (_tmpStatusesMap.getColortemperature() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindLong(21, _tmpStatusesMap.getColortemperature());
            }
            if (_tmpStatusesMap.getRgb() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpStatusesMap.getRgb());
            }
            final String _tmp_6 = __deviceConverters.colorModeToString(_tmpStatusesMap.getColormode());
            if (_tmp_6 == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmp_6);
            }
            stmt.bindLong(24, _tmpStatusesMap.getManuellbetrieb());
            stmt.bindLong(25, _tmpStatusesMap.getAutomaticvalue());
            stmt.bindLong(26, _tmpStatusesMap.getManualoverride());
            if (_tmpStatusesMap.getRelaisstatus() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindLong(27, _tmpStatusesMap.getRelaisstatus());
            }
            if (_tmpStatusesMap.getActtemperatur() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindLong(28, _tmpStatusesMap.getActtemperatur());
            }
            if (_tmpStatusesMap.getSlatposition() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindLong(29, _tmpStatusesMap.getSlatposition());
            }
          } else {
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
          }
          final DeviceProperties _tmpProperties = _tmpCamera.getProperties();
          if(_tmpProperties != null) {
            if (_tmpProperties.getDawn() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindLong(30, _tmpProperties.getDawn());
            }
            if (_tmpProperties.getDusk() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindLong(31, _tmpProperties.getDusk());
            }
            if (_tmpProperties.getWind() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindLong(32, _tmpProperties.getWind());
            }
            if (_tmpProperties.getRain() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindLong(33, _tmpProperties.getRain());
            }
            if (_tmpProperties.getSun() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindLong(34, _tmpProperties.getSun());
            }
            if (_tmpProperties.getTime() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindLong(35, _tmpProperties.getTime());
            }
            if (_tmpProperties.getClosingContact() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindLong(36, _tmpProperties.getClosingContact());
            }
            if (_tmpProperties.getMotion() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindLong(37, _tmpProperties.getMotion());
            }
            if (_tmpProperties.getSmoke() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindLong(38, _tmpProperties.getSmoke());
            }
            if (_tmpProperties.getTemperature() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindLong(39, _tmpProperties.getTemperature());
            }
          } else {
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
            stmt.bindNull(39);
          }
          final IconSet _tmpIconSet = _tmpCamera.getIconSet();
          if(_tmpIconSet != null) {
            if (_tmpIconSet.getK() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, _tmpIconSet.getK());
            }
          } else {
            stmt.bindNull(40);
          }
          final CameraP2pInfo _tmpP2pInfo = _tmpCamera.getP2pInfo();
          if(_tmpP2pInfo != null) {
            if (_tmpP2pInfo.getP2puid() == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindString(41, _tmpP2pInfo.getP2puid());
            }
            if (_tmpP2pInfo.getP2ppw() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpP2pInfo.getP2ppw());
            }
            if (_tmpP2pInfo.getP2puser() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpP2pInfo.getP2puser());
            }
            if (_tmpP2pInfo.getP2pip() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindString(44, _tmpP2pInfo.getP2pip());
            }
            if (_tmpP2pInfo.getP2pmediaport() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _tmpP2pInfo.getP2pmediaport());
            }
            if (_tmpP2pInfo.getP2pwebport() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindString(46, _tmpP2pInfo.getP2pwebport());
            }
          } else {
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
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
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
        }
      }
    };
    this.__deletionAdapterOfCameraEntity = new EntityDeletionOrUpdateAdapter<CameraDao.CameraEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `camera` WHERE `account_id` = ? AND `homePilot_uid` = ? AND `camera_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CameraDao.CameraEntity value) {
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
        final Camera _tmpCamera = value.getCamera();
        if(_tmpCamera != null) {
          stmt.bindLong(3, _tmpCamera.getId());
        } else {
          stmt.bindNull(3);
        }
      }
    };
    this.__updateAdapterOfCameraEntity = new EntityDeletionOrUpdateAdapter<CameraDao.CameraEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR FAIL `camera` SET `account_id` = ?,`homePilot_uid` = ?,`camera_id` = ?,`uid` = ?,`name` = ?,`position` = ?,`deviceType` = ?,`description` = ?,`statusValid` = ?,`hasErrors` = ?,`iconSetInverted` = ?,`cmdList` = ?,`messages` = ?,`canmoveview` = ?,`deviceNumber` = ?,`batteryStatus` = ?,`batteryLow` = ?,`isVisible` = ?,`imageTimestamp` = ?,`statusesMap_Position` = ?,`statusesMap_colortemperature` = ?,`statusesMap_rgb` = ?,`statusesMap_colormode` = ?,`statusesMap_Manuellbetrieb` = ?,`statusesMap_automaticvalue` = ?,`statusesMap_manualoverride` = ?,`statusesMap_relaisstatus` = ?,`statusesMap_acttemperatur` = ?,`statusesMap_slatposition` = ?,`properties_dawn` = ?,`properties_dusk` = ?,`properties_wind` = ?,`properties_rain` = ?,`properties_sun` = ?,`properties_time` = ?,`properties_closingContact` = ?,`properties_motion` = ?,`properties_smoke` = ?,`properties_temperature` = ?,`iconSetk` = ?,`p2pinfo_p2puid` = ?,`p2pinfo_p2ppw` = ?,`p2pinfo_p2puser` = ?,`p2pinfo_p2pip` = ?,`p2pinfo_p2pmediaport` = ?,`p2pinfo_p2pwebport` = ? WHERE `account_id` = ? AND `homePilot_uid` = ? AND `camera_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CameraDao.CameraEntity value) {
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
        final Camera _tmpCamera = value.getCamera();
        if(_tmpCamera != null) {
          stmt.bindLong(3, _tmpCamera.getId());
          if (_tmpCamera.getUid() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpCamera.getUid());
          }
          if (_tmpCamera.getName() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpCamera.getName());
          }
          stmt.bindLong(6, _tmpCamera.getPosition());
          stmt.bindLong(7, _tmpCamera.getDeviceType());
          if (_tmpCamera.getDescription() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCamera.getDescription());
          }
          final int _tmp = _tmpCamera.getStatusValid() ? 1 : 0;
          stmt.bindLong(9, _tmp);
          stmt.bindLong(10, _tmpCamera.getHasErrors());
          if (_tmpCamera.getIconSetInverted() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpCamera.getIconSetInverted());
          }
          final String _tmp_1 = __deviceConverters.cmdListToString(_tmpCamera.getCmdList());
          if (_tmp_1 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_1);
          }
          final String _tmp_2 = __deviceConverters.messagesToString(_tmpCamera.getMessages());
          if (_tmp_2 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_2);
          }
          if (_tmpCamera.getCanmoveview() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpCamera.getCanmoveview());
          }
          if (_tmpCamera.getDeviceNumber() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpCamera.getDeviceNumber());
          }
          if (_tmpCamera.getBatteryStatus() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpCamera.getBatteryStatus());
          }
          final Integer _tmp_3 = _tmpCamera.getBatteryLow() == null ? null : (_tmpCamera.getBatteryLow() ? 1 : 0);
          if (_tmp_3 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmp_3);
          }
          final int _tmp_4 = _tmpCamera.isVisible() ? 1 : 0;
          stmt.bindLong(18, _tmp_4);
          final String _tmp_5 = __commonConverters.localDateTimeToString(_tmpCamera.getImageTimestamp());
          if (_tmp_5 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_5);
          }
          final StatusesMap _tmpStatusesMap = _tmpCamera.getStatusesMap();
          if(_tmpStatusesMap != null) {
            if (_tmpStatusesMap.getPosition() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindLong(20, _tmpStatusesMap.getPosition());
            }
            if (_tmpStatusesMap.getColortemperature() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindLong(21, _tmpStatusesMap.getColortemperature());
            }
            if (_tmpStatusesMap.getRgb() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpStatusesMap.getRgb());
            }
            final String _tmp_6 = __deviceConverters.colorModeToString(_tmpStatusesMap.getColormode());
            if (_tmp_6 == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmp_6);
            }
            stmt.bindLong(24, _tmpStatusesMap.getManuellbetrieb());
            stmt.bindLong(25, _tmpStatusesMap.getAutomaticvalue());
            stmt.bindLong(26, _tmpStatusesMap.getManualoverride());
            if (_tmpStatusesMap.getRelaisstatus() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindLong(27, _tmpStatusesMap.getRelaisstatus());
            }
            if (_tmpStatusesMap.getActtemperatur() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindLong(28, _tmpStatusesMap.getActtemperatur());
            }
            if (_tmpStatusesMap.getSlatposition() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindLong(29, _tmpStatusesMap.getSlatposition());
            }
          } else {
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
          }
          final DeviceProperties _tmpProperties = _tmpCamera.getProperties();
          if(_tmpProperties != null) {
            if (_tmpProperties.getDawn() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindLong(30, _tmpProperties.getDawn());
            }
            if (_tmpProperties.getDusk() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindLong(31, _tmpProperties.getDusk());
            }
            if (_tmpProperties.getWind() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindLong(32, _tmpProperties.getWind());
            }
            if (_tmpProperties.getRain() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindLong(33, _tmpProperties.getRain());
            }
            if (_tmpProperties.getSun() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindLong(34, _tmpProperties.getSun());
            }
            if (_tmpProperties.getTime() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindLong(35, _tmpProperties.getTime());
            }
            if (_tmpProperties.getClosingContact() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindLong(36, _tmpProperties.getClosingContact());
            }
            if (_tmpProperties.getMotion() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindLong(37, _tmpProperties.getMotion());
            }
            if (_tmpProperties.getSmoke() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindLong(38, _tmpProperties.getSmoke());
            }
            if (_tmpProperties.getTemperature() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindLong(39, _tmpProperties.getTemperature());
            }
          } else {
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
            stmt.bindNull(39);
          }
          final IconSet _tmpIconSet = _tmpCamera.getIconSet();
          if(_tmpIconSet != null) {
            if (_tmpIconSet.getK() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, _tmpIconSet.getK());
            }
          } else {
            stmt.bindNull(40);
          }
          final CameraP2pInfo _tmpP2pInfo = _tmpCamera.getP2pInfo();
          if(_tmpP2pInfo != null) {
            if (_tmpP2pInfo.getP2puid() == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindString(41, _tmpP2pInfo.getP2puid());
            }
            if (_tmpP2pInfo.getP2ppw() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpP2pInfo.getP2ppw());
            }
            if (_tmpP2pInfo.getP2puser() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpP2pInfo.getP2puser());
            }
            if (_tmpP2pInfo.getP2pip() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindString(44, _tmpP2pInfo.getP2pip());
            }
            if (_tmpP2pInfo.getP2pmediaport() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _tmpP2pInfo.getP2pmediaport());
            }
            if (_tmpP2pInfo.getP2pwebport() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindString(46, _tmpP2pInfo.getP2pwebport());
            }
          } else {
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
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
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getAccountId());
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getHomePilotUid());
        }
        final Camera _tmpCamera_1 = value.getCamera();
        if(_tmpCamera_1 != null) {
          stmt.bindLong(49, _tmpCamera_1.getId());
        } else {
          stmt.bindNull(49);
        }
      }
    };
    this.__preparedStmtOfDeleteCameras = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from camera WHERE account_id=? and homePilot_uid=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CameraDao.CameraEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCameraEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final CameraDao.CameraEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCameraEntity_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReplace(final CameraDao.CameraEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCameraEntity_2.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final CameraDao.CameraEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfCameraEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CameraDao.CameraEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCameraEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Integer> updateAllCameras(final List<Camera> items, final String accountId,
      final String homePilotUid) {
    __db.beginTransaction();
    try {
      List<Integer> _result = CameraDao_Impl.super.updateAllCameras(items, accountId, homePilotUid);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImageTimestamp(final int cameraId, final String accountId,
      final String homePilotUid) {
    __db.beginTransaction();
    try {
      CameraDao_Impl.super.updateImageTimestamp(cameraId, accountId, homePilotUid);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCameras(final String accountId, final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCameras.acquire();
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCameras.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CameraWithReading>> getCamerasLiveData(final String accountId,
      final String homePilotUid) {
    final String _sql = "select * from camera WHERE account_id=? and homePilot_uid=?";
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
    return __db.getInvalidationTracker().createLiveData(new String[]{"home_pilot","movement_sensor_reading","camera"}, false, new Callable<List<CameraWithReading>>() {
      @Override
      public List<CameraWithReading> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStatusValid = CursorUtil.getColumnIndexOrThrow(_cursor, "statusValid");
          final int _cursorIndexOfHasErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "hasErrors");
          final int _cursorIndexOfIconSetInverted = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetInverted");
          final int _cursorIndexOfCmdList = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdList");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfCanmoveview = CursorUtil.getColumnIndexOrThrow(_cursor, "canmoveview");
          final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
          final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
          final int _cursorIndexOfBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLow");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfImageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTimestamp");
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
          final int _cursorIndexOfP2puid = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2puid");
          final int _cursorIndexOfP2ppw = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2ppw");
          final int _cursorIndexOfP2puser = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2puser");
          final int _cursorIndexOfP2pip = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pip");
          final int _cursorIndexOfP2pmediaport = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pmediaport");
          final int _cursorIndexOfP2pwebport = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pwebport");
          final ArrayMap<String, HashSet<HomePilotDao.HomePilot>> _collectionHomePilotEntitySet = new ArrayMap<String, HashSet<HomePilotDao.HomePilot>>();
          final LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>> _collectionMovementSensorReadingEntitySet = new LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfHomePilotUid);
            HashSet<HomePilotDao.HomePilot> _tmpHomePilotEntitySetCollection = _collectionHomePilotEntitySet.get(_tmpKey);
            if (_tmpHomePilotEntitySetCollection == null) {
              _tmpHomePilotEntitySetCollection = new HashSet<HomePilotDao.HomePilot>();
              _collectionHomePilotEntitySet.put(_tmpKey, _tmpHomePilotEntitySetCollection);
            }
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingEntitySetCollection = _collectionMovementSensorReadingEntitySet.get(_tmpKey_1);
            if (_tmpMovementSensorReadingEntitySetCollection == null) {
              _tmpMovementSensorReadingEntitySetCollection = new HashSet<MovementReadingDao.MovementReadingEntity>();
              _collectionMovementSensorReadingEntitySet.put(_tmpKey_1, _tmpMovementSensorReadingEntitySetCollection);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshiphomePilotAsdeZennetorHpfoundationModulesPersistenceHomepilotHomePilotDaoHomePilot(_collectionHomePilotEntitySet);
          __fetchRelationshipmovementSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsMovementReadingDaoMovementReadingEntity(_collectionMovementSensorReadingEntitySet);
          final List<CameraWithReading> _result = new ArrayList<CameraWithReading>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CameraWithReading _item;
            final CameraDao.CameraEntity _tmpCameraEntity;
            if (! (_cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfHomePilotUid) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfCanmoveview) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImageTimestamp) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK) && _cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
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
              final Camera _tmpCamera;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfCanmoveview) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImageTimestamp) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK) && _cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                  _tmpUid = null;
                } else {
                  _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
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
                final Integer _tmpCanmoveview;
                if (_cursor.isNull(_cursorIndexOfCanmoveview)) {
                  _tmpCanmoveview = null;
                } else {
                  _tmpCanmoveview = _cursor.getInt(_cursorIndexOfCanmoveview);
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
                final LocalDateTime _tmpImageTimestamp;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfImageTimestamp)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfImageTimestamp);
                }
                _tmpImageTimestamp = __commonConverters.localDateTimeFromString(_tmp_5);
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
                final CameraP2pInfo _tmpP2pInfo;
                if (! (_cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
                  final String _tmpP2puid;
                  if (_cursor.isNull(_cursorIndexOfP2puid)) {
                    _tmpP2puid = null;
                  } else {
                    _tmpP2puid = _cursor.getString(_cursorIndexOfP2puid);
                  }
                  final String _tmpP2ppw;
                  if (_cursor.isNull(_cursorIndexOfP2ppw)) {
                    _tmpP2ppw = null;
                  } else {
                    _tmpP2ppw = _cursor.getString(_cursorIndexOfP2ppw);
                  }
                  final String _tmpP2puser;
                  if (_cursor.isNull(_cursorIndexOfP2puser)) {
                    _tmpP2puser = null;
                  } else {
                    _tmpP2puser = _cursor.getString(_cursorIndexOfP2puser);
                  }
                  final String _tmpP2pip;
                  if (_cursor.isNull(_cursorIndexOfP2pip)) {
                    _tmpP2pip = null;
                  } else {
                    _tmpP2pip = _cursor.getString(_cursorIndexOfP2pip);
                  }
                  final String _tmpP2pmediaport;
                  if (_cursor.isNull(_cursorIndexOfP2pmediaport)) {
                    _tmpP2pmediaport = null;
                  } else {
                    _tmpP2pmediaport = _cursor.getString(_cursorIndexOfP2pmediaport);
                  }
                  final String _tmpP2pwebport;
                  if (_cursor.isNull(_cursorIndexOfP2pwebport)) {
                    _tmpP2pwebport = null;
                  } else {
                    _tmpP2pwebport = _cursor.getString(_cursorIndexOfP2pwebport);
                  }
                  _tmpP2pInfo = new CameraP2pInfo(_tmpP2puid,_tmpP2ppw,_tmpP2puser,_tmpP2pip,_tmpP2pmediaport,_tmpP2pwebport);
                }  else  {
                  _tmpP2pInfo = null;
                }
                _tmpCamera = new Camera(_tmpId,_tmpUid,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpCanmoveview,_tmpP2pInfo,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible,_tmpImageTimestamp);
              }  else  {
                _tmpCamera = null;
              }
              _tmpCameraEntity = new CameraDao.CameraEntity(_tmpCamera,_tmpAccountId,_tmpHomePilotUid);
            }  else  {
              _tmpCameraEntity = null;
            }
            HashSet<HomePilotDao.HomePilot> _tmpHomePilotEntitySetCollection_1 = null;
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfHomePilotUid);
            _tmpHomePilotEntitySetCollection_1 = _collectionHomePilotEntitySet.get(_tmpKey_2);
            if (_tmpHomePilotEntitySetCollection_1 == null) {
              _tmpHomePilotEntitySetCollection_1 = new HashSet<HomePilotDao.HomePilot>();
            }
            HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingEntitySetCollection_1 = null;
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpMovementSensorReadingEntitySetCollection_1 = _collectionMovementSensorReadingEntitySet.get(_tmpKey_3);
            if (_tmpMovementSensorReadingEntitySetCollection_1 == null) {
              _tmpMovementSensorReadingEntitySetCollection_1 = new HashSet<MovementReadingDao.MovementReadingEntity>();
            }
            _item = new CameraWithReading(_tmpCameraEntity);
            _item.setHomePilotEntitySet(_tmpHomePilotEntitySetCollection_1);
            _item.setMovementSensorReadingEntitySet(_tmpMovementSensorReadingEntitySetCollection_1);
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

  @Override
  public Maybe<List<CameraWithReading>> getCamerasMaybe(final String accountId,
      final String homePilotUid) {
    final String _sql = "select * from camera WHERE account_id=? and homePilot_uid=?";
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
    return Maybe.fromCallable(new Callable<List<CameraWithReading>>() {
      @Override
      public List<CameraWithReading> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStatusValid = CursorUtil.getColumnIndexOrThrow(_cursor, "statusValid");
          final int _cursorIndexOfHasErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "hasErrors");
          final int _cursorIndexOfIconSetInverted = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetInverted");
          final int _cursorIndexOfCmdList = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdList");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfCanmoveview = CursorUtil.getColumnIndexOrThrow(_cursor, "canmoveview");
          final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
          final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
          final int _cursorIndexOfBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLow");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfImageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTimestamp");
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
          final int _cursorIndexOfP2puid = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2puid");
          final int _cursorIndexOfP2ppw = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2ppw");
          final int _cursorIndexOfP2puser = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2puser");
          final int _cursorIndexOfP2pip = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pip");
          final int _cursorIndexOfP2pmediaport = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pmediaport");
          final int _cursorIndexOfP2pwebport = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pwebport");
          final ArrayMap<String, HashSet<HomePilotDao.HomePilot>> _collectionHomePilotEntitySet = new ArrayMap<String, HashSet<HomePilotDao.HomePilot>>();
          final LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>> _collectionMovementSensorReadingEntitySet = new LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfHomePilotUid);
            HashSet<HomePilotDao.HomePilot> _tmpHomePilotEntitySetCollection = _collectionHomePilotEntitySet.get(_tmpKey);
            if (_tmpHomePilotEntitySetCollection == null) {
              _tmpHomePilotEntitySetCollection = new HashSet<HomePilotDao.HomePilot>();
              _collectionHomePilotEntitySet.put(_tmpKey, _tmpHomePilotEntitySetCollection);
            }
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingEntitySetCollection = _collectionMovementSensorReadingEntitySet.get(_tmpKey_1);
            if (_tmpMovementSensorReadingEntitySetCollection == null) {
              _tmpMovementSensorReadingEntitySetCollection = new HashSet<MovementReadingDao.MovementReadingEntity>();
              _collectionMovementSensorReadingEntitySet.put(_tmpKey_1, _tmpMovementSensorReadingEntitySetCollection);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshiphomePilotAsdeZennetorHpfoundationModulesPersistenceHomepilotHomePilotDaoHomePilot(_collectionHomePilotEntitySet);
          __fetchRelationshipmovementSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsMovementReadingDaoMovementReadingEntity(_collectionMovementSensorReadingEntitySet);
          final List<CameraWithReading> _result = new ArrayList<CameraWithReading>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CameraWithReading _item;
            final CameraDao.CameraEntity _tmpCameraEntity;
            if (! (_cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfHomePilotUid) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfCanmoveview) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImageTimestamp) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK) && _cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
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
              final Camera _tmpCamera;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfCanmoveview) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImageTimestamp) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK) && _cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                  _tmpUid = null;
                } else {
                  _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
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
                final Integer _tmpCanmoveview;
                if (_cursor.isNull(_cursorIndexOfCanmoveview)) {
                  _tmpCanmoveview = null;
                } else {
                  _tmpCanmoveview = _cursor.getInt(_cursorIndexOfCanmoveview);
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
                final LocalDateTime _tmpImageTimestamp;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfImageTimestamp)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfImageTimestamp);
                }
                _tmpImageTimestamp = __commonConverters.localDateTimeFromString(_tmp_5);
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
                final CameraP2pInfo _tmpP2pInfo;
                if (! (_cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
                  final String _tmpP2puid;
                  if (_cursor.isNull(_cursorIndexOfP2puid)) {
                    _tmpP2puid = null;
                  } else {
                    _tmpP2puid = _cursor.getString(_cursorIndexOfP2puid);
                  }
                  final String _tmpP2ppw;
                  if (_cursor.isNull(_cursorIndexOfP2ppw)) {
                    _tmpP2ppw = null;
                  } else {
                    _tmpP2ppw = _cursor.getString(_cursorIndexOfP2ppw);
                  }
                  final String _tmpP2puser;
                  if (_cursor.isNull(_cursorIndexOfP2puser)) {
                    _tmpP2puser = null;
                  } else {
                    _tmpP2puser = _cursor.getString(_cursorIndexOfP2puser);
                  }
                  final String _tmpP2pip;
                  if (_cursor.isNull(_cursorIndexOfP2pip)) {
                    _tmpP2pip = null;
                  } else {
                    _tmpP2pip = _cursor.getString(_cursorIndexOfP2pip);
                  }
                  final String _tmpP2pmediaport;
                  if (_cursor.isNull(_cursorIndexOfP2pmediaport)) {
                    _tmpP2pmediaport = null;
                  } else {
                    _tmpP2pmediaport = _cursor.getString(_cursorIndexOfP2pmediaport);
                  }
                  final String _tmpP2pwebport;
                  if (_cursor.isNull(_cursorIndexOfP2pwebport)) {
                    _tmpP2pwebport = null;
                  } else {
                    _tmpP2pwebport = _cursor.getString(_cursorIndexOfP2pwebport);
                  }
                  _tmpP2pInfo = new CameraP2pInfo(_tmpP2puid,_tmpP2ppw,_tmpP2puser,_tmpP2pip,_tmpP2pmediaport,_tmpP2pwebport);
                }  else  {
                  _tmpP2pInfo = null;
                }
                _tmpCamera = new Camera(_tmpId,_tmpUid,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpCanmoveview,_tmpP2pInfo,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible,_tmpImageTimestamp);
              }  else  {
                _tmpCamera = null;
              }
              _tmpCameraEntity = new CameraDao.CameraEntity(_tmpCamera,_tmpAccountId,_tmpHomePilotUid);
            }  else  {
              _tmpCameraEntity = null;
            }
            HashSet<HomePilotDao.HomePilot> _tmpHomePilotEntitySetCollection_1 = null;
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfHomePilotUid);
            _tmpHomePilotEntitySetCollection_1 = _collectionHomePilotEntitySet.get(_tmpKey_2);
            if (_tmpHomePilotEntitySetCollection_1 == null) {
              _tmpHomePilotEntitySetCollection_1 = new HashSet<HomePilotDao.HomePilot>();
            }
            HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingEntitySetCollection_1 = null;
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpMovementSensorReadingEntitySetCollection_1 = _collectionMovementSensorReadingEntitySet.get(_tmpKey_3);
            if (_tmpMovementSensorReadingEntitySetCollection_1 == null) {
              _tmpMovementSensorReadingEntitySetCollection_1 = new HashSet<MovementReadingDao.MovementReadingEntity>();
            }
            _item = new CameraWithReading(_tmpCameraEntity);
            _item.setHomePilotEntitySet(_tmpHomePilotEntitySetCollection_1);
            _item.setMovementSensorReadingEntitySet(_tmpMovementSensorReadingEntitySetCollection_1);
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

  @Override
  public List<Camera> getCameras(final String accountId, final String homePilotUid) {
    final String _sql = "select * from camera WHERE account_id=? and homePilot_uid=?";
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatusValid = CursorUtil.getColumnIndexOrThrow(_cursor, "statusValid");
      final int _cursorIndexOfHasErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "hasErrors");
      final int _cursorIndexOfIconSetInverted = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetInverted");
      final int _cursorIndexOfCmdList = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdList");
      final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
      final int _cursorIndexOfCanmoveview = CursorUtil.getColumnIndexOrThrow(_cursor, "canmoveview");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLow");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      final int _cursorIndexOfImageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTimestamp");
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
      final int _cursorIndexOfP2puid = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2puid");
      final int _cursorIndexOfP2ppw = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2ppw");
      final int _cursorIndexOfP2puser = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2puser");
      final int _cursorIndexOfP2pip = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pip");
      final int _cursorIndexOfP2pmediaport = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pmediaport");
      final int _cursorIndexOfP2pwebport = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pwebport");
      final List<Camera> _result = new ArrayList<Camera>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Camera _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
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
        final Integer _tmpCanmoveview;
        if (_cursor.isNull(_cursorIndexOfCanmoveview)) {
          _tmpCanmoveview = null;
        } else {
          _tmpCanmoveview = _cursor.getInt(_cursorIndexOfCanmoveview);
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
        final LocalDateTime _tmpImageTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfImageTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfImageTimestamp);
        }
        _tmpImageTimestamp = __commonConverters.localDateTimeFromString(_tmp_5);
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
        final CameraP2pInfo _tmpP2pInfo;
        if (! (_cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
          final String _tmpP2puid;
          if (_cursor.isNull(_cursorIndexOfP2puid)) {
            _tmpP2puid = null;
          } else {
            _tmpP2puid = _cursor.getString(_cursorIndexOfP2puid);
          }
          final String _tmpP2ppw;
          if (_cursor.isNull(_cursorIndexOfP2ppw)) {
            _tmpP2ppw = null;
          } else {
            _tmpP2ppw = _cursor.getString(_cursorIndexOfP2ppw);
          }
          final String _tmpP2puser;
          if (_cursor.isNull(_cursorIndexOfP2puser)) {
            _tmpP2puser = null;
          } else {
            _tmpP2puser = _cursor.getString(_cursorIndexOfP2puser);
          }
          final String _tmpP2pip;
          if (_cursor.isNull(_cursorIndexOfP2pip)) {
            _tmpP2pip = null;
          } else {
            _tmpP2pip = _cursor.getString(_cursorIndexOfP2pip);
          }
          final String _tmpP2pmediaport;
          if (_cursor.isNull(_cursorIndexOfP2pmediaport)) {
            _tmpP2pmediaport = null;
          } else {
            _tmpP2pmediaport = _cursor.getString(_cursorIndexOfP2pmediaport);
          }
          final String _tmpP2pwebport;
          if (_cursor.isNull(_cursorIndexOfP2pwebport)) {
            _tmpP2pwebport = null;
          } else {
            _tmpP2pwebport = _cursor.getString(_cursorIndexOfP2pwebport);
          }
          _tmpP2pInfo = new CameraP2pInfo(_tmpP2puid,_tmpP2ppw,_tmpP2puser,_tmpP2pip,_tmpP2pmediaport,_tmpP2pwebport);
        }  else  {
          _tmpP2pInfo = null;
        }
        _item = new Camera(_tmpId,_tmpUid,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpCanmoveview,_tmpP2pInfo,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible,_tmpImageTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CameraWithReading getCameraWithReading(final int cameraId, final String accountId,
      final String homePilotUid) {
    final String _sql = "select * from camera where camera_id=? and account_id=? and homePilot_uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cameraId);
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
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
        final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_id");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfStatusValid = CursorUtil.getColumnIndexOrThrow(_cursor, "statusValid");
        final int _cursorIndexOfHasErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "hasErrors");
        final int _cursorIndexOfIconSetInverted = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetInverted");
        final int _cursorIndexOfCmdList = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdList");
        final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
        final int _cursorIndexOfCanmoveview = CursorUtil.getColumnIndexOrThrow(_cursor, "canmoveview");
        final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
        final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
        final int _cursorIndexOfBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLow");
        final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
        final int _cursorIndexOfImageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTimestamp");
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
        final int _cursorIndexOfP2puid = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2puid");
        final int _cursorIndexOfP2ppw = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2ppw");
        final int _cursorIndexOfP2puser = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2puser");
        final int _cursorIndexOfP2pip = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pip");
        final int _cursorIndexOfP2pmediaport = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pmediaport");
        final int _cursorIndexOfP2pwebport = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pwebport");
        final ArrayMap<String, HashSet<HomePilotDao.HomePilot>> _collectionHomePilotEntitySet = new ArrayMap<String, HashSet<HomePilotDao.HomePilot>>();
        final LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>> _collectionMovementSensorReadingEntitySet = new LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfHomePilotUid);
          HashSet<HomePilotDao.HomePilot> _tmpHomePilotEntitySetCollection = _collectionHomePilotEntitySet.get(_tmpKey);
          if (_tmpHomePilotEntitySetCollection == null) {
            _tmpHomePilotEntitySetCollection = new HashSet<HomePilotDao.HomePilot>();
            _collectionHomePilotEntitySet.put(_tmpKey, _tmpHomePilotEntitySetCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingEntitySetCollection = _collectionMovementSensorReadingEntitySet.get(_tmpKey_1);
          if (_tmpMovementSensorReadingEntitySetCollection == null) {
            _tmpMovementSensorReadingEntitySetCollection = new HashSet<MovementReadingDao.MovementReadingEntity>();
            _collectionMovementSensorReadingEntitySet.put(_tmpKey_1, _tmpMovementSensorReadingEntitySetCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshiphomePilotAsdeZennetorHpfoundationModulesPersistenceHomepilotHomePilotDaoHomePilot(_collectionHomePilotEntitySet);
        __fetchRelationshipmovementSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsMovementReadingDaoMovementReadingEntity(_collectionMovementSensorReadingEntitySet);
        final CameraWithReading _result;
        if(_cursor.moveToFirst()) {
          final CameraDao.CameraEntity _tmpCameraEntity;
          if (! (_cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfHomePilotUid) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfCanmoveview) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImageTimestamp) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK) && _cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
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
            final Camera _tmpCamera;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfCanmoveview) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImageTimestamp) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK) && _cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpUid;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid = null;
              } else {
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
              }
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
              final Integer _tmpCanmoveview;
              if (_cursor.isNull(_cursorIndexOfCanmoveview)) {
                _tmpCanmoveview = null;
              } else {
                _tmpCanmoveview = _cursor.getInt(_cursorIndexOfCanmoveview);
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
              final LocalDateTime _tmpImageTimestamp;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfImageTimestamp)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfImageTimestamp);
              }
              _tmpImageTimestamp = __commonConverters.localDateTimeFromString(_tmp_5);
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
              final CameraP2pInfo _tmpP2pInfo;
              if (! (_cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
                final String _tmpP2puid;
                if (_cursor.isNull(_cursorIndexOfP2puid)) {
                  _tmpP2puid = null;
                } else {
                  _tmpP2puid = _cursor.getString(_cursorIndexOfP2puid);
                }
                final String _tmpP2ppw;
                if (_cursor.isNull(_cursorIndexOfP2ppw)) {
                  _tmpP2ppw = null;
                } else {
                  _tmpP2ppw = _cursor.getString(_cursorIndexOfP2ppw);
                }
                final String _tmpP2puser;
                if (_cursor.isNull(_cursorIndexOfP2puser)) {
                  _tmpP2puser = null;
                } else {
                  _tmpP2puser = _cursor.getString(_cursorIndexOfP2puser);
                }
                final String _tmpP2pip;
                if (_cursor.isNull(_cursorIndexOfP2pip)) {
                  _tmpP2pip = null;
                } else {
                  _tmpP2pip = _cursor.getString(_cursorIndexOfP2pip);
                }
                final String _tmpP2pmediaport;
                if (_cursor.isNull(_cursorIndexOfP2pmediaport)) {
                  _tmpP2pmediaport = null;
                } else {
                  _tmpP2pmediaport = _cursor.getString(_cursorIndexOfP2pmediaport);
                }
                final String _tmpP2pwebport;
                if (_cursor.isNull(_cursorIndexOfP2pwebport)) {
                  _tmpP2pwebport = null;
                } else {
                  _tmpP2pwebport = _cursor.getString(_cursorIndexOfP2pwebport);
                }
                _tmpP2pInfo = new CameraP2pInfo(_tmpP2puid,_tmpP2ppw,_tmpP2puser,_tmpP2pip,_tmpP2pmediaport,_tmpP2pwebport);
              }  else  {
                _tmpP2pInfo = null;
              }
              _tmpCamera = new Camera(_tmpId,_tmpUid,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpCanmoveview,_tmpP2pInfo,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible,_tmpImageTimestamp);
            }  else  {
              _tmpCamera = null;
            }
            _tmpCameraEntity = new CameraDao.CameraEntity(_tmpCamera,_tmpAccountId,_tmpHomePilotUid);
          }  else  {
            _tmpCameraEntity = null;
          }
          HashSet<HomePilotDao.HomePilot> _tmpHomePilotEntitySetCollection_1 = null;
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfHomePilotUid);
          _tmpHomePilotEntitySetCollection_1 = _collectionHomePilotEntitySet.get(_tmpKey_2);
          if (_tmpHomePilotEntitySetCollection_1 == null) {
            _tmpHomePilotEntitySetCollection_1 = new HashSet<HomePilotDao.HomePilot>();
          }
          HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingEntitySetCollection_1 = null;
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          _tmpMovementSensorReadingEntitySetCollection_1 = _collectionMovementSensorReadingEntitySet.get(_tmpKey_3);
          if (_tmpMovementSensorReadingEntitySetCollection_1 == null) {
            _tmpMovementSensorReadingEntitySetCollection_1 = new HashSet<MovementReadingDao.MovementReadingEntity>();
          }
          _result = new CameraWithReading(_tmpCameraEntity);
          _result.setHomePilotEntitySet(_tmpHomePilotEntitySetCollection_1);
          _result.setMovementSensorReadingEntitySet(_tmpMovementSensorReadingEntitySetCollection_1);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CameraWithReading>> getCamerasById(final List<Integer> cameraIdList,
      final String accountId, final String homePilotUid) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from camera where camera_id in (");
    final int _inputSize = cameraIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and account_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and homePilot_uid=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : cameraIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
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
    return __db.getInvalidationTracker().createLiveData(new String[]{"home_pilot","movement_sensor_reading","camera"}, true, new Callable<List<CameraWithReading>>() {
      @Override
      public List<CameraWithReading> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStatusValid = CursorUtil.getColumnIndexOrThrow(_cursor, "statusValid");
            final int _cursorIndexOfHasErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "hasErrors");
            final int _cursorIndexOfIconSetInverted = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetInverted");
            final int _cursorIndexOfCmdList = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdList");
            final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
            final int _cursorIndexOfCanmoveview = CursorUtil.getColumnIndexOrThrow(_cursor, "canmoveview");
            final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
            final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
            final int _cursorIndexOfBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLow");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            final int _cursorIndexOfImageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTimestamp");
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
            final int _cursorIndexOfP2puid = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2puid");
            final int _cursorIndexOfP2ppw = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2ppw");
            final int _cursorIndexOfP2puser = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2puser");
            final int _cursorIndexOfP2pip = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pip");
            final int _cursorIndexOfP2pmediaport = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pmediaport");
            final int _cursorIndexOfP2pwebport = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pwebport");
            final ArrayMap<String, HashSet<HomePilotDao.HomePilot>> _collectionHomePilotEntitySet = new ArrayMap<String, HashSet<HomePilotDao.HomePilot>>();
            final LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>> _collectionMovementSensorReadingEntitySet = new LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfHomePilotUid);
              HashSet<HomePilotDao.HomePilot> _tmpHomePilotEntitySetCollection = _collectionHomePilotEntitySet.get(_tmpKey);
              if (_tmpHomePilotEntitySetCollection == null) {
                _tmpHomePilotEntitySetCollection = new HashSet<HomePilotDao.HomePilot>();
                _collectionHomePilotEntitySet.put(_tmpKey, _tmpHomePilotEntitySetCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingEntitySetCollection = _collectionMovementSensorReadingEntitySet.get(_tmpKey_1);
              if (_tmpMovementSensorReadingEntitySetCollection == null) {
                _tmpMovementSensorReadingEntitySetCollection = new HashSet<MovementReadingDao.MovementReadingEntity>();
                _collectionMovementSensorReadingEntitySet.put(_tmpKey_1, _tmpMovementSensorReadingEntitySetCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiphomePilotAsdeZennetorHpfoundationModulesPersistenceHomepilotHomePilotDaoHomePilot(_collectionHomePilotEntitySet);
            __fetchRelationshipmovementSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsMovementReadingDaoMovementReadingEntity(_collectionMovementSensorReadingEntitySet);
            final List<CameraWithReading> _result = new ArrayList<CameraWithReading>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CameraWithReading _item_1;
              final CameraDao.CameraEntity _tmpCameraEntity;
              if (! (_cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfHomePilotUid) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfCanmoveview) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImageTimestamp) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK) && _cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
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
                final Camera _tmpCamera;
                if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfCanmoveview) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImageTimestamp) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK) && _cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
                  final int _tmpId;
                  _tmpId = _cursor.getInt(_cursorIndexOfId);
                  final String _tmpUid;
                  if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                  } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                  }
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
                  final Integer _tmpCanmoveview;
                  if (_cursor.isNull(_cursorIndexOfCanmoveview)) {
                    _tmpCanmoveview = null;
                  } else {
                    _tmpCanmoveview = _cursor.getInt(_cursorIndexOfCanmoveview);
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
                  final LocalDateTime _tmpImageTimestamp;
                  final String _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfImageTimestamp)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfImageTimestamp);
                  }
                  _tmpImageTimestamp = __commonConverters.localDateTimeFromString(_tmp_5);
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
                  final CameraP2pInfo _tmpP2pInfo;
                  if (! (_cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
                    final String _tmpP2puid;
                    if (_cursor.isNull(_cursorIndexOfP2puid)) {
                      _tmpP2puid = null;
                    } else {
                      _tmpP2puid = _cursor.getString(_cursorIndexOfP2puid);
                    }
                    final String _tmpP2ppw;
                    if (_cursor.isNull(_cursorIndexOfP2ppw)) {
                      _tmpP2ppw = null;
                    } else {
                      _tmpP2ppw = _cursor.getString(_cursorIndexOfP2ppw);
                    }
                    final String _tmpP2puser;
                    if (_cursor.isNull(_cursorIndexOfP2puser)) {
                      _tmpP2puser = null;
                    } else {
                      _tmpP2puser = _cursor.getString(_cursorIndexOfP2puser);
                    }
                    final String _tmpP2pip;
                    if (_cursor.isNull(_cursorIndexOfP2pip)) {
                      _tmpP2pip = null;
                    } else {
                      _tmpP2pip = _cursor.getString(_cursorIndexOfP2pip);
                    }
                    final String _tmpP2pmediaport;
                    if (_cursor.isNull(_cursorIndexOfP2pmediaport)) {
                      _tmpP2pmediaport = null;
                    } else {
                      _tmpP2pmediaport = _cursor.getString(_cursorIndexOfP2pmediaport);
                    }
                    final String _tmpP2pwebport;
                    if (_cursor.isNull(_cursorIndexOfP2pwebport)) {
                      _tmpP2pwebport = null;
                    } else {
                      _tmpP2pwebport = _cursor.getString(_cursorIndexOfP2pwebport);
                    }
                    _tmpP2pInfo = new CameraP2pInfo(_tmpP2puid,_tmpP2ppw,_tmpP2puser,_tmpP2pip,_tmpP2pmediaport,_tmpP2pwebport);
                  }  else  {
                    _tmpP2pInfo = null;
                  }
                  _tmpCamera = new Camera(_tmpId,_tmpUid,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpCanmoveview,_tmpP2pInfo,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible,_tmpImageTimestamp);
                }  else  {
                  _tmpCamera = null;
                }
                _tmpCameraEntity = new CameraDao.CameraEntity(_tmpCamera,_tmpAccountId,_tmpHomePilotUid);
              }  else  {
                _tmpCameraEntity = null;
              }
              HashSet<HomePilotDao.HomePilot> _tmpHomePilotEntitySetCollection_1 = null;
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfHomePilotUid);
              _tmpHomePilotEntitySetCollection_1 = _collectionHomePilotEntitySet.get(_tmpKey_2);
              if (_tmpHomePilotEntitySetCollection_1 == null) {
                _tmpHomePilotEntitySetCollection_1 = new HashSet<HomePilotDao.HomePilot>();
              }
              HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingEntitySetCollection_1 = null;
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpMovementSensorReadingEntitySetCollection_1 = _collectionMovementSensorReadingEntitySet.get(_tmpKey_3);
              if (_tmpMovementSensorReadingEntitySetCollection_1 == null) {
                _tmpMovementSensorReadingEntitySetCollection_1 = new HashSet<MovementReadingDao.MovementReadingEntity>();
              }
              _item_1 = new CameraWithReading(_tmpCameraEntity);
              _item_1.setHomePilotEntitySet(_tmpHomePilotEntitySetCollection_1);
              _item_1.setMovementSensorReadingEntitySet(_tmpMovementSensorReadingEntitySetCollection_1);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<CameraWithReading>> getCamerasByIdFlowable(final List<Integer> cameraIdList,
      final String accountId, final String homePilotUid) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from camera where camera_id in (");
    final int _inputSize = cameraIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and account_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and homePilot_uid=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : cameraIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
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
    return RxRoom.createFlowable(__db, true, new String[]{"home_pilot","movement_sensor_reading","camera"}, new Callable<List<CameraWithReading>>() {
      @Override
      public List<CameraWithReading> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStatusValid = CursorUtil.getColumnIndexOrThrow(_cursor, "statusValid");
            final int _cursorIndexOfHasErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "hasErrors");
            final int _cursorIndexOfIconSetInverted = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetInverted");
            final int _cursorIndexOfCmdList = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdList");
            final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
            final int _cursorIndexOfCanmoveview = CursorUtil.getColumnIndexOrThrow(_cursor, "canmoveview");
            final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
            final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
            final int _cursorIndexOfBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLow");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            final int _cursorIndexOfImageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTimestamp");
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
            final int _cursorIndexOfP2puid = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2puid");
            final int _cursorIndexOfP2ppw = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2ppw");
            final int _cursorIndexOfP2puser = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2puser");
            final int _cursorIndexOfP2pip = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pip");
            final int _cursorIndexOfP2pmediaport = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pmediaport");
            final int _cursorIndexOfP2pwebport = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pwebport");
            final ArrayMap<String, HashSet<HomePilotDao.HomePilot>> _collectionHomePilotEntitySet = new ArrayMap<String, HashSet<HomePilotDao.HomePilot>>();
            final LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>> _collectionMovementSensorReadingEntitySet = new LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfHomePilotUid);
              HashSet<HomePilotDao.HomePilot> _tmpHomePilotEntitySetCollection = _collectionHomePilotEntitySet.get(_tmpKey);
              if (_tmpHomePilotEntitySetCollection == null) {
                _tmpHomePilotEntitySetCollection = new HashSet<HomePilotDao.HomePilot>();
                _collectionHomePilotEntitySet.put(_tmpKey, _tmpHomePilotEntitySetCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingEntitySetCollection = _collectionMovementSensorReadingEntitySet.get(_tmpKey_1);
              if (_tmpMovementSensorReadingEntitySetCollection == null) {
                _tmpMovementSensorReadingEntitySetCollection = new HashSet<MovementReadingDao.MovementReadingEntity>();
                _collectionMovementSensorReadingEntitySet.put(_tmpKey_1, _tmpMovementSensorReadingEntitySetCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiphomePilotAsdeZennetorHpfoundationModulesPersistenceHomepilotHomePilotDaoHomePilot(_collectionHomePilotEntitySet);
            __fetchRelationshipmovementSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsMovementReadingDaoMovementReadingEntity(_collectionMovementSensorReadingEntitySet);
            final List<CameraWithReading> _result = new ArrayList<CameraWithReading>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CameraWithReading _item_1;
              final CameraDao.CameraEntity _tmpCameraEntity;
              if (! (_cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfHomePilotUid) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfCanmoveview) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImageTimestamp) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK) && _cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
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
                final Camera _tmpCamera;
                if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfCanmoveview) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImageTimestamp) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK) && _cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
                  final int _tmpId;
                  _tmpId = _cursor.getInt(_cursorIndexOfId);
                  final String _tmpUid;
                  if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                  } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                  }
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
                  final Integer _tmpCanmoveview;
                  if (_cursor.isNull(_cursorIndexOfCanmoveview)) {
                    _tmpCanmoveview = null;
                  } else {
                    _tmpCanmoveview = _cursor.getInt(_cursorIndexOfCanmoveview);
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
                  final LocalDateTime _tmpImageTimestamp;
                  final String _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfImageTimestamp)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfImageTimestamp);
                  }
                  _tmpImageTimestamp = __commonConverters.localDateTimeFromString(_tmp_5);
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
                  final CameraP2pInfo _tmpP2pInfo;
                  if (! (_cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
                    final String _tmpP2puid;
                    if (_cursor.isNull(_cursorIndexOfP2puid)) {
                      _tmpP2puid = null;
                    } else {
                      _tmpP2puid = _cursor.getString(_cursorIndexOfP2puid);
                    }
                    final String _tmpP2ppw;
                    if (_cursor.isNull(_cursorIndexOfP2ppw)) {
                      _tmpP2ppw = null;
                    } else {
                      _tmpP2ppw = _cursor.getString(_cursorIndexOfP2ppw);
                    }
                    final String _tmpP2puser;
                    if (_cursor.isNull(_cursorIndexOfP2puser)) {
                      _tmpP2puser = null;
                    } else {
                      _tmpP2puser = _cursor.getString(_cursorIndexOfP2puser);
                    }
                    final String _tmpP2pip;
                    if (_cursor.isNull(_cursorIndexOfP2pip)) {
                      _tmpP2pip = null;
                    } else {
                      _tmpP2pip = _cursor.getString(_cursorIndexOfP2pip);
                    }
                    final String _tmpP2pmediaport;
                    if (_cursor.isNull(_cursorIndexOfP2pmediaport)) {
                      _tmpP2pmediaport = null;
                    } else {
                      _tmpP2pmediaport = _cursor.getString(_cursorIndexOfP2pmediaport);
                    }
                    final String _tmpP2pwebport;
                    if (_cursor.isNull(_cursorIndexOfP2pwebport)) {
                      _tmpP2pwebport = null;
                    } else {
                      _tmpP2pwebport = _cursor.getString(_cursorIndexOfP2pwebport);
                    }
                    _tmpP2pInfo = new CameraP2pInfo(_tmpP2puid,_tmpP2ppw,_tmpP2puser,_tmpP2pip,_tmpP2pmediaport,_tmpP2pwebport);
                  }  else  {
                    _tmpP2pInfo = null;
                  }
                  _tmpCamera = new Camera(_tmpId,_tmpUid,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpCanmoveview,_tmpP2pInfo,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible,_tmpImageTimestamp);
                }  else  {
                  _tmpCamera = null;
                }
                _tmpCameraEntity = new CameraDao.CameraEntity(_tmpCamera,_tmpAccountId,_tmpHomePilotUid);
              }  else  {
                _tmpCameraEntity = null;
              }
              HashSet<HomePilotDao.HomePilot> _tmpHomePilotEntitySetCollection_1 = null;
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfHomePilotUid);
              _tmpHomePilotEntitySetCollection_1 = _collectionHomePilotEntitySet.get(_tmpKey_2);
              if (_tmpHomePilotEntitySetCollection_1 == null) {
                _tmpHomePilotEntitySetCollection_1 = new HashSet<HomePilotDao.HomePilot>();
              }
              HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingEntitySetCollection_1 = null;
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpMovementSensorReadingEntitySetCollection_1 = _collectionMovementSensorReadingEntitySet.get(_tmpKey_3);
              if (_tmpMovementSensorReadingEntitySetCollection_1 == null) {
                _tmpMovementSensorReadingEntitySetCollection_1 = new HashSet<MovementReadingDao.MovementReadingEntity>();
              }
              _item_1 = new CameraWithReading(_tmpCameraEntity);
              _item_1.setHomePilotEntitySet(_tmpHomePilotEntitySetCollection_1);
              _item_1.setMovementSensorReadingEntitySet(_tmpMovementSensorReadingEntitySetCollection_1);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<CameraWithReading> getCameraWithReadingLiveData(final int cameraId,
      final String accountId, final String homePilotUid) {
    final String _sql = "select * from camera where camera_id=? and account_id=? and homePilot_uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cameraId);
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
    return __db.getInvalidationTracker().createLiveData(new String[]{"home_pilot","movement_sensor_reading","camera"}, true, new Callable<CameraWithReading>() {
      @Override
      public CameraWithReading call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStatusValid = CursorUtil.getColumnIndexOrThrow(_cursor, "statusValid");
            final int _cursorIndexOfHasErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "hasErrors");
            final int _cursorIndexOfIconSetInverted = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetInverted");
            final int _cursorIndexOfCmdList = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdList");
            final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
            final int _cursorIndexOfCanmoveview = CursorUtil.getColumnIndexOrThrow(_cursor, "canmoveview");
            final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
            final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
            final int _cursorIndexOfBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLow");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            final int _cursorIndexOfImageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTimestamp");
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
            final int _cursorIndexOfP2puid = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2puid");
            final int _cursorIndexOfP2ppw = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2ppw");
            final int _cursorIndexOfP2puser = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2puser");
            final int _cursorIndexOfP2pip = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pip");
            final int _cursorIndexOfP2pmediaport = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pmediaport");
            final int _cursorIndexOfP2pwebport = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pwebport");
            final ArrayMap<String, HashSet<HomePilotDao.HomePilot>> _collectionHomePilotEntitySet = new ArrayMap<String, HashSet<HomePilotDao.HomePilot>>();
            final LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>> _collectionMovementSensorReadingEntitySet = new LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfHomePilotUid);
              HashSet<HomePilotDao.HomePilot> _tmpHomePilotEntitySetCollection = _collectionHomePilotEntitySet.get(_tmpKey);
              if (_tmpHomePilotEntitySetCollection == null) {
                _tmpHomePilotEntitySetCollection = new HashSet<HomePilotDao.HomePilot>();
                _collectionHomePilotEntitySet.put(_tmpKey, _tmpHomePilotEntitySetCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingEntitySetCollection = _collectionMovementSensorReadingEntitySet.get(_tmpKey_1);
              if (_tmpMovementSensorReadingEntitySetCollection == null) {
                _tmpMovementSensorReadingEntitySetCollection = new HashSet<MovementReadingDao.MovementReadingEntity>();
                _collectionMovementSensorReadingEntitySet.put(_tmpKey_1, _tmpMovementSensorReadingEntitySetCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiphomePilotAsdeZennetorHpfoundationModulesPersistenceHomepilotHomePilotDaoHomePilot(_collectionHomePilotEntitySet);
            __fetchRelationshipmovementSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsMovementReadingDaoMovementReadingEntity(_collectionMovementSensorReadingEntitySet);
            final CameraWithReading _result;
            if(_cursor.moveToFirst()) {
              final CameraDao.CameraEntity _tmpCameraEntity;
              if (! (_cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfHomePilotUid) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfCanmoveview) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImageTimestamp) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK) && _cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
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
                final Camera _tmpCamera;
                if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfCanmoveview) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImageTimestamp) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK) && _cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
                  final int _tmpId;
                  _tmpId = _cursor.getInt(_cursorIndexOfId);
                  final String _tmpUid;
                  if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                  } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                  }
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
                  final Integer _tmpCanmoveview;
                  if (_cursor.isNull(_cursorIndexOfCanmoveview)) {
                    _tmpCanmoveview = null;
                  } else {
                    _tmpCanmoveview = _cursor.getInt(_cursorIndexOfCanmoveview);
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
                  final LocalDateTime _tmpImageTimestamp;
                  final String _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfImageTimestamp)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfImageTimestamp);
                  }
                  _tmpImageTimestamp = __commonConverters.localDateTimeFromString(_tmp_5);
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
                  final CameraP2pInfo _tmpP2pInfo;
                  if (! (_cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
                    final String _tmpP2puid;
                    if (_cursor.isNull(_cursorIndexOfP2puid)) {
                      _tmpP2puid = null;
                    } else {
                      _tmpP2puid = _cursor.getString(_cursorIndexOfP2puid);
                    }
                    final String _tmpP2ppw;
                    if (_cursor.isNull(_cursorIndexOfP2ppw)) {
                      _tmpP2ppw = null;
                    } else {
                      _tmpP2ppw = _cursor.getString(_cursorIndexOfP2ppw);
                    }
                    final String _tmpP2puser;
                    if (_cursor.isNull(_cursorIndexOfP2puser)) {
                      _tmpP2puser = null;
                    } else {
                      _tmpP2puser = _cursor.getString(_cursorIndexOfP2puser);
                    }
                    final String _tmpP2pip;
                    if (_cursor.isNull(_cursorIndexOfP2pip)) {
                      _tmpP2pip = null;
                    } else {
                      _tmpP2pip = _cursor.getString(_cursorIndexOfP2pip);
                    }
                    final String _tmpP2pmediaport;
                    if (_cursor.isNull(_cursorIndexOfP2pmediaport)) {
                      _tmpP2pmediaport = null;
                    } else {
                      _tmpP2pmediaport = _cursor.getString(_cursorIndexOfP2pmediaport);
                    }
                    final String _tmpP2pwebport;
                    if (_cursor.isNull(_cursorIndexOfP2pwebport)) {
                      _tmpP2pwebport = null;
                    } else {
                      _tmpP2pwebport = _cursor.getString(_cursorIndexOfP2pwebport);
                    }
                    _tmpP2pInfo = new CameraP2pInfo(_tmpP2puid,_tmpP2ppw,_tmpP2puser,_tmpP2pip,_tmpP2pmediaport,_tmpP2pwebport);
                  }  else  {
                    _tmpP2pInfo = null;
                  }
                  _tmpCamera = new Camera(_tmpId,_tmpUid,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpCanmoveview,_tmpP2pInfo,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible,_tmpImageTimestamp);
                }  else  {
                  _tmpCamera = null;
                }
                _tmpCameraEntity = new CameraDao.CameraEntity(_tmpCamera,_tmpAccountId,_tmpHomePilotUid);
              }  else  {
                _tmpCameraEntity = null;
              }
              HashSet<HomePilotDao.HomePilot> _tmpHomePilotEntitySetCollection_1 = null;
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfHomePilotUid);
              _tmpHomePilotEntitySetCollection_1 = _collectionHomePilotEntitySet.get(_tmpKey_2);
              if (_tmpHomePilotEntitySetCollection_1 == null) {
                _tmpHomePilotEntitySetCollection_1 = new HashSet<HomePilotDao.HomePilot>();
              }
              HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingEntitySetCollection_1 = null;
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpMovementSensorReadingEntitySetCollection_1 = _collectionMovementSensorReadingEntitySet.get(_tmpKey_3);
              if (_tmpMovementSensorReadingEntitySetCollection_1 == null) {
                _tmpMovementSensorReadingEntitySetCollection_1 = new HashSet<MovementReadingDao.MovementReadingEntity>();
              }
              _result = new CameraWithReading(_tmpCameraEntity);
              _result.setHomePilotEntitySet(_tmpHomePilotEntitySetCollection_1);
              _result.setMovementSensorReadingEntitySet(_tmpMovementSensorReadingEntitySetCollection_1);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<CameraWithReading> getCameraWithReadingSingle(final int cameraId,
      final String accountId, final String homePilotUid) {
    final String _sql = "select * from camera where camera_id=? and account_id=? and homePilot_uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cameraId);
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
    return RxRoom.createSingle(new Callable<CameraWithReading>() {
      @Override
      public CameraWithReading call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStatusValid = CursorUtil.getColumnIndexOrThrow(_cursor, "statusValid");
            final int _cursorIndexOfHasErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "hasErrors");
            final int _cursorIndexOfIconSetInverted = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetInverted");
            final int _cursorIndexOfCmdList = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdList");
            final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
            final int _cursorIndexOfCanmoveview = CursorUtil.getColumnIndexOrThrow(_cursor, "canmoveview");
            final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
            final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
            final int _cursorIndexOfBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLow");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            final int _cursorIndexOfImageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTimestamp");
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
            final int _cursorIndexOfP2puid = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2puid");
            final int _cursorIndexOfP2ppw = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2ppw");
            final int _cursorIndexOfP2puser = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2puser");
            final int _cursorIndexOfP2pip = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pip");
            final int _cursorIndexOfP2pmediaport = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pmediaport");
            final int _cursorIndexOfP2pwebport = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pwebport");
            final ArrayMap<String, HashSet<HomePilotDao.HomePilot>> _collectionHomePilotEntitySet = new ArrayMap<String, HashSet<HomePilotDao.HomePilot>>();
            final LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>> _collectionMovementSensorReadingEntitySet = new LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfHomePilotUid);
              HashSet<HomePilotDao.HomePilot> _tmpHomePilotEntitySetCollection = _collectionHomePilotEntitySet.get(_tmpKey);
              if (_tmpHomePilotEntitySetCollection == null) {
                _tmpHomePilotEntitySetCollection = new HashSet<HomePilotDao.HomePilot>();
                _collectionHomePilotEntitySet.put(_tmpKey, _tmpHomePilotEntitySetCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingEntitySetCollection = _collectionMovementSensorReadingEntitySet.get(_tmpKey_1);
              if (_tmpMovementSensorReadingEntitySetCollection == null) {
                _tmpMovementSensorReadingEntitySetCollection = new HashSet<MovementReadingDao.MovementReadingEntity>();
                _collectionMovementSensorReadingEntitySet.put(_tmpKey_1, _tmpMovementSensorReadingEntitySetCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiphomePilotAsdeZennetorHpfoundationModulesPersistenceHomepilotHomePilotDaoHomePilot(_collectionHomePilotEntitySet);
            __fetchRelationshipmovementSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsMovementReadingDaoMovementReadingEntity(_collectionMovementSensorReadingEntitySet);
            final CameraWithReading _result;
            if(_cursor.moveToFirst()) {
              final CameraDao.CameraEntity _tmpCameraEntity;
              if (! (_cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfHomePilotUid) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfCanmoveview) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImageTimestamp) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK) && _cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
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
                final Camera _tmpCamera;
                if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfCanmoveview) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImageTimestamp) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK) && _cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
                  final int _tmpId;
                  _tmpId = _cursor.getInt(_cursorIndexOfId);
                  final String _tmpUid;
                  if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                  } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                  }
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
                  final Integer _tmpCanmoveview;
                  if (_cursor.isNull(_cursorIndexOfCanmoveview)) {
                    _tmpCanmoveview = null;
                  } else {
                    _tmpCanmoveview = _cursor.getInt(_cursorIndexOfCanmoveview);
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
                  final LocalDateTime _tmpImageTimestamp;
                  final String _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfImageTimestamp)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfImageTimestamp);
                  }
                  _tmpImageTimestamp = __commonConverters.localDateTimeFromString(_tmp_5);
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
                  final CameraP2pInfo _tmpP2pInfo;
                  if (! (_cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
                    final String _tmpP2puid;
                    if (_cursor.isNull(_cursorIndexOfP2puid)) {
                      _tmpP2puid = null;
                    } else {
                      _tmpP2puid = _cursor.getString(_cursorIndexOfP2puid);
                    }
                    final String _tmpP2ppw;
                    if (_cursor.isNull(_cursorIndexOfP2ppw)) {
                      _tmpP2ppw = null;
                    } else {
                      _tmpP2ppw = _cursor.getString(_cursorIndexOfP2ppw);
                    }
                    final String _tmpP2puser;
                    if (_cursor.isNull(_cursorIndexOfP2puser)) {
                      _tmpP2puser = null;
                    } else {
                      _tmpP2puser = _cursor.getString(_cursorIndexOfP2puser);
                    }
                    final String _tmpP2pip;
                    if (_cursor.isNull(_cursorIndexOfP2pip)) {
                      _tmpP2pip = null;
                    } else {
                      _tmpP2pip = _cursor.getString(_cursorIndexOfP2pip);
                    }
                    final String _tmpP2pmediaport;
                    if (_cursor.isNull(_cursorIndexOfP2pmediaport)) {
                      _tmpP2pmediaport = null;
                    } else {
                      _tmpP2pmediaport = _cursor.getString(_cursorIndexOfP2pmediaport);
                    }
                    final String _tmpP2pwebport;
                    if (_cursor.isNull(_cursorIndexOfP2pwebport)) {
                      _tmpP2pwebport = null;
                    } else {
                      _tmpP2pwebport = _cursor.getString(_cursorIndexOfP2pwebport);
                    }
                    _tmpP2pInfo = new CameraP2pInfo(_tmpP2puid,_tmpP2ppw,_tmpP2puser,_tmpP2pip,_tmpP2pmediaport,_tmpP2pwebport);
                  }  else  {
                    _tmpP2pInfo = null;
                  }
                  _tmpCamera = new Camera(_tmpId,_tmpUid,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpCanmoveview,_tmpP2pInfo,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible,_tmpImageTimestamp);
                }  else  {
                  _tmpCamera = null;
                }
                _tmpCameraEntity = new CameraDao.CameraEntity(_tmpCamera,_tmpAccountId,_tmpHomePilotUid);
              }  else  {
                _tmpCameraEntity = null;
              }
              HashSet<HomePilotDao.HomePilot> _tmpHomePilotEntitySetCollection_1 = null;
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfHomePilotUid);
              _tmpHomePilotEntitySetCollection_1 = _collectionHomePilotEntitySet.get(_tmpKey_2);
              if (_tmpHomePilotEntitySetCollection_1 == null) {
                _tmpHomePilotEntitySetCollection_1 = new HashSet<HomePilotDao.HomePilot>();
              }
              HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingEntitySetCollection_1 = null;
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpMovementSensorReadingEntitySetCollection_1 = _collectionMovementSensorReadingEntitySet.get(_tmpKey_3);
              if (_tmpMovementSensorReadingEntitySetCollection_1 == null) {
                _tmpMovementSensorReadingEntitySetCollection_1 = new HashSet<MovementReadingDao.MovementReadingEntity>();
              }
              _result = new CameraWithReading(_tmpCameraEntity);
              _result.setHomePilotEntitySet(_tmpHomePilotEntitySetCollection_1);
              _result.setMovementSensorReadingEntitySet(_tmpMovementSensorReadingEntitySetCollection_1);
            } else {
              _result = null;
            }
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected List<Integer> getCameraIds(final String accountId, final String homePilotUid) {
    final String _sql = "select camera_id from camera where account_id=? and homePilot_uid=?";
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected CameraDao.CameraEntity getCameraRaw(final int cameraId, final String accountId,
      final String homePilotUid) {
    final String _sql = "select * from camera where camera_id=? and account_id=? and homePilot_uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cameraId);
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
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatusValid = CursorUtil.getColumnIndexOrThrow(_cursor, "statusValid");
      final int _cursorIndexOfHasErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "hasErrors");
      final int _cursorIndexOfIconSetInverted = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSetInverted");
      final int _cursorIndexOfCmdList = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdList");
      final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
      final int _cursorIndexOfCanmoveview = CursorUtil.getColumnIndexOrThrow(_cursor, "canmoveview");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNumber");
      final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLow");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      final int _cursorIndexOfImageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTimestamp");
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
      final int _cursorIndexOfP2puid = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2puid");
      final int _cursorIndexOfP2ppw = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2ppw");
      final int _cursorIndexOfP2puser = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2puser");
      final int _cursorIndexOfP2pip = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pip");
      final int _cursorIndexOfP2pmediaport = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pmediaport");
      final int _cursorIndexOfP2pwebport = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pinfo_p2pwebport");
      final CameraDao.CameraEntity _result;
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
        final Camera _tmpCamera;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfCanmoveview) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImageTimestamp) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK) && _cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
          }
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
          final Integer _tmpCanmoveview;
          if (_cursor.isNull(_cursorIndexOfCanmoveview)) {
            _tmpCanmoveview = null;
          } else {
            _tmpCanmoveview = _cursor.getInt(_cursorIndexOfCanmoveview);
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
          final LocalDateTime _tmpImageTimestamp;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfImageTimestamp)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfImageTimestamp);
          }
          _tmpImageTimestamp = __commonConverters.localDateTimeFromString(_tmp_5);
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
          final CameraP2pInfo _tmpP2pInfo;
          if (! (_cursor.isNull(_cursorIndexOfP2puid) && _cursor.isNull(_cursorIndexOfP2ppw) && _cursor.isNull(_cursorIndexOfP2puser) && _cursor.isNull(_cursorIndexOfP2pip) && _cursor.isNull(_cursorIndexOfP2pmediaport) && _cursor.isNull(_cursorIndexOfP2pwebport))) {
            final String _tmpP2puid;
            if (_cursor.isNull(_cursorIndexOfP2puid)) {
              _tmpP2puid = null;
            } else {
              _tmpP2puid = _cursor.getString(_cursorIndexOfP2puid);
            }
            final String _tmpP2ppw;
            if (_cursor.isNull(_cursorIndexOfP2ppw)) {
              _tmpP2ppw = null;
            } else {
              _tmpP2ppw = _cursor.getString(_cursorIndexOfP2ppw);
            }
            final String _tmpP2puser;
            if (_cursor.isNull(_cursorIndexOfP2puser)) {
              _tmpP2puser = null;
            } else {
              _tmpP2puser = _cursor.getString(_cursorIndexOfP2puser);
            }
            final String _tmpP2pip;
            if (_cursor.isNull(_cursorIndexOfP2pip)) {
              _tmpP2pip = null;
            } else {
              _tmpP2pip = _cursor.getString(_cursorIndexOfP2pip);
            }
            final String _tmpP2pmediaport;
            if (_cursor.isNull(_cursorIndexOfP2pmediaport)) {
              _tmpP2pmediaport = null;
            } else {
              _tmpP2pmediaport = _cursor.getString(_cursorIndexOfP2pmediaport);
            }
            final String _tmpP2pwebport;
            if (_cursor.isNull(_cursorIndexOfP2pwebport)) {
              _tmpP2pwebport = null;
            } else {
              _tmpP2pwebport = _cursor.getString(_cursorIndexOfP2pwebport);
            }
            _tmpP2pInfo = new CameraP2pInfo(_tmpP2puid,_tmpP2ppw,_tmpP2puser,_tmpP2pip,_tmpP2pmediaport,_tmpP2pwebport);
          }  else  {
            _tmpP2pInfo = null;
          }
          _tmpCamera = new Camera(_tmpId,_tmpUid,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpCanmoveview,_tmpP2pInfo,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible,_tmpImageTimestamp);
        }  else  {
          _tmpCamera = null;
        }
        _result = new CameraDao.CameraEntity(_tmpCamera,_tmpAccountId,_tmpHomePilotUid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected void deleteCamerasById(final List<Integer> cameraIdList, final String accountId,
      final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from camera where camera_id IN (");
    final int _inputSize = cameraIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and account_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and homePilot_uid=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : cameraIdList) {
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshiphomePilotAsdeZennetorHpfoundationModulesPersistenceHomepilotHomePilotDaoHomePilot(
      final ArrayMap<String, HashSet<HomePilotDao.HomePilot>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, HashSet<HomePilotDao.HomePilot>> _tmpInnerMap = new ArrayMap<String, HashSet<HomePilotDao.HomePilot>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiphomePilotAsdeZennetorHpfoundationModulesPersistenceHomepilotHomePilotDaoHomePilot(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, HashSet<HomePilotDao.HomePilot>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiphomePilotAsdeZennetorHpfoundationModulesPersistenceHomepilotHomePilotDaoHomePilot(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `account_id`,`homePilot_uid`,`homePilot_localAddress`,`homePilot_autoLocalAddress`,`homePilot_discoveredLocalAddress`,`homePilot_reachability`,`connected`,`friendlyName`,`toPromptRegister`,`isCurrent`,`firmwareVersion`,`duoFernStickVersion`,`zigbeeStickVersion`,`registerStatus`,`platformType`,`deviceToken`,`deviceTokenExpiry` FROM `home_pilot` WHERE `homePilot_uid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "homePilot_uid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccountId = 0;
      final int _cursorIndexOfHomePilotUid = 1;
      final int _cursorIndexOfUserLocalAddress = 2;
      final int _cursorIndexOfAutoLocalAddress = 3;
      final int _cursorIndexOfDiscoveredLocalAddress = 4;
      final int _cursorIndexOfReachabilityType = 5;
      final int _cursorIndexOfConnected = 6;
      final int _cursorIndexOfFriendlyName = 7;
      final int _cursorIndexOfToPromptRegister = 8;
      final int _cursorIndexOfIsCurrent = 9;
      final int _cursorIndexOfFirmwareVersion = 10;
      final int _cursorIndexOfDuoFernStickVersion = 11;
      final int _cursorIndexOfZigbeeStickVersion = 12;
      final int _cursorIndexOfRegisterStatus = 13;
      final int _cursorIndexOfPlatformType = 14;
      final int _cursorIndexOfDeviceToken = 15;
      final int _cursorIndexOfDeviceTokenExpiry = 16;
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        HashSet<HomePilotDao.HomePilot> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final HomePilotDao.HomePilot _item_1;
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
          if (_cursor.isNull(_cursorIndexOfUserLocalAddress)) {
            _tmpUserLocalAddress = null;
          } else {
            _tmpUserLocalAddress = _cursor.getString(_cursorIndexOfUserLocalAddress);
          }
          final String _tmpAutoLocalAddress;
          if (_cursor.isNull(_cursorIndexOfAutoLocalAddress)) {
            _tmpAutoLocalAddress = null;
          } else {
            _tmpAutoLocalAddress = _cursor.getString(_cursorIndexOfAutoLocalAddress);
          }
          final String _tmpDiscoveredLocalAddress;
          if (_cursor.isNull(_cursorIndexOfDiscoveredLocalAddress)) {
            _tmpDiscoveredLocalAddress = null;
          } else {
            _tmpDiscoveredLocalAddress = _cursor.getString(_cursorIndexOfDiscoveredLocalAddress);
          }
          final HomePilotDao.HomePilotReachabilityType _tmpReachabilityType;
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
          final HomePilotApi.RegisterStatus _tmpRegisterStatus;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfRegisterStatus)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfRegisterStatus);
          }
          _tmpRegisterStatus = __deviceConverters.registerStatusFromString(_tmp_4);
          final HomePilotApi.HpPlatformType _tmpPlatformType;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfPlatformType)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfPlatformType);
          }
          _tmpPlatformType = __deviceConverters.platformTypeFromString(_tmp_5);
          final HomePilotDao.HomePilotToken _tmpToken;
          if (! (_cursor.isNull(_cursorIndexOfDeviceToken) && _cursor.isNull(_cursorIndexOfDeviceTokenExpiry))) {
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
            _tmpToken = new HomePilotDao.HomePilotToken(_tmpDeviceToken,_tmpDeviceTokenExpiry);
          }  else  {
            _tmpToken = null;
          }
          _item_1 = new HomePilotDao.HomePilot(_tmpAccountId,_tmpHomePilotUid,_tmpUserLocalAddress,_tmpAutoLocalAddress,_tmpDiscoveredLocalAddress,_tmpReachabilityType,_tmpToken,_tmpConnected,_tmpFriendlyName,_tmpToPromptRegister,_tmpIsCurrent,_tmpFirmwareVersion,_tmpDuoFernStickVersion,_tmpZigbeeStickVersion,_tmpRegisterStatus,_tmpPlatformType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipmovementSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsMovementReadingDaoMovementReadingEntity(
      final LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>> _tmpInnerMap = new LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmovementSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsMovementReadingDaoMovementReadingEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipmovementSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsMovementReadingDaoMovementReadingEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `account_id`,`homePilot_uid`,`sensor_id`,`movementDetected`,`batteryStatusPercent`,`isBatteryLow`,`lastUpdate` FROM `movement_sensor_reading` WHERE `sensor_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sensor_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccountId = 0;
      final int _cursorIndexOfHomePilotUid = 1;
      final int _cursorIndexOfSensorId = 2;
      final int _cursorIndexOfMovementDetected = 3;
      final int _cursorIndexOfBatteryStatusPercent = 4;
      final int _cursorIndexOfIsBatteryLow = 5;
      final int _cursorIndexOfLastUpdate = 6;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        HashSet<MovementReadingDao.MovementReadingEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MovementReadingDao.MovementReadingEntity _item_1;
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
          final int _tmpSensorId;
          _tmpSensorId = _cursor.getInt(_cursorIndexOfSensorId);
          final MovementSensorReading _tmpMovementReading;
          if (! (_cursor.isNull(_cursorIndexOfMovementDetected) && _cursor.isNull(_cursorIndexOfBatteryStatusPercent) && _cursor.isNull(_cursorIndexOfIsBatteryLow) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
            final Boolean _tmpMovementDetected;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfMovementDetected)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMovementDetected);
            }
            _tmpMovementDetected = _tmp == null ? null : _tmp != 0;
            final Integer _tmpBatteryStatusPercent;
            if (_cursor.isNull(_cursorIndexOfBatteryStatusPercent)) {
              _tmpBatteryStatusPercent = null;
            } else {
              _tmpBatteryStatusPercent = _cursor.getInt(_cursorIndexOfBatteryStatusPercent);
            }
            final Boolean _tmpIsBatteryLow;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsBatteryLow)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsBatteryLow);
            }
            _tmpIsBatteryLow = _tmp_1 == null ? null : _tmp_1 != 0;
            final LocalDateTime _tmpLastUpdate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_2);
            _tmpMovementReading = new MovementSensorReading(_tmpMovementDetected,_tmpBatteryStatusPercent,_tmpIsBatteryLow,_tmpLastUpdate);
          }  else  {
            _tmpMovementReading = null;
          }
          _item_1 = new MovementReadingDao.MovementReadingEntity(_tmpMovementReading,_tmpAccountId,_tmpHomePilotUid,_tmpSensorId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
