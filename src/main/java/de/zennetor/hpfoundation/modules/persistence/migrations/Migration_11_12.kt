/*
 * Upgrades the schema from 11 to 12 in two steps. First it creates the empty transmitter table,
 * which has the actuator column set without uid, posMin and posMax and is keyed by (account_id,
 * homePilot_uid, transmitter_id). Then it adds a nullable iconSet column to device_group. Existing
 * device_group rows read NULL for the new column, and IF NOT EXISTS leaves any table already named
 * transmitter untouched.
 */
package de.zennetor.hpfoundation.modules.persistence.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import javax.inject.Inject

class Migration_11_12 @Inject constructor(): Migration(11, 12) {
    /**
     * Later migrations alter transmitter (14→15 and 16→17), so this version step must run before
     * them. Room chains the registered migrations in version order.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // transmitter table
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `transmitter` (
                `account_id` TEXT NOT NULL, 
                `homePilot_uid` TEXT NOT NULL, 
                `transmitter_id` INTEGER NOT NULL, 
                `name` TEXT NOT NULL, 
                `description` TEXT NOT NULL, 
                `position` INTEGER NOT NULL, 
                `deviceType` INTEGER NOT NULL, 
                `statusValid` INTEGER NOT NULL, 
                `hasErrors` INTEGER NOT NULL, 
                `iconSetInverted` INTEGER, 
                `cmdList` TEXT, 
                `messages` TEXT, 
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
                PRIMARY KEY(`account_id`, `homePilot_uid`, `transmitter_id`)
            )
        """.trimIndent())

        // deviceGroup table adjust iconSet
        database.execSQL("ALTER TABLE `device_group` ADD COLUMN iconSet TEXT DEFAULT NULL")
    }
}
