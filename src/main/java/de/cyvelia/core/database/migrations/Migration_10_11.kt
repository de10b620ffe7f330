/*
 * Upgrades the Room database from schema version 10 to 11. migrate first adds nullable columns
 * with ALTER TABLE. Where columns must be dropped, renamed or retyped, it calls a private helper
 * that rebuilds the table: create the shared tmp table, copy the rows across, drop the old table
 * and rename tmp into its place. Inside migrate, each ALTER that adds a column runs before the
 * rebuild helper for that table, because the helper's SELECT reads the new column. All helpers
 * reuse the tmp name, so each must finish its rename before the next one starts.
 */
package de.cyvelia.core.database.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import javax.inject.Inject

/**
 * Has no dependencies to inject; Room runs it on any upgrade path that passes from version 10 to
 * 11.
 */
class Migration_10_11 @Inject constructor() : Migration(10, 11) {

    /**
     * Scratch table name shared by all four rebuild helpers; each helper renames tmp away at its
     * end, so the next helper's CREATE TABLE IF NOT EXISTS makes a fresh table.
     */
    private val TMP_TABLE_NAME = "tmp"

    override fun migrate(database: SupportSQLiteDatabase) {

        // ---- sensor table ----
        database.execSQL("ALTER TABLE sensor ADD COLUMN timestamp INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE sensor ADD COLUMN deviceNumber TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE sensor ADD COLUMN batteryStatus INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE sensor ADD COLUMN batteryLow INTEGER DEFAULT NULL")

        // ---- actuator table ----
        database.execSQL("ALTER TABLE actuator ADD COLUMN deviceNumber TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE actuator ADD COLUMN batteryStatus INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE actuator ADD COLUMN batteryLow INTEGER DEFAULT NULL")
        // Must run after the three ALTERs above, because the copy in actuator_removeColumns
        // selects deviceNumber, batteryStatus and batteryLow from the old actuator table and would
        // fail without them.
        actuator_removeColumns(database)

        // ---- camera table ----
        database.execSQL("ALTER TABLE camera ADD COLUMN deviceNumber TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE camera ADD COLUMN batteryStatus INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE camera ADD COLUMN batteryLow INTEGER DEFAULT NULL")

        // ---- device_group table ----
        database.execSQL("ALTER TABLE device_group ADD COLUMN isHomogeneous INTEGER DEFAULT NULL")
        // isHomogeneous has to exist on device_group before this rebuild copies it; existing
        // groups carry NULL in it.
        deviceGroup_removeColumns(database)

        // ---- contactReading table ----
        database.execSQL("ALTER TABLE contact_sensor_reading ADD COLUMN isBatteryLow INTEGER DEFAULT NULL")
        // Relies on isBatteryLow added just above; the helper also replaces the isClosed flag with
        // a text state column.
        contactReading_changePropertyType(database)

        // ---- enviromentalReading table ----
        database.execSQL("ALTER TABLE environmental_sensor_reading ADD COLUMN sunDirectionAngle INTEGER DEFAULT NULL")

        // ---- movementReading table ----
        database.execSQL("ALTER TABLE movement_sensor_reading ADD COLUMN isBatteryLow INTEGER DEFAULT NULL")

        // ---- smokeReading table ----
        database.execSQL("ALTER TABLE smoke_sensor_reading ADD COLUMN isBatteryLow INTEGER DEFAULT NULL")

        // ---- thermostatReading table ----
        database.execSQL("ALTER TABLE thermostat_sensor_reading ADD COLUMN isBatteryLow INTEGER DEFAULT NULL")
        // Same ordering rule: isBatteryLow is added first so the rebuild can copy it along with
        // the renamed temperature columns.
        thermostatReading_renameColumns(database)

        // Add alarm type to pending alarm confirmations
        database.execSQL(
            """
            ALTER TABLE pendingAlarmConfirmations ADD COLUMN alarm_type TEXT NOT NULL DEFAULT "UNKNOWN"
            """
        )

    }

    // SQLite cannot drop columns, so the table is copied into a new one and renamed
    private fun actuator_removeColumns(database: SupportSQLiteDatabase) {
        // This column list defines the actuator table after migration, so names, types, NOT NULL
        // flags and the composite primary key must match what Room expects for version 11. Any old
        // column not listed is lost when actuator is dropped.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS $TMP_TABLE_NAME (
                    `account_id` TEXT NOT NULL, 
                    `homePilot_uid` TEXT NOT NULL, 
                    `actuator_id` INTEGER NOT NULL, 
                    `uid` TEXT NOT NULL, 
                    `name` TEXT NOT NULL, 
                    `position` INTEGER NOT NULL, 
                    `deviceType` INTEGER NOT NULL, 
                    `statusValid` INTEGER NOT NULL, 
                    `description` TEXT NOT NULL, 
                    `hasErrors` INTEGER NOT NULL, 
                    `iconSetInverted` INTEGER, 
                    `cmdList` TEXT, 
                    `messages` TEXT, 
                    `posMin` INTEGER, 
                    `posMax` INTEGER, 
                    `deviceNumber` TEXT, 
                    `batteryStatus` INTEGER, 
                    `batteryLow` INTEGER, 
                    `statusesMap_Position` INTEGER, 
                    `statusesMap_Manuellbetrieb` INTEGER, 
                    `statusesMap_automaticvalue` INTEGER, 
                    `statusesMap_manualoverride` INTEGER, 
                    `statusesMap_relaisstatus` INTEGER, 
                    `statusesMap_acttemperatur` INTEGER, 
                    `statusesMap_slatposition` INTEGER, 
                    `properties_dawn` INTEGER, 
                    `properties_dusk` INTEGER, 
                    `properties_wind` INTEGER, 
                    `properties_rain` INTEGER, 
                    `properties_sun` INTEGER, 
                    `properties_time` INTEGER, 
                    `properties_closingContact` INTEGER, 
                    `properties_motion` INTEGER, 
                    `properties_smoke` INTEGER, 
                    `properties_temperature` INTEGER, 
                    `iconSetk` TEXT, PRIMARY KEY(`account_id`, `homePilot_uid`, `actuator_id`))
            """
        )

        // Columns are matched by position between the INSERT list and the SELECT list, so both
        // lists must keep the same order; each row keeps its account_id, homePilot_uid,
        // actuator_id key.
        database.execSQL(
            """
                INSERT INTO $TMP_TABLE_NAME (account_id, homePilot_uid, actuator_id, uid, name, position, deviceType, statusValid, description, hasErrors,
                iconSetInverted, cmdList, messages, posMin, posMax, deviceNumber, batteryStatus, batteryLow, statusesMap_Position, statusesMap_Manuellbetrieb, statusesMap_automaticvalue,
                statusesMap_manualoverride, statusesMap_relaisstatus, statusesMap_acttemperatur, statusesMap_slatposition, properties_dawn, properties_dusk, properties_wind, properties_rain,
                properties_sun, properties_time, properties_closingContact, properties_motion, properties_smoke, properties_temperature, iconSetk)
                SELECT account_id, homePilot_uid, actuator_id, uid, name, position, deviceType, statusValid, description, hasErrors,
                iconSetInverted, cmdList, messages, posMin, posMax, deviceNumber, batteryStatus, batteryLow, statusesMap_Position, statusesMap_Manuellbetrieb, statusesMap_automaticvalue,
                statusesMap_manualoverride, statusesMap_relaisstatus, statusesMap_acttemperatur, statusesMap_slatposition, properties_dawn, properties_dusk, properties_wind, properties_rain,
                properties_sun, properties_time, properties_closingContact, properties_motion, properties_smoke, properties_temperature, iconSetk
                FROM actuator
            """
        )

        // The old table is dropped first so that its name is free for the rename; after the
        // rename, tmp no longer exists.
        database.execSQL("DROP TABLE actuator")
        database.execSQL("ALTER TABLE $TMP_TABLE_NAME RENAME TO actuator")
    }

    /**
     * Rebuilds device_group with the same create, copy, drop and rename steps, keeping only the
     * seven listed columns. An old row with NULL in name or actuatorIdList would abort the copy,
     * since both are NOT NULL here.
     */
    private fun deviceGroup_removeColumns(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS $TMP_TABLE_NAME (
                `account_id` TEXT NOT NULL, 
                `homePilot_uid` TEXT NOT NULL, 
                `deviceGroup_id` INTEGER NOT NULL, 
                `name` TEXT NOT NULL, 
                `description` TEXT, 
                `actuatorIdList` TEXT NOT NULL, 
                `isHomogeneous` INTEGER, 
                PRIMARY KEY(`account_id`, `homePilot_uid`, `deviceGroup_id`))
            """
        )

        database.execSQL(
            """
                INSERT INTO $TMP_TABLE_NAME (account_id, homePilot_uid, deviceGroup_id, name, description, actuatorIdList, isHomogeneous)
                SELECT account_id, homePilot_uid, deviceGroup_id, name, description, actuatorIdList, isHomogeneous
                FROM device_group
            """
        )

        database.execSQL("DROP TABLE device_group")
        database.execSQL("ALTER TABLE $TMP_TABLE_NAME RENAME TO device_group")
    }

    /**
     * Rebuilds thermostat_sensor_reading to rename two columns. Matching by position, the SELECT
     * feeds old temperatureCelsius into primaryTemperatureCelsius and old
     * currentTemperatureSetCelsius into targetTemperatureCelsius. The other columns keep their
     * names and values.
     */
    private fun thermostatReading_renameColumns(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS $TMP_TABLE_NAME (
                `account_id` TEXT NOT NULL, 
                `homePilot_uid` TEXT NOT NULL, 
                `sensor_id` INTEGER NOT NULL, 
                `primaryTemperatureCelsius` REAL, 
                `targetTemperatureCelsius` REAL, 
                `secondaryTemperatureCelsius` REAL, 
                `batteryStatusPercent` INTEGER, 
                `isBatteryLow` INTEGER, 
                `lastUpdate` TEXT, 
                PRIMARY KEY(`account_id`, `homePilot_uid`, `sensor_id`))
            """
        )

        database.execSQL(
            """
                INSERT INTO $TMP_TABLE_NAME (
                account_id, homePilot_uid, sensor_id, primaryTemperatureCelsius, targetTemperatureCelsius,
                secondaryTemperatureCelsius, batteryStatusPercent, isBatteryLow, lastUpdate
                )
                SELECT account_id, homePilot_uid, sensor_id, temperatureCelsius, currentTemperatureSetCelsius,
                secondaryTemperatureCelsius, batteryStatusPercent, isBatteryLow, lastUpdate
                FROM thermostat_sensor_reading
            """
        )

        database.execSQL("DROP TABLE thermostat_sensor_reading")
        database.execSQL("ALTER TABLE $TMP_TABLE_NAME RENAME TO thermostat_sensor_reading")
    }

    /**
     * Rebuilds contact_sensor_reading so that the integer isClosed becomes a nullable text state.
     * The bulk copy leaves state NULL, and the converted value is then written row by row from the
     * old table into tmp. The old table, with an isClosed column, must still exist while the
     * cursor runs, so the drop comes last.
     */
    private fun contactReading_changePropertyType(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS $TMP_TABLE_NAME (
                `account_id` TEXT NOT NULL, 
                `homePilot_uid` TEXT NOT NULL, 
                `sensor_id` INTEGER NOT NULL, 
                `state` TEXT, 
                `batteryStatusPercent` INTEGER, 
                `isBatteryLow` INTEGER, 
                `lastUpdate` TEXT, 
                PRIMARY KEY(`account_id`, `homePilot_uid`, `sensor_id`))
            """
        )

        // state is left out of the column list, so every copied row starts with state NULL until
        // the loop below fills it.
        database.execSQL(
            """
                INSERT INTO $TMP_TABLE_NAME (
                account_id, homePilot_uid, sensor_id, batteryStatusPercent, isBatteryLow, lastUpdate)
                SELECT account_id, homePilot_uid, sensor_id, batteryStatusPercent, isBatteryLow, lastUpdate
                FROM contact_sensor_reading
            """
        )

        // requires to edit data
        val cursor = database.query("SELECT * FROM contact_sensor_reading")
        // The finally block closes the cursor even when an update throws, before the exception
        // leaves migrate.
        try {

        // moveToFirst returns false for an empty table, so no update runs and tmp stays empty.
        if (cursor.moveToFirst()) {
            // Reads isClosed by name from the old table, since the INSERT above did not copy it.
            do {
                // Extract data from cursor
                val isClosed: Boolean? =
                    if (cursor.isNull(cursor.getColumnIndex("isClosed"))) null else cursor.getInt(
                        cursor.getColumnIndex("isClosed")
                    ) == 1
                // Both tables share the same composite primary key, so these three values pick
                // exactly one copied row in tmp.
                val accountId = cursor.getString(cursor.getColumnIndex("account_id"))
                val homePilotUid = cursor.getString(cursor.getColumnIndex("homePilot_uid"))
                val sensorId = cursor.getInt(cursor.getColumnIndex("sensor_id"))

                // Modify data
                val values = ContentValues()
                // Example: isClosed 1 becomes state CLOSED, 0 becomes OPEN and NULL stays NULL;
                // any integer other than 1 also maps to OPEN, because only 1 compares equal.
                if (isClosed == null) values.putNull("state")
                else values.put("state", if (isClosed) "CLOSED" else "OPEN")

                // Update data back into the database
                database.update(
                    TMP_TABLE_NAME,
                    SQLiteDatabase.CONFLICT_FAIL,
                    values,
                    "account_id = ? AND homePilot_uid = ? AND sensor_id = ?",
                    arrayOf(
                        accountId,
                        homePilotUid,
                        sensorId
                    )
                )

            } while (cursor.moveToNext())
        }
        } finally {
            cursor.close()
        }

        // Dropped only after the cursor is closed, because the loop above still read from this
        // table.
        database.execSQL("DROP TABLE contact_sensor_reading")
        database.execSQL("ALTER TABLE $TMP_TABLE_NAME RENAME TO contact_sensor_reading")
    }

}
