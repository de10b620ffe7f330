/*
 * Adds the same three colour status columns to camera, sensor, actuator and transmitter, and also
 * adds isVisible to camera. The colour columns are nullable and read NULL on existing rows.
 * isVisible is NOT NULL, so old camera rows receive the default 1.
 */
package de.zennetor.hpfoundation.modules.persistence.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import javax.inject.Inject

class Migration_16_17 @Inject constructor(): Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // adjust cameras
        database.execSQL("ALTER TABLE `camera` ADD COLUMN `isVisible` INTEGER NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE `camera` ADD COLUMN `statusesMap_colortemperature` INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE `camera` ADD COLUMN `statusesMap_rgb` TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE `camera` ADD COLUMN `statusesMap_colormode` TEXT DEFAULT NULL")

        //adjust sensors
        database.execSQL("ALTER TABLE `sensor` ADD COLUMN `statusesMap_colortemperature` INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE `sensor` ADD COLUMN `statusesMap_rgb` TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE `sensor` ADD COLUMN `statusesMap_colormode` TEXT DEFAULT NULL")

        //adjust actuator
        database.execSQL("ALTER TABLE `actuator` ADD COLUMN `statusesMap_colortemperature` INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE `actuator` ADD COLUMN `statusesMap_rgb` TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE `actuator` ADD COLUMN `statusesMap_colormode` TEXT DEFAULT NULL")

        //adjust transmitter
        database.execSQL("ALTER TABLE `transmitter` ADD COLUMN `statusesMap_colortemperature` INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE `transmitter` ADD COLUMN `statusesMap_rgb` TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE `transmitter` ADD COLUMN `statusesMap_colormode` TEXT DEFAULT NULL")

    }
}
