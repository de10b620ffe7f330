/*
 * Creates the sun_wind_sensor_reading table, keyed like the other reading tables by account,
 * HomePilot uid and sensor id, with nullable INTEGER flags for sun and wind. It starts empty, and
 * IF NOT EXISTS leaves a table already of that name unchanged.
 */
package de.zennetor.hpfoundation.modules.persistence.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fasterxml.jackson.databind.ObjectMapper
import de.zennetor.hpfoundation.core.dagger.module.NetworkModule
import javax.inject.Inject

class Migration_19_20 @Inject constructor(): Migration(19, 20) {
    val mapper: ObjectMapper = NetworkModule.provideSimpleJackson()
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `sun_wind_sensor_reading` (
                `account_id` TEXT NOT NULL, 
                `homePilot_uid` TEXT NOT NULL, 
                `sensor_id` INTEGER NOT NULL, 
                `sunDetected` INTEGER, 
                `windDetected` INTEGER, 
                `lastUpdate` TEXT,
                PRIMARY KEY(`account_id`, `homePilot_uid`, `sensor_id`)
            )
        """.trimIndent())
    }
}
