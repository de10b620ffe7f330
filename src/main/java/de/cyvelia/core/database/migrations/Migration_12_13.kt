/*
 * Rebuilds pendingAlarmConfirmations for version 13 so that it gets an auto-incrementing _id
 * primary key. The other five columns of each existing row are copied through the tmp table, which
 * is then swapped into place.
 */
package de.cyvelia.core.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import javax.inject.Inject

class Migration_12_13 @Inject constructor() : Migration(12, 13) {

    private val TMP_TABLE_NAME = "tmp"

    override fun migrate(database: SupportSQLiteDatabase) {

        // ---- pendingAlarmConfirmations table ----
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS $TMP_TABLE_NAME(
                `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `account_id` TEXT NOT NULL, 
                `homePilot_uid` TEXT NOT NULL, 
                `alarm_id` INTEGER NOT NULL, 
                `alarm_type` TEXT NOT NULL,
                `device_id` INTEGER NOT NULL
            )
            """
        )

        // _id is not in the column list, so SQLite gives each copied row a new id, starting at 1
        // in the fresh table.
        database.execSQL(
            """
                INSERT INTO $TMP_TABLE_NAME (account_id, homePilot_uid, alarm_id, alarm_type, device_id)
                SELECT account_id, homePilot_uid, alarm_id, alarm_type, device_id
                FROM pendingAlarmConfirmations
            """
        )

        database.execSQL("DROP TABLE pendingAlarmConfirmations")
        database.execSQL("ALTER TABLE $TMP_TABLE_NAME RENAME TO pendingAlarmConfirmations")
    }
}
