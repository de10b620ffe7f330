/*
 * Adds a NOT NULL isVisible flag to actuator and sensor for version 14; every existing row
 * receives the default of 1, since SQLite requires a default for an added NOT NULL column.
 */
package de.cyvelia.core.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import javax.inject.Inject

class Migration_13_14 @Inject constructor() : Migration(13, 14) {

    override fun migrate(database: SupportSQLiteDatabase) {

        // add to actuator table
        database.execSQL("ALTER TABLE `actuator` ADD COLUMN `isVisible` INTEGER NOT NULL DEFAULT 1")

        // add to sensor table
        database.execSQL("ALTER TABLE `sensor` ADD COLUMN `isVisible` INTEGER NOT NULL DEFAULT 1")

    }
}
