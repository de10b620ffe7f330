/*
 * Room migration from schema 8 to 9 that renames one stored home pilot registration status to a
 * newer status value.
 */
package de.zennetor.hpfoundation.modules.persistence.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import javax.inject.Inject

class Migration_8_9 @Inject constructor() : Migration(8, 9) {

    override fun migrate(database: SupportSQLiteDatabase) {
        val values = ContentValues()
        values.put("registerStatus", "ALREADY_REGISTERED_ENABLED")
        // Only rows holding exactly ALREADY_REGISTERED change, and when none match the update does
        // nothing; other statuses stay as they are.
        database.update("home_pilot", SQLiteDatabase.CONFLICT_FAIL, values, "registerStatus = ?",
                arrayOf("ALREADY_REGISTERED"))
    }
}
