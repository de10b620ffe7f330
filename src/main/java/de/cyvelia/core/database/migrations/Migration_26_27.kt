/*
 * Moves the schema from 26 to 27 by adding x3dStickVersion to home_pilot. The empty-string default
 * lets this NOT NULL column fill the existing rows.
 */
package de.cyvelia.core.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import javax.inject.Inject

class Migration_26_27 @Inject constructor() : Migration(26, 27) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE home_pilot " +
                    "ADD COLUMN x3dStickVersion TEXT NOT NULL DEFAULT ''"
        )
    }
}
