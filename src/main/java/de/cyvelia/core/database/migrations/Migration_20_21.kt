/*
 * Adds a nullable imageTimestamp text column to camera for version 21; existing cameras read NULL
 * there.
 */
package de.cyvelia.core.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import javax.inject.Inject

class Migration_20_21 @Inject constructor() : Migration(20, 21) {

    override fun migrate(database: SupportSQLiteDatabase) {

        // add to camera table
        database.execSQL("ALTER TABLE camera ADD COLUMN imageTimestamp TEXT DEFAULT NULL")
    }
}
