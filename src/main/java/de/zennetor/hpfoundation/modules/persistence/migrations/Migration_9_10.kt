/*
 * Room migration from schema 9 to 10 that adds a device token expiry column to home pilots.
 */
package de.zennetor.hpfoundation.modules.persistence.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import javax.inject.Inject

class Migration_9_10 @Inject constructor() : Migration(9, 10) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows get NULL here, since no default is given.
        database.execSQL("ALTER TABLE home_pilot " +
                  "ADD COLUMN deviceTokenExpiry TEXT")
    }
}
