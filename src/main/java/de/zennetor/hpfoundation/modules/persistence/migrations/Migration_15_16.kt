/*
 * Adds two home_pilot columns. The discovered local address is nullable and reads NULL on old
 * rows. The stick version is NOT NULL, so existing rows receive its declared default.
 */
package de.zennetor.hpfoundation.modules.persistence.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import javax.inject.Inject

class Migration_15_16 @Inject constructor(): Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `home_pilot` ADD COLUMN `homePilot_discoveredLocalAddress` TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE `home_pilot` ADD COLUMN `duoFernStickVersion` TEXT NOT NULL DEFAULT ''")
    }
}
