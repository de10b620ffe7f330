/*
 * Brings camera, sensor, actuator and transmitter to version 17 by adding the same three nullable
 * colour-related status columns to each, one INTEGER and two TEXT, so existing rows read NULL in
 * all three. Camera also receives isVisible with default 1, the column the other three tables
 * gained in Migration_13_14 and Migration_14_15.
 */
package de.cyvelia.core.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import javax.inject.Inject

class Migration_16_17 @Inject constructor() : Migration(16, 17) {

    override fun migrate(database: SupportSQLiteDatabase) {

        // add to camera table
        database.execSQL("ALTER TABLE `camera` ADD COLUMN `isVisible` INTEGER NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE `camera` ADD COLUMN `statusesMap_colortemperature` INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE `camera` ADD COLUMN `statusesMap_rgb` TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE `camera` ADD COLUMN `statusesMap_colormode` TEXT DEFAULT NULL")

        // add to sensor table
        database.execSQL("ALTER TABLE `sensor` ADD COLUMN `statusesMap_colortemperature` INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE `sensor` ADD COLUMN `statusesMap_rgb` TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE `sensor` ADD COLUMN `statusesMap_colormode` TEXT DEFAULT NULL")

        // add to actuator table
        database.execSQL("ALTER TABLE `actuator` ADD COLUMN `statusesMap_colortemperature` INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE `actuator` ADD COLUMN `statusesMap_rgb` TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE `actuator` ADD COLUMN `statusesMap_colormode` TEXT DEFAULT NULL")

        // add to transmitter table
        database.execSQL("ALTER TABLE `transmitter` ADD COLUMN `statusesMap_colortemperature` INTEGER DEFAULT NULL")
        // transmitter exists only from version 12 on; Room applies migrations in version order, so
        // on any upgrade starting below 12, Migration_11_12 has already run before these
        // statements.
        database.execSQL("ALTER TABLE `transmitter` ADD COLUMN `statusesMap_rgb` TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE `transmitter` ADD COLUMN `statusesMap_colormode` TEXT DEFAULT NULL")
    }
}
