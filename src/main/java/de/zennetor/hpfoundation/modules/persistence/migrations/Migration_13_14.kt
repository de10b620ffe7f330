/*
 * Adds an isVisible flag to actuator and sensor. SQLite only accepts a NOT NULL added column when
 * it has a non-null default, so every existing row gets 1.
 */
package de.zennetor.hpfoundation.modules.persistence.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import javax.inject.Inject

class Migration_13_14 @Inject constructor(): Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // change actuator table
        database.execSQL("ALTER TABLE `actuator` ADD COLUMN `isVisible` INTEGER NOT NULL DEFAULT 1")

        // change sensor table
        database.execSQL("ALTER TABLE `sensor` ADD COLUMN `isVisible` INTEGER NOT NULL DEFAULT 1")
    }
}
