/*
 * Upgrades the Room schema from version 10 to 11. New nullable columns are added with ALTER TABLE.
 * Tables that lose, rename or retype columns are rebuilt by four helpers, each of which creates
 * `tmp`, copies rows into it, drops the original and renames `tmp` into its place. Because each
 * helper reads the columns that migrate() has just added, every ADD COLUMN for a table must run
 * before that table's helper. The helpers share one temporary name, so they only work run one
 * after another, each finishing its rename before the next starts.
 */
package de.zennetor.hpfoundation.modules.persistence.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import javax.inject.Inject

/**
 * Room calls migrate() on this object when it opens a database stored at version 10 and the
 * declared version is 11.
 */
class Migration_10_11 @Inject constructor(): Migration(10, 11) {
    /**
     * The four rebuild helpers share this name. It is free again after each helper renames it
     * away. If a leftover `tmp` table existed, CREATE TABLE IF NOT EXISTS would silently reuse it
     * with whatever schema it has.
     */
    private val TMP_TABLE_NAME = "tmp"
    /**
     * Each column added with DEFAULT NULL reads as NULL on every existing row, so no data copy is
     * needed for these columns.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // sensor table
        database.execSQL("ALTER TABLE sensor ADD COLUMN timestamp INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE sensor ADD COLUMN deviceNumber TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE sensor ADD COLUMN batteryStatus INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE sensor ADD COLUMN batteryLow INTEGER DEFAULT NULL")

        // actuator table
        database.execSQL("ALTER TABLE actuator ADD COLUMN deviceNumber TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE actuator ADD COLUMN batteryStatus INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE actuator ADD COLUMN batteryLow INTEGER DEFAULT NULL")
        // The three ADD COLUMN statements above must come first because the rebuild's INSERT …
        // SELECT names deviceNumber, batteryStatus and batteryLow. Without them the SELECT fails
        // with "no such column" and the migration aborts.
        database.actuator_removeColumns()

        // camera table
        database.execSQL("ALTER TABLE camera ADD COLUMN deviceNumber TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE camera ADD COLUMN batteryStatus INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE camera ADD COLUMN batteryLow INTEGER DEFAULT NULL")

        // deviceGroup table
        database.execSQL("ALTER TABLE device_group ADD COLUMN isHomogeneous INTEGER DEFAULT NULL")
        // isHomogeneous is added just above because the rebuild copies it. Every device_group
        // column not listed in the helper is left behind.
        database.deviceGroup_removeColumns()

        // contact_sensor_reading table
        database.execSQL("ALTER TABLE contact_sensor_reading ADD COLUMN isBatteryLow INTEGER DEFAULT NULL")
        // isBatteryLow must exist before this call because the helper's SELECT copies it from the
        // old table.
        database.contactReading_changePropertyType()

        // environmental_sensor_reading table
        database.execSQL("ALTER TABLE environmental_sensor_reading ADD COLUMN sunDirectionAngle INTEGER DEFAULT NULL")

        // movement_sensor_reading table
        database.execSQL("ALTER TABLE movement_sensor_reading ADD COLUMN isBatteryLow INTEGER DEFAULT NULL")

        // smoke_sensor_reading table
        database.execSQL("ALTER TABLE smoke_sensor_reading ADD COLUMN isBatteryLow INTEGER DEFAULT NULL")

        // thermostat_sensor_reading table
        database.execSQL("ALTER TABLE thermostat_sensor_reading ADD COLUMN isBatteryLow INTEGER DEFAULT NULL")
        // The rebuild copies isBatteryLow from the old table, so the ADD COLUMN above has to
        // precede it.
        database.thermostatReading_renameColumns()

        // pendingAlarmConfirmations table
        database.execSQL("ALTER TABLE pendingAlarmConfirmations ADD COLUMN alarm_type TEXT NOT NULL DEFAULT \"UNKNOWN\"")
    }

    /**
     * Rebuilds device_group so it keeps only the seven listed columns under the composite key
     * (account_id, homePilot_uid, deviceGroup_id). Any other column of the old table is dropped
     * together with it.
     */
    private fun SupportSQLiteDatabase.deviceGroup_removeColumns() {
        execSQL("""
            CREATE TABLE IF NOT EXISTS `$TMP_TABLE_NAME` (
                `account_id` TEXT NOT NULL, 
                `homePilot_uid` TEXT NOT NULL, 
                `deviceGroup_id` INTEGER NOT NULL, 
                `name` TEXT NOT NULL, 
                `description` TEXT, 
                `actuatorIdList` TEXT NOT NULL, 
                `isHomogeneous` INTEGER,
                PRIMARY KEY(`account_id`, `homePilot_uid`, `deviceGroup_id`)
            )
        """.trimIndent())
        // The copy matches columns by name, and each row keeps its values unchanged. A NULL in any
        // column that is NOT NULL in `tmp` aborts this statement and with it the whole migration.
        execSQL("""
            INSERT INTO $TMP_TABLE_NAME (
                account_id, 
                homePilot_uid, 
                deviceGroup_id, 
                name, 
                description, 
                actuatorIdList, 
                isHomogeneous
                )
            SELECT account_id, 
                   homePilot_uid, 
                   deviceGroup_id, 
                   name, 
                   description, 
                   actuatorIdList, 
                   isHomogeneous
            FROM device_group
        """.trimIndent())
        // The drop must come before the rename, because RENAME TO fails while a table named
        // device_group still exists.
        execSQL("DROP TABLE device_group")
        execSQL("ALTER TABLE $TMP_TABLE_NAME RENAME TO device_group")
    }

    /**
     * Rebuilds actuator with exactly the listed columns, including the three added in migrate().
     * Columns of the old table that are not listed are lost.
     */
    private fun SupportSQLiteDatabase.actuator_removeColumns() {
        execSQL("""
            CREATE TABLE IF NOT EXISTS `$TMP_TABLE_NAME` (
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
                `iconSetk` TEXT,   
                PRIMARY KEY(`account_id`, `homePilot_uid`, `actuator_id`)
            )
        """.trimIndent())
        // Source and target lists have the same names in the same order, so each value lands in
        // its own column. A NULL in a NOT NULL column such as uid or description aborts the
        // migration.
        execSQL("""
            INSERT INTO $TMP_TABLE_NAME (
                account_id, 
                homePilot_uid, 
                actuator_id, 
                uid, 
                name, 
                position, 
                deviceType, 
                statusValid, 
                description, 
                hasErrors, 
                iconSetInverted, 
                cmdList, 
                messages, 
                posMin, 
                posMax, 
                deviceNumber, 
                batteryStatus, 
                batteryLow, 
                statusesMap_Position, 
                statusesMap_Manuellbetrieb, 
                statusesMap_automaticvalue, 
                statusesMap_manualoverride, 
                statusesMap_relaisstatus, 
                statusesMap_acttemperatur, 
                statusesMap_slatposition, 
                properties_dawn, 
                properties_dusk, 
                properties_wind, 
                properties_rain, 
                properties_sun, 
                properties_time, 
                properties_closingContact, 
                properties_motion, 
                properties_smoke, 
                properties_temperature,
                iconSetk
                )
            SELECT account_id, 
                   homePilot_uid, 
                   actuator_id, 
                   uid, 
                   name, 
                   position, 
                   deviceType, 
                   statusValid, 
                   description, 
                   hasErrors, 
                   iconSetInverted, 
                   cmdList, 
                   messages, 
                   posMin, 
                   posMax, 
                   deviceNumber, 
                   batteryStatus, 
                   batteryLow, 
                   statusesMap_Position, 
                   statusesMap_Manuellbetrieb, 
                   statusesMap_automaticvalue, 
                   statusesMap_manualoverride, 
                   statusesMap_relaisstatus, 
                   statusesMap_acttemperatur, 
                   statusesMap_slatposition, 
                   properties_dawn, 
                   properties_dusk, 
                   properties_wind, 
                   properties_rain, 
                   properties_sun, 
                   properties_time, 
                   properties_closingContact, 
                   properties_motion, 
                   properties_smoke, 
                   properties_temperature,
                   iconSetk
            FROM actuator
        """.trimIndent())
        // Once the old table is dropped, the rename gives `tmp` the name `actuator`, so later
        // statements address the rebuilt table.
        execSQL("DROP TABLE actuator")
        execSQL("ALTER TABLE $TMP_TABLE_NAME RENAME TO actuator")
    }

    /**
     * Renames two columns by copying them. The INSERT and SELECT lists pair up by position, so
     * temperatureCelsius becomes primaryTemperatureCelsius and currentTemperatureSetCelsius
     * becomes targetTemperatureCelsius. The other columns keep their names.
     */
    private fun SupportSQLiteDatabase.thermostatReading_renameColumns() {
        execSQL("""
            CREATE TABLE IF NOT EXISTS `$TMP_TABLE_NAME` (
                `account_id` TEXT NOT NULL,
                `homePilot_uid` TEXT NOT NULL,
                `sensor_id` INTEGER NOT NULL,
                `primaryTemperatureCelsius` REAL,
                `targetTemperatureCelsius` REAL,
                `secondaryTemperatureCelsius` REAL,
                `batteryStatusPercent` INTEGER,
                `isBatteryLow` INTEGER,
                `lastUpdate` TEXT,
                PRIMARY KEY(`account_id`, `homePilot_uid`, `sensor_id`)
            )
        """.trimIndent())
        // Pairing is positional, not by name. For example, the fifth SELECT item,
        // currentTemperatureSetCelsius, fills the fifth target column, targetTemperatureCelsius,
        // so reordering one list without the other would move values into the wrong columns.
        execSQL("""
            INSERT INTO $TMP_TABLE_NAME (
                account_id, 
                homePilot_uid, 
                sensor_id, 
                primaryTemperatureCelsius,
                targetTemperatureCelsius,
                secondaryTemperatureCelsius,
                batteryStatusPercent,
                isBatteryLow,
                lastUpdate
                ) 
            SELECT account_id,
                   homePilot_uid, 
                   sensor_id, 
                   temperatureCelsius, 
                   currentTemperatureSetCelsius,
                   secondaryTemperatureCelsius,
                   batteryStatusPercent,
                   isBatteryLow,
                   lastUpdate
            FROM thermostat_sensor_reading
        """.trimIndent())
        // The drop must happen before the rename, so that thermostat_sensor_reading refers to the
        // rebuilt table afterwards.
        execSQL("DROP TABLE thermostat_sensor_reading")
        execSQL("ALTER TABLE $TMP_TABLE_NAME RENAME TO thermostat_sensor_reading")
    }

    /**
     * Replaces the integer isClosed with a text `state` in two phases. First the unchanged columns
     * are copied, leaving `state` NULL in every row. Then each old row is read and its state is
     * written into the matching `tmp` row.
     */
    private fun SupportSQLiteDatabase.contactReading_changePropertyType() {
        execSQL("""
            CREATE TABLE IF NOT EXISTS `$TMP_TABLE_NAME` (
                `account_id` TEXT NOT NULL, 
                `homePilot_uid` TEXT NOT NULL, 
                `sensor_id` INTEGER NOT NULL, 
                `state` TEXT, 
                `batteryStatusPercent` INTEGER, 
                `isBatteryLow` INTEGER,
                `lastUpdate` TEXT,
                PRIMARY KEY(`account_id`, `homePilot_uid`, `sensor_id`)
            )
        """.trimIndent())
        // `state` is left out of both lists, so every copied row starts with `state` NULL until
        // the loop below fills it.
        execSQL("""
            INSERT INTO $TMP_TABLE_NAME (
                account_id, 
                homePilot_uid, 
                sensor_id, 
                batteryStatusPercent,
                isBatteryLow, 
                lastUpdate
            ) 
            SELECT account_id, 
             homePilot_uid, 
             sensor_id, 
             batteryStatusPercent,
             isBatteryLow,
             lastUpdate
            FROM contact_sensor_reading
        """.trimIndent())

        // This reads the old table, which still exists at this point. It must run before the DROP
        // further down, or the isClosed values would be gone.
        val cursor = query("""
            SELECT * 
            FROM contact_sensor_reading  
        """.trimIndent())
        // On an empty table moveToFirst() returns false and the loop is skipped. `tmp` then stays
        // empty and the table swap still runs.
        if (cursor.moveToFirst()) {
            do {
                // A NULL column gives null. The value 1 gives true, and any other integer (0, or
                // for example 2) gives false.
                val isClosed: Boolean? = if(cursor.isNull(cursor.getColumnIndex("isClosed"))) null else cursor.getInt(cursor.getColumnIndex("isClosed")) == 1
                val accountId = cursor.getString(cursor.getColumnIndex("account_id"))
                val homePilotUid = cursor.getString(cursor.getColumnIndex("homePilot_uid"))
                val sensorId = cursor.getInt(cursor.getColumnIndex("sensor_id"))

                val values = ContentValues()
                // The value is carried over as follows: null stays NULL, true becomes "CLOSED" and
                // false becomes "OPEN". For example, an old row with isClosed = 0 ends up with
                // state "OPEN".
                if(isClosed == null) {
                    values.putNull("state")
                } else {
                    values.put("state", if(isClosed) "CLOSED" else "OPEN")
                }

                // The WHERE clause uses the full primary key taken from the same old row. Since
                // phase one copied that key, the update hits exactly that one row in `tmp`.
                update(
                    TMP_TABLE_NAME,
                    SQLiteDatabase.CONFLICT_FAIL,
                    values,
                    "account_id = ? AND homePilot_uid = ? AND sensor_id = ?",
                    arrayOf<Any>(accountId, homePilotUid, sensorId)
                )
            } while (cursor.moveToNext())
        }
        // The cursor is closed before its source table is dropped.
        cursor.close()
        execSQL("DROP TABLE contact_sensor_reading")
        execSQL("ALTER TABLE $TMP_TABLE_NAME RENAME TO contact_sensor_reading")
    }
}
