/*
 * Implements the Room database behind ZennetorDatabase: it creates, drops, validates and clears 25
 * SQLite tables and hands out one lazily built DAO object per accessor. RoomOpenHelper drives the
 * flow. On a new file it calls createAllTables and then onCreate. On a version change it runs
 * migrations, framed by onPreMigrate and onValidateSchema. On every open, onOpen stores the
 * connection and starts the invalidation tracker. The table list appears in createAllTables,
 * dropAllTables, onValidateSchema, clearAllTables and createInvalidationTracker, and all five must
 * change together. The DAO fields are shared state, guarded by double-checked locking on the
 * database instance.
 */
package de.cyvelia.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import de.telreren.hpfoundation.modules.devicegroups.data.db.DeviceGroupDao;
import de.telreren.hpfoundation.modules.devicegroups.data.db.DeviceGroupDao_Impl;
import de.telreren.hpfoundation.modules.persistence.alarms.PendingAlarmConfirmationDao;
import de.telreren.hpfoundation.modules.persistence.alarms.PendingAlarmConfirmationDao_Impl;
import de.telreren.hpfoundation.modules.persistence.devices.actuators.ActuatorDao;
import de.telreren.hpfoundation.modules.persistence.devices.actuators.ActuatorDao_Impl;
import de.telreren.hpfoundation.modules.persistence.devices.cameras.CameraDao;
import de.telreren.hpfoundation.modules.persistence.devices.cameras.CameraDao_Impl;
import de.telreren.hpfoundation.modules.persistence.devices.sensors.SensorDao;
import de.telreren.hpfoundation.modules.persistence.devices.sensors.SensorDao_Impl;
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.AreaReadingDao;
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.AreaReadingDao_Impl;
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.ContactReadingDao;
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.ContactReadingDao_Impl;
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.EnvironmentalReadingDao;
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.EnvironmentalReadingDao_Impl;
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.MovementReadingDao;
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.MovementReadingDao_Impl;
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SmokeReadingDao;
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SmokeReadingDao_Impl;
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SunReadingDao;
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SunReadingDao_Impl;
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SunVibrationReadingDao;
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SunVibrationReadingDao_Impl;
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SunWindReadingDao;
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SunWindReadingDao_Impl;
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.ThermostatReadingDao;
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.ThermostatReadingDao_Impl;
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.TyxalAlarmReadingDao;
import de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.TyxalAlarmReadingDao_Impl;
import de.telreren.hpfoundation.modules.persistence.devices.transmitters.TransmitterDao;
import de.telreren.hpfoundation.modules.persistence.devices.transmitters.TransmitterDao_Impl;
import de.telreren.hpfoundation.modules.persistence.dns.HomePilotDnsDao;
import de.telreren.hpfoundation.modules.persistence.dns.HomePilotDnsDao_Impl;
import de.telreren.hpfoundation.modules.persistence.homepilot.HomePilotDao;
import de.telreren.hpfoundation.modules.persistence.homepilot.HomePilotDao_Impl;
import de.telreren.hpfoundation.modules.persistence.news.NewsDao;
import de.telreren.hpfoundation.modules.persistence.news.NewsDao_Impl;
import de.telreren.hpfoundation.modules.persistence.scenes.SceneDao;
import de.telreren.hpfoundation.modules.persistence.scenes.SceneDao_Impl;
import de.telreren.hpfoundation.modules.persistence.scenes.SceneGroupDao;
import de.telreren.hpfoundation.modules.persistence.scenes.SceneGroupDao_Impl;
import de.telreren.hpfoundation.modules.persistence.settings.dashboard.DashboardElementsDao;
import de.telreren.hpfoundation.modules.persistence.settings.dashboard.DashboardElementsDao_Impl;
import de.telreren.hpfoundation.modules.persistence.settings.devices.BlindsSettingsDao;
import de.telreren.hpfoundation.modules.persistence.settings.devices.BlindsSettingsDao_Impl;
import de.telreren.hpfoundation.modules.persistence.settings.devices.CameraSettingsDao;
import de.telreren.hpfoundation.modules.persistence.settings.devices.CameraSettingsDao_Impl;
import de.telreren.hpfoundation.modules.persistence.wrc.accounts.AccountDao;
import de.telreren.hpfoundation.modules.persistence.wrc.accounts.AccountDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete ZennetorDatabase that Room finds and instantiates when the database is built. It
 * supplies the open helper, the invalidation tracker, converter and migration metadata, and one
 * accessor per DAO. The suppressed warnings cover unchecked generic use and the deprecated Room
 * members referenced below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ZennetorDatabase_Impl extends ZennetorDatabase {
  // Cached DAO, null until homePilotDao() first runs. It is volatile, so a thread that reads a
  // non-null value outside the lock also sees a fully constructed HomePilotDao_Impl.
  private volatile HomePilotDao _homePilotDao;

  // Holds the SensorDao_Impl built on the first sensorDao() call. The same volatile read-then-lock
  // rule applies as for the home pilot field.
  private volatile SensorDao _sensorDao;

  // Filled once by actuatorDao(); it stays null until that accessor is called.
  private volatile ActuatorDao _actuatorDao;

  // Filled once by cameraDao(). This is the device camera DAO, separate from the camera settings
  // DAO below.
  private volatile CameraDao _cameraDao;

  // Filled once by sceneDao(); it is read without the lock after the first assignment.
  private volatile SceneDao _sceneDao;

  // Filled once by sceneGroupDao(), under the shared lock on this database object.
  private volatile SceneGroupDao _sceneGroupDao;

  // Filled once by transmitterDao(); it is null until first use.
  private volatile TransmitterDao _transmitterDao;

  // Filled once by dashboardElementsDao(); it is read lock-free after publication.
  private volatile DashboardElementsDao _dashboardElementsDao;

  // Filled once by blindsSettingsDao(); it is null until that accessor runs.
  private volatile BlindsSettingsDao _blindsSettingsDao;

  // Filled once by cameraSettingsDao(), not by cameraDao().
  private volatile CameraSettingsDao _cameraSettingsDao;

  // Filled once by alarmConfirmationDao(). That accessor name differs from this field's name, so
  // search for the accessor rather than for a method named after the field.
  private volatile PendingAlarmConfirmationDao _pendingAlarmConfirmationDao;

  // Filled once by areaReadingDao(); it is the first of the ten reading DAO caches.
  private volatile AreaReadingDao _areaReadingDao;

  // Filled once by contactReadingDao().
  private volatile ContactReadingDao _contactReadingDao;

  // Filled once by environmentalReadingDao().
  private volatile EnvironmentalReadingDao _environmentalReadingDao;

  // Filled once by movementReadingDao().
  private volatile MovementReadingDao _movementReadingDao;

  // Filled once by smokeReadingDao().
  private volatile SmokeReadingDao _smokeReadingDao;

  // Filled once by sunReadingDao(), separate from the sun-wind and sun-vibration caches below.
  private volatile SunReadingDao _sunReadingDao;

  // Filled once by sunWindReadingDao().
  private volatile SunWindReadingDao _sunWindReadingDao;

  // Filled once by sunVibrationReadingDao().
  private volatile SunVibrationReadingDao _sunVibrationReadingDao;

  // Filled once by thermostatReadingDao().
  private volatile ThermostatReadingDao _thermostatReadingDao;

  // Filled once by tyxalAlarmReadingDao(); it is the last of the reading DAO caches.
  private volatile TyxalAlarmReadingDao _tyxalAlarmReadingDao;

  // Filled once by deviceGroupDao(). Its type comes from a different package than the other DAOs,
  // but it is cached the same way.
  private volatile DeviceGroupDao _deviceGroupDao;

  // Filled once by accountDao().
  private volatile AccountDao _accountDao;

  // Filled once by newsDao().
  private volatile NewsDao _newsDao;

  // Filled once by homePilotDnsDao(); it is the last of the 25 cached DAOs.
  private volatile HomePilotDnsDao _homePilotDnsDao;

  // Builds the SQLite helper Room uses for all access. A RoomOpenHelper wraps the delegate below
  // with a schema version and two identity strings, then the configured factory creates the real
  // helper around it. Room calls this while initialising the database object. The delegate hooks
  // run later, when a connection is first requested, not during this call.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(28) declares schema version 28. A file whose stored version is lower goes through
    // migration, then validation. The first trailing string is the identity hash that
    // createAllTables writes into room_master_table. The second is a legacy hash the identity
    // check also accepts. A mismatch with both makes RoomOpenHelper refuse to open the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(28) {
      // Creates every entity table and the two unique indexes for an empty database.
      // RoomOpenHelper calls it on creation, and again after dropAllTables when a destructive
      // fallback runs. IF NOT EXISTS lets it run on a file that already holds some of these
      // tables, but an existing table whose columns differ is left unchanged; only
      // onValidateSchema catches that case.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One row per account_id and homePilot_uid pair, so the same uid may appear under two
        // accounts as two rows. NOT NULL columns such as isCurrent, firmwareVersion and
        // registerStatus must be set on every insert, or SQLite rejects the row. Columns such as
        // connected, friendlyName and deviceToken accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_pilot` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `homePilot_localAddress` TEXT, `homePilot_reachability` TEXT NOT NULL, `connected` INTEGER, `friendlyName` TEXT, `toPromptRegister` INTEGER, `isCurrent` INTEGER NOT NULL, `firmwareVersion` TEXT NOT NULL, `duoFernStickVersion` TEXT NOT NULL, `zigbeeStickVersion` TEXT NOT NULL, `x3dStickVersion` TEXT NOT NULL, `registerStatus` TEXT NOT NULL, `platformType` TEXT NOT NULL, `deviceToken` TEXT, `deviceTokenExpiry` TEXT, PRIMARY KEY(`account_id`, `homePilot_uid`))");
        // Sensor rows are keyed by account_id, homePilot_uid and sensor_id, so a sensor_id only
        // has to be unique within one account and uid. The statusesMap_ and properties_ column
        // groups recur in the actuator, camera and transmitter tables. Every column in those
        // groups is nullable, so absent values are stored as NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sensor` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `sensor_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `deviceType` INTEGER NOT NULL, `description` TEXT NOT NULL, `statusValid` INTEGER NOT NULL, `automations` TEXT NOT NULL, `hasErrors` INTEGER NOT NULL, `iconSetInverted` INTEGER, `cmdList` TEXT, `messages` TEXT, `timestamp` INTEGER, `deviceNumber` TEXT, `batteryStatus` INTEGER, `batteryLow` INTEGER, `isVisible` INTEGER NOT NULL, `statusesMap_Position` INTEGER, `statusesMap_colortemperature` INTEGER, `statusesMap_rgb` TEXT, `statusesMap_colormode` TEXT, `statusesMap_Manuellbetrieb` INTEGER, `statusesMap_automaticvalue` INTEGER, `statusesMap_manualoverride` INTEGER, `statusesMap_relaisstatus` INTEGER, `statusesMap_acttemperatur` INTEGER, `statusesMap_slatposition` INTEGER, `properties_dawn` INTEGER, `properties_dusk` INTEGER, `properties_wind` INTEGER, `properties_rain` INTEGER, `properties_sun` INTEGER, `properties_time` INTEGER, `properties_closingContact` INTEGER, `properties_motion` INTEGER, `properties_smoke` INTEGER, `properties_temperature` INTEGER, `iconSetk` TEXT, PRIMARY KEY(`account_id`, `homePilot_uid`, `sensor_id`))");
        // Actuator rows share most of the sensor layout. They add uid, posMin and posMax and lack
        // automations and timestamp. The key is account_id, homePilot_uid, actuator_id. The column
        // order here need not match the validation map, because validation matches columns by
        // name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `actuator` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `actuator_id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `deviceType` INTEGER NOT NULL, `statusValid` INTEGER NOT NULL, `description` TEXT NOT NULL, `hasErrors` INTEGER NOT NULL, `iconSetInverted` INTEGER, `cmdList` TEXT, `messages` TEXT, `posMin` INTEGER, `posMax` INTEGER, `deviceNumber` TEXT, `batteryStatus` INTEGER, `batteryLow` INTEGER, `isVisible` INTEGER NOT NULL, `statusesMap_Position` INTEGER, `statusesMap_colortemperature` INTEGER, `statusesMap_rgb` TEXT, `statusesMap_colormode` TEXT, `statusesMap_Manuellbetrieb` INTEGER, `statusesMap_automaticvalue` INTEGER, `statusesMap_manualoverride` INTEGER, `statusesMap_relaisstatus` INTEGER, `statusesMap_acttemperatur` INTEGER, `statusesMap_slatposition` INTEGER, `properties_dawn` INTEGER, `properties_dusk` INTEGER, `properties_wind` INTEGER, `properties_rain` INTEGER, `properties_sun` INTEGER, `properties_time` INTEGER, `properties_closingContact` INTEGER, `properties_motion` INTEGER, `properties_smoke` INTEGER, `properties_temperature` INTEGER, `iconSetk` TEXT, PRIMARY KEY(`account_id`, `homePilot_uid`, `actuator_id`))");
        // Camera rows carry the shared device columns plus canmoveview, imageTimestamp and six
        // p2pinfo_ text columns, all nullable. The three-part key ends with camera_id, in the same
        // way the sensor and actuator keys end with their own ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `camera` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `camera_id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `deviceType` INTEGER NOT NULL, `description` TEXT NOT NULL, `statusValid` INTEGER NOT NULL, `hasErrors` INTEGER NOT NULL, `iconSetInverted` INTEGER, `cmdList` TEXT, `messages` TEXT, `canmoveview` INTEGER, `deviceNumber` TEXT, `batteryStatus` INTEGER, `batteryLow` INTEGER, `isVisible` INTEGER NOT NULL, `imageTimestamp` TEXT, `statusesMap_Position` INTEGER, `statusesMap_colortemperature` INTEGER, `statusesMap_rgb` TEXT, `statusesMap_colormode` TEXT, `statusesMap_Manuellbetrieb` INTEGER, `statusesMap_automaticvalue` INTEGER, `statusesMap_manualoverride` INTEGER, `statusesMap_relaisstatus` INTEGER, `statusesMap_acttemperatur` INTEGER, `statusesMap_slatposition` INTEGER, `properties_dawn` INTEGER, `properties_dusk` INTEGER, `properties_wind` INTEGER, `properties_rain` INTEGER, `properties_sun` INTEGER, `properties_time` INTEGER, `properties_closingContact` INTEGER, `properties_motion` INTEGER, `properties_smoke` INTEGER, `properties_temperature` INTEGER, `iconSetk` TEXT, `p2pinfo_p2puid` TEXT, `p2pinfo_p2ppw` TEXT, `p2pinfo_p2puser` TEXT, `p2pinfo_p2pip` TEXT, `p2pinfo_p2pmediaport` TEXT, `p2pinfo_p2pwebport` TEXT, PRIMARY KEY(`account_id`, `homePilot_uid`, `camera_id`))");
        // Unlike the device tables, the scene key is only homePilot_uid and scene_id. account_id
        // is stored but is not part of the key, so rows with the same uid and scene_id address one
        // row whatever their account_id. The property set also differs: properties_smartphone is
        // present and the column order is different.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scene` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `scene_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `active` INTEGER NOT NULL, `executable` INTEGER NOT NULL, `properties_dawn` INTEGER, `properties_dusk` INTEGER, `properties_wind` INTEGER, `properties_rain` INTEGER, `properties_sun` INTEGER, `properties_time` INTEGER, `properties_smartphone` INTEGER, `properties_motion` INTEGER, `properties_smoke` INTEGER, `properties_closingContact` INTEGER, `properties_temperature` INTEGER, PRIMARY KEY(`homePilot_uid`, `scene_id`))");
        // Transmitter rows keep the shared device columns without uid, position bounds or
        // automations. They are keyed by account_id, homePilot_uid and transmitter_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transmitter` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `transmitter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `position` INTEGER NOT NULL, `deviceType` INTEGER NOT NULL, `statusValid` INTEGER NOT NULL, `hasErrors` INTEGER NOT NULL, `iconSetInverted` INTEGER, `cmdList` TEXT, `messages` TEXT, `deviceNumber` TEXT, `batteryStatus` INTEGER, `batteryLow` INTEGER, `isVisible` INTEGER NOT NULL, `statusesMap_Position` INTEGER, `statusesMap_colortemperature` INTEGER, `statusesMap_rgb` TEXT, `statusesMap_colormode` TEXT, `statusesMap_Manuellbetrieb` INTEGER, `statusesMap_automaticvalue` INTEGER, `statusesMap_manualoverride` INTEGER, `statusesMap_relaisstatus` INTEGER, `statusesMap_acttemperatur` INTEGER, `statusesMap_slatposition` INTEGER, `properties_dawn` INTEGER, `properties_dusk` INTEGER, `properties_wind` INTEGER, `properties_rain` INTEGER, `properties_sun` INTEGER, `properties_time` INTEGER, `properties_closingContact` INTEGER, `properties_motion` INTEGER, `properties_smoke` INTEGER, `properties_temperature` INTEGER, `iconSetk` TEXT, PRIMARY KEY(`account_id`, `homePilot_uid`, `transmitter_id`))");
        // The key has four parts: account_id, homePilot_uid, device_id and dashboard_item_type.
        // One device id can therefore hold one row per item type; for example, device 7 may appear
        // once for each distinct dashboard_item_type value. tile_type and list_position are
        // required values but carry no uniqueness, so two rows may share a list_position.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dashboard_elements` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `device_id` INTEGER NOT NULL, `dashboard_item_type` TEXT NOT NULL, `tile_type` TEXT NOT NULL, `list_position` INTEGER NOT NULL, PRIMARY KEY(`account_id`, `homePilot_uid`, `device_id`, `dashboard_item_type`))");
        // Scene groups are keyed like device rows. sceneIds is a single NOT NULL text column, so
        // the whole id list is stored as one text value in the group's row rather than as separate
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scene_group` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `sceneGroup_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `sceneIds` TEXT NOT NULL, PRIMARY KEY(`account_id`, `homePilot_uid`, `sceneGroup_id`))");
        // actuatorIdList, scenesAffiliation and automationsAffiliation are NOT NULL text columns,
        // so even a group with no members needs a value written for each. iconSet, description,
        // isHomogeneous and sceneConfig may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_group` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `deviceGroup_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `iconSet` TEXT, `description` TEXT, `actuatorIdList` TEXT NOT NULL, `isHomogeneous` INTEGER, `sceneConfig` TEXT, `scenesAffiliation` TEXT NOT NULL, `automationsAffiliation` TEXT NOT NULL, PRIMARY KEY(`account_id`, `homePilot_uid`, `deviceGroup_id`))");
        // SQLite assigns accountEntity_id. Because of AUTOINCREMENT, an id is never reused, even
        // after its row is deleted. account_id is nullable here, unlike every other table that has
        // that column, and accountEntity_id alone is the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`accountEntity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_id` TEXT, `userName` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `friendlyName` TEXT, `token` TEXT, `refreshToken` TEXT)");
        // Unique over account_id and userName together. SQLite treats NULLs as distinct in a
        // unique index, so two rows with the same userName and a NULL account_id are both
        // accepted. Only rows with equal non-null pairs collide.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_account_account_id_userName` ON `account` (`account_id`, `userName`)");
        // Each reading table shares its sensor's three-part key, so it holds at most one row per
        // sensor: a second reading for the same sensor cannot be added as a new row. lastUpdate is
        // stored as text, and isZoneEntered may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `area_sensor_reading` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `sensor_id` INTEGER NOT NULL, `isZoneEntered` INTEGER, `lastUpdate` TEXT, PRIMARY KEY(`account_id`, `homePilot_uid`, `sensor_id`))");
        // state is text, and both battery columns are nullable integers, so a reading without
        // battery data stores NULL rather than zero.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_sensor_reading` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `sensor_id` INTEGER NOT NULL, `state` TEXT, `batteryStatusPercent` INTEGER, `isBatteryLow` INTEGER, `lastUpdate` TEXT, PRIMARY KEY(`account_id`, `homePilot_uid`, `sensor_id`))");
        // temperatureCelsius is the only REAL column in this table; the light, wind and angle
        // columns are INTEGER. The validation map must declare the same types, since a type
        // difference fails the comparison.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `environmental_sensor_reading` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `sensor_id` INTEGER NOT NULL, `lightValueLx` INTEGER, `windVelocityMetersPerSec` INTEGER, `temperatureCelsius` REAL, `rainDetected` INTEGER, `sunHeightAngle` INTEGER, `sunDirection` TEXT, `sunDirectionAngle` INTEGER, `lastUpdate` TEXT, PRIMARY KEY(`account_id`, `homePilot_uid`, `sensor_id`))");
        // Same shape as the contact and smoke tables. movementDetected is a nullable integer, so
        // an unknown state is stored as NULL, not as 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `movement_sensor_reading` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `sensor_id` INTEGER NOT NULL, `movementDetected` INTEGER, `batteryStatusPercent` INTEGER, `isBatteryLow` INTEGER, `lastUpdate` TEXT, PRIMARY KEY(`account_id`, `homePilot_uid`, `sensor_id`))");
        // smokeDetected and the battery pair are all nullable, so a smoke reading can be stored
        // before every value is known.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `smoke_sensor_reading` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `sensor_id` INTEGER NOT NULL, `smokeDetected` INTEGER, `batteryStatusPercent` INTEGER, `isBatteryLow` INTEGER, `lastUpdate` TEXT, PRIMARY KEY(`account_id`, `homePilot_uid`, `sensor_id`))");
        // The smallest reading shape: the key, sunDetected and lastUpdate only.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sun_sensor_reading` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `sensor_id` INTEGER NOT NULL, `sunDetected` INTEGER, `lastUpdate` TEXT, PRIMARY KEY(`account_id`, `homePilot_uid`, `sensor_id`))");
        // Adds windDetected next to sunDetected. Both are nullable and independent of each other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sun_wind_sensor_reading` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `sensor_id` INTEGER NOT NULL, `sunDetected` INTEGER, `windDetected` INTEGER, `lastUpdate` TEXT, PRIMARY KEY(`account_id`, `homePilot_uid`, `sensor_id`))");
        // Pairs sunDetected with vibrationDetected. Apart from that column, it has the same layout
        // as the sun-wind table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sun_vibration_sensor_reading` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `sensor_id` INTEGER NOT NULL, `sunDetected` INTEGER, `vibrationDetected` INTEGER, `lastUpdate` TEXT, PRIMARY KEY(`account_id`, `homePilot_uid`, `sensor_id`))");
        // Three REAL temperature columns, all nullable. A reading that has only a target
        // temperature leaves the primary and secondary columns NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `thermostat_sensor_reading` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `sensor_id` INTEGER NOT NULL, `primaryTemperatureCelsius` REAL, `targetTemperatureCelsius` REAL, `secondaryTemperatureCelsius` REAL, `batteryStatusPercent` INTEGER, `isBatteryLow` INTEGER, `lastUpdate` TEXT, PRIMARY KEY(`account_id`, `homePilot_uid`, `sensor_id`))");
        // alarmState and alarmMode are free text and may be NULL. The key follows the other
        // reading tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tyxal_alarm_sensor_reading` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `sensor_id` INTEGER NOT NULL, `alarmState` TEXT, `alarmMode` TEXT, `lastUpdate` TEXT, PRIMARY KEY(`account_id`, `homePilot_uid`, `sensor_id`))");
        // Keyed by homePilot_uid and actuator_id only. account_id is stored but sits outside the
        // key, so the row for one actuator id under a uid is the same row whichever account writes
        // it. isAwning is NOT NULL, so every row must state it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blindsSettings` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `actuator_id` INTEGER NOT NULL, `isAwning` INTEGER NOT NULL, PRIMARY KEY(`homePilot_uid`, `actuator_id`))");
        // Same key shape as blindsSettings, and the device id column is also named actuator_id.
        // isHighQualityVideo is required on every row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cameraSettings` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `actuator_id` INTEGER NOT NULL, `isHighQualityVideo` INTEGER NOT NULL, PRIMARY KEY(`homePilot_uid`, `actuator_id`))");
        // Each insert gets a new SQLite-assigned _id. There is no uniqueness on alarm_id,
        // alarm_type or device_id, so the same alarm_id can be stored in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pendingAlarmConfirmations` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alarm_id` INTEGER NOT NULL, `alarm_type` TEXT NOT NULL, `device_id` INTEGER NOT NULL)");
        // Keyed by homePilot_uid and news_feed_id, not by account or language. One feed id under a
        // uid is therefore one row whatever news_feed_language holds. isRead and platforms are the
        // only nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`account_id` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `news_feed_id` TEXT NOT NULL, `date` TEXT NOT NULL, `title` TEXT NOT NULL, `category` TEXT NOT NULL, `summary` TEXT NOT NULL, `url` TEXT NOT NULL, `maxVersion` TEXT NOT NULL, `minVersion` TEXT NOT NULL, `allHp` INTEGER NOT NULL, `isRead` INTEGER, `platforms` TEXT, `news_feed_language` TEXT NOT NULL, PRIMARY KEY(`homePilot_uid`, `news_feed_id`))");
        // The only entity table without account_id. Rows get an auto-incremented id, and the next
        // statement makes the four text columns unique together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_pilot_dns` (`hostname` TEXT NOT NULL, `ipAddress` TEXT NOT NULL, `homePilot_uid` TEXT NOT NULL, `networkName` TEXT NOT NULL, `homePilotDnsEntity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Unique over hostname, ipAddress, homePilot_uid and networkName combined. One hostname
        // may map to several addresses or networks, but a row repeating all four values is
        // rejected. All four columns are NOT NULL, so the NULL exception of unique indexes cannot
        // apply here.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_home_pilot_dns_hostname_ipAddress_homePilot_uid_networkName` ON `home_pilot_dns` (`hostname`, `ipAddress`, `homePilot_uid`, `networkName`)");
        // room_master_table holds the identity hash that RoomOpenHelper reads on each open to
        // confirm that this code and the file's schema agree. It is not an entity table, so it is
        // never dropped, cleared or observed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at the fixed id 42, so running createAllTables
        // again after a destructive drop overwrites the hash instead of failing on the key. The
        // string must equal the first hash passed to RoomOpenHelper, or the next open rejects the
        // file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '75d25edc8ba13063204b89d2d8385214')");
      }

      // Removes every entity table when RoomOpenHelper falls back to a destructive migration, then
      // notifies the registered callbacks. RoomOpenHelper calls createAllTables afterwards to
      // rebuild an empty schema. room_master_table is not dropped; its row is replaced when the
      // tables are recreated.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps the drop from failing on a file that lacks this table. The validation
        // maps declare no foreign keys, so the order of these drops does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `home_pilot`");
        _db.execSQL("DROP TABLE IF EXISTS `sensor`");
        _db.execSQL("DROP TABLE IF EXISTS `actuator`");
        _db.execSQL("DROP TABLE IF EXISTS `camera`");
        _db.execSQL("DROP TABLE IF EXISTS `scene`");
        _db.execSQL("DROP TABLE IF EXISTS `transmitter`");
        _db.execSQL("DROP TABLE IF EXISTS `dashboard_elements`");
        _db.execSQL("DROP TABLE IF EXISTS `scene_group`");
        _db.execSQL("DROP TABLE IF EXISTS `device_group`");
        _db.execSQL("DROP TABLE IF EXISTS `account`");
        _db.execSQL("DROP TABLE IF EXISTS `area_sensor_reading`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_sensor_reading`");
        _db.execSQL("DROP TABLE IF EXISTS `environmental_sensor_reading`");
        _db.execSQL("DROP TABLE IF EXISTS `movement_sensor_reading`");
        _db.execSQL("DROP TABLE IF EXISTS `smoke_sensor_reading`");
        _db.execSQL("DROP TABLE IF EXISTS `sun_sensor_reading`");
        _db.execSQL("DROP TABLE IF EXISTS `sun_wind_sensor_reading`");
        _db.execSQL("DROP TABLE IF EXISTS `sun_vibration_sensor_reading`");
        _db.execSQL("DROP TABLE IF EXISTS `thermostat_sensor_reading`");
        _db.execSQL("DROP TABLE IF EXISTS `tyxal_alarm_sensor_reading`");
        _db.execSQL("DROP TABLE IF EXISTS `blindsSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `cameraSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `pendingAlarmConfirmations`");
        _db.execSQL("DROP TABLE IF EXISTS `news`");
        _db.execSQL("DROP TABLE IF EXISTS `home_pilot_dns`");
        // mCallbacks holds the RoomDatabase.Callback instances given to the builder and may be
        // null. The size is read once, so the loop assumes the list does not change while it runs.
        // Callbacks see the database after the drops and before the tables are recreated.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs on a new database after RoomOpenHelper has created the tables and recorded the
      // identity, so callbacks may already insert seed rows into any table.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called on every successful open, after creation or migration and validation have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the base class first, because the base class reads mDatabase to
        // report whether the database is open.
        mDatabase = _db;
        // Prepares the temporary table in which the InvalidationTracker records changes to the
        // tables listed in createInvalidationTracker. It runs before the callbacks, so observers
        // work from the first query on.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes the FTS content-sync triggers that Room
      // maintains, so that migrations can alter tables freely. None of the tables here is declared
      // as FTS; the shadow-table map in createInvalidationTracker is empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks each table Room expects against what TableInfo.read finds in the file, and returns
      // the first mismatch with both descriptions. RoomOpenHelper calls it after migrations and
      // treats a false result as a failed migration. Tables are checked in creation order, so an
      // error names only the earliest broken table; later tables may also differ.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, NOT NULL flag, 1-based position in the primary
        // key (0 when outside it), default value and origin. For home_pilot, account_id is
        // position 1 and homePilot_uid is position 2, matching PRIMARY KEY(account_id,
        // homePilot_uid). Swapping those two numbers would fail validation even though both
        // columns exist.
        final HashMap<String, TableInfo.Column> _columnsHomePilot = new HashMap<String, TableInfo.Column>(16);
        _columnsHomePilot.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePilot.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePilot.put("homePilot_localAddress", new TableInfo.Column("homePilot_localAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePilot.put("homePilot_reachability", new TableInfo.Column("homePilot_reachability", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePilot.put("connected", new TableInfo.Column("connected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePilot.put("friendlyName", new TableInfo.Column("friendlyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePilot.put("toPromptRegister", new TableInfo.Column("toPromptRegister", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePilot.put("isCurrent", new TableInfo.Column("isCurrent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePilot.put("firmwareVersion", new TableInfo.Column("firmwareVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePilot.put("duoFernStickVersion", new TableInfo.Column("duoFernStickVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePilot.put("zigbeeStickVersion", new TableInfo.Column("zigbeeStickVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePilot.put("x3dStickVersion", new TableInfo.Column("x3dStickVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePilot.put("registerStatus", new TableInfo.Column("registerStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePilot.put("platformType", new TableInfo.Column("platformType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePilot.put("deviceToken", new TableInfo.Column("deviceToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePilot.put("deviceTokenExpiry", new TableInfo.Column("deviceTokenExpiry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets require home_pilot to have no foreign keys and no created indexes in the
        // file. An index added by a migration would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomePilot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomePilot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomePilot = new TableInfo("home_pilot", _columnsHomePilot, _foreignKeysHomePilot, _indicesHomePilot);
        // Reads the table as it exists in the file. A missing table yields no columns, so it
        // compares unequal and validation fails.
        final TableInfo _existingHomePilot = TableInfo.read(_db, "home_pilot");
        // Equality covers the table name, columns, foreign keys and indexes. Column order in the
        // CREATE statement is ignored, because columns are compared by name in a map.
        if (!_infoHomePilot.equals(_existingHomePilot)) {
          // The message names the table and the entity class it should back, then prints the
          // expected and found descriptions, so a failed open shows which column or index differs.
          return new RoomOpenHelper.ValidationResult(false, "home_pilot(de.telreren.hpfoundation.modules.persistence.homepilot.HomePilotDao.HomePilotEntity).\n"
                  + " Expected:\n" + _infoHomePilot + "\n"
                  + " Found:\n" + _existingHomePilot);
        }
        // Sensor expectations: 39 columns, with account_id, homePilot_uid and sensor_id at key
        // positions 1 to 3. Every statusesMap_ and properties_ column is declared nullable, as in
        // the CREATE statement. Making one of them NOT NULL in only one of the two places makes
        // validation reject the file.
        final HashMap<String, TableInfo.Column> _columnsSensor = new HashMap<String, TableInfo.Column>(39);
        _columnsSensor.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("sensor_id", new TableInfo.Column("sensor_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("statusValid", new TableInfo.Column("statusValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("automations", new TableInfo.Column("automations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("hasErrors", new TableInfo.Column("hasErrors", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("iconSetInverted", new TableInfo.Column("iconSetInverted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("cmdList", new TableInfo.Column("cmdList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("messages", new TableInfo.Column("messages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("deviceNumber", new TableInfo.Column("deviceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("batteryStatus", new TableInfo.Column("batteryStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("batteryLow", new TableInfo.Column("batteryLow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("statusesMap_Position", new TableInfo.Column("statusesMap_Position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("statusesMap_colortemperature", new TableInfo.Column("statusesMap_colortemperature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("statusesMap_rgb", new TableInfo.Column("statusesMap_rgb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("statusesMap_colormode", new TableInfo.Column("statusesMap_colormode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("statusesMap_Manuellbetrieb", new TableInfo.Column("statusesMap_Manuellbetrieb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("statusesMap_automaticvalue", new TableInfo.Column("statusesMap_automaticvalue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("statusesMap_manualoverride", new TableInfo.Column("statusesMap_manualoverride", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("statusesMap_relaisstatus", new TableInfo.Column("statusesMap_relaisstatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("statusesMap_acttemperatur", new TableInfo.Column("statusesMap_acttemperatur", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("statusesMap_slatposition", new TableInfo.Column("statusesMap_slatposition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("properties_dawn", new TableInfo.Column("properties_dawn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("properties_dusk", new TableInfo.Column("properties_dusk", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("properties_wind", new TableInfo.Column("properties_wind", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("properties_rain", new TableInfo.Column("properties_rain", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("properties_sun", new TableInfo.Column("properties_sun", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("properties_time", new TableInfo.Column("properties_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("properties_closingContact", new TableInfo.Column("properties_closingContact", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("properties_motion", new TableInfo.Column("properties_motion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("properties_smoke", new TableInfo.Column("properties_smoke", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("properties_temperature", new TableInfo.Column("properties_temperature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSensor.put("iconSetk", new TableInfo.Column("iconSetk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSensor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSensor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSensor = new TableInfo("sensor", _columnsSensor, _foreignKeysSensor, _indicesSensor);
        final TableInfo _existingSensor = TableInfo.read(_db, "sensor");
        if (!_infoSensor.equals(_existingSensor)) {
          return new RoomOpenHelper.ValidationResult(false, "sensor(de.telreren.hpfoundation.modules.persistence.devices.sensors.SensorDao.SensorEntity).\n"
                  + " Expected:\n" + _infoSensor + "\n"
                  + " Found:\n" + _existingSensor);
        }
        // Actuator expectations: 40 columns. uid is NOT NULL but has key position 0, so it is not
        // part of the key, and nothing in this table makes it unique.
        final HashMap<String, TableInfo.Column> _columnsActuator = new HashMap<String, TableInfo.Column>(40);
        _columnsActuator.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("actuator_id", new TableInfo.Column("actuator_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("statusValid", new TableInfo.Column("statusValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("hasErrors", new TableInfo.Column("hasErrors", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("iconSetInverted", new TableInfo.Column("iconSetInverted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("cmdList", new TableInfo.Column("cmdList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("messages", new TableInfo.Column("messages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("posMin", new TableInfo.Column("posMin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("posMax", new TableInfo.Column("posMax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("deviceNumber", new TableInfo.Column("deviceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("batteryStatus", new TableInfo.Column("batteryStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("batteryLow", new TableInfo.Column("batteryLow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("statusesMap_Position", new TableInfo.Column("statusesMap_Position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("statusesMap_colortemperature", new TableInfo.Column("statusesMap_colortemperature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("statusesMap_rgb", new TableInfo.Column("statusesMap_rgb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("statusesMap_colormode", new TableInfo.Column("statusesMap_colormode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("statusesMap_Manuellbetrieb", new TableInfo.Column("statusesMap_Manuellbetrieb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("statusesMap_automaticvalue", new TableInfo.Column("statusesMap_automaticvalue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("statusesMap_manualoverride", new TableInfo.Column("statusesMap_manualoverride", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("statusesMap_relaisstatus", new TableInfo.Column("statusesMap_relaisstatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("statusesMap_acttemperatur", new TableInfo.Column("statusesMap_acttemperatur", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("statusesMap_slatposition", new TableInfo.Column("statusesMap_slatposition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("properties_dawn", new TableInfo.Column("properties_dawn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("properties_dusk", new TableInfo.Column("properties_dusk", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("properties_wind", new TableInfo.Column("properties_wind", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("properties_rain", new TableInfo.Column("properties_rain", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("properties_sun", new TableInfo.Column("properties_sun", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("properties_time", new TableInfo.Column("properties_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("properties_closingContact", new TableInfo.Column("properties_closingContact", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("properties_motion", new TableInfo.Column("properties_motion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("properties_smoke", new TableInfo.Column("properties_smoke", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("properties_temperature", new TableInfo.Column("properties_temperature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActuator.put("iconSetk", new TableInfo.Column("iconSetk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActuator = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActuator = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActuator = new TableInfo("actuator", _columnsActuator, _foreignKeysActuator, _indicesActuator);
        final TableInfo _existingActuator = TableInfo.read(_db, "actuator");
        if (!_infoActuator.equals(_existingActuator)) {
          return new RoomOpenHelper.ValidationResult(false, "actuator(de.telreren.hpfoundation.modules.persistence.devices.actuators.ActuatorDao.ActuatorEntity).\n"
                  + " Expected:\n" + _infoActuator + "\n"
                  + " Found:\n" + _existingActuator);
        }
        // Camera expectations: 46 columns, the widest table here. The six p2pinfo_ columns are
        // nullable TEXT, including the port columns, so they are compared as text, not integers.
        final HashMap<String, TableInfo.Column> _columnsCamera = new HashMap<String, TableInfo.Column>(46);
        _columnsCamera.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("camera_id", new TableInfo.Column("camera_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("statusValid", new TableInfo.Column("statusValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("hasErrors", new TableInfo.Column("hasErrors", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("iconSetInverted", new TableInfo.Column("iconSetInverted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("cmdList", new TableInfo.Column("cmdList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("messages", new TableInfo.Column("messages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("canmoveview", new TableInfo.Column("canmoveview", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("deviceNumber", new TableInfo.Column("deviceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("batteryStatus", new TableInfo.Column("batteryStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("batteryLow", new TableInfo.Column("batteryLow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("imageTimestamp", new TableInfo.Column("imageTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("statusesMap_Position", new TableInfo.Column("statusesMap_Position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("statusesMap_colortemperature", new TableInfo.Column("statusesMap_colortemperature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("statusesMap_rgb", new TableInfo.Column("statusesMap_rgb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("statusesMap_colormode", new TableInfo.Column("statusesMap_colormode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("statusesMap_Manuellbetrieb", new TableInfo.Column("statusesMap_Manuellbetrieb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("statusesMap_automaticvalue", new TableInfo.Column("statusesMap_automaticvalue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("statusesMap_manualoverride", new TableInfo.Column("statusesMap_manualoverride", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("statusesMap_relaisstatus", new TableInfo.Column("statusesMap_relaisstatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("statusesMap_acttemperatur", new TableInfo.Column("statusesMap_acttemperatur", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("statusesMap_slatposition", new TableInfo.Column("statusesMap_slatposition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("properties_dawn", new TableInfo.Column("properties_dawn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("properties_dusk", new TableInfo.Column("properties_dusk", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("properties_wind", new TableInfo.Column("properties_wind", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("properties_rain", new TableInfo.Column("properties_rain", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("properties_sun", new TableInfo.Column("properties_sun", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("properties_time", new TableInfo.Column("properties_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("properties_closingContact", new TableInfo.Column("properties_closingContact", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("properties_motion", new TableInfo.Column("properties_motion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("properties_smoke", new TableInfo.Column("properties_smoke", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("properties_temperature", new TableInfo.Column("properties_temperature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("iconSetk", new TableInfo.Column("iconSetk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("p2pinfo_p2puid", new TableInfo.Column("p2pinfo_p2puid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("p2pinfo_p2ppw", new TableInfo.Column("p2pinfo_p2ppw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("p2pinfo_p2puser", new TableInfo.Column("p2pinfo_p2puser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("p2pinfo_p2pip", new TableInfo.Column("p2pinfo_p2pip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("p2pinfo_p2pmediaport", new TableInfo.Column("p2pinfo_p2pmediaport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamera.put("p2pinfo_p2pwebport", new TableInfo.Column("p2pinfo_p2pwebport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCamera = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCamera = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCamera = new TableInfo("camera", _columnsCamera, _foreignKeysCamera, _indicesCamera);
        final TableInfo _existingCamera = TableInfo.read(_db, "camera");
        if (!_infoCamera.equals(_existingCamera)) {
          return new RoomOpenHelper.ValidationResult(false, "camera(de.telreren.hpfoundation.modules.persistence.devices.cameras.CameraDao.CameraEntity).\n"
                  + " Expected:\n" + _infoCamera + "\n"
                  + " Found:\n" + _existingCamera);
        }
        // Shows the position rule on a two-part key: account_id has position 0, homePilot_uid 1
        // and scene_id 2, matching PRIMARY KEY(homePilot_uid, scene_id). Giving account_id a
        // nonzero position here without changing the table would fail validation.
        final HashMap<String, TableInfo.Column> _columnsScene = new HashMap<String, TableInfo.Column>(18);
        _columnsScene.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("scene_id", new TableInfo.Column("scene_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("executable", new TableInfo.Column("executable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("properties_dawn", new TableInfo.Column("properties_dawn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("properties_dusk", new TableInfo.Column("properties_dusk", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("properties_wind", new TableInfo.Column("properties_wind", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("properties_rain", new TableInfo.Column("properties_rain", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("properties_sun", new TableInfo.Column("properties_sun", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("properties_time", new TableInfo.Column("properties_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("properties_smartphone", new TableInfo.Column("properties_smartphone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("properties_motion", new TableInfo.Column("properties_motion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("properties_smoke", new TableInfo.Column("properties_smoke", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("properties_closingContact", new TableInfo.Column("properties_closingContact", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("properties_temperature", new TableInfo.Column("properties_temperature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScene = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScene = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScene = new TableInfo("scene", _columnsScene, _foreignKeysScene, _indicesScene);
        final TableInfo _existingScene = TableInfo.read(_db, "scene");
        if (!_infoScene.equals(_existingScene)) {
          return new RoomOpenHelper.ValidationResult(false, "scene(de.telreren.hpfoundation.modules.persistence.scenes.SceneDao.SceneEntity).\n"
                  + " Expected:\n" + _infoScene + "\n"
                  + " Found:\n" + _existingScene);
        }
        // Transmitter expectations: 37 columns, keyed like the other device tables with
        // transmitter_id at position 3.
        final HashMap<String, TableInfo.Column> _columnsTransmitter = new HashMap<String, TableInfo.Column>(37);
        _columnsTransmitter.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("transmitter_id", new TableInfo.Column("transmitter_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("statusValid", new TableInfo.Column("statusValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("hasErrors", new TableInfo.Column("hasErrors", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("iconSetInverted", new TableInfo.Column("iconSetInverted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("cmdList", new TableInfo.Column("cmdList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("messages", new TableInfo.Column("messages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("deviceNumber", new TableInfo.Column("deviceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("batteryStatus", new TableInfo.Column("batteryStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("batteryLow", new TableInfo.Column("batteryLow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("statusesMap_Position", new TableInfo.Column("statusesMap_Position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("statusesMap_colortemperature", new TableInfo.Column("statusesMap_colortemperature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("statusesMap_rgb", new TableInfo.Column("statusesMap_rgb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("statusesMap_colormode", new TableInfo.Column("statusesMap_colormode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("statusesMap_Manuellbetrieb", new TableInfo.Column("statusesMap_Manuellbetrieb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("statusesMap_automaticvalue", new TableInfo.Column("statusesMap_automaticvalue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("statusesMap_manualoverride", new TableInfo.Column("statusesMap_manualoverride", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("statusesMap_relaisstatus", new TableInfo.Column("statusesMap_relaisstatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("statusesMap_acttemperatur", new TableInfo.Column("statusesMap_acttemperatur", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("statusesMap_slatposition", new TableInfo.Column("statusesMap_slatposition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("properties_dawn", new TableInfo.Column("properties_dawn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("properties_dusk", new TableInfo.Column("properties_dusk", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("properties_wind", new TableInfo.Column("properties_wind", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("properties_rain", new TableInfo.Column("properties_rain", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("properties_sun", new TableInfo.Column("properties_sun", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("properties_time", new TableInfo.Column("properties_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("properties_closingContact", new TableInfo.Column("properties_closingContact", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("properties_motion", new TableInfo.Column("properties_motion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("properties_smoke", new TableInfo.Column("properties_smoke", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("properties_temperature", new TableInfo.Column("properties_temperature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransmitter.put("iconSetk", new TableInfo.Column("iconSetk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransmitter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransmitter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransmitter = new TableInfo("transmitter", _columnsTransmitter, _foreignKeysTransmitter, _indicesTransmitter);
        final TableInfo _existingTransmitter = TableInfo.read(_db, "transmitter");
        if (!_infoTransmitter.equals(_existingTransmitter)) {
          return new RoomOpenHelper.ValidationResult(false, "transmitter(de.telreren.hpfoundation.modules.persistence.devices.transmitters.TransmitterDao.TransmitterEntity).\n"
                  + " Expected:\n" + _infoTransmitter + "\n"
                  + " Found:\n" + _existingTransmitter);
        }
        // dashboard_elements has the only four-column key. dashboard_item_type is TEXT at position
        // 4, so the key mixes integer and text parts.
        final HashMap<String, TableInfo.Column> _columnsDashboardElements = new HashMap<String, TableInfo.Column>(6);
        _columnsDashboardElements.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardElements.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardElements.put("device_id", new TableInfo.Column("device_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardElements.put("dashboard_item_type", new TableInfo.Column("dashboard_item_type", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardElements.put("tile_type", new TableInfo.Column("tile_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardElements.put("list_position", new TableInfo.Column("list_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDashboardElements = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDashboardElements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDashboardElements = new TableInfo("dashboard_elements", _columnsDashboardElements, _foreignKeysDashboardElements, _indicesDashboardElements);
        final TableInfo _existingDashboardElements = TableInfo.read(_db, "dashboard_elements");
        if (!_infoDashboardElements.equals(_existingDashboardElements)) {
          return new RoomOpenHelper.ValidationResult(false, "dashboard_elements(de.telreren.hpfoundation.modules.persistence.settings.dashboard.DashboardElementsDao.DashboardElementEntity).\n"
                  + " Expected:\n" + _infoDashboardElements + "\n"
                  + " Found:\n" + _existingDashboardElements);
        }
        // Six columns, all NOT NULL. sceneIds must stay TEXT, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSceneGroup = new HashMap<String, TableInfo.Column>(6);
        _columnsSceneGroup.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneGroup.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneGroup.put("sceneGroup_id", new TableInfo.Column("sceneGroup_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneGroup.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneGroup.put("sceneIds", new TableInfo.Column("sceneIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSceneGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSceneGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSceneGroup = new TableInfo("scene_group", _columnsSceneGroup, _foreignKeysSceneGroup, _indicesSceneGroup);
        final TableInfo _existingSceneGroup = TableInfo.read(_db, "scene_group");
        if (!_infoSceneGroup.equals(_existingSceneGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "scene_group(de.telreren.hpfoundation.modules.persistence.scenes.SceneGroupDao.SceneGroupEntity).\n"
                  + " Expected:\n" + _infoSceneGroup + "\n"
                  + " Found:\n" + _existingSceneGroup);
        }
        // Eleven columns with key positions 1 to 3 on account_id, homePilot_uid and
        // deviceGroup_id. Four columns are nullable: iconSet, description, isHomogeneous and
        // sceneConfig.
        final HashMap<String, TableInfo.Column> _columnsDeviceGroup = new HashMap<String, TableInfo.Column>(11);
        _columnsDeviceGroup.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceGroup.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceGroup.put("deviceGroup_id", new TableInfo.Column("deviceGroup_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceGroup.put("iconSet", new TableInfo.Column("iconSet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceGroup.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceGroup.put("actuatorIdList", new TableInfo.Column("actuatorIdList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceGroup.put("isHomogeneous", new TableInfo.Column("isHomogeneous", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceGroup.put("sceneConfig", new TableInfo.Column("sceneConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceGroup.put("scenesAffiliation", new TableInfo.Column("scenesAffiliation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceGroup.put("automationsAffiliation", new TableInfo.Column("automationsAffiliation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceGroup = new TableInfo("device_group", _columnsDeviceGroup, _foreignKeysDeviceGroup, _indicesDeviceGroup);
        final TableInfo _existingDeviceGroup = TableInfo.read(_db, "device_group");
        if (!_infoDeviceGroup.equals(_existingDeviceGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "device_group(de.telreren.hpfoundation.modules.devicegroups.data.db.model.DeviceGroupEntity).\n"
                  + " Expected:\n" + _infoDeviceGroup + "\n"
                  + " Found:\n" + _existingDeviceGroup);
        }
        // accountEntity_id is the single-column key at position 1. AUTOINCREMENT itself is not
        // compared here; only name, type, nullability and key position are.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(7);
        _columnsAccount.put("accountEntity_id", new TableInfo.Column("accountEntity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("account_id", new TableInfo.Column("account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("friendlyName", new TableInfo.Column("friendlyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        // The expected index set has one entry, so validation also requires the unique index from
        // createAllTables to exist in the file.
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(1);
        // Arguments are index name, unique flag, column list and sort orders. The uniqueness, the
        // two columns in this order and their ASC orders must all match the index found in the
        // file.
        _indicesAccount.add(new TableInfo.Index("index_account_account_id_userName", true, Arrays.asList("account_id", "userName"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "account");
        if (!_infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "account(de.telreren.hpfoundation.modules.persistence.wrc.accounts.AccountDao.AccountEntity).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // The first of ten reading tables. Each repeats the three-part key at positions 1 to 3 and
        // declares every reading column nullable.
        final HashMap<String, TableInfo.Column> _columnsAreaSensorReading = new HashMap<String, TableInfo.Column>(5);
        _columnsAreaSensorReading.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaSensorReading.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaSensorReading.put("sensor_id", new TableInfo.Column("sensor_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaSensorReading.put("isZoneEntered", new TableInfo.Column("isZoneEntered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaSensorReading.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAreaSensorReading = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAreaSensorReading = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAreaSensorReading = new TableInfo("area_sensor_reading", _columnsAreaSensorReading, _foreignKeysAreaSensorReading, _indicesAreaSensorReading);
        final TableInfo _existingAreaSensorReading = TableInfo.read(_db, "area_sensor_reading");
        if (!_infoAreaSensorReading.equals(_existingAreaSensorReading)) {
          return new RoomOpenHelper.ValidationResult(false, "area_sensor_reading(de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.AreaReadingDao.AreaReadingEntity).\n"
                  + " Expected:\n" + _infoAreaSensorReading + "\n"
                  + " Found:\n" + _existingAreaSensorReading);
        }
        // Seven columns. state is TEXT and the battery pair is INTEGER; all three are nullable.
        final HashMap<String, TableInfo.Column> _columnsContactSensorReading = new HashMap<String, TableInfo.Column>(7);
        _columnsContactSensorReading.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactSensorReading.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactSensorReading.put("sensor_id", new TableInfo.Column("sensor_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactSensorReading.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactSensorReading.put("batteryStatusPercent", new TableInfo.Column("batteryStatusPercent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactSensorReading.put("isBatteryLow", new TableInfo.Column("isBatteryLow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactSensorReading.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactSensorReading = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactSensorReading = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactSensorReading = new TableInfo("contact_sensor_reading", _columnsContactSensorReading, _foreignKeysContactSensorReading, _indicesContactSensorReading);
        final TableInfo _existingContactSensorReading = TableInfo.read(_db, "contact_sensor_reading");
        if (!_infoContactSensorReading.equals(_existingContactSensorReading)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_sensor_reading(de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.ContactReadingDao.ContactReadingEntity).\n"
                  + " Expected:\n" + _infoContactSensorReading + "\n"
                  + " Found:\n" + _existingContactSensorReading);
        }
        // Eleven columns, with temperatureCelsius as REAL. Declaring it INTEGER here would not
        // match the file and would fail the check.
        final HashMap<String, TableInfo.Column> _columnsEnvironmentalSensorReading = new HashMap<String, TableInfo.Column>(11);
        _columnsEnvironmentalSensorReading.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentalSensorReading.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentalSensorReading.put("sensor_id", new TableInfo.Column("sensor_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentalSensorReading.put("lightValueLx", new TableInfo.Column("lightValueLx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentalSensorReading.put("windVelocityMetersPerSec", new TableInfo.Column("windVelocityMetersPerSec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentalSensorReading.put("temperatureCelsius", new TableInfo.Column("temperatureCelsius", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentalSensorReading.put("rainDetected", new TableInfo.Column("rainDetected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentalSensorReading.put("sunHeightAngle", new TableInfo.Column("sunHeightAngle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentalSensorReading.put("sunDirection", new TableInfo.Column("sunDirection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentalSensorReading.put("sunDirectionAngle", new TableInfo.Column("sunDirectionAngle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentalSensorReading.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnvironmentalSensorReading = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnvironmentalSensorReading = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnvironmentalSensorReading = new TableInfo("environmental_sensor_reading", _columnsEnvironmentalSensorReading, _foreignKeysEnvironmentalSensorReading, _indicesEnvironmentalSensorReading);
        final TableInfo _existingEnvironmentalSensorReading = TableInfo.read(_db, "environmental_sensor_reading");
        if (!_infoEnvironmentalSensorReading.equals(_existingEnvironmentalSensorReading)) {
          return new RoomOpenHelper.ValidationResult(false, "environmental_sensor_reading(de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.EnvironmentalReadingDao.EnvironmentalReadingEntity).\n"
                  + " Expected:\n" + _infoEnvironmentalSensorReading + "\n"
                  + " Found:\n" + _existingEnvironmentalSensorReading);
        }
        // Seven columns, the same shape as the contact and smoke readings, with movementDetected
        // as a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsMovementSensorReading = new HashMap<String, TableInfo.Column>(7);
        _columnsMovementSensorReading.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementSensorReading.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementSensorReading.put("sensor_id", new TableInfo.Column("sensor_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementSensorReading.put("movementDetected", new TableInfo.Column("movementDetected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementSensorReading.put("batteryStatusPercent", new TableInfo.Column("batteryStatusPercent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementSensorReading.put("isBatteryLow", new TableInfo.Column("isBatteryLow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovementSensorReading.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMovementSensorReading = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMovementSensorReading = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMovementSensorReading = new TableInfo("movement_sensor_reading", _columnsMovementSensorReading, _foreignKeysMovementSensorReading, _indicesMovementSensorReading);
        final TableInfo _existingMovementSensorReading = TableInfo.read(_db, "movement_sensor_reading");
        if (!_infoMovementSensorReading.equals(_existingMovementSensorReading)) {
          return new RoomOpenHelper.ValidationResult(false, "movement_sensor_reading(de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.MovementReadingDao.MovementReadingEntity).\n"
                  + " Expected:\n" + _infoMovementSensorReading + "\n"
                  + " Found:\n" + _existingMovementSensorReading);
        }
        // Seven columns. smokeDetected and the battery values are nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsSmokeSensorReading = new HashMap<String, TableInfo.Column>(7);
        _columnsSmokeSensorReading.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmokeSensorReading.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmokeSensorReading.put("sensor_id", new TableInfo.Column("sensor_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmokeSensorReading.put("smokeDetected", new TableInfo.Column("smokeDetected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmokeSensorReading.put("batteryStatusPercent", new TableInfo.Column("batteryStatusPercent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmokeSensorReading.put("isBatteryLow", new TableInfo.Column("isBatteryLow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmokeSensorReading.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmokeSensorReading = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmokeSensorReading = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmokeSensorReading = new TableInfo("smoke_sensor_reading", _columnsSmokeSensorReading, _foreignKeysSmokeSensorReading, _indicesSmokeSensorReading);
        final TableInfo _existingSmokeSensorReading = TableInfo.read(_db, "smoke_sensor_reading");
        if (!_infoSmokeSensorReading.equals(_existingSmokeSensorReading)) {
          return new RoomOpenHelper.ValidationResult(false, "smoke_sensor_reading(de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SmokeReadingDao.SmokeReadingEntity).\n"
                  + " Expected:\n" + _infoSmokeSensorReading + "\n"
                  + " Found:\n" + _existingSmokeSensorReading);
        }
        // Five columns: the key, sunDetected and lastUpdate.
        final HashMap<String, TableInfo.Column> _columnsSunSensorReading = new HashMap<String, TableInfo.Column>(5);
        _columnsSunSensorReading.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSunSensorReading.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSunSensorReading.put("sensor_id", new TableInfo.Column("sensor_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSunSensorReading.put("sunDetected", new TableInfo.Column("sunDetected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSunSensorReading.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSunSensorReading = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSunSensorReading = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSunSensorReading = new TableInfo("sun_sensor_reading", _columnsSunSensorReading, _foreignKeysSunSensorReading, _indicesSunSensorReading);
        final TableInfo _existingSunSensorReading = TableInfo.read(_db, "sun_sensor_reading");
        if (!_infoSunSensorReading.equals(_existingSunSensorReading)) {
          return new RoomOpenHelper.ValidationResult(false, "sun_sensor_reading(de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SunReadingDao.SunReadingEntity).\n"
                  + " Expected:\n" + _infoSunSensorReading + "\n"
                  + " Found:\n" + _existingSunSensorReading);
        }
        // Six columns; windDetected joins sunDetected, both nullable.
        final HashMap<String, TableInfo.Column> _columnsSunWindSensorReading = new HashMap<String, TableInfo.Column>(6);
        _columnsSunWindSensorReading.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSunWindSensorReading.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSunWindSensorReading.put("sensor_id", new TableInfo.Column("sensor_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSunWindSensorReading.put("sunDetected", new TableInfo.Column("sunDetected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSunWindSensorReading.put("windDetected", new TableInfo.Column("windDetected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSunWindSensorReading.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSunWindSensorReading = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSunWindSensorReading = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSunWindSensorReading = new TableInfo("sun_wind_sensor_reading", _columnsSunWindSensorReading, _foreignKeysSunWindSensorReading, _indicesSunWindSensorReading);
        final TableInfo _existingSunWindSensorReading = TableInfo.read(_db, "sun_wind_sensor_reading");
        if (!_infoSunWindSensorReading.equals(_existingSunWindSensorReading)) {
          return new RoomOpenHelper.ValidationResult(false, "sun_wind_sensor_reading(de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SunWindReadingDao.SunWindReadingEntity).\n"
                  + " Expected:\n" + _infoSunWindSensorReading + "\n"
                  + " Found:\n" + _existingSunWindSensorReading);
        }
        // Six columns; vibrationDetected joins sunDetected, both nullable.
        final HashMap<String, TableInfo.Column> _columnsSunVibrationSensorReading = new HashMap<String, TableInfo.Column>(6);
        _columnsSunVibrationSensorReading.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSunVibrationSensorReading.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSunVibrationSensorReading.put("sensor_id", new TableInfo.Column("sensor_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSunVibrationSensorReading.put("sunDetected", new TableInfo.Column("sunDetected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSunVibrationSensorReading.put("vibrationDetected", new TableInfo.Column("vibrationDetected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSunVibrationSensorReading.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSunVibrationSensorReading = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSunVibrationSensorReading = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSunVibrationSensorReading = new TableInfo("sun_vibration_sensor_reading", _columnsSunVibrationSensorReading, _foreignKeysSunVibrationSensorReading, _indicesSunVibrationSensorReading);
        final TableInfo _existingSunVibrationSensorReading = TableInfo.read(_db, "sun_vibration_sensor_reading");
        if (!_infoSunVibrationSensorReading.equals(_existingSunVibrationSensorReading)) {
          return new RoomOpenHelper.ValidationResult(false, "sun_vibration_sensor_reading(de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.SunVibrationReadingDao.SunVibrationReadingEntity).\n"
                  + " Expected:\n" + _infoSunVibrationSensorReading + "\n"
                  + " Found:\n" + _existingSunVibrationSensorReading);
        }
        // Nine columns. The three temperature columns are REAL and nullable, and the battery pair
        // is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsThermostatSensorReading = new HashMap<String, TableInfo.Column>(9);
        _columnsThermostatSensorReading.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThermostatSensorReading.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThermostatSensorReading.put("sensor_id", new TableInfo.Column("sensor_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThermostatSensorReading.put("primaryTemperatureCelsius", new TableInfo.Column("primaryTemperatureCelsius", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThermostatSensorReading.put("targetTemperatureCelsius", new TableInfo.Column("targetTemperatureCelsius", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThermostatSensorReading.put("secondaryTemperatureCelsius", new TableInfo.Column("secondaryTemperatureCelsius", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThermostatSensorReading.put("batteryStatusPercent", new TableInfo.Column("batteryStatusPercent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThermostatSensorReading.put("isBatteryLow", new TableInfo.Column("isBatteryLow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThermostatSensorReading.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThermostatSensorReading = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThermostatSensorReading = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThermostatSensorReading = new TableInfo("thermostat_sensor_reading", _columnsThermostatSensorReading, _foreignKeysThermostatSensorReading, _indicesThermostatSensorReading);
        final TableInfo _existingThermostatSensorReading = TableInfo.read(_db, "thermostat_sensor_reading");
        if (!_infoThermostatSensorReading.equals(_existingThermostatSensorReading)) {
          return new RoomOpenHelper.ValidationResult(false, "thermostat_sensor_reading(de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.ThermostatReadingDao.ThermostatReadingEntity).\n"
                  + " Expected:\n" + _infoThermostatSensorReading + "\n"
                  + " Found:\n" + _existingThermostatSensorReading);
        }
        // Six columns. alarmState and alarmMode are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsTyxalAlarmSensorReading = new HashMap<String, TableInfo.Column>(6);
        _columnsTyxalAlarmSensorReading.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTyxalAlarmSensorReading.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTyxalAlarmSensorReading.put("sensor_id", new TableInfo.Column("sensor_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTyxalAlarmSensorReading.put("alarmState", new TableInfo.Column("alarmState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTyxalAlarmSensorReading.put("alarmMode", new TableInfo.Column("alarmMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTyxalAlarmSensorReading.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTyxalAlarmSensorReading = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTyxalAlarmSensorReading = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTyxalAlarmSensorReading = new TableInfo("tyxal_alarm_sensor_reading", _columnsTyxalAlarmSensorReading, _foreignKeysTyxalAlarmSensorReading, _indicesTyxalAlarmSensorReading);
        final TableInfo _existingTyxalAlarmSensorReading = TableInfo.read(_db, "tyxal_alarm_sensor_reading");
        if (!_infoTyxalAlarmSensorReading.equals(_existingTyxalAlarmSensorReading)) {
          return new RoomOpenHelper.ValidationResult(false, "tyxal_alarm_sensor_reading(de.telreren.hpfoundation.modules.persistence.devices.sensors.readings.TyxalAlarmReadingDao.TyxalAlarmReadingEntity).\n"
                  + " Expected:\n" + _infoTyxalAlarmSensorReading + "\n"
                  + " Found:\n" + _existingTyxalAlarmSensorReading);
        }
        // account_id is NOT NULL but has position 0, homePilot_uid has 1 and actuator_id has 2,
        // mirroring PRIMARY KEY(homePilot_uid, actuator_id).
        final HashMap<String, TableInfo.Column> _columnsBlindsSettings = new HashMap<String, TableInfo.Column>(4);
        _columnsBlindsSettings.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlindsSettings.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlindsSettings.put("actuator_id", new TableInfo.Column("actuator_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlindsSettings.put("isAwning", new TableInfo.Column("isAwning", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlindsSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlindsSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlindsSettings = new TableInfo("blindsSettings", _columnsBlindsSettings, _foreignKeysBlindsSettings, _indicesBlindsSettings);
        final TableInfo _existingBlindsSettings = TableInfo.read(_db, "blindsSettings");
        if (!_infoBlindsSettings.equals(_existingBlindsSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "blindsSettings(de.telreren.hpfoundation.modules.persistence.settings.devices.BlindsSettingsDao.BlindsSettingsEntity).\n"
                  + " Expected:\n" + _infoBlindsSettings + "\n"
                  + " Found:\n" + _existingBlindsSettings);
        }
        // Same positions as blindsSettings. isHighQualityVideo is a required INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCameraSettings = new HashMap<String, TableInfo.Column>(4);
        _columnsCameraSettings.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameraSettings.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameraSettings.put("actuator_id", new TableInfo.Column("actuator_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameraSettings.put("isHighQualityVideo", new TableInfo.Column("isHighQualityVideo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCameraSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCameraSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCameraSettings = new TableInfo("cameraSettings", _columnsCameraSettings, _foreignKeysCameraSettings, _indicesCameraSettings);
        final TableInfo _existingCameraSettings = TableInfo.read(_db, "cameraSettings");
        if (!_infoCameraSettings.equals(_existingCameraSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "cameraSettings(de.telreren.hpfoundation.modules.persistence.settings.devices.CameraSettingsDao.CameraSettingsEntity).\n"
                  + " Expected:\n" + _infoCameraSettings + "\n"
                  + " Found:\n" + _existingCameraSettings);
        }
        // _id is the key at position 1 even though it is the third column; positions count key
        // order, not column order. account_id and homePilot_uid are required but outside the key.
        final HashMap<String, TableInfo.Column> _columnsPendingAlarmConfirmations = new HashMap<String, TableInfo.Column>(6);
        _columnsPendingAlarmConfirmations.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingAlarmConfirmations.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingAlarmConfirmations.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingAlarmConfirmations.put("alarm_id", new TableInfo.Column("alarm_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingAlarmConfirmations.put("alarm_type", new TableInfo.Column("alarm_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingAlarmConfirmations.put("device_id", new TableInfo.Column("device_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingAlarmConfirmations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPendingAlarmConfirmations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPendingAlarmConfirmations = new TableInfo("pendingAlarmConfirmations", _columnsPendingAlarmConfirmations, _foreignKeysPendingAlarmConfirmations, _indicesPendingAlarmConfirmations);
        final TableInfo _existingPendingAlarmConfirmations = TableInfo.read(_db, "pendingAlarmConfirmations");
        if (!_infoPendingAlarmConfirmations.equals(_existingPendingAlarmConfirmations)) {
          return new RoomOpenHelper.ValidationResult(false, "pendingAlarmConfirmations(de.telreren.hpfoundation.modules.persistence.alarms.PendingAlarmConfirmationDao.PendingAlarmConfirmationEntity).\n"
                  + " Expected:\n" + _infoPendingAlarmConfirmations + "\n"
                  + " Found:\n" + _existingPendingAlarmConfirmations);
        }
        // Fourteen columns. news_feed_id is TEXT at key position 2, so feed ids are compared as
        // strings, and account_id sits outside the key.
        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(14);
        _columnsNews.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("news_feed_id", new TableInfo.Column("news_feed_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("maxVersion", new TableInfo.Column("maxVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("minVersion", new TableInfo.Column("minVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("allHp", new TableInfo.Column("allHp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("isRead", new TableInfo.Column("isRead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("platforms", new TableInfo.Column("platforms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("news_feed_language", new TableInfo.Column("news_feed_language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNews = new TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews);
        final TableInfo _existingNews = TableInfo.read(_db, "news");
        if (!_infoNews.equals(_existingNews)) {
          return new RoomOpenHelper.ValidationResult(false, "news(de.telreren.hpfoundation.modules.persistence.news.NewsDao.NewsFeedEntity).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        // homePilotDnsEntity_id is the last column but key position 1. The four data columns are
        // NOT NULL with position 0.
        final HashMap<String, TableInfo.Column> _columnsHomePilotDns = new HashMap<String, TableInfo.Column>(5);
        _columnsHomePilotDns.put("hostname", new TableInfo.Column("hostname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePilotDns.put("ipAddress", new TableInfo.Column("ipAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePilotDns.put("homePilot_uid", new TableInfo.Column("homePilot_uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePilotDns.put("networkName", new TableInfo.Column("networkName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomePilotDns.put("homePilotDnsEntity_id", new TableInfo.Column("homePilotDnsEntity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomePilotDns = new HashSet<TableInfo.ForeignKey>(0);
        // One expected index, so validation fails if the four-column unique index is missing from
        // the file.
        final HashSet<TableInfo.Index> _indicesHomePilotDns = new HashSet<TableInfo.Index>(1);
        // The column list is ordered, so hostname, ipAddress, homePilot_uid and networkName must
        // appear in the same order as in the CREATE statement, each ascending.
        _indicesHomePilotDns.add(new TableInfo.Index("index_home_pilot_dns_hostname_ipAddress_homePilot_uid_networkName", true, Arrays.asList("hostname", "ipAddress", "homePilot_uid", "networkName"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoHomePilotDns = new TableInfo("home_pilot_dns", _columnsHomePilotDns, _foreignKeysHomePilotDns, _indicesHomePilotDns);
        final TableInfo _existingHomePilotDns = TableInfo.read(_db, "home_pilot_dns");
        if (!_infoHomePilotDns.equals(_existingHomePilotDns)) {
          return new RoomOpenHelper.ValidationResult(false, "home_pilot_dns(de.telreren.hpfoundation.modules.persistence.dns.HomePilotDnsDao.HomePilotDnsEntity).\n"
                  + " Expected:\n" + _infoHomePilotDns + "\n"
                  + " Found:\n" + _existingHomePilotDns);
        }
        // Reached only when all 25 tables match. A null message is acceptable because the message
        // is used only on failure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty: with no FTS tables declared, there are no triggers to restore after
      // migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "75d25edc8ba13063204b89d2d8385214", "18056988ceebe306f9f6e70e0ef95009");
    // The helper configuration carries the context, the file name from the builder and the
    // RoomOpenHelper callback. With the default framework factory, a null name opens an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database configuration, so another SQLite implementation can be
    // supplied there without changing this class. The returned helper opens nothing until a
    // database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes notify observers, such as LiveData or Flow queries. Writes to a
  // table left out of this list never reach its observers. The maps are empty because there are no
  // FTS shadow tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Holds the same 25 tables in the same order as createAllTables. A table added there must also
    // be added here to be observable.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "home_pilot","sensor","actuator","camera","scene","transmitter","dashboard_elements","scene_group","device_group","account","area_sensor_reading","contact_sensor_reading","environmental_sensor_reading","movement_sensor_reading","smoke_sensor_reading","sun_sensor_reading","sun_wind_sensor_reading","sun_vibration_sensor_reading","thermostat_sensor_reading","tyxal_alarm_sensor_reading","blindsSettings","cameraSettings","pendingAlarmConfirmations","news","home_pilot_dns");
  }

  // Deletes every row from every entity table in one transaction, keeping the schema and
  // room_master_table, then checkpoints the WAL and compacts the file. DELETE does not reset
  // SQLite's AUTOINCREMENT counters, so new account, alarm confirmation and DNS rows continue
  // after the highest id ever used.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes and VACUUM below can block.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which can run creation or migration
    // before the deletes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The base-class begin and end are used rather than the connection's own, so Room keeps the
      // invalidation tracker in step and notifies observers of these tables once the outermost
      // transaction ends.
      super.beginTransaction();
      // No foreign keys link these tables, so the delete order does not matter. If any statement
      // throws, setTransactionSuccessful is skipped and every delete is rolled back.
      _db.execSQL("DELETE FROM `home_pilot`");
      _db.execSQL("DELETE FROM `sensor`");
      _db.execSQL("DELETE FROM `actuator`");
      _db.execSQL("DELETE FROM `camera`");
      _db.execSQL("DELETE FROM `scene`");
      _db.execSQL("DELETE FROM `transmitter`");
      _db.execSQL("DELETE FROM `dashboard_elements`");
      _db.execSQL("DELETE FROM `scene_group`");
      _db.execSQL("DELETE FROM `device_group`");
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `area_sensor_reading`");
      _db.execSQL("DELETE FROM `contact_sensor_reading`");
      _db.execSQL("DELETE FROM `environmental_sensor_reading`");
      _db.execSQL("DELETE FROM `movement_sensor_reading`");
      _db.execSQL("DELETE FROM `smoke_sensor_reading`");
      _db.execSQL("DELETE FROM `sun_sensor_reading`");
      _db.execSQL("DELETE FROM `sun_wind_sensor_reading`");
      _db.execSQL("DELETE FROM `sun_vibration_sensor_reading`");
      _db.execSQL("DELETE FROM `thermostat_sensor_reading`");
      _db.execSQL("DELETE FROM `tyxal_alarm_sensor_reading`");
      _db.execSQL("DELETE FROM `blindsSettings`");
      _db.execSQL("DELETE FROM `cameraSettings`");
      _db.execSQL("DELETE FROM `pendingAlarmConfirmations`");
      _db.execSQL("DELETE FROM `news`");
      _db.execSQL("DELETE FROM `home_pilot_dns`");
      // Marks success only after all 25 deletes have run.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. When this call is nested inside an outer transaction, nothing is
      // committed until the outer transaction ends.
      super.endTransaction();
      // Forces a full WAL checkpoint so the changes are written back into the main file. The
      // cursor is closed at once because only the side effect matters. This sits in finally, so it
      // runs even when the deletes failed, before the exception propagates.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so a call nested in an outer transaction skips
      // it. Otherwise VACUUM rebuilds the file and releases the pages the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation requires. At startup the
  // base class checks that each listed class has an instance supplied to the builder, and throws
  // when one is missing.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO accessor below, 25 in all, each keyed by the interface and read from the
    // matching implementation class.
    _typeConvertersMap.put(HomePilotDao.class, HomePilotDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SensorDao.class, SensorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActuatorDao.class, ActuatorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CameraDao.class, CameraDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SceneDao.class, SceneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SceneGroupDao.class, SceneGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransmitterDao.class, TransmitterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DashboardElementsDao.class, DashboardElementsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BlindsSettingsDao.class, BlindsSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CameraSettingsDao.class, CameraSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PendingAlarmConfirmationDao.class, PendingAlarmConfirmationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AreaReadingDao.class, AreaReadingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactReadingDao.class, ContactReadingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnvironmentalReadingDao.class, EnvironmentalReadingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MovementReadingDao.class, MovementReadingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SmokeReadingDao.class, SmokeReadingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SunReadingDao.class, SunReadingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SunWindReadingDao.class, SunWindReadingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SunVibrationReadingDao.class, SunVibrationReadingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThermostatReadingDao.class, ThermostatReadingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TyxalAlarmReadingDao.class, TyxalAlarmReadingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceGroupDao.class, DeviceGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsDao.class, NewsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomePilotDnsDao.class, HomePilotDnsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so the set is empty. The base class compares specs
  // supplied to the builder against this set.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // A fixed-size empty list. There are no automatic migrations, so upgrading an older file to
    // version 28 depends on migrations or a destructive fallback configured on the builder.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Returns one HomePilotDao_Impl per database instance, built on first use. The unlocked read is
  // the fast path, and the volatile field guarantees that any non-null value seen there is fully
  // built. Every accessor below repeats this pattern with its own field.
  @Override
  public HomePilotDao homePilotDao() {
    if (_homePilotDao != null) {
      return _homePilotDao;
    } else {
      // The lock is this database object, so first-time construction is serialized across all 25
      // accessors, not only this one.
      synchronized(this) {
        // Second check inside the lock. Two threads that both saw null enter in turn; only the
        // first constructs, and the second returns that same instance.
        if(_homePilotDao == null) {
          _homePilotDao = new HomePilotDao_Impl(this);
        }
        return _homePilotDao;
      }
    }
  }

  // Lazily builds SensorDao_Impl with the same double-checked locking, so every caller gets one
  // shared instance for the life of this database object.
  @Override
  public SensorDao sensorDao() {
    if (_sensorDao != null) {
      return _sensorDao;
    } else {
      synchronized(this) {
        if(_sensorDao == null) {
          _sensorDao = new SensorDao_Impl(this);
        }
        return _sensorDao;
      }
    }
  }

  // Same single-instance pattern. ActuatorDao_Impl receives this database object when it is
  // constructed.
  @Override
  public ActuatorDao actuatorDao() {
    if (_actuatorDao != null) {
      return _actuatorDao;
    } else {
      synchronized(this) {
        if(_actuatorDao == null) {
          _actuatorDao = new ActuatorDao_Impl(this);
        }
        return _actuatorDao;
      }
    }
  }

  // Returns the device camera DAO, built once under the shared lock. The camera settings DAO has
  // its own accessor further down.
  @Override
  public CameraDao cameraDao() {
    if (_cameraDao != null) {
      return _cameraDao;
    } else {
      synchronized(this) {
        if(_cameraDao == null) {
          _cameraDao = new CameraDao_Impl(this);
        }
        return _cameraDao;
      }
    }
  }

  // Builds SceneDao_Impl on first call; later calls return the cached field without locking.
  @Override
  public SceneDao sceneDao() {
    if (_sceneDao != null) {
      return _sceneDao;
    } else {
      synchronized(this) {
        if(_sceneDao == null) {
          _sceneDao = new SceneDao_Impl(this);
        }
        return _sceneDao;
      }
    }
  }

  // Lazily creates the scene group DAO. A second caller that raced the first finds the field set
  // inside the lock and reuses it.
  @Override
  public SceneGroupDao sceneGroupDao() {
    if (_sceneGroupDao != null) {
      return _sceneGroupDao;
    } else {
      synchronized(this) {
        if(_sceneGroupDao == null) {
          _sceneGroupDao = new SceneGroupDao_Impl(this);
        }
        return _sceneGroupDao;
      }
    }
  }

  // Returns the single TransmitterDao_Impl, created on first demand under the database lock.
  @Override
  public TransmitterDao transmitterDao() {
    if (_transmitterDao != null) {
      return _transmitterDao;
    } else {
      synchronized(this) {
        if(_transmitterDao == null) {
          _transmitterDao = new TransmitterDao_Impl(this);
        }
        return _transmitterDao;
      }
    }
  }

  // Lazily builds the dashboard elements DAO; the volatile field makes it visible to other threads
  // once assigned.
  @Override
  public DashboardElementsDao dashboardElementsDao() {
    if (_dashboardElementsDao != null) {
      return _dashboardElementsDao;
    } else {
      synchronized(this) {
        if(_dashboardElementsDao == null) {
          _dashboardElementsDao = new DashboardElementsDao_Impl(this);
        }
        return _dashboardElementsDao;
      }
    }
  }

  // First call constructs BlindsSettingsDao_Impl under the lock; later calls take the unlocked
  // fast path.
  @Override
  public BlindsSettingsDao blindsSettingsDao() {
    if (_blindsSettingsDao != null) {
      return _blindsSettingsDao;
    } else {
      synchronized(this) {
        if(_blindsSettingsDao == null) {
          _blindsSettingsDao = new BlindsSettingsDao_Impl(this);
        }
        return _blindsSettingsDao;
      }
    }
  }

  // Returns the camera settings DAO, separate from cameraDao() and cached in its own field.
  @Override
  public CameraSettingsDao cameraSettingsDao() {
    if (_cameraSettingsDao != null) {
      return _cameraSettingsDao;
    } else {
      synchronized(this) {
        if(_cameraSettingsDao == null) {
          _cameraSettingsDao = new CameraSettingsDao_Impl(this);
        }
        return _cameraSettingsDao;
      }
    }
  }

  // The accessor name differs from its type and field: it returns the PendingAlarmConfirmationDao
  // cached in _pendingAlarmConfirmationDao, built lazily under the same lock.
  @Override
  public PendingAlarmConfirmationDao alarmConfirmationDao() {
    if (_pendingAlarmConfirmationDao != null) {
      return _pendingAlarmConfirmationDao;
    } else {
      synchronized(this) {
        if(_pendingAlarmConfirmationDao == null) {
          _pendingAlarmConfirmationDao = new PendingAlarmConfirmationDao_Impl(this);
        }
        return _pendingAlarmConfirmationDao;
      }
    }
  }

  // Builds the area reading DAO once; it is the first of ten reading accessors that follow the
  // same pattern.
  @Override
  public AreaReadingDao areaReadingDao() {
    if (_areaReadingDao != null) {
      return _areaReadingDao;
    } else {
      synchronized(this) {
        if(_areaReadingDao == null) {
          _areaReadingDao = new AreaReadingDao_Impl(this);
        }
        return _areaReadingDao;
      }
    }
  }

  // Returns the one ContactReadingDao_Impl for this database, creating it on first use.
  @Override
  public ContactReadingDao contactReadingDao() {
    if (_contactReadingDao != null) {
      return _contactReadingDao;
    } else {
      synchronized(this) {
        if(_contactReadingDao == null) {
          _contactReadingDao = new ContactReadingDao_Impl(this);
        }
        return _contactReadingDao;
      }
    }
  }

  // Lazily constructs the environmental reading DAO under the shared lock.
  @Override
  public EnvironmentalReadingDao environmentalReadingDao() {
    if (_environmentalReadingDao != null) {
      return _environmentalReadingDao;
    } else {
      synchronized(this) {
        if(_environmentalReadingDao == null) {
          _environmentalReadingDao = new EnvironmentalReadingDao_Impl(this);
        }
        return _environmentalReadingDao;
      }
    }
  }

  // Returns the cached movement reading DAO, or builds it when the field is still null.
  @Override
  public MovementReadingDao movementReadingDao() {
    if (_movementReadingDao != null) {
      return _movementReadingDao;
    } else {
      synchronized(this) {
        if(_movementReadingDao == null) {
          _movementReadingDao = new MovementReadingDao_Impl(this);
        }
        return _movementReadingDao;
      }
    }
  }

  // Same double-checked creation for the smoke reading DAO.
  @Override
  public SmokeReadingDao smokeReadingDao() {
    if (_smokeReadingDao != null) {
      return _smokeReadingDao;
    } else {
      synchronized(this) {
        if(_smokeReadingDao == null) {
          _smokeReadingDao = new SmokeReadingDao_Impl(this);
        }
        return _smokeReadingDao;
      }
    }
  }

  // Builds the sun reading DAO on demand; it has its own field, separate from the sun-wind and
  // sun-vibration DAOs.
  @Override
  public SunReadingDao sunReadingDao() {
    if (_sunReadingDao != null) {
      return _sunReadingDao;
    } else {
      synchronized(this) {
        if(_sunReadingDao == null) {
          _sunReadingDao = new SunReadingDao_Impl(this);
        }
        return _sunReadingDao;
      }
    }
  }

  // Returns the single sun-wind reading DAO, constructed on first call.
  @Override
  public SunWindReadingDao sunWindReadingDao() {
    if (_sunWindReadingDao != null) {
      return _sunWindReadingDao;
    } else {
      synchronized(this) {
        if(_sunWindReadingDao == null) {
          _sunWindReadingDao = new SunWindReadingDao_Impl(this);
        }
        return _sunWindReadingDao;
      }
    }
  }

  // Returns the single sun-vibration reading DAO, constructed on first call.
  @Override
  public SunVibrationReadingDao sunVibrationReadingDao() {
    if (_sunVibrationReadingDao != null) {
      return _sunVibrationReadingDao;
    } else {
      synchronized(this) {
        if(_sunVibrationReadingDao == null) {
          _sunVibrationReadingDao = new SunVibrationReadingDao_Impl(this);
        }
        return _sunVibrationReadingDao;
      }
    }
  }

  // Lazily creates the thermostat reading DAO and caches it in its volatile field.
  @Override
  public ThermostatReadingDao thermostatReadingDao() {
    if (_thermostatReadingDao != null) {
      return _thermostatReadingDao;
    } else {
      synchronized(this) {
        if(_thermostatReadingDao == null) {
          _thermostatReadingDao = new ThermostatReadingDao_Impl(this);
        }
        return _thermostatReadingDao;
      }
    }
  }

  // Builds the tyxal alarm reading DAO once; it is the last of the reading accessors.
  @Override
  public TyxalAlarmReadingDao tyxalAlarmReadingDao() {
    if (_tyxalAlarmReadingDao != null) {
      return _tyxalAlarmReadingDao;
    } else {
      synchronized(this) {
        if(_tyxalAlarmReadingDao == null) {
          _tyxalAlarmReadingDao = new TyxalAlarmReadingDao_Impl(this);
        }
        return _tyxalAlarmReadingDao;
      }
    }
  }

  // Returns the device group DAO, whose implementation comes from a different package than the
  // other DAOs but is cached the same way.
  @Override
  public DeviceGroupDao deviceGroupDao() {
    if (_deviceGroupDao != null) {
      return _deviceGroupDao;
    } else {
      synchronized(this) {
        if(_deviceGroupDao == null) {
          _deviceGroupDao = new DeviceGroupDao_Impl(this);
        }
        return _deviceGroupDao;
      }
    }
  }

  // Creates AccountDao_Impl on first use and returns that same instance afterwards.
  @Override
  public AccountDao accountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  // Lazily builds the news DAO under the database lock.
  @Override
  public NewsDao newsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }

  // Returns the DNS DAO, the last of the 25 lazily cached accessors.
  @Override
  public HomePilotDnsDao homePilotDnsDao() {
    if (_homePilotDnsDao != null) {
      return _homePilotDnsDao;
    } else {
      synchronized(this) {
        if(_homePilotDnsDao == null) {
          _homePilotDnsDao = new HomePilotDnsDao_Impl(this);
        }
        return _homePilotDnsDao;
      }
    }
  }
}
