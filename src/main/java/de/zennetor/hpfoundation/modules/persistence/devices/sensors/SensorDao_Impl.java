package de.zennetor.hpfoundation.modules.persistence.devices.sensors;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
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
import de.zennetor.hpfoundation.modules.devices.sensors.AreaSensorReading;
import de.zennetor.hpfoundation.modules.devices.sensors.ContactSensorReading;
import de.zennetor.hpfoundation.modules.devices.sensors.ContactState;
import de.zennetor.hpfoundation.modules.devices.sensors.EnvironmentalSensorReading;
import de.zennetor.hpfoundation.modules.devices.sensors.MovementSensorReading;
import de.zennetor.hpfoundation.modules.devices.sensors.Sensor;
import de.zennetor.hpfoundation.modules.devices.sensors.SensorWithReading;
import de.zennetor.hpfoundation.modules.devices.sensors.SmokeSensorReading;
import de.zennetor.hpfoundation.modules.devices.sensors.SunSensorReading;
import de.zennetor.hpfoundation.modules.devices.sensors.SunVibrationSensorReading;
import de.zennetor.hpfoundation.modules.devices.sensors.SunWindSensorReading;
import de.zennetor.hpfoundation.modules.devices.sensors.ThermostatSensorReading;
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.AreaReadingDao;
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.ContactReadingDao;
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.EnvironmentalReadingDao;
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.MovementReadingDao;
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.SmokeReadingDao;
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.SunReadingDao;
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.SunVibrationReadingDao;
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.SunWindReadingDao;
import de.zennetor.hpfoundation.modules.persistence.devices.sensors.readings.ThermostatReadingDao;
import de.zennetor.hpfoundation.modules.persistence.typeconverters.CommonConverters;
import de.zennetor.hpfoundation.modules.persistence.typeconverters.DeviceConverters;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Float;
import java.lang.Integer;
import java.lang.Long;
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
import kotlinx.coroutines.flow.Flow;
import org.threeten.bp.LocalDateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SensorDao_Impl extends SensorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SensorDao.SensorEntity> __insertionAdapterOfSensorEntity;

  private final CommonConverters __commonConverters = new CommonConverters();

  private final DeviceConverters __deviceConverters = new DeviceConverters();

  private final EntityInsertionAdapter<SensorDao.SensorEntity> __insertionAdapterOfSensorEntity_1;

  private final EntityInsertionAdapter<SensorDao.SensorEntity> __insertionAdapterOfSensorEntity_2;

  private final EntityDeletionOrUpdateAdapter<SensorDao.SensorEntity> __deletionAdapterOfSensorEntity;

  private final EntityDeletionOrUpdateAdapter<SensorDao.SensorEntity> __updateAdapterOfSensorEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSensorsFor;

  public SensorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSensorEntity = new EntityInsertionAdapter<SensorDao.SensorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR FAIL INTO `sensor` (`account_id`,`homePilot_uid`,`sensor_id`,`name`,`position`,`deviceType`,`description`,`statusValid`,`automations`,`hasErrors`,`iconSetInverted`,`cmdList`,`messages`,`timestamp`,`deviceNumber`,`batteryStatus`,`batteryLow`,`isVisible`,`statusesMap_Position`,`statusesMap_colortemperature`,`statusesMap_rgb`,`statusesMap_colormode`,`statusesMap_Manuellbetrieb`,`statusesMap_automaticvalue`,`statusesMap_manualoverride`,`statusesMap_relaisstatus`,`statusesMap_acttemperatur`,`statusesMap_slatposition`,`properties_dawn`,`properties_dusk`,`properties_wind`,`properties_rain`,`properties_sun`,`properties_time`,`properties_closingContact`,`properties_motion`,`properties_smoke`,`properties_temperature`,`iconSetk`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SensorDao.SensorEntity value) {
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
        final Sensor _tmpSensor = value.getSensor();
        if(_tmpSensor != null) {
          stmt.bindLong(3, _tmpSensor.getId());
          if (_tmpSensor.getName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpSensor.getName());
          }
          stmt.bindLong(5, _tmpSensor.getPosition());
          stmt.bindLong(6, _tmpSensor.getDeviceType());
          if (_tmpSensor.getDescription() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpSensor.getDescription());
          }
          final int _tmp = _tmpSensor.getStatusValid() ? 1 : 0;
          stmt.bindLong(8, _tmp);
          final String _tmp_1 = __commonConverters.intSetToJson(_tmpSensor.getAutomations());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_1);
          }
          stmt.bindLong(10, _tmpSensor.getHasErrors());
          if (_tmpSensor.getIconSetInverted() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpSensor.getIconSetInverted());
          }
          final String _tmp_2 = __deviceConverters.cmdListToString(_tmpSensor.getCmdList());
          if (_tmp_2 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_2);
          }
          final String _tmp_3 = __deviceConverters.messagesToString(_tmpSensor.getMessages());
          if (_tmp_3 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_3);
          }
          if (_tmpSensor.getTimestamp() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpSensor.getTimestamp());
          }
          if (_tmpSensor.getDeviceNumber() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpSensor.getDeviceNumber());
          }
          if (_tmpSensor.getBatteryStatus() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpSensor.getBatteryStatus());
          }
          final Integer _tmp_4 = _tmpSensor.getBatteryLow() == null ? null : (_tmpSensor.getBatteryLow() ? 1 : 0);
          if (_tmp_4 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmp_4);
          }
          final int _tmp_5 = _tmpSensor.isVisible() ? 1 : 0;
          stmt.bindLong(18, _tmp_5);
          final StatusesMap _tmpStatusesMap = _tmpSensor.getStatusesMap();
          if(_tmpStatusesMap != null) {
            if (_tmpStatusesMap.getPosition() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindLong(19, _tmpStatusesMap.getPosition());
            }
            if (_tmpStatusesMap.getColortemperature() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindLong(20, _tmpStatusesMap.getColortemperature());
            }
            if (_tmpStatusesMap.getRgb() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpStatusesMap.getRgb());
            }
            final String _tmp_6 = __deviceConverters.colorModeToString(_tmpStatusesMap.getColormode());
            if (_tmp_6 == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmp_6);
            }
            stmt.bindLong(23, _tmpStatusesMap.getManuellbetrieb());
            stmt.bindLong(24, _tmpStatusesMap.getAutomaticvalue());
            stmt.bindLong(25, _tmpStatusesMap.getManualoverride());
            if (_tmpStatusesMap.getRelaisstatus() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindLong(26, _tmpStatusesMap.getRelaisstatus());
            }
            if (_tmpStatusesMap.getActtemperatur() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindLong(27, _tmpStatusesMap.getActtemperatur());
            }
            if (_tmpStatusesMap.getSlatposition() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindLong(28, _tmpStatusesMap.getSlatposition());
            }
          } else {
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
          }
          final DeviceProperties _tmpProperties = _tmpSensor.getProperties();
          if(_tmpProperties != null) {
            if (_tmpProperties.getDawn() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindLong(29, _tmpProperties.getDawn());
            }
            if (_tmpProperties.getDusk() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindLong(30, _tmpProperties.getDusk());
            }
            if (_tmpProperties.getWind() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindLong(31, _tmpProperties.getWind());
            }
            if (_tmpProperties.getRain() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindLong(32, _tmpProperties.getRain());
            }
            if (_tmpProperties.getSun() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindLong(33, _tmpProperties.getSun());
            }
            if (_tmpProperties.getTime() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindLong(34, _tmpProperties.getTime());
            }
            if (_tmpProperties.getClosingContact() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindLong(35, _tmpProperties.getClosingContact());
            }
            if (_tmpProperties.getMotion() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindLong(36, _tmpProperties.getMotion());
            }
            if (_tmpProperties.getSmoke() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindLong(37, _tmpProperties.getSmoke());
            }
            if (_tmpProperties.getTemperature() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindLong(38, _tmpProperties.getTemperature());
            }
          } else {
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
          }
          final IconSet _tmpIconSet = _tmpSensor.getIconSet();
          if(_tmpIconSet != null) {
            if (_tmpIconSet.getK() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpIconSet.getK());
            }
          } else {
            stmt.bindNull(39);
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
        }
      }
    };
    this.__insertionAdapterOfSensorEntity_1 = new EntityInsertionAdapter<SensorDao.SensorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `sensor` (`account_id`,`homePilot_uid`,`sensor_id`,`name`,`position`,`deviceType`,`description`,`statusValid`,`automations`,`hasErrors`,`iconSetInverted`,`cmdList`,`messages`,`timestamp`,`deviceNumber`,`batteryStatus`,`batteryLow`,`isVisible`,`statusesMap_Position`,`statusesMap_colortemperature`,`statusesMap_rgb`,`statusesMap_colormode`,`statusesMap_Manuellbetrieb`,`statusesMap_automaticvalue`,`statusesMap_manualoverride`,`statusesMap_relaisstatus`,`statusesMap_acttemperatur`,`statusesMap_slatposition`,`properties_dawn`,`properties_dusk`,`properties_wind`,`properties_rain`,`properties_sun`,`properties_time`,`properties_closingContact`,`properties_motion`,`properties_smoke`,`properties_temperature`,`iconSetk`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SensorDao.SensorEntity value) {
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
        final Sensor _tmpSensor = value.getSensor();
        if(_tmpSensor != null) {
          stmt.bindLong(3, _tmpSensor.getId());
          if (_tmpSensor.getName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpSensor.getName());
          }
          stmt.bindLong(5, _tmpSensor.getPosition());
          stmt.bindLong(6, _tmpSensor.getDeviceType());
          if (_tmpSensor.getDescription() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpSensor.getDescription());
          }
          final int _tmp = _tmpSensor.getStatusValid() ? 1 : 0;
          stmt.bindLong(8, _tmp);
          final String _tmp_1 = __commonConverters.intSetToJson(_tmpSensor.getAutomations());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_1);
          }
          stmt.bindLong(10, _tmpSensor.getHasErrors());
          if (_tmpSensor.getIconSetInverted() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpSensor.getIconSetInverted());
          }
          final String _tmp_2 = __deviceConverters.cmdListToString(_tmpSensor.getCmdList());
          if (_tmp_2 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_2);
          }
          final String _tmp_3 = __deviceConverters.messagesToString(_tmpSensor.getMessages());
          if (_tmp_3 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_3);
          }
          if (_tmpSensor.getTimestamp() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpSensor.getTimestamp());
          }
          if (_tmpSensor.getDeviceNumber() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpSensor.getDeviceNumber());
          }
          if (_tmpSensor.getBatteryStatus() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpSensor.getBatteryStatus());
          }
          final Integer _tmp_4 = _tmpSensor.getBatteryLow() == null ? null : (_tmpSensor.getBatteryLow() ? 1 : 0);
          if (_tmp_4 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmp_4);
          }
          final int _tmp_5 = _tmpSensor.isVisible() ? 1 : 0;
          stmt.bindLong(18, _tmp_5);
          final StatusesMap _tmpStatusesMap = _tmpSensor.getStatusesMap();
          if(_tmpStatusesMap != null) {
            if (_tmpStatusesMap.getPosition() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindLong(19, _tmpStatusesMap.getPosition());
            }
            if (_tmpStatusesMap.getColortemperature() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindLong(20, _tmpStatusesMap.getColortemperature());
            }
            if (_tmpStatusesMap.getRgb() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpStatusesMap.getRgb());
            }
            final String _tmp_6 = __deviceConverters.colorModeToString(_tmpStatusesMap.getColormode());
            if (_tmp_6 == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmp_6);
            }
            stmt.bindLong(23, _tmpStatusesMap.getManuellbetrieb());
            stmt.bindLong(24, _tmpStatusesMap.getAutomaticvalue());
            stmt.bindLong(25, _tmpStatusesMap.getManualoverride());
            if (_tmpStatusesMap.getRelaisstatus() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindLong(26, _tmpStatusesMap.getRelaisstatus());
            }
            if (_tmpStatusesMap.getActtemperatur() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindLong(27, _tmpStatusesMap.getActtemperatur());
            }
            if (_tmpStatusesMap.getSlatposition() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindLong(28, _tmpStatusesMap.getSlatposition());
            }
          } else {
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
          }
          final DeviceProperties _tmpProperties = _tmpSensor.getProperties();
          if(_tmpProperties != null) {
            if (_tmpProperties.getDawn() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindLong(29, _tmpProperties.getDawn());
            }
            if (_tmpProperties.getDusk() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindLong(30, _tmpProperties.getDusk());
            }
            if (_tmpProperties.getWind() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindLong(31, _tmpProperties.getWind());
            }
            if (_tmpProperties.getRain() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindLong(32, _tmpProperties.getRain());
            }
            if (_tmpProperties.getSun() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindLong(33, _tmpProperties.getSun());
            }
            if (_tmpProperties.getTime() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindLong(34, _tmpProperties.getTime());
            }
            if (_tmpProperties.getClosingContact() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindLong(35, _tmpProperties.getClosingContact());
            }
            if (_tmpProperties.getMotion() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindLong(36, _tmpProperties.getMotion());
            }
            if (_tmpProperties.getSmoke() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindLong(37, _tmpProperties.getSmoke());
            }
            if (_tmpProperties.getTemperature() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindLong(38, _tmpProperties.getTemperature());
            }
          } else {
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
          }
          final IconSet _tmpIconSet = _tmpSensor.getIconSet();
          if(_tmpIconSet != null) {
            if (_tmpIconSet.getK() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpIconSet.getK());
            }
          } else {
            stmt.bindNull(39);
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
        }
      }
    };
    this.__insertionAdapterOfSensorEntity_2 = new EntityInsertionAdapter<SensorDao.SensorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sensor` (`account_id`,`homePilot_uid`,`sensor_id`,`name`,`position`,`deviceType`,`description`,`statusValid`,`automations`,`hasErrors`,`iconSetInverted`,`cmdList`,`messages`,`timestamp`,`deviceNumber`,`batteryStatus`,`batteryLow`,`isVisible`,`statusesMap_Position`,`statusesMap_colortemperature`,`statusesMap_rgb`,`statusesMap_colormode`,`statusesMap_Manuellbetrieb`,`statusesMap_automaticvalue`,`statusesMap_manualoverride`,`statusesMap_relaisstatus`,`statusesMap_acttemperatur`,`statusesMap_slatposition`,`properties_dawn`,`properties_dusk`,`properties_wind`,`properties_rain`,`properties_sun`,`properties_time`,`properties_closingContact`,`properties_motion`,`properties_smoke`,`properties_temperature`,`iconSetk`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SensorDao.SensorEntity value) {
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
        final Sensor _tmpSensor = value.getSensor();
        if(_tmpSensor != null) {
          stmt.bindLong(3, _tmpSensor.getId());
          if (_tmpSensor.getName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpSensor.getName());
          }
          stmt.bindLong(5, _tmpSensor.getPosition());
          stmt.bindLong(6, _tmpSensor.getDeviceType());
          if (_tmpSensor.getDescription() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpSensor.getDescription());
          }
          final int _tmp = _tmpSensor.getStatusValid() ? 1 : 0;
          stmt.bindLong(8, _tmp);
          final String _tmp_1 = __commonConverters.intSetToJson(_tmpSensor.getAutomations());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_1);
          }
          stmt.bindLong(10, _tmpSensor.getHasErrors());
          if (_tmpSensor.getIconSetInverted() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpSensor.getIconSetInverted());
          }
          final String _tmp_2 = __deviceConverters.cmdListToString(_tmpSensor.getCmdList());
          if (_tmp_2 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_2);
          }
          final String _tmp_3 = __deviceConverters.messagesToString(_tmpSensor.getMessages());
          if (_tmp_3 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_3);
          }
          if (_tmpSensor.getTimestamp() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpSensor.getTimestamp());
          }
          if (_tmpSensor.getDeviceNumber() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpSensor.getDeviceNumber());
          }
          if (_tmpSensor.getBatteryStatus() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpSensor.getBatteryStatus());
          }
          final Integer _tmp_4 = _tmpSensor.getBatteryLow() == null ? null : (_tmpSensor.getBatteryLow() ? 1 : 0);
          if (_tmp_4 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmp_4);
          }
          final int _tmp_5 = _tmpSensor.isVisible() ? 1 : 0;
          stmt.bindLong(18, _tmp_5);
          final StatusesMap _tmpStatusesMap = _tmpSensor.getStatusesMap();
          if(_tmpStatusesMap != null) {
            if (_tmpStatusesMap.getPosition() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindLong(19, _tmpStatusesMap.getPosition());
            }
            if (_tmpStatusesMap.getColortemperature() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindLong(20, _tmpStatusesMap.getColortemperature());
            }
            if (_tmpStatusesMap.getRgb() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpStatusesMap.getRgb());
            }
            final String _tmp_6 = __deviceConverters.colorModeToString(_tmpStatusesMap.getColormode());
            if (_tmp_6 == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmp_6);
            }
            stmt.bindLong(23, _tmpStatusesMap.getManuellbetrieb());
            stmt.bindLong(24, _tmpStatusesMap.getAutomaticvalue());
            stmt.bindLong(25, _tmpStatusesMap.getManualoverride());
            if (_tmpStatusesMap.getRelaisstatus() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindLong(26, _tmpStatusesMap.getRelaisstatus());
            }
            if (_tmpStatusesMap.getActtemperatur() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindLong(27, _tmpStatusesMap.getActtemperatur());
            }
            if (_tmpStatusesMap.getSlatposition() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindLong(28, _tmpStatusesMap.getSlatposition());
            }
          } else {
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
          }
          final DeviceProperties _tmpProperties = _tmpSensor.getProperties();
          if(_tmpProperties != null) {
            if (_tmpProperties.getDawn() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindLong(29, _tmpProperties.getDawn());
            }
            if (_tmpProperties.getDusk() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindLong(30, _tmpProperties.getDusk());
            }
            if (_tmpProperties.getWind() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindLong(31, _tmpProperties.getWind());
            }
            if (_tmpProperties.getRain() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindLong(32, _tmpProperties.getRain());
            }
            if (_tmpProperties.getSun() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindLong(33, _tmpProperties.getSun());
            }
            if (_tmpProperties.getTime() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindLong(34, _tmpProperties.getTime());
            }
            if (_tmpProperties.getClosingContact() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindLong(35, _tmpProperties.getClosingContact());
            }
            if (_tmpProperties.getMotion() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindLong(36, _tmpProperties.getMotion());
            }
            if (_tmpProperties.getSmoke() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindLong(37, _tmpProperties.getSmoke());
            }
            if (_tmpProperties.getTemperature() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindLong(38, _tmpProperties.getTemperature());
            }
          } else {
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
          }
          final IconSet _tmpIconSet = _tmpSensor.getIconSet();
          if(_tmpIconSet != null) {
            if (_tmpIconSet.getK() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpIconSet.getK());
            }
          } else {
            stmt.bindNull(39);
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
        }
      }
    };
    this.__deletionAdapterOfSensorEntity = new EntityDeletionOrUpdateAdapter<SensorDao.SensorEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sensor` WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SensorDao.SensorEntity value) {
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
        final Sensor _tmpSensor = value.getSensor();
        if(_tmpSensor != null) {
          stmt.bindLong(3, _tmpSensor.getId());
        } else {
          stmt.bindNull(3);
        }
      }
    };
    this.__updateAdapterOfSensorEntity = new EntityDeletionOrUpdateAdapter<SensorDao.SensorEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR FAIL `sensor` SET `account_id` = ?,`homePilot_uid` = ?,`sensor_id` = ?,`name` = ?,`position` = ?,`deviceType` = ?,`description` = ?,`statusValid` = ?,`automations` = ?,`hasErrors` = ?,`iconSetInverted` = ?,`cmdList` = ?,`messages` = ?,`timestamp` = ?,`deviceNumber` = ?,`batteryStatus` = ?,`batteryLow` = ?,`isVisible` = ?,`statusesMap_Position` = ?,`statusesMap_colortemperature` = ?,`statusesMap_rgb` = ?,`statusesMap_colormode` = ?,`statusesMap_Manuellbetrieb` = ?,`statusesMap_automaticvalue` = ?,`statusesMap_manualoverride` = ?,`statusesMap_relaisstatus` = ?,`statusesMap_acttemperatur` = ?,`statusesMap_slatposition` = ?,`properties_dawn` = ?,`properties_dusk` = ?,`properties_wind` = ?,`properties_rain` = ?,`properties_sun` = ?,`properties_time` = ?,`properties_closingContact` = ?,`properties_motion` = ?,`properties_smoke` = ?,`properties_temperature` = ?,`iconSetk` = ? WHERE `account_id` = ? AND `homePilot_uid` = ? AND `sensor_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SensorDao.SensorEntity value) {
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
        final Sensor _tmpSensor = value.getSensor();
        if(_tmpSensor != null) {
          stmt.bindLong(3, _tmpSensor.getId());
          if (_tmpSensor.getName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpSensor.getName());
          }
          stmt.bindLong(5, _tmpSensor.getPosition());
          stmt.bindLong(6, _tmpSensor.getDeviceType());
          if (_tmpSensor.getDescription() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpSensor.getDescription());
          }
          final int _tmp = _tmpSensor.getStatusValid() ? 1 : 0;
          stmt.bindLong(8, _tmp);
          final String _tmp_1 = __commonConverters.intSetToJson(_tmpSensor.getAutomations());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_1);
          }
          stmt.bindLong(10, _tmpSensor.getHasErrors());
          if (_tmpSensor.getIconSetInverted() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpSensor.getIconSetInverted());
          }
          final String _tmp_2 = __deviceConverters.cmdListToString(_tmpSensor.getCmdList());
          if (_tmp_2 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_2);
          }
          final String _tmp_3 = __deviceConverters.messagesToString(_tmpSensor.getMessages());
          if (_tmp_3 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_3);
          }
          if (_tmpSensor.getTimestamp() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpSensor.getTimestamp());
          }
          if (_tmpSensor.getDeviceNumber() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpSensor.getDeviceNumber());
          }
          if (_tmpSensor.getBatteryStatus() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpSensor.getBatteryStatus());
          }
          final Integer _tmp_4 = _tmpSensor.getBatteryLow() == null ? null : (_tmpSensor.getBatteryLow() ? 1 : 0);
          if (_tmp_4 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmp_4);
          }
          final int _tmp_5 = _tmpSensor.isVisible() ? 1 : 0;
          stmt.bindLong(18, _tmp_5);
          final StatusesMap _tmpStatusesMap = _tmpSensor.getStatusesMap();
          if(_tmpStatusesMap != null) {
            if (_tmpStatusesMap.getPosition() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindLong(19, _tmpStatusesMap.getPosition());
            }
            if (_tmpStatusesMap.getColortemperature() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindLong(20, _tmpStatusesMap.getColortemperature());
            }
            if (_tmpStatusesMap.getRgb() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpStatusesMap.getRgb());
            }
            final String _tmp_6 = __deviceConverters.colorModeToString(_tmpStatusesMap.getColormode());
            if (_tmp_6 == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmp_6);
            }
            stmt.bindLong(23, _tmpStatusesMap.getManuellbetrieb());
            stmt.bindLong(24, _tmpStatusesMap.getAutomaticvalue());
            stmt.bindLong(25, _tmpStatusesMap.getManualoverride());
            if (_tmpStatusesMap.getRelaisstatus() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindLong(26, _tmpStatusesMap.getRelaisstatus());
            }
            if (_tmpStatusesMap.getActtemperatur() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindLong(27, _tmpStatusesMap.getActtemperatur());
            }
            if (_tmpStatusesMap.getSlatposition() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindLong(28, _tmpStatusesMap.getSlatposition());
            }
          } else {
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
          }
          final DeviceProperties _tmpProperties = _tmpSensor.getProperties();
          if(_tmpProperties != null) {
            if (_tmpProperties.getDawn() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindLong(29, _tmpProperties.getDawn());
            }
            if (_tmpProperties.getDusk() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindLong(30, _tmpProperties.getDusk());
            }
            if (_tmpProperties.getWind() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindLong(31, _tmpProperties.getWind());
            }
            if (_tmpProperties.getRain() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindLong(32, _tmpProperties.getRain());
            }
            if (_tmpProperties.getSun() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindLong(33, _tmpProperties.getSun());
            }
            if (_tmpProperties.getTime() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindLong(34, _tmpProperties.getTime());
            }
            if (_tmpProperties.getClosingContact() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindLong(35, _tmpProperties.getClosingContact());
            }
            if (_tmpProperties.getMotion() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindLong(36, _tmpProperties.getMotion());
            }
            if (_tmpProperties.getSmoke() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindLong(37, _tmpProperties.getSmoke());
            }
            if (_tmpProperties.getTemperature() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindLong(38, _tmpProperties.getTemperature());
            }
          } else {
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
          }
          final IconSet _tmpIconSet = _tmpSensor.getIconSet();
          if(_tmpIconSet != null) {
            if (_tmpIconSet.getK() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpIconSet.getK());
            }
          } else {
            stmt.bindNull(39);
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
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAccountId());
        }
        if (value.getHomePilotUid() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getHomePilotUid());
        }
        final Sensor _tmpSensor_1 = value.getSensor();
        if(_tmpSensor_1 != null) {
          stmt.bindLong(42, _tmpSensor_1.getId());
        } else {
          stmt.bindNull(42);
        }
      }
    };
    this.__preparedStmtOfDeleteAllSensorsFor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sensor WHERE account_id=? and homePilot_uid=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SensorDao.SensorEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSensorEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIgnore(final SensorDao.SensorEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSensorEntity_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReplace(final SensorDao.SensorEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSensorEntity_2.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final SensorDao.SensorEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfSensorEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SensorDao.SensorEntity... obj) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSensorEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Sensor> updateAllSensors(final List<Sensor> items, final String accountId,
      final String homePilotUid) {
    __db.beginTransaction();
    try {
      List<Sensor> _result = SensorDao_Impl.super.updateAllSensors(items, accountId, homePilotUid);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Sensor> deleteAllSensors(final String accountId, final String homePilotUid) {
    __db.beginTransaction();
    try {
      List<Sensor> _result = SensorDao_Impl.super.deleteAllSensors(accountId, homePilotUid);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSensorsFor(final String accountId, final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSensorsFor.acquire();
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
      __preparedStmtOfDeleteAllSensorsFor.release(_stmt);
    }
  }

  @Override
  public List<SensorWithReading> getAllSensorsRaw() {
    final String _sql = "select * from sensor";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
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
      final LongSparseArray<HashSet<ContactReadingDao.ContactReadingEntity>> _collectionContactSensorReading = new LongSparseArray<HashSet<ContactReadingDao.ContactReadingEntity>>();
      final LongSparseArray<HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>> _collectionEnvironmentalSensorReading = new LongSparseArray<HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>>();
      final LongSparseArray<HashSet<SunWindReadingDao.SunWindReadingEntity>> _collectionSunWindSensorReading = new LongSparseArray<HashSet<SunWindReadingDao.SunWindReadingEntity>>();
      final LongSparseArray<HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>> _collectionSunVibrationSensorReading = new LongSparseArray<HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>>();
      final LongSparseArray<HashSet<AreaReadingDao.AreaReadingEntity>> _collectionAreaSensorReading = new LongSparseArray<HashSet<AreaReadingDao.AreaReadingEntity>>();
      final LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>> _collectionMovementSensorReading = new LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>>();
      final LongSparseArray<HashSet<SmokeReadingDao.SmokeReadingEntity>> _collectionSmokeSensorReading = new LongSparseArray<HashSet<SmokeReadingDao.SmokeReadingEntity>>();
      final LongSparseArray<HashSet<SunReadingDao.SunReadingEntity>> _collectionSunSensorReading = new LongSparseArray<HashSet<SunReadingDao.SunReadingEntity>>();
      final LongSparseArray<HashSet<ThermostatReadingDao.ThermostatReadingEntity>> _collectionThermostatSensorReading = new LongSparseArray<HashSet<ThermostatReadingDao.ThermostatReadingEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        HashSet<ContactReadingDao.ContactReadingEntity> _tmpContactSensorReadingCollection = _collectionContactSensorReading.get(_tmpKey);
        if (_tmpContactSensorReadingCollection == null) {
          _tmpContactSensorReadingCollection = new HashSet<ContactReadingDao.ContactReadingEntity>();
          _collectionContactSensorReading.put(_tmpKey, _tmpContactSensorReadingCollection);
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity> _tmpEnvironmentalSensorReadingCollection = _collectionEnvironmentalSensorReading.get(_tmpKey_1);
        if (_tmpEnvironmentalSensorReadingCollection == null) {
          _tmpEnvironmentalSensorReadingCollection = new HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>();
          _collectionEnvironmentalSensorReading.put(_tmpKey_1, _tmpEnvironmentalSensorReadingCollection);
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        HashSet<SunWindReadingDao.SunWindReadingEntity> _tmpSunWindSensorReadingCollection = _collectionSunWindSensorReading.get(_tmpKey_2);
        if (_tmpSunWindSensorReadingCollection == null) {
          _tmpSunWindSensorReadingCollection = new HashSet<SunWindReadingDao.SunWindReadingEntity>();
          _collectionSunWindSensorReading.put(_tmpKey_2, _tmpSunWindSensorReadingCollection);
        }
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        HashSet<SunVibrationReadingDao.SunVibrationReadingEntity> _tmpSunVibrationSensorReadingCollection = _collectionSunVibrationSensorReading.get(_tmpKey_3);
        if (_tmpSunVibrationSensorReadingCollection == null) {
          _tmpSunVibrationSensorReadingCollection = new HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>();
          _collectionSunVibrationSensorReading.put(_tmpKey_3, _tmpSunVibrationSensorReadingCollection);
        }
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
        HashSet<AreaReadingDao.AreaReadingEntity> _tmpAreaSensorReadingCollection = _collectionAreaSensorReading.get(_tmpKey_4);
        if (_tmpAreaSensorReadingCollection == null) {
          _tmpAreaSensorReadingCollection = new HashSet<AreaReadingDao.AreaReadingEntity>();
          _collectionAreaSensorReading.put(_tmpKey_4, _tmpAreaSensorReadingCollection);
        }
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
        HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingCollection = _collectionMovementSensorReading.get(_tmpKey_5);
        if (_tmpMovementSensorReadingCollection == null) {
          _tmpMovementSensorReadingCollection = new HashSet<MovementReadingDao.MovementReadingEntity>();
          _collectionMovementSensorReading.put(_tmpKey_5, _tmpMovementSensorReadingCollection);
        }
        final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
        HashSet<SmokeReadingDao.SmokeReadingEntity> _tmpSmokeSensorReadingCollection = _collectionSmokeSensorReading.get(_tmpKey_6);
        if (_tmpSmokeSensorReadingCollection == null) {
          _tmpSmokeSensorReadingCollection = new HashSet<SmokeReadingDao.SmokeReadingEntity>();
          _collectionSmokeSensorReading.put(_tmpKey_6, _tmpSmokeSensorReadingCollection);
        }
        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
        HashSet<SunReadingDao.SunReadingEntity> _tmpSunSensorReadingCollection = _collectionSunSensorReading.get(_tmpKey_7);
        if (_tmpSunSensorReadingCollection == null) {
          _tmpSunSensorReadingCollection = new HashSet<SunReadingDao.SunReadingEntity>();
          _collectionSunSensorReading.put(_tmpKey_7, _tmpSunSensorReadingCollection);
        }
        final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
        HashSet<ThermostatReadingDao.ThermostatReadingEntity> _tmpThermostatSensorReadingCollection = _collectionThermostatSensorReading.get(_tmpKey_8);
        if (_tmpThermostatSensorReadingCollection == null) {
          _tmpThermostatSensorReadingCollection = new HashSet<ThermostatReadingDao.ThermostatReadingEntity>();
          _collectionThermostatSensorReading.put(_tmpKey_8, _tmpThermostatSensorReadingCollection);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipcontactSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsContactReadingDaoContactReadingEntity(_collectionContactSensorReading);
      __fetchRelationshipenvironmentalSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsEnvironmentalReadingDaoEnvironmentalReadingEntity(_collectionEnvironmentalSensorReading);
      __fetchRelationshipsunWindSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunWindReadingDaoSunWindReadingEntity(_collectionSunWindSensorReading);
      __fetchRelationshipsunVibrationSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunVibrationReadingDaoSunVibrationReadingEntity(_collectionSunVibrationSensorReading);
      __fetchRelationshipareaSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsAreaReadingDaoAreaReadingEntity(_collectionAreaSensorReading);
      __fetchRelationshipmovementSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsMovementReadingDaoMovementReadingEntity(_collectionMovementSensorReading);
      __fetchRelationshipsmokeSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSmokeReadingDaoSmokeReadingEntity(_collectionSmokeSensorReading);
      __fetchRelationshipsunSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunReadingDaoSunReadingEntity(_collectionSunSensorReading);
      __fetchRelationshipthermostatSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsThermostatReadingDaoThermostatReadingEntity(_collectionThermostatSensorReading);
      final List<SensorWithReading> _result = new ArrayList<SensorWithReading>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SensorWithReading _item;
        final SensorDao.SensorEntity _tmpSensorEntity;
        if (! (_cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfHomePilotUid) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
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
          final Sensor _tmpSensor;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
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
            _tmpSensor = new Sensor(_tmpId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
          }  else  {
            _tmpSensor = null;
          }
          _tmpSensorEntity = new SensorDao.SensorEntity(_tmpSensor,_tmpAccountId,_tmpHomePilotUid);
        }  else  {
          _tmpSensorEntity = null;
        }
        HashSet<ContactReadingDao.ContactReadingEntity> _tmpContactSensorReadingCollection_1 = null;
        final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
        _tmpContactSensorReadingCollection_1 = _collectionContactSensorReading.get(_tmpKey_9);
        if (_tmpContactSensorReadingCollection_1 == null) {
          _tmpContactSensorReadingCollection_1 = new HashSet<ContactReadingDao.ContactReadingEntity>();
        }
        HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity> _tmpEnvironmentalSensorReadingCollection_1 = null;
        final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
        _tmpEnvironmentalSensorReadingCollection_1 = _collectionEnvironmentalSensorReading.get(_tmpKey_10);
        if (_tmpEnvironmentalSensorReadingCollection_1 == null) {
          _tmpEnvironmentalSensorReadingCollection_1 = new HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>();
        }
        HashSet<SunWindReadingDao.SunWindReadingEntity> _tmpSunWindSensorReadingCollection_1 = null;
        final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
        _tmpSunWindSensorReadingCollection_1 = _collectionSunWindSensorReading.get(_tmpKey_11);
        if (_tmpSunWindSensorReadingCollection_1 == null) {
          _tmpSunWindSensorReadingCollection_1 = new HashSet<SunWindReadingDao.SunWindReadingEntity>();
        }
        HashSet<SunVibrationReadingDao.SunVibrationReadingEntity> _tmpSunVibrationSensorReadingCollection_1 = null;
        final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
        _tmpSunVibrationSensorReadingCollection_1 = _collectionSunVibrationSensorReading.get(_tmpKey_12);
        if (_tmpSunVibrationSensorReadingCollection_1 == null) {
          _tmpSunVibrationSensorReadingCollection_1 = new HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>();
        }
        HashSet<AreaReadingDao.AreaReadingEntity> _tmpAreaSensorReadingCollection_1 = null;
        final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
        _tmpAreaSensorReadingCollection_1 = _collectionAreaSensorReading.get(_tmpKey_13);
        if (_tmpAreaSensorReadingCollection_1 == null) {
          _tmpAreaSensorReadingCollection_1 = new HashSet<AreaReadingDao.AreaReadingEntity>();
        }
        HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingCollection_1 = null;
        final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
        _tmpMovementSensorReadingCollection_1 = _collectionMovementSensorReading.get(_tmpKey_14);
        if (_tmpMovementSensorReadingCollection_1 == null) {
          _tmpMovementSensorReadingCollection_1 = new HashSet<MovementReadingDao.MovementReadingEntity>();
        }
        HashSet<SmokeReadingDao.SmokeReadingEntity> _tmpSmokeSensorReadingCollection_1 = null;
        final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
        _tmpSmokeSensorReadingCollection_1 = _collectionSmokeSensorReading.get(_tmpKey_15);
        if (_tmpSmokeSensorReadingCollection_1 == null) {
          _tmpSmokeSensorReadingCollection_1 = new HashSet<SmokeReadingDao.SmokeReadingEntity>();
        }
        HashSet<SunReadingDao.SunReadingEntity> _tmpSunSensorReadingCollection_1 = null;
        final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
        _tmpSunSensorReadingCollection_1 = _collectionSunSensorReading.get(_tmpKey_16);
        if (_tmpSunSensorReadingCollection_1 == null) {
          _tmpSunSensorReadingCollection_1 = new HashSet<SunReadingDao.SunReadingEntity>();
        }
        HashSet<ThermostatReadingDao.ThermostatReadingEntity> _tmpThermostatSensorReadingCollection_1 = null;
        final long _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
        _tmpThermostatSensorReadingCollection_1 = _collectionThermostatSensorReading.get(_tmpKey_17);
        if (_tmpThermostatSensorReadingCollection_1 == null) {
          _tmpThermostatSensorReadingCollection_1 = new HashSet<ThermostatReadingDao.ThermostatReadingEntity>();
        }
        _item = new SensorWithReading(_tmpSensorEntity);
        _item.setContactSensorReading(_tmpContactSensorReadingCollection_1);
        _item.setEnvironmentalSensorReading(_tmpEnvironmentalSensorReadingCollection_1);
        _item.setSunWindSensorReading(_tmpSunWindSensorReadingCollection_1);
        _item.setSunVibrationSensorReading(_tmpSunVibrationSensorReadingCollection_1);
        _item.setAreaSensorReading(_tmpAreaSensorReadingCollection_1);
        _item.setMovementSensorReading(_tmpMovementSensorReadingCollection_1);
        _item.setSmokeSensorReading(_tmpSmokeSensorReadingCollection_1);
        _item.setSunSensorReading(_tmpSunSensorReadingCollection_1);
        _item.setThermostatSensorReading(_tmpThermostatSensorReadingCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SensorWithReading>> getSensorsLiveData(final String accountId,
      final String homePilotUid) {
    final String _sql = "select * from sensor WHERE account_id=? and homePilot_uid=?";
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
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact_sensor_reading","environmental_sensor_reading","sun_wind_sensor_reading","sun_vibration_sensor_reading","area_sensor_reading","movement_sensor_reading","smoke_sensor_reading","sun_sensor_reading","thermostat_sensor_reading","sensor"}, true, new Callable<List<SensorWithReading>>() {
      @Override
      public List<SensorWithReading> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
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
            final LongSparseArray<HashSet<ContactReadingDao.ContactReadingEntity>> _collectionContactSensorReading = new LongSparseArray<HashSet<ContactReadingDao.ContactReadingEntity>>();
            final LongSparseArray<HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>> _collectionEnvironmentalSensorReading = new LongSparseArray<HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>>();
            final LongSparseArray<HashSet<SunWindReadingDao.SunWindReadingEntity>> _collectionSunWindSensorReading = new LongSparseArray<HashSet<SunWindReadingDao.SunWindReadingEntity>>();
            final LongSparseArray<HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>> _collectionSunVibrationSensorReading = new LongSparseArray<HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>>();
            final LongSparseArray<HashSet<AreaReadingDao.AreaReadingEntity>> _collectionAreaSensorReading = new LongSparseArray<HashSet<AreaReadingDao.AreaReadingEntity>>();
            final LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>> _collectionMovementSensorReading = new LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>>();
            final LongSparseArray<HashSet<SmokeReadingDao.SmokeReadingEntity>> _collectionSmokeSensorReading = new LongSparseArray<HashSet<SmokeReadingDao.SmokeReadingEntity>>();
            final LongSparseArray<HashSet<SunReadingDao.SunReadingEntity>> _collectionSunSensorReading = new LongSparseArray<HashSet<SunReadingDao.SunReadingEntity>>();
            final LongSparseArray<HashSet<ThermostatReadingDao.ThermostatReadingEntity>> _collectionThermostatSensorReading = new LongSparseArray<HashSet<ThermostatReadingDao.ThermostatReadingEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              HashSet<ContactReadingDao.ContactReadingEntity> _tmpContactSensorReadingCollection = _collectionContactSensorReading.get(_tmpKey);
              if (_tmpContactSensorReadingCollection == null) {
                _tmpContactSensorReadingCollection = new HashSet<ContactReadingDao.ContactReadingEntity>();
                _collectionContactSensorReading.put(_tmpKey, _tmpContactSensorReadingCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity> _tmpEnvironmentalSensorReadingCollection = _collectionEnvironmentalSensorReading.get(_tmpKey_1);
              if (_tmpEnvironmentalSensorReadingCollection == null) {
                _tmpEnvironmentalSensorReadingCollection = new HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>();
                _collectionEnvironmentalSensorReading.put(_tmpKey_1, _tmpEnvironmentalSensorReadingCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              HashSet<SunWindReadingDao.SunWindReadingEntity> _tmpSunWindSensorReadingCollection = _collectionSunWindSensorReading.get(_tmpKey_2);
              if (_tmpSunWindSensorReadingCollection == null) {
                _tmpSunWindSensorReadingCollection = new HashSet<SunWindReadingDao.SunWindReadingEntity>();
                _collectionSunWindSensorReading.put(_tmpKey_2, _tmpSunWindSensorReadingCollection);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              HashSet<SunVibrationReadingDao.SunVibrationReadingEntity> _tmpSunVibrationSensorReadingCollection = _collectionSunVibrationSensorReading.get(_tmpKey_3);
              if (_tmpSunVibrationSensorReadingCollection == null) {
                _tmpSunVibrationSensorReadingCollection = new HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>();
                _collectionSunVibrationSensorReading.put(_tmpKey_3, _tmpSunVibrationSensorReadingCollection);
              }
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              HashSet<AreaReadingDao.AreaReadingEntity> _tmpAreaSensorReadingCollection = _collectionAreaSensorReading.get(_tmpKey_4);
              if (_tmpAreaSensorReadingCollection == null) {
                _tmpAreaSensorReadingCollection = new HashSet<AreaReadingDao.AreaReadingEntity>();
                _collectionAreaSensorReading.put(_tmpKey_4, _tmpAreaSensorReadingCollection);
              }
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingCollection = _collectionMovementSensorReading.get(_tmpKey_5);
              if (_tmpMovementSensorReadingCollection == null) {
                _tmpMovementSensorReadingCollection = new HashSet<MovementReadingDao.MovementReadingEntity>();
                _collectionMovementSensorReading.put(_tmpKey_5, _tmpMovementSensorReadingCollection);
              }
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              HashSet<SmokeReadingDao.SmokeReadingEntity> _tmpSmokeSensorReadingCollection = _collectionSmokeSensorReading.get(_tmpKey_6);
              if (_tmpSmokeSensorReadingCollection == null) {
                _tmpSmokeSensorReadingCollection = new HashSet<SmokeReadingDao.SmokeReadingEntity>();
                _collectionSmokeSensorReading.put(_tmpKey_6, _tmpSmokeSensorReadingCollection);
              }
              final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              HashSet<SunReadingDao.SunReadingEntity> _tmpSunSensorReadingCollection = _collectionSunSensorReading.get(_tmpKey_7);
              if (_tmpSunSensorReadingCollection == null) {
                _tmpSunSensorReadingCollection = new HashSet<SunReadingDao.SunReadingEntity>();
                _collectionSunSensorReading.put(_tmpKey_7, _tmpSunSensorReadingCollection);
              }
              final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              HashSet<ThermostatReadingDao.ThermostatReadingEntity> _tmpThermostatSensorReadingCollection = _collectionThermostatSensorReading.get(_tmpKey_8);
              if (_tmpThermostatSensorReadingCollection == null) {
                _tmpThermostatSensorReadingCollection = new HashSet<ThermostatReadingDao.ThermostatReadingEntity>();
                _collectionThermostatSensorReading.put(_tmpKey_8, _tmpThermostatSensorReadingCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcontactSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsContactReadingDaoContactReadingEntity(_collectionContactSensorReading);
            __fetchRelationshipenvironmentalSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsEnvironmentalReadingDaoEnvironmentalReadingEntity(_collectionEnvironmentalSensorReading);
            __fetchRelationshipsunWindSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunWindReadingDaoSunWindReadingEntity(_collectionSunWindSensorReading);
            __fetchRelationshipsunVibrationSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunVibrationReadingDaoSunVibrationReadingEntity(_collectionSunVibrationSensorReading);
            __fetchRelationshipareaSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsAreaReadingDaoAreaReadingEntity(_collectionAreaSensorReading);
            __fetchRelationshipmovementSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsMovementReadingDaoMovementReadingEntity(_collectionMovementSensorReading);
            __fetchRelationshipsmokeSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSmokeReadingDaoSmokeReadingEntity(_collectionSmokeSensorReading);
            __fetchRelationshipsunSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunReadingDaoSunReadingEntity(_collectionSunSensorReading);
            __fetchRelationshipthermostatSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsThermostatReadingDaoThermostatReadingEntity(_collectionThermostatSensorReading);
            final List<SensorWithReading> _result = new ArrayList<SensorWithReading>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SensorWithReading _item;
              final SensorDao.SensorEntity _tmpSensorEntity;
              if (! (_cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfHomePilotUid) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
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
                final Sensor _tmpSensor;
                if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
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
                  _tmpSensor = new Sensor(_tmpId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
                }  else  {
                  _tmpSensor = null;
                }
                _tmpSensorEntity = new SensorDao.SensorEntity(_tmpSensor,_tmpAccountId,_tmpHomePilotUid);
              }  else  {
                _tmpSensorEntity = null;
              }
              HashSet<ContactReadingDao.ContactReadingEntity> _tmpContactSensorReadingCollection_1 = null;
              final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              _tmpContactSensorReadingCollection_1 = _collectionContactSensorReading.get(_tmpKey_9);
              if (_tmpContactSensorReadingCollection_1 == null) {
                _tmpContactSensorReadingCollection_1 = new HashSet<ContactReadingDao.ContactReadingEntity>();
              }
              HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity> _tmpEnvironmentalSensorReadingCollection_1 = null;
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _tmpEnvironmentalSensorReadingCollection_1 = _collectionEnvironmentalSensorReading.get(_tmpKey_10);
              if (_tmpEnvironmentalSensorReadingCollection_1 == null) {
                _tmpEnvironmentalSensorReadingCollection_1 = new HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>();
              }
              HashSet<SunWindReadingDao.SunWindReadingEntity> _tmpSunWindSensorReadingCollection_1 = null;
              final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              _tmpSunWindSensorReadingCollection_1 = _collectionSunWindSensorReading.get(_tmpKey_11);
              if (_tmpSunWindSensorReadingCollection_1 == null) {
                _tmpSunWindSensorReadingCollection_1 = new HashSet<SunWindReadingDao.SunWindReadingEntity>();
              }
              HashSet<SunVibrationReadingDao.SunVibrationReadingEntity> _tmpSunVibrationSensorReadingCollection_1 = null;
              final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              _tmpSunVibrationSensorReadingCollection_1 = _collectionSunVibrationSensorReading.get(_tmpKey_12);
              if (_tmpSunVibrationSensorReadingCollection_1 == null) {
                _tmpSunVibrationSensorReadingCollection_1 = new HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>();
              }
              HashSet<AreaReadingDao.AreaReadingEntity> _tmpAreaSensorReadingCollection_1 = null;
              final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              _tmpAreaSensorReadingCollection_1 = _collectionAreaSensorReading.get(_tmpKey_13);
              if (_tmpAreaSensorReadingCollection_1 == null) {
                _tmpAreaSensorReadingCollection_1 = new HashSet<AreaReadingDao.AreaReadingEntity>();
              }
              HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingCollection_1 = null;
              final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              _tmpMovementSensorReadingCollection_1 = _collectionMovementSensorReading.get(_tmpKey_14);
              if (_tmpMovementSensorReadingCollection_1 == null) {
                _tmpMovementSensorReadingCollection_1 = new HashSet<MovementReadingDao.MovementReadingEntity>();
              }
              HashSet<SmokeReadingDao.SmokeReadingEntity> _tmpSmokeSensorReadingCollection_1 = null;
              final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              _tmpSmokeSensorReadingCollection_1 = _collectionSmokeSensorReading.get(_tmpKey_15);
              if (_tmpSmokeSensorReadingCollection_1 == null) {
                _tmpSmokeSensorReadingCollection_1 = new HashSet<SmokeReadingDao.SmokeReadingEntity>();
              }
              HashSet<SunReadingDao.SunReadingEntity> _tmpSunSensorReadingCollection_1 = null;
              final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
              _tmpSunSensorReadingCollection_1 = _collectionSunSensorReading.get(_tmpKey_16);
              if (_tmpSunSensorReadingCollection_1 == null) {
                _tmpSunSensorReadingCollection_1 = new HashSet<SunReadingDao.SunReadingEntity>();
              }
              HashSet<ThermostatReadingDao.ThermostatReadingEntity> _tmpThermostatSensorReadingCollection_1 = null;
              final long _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
              _tmpThermostatSensorReadingCollection_1 = _collectionThermostatSensorReading.get(_tmpKey_17);
              if (_tmpThermostatSensorReadingCollection_1 == null) {
                _tmpThermostatSensorReadingCollection_1 = new HashSet<ThermostatReadingDao.ThermostatReadingEntity>();
              }
              _item = new SensorWithReading(_tmpSensorEntity);
              _item.setContactSensorReading(_tmpContactSensorReadingCollection_1);
              _item.setEnvironmentalSensorReading(_tmpEnvironmentalSensorReadingCollection_1);
              _item.setSunWindSensorReading(_tmpSunWindSensorReadingCollection_1);
              _item.setSunVibrationSensorReading(_tmpSunVibrationSensorReadingCollection_1);
              _item.setAreaSensorReading(_tmpAreaSensorReadingCollection_1);
              _item.setMovementSensorReading(_tmpMovementSensorReadingCollection_1);
              _item.setSmokeSensorReading(_tmpSmokeSensorReadingCollection_1);
              _item.setSunSensorReading(_tmpSunSensorReadingCollection_1);
              _item.setThermostatSensorReading(_tmpThermostatSensorReadingCollection_1);
              _result.add(_item);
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
  public LiveData<List<SensorWithReading>> getSensorsLiveData(final List<Integer> sensorIdList,
      final String accountId, final String homePilotUid) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from sensor where sensor_id in (");
    final int _inputSize = sensorIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and account_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and homePilot_uid=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : sensorIdList) {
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
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact_sensor_reading","environmental_sensor_reading","sun_wind_sensor_reading","sun_vibration_sensor_reading","area_sensor_reading","movement_sensor_reading","smoke_sensor_reading","sun_sensor_reading","thermostat_sensor_reading","sensor"}, true, new Callable<List<SensorWithReading>>() {
      @Override
      public List<SensorWithReading> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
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
            final LongSparseArray<HashSet<ContactReadingDao.ContactReadingEntity>> _collectionContactSensorReading = new LongSparseArray<HashSet<ContactReadingDao.ContactReadingEntity>>();
            final LongSparseArray<HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>> _collectionEnvironmentalSensorReading = new LongSparseArray<HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>>();
            final LongSparseArray<HashSet<SunWindReadingDao.SunWindReadingEntity>> _collectionSunWindSensorReading = new LongSparseArray<HashSet<SunWindReadingDao.SunWindReadingEntity>>();
            final LongSparseArray<HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>> _collectionSunVibrationSensorReading = new LongSparseArray<HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>>();
            final LongSparseArray<HashSet<AreaReadingDao.AreaReadingEntity>> _collectionAreaSensorReading = new LongSparseArray<HashSet<AreaReadingDao.AreaReadingEntity>>();
            final LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>> _collectionMovementSensorReading = new LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>>();
            final LongSparseArray<HashSet<SmokeReadingDao.SmokeReadingEntity>> _collectionSmokeSensorReading = new LongSparseArray<HashSet<SmokeReadingDao.SmokeReadingEntity>>();
            final LongSparseArray<HashSet<SunReadingDao.SunReadingEntity>> _collectionSunSensorReading = new LongSparseArray<HashSet<SunReadingDao.SunReadingEntity>>();
            final LongSparseArray<HashSet<ThermostatReadingDao.ThermostatReadingEntity>> _collectionThermostatSensorReading = new LongSparseArray<HashSet<ThermostatReadingDao.ThermostatReadingEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              HashSet<ContactReadingDao.ContactReadingEntity> _tmpContactSensorReadingCollection = _collectionContactSensorReading.get(_tmpKey);
              if (_tmpContactSensorReadingCollection == null) {
                _tmpContactSensorReadingCollection = new HashSet<ContactReadingDao.ContactReadingEntity>();
                _collectionContactSensorReading.put(_tmpKey, _tmpContactSensorReadingCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity> _tmpEnvironmentalSensorReadingCollection = _collectionEnvironmentalSensorReading.get(_tmpKey_1);
              if (_tmpEnvironmentalSensorReadingCollection == null) {
                _tmpEnvironmentalSensorReadingCollection = new HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>();
                _collectionEnvironmentalSensorReading.put(_tmpKey_1, _tmpEnvironmentalSensorReadingCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              HashSet<SunWindReadingDao.SunWindReadingEntity> _tmpSunWindSensorReadingCollection = _collectionSunWindSensorReading.get(_tmpKey_2);
              if (_tmpSunWindSensorReadingCollection == null) {
                _tmpSunWindSensorReadingCollection = new HashSet<SunWindReadingDao.SunWindReadingEntity>();
                _collectionSunWindSensorReading.put(_tmpKey_2, _tmpSunWindSensorReadingCollection);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              HashSet<SunVibrationReadingDao.SunVibrationReadingEntity> _tmpSunVibrationSensorReadingCollection = _collectionSunVibrationSensorReading.get(_tmpKey_3);
              if (_tmpSunVibrationSensorReadingCollection == null) {
                _tmpSunVibrationSensorReadingCollection = new HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>();
                _collectionSunVibrationSensorReading.put(_tmpKey_3, _tmpSunVibrationSensorReadingCollection);
              }
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              HashSet<AreaReadingDao.AreaReadingEntity> _tmpAreaSensorReadingCollection = _collectionAreaSensorReading.get(_tmpKey_4);
              if (_tmpAreaSensorReadingCollection == null) {
                _tmpAreaSensorReadingCollection = new HashSet<AreaReadingDao.AreaReadingEntity>();
                _collectionAreaSensorReading.put(_tmpKey_4, _tmpAreaSensorReadingCollection);
              }
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingCollection = _collectionMovementSensorReading.get(_tmpKey_5);
              if (_tmpMovementSensorReadingCollection == null) {
                _tmpMovementSensorReadingCollection = new HashSet<MovementReadingDao.MovementReadingEntity>();
                _collectionMovementSensorReading.put(_tmpKey_5, _tmpMovementSensorReadingCollection);
              }
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              HashSet<SmokeReadingDao.SmokeReadingEntity> _tmpSmokeSensorReadingCollection = _collectionSmokeSensorReading.get(_tmpKey_6);
              if (_tmpSmokeSensorReadingCollection == null) {
                _tmpSmokeSensorReadingCollection = new HashSet<SmokeReadingDao.SmokeReadingEntity>();
                _collectionSmokeSensorReading.put(_tmpKey_6, _tmpSmokeSensorReadingCollection);
              }
              final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              HashSet<SunReadingDao.SunReadingEntity> _tmpSunSensorReadingCollection = _collectionSunSensorReading.get(_tmpKey_7);
              if (_tmpSunSensorReadingCollection == null) {
                _tmpSunSensorReadingCollection = new HashSet<SunReadingDao.SunReadingEntity>();
                _collectionSunSensorReading.put(_tmpKey_7, _tmpSunSensorReadingCollection);
              }
              final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              HashSet<ThermostatReadingDao.ThermostatReadingEntity> _tmpThermostatSensorReadingCollection = _collectionThermostatSensorReading.get(_tmpKey_8);
              if (_tmpThermostatSensorReadingCollection == null) {
                _tmpThermostatSensorReadingCollection = new HashSet<ThermostatReadingDao.ThermostatReadingEntity>();
                _collectionThermostatSensorReading.put(_tmpKey_8, _tmpThermostatSensorReadingCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcontactSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsContactReadingDaoContactReadingEntity(_collectionContactSensorReading);
            __fetchRelationshipenvironmentalSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsEnvironmentalReadingDaoEnvironmentalReadingEntity(_collectionEnvironmentalSensorReading);
            __fetchRelationshipsunWindSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunWindReadingDaoSunWindReadingEntity(_collectionSunWindSensorReading);
            __fetchRelationshipsunVibrationSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunVibrationReadingDaoSunVibrationReadingEntity(_collectionSunVibrationSensorReading);
            __fetchRelationshipareaSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsAreaReadingDaoAreaReadingEntity(_collectionAreaSensorReading);
            __fetchRelationshipmovementSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsMovementReadingDaoMovementReadingEntity(_collectionMovementSensorReading);
            __fetchRelationshipsmokeSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSmokeReadingDaoSmokeReadingEntity(_collectionSmokeSensorReading);
            __fetchRelationshipsunSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunReadingDaoSunReadingEntity(_collectionSunSensorReading);
            __fetchRelationshipthermostatSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsThermostatReadingDaoThermostatReadingEntity(_collectionThermostatSensorReading);
            final List<SensorWithReading> _result = new ArrayList<SensorWithReading>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SensorWithReading _item_1;
              final SensorDao.SensorEntity _tmpSensorEntity;
              if (! (_cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfHomePilotUid) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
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
                final Sensor _tmpSensor;
                if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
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
                  _tmpSensor = new Sensor(_tmpId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
                }  else  {
                  _tmpSensor = null;
                }
                _tmpSensorEntity = new SensorDao.SensorEntity(_tmpSensor,_tmpAccountId,_tmpHomePilotUid);
              }  else  {
                _tmpSensorEntity = null;
              }
              HashSet<ContactReadingDao.ContactReadingEntity> _tmpContactSensorReadingCollection_1 = null;
              final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              _tmpContactSensorReadingCollection_1 = _collectionContactSensorReading.get(_tmpKey_9);
              if (_tmpContactSensorReadingCollection_1 == null) {
                _tmpContactSensorReadingCollection_1 = new HashSet<ContactReadingDao.ContactReadingEntity>();
              }
              HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity> _tmpEnvironmentalSensorReadingCollection_1 = null;
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _tmpEnvironmentalSensorReadingCollection_1 = _collectionEnvironmentalSensorReading.get(_tmpKey_10);
              if (_tmpEnvironmentalSensorReadingCollection_1 == null) {
                _tmpEnvironmentalSensorReadingCollection_1 = new HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>();
              }
              HashSet<SunWindReadingDao.SunWindReadingEntity> _tmpSunWindSensorReadingCollection_1 = null;
              final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              _tmpSunWindSensorReadingCollection_1 = _collectionSunWindSensorReading.get(_tmpKey_11);
              if (_tmpSunWindSensorReadingCollection_1 == null) {
                _tmpSunWindSensorReadingCollection_1 = new HashSet<SunWindReadingDao.SunWindReadingEntity>();
              }
              HashSet<SunVibrationReadingDao.SunVibrationReadingEntity> _tmpSunVibrationSensorReadingCollection_1 = null;
              final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              _tmpSunVibrationSensorReadingCollection_1 = _collectionSunVibrationSensorReading.get(_tmpKey_12);
              if (_tmpSunVibrationSensorReadingCollection_1 == null) {
                _tmpSunVibrationSensorReadingCollection_1 = new HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>();
              }
              HashSet<AreaReadingDao.AreaReadingEntity> _tmpAreaSensorReadingCollection_1 = null;
              final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              _tmpAreaSensorReadingCollection_1 = _collectionAreaSensorReading.get(_tmpKey_13);
              if (_tmpAreaSensorReadingCollection_1 == null) {
                _tmpAreaSensorReadingCollection_1 = new HashSet<AreaReadingDao.AreaReadingEntity>();
              }
              HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingCollection_1 = null;
              final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              _tmpMovementSensorReadingCollection_1 = _collectionMovementSensorReading.get(_tmpKey_14);
              if (_tmpMovementSensorReadingCollection_1 == null) {
                _tmpMovementSensorReadingCollection_1 = new HashSet<MovementReadingDao.MovementReadingEntity>();
              }
              HashSet<SmokeReadingDao.SmokeReadingEntity> _tmpSmokeSensorReadingCollection_1 = null;
              final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              _tmpSmokeSensorReadingCollection_1 = _collectionSmokeSensorReading.get(_tmpKey_15);
              if (_tmpSmokeSensorReadingCollection_1 == null) {
                _tmpSmokeSensorReadingCollection_1 = new HashSet<SmokeReadingDao.SmokeReadingEntity>();
              }
              HashSet<SunReadingDao.SunReadingEntity> _tmpSunSensorReadingCollection_1 = null;
              final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
              _tmpSunSensorReadingCollection_1 = _collectionSunSensorReading.get(_tmpKey_16);
              if (_tmpSunSensorReadingCollection_1 == null) {
                _tmpSunSensorReadingCollection_1 = new HashSet<SunReadingDao.SunReadingEntity>();
              }
              HashSet<ThermostatReadingDao.ThermostatReadingEntity> _tmpThermostatSensorReadingCollection_1 = null;
              final long _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
              _tmpThermostatSensorReadingCollection_1 = _collectionThermostatSensorReading.get(_tmpKey_17);
              if (_tmpThermostatSensorReadingCollection_1 == null) {
                _tmpThermostatSensorReadingCollection_1 = new HashSet<ThermostatReadingDao.ThermostatReadingEntity>();
              }
              _item_1 = new SensorWithReading(_tmpSensorEntity);
              _item_1.setContactSensorReading(_tmpContactSensorReadingCollection_1);
              _item_1.setEnvironmentalSensorReading(_tmpEnvironmentalSensorReadingCollection_1);
              _item_1.setSunWindSensorReading(_tmpSunWindSensorReadingCollection_1);
              _item_1.setSunVibrationSensorReading(_tmpSunVibrationSensorReadingCollection_1);
              _item_1.setAreaSensorReading(_tmpAreaSensorReadingCollection_1);
              _item_1.setMovementSensorReading(_tmpMovementSensorReadingCollection_1);
              _item_1.setSmokeSensorReading(_tmpSmokeSensorReadingCollection_1);
              _item_1.setSunSensorReading(_tmpSunSensorReadingCollection_1);
              _item_1.setThermostatSensorReading(_tmpThermostatSensorReadingCollection_1);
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
  public List<SensorWithReading> getSensorsRaw(final String accountId, final String homePilotUid) {
    final String _sql = "select * from sensor WHERE account_id=? and homePilot_uid=?";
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
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
        final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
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
        final LongSparseArray<HashSet<ContactReadingDao.ContactReadingEntity>> _collectionContactSensorReading = new LongSparseArray<HashSet<ContactReadingDao.ContactReadingEntity>>();
        final LongSparseArray<HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>> _collectionEnvironmentalSensorReading = new LongSparseArray<HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>>();
        final LongSparseArray<HashSet<SunWindReadingDao.SunWindReadingEntity>> _collectionSunWindSensorReading = new LongSparseArray<HashSet<SunWindReadingDao.SunWindReadingEntity>>();
        final LongSparseArray<HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>> _collectionSunVibrationSensorReading = new LongSparseArray<HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>>();
        final LongSparseArray<HashSet<AreaReadingDao.AreaReadingEntity>> _collectionAreaSensorReading = new LongSparseArray<HashSet<AreaReadingDao.AreaReadingEntity>>();
        final LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>> _collectionMovementSensorReading = new LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>>();
        final LongSparseArray<HashSet<SmokeReadingDao.SmokeReadingEntity>> _collectionSmokeSensorReading = new LongSparseArray<HashSet<SmokeReadingDao.SmokeReadingEntity>>();
        final LongSparseArray<HashSet<SunReadingDao.SunReadingEntity>> _collectionSunSensorReading = new LongSparseArray<HashSet<SunReadingDao.SunReadingEntity>>();
        final LongSparseArray<HashSet<ThermostatReadingDao.ThermostatReadingEntity>> _collectionThermostatSensorReading = new LongSparseArray<HashSet<ThermostatReadingDao.ThermostatReadingEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          HashSet<ContactReadingDao.ContactReadingEntity> _tmpContactSensorReadingCollection = _collectionContactSensorReading.get(_tmpKey);
          if (_tmpContactSensorReadingCollection == null) {
            _tmpContactSensorReadingCollection = new HashSet<ContactReadingDao.ContactReadingEntity>();
            _collectionContactSensorReading.put(_tmpKey, _tmpContactSensorReadingCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity> _tmpEnvironmentalSensorReadingCollection = _collectionEnvironmentalSensorReading.get(_tmpKey_1);
          if (_tmpEnvironmentalSensorReadingCollection == null) {
            _tmpEnvironmentalSensorReadingCollection = new HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>();
            _collectionEnvironmentalSensorReading.put(_tmpKey_1, _tmpEnvironmentalSensorReadingCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          HashSet<SunWindReadingDao.SunWindReadingEntity> _tmpSunWindSensorReadingCollection = _collectionSunWindSensorReading.get(_tmpKey_2);
          if (_tmpSunWindSensorReadingCollection == null) {
            _tmpSunWindSensorReadingCollection = new HashSet<SunWindReadingDao.SunWindReadingEntity>();
            _collectionSunWindSensorReading.put(_tmpKey_2, _tmpSunWindSensorReadingCollection);
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          HashSet<SunVibrationReadingDao.SunVibrationReadingEntity> _tmpSunVibrationSensorReadingCollection = _collectionSunVibrationSensorReading.get(_tmpKey_3);
          if (_tmpSunVibrationSensorReadingCollection == null) {
            _tmpSunVibrationSensorReadingCollection = new HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>();
            _collectionSunVibrationSensorReading.put(_tmpKey_3, _tmpSunVibrationSensorReadingCollection);
          }
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          HashSet<AreaReadingDao.AreaReadingEntity> _tmpAreaSensorReadingCollection = _collectionAreaSensorReading.get(_tmpKey_4);
          if (_tmpAreaSensorReadingCollection == null) {
            _tmpAreaSensorReadingCollection = new HashSet<AreaReadingDao.AreaReadingEntity>();
            _collectionAreaSensorReading.put(_tmpKey_4, _tmpAreaSensorReadingCollection);
          }
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingCollection = _collectionMovementSensorReading.get(_tmpKey_5);
          if (_tmpMovementSensorReadingCollection == null) {
            _tmpMovementSensorReadingCollection = new HashSet<MovementReadingDao.MovementReadingEntity>();
            _collectionMovementSensorReading.put(_tmpKey_5, _tmpMovementSensorReadingCollection);
          }
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          HashSet<SmokeReadingDao.SmokeReadingEntity> _tmpSmokeSensorReadingCollection = _collectionSmokeSensorReading.get(_tmpKey_6);
          if (_tmpSmokeSensorReadingCollection == null) {
            _tmpSmokeSensorReadingCollection = new HashSet<SmokeReadingDao.SmokeReadingEntity>();
            _collectionSmokeSensorReading.put(_tmpKey_6, _tmpSmokeSensorReadingCollection);
          }
          final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
          HashSet<SunReadingDao.SunReadingEntity> _tmpSunSensorReadingCollection = _collectionSunSensorReading.get(_tmpKey_7);
          if (_tmpSunSensorReadingCollection == null) {
            _tmpSunSensorReadingCollection = new HashSet<SunReadingDao.SunReadingEntity>();
            _collectionSunSensorReading.put(_tmpKey_7, _tmpSunSensorReadingCollection);
          }
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
          HashSet<ThermostatReadingDao.ThermostatReadingEntity> _tmpThermostatSensorReadingCollection = _collectionThermostatSensorReading.get(_tmpKey_8);
          if (_tmpThermostatSensorReadingCollection == null) {
            _tmpThermostatSensorReadingCollection = new HashSet<ThermostatReadingDao.ThermostatReadingEntity>();
            _collectionThermostatSensorReading.put(_tmpKey_8, _tmpThermostatSensorReadingCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipcontactSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsContactReadingDaoContactReadingEntity(_collectionContactSensorReading);
        __fetchRelationshipenvironmentalSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsEnvironmentalReadingDaoEnvironmentalReadingEntity(_collectionEnvironmentalSensorReading);
        __fetchRelationshipsunWindSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunWindReadingDaoSunWindReadingEntity(_collectionSunWindSensorReading);
        __fetchRelationshipsunVibrationSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunVibrationReadingDaoSunVibrationReadingEntity(_collectionSunVibrationSensorReading);
        __fetchRelationshipareaSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsAreaReadingDaoAreaReadingEntity(_collectionAreaSensorReading);
        __fetchRelationshipmovementSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsMovementReadingDaoMovementReadingEntity(_collectionMovementSensorReading);
        __fetchRelationshipsmokeSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSmokeReadingDaoSmokeReadingEntity(_collectionSmokeSensorReading);
        __fetchRelationshipsunSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunReadingDaoSunReadingEntity(_collectionSunSensorReading);
        __fetchRelationshipthermostatSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsThermostatReadingDaoThermostatReadingEntity(_collectionThermostatSensorReading);
        final List<SensorWithReading> _result = new ArrayList<SensorWithReading>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SensorWithReading _item;
          final SensorDao.SensorEntity _tmpSensorEntity;
          if (! (_cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfHomePilotUid) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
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
            final Sensor _tmpSensor;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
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
              _tmpSensor = new Sensor(_tmpId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
            }  else  {
              _tmpSensor = null;
            }
            _tmpSensorEntity = new SensorDao.SensorEntity(_tmpSensor,_tmpAccountId,_tmpHomePilotUid);
          }  else  {
            _tmpSensorEntity = null;
          }
          HashSet<ContactReadingDao.ContactReadingEntity> _tmpContactSensorReadingCollection_1 = null;
          final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
          _tmpContactSensorReadingCollection_1 = _collectionContactSensorReading.get(_tmpKey_9);
          if (_tmpContactSensorReadingCollection_1 == null) {
            _tmpContactSensorReadingCollection_1 = new HashSet<ContactReadingDao.ContactReadingEntity>();
          }
          HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity> _tmpEnvironmentalSensorReadingCollection_1 = null;
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _tmpEnvironmentalSensorReadingCollection_1 = _collectionEnvironmentalSensorReading.get(_tmpKey_10);
          if (_tmpEnvironmentalSensorReadingCollection_1 == null) {
            _tmpEnvironmentalSensorReadingCollection_1 = new HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>();
          }
          HashSet<SunWindReadingDao.SunWindReadingEntity> _tmpSunWindSensorReadingCollection_1 = null;
          final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          _tmpSunWindSensorReadingCollection_1 = _collectionSunWindSensorReading.get(_tmpKey_11);
          if (_tmpSunWindSensorReadingCollection_1 == null) {
            _tmpSunWindSensorReadingCollection_1 = new HashSet<SunWindReadingDao.SunWindReadingEntity>();
          }
          HashSet<SunVibrationReadingDao.SunVibrationReadingEntity> _tmpSunVibrationSensorReadingCollection_1 = null;
          final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
          _tmpSunVibrationSensorReadingCollection_1 = _collectionSunVibrationSensorReading.get(_tmpKey_12);
          if (_tmpSunVibrationSensorReadingCollection_1 == null) {
            _tmpSunVibrationSensorReadingCollection_1 = new HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>();
          }
          HashSet<AreaReadingDao.AreaReadingEntity> _tmpAreaSensorReadingCollection_1 = null;
          final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
          _tmpAreaSensorReadingCollection_1 = _collectionAreaSensorReading.get(_tmpKey_13);
          if (_tmpAreaSensorReadingCollection_1 == null) {
            _tmpAreaSensorReadingCollection_1 = new HashSet<AreaReadingDao.AreaReadingEntity>();
          }
          HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingCollection_1 = null;
          final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
          _tmpMovementSensorReadingCollection_1 = _collectionMovementSensorReading.get(_tmpKey_14);
          if (_tmpMovementSensorReadingCollection_1 == null) {
            _tmpMovementSensorReadingCollection_1 = new HashSet<MovementReadingDao.MovementReadingEntity>();
          }
          HashSet<SmokeReadingDao.SmokeReadingEntity> _tmpSmokeSensorReadingCollection_1 = null;
          final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
          _tmpSmokeSensorReadingCollection_1 = _collectionSmokeSensorReading.get(_tmpKey_15);
          if (_tmpSmokeSensorReadingCollection_1 == null) {
            _tmpSmokeSensorReadingCollection_1 = new HashSet<SmokeReadingDao.SmokeReadingEntity>();
          }
          HashSet<SunReadingDao.SunReadingEntity> _tmpSunSensorReadingCollection_1 = null;
          final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
          _tmpSunSensorReadingCollection_1 = _collectionSunSensorReading.get(_tmpKey_16);
          if (_tmpSunSensorReadingCollection_1 == null) {
            _tmpSunSensorReadingCollection_1 = new HashSet<SunReadingDao.SunReadingEntity>();
          }
          HashSet<ThermostatReadingDao.ThermostatReadingEntity> _tmpThermostatSensorReadingCollection_1 = null;
          final long _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
          _tmpThermostatSensorReadingCollection_1 = _collectionThermostatSensorReading.get(_tmpKey_17);
          if (_tmpThermostatSensorReadingCollection_1 == null) {
            _tmpThermostatSensorReadingCollection_1 = new HashSet<ThermostatReadingDao.ThermostatReadingEntity>();
          }
          _item = new SensorWithReading(_tmpSensorEntity);
          _item.setContactSensorReading(_tmpContactSensorReadingCollection_1);
          _item.setEnvironmentalSensorReading(_tmpEnvironmentalSensorReadingCollection_1);
          _item.setSunWindSensorReading(_tmpSunWindSensorReadingCollection_1);
          _item.setSunVibrationSensorReading(_tmpSunVibrationSensorReadingCollection_1);
          _item.setAreaSensorReading(_tmpAreaSensorReadingCollection_1);
          _item.setMovementSensorReading(_tmpMovementSensorReadingCollection_1);
          _item.setSmokeSensorReading(_tmpSmokeSensorReadingCollection_1);
          _item.setSunSensorReading(_tmpSunSensorReadingCollection_1);
          _item.setThermostatSensorReading(_tmpThermostatSensorReadingCollection_1);
          _result.add(_item);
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
  public Maybe<List<SensorWithReading>> getSensorsMaybe(final String accountId,
      final String homePilotUid) {
    final String _sql = "select * from sensor WHERE account_id=? and homePilot_uid=?";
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
    return Maybe.fromCallable(new Callable<List<SensorWithReading>>() {
      @Override
      public List<SensorWithReading> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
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
            final LongSparseArray<HashSet<ContactReadingDao.ContactReadingEntity>> _collectionContactSensorReading = new LongSparseArray<HashSet<ContactReadingDao.ContactReadingEntity>>();
            final LongSparseArray<HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>> _collectionEnvironmentalSensorReading = new LongSparseArray<HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>>();
            final LongSparseArray<HashSet<SunWindReadingDao.SunWindReadingEntity>> _collectionSunWindSensorReading = new LongSparseArray<HashSet<SunWindReadingDao.SunWindReadingEntity>>();
            final LongSparseArray<HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>> _collectionSunVibrationSensorReading = new LongSparseArray<HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>>();
            final LongSparseArray<HashSet<AreaReadingDao.AreaReadingEntity>> _collectionAreaSensorReading = new LongSparseArray<HashSet<AreaReadingDao.AreaReadingEntity>>();
            final LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>> _collectionMovementSensorReading = new LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>>();
            final LongSparseArray<HashSet<SmokeReadingDao.SmokeReadingEntity>> _collectionSmokeSensorReading = new LongSparseArray<HashSet<SmokeReadingDao.SmokeReadingEntity>>();
            final LongSparseArray<HashSet<SunReadingDao.SunReadingEntity>> _collectionSunSensorReading = new LongSparseArray<HashSet<SunReadingDao.SunReadingEntity>>();
            final LongSparseArray<HashSet<ThermostatReadingDao.ThermostatReadingEntity>> _collectionThermostatSensorReading = new LongSparseArray<HashSet<ThermostatReadingDao.ThermostatReadingEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              HashSet<ContactReadingDao.ContactReadingEntity> _tmpContactSensorReadingCollection = _collectionContactSensorReading.get(_tmpKey);
              if (_tmpContactSensorReadingCollection == null) {
                _tmpContactSensorReadingCollection = new HashSet<ContactReadingDao.ContactReadingEntity>();
                _collectionContactSensorReading.put(_tmpKey, _tmpContactSensorReadingCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity> _tmpEnvironmentalSensorReadingCollection = _collectionEnvironmentalSensorReading.get(_tmpKey_1);
              if (_tmpEnvironmentalSensorReadingCollection == null) {
                _tmpEnvironmentalSensorReadingCollection = new HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>();
                _collectionEnvironmentalSensorReading.put(_tmpKey_1, _tmpEnvironmentalSensorReadingCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              HashSet<SunWindReadingDao.SunWindReadingEntity> _tmpSunWindSensorReadingCollection = _collectionSunWindSensorReading.get(_tmpKey_2);
              if (_tmpSunWindSensorReadingCollection == null) {
                _tmpSunWindSensorReadingCollection = new HashSet<SunWindReadingDao.SunWindReadingEntity>();
                _collectionSunWindSensorReading.put(_tmpKey_2, _tmpSunWindSensorReadingCollection);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              HashSet<SunVibrationReadingDao.SunVibrationReadingEntity> _tmpSunVibrationSensorReadingCollection = _collectionSunVibrationSensorReading.get(_tmpKey_3);
              if (_tmpSunVibrationSensorReadingCollection == null) {
                _tmpSunVibrationSensorReadingCollection = new HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>();
                _collectionSunVibrationSensorReading.put(_tmpKey_3, _tmpSunVibrationSensorReadingCollection);
              }
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              HashSet<AreaReadingDao.AreaReadingEntity> _tmpAreaSensorReadingCollection = _collectionAreaSensorReading.get(_tmpKey_4);
              if (_tmpAreaSensorReadingCollection == null) {
                _tmpAreaSensorReadingCollection = new HashSet<AreaReadingDao.AreaReadingEntity>();
                _collectionAreaSensorReading.put(_tmpKey_4, _tmpAreaSensorReadingCollection);
              }
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingCollection = _collectionMovementSensorReading.get(_tmpKey_5);
              if (_tmpMovementSensorReadingCollection == null) {
                _tmpMovementSensorReadingCollection = new HashSet<MovementReadingDao.MovementReadingEntity>();
                _collectionMovementSensorReading.put(_tmpKey_5, _tmpMovementSensorReadingCollection);
              }
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              HashSet<SmokeReadingDao.SmokeReadingEntity> _tmpSmokeSensorReadingCollection = _collectionSmokeSensorReading.get(_tmpKey_6);
              if (_tmpSmokeSensorReadingCollection == null) {
                _tmpSmokeSensorReadingCollection = new HashSet<SmokeReadingDao.SmokeReadingEntity>();
                _collectionSmokeSensorReading.put(_tmpKey_6, _tmpSmokeSensorReadingCollection);
              }
              final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              HashSet<SunReadingDao.SunReadingEntity> _tmpSunSensorReadingCollection = _collectionSunSensorReading.get(_tmpKey_7);
              if (_tmpSunSensorReadingCollection == null) {
                _tmpSunSensorReadingCollection = new HashSet<SunReadingDao.SunReadingEntity>();
                _collectionSunSensorReading.put(_tmpKey_7, _tmpSunSensorReadingCollection);
              }
              final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              HashSet<ThermostatReadingDao.ThermostatReadingEntity> _tmpThermostatSensorReadingCollection = _collectionThermostatSensorReading.get(_tmpKey_8);
              if (_tmpThermostatSensorReadingCollection == null) {
                _tmpThermostatSensorReadingCollection = new HashSet<ThermostatReadingDao.ThermostatReadingEntity>();
                _collectionThermostatSensorReading.put(_tmpKey_8, _tmpThermostatSensorReadingCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcontactSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsContactReadingDaoContactReadingEntity(_collectionContactSensorReading);
            __fetchRelationshipenvironmentalSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsEnvironmentalReadingDaoEnvironmentalReadingEntity(_collectionEnvironmentalSensorReading);
            __fetchRelationshipsunWindSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunWindReadingDaoSunWindReadingEntity(_collectionSunWindSensorReading);
            __fetchRelationshipsunVibrationSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunVibrationReadingDaoSunVibrationReadingEntity(_collectionSunVibrationSensorReading);
            __fetchRelationshipareaSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsAreaReadingDaoAreaReadingEntity(_collectionAreaSensorReading);
            __fetchRelationshipmovementSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsMovementReadingDaoMovementReadingEntity(_collectionMovementSensorReading);
            __fetchRelationshipsmokeSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSmokeReadingDaoSmokeReadingEntity(_collectionSmokeSensorReading);
            __fetchRelationshipsunSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunReadingDaoSunReadingEntity(_collectionSunSensorReading);
            __fetchRelationshipthermostatSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsThermostatReadingDaoThermostatReadingEntity(_collectionThermostatSensorReading);
            final List<SensorWithReading> _result = new ArrayList<SensorWithReading>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SensorWithReading _item;
              final SensorDao.SensorEntity _tmpSensorEntity;
              if (! (_cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfHomePilotUid) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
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
                final Sensor _tmpSensor;
                if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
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
                  _tmpSensor = new Sensor(_tmpId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
                }  else  {
                  _tmpSensor = null;
                }
                _tmpSensorEntity = new SensorDao.SensorEntity(_tmpSensor,_tmpAccountId,_tmpHomePilotUid);
              }  else  {
                _tmpSensorEntity = null;
              }
              HashSet<ContactReadingDao.ContactReadingEntity> _tmpContactSensorReadingCollection_1 = null;
              final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              _tmpContactSensorReadingCollection_1 = _collectionContactSensorReading.get(_tmpKey_9);
              if (_tmpContactSensorReadingCollection_1 == null) {
                _tmpContactSensorReadingCollection_1 = new HashSet<ContactReadingDao.ContactReadingEntity>();
              }
              HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity> _tmpEnvironmentalSensorReadingCollection_1 = null;
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _tmpEnvironmentalSensorReadingCollection_1 = _collectionEnvironmentalSensorReading.get(_tmpKey_10);
              if (_tmpEnvironmentalSensorReadingCollection_1 == null) {
                _tmpEnvironmentalSensorReadingCollection_1 = new HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>();
              }
              HashSet<SunWindReadingDao.SunWindReadingEntity> _tmpSunWindSensorReadingCollection_1 = null;
              final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              _tmpSunWindSensorReadingCollection_1 = _collectionSunWindSensorReading.get(_tmpKey_11);
              if (_tmpSunWindSensorReadingCollection_1 == null) {
                _tmpSunWindSensorReadingCollection_1 = new HashSet<SunWindReadingDao.SunWindReadingEntity>();
              }
              HashSet<SunVibrationReadingDao.SunVibrationReadingEntity> _tmpSunVibrationSensorReadingCollection_1 = null;
              final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              _tmpSunVibrationSensorReadingCollection_1 = _collectionSunVibrationSensorReading.get(_tmpKey_12);
              if (_tmpSunVibrationSensorReadingCollection_1 == null) {
                _tmpSunVibrationSensorReadingCollection_1 = new HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>();
              }
              HashSet<AreaReadingDao.AreaReadingEntity> _tmpAreaSensorReadingCollection_1 = null;
              final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              _tmpAreaSensorReadingCollection_1 = _collectionAreaSensorReading.get(_tmpKey_13);
              if (_tmpAreaSensorReadingCollection_1 == null) {
                _tmpAreaSensorReadingCollection_1 = new HashSet<AreaReadingDao.AreaReadingEntity>();
              }
              HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingCollection_1 = null;
              final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              _tmpMovementSensorReadingCollection_1 = _collectionMovementSensorReading.get(_tmpKey_14);
              if (_tmpMovementSensorReadingCollection_1 == null) {
                _tmpMovementSensorReadingCollection_1 = new HashSet<MovementReadingDao.MovementReadingEntity>();
              }
              HashSet<SmokeReadingDao.SmokeReadingEntity> _tmpSmokeSensorReadingCollection_1 = null;
              final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              _tmpSmokeSensorReadingCollection_1 = _collectionSmokeSensorReading.get(_tmpKey_15);
              if (_tmpSmokeSensorReadingCollection_1 == null) {
                _tmpSmokeSensorReadingCollection_1 = new HashSet<SmokeReadingDao.SmokeReadingEntity>();
              }
              HashSet<SunReadingDao.SunReadingEntity> _tmpSunSensorReadingCollection_1 = null;
              final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
              _tmpSunSensorReadingCollection_1 = _collectionSunSensorReading.get(_tmpKey_16);
              if (_tmpSunSensorReadingCollection_1 == null) {
                _tmpSunSensorReadingCollection_1 = new HashSet<SunReadingDao.SunReadingEntity>();
              }
              HashSet<ThermostatReadingDao.ThermostatReadingEntity> _tmpThermostatSensorReadingCollection_1 = null;
              final long _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
              _tmpThermostatSensorReadingCollection_1 = _collectionThermostatSensorReading.get(_tmpKey_17);
              if (_tmpThermostatSensorReadingCollection_1 == null) {
                _tmpThermostatSensorReadingCollection_1 = new HashSet<ThermostatReadingDao.ThermostatReadingEntity>();
              }
              _item = new SensorWithReading(_tmpSensorEntity);
              _item.setContactSensorReading(_tmpContactSensorReadingCollection_1);
              _item.setEnvironmentalSensorReading(_tmpEnvironmentalSensorReadingCollection_1);
              _item.setSunWindSensorReading(_tmpSunWindSensorReadingCollection_1);
              _item.setSunVibrationSensorReading(_tmpSunVibrationSensorReadingCollection_1);
              _item.setAreaSensorReading(_tmpAreaSensorReadingCollection_1);
              _item.setMovementSensorReading(_tmpMovementSensorReadingCollection_1);
              _item.setSmokeSensorReading(_tmpSmokeSensorReadingCollection_1);
              _item.setSunSensorReading(_tmpSunSensorReadingCollection_1);
              _item.setThermostatSensorReading(_tmpThermostatSensorReadingCollection_1);
              _result.add(_item);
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
  public List<Sensor> getSensors(final String accountId, final String homePilotUid) {
    final String _sql = "select * from sensor WHERE account_id=? and homePilot_uid=?";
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
      final List<Sensor> _result = new ArrayList<Sensor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Sensor _item;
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
        _item = new Sensor(_tmpId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SensorWithReading getSensorRaw(final int sensorId, final String accountId,
      final String homePilotUid) {
    final String _sql = "select * from sensor where sensor_id=? and account_id=? and homePilot_uid=? ";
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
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
      final LongSparseArray<HashSet<ContactReadingDao.ContactReadingEntity>> _collectionContactSensorReading = new LongSparseArray<HashSet<ContactReadingDao.ContactReadingEntity>>();
      final LongSparseArray<HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>> _collectionEnvironmentalSensorReading = new LongSparseArray<HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>>();
      final LongSparseArray<HashSet<SunWindReadingDao.SunWindReadingEntity>> _collectionSunWindSensorReading = new LongSparseArray<HashSet<SunWindReadingDao.SunWindReadingEntity>>();
      final LongSparseArray<HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>> _collectionSunVibrationSensorReading = new LongSparseArray<HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>>();
      final LongSparseArray<HashSet<AreaReadingDao.AreaReadingEntity>> _collectionAreaSensorReading = new LongSparseArray<HashSet<AreaReadingDao.AreaReadingEntity>>();
      final LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>> _collectionMovementSensorReading = new LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>>();
      final LongSparseArray<HashSet<SmokeReadingDao.SmokeReadingEntity>> _collectionSmokeSensorReading = new LongSparseArray<HashSet<SmokeReadingDao.SmokeReadingEntity>>();
      final LongSparseArray<HashSet<SunReadingDao.SunReadingEntity>> _collectionSunSensorReading = new LongSparseArray<HashSet<SunReadingDao.SunReadingEntity>>();
      final LongSparseArray<HashSet<ThermostatReadingDao.ThermostatReadingEntity>> _collectionThermostatSensorReading = new LongSparseArray<HashSet<ThermostatReadingDao.ThermostatReadingEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        HashSet<ContactReadingDao.ContactReadingEntity> _tmpContactSensorReadingCollection = _collectionContactSensorReading.get(_tmpKey);
        if (_tmpContactSensorReadingCollection == null) {
          _tmpContactSensorReadingCollection = new HashSet<ContactReadingDao.ContactReadingEntity>();
          _collectionContactSensorReading.put(_tmpKey, _tmpContactSensorReadingCollection);
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity> _tmpEnvironmentalSensorReadingCollection = _collectionEnvironmentalSensorReading.get(_tmpKey_1);
        if (_tmpEnvironmentalSensorReadingCollection == null) {
          _tmpEnvironmentalSensorReadingCollection = new HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>();
          _collectionEnvironmentalSensorReading.put(_tmpKey_1, _tmpEnvironmentalSensorReadingCollection);
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        HashSet<SunWindReadingDao.SunWindReadingEntity> _tmpSunWindSensorReadingCollection = _collectionSunWindSensorReading.get(_tmpKey_2);
        if (_tmpSunWindSensorReadingCollection == null) {
          _tmpSunWindSensorReadingCollection = new HashSet<SunWindReadingDao.SunWindReadingEntity>();
          _collectionSunWindSensorReading.put(_tmpKey_2, _tmpSunWindSensorReadingCollection);
        }
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        HashSet<SunVibrationReadingDao.SunVibrationReadingEntity> _tmpSunVibrationSensorReadingCollection = _collectionSunVibrationSensorReading.get(_tmpKey_3);
        if (_tmpSunVibrationSensorReadingCollection == null) {
          _tmpSunVibrationSensorReadingCollection = new HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>();
          _collectionSunVibrationSensorReading.put(_tmpKey_3, _tmpSunVibrationSensorReadingCollection);
        }
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
        HashSet<AreaReadingDao.AreaReadingEntity> _tmpAreaSensorReadingCollection = _collectionAreaSensorReading.get(_tmpKey_4);
        if (_tmpAreaSensorReadingCollection == null) {
          _tmpAreaSensorReadingCollection = new HashSet<AreaReadingDao.AreaReadingEntity>();
          _collectionAreaSensorReading.put(_tmpKey_4, _tmpAreaSensorReadingCollection);
        }
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
        HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingCollection = _collectionMovementSensorReading.get(_tmpKey_5);
        if (_tmpMovementSensorReadingCollection == null) {
          _tmpMovementSensorReadingCollection = new HashSet<MovementReadingDao.MovementReadingEntity>();
          _collectionMovementSensorReading.put(_tmpKey_5, _tmpMovementSensorReadingCollection);
        }
        final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
        HashSet<SmokeReadingDao.SmokeReadingEntity> _tmpSmokeSensorReadingCollection = _collectionSmokeSensorReading.get(_tmpKey_6);
        if (_tmpSmokeSensorReadingCollection == null) {
          _tmpSmokeSensorReadingCollection = new HashSet<SmokeReadingDao.SmokeReadingEntity>();
          _collectionSmokeSensorReading.put(_tmpKey_6, _tmpSmokeSensorReadingCollection);
        }
        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
        HashSet<SunReadingDao.SunReadingEntity> _tmpSunSensorReadingCollection = _collectionSunSensorReading.get(_tmpKey_7);
        if (_tmpSunSensorReadingCollection == null) {
          _tmpSunSensorReadingCollection = new HashSet<SunReadingDao.SunReadingEntity>();
          _collectionSunSensorReading.put(_tmpKey_7, _tmpSunSensorReadingCollection);
        }
        final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
        HashSet<ThermostatReadingDao.ThermostatReadingEntity> _tmpThermostatSensorReadingCollection = _collectionThermostatSensorReading.get(_tmpKey_8);
        if (_tmpThermostatSensorReadingCollection == null) {
          _tmpThermostatSensorReadingCollection = new HashSet<ThermostatReadingDao.ThermostatReadingEntity>();
          _collectionThermostatSensorReading.put(_tmpKey_8, _tmpThermostatSensorReadingCollection);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipcontactSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsContactReadingDaoContactReadingEntity(_collectionContactSensorReading);
      __fetchRelationshipenvironmentalSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsEnvironmentalReadingDaoEnvironmentalReadingEntity(_collectionEnvironmentalSensorReading);
      __fetchRelationshipsunWindSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunWindReadingDaoSunWindReadingEntity(_collectionSunWindSensorReading);
      __fetchRelationshipsunVibrationSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunVibrationReadingDaoSunVibrationReadingEntity(_collectionSunVibrationSensorReading);
      __fetchRelationshipareaSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsAreaReadingDaoAreaReadingEntity(_collectionAreaSensorReading);
      __fetchRelationshipmovementSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsMovementReadingDaoMovementReadingEntity(_collectionMovementSensorReading);
      __fetchRelationshipsmokeSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSmokeReadingDaoSmokeReadingEntity(_collectionSmokeSensorReading);
      __fetchRelationshipsunSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunReadingDaoSunReadingEntity(_collectionSunSensorReading);
      __fetchRelationshipthermostatSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsThermostatReadingDaoThermostatReadingEntity(_collectionThermostatSensorReading);
      final SensorWithReading _result;
      if(_cursor.moveToFirst()) {
        final SensorDao.SensorEntity _tmpSensorEntity;
        if (! (_cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfHomePilotUid) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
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
          final Sensor _tmpSensor;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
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
            _tmpSensor = new Sensor(_tmpId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
          }  else  {
            _tmpSensor = null;
          }
          _tmpSensorEntity = new SensorDao.SensorEntity(_tmpSensor,_tmpAccountId,_tmpHomePilotUid);
        }  else  {
          _tmpSensorEntity = null;
        }
        HashSet<ContactReadingDao.ContactReadingEntity> _tmpContactSensorReadingCollection_1 = null;
        final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
        _tmpContactSensorReadingCollection_1 = _collectionContactSensorReading.get(_tmpKey_9);
        if (_tmpContactSensorReadingCollection_1 == null) {
          _tmpContactSensorReadingCollection_1 = new HashSet<ContactReadingDao.ContactReadingEntity>();
        }
        HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity> _tmpEnvironmentalSensorReadingCollection_1 = null;
        final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
        _tmpEnvironmentalSensorReadingCollection_1 = _collectionEnvironmentalSensorReading.get(_tmpKey_10);
        if (_tmpEnvironmentalSensorReadingCollection_1 == null) {
          _tmpEnvironmentalSensorReadingCollection_1 = new HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>();
        }
        HashSet<SunWindReadingDao.SunWindReadingEntity> _tmpSunWindSensorReadingCollection_1 = null;
        final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
        _tmpSunWindSensorReadingCollection_1 = _collectionSunWindSensorReading.get(_tmpKey_11);
        if (_tmpSunWindSensorReadingCollection_1 == null) {
          _tmpSunWindSensorReadingCollection_1 = new HashSet<SunWindReadingDao.SunWindReadingEntity>();
        }
        HashSet<SunVibrationReadingDao.SunVibrationReadingEntity> _tmpSunVibrationSensorReadingCollection_1 = null;
        final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
        _tmpSunVibrationSensorReadingCollection_1 = _collectionSunVibrationSensorReading.get(_tmpKey_12);
        if (_tmpSunVibrationSensorReadingCollection_1 == null) {
          _tmpSunVibrationSensorReadingCollection_1 = new HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>();
        }
        HashSet<AreaReadingDao.AreaReadingEntity> _tmpAreaSensorReadingCollection_1 = null;
        final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
        _tmpAreaSensorReadingCollection_1 = _collectionAreaSensorReading.get(_tmpKey_13);
        if (_tmpAreaSensorReadingCollection_1 == null) {
          _tmpAreaSensorReadingCollection_1 = new HashSet<AreaReadingDao.AreaReadingEntity>();
        }
        HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingCollection_1 = null;
        final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
        _tmpMovementSensorReadingCollection_1 = _collectionMovementSensorReading.get(_tmpKey_14);
        if (_tmpMovementSensorReadingCollection_1 == null) {
          _tmpMovementSensorReadingCollection_1 = new HashSet<MovementReadingDao.MovementReadingEntity>();
        }
        HashSet<SmokeReadingDao.SmokeReadingEntity> _tmpSmokeSensorReadingCollection_1 = null;
        final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
        _tmpSmokeSensorReadingCollection_1 = _collectionSmokeSensorReading.get(_tmpKey_15);
        if (_tmpSmokeSensorReadingCollection_1 == null) {
          _tmpSmokeSensorReadingCollection_1 = new HashSet<SmokeReadingDao.SmokeReadingEntity>();
        }
        HashSet<SunReadingDao.SunReadingEntity> _tmpSunSensorReadingCollection_1 = null;
        final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
        _tmpSunSensorReadingCollection_1 = _collectionSunSensorReading.get(_tmpKey_16);
        if (_tmpSunSensorReadingCollection_1 == null) {
          _tmpSunSensorReadingCollection_1 = new HashSet<SunReadingDao.SunReadingEntity>();
        }
        HashSet<ThermostatReadingDao.ThermostatReadingEntity> _tmpThermostatSensorReadingCollection_1 = null;
        final long _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
        _tmpThermostatSensorReadingCollection_1 = _collectionThermostatSensorReading.get(_tmpKey_17);
        if (_tmpThermostatSensorReadingCollection_1 == null) {
          _tmpThermostatSensorReadingCollection_1 = new HashSet<ThermostatReadingDao.ThermostatReadingEntity>();
        }
        _result = new SensorWithReading(_tmpSensorEntity);
        _result.setContactSensorReading(_tmpContactSensorReadingCollection_1);
        _result.setEnvironmentalSensorReading(_tmpEnvironmentalSensorReadingCollection_1);
        _result.setSunWindSensorReading(_tmpSunWindSensorReadingCollection_1);
        _result.setSunVibrationSensorReading(_tmpSunVibrationSensorReadingCollection_1);
        _result.setAreaSensorReading(_tmpAreaSensorReadingCollection_1);
        _result.setMovementSensorReading(_tmpMovementSensorReadingCollection_1);
        _result.setSmokeSensorReading(_tmpSmokeSensorReadingCollection_1);
        _result.setSunSensorReading(_tmpSunSensorReadingCollection_1);
        _result.setThermostatSensorReading(_tmpThermostatSensorReadingCollection_1);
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
  public Flow<SensorWithReading> getSensorFlow(final int sensorId, final String accountId,
      final String homePilotUid) {
    final String _sql = "select * from sensor where sensor_id=? and account_id=? and homePilot_uid=? ";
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
    return CoroutinesRoom.createFlow(__db, true, new String[]{"contact_sensor_reading","environmental_sensor_reading","sun_wind_sensor_reading","sun_vibration_sensor_reading","area_sensor_reading","movement_sensor_reading","smoke_sensor_reading","sun_sensor_reading","thermostat_sensor_reading","sensor"}, new Callable<SensorWithReading>() {
      @Override
      public SensorWithReading call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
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
            final LongSparseArray<HashSet<ContactReadingDao.ContactReadingEntity>> _collectionContactSensorReading = new LongSparseArray<HashSet<ContactReadingDao.ContactReadingEntity>>();
            final LongSparseArray<HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>> _collectionEnvironmentalSensorReading = new LongSparseArray<HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>>();
            final LongSparseArray<HashSet<SunWindReadingDao.SunWindReadingEntity>> _collectionSunWindSensorReading = new LongSparseArray<HashSet<SunWindReadingDao.SunWindReadingEntity>>();
            final LongSparseArray<HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>> _collectionSunVibrationSensorReading = new LongSparseArray<HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>>();
            final LongSparseArray<HashSet<AreaReadingDao.AreaReadingEntity>> _collectionAreaSensorReading = new LongSparseArray<HashSet<AreaReadingDao.AreaReadingEntity>>();
            final LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>> _collectionMovementSensorReading = new LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>>();
            final LongSparseArray<HashSet<SmokeReadingDao.SmokeReadingEntity>> _collectionSmokeSensorReading = new LongSparseArray<HashSet<SmokeReadingDao.SmokeReadingEntity>>();
            final LongSparseArray<HashSet<SunReadingDao.SunReadingEntity>> _collectionSunSensorReading = new LongSparseArray<HashSet<SunReadingDao.SunReadingEntity>>();
            final LongSparseArray<HashSet<ThermostatReadingDao.ThermostatReadingEntity>> _collectionThermostatSensorReading = new LongSparseArray<HashSet<ThermostatReadingDao.ThermostatReadingEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              HashSet<ContactReadingDao.ContactReadingEntity> _tmpContactSensorReadingCollection = _collectionContactSensorReading.get(_tmpKey);
              if (_tmpContactSensorReadingCollection == null) {
                _tmpContactSensorReadingCollection = new HashSet<ContactReadingDao.ContactReadingEntity>();
                _collectionContactSensorReading.put(_tmpKey, _tmpContactSensorReadingCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity> _tmpEnvironmentalSensorReadingCollection = _collectionEnvironmentalSensorReading.get(_tmpKey_1);
              if (_tmpEnvironmentalSensorReadingCollection == null) {
                _tmpEnvironmentalSensorReadingCollection = new HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>();
                _collectionEnvironmentalSensorReading.put(_tmpKey_1, _tmpEnvironmentalSensorReadingCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              HashSet<SunWindReadingDao.SunWindReadingEntity> _tmpSunWindSensorReadingCollection = _collectionSunWindSensorReading.get(_tmpKey_2);
              if (_tmpSunWindSensorReadingCollection == null) {
                _tmpSunWindSensorReadingCollection = new HashSet<SunWindReadingDao.SunWindReadingEntity>();
                _collectionSunWindSensorReading.put(_tmpKey_2, _tmpSunWindSensorReadingCollection);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              HashSet<SunVibrationReadingDao.SunVibrationReadingEntity> _tmpSunVibrationSensorReadingCollection = _collectionSunVibrationSensorReading.get(_tmpKey_3);
              if (_tmpSunVibrationSensorReadingCollection == null) {
                _tmpSunVibrationSensorReadingCollection = new HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>();
                _collectionSunVibrationSensorReading.put(_tmpKey_3, _tmpSunVibrationSensorReadingCollection);
              }
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              HashSet<AreaReadingDao.AreaReadingEntity> _tmpAreaSensorReadingCollection = _collectionAreaSensorReading.get(_tmpKey_4);
              if (_tmpAreaSensorReadingCollection == null) {
                _tmpAreaSensorReadingCollection = new HashSet<AreaReadingDao.AreaReadingEntity>();
                _collectionAreaSensorReading.put(_tmpKey_4, _tmpAreaSensorReadingCollection);
              }
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingCollection = _collectionMovementSensorReading.get(_tmpKey_5);
              if (_tmpMovementSensorReadingCollection == null) {
                _tmpMovementSensorReadingCollection = new HashSet<MovementReadingDao.MovementReadingEntity>();
                _collectionMovementSensorReading.put(_tmpKey_5, _tmpMovementSensorReadingCollection);
              }
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              HashSet<SmokeReadingDao.SmokeReadingEntity> _tmpSmokeSensorReadingCollection = _collectionSmokeSensorReading.get(_tmpKey_6);
              if (_tmpSmokeSensorReadingCollection == null) {
                _tmpSmokeSensorReadingCollection = new HashSet<SmokeReadingDao.SmokeReadingEntity>();
                _collectionSmokeSensorReading.put(_tmpKey_6, _tmpSmokeSensorReadingCollection);
              }
              final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              HashSet<SunReadingDao.SunReadingEntity> _tmpSunSensorReadingCollection = _collectionSunSensorReading.get(_tmpKey_7);
              if (_tmpSunSensorReadingCollection == null) {
                _tmpSunSensorReadingCollection = new HashSet<SunReadingDao.SunReadingEntity>();
                _collectionSunSensorReading.put(_tmpKey_7, _tmpSunSensorReadingCollection);
              }
              final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              HashSet<ThermostatReadingDao.ThermostatReadingEntity> _tmpThermostatSensorReadingCollection = _collectionThermostatSensorReading.get(_tmpKey_8);
              if (_tmpThermostatSensorReadingCollection == null) {
                _tmpThermostatSensorReadingCollection = new HashSet<ThermostatReadingDao.ThermostatReadingEntity>();
                _collectionThermostatSensorReading.put(_tmpKey_8, _tmpThermostatSensorReadingCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcontactSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsContactReadingDaoContactReadingEntity(_collectionContactSensorReading);
            __fetchRelationshipenvironmentalSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsEnvironmentalReadingDaoEnvironmentalReadingEntity(_collectionEnvironmentalSensorReading);
            __fetchRelationshipsunWindSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunWindReadingDaoSunWindReadingEntity(_collectionSunWindSensorReading);
            __fetchRelationshipsunVibrationSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunVibrationReadingDaoSunVibrationReadingEntity(_collectionSunVibrationSensorReading);
            __fetchRelationshipareaSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsAreaReadingDaoAreaReadingEntity(_collectionAreaSensorReading);
            __fetchRelationshipmovementSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsMovementReadingDaoMovementReadingEntity(_collectionMovementSensorReading);
            __fetchRelationshipsmokeSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSmokeReadingDaoSmokeReadingEntity(_collectionSmokeSensorReading);
            __fetchRelationshipsunSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunReadingDaoSunReadingEntity(_collectionSunSensorReading);
            __fetchRelationshipthermostatSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsThermostatReadingDaoThermostatReadingEntity(_collectionThermostatSensorReading);
            final SensorWithReading _result;
            if(_cursor.moveToFirst()) {
              final SensorDao.SensorEntity _tmpSensorEntity;
              if (! (_cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfHomePilotUid) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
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
                final Sensor _tmpSensor;
                if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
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
                  _tmpSensor = new Sensor(_tmpId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
                }  else  {
                  _tmpSensor = null;
                }
                _tmpSensorEntity = new SensorDao.SensorEntity(_tmpSensor,_tmpAccountId,_tmpHomePilotUid);
              }  else  {
                _tmpSensorEntity = null;
              }
              HashSet<ContactReadingDao.ContactReadingEntity> _tmpContactSensorReadingCollection_1 = null;
              final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              _tmpContactSensorReadingCollection_1 = _collectionContactSensorReading.get(_tmpKey_9);
              if (_tmpContactSensorReadingCollection_1 == null) {
                _tmpContactSensorReadingCollection_1 = new HashSet<ContactReadingDao.ContactReadingEntity>();
              }
              HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity> _tmpEnvironmentalSensorReadingCollection_1 = null;
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _tmpEnvironmentalSensorReadingCollection_1 = _collectionEnvironmentalSensorReading.get(_tmpKey_10);
              if (_tmpEnvironmentalSensorReadingCollection_1 == null) {
                _tmpEnvironmentalSensorReadingCollection_1 = new HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>();
              }
              HashSet<SunWindReadingDao.SunWindReadingEntity> _tmpSunWindSensorReadingCollection_1 = null;
              final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              _tmpSunWindSensorReadingCollection_1 = _collectionSunWindSensorReading.get(_tmpKey_11);
              if (_tmpSunWindSensorReadingCollection_1 == null) {
                _tmpSunWindSensorReadingCollection_1 = new HashSet<SunWindReadingDao.SunWindReadingEntity>();
              }
              HashSet<SunVibrationReadingDao.SunVibrationReadingEntity> _tmpSunVibrationSensorReadingCollection_1 = null;
              final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              _tmpSunVibrationSensorReadingCollection_1 = _collectionSunVibrationSensorReading.get(_tmpKey_12);
              if (_tmpSunVibrationSensorReadingCollection_1 == null) {
                _tmpSunVibrationSensorReadingCollection_1 = new HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>();
              }
              HashSet<AreaReadingDao.AreaReadingEntity> _tmpAreaSensorReadingCollection_1 = null;
              final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              _tmpAreaSensorReadingCollection_1 = _collectionAreaSensorReading.get(_tmpKey_13);
              if (_tmpAreaSensorReadingCollection_1 == null) {
                _tmpAreaSensorReadingCollection_1 = new HashSet<AreaReadingDao.AreaReadingEntity>();
              }
              HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingCollection_1 = null;
              final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              _tmpMovementSensorReadingCollection_1 = _collectionMovementSensorReading.get(_tmpKey_14);
              if (_tmpMovementSensorReadingCollection_1 == null) {
                _tmpMovementSensorReadingCollection_1 = new HashSet<MovementReadingDao.MovementReadingEntity>();
              }
              HashSet<SmokeReadingDao.SmokeReadingEntity> _tmpSmokeSensorReadingCollection_1 = null;
              final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              _tmpSmokeSensorReadingCollection_1 = _collectionSmokeSensorReading.get(_tmpKey_15);
              if (_tmpSmokeSensorReadingCollection_1 == null) {
                _tmpSmokeSensorReadingCollection_1 = new HashSet<SmokeReadingDao.SmokeReadingEntity>();
              }
              HashSet<SunReadingDao.SunReadingEntity> _tmpSunSensorReadingCollection_1 = null;
              final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
              _tmpSunSensorReadingCollection_1 = _collectionSunSensorReading.get(_tmpKey_16);
              if (_tmpSunSensorReadingCollection_1 == null) {
                _tmpSunSensorReadingCollection_1 = new HashSet<SunReadingDao.SunReadingEntity>();
              }
              HashSet<ThermostatReadingDao.ThermostatReadingEntity> _tmpThermostatSensorReadingCollection_1 = null;
              final long _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
              _tmpThermostatSensorReadingCollection_1 = _collectionThermostatSensorReading.get(_tmpKey_17);
              if (_tmpThermostatSensorReadingCollection_1 == null) {
                _tmpThermostatSensorReadingCollection_1 = new HashSet<ThermostatReadingDao.ThermostatReadingEntity>();
              }
              _result = new SensorWithReading(_tmpSensorEntity);
              _result.setContactSensorReading(_tmpContactSensorReadingCollection_1);
              _result.setEnvironmentalSensorReading(_tmpEnvironmentalSensorReadingCollection_1);
              _result.setSunWindSensorReading(_tmpSunWindSensorReadingCollection_1);
              _result.setSunVibrationSensorReading(_tmpSunVibrationSensorReadingCollection_1);
              _result.setAreaSensorReading(_tmpAreaSensorReadingCollection_1);
              _result.setMovementSensorReading(_tmpMovementSensorReadingCollection_1);
              _result.setSmokeSensorReading(_tmpSmokeSensorReadingCollection_1);
              _result.setSunSensorReading(_tmpSunSensorReadingCollection_1);
              _result.setThermostatSensorReading(_tmpThermostatSensorReadingCollection_1);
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
  public LiveData<SensorWithReading> getSensorLiveData(final int sensorId, final String accountId,
      final String homePilotUid) {
    final String _sql = "select * from sensor where sensor_id=? and account_id=? and homePilot_uid=? ";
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
    return __db.getInvalidationTracker().createLiveData(new String[]{"contact_sensor_reading","environmental_sensor_reading","sun_wind_sensor_reading","sun_vibration_sensor_reading","area_sensor_reading","movement_sensor_reading","smoke_sensor_reading","sun_sensor_reading","thermostat_sensor_reading","sensor"}, true, new Callable<SensorWithReading>() {
      @Override
      public SensorWithReading call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfHomePilotUid = CursorUtil.getColumnIndexOrThrow(_cursor, "homePilot_uid");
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
            final LongSparseArray<HashSet<ContactReadingDao.ContactReadingEntity>> _collectionContactSensorReading = new LongSparseArray<HashSet<ContactReadingDao.ContactReadingEntity>>();
            final LongSparseArray<HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>> _collectionEnvironmentalSensorReading = new LongSparseArray<HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>>();
            final LongSparseArray<HashSet<SunWindReadingDao.SunWindReadingEntity>> _collectionSunWindSensorReading = new LongSparseArray<HashSet<SunWindReadingDao.SunWindReadingEntity>>();
            final LongSparseArray<HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>> _collectionSunVibrationSensorReading = new LongSparseArray<HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>>();
            final LongSparseArray<HashSet<AreaReadingDao.AreaReadingEntity>> _collectionAreaSensorReading = new LongSparseArray<HashSet<AreaReadingDao.AreaReadingEntity>>();
            final LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>> _collectionMovementSensorReading = new LongSparseArray<HashSet<MovementReadingDao.MovementReadingEntity>>();
            final LongSparseArray<HashSet<SmokeReadingDao.SmokeReadingEntity>> _collectionSmokeSensorReading = new LongSparseArray<HashSet<SmokeReadingDao.SmokeReadingEntity>>();
            final LongSparseArray<HashSet<SunReadingDao.SunReadingEntity>> _collectionSunSensorReading = new LongSparseArray<HashSet<SunReadingDao.SunReadingEntity>>();
            final LongSparseArray<HashSet<ThermostatReadingDao.ThermostatReadingEntity>> _collectionThermostatSensorReading = new LongSparseArray<HashSet<ThermostatReadingDao.ThermostatReadingEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              HashSet<ContactReadingDao.ContactReadingEntity> _tmpContactSensorReadingCollection = _collectionContactSensorReading.get(_tmpKey);
              if (_tmpContactSensorReadingCollection == null) {
                _tmpContactSensorReadingCollection = new HashSet<ContactReadingDao.ContactReadingEntity>();
                _collectionContactSensorReading.put(_tmpKey, _tmpContactSensorReadingCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity> _tmpEnvironmentalSensorReadingCollection = _collectionEnvironmentalSensorReading.get(_tmpKey_1);
              if (_tmpEnvironmentalSensorReadingCollection == null) {
                _tmpEnvironmentalSensorReadingCollection = new HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>();
                _collectionEnvironmentalSensorReading.put(_tmpKey_1, _tmpEnvironmentalSensorReadingCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              HashSet<SunWindReadingDao.SunWindReadingEntity> _tmpSunWindSensorReadingCollection = _collectionSunWindSensorReading.get(_tmpKey_2);
              if (_tmpSunWindSensorReadingCollection == null) {
                _tmpSunWindSensorReadingCollection = new HashSet<SunWindReadingDao.SunWindReadingEntity>();
                _collectionSunWindSensorReading.put(_tmpKey_2, _tmpSunWindSensorReadingCollection);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              HashSet<SunVibrationReadingDao.SunVibrationReadingEntity> _tmpSunVibrationSensorReadingCollection = _collectionSunVibrationSensorReading.get(_tmpKey_3);
              if (_tmpSunVibrationSensorReadingCollection == null) {
                _tmpSunVibrationSensorReadingCollection = new HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>();
                _collectionSunVibrationSensorReading.put(_tmpKey_3, _tmpSunVibrationSensorReadingCollection);
              }
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              HashSet<AreaReadingDao.AreaReadingEntity> _tmpAreaSensorReadingCollection = _collectionAreaSensorReading.get(_tmpKey_4);
              if (_tmpAreaSensorReadingCollection == null) {
                _tmpAreaSensorReadingCollection = new HashSet<AreaReadingDao.AreaReadingEntity>();
                _collectionAreaSensorReading.put(_tmpKey_4, _tmpAreaSensorReadingCollection);
              }
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingCollection = _collectionMovementSensorReading.get(_tmpKey_5);
              if (_tmpMovementSensorReadingCollection == null) {
                _tmpMovementSensorReadingCollection = new HashSet<MovementReadingDao.MovementReadingEntity>();
                _collectionMovementSensorReading.put(_tmpKey_5, _tmpMovementSensorReadingCollection);
              }
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              HashSet<SmokeReadingDao.SmokeReadingEntity> _tmpSmokeSensorReadingCollection = _collectionSmokeSensorReading.get(_tmpKey_6);
              if (_tmpSmokeSensorReadingCollection == null) {
                _tmpSmokeSensorReadingCollection = new HashSet<SmokeReadingDao.SmokeReadingEntity>();
                _collectionSmokeSensorReading.put(_tmpKey_6, _tmpSmokeSensorReadingCollection);
              }
              final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              HashSet<SunReadingDao.SunReadingEntity> _tmpSunSensorReadingCollection = _collectionSunSensorReading.get(_tmpKey_7);
              if (_tmpSunSensorReadingCollection == null) {
                _tmpSunSensorReadingCollection = new HashSet<SunReadingDao.SunReadingEntity>();
                _collectionSunSensorReading.put(_tmpKey_7, _tmpSunSensorReadingCollection);
              }
              final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              HashSet<ThermostatReadingDao.ThermostatReadingEntity> _tmpThermostatSensorReadingCollection = _collectionThermostatSensorReading.get(_tmpKey_8);
              if (_tmpThermostatSensorReadingCollection == null) {
                _tmpThermostatSensorReadingCollection = new HashSet<ThermostatReadingDao.ThermostatReadingEntity>();
                _collectionThermostatSensorReading.put(_tmpKey_8, _tmpThermostatSensorReadingCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcontactSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsContactReadingDaoContactReadingEntity(_collectionContactSensorReading);
            __fetchRelationshipenvironmentalSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsEnvironmentalReadingDaoEnvironmentalReadingEntity(_collectionEnvironmentalSensorReading);
            __fetchRelationshipsunWindSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunWindReadingDaoSunWindReadingEntity(_collectionSunWindSensorReading);
            __fetchRelationshipsunVibrationSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunVibrationReadingDaoSunVibrationReadingEntity(_collectionSunVibrationSensorReading);
            __fetchRelationshipareaSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsAreaReadingDaoAreaReadingEntity(_collectionAreaSensorReading);
            __fetchRelationshipmovementSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsMovementReadingDaoMovementReadingEntity(_collectionMovementSensorReading);
            __fetchRelationshipsmokeSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSmokeReadingDaoSmokeReadingEntity(_collectionSmokeSensorReading);
            __fetchRelationshipsunSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunReadingDaoSunReadingEntity(_collectionSunSensorReading);
            __fetchRelationshipthermostatSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsThermostatReadingDaoThermostatReadingEntity(_collectionThermostatSensorReading);
            final SensorWithReading _result;
            if(_cursor.moveToFirst()) {
              final SensorDao.SensorEntity _tmpSensorEntity;
              if (! (_cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfHomePilotUid) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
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
                final Sensor _tmpSensor;
                if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatusValid) && _cursor.isNull(_cursorIndexOfAutomations) && _cursor.isNull(_cursorIndexOfHasErrors) && _cursor.isNull(_cursorIndexOfIconSetInverted) && _cursor.isNull(_cursorIndexOfCmdList) && _cursor.isNull(_cursorIndexOfMessages) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfDeviceNumber) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfBatteryLow) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfPosition_1) && _cursor.isNull(_cursorIndexOfColortemperature) && _cursor.isNull(_cursorIndexOfRgb) && _cursor.isNull(_cursorIndexOfColormode) && _cursor.isNull(_cursorIndexOfManuellbetrieb) && _cursor.isNull(_cursorIndexOfAutomaticvalue) && _cursor.isNull(_cursorIndexOfManualoverride) && _cursor.isNull(_cursorIndexOfRelaisstatus) && _cursor.isNull(_cursorIndexOfActtemperatur) && _cursor.isNull(_cursorIndexOfSlatposition) && _cursor.isNull(_cursorIndexOfDawn) && _cursor.isNull(_cursorIndexOfDusk) && _cursor.isNull(_cursorIndexOfWind) && _cursor.isNull(_cursorIndexOfRain) && _cursor.isNull(_cursorIndexOfSun) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfClosingContact) && _cursor.isNull(_cursorIndexOfMotion) && _cursor.isNull(_cursorIndexOfSmoke) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfK))) {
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
                  _tmpSensor = new Sensor(_tmpId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
                }  else  {
                  _tmpSensor = null;
                }
                _tmpSensorEntity = new SensorDao.SensorEntity(_tmpSensor,_tmpAccountId,_tmpHomePilotUid);
              }  else  {
                _tmpSensorEntity = null;
              }
              HashSet<ContactReadingDao.ContactReadingEntity> _tmpContactSensorReadingCollection_1 = null;
              final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              _tmpContactSensorReadingCollection_1 = _collectionContactSensorReading.get(_tmpKey_9);
              if (_tmpContactSensorReadingCollection_1 == null) {
                _tmpContactSensorReadingCollection_1 = new HashSet<ContactReadingDao.ContactReadingEntity>();
              }
              HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity> _tmpEnvironmentalSensorReadingCollection_1 = null;
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _tmpEnvironmentalSensorReadingCollection_1 = _collectionEnvironmentalSensorReading.get(_tmpKey_10);
              if (_tmpEnvironmentalSensorReadingCollection_1 == null) {
                _tmpEnvironmentalSensorReadingCollection_1 = new HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>();
              }
              HashSet<SunWindReadingDao.SunWindReadingEntity> _tmpSunWindSensorReadingCollection_1 = null;
              final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              _tmpSunWindSensorReadingCollection_1 = _collectionSunWindSensorReading.get(_tmpKey_11);
              if (_tmpSunWindSensorReadingCollection_1 == null) {
                _tmpSunWindSensorReadingCollection_1 = new HashSet<SunWindReadingDao.SunWindReadingEntity>();
              }
              HashSet<SunVibrationReadingDao.SunVibrationReadingEntity> _tmpSunVibrationSensorReadingCollection_1 = null;
              final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              _tmpSunVibrationSensorReadingCollection_1 = _collectionSunVibrationSensorReading.get(_tmpKey_12);
              if (_tmpSunVibrationSensorReadingCollection_1 == null) {
                _tmpSunVibrationSensorReadingCollection_1 = new HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>();
              }
              HashSet<AreaReadingDao.AreaReadingEntity> _tmpAreaSensorReadingCollection_1 = null;
              final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              _tmpAreaSensorReadingCollection_1 = _collectionAreaSensorReading.get(_tmpKey_13);
              if (_tmpAreaSensorReadingCollection_1 == null) {
                _tmpAreaSensorReadingCollection_1 = new HashSet<AreaReadingDao.AreaReadingEntity>();
              }
              HashSet<MovementReadingDao.MovementReadingEntity> _tmpMovementSensorReadingCollection_1 = null;
              final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              _tmpMovementSensorReadingCollection_1 = _collectionMovementSensorReading.get(_tmpKey_14);
              if (_tmpMovementSensorReadingCollection_1 == null) {
                _tmpMovementSensorReadingCollection_1 = new HashSet<MovementReadingDao.MovementReadingEntity>();
              }
              HashSet<SmokeReadingDao.SmokeReadingEntity> _tmpSmokeSensorReadingCollection_1 = null;
              final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              _tmpSmokeSensorReadingCollection_1 = _collectionSmokeSensorReading.get(_tmpKey_15);
              if (_tmpSmokeSensorReadingCollection_1 == null) {
                _tmpSmokeSensorReadingCollection_1 = new HashSet<SmokeReadingDao.SmokeReadingEntity>();
              }
              HashSet<SunReadingDao.SunReadingEntity> _tmpSunSensorReadingCollection_1 = null;
              final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
              _tmpSunSensorReadingCollection_1 = _collectionSunSensorReading.get(_tmpKey_16);
              if (_tmpSunSensorReadingCollection_1 == null) {
                _tmpSunSensorReadingCollection_1 = new HashSet<SunReadingDao.SunReadingEntity>();
              }
              HashSet<ThermostatReadingDao.ThermostatReadingEntity> _tmpThermostatSensorReadingCollection_1 = null;
              final long _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
              _tmpThermostatSensorReadingCollection_1 = _collectionThermostatSensorReading.get(_tmpKey_17);
              if (_tmpThermostatSensorReadingCollection_1 == null) {
                _tmpThermostatSensorReadingCollection_1 = new HashSet<ThermostatReadingDao.ThermostatReadingEntity>();
              }
              _result = new SensorWithReading(_tmpSensorEntity);
              _result.setContactSensorReading(_tmpContactSensorReadingCollection_1);
              _result.setEnvironmentalSensorReading(_tmpEnvironmentalSensorReadingCollection_1);
              _result.setSunWindSensorReading(_tmpSunWindSensorReadingCollection_1);
              _result.setSunVibrationSensorReading(_tmpSunVibrationSensorReadingCollection_1);
              _result.setAreaSensorReading(_tmpAreaSensorReadingCollection_1);
              _result.setMovementSensorReading(_tmpMovementSensorReadingCollection_1);
              _result.setSmokeSensorReading(_tmpSmokeSensorReadingCollection_1);
              _result.setSunSensorReading(_tmpSunSensorReadingCollection_1);
              _result.setThermostatSensorReading(_tmpThermostatSensorReadingCollection_1);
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
  public Single<Sensor> getSensor(final int sensorId, final String accountId,
      final String homePilotUid) {
    final String _sql = "select * from sensor where sensor_id=? and account_id=? and homePilot_uid=? ";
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
    return RxRoom.createSingle(new Callable<Sensor>() {
      @Override
      public Sensor call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final Sensor _result;
          if(_cursor.moveToFirst()) {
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
            _result = new Sensor(_tmpId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
          } else {
            _result = null;
          }
          if(_result == null) {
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

  @Override
  public Maybe<Sensor> getSensorMaybe(final int sensorId, final String accountId,
      final String homePilotUid) {
    final String _sql = "select * from sensor where sensor_id=? and account_id=? and homePilot_uid=? ";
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
    return Maybe.fromCallable(new Callable<Sensor>() {
      @Override
      public Sensor call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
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
            final Sensor _result;
            if(_cursor.moveToFirst()) {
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
              _result = new Sensor(_tmpId,_tmpName,_tmpPosition,_tmpDeviceType,_tmpDescription,_tmpStatusValid,_tmpAutomations,_tmpStatusesMap,_tmpHasErrors,_tmpProperties,_tmpIconSet,_tmpIconSetInverted,_tmpCmdList,_tmpMessages,_tmpTimestamp,_tmpDeviceNumber,_tmpBatteryStatus,_tmpBatteryLow,_tmpIsVisible);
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
  protected void deleteSensorsById(final List<Integer> sensorIdList, final String accountId,
      final String homePilotUid) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from sensor where sensor_id in (");
    final int _inputSize = sensorIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and account_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and homePilot_uid=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : sensorIdList) {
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

  private void __fetchRelationshipcontactSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsContactReadingDaoContactReadingEntity(
      final LongSparseArray<HashSet<ContactReadingDao.ContactReadingEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<HashSet<ContactReadingDao.ContactReadingEntity>> _tmpInnerMap = new LongSparseArray<HashSet<ContactReadingDao.ContactReadingEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcontactSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsContactReadingDaoContactReadingEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HashSet<ContactReadingDao.ContactReadingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcontactSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsContactReadingDaoContactReadingEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `account_id`,`homePilot_uid`,`sensor_id`,`state`,`batteryStatusPercent`,`isBatteryLow`,`lastUpdate` FROM `contact_sensor_reading` WHERE `sensor_id` IN (");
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
      final int _cursorIndexOfState = 3;
      final int _cursorIndexOfBatteryStatusPercent = 4;
      final int _cursorIndexOfIsBatteryLow = 5;
      final int _cursorIndexOfLastUpdate = 6;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        HashSet<ContactReadingDao.ContactReadingEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ContactReadingDao.ContactReadingEntity _item_1;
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
          final ContactSensorReading _tmpContactReading;
          if (! (_cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfBatteryStatusPercent) && _cursor.isNull(_cursorIndexOfIsBatteryLow) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
            final ContactState _tmpState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = __deviceConverters.contactStateFromString(_tmp);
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
            _tmpContactReading = new ContactSensorReading(_tmpState,_tmpBatteryStatusPercent,_tmpIsBatteryLow,_tmpLastUpdate);
          }  else  {
            _tmpContactReading = null;
          }
          _item_1 = new ContactReadingDao.ContactReadingEntity(_tmpContactReading,_tmpAccountId,_tmpHomePilotUid,_tmpSensorId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipenvironmentalSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsEnvironmentalReadingDaoEnvironmentalReadingEntity(
      final LongSparseArray<HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>> _tmpInnerMap = new LongSparseArray<HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipenvironmentalSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsEnvironmentalReadingDaoEnvironmentalReadingEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipenvironmentalSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsEnvironmentalReadingDaoEnvironmentalReadingEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `account_id`,`homePilot_uid`,`sensor_id`,`lightValueLx`,`windVelocityMetersPerSec`,`temperatureCelsius`,`rainDetected`,`sunHeightAngle`,`sunDirection`,`sunDirectionAngle`,`lastUpdate` FROM `environmental_sensor_reading` WHERE `sensor_id` IN (");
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
      final int _cursorIndexOfLightValueLx = 3;
      final int _cursorIndexOfWindVelocityMetersPerSec = 4;
      final int _cursorIndexOfTemperatureCelsius = 5;
      final int _cursorIndexOfRainDetected = 6;
      final int _cursorIndexOfSunHeightAngle = 7;
      final int _cursorIndexOfSunDirection = 8;
      final int _cursorIndexOfSunDirectionAngle = 9;
      final int _cursorIndexOfLastUpdate = 10;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        HashSet<EnvironmentalReadingDao.EnvironmentalReadingEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final EnvironmentalReadingDao.EnvironmentalReadingEntity _item_1;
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
          final EnvironmentalSensorReading _tmpEnvironmentalReading;
          if (! (_cursor.isNull(_cursorIndexOfLightValueLx) && _cursor.isNull(_cursorIndexOfWindVelocityMetersPerSec) && _cursor.isNull(_cursorIndexOfTemperatureCelsius) && _cursor.isNull(_cursorIndexOfRainDetected) && _cursor.isNull(_cursorIndexOfSunHeightAngle) && _cursor.isNull(_cursorIndexOfSunDirection) && _cursor.isNull(_cursorIndexOfSunDirectionAngle) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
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
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRainDetected)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRainDetected);
            }
            _tmpRainDetected = _tmp == null ? null : _tmp != 0;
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_1);
            _tmpEnvironmentalReading = new EnvironmentalSensorReading(_tmpLightValueLx,_tmpWindVelocityMetersPerSec,_tmpTemperatureCelsius,_tmpRainDetected,_tmpSunHeightAngle,_tmpSunDirection,_tmpSunDirectionAngle,_tmpLastUpdate);
          }  else  {
            _tmpEnvironmentalReading = null;
          }
          _item_1 = new EnvironmentalReadingDao.EnvironmentalReadingEntity(_tmpEnvironmentalReading,_tmpAccountId,_tmpHomePilotUid,_tmpSensorId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipsunWindSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunWindReadingDaoSunWindReadingEntity(
      final LongSparseArray<HashSet<SunWindReadingDao.SunWindReadingEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<HashSet<SunWindReadingDao.SunWindReadingEntity>> _tmpInnerMap = new LongSparseArray<HashSet<SunWindReadingDao.SunWindReadingEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsunWindSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunWindReadingDaoSunWindReadingEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HashSet<SunWindReadingDao.SunWindReadingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipsunWindSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunWindReadingDaoSunWindReadingEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `account_id`,`homePilot_uid`,`sensor_id`,`sunDetected`,`windDetected`,`lastUpdate` FROM `sun_wind_sensor_reading` WHERE `sensor_id` IN (");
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
      final int _cursorIndexOfSunDetected = 3;
      final int _cursorIndexOfWindDetected = 4;
      final int _cursorIndexOfLastUpdate = 5;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        HashSet<SunWindReadingDao.SunWindReadingEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SunWindReadingDao.SunWindReadingEntity _item_1;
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
          final SunWindSensorReading _tmpSunWindReading;
          if (! (_cursor.isNull(_cursorIndexOfSunDetected) && _cursor.isNull(_cursorIndexOfWindDetected) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
            final Boolean _tmpSunDetected;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSunDetected)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSunDetected);
            }
            _tmpSunDetected = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpWindDetected;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfWindDetected)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfWindDetected);
            }
            _tmpWindDetected = _tmp_1 == null ? null : _tmp_1 != 0;
            final LocalDateTime _tmpLastUpdate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_2);
            _tmpSunWindReading = new SunWindSensorReading(_tmpSunDetected,_tmpWindDetected,_tmpLastUpdate);
          }  else  {
            _tmpSunWindReading = null;
          }
          _item_1 = new SunWindReadingDao.SunWindReadingEntity(_tmpSunWindReading,_tmpAccountId,_tmpHomePilotUid,_tmpSensorId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipsunVibrationSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunVibrationReadingDaoSunVibrationReadingEntity(
      final LongSparseArray<HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>> _tmpInnerMap = new LongSparseArray<HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsunVibrationSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunVibrationReadingDaoSunVibrationReadingEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HashSet<SunVibrationReadingDao.SunVibrationReadingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipsunVibrationSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunVibrationReadingDaoSunVibrationReadingEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `account_id`,`homePilot_uid`,`sensor_id`,`sunDetected`,`vibrationDetected`,`lastUpdate` FROM `sun_vibration_sensor_reading` WHERE `sensor_id` IN (");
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
      final int _cursorIndexOfSunDetected = 3;
      final int _cursorIndexOfVibrationDetected = 4;
      final int _cursorIndexOfLastUpdate = 5;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        HashSet<SunVibrationReadingDao.SunVibrationReadingEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SunVibrationReadingDao.SunVibrationReadingEntity _item_1;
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
          final SunVibrationSensorReading _tmpSunVibrationReading;
          if (! (_cursor.isNull(_cursorIndexOfSunDetected) && _cursor.isNull(_cursorIndexOfVibrationDetected) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
            final Boolean _tmpSunDetected;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSunDetected)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSunDetected);
            }
            _tmpSunDetected = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpVibrationDetected;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVibrationDetected)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfVibrationDetected);
            }
            _tmpVibrationDetected = _tmp_1 == null ? null : _tmp_1 != 0;
            final LocalDateTime _tmpLastUpdate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_2);
            _tmpSunVibrationReading = new SunVibrationSensorReading(_tmpSunDetected,_tmpVibrationDetected,_tmpLastUpdate);
          }  else  {
            _tmpSunVibrationReading = null;
          }
          _item_1 = new SunVibrationReadingDao.SunVibrationReadingEntity(_tmpSunVibrationReading,_tmpAccountId,_tmpHomePilotUid,_tmpSensorId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipareaSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsAreaReadingDaoAreaReadingEntity(
      final LongSparseArray<HashSet<AreaReadingDao.AreaReadingEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<HashSet<AreaReadingDao.AreaReadingEntity>> _tmpInnerMap = new LongSparseArray<HashSet<AreaReadingDao.AreaReadingEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipareaSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsAreaReadingDaoAreaReadingEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HashSet<AreaReadingDao.AreaReadingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipareaSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsAreaReadingDaoAreaReadingEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `account_id`,`homePilot_uid`,`sensor_id`,`isZoneEntered`,`lastUpdate` FROM `area_sensor_reading` WHERE `sensor_id` IN (");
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
      final int _cursorIndexOfIsZoneEntered = 3;
      final int _cursorIndexOfLastUpdate = 4;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        HashSet<AreaReadingDao.AreaReadingEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AreaReadingDao.AreaReadingEntity _item_1;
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
          final AreaSensorReading _tmpAreaReading;
          if (! (_cursor.isNull(_cursorIndexOfIsZoneEntered) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
            final Boolean _tmpIsZoneEntered;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsZoneEntered)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsZoneEntered);
            }
            _tmpIsZoneEntered = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpLastUpdate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_1);
            _tmpAreaReading = new AreaSensorReading(_tmpIsZoneEntered,_tmpLastUpdate);
          }  else  {
            _tmpAreaReading = null;
          }
          _item_1 = new AreaReadingDao.AreaReadingEntity(_tmpAreaReading,_tmpAccountId,_tmpHomePilotUid,_tmpSensorId);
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

  private void __fetchRelationshipsmokeSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSmokeReadingDaoSmokeReadingEntity(
      final LongSparseArray<HashSet<SmokeReadingDao.SmokeReadingEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<HashSet<SmokeReadingDao.SmokeReadingEntity>> _tmpInnerMap = new LongSparseArray<HashSet<SmokeReadingDao.SmokeReadingEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsmokeSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSmokeReadingDaoSmokeReadingEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HashSet<SmokeReadingDao.SmokeReadingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipsmokeSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSmokeReadingDaoSmokeReadingEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `account_id`,`homePilot_uid`,`sensor_id`,`smokeDetected`,`batteryStatusPercent`,`isBatteryLow`,`lastUpdate` FROM `smoke_sensor_reading` WHERE `sensor_id` IN (");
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
      final int _cursorIndexOfSmokeDetected = 3;
      final int _cursorIndexOfBatteryStatusPercent = 4;
      final int _cursorIndexOfIsBatteryLow = 5;
      final int _cursorIndexOfLastUpdate = 6;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        HashSet<SmokeReadingDao.SmokeReadingEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SmokeReadingDao.SmokeReadingEntity _item_1;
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
          final SmokeSensorReading _tmpSmokeReading;
          if (! (_cursor.isNull(_cursorIndexOfSmokeDetected) && _cursor.isNull(_cursorIndexOfBatteryStatusPercent) && _cursor.isNull(_cursorIndexOfIsBatteryLow) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
            final Boolean _tmpSmokeDetected;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSmokeDetected)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSmokeDetected);
            }
            _tmpSmokeDetected = _tmp == null ? null : _tmp != 0;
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
            _tmpSmokeReading = new SmokeSensorReading(_tmpSmokeDetected,_tmpBatteryStatusPercent,_tmpIsBatteryLow,_tmpLastUpdate);
          }  else  {
            _tmpSmokeReading = null;
          }
          _item_1 = new SmokeReadingDao.SmokeReadingEntity(_tmpSmokeReading,_tmpAccountId,_tmpHomePilotUid,_tmpSensorId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipsunSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunReadingDaoSunReadingEntity(
      final LongSparseArray<HashSet<SunReadingDao.SunReadingEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<HashSet<SunReadingDao.SunReadingEntity>> _tmpInnerMap = new LongSparseArray<HashSet<SunReadingDao.SunReadingEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsunSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunReadingDaoSunReadingEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HashSet<SunReadingDao.SunReadingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipsunSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsSunReadingDaoSunReadingEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `account_id`,`homePilot_uid`,`sensor_id`,`sunDetected`,`lastUpdate` FROM `sun_sensor_reading` WHERE `sensor_id` IN (");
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
      final int _cursorIndexOfSunDetected = 3;
      final int _cursorIndexOfLastUpdate = 4;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        HashSet<SunReadingDao.SunReadingEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SunReadingDao.SunReadingEntity _item_1;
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
          final SunSensorReading _tmpSunReading;
          if (! (_cursor.isNull(_cursorIndexOfSunDetected) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
            final Boolean _tmpSunDetected;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSunDetected)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSunDetected);
            }
            _tmpSunDetected = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpLastUpdate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_1);
            _tmpSunReading = new SunSensorReading(_tmpSunDetected,_tmpLastUpdate);
          }  else  {
            _tmpSunReading = null;
          }
          _item_1 = new SunReadingDao.SunReadingEntity(_tmpSunReading,_tmpAccountId,_tmpHomePilotUid,_tmpSensorId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipthermostatSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsThermostatReadingDaoThermostatReadingEntity(
      final LongSparseArray<HashSet<ThermostatReadingDao.ThermostatReadingEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<HashSet<ThermostatReadingDao.ThermostatReadingEntity>> _tmpInnerMap = new LongSparseArray<HashSet<ThermostatReadingDao.ThermostatReadingEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipthermostatSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsThermostatReadingDaoThermostatReadingEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HashSet<ThermostatReadingDao.ThermostatReadingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipthermostatSensorReadingAsdeZennetorHpfoundationModulesPersistenceDevicesSensorsReadingsThermostatReadingDaoThermostatReadingEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `account_id`,`homePilot_uid`,`sensor_id`,`primaryTemperatureCelsius`,`targetTemperatureCelsius`,`secondaryTemperatureCelsius`,`batteryStatusPercent`,`isBatteryLow`,`lastUpdate` FROM `thermostat_sensor_reading` WHERE `sensor_id` IN (");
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
      final int _cursorIndexOfPrimaryTemperatureCelsius = 3;
      final int _cursorIndexOfTargetTemperatureCelsius = 4;
      final int _cursorIndexOfSecondaryTemperatureCelsius = 5;
      final int _cursorIndexOfBatteryStatusPercent = 6;
      final int _cursorIndexOfIsBatteryLow = 7;
      final int _cursorIndexOfLastUpdate = 8;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        HashSet<ThermostatReadingDao.ThermostatReadingEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ThermostatReadingDao.ThermostatReadingEntity _item_1;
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
          final ThermostatSensorReading _tmpThermostatReading;
          if (! (_cursor.isNull(_cursorIndexOfPrimaryTemperatureCelsius) && _cursor.isNull(_cursorIndexOfTargetTemperatureCelsius) && _cursor.isNull(_cursorIndexOfSecondaryTemperatureCelsius) && _cursor.isNull(_cursorIndexOfBatteryStatusPercent) && _cursor.isNull(_cursorIndexOfIsBatteryLow) && _cursor.isNull(_cursorIndexOfLastUpdate))) {
            final Float _tmpPrimaryTemperatureCelsius;
            if (_cursor.isNull(_cursorIndexOfPrimaryTemperatureCelsius)) {
              _tmpPrimaryTemperatureCelsius = null;
            } else {
              _tmpPrimaryTemperatureCelsius = _cursor.getFloat(_cursorIndexOfPrimaryTemperatureCelsius);
            }
            final Float _tmpTargetTemperatureCelsius;
            if (_cursor.isNull(_cursorIndexOfTargetTemperatureCelsius)) {
              _tmpTargetTemperatureCelsius = null;
            } else {
              _tmpTargetTemperatureCelsius = _cursor.getFloat(_cursorIndexOfTargetTemperatureCelsius);
            }
            final Float _tmpSecondaryTemperatureCelsius;
            if (_cursor.isNull(_cursorIndexOfSecondaryTemperatureCelsius)) {
              _tmpSecondaryTemperatureCelsius = null;
            } else {
              _tmpSecondaryTemperatureCelsius = _cursor.getFloat(_cursorIndexOfSecondaryTemperatureCelsius);
            }
            final Integer _tmpBatteryStatusPercent;
            if (_cursor.isNull(_cursorIndexOfBatteryStatusPercent)) {
              _tmpBatteryStatusPercent = null;
            } else {
              _tmpBatteryStatusPercent = _cursor.getInt(_cursorIndexOfBatteryStatusPercent);
            }
            final Boolean _tmpIsBatteryLow;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsBatteryLow)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsBatteryLow);
            }
            _tmpIsBatteryLow = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpLastUpdate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _tmpLastUpdate = __commonConverters.localDateTimeFromString(_tmp_1);
            _tmpThermostatReading = new ThermostatSensorReading(_tmpPrimaryTemperatureCelsius,_tmpTargetTemperatureCelsius,_tmpSecondaryTemperatureCelsius,_tmpBatteryStatusPercent,_tmpIsBatteryLow,_tmpLastUpdate);
          }  else  {
            _tmpThermostatReading = null;
          }
          _item_1 = new ThermostatReadingDao.ThermostatReadingEntity(_tmpThermostatReading,_tmpAccountId,_tmpHomePilotUid,_tmpSensorId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
