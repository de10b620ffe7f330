/*
 * Adds two columns to home_pilot for version 16: a nullable discovered local address, and
 * duoFernStickVersion, which is NOT NULL and so needs the default that existing rows take.
 */
package de.cyvelia.core.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import javax.inject.Inject

class Migration_15_16 @Inject constructor() : Migration(15, 16) {

    override fun migrate(database: SupportSQLiteDatabase) {

        // add to homePilot table
        database.execSQL("ALTER TABLE `home_pilot` ADD COLUMN `homePilot_discoveredLocalAddress` TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE `home_pilot` ADD COLUMN `duoFernStickVersion` TEXT NOT NULL DEFAULT ''")
    }
}
