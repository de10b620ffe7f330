/*
 * Adds an isVisible NOT NULL flag to transmitter, which relies on that table having been created
 * in 11→12. Existing rows get the default 1.
 */
package de.zennetor.hpfoundation.modules.persistence.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import javax.inject.Inject

class Migration_14_15 @Inject constructor(): Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // change transmitter table
        database.execSQL("ALTER TABLE `transmitter` ADD COLUMN `isVisible` INTEGER NOT NULL DEFAULT 1")
    }
}
