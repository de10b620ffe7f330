/*
 * Adds a nullable imageTimestamp text column to camera, and existing rows read NULL in it.
 */
package de.zennetor.hpfoundation.modules.persistence.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import javax.inject.Inject

class Migration_20_21 @Inject constructor(): Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // adjust camera
        database.execSQL("ALTER TABLE camera ADD COLUMN imageTimestamp TEXT DEFAULT NULL")
    }
}
