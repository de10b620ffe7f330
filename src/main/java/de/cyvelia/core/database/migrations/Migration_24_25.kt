/*
 * Moves the schema from 24 to 25 without changing any table, so only the recorded version number
 * advances.
 */
package de.cyvelia.core.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import javax.inject.Inject

class Migration_24_25 @Inject constructor() : Migration(24, 25) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // nothing to do
    }

}
