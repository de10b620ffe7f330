/*
 * Gives the transmitter table, created in Migration_11_12, the same isVisible column with default
 * 1 that actuator and sensor received one version earlier.
 */
package de.cyvelia.core.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import javax.inject.Inject

class Migration_14_15 @Inject constructor() : Migration(14, 15) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // add to transmitter table
        database.execSQL("ALTER TABLE `transmitter` ADD COLUMN `isVisible` INTEGER NOT NULL DEFAULT 1")
    }
}
