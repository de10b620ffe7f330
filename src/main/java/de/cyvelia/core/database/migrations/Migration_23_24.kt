/*
 * Moves the schema from 23 to 24 by adding a nullable sceneConfig text column to device_group, so
 * existing rows read NULL.
 */
package de.cyvelia.core.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import javax.inject.Inject

class Migration_23_24 @Inject constructor() : Migration(23, 24) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE device_group " +
                    "ADD COLUMN sceneConfig TEXT DEFAULT NULL"
        )
    }
}
