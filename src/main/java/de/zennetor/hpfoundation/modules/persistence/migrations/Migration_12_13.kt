/*
 * Upgrades the schema from 12 to 13 by rebuilding pendingAlarmConfirmations with a new
 * auto-increment `_id` primary key. The five data columns are copied into `tmp`, the old table is
 * dropped and `tmp` takes its name.
 */
package de.zennetor.hpfoundation.modules.persistence.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import javax.inject.Inject

class Migration_12_13 @Inject constructor(): Migration(12, 13) {
    /**
     * This is the temporary name for the rebuild. It must not already exist, because IF NOT EXISTS
     * would otherwise reuse a stale table.
     */
    private val TMP_TABLE_NAME = "tmp"
    override fun migrate(database: SupportSQLiteDatabase) {
        // pendingAlarmConfirmations table
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `$TMP_TABLE_NAME` (
                `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                `account_id` TEXT NOT NULL, 
                `homePilot_uid` TEXT NOT NULL, 
                `alarm_id` INTEGER NOT NULL, 
                `alarm_type` TEXT NOT NULL, 
                `device_id` INTEGER NOT NULL 
            )
        """.trimIndent())

        // `_id` is not listed, so SQLite assigns ascending ids as rows are inserted. The
        // alarm_type column read here is the one added as NOT NULL in 10→11.
        database.execSQL("""
            INSERT INTO $TMP_TABLE_NAME (
                account_id, 
                homePilot_uid, 
                alarm_id, 
                alarm_type, 
                device_id
                ) 
            SELECT account_id,
                homePilot_uid, 
                alarm_id, 
                alarm_type, 
                device_id
            FROM pendingAlarmConfirmations
        """.trimIndent())
        // The drop must come before the rename, since RENAME TO fails while a table with the
        // target name exists.
        database.execSQL("DROP TABLE pendingAlarmConfirmations")
        database.execSQL("ALTER TABLE $TMP_TABLE_NAME RENAME TO pendingAlarmConfirmations")
    }
}
